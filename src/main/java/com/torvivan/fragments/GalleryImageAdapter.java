/*
 * Supplies square thumbnails for a Gallery, one per resource id in pictures, reusing convertView
 * cells and starting a BitmapWorkerTask only when cancelPotentialWork allows it for that cell and
 * id.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.torvivan.bitmaps.BitmapWorkerTask;

/**
 * Thumbnail strip of the picture sections: square cells a sixth of the screen height, each decoded
 * off the main thread by a BitmapWorkerTask.
 */
public class GalleryImageAdapter extends BaseAdapter {
    private final Context context;
    private final int[] pictures;
    private final int cellSize;

    public GalleryImageAdapter(Context context, int[] pictures, int screenHeight) {
        this.context = context;
        this.pictures = pictures;
        // E.g. a 1920-pixel-high screen gives 320-pixel cells; integer division drops any
        // remainder.
        cellSize = screenHeight / 6;
    }

    public int getCount() {
        return pictures.length;
    }

    public Object getItem(int position) {
        return pictures[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // Size and scale type are set only on new cells; reused cells already carry them.
            imageView.setLayoutParams(new Gallery.LayoutParams(cellSize, cellSize));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (ImageView) convertView;
        }
        int resId = pictures[position];
        // A new task starts only when this returns true; otherwise the cell keeps its current
        // drawable and task.
        if (BitmapWorkerTask.cancelPotentialWork(resId, imageView)) {
            BitmapWorkerTask task = new BitmapWorkerTask(imageView, context);
            // The placeholder holding the task is set before execute, so the cell is linked to its
            // task before decoding begins.
            imageView.setImageDrawable(new BitmapWorkerTask.AsyncDrawable(context.getResources(), null, task));
            task.execute(resId);
        }
        return imageView;
    }
}
