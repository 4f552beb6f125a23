/*
 * Robolectric tests of the ad layer, in which remote-config flags pick the ad networks and a
 * virtual clock is advanced to check when banners and interstitials load, fall back and show. The
 * static helpers from AppStartTest do the work: flags writes and activates the config, startAds
 * runs the delayed start, and idle, bg and logged drive the loopers and read the log. main()
 * records launch time so that at() can wait to an offset from launch. The SDKs' setNoFill switches
 * decide which networks fail, and they must be set before the loads they should affect.
 */
package com.torvivan;

import static com.torvivan.AppStartTest.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.torvivan.ads.applovin.AppLovinAdsManager;
import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.ads.unity.UnityAdsManager;
import com.torvivan.telugukidsapp.R;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Flag keys are a network prefix, an ad type and this suffix, so IM + "Banner" + S gives
     * "useInmobiAdsBanner_TeluguApp".
     */
    static final String S = "_TeluguApp", IM = "useInmobiAds", UN = "useUnityAds", AL = "useAppLovinAds";
    /**
     * Set by main(); the tests drive the activity's lifecycle through it.
     */
    ActivityController<MainActivity> c;
    ViewGroup holder;
    /**
     * Uptime at launch, the base that at() measures from.
     */
    long t;
    /**
     * A one-element array so the close lambda in show() can change it; it counts close actions
     * across every show in a test.
     */
    final int[] closed = {0};

    /**
     * The no-fill switches are static, so each test resets them to avoid inheriting failures from
     * another test.
     */
    @Before
    public void setUp() {
        InMobiSdk.setNoFill(false);
        UnityAds.setNoFill(false);
        AppLovinSdk.setNoFill(false);
    }

    /**
     * The time is taken before the build, so offsets given to at() count from the start of the
     * launch.
     */
    void main() {
        t = SystemClock.uptimeMillis();
        c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        holder = c.get().findViewById(R.id.banner_holder);
    }

    /**
     * Idles only the time still missing: if t is 1000 and uptime is now 1300, at(600) idles 300 ms
     * and reaches 1600.
     */
    void at(long ms) {
        idle(t + ms - SystemClock.uptimeMillis());
    }

    /**
     * Returns null for an empty holder, so tests can assert that no banner is shown.
     */
    View banner() {
        return holder.getChildCount() == 0 ? null : holder.getChildAt(0);
    }

    /** The banner comes from the first flagged network (InMobi first) and goes with the activity. */
    @Test
    public void bannerFromFirstFlaggedNetworkDestroyedWithActivity() throws Exception {
        flags(IM + "Banner" + S, UN + "Banner" + S, AL + "Banner" + S);
        startAds();
        // Here the ads start before the activity, so the banner must appear once the screen
        // exists.
        main();
        at(600);
        assertTrue(banner() instanceof InMobiBanner);
        // Tearing the activity down must take the banner out of the holder.
        c.pause().stop().destroy();
        assertNull(banner());
    }

    /** A failed banner is replaced 5 s later by the next flagged network: Unity, then AppLovin. */
    @Test
    public void failedBannerFallsBackAfterFiveSeconds() throws Exception {
        // InMobi and Unity cannot fill, so only AppLovin can supply the banner.
        InMobiSdk.setNoFill(true);
        UnityAds.setNoFill(true);
        flags(IM + "Banner" + S, UN + "Banner" + S, AL + "Banner" + S);
        startAds();
        main();
        // Each pair of checks 200 ms apart brackets one 5 s step: InMobi fails before 5.4 s, Unity
        // is tried between 5.4 and 5.6 s, and AppLovin's MaxAdView appears between 10.4 and 10.6
        // s.
        at(5400);
        assertTrue(logged("InMobi Banner Failed"));
        assertFalse(logged("Unity Banner Failed"));
        at(5600);
        assertTrue(logged("Unity Banner Failed"));
        at(10400);
        assertNull(banner());
        at(10600);
        assertTrue(banner() instanceof MaxAdView);
    }

    /**
     * Reports whether this call's close action ran, once the main looper has been idled after the
     * show.
     */
    boolean show() {
        int before = closed[0];
        InterstitialAds.showInterstitial(() -> closed[0]++);
        ShadowLooper.idleMainLooper();
        return closed[0] > before;
    }

    /** A failed interstitial falls back after 3 s; shows go to the first ready of Unity, AppLovin, InMobi and run the close action. */
    @Test
    public void interstitialFallbackOrderAndCloseAction() throws Exception {
        InMobiSdk.setNoFill(true);
        UnityAds.setNoFill(true);
        flags(IM + "Interstitial" + S, UN + "Interstitial" + S, AL + "Interstitial" + S);
        // Unlike the banner tests, the activity exists before the ads start.
        main();
        startAds();
        idle(500);
        // The InMobi failure only shows up once the background start work has run.
        bg();
        assertTrue(logged("InMobi Interstitial Failed"));
        // 2900 ms then 200 ms brackets the 3 s fallback to Unity.
        idle(2900);
        assertFalse(logged("Unity Interstitial Failed to Load"));
        idle(200);
        assertTrue(logged("Unity Interstitial Failed to Load"));
        // Another 3 s brings the fallback to AppLovin, which fills.
        idle(3100);
        assertTrue(AppLovinAdsManager.isInterstitialReady());
        // Unity and InMobi are reloaded with fill, and AppLovin is then set to no fill, so the
        // three shows must take Unity, then AppLovin's ad already loaded, then InMobi.
        UnityAds.setNoFill(false);
        InMobiSdk.setNoFill(false);
        UnityAdsManager.loadInterstitial();
        InterstitialAds.loadInMobiInterstitial();
        ShadowLooper.idleMainLooper();
        AppLovinSdk.setNoFill(true);
        assertTrue(show());
        assertTrue(show());
        show();
        // The regex drops everything up to the last '=' and the closing brace, so a message ending
        // in "=Unity}" is reduced to "Unity".
        assertEquals(List.of("Unity", "AppLovin", "InMobi"), ShadowLog.getLogsForTag("TeluguKidsApp").stream().map(l -> l.msg)
                .filter(m -> m.contains("interstitial_shown")).map(m -> m.replaceAll(".*=|}", "")).collect(Collectors.toList()));
    }

    /** InMobi's banner is asked for the current screen's width in dp. */
    @Test
    @Config(qualifiers = "w411dp-xhdpi")
    public void inMobiBannerWidthInDp() throws Exception {
        // The qualifier sets a 411 dp wide screen; the launch provides the resources that the
        // width is read from.
        main();
        // The method is private and static, so it is reached by reflection and invoked with a null
        // target.
        Method width = InMobiAdsManager.class.getDeclaredMethod("getScreenWidth");
        width.setAccessible(true);
        // Expected in dp: at xhdpi's density of 2 the same screen is 822 px wide.
        assertEquals(411, width.invoke(null));
    }
}
