package com.torvivan.helpers.startup;

import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.app.BaseApp;

public class AppStartup {
    private static volatile boolean started;

    public static void init(BaseApp app) {
        started = true;
    }

    // Ready while start-up has begun and InMobi is still starting: no back-press banner can load yet.
    public static boolean isReady() {
        return started && !InMobiAdsManager.isInitialized();
    }
}
