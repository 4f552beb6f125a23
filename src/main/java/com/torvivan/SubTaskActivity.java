/*
 * Reads the section index that MainActivity saved and either fills the grid from a string array or
 * puts one fragment into fragment_container, hiding whichever view is unused. Letter grid taps
 * start Detail_Activity with the tapped position and the section. Quiz taps save a game id under
 * Gameoption and start Game_Activity, going through an interstitial when one is available. Back
 * returns to the MainActivity already in the stack.
 */
package com.torvivan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torvivan.ads.display.InterstitialAds;
import com.torvivan.fragments.AnimalsFragment;
import com.torvivan.fragments.BarakhadiFragment;
import com.torvivan.fragments.BirdsFragment;
import com.torvivan.fragments.BodyPartsFragment;
import com.torvivan.fragments.ColorFragment;
import com.torvivan.fragments.DirectionFragment;
import com.torvivan.fragments.GoodHabbits;
import com.torvivan.fragments.JobsFragment;
import com.torvivan.fragments.MonthsFragment;
import com.torvivan.fragments.NumberFragment;
import com.torvivan.fragments.SeasonsFragment;
import com.torvivan.fragments.ShapesFragment;
import com.torvivan.fragments.VehicleFragment;
import com.torvivan.telugukidsapp.R;

/**
 * Shows the section whose index MainActivity stored under "index": a letters grid (0-2), a
 * fragment (3-15) or the quiz list (16).
 */
public class SubTaskActivity extends AppCompatActivity {

    /**
     * Indexed by section, so sections 0, 1 and 2 use swar, vyanjan and enslishalpha in that order.
     */
    private static final int[] LETTERS = {R.array.swar, R.array.vyanjan, R.array.enslishalpha};
    /**
     * Index of the quiz section; its list uses one column and the quizzes array.
     */
    private static final int QUIZZES = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_task);
        // Falls back to 0, the first letter grid, when nothing has been saved yet.
        final int section = PreferenceManager.getDefaultSharedPreferences(this).getInt("index", 0);
        GridView grid = findViewById(R.id.subGrid);
        // Sections 0 to 2 and 16 use the grid; 3 to 15 and anything above 16 go to fragmentFor.
        if (section < LETTERS.length || section == QUIZZES) {
            findViewById(R.id.fragment_container).setVisibility(View.GONE);
            // E.g. section 1 gives R.array.vyanjan and section 16 gives R.array.quizzes.
            int items = section == QUIZZES ? R.array.quizzes : LETTERS[section];
            if (section == QUIZZES) grid.setNumColumns(1);
            grid.setAdapter(new ArrayAdapter<>(this, R.layout.center_text1, getResources().getStringArray(items)));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // Quiz ids start at 1, e.g. the third row stores 3; letter rows instead pass the
                // zero-based position as index and the section under both grid and index_point.
                if (section == QUIZZES) openQuiz(position + 1);
                else startActivity(new Intent(this, Detail_Activity.class).putExtra("index", position)
                        .putExtra("grid", section).putExtra("index_point", section));
            });
        } else {
            grid.setVisibility(View.GONE);
            // commitNow adds the fragment before onCreate returns, and replace removes any
            // fragment already in the container, such as one restored after recreation, so only
            // one remains.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragmentFor(section)).commitNow();
        }
    }

    /**
     * Maps 3 to 14 to their fragments; 15 and every other value fall through to GoodHabbits.
     */
    private static Fragment fragmentFor(int section) {
        switch (section) {
            case 3: return new BarakhadiFragment();
            case 4: return new NumberFragment();
            case 5: return new ColorFragment();
            case 6: return new AnimalsFragment();
            case 7: return new BirdsFragment();
            case 8: return new BodyPartsFragment();
            case 9: return new JobsFragment();
            case 10: return new ShapesFragment();
            case 11: return new VehicleFragment();
            case 12: return new SeasonsFragment();
            case 13: return new MonthsFragment();
            case 14: return new DirectionFragment();
            default: return new GoodHabbits();
        }
    }

    private void openQuiz(int gameId) {
        // apply updates the in-memory preferences at once, so the id is in place before
        // Game_Activity starts on either path below.
        getSharedPreferences("Gameoption", MODE_PRIVATE).edit().putInt("id", gameId).apply();
        Runnable showGame = () -> startActivity(new Intent(this, Game_Activity.class));
        if (InterstitialAds.isInterstitialAvailable()) {
            // The start of the game is handed to showInterstitial rather than run here.
            InterstitialAds.showInterstitial(showGame);
        } else {
            showGame.run();
        }
    }

    /**
     * Detail_Activity, Game_Activity and KannadaBarakhadiActivity start this screen anew on back,
     * so back clears everything above the menu instead of just finishing.
     */
    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes every activity above an existing MainActivity and SINGLE_TOP reuses
        // that instance instead of creating a new one; finish then closes this screen as well.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
