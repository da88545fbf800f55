/*
 * Connects the two Google Mobile Ads rewarded callback types to a RewardedLoadListener.
 * rewardedCallback forwards the opened, earned-reward and closed events. loadCallback forwards
 * load success or failure, and on success also calls the completion callback. The getters return
 * the same callback instances every time they are called.
 */
package com.unity3d.ads.scar.v1.loader;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.signals.request.AdLoadCallback;

/*
 * Holds the callbacks of a rewarded ad
 * and the rewarded listener they belong to.
 */
public class RewardedAdLoader {

    //Used to acknowledge when the ad has loaded
    private AdLoadCallback completionCallback;
    //Rewarded ad the callbacks belong to
    private RewardedAd rewardedAd;
    //Listener used to communicate loading events
    private RewardedLoadListener listener;

    /**
     * Handles events after loading: opening, earning the reward, and closing.
     */
    private RewardedAdCallback rewardedCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            listener.onAdOpened();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            // Only the fact that a reward was earned is passed on. The type and amount in the
            // RewardItem are dropped.
            listener.onUserEarnedReward();
        }

        @Override
        public void onRewardedAdClosed() {
            listener.onAdClosed();
        }
    };
    /**
     * Handles the load result. The completion callback is reached only on success, so a failed
     * load is never acknowledged to the provider.
     */
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            listener.onAdLoaded();
            // The check is needed because setCompletionCallback may not have been called before
            // the load result arrives. In that case only the listener hears of it.
            if (completionCallback != null) completionCallback.onComplete();
        }

        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            // The error code is forwarded as is, with a fixed message, the same as for
            // interstitials.
            listener.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
        }
    };

    /**
     * Both callback fields are set up before this body runs. They read listener only when an event
     * arrives, after this assignment.
     */
    public RewardedAdLoader(RewardedAd rewardedAd, RewardedLoadListener listener) {
        this.rewardedAd = rewardedAd;
        this.listener = listener;
    }

    public RewardedAdCallback getRewardedCallback() {
        return rewardedCallback;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    /**
     * Overwrites any earlier callback. Set it before the load result comes in, or the success
     * event will not acknowledge it.
     */
    public void setCompletionCallback(AdLoadCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

}
