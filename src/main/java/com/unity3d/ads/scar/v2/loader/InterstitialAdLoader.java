/*
 * Loads and shows an interstitial with the Google Mobile Ads InterstitialAd, which is created for
 * the request's ad unit id. BaseAdLoader.load passes in an ad request built from the holder's
 * query info. onActivity shows the ad only once it has loaded, and otherwise reports
 * adNotLoadedError.
 */
package com.unity3d.ads.scar.v2.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;

public class InterstitialAdLoader extends  BaseAdLoader {

    private InterstitialAd interstitialAd;
    private InterstitialEventListener eventListener;

    public InterstitialAdLoader(Context context, QueryInfoHolder queryInfoHolder, AdLoadRequest request, AdRequestConfig errorHandler, InterstitialLoadListener listener) {
        super(context, request, queryInfoHolder, errorHandler);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(request.getAdUnitId());
        eventListener = new InterstitialEventListener(interstitialAd, listener);
    }

    @Override
    public void loadAd(AdLoadCallback callback, AdRequest adRequest) {
        // Attaching the listener and setting the completion callback must come before loadAd, or
        // the result of this load could be missed. The completion callback is what makes the
        // provider keep this loader.
        interstitialAd.setAdListener(eventListener.getFullScreenCallback());
        eventListener.setCompletionCallback(callback);
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onActivity(Activity activity) {
        // Before the load finishes, or after it fails, isLoaded is false and the error branch
        // runs. The activity is not needed to show an interstitial.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            errorHandler.handleError(AdErrors.adNotLoadedError(request));
        }
    }

}
