/*
 * Inflates singlie_textview cells and keeps each cell's TextView in its view tag, so recycled
 * cells only have their text replaced.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.telugukidsapp.R;

import java.util.List;

/**
 * Text cells in singlie_textview, sized from the screen height in the same steps as
 * KannadaBarakhadiActivity's SyllableAdapter.
 */
public class LetterGridAdapter extends BaseAdapter {
    private final List<String> items;
    private final LayoutInflater inflater;
    private final int itemHeight;

    public LetterGridAdapter(Context context, List<String> letters, int screenHeight) {
        items = letters;
        // The full screen height as passed in; getView derives both the text size and the row
        // height from it.
        itemHeight = screenHeight;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.singlie_textview, parent, false);
            TextView text = convertView.findViewById(R.id.text1);
            // E.g. height 1200 gives 1200/60 = 20, 800 gives 16 and 600 gives 20; 1300 or more, or
            // under 400, gives 0.
            int size = itemHeight >= 1000 && itemHeight < 1300 ? itemHeight / 60
                    : itemHeight >= 700 && itemHeight < 1000 ? itemHeight / 50
                    : itemHeight >= 400 && itemHeight < 700 ? itemHeight / 30 : 0;
            // Heights outside 400..1299 keep the layout's own size, as in SyllableAdapter.
            if (size > 0) {
                // setTextSize with no unit takes scaled pixels, so the text also follows the
                // user's font scale.
                text.setTextSize(size);
                // The row is an eleventh of the height, e.g. 1100 gives 100 pixels; these params
                // are RelativeLayout's, matching the TextView's parent in this layout.
                text.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight / 11));
            }
            // Size and params are set only when a cell is created, so a reused cell keeps them and
            // needs just its text.
            convertView.setTag(text);
        }
        ((TextView) convertView.getTag()).setText(items.get(position));
        return convertView;
    }
}
