package com.unity3d.ads.scar.signals;

/**
 * Handed in by the caller: hears the events of a rewarded ad.
 */
public interface RewardedLoadListener {

    public void onAdLoaded();

    public void onAdFailedToLoad(int errorCode, String errorMessage);

    public void onAdOpened();

    /**
     * In the tests this comes between onAdOpened and onAdClosed.
     */
    public void onUserEarnedReward();

    public void onAdClosed();

}
