/*
 * Shows the entry screen. On creation it checks the external storage write permission, pulses the
 * play button, and fills a four-column grid with promoted apps, or, when remote config allows and
 * a random draw picks it, shows a games card instead. The app list is read from SharedPreferences
 * when a cached copy exists and is under seven days old; otherwise it is fetched once from the
 * Firebase Realtime Database and cached again with the fetch time. Both entry views open
 * MainActivity only once the static permissionGranted flag is true, which requestStoragePermission
 * and onRequestPermissionsResult set.
 */
package com.torvivan;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvivan.Model.OtherApps;
import com.torvivan.helpers.ActivityHelper;
import com.torvivan.helpers.AdLog;
import com.torvivan.telugukidsapp.R;
import com.torvivan.utils.push_service.FirebaseBroadcastReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Splash extends AppCompatActivity {
    /**
     * Static, so it keeps its value across instances for the life of the process; it is false
     * until a permission check or permission result sets it.
     */
    private static boolean permissionGranted;
    private SharedPreferences prefs;
    private List<OtherApps> otherApps = new ArrayList<>();
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Makes the grid visible and hides the games card before either source fills it. For example,
     * a list saved three days ago gives diffi of about 259,200,000 ms, under the 604,800,000 ms of
     * seven days, so the cached JSON is reused. A missing saved_time defaults to 0, which makes
     * diffi the whole epoch time and forces a fetch.
     */
    private void loadOtherApps(RecyclerView rv) {
        Gson gson = new Gson();
        long time = prefs.getLong("saved_time",0);

        Date currentTime = new Date();
        long diffi = currentTime.getTime() - time;

        // the cached list expires a week after it was saved
        boolean last2dayOpen = diffi >= TimeUnit.DAYS.toMillis(7);

        rv.setVisibility(View.VISIBLE);
        findViewById(R.id.gamezopCardView).setVisibility(View.GONE);
        if (!prefs.getString("other_apps","").isEmpty() && !last2dayOpen)
        {
            // The TypeToken lets Gson rebuild a list of OtherApps objects rather than generic
            // maps; the result replaces the list field.
            otherApps = gson.fromJson(prefs.getString("other_apps",""),
                            new TypeToken<ArrayList<OtherApps>>() {
                            }.getType());

            OtherAppsAdapter crossPromoRecyclerViewAdapter = new OtherAppsAdapter(getApplicationContext(),otherApps);
            rv.setAdapter(crossPromoRecyclerViewAdapter);
        }
        else
        {
            FirebaseDatabase.getInstance().getReference("/TeluguKidsApp/OtherApp").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On failure nothing is cached and the grid stays visible with no adapter set.
                    AdLog.log("Failed to load Data."+databaseError.getMessage());
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Each child snapshot is mapped to an OtherApps object and appended to the
                    // existing list.
                    for (DataSnapshot snapshot : dataSnapshot.getChildren())
                    {
                        otherApps.add(snapshot.getValue(OtherApps.class));
                    }
                    String app = gson.toJson(otherApps);
                    // Storing the time along with the JSON lets launches within the next seven
                    // days skip the database.
                    prefs.edit().putLong("saved_time", System.currentTimeMillis()).putString("other_apps",app).apply();

                    OtherAppsAdapter crossPromoRecyclerViewAdapter = new OtherAppsAdapter(getApplicationContext(),otherApps);
                    rv.setAdapter(crossPromoRecyclerViewAdapter);
                }
            });
        }

    }

    /**
     * Behaves the same as onPlayClicked. When permission is not yet granted it only asks again, so
     * the user must tap once more after granting.
     */
    private void onNewViewClicked(View view) {
        if (permissionGranted) {
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            requestStoragePermission();
        }
    }

    private void onPlayClicked(View view) {
        if (permissionGranted) {
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        else
            requestStoragePermission();
    }

    private void onGamezopClicked(View view) {
        ActivityHelper.openGamezop(Splash.this);
    }

    /**
     * If the permission is already held, it only records that. Otherwise it starts the system
     * request with code 909, and permissionGranted is updated later, in
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 909);
        } else {
            permissionGranted = true;
        }
    }
    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task instead of going back.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ActivityHelper.init(Splash.this);



        // When the launch extras carry a "from" value equal to the topic string, a broadcast is
        // sent to FirebaseBroadcastReceiver.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("from")) {
                if (extras.get("from").equals("/topics/MarathiKidsApp")) {
                    sendBroadcast(new Intent(Splash.this, FirebaseBroadcastReceiver.class));
                }
            }
        }

        // Runs on every creation, so a permission granted earlier sets the flag without showing a
        // dialog.
        requestStoragePermission();
        getSupportActionBar().hide();
        prefs = getSharedPreferences("other_apps_data", MODE_PRIVATE);
        Button ply = findViewById(R.id.ply);
        View newView = findViewById(R.id.newView);
        TextView textPlaceholder = findViewById(R.id.textPlaceholder);

        newView.setOnClickListener(this::onNewViewClicked);



        // Fades the play button from opaque to transparent over one second and back, repeating
        // without end.
        Animation beat = new AlphaAnimation(1, 0);
        beat.setDuration(1000);
        beat.setInterpolator(new LinearInterpolator());
        beat.setRepeatCount(Animation.INFINITE);
        beat.setRepeatMode(Animation.REVERSE);
        ply.startAnimation(beat);
        ply.setOnClickListener(this::onPlayClicked);

        RecyclerView rv = findViewById(R.id.crossPromoRecyclerView);
        // Kept hidden until loadOtherApps shows it, so the games card path leaves it hidden.
        rv.setVisibility(View.GONE);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setHasFixedSize(true);
        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        // With the remote flag on, a random boolean picks either the games card or the app list;
        // with the flag off, the list always loads.
        if (remoteConfig.getBoolean("show_gamezop_cards_telugu")) {
            boolean random = new Random().nextBoolean();
            if (random) {
                textPlaceholder.setText("Play Games");
                rv.setVisibility(View.GONE);
                findViewById(R.id.gamezopCardView).setOnClickListener(this::onGamezopClicked);
            } else
                loadOtherApps(rv);
        } else
            loadOtherApps(rv);



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 909 is handled. An empty results array, which Android delivers when
        // the request is interrupted, counts as denied.
        if (requestCode == 909) {
            permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }


}
