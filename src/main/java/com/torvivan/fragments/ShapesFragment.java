/*
 * Shows 10 shapes as a thumbnail Gallery linked to a ViewPager, built from parallel image and
 * sound arrays and names from R.array.shapes. Selecting a thumbnail moves the pager, and a page
 * change moves the gallery and plays that shape's sound. Tapping a thumbnail also plays its sound.
 * One MediaPlayer field is shared: each new sound releases the previous player first, and both
 * onPause and onDestroy release the current one.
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

public class ShapesFragment extends Fragment{
    private Gallery shapeGallery;
    /**
     * Pictures indexed by position; order must match shapeSounds and the R.array.shapes names,
     * because gallery and pager use the same position.
     */
    private int[] shapeImages = {R.raw.circle, R.raw.square, R.raw.rectangle, R.raw.ellipse,
            R.raw.triangle, R.raw.octagon, R.raw.pentagon, R.raw.parallelogram, R.raw.rhombus, R.raw.hexagon};
    /**
     * Ten sounds, one per entry of shapeImages, read by both listeners with the gallery or pager
     * position.
     */
    private int[] shapeSounds = {R.raw.shape1, R.raw.shape2, R.raw.shape3, R.raw.shape4, R.raw.shape5,
            R.raw.shape6, R.raw.shape7, R.raw.shape8, R.raw.shape9, R.raw.shape10};

    private String[] shapeNames;
    View rootView;
    ViewPager viewPager;
    int screenHeight;
    /**
     * Player for the current sound; null until the first page change or tap.
     */
    MediaPlayer mediaPlayer;

    @Override
    public void onPause()
    {
        super.onPause();
        // Releasing on pause stops the sound as soon as the fragment leaves the screen.
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        rootView=inflater.inflate(R.layout.shapes_layout,container, false);

        shapeGallery = rootView.findViewById(R.id.ShapeGallery);
        shapeGallery.setAdapter(new GalleryImageAdapter(getActivity(), shapeImages,
                screenHeight));
        shapeNames = getResources().getStringArray(R.array.shapes);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The pager adapter receives images, sounds and names together, so they must be of equal
        // length and order.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getActivity(), shapeImages, shapeSounds, shapeNames);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        shapeGallery.setSelection(0);
        // The gallery only moves the pager; onPageSelected then plays the sound.
        shapeGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        shapeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Releasing first keeps at most one player alive and cuts off the earlier sound.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), shapeSounds[position]);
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
                // Keeps the gallery selection in step with the page reached by swiping.
                shapeGallery.setSelection(position);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), shapeSounds[position]);
                mediaPlayer.start();
            }

        });

        return rootView;
    }
    public ShapesFragment() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held when the fragment is destroyed.
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
    }
}
