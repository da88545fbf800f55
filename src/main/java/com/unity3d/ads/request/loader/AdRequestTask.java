/*
 * Interstitial load and show on the newer, callback-based API. loadAd hands the load callback of
 * the InterstitialAdLoader wired in the constructor to the static InterstitialAd.load. onActivity
 * shows whatever ad the field holds at call time, or reports the not-loaded message when it holds
 * none. Nothing here clears the ad after showing.
 */
package com.unity3d.ads.request.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;

/**
 * Loads an interstitial ad; its loader sets the ad once it has loaded.
 */
public class AdRequestTask extends AbstractAdLoader<InterstitialAd> {

  public AdRequestTask(Context context, QueryInfoHolder queryInfoHolder, AdLoadRequest request, AdRequestConfig errorHandler, InterstitialLoadListener handler) {
    super(context, request, queryInfoHolder, errorHandler);
    // The field is typed to the base listener, so loadAd and onActivity-side code cast it back;
    // assigning another loader type here would break that cast.
    listener = new InterstitialAdLoader(handler, this);
  }

  @Override
  protected void loadAd(AdRequest adRequest, AdLoadCallback callback) {
    InterstitialAd.load(context, request.getAdUnitId(), adRequest, ((InterstitialAdLoader) listener).getLoadCallback());
  }

  @Override
  public void onActivity(Activity activity) {
    if (ad != null) {
      ad.show(activity);
    } else {
      errorHandler.handleError(AdErrors.adNotLoadedError(request));
    }
  }

}
