/*
 * Coordinates interstitial ads across Unity, AppLovin and InMobi. Readiness is queried from each
 * network manager, and Remote Config flags decide which network a fallback load goes to.
 * showInterstitial stores the caller's action in AdCallbacks.onClosedAction and shows the first
 * ready network in the order Unity, AppLovin, InMobi. loadInMobiInterstitial is the preload entry
 * point, and loadFallbackInterstitial retries on another network 3 seconds after a failure.
 */
package com.torvivan.ads.display;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvivan.helpers.AdLog;
import com.torvivan.ads.applovin.AppLovinAdsManager;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.ads.network.AdCallbacks;
import com.torvivan.ads.network.AdNetwork;
import com.torvivan.ads.unity.UnityAdsManager;

import java.lang.ref.WeakReference;

public class InterstitialAds {

    /**
     * Held weakly; isEnabled dereferences it without a null check, so fallback loads rely on the
     * instance still being reachable.
     */
    private static final WeakReference<FirebaseRemoteConfig> remoteConfigRef = new WeakReference<>(FirebaseRemoteConfig.getInstance());

    private static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfigRef.get();
    }

    /**
     * Reports true if any one network has an interstitial ready, unless ads are disabled through
     * AdLog.
     */
    public static boolean isInterstitialAvailable() {
        if (AdLog.isAdsDisabled()) {
            return false;
        }
        return isUnityReady() || isAppLovinReady() || isInMobiReady();
    }

    private static boolean isAppLovinReady() {
        return AppLovinAdsManager.isInterstitialReady();
    }

    private static boolean isInMobiReady() {
        return InMobiAdsManager.isInterstitialReady();
    }

    private static boolean isEnabled(String key) {
        return getRemoteConfig().getBoolean(key);
    }

    private static boolean isUnityReady() {
        return UnityAdsManager.isInterstitialReady();
    }

    public static void loadFallbackInterstitial(AdNetwork failedAdNetwork) {
        if (AdLog.isAdsDisabled()) {
            return;
        }

        AdLog.log("Ads: Loading Fallback Interstitial");
        // Posted to the main looper, so this may be called from any thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadFallbackInterstitialNow(failedAdNetwork), 3000L);
    }

    public static void loadInMobiInterstitial() {
        if (AdLog.isAdsDisabled()) {
            return;
        }

        InMobiAdsManager.loadInterstitial();
    }

    /**
     * Each case skips the failed network: InMobi falls back to Unity then AppLovin, AppLovin to
     * Unity then InMobi, Unity to AppLovin then InMobi. If neither remaining flag is true, nothing
     * is loaded.
     */
    private static void loadFallbackInterstitialNow(AdNetwork failedAdNetwork) {
        switch (failedAdNetwork) {
            case InMobi:
                if (isEnabled("useUnityAdsInterstitial_TeluguApp")) {
                    UnityAdsManager.loadInterstitial();
                } else if (isEnabled("useAppLovinAdsInterstitial_TeluguApp")) {
                    AppLovinAdsManager.loadInterstitial();
                }
                break;
            case AppLovin:
                if (isEnabled("useUnityAdsInterstitial_TeluguApp")) {
                    UnityAdsManager.loadInterstitial();
                } else if (isEnabled("useInmobiAdsInterstitial_TeluguApp")) {
                    InMobiAdsManager.loadInterstitial();
                }
                break;
            case Unity:
                if (isEnabled("useAppLovinAdsInterstitial_TeluguApp")) {
                    AppLovinAdsManager.loadInterstitial();
                } else if (isEnabled("useInmobiAdsInterstitial_TeluguApp")) {
                    InMobiAdsManager.loadInterstitial();
                }
        }
    }

    public static void showInterstitial(Runnable showGame) {
        // Stored before showing so the network's close callback can run it; if no network is
        // ready, nothing is shown and showGame is not run here.
        AdCallbacks.onClosedAction = showGame;

        // The order here differs from BannerAds: Unity is preferred, then AppLovin, then InMobi.
        // This method itself does not check AdLog.isAdsDisabled.
        if (isUnityReady()) {
            UnityAdsManager.showInterstitial();
        } else if (isAppLovinReady()) {
            AppLovinAdsManager.showInterstitial();
        } else if (isInMobiReady()) {
            InMobiAdsManager.showInterstitial();
        }
    }
}
