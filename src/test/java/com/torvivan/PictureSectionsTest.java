/*
 * Tests the picture sections 6 to 11 of SubTaskActivity, each of which has a Gallery strip above a
 * ViewPager of named picture pages. The helpers open, sounds, played, page, last and P come from
 * SectionsTest through the static import. In the first test, each row of all gives the section
 * index, the strip's view id, the names array, and the sound expected for item 2. It checks that
 * strip and pager follow each other, that the sound plays, and how the pages are transformed. The
 * second test follows one strip thumbnail from its AsyncDrawable placeholder to the decoded
 * bitmap.
 */
package com.torvivan;

import static com.torvivan.SectionsTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.torvivan.bitmaps.BitmapWorkerTask;
import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PictureSectionsTest {
    @Before
    public void setUp() {
        sounds();
    }

    /** Each picture section: strip and pager in step, the item's sound on page change, strip click and picture tap, pages transformed. */
    @Test
    public void stripPagerSoundsTransformer() {
        // Row layout: section index, Gallery id, string array of page names, raw sound for
        // position 2.
        int[][] all = {{6, R.id.AnimalGallery, R.array.animalname, R.raw.eanimalsound2},
                {7, R.id.BirdGallery, R.array.birdsname, R.raw.bird3}, {8, R.id.FoodGallery, R.array.body, R.raw.bodyparts3},
                {9, R.id.JobsGallery, R.array.jobs, R.raw.jobsound3}, {10, R.id.ShapeGallery, R.array.shapes, R.raw.shape3},
                {11, R.id.VehicleGallery, R.array.vehicle, R.raw.vehicle3}};
        for (int[] s : all) {
            // Cleared per section, so the emptiness check after opening concerns only this
            // section's start.
            P.clear();
            Activity a = open(s[0]).get();
            Gallery g = a.findViewById(s[1]);
            ViewPager vp = a.findViewById(R.id.viewPager);
            String[] names = a.getResources().getStringArray(s[2]);
            assertTrue(P.isEmpty());
            // The Gallery reports selection through a posted message, so the looper is idled
            // before the pager position is read.
            g.setSelection(2);
            ShadowLooper.idleMainLooper();
            assertEquals(2, vp.getCurrentItem());
            played(s[3]);
            // Pages are found by their name text; names[3] means each section needs at least four
            // items.
            View cur = page(vp, R.id.pageName, names[2]), next = page(vp, R.id.pageName, names[3]);
            // The page transformer leaves the centred page at full scale and makes the next one
            // smaller and more transparent.
            assertEquals(1f, cur.getScaleX(), 0);
            assertTrue(next.getScaleX() < 1 && next.getAlpha() < cur.getAlpha());
            // Paging the pager moves the strip selection back to 1, and item 1's sound differs
            // from item 2's.
            vp.setCurrentItem(1);
            assertEquals(1, g.getSelectedItemPosition());
            assertNotEquals(s[3], last().getSourceResId());
            // Clicking strip item 2 replays its sound without changing the page.
            g.performItemClick(g.getSelectedView(), 2, 2);
            played(s[3]);
            Object clicked = last();
            // Tapping the picture starts a new player with the same sound.
            cur.findViewById(R.id.pageImage).performClick();
            assertNotSame(clicked, last());
            played(s[3]);
        }
    }

    /** A strip thumbnail shows an AsyncDrawable until its background decode sets the real bitmap. */
    @Test
    public void thumbnailDecodes() throws Exception {
        Gallery g = open(6).get().findViewById(R.id.AnimalGallery);
        // getView builds position 1's thumbnail, which starts its decode task.
        ImageView v = (ImageView) g.getAdapter().getView(1, null, g);
        assertTrue(v.getDrawable() instanceof BitmapWorkerTask.AsyncDrawable);
        // Blocks for up to 10 seconds on the background decode; the idle then runs the main-thread
        // step that swaps in the bitmap.
        BitmapWorkerTask.getBitmapWorkerTask(v).get(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        Drawable d = v.getDrawable();
        assertFalse(d instanceof BitmapWorkerTask.AsyncDrawable);
        assertNotNull(((BitmapDrawable) d).getBitmap());
    }
}
