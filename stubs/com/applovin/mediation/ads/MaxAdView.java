// Stand-in for the AppLovin MAX banner: an empty view; a load succeeds unless AppLovinSdk.setNoFill(true).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends View {
    static final int NO_FILL = 204;
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Tells the listener on the main thread: loaded with this ad unit, or failed with code 204 (no fill). */
    public void loadAd() {
        boolean fail = AppLovinSdk.isNoFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (fail) listener.onAdLoadFailed(adUnitId, NO_FILL);
            else listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    /** The stand-in never refreshes a banner, so there is nothing to stop. */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
    }
}
