// Stand-in for the InMobi SDK: start always succeeds; setNoFill (tests only) makes loads fail.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class InMobiSdk {
    private static volatile boolean noFill;

    private InMobiSdk() {
    }

    /** Calls the listener back on the main thread with no error. */
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }

    /** Test switch: while true every InMobi banner and interstitial load fails with no fill. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static boolean isNoFill() {
        return noFill;
    }
}
