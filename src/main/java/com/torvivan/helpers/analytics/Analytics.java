/*
 * Turns each event into one debug line through AdLog, e.g. Analytics: app_open
 * {screen=MainActivity}.
 */
package com.torvivan.helpers.analytics;

import com.torvivan.helpers.AdLog;

public class Analytics {
    public static void logEvent(String event, String key, String value) {
        AdLog.log("Analytics: " + event + " {" + key + "=" + value + "}");
    }
}
