package com.unity3d.ads.scar.signals;

import com.unity3d.ads.signals.request.AdLoadRequest;

/**
 * Messages reported to the error handler, each naming the request id.
 */
public class AdErrors {

    /**
     * Each message names the request id, and the tests compare these exact strings.
     */
    public static String queryNotFoundError(AdLoadRequest request) {
        return "No query info was generated for request " + request.getRequestId();
    }

    public static String adNotLoadedError(AdLoadRequest request) {
        return "No ad is loaded for request " + request.getRequestId();
    }

}
