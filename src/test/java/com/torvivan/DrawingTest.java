package com.torvivan;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.*;

import com.torvivan.telugukidsapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class DrawingTest {
    MyPaint a;
    DrawingView v;

    @Before
    public void start() {
        MyPaint.mode = 0;
        a = Robolectric.buildActivity(MyPaint.class, new Intent().putExtra("activity", 1)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        v = a.findViewById(R.id.drawing);
    }

    void click(int id) { a.findViewById(id).performClick(); }
    Dialog dialog() { return ShadowDialog.getLatestDialog(); }
    void pick(int id) { dialog().findViewById(id).performClick(); }
    void yes() { ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); ShadowLooper.idleMainLooper(); }
    Paint p() { return v.strokePaint; }
    float px(int dp) { return dp * a.getResources().getDisplayMetrics().density; }
    ImageButton swatch(int i) { return (ImageButton) ((ViewGroup) a.findViewById(R.id.paint_colors)).getChildAt(i); }
    void touch(int action, int xy) { v.dispatchTouchEvent(obtain(0, 0, action, xy, xy, 0)); }
    int res(ImageButton b) { return shadowOf(b.getDrawable()).getCreatedFromResId(); }
    int bg() { return ((ColorDrawable) v.getBackground()).getColor(); }
    int shown(int xy) { Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888); v.draw(new Canvas(b)); return b.getPixel(xy, xy); }

    /** Brush dialog: small sets the stroke in px from dp, becomes the last size and closes the dialog. */
    @Test
    public void brushes() {
        assertEquals(px(20), p().getStrokeWidth(), 0);
        click(R.id.draw_btn);
        pick(R.id.small_brush);
        assertEquals(px(10), p().getStrokeWidth(), 0);
        assertEquals(10, v.getLastBrushSize(), 0);
        assertFalse(dialog().isShowing());
    }

    /** Eraser paints white at its size but keeps the last brush size; a tap on the selected swatch restores colour and size. */
    @Test
    public void eraser() {
        click(R.id.draw_btn);
        pick(R.id.large_brush);
        click(R.id.erase_btn);
        pick(R.id.small_brush);
        assertEquals(Color.WHITE, p().getColor());
        assertEquals(px(10), p().getStrokeWidth(), 0);
        swatch(0).performClick();
        assertEquals(0xFF660000, p().getColor());
        assertEquals(px(30), p().getStrokeWidth(), 0);
    }

    /** Opacity: the label follows the bar, OK maps 50% to alpha 128 on the same colour, and 128 reads back as 50%. */
    @Test
    public void opacity() {
        click(R.id.opacity_btn);
        TextView t = dialog().findViewById(R.id.opq_txt);
        assertEquals("100%", t.getText().toString());
        ((SeekBar) dialog().findViewById(R.id.opacity_seek)).setProgress(50);
        assertEquals("50%", t.getText().toString());
        pick(R.id.opq_ok);
        assertEquals(0x80660000, p().getColor());
        click(R.id.opacity_btn);
        assertEquals(50, ((SeekBar) dialog().findViewById(R.id.opacity_seek)).getProgress());
    }

    /** A swatch tap takes the colour of its tag and moves the selected mark to it. */
    @Test
    public void swatches() {
        swatch(2).performClick();
        assertEquals(0xFFFF6600, p().getColor());
        assertEquals(R.drawable.paint_selected, res(swatch(2)));
        assertEquals(R.drawable.paint, res(swatch(0)));
    }

    /** Magic sets mode 1, where each move takes the next rainbow colour. */
    @Test
    public void magic() {
        click(R.id.magic);
        assertEquals(1, MyPaint.mode);
        touch(ACTION_DOWN, 40);
        touch(ACTION_MOVE, 50);
        assertEquals(Color.rgb(0, 255, 0), p().getColor());
        touch(ACTION_MOVE, 60);
        assertEquals(Color.rgb(2, 255, 0), p().getColor());
    }

    /** Rainbow: mode 0 keeps the colour; in mode 1 the 51st move is rgb(127,255,0) and the palette wraps after 601 steps. */
    @Test
    public void rainbowWraps() {
        touch(ACTION_MOVE, 50);
        assertEquals(0xFF660000, p().getColor());
        MyPaint.mode = 1;
        for (int i = 0; i < 51; i++) touch(ACTION_MOVE, 50);
        assertEquals(Color.rgb(127, 255, 0), p().getColor());
        for (int i = 51; i < 603; i++) touch(ACTION_MOVE, 50);
        assertEquals(Color.rgb(2, 255, 0), p().getColor());
    }

    /** D-pad down never takes the stroke size below 10. */
    @Test
    public void brushFloor() throws Exception {
        for (int c : new int[] {KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP}) v.onKeyDown(c, null);
        Field f = DrawingView.class.getDeclaredField("strokeSize");
        f.setAccessible(true);
        assertEquals(20, f.getInt(v));
    }

    /** Shape: black background, a blurred brush, mode back to 0. */
    @Test
    public void shape() {
        click(R.id.magic);
        click(R.id.shape);
        assertEquals(0, MyPaint.mode);
        assertEquals(Color.BLACK, bg());
        assertTrue(p().getMaskFilter() instanceof BlurMaskFilter);
    }

    /** New: mode 0 at once; yes clears the drawing to white and resets the paint, large and unblurred. */
    @Test
    public void newDrawing() {
        click(R.id.shape);
        click(R.id.magic);
        touch(ACTION_DOWN, 40);
        touch(ACTION_MOVE, 80);
        touch(ACTION_UP, 80);
        assertNotEquals(Color.WHITE, shown(60));
        click(R.id.new_btn);
        assertEquals(0, MyPaint.mode);
        yes();
        assertEquals(Color.WHITE, bg());
        assertEquals(Color.WHITE, shown(60));
        assertNull(p().getMaskFilter());
        assertEquals(px(30), p().getStrokeWidth(), 0);
    }

    /** Save: yes writes the view as a JPEG into DrawingImages1 and toasts. */
    @Test
    public void save() throws Exception {
        click(R.id.save_btn);
        yes();
        File[] f = new File(Environment.getExternalStorageDirectory(), "DrawingImages1").listFiles();
        assertEquals(1, f.length);
        assertTrue(f[0].getName().matches("Savedimg11-\\d+\\.jpeg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new FileInputStream(f[0]), null, o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(v.getWidth(), o.outWidth);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** Save: a folder that can't be made is told as a failure; a save beside 50 earlier ones overwrites none. */
    @Test
    public void saveNeverOverwritesOrFakesSuccess() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DrawingImages1");
        assertTrue(dir.createNewFile());
        click(R.id.save_btn);
        yes();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.getTextOfLatestToast().contains("విజయవంతముగా"));
        assertTrue(dir.delete() && dir.mkdir());
        for (int i = 0; i < 50; i++) assertTrue(new File(dir, "Savedimg11-" + i + ".jpeg").createNewFile());
        click(R.id.save_btn);
        yes();
        assertEquals(51, dir.list().length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("విజయవంతముగా"));
    }

    /** A picture given to setImageBitmap (immutable, as decoded ones are) shows, and strokes land on it. */
    @Test
    public void strokesOnLoadedPicture() {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.YELLOW);
        v.setImageBitmap(b.copy(Bitmap.Config.ARGB_8888, false));
        assertEquals(Color.YELLOW, shown(60));
        touch(ACTION_DOWN, 40);
        touch(ACTION_MOVE, 80);
        touch(ACTION_UP, 80);
        assertNotEquals(Color.YELLOW, shown(60));
    }
}
