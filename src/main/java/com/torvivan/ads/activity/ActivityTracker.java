/*
 * Lifecycle callbacks that remember the most recently resumed activity for the ad managers, and
 * attach or remove banners as activities are created and destroyed. register installs the
 * callbacks, runs AppStartup.init, then constructs AdsInitializer 800 ms later.
 */
package com.torvivan.ads.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.torvivan.app.BaseApp;
import com.torvivan.ads.AdsInitializer;
import com.torvivan.ads.display.BannerAds;
import com.torvivan.helpers.AdLog;
import com.torvivan.helpers.startup.AppStartup;

import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Weak, so a remembered activity is not kept alive after it goes away; get() then returns
	 * null, and the callers shown either return or fall back to another context.
	 */
	private static WeakReference<Activity> currentActivityRef = new WeakReference<>(null);

	public static Activity getCurrentActivity() {
		return currentActivityRef.get();
	}

	private boolean isTrackable(Activity activity) {
		return !activity.getClass().getSimpleName().contains("Proxy") || !activity.getClass().getSimpleName().contains("Billing");
	}

	public static synchronized void register(BaseApp application) {
		application.registerActivityLifecycleCallbacks(new ActivityTracker());
		AdLog.log("App Activity Callbacks attached");

		AppStartup.init(application);

		// The no-argument Handler binds to the calling thread's Looper, so register must run on a
		// thread that has one.
		new Handler().postDelayed(() -> {
			new AdsInitializer(application);
		}, 800);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (!isTrackable(activity)) return;
		// An activity whose simple name contains "splash" in any letter case gets no banner; any
		// other activity loads one 500 ms after creation.
		if (!activity.getClass().getSimpleName().toLowerCase().contains("splash"))
			new Handler().postDelayed(() -> {
				BannerAds.loadBanner(activity);
			}, 500);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		AdLog.runSafely(() -> {
			BannerAds.destroyBanner(activity);
		});
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// Not cleared on pause, so this can still name an activity that is no longer in front.
		if (isTrackable(activity)) currentActivityRef = new WeakReference<>(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
