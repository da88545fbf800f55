/*
 * Turns a stored query into an ad request for subclasses to load. load checks for a query-info
 * holder, builds AdInfo from its QueryInfo plus the request metadata, registers the completion
 * callback with the listener holder, and passes the built AdRequest to the subclass's loadAd.
 * Without a holder it reports a query-not-found error through the error handler, and neither
 * loadAd nor the callback is called.
 */
package com.unity3d.ads.request.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.ads.query.cache.QueryInfoHolder;
import com.unity3d.ads.scar.signals.AdErrors;
import com.unity3d.ads.scar.signals.AdRequestConfig;
import com.unity3d.ads.signals.request.AdLoadCallback;
import com.unity3d.ads.signals.request.AdLoadRequest;
import com.unity3d.ads.signals.request.AdLoader;

public abstract class AbstractAdLoader<T> implements AdLoader {

  protected Context context;
  protected AdLoadRequest request;
  protected QueryInfoHolder queryInfoHolder;
  protected ListenerHolder listener;
  protected AdRequestConfig errorHandler;
  protected T ad;

  public AbstractAdLoader(Context context, AdLoadRequest request, QueryInfoHolder queryInfoHolder, AdRequestConfig errorHandler) {
    this.context = context;
    this.request = request;
    this.queryInfoHolder = queryInfoHolder;
    this.errorHandler = errorHandler;
  }

  public void load(AdLoadCallback callback) {
    if (queryInfoHolder != null) {
      AdInfo info = new AdInfo(queryInfoHolder.getQueryInfo(), request.getMetadata());
      AdRequest adRequest = new AdRequest.Builder().setAdInfo(info).build();
      // Registered before loadAd so that a load result arriving quickly still finds the callback
      // to complete.
      listener.setListener(callback);
      loadAd(adRequest, callback);
    } else {
      // No query info was generated for this request
      errorHandler.handleError(AdErrors.queryNotFoundError(request));
    }
  }

  protected abstract void loadAd(AdRequest adRequest, AdLoadCallback callback);

}
