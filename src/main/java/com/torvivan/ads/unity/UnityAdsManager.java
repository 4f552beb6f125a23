/*
 * Loads and shows Unity Ads banners and interstitials through the SDK's static API, using the
 * placement names "Banner" and "Interstitial". init registers a global listener, then initializes
 * the SDK. That listener runs AdCallbacks.onClosedAction when an ad finishes and passes
 * interstitial errors to InterstitialAds for a fallback network. Readiness is asked of the SDK
 * itself, so no ad object is stored here. Banners are built for each container and, on failure,
 * handed to BannerAds for a fallback.
 */
package com.torvivan.ads.unity;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.torvivan.app.BaseApp;
import com.torvivan.ads.activity.ActivityTracker;
import com.torvivan.ads.display.BannerAds;
import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.ads.network.AdCallbacks;
import com.torvivan.ads.network.AdNetwork;
import com.torvivan.helpers.AdLog;
import com.torvivan.helpers.analytics.Analytics;

public class UnityAdsManager {
	private static final String GAME_ID = "YOUR_UNITY_GAME_ID";

	private static void registerListeners() {
		UnityAds.addListener(new IUnityAdsListener() {
			@Override
			public void onUnityAdsReady(String placementId) {
				AdLog.log("Ads: Unity Ads Ready, PlacementId - " + placementId);
			}

			@Override
			public void onUnityAdsStart(String placementId) {
			}

			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
				// Runs for whichever placement finishes, whatever the finish state, then queues an
				// InMobi interstitial.
				if (AdCallbacks.onClosedAction != null) AdCallbacks.onClosedAction.run();
				InterstitialAds.loadInMobiInterstitial();
			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
				// Only errors on the "Interstitial" placement trigger a fallback; others are
				// ignored.
				if (placementId.equals("Interstitial")){
					AdLog.logInterstitialFailed("Unity", unityAdsError.name());
					InterstitialAds.loadFallbackInterstitial(AdNetwork.Unity);
				}
			}
		});
	}

	private static BannerView createBanner(ViewGroup container) {
		Activity activity = ActivityTracker.getCurrentActivity();
		// Falls back to the container's context, which must be an Activity for the cast to
		// succeed.
		if (activity == null) activity = (Activity) container.getContext();
		// A fixed 320 x 50 size, unlike the AppLovin and InMobi banners, which take their width
		// from the container or the screen.
		BannerView banner = new BannerView(activity, "Banner", new UnityBannerSize(320, 50));
		banner.setListener(new BannerView.IListener() {
			@Override
			public void onBannerLoaded(BannerView bannerView) {
				container.removeAllViews();
				container.addView(bannerView);

				AdLog.logBannerLoaded("Unity");
				Analytics.logEvent("banner_shown", "network_name", "Unity (" + container.getContext().getClass().getSimpleName() + ")");
			}

			@Override
			public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
				// Cleared before the fallback, so the next network fills an empty container.
				container.removeAllViews();
				AdLog.logBannerFailed("Unity", bannerErrorInfo.errorMessage);
				BannerAds.loadFallbackBanner(AdNetwork.Unity, container);
			}

			@Override
			public void onBannerClick(BannerView bannerView) {
			}

			@Override
			public void onBannerLeftApplication(BannerView bannerView) {
			}
		});

		return banner;
	}

	private static void initAds(BaseApp baseApp) {
		UnityAds.initialize(baseApp, GAME_ID, new IUnityAdsInitializationListener() {
			@Override
			public void onInitializationComplete() {
				AdLog.logSdkInitialized("Unity");
			}

			@Override
			public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsError, String message) {
				AdLog.log("Ads: Unity Failed to Initialise, InitError: " + unityAdsError.name() + ", String: " + message);
			}
		});
	}

	// public

	public static synchronized void init(BaseApp context) {
		// The listener is registered before initialize, so SDK events raised from then on reach
		// it.
		registerListeners();
		initAds(context);
	}

	public static boolean isInterstitialReady() {
		return UnityAds.isReady("Interstitial");
	}

	public static void loadBanner(ViewGroup container) {
		BannerView banner = createBanner(container);
		banner.load();
	}

	public static void loadInterstitial() {
		// A load failure falls back to another network; success is only logged, and readiness is
		// read later from UnityAds.isReady.
		UnityAds.load("Interstitial", new IUnityAdsLoadListener() {
			@Override
			public void onUnityAdsAdLoaded(String placementId) {
				AdLog.logInterstitialLoaded("Unity");
			}

			@Override
			public void onUnityAdsFailedToLoad(String placementId) {
				AdLog.logInterstitialLoadFailed("Unity");
				InterstitialAds.loadFallbackInterstitial(AdNetwork.Unity);
			}
		});
	}

	public static void showInterstitial() {
		// When the placement is not ready nothing is shown, so no finish event follows and
		// onClosedAction does not run.
		if (UnityAds.isReady("Interstitial")) {
			Analytics.logEvent("interstitial_shown", "network_name", "Unity");
			UnityAds.show(ActivityTracker.getCurrentActivity(), "Interstitial");
		}
	}
}
