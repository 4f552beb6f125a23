/*
 * Loads and shows AppLovin MAX banners and interstitials. Banners are built on each call into a
 * given container. One listener type serves both formats and tells them apart by ad unit id; on a
 * failed load it hands the container or interstitial to BannerAds or InterstitialAds for a
 * fallback network. The single interstitial lives in a static field: loadInterstitial fills it,
 * showInterstitial plays it, and onAdHidden empties it and loads the next one. init sets up the
 * SDK with the "max" mediation provider.
 */
package com.torvivan.ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.torvivan.app.BaseApp;
import com.torvivan.ads.activity.ActivityTracker;
import com.torvivan.ads.display.BannerAds;
import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.ads.network.AdCallbacks;
import com.torvivan.ads.network.AdNetwork;
import com.torvivan.helpers.AdLog;
import com.torvivan.helpers.analytics.Analytics;

/**
 * Controller class for managing Advertisements using AppLovin Ads SDK
 */

public class AppLovinAdsManager {
	private static final String BANNER_AD_UNIT_ID = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
	private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";

	/**
	 * Volatile, so writes from loadInterstitial and onAdHidden are seen on other threads. It is
	 * null until the first load and again after each close.
	 */
	private static volatile MaxInterstitialAd interstitialAd;

	// banners
	private static MaxAdView createBannerView(ViewGroup container) {
		Activity activity = ActivityTracker.getCurrentActivity();
		// Falls back to the container's context, which must then be an Activity or the cast throws
		// ClassCastException.
		if (activity == null) activity = (Activity) container.getContext();
		final MaxAdView adView = new MaxAdView(BANNER_AD_UNIT_ID, activity);
		// Banner is the container's width and 50dp high
		adView.setLayoutParams(new RelativeLayout.LayoutParams(container.getWidth(), dpToPx(activity)));
		adView.setListener(createBannerListener(adView, container));
		adView.setBackgroundColor(Color.TRANSPARENT);
		return adView;
	}

	// Shared by the banner view and the interstitial (called with nulls for the interstitial)
	private static MaxAdViewAdListener createBannerListener(final MaxAdView adView, ViewGroup container) {
		return new MaxAdViewAdListener() {
			@Override
			public void onAdLoaded(MaxAd ad) {
				// The banner branch replaces whatever the container held and then stops auto
				// refresh, so each banner keeps one ad until loadBanner is called again.
				if (ad.getAdUnitId().equals(BANNER_AD_UNIT_ID)) {
					container.removeAllViews();
					container.addView(adView);

					AdLog.logBannerLoaded("AppLovin");
					if (adView != null) adView.stopAutoRefresh();

					Analytics.logEvent("banner_shown", "network_name", "AppLovin (" + container.getContext().getClass().getSimpleName() + ")");
				} else if (ad.getAdUnitId().equals(INTERSTITIAL_AD_UNIT_ID))
					AdLog.logInterstitialLoaded("AppLovin");
			}

			@Override
			public void onAdLoadFailed(String adUnitId, int errorCode) {
				// On the interstitial path container is null, so only the banner branch may touch
				// it.
				if (adUnitId.equals(BANNER_AD_UNIT_ID)) {
					container.removeAllViews();
					BannerAds.loadFallbackBanner(AdNetwork.AppLovin, container);
					AdLog.logBannerFailed("AppLovin", errorCode);
				} else if (adUnitId.equals(INTERSTITIAL_AD_UNIT_ID)) {
					// Interstitial ad failed to load.
					AdLog.logInterstitialFailed("AppLovin", errorCode);
					InterstitialAds.loadFallbackInterstitial(AdNetwork.AppLovin);
				}
			}

			@Override
			public void onAdDisplayFailed(MaxAd ad, int errorCode) {
				AdLog.log("Ads: AppLovin Banner Ad Failed to Display, PlacementId: " + ad.getPlacement() + ", Error Code: " + errorCode);
			}

			@Override
			public void onAdHidden(MaxAd ad) {
				// Only a closing interstitial matters here. The close action runs, then the field
				// is emptied so loadInterstitial builds a fresh ad, and an InMobi interstitial is
				// requested as well.
				if (ad.getAdUnitId().equals(INTERSTITIAL_AD_UNIT_ID)) {
					if (AdCallbacks.onClosedAction != null) AdCallbacks.onClosedAction.run();
					interstitialAd = null;
					loadInterstitial();
					InterstitialAds.loadInMobiInterstitial();
				}
			}

			@Override
			public void onAdClicked(MaxAd ad) {
			}

			@Override
			public void onAdExpanded(MaxAd ad) {
			}

			@Override
			public void onAdCollapsed(MaxAd ad) {
			}

			@Override
			public void onAdDisplayed(MaxAd ad) {
			}
		};
	}

	/**
	 * Always 50 dp converted to pixels, e.g. 100 px at density 2.0.
	 */
	private static int dpToPx(Context context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
	}

	private static AppLovinSdkSettings createSdkSettings(Context context) {
		AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
		return settings;
	}

	private static void initSdk(BaseApp context) {
		AppLovinSdk mAppLovinSdk = AppLovinSdk.getInstance(createSdkSettings(context), context);
		mAppLovinSdk.setMediationProvider("max");
		AppLovinSdk.initializeSdk(context, config -> {
			AdLog.logSdkInitialized("AppLovin");
		});
	}

	// public

	public static synchronized void init(BaseApp context) {
		initSdk(context);
	}

	public static boolean isInterstitialReady() {
		return interstitialAd != null && interstitialAd.isReady() ? true : false;
	}

	public static void loadBanner(ViewGroup container) {
		MaxAdView banner = createBannerView(container);
		banner.loadAd();
	}

	public static void loadInterstitial() {
		Activity currentActivity = ActivityTracker.getCurrentActivity();
		// The interstitial is built on an Activity, so nothing is requested until one has been
		// resumed.
		if (currentActivity == null) return;

		// A ready ad is kept. A missing ad, or one whose isReady is false, such as a request still
		// loading, is replaced by a new request.
		if (interstitialAd == null || !interstitialAd.isReady()) {
			final MaxInterstitialAd interstitial = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, currentActivity);
			interstitial.setListener(createBannerListener(null, null));
			interstitial.loadAd();
			interstitialAd = interstitial;
		}
	}

	public static void showInterstitial() {
		// When no ad is ready nothing is shown and no onAdHidden follows, so onClosedAction does
		// not run.
		if (interstitialAd != null && interstitialAd.isReady()) {
			Analytics.logEvent("interstitial_shown", "network_name", "AppLovin");
			interstitialAd.showAd();
		}
	}
}
