/*
 * Writes debug lines under one tag, records whether ads logging has been set up, and runs work on
 * ContextInitializer's background thread, on the main looper, or inline with any exception logged.
 * The ad helpers each build one fixed-form line from a network name and a result.
 */
package com.torvivan.helpers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.torvivan.app.BaseApp;
import com.torvivan.helpers.analytics.Analytics;
import com.torvivan.utils.content_provider.ContextInitializer;

/**
 * The app's log and thread helpers, and the ad-event log lines.
 */
public class AdLog {
    /**
     * Every line from log and runSafely goes under this tag, so filtering on it shows all of them.
     */
    private static final String TAG = "TeluguKidsApp";

    /**
     * Ads stay off until AdsInitializer has read the remote flags and called init.
     */
    private static volatile boolean adsLogging;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void init(BaseApp app) {
        // The field is volatile, so any thread calling isAdsDisabled after this returns sees
        // false.
        adsLogging = true;
        log("Ads: logging set up for " + app.getPackageName());
    }

    /**
     * True until init has run, e.g. in a fresh process.
     */
    public static boolean isAdsDisabled() {
        return !adsLogging;
    }

    public static void execute(Runnable task) {
        // Tasks run one at a time on that single thread, in the order they were given.
        ContextInitializer.getExecutor().execute(task);
    }

    /**
     * Ready once ContextInitializer holds the app context; before that the task waits on the main
     * looper, which runs it after the app has been created.
     */
    public static void runWhenReady(Runnable task) {
        // With the context present the task runs at once on the caller's thread; otherwise it is
        // posted and this call returns without waiting.
        if (ContextInitializer.getContext() != null) task.run();
        else runOnMain(task);
    }

    public static void runOnMain(Runnable task) {
        // Works from any thread; the task always runs later on the main thread, never inside this
        // call.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates to the caller.
            Log.e(TAG, "Failed: " + e, e);
        }
    }

    public static void trackExit(View view) {
        // The screen is named by the simple class name of the view's context.
        Analytics.logEvent("app_exit", "screen", view.getContext().getClass().getSimpleName());
    }

    public static void logSdkInitialized(String network) {
        log("Ads: " + network + " SDK Initialised");
    }

    public static void logBannerLoaded(String network) {
        log("Ads: " + network + " Banner Loaded");
    }

    /**
     * Each failure kind has two overloads, one for a message and one for a numeric code, and each
     * prints its own line form.
     */
    public static void logBannerFailed(String network, String message) {
        log("Ads: " + network + " Banner Failed, Error: " + message);
    }

    public static void logBannerFailed(String network, int errorCode) {
        log("Ads: " + network + " Banner Failed, Error Code: " + errorCode);
    }

    public static void logInterstitialLoaded(String network) {
        log("Ads: " + network + " Interstitial Loaded");
    }

    public static void logInterstitialFailed(String network, String message) {
        log("Ads: " + network + " Interstitial Failed, Error: " + message);
    }

    public static void logInterstitialFailed(String network, int errorCode) {
        log("Ads: " + network + " Interstitial Failed, Error Code: " + errorCode);
    }

    public static void logInterstitialLoadFailed(String network) {
        log("Ads: " + network + " Interstitial Failed to Load");
    }
}
