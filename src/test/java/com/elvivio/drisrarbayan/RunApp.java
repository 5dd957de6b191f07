/*
 * Launches the app as a user would and saves a picture of each screen: first the splash activity
 * from the launcher intent, then the activity it starts once its delay has passed. Native graphics
 * mode lets views draw real pixels into the bitmaps.
 */
package com.elvivio.drisrarbayan;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The app's start, not a test: runs the launcher activity, lets the splash pass, follows its
 * intent into the main screen and writes both screens to target/splash.png and target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = start(launch);
		save(splash, "target/splash.png");
		// 1500 ms is the splash delay, so the next started intent is the main screen's.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		save(start(shadowOf(app).getNextStartedActivity()), "target/main.png");
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws Exception {
		// The activity class is loaded by name from the intent's component, so the intent must
		// name one.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void save(Activity activity, String path) throws Exception {
		// Runs pending posted work first so the screen is laid out; createBitmap throws if the
		// decor view still has zero width or height.
		ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + path);
	}

}
