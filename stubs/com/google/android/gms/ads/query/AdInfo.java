// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what this project calls.
package com.google.android.gms.ads.query;

public class AdInfo {

    private final QueryInfo queryInfo;

    /**
     * adString is dropped; the real AdInfo keeps it.
     */
    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }
}
