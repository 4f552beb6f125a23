/*
 * Initializes the ad network SDKs once Firebase Remote Config has been fetched and activated. The
 * constructor gets the Remote Config singleton, defers applying a 60-second minimum fetch interval
 * until AdLog is ready, and starts fetchAndActivate. On success, on ContextInitializer's executor,
 * AdLog is initialized and the Unity, AppLovin and InMobi managers are each set up when their
 * banner or interstitial flag is true. An InMobi interstitial preload is then posted 500 ms later.
 * The flags are read only after activation, so they reflect the activated values.
 */
package com.torvivan.ads;

import android.os.Handler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torvivan.app.BaseApp;
import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.ads.applovin.AppLovinAdsManager;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.ads.unity.UnityAdsManager;
import com.torvivan.utils.content_provider.ContextInitializer;
import com.torvivan.helpers.AdLog;

public class AdsInitializer {

    private FirebaseRemoteConfig remoteConfig; // used for the ad network enable checks.

    public AdsInitializer(BaseApp baseApp) {
        init(baseApp);
    }

    private FirebaseRemoteConfigSettings buildConfigSettings() {
        return new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60L)
                .build();
    }

    private void initAdNetworks(BaseApp baseApp) {
        AdLog.init(baseApp);
        // A network is initialized when either of its two formats is enabled; a network whose
        // banner and interstitial flags are both false is not initialized here.
        if (isEnabled("useUnityAdsBanner_TeluguApp") || isEnabled("useUnityAdsInterstitial_TeluguApp")) {
            UnityAdsManager.init(baseApp);
        }
        if (isEnabled("useAppLovinAdsBanner_TeluguApp") || isEnabled("useAppLovinAdsInterstitial_TeluguApp")) {
            AppLovinAdsManager.init(baseApp);
        }
        if (isEnabled("useInmobiAdsBanner_TeluguApp") || isEnabled("useInmobiAdsInterstitial_TeluguApp")) {
            InMobiAdsManager.init(baseApp);
        }
        // We will preload interstitial ads...
        scheduleInterstitialInit();
    }

    private void init(BaseApp baseApp) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // This runs whenever AdLog becomes ready, so the 60-second interval is not guaranteed to
        // be in place before the fetch started on the next line.
        AdLog.runWhenReady(this::fetchRemoteConfig);
        remoteConfig.fetchAndActivate().addOnSuccessListener(ContextInitializer.getExecutor(), task -> onConfigFetched(baseApp, task));
    }

    private boolean isEnabled(String key) {
        return remoteConfig.getBoolean(key);
    }

    private void fetchRemoteConfig() {
        remoteConfig.setConfigSettingsAsync(buildConfigSettings());
    }

    /**
     * The fetched flag is not consulted: networks are initialized after every successful
     * fetchAndActivate, whether or not new values were activated.
     */
    private void onConfigFetched(BaseApp baseApp, Boolean fetched) {
        initAdNetworks(baseApp);
    }

    private void scheduleInterstitialInit() {
        // The no-argument Handler posts to the looper of the thread running this code, which here
        // is the thread of the Remote Config success listener.
        new Handler().postDelayed(InterstitialAds::loadInMobiInterstitial, 500L);
    }
}
