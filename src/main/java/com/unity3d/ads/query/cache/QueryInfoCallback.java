/*
 * Receives the result of query generation: on success it first stores the QueryInfo in the holder,
 * then passes the holder's token and the generated query string to the sender; on failure it
 * forwards only the error message.
 */
package com.unity3d.ads.query.cache;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.scar.signals.AdRequestSender;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

  private AdRequestSender requestSender;
  private QueryInfoHolder queryInfoHolder;

  public QueryInfoCallback(QueryInfoHolder queryInfoHolder, AdRequestSender requestSender) {
    this.requestSender = requestSender;
    this.queryInfoHolder = queryInfoHolder;
  }

  @Override
  public void onSuccess(QueryInfo queryInfo) {
    // Stored before the sender is told, so anything the sender triggers can already read the query
    // through the holder.
    queryInfoHolder.setQueryInfo(queryInfo);
    requestSender.onSuccess(queryInfoHolder.getToken(), queryInfo.getQuery());
  }

  @Override
  public void onFailure(String errorMessage) {
    requestSender.onFailure(errorMessage);
  }

}
