/*
 * Shows a horizontal gallery of job pictures tied to a ViewPager of the same pictures, and plays a
 * spoken clip for a job when it is tapped or its page is selected. The image and sound arrays are
 * parallel, so one position picks a thumbnail, a page and a clip. Selecting in the gallery moves
 * the pager, and selecting a page moves the gallery, so both stay on the same position. A single
 * MediaPlayer field is released before each new clip and again in onDestroy.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;

import com.torvivan.adapters.ImagePagerAdapter;
import com.torvivan.telugukidsapp.R;

public class JobsFragment extends Fragment {
    private String[] jobTitles;
    private Gallery jobsGallery;
    View rootView;
    int screenHeight;
    MediaPlayer mediaPlayer;
    ViewPager viewPager;

    /**
     * These are 35 raw resources in display order, which is not numeric: job17 sits after job25,
     * and several numbers are absent. Both adapters read this same array.
     */
    private int[] jobImageIds = {
            R.raw.job1, R.raw.job2, R.raw.job3, R.raw.job4, R.raw.job5, R.raw.job6, R.raw.job7,
            R.raw.job8, R.raw.job9, R.raw.job10, R.raw.job11, R.raw.job12, R.raw.job13,R.raw.job14,
            R.raw.job15, R.raw.job16, R.raw.job18,R.raw.job19, R.raw.job20,R.raw.job21, R.raw.job22,
            R.raw.job23,R.raw.job24,R.raw.job25, R.raw.job17,R.raw.job26,R.raw.job27, R.raw.job28,
            R.raw.job29,R.raw.job30, R.raw.job31, R.raw.job33,R.raw.job35,R.raw.job36, R.raw.job37
    };

    /**
     * This array also has 35 entries, so each image position from 0 to 34 has a clip at the same
     * index.
     */
    private int[] jobSoundIds = {
            R.raw.jobsound1, R.raw.jobsound2, R.raw.jobsound3, R.raw.jobsound4, R.raw.jobsound5, R.raw.jobsound6,
            R.raw.jobsound7, R.raw.jobsound8, R.raw.jobsound9, R.raw.jobsound10, R.raw.jobsound11, R.raw.jobsound12,
            R.raw.jobsound13, R.raw.jobsound14, R.raw.jobsound15, R.raw.jobsound16, R.raw.jobsound17, R.raw.jobsound18,
            R.raw.jobsound19, R.raw.jobsound20, R.raw.jobsound21, R.raw.jobsound22, R.raw.jobsound23, R.raw.jobsound24,
            R.raw.jobsound25, R.raw.jobsound26, R.raw.jobsound27, R.raw.jobsound28, R.raw.jobsound29, R.raw.jobsound30,
            R.raw.jobsound31, R.raw.jobsound32, R.raw.jobsound33, R.raw.jobsound34, R.raw.jobsound35,


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight=metrics.heightPixels;
        rootView =inflater.inflate(R.layout.jobs_fragment,container,false);
        jobsGallery= rootView.findViewById(R.id.JobsGallery);

        // The screen height is handed to the gallery adapter along with the images.
        GalleryImageAdapter imageAdapter = new GalleryImageAdapter(getActivity(), jobImageIds,screenHeight);
        jobsGallery.setAdapter(imageAdapter);

        jobTitles=getResources().getStringArray(R.array.jobs);

        viewPager = rootView.findViewById(R.id.viewPager);
        // The pager adapter receives the images, sounds and titles together; the titles come from
        // the string-array resource read just above.
        ImagePagerAdapter customPagerAdapter = new ImagePagerAdapter(getActivity(),jobImageIds,jobSoundIds,jobTitles);
        viewPager.setAdapter(customPagerAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        // Start at the first item; the listener below then keeps the pager on whatever the gallery
        // selects.
        jobsGallery.setSelection(0);
        jobsGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        jobsGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Releasing the previous player first means at most one clip plays. A tap replays
                // the clip even when the pager has already played it on selection.
                if (mediaPlayer != null)
                    mediaPlayer.release();

                mediaPlayer = MediaPlayer.create(getActivity(), jobSoundIds[position]);
                mediaPlayer.start();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the page back to the gallery, closing the loop with onItemSelected
                // above.
                jobsGallery.setSelection(position);

                if (mediaPlayer != null)
                    mediaPlayer.release();

                mediaPlayer = MediaPlayer.create(getActivity(), jobSoundIds[position]);
                mediaPlayer.start();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }


    @Override
    public void onDestroy() {
        // Releases the last player created by a tap or a page change.
        if (mediaPlayer !=null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
