package com.unity3d.ads.scar.signals;

import android.content.Context;

import com.unity3d.ads.signals.request.AdLoadRequest;

/**
 * Loads an ad against the query info collected earlier for the request id.
 */
public interface AdRequestListener {

    /**
     * The listener's type picks the format: this overload loads an interstitial, the next one a
     * rewarded ad.
     */
    public void collectSignals(Context context, AdLoadRequest request, InterstitialLoadListener listener);

    public void collectSignals(Context context, AdLoadRequest request, RewardedLoadListener listener);

}
