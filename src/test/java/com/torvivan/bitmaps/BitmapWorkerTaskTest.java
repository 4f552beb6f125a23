package com.torvivan.bitmaps;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.torvivan.telugukidsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapWorkerTaskTest {
    private static int size(int w, int h, int reqW, int reqH) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.outWidth = w;
        o.outHeight = h;
        return BitmapWorkerTask.calculateInSampleSize(o, reqW, reqH);
    }

    private static BitmapWorkerTask task(ImageView v, int id) {
        BitmapWorkerTask t = new BitmapWorkerTask(v, v.getContext());
        t.resourceId = id;
        v.setImageDrawable(new BitmapWorkerTask.AsyncDrawable(v.getResources(), null, t));
        return t;
    }

    /** calculateInSampleSize: never below 2, a ratio above 2 less one, the smaller ratio, outHeight against reqHeight. */
    @Test
    public void inSampleSize() {
        assertEquals(2, size(50, 50, 100, 100));
        assertEquals(2, size(200, 200, 100, 100));
        assertEquals(4, size(500, 500, 100, 100));
        assertEquals(3, size(400, 800, 100, 100));
        assertEquals(3, size(800, 1600, 100, 400));
    }

    /** cancelPotentialWork: true without a task, false for the same non-zero id loading, else true and cancels. */
    @Test
    public void cancelPotentialWork() {
        ImageView v = new ImageView(RuntimeEnvironment.getApplication());
        assertTrue(BitmapWorkerTask.cancelPotentialWork(5, v));
        BitmapWorkerTask t = task(v, 5);
        assertFalse(BitmapWorkerTask.cancelPotentialWork(5, v));
        assertFalse(t.isCancelled());
        assertTrue(BitmapWorkerTask.cancelPotentialWork(6, v));
        assertTrue(t.isCancelled());
        t = task(v, 0);
        assertTrue(BitmapWorkerTask.cancelPotentialWork(0, v));
        assertTrue(t.isCancelled());
    }

    /** onPostExecute sets the bitmap only from the task the view still points at, and not once cancelled. */
    @Test
    public void postExecute() {
        ImageView v = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapWorkerTask old = task(v, 1), t = task(v, 2);
        old.onPostExecute(b);
        assertSame(t, BitmapWorkerTask.getBitmapWorkerTask(v));
        t.cancel(true);
        t.onPostExecute(b);
        assertSame(t, BitmapWorkerTask.getBitmapWorkerTask(v));
        task(v, 3).onPostExecute(b);
        assertSame(b, ((BitmapDrawable) v.getDrawable()).getBitmap());
    }

    /** Tasks share one cache counted in KB: a later task gets an earlier decode, and a bitmap past the KB bound in bytes stays. */
    @Test
    public void sharedCache() {
        ImageView v = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap first = new BitmapWorkerTask(v, v.getContext()).doInBackground(R.raw.animalpart1);
        assertSame(first, new BitmapWorkerTask(v, v.getContext()).doInBackground(R.raw.animalpart1));
        int kb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        Bitmap big = Bitmap.createBitmap(1024, kb / 4096 + 1, Bitmap.Config.ARGB_8888);
        BitmapWorkerTask t = new BitmapWorkerTask(v, v.getContext());
        t.addBitmapToMemoryCache("big", big);
        assertSame(big, t.getBitmapFromMemCache("big"));
    }
}
