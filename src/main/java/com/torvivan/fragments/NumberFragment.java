/*
 * Steps through twenty numbered entries, showing a label and playing its recorded clip. It is
 * driven by next and previous buttons, a replay button and horizontal swipes on the parent layout.
 * currentIndex is the shared cursor into the parallel label and sound arrays. showNext and
 * showPrevious move the cursor within bounds and call showNumber, which swaps the label and
 * restarts the MediaPlayer. The first entry is shown and spoken as soon as the view is created.
 */
package com.torvivan.fragments;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvivan.DisplayPictureActivity;
import com.torvivan.telugukidsapp.R;

public class NumberFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    RelativeLayout parentLayout;
    TextView numberText;
    ImageView nextButton, previousButton, playSoundButton;
    Button popupButton;
    float touchStartX, touchEndX;
    MediaPlayer mediaPlayer;
    View rootView;
    int screenHeight;

    /**
     * There are twenty clips, and numberLabels below also has twenty entries, so currentIndex
     * stays within 0 to 19 for both arrays.
     */
    private int[] numberSoundIds = {
            R.raw.n1,
            R.raw.n2,
            R.raw.n3,
            R.raw.n4,
            R.raw.n5,
            R.raw.n6,
            R.raw.n7,
            R.raw.n8,
            R.raw.n9,
            R.raw.n10,
            R.raw.n11,
            R.raw.n12,
            R.raw.n13,
            R.raw.n14,
            R.raw.n15,
            R.raw.n16,
            R.raw.n17,
            R.raw.n18,
            R.raw.n19,
            R.raw.n20
    };

    private int currentIndex = 0;
    private String[] numberLabels = {"\u0c67", "\u0c68", "\u0c69", "\u0c6a", "\u0c6b", "\u0c6c", "\u0c6d", "\u0c6e", "\u0c6f",
            "\u0c67\u0c66", "\u0c67\u0c67", "\u0c67\u0c68", "\u0c67\u0c69", "\u0c67\u0c6a", "\u0c67\u0c6b",
            "\u0c67\u0c6c", "\u0c67\u0c6d", "\u0c67\u0c6e", "\u0c67\u0c6f", "\u0c68\u0c66"};


    public void showNext() {
        // The bound is the sound array length. Moving from 18 to 19 works, but at 19 the cursor
        // does not advance and a toast is shown instead.
        if (currentIndex < numberSoundIds.length - 1) {
            currentIndex++;
            showNumber();
        } else {
            Toast.makeText(getActivity(), "\u0c1a\u0c3f\u0c35\u0c30\u0c3f ", 40).show();
        }

    }

    public void showPrevious() {
        // At index 0 the cursor stays where it is and a toast is shown instead.
        if (currentIndex > 0) {
            currentIndex--;

            showNumber();
        } else {
            Toast.makeText(getActivity(), "\u0c2e\u0c4a\u0c26\u0c32\u0c41", 40).show();
        }

    }

    public void showNumber() {
        // Releasing first keeps only one player alive at a time; the label is updated before the
        // clip starts.
        if (mediaPlayer != null)
            mediaPlayer.release();

        numberText.setText(String.valueOf(numberLabels[currentIndex]));
        mediaPlayer = MediaPlayer.create(getActivity(), numberSoundIds[currentIndex]);
        mediaPlayer.start();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the fields set in onCreateView.
        if (v == nextButton) {

            showNext();
        } else if (v == previousButton) {
            showPrevious();
        } else if (v == playSoundButton) {
            // Replay recreates the player for the current index without moving the cursor.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getActivity(), numberSoundIds[currentIndex]);
            mediaPlayer.start();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A swipe is judged only by the x positions at press and release. A press at x 300 and a
        // release at x 120 go to the next number, the reverse goes back, and an equal x does
        // nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchEndX = event.getX();
                if (touchStartX > touchEndX) {
                    showNext();
                } else if (touchStartX < touchEndX) {
                    showPrevious();
                }
                break;
        }
        // Returning true for every event, including ACTION_DOWN, is what lets the layout receive
        // the matching ACTION_UP.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        rootView = inflater.inflate(R.layout.number_fragment_layout, container, false);

        parentLayout = rootView.findViewById(R.id.parentLayout);
        popupButton = rootView.findViewById(R.id.btnpopup);
        numberText = rootView.findViewById(R.id.Numbertext);
        nextButton = rootView.findViewById(R.id.btnnext);
        playSoundButton = rootView.findViewById(R.id.btnplaysound);
        previousButton = rootView.findViewById(R.id.btnprevious);

        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        playSoundButton.setOnClickListener(this);

        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DisplayPictureActivity.class);
                startActivity(intent);
            }
        });
        // This runs after the views are bound, because showNumber writes into numberText.
        showNumber();
        parentLayout.setOnTouchListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer.release();
        super.onDestroy();
    }


}
