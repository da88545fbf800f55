package com.unity3d.ads.request.cache;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.scar.signals.AdRequestSender;

/**
 * Keeps the holder and request sender passed in so the generation result can be stored and sent
 * later.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

  private AdRequestSender requestManager;
  private QueryInfoHolder queryInfoHolder;

  public QueryInfoCallback(QueryInfoHolder queryInfoHolder, AdRequestSender requestManager) {
    this.requestManager = requestManager;
    this.queryInfoHolder = queryInfoHolder;
  }

}
