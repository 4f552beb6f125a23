// Stand-in for the AppLovin MAX interstitial: an empty ad; a load succeeds unless AppLovinSdk.setNoFill(true).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private volatile boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fail = AppLovinSdk.isNoFill();
        main.post(() -> {
            ready = !fail;
            if (listener == null) return;
            if (fail) listener.onAdLoadFailed(adUnitId, MaxAdView.NO_FILL);
            else listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a ready ad: the listener hears it was displayed, then hidden (closed). */
    public void showAd() {
        if (!ready) return;
        ready = false;
        MaxAd ad = new MaxAd(adUnitId);
        main.post(() -> {
            if (listener == null) return;
            // AppLovin reports the ad hidden only after the user closes the full-screen ad, but
            // this stub shows nothing and reports it hidden right away.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
