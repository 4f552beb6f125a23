/*
 * Shows a color-learning screen with twelve image buttons. Each button sets the root layout's
 * background to a color, shows a color name in the text view, marks itself as selected with the
 * pressed image and plays that color's sound. onCreateView inflates the layout and routes every
 * button's clicks to this fragment's onClick. It also creates a first player from the colors sound
 * and preselects the first child of currentLayout with a red background and its name. The player
 * field is shared by onClick and onPause: each click replaces the player, and onPause releases it
 * and clears it so the next click starts fresh.
 */
package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

/**
 * Fragment Class for Colors section of the application
 */
public class ColorFragment extends Fragment implements View.OnClickListener {

	//Fields
	private MediaPlayer player;
	/**
	 * Its text is replaced with the clicked color's name; onCreateView sets the starting text.
	 */
	private TextView colorNameView;
	/**
	 * The twelve button fields are only looked up and wired in onCreateView; onClick works from
	 * the clicked view it receives.
	 */
	private ImageButton colorButton1;
	private ImageButton colorButton2;
	private ImageButton colorButton3;
	private ImageButton colorButton4;
	private ImageButton colorButton5;
	private ImageButton colorButton6;
	private ImageButton colorButton7;
	private ImageButton colorButton8;
	private ImageButton colorButton9;
	private ImageButton colorButton10;
	private ImageButton colorButton11;
	private ImageButton colorButton12;
	
	/**
	 * Indexed by button number minus one: button1 plays colorSounds[0], and button12 plays
	 * colorSounds[11]. The order must match the cases in onClick.
	 */
	private int[] colorSounds = new int[]{
		R.raw.clr1, R.raw.clr2, R.raw.clr3,
		R.raw.clr4,R.raw.clr5,R.raw.clr6,
		R.raw.clr7,R.raw.clr8,R.raw.clr9, 
		R.raw.clr10,R.raw.clr11,R.raw.clr12	
	}; 
	
	
	/**
	 * Each click replaces this view's background. It is found under R.id.main in onCreateView.
	 */
	RelativeLayout rootLayout;
	
	/*
	 *	Method to release the media player before the fragment's own handling runs
	 */
	@Override
	public void onPause() {
		// The check covers a pause that comes when no player has been created since the previous
		// pause, because the field is null then.
		if(player!=null) {
			player.release();
			// A tap after the pause must not reset the released player.
			player = null;
		}
		super.onPause();
	}

	
	/*
	 * This method is called whenever a color object is clicked, it then changes the background,
	 * and plays the sound related to that particular color.
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The cast holds because onCreateView registers this listener only on the twelve
		// ImageButtons.
		ImageButton currentButton = (ImageButton)v;
		// A view id matching no case does nothing, but the cast above has already run.
		switch(v.getId()) {
		// Every case runs the same steps. It sets the background and the name, restores the paint
		// image on the previously selected button, and shows the pressed image on the clicked one,
		// so a tap on the selected button keeps it pressed. Then it records the clicked button as
		// selected. The restore must come before selectedButton is reassigned, or the old button
		// would keep the pressed image.
		case R.id.button1: rootLayout.setBackground(getResources().getDrawable(R.color.red));
						   colorNameView.setText("ఎరుపు");
						   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
						   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
						   selectedButton = (ImageButton)v;
						   // The previous player is reset and released before the field is
						   // overwritten, so the earlier sound stops and its resources are freed.
						   // After onPause the field is null and this step is skipped.
						   if(player != null){
								player.reset();
								player.release();
								
							}	
						   // Each case uses the index one below its button number, so button1 gets
						   // colorSounds[0] and button7 gets colorSounds[6].
						   player = MediaPlayer.create(getActivity(), colorSounds[0]);
						   // The new player stays in the field until the next click or onPause
						   // releases it.
						   player.start();
						   break;
						   
						   
						   
		case R.id.button2: rootLayout.setBackground(getResources().getDrawable(R.color.green));
						   colorNameView.setText("ఆకు పచ్చ");
						   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
						   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
						   selectedButton = (ImageButton)v;
						   if(player != null){
								player.reset();
								player.release();
							}	
						   // button2 takes the second sound, colorSounds[1], following the same
						   // index rule.
						   player = MediaPlayer.create(getActivity(), colorSounds[1]);
						   player.start();
						   break;
		case R.id.button3: rootLayout.setBackground(getResources().getDrawable(R.color.blue));
						   colorNameView.setText("నీలం ");
						   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
						   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
						   selectedButton = (ImageButton)v;
						   if(player != null){
								player.reset();
								player.release();
							}	
						   player = MediaPlayer.create(getActivity(), colorSounds[2]);
						   player.start();
	   					   break;
	   	case R.id.button4: rootLayout.setBackground(getResources().getDrawable(R.color.pink));
	   					   colorNameView.setText("గులాబి ");
	   					   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
	   					   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
	   					   selectedButton = (ImageButton)v;
	   					   if(player != null){
	   							player.reset();
	   							player.release();
	   						}	
	   					   player = MediaPlayer.create(getActivity(), colorSounds[3]);
	   					   player.start();
						   break;
	   	case R.id.button5: rootLayout.setBackground(getResources().getDrawable(R.color.white));
						   colorNameView.setText("తెలుపు ");
						   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
						   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
						   selectedButton = (ImageButton)v;
						   if(player != null){
								player.reset();
								player.release();
							}	
						   player = MediaPlayer.create(getActivity(), colorSounds[4]);
						   player.start();
						   // Ending each case with break keeps one tap from running the next
						   // color's steps as well.
						   break;
		case R.id.button6: rootLayout.setBackground(getResources().getDrawable(R.color.orange));
		   				   colorNameView.setText("నారింజ రంగు ");
		   				   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		   				   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
		   				   selectedButton = (ImageButton)v;
		   				   if(player != null){
								player.reset();
								player.release();
							}	
		   				   player = MediaPlayer.create(getActivity(), colorSounds[5]);
		   				   player.start();
						   break;
		case R.id.button7: rootLayout.setBackground(getResources().getDrawable(R.color.black));
						   colorNameView.setText("నలుపు");
						   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
						   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
						   selectedButton = (ImageButton)v;
						   if(player != null){
								player.reset();
								player.release();
							}	
						   player = MediaPlayer.create(getActivity(), colorSounds[6]);
						   player.start();
						   break;
	   	case R.id.button8: rootLayout.setBackground(getResources().getDrawable(R.color.silver));
	   					   colorNameView.setText("వెండి రంగు ");
	   					   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
	   					   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
	   					   selectedButton = (ImageButton)v;
	   					   if(player != null){
								player.reset();
								player.release();
							}	
	   					   player = MediaPlayer.create(getActivity(), colorSounds[7]);
	   					   player.start();
	   					   break;
	   	case R.id.button9: rootLayout.setBackground(getResources().getDrawable(R.color.golden));
		   				   colorNameView.setText("బంగారు వర్ణం");
		   				   selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		   				   currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
		   				   selectedButton = (ImageButton)v;
		   				   if(player != null){
								player.reset();
								player.release();
							}	
		   				   player = MediaPlayer.create(getActivity(), colorSounds[8]);
		   				   player.start();
		   				   break;
		case R.id.button10: rootLayout.setBackground(getResources().getDrawable(R.color.coffee));
		   					colorNameView.setText("గోధుమ రంగు");
		   					selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		   					currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
		   					selectedButton = (ImageButton)v;
		   					if(player != null){
								player.reset();
								player.release();
							}	
		   					player = MediaPlayer.create(getActivity(), colorSounds[9]);
		   					player.start();
		   					break;
		case R.id.button11: rootLayout.setBackground(getResources().getDrawable(R.color.voilet));
		   					colorNameView.setText("ఊదా రంగు");
		   					selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		   					currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
		   					selectedButton = (ImageButton)v;
		   					if(player != null){
								player.reset();
								player.release();
							}	
		   					player = MediaPlayer.create(getActivity(), colorSounds[10]);
		   					player.start();
		   					break;
		// This is the last case, and colorSounds[11] is the array's last entry. A thirteenth
		// button would need a new colorSounds entry, or its index would be out of bounds.
		case R.id.button12: rootLayout.setBackground(getResources().getDrawable(R.color.yellow));
		   					colorNameView.setText("పసుపచ్చ");
		   					selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		   					currentButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
		   					selectedButton = (ImageButton)v;
		   					if(player != null){
								player.reset();
								player.release();
							}	
		   					player = MediaPlayer.create(getActivity(), colorSounds[11]);
		   					player.start();
		   					break;
		
		}
		
		
	}

	/**
	 * Only onCreateView uses this layout, to pick the starting selection from its child at index
	 * 0.
	 */
	LinearLayout currentLayout;
	/**
	 * Holds the button that currently shows the pressed image. onCreateView sets it and each click
	 * replaces it. onClick uses it before reassigning it, so it must be set before the first
	 * click.
	 */
	ImageButton selectedButton; 
	
