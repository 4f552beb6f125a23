// Stand-in for Glide: loads the picture at a URL off the main thread and sets it on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private String url;

    public static Glide with(View view) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    /** A request option; it changes nothing here. */
    public Glide j() {
        return this;
    }

    /** A URL that can't be read or decoded leaves the view as it is. */
    public void into(ImageView view) {
        String from = url;
        new Thread(() -> {
            try (InputStream in = new URL(from).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                // unreadable: nothing to show
            }
        }).start();
    }
}
