package com.elvivio.drisrarbayan;

import android.content.Context;
import android.util.Log;

/**
 * The app's usage tracker. No analytics service is reached: it counts the hits of its session and
 * writes each to the log.
 */
public class AppTracker {

	private static final String TAG = "AppTracker";

	private static AppTracker instance;

	private final Context context;
	private boolean started = false;
	private int hits = 0;

	private AppTracker(Context context) {
		this.context = context;
	}

	/**
	 * The one tracker of the application, made on the first call.
	 */
	public static synchronized AppTracker getInstance(Context context) {
		// The application context is held, never the caller's, so a passed activity is not kept
		// alive by the static field.
		Context appContext = context.getApplicationContext();
		// A different application context replaces the tracker, so its session flag and hit count
		// start again from zero.
		if (instance == null || instance.context != appContext) {
			instance = new AppTracker(appContext);
		}
		return instance;
	}

	// Starts the session; a later call changes nothing.
	public void start() {
		if (!started) {
			started = true;
			Log.i(TAG, "Session started for " + context.getPackageName());
		}
	}

	// Records one hit in the session.
	public void track() {
		hits++;
		Log.i(TAG, "Hits in this session: " + hits);
	}

}
