package com.unity3d.ads.scar.signals;

import com.unity3d.ads.signals.collect.SignalsCollectionListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the answers of one signal collection and reports to the listener once all have come in:
 * the query of each request id as one JSON object, or the first failure's message.
 */
public class AdRequestSender {

    private SignalsCollectionListener listener;
    /**
     * Keyed by request id, so a repeated id keeps only its last query but still counts toward
     * pending.
     */
    private Map<String, String> signals = new HashMap<>();
    private String failure;
    private int pending;

    /**
     * Reports at once when no answer is expected.
     */
    public AdRequestSender(SignalsCollectionListener listener, int pending) {
        this.listener = listener;
        this.pending = pending;
        if (pending == 0) report();
    }

    public void onSuccess(String requestId, String query) {
        signals.put(requestId, query);
        onAnswer();
    }

    public void onFailure(String errorMessage) {
        // Later failures are dropped: only the first message is reported, and only after every
        // answer is in.
        if (failure == null) failure = errorMessage;
        onAnswer();
    }

    private void onAnswer() {
        // Reports once, when the count reaches zero. For example, with 3 pending the third answer
        // reports. Answers beyond the count take it below zero and report nothing.
        if (--pending == 0) report();
    }

    private void report() {
        if (failure != null) {
            listener.onSignalsCollectionFailed(failure);
        } else {
            listener.onSignalsCollected(new JSONObject(signals).toString());
        }
    }

}
