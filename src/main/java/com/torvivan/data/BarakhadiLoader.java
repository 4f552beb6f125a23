package com.torvivan.data;

import android.content.Context;
import android.content.res.Resources;

import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the syllables of one consonant of BarakhadiFragment's grid, in the order of its clip's
 * 2-second slots.
 */
public class BarakhadiLoader {
    private final Resources res;

    public BarakhadiLoader(Context context) {
        res = context.getResources();
    }

    /** index is the grid position: vyanjan without U+0C19 and U+0C1E, as BarakhadiFragment lists it. */
    public List<String> getSyllables(int index) {
        List<String> consonants = new ArrayList<>();
        for (String letter : res.getStringArray(R.array.vyanjan)) {
            if (!letter.equals("\u0c19") && !letter.equals("\u0c1e")) {
                consonants.add(letter);
            }
        }
        String consonant = consonants.get(index);
        List<String> syllables = new ArrayList<>();
        for (String sign : res.getStringArray(R.array.vowel_signs)) {
            syllables.add(sign == null ? consonant : consonant + sign);
        }
        return syllables;
    }
}
