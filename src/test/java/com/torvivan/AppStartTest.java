/*
 * Checks app startup, namely the messaging topic, activity tracking and the delayed, flag-driven
 * start of ad networks, plus the user agent string built from library versions. Its static helpers
 * are also used by AdsTest. flags turns keys into a JSON config file and activates it, idle
 * advances the main looper's clock, bg waits for the ContextInitializer executor and then runs
 * what was posted back, and logged searches the app's log tag. startAds combines an 800 ms idle
 * with bg, the delay after which the startup test expects networks to start.
 */
package com.torvivan;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.torvivan.ads.activity.ActivityTracker;
import com.torvivan.utils.content_provider.ContextInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Each key becomes a true boolean; a comma is added only once the builder holds more than "{",
     * so flags("a", "b") gives {"a":true,"b":true} and no keys give {}.
     */
    static void flags(String... on) throws Exception {
        StringBuilder b = new StringBuilder("{");
        for (String k : on) b.append(b.length() > 1 ? "," : "").append('"').append(k).append("\":true");
        // Points the remoteconfig.file property at the file, and fetchAndActivate applies its
        // values so the next config read sees them.
        System.setProperty("remoteconfig.file", file(b + "}"));
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * Writes the text to a temp file removed when the JVM exits and returns its path for the
     * property.
     */
    static String file(String text) throws Exception {
        File f = File.createTempFile("tka", ".json");
        f.deleteOnExit();
        Files.writeString(f.toPath(), text);
        return f.getPath();
    }

    /**
     * Runs main-looper tasks that fall due within the given time, advancing the virtual clock by
     * that much.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Queues a marker on the background executor and waits up to 10 s for it to run, then idles
     * the main looper so results posted back from that work are handled.
     */
    static void bg() throws Exception {
        CountDownLatch l = new CountDownLatch(1);
        ContextInitializer.getExecutor().execute(l::countDown);
        assertTrue(l.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    static void startAds() throws Exception {
        idle(800);
        bg();
    }

    /**
     * A substring match on messages under the "TeluguKidsApp" tag, so "SDK Initialised" matches
     * any network's start line.
     */
    static boolean logged(String s) {
        return ShadowLog.getLogsForTag("TeluguKidsApp").stream().anyMatch(l -> l.msg.contains(s));
    }

    /** Start: topic subscribed, resumed activity tracked, only the flagged network started, after 800 ms. */
    @Test
    public void startSubscribesTracksAndStartsFlaggedNetworksAfter800ms() throws Exception {
        // Only Unity's banner flag is on, so Unity alone should start.
        flags("useUnityAdsBanner_TeluguApp");
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("MarathiKidsApp"));
        // 799 ms is one short of the start delay, so no SDK may have started; the extra
        // millisecond must trigger Unity.
        idle(799);
        bg();
        assertFalse(logged("SDK Initialised"));
        idle(1);
        bg();
        assertTrue(logged("Unity SDK Initialised"));
        // After setup the activity is resumed, so it must be the one the tracker holds.
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(a, ActivityTracker.getCurrentActivity());
        assertFalse(logged("AppLovin SDK Initialised") || logged("InMobi SDK Initialised"));
    }

    /** With every flag off no network starts, though ad logging is set up. */
    @Test
    public void noFlagsStartNoNetwork() throws Exception {
        // With no config file, fetchAndActivate leaves every flag at its default of off.
        System.clearProperty("remoteconfig.file");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        startAds();
        assertTrue(logged("Ads: logging set up"));
        assertFalse(logged("SDK Initialised"));
    }

    /** The user agent joins the container's library versions, then the registrar's, as name/version with single spaces. */
    @Test
    public void userAgentJoinsVersions() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        List<Component<?>> libs = List.of(LibraryVersionComponent.create("fire-core", "20.1"), LibraryVersionComponent.fromContext("fire-pkg", Context::getPackageName));
        // get returns the application context for any requested class, so the cast succeeds only
        // for Context. setOf builds each library component whose interface matches, in list order,
        // so fire-core comes before fire-pkg.
        ComponentContainer box = new ComponentContainer() {
            public <T> T get(Class<T> t) {
                return t.cast(ctx);
            }

            public <T> Set<T> setOf(Class<T> t) {
                Set<T> s = new LinkedHashSet<>();
                for (Component<?> c : libs) if (c.getInterface() == t) s.add(t.cast(c.getFactory().create(this)));
                return s;
            }
        };
        // The publisher is built through its component's factory, which reads its version sets
        // from the container above.
        UserAgentPublisher ua = (UserAgentPublisher) DefaultUserAgentPublisher.component().getFactory().create(box);
        String own = "fire-core/20.1 fire-pkg/" + ctx.getPackageName();
        assertEquals(own, ua.getUserAgent());
        // The registrar is a global instance, and a version registered after the publisher was
        // built still appears, after the container's versions.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("kotlin", "1.9");
        assertEquals(own + " kotlin/1.9", ua.getUserAgent());
    }
}
