package com.unity3d.ads.request;

import android.content.Context;

import com.unity3d.ads.query.cache.QueryInfoRegistry;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.AdRequestListener;
import com.unity3d.ads.scar.signals.BaseAdRequest;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.scar.signals.ThreadUtils;
import com.unity3d.ads.scar.v2.query.QueryInfoProvider;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;
import com.unity3d.ads.request.loader.AdRequestTask;
import com.unity3d.ads.request.loader.RewardedAdRequestTask;

public class AdRequestManager extends BaseAdRequest implements AdRequestListener {

  /**
   * Shared with the provider built in the constructor, so holders it stores are the ones the load
   * methods look up.
   */
  private QueryInfoRegistry queryInfoRegistry = new QueryInfoRegistry();

  public AdRequestManager(AdRequestConfig adRequestConfig) {
    super(adRequestConfig);
    queryInfoProvider = new QueryInfoProvider(queryInfoRegistry);
  }

  @Override
  public void collectSignals(final Context context, final AdLoadRequest adLoadRequest, InterstitialLoadListener listener) {
    // The holder is looked up by request ID now, on the calling thread; if none exists yet, the
    // task gets null and load reports a query-not-found error.
    AdRequestTask requestTask = new AdRequestTask(context, queryInfoRegistry.getEntry(adLoadRequest.getRequestId()), adLoadRequest, errorHandler, listener);
    ThreadUtils.execute(new Runnable() {
      @Override
      public void run() {
        requestTask.load(new AdLoadCallback() {
          @Override
          public void onComplete() {
            // Only successfully loaded tasks are recorded; a second load for the same request
            // replaces the earlier one.
            loadedAds.put(adLoadRequest.getRequestId(), requestTask);
          }
        });
      }
    });
  }

  @Override
  public void collectSignals(final Context context, final AdLoadRequest adLoadRequest, RewardedLoadListener listener) {
    // Same lookup as for interstitials: a missing holder means the task's load reports an error
    // instead of requesting an ad.
    RewardedAdRequestTask requestTask = new RewardedAdRequestTask(context, queryInfoRegistry.getEntry(adLoadRequest.getRequestId()), adLoadRequest, errorHandler, listener);
    ThreadUtils.execute(new Runnable() {
      @Override
      public void run() {
        requestTask.load(new AdLoadCallback() {
          @Override
          public void onComplete() {
            loadedAds.put(adLoadRequest.getRequestId(), requestTask);
          }
        });
      }
    });
  }

}
