/*
 * Same old-API rewarded flow as the v1 loader, except that the base class gets a QueryInfoHolder
 * from the query cache instead of a SignalInfo. One RewardedAd is created per loader, and the
 * RewardedAdLoader around it relays its events to the caller's listener.
 */
package com.unity3d.ads.scar.v2.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;

public class RewardedLoader extends BaseAdLoader {

    private RewardedAd rewardedAd;
    private RewardedAdLoader eventListener;

    public RewardedLoader(Context context, QueryInfoHolder queryInfoHolder, AdLoadRequest request, AdRequestConfig errorHandler, RewardedLoadListener listener) {
        super(context, request, queryInfoHolder, errorHandler);
        // Created once here, so every load and show of this loader acts on the same RewardedAd.
        rewardedAd = new RewardedAd(context, request.getAdUnitId());
        eventListener = new RewardedAdLoader(rewardedAd, listener);
    }

    @Override
    public void loadAd(AdLoadCallback callback, AdRequest adRequest) {
        eventListener.setCompletionCallback(callback);
        // The completion callback is stored first because the load callback can answer before
        // loadAd returns.
        rewardedAd.loadAd(adRequest, eventListener.getLoadCallback());
    }

    @Override
    public void onActivity(Activity activity) {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, eventListener.getRewardedCallback());
        } else {
            errorHandler.handleError(AdErrors.adNotLoadedError(request));
        }
    }

}
