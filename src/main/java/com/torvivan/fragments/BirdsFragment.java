/*
 * Shows 25 birds in two linked views: a Gallery strip of thumbnails and a ViewPager of full pages,
 * both built from the same parallel arrays of images and sounds plus names loaded from resources.
 * Picking a gallery item moves the pager to the same position. A page change moves the gallery
 * selection and plays that bird's sound. Tapping a gallery item plays its sound too. One
 * MediaPlayer field is shared by both listeners: each new sound releases the previous player
 * before creating the next, and onDestroy releases the last one.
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

public class BirdsFragment extends Fragment {

    /**
     * Sound for each bird, indexed by the same position as birdImages and birdNames; both
     * listeners read it with the gallery or pager position, so entry i of every array must
     * describe the same bird.
     */
    private int[] birdSounds = {R.raw.bird1, R.raw.bird2, R.raw.bird3, R.raw.bird4, R.raw.bird5,
            R.raw.bird6, R.raw.bird7, R.raw.bird8, R.raw.bird9, R.raw.bird10,
            R.raw.bird11, R.raw.bird12, R.raw.bird13, R.raw.bird14, R.raw.bird15,
            R.raw.bird16, R.raw.bird17, R.raw.bird18, R.raw.bird19, R.raw.bird20,
            R.raw.bird21, R.raw.bird22, R.raw.bird23, R.raw.bird24, R.raw.bird25};

    /**
     * Drawables shared by the gallery adapter and the pager adapter, so thumbnail i and page i
     * show the same bird.
     */
    private int[] birdImages = {
            R.drawable.mor,
            R.drawable.popat,
            R.drawable.kabootar,
            R.drawable.chimanni,
            R.drawable.kavala,
            R.drawable.bhaardwaj,
            R.drawable.salunkhi,
            R.drawable.khandya,
            R.drawable.bulbul,
            R.drawable.kokilaa,
            R.drawable.vedaraghu,
            R.drawable.kotwaal,
            R.drawable.sutaarpakshi,
            R.drawable.hola_pakshi,
            R.drawable.sasaana,
            R.drawable.karkocha,
            R.drawable.bagla,
            R.drawable.shahamrug,
            R.drawable.landhor,
            R.drawable.badak,
            R.drawable.rajhans,
            R.drawable.ghaar,
            R.drawable.garud,
            R.drawable.gidhaad,
            R.drawable.ghubad_owl
    };
    /**
     * Filled in onCreateView from R.array.birdsname before the pager adapter is built, because
     * that adapter takes it alongside the image and sound arrays.
     */
    private String[] birdNames;
    private Gallery birdGallery;
    View rootView;
    ViewPager viewPager;
    int screenHeight;
    /**
     * Player for the sound now playing; null until the first page change or tap, then replaced on
     * every new sound.
     */
    MediaPlayer mediaPlayer;

    public BirdsFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The height in pixels is read here only to pass to GalleryImageAdapter.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        rootView=inflater.inflate(R.layout.bird_fragment_layout,container, false);
        birdGallery = rootView.findViewById(R.id.BirdGallery);
        birdGallery.setAdapter(new GalleryImageAdapter(getActivity(),birdImages,screenHeight));
        birdNames = getResources().getStringArray(R.array.birdsname);
        viewPager= rootView.findViewById(R.id.viewPager);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(getActivity(), birdImages, birdSounds, birdNames);
        viewPager.setAdapter(imagePagerAdapter);
        // The first argument true asks ViewPager to draw pages in reverse order, which
        // DepthPageTransformer relies on to place the outgoing page over the incoming one.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        birdGallery.setSelection(0);
        // Gallery selection only moves the pager; the sound comes from the pager's onPageSelected
        // that follows a change of page.
        birdGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        birdGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The old player is released before a new one is created so only one player is
                // held and two sounds never overlap.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), birdSounds[position]);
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
                // Keeps the thumbnail strip on the page reached by swiping, then swaps in the
                // sound for that position.
                birdGallery.setSelection(position);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), birdSounds[position]);
                mediaPlayer.start();
            }

        });

        return rootView;
    }
    @Override
    public void onDestroy()
    {
        // Releases the last player so its native resources do not outlive the fragment.
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
