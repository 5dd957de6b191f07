/*
 * Checks the lesson list's row actions, the ad banner and the tracker's log lines on a main screen
 * started under Robolectric. The row under test is the list adapter's view for position 2, built
 * directly with no recycled view. Its click listeners are set by the adapter, so clicks reach the
 * app even though the row is not on screen. Playback is checked on a SampleActivity built from the
 * intent that the title tap starts.
 */
package com.elvivio.drisrarbayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A lesson's row plays it or shares it, the banner, and usage tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

	private MainActivity main;
	private ShadowApplication application;
	private View row;

	@Before
	public void startApp() {
		main = Robolectric.setupActivity(MainActivity.class);
		application = shadowOf(main.getApplication());
		ListView list = (ListView) main.findViewById(R.id.listView);
		row = list.getAdapter().getView(2, null, list);
	}

	/**
	 * The position travels as a string extra, and setup runs create, start and resume, so a bad
	 * value fails inside this call.
	 */
	private SampleActivity play(String pos) {
		return Robolectric.buildActivity(SampleActivity.class,
				new Intent(main, SampleActivity.class).putExtra("pos", pos)).setup().get();
	}

	@Test
	public void titleTapPlaysTheLessonUntilBackAndUpFinishesIt() {
		row.findViewById(R.id.textView1).performClick();
		Intent intent = application.getNextStartedActivity();
		assertEquals(SampleActivity.class.getName(), intent.getComponent().getClassName());
		SampleActivity sample = play(intent.getStringExtra("pos"));
		View video = sample.findViewById(R.id.dmWebVideoView);
		// Row 2 must load the embed page for the third video id with autoplay on.
		assertEquals("https://www.dailymotion.com/embed/video/" + BayanApplication.videoIds[2] + "?autoplay=1",
				shadowOf((android.webkit.WebView) video).getLastLoadedUrl());
		// The first back press only blanks the player and leaves the activity open; the Up item
		// finishes it.
		sample.onBackPressed();
		assertEquals("about:blank", shadowOf((android.webkit.WebView) video).getLastLoadedUrl());
		assertFalse(sample.isFinishing());
		shadowOf(sample).clickMenuItem(android.R.id.home);
		assertTrue(sample.isFinishing());
	}

	@Test
	public void aPositionThatIsNoNumberIsRefused() {
		assertThrows(NumberFormatException.class, new ThrowingRunnable() {
			public void run() {
				play("two");
			}
		});
	}

	@Test
	public void shareIconOpensTheChooserOncePerSecondAndOnlyOnline() {
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		View icon = row.findViewById(R.id.imageView1);
		icon.performClick();
		Intent chooser = application.getNextStartedActivity();
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I just found this beautiful App"));
		icon.performClick();
		assertNull(application.getNextStartedActivity());
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		icon.performClick();
		assertNull(application.getNextStartedActivity());
		assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerIsRequestedOnEachResumeAndHiddenWithoutAnAd() {
		View banner = main.findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());
		// onResume shows the banner and requests an ad. The stub AdView answers with no fill in a
		// posted callback, so the app's listener hides the banner only after the looper runs.
		main.onResume();
		assertEquals(View.VISIBLE, banner.getVisibility());
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void trackerStartsWithTheAppAndCountsLessonAndAboutUsHits() {
		// Log entries are read by index: 0 is the session start, then one hit for the lesson tap
		// and one for the About Us tap on drawer row 3.
		assertEquals("Session started for com.elvivio.drisrarbayan", ShadowLog.getLogsForTag("AppTracker").get(0).msg);
		row.findViewById(R.id.textView1).performClick();
		assertEquals("Hits in this session: 1", ShadowLog.getLogsForTag("AppTracker").get(1).msg);
		((ViewGroup) main.findViewById(R.id.RecyclerView)).getChildAt(3).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Hits in this session: 2", ShadowLog.getLogsForTag("AppTracker").get(2).msg);
	}

}
