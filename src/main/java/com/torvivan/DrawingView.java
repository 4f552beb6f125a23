/*
 * Lets the user finger-paint onto an off-screen bitmap that the view shows on screen. Touch events
 * extend one Path that onDraw draws live above the bitmap. When the finger lifts, the path is
 * drawn into the bitmap through drawCanvas and then reset. Width, color, alpha, blur and eraser
 * settings all change the one shared drawPaint, so each change also affects the stroke in
 * progress. drawCanvas exists only after onSizeChanged or setImageBitmap has run, and touch
 * handling, clearCanvas and applyBlur all need it.
 */
package com.torvivan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
 
	//drawing path
	private Path drawPath;
	//drawing and canvas paint
	private Paint drawPaint, canvasPaint;
	/**
	 * Same object as drawPaint (set in setupPaint), so settings made through either one apply to
	 * both.
	 */
	Paint strokePaint;
	//initial color
	private int paintColor = 0xFF660000;
	//canvas
	private Canvas drawCanvas;
	//canvas bitmap
	private Bitmap canvasBitmap;
	private float currentBrushSize, lastBrushSize;
	private int strokeSize = 20;
	private int paintAlpha = 255;
	float touchX;
	float touchY;
	float lastX;
	float lastY;
	float releaseY = 0;
	float releaseX;
	private boolean erase = false;
	LinearLayout mainLayout;
	float maxPercent = 100;
	float midPercent = 50;

	float viewX;
	float viewY;

	private ArrayList<Path> paths = new ArrayList<Path>();
	private ArrayList<Path> undonePaths = new ArrayList<Path>();

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupPaint();
		colorPalette = buildColorPalette();

	}

	public DrawingView(Context context, int width, int height) {
		this(context, (AttributeSet) null);
	}

	private final List<Integer> colorPalette;

	// gradient of colors cycled through while drawing in rainbow mode
	private List<Integer> buildColorPalette() {
		// Builds 601 colors: six 100-step ramps plus a closing green. Integer division makes each
		// ramp step by about 2.55, so the first red ramp runs 0, 2, 5 ... 252 and the falling
		// ramps stop at 2 rather than 0.
		List<Integer> colors = new ArrayList<Integer>();

		for (int i = 0; i < 100; i++) {
			colors.add(Color.rgb(i * 255 / 100, 255, 0));
		}
		for (int i = 100; i > 0; i--) {
			colors.add(Color.rgb(255, i * 255 / 100, 0));
		}
		for (int i = 0; i < 100; i++) {
			colors.add(Color.rgb(255, 0, i * 255 / 100));
		}
		for (int i = 100; i > 0; i--) {
			colors.add(Color.rgb(i * 255 / 100, 0, 255));
		}
		for (int i = 0; i < 100; i++) {
			colors.add(Color.rgb(0, i * 255 / 100, 255));
		}
		for (int i = 100; i > 0; i--) {
			colors.add(Color.rgb(0, 255, i * 255 / 100));
		}
		colors.add(Color.rgb(0, 255, 0));

		return colors;
	}

	private int cursor = 0;

	private int getColorIndex() {
		final int colorListSize = colorPalette.size();
		// Wraps before use, so the result stays within 0 to 600 and restarts at 0 right after 600
		// is returned.
		if (cursor == colorListSize) {
			cursor = 0;
		}
		return cursor++;

	}

	public void applyBlur(Canvas source) {

		int radius = 18;

		// The mask stays on the shared drawPaint for all later strokes and for the live path.
		// drawCanvas must already exist, since its size is read below.
		BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID);
		drawPaint.setMaskFilter(filter);
		invalidate();

		int width = drawCanvas.getWidth();
		int height = drawCanvas.getHeight();

		viewX = getX();
		viewY = getY();

	}

	public void setupPaint() {

		// get drawing area setup for interaction
		drawPath = new Path();
		drawPaint = new Paint();
		strokePaint = drawPaint;
		drawPaint.setColor(paintColor);
		drawPaint.setAntiAlias(true);
		drawPaint.setStrokeWidth(20);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		canvasPaint = new Paint(Paint.DITHER_FLAG);

		paths.add(drawPath);

		final Resources res = getResources();
		lastBrushSize = currentBrushSize = res
				.getInteger(R.integer.medium_size);
	}

	// view assigned size
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// view given size
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// Each size change replaces the bitmap with a blank one, discarding earlier drawing.
		drawCanvas = new Canvas(canvasBitmap);

	}

	// draw view
	@Override
	protected void onDraw(Canvas canvas) {
		// draw view
		canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
		canvas.drawPath(drawPath, drawPaint);

	}

    public void clearCanvas() {

		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		invalidate();
	}

	public float getLastBrushSize() {
		return lastBrushSize;
	}

	public int getPaintAlpha() {
		return Math.round((float) paintAlpha / 255 * 100);
	}

	// Press Button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			strokeSize += 10;
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			strokeSize -= 10;
		}
		// Only a floor of 10 is kept: 20 pressed down twice gives 0, which is raised back to 10;
		// up has no limit.
		if (strokeSize < 10) {
			strokeSize = 10;
		}
		drawPaint.setStrokeWidth(strokeSize);

		invalidate();

		return true;
	}

	// respond to touch interaction
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		touchX = event.getX();
		touchY = event.getY();

		float touchX = event.getX();
		float touchY = event.getY();
		// respond to down, move and up events
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// start new drawn line
			drawPath.moveTo(touchX, touchY);

			undonePaths.clear();

			break;
		case MotionEvent.ACTION_MOVE:
			// draw line
			drawPath.lineTo(touchX, touchY);

			lastX = event.getX();
			lastY = event.getY();

			// Each move step takes the next palette color. Because onDraw paints the whole live
			// path with one Paint, the entire unfinished stroke changes color, not just the new
			// segment.
			if (MyPaint.mode == 1) {

				final int colorIndex = getColorIndex();
				drawPaint.setColor(colorPalette.get(colorIndex));
			}

			paths.add(drawPath);
			break;

		// The stroke is drawn into the bitmap before drawPath.reset; in the other order it would
		// be lost.
		case MotionEvent.ACTION_UP:
			// complete drawing and reset

			drawCanvas.drawPath(drawPath, drawPaint);

			// Rectangle
			releaseX = event.getX();
			releaseY = event.getY();

			drawCanvas.drawRect(touchX, touchY, releaseX, releaseY, drawPaint);

			drawPath.reset();

			break;

		default:
			return false;
		}

		// redraw
		invalidate();

		return true;

	}

	public void setBrushSize(float newSize) {
		// update size

		final float pixelAmount = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, newSize, getResources()
						.getDisplayMetrics());
		// For example, 10 dip at density 2.0 gives 20 px. lastBrushSize is left unchanged.
		currentBrushSize = pixelAmount;
		drawPaint.setStrokeWidth(pixelAmount);
	}

	public void setColor(String newColor) {
		mainLayout = findViewById(R.id.main_layout);
		// update color
		invalidate();
		// Color.parseColor throws IllegalArgumentException on a string it cannot parse. The new
		// color also replaces any alpha from setPaintAlpha and the white used for erasing.
		paintColor = Color.parseColor(newColor);

		drawPaint.setColor(paintColor);
	}

	public void setErase(boolean isErase) {
		erase = isErase;
		// Erasing paints opaque white rather than clearing pixels. Switching back restores
		// paintColor with its own alpha.
		if (erase)
			drawPaint.setColor(Color.WHITE);
		else
			drawPaint.setColor(paintColor);

	}

	public void setImageBitmap(Bitmap bitmap) {
		// A mutable copy, so strokes can be drawn on a decoded (immutable) picture.
		this.canvasBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		drawCanvas = new Canvas(canvasBitmap);
		invalidate();
	}

	public void setLastBrushSize(float lastSize) {
		lastBrushSize = lastSize;
	}

	public void setPaintAlpha(int newAlpha) {
		// Converts a percent to 0 to 255: 50 gives round(127.5) = 128, which getPaintAlpha turns
		// back into 50. Resetting to paintColor first makes the alpha apply to it, not to a
		// palette or eraser color.
		paintAlpha = Math.round((float) newAlpha / 100 * 255);
		drawPaint.setColor(paintColor);
		drawPaint.setAlpha(paintAlpha);

	}
}
