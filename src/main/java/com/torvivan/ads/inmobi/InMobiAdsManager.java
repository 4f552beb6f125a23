/*
 * Loads and shows InMobi banners and interstitials. initSdk starts the SDK asynchronously, and its
 * callback sets sdkInitialized, which gates banner and interstitial loads; calls made before that
 * callback are dropped. A banner is created for each container with auto refresh on and is placed
 * when it loads; a failure hands the container to BannerAds for a fallback network. A single
 * interstitial is kept in a static field and replaced on every load. Its dismissal runs
 * AdCallbacks.onClosedAction before InterstitialAds requests another.
 */
package com.torvivan.ads.inmobi;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.torvivan.app.BaseApp;
import com.torvivan.ads.activity.ActivityTracker;
import com.torvivan.ads.display.BannerAds;
import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.ads.network.AdCallbacks;
import com.torvivan.ads.network.AdNetwork;
import com.torvivan.helpers.AdLog;
import com.torvivan.helpers.analytics.Analytics;
import com.torvivan.utils.content_provider.ContextInitializer;

public class InMobiAdsManager {
	private static final String ACCOUNT_ID = "YOUR_INMOBI_ACCOUNT_ID";
	// Placement ids are parsed as numbers
	private static final String BANNER_PLACEMENT_ID = "0";
	private static final String INTERSTITIAL_PLACEMENT_ID = "0";

	/**
	 * False until the init callback reports no error, and it stays false after a failed init.
	 */
	private static boolean sdkInitialized;
	/**
	 * Held strongly, as nothing else holds the ad, so it is not collected before it is shown.
	 */
	private static volatile InMobiInterstitial interstitial;

	/**
	 * With the reference dropped, isInterstitialReady reports false until a new ad is stored.
	 */
	public static void clearInterstitial() {
		interstitial = null;
	}

	//banner
	private static InMobiBanner createBanner(ViewGroup container) {
		// Long.parseLong throws NumberFormatException if the id is not a valid long.
		InMobiBanner banner = new InMobiBanner(container.getContext(), Long.parseLong(BANNER_PLACEMENT_ID));
		// Screen width in dp from getScreenWidth, with a height of 50 dp.
		banner.setBannerSize(getScreenWidth(), 50);
		// Auto refresh is left on here, whereas the AppLovin banner stops it once loaded.
		banner.setEnableAutoRefresh(true);
		banner.setListener(new BannerAdEventListener() {
			@Override
			public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
				// The container is cleared before the add, so it ends up holding only this banner.
				container.removeAllViews();
				AdLog.runSafely(() -> {
					container.addView(ad, createBannerLayoutParams(container.getContext()));
					AdLog.logBannerLoaded("InMobi");
					Analytics.logEvent("banner_shown", "network_name", "InMobi (" + container.getContext().getClass().getSimpleName() + ")");
				});
				AdLog.logBannerLoaded("InMobi");
			}

			@Override
			public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
				AdLog.logBannerFailed("InMobi", status.getMessage());
				BannerAds.loadFallbackBanner(AdNetwork.InMobi, container);
			}
		});

		return banner;
	}

	private static int dpToPx(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// 50 dp rounded to the nearest pixel, e.g. density 2.75 gives 137.5 + 0.5, which truncates
		// to 138.
		return (int) (50 * metrics.density + 0.5f);
	}

	private static RelativeLayout.LayoutParams createBannerLayoutParams(Context context) {
		// Fills the parent's width and is centered; the ad's own size comes from setBannerSize.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(context));
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return params;
	}

	static int getScreenWidth() {
		DisplayMetrics screenMetrics = new DisplayMetrics();
		Activity activity = ActivityTracker.getCurrentActivity();
		if (activity != null) {
			activity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
			// Dividing pixels by density gives dp, e.g. 1080 px at density 2.625 is 411.4,
			// truncated to 411.
			return (int) (screenMetrics.widthPixels / screenMetrics.density);
		}
		// Used (in dp) when no activity is current.
		return 320;
	}

	// init

	private static void initSdk(BaseApp context) {
		InMobiSdk.init(context, ACCOUNT_ID, null, initError -> {
			if (initError != null) AdLog.log("InMobi failed to Initialise, Error: " + initError.getMessage());
			else AdLog.logSdkInitialized("InMobi");
			// Set only inside this callback, so loads stay disabled until the SDK reports back.
			sdkInitialized = initError == null;
		});
	}

	// public

	public static synchronized void init(BaseApp context) {
		initSdk(context);
	}

	public static boolean isInterstitialReady() {
		return interstitial != null && interstitial.isReady();
	}

	public static boolean isInitialized() {
		return sdkInitialized;
	}

	public static void loadBanner(ViewGroup container) {
		if (!sdkInitialized) return;
		InMobiBanner banner = createBanner(container);
		banner.load();
	}

	public static void loadInterstitial() {
		if (!sdkInitialized) return;
		// The previous ad is dropped first, so an ad that is ready but unshown is discarded.
		clearInterstitial();

		Context context = ActivityTracker.getCurrentActivity();
		// Falls back to ContextInitializer's context when no activity has been resumed. If both
		// are null, nothing is loaded and the field stays null.
		if (null == context) context = ContextInitializer.getContext();
		if (context != null) {
			InMobiInterstitial ad = new InMobiInterstitial(context, Long.parseLong(INTERSTITIAL_PLACEMENT_ID),
					new InterstitialAdEventListener() {
						@Override
						public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) {
							AdLog.logInterstitialLoaded("InMobi");
						}

						@Override
						public void onAdDismissed(InMobiInterstitial ad) {
							if (AdCallbacks.onClosedAction != null) AdCallbacks.onClosedAction.run();
							// Each dismissal queues the next interstitial through InterstitialAds.
							InterstitialAds.loadInMobiInterstitial();
						}

						@Override
						public void onAdFetchFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
							AdLog.logInterstitialFailed("InMobi", status.getMessage());
							// The InMobi tag tells InterstitialAds which network failed, so it can
							// pick another.
							InterstitialAds.loadFallbackInterstitial(AdNetwork.InMobi);
						}

						@Override
						public void onUserLeftApplication(InMobiInterstitial interstitial) {
							InterstitialAds.loadInMobiInterstitial();
						}
					});
			// Stored before load, so isInterstitialReady can see this ad while it is still
			// fetching.
			interstitial = ad;
			interstitial.load();
		}
	}

	public static void showInterstitial() {
		// Needs a stored interstitial, since a null field throws NullPointerException; call
		// isInterstitialReady first.
		interstitial.show();
		Analytics.logEvent("interstitial_shown", "network_name", "InMobi");
	}
}
