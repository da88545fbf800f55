/*
 * Receives the result of query info generation for one SignalInfo. On success it stores the
 * QueryInfo in that SignalInfo, which is what later lets BaseAdLoader build an ad request. It then
 * reports the ad unit id and the query string to the AdRequestSender. On failure only the message
 * is passed on.
 */
package com.unity3d.ads.scar.v1.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.ads.scar.signals.AdRequestSender;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    //Listener the query result is reported to
    private AdRequestSender listener;
    //Signal info the query belongs to
    private SignalInfo signalInfo;

    public QueryInfoCallback(SignalInfo signalInfo, AdRequestSender listener) {
        this.listener = listener;
        this.signalInfo = signalInfo;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // The query info is stored before the sender is told, so the signal info already holds it
        // when the success is reported.
        signalInfo.setQueryInfo(queryInfo);
        listener.onSuccess(signalInfo.getAdUnitId(), queryInfo.getQuery());
    }

    @Override
    public void onFailure(String errorMessage) {
        // The signal info keeps a null query info, so a later load for it reports
        // queryNotFoundError.
        listener.onFailure(errorMessage);
    }

}
