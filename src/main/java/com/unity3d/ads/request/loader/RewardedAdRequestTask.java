/*
 * Rewarded counterpart of the interstitial task on the newer API. The RewardedAdLoader built in
 * the constructor supplies both the load callback given to RewardedAd.load and the reward listener
 * passed when showing. onActivity reads the ad field at call time, so a show before the load
 * callback has delivered an ad reports the not-loaded message.
 */
package com.unity3d.ads.request.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;

/**
 * Loads a rewarded ad; its loader sets the ad once it has loaded.
 */
public class RewardedAdRequestTask extends AbstractAdLoader<RewardedAd> {

  public RewardedAdRequestTask(Context context, QueryInfoHolder queryInfoHolder, AdLoadRequest request, AdRequestConfig errorHandler, RewardedLoadListener handler) {
    super(context, request, queryInfoHolder, errorHandler);
    listener = new RewardedAdLoader(handler, this);
  }

  @Override
  protected void loadAd(AdRequest adRequest, AdLoadCallback callback) {
    RewardedAd.load(context, request.getAdUnitId(), adRequest, ((RewardedAdLoader) listener).getRewardedLoadCallback());
  }

  @Override
  public void onActivity(Activity activity) {
    if (ad != null) {
      // The reward listener comes from the same loader, so reward events reach the handler given
      // to the constructor.
      ad.show(activity, ((RewardedAdLoader) listener).getRewardListener());
    } else {
      errorHandler.handleError(AdErrors.adNotLoadedError(request));
    }
  }

}
