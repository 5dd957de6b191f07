/*
 * Times the splash screen against a paused main looper and checks the main screen's lesson list.
 * The splash must start MainActivity at exactly 1500 ms, not earlier, and then finish itself.
 */
package com.elvivio.drisrarbayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The splash screen opens the main screen, which lists the lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void splashOpensMainAfterItsDelay() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
		// 1499 ms starts nothing and the next millisecond starts the intent, which pins the delay
		// to 1500.
		ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
		assertNull(nextStarted());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashIgnoresBackAndRestartsItsWaitOnResume() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		// Back is ignored, so the splash stays open.
		controller.get().onBackPressed();
		assertFalse(controller.get().isFinishing());
		// Pausing after 1000 ms must cancel the pending start, since 2000 more ms start nothing.
		// Resuming restarts the full 1500 ms wait rather than the 500 that were left.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		controller.pause();
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertNull(nextStarted());
		controller.resume();
		ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
		assertNull(nextStarted());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void homeListsEveryLessonUnderTheToolbar() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Dr. Israr Bayans", ((TextView) main.findViewById(R.id.actionbarTxt)).getText().toString());
		ListView list = (ListView) main.findViewById(R.id.listView);
		// All 50 lessons get rows, and the first and last titles match lessonTitles in order.
		assertEquals(50, list.getAdapter().getCount());
		assertEquals(BayanApplication.lessonTitles[0], title(list, 0));
		assertEquals(BayanApplication.lessonTitles[49], title(list, 49));
	}

	/**
	 * Builds the row without a recycled view and reads its title text.
	 */
	private static String title(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.textView1)).getText().toString();
	}

}
