/*
 * Stand-in for the ad service's banner view. No ad service exists here: each request is answered,
 * after the call has returned, with "no ad was served" to the listener set by then.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	// The service's code for a request that served no ad.
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener listener;

	private final Runnable noFill = new Runnable() {
		public void run() {
			if (listener != null) {
				listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		}
	};

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(noFill);
	}

	// An answer not yet given is dropped.
	public void destroy() {
		removeCallbacks(noFill);
	}

	// An answer not yet given is dropped.
	public void pause() {
		removeCallbacks(noFill);
	}

}
