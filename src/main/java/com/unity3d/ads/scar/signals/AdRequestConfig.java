package com.unity3d.ads.scar.signals;

/**
 * Handed in by the caller: receives the errors of load and show requests.
 */
public interface AdRequestConfig {

    /**
     * Gets only the message text built by AdErrors; no error code is passed.
     */
    public void handleError(String error);

}
