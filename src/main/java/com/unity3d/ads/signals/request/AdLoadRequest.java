package com.unity3d.ads.signals.request;

/**
 * Wrapper to manage the most common parameters when
 * making an ad load request.
 */
public class AdLoadRequest {

    /**
     * Key used both to look up query info and to store the loaded ad.
     */
    private String requestId;
    private String adUnitId;
    private String extra;
    private String metadata;
    private Integer timeout;

    /**
     * Extra, metadata and timeout stay null, so the loaders get null metadata.
     */
    public AdLoadRequest(String requestId, String adUnitId) {
        this(requestId, adUnitId, null, null, null);
    }

    public AdLoadRequest(String requestId, String adUnitId, String extra,
                         String metadata, Integer timeout) {
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.extra = extra;
        this.metadata = metadata;
        this.timeout = timeout;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getExtra() {
        return extra;
    }

    public String getMetadata() {
        return metadata;
    }

    public Integer getTimeout() {
        return timeout;
    }

}
