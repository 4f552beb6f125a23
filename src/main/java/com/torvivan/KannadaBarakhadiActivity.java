/*
 * Shows the syllable grid for one entry picked by the caller and plays each syllable from a single
 * clip. The launching intent gives "index", which selects both the clip and (through
 * BarakhadiLoader) the syllable list, and "value", which becomes the heading. A tap seeks the
 * shared MediaPlayer to that cell's slot, and a Timer pauses it shortly after; the next tap
 * cancels any pending timer first. The player is released in onStop and rebuilt in onRestart.
 * Tapping the image clears the CustomView drawing.
 */
package com.torvivan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.data.BarakhadiLoader;
import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KannadaBarakhadiActivity extends Activity {

	/**
	 * Holds one clip per entry, chosen by the "index" extra, which must be 0 to 33.
	 */
	private int audioClips[] = { R.raw.kbarakhadi1, R.raw.kbarakhadi2,
			R.raw.kbarakhadi3, R.raw.kbarakhadi4, R.raw.kbarakhadi5,
			R.raw.kbarakhadi6, R.raw.kbarakhadi7, R.raw.kbarakhadi8,
			R.raw.kbarakhadi9, R.raw.kbarakhadi10, R.raw.kbarakhadi11,
			R.raw.kbarakhadi12, R.raw.kbarakhadi13, R.raw.kbarakhadi14,
			R.raw.kbarakhadi15, R.raw.kbarakhadi16, R.raw.kbarakhadi17,
			R.raw.kbarakhadi18, R.raw.kbarakhadi19, R.raw.kbarakhadi20,
			R.raw.kbarakhadi21, R.raw.kbarakhadi22, R.raw.kbarakhadi23,
			R.raw.kbarakhadi24, R.raw.kbarakhadi25, R.raw.kbarakhadi26,
			R.raw.kbarakhadi27, R.raw.kbarakhadi28, R.raw.kbarakhadi29,
			R.raw.kbarakhadi30, R.raw.kbarakhadi31, R.raw.kbarakhadi32,
			R.raw.kbarakhadi33, R.raw.kbarakhadi34, };

	private GridView syllableGrid;

	class SyllableAdapter extends BaseAdapter {

		private List<String> items;

		LayoutInflater inflater;

		int itemHeight;

		public SyllableAdapter(Context app, List<String> options, int height) {
			items = options;
			itemHeight = height;

			inflater = (LayoutInflater) app
					.getSystemService(LAYOUT_INFLATER_SERVICE);

		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {

				convertView = inflater.inflate(R.layout.singlie_textview, null);

			}

			TextView text = convertView.findViewById(R.id.text1);
			text.setText(items.get(position));
			// Text size and row height scale with screen height: 1200 gives size 20 and height
			// 109, 800 gives 16 and 72, and 500 gives 16 and 45. Heights outside 400 to 1299 keep
			// the layout's own sizing.
			if (itemHeight >= 1000 && itemHeight < 1300) {

				text.setTextSize(itemHeight / 60);
				text.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT, itemHeight / 11));
			} else if (itemHeight >= 700 && itemHeight < 1000) {

				text.setTextSize(itemHeight / 50);
				text.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT, itemHeight / 11));
			} else if (itemHeight >= 400 && itemHeight < 700) {
				text.setTextSize(itemHeight / 30);
				text.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT, itemHeight / 11));
			}

			return convertView;
		}

	}

	BarakhadiLoader loader;

	int index;
	MediaPlayer player;
	TextView mainText;
	Bundle extras;
	ImageView imageView;
	List<String> syllables;
	DisplayMetrics metrics;
	int screenHeight;
	CustomView customView;
	Timer timer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_barakhadi);

		customView = findViewById(R.id.view1);
		imageView = findViewById(R.id.imageView1);

		syllableGrid = findViewById(R.id.gridView1);
		mainText = findViewById(R.id.Maintext);
		syllables = new ArrayList<String>();

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;

		extras = getIntent().getExtras();

		// getExtras returns null when the intent carries no extras, so callers must supply index
		// and value.
		index = extras.getInt("index");

		String text = extras.getString("value");
		player = MediaPlayer.create(getApplication(), audioClips[index]);
		loader = new BarakhadiLoader(this);
		syllables = loader.getSyllables(index);
		SyllableAdapter options = new SyllableAdapter(this, syllables,
				screenHeight);

		mainText.setText(text);
		mainText.setTextSize(30);

		syllableGrid.setAdapter(options);

		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				customView.clearDrawing();
			}
		});
		syllableGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// On the first tap, timer is still null, so nothing is cancelled. Later taps stop
				// the previous slot before seeking.
				if (player != null && timer != null) {

					timer.cancel();
					player.pause();
				}

				// each syllable occupies a two-second slot in the clip
				player.seekTo(position * 2000);
				player.start();

				timer = new Timer();
				// Plays 1600 ms of each 2000 ms slot; for example, cell 3 plays from 6000 to 7600
				// ms. The task runs on the Timer's own thread and pauses the player there.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						cancel();

						player.pause();
					}
				}, 1600);
			}

		});

	}

	/**
	 * Cancels the timer and releases the player only when a syllable has been played, then opens
	 * SubTaskActivity before finishing this activity.
	 */
	@Override
	public void onBackPressed() {

		if (player != null && timer != null) {
			timer.cancel();
			player.release();
		}

		Intent i = new Intent(this, SubTaskActivity.class);
		startActivity(i);
		super.onBackPressed();
	}

	@Override
	public void onStop() {

		if (player != null && timer != null) {
			timer.cancel();
		}
		// Released even when no syllable was played; onRestart makes a new one.
		if (player != null) {
			player.release();
		}

		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Rebuilds the player that onStop released, from the same index, so taps work again after
		// returning.
		player = MediaPlayer.create(getApplication(), audioClips[index]);
		// The new player has not started, so the next tap has no pending pause to cancel.
		timer = null;
	}
}
