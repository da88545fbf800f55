package com.unity3d.ads.scar.v2.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;
import com.unity3d.ads.signals.request.AdLoader;

/**
 * Base class that uses the query info of a request to load an Ad.
 */
public abstract class BaseAdLoader implements AdLoader {

    //Context the ad is created with
    protected Context context;
    //Wrapped request used for convenience
    protected AdLoadRequest request;
    //Holder of the query info
    protected QueryInfoHolder queryInfoHolder;
    //Error handler
    protected AdRequestConfig errorHandler;

    /**
     * Argument order is context, request, holder. The subclasses take the holder before request.
     */
    public BaseAdLoader(Context context, AdLoadRequest request, QueryInfoHolder queryInfoHolder, AdRequestConfig errorHandler) {
        this.context = context;
        this.request = request;
        this.queryInfoHolder = queryInfoHolder;
        this.errorHandler = errorHandler;
    }

    /**
     * Without a holder no ad request is sent and the callback is never called. The error handler
     * gets the request instead.
     */
    public void load(AdLoadCallback callback) {
        //If query info was not generated we will refuse to load the ad and report an error
        if (queryInfoHolder != null) {
            // Combines the held query info with this request's metadata. Neither value is produced
            // by the loader itself.
            AdInfo info = new AdInfo(queryInfoHolder.getQueryInfo(), request.getMetadata());
            loadAd(callback, new AdRequest.Builder().setAdInfo(info).build());
        } else {
            errorHandler.handleError(AdErrors.queryNotFoundError(request));
        }
    }

    //Individual ad types will have different implementations here.
    protected abstract void loadAd(AdLoadCallback callback, AdRequest adRequest);

}
