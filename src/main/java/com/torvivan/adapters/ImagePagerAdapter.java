/*
 * Inflates one image_pager_page per position with the picture and its name, adds it to the pager
 * container, and removes it again in destroyItem. All pages share the single player field, so a
 * tap on any page frees the previous sound before the next one is created.
 */
package com.torvivan.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvivan.telugukidsapp.R;

/**
 * Pages of the picture sections: the picture with its name under it; a tap on the picture plays
 * that page's sound. pictures, sounds and names are indexed by the same position.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] pictures;
    private final int[] sounds;
    private final String[] names;
    private MediaPlayer player;

    public ImagePagerAdapter(Context context, int[] pictures, int[] sounds, String[] names) {
        this.context = context;
        this.pictures = pictures;
        this.sounds = sounds;
        this.names = names;
    }

    @Override
    public int getCount() {
        // Only pictures sets the count, so sounds and names need at least as many entries, or a
        // page fails on its index.
        return pictures.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.image_pager_page, container, false);
        ImageView image = page.findViewById(R.id.pageImage);
        image.setImageResource(pictures[position]);
        ((TextView) page.findViewById(R.id.pageName)).setText(names[position]);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    // Releasing first lets a quick second tap cut off the sound still playing and
                    // free its resources.
                    player.release();
                }
                player = MediaPlayer.create(context, sounds[position]);
                // MediaPlayer.create returns null when the resource cannot be prepared, so start
                // is skipped then.
                if (player != null) {
                    player.start();
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
