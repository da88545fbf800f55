/*
 * Runs the same scenarios against each adapter, with one Events object acting as error handler,
 * signals listener and ad listener, so each assertion checks the order of everything heard. Each
 * load goes through collectSignals and then idles the main looper so that posted work completes.
 * showsOnce switches the one expectation that differs between the old-API adapters and the
 * request-based one.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.unity3d.ads.request.AdRequestManager;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.AdRequestListener;
import com.unity3d.ads.scar.signals.BaseAdRequest;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.scar.v1.ScarV1SignalProvider;
import com.unity3d.ads.scar.v2.ScarV2SignalProvider;
import com.unity3d.ads.signals.collect.SignalsCollectionListener;
import com.unity3d.ads.signals.request.AdLoadRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The jobs of each adapter, run through the Google Mobile Ads stand-in in stubs/.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdaptersTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> adapters() {
        // Each row is a display name, a factory taking the error handler, and whether a second
        // show of the same ad fails.
        return Arrays.asList(
                new Object[]{"v1", (Function<AdRequestConfig, BaseAdRequest>) ScarV1SignalProvider::new, true},
                new Object[]{"v2", (Function<AdRequestConfig, BaseAdRequest>) ScarV2SignalProvider::new, true},
                new Object[]{"request", (Function<AdRequestConfig, BaseAdRequest>) AdRequestManager::new, false});
    }

    private final Events events = new Events();
    private final BaseAdRequest adapter;
    // The old API's ads (v1, v2) can be shown once; the newer API's ad shows again.
    private final boolean showsOnce;

    public AdaptersTest(String name, Function<AdRequestConfig, BaseAdRequest> adapterFactory, boolean showsOnce) {
        // The adapter reports errors to events, the same object the tests pass as listeners, so
        // errors and ad events land in one list.
        adapter = adapterFactory.apply(events);
        this.showsOnce = showsOnce;
    }

    @Test
    public void collectsQueryInfoForEveryIdAndKeepsItForLoads() throws Exception {
        adapter.collect(context(), new String[]{"i1", "i2"}, new String[]{"r1"}, events);
        // The signals JSON is expected as the first entry heard; removing it leaves the list clear
        // for the load assertions.
        JSONObject signals = new JSONObject(events.heard.remove(0));
        assertEquals(3, signals.length());
        // Queries are the format name in lower case, a colon and a random UUID, so only the prefix
        // can be checked.
        assertTrue(signals.getString("i1").startsWith("interstitial:"));
        assertTrue(signals.getString("i2").startsWith("interstitial:"));
        assertTrue(signals.getString("r1").startsWith("rewarded:"));

        loadInterstitial("i1", "unit");
        loadInterstitial("i2", "unit");
        loadRewarded("r1", "unit");
        // Each collected id loads with a non-empty unit, so all three loads succeed.
        assertEquals(Arrays.asList("loaded", "loaded", "loaded"), events.heard);
    }

    @Test
    public void collectReportsTheFailureOnceOrEmptySignals() {
        // A null context makes both generate calls fail. The sender keeps the first message and
        // reports once, after both answers. The empty call that follows reports "{}" straight
        // away.
        adapter.collect(null, new String[]{"i1"}, new String[]{"r1"}, events);
        adapter.collect(context(), new String[0], new String[0], events);
        assertEquals(Arrays.asList("failed: Context is null", "{}"), events.heard);
    }

    @Test
    public void loadsThenShowsAnInterstitial() {
        collect();
        loadInterstitial("i1", "unit");
        adapter.show(activity(), new AdLoadRequest("i1", "unit"));
        assertEquals(Arrays.asList("loaded", "opened", "closed"), events.heard);
    }

    @Test
    public void loadsThenShowsARewardedAd() {
        collect();
        loadRewarded("r1", "unit");
        adapter.show(activity(), new AdLoadRequest("r1", "unit"));
        // A rewarded show adds the reward between opened and closed.
        assertEquals(Arrays.asList("loaded", "opened", "reward", "closed"), events.heard);
    }

    @Test
    public void reportsUncollectedIdsAndFailedLoadsAndStoresNothing() {
        collect();
        // "unknown" was never collected, so the adapter reports queryNotFoundError to the handler
        // instead of loading.
        loadInterstitial("unknown", "unit");
        // Collected ids with an empty ad unit id fail canLoad, so each load reports
        // ERROR_CODE_INVALID_REQUEST, which is 1.
        loadInterstitial("i1", "");
        loadRewarded("r1", "");
        AdLoadRequest failed = new AdLoadRequest("i1", "");
        // Neither failed load left an ad behind, so showing i1 gives the not-loaded error.
        adapter.show(activity(), failed);
        assertEquals(Arrays.asList("error: " + AdErrors.queryNotFoundError(new AdLoadRequest("unknown", "unit")),
                "failed to load: 1", "failed to load: 1",
                "error: " + AdErrors.adNotLoadedError(failed)), events.heard);
    }

    @Test
    public void showsEachOldApiAdOnce() {
        collect();
        AdLoadRequest interstitial = new AdLoadRequest("i1", "unit");
        AdLoadRequest rewarded = new AdLoadRequest("r1", "unit");
        loadInterstitial("i1", "unit");
        loadRewarded("r1", "unit");
        adapter.show(activity(), interstitial);
        adapter.show(activity(), rewarded);
        // The first round of shows is cleared, so only the second round is compared.
        events.heard.clear();
        adapter.show(activity(), interstitial);
        adapter.show(activity(), rewarded);
        // Old-API adapters report both repeat shows as not loaded. The request adapter plays each
        // ad again, with the reward once more.
        assertEquals(showsOnce
                ? Arrays.asList("error: " + AdErrors.adNotLoadedError(interstitial), "error: " + AdErrors.adNotLoadedError(rewarded))
                : Arrays.asList("opened", "closed", "opened", "reward", "closed"), events.heard);
    }

    /**
     * Collects the ids every scenario uses, i1 and r1, then clears the signals JSON so that lists
     * start with load events.
     */
    private void collect() {
        adapter.collect(context(), new String[]{"i1"}, new String[]{"r1"}, events);
        events.heard.clear();
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private void loadInterstitial(String requestId, String adUnitId) {
        ((AdRequestListener) adapter).collectSignals(context(), new AdLoadRequest(requestId, adUnitId), (InterstitialLoadListener) events);
        // Runs the work the load posted to the main looper; without idling, the listener would
        // hear nothing before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadRewarded(String requestId, String adUnitId) {
        ((AdRequestListener) adapter).collectSignals(context(), new AdLoadRequest(requestId, adUnitId), (RewardedLoadListener) events);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the caller's error handler and listeners, recording what each hears in order.
     */
    private static class Events implements AdRequestConfig, SignalsCollectionListener, InterstitialLoadListener, RewardedLoadListener {

        /**
         * Every callback appends a short tag, so lists can be compared in order across adapters.
         */
        final List<String> heard = new ArrayList<>();

        @Override public void handleError(String error) { heard.add("error: " + error); }
        @Override public void onSignalsCollected(String signalsObject) { heard.add(signalsObject); }
        @Override public void onSignalsCollectionFailed(String errorReason) { heard.add("failed: " + errorReason); }
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode, String errorMessage) { heard.add("failed to load: " + errorCode); }
        @Override public void onAdOpened() { heard.add("opened"); }
        @Override public void onAdClicked() { heard.add("clicked"); }
        @Override public void onAdLeftApplication() { heard.add("left application"); }
        @Override public void onUserEarnedReward() { heard.add("reward"); }
        @Override public void onAdClosed() { heard.add("closed"); }
    }
}
