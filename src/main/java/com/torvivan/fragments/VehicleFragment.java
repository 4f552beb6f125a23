/*
 * Shows fourteen vehicles through two linked views: a Gallery of thumbnails, and a ViewPager whose
 * pages ImagePagerAdapter builds from the same thumbnails, sounds and names. Selecting a gallery
 * item moves the pager. When the pager changes page, it moves the gallery selection, releases the
 * previous player and plays that vehicle's sound. Tapping a gallery item also replaces the player
 * and plays the item's sound. The three listeners share one player field, which onDestroy
 * releases.
 */
package com.torvivan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.torvivan.adapters.ImagePagerAdapter;
import com.torvivan.telugukidsapp.R;

//Fragment Class for Vehicle section of the Application 
public class VehicleFragment extends Fragment {

	//Fields 
	private Gallery gallery;
	/**
	 * Filled from R.array.vehicle in onCreateView and passed to the pager adapter.
	 */
	private String[] vehicleNames;
	private MediaPlayer player ;
	private int[] vehicleSounds = new int[]{
			R.raw.vehicle1, R.raw.vehicle2, R.raw.vehicle3,
			R.raw.vehicle4, R.raw.vehicle5, R.raw.vehicle6,
			R.raw.vehicle7, R.raw.vehicle8, R.raw.vehicle9, 
			R.raw.vehicle10, R.raw.vehicle11, R.raw.vehicle12, R.raw.vehicle13, R.raw.vehicle14
	};
	/**
	 * Same positions as vehicleSounds: index i in both arrays refers to the same vehicle, so both
	 * need fourteen entries in matching order.
	 */
	private int[] vehicleThumbs = new int[]{
			R.raw.veh1, R.raw.veh2, R.raw.veh3,
			R.raw.veh4, R.raw.veh5, R.raw.veh6,
			R.raw.veh7, R.raw.veh8, R.raw.veh9, 
			R.raw.veh10, R.raw.veh11, R.raw.veh12,  R.raw.veh13, R.raw.veh14
	}; 
	
	ViewPager viewPager;
	View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Screen height is passed on to the gallery adapter
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Stored in screenHeight, which is declared further down, before the gallery adapter is
		// built with it.
		screenHeight = metrics.heightPixels;
		
		rootView = inflater.inflate(R.layout.vehicle_fragment_layout, container, false);
		
		gallery = rootView.findViewById(R.id.VehicleGallery);
        gallery.setAdapter(new GalleryImageAdapter(getActivity(), vehicleThumbs, screenHeight));
        
        vehicleNames = getResources().getStringArray(R.array.vehicle);
        
        viewPager = rootView.findViewById(R.id.viewPager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), vehicleThumbs, vehicleSounds, vehicleNames);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        gallery.setSelection(0);
        
        
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		    			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// This fires onPageSelected, which sets the gallery selection back. Setting the
				// page that is already shown does not fire onPageSelected again, which ends the
				// loop.
				viewPager.setCurrentItem(position);
				
				
				
			}
		});
        
        gallery.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if(player!=null) {

					player.release();
				}
				// The position indexes vehicleSounds directly, so the third thumbnail plays
				// vehicle3.
				player = MediaPlayer.create(getActivity(), vehicleSounds[position]);
				player.start();
			}

        	
		});
        
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Keeps the gallery highlight in step with a page reached by swiping.
				gallery.setSelection(position);
				if(player!=null) {
					player.release();
				}
				player = MediaPlayer.create(getActivity(), vehicleSounds[position]);
				player.start();
				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		return rootView;
	}
	int screenHeight;
	@Override
	public void onDestroy() {
		// Releases the last player made by either listener before the fragment is destroyed.
		if(player!=null)
			player.release();
		super.onDestroy();
	}
	
}
