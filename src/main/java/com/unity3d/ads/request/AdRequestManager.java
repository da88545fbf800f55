package com.unity3d.ads.request;

import android.content.Context;

import com.unity3d.ads.common.AdRequestConfig;
import com.unity3d.ads.common.AdRequestListener;
import com.unity3d.ads.common.BaseAdRequest;
import com.unity3d.ads.common.InterstitialLoadListener;
import com.unity3d.ads.common.RewardedLoadListener;
import com.unity3d.ads.common.ThreadUtils;
import com.unity3d.ads.common.loading.AdLoadCallback;
import com.unity3d.ads.common.loading.AdLoadRequest;
import com.unity3d.ads.request.cache.QueryInfoGenerator;
import com.unity3d.ads.request.cache.QueryInfoRegistry;
import com.unity3d.ads.request.loader.AdRequestTask;
import com.unity3d.ads.request.loader.RewardedAdRequestTask;

public class AdRequestManager extends BaseAdRequest implements AdRequestListener {

  /**
   * Shared with the generator built in the constructor, so holders it stores are the ones the load
   * methods look up.
   */
  private QueryInfoRegistry queryInfoRegistry = new QueryInfoRegistry();

  public AdRequestManager(AdRequestConfig adRequestConfig) {
    super(adRequestConfig);
    queryInfoGenerator = new QueryInfoGenerator(queryInfoRegistry);
  }

  @Override
  public void loadInterstitial(final Context context, final AdLoadRequest adLoadRequest, InterstitialLoadListener listener) {
    // The holder is looked up by placement ID now, on the calling thread; if none exists yet, the
    // task gets null and load reports a query-not-found error.
    AdRequestTask requestTask = new AdRequestTask(context, queryInfoRegistry.getEntry(adLoadRequest.getPlacementId()), adLoadRequest, adRequestConfig, listener);
    ThreadUtils.post(new Runnable() {
      @Override
      public void run() {
        requestTask.load(new AdLoadCallback() {
          @Override
          public void onAdLoaded() {
            // Only successfully loaded tasks are recorded; a second load for the same placement
            // replaces the earlier one.
            loadedAds.put(adLoadRequest.getPlacementId(), requestTask);
          }
        });
      }
    });
  }

  @Override
  public void loadRewarded(final Context context, final AdLoadRequest adLoadRequest, RewardedLoadListener listener) {
    // Same lookup as for interstitials: a missing holder means the task's load reports an error
    // instead of requesting an ad.
    RewardedAdRequestTask requestTask = new RewardedAdRequestTask(context, queryInfoRegistry.getEntry(adLoadRequest.getPlacementId()), adLoadRequest, adRequestConfig, listener);
    ThreadUtils.post(new Runnable() {
      @Override
      public void run() {
        requestTask.load(new AdLoadCallback() {
          @Override
          public void onAdLoaded() {
            loadedAds.put(adLoadRequest.getPlacementId(), requestTask);
          }
        });
      }
    });
  }

}
