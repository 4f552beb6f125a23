/*
 * Runs a four-choice listening quiz. onCreate reads the game type from the "Gameoption"
 * preferences, then sets the title, an eight-row table of option labels (words) and a matching
 * table of sound resources (sounds). nextRound takes the next row and picks which of its four
 * entries is the answer. updateGrid shows that row as colored text (types 1 and 2) or as drawables
 * named by the labels (type 3). The question button plays the answer's sound and only then enables
 * grid taps; a right tap plays one sound, starts the next round and disables taps again, while a
 * wrong tap plays another sound and shuffles the options.
 */
package com.torvivan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.telugukidsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Game_Activity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	SharedPreferences prefs;
	TextView titleText;

	int gameType, screenHeight;

	GridView gridView;
	Button questionButton;
	MediaPlayer player;
	private ArrayAdapter<String> adapter;
	List<String> options;

	String correctAnswer;

	int correctIndex;

	private String words[][];

	private int sounds[][];

	int roundIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_);

		titleText = findViewById(R.id.TitleText);
		gridView = findViewById(R.id.gridView1);
		questionButton = findViewById(R.id.Gridquestion);

		prefs = getApplicationContext().getSharedPreferences("Gameoption",
				MODE_PRIVATE);

		gameType = prefs.getInt("id", 0);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;

		// words and sounds stay null for any other stored value, so nextRound below needs a type
		// of 1, 2 or 3. onClick indexes sounds with the same row and column as the answer in
		// words, so the two tables must match in shape and order.
		if (gameType == 1) {
			titleText.setText("అక్షరాల అంచనా");
			words = new String[][] { { "B", "G", "Z", "K" },
					{ "M", "X", "J", "Y" }, { "H", "N", "P", "I" },
					{ "V", "S", "F", "D" }, { "ఔ", "క", "అ", "ఎ" },
					{ "జ", "ఝ", "మ", "అ:" }, { "ణ", "ఈ", "భ", "థ" },
					{ "హ", "వ", "జ", "త" } };

			sounds = new int[][] {
					{ R.raw.l2, R.raw.l7, R.raw.l26, R.raw.l11 },
					{ R.raw.l13, R.raw.l24, R.raw.l10, R.raw.l25 },
					{ R.raw.l8, R.raw.l14, R.raw.l16, R.raw.l9 },
					{ R.raw.l22, R.raw.l19, R.raw.l6, R.raw.l4 },

					{ R.raw.k1, R.raw.k2, R.raw.k3, R.raw.k4 },
					{ R.raw.k5, R.raw.k6, R.raw.k7, R.raw.k8 },
					{ R.raw.k9, R.raw.k10, R.raw.k11, R.raw.k12 },
					{ R.raw.k13, R.raw.k14, R.raw.k15, R.raw.k16 }, };
		} else if (gameType == 2) {

			titleText.setText("అంకెల అంచనా");
			words = new String[][] { { "೨", "೫", "೧", "೪" },
					{ "೩", "೯", "೧೯", "೧೦" }, { "೧೧", "೧೮", "೬", "೧೩" },
					{ "೧೪", "೧", "೯", "೭" }, { "೨೦", "೧೪", "೪", "೮" },
					{ "೧೭", "೧", "೩", "೧೨" }, { "೧೯", "೧೧", "೧೬", "೯" },
					{ "೩", "೧೫", "೭", "೧೬" }, };

			sounds = new int[][] {
					{ R.raw.n2, R.raw.n5, R.raw.n1, R.raw.n4 },
					{ R.raw.n3, R.raw.n9, R.raw.n19, R.raw.n10 },
					{ R.raw.n11, R.raw.n18, R.raw.n6, R.raw.n13 },
					{ R.raw.n14, R.raw.n1, R.raw.n9, R.raw.n7 },

					{ R.raw.n20, R.raw.n14, R.raw.n4, R.raw.n8 },
					{ R.raw.n17, R.raw.n1, R.raw.n3, R.raw.n12 },
					{ R.raw.n19, R.raw.n11, R.raw.n16, R.raw.n9 },
					{ R.raw.n3, R.raw.n15, R.raw.n7, R.raw.n16 }, };
		} else if (gameType == 3) {

			titleText.setText("జంతువుల అంచనా ");
			words = new String[][] {
					{ "mor", "kabootar", "sasaana", "bhaardwaj" },
					{ "badak", "ghaar", "ghubad_owl", "garud" },
					{ "sutaarpakshi", "shahamrug", "vedaraghu", "chimanni" },
					{ "kokilaa", "kotwaal", "bagla", "rajhans" },

					{ "karkocha", "mor", "popat", "bulbul" },
					{ "animal1", "animal2", "animal3", "animal9" },
					{ "animal12", "animal15", "animal11", "animal13" },
					{ "animal4", "animal6", "animal8", "animal10" } };

			sounds = new int[][] {
					{ R.raw.bird1, R.raw.bird3, R.raw.bird15, R.raw.bird6 },
					{ R.raw.bird20, R.raw.bird22, R.raw.bird25, R.raw.bird23 },
					{ R.raw.bird13, R.raw.bird18, R.raw.bird11, R.raw.bird4 },
					{ R.raw.bird10, R.raw.bird12, R.raw.bird17, R.raw.bird21 },

					{ R.raw.bird16, R.raw.bird1, R.raw.bird2, R.raw.bird9 },
					{ R.raw.eanimalsound1, R.raw.eanimalsound2,
							R.raw.eanimalsound3, R.raw.eanimalsound9 },
					{ R.raw.eanimalsound12, R.raw.eanimalsound15,
							R.raw.eanimalsound11, R.raw.eanimalsound13 },
					{ R.raw.eanimalsound4, R.raw.eanimalsound6,
							R.raw.eanimalsound8, R.raw.eanimalsound10 } };
		}

		questionButton.setOnClickListener(this);

		nextRound();

	}

	/**
	 * Image adapter for type 3. Each cell is a third of the given height and shows the drawable
	 * whose name is the option string.
	 */
	public class ImageAdapter extends BaseAdapter {

		Context context;

		List<String> items;

		LayoutInflater inflater;

		int itemHeight;

		public ImageAdapter(Context app, List<String> text, int height) {

			context = app;
			items = text;

			inflater = (LayoutInflater) app
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			itemHeight = height;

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

			ImageView imageView;

			if (convertView == null) {

				imageView = new ImageView(context);
				imageView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, itemHeight / 3));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			} else {
				imageView = (ImageView) convertView;
			}

			Resources res = getApplication().getResources();
			// getIdentifier looks up the name among this package's drawables at run time, so an
			// option such as "mor" needs a drawable of that name. It reads the activity's options
			// list, which is the same list updateGrid passes in as items.
			final int resourceImageId = res.getIdentifier("drawable/"
					+ options.get(position), null, getPackageName());

			imageView.setImageResource(resourceImageId);

			return imageView;
		}

	}

	public void nextRound() {
		options = new ArrayList<String>();

		Random random = new Random();

		// roundIndex is advanced before use, so the first round shows row 1 and row 0 appears only
		// after wrapping: with eight rows, 7 goes back to 0.
		if (roundIndex < words.length - 1)
			roundIndex++;
		else

			roundIndex = 0;

		for (int i = 0; i < 4; i++) {
			options.add(words[roundIndex][i]);
		}

		correctIndex = random.nextInt(4);

		// Each test draws a fresh number and redraws correctIndex while the two match. Whatever
		// value leaves the loop is still in 0 to 3.
		while (correctIndex == random.nextInt(4)) {
			correctIndex = random.nextInt(4);
		}

		// The answer is kept as text because a wrong tap shuffles options, which can move the
		// answer away from correctIndex.
		correctAnswer = options.get(correctIndex);

		updateGrid();

	}

	public void updateGrid() {

		if (gameType == 1 || gameType == 2) {

			// A new adapter is built on every call, so updateGrid also redraws the grid after a
			// shuffle.
			adapter = new ArrayAdapter<String>(this, R.layout.center_text1,
					options) {
				public View getView(int position, View convertView,
						ViewGroup parent) {

					View view = super.getView(position, convertView, parent);

					TextView text = view.findViewById(R.id.text);

					// For example, a 1920-pixel-high screen gives size 137 and a 960-pixel one
					// gives 96. Each cell is a third of the screen height.
					if (screenHeight > 1000)
						text.setTextSize(screenHeight / 14);
					else
						text.setTextSize(screenHeight / 10);

					text.setLayoutParams(new AbsListView.LayoutParams(
							AbsListView.LayoutParams.FILL_PARENT, screenHeight / 3));
					text.setGravity(Gravity.CENTER);

					// Position 0 keeps the layout's text color, and the next three get red, blue
					// and magenta.
					if (position == 1) {
						text.setTextColor(Color.RED);
					} else if (position == 2) {
						text.setTextColor(Color.BLUE);
					} else if (position == 3) {
						text.setTextColor(Color.MAGENTA);
					} else if (position == 4) {
						text.setTextColor(Color.GREEN);
					}

					return view;
				}
			};
			

			gridView.setBackgroundColor(Color.parseColor("#8D5924"));
			gridView.setVerticalScrollBarEnabled(false);

			gridView.setAdapter(adapter);

		} else if (gameType == 3) {
			ImageAdapter adapter = new ImageAdapter(this, options, screenHeight);
			gridView.setAdapter(adapter);

			gridView.setVerticalScrollBarEnabled(false);
			gridView.setBackgroundColor(Color.GRAY);

		}

	}

	/**
	 * Releases the clip, then opens SubTaskActivity explicitly before finishing this activity.
	 */
	@Override
	public void onBackPressed() {
		if (player != null) {
			player.release();
		}
		Intent i = new Intent();
		i.setClass(getApplication(), SubTaskActivity.class);
		startActivity(i);
		super.onBackPressed();
	}

	public void onClick(View v) {
		if (v == questionButton) {
			if (player != null) {
				player.release();

			}

			// sounds is never shuffled, so correctIndex still picks the answer's clip after the
			// options move.
			player = MediaPlayer.create(getApplication(),
					sounds[roundIndex][correctIndex]);
			player.start();

			// Taps are enabled only here, so tapping the grid before pressing the question button
			// does nothing.
			gridView.setOnItemClickListener(this);
		}

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (options.get(position).equals(correctAnswer)) {
			if (player != null) {
				player.release();
			}
			player = MediaPlayer
					.create(getApplication(), R.raw.right);
			player.start();

			nextRound();
			// Cleared after the new round is set up, so the next round again needs the question
			// button first.
			gridView.setOnItemClickListener(null);
		} else {
			if (player != null) {
				player.release();

			}
			player = MediaPlayer
					.create(getApplication(), R.raw.wrong);
			player.start();
			// Shuffles the list in place. The listener stays set, so another tap is accepted on
			// the rearranged grid.
			Collections.shuffle(options);
			updateGrid();
		}

	}

	/**
	 * Frees the current clip's player when the activity is no longer visible.
	 */
	@Override
	public void onStop() {
		
		if (player != null) {
			player.release();
		}
		super.onStop();
	}
}
