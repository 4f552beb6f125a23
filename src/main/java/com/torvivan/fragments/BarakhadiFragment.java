/*
 * Shows a grid of consonant letters read from a string-array resource, with two specific
 * characters left out, and opens KannadaBarakhadiActivity for the tapped letter. onCreateView
 * measures the screen, builds the filtered list, binds it to the grid through LetterGridAdapter,
 * and wires a button that opens a centered popup with a fixed message. The popup is kept in a
 * field so that its Next button and onDestroy can dismiss it.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvivan.KannadaBarakhadiActivity;
import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.List;

public class BarakhadiFragment extends Fragment {
    private GridView lettersGrid;
    private List<String> letters;
    Button popupButton;
    private PopupWindow popupWindow;
    private TextView popupText;
    ImageButton popupNextButton;
    int screenHeight,screenWidth;
    View rootView;
    Display display;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Height comes from DisplayMetrics and goes to the grid adapter; width comes from
        // Display.getSize and is used only to size the popup.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight=metrics.heightPixels;

        display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;


        rootView =inflater.inflate(R.layout.barakhadi_layout, container, false);
        popupButton= rootView.findViewById(R.id.btnpopup);

        // The list is rebuilt on each view creation. The two nested checks drop exactly two
        // letters and keep the rest in resource order.
        letters=new ArrayList<>();
        String[] vyanjanaLetters= getResources().getStringArray(R.array.vyanjan);
        for (String vyanjana : vyanjanaLetters) {
            if(!vyanjana.equals("\u0c19")) {
                if(! vyanjana.equals("\u0c1e")) {
                    letters.add(vyanjana);
                }
            }
        }

        lettersGrid= rootView.findViewById(R.id.subgrid1);
        LetterGridAdapter adapter=new LetterGridAdapter(getActivity(),letters,screenHeight);
        lettersGrid.setAdapter(adapter);
        lettersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index passed on is the position in the filtered list, not in the resource
                // array, so once a dropped letter comes before the tapped one the two differ by
                // one or two.
                Intent i = new Intent(getActivity(), KannadaBarakhadiActivity.class);
                i.putExtra("index", position);
                i.putExtra("value", letters.get(position));
                startActivity(i);
            }
        });

        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.popupwindow,(ViewGroup) rootView.findViewById(R.id.popup_element));
                // A new popup is built on every button press and replaces the field, after the
                // previous one is dismissed, so one popup shows at a time and Next dismisses it.
                if (popupWindow != null) popupWindow.dismiss();
                popupWindow = new PopupWindow(popupView);
                // This leaves 20 pixels of margin in total, so a screen 1080 wide gives a popup
                // 1060 wide; the height wraps the inflated content.
                popupWindow.setWidth(screenWidth-20);
                popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                // The text and Next button are looked up inside the new popup view on each press,
                // so these fields refer to the popup currently shown.
                popupText= popupView.findViewById(R.id.gettext);
                popupNextButton= popupView.findViewById(R.id.getbutton);
                popupText.setText("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 \u0c17\u0c41\u0c23\u0c3f\u0c02\u0c24\u0c3e\u0c32\u0c32\u0c4b 36 \u0c05\u0c15\u0c4d\u0c37\u0c30\u0c2e\u0c41\u0c32\u0c41 \u0c15\u0c32\u0c35\u0c41. ");
                popupNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    // Dismisses the popup the field holds, which is the one this button sits in,
                    // because pressing the main button again first dismisses the old popup and
                    // then replaces it.
                    popupWindow.dismiss();
                    }
                });
            }
        });


        return rootView;
    }

    @Override
    public void onDestroy() {
        // A popup still showing goes with the screen.
        if (popupWindow != null) popupWindow.dismiss();
        super.onDestroy();
    }

}
