package com.torvivan.fragments;

import android.content.Context;

import java.util.Arrays;

/**
 * The rows of MonthsFragment's list, one name each; the fragment's item click plays the sound of
 * the row, so the rows take no click themselves.
 */
public class MonthsListAdapter extends LetterGridAdapter {

    public MonthsListAdapter(Context context, String[] names, int[] sounds, int screenHeight) {
        super(context, Arrays.asList(names), screenHeight);
    }
}
