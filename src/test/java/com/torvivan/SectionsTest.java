/*
 * Drives SubTaskActivity under Robolectric, one test per section picked by the "index" preference
 * (12 seasons, 13 months, 14 directions, 15 good habits), checking which raw sound plays, when,
 * and when it is released. Before each test, sounds() makes every ShadowMediaPlayer report itself
 * into P in creation order, so last() is the newest player and older ones stay reachable to check
 * they reached END. open() stores the index, builds a visible activity and runs the main looper's
 * due tasks; delayed starts are then reached with idle(ms), which moves the main looper's clock
 * forward.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    /**
     * Static, so it outlives each test and must be cleared before the next one; players are
     * appended in the order they are created.
     */
    static final List<ShadowMediaPlayer> P = new ArrayList<>();

    @Before
    public void setUp() {
        sounds();
    }

    static void sounds() {
        P.clear();
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((m, s) -> P.add(s));
    }

    static ActivityController<SubTaskActivity> open(int index) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is in place before setup() creates the
        // activity, which picks its section from it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("index", index).commit();
        // setup() runs create, start, postCreate and resume; visible() attaches the window so
        // views are laid out with sizes, which swipe() and the pager rely on.
        ActivityController<SubTaskActivity> c = Robolectric.buildActivity(SubTaskActivity.class,
                new Intent(app, SubTaskActivity.class)).setup().visible();
        // Runs only tasks already due; delayed ones such as the seasons screen's 1 s start stay
        // pending, which is why that test still sees PREPARED.
        ShadowLooper.idleMainLooper();
        return c;
    }

    static ShadowMediaPlayer last() {
        return P.get(P.size() - 1);
    }

    static void played(int raw) {
        assertEquals(raw, last().getSourceResId());
        assertEquals(STARTED, last().getState());
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Searches only the pages the pager holds as children at the moment; any other page gives the
     * AssertionError.
     */
    static View page(ViewGroup pager, int textId, String text) {
        for (int k = 0; k < pager.getChildCount(); k++) {
            View p = pager.getChildAt(k);
            if (text.equals(((TextView) p.findViewById(textId)).getText().toString())) return p;
        }
        throw new AssertionError("no page " + text);
    }

    /**
     * Sends just DOWN at x = from and UP at x = to, 9 ms apart at half the view's height, with no
     * MOVE between them, so the view must act on the release; from 200 to 20 is a leftward move of
     * 180 px.
     */
    private static void swipe(View v, float from, float to) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, to, v.getHeight() / 2f, 0));
    }

    /** Seasons: the first sound after 1 s, not once the screen is gone; buttons and swipes step the texts and sounds; toasts at both ends. */
    @Test
    public void seasons() {
        Activity a = open(12).get();
        assertEquals(R.raw.season1, last().getSourceResId());
        assertEquals(PREPARED, last().getState());
        // The first sound starts only once 1000 ms have passed after opening.
        idle(1000);
        played(R.raw.season1);
        a.findViewById(R.id.imageButton1).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        a.findViewById(R.id.imageButton2).performClick();
        played(R.raw.season2);
        TextView name = a.findViewById(R.id.monthstext);
        assertTrue(name.getText().toString().contains("Rainy"));
        View root = (View) name.getParent();
        swipe(root, 200, 20);
        played(R.raw.season3);
        assertTrue(name.getText().toString().contains("Winter"));
        int n = P.size();
        // Season3 is the last, so imageButton2 toasts and creates no player.
        a.findViewById(R.id.imageButton2).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(n, P.size());
        swipe(root, 20, 200);
        played(R.raw.season2);
        assertEquals(END, P.get(n - 1).getState());
        // A fresh seasons screen torn down before its 1 s delay: after the delay its player is
        // released, never started.
        open(12).pause().stop().destroy();
        idle(1000);
        assertEquals(END, last().getState());
    }

    /** Months: 12 names; a tap plays that month's sound and releases the previous one. */
    @Test
    public void months() {
        ListView l = open(13).get().findViewById(R.id.ListDays);
        assertEquals(12, l.getCount());
        View row = l.getChildAt(1);
        assertEquals(l.getResources().getStringArray(R.array.tamilmonths)[1],
                ((TextView) row.findViewById(R.id.text1)).getText().toString());
        // Position 1 plays marathi2 and position 2 marathi3: the sound number is one past the
        // position.
        l.performItemClick(row, 1, 1);
        played(R.raw.marathi2);
        ShadowMediaPlayer first = last();
        l.performItemClick(l.getChildAt(2), 2, 2);
        played(R.raw.marathi3);
        assertEquals(END, first.getState());
    }

    /** Directions: the clip is prepared at once, starts 500 ms later, is released on pause, and a pause before the start cancels it. */
    @Test
    public void directions() {
        // Opening may move the clock; t is that time, so the two idles below end at 499 and 500 ms
        // after t0.
        long t0 = SystemClock.uptimeMillis();
        ActivityController<SubTaskActivity> c = open(14);
        long t = SystemClock.uptimeMillis() - t0;
        ShadowMediaPlayer s = last();
        // The clip is given as an android.resource URI of the package and raw id, so the data
        // source is compared rather than a resource id.
        assertEquals(DataSource.toDataSource(c.get(), Uri.parse("android.resource://"
                + c.get().getPackageName() + "/" + R.raw.medirections)), s.getDataSource());
        idle(499 - t);
        assertEquals(PREPARED, s.getState());
        idle(t + 1);
        assertEquals(STARTED, s.getState());
        c.pause();
        assertEquals(END, s.getState());
        open(14).pause();
        idle(500);
        assertEquals(END, last().getState());
    }

    /** Good habits: 51 pages with a sound each; checkBox1 mutes and unmutes; pause and destroy unmute. */
    @Test
    public void goodHabits() {
        ActivityController<SubTaskActivity> c = open(15);
        Activity a = c.get();
        played(R.raw.godhbtsound1);
        ShadowMediaPlayer first = last();
        ViewPager vp = a.findViewById(R.id.pager);
        // 60 is clamped to the last index, 50, so there are 51 pages.
        vp.setCurrentItem(60);
        assertEquals(50, vp.getCurrentItem());
        played(R.raw.godhbtsound51);
        assertEquals(END, first.getState());
        page(vp, R.id.textView, a.getResources().getStringArray(R.array.habbits)[50]);
        CheckBox box = a.findViewById(R.id.checkBox1);
        AudioManager am = a.getSystemService(AudioManager.class);
        box.performClick();
        assertTrue(am.isStreamMute(AudioManager.STREAM_MUSIC));
        box.performClick();
        assertFalse(am.isStreamMute(AudioManager.STREAM_MUSIC));
        box.performClick();
        c.pause();
        assertFalse(am.isStreamMute(AudioManager.STREAM_MUSIC));
        // Two clicks bring the box back to checked and the stream to muted, which shows pause
        // unmuted without unchecking the box.
        box.performClick();
        box.performClick();
        assertTrue(am.isStreamMute(AudioManager.STREAM_MUSIC));
        c.stop().destroy();
        assertFalse(am.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(box.isChecked());
        assertEquals(END, last().getState());
    }
}
