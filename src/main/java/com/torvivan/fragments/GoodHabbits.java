/*
 * Shows the good-habits pages in a ViewPager fed by HabbitsPagerAdapter and plays the recording
 * for whichever page is current. A checkbox mutes the device's music stream. The first sound is
 * started directly when the view is built, and each later page change goes through
 * pageChangeListener, which tears down the old MediaPlayer before creating the next. Mute is
 * undone on pause and on destroy, so the music stream is not left muted after leaving this screen.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.telugukidsapp.R;

public class GoodHabbits extends Fragment {
    int screenHeight;
    private PagerAdapter pagerAdapter;
    private ViewPager pager;
    /**
     * One recording per page, 51 entries to match the adapter's getCount. The page position
     * indexes this array directly.
     */
    private int[] soundIds={R.raw.godhbtsound1, R.raw.godhbtsound2,R.raw.godhbtsound3,R.raw.godhbtsound4,
            R.raw.godhbtsound5,R.raw.godhbtsound6,R.raw.godhbtsound7,R.raw.godhbtsound8,R.raw.godhbtsound9,R.raw.godhbtsound10,
            R.raw.godhbtsound11,R.raw.godhbtsound12,R.raw.godhbtsound13,R.raw.godhbtsound14,R.raw.godhbtsound15,R.raw.godhbtsound16
            ,R.raw.godhbtsound17,R.raw.godhbtsound18,R.raw.godhbtsound19,R.raw.godhbtsound20,R.raw.godhbtsound21,R.raw.godhbtsound22
            ,R.raw.godhbtsound23,R.raw.godhbtsound24,R.raw.godhbtsound25,R.raw.godhbtsound26,R.raw.godhbtsound27,R.raw.godhbtsound28
            ,R.raw.godhbtsound29,R.raw.godhbtsound30,R.raw.godhbtsound31,R.raw.godhbtsound32,R.raw.godhbtsound33,R.raw.godhbtsound34
            ,R.raw.godhbtsound35,R.raw.godhbtsound36,R.raw.godhbtsound37,R.raw.godhbtsound38,R.raw.godhbtsound39,R.raw.godhbtsound40
            ,R.raw.godhbtsound41,R.raw.godhbtsound42,R.raw.godhbtsound43,R.raw.godhbtsound44,R.raw.godhbtsound45,R.raw.godhbtsound46
            ,R.raw.godhbtsound47,R.raw.godhbtsound48,R.raw.godhbtsound49,R.raw.godhbtsound50,R.raw.godhbtsound51
    };

    public MediaPlayer mediaPlayer;
    /**
     * Only ever set to 0 and used to pick the starting page.
     */
    private int currentPage;
    AudioManager audioManager;
    CheckBox muteCheckBox;
    View rootView;

    @Override
    public void onPause() {
        // Unmutes on every pause even if the checkbox is still checked, because the mute applies
        // to the whole music stream and not just this fragment.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics dm=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight=dm.heightPixels;
        rootView = inflater.inflate(R.layout.activity_good_habbits, container, false);

        pager = rootView.findViewById(R.id.pager);
        muteCheckBox= rootView.findViewById(R.id.checkBox1);
        // Create instance of PagerAdapter
        pagerAdapter = new HabbitsPagerAdapter(getChildFragmentManager(),getContext());
        pager.setAdapter(pagerAdapter);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        muteCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The mute is global to STREAM_MUSIC, so it silences this fragment's player and
                // any other music-stream audio on the device.
                if(muteCheckBox.isChecked()){
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                }else{
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }

            }
        });
        currentPage=0;

        // Page 0 is shown without a page change, so its sound is started here rather than by
        // pageChangeListener.
        mediaPlayer=MediaPlayer.create(getActivity(),soundIds[0]);
        mediaPlayer.start();
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setCurrentItem(currentPage);
        return rootView;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            // Stops, resets and releases the old player before replacing it, so a quick swipe does
            // not leave two recordings overlapping.
            if(mediaPlayer != null){
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer=MediaPlayer.create(GoodHabbits.this.getActivity(),soundIds[position]);
            mediaPlayer.start();
        }
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onDestroy() {
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Clears the checkbox and the stream mute together, so the music stream is left unmuted
        // and the box agrees with it.
        muteCheckBox.setChecked(false);
        if(audioManager != null){
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }
}
