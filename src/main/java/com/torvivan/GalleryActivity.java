/*
 * Lists the JPEG files found in DrawingImages1 under external storage and shows them through an
 * inner adapter that reads the shared drawings array; a tap starts MyPaint with activity 2 and the
 * file's absolute path.
 */
package com.torvivan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.torvivan.telugukidsapp.R;

import java.io.File;
import java.util.Arrays;

/**
 * The drawings MyPaint saved (JPEGs in DrawingImages1) as thumbnails; a tap opens one in MyPaint.
 */
public class GalleryActivity extends Activity {

    private File[] drawings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        File dir = new File(Environment.getExternalStorageDirectory(), "DrawingImages1");
        // The name is lower-cased before matching, so .JPG and .Jpeg count too; a name such as
        // x.jpeg.bak does not, because matches needs the whole name to fit.
        drawings = dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.jpe?g"));
        // listFiles returns null when the directory is absent or unreadable; an empty array keeps
        // the adapter's length and index calls working.
        if (drawings == null) drawings = new File[0];
        // Files compare by abstract pathname, and all share one directory, so the order is by
        // name, e.g. a.jpg before b.jpg.
        Arrays.sort(drawings);
        GridView grid = findViewById(R.id.galleryGrid);
        grid.setAdapter(new ThumbnailAdapter());
        // The grid position indexes drawings directly, so the grid and the array must stay in the
        // same order; MainActivity starts MyPaint with activity 1 and no path instead.
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, MyPaint.class)
                .putExtra("activity", 2).putExtra("path", drawings[position].getAbsolutePath())));
    }

    private class ThumbnailAdapter extends BaseAdapter {
        public int getCount() { return drawings.length; }
        public Object getItem(int position) { return drawings[position]; }
        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView != null ? (ImageView) convertView : new ImageView(GalleryActivity.this);
            // Cell height is 160 dp turned into pixels, e.g. 320 px at density 2.0.
            image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (int) (160 * getResources().getDisplayMetrics().density)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 keeps a quarter of each side, a sixteenth of the pixels, e.g.
            // 1080x1920 decodes as 270x480.
            options.inSampleSize = 4;
            image.setImageBitmap(BitmapFactory.decodeFile(drawings[position].getAbsolutePath(), options));
            return image;
        }
    }
}
