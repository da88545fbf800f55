package com.unity3d.ads.signals.request;

/**
 * Called once the ad has loaded.
 */
public interface AdLoadCallback {

    /**
     * Shown loaders call this only from their loaded event, so a failed load never reaches it.
     */
    public void onComplete();

}
