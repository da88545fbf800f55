// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what this project calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final AdInfo adInfo;

    private AdRequest(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * The stand-in's load rule: an ad loads only for a non-empty ad unit id and attached query info.
     */
    public boolean canLoad(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty() && adInfo != null && adInfo.getQueryInfo() != null;
    }

    public static class Builder {

        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(adInfo);
        }
    }
}
