/*
 * v2 signal collection, using QueryInfoHolder entries from the query cache in place of SignalInfo.
 * An AdRequestSender is sized to the total number of ids, and each id gets a new holder registered
 * under it. QueryInfo.generate is then asked for a query in the id's format, and its answer goes
 * through a QueryInfoCallback into both the holder and the sender.
 */
package com.unity3d.ads.scar.v2.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.ads.query.cache.QueryInfoCallback;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.query.cache.QueryInfoRegistry;
import com.unity3d.ads.scar.signals.AdRequestSender;
import com.unity3d.ads.signals.collect.SignalCollector;
import com.unity3d.ads.signals.collect.SignalsCollectionListener;

/**
 * Generates query info for every request id, keeping each holder in the registry under its id.
 */
public class QueryInfoProvider implements SignalCollector {

    private QueryInfoRegistry queryInfos;

    public QueryInfoProvider(QueryInfoRegistry queryInfos) {
        this.queryInfos = queryInfos;
    }

    @Override
    public void collect(Context context, String[] interstitialRequestIds, String[] rewardedRequestIds, SignalsCollectionListener listener) {
        AdRequestSender sender = new AdRequestSender(listener, interstitialRequestIds.length + rewardedRequestIds.length);
        for (String requestId : interstitialRequestIds) {
            generate(context, requestId, AdFormat.INTERSTITIAL, sender);
        }
        for (String requestId : rewardedRequestIds) {
            generate(context, requestId, AdFormat.REWARDED, sender);
        }
    }

    private void generate(Context context, String requestId, AdFormat format, AdRequestSender sender) {
        QueryInfoHolder holder = new QueryInfoHolder(requestId);
        // The holder is registered before generate is called, so it is in the registry whether the
        // answer arrives during the call or later.
        queryInfos.putEntry(requestId, holder);
        QueryInfo.generate(context, format, new AdRequest.Builder().build(), new QueryInfoCallback(holder, sender));
    }

}
