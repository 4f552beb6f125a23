// Stand-in for an AppLovin MAX ad: the ad unit it was made for.
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** No placement is ever set in this app. */
    public String getPlacement() {
        return null;
    }
}
