/*
 * Binds a query-info holder and an ad request sender to a QueryInfoGenerationCallback, keeping
 * both references for the callback's lifetime.
 */
package com.unity3d.ads.request.cache;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.scar.signals.AdRequestSender;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

  private AdRequestSender requestSender;
  private QueryInfoHolder queryInfoHolder;

  public QueryInfoCallback(QueryInfoHolder queryInfoHolder, AdRequestSender requestSender) {
    this.requestSender = requestSender;
    this.queryInfoHolder = queryInfoHolder;
  }

}
