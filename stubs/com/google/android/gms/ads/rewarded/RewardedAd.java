// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what this project calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Serves both API generations: the old one (constructor, loadAd, isLoaded, show with a
 * RewardedAdCallback) and the newer one (load, setFullScreenContentCallback, show with an
 * OnUserEarnedRewardListener). Events fire at once, on the calling thread.
 */
public class RewardedAd {

    private static final RewardItem REWARD = new RewardItem() {
    };

    private final String adUnitId;
    private boolean loaded;
    private FullScreenContentCallback fullScreenContentCallback;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        if (adRequest.canLoad(adUnitId)) {
            callback.onAdLoaded(new RewardedAd(context, adUnitId));
        } else {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "invalid request"));
        }
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        loaded = adRequest.canLoad(adUnitId);
        if (loaded) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        // Both shows always reward, unlike the SDK, which rewards only a completed view.
        callback.onUserEarnedReward(REWARD);
        callback.onRewardedAdClosed();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // An unset callback throws NullPointerException here; the SDK leaves it optional.
        fullScreenContentCallback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(REWARD);
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
