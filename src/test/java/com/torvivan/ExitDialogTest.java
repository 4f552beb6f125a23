/*
 * Tests of the dialog MainActivity shows on back press: Exit finishes, Cancel rebuilds, and the
 * card opens either a promoted app or a fallback address. They also cover how the Gamezop flag
 * makes the card alternate and how the dialog's InMobi banner retries. start() writes a config
 * with the Gamezop flag, can store one promoted app in preferences, and then launches the
 * activity, so both must be in place before the launch. InMobi has no fill by default so banners
 * fail unless a test allows them. After each test the config and fill switch are reset.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.torvivan.ads.inmobi.InMobiAdsManager;
import com.torvivan.app.BaseApp;
import com.torvivan.telugukidsapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    /**
     * Put into the stored promoted app, so a card tap can be checked against it.
     */
    private static final String URL = "https://example.com/app";
    private Activity a;

    @Before
    public void setUp() {
        // With no fill, banners fail unless a test turns fill back on.
        InMobiSdk.setNoFill(true);
    }

    @After
    public void tearDown() {
        // Clears the config file and activates again so later tests start with every flag off.
        System.clearProperty("remoteconfig.file");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        InMobiSdk.setNoFill(false);
    }

    /**
     * The boolean is written straight into the JSON, so true gives
     * {"show_gamezop_cards_telugu":true}. The promoted app's image points at a file that does not
     * exist.
     */
    private void start(boolean gamezop, boolean apps) throws Exception {
        File f = File.createTempFile("rcfg", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), ("{\"show_gamezop_cards_telugu\":" + gamezop + "}").getBytes());
        System.setProperty("remoteconfig.file", f.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        if (apps) RuntimeEnvironment.getApplication().getSharedPreferences("other_apps_data", 0).edit().putString("other_apps",
                "[{\"title\":\"Kids Maths\",\"image\":\"file:///none.png\",\"url\":\"" + URL + "\"}]").commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A back press must open the dialog, so the latest dialog is taken as it.
     */
    private AlertDialog show() {
        a.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idles after the click so that work posted by the button runs before the checks.
     */
    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads "previousCode" from the activity's own preferences; -1 means it was never written.
     */
    private int code() {
        return a.getPreferences(0).getInt("previousCode", -1);
    }

    /**
     * The manager takes a BaseApp, so the test application must be one.
     */
    private static void initInMobi() {
        InMobiAdsManager.init((BaseApp) RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts log lines equal to "BackPressAdLoader#loadAd", one for each load attempt.
     */
    private static long loads() {
        return ShadowLog.getLogs().stream().filter(l -> "BackPressAdLoader#loadAd".equals(l.msg)).count();
    }

    /** Exit finishes the app's activities. */
    @Test
    public void exitClosesApp() throws Exception {
        start(false, false);
        // The positive button is Exit.
        press(show(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    /** With the Gamezop flag on, each Cancel rebuilds the card, alternating exit banner and promoted app (previousCode 1, 0, 1). */
    @Test
    public void cancelRebuildsAlternatingCard() throws Exception {
        start(true, true);
        AlertDialog d = show();
        for (int i = 0; i < 3; i++) {
            TextView title = d.findViewById(R.id.title);
            // Even passes expect a hidden title with previousCode 1, and odd passes expect the
            // promoted app "Kids Maths" with code 0, giving 1, 0, 1.
            assertEquals(i % 2 == 0 ? View.GONE : View.VISIBLE, title.getVisibility());
            if (i == 1) assertEquals("Kids Maths", title.getText().toString());
            assertEquals(i % 2 == 0 ? 1 : 0, code());
            press(d, AlertDialog.BUTTON_NEGATIVE);
            assertFalse(d.isShowing());
            AlertDialog next = show();
            // A new card view each time shows that the dialog content is rebuilt rather than
            // reused.
            assertNotSame(d.findViewById(R.id.cardView), next.findViewById(R.id.cardView));
            d = next;
        }
    }

    /** With the flag off the promoted app is always bound (code stays 0) and a card tap opens its url. */
    @Test
    public void cardOpensPromotedApp() throws Exception {
        start(false, true);
        AlertDialog d = show();
        assertEquals("Kids Maths", ((TextView) d.findViewById(R.id.title)).getText().toString());
        // With the flag off, previousCode is never written, so it reads -1.
        assertEquals(-1, code());
        d.findViewById(R.id.cardView).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(URL, i.getDataString());
        assertFalse(d.isShowing());
    }

    /** Without a promoted app a card tap opens the fallback address. */
    @Test
    public void cardWithoutAppOpensFallback() throws Exception {
        start(false, false);
        show().findViewById(R.id.cardView).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The fallback address is only checked to be present.
        assertNotNull(i.getData());
    }

    /** An empty promoted-apps list binds nothing: the menu opens, back shows the dialog, and the card opens the fallback. */
    @Test
    public void emptyAppListOpensFallback() throws Exception {
        // Stored before the launch so the activity reads an empty list.
        RuntimeEnvironment.getApplication().getSharedPreferences("other_apps_data", 0).edit().putString("other_apps", "[]").commit();
        start(false, false);
        AlertDialog d = show();
        assertTrue(d.isShowing());
        d.findViewById(R.id.cardView).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** Once InMobi has started, the dialog's banner loads into its banner_holder. */
    @Test
    public void bannerLoads() throws Exception {
        // InMobi is started before fill is enabled and the activity launched, so the dialog's
        // banner can load.
        initInMobi();
        InMobiSdk.setNoFill(false);
        start(false, false);
        ShadowLooper.idleMainLooper();
        ViewGroup holder = show().findViewById(R.id.banner_holder);
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof InMobiBanner);
    }

    /** Failed loads retry every 5 s and stop after five tries; Cancel gives a fresh budget. */
    @Test
    public void bannerRetriesAtMostFiveTimes() throws Exception {
        initInMobi();
        start(false, false);
        // With a try at the start and one every 5 s, 19 s holds tries at 0, 5, 10 and 15 s.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertEquals(4, loads());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // A further 60 s adds only the fifth try, then loading stops.
        assertEquals(5, loads());
        // Cancel, then the next dialog, brings five new tries, taking the count to 10.
        press(show(), AlertDialog.BUTTON_NEGATIVE);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(10, loads());
    }
}
