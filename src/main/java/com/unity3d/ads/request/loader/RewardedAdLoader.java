package com.unity3d.ads.request.loader;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.scar.signals.RewardedLoadListener;

/**
 * Holds the load, reward and full-screen callbacks handed to the rewarded SDK, along with the
 * listener and task they report to.
 */
public class RewardedAdLoader extends ListenerHolder {

  private final RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {

  };

  private final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
  };

  private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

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
