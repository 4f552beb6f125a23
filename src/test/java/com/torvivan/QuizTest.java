/*
 * Tests Game_Activity, the quiz, and the way SubTaskActivity's quiz list starts it behind an
 * interstitial ad. The quiz kind is chosen through the "Gameoption" preferences key "id": 1 for
 * letters, 2 for numbers and 3 for animals. The tests set fields such as correctIndex and
 * correctAnswer directly to force a known answer. A MediaPlayer create listener keeps the newest
 * player's shadow in last, so each check reads which raw clip the quiz started. answer clicks a
 * grid position with no view and returns AdapterView.performItemClick's result, which is false
 * when no item click listener is set. That result shows whether the grid accepts answers at that
 * moment.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.inmobi.sdk.InMobiSdk;
import com.torvivan.ads.unity.UnityAdsManager;
import com.torvivan.app.BaseApp;
import com.torvivan.helpers.AdLog;
import com.torvivan.telugukidsapp.R;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    Context app = RuntimeEnvironment.getApplication();
    ShadowMediaPlayer last;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Each new MediaPlayer replaces last, so it always names the clip started most recently.
        ShadowMediaPlayer.setCreateListener((p, s) -> last = s);
    }

    Game_Activity game(int id) {
        // Mode 0 is MODE_PRIVATE; commit stores the kind before the activity reads it.
        app.getSharedPreferences("Gameoption", 0).edit().putInt("id", id).commit();
        return Robolectric.buildActivity(Game_Activity.class).setup().visible().get();
    }

    boolean answer(Game_Activity g, int pos) {
        return g.gridView.performItemClick(null, pos, 0);
    }

    /** Each kind shows its title and row 1: text cells for 1 and 2, drawable images for 3. */
    @Test
    public void kinds() {
        // Row 1 of each kind: the title, then four options, which are letters, numbers, or
        // drawable names for the animals.
        String[][] rows = {{"అక్షరాల అంచనా", "M", "X", "J", "Y"}, {"అంకెల అంచనా", "೩", "೯", "೧೯", "೧೦"},
                {"జంతువుల అంచనా ", "badak", "ghaar", "ghubad_owl", "garud"}};
        for (int id = 1; id < 4; id++) {
            Game_Activity g = game(id);
            String[] r = rows[id - 1];
            assertEquals(r[0], g.titleText.getText().toString());
            ListAdapter a = g.gridView.getAdapter();
            assertEquals(4, a.getCount());
            for (int i = 0; i < 4; i++) {
                View v = a.getView(i, null, g.gridView);
                // Kinds 1 and 2 show TextViews; kind 3 shows ImageViews whose drawable is looked
                // up by name with getIdentifier.
                if (id < 3) assertEquals(r[i + 1], ((TextView) v).getText().toString());
                else assertEquals(app.getResources().getIdentifier(r[i + 1], "drawable", app.getPackageName()),
                        shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** Answers are ignored until the question is played; it plays sounds[round][correct]. */
    @Test
    public void question() {
        Game_Activity g = game(1);
        // Before the question is played no listener is set, so the answer is refused and the round
        // stays at 1.
        assertFalse(answer(g, g.options.indexOf(g.correctAnswer)));
        assertEquals(1, g.roundIndex);
        g.questionButton.performClick();
        // Expected clips for the four options of row 1 in the letters kind, indexed by
        // correctIndex.
        int[] row = {R.raw.l13, R.raw.l24, R.raw.l10, R.raw.l25};
        assertEquals(row[g.correctIndex], last.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
    }

    /** A wrong answer plays "wrong" and shuffles the same choices; a right one plays "right", moves on and locks. */
    @Test
    public void answers() {
        Game_Activity g = game(3);
        g.questionButton.performClick();
        String right = g.correctAnswer;
        List<String> before = Arrays.asList(g.options.toArray(new String[0]));
        // (index+1)%4 always picks a different option, so it is wrong; for example a right answer
        // at 3 gives 0.
        assertTrue(answer(g, (g.options.indexOf(right) + 1) % 4));
        assertEquals(R.raw.wrong, last.getSourceResId());
        assertEquals(1, g.roundIndex);
        // The shuffle keeps the same choices, so the options are compared as sets and order is
        // ignored.
        assertEquals(new HashSet<>(before), new HashSet<>(g.options));
        assertTrue(answer(g, g.options.indexOf(right)));
        assertEquals(R.raw.right, last.getSourceResId());
        assertEquals(2, g.roundIndex);
        // After a right answer the listener is gone until the next question is played.
        assertFalse(answer(g, g.options.indexOf(g.correctAnswer)));
    }

    /** Rounds go 1..7, then wrap to row 0 and on to 1; each number of every row plays its own clip. */
    @Test
    public void wrap() {
        Game_Activity g = game(2);
        // Each listed value is the round after answering: 2 to 7, then 0, then 1.
        for (int r : new int[]{2, 3, 4, 5, 6, 7, 0, 1}) {
            // The loop variable is the activity's own field, so each pass makes the question
            // button play option i; for example option ೧೯ parses as 19 and must play n19.
            for (g.correctIndex = 0; g.correctIndex < 4; g.correctIndex++) {
                g.questionButton.performClick();
                assertEquals("n" + Integer.parseInt(g.options.get(g.correctIndex)),
                        app.getResources().getResourceEntryName(last.getSourceResId()));
            }
            // Forces the first option to be the correct answer so the answer below is right.
            g.correctAnswer = g.options.get(g.correctIndex = 0);
            g.questionButton.performClick();
            answer(g, g.options.indexOf(g.correctAnswer));
            assertEquals(r, g.roundIndex);
            // After wrapping to row 0, the options come in this fixed order.
            if (r == 0) assertEquals(Arrays.asList("೨", "೫", "೧", "೪"), g.options);
        }
    }

    /** With a Unity interstitial ready, a quiz tap shows it and its close opens Game_Activity. */
    @Test
    public void interstitial() {
        // Both inits cast the application to BaseApp, so the test application must be that class.
        AdLog.init((BaseApp) app);
        UnityAdsManager.init((BaseApp) app);
        // Turns no-fill off so the following load yields a ready interstitial.
        UnityAds.setNoFill(false);
        UnityAdsManager.loadInterstitial();
        ShadowLooper.idleMainLooper();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("index", 16).commit();
        SubTaskActivity s = Robolectric.buildActivity(SubTaskActivity.class).setup().visible().get();
        ((GridView) s.findViewById(R.id.subGrid)).performItemClick(null, 2, 0);
        // Quiz position 2 stores kind 3, so the id is the position plus one.
        assertEquals(3, app.getSharedPreferences("Gameoption", 0).getInt("id", 0));
        // Nothing has started yet because the ad is shown first, and showing it uses up the ready
        // ad.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(UnityAds.isReady("Interstitial"));
        // Idling delivers the ad's close, which then starts the quiz.
        ShadowLooper.idleMainLooper();
        assertEquals(Game_Activity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** With InMobi's interstitial flag alone, every quiz tap shows the ad (kept through a garbage collection) and its dismissal opens Game_Activity. */
    @Test
    public void inMobiInterstitial() throws Exception {
        InMobiSdk.setNoFill(false);
        AppStartTest.flags("useInmobiAdsInterstitial_TeluguApp");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("index", 16).commit();
        SubTaskActivity s = Robolectric.buildActivity(SubTaskActivity.class).setup().visible().get();
        AppStartTest.startAds();
        AppStartTest.idle(500);
        AppStartTest.bg();
        // Keeps calling System.gc until a weakly held object is collected, which proves at least
        // one collection has run; the ad must survive it.
        for (WeakReference<Object> w = new WeakReference<>(new Object()); w.get() != null; ) System.gc();
        // Two taps check that each tap shows the ad again before starting the quiz.
        for (int tap = 0; tap < 2; tap++) {
            ((GridView) s.findViewById(R.id.subGrid)).performItemClick(null, 0, 0);
            assertNull(shadowOf(s).getNextStartedActivity());
            ShadowLooper.idleMainLooper();
            assertEquals(Game_Activity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
