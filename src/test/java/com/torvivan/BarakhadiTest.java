/*
 * Robolectric tests of the Telugu consonant grid shown by SubTaskActivity for section 3, and of
 * KannadaBarakhadiActivity, which shows one consonant's syllables. The tests cover the grid's
 * contents, the extras a tap passes on, the 16 syllables, BarakhadiLoader's matching lists and the
 * playback of each syllable's audio slot. They also cover the tracing view, the info popup and
 * playback after a stop and restart. Every MediaPlayer reports a 32 s duration, enough for 16
 * syllable slots of 2 s each. letter() starts the syllable screen with the same extras a grid tap
 * sends.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvivan.data.BarakhadiLoader;
import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BarakhadiTest {
    /**
     * Used to write preferences and to build intents.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // 32000 ms with no preparation delay: 16 slots × 2000 ms, so slot 15 starts at 30000 and
        // still fits.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(32000, 0));
    }

    /**
     * Kept so that infoPopup can take the section screen through its lifecycle.
     */
    ActivityController<SubTaskActivity> c;

    /**
     * The section screen takes its content from the "index" preference, which must be written
     * before the launch; 3 gives the consonant grid these tests expect.
     */
    SubTaskActivity section() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("index", 3).commit();
        c = Robolectric.buildActivity(SubTaskActivity.class).setup().visible();
        return c.get();
    }

    /**
     * "index" is the grid position and "value" the consonant, the pair a grid tap puts in its
     * intent.
     */
    KannadaBarakhadiActivity letter(int i, String v) {
        Intent in = new Intent(app, KannadaBarakhadiActivity.class).putExtra("index", i).putExtra("value", v);
        return Robolectric.buildActivity(KannadaBarakhadiActivity.class, in).setup().visible().get();
    }

    /**
     * Inflates the item with no parent or recycled view and reads the text of its text1 view.
     */
    String text(ListAdapter a, int i) {
        return ((TextView) a.getView(i, null, null).findViewById(R.id.text1)).getText().toString();
    }

    /** The grid lists 34 consonants without ఙ and ఞ; a tap opens the syllables with its position and letter. */
    @Test
    public void grid() {
        SubTaskActivity s = section();
        GridView g = s.findViewById(R.id.subgrid1);
        ListAdapter a = g.getAdapter();
        assertEquals(34, a.getCount());
        String all = "";
        // The labels are joined so one check can rule out both excluded letters.
        for (int i = 0; i < 34; i++) all += text(a, i);
        assertFalse(all.contains("ఙ") || all.contains("ఞ"));
        // Position 33 is the last item, and its extras must carry ఱ.
        g.performItemClick(null, 33, 33);
        Intent in = shadowOf(s).getNextStartedActivity();
        assertEquals(KannadaBarakhadiActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(33, in.getIntExtra("index", -1));
        assertEquals("ఱ", in.getStringExtra("value"));
    }

    /** A consonant's screen shows it and its 16 syllables, consonant plus each vowel sign. */
    @Test
    public void syllables() {
        KannadaBarakhadiActivity k = letter(0, "క");
        assertEquals("క", k.mainText.getText().toString());
        ListAdapter a = ((GridView) k.findViewById(R.id.gridView1)).getAdapter();
        // The bare consonant, then the consonant joined to each vowel sign, ending with anusvara
        // and visarga; loaderFollowsGrid relies on the same first and last entries.
        String[] want = "క కా కి కీ కు కూ కృ కౄ కె కే కై కొ కో కౌ కం కః".split(" ");
        assertEquals(16, a.getCount());
        for (int i = 0; i < 16; i++) assertEquals(want[i], text(a, i));
    }

    /** BarakhadiLoader's list for each grid position starts with that grid letter (the same filter). */
    @Test
    public void loaderFollowsGrid() {
        ListAdapter a = ((GridView) section().findViewById(R.id.subgrid1)).getAdapter();
        // Built apart from the screen, so a difference in filtering or order between loader and
        // grid shows up as a mismatch.
        BarakhadiLoader l = new BarakhadiLoader(app);
        for (int i = 0; i < 34; i++) {
            assertEquals(16, l.getSyllables(i).size());
            assertEquals(a.getItem(i), l.getSyllables(i).get(0));
            assertEquals(a.getItem(i) + "ః", l.getSyllables(i).get(15));
        }
    }

    /** A syllable tap plays its 2 s slot of the letter's clip and pauses it after 1600 ms. */
    @Test
    public void syllableSlot() throws Exception {
        // Position 5 must use clip kbarakhadi6, and tapping syllable 3 must seek to 3 × 2000 =
        // 6000 ms.
        KannadaBarakhadiActivity k = letter(5, "ఛ");
        ((GridView) k.findViewById(R.id.gridView1)).performItemClick(null, 3, 3);
        // The shadow exposes the source resource and the player state, which the MediaPlayer
        // itself does not.
        ShadowMediaPlayer p = shadowOf(k.player);
        assertEquals(R.raw.kbarakhadi6, p.getSourceResId());
        // The seek and start are posted, so they take effect only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(6000, k.player.getCurrentPosition());
        assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
        // The pause comes on wall-clock time rather than through the looper, so the test sleeps:
        // it still plays at 800 ms, and polling up to 40 × 50 ms allows up to 2 s more for the
        // pause at 1600 ms.
        Thread.sleep(800);
        assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
        for (int i = 0; i < 40 && p.getState() != ShadowMediaPlayer.State.PAUSED; i++) Thread.sleep(50);
        assertEquals(ShadowMediaPlayer.State.PAUSED, p.getState());
    }

    /** Touch strokes draw on CustomView; the clear button wipes them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tracing() {
        KannadaBarakhadiActivity k = letter(0, "క");
        // Idling lets the layout finish, so the view has a size to draw into.
        ShadowLooper.idleMainLooper();
        View c = k.customView;
        assertEquals(0, ink(c));
        // A diagonal stroke from (10, 10) to (60, 60).
        touch(c, MotionEvent.ACTION_DOWN, 10);
        touch(c, MotionEvent.ACTION_MOVE, 60);
        touch(c, MotionEvent.ACTION_UP, 60);
        assertTrue(ink(c) > 100);
        // imageView1 is the clear button and must leave no ink.
        k.findViewById(R.id.imageView1).performClick();
        assertEquals(0, ink(c));
    }

    /**
     * Builds an event at the current uptime with equal x and y and no meta state, and dispatches
     * it like a real touch.
     */
    void touch(View v, int action, float xy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0));
    }

    /**
     * Draws the view into an ARGB bitmap with its background removed, so only strokes count, and
     * returns the number of pixels that are not fully zero.
     */
    int ink(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.setBackground(null);
        v.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return (int) Arrays.stream(px).filter(x -> x != 0).count();
    }

    /**
     * Clicks the info button and returns the newest popup the application shadow recorded.
     */
    PopupWindow info(SubTaskActivity s) {
        s.findViewById(R.id.btnpopup).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The info button shows one popup at a time, which its button dismisses; leaving the screen dismisses it too. */
    @Test
    public void infoPopup() {
        SubTaskActivity s = section();
        PopupWindow w = info(s);
        assertTrue(w.isShowing());
        // A second click must close the first popup before it shows the new one.
        PopupWindow second = info(s);
        assertFalse(w.isShowing());
        // The popup's own getbutton must close it.
        second.getContentView().findViewById(R.id.getbutton).performClick();
        assertFalse(second.isShowing());
        w = info(s);
        // Destroying the screen must dismiss a popup that is still showing.
        c.pause().stop().destroy();
        assertFalse(w.isShowing());
    }

    /** After the screen stops and comes back, a tap still plays its syllable's slot. */
    @Test
    public void syllableAfterRestart() {
        Intent in = new Intent(app, KannadaBarakhadiActivity.class).putExtra("index", 5).putExtra("value", "ఛ");
        // Setup leaves the activity resumed, so the later pause, stop, restart, start and resume
        // match a real return to the screen.
        ActivityController<KannadaBarakhadiActivity> k = Robolectric.buildActivity(KannadaBarakhadiActivity.class, in).setup();
        GridView g = k.get().findViewById(R.id.gridView1);
        g.performItemClick(null, 1, 1);
        // ASSERT makes the shadow fail on any call that is invalid for the player's current state,
        // so stopping and coming back must leave the player usable.
        shadowOf(k.get().player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        k.pause().stop().restart().start().resume();
        g.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        // The player is read again from the activity, since the restart may have replaced it; the
        // tap on position 3 must still seek to 6000 ms.
        assertEquals(6000, k.get().player.getCurrentPosition());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(k.get().player).getState());
    }
}
