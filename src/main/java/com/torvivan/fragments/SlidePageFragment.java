/*
 * Fills one slide page with an image and a caption taken from its arguments under "imagekey" and
 * "discriptionkey", and paints it a random opaque background.
 */
package com.torvivan.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

import java.util.Random;

public class SlidePageFragment extends Fragment {

    /**
     * Looks up the image and caption views in the inflated page and sets both from the given
     * values.
     */
    private void setPageContent(android.view.View rootView, int pagerImage, String pagerDescription) {
        ImageView imageView = rootView.findViewById(R.id.imageView);
        imageView.setImageResource(pagerImage);
        TextView description = rootView.findViewById(R.id.textView);
        description.setText(pagerDescription);
    }
    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater,
                                          ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView=layoutInflater.inflate(R.layout.slide_page, container, false);
        Bundle data = getArguments();

        // Without arguments the page keeps the layout's image and text, but still gets a colour
        // below.
        if (data != null) {
            int imageKey = data.getInt("imagekey");
            String discriptionKey=data.getString("discriptionkey");
            setPageContent(rootView,imageKey,discriptionKey);
        }
        // Each page gets a random opaque background colour
        Random rand = new Random();
        // nextInt(256) gives 0 to 255 per channel; r 255, g 0, b 0 with alpha 255 gives
        // 0xFFFF0000, pure red.
        int r = rand.nextInt(256);
        int g = rand.nextInt(256);
        int b = rand.nextInt(256);
        int color = Color.argb(255, r, g, b);
        rootView.setBackgroundColor(color);
        return rootView;
    }


}
