/*
 * Builds list rows that show a title and its subtitle joined as one line in a single TextView,
 * reusing recycled rows through a ViewHolder. Text size is chosen from the width passed to the
 * constructor, and rows alternate light text on one background with dark text on another by even
 * and odd position.
 */
package com.torvivan.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvivan.telugukidsapp.R;

class DualTextAdapter extends ArrayAdapter<String> {
    String[] titles;
    String[] subtitles;
    Activity activity;
    int screenWidth;

    /**
     * The titles go to ArrayAdapter, so the row count comes from them; subtitles must be at least
     * as long, since getView indexes both with the same position.
     */
    public DualTextAdapter(Activity activity, int resource, String[] data, String[] subtitles, int width) {
        super(activity, resource, data);
        this.titles = data;
        this.subtitles = subtitles;
        this.activity = activity;
        this.screenWidth = width;
    }

    static class ViewHolder {
        TextView titleView;
        TextView subtitleView;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled; the holder stored as the tag lets later
        // calls skip the findViewById lookups.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.center_text, null);
            holder = new ViewHolder();
            holder.titleView = row.findViewById(R.id.text);
            holder.subtitleView = row.findViewById(R.id.MonthText);
            holder.titleView.setGravity(Gravity.LEFT |Gravity.CENTER_VERTICAL);
            holder.subtitleView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
            holder.titleView.setTypeface(null, Typeface.BOLD);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // For example titles[0] "A" and subtitles[0] "B" give "A / B".
        holder.titleView.setText(titles[position] + " / " + subtitles[position]);
        // Text size scales with the given screen dimension
        if (screenWidth >= 1000 && screenWidth < 1300) {

            // Integer division: a width of 1080 gives 1080 / 50 = 21 sp. Widths under 400 or from
            // 1300 up set no size, so the row keeps its previous size.
            holder.titleView.setTextSize(screenWidth / 50);
        } else if (screenWidth >= 700 && screenWidth < 1000) {
            holder.titleView.setTextSize(screenWidth / 40);
        } else if (screenWidth >= 400 && screenWidth < 700) {
            holder.titleView.setTextSize(screenWidth / 20);
        }
        // Both branches set text colour and background, so a recycled row never keeps the style of
        // its earlier position.
        if (position % 2 == 0)
        {
            holder.titleView.setTextColor(Color.parseColor("#f1f1f1"));
            row.setBackgroundResource(R.drawable.fancy_back1);
        }
        else
        {
            holder.titleView.setTextColor(Color.parseColor("#5D4037"));
            row.setBackgroundResource(R.drawable.fancy_back2);
        }
        return row;
    }
}
