/*
 * Tests the main menu grid in MainActivity and the section screen in SubTaskActivity. The chosen
 * section travels through the default SharedPreferences under "index": menu taps write it, and
 * section writes it directly before building SubTaskActivity, which reads it on creation. The tap
 * helper builds a real item view from the grid's adapter, clicks it, and returns the intent the
 * shadow recorded, so every navigation check is a check on a started intent.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torvivan.telugukidsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void setUp() {
        // Some sections play a sound on start, and the shadow player needs media info to prepare
        // it.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private static Intent tap(Activity a, int id, int pos) {
        GridView g = a.findViewById(id);
        // getView with no convertView builds a fresh item view, so positions that are off screen
        // can still be clicked.
        g.performItemClick(g.getAdapter().getView(pos, null, g), pos, pos);
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity section(int index) {
        // commit writes synchronously, so the index is stored before the activity's onCreate reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("index", index).commit();
        return Robolectric.buildActivity(SubTaskActivity.class).setup().visible().get();
    }

    /** Each menu entry stores its index and opens SubTaskActivity; drawing opens MyPaint; back shows the exit dialog. */
    @Test
    public void menuOpensEachSectionAndBackShowsExitDialog() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 18 entries: positions 0 to 16 are sections and position 17 is drawing.
        assertEquals(18, ((GridView) a.findViewById(R.id.menuGrid)).getAdapter().getCount());
        for (int i = 0; i < 17; i++) {
            assertEquals(SubTaskActivity.class.getName(), tap(a, R.id.menuGrid, i).getComponent().getClassName());
            assertEquals(i, PreferenceManager.getDefaultSharedPreferences(a).getInt("index", -1));
        }
        Intent paint = tap(a, R.id.menuGrid, 17);
        assertEquals(MyPaint.class.getName(), paint.getComponent().getClassName());
        // Extra "activity" is 1 for a blank drawing; GalleryTest shows a reopened file uses 2.
        assertEquals(1, paint.getIntExtra("activity", 0));
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // cardView identifies the custom exit dialog layout rather than a plain alert.
        assertNotNull(d.findViewById(R.id.cardView));
    }

    /** Letters sections and the quiz list show the grid; the others show their fragment. */
    @Test
    public void eachSectionShowsItsContent() {
        int[] counts = {14, 36, 26};
        for (int i = 0; i < 17; i++) {
            Activity a = section(i);
            GridView g = a.findViewById(R.id.subGrid);
            ViewGroup box = a.findViewById(R.id.fragment_container);
            // Sections 0 to 2 are letter grids with 14, 36 and 26 cells, and 16 is the quiz list
            // with 3; for example i=5 hides the grid and shows a container holding exactly one
            // fragment view.
            boolean grid = i < 3 || i == 16;
            assertEquals(grid ? View.VISIBLE : View.GONE, g.getVisibility());
            assertEquals(grid ? View.GONE : View.VISIBLE, box.getVisibility());
            if (grid) assertEquals(i == 16 ? 3 : counts[i], g.getAdapter().getCount());
            else assertEquals(1, box.getChildCount());
        }
    }

    /** A letter tap opens Detail_Activity with index, grid and index_point; back returns to the menu. */
    @Test
    public void letterTapOpensDetail() {
        Activity a = section(1);
        Intent i = tap(a, R.id.subGrid, 5);
        assertEquals(Detail_Activity.class.getName(), i.getComponent().getClassName());
        assertEquals(5, i.getIntExtra("index", -1));
        assertEquals(1, i.getIntExtra("grid", -1));
        // index_point repeats the grid value, which is 1 here.
        assertEquals(1, i.getIntExtra("index_point", -1));
        // Back from a section starts the menu again and finishes this screen.
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
