package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvivan.telugukidsapp.R;

import java.io.IOException;

//Fragment class for the Directions section of the application.
public class DirectionFragment extends Fragment implements MediaPlayer.OnCompletionListener  {
	
    MediaPlayer player;
    private Handler handler;
    private int index = 0;
    
    @Override
    public void onPause() {
    	super.onPause();
    	if(player!=null) {
			
			// The delayed start must not reach the released player.
			handler.removeCallbacksAndMessages(null);
    		player.release();
		}
    }
    
    /*
     * Nothing is done when playback completes.
     */
	@Override
	public void onCompletion(MediaPlayer mp) {}
	
	//Initializes the Resources and starts playing the audio
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		 View rootView = inflater.inflate(R.layout.direction_layout,container, false);
	
		 handler = new Handler();
		 player = new MediaPlayer();
		 
		 try {
	            Uri myUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.medirections); // initialize Uri here
	            player.setDataSource(getActivity(), myUri);
	            // prepare() is synchronous, so the player is ready before the delayed start is
	            // posted. The start runs 500 ms later through the Handler created above.
	            player.prepare();
	            handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						player.start();
					}
				}, 500);
	        } catch (IllegalStateException | IOException e) {
	            e.printStackTrace();
	        }
  
		 player.setOnCompletionListener(this);
		 return rootView;
	}

}
