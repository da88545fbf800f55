/*
 * Adapts interstitial load and full-screen events to an InterstitialLoadListener. On a successful
 * load it stores the ad on the request task, attaches the full-screen callback, tells the handler,
 * and then fires the completion callback inherited from ListenerHolder. A failed load forwards
 * only the error code and message.
 */
package com.unity3d.ads.request.loader;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;

public class InterstitialAdLoader extends ListenerHolder {

  private final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
      requestTask.ad = interstitialAd;
      // Attached right after loading, so that open and close events from showing the ad reach the
      // handler.
      interstitialAd.setFullScreenContentCallback(fullScreenCallback);
      handler.onAdLoaded();
      // Needs setListener to have run first, because the inherited listener is null until then; it
      // runs last, so completion follows the handler's notice.
      listener.onComplete();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
      handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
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

  private final InterstitialLoadListener handler;
  private final AdRequestTask requestTask;

  public InterstitialAdLoader(InterstitialLoadListener handler, AdRequestTask requestTask) {
    this.handler = handler;
    this.requestTask = requestTask;
  }

  public InterstitialAdLoadCallback getLoadCallback() {
    return loadCallback;
  }

}
