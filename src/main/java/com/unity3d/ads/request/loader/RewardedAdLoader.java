/*
 * Adapts rewarded-ad load, reward and full-screen events to a RewardedLoadListener. A successful
 * load stores the ad on the rewarded request task, attaches the full-screen callback, notifies the
 * handler and then completes the inherited callback. A failed load forwards the code and message.
 * The reward listener is only exposed through a getter and is not attached to the ad here.
 */
package com.unity3d.ads.request.loader;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.scar.signals.RewardedLoadListener;

public class RewardedAdLoader extends ListenerHolder {

  private final RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {
    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
      requestTask.ad = rewardedAd;
      rewardedAd.setFullScreenContentCallback(fullScreenCallback);
      handler.onAdLoaded();
      // Needs setListener to have run first; it runs last, so completion follows the handler's
      // notice.
      listener.onComplete();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
      handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
    }
  };

  private final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
      // The RewardItem is not passed on; the handler only learns that a reward was earned.
      handler.onUserEarnedReward();
    }
  };

  private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
    @Override
    public void onAdShowedFullScreenContent() {
      handler.onAdOpened();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      handler.onAdClosed();
    }
  };

  private final RewardedLoadListener handler;
  private final RewardedAdRequestTask requestTask;

  public RewardedAdLoader(RewardedLoadListener handler, RewardedAdRequestTask requestTask) {
    this.handler = handler;
    this.requestTask = requestTask;
  }

  public OnUserEarnedRewardListener getRewardListener() {
    return rewardListener;
  }

  public RewardedAdLoadCallback getRewardedLoadCallback() {
    return rewardedLoadCallback;
  }

}
