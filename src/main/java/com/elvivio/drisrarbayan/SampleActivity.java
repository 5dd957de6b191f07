/*
 * Plays one lesson video: onCreate reads the "pos" extra sent by LessonAdapter, looks up the
 * matching id in BayanApplication.videoIds and starts the web video view with autoplay. A banner
 * ad is requested in onCreate and again on each onResume, and is hidden when loading fails. Pause
 * and resume are passed on to the video view on Honeycomb and later, and to the ad; Back is handed
 * to the video view.
 */
package com.elvivio.drisrarbayan;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.izaapps.websdk.DMWebVideoView;

public class SampleActivity extends Activity {
	private DMWebVideoView videoView;
	AdView adView;
	
	/**
	 * Called from each onResume: it replaces the ad listener, requests a new ad and shows the view
	 * at once, and the listener hides it again if loading fails.
	 */
	public void loadAd(){
		
		
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.setAdListener(new AdListener() {
			
			public void onAdLoaded() {
				
				super.onAdLoaded();
				
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				super.onAdFailedToLoad(errorCode);
				
				adView.setVisibility(View.GONE);
			}
			
			@Override
			public void b() {
				
				
				super.b();
				adView.setVisibility(View.GONE);
			}

			@Override
			public void c() {
				
				
				super.c();
			}
		});
		adView.loadAd(adRequest);
		adView.setVisibility(View.VISIBLE);
		
	}
	@Override
	public void onBackPressed() {

		// super.onBackPressed is never called, so what Back does here, including whether the
		// activity closes, is left to handleBackPress.
		videoView.handleBackPress(this);
		videoView.clearFormData();
		
	}
   
    protected void onCreate(Bundle savedInstanceState) {
       
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.screen_sample);
    	 
    	
    	adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			
			public void onAdLoaded() {
				
				super.onAdLoaded();
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				super.onAdFailedToLoad(errorCode);
				adView.setVisibility(View.GONE);
			} 
		});
    	 
		videoView = (DMWebVideoView) findViewById(R.id.dmWebVideoView);
		
		 Bundle bundle = this.getIntent().getExtras();
		 // The launching intent must carry "pos" as a decimal string: missing extras, a
		 // non-numeric value or a position past the end of videoIds make onCreate throw.
		 String arg = bundle.getString("pos");
		int pos = Integer.valueOf(arg);
		videoView.setVideoId(BayanApplication.videoIds[pos]);
		videoView.setAutoPlay(true);
		
    }
    
    @Override
	protected void onDestroy() {
		
		super.onDestroy();
		if (adView != null) {

			adView.destroy();

		}
		
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
        // Any menu item, not only Home or Up, closes the player and reports the selection as
        // handled.
        finish();
        return true;
		
    	
    }
    @Override
	protected void onPause() {
		
		super.onPause();
		// These video view calls are made only on Honeycomb (API 11) and later; earlier versions
		// skip them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			videoView.onPause();
		}
		if (adView != null) {

			adView.pause();

		}
		
	}
    
    @Override
	protected void onResume() {
		
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			videoView.onResume();
		}
		// A fresh ad is requested on every resume, after the video view has been resumed.
		loadAd();
		if (adView != null) {

			adView.setVisibility(View.VISIBLE);

		}
		
	}
	 
}
