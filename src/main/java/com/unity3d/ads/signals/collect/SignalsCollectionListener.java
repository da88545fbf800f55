package com.unity3d.ads.signals.collect;

/**
 * Listener interface used to communicate the result
 * of a request for signals.
 */
public interface SignalsCollectionListener {

    /**
     * Signals were collected without any errors
     *
     * @param signalsObject signals returned wrapped in an object
     */
    public void onSignalsCollected(String signalsObject);

    /**
     * Signals were not collected due to an error
     *
     * @param errorReason reason for the failure
     */
    public void onSignalsCollectionFailed(String errorReason);

}
