/*
 * Shows 21 body parts as a thumbnail Gallery linked to a ViewPager of full pages, built from
 * parallel image and sound arrays and names loaded from R.array.body. Gallery selection moves the
 * pager, and a page change moves the gallery and plays the matching sound. Tapping a thumbnail
 * also plays its sound. One MediaPlayer field is shared: each new sound releases the previous
 * player first, and onDestroy releases the last one.
 */
package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.torvivan.adapters.ImagePagerAdapter;
import com.torvivan.telugukidsapp.R;

public class BodyPartsFragment extends Fragment {
    private Gallery bodyPartGallery;
    /**
     * Pictures indexed by position; gallery and pager both use this array, so order must match
     * bodyPartSounds and the R.array.body names.
     */
    private int[] bodyPartImages = {R.raw.e1, R.raw.e2, R.raw.e3, R.raw.mouth, R.raw.cheek, R.raw.neck, R.raw.head,
            R.raw.e4, R.raw.elbow, R.raw.shoulder, R.raw.finger, R.raw.arm, R.raw.thumb, R.raw.e6, R.raw.e7, R.raw.e8, R.raw.e9, R.raw.e10, R.raw.e5, R.raw.knee, R.raw.toes};
    private String[] bodyPartNames;
    /**
     * Sound for each body part, 21 entries, the same count as bodyPartImages; both listeners index
     * it with the gallery or pager position.
     */
    private int[] bodyPartSounds = {R.raw.bodyparts1, R.raw.bodyparts2, R.raw.bodyparts3, R.raw.bodyparts4,
            R.raw.bodyparts5, R.raw.bodyparts6, R.raw.bodyparts7, R.raw.bodyparts8, R.raw.bodyparts9,
            R.raw.bodyparts10, R.raw.bodyparts11, R.raw.bodyparts12, R.raw.bodyparts13, R.raw.bodyparts14,
            R.raw.bodyparts15, R.raw.bodyparts16, R.raw.bodyparts17, R.raw.bodyparts18, R.raw.bodyparts19, R.raw.bodyparts20, R.raw.bodyparts21,};
    View rootView;
    ViewPager viewPager;
    int screenHeight;
    /**
     * Player for the current sound; null until the first page change or tap.
     */
    MediaPlayer mediaPlayer;

    public BodyPartsFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        rootView=inflater.inflate(R.layout.body__fragment,container, false);
        // The gallery is looked up by the id R.id.FoodGallery inside R.layout.body__fragment.
        bodyPartGallery = rootView.findViewById(R.id.FoodGallery);
        bodyPartGallery.setAdapter(new GalleryImageAdapter(getActivity(), bodyPartImages, screenHeight));
        bodyPartNames = getResources().getStringArray(R.array.body);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The pager adapter receives images, sounds and names together, so all three must have the
        // same length and order.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getActivity(), bodyPartImages, bodyPartSounds, bodyPartNames);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        bodyPartGallery.setSelection(0);
        // Moving the gallery only changes the pager page; the sound is played by onPageSelected
        // when the page changes.
        bodyPartGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        bodyPartGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Releasing before replacing keeps at most one player alive and stops the earlier
                // sound.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), bodyPartSounds[position]);
                mediaPlayer.start();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail strip on the same index as the page just selected.
                bodyPartGallery.setSelection(position);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), bodyPartSounds[position]);
                mediaPlayer.start();
            }

        });

        return rootView;
    }
    @Override
    public void onDestroy()
    {
        // The last player is released here so it does not outlive the fragment.
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
        super.onDestroy();

    }
}
