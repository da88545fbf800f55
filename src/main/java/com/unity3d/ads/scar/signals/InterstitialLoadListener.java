package com.unity3d.ads.scar.signals;

/**
 * Handed in by the caller: hears the events of an interstitial ad.
 */
public interface InterstitialLoadListener {

    public void onAdLoaded();

    /**
     * For an invalid request the tests expect errorCode 1.
     */
    public void onAdFailedToLoad(int errorCode, String errorMessage);

    public void onAdOpened();

    public void onAdClicked();

    public void onAdLeftApplication();

    public void onAdClosed();

}
