/*
 * Stand-in for the video host's web player: a WebView that loads the host's embed page for a
 * video id.
 */
package com.izaapps.websdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DMWebVideoView extends WebView {

	private String videoId;
	private boolean autoPlay;

	public DMWebVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
		load();
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		load();
	}

	private void load() {
		if (videoId != null) {
			loadUrl("https://www.dailymotion.com/embed/video/" + videoId + "?autoplay=" + (autoPlay ? 1 : 0));
		}
	}

	// Handles a back press: stops the video by emptying the page.
	public void handleBackPress(Activity activity) {
		loadUrl("about:blank");
	}

}
