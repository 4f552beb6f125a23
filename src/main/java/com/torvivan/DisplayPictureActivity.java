/*
 * Shows a static picture layout; both its image button and the system back key finish the
 * activity, returning to the previous screen.
 */
package com.torvivan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.torvivan.telugukidsapp.R;

public class DisplayPictureActivity extends Activity {


	ImageButton backButton;
	
	@Override
	public void onBackPressed() {
		
		// finish() only marks the activity as finishing; super.onBackPressed then runs the default
		// back handling.
		this.finish();
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_picture);

		

		backButton= findViewById(R.id.getbutton);
		
		backButton.setOnClickListener(new View.OnClickListener() { 
			
			@Override
			public void onClick(View view) {
			
				finish();
			}
		});
	}

}
