/*
 * Shared front of each adapter. collect forwards to queryInfoProvider, which a subclass must set
 * before collect runs or the call throws a NullPointerException. show finds the loader stored
 * under the request id and hands it the activity.
 */
package com.unity3d.ads.scar.signals;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.signals.collect.SignalCollector;
import com.unity3d.ads.signals.collect.SignalsCollectionListener;
import com.unity3d.ads.signals.request.AdLoadRequest;
import com.unity3d.ads.signals.request.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects signals through the adapter's query info provider and shows the ads its loads stored.
 */
public abstract class BaseAdRequest implements SignalCollector {

    protected AdRequestConfig errorHandler;
    protected SignalCollector queryInfoProvider;
    /**
     * Keyed by request id and filled only by subclasses. show reads entries without removing them,
     * so whether a second show works is up to the loader.
     */
    protected Map<String, AdLoader> loadedAds = new HashMap<>();

    public BaseAdRequest(AdRequestConfig errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void collect(Context context, String[] interstitialRequestIds, String[] rewardedRequestIds, SignalsCollectionListener listener) {
        queryInfoProvider.collect(context, interstitialRequestIds, rewardedRequestIds, listener);
    }

    public void show(Activity activity, AdLoadRequest request) {
        AdLoader ad = loadedAds.get(request.getRequestId());
        if (ad != null) {
            ad.onActivity(activity);
        } else {
            errorHandler.handleError(AdErrors.adNotLoadedError(request));
        }
    }

}
