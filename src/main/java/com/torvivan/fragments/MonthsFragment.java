/*
 * Lists month names from a string-array resource and plays a recorded month name when a row is
 * tapped. One MediaPlayer field holds the current clip. Each tap releases it before creating the
 * next one, and onPause and onDestroy release it as well.
 */
package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

public class MonthsFragment extends Fragment implements AdapterView.OnItemClickListener {

    private int animationDuration;
    private MonthsListAdapter monthsAdapter;
    MediaPlayer mediaPlayer;
    View rootView;
    int screenHeight;
    private ListView monthsList;

    /**
     * Each array holds twelve clips, so list positions 0 to 11 map to the same index in either
     * array.
     */
    private int[] kannadaMonthSounds={
            R.raw.chaitra,
            R.raw.vaishakh,
            R.raw.jeshth,
            R.raw.ashadh,
            R.raw.shrawan,
            R.raw.bhadrapad,
            R.raw.ashwin,
            R.raw.kartik,
            R.raw.margshirsh,
            R.raw.paush,
            R.raw.magh,
            R.raw.phalgun
    };

    private int[] marathiMonthSounds={
            R.raw.marathi1,
            R.raw.marathi2,
            R.raw.marathi3,
            R.raw.marathi4,
            R.raw.marathi5,
            R.raw.marathi6,
            R.raw.marathi7,
            R.raw.marathi8,
            R.raw.marathi9,
            R.raw.marathi10,
            R.raw.marathi11,
            R.raw.marathi12
    };

    @Override
    public void onPause() {
        super.onPause();

        // Stops any clip when the fragment is paused, so sound does not go on behind another
        // screen.
        if(mediaPlayer!=null){
            mediaPlayer.release();
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight=metrics.heightPixels;
        rootView =inflater.inflate(R.layout.kannada_months_layout, container, false);


        monthsList = rootView.findViewById(R.id.ListDays);
        // The names come from the tamilmonths array; the adapter also gets kannadaMonthSounds and
        // the screen height.
        monthsAdapter = new MonthsListAdapter(getActivity(), getResources().getStringArray(R.array.tamilmonths),kannadaMonthSounds,screenHeight);
        monthsList.setAdapter(monthsAdapter);
        monthsList.setFastScrollEnabled(true);
        // The fragment itself handles taps, through onItemClick below.
        monthsList.setOnItemClickListener(this);
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (mediaPlayer != null)
            mediaPlayer.release();
        // A tap on row 3, for example, plays marathiMonthSounds[3], the fourth entry.
        mediaPlayer = MediaPlayer.create(getActivity(), marathiMonthSounds[position]);
        mediaPlayer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the superclass call and releases any clip still held when the fragment
        // is destroyed.
        if(mediaPlayer!=null){
            mediaPlayer.release();
        }
    }
}
