/*
 * Drives each of the three adapters through one session with the same activity and printers. It
 * collects both ids and issues an interstitial, a rewarded and an uncollected load. It then idles
 * the main looper once so the posted loads run, and shows both ads. The error printer is shared
 * across adapters, so its lines appear under whichever adapter heading precedes them.
 */
package com.unity3d.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.unity3d.ads.request.AdRequestManager;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.AdRequestListener;
import com.unity3d.ads.scar.signals.BaseAdRequest;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.scar.v1.ScarV1SignalProvider;
import com.unity3d.ads.scar.v2.ScarV2SignalProvider;
import com.unity3d.ads.signals.collect.SignalsCollectionListener;
import com.unity3d.ads.signals.request.AdLoadRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the ads SDK that calls this library: drives each adapter through collecting signals,
 * loading and showing an interstitial and a rewarded ad, and one load for an id never collected,
 * printing what the listeners and the error handler hear. Run: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // One printer per role, each tagging its lines with the name it is built with.
        Printer errors = new Printer("error handler");
        Printer interstitialListener = new Printer("interstitial");
        Printer rewardedListener = new Printer("rewarded");
        // Each adapter is a new instance given the same error printer, and it is run to the end
        // before the next one starts.
        for (BaseAdRequest adapter : new BaseAdRequest[]{new ScarV1SignalProvider(errors), new ScarV2SignalProvider(errors), new AdRequestManager(errors)}) {
            System.out.println("== " + adapter.getClass().getSimpleName());
            // The signals printer is created per collect call and prints the JSON, or the failure,
            // once all ids have answered.
            adapter.collect(context, new String[]{"interstitial-1"}, new String[]{"rewarded-1"}, new Printer("signals"));
            AdLoadRequest interstitial = new AdLoadRequest("interstitial-1", "interstitial-unit");
            AdLoadRequest rewarded = new AdLoadRequest("rewarded-1", "rewarded-unit");
            ((AdRequestListener) adapter).collectSignals(context, interstitial, (InterstitialLoadListener) interstitialListener);
            ((AdRequestListener) adapter).collectSignals(context, rewarded, (RewardedLoadListener) rewardedListener);
            ((AdRequestListener) adapter).collectSignals(context, new AdLoadRequest("never-collected", "interstitial-unit"), (InterstitialLoadListener) interstitialListener);
            // Runs what the three load calls posted, in order. The never-collected one is reported
            // to the error printer instead of loading.
            shadowOf(Looper.getMainLooper()).idle();
            // Both shows come after the idle, once the loads have had the chance to complete.
            adapter.show(activity, interstitial);
            adapter.show(activity, rewarded);
        }
    }

    /**
     * Prints each call it hears, after its name.
     */
    private static class Printer implements AdRequestConfig, SignalsCollectionListener, InterstitialLoadListener, RewardedLoadListener {

        private final String name;

        Printer(String name) {
            this.name = name;
        }

        /**
         * Indents each line under the adapter heading printed in run.
         */
        private void print(String event) {
            System.out.println("  " + name + ": " + event);
        }

        @Override public void handleError(String error) { print(error); }
        @Override public void onSignalsCollected(String signalsObject) { print("collected " + signalsObject); }
        @Override public void onSignalsCollectionFailed(String errorReason) { print("collection failed: " + errorReason); }
        @Override public void onAdLoaded() { print("loaded"); }
        /**
         * Unlike the test recorder, the failure line carries the message as well as the code.
         */
        @Override public void onAdFailedToLoad(int errorCode, String errorMessage) { print("failed to load: " + errorCode + " " + errorMessage); }
        @Override public void onAdOpened() { print("opened"); }
        @Override public void onAdClicked() { print("clicked"); }
        @Override public void onAdLeftApplication() { print("left application"); }
        @Override public void onUserEarnedReward() { print("earned reward"); }
        @Override public void onAdClosed() { print("closed"); }
    }
}
