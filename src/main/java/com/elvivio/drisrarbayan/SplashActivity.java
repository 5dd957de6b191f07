package com.elvivio.drisrarbayan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * Shows the splash layout for 1.5 seconds, then opens MainActivity.
 */
public class SplashActivity extends Activity {
	private Handler handler = new Handler();
	private Runnable launchRunnable;

	@Override
	public void onBackPressed() {

		// Back is ignored on the splash screen
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);

		// The runnable finishes the splash screen, so back from MainActivity does not return here.
		launchRunnable = new Runnable() {
			public void run() {

				Intent intent = new Intent(SplashActivity.this,
						MainActivity.class);

				startActivity(intent);

				finish(); // Finish the activity

			}
		};
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Cancels the pending launch while the splash is hidden. onResume posts it again with the
		// full 1500 ms delay.
		handler.removeCallbacks(launchRunnable);// Remove callbacks from
												// handler

	}

	@Override
	protected void onResume() {

		super.onResume();
		handler.postDelayed(launchRunnable, 1500);// Post Delayed 1.5 seconds
													// time on handler to stay
													// for 1.5 second
	}

}
