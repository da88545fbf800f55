/*
 * Forwards each AdListener event of an interstitial one to one to an InterstitialLoadListener. On
 * a successful load it also calls the completion callback, if one has been set. The loader
 * attaches getFullScreenCallback and sets the completion callback before each load.
 */
package com.unity3d.ads.scar.v2.loader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.signals.request.AdLoadCallback;

public class InterstitialEventListener {

    //Used to acknowledge when the ad has loaded
    private AdLoadCallback completionCallback;
    //Interstitial ad the events belong to
    private InterstitialAd interstitialAd;
    //Listener used to communicate loading events
    private InterstitialLoadListener listener;

    /**
     * A single instance exists per object, and getFullScreenCallback returns it every time. Its
     * methods read listener only when events fire, after the constructor has set it.
     */
    private AdListener fullScreenCallback = new AdListener() {
        @Override
        public void onAdLoaded() {
            listener.onAdLoaded();
            // The completion callback is set only in loadAd. The check keeps a loaded event that
            // arrives without it from throwing.
            if (completionCallback != null) completionCallback.onComplete();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The code from the ad library is passed through unchanged, with a fixed message.
            listener.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
        }

        @Override
        public void onAdOpened() {
            listener.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdLeftApplication() {
            listener.onAdLeftApplication();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }

    };

    public InterstitialEventListener(InterstitialAd interstitialAd, InterstitialLoadListener listener) {
        this.interstitialAd = interstitialAd;
        this.listener = listener;
    }

    public AdListener getFullScreenCallback() {
        return fullScreenCallback;
    }

    /**
     * Replaces the previous callback, so only the latest is called on the next loaded event.
     */
    public void setCompletionCallback(AdLoadCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

}
