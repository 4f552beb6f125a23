/*
 * Shows the section names in a grid and sends a tap either to MyPaint or, after saving the
 * position, to SubTaskActivity; back shows the exit dialog built in onCreate.
 */
package com.torvivan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvivan.ads.display.BackPressAdLoader;
import com.torvivan.telugukidsapp.R;

/**
 * The menu: one entry per section of R.array.sections. The chosen index is stored under "index"
 * for SubTaskActivity and Detail_Activity; the last entry (drawing) opens MyPaint instead.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Grid position of the drawing entry; it has to match where that entry sits in
     * R.array.sections.
     */
    private static final int DRAWING = 17;
    private BackPressAdLoader exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView menu = findViewById(R.id.menuGrid);
        menu.setAdapter(new ArrayAdapter<>(this, R.layout.center_text1, getResources().getStringArray(R.array.sections)));
        menu.setOnItemClickListener((parent, view, position, id) -> openSection(position));
        exitDialog = BackPressAdLoader.create(this);
    }

    private void openSection(int section) {
        if (section == DRAWING) {
            startActivity(new Intent(this, MyPaint.class).putExtra("activity", 1));
            return;
        }
        // apply writes to disk later but updates the in-memory preferences first, so
        // SubTaskActivity's onCreate already reads the new index.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("index", section).apply();
        startActivity(new Intent(this, SubTaskActivity.class));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back on its own never finishes this activity.
        exitDialog.show();
    }
}
