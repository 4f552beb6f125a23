/*
 * Shows the animal pictures in a thumbnail gallery and a swipeable pager kept in step with each
 * other, playing the sound for the current position. Choosing a gallery item moves the pager, and
 * a page change selects the matching gallery item and plays its sound. Clicking a gallery item
 * also plays the sound directly. One MediaPlayer is held at a time; it is released before each new
 * one is created and again in onDestroy. imageIds, soundIds and the animalname string array are
 * all indexed by the same position.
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

public class AnimalsFragment extends Fragment {

    private Gallery gallery;
    View rootView;
    ViewPager viewPager;
    /**
     * Display height in pixels, read in onCreateView and handed to GalleryImageAdapter.
     */
    int screenHeight;
    private String[] animalNames;
    /**
     * Player for the sound now playing. It stays null until the first click or page change.
     */
    MediaPlayer mediaPlayer;

    /**
     * Holds the raw sounds played per position: entry i plays when gallery item i is clicked or
     * page i is selected. It has 51 entries and must stay aligned by index with imageIds.
     */
    private int[] soundIds = { R.raw.eanimal, R.raw.eanimalsound1, R.raw.eanimalsound2, R.raw.eanimalsound3, R.raw.eanimalsound4,
            R.raw.eanimalsound5, R.raw.eanimalsound6, R.raw.eanimalsound7, R.raw.eanimalsound8,R.raw.eanimalsound9,
            R.raw.eanimalsound10, R.raw.eanimalsound11, R.raw.eanimalsound12, R.raw.eanimalsound13, R.raw.eanimalsound14,
            R.raw.eanimalsound15, R.raw.eanimalw, R.raw.eanimalsound16, R.raw.eanimalsound17,R.raw.eanimalsound18,
            R.raw.eanimalsound19, R.raw.eanimalsound20, R.raw.eanimalsound21, R.raw.eanimalsound22, R.raw.eanimalsound23,
            R.raw.eanimalsound24, R.raw.eanimalsound25, R.raw.eanimalsound26, R.raw.eanimalsound27,R.raw.eanimalsound28,
            R.raw.eanimalsound29, R.raw.eanimalsound30, R.raw.eanimalsound31, R.raw.eanimalo, R.raw.eanimalsound32,
            R.raw.eanimalsound33, R.raw.eanimalsound34, R.raw.eanimalsound35, R.raw.eanimalsound36,R.raw.eanimalsound37,
            R.raw.eanimalsound38, R.raw.eanimalsound39, R.raw.eanimalsound40, R.raw.eanimalsound41, R.raw.eanimalsound42,
            R.raw.eanimalsound43, R.raw.eanimalsound44, R.raw.eanimalsound45, R.raw.eanimalsound46, R.raw.eanimalsound47,
            R.raw.eanimalsound48};

    /**
     * Holds the pictures handed to the gallery and pager adapters. Positions 0, 16 and 33 are
     * R.raw entries and the rest are drawables; soundIds also breaks its numbered run at those
     * same positions.
     */
    private int[] imageIds = { R.raw.animalpart1, R.drawable.animal1, R.drawable.animal2,R.drawable.animal3,R.drawable.animal4,
            R.drawable.animal5, R.drawable.animal6, R.drawable.animal7,R.drawable.animal8,R.drawable.animal9,
            R.drawable.animal10, R.drawable.animal11,R.drawable.animal12, R.drawable.animal13,R.drawable.animal14,
            R.drawable.animal15,R.raw.animalpart3, R.drawable.animal33, R.drawable.animal34, R.drawable.animal35, R.drawable.animal36,
            R.drawable.animal37, R.drawable.animal38, R.drawable.animal39, R.drawable.animal40,R.drawable.animal41,
            R.drawable.animal42, R.drawable.animal43, R.drawable.animal44, R.drawable.animal45,R.drawable.animal46,
            R.drawable.animal47, R.drawable.animal48,R.raw.animalpart2, R.drawable.animal16, R.drawable.animal17,
            R.drawable.animal18, R.drawable.animal19, R.drawable.animal20, R.drawable.animal21, R.drawable.animal22,
            R.drawable.animal23, R.drawable.animal24, R.drawable.animal25, R.drawable.animal26, R.drawable.animal27,
            R.drawable.animal28, R.drawable.animal29, R.drawable.animal30, R.drawable.animal31, R.drawable.animal32};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics dm=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight=dm.heightPixels;
        rootView=inflater.inflate(R.layout.animals_layout, container, false);

        gallery = rootView.findViewById(R.id.AnimalGallery);
        gallery.setAdapter(new GalleryImageAdapter(getActivity(),imageIds,screenHeight));

        animalNames=getResources().getStringArray(R.array.animalname);

        viewPager= rootView.findViewById(R.id.viewPager);

        // The pager adapter receives the same parallel arrays the gallery and listeners use, so
        // reordering one array means reordering the others.
        ImagePagerAdapter imagePagerAdapter=new ImagePagerAdapter(getActivity(),imageIds,soundIds,animalNames);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        gallery.setSelection(0);

        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moves the pager to match. When that changes the page, onPageSelected plays the
                // sound and sets the gallery to the position it already has.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                if(mediaPlayer != null){
                    // Frees the previous player before replacing it, so the earlier sound stops
                    // and players do not pile up across taps.
                    mediaPlayer.release();
                }
                // position indexes soundIds directly, so the gallery must not offer more than 51
                // items.
                mediaPlayer=MediaPlayer.create(AnimalsFragment.this.getActivity(),soundIds[position]);

                mediaPlayer.start();

            }
        });

        viewPager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Keeps the gallery in step with swipes. position also indexes soundIds, so the
                // page count must not exceed 51.
                gallery.setSelection(position);
                if(mediaPlayer != null){
                    // Same release-then-create step as the click handler, so a swipe cuts off any
                    // sound still playing.
                    mediaPlayer.release();
                }
                mediaPlayer=MediaPlayer.create(AnimalsFragment.this.getActivity(),soundIds[position]);

                mediaPlayer.start();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases whichever player is still held, so playback ends with the fragment.
        if(mediaPlayer!=null){
            mediaPlayer.release();
        }

        super.onDestroy();
    }

}
