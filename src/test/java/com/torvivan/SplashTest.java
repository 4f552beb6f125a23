/*
 * Robolectric tests of Splash: the storage permission asked with request code 909 and the Play
 * button, the broadcast sent for a push of the app's topic, and the promoted-app grid read from a
 * database named by the "database.file" system property or from a week-long cache in the
 * "other_apps_data" preferences. setUp points that property at a two-app JSON tree (Alpha, Beta)
 * through AppStartTest helpers, so each start reads a known database unless a test clears the
 * property. Each start() builds and sets up a new Splash and drains the main looper before its
 * views are checked.
 */
package com.torvivan;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.torvivan.telugukidsapp.R;
import com.torvivan.utils.push_service.FirebaseBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String W = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppStartTest.flags();
        System.setProperty("database.file", AppStartTest.file("{\"TeluguKidsApp\":{\"OtherApp\":{\"a\":{\"title\":\"Alpha\",\"image\":\"x\",\"url\":\"http://a\"},"
                + "\"b\":{\"title\":\"Beta\",\"image\":\"x\",\"url\":\"http://b\"}}}}"));
    }

    Splash start(Intent i) {
        Splash s = Robolectric.buildActivity(Splash.class, i).setup().get();
        // Runs the due main-looper tasks, so work posted during startup has run before the views
        // are checked.
        ShadowLooper.idleMainLooper();
        return s;
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("other_apps_data", 0);
    }

    static boolean shows(Splash s, String title) {
        ArrayList<View> v = new ArrayList<>();
        s.findViewById(R.id.crossPromoRecyclerView).findViewsWithText(v, title, View.FIND_VIEWS_WITH_TEXT);
        return !v.isEmpty();
    }

    /**
     * The result goes straight to the activity and does not change the permission state Splash can
     * read; the test sets that with grantPermissions.
     */
    void answer(Splash s, int code, int result) {
        s.onRequestPermissionsResult(code, new String[]{W}, new int[]{result});
        s.findViewById(R.id.ply).performClick();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so the loop drains them all and each
     * call sees only activities started since the previous one.
     */
    static boolean opensMain(ShadowActivity sh) {
        boolean m = false;
        for (Intent i; (i = sh.getNextStartedActivity()) != null; )
            m |= i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName());
        return m;
    }

    /** Splash asks for storage (909); Play asks again while denied and opens MainActivity once granted. */
    @Test
    public void playOpensMainOnceStorageGranted() {
        Splash s = start(null);
        ShadowActivity sh = shadowOf(s);
        ShadowActivity.PermissionsRequest r = sh.getLastRequestedPermission();
        assertEquals(909, r.requestCode);
        assertArrayEquals(new String[]{W}, r.requestedPermissions);
        assertFalse(opensMain(sh));
        answer(s, 909, PERMISSION_DENIED);
        assertFalse(opensMain(sh));
        assertNotSame(r, sh.getLastRequestedPermission());
        // A grant under another request code, with the permission still not held, does not open
        // MainActivity.
        answer(s, 1, PERMISSION_GRANTED);
        assertFalse(opensMain(sh));
        // From here checkSelfPermission reports the permission as granted.
        shadowOf(app).grantPermissions(W);
        answer(s, 909, PERMISSION_GRANTED);
        assertTrue(opensMain(sh));
        assertTrue(s.isFinishing());
    }

    /** Opening from a push of the app's topic, and only then, tells FirebaseBroadcastReceiver. */
    @Test
    public void pushOfTopicTellsReceiver() {
        start(new Intent(app, Splash.class).putExtra("from", "/topics/Other"));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        start(new Intent(app, Splash.class).putExtra("from", "/topics/MarathiKidsApp"));
        List<Intent> b = shadowOf(app).getBroadcastIntents();
        // The list holds broadcasts from both starts, so one in total means the first start sent
        // none.
        assertEquals(1, b.size());
        assertEquals(FirebaseBroadcastReceiver.class.getName(), b.get(0).getComponent().getClassName());
    }

    /** With an empty cache the promoted apps come from the database and are cached for the next start. */
    @Test
    public void promotedAppsFromDatabaseThenCache() {
        Splash s = start(null);
        assertTrue(shows(s, "Alpha") && shows(s, "Beta"));
        // saved_time must be within 60 s of now, that is, written during this start.
        assertEquals(new Date().getTime(), prefs().getLong("saved_time", 0), 60000);
        // With no database property, the second start can only show Beta from the cache.
        System.clearProperty("database.file");
        assertTrue(shows(start(null), "Beta"));
    }

    /**
     * Stores a saved_time that many days before now and a one-app cache, Cached, then starts
     * Splash.
     */
    Splash aged(int days) {
        prefs().edit().putLong("saved_time", new Date().getTime() - TimeUnit.DAYS.toMillis(days))
                .putString("other_apps", "[{\"title\":\"Cached\",\"image\":\"x\",\"url\":\"http://c\"}]").commit();
        return start(null);
    }

    /** The cache is used for six days and replaced from the database after seven. */
    @Test
    public void cacheExpiresAfterAWeek() {
        Splash s = aged(6);
        assertTrue(shows(s, "Cached") && !shows(s, "Alpha"));
        s = aged(7);
        assertTrue(shows(s, "Alpha") && !shows(s, "Cached"));
    }

    /** With the Gamezop flag on, each start draws the Gamezop card (which opens Gamezop) or the grid. */
    @Test
    public void gamezopCardOrGridByDraw() throws Exception {
        AppStartTest.flags("show_gamezop_cards_telugu");
        boolean card = false, grid = false;
        // Up to 64 starts, stopping once both outcomes have been seen; the draw is random, so the
        // test relies on both turning up within 64.
        for (int n = 0; n < 64 && !(card && grid); n++) {
            Splash s = start(null);
            View cv = s.findViewById(R.id.gamezopCardView);
            // A grid set to GONE marks a start that drew the card.
            if (s.findViewById(R.id.crossPromoRecyclerView).getVisibility() == View.GONE) {
                card = true;
                assertEquals(View.VISIBLE, cv.getVisibility());
                assertEquals("Play Games", ((TextView) s.findViewById(R.id.textPlaceholder)).getText().toString());
                cv.performClick();
                // The card opens an activity whose data URI contains gamezop.
                assertTrue(shadowOf(s).getNextStartedActivity().getDataString().contains("gamezop"));
            } else {
                grid = true;
                assertEquals(View.GONE, cv.getVisibility());
                assertTrue(shows(s, "Alpha"));
            }
        }
        assertTrue(card && grid);
    }
}
