/*
 * Tests SubTaskActivity's numbers section (index 4) and colours section (index 5). A MediaPlayer
 * create listener keeps the shadow of the newest player in last. That lets each check tell which
 * raw sound was started, and whether a click built a new player at all. The open helper stores the
 * section index and builds the activity into s, with its controller in c. The shows helper checks
 * the number label together with the newest player's source and STARTED state. The swipe helper
 * sends a down/up pair to parentLayout.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumbersColoursTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every player creation, so assertSame on it means no new sound was started.
     */
    ShadowMediaPlayer last;
    SubTaskActivity s;
    ActivityController<SubTaskActivity> c;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(x -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Runs for each MediaPlayer the activity creates, even one it does not keep.
        ShadowMediaPlayer.setCreateListener((p, x) -> last = x);
    }

    void open(int index) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("index", index).commit();
        c = Robolectric.buildActivity(SubTaskActivity.class).setup().visible();
        s = c.get();
    }

    void click(int id) {
        s.findViewById(id).performClick();
    }

    void shows(String label, int sound) {
        assertEquals(label, ((TextView) s.findViewById(R.id.Numbertext)).getText().toString());
        assertEquals(sound, last.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
    }

    void swipe(float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp at y=150; only the x difference decides the direction.
        s.findViewById(R.id.parentLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 150, 0));
        s.findViewById(R.id.parentLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 150, 0));
    }

    /** Numbers open on ౧ with its sound; next, previous and play step and sound in step. */
    @Test
    public void numbers() {
        open(4);
        shows("౧", R.raw.n1);
        click(R.id.btnnext);
        shows("౨", R.raw.n2);
        ShadowMediaPlayer old = last;
        click(R.id.btnplaysound);
        // Play builds a new player for the same number instead of reusing the old one.
        assertNotSame(old, last);
        shows("౨", R.raw.n2);
        click(R.id.btnprevious);
        shows("౧", R.raw.n1);
    }

    /** A leftward swipe advances, a rightward one goes back, a tap does nothing. */
    @Test
    public void swipes() {
        open(4);
        // A leftward move of just 1 pixel is enough to advance.
        swipe(300, 299);
        shows("౨", R.raw.n2);
        ShadowMediaPlayer old = last;
        // Equal x is a tap: no new player is created.
        swipe(100, 100);
        assertSame(old, last);
        swipe(100, 200);
        shows("౧", R.raw.n1);
    }

    /** The first and last numbers stay put and toast instead of wrapping. */
    @Test
    public void ends() {
        open(4);
        click(R.id.btnprevious);
        assertEquals("మొదలు", ShadowToast.getTextOfLatestToast());
        shows("౧", R.raw.n1);
        // Starting from ౧, 19 clicks reach ౨౦ and the 20th hits the end, whose toast has a
        // trailing space, unlike Detail_Activity's.
        for (int i = 0; i < 20; i++) click(R.id.btnnext);
        assertEquals("చివరి ", ShadowToast.getTextOfLatestToast());
        shows("౨౦", R.raw.n20);
    }

    /** The picture button opens DisplayPictureActivity, whose back button closes it. */
    @Test
    public void picture() {
        open(4);
        click(R.id.btnpopup);
        Intent in = shadowOf(s).getNextStartedActivity();
        assertEquals(DisplayPictureActivity.class.getName(), in.getComponent().getClassName());
        // Built with the intent the section started, and only set up, not made visible.
        DisplayPictureActivity d = Robolectric.buildActivity(DisplayPictureActivity.class, in).setup().get();
        d.findViewById(R.id.getbutton).performClick();
        assertTrue(d.isFinishing());
    }

    /** Each colour button sets its background and name, takes the pressed image from the last one and plays its sound, after a pause too. */
    @Test
    public void colours() {
        open(5);
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
                R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12};
        int[] colours = {R.color.red, R.color.green, R.color.blue, R.color.pink, R.color.white, R.color.orange,
                R.color.black, R.color.silver, R.color.golden, R.color.coffee, R.color.voilet, R.color.yellow};
        int[] sounds = {R.raw.clr1, R.raw.clr2, R.raw.clr3, R.raw.clr4, R.raw.clr5, R.raw.clr6,
                R.raw.clr7, R.raw.clr8, R.raw.clr9, R.raw.clr10, R.raw.clr11, R.raw.clr12};
        String[] names = {"ఎరుపు", "ఆకు పచ్చ", "నీలం ", "గులాబి ", "తెలుపు ", "నారింజ రంగు ", "నలుపు", "వెండి రంగు ",
                "బంగారు వర్ణం", "గోధుమ రంగు", "ఊదా రంగు", "పసుపచ్చ"};
        // The loop runs from button12 down to button1; prev starts at button1, which has not been
        // pressed yet.
        int prev = R.id.button1;
        for (int i = 11; i >= 0; i--) {
            click(buttons[i]);
            assertEquals(app.getColor(colours[i]), ((ColorDrawable) s.findViewById(R.id.main).getBackground()).getColor());
            assertEquals(names[i], ((TextView) s.findViewById(R.id.textView1)).getText().toString());
            assertEquals(R.drawable.image_press, image(buttons[i]));
            // The previously pressed button must go back to the paint image while the new one
            // shows image_press.
            if (prev != buttons[i]) assertEquals(R.drawable.paint, image(prev));
            assertEquals(sounds[i], last.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
            prev = buttons[i];
        }
        // From here any call that is invalid for the last player's current state fails the test,
        // so the pause/resume cycle and the next click must use that player correctly.
        last.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Pausing and resuming before clicking checks that colour sounds still start correctly
        // after the screen returns.
        c.pause().resume();
        click(R.id.button2);
        assertEquals(R.raw.clr2, last.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
    }

    /**
     * Returns the resource id the ImageButton's current drawable was created from.
     */
    int image(int id) {
        return shadowOf(((ImageButton) s.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
