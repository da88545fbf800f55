/*
 * Holds an ad unit id and, once setQueryInfo has been called, the generated QueryInfo that the
 * loaders turn into an ad request.
 */
package com.unity3d.ads.scar.v1.query;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalInfo {

    private String adUnitId;
    private String metadata;
    private QueryInfo queryInfo;

    public SignalInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    /**
     * Returns null until a non-null query info has been set, for example before generation
     * succeeds.
     */
    public String getQueryString() {
        if (this.queryInfo != null) {
            return this.queryInfo.getQuery();
        } else {
            return null;
        }
    }

    public String getMetadata() {
        return metadata;
    }

}
