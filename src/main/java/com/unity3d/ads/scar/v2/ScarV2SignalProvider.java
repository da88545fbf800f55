/*
 * Builds one ad loader per interstitial or rewarded request and starts loading it through
 * ThreadUtils.execute. Each loader gets the entry stored under the request id in a registry that
 * is shared with the query info provider set up in the constructor. A loader whose ad finishes
 * loading is put into the inherited loadedAds under the request id. A failed load leaves no entry
 * there.
 */
package com.unity3d.ads.scar.v2;

import android.content.Context;

import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.scar.signals.AdRequestListener;
import com.unity3d.ads.scar.signals.BaseAdRequest;
import com.unity3d.ads.scar.signals.InterstitialLoadListener;
import com.unity3d.ads.scar.signals.RewardedLoadListener;
import com.unity3d.ads.scar.signals.ThreadUtils;
import com.unity3d.ads.scar.v2.query.QueryInfoProvider;
import com.unity3d.ads.query.cache.QueryInfoRegistry;
import com.unity3d.ads.scar.v2.loader.InterstitialAdLoader;
import com.unity3d.ads.scar.v2.loader.RewardedLoader;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;

public class ScarV2SignalProvider extends BaseAdRequest implements AdRequestListener {

    /**
     * Shared with the provider below, so entries it records under a request id are found here by
     * that same id.
     */
    private QueryInfoRegistry queryInfos = new QueryInfoRegistry();

    public ScarV2SignalProvider(AdRequestConfig config) {
        super(config);
        // The provider is given this exact registry instance. A separate one would leave every
        // lookup here without entries.
        this.queryInfoProvider = new QueryInfoProvider(queryInfos);
    }

    @Override
    public void collectSignals(Context context, final AdLoadRequest request, InterstitialLoadListener listener) {
        // The entry is fetched when collectSignals is called. If getEntry yields null,
        // BaseAdLoader.load reports queryNotFoundError instead of loading.
        final InterstitialAdLoader loader = new InterstitialAdLoader(
                context,
                queryInfos.getEntry(request.getRequestId()),
                request,
                errorHandler,
                listener
        );
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadCallback() {
                    @Override
                    public void onComplete() {
                        // Reached only from the loaded event, so only loaders with a loaded ad are
                        // kept.
                        loadedAds.put(request.getRequestId(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void collectSignals(Context context, final AdLoadRequest request, RewardedLoadListener listener) {
        // Follows the interstitial path for rewarded ads: the same entry lookup, error handler and
        // completion step.
        final RewardedLoader loader = new RewardedLoader(
                context,
                queryInfos.getEntry(request.getRequestId()),
                request,
                errorHandler,
                listener
        );
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadCallback() {
                    @Override
                    public void onComplete() {
                        loadedAds.put(request.getRequestId(), loader);
                    }
                });
            }
        });
    }

}
