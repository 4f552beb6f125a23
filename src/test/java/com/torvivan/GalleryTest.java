/*
 * Robolectric tests for the drawing gallery. Small JPEG files are written into a DrawingImages1
 * folder on external storage, and GalleryActivity is then opened to check which files its grid
 * lists. The tests also check that a tap starts MyPaint with the chosen file's path, and that
 * MyPaint paints that file as the drawing's background. The jpeg, open and grid helpers build the
 * fixtures and activities, and every test shares the folder through the dir field.
 */
package com.torvivan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;

import com.torvivan.telugukidsapp.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Only jpeg creates this folder on disk; noFolder never calls it.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), "DrawingImages1");

    File jpeg(String name, int w) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Each image is w pixels wide and 8 high, so a test can tell which file was decoded by
            // its width alone.
            Bitmap.createBitmap(w, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        return f;
    }

    <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().visible().get();
        // Runs whatever the activity posted to the main thread during setup and visible, so
        // assertions see the finished screen.
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * The gallery is started with no intent extras.
     */
    GridView grid() { return open(GalleryActivity.class, null).findViewById(R.id.galleryGrid); }

    /** MyPaint's gallery button opens the gallery. */
    @Test
    public void galleryButton() {
        MyPaint p = open(MyPaint.class, new Intent().putExtra("activity", 1));
        p.findViewById(R.id.gallery).performClick();
        // The shadow records the started intent instead of launching anything, so the target class
        // is read from that intent's component.
        assertEquals(GalleryActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    /** The gallery lists only JPEGs, by name; a tap reopens one in MyPaint, which shows it as the background. */
    @Test
    public void listsAndReopens() throws Exception {
        File b = jpeg("b.jpeg", 9);
        // The upper-case extension must still count as a JPEG.
        jpeg("a.JPG", 5);
        // An empty PNG that must be left out, which gives the expected count of 2.
        new File(dir, "c.png").createNewFile();
        GridView g = grid();
        assertEquals(2, g.getCount());
        // Sorted by name, position 0 is a.JPG and position 1 is b.jpeg, so this tap picks b.jpeg.
        g.performItemClick(g.getChildAt(1), 1, 1);
        Intent i = shadowOf((Activity) g.getContext()).getNextStartedActivity();
        assertEquals(MyPaint.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("activity", 0));
        assertEquals(b.getAbsolutePath(), i.getStringExtra("path"));
        MyPaint p = open(MyPaint.class, i);
        // A width of 9 proves b.jpeg became the background rather than a.JPG, which is 5 wide.
        assertEquals(9, ((BitmapDrawable) p.findViewById(R.id.drawing).getBackground()).getBitmap().getWidth());
        assertEquals(b.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    /** Without the folder the gallery opens empty. */
    @Test
    public void noFolder() {
        assertEquals(0, grid().getCount());
    }
}
