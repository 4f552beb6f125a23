/*
 * Tests for Detail_Activity, which pages through one letter set. The sets are 0 for vowels (14
 * items), 1 for consonants (36) and 2 for English (26), each with its own picture array and
 * sound-name pattern. The tests read the activity's package-visible fields, such as currentIndex,
 * mediaPlayer, the buttons and drawingView, directly. The open helper starts the activity at a
 * given set and index. The sound, shows and swipe helpers then report which raw sound is playing,
 * look through an ImageSwitcher's children for a drawable made from a given resource, and fake a
 * horizontal swipe.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    @Before
    public void setUp() {
        // Set before every test because the activity starts a letter's sound as soon as it opens,
        // and the shadow player needs media info to prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * The same set number is sent under both "grid" and "index_point".
     */
    private static ActivityController<Detail_Activity> open(int set, int index) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Detail_Activity.class)
                .putExtra("index", index).putExtra("grid", set).putExtra("index_point", set);
        return Robolectric.buildActivity(Detail_Activity.class, i).setup().visible();
    }

    private static String sound(MediaPlayer p) {
        assertTrue(p.isPlaying());
        // Asserts the player is running, then turns its raw resource id into a name such as
        // kvanj4.
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(shadowOf(p).getSourceResId());
    }

    /**
     * An ImageSwitcher holds a current view and an outgoing view, so the picture counts as shown
     * if either child's drawable came from res.
     */
    private static boolean shows(ViewGroup s, int res) {
        for (int q = 0; q < s.getChildCount(); q++) {
            Drawable d = ((ImageView) s.getChildAt(q)).getDrawable();
            if (d != null && shadowOf(d).getCreatedFromResId() == res) return true;
        }
        return false;
    }

    private static void swipe(View v, float from, float to) {
        // A down event at x=from and an up event 10 ms later at x=to, both at y=50; only the x
        // distance decides the direction, and from equal to to makes a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, to, 50, 0));
    }

    /** Vowels, consonants and English: next steps through picture and sound to the last, with the first/last toasts. */
    @Test
    public void eachSetPagesToItsEnds() {
        int[] sizes = {14, 36, 26};
        int[] images = {R.array.marathi1, R.array.marathi2, R.array.image1};
        for (int set = 0; set < 3; set++) {
            Detail_Activity a = open(set, 0).get();
            TypedArray pics = a.getResources().obtainTypedArray(images[set]);
            // Previous on the first item shows the start toast, and the k=0 pass below confirms
            // the index stayed at 0.
            a.previousButton.performClick();
            assertEquals("మొదలు", ShadowToast.getTextOfLatestToast());
            for (int k = 0; k < sizes[set]; k++) {
                assertEquals(k, a.currentIndex);
                // Only names[set] is compared; for example k=2 gives kswar3, kvanj3 or alphc.
                String[] names = {"kswar" + (k + 1), "kvanj" + (k + 1), "alph" + (char) ('a' + k)};
                assertEquals(names[set], sound(a.mediaPlayer));
                assertTrue(shows(a.findViewById(R.id.imageSwitcher1), pics.getResourceId(k, 0)));
                // On the last pass, k equals size-1, and this click does not advance, which causes
                // the end toast and keeps the index at size-1.
                a.nextButton.performClick();
            }
            assertEquals("చివరి", ShadowToast.getTextOfLatestToast());
            assertEquals(sizes[set] - 1, a.currentIndex);
        }
    }

    /** A right-to-left swipe goes forward, left-to-right back, a tap stays. */
    @Test
    public void swipesTurnPages() {
        // Starts at English index 5; a swipe from x=200 to x=50 moves to 6, whose sound is alph
        // plus ('a'+6), which is alphg.
        Detail_Activity a = open(2, 5).get();
        View s = a.findViewById(R.id.imageSwitcher1);
        swipe(s, 200, 50);
        assertEquals(6, a.currentIndex);
        assertEquals("alphg", sound(a.mediaPlayer));
        // Two backward swipes go from 6 to 5 and then to 4.
        swipe(s, 50, 200);
        swipe(s, 50, 200);
        assertEquals(4, a.currentIndex);
        // Zero horizontal distance is a tap, so the page stays at 4.
        swipe(s, 80, 80);
        assertEquals(4, a.currentIndex);
    }

    /** Play replays the letter's sound; mute silences the music stream until unchecked or the screen stops. */
    @Test
    public void playAndMute() {
        // Consonant index 3 plays kvanj4, because the names count from 1.
        ActivityController<Detail_Activity> c = open(1, 3);
        Detail_Activity a = c.get();
        MediaPlayer first = a.mediaPlayer;
        a.playButton.performClick();
        // Play builds a new player instead of restarting the old one.
        assertNotSame(first, a.mediaPlayer);
        assertEquals("kvanj4", sound(a.mediaPlayer));
        AudioManager am = a.getSystemService(AudioManager.class);
        a.muteCheck.performClick();
        assertTrue(am.isStreamMute(AudioManager.STREAM_MUSIC));
        a.muteCheck.performClick();
        assertFalse(am.isStreamMute(AudioManager.STREAM_MUSIC));
        // Mutes a third time so that pause and stop, rather than the checkbox, must unmute the
        // stream and clear the check.
        a.muteCheck.performClick();
        c.pause().stop();
        assertFalse(am.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(a.muteCheck.isChecked());
    }

    /** Draw mode puts the letter template behind a drawing view; the picked colour reaches the strokes; clear renews the view. */
    @Test
    public void drawModeWithColourAndClear() {
        Detail_Activity a = open(0, 2).get();
        ViewGroup s = a.findViewById(R.id.imageSwitcher1);
        // Turns on draw mode; the one-second idle runs delayed main-thread work that builds the
        // template and drawing view.
        a.drawModeCheck.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View surface = a.findViewById(R.id.surfaceview);
        assertTrue(surface.getBackground() instanceof BitmapDrawable);
        assertSame(a.drawingView, s.getChildAt(0));
        // The template bitmap is sized to the switcher's width.
        assertEquals(s.getWidth(), ((BitmapDrawable) surface.getBackground()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, a.colourButton.getVisibility());
        assertEquals(View.VISIBLE, a.clearButton.getVisibility());
        // In draw mode a swipe draws instead of paging, so the index stays at 2.
        swipe(s, 200, 50);
        assertEquals(2, a.currentIndex);
        a.colourButton.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The swatch is the third child of the dialog content's first group, so this path depends
        // on the dialog layout.
        View swatch = ((ViewGroup) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).getChildAt(2);
        swatch.performClick();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After OK, the stroke paint takes the exact colour of the chosen swatch's
        // GradientDrawable.
        assertEquals(((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor(), a.drawingView.strokePaint.getColor());
        DrawingView old = a.drawingView;
        // Clear swaps in a new DrawingView instance as the switcher's only child and points the
        // field at it.
        a.clearButton.performClick();
        assertEquals(1, s.getChildCount());
        assertNotSame(old, s.getChildAt(0));
        assertSame(a.drawingView, s.getChildAt(0));
        Object template = surface.getBackground();
        // Next still pages in draw mode, moving from 2 to 3; it brings a new template background
        // and keeps the drawing view in the switcher.
        a.nextButton.performClick();
        assertEquals(3, a.currentIndex);
        assertNotSame(template, surface.getBackground());
        assertSame(a.drawingView, s.getChildAt(0));
    }

    /** Back (key or button) releases the sound and returns to SubTaskActivity. */
    @Test
    public void backReturnsToSection() {
        Detail_Activity a = open(0, 0).get();
        // Both the button and the back key start SubTaskActivity; isFinishing is checked only
        // after both, so the test does not show which one finishes the screen.
        a.backButton.performClick();
        assertEquals(SubTaskActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.onBackPressed();
        assertEquals(SubTaskActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
