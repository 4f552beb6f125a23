/*
 * Chooses and loads banner ads into an activity's banner_holder container based on Remote Config
 * flags, and tears them down again. loadBanner tries InMobi, then Unity, then AppLovin, taking the
 * first whose banner flag is true. When a network reports failure, loadFallbackBanner waits 5
 * seconds and tries the remaining networks in a fixed order. destroyBanner inspects the
 * container's first child to call the matching SDK's destroy.
 */
package com.torvivan.ads.display;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inmobi.ads.InMobiBanner;
import com.unity3d.services.banners.BannerView;
import com.torvivan.Splash;
import com.torvivan.helpers.AdLog;
import com.torvivan.ads.applovin.AppLovinAdsManager;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.ads.network.AdNetwork;
import com.torvivan.ads.unity.UnityAdsManager;
import com.torvivan.telugukidsapp.R;

import java.lang.ref.WeakReference;

// This class will help us load Banners

public class BannerAds {

    /**
     * Held weakly, so getRemoteConfig can return null once the instance is collected; loadBanner
     * checks for that before reading flags.
     */
    private static final WeakReference<FirebaseRemoteConfig> remoteConfigRef = new WeakReference<>(FirebaseRemoteConfig.getInstance());

    public static void destroyBanner(Activity activity) {
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_holder);
        if (bannerContainer != null) {
            if (bannerContainer.getChildCount() > 0) {
                View adView = bannerContainer.getChildAt(0);
                // Only the first child is inspected to pick the destroy call, but all children are
                // removed afterwards.
                if (adView instanceof BannerView) { // Unity Banner
                    ((BannerView) adView).destroy();
                } else if (adView instanceof MaxAdView) { // AppLovin Banner
                    ((MaxAdView) adView).destroy();
                } else if (adView instanceof InMobiBanner) { // InMobi Banner
                    ((InMobiBanner) adView).destroy();
                    // Destroying an InMobi banner also clears InMobi's interstitial state through
                    // the manager.
                    InMobiAdsManager.clearInterstitial();
                }
                bannerContainer.removeAllViews();
                AdLog.log("Ads: Destroying " + adView.getClass().getSimpleName() + " adView in "
                        + activity.getClass().getSimpleName());
            }
        }
    }

    private static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfigRef.get();
    }

    private static boolean isEnabled(String key) {
        return getRemoteConfig().getBoolean(key);
    }

    public static void loadBanner(Activity activity) {
        if (AdLog.isAdsDisabled()) {
            return;
        }

        // The splash activity never gets a banner, even if it has a banner_holder.
        if (activity instanceof Splash) {
            return;
        }

        ViewGroup bannerContainer = activity.findViewById(R.id.banner_holder);
        if (bannerContainer == null) {
            return;
        }

        if (getRemoteConfig() == null) {
            return;
        }

        // Precedence is fixed: InMobi wins whenever its flag is on, regardless of the other two
        // flags.
        if (isEnabled("useInmobiAdsBanner_TeluguApp")) {
            InMobiAdsManager.loadBanner(bannerContainer);
        } else if (isEnabled("useUnityAdsBanner_TeluguApp")) {
            UnityAdsManager.loadBanner(bannerContainer);
        } else if (isEnabled("useAppLovinAdsBanner_TeluguApp")) {
            AppLovinAdsManager.loadBanner(bannerContainer);
        } else {
            AdLog.log("Ads: All Ad Networks are Disabled for Banner");
        }
    }

    public static void loadFallbackBanner(AdNetwork failedAdNetwork, ViewGroup container) {
        if (AdLog.isAdsDisabled()) {
            return;
        }

        AdLog.log("Ads: Loading Fallback Banner");
        // The no-argument Handler posts to the calling thread's looper, so this must be called
        // from a thread that has one.
        new Handler().postDelayed(() -> {
            // Each case skips the failed network: InMobi falls back to Unity then AppLovin,
            // AppLovin to Unity then InMobi, Unity to AppLovin then InMobi. If neither remaining
            // flag is true, or the value is not one of these three, nothing loads.
            switch (failedAdNetwork) {
                case InMobi:
                    if (isEnabled("useUnityAdsBanner_TeluguApp")) {
                        UnityAdsManager.loadBanner(container);
                    } else if (isEnabled("useAppLovinAdsBanner_TeluguApp")) {
                        AppLovinAdsManager.loadBanner(container);
                    }
                    break;
                case AppLovin:
                    if (isEnabled("useUnityAdsBanner_TeluguApp")) {
                        UnityAdsManager.loadBanner(container);
                    } else if (isEnabled("useInmobiAdsBanner_TeluguApp")) {
                        InMobiAdsManager.loadBanner(container);
                    }
                    break;
                case Unity:
                    if (isEnabled("useAppLovinAdsBanner_TeluguApp")) {
                        AppLovinAdsManager.loadBanner(container);
                    } else if (isEnabled("useInmobiAdsBanner_TeluguApp")) {
                        InMobiAdsManager.loadBanner(container);
                    }
            }
        }, 5000L); // fallback banner load after 5 seconds...
    }
}
