/*
 * A finger-painting view. Touch events build a Path that onDraw draws live. When the finger lifts,
 * the path is stamped into an off-screen bitmap sized in onSizeChanged, and onDraw paints that
 * bitmap over the live stroke. clearDrawing wipes the bitmap.
 */
package com.torvivan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomView extends View {

    Context context;
    private Path path;
    private Paint strokePaint;
    private Paint bitmapPaint;
    private Bitmap bitmap;
    private Canvas canvas;

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        strokePaint = new Paint();
        // DITHER_FLAG only affects how the stored bitmap is copied to the screen; strokes use
        // strokePaint's round caps and joins so consecutive line segments meet smoothly at width
        // 15.
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        path = new Path();

        strokePaint.setColor(Color.RED);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(15f);
    }

    public void clearDrawing() {
        // CLEAR mode zeroes every pixel of the backing bitmap; canvas is created in onSizeChanged,
        // so this must only run after the view has been sized.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, strokePaint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Each size change replaces the bitmap and its canvas, so strokes committed at the old
        // size are not carried over.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // On lift the finished stroke is written into the bitmap and the path is reset, so
                // the next ACTION_DOWN starts a separate contour.
                canvas.drawPath(path, strokePaint);
                path.reset();
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        invalidate();
        return true;
    }
}