	/* 
	 * This method initializes all the variables and wires the ImageButtons.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.color_layout,container, false);
		rootLayout = rootView.findViewById(R.id.main);
		currentLayout = rootView.findViewById(R.id.currentlayout);
		// This player is not started here; the first click or onPause releases it.
		player = MediaPlayer.create(getActivity(), R.raw.colors);
		
		// Each id must exist in color_layout; otherwise the setOnClickListener calls below throw a
		// NullPointerException.
		colorButton1 = rootView.findViewById(R.id.button1);
		colorButton2 = rootView.findViewById(R.id.button2);
		colorButton3 = rootView.findViewById(R.id.button3);
		colorButton4 = rootView.findViewById(R.id.button4);
		colorButton5 = rootView.findViewById(R.id.button5);
		colorButton6 = rootView.findViewById(R.id.button6);
		colorButton7 = rootView.findViewById(R.id.button7);
		colorButton8 = rootView.findViewById(R.id.button8);
		colorButton9 = rootView.findViewById(R.id.button9);
		colorButton10 = rootView.findViewById(R.id.button10);
		colorButton11 = rootView.findViewById(R.id.button11);
		colorButton12 = rootView.findViewById(R.id.button12);
		colorNameView = rootView.findViewById(R.id.textView1);
		// Registering the fragment itself sends all twelve taps to the single onClick, which tells
		// them apart by view id.
		colorButton1.setOnClickListener(this);
		colorButton2.setOnClickListener(this);
		colorButton3.setOnClickListener(this);
		colorButton4.setOnClickListener(this);
		colorButton5.setOnClickListener(this);
		colorButton6.setOnClickListener(this);
		colorButton7.setOnClickListener(this);
		colorButton8.setOnClickListener(this);
		colorButton9.setOnClickListener(this);
		colorButton10.setOnClickListener(this);
		colorButton11.setOnClickListener(this);
		colorButton12.setOnClickListener(this);
		
		// The child at index 0 must be an ImageButton, or the cast throws. When another button is
		// tapped, onClick restores this view's image to paint.
		selectedButton = (ImageButton)currentLayout.getChildAt(0); //Gets the first button
		// The starting background and text match the button1 case, but no color sound plays.
		rootLayout.setBackgroundDrawable(getResources().getDrawable(R.color.red)); //Sets the background to red color
		colorNameView.setText("ఎరుపు");
		selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press)); //Changes the image to the pressed image
		
		// The returned view becomes the fragment's view, which holds the buttons wired above.
		return rootView;
	}

}
