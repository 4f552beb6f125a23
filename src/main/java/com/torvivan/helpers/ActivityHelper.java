/*
 * Logs an app_open event naming the activity's class, and opens one of two fixed web addresses
 * with a view intent, logging which target was asked for.
 */
package com.torvivan.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torvivan.helpers.analytics.Analytics;

public class ActivityHelper {
    public static void init(Activity activity) {
        Analytics.logEvent("app_open", "screen", activity.getClass().getSimpleName());
    }

    public static void openGamezop(Activity activity) {
        open(activity, "https://www.gamezop.com/", "gamezop");
    }

    public static void openFallback(Activity activity) {
        open(activity, "https://play.google.com/store/search?q=torvivan&c=apps", "more_apps");
    }

    private static void open(Activity activity, String url, String target) {
        // Without an app that views web addresses, startActivity throws; that is logged.
        AdLog.runSafely(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // The event is logged even when the start failed, because runSafely catches and logs the
        // exception.
        Analytics.logEvent("link_opened", "target", target);
    }
}
