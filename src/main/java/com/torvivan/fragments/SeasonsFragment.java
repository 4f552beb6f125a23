/*
 * Steps through three seasons with previous and next buttons or a horizontal swipe. currentIndex
 * selects one entry in four parallel arrays, and showSeason puts that season's image, month list
 * and label on screen and plays its sound. The first season's sound starts through a Handler
 * delay; the later ones start at once. onDestroy cancels any pending start and releases the
 * player.
 */
package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

public class SeasonsFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    private ImageView seasonImage;
    private TextView seasonText;
    private TextView monthsText;
    private ImageButton previousButton;
    private ImageButton nextButton;
    private String[] monthNames = {"ఫిబ్రవరి- మార్చి - ఏప్రిల్ - మే  ","జూన్ - జులై - ఆగష్ట్ -సెప్టెంబరు ","అక్టోబర్ - నవంబర్ - డిసెంబర్ - జనవరి "};
    private int[] seasonImages = {R.raw.summer, R.raw.rainy, R.raw.wintter};
    private int[] seasonSounds =  {R.raw.season1, R.raw.season2, R.raw.season3};
    private String[] seasonLabels = {"ఎండాకాలం / Summer", "వానా కాలం/ Rainy","చలి కాలం / Winter"};
    /**
     * Always between 0 and 2; nextSeason and previousSeason only change it inside that range.
     */
    private int currentIndex = 0;
    /**
     * X of the last ACTION_DOWN, compared with the X of the following ACTION_UP to find the swipe
     * direction.
     */
    float touchStartX, touchEndX;
    MediaPlayer mediaPlayer;
    /**
     * Runs the delayed start of the first season's sound and lets onDestroy cancel it.
     */
    private final Handler handler = new Handler();

    public SeasonsFragment()
    {
    }

    public void nextSeason() {

        // At the last index a toast is shown instead, so a swipe past the end never goes out of
        // range.
        if (currentIndex < seasonImages.length - 1) {
            currentIndex++;
            showSeason();
        } else {
            Toast.makeText(getActivity(), "చివరి", 40).show();
        }
    }
    public void previousSeason() {
        // At index 0 a toast is shown instead of moving below the first season.
        if (currentIndex > 0) {
            currentIndex--;
            showSeason();
        } else {
            Toast.makeText(getActivity(), "మొదలు", 40).show();
        }
    }


    public void showSeason() {
        seasonImage.setImageResource(seasonImages[currentIndex]);
        // seasonText gets the month list and monthsText the season label.
        seasonText.setText("నెలలు [ " + monthNames[currentIndex] + " ]");
        monthsText.setText(seasonLabels[currentIndex]);
        // The old player is released before a new one is made so two season sounds never play at
        // once.
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
        mediaPlayer=MediaPlayer.create(getActivity(),seasonSounds[currentIndex]);
        // Index 0 is reached from onCreateView or by stepping back; the Runnable reads the field
        // when it runs, so it starts whichever player is current after 1000 ms.
        if(currentIndex>0)
        {
            mediaPlayer.start();
        }
        else
        {
            // The first season's sound starts after a one second delay
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run(){
                    mediaPlayer.start();

                }
            } ,1000);
        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view is matched by identity.
        if (v == previousButton) {
            previousSeason();
        } else if (v == nextButton) {
            nextSeason();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event keeps ACTION_DOWN consumed, so the later ACTION_UP is
        // delivered to this listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchEndX = event.getX();
                // Swiping left shows the next season, swiping right the previous one
                if (touchStartX > touchEndX) {
                    // Down at x 300 and up at x 100 goes to the next season; equal X values, such
                    // as a tap, change nothing.
                    nextSeason();
                } else if (touchStartX < touchEndX) {
                    previousSeason();
                }
                break;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView=inflater.inflate(R.layout.seasons_layout,container, false);
        previousButton = rootView.findViewById(R.id.imageButton1);
        nextButton = rootView.findViewById(R.id.imageButton2);
        seasonImage = rootView.findViewById(R.id.Seasonimage);
        seasonText = rootView.findViewById(R.id.seasontext);
        monthsText = rootView.findViewById(R.id.monthstext);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // showSeason writes to the views found above, so it must run after them; index 0 makes its
        // sound start one second later.
        showSeason();
        rootView.setOnTouchListener(this);
        return rootView;
    }
    @Override
    public void onDestroy()
    {
        // The delayed first start must not reach the released player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }

}
