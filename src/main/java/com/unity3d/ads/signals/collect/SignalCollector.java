package com.unity3d.ads.signals.collect;

import android.content.Context;

/**
 * Single interface for the method required to collect signals.
 */
public interface SignalCollector {

    /**
     * Request to collect signals; the result is reported to the listener.
     *
     * @param context context to collect in
     * @param listener listener to signal to for valid and error responses
     */
    public void collect(Context context, String[] interstitialRequestIds, String[] rewardedRequestIds, SignalsCollectionListener listener);

}
