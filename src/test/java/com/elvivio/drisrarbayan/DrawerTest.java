/*
 * Drives the main screen under Robolectric through the drawer's rows, the toolbar's navigation
 * button and the back key, then checks visibility, highlight colours, fragments on screen, started
 * intents, dialogs and toasts. Row positions follow the adapter: 0 is the header, then 1 Home, 2
 * More apps, 3 About us, 4 Share and 5 Feedback. Each tap or dialog answer is followed by idling
 * the main looper, so posted work such as fragment changes has run before the checks.
 */
package com.elvivio.drisrarbayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The navigation drawer, its five entries and back on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	private MainActivity main;
	private ShadowApplication application;
	private ViewGroup drawer;

	@Before
	public void startApp() {
		main = Robolectric.setupActivity(MainActivity.class);
		application = shadowOf(main.getApplication());
		drawer = (ViewGroup) main.findViewById(R.id.RecyclerView);
	}

	/**
	 * Child index equals adapter position only because the RecyclerView used here builds a child
	 * for every adapter row.
	 */
	private void tap(int position) {
		drawer.getChildAt(position).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Returns the dialog so a test can still check isShowing after the button has run.
	 */
	private AlertDialog answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	/**
	 * About Us is recognised by any view in the container that carries the about_text string, not
	 * by fragment class.
	 */
	private boolean showsAboutUs() {
		ArrayList<View> found = new ArrayList<View>();
		main.findViewById(R.id.container).findViewsWithText(found, main.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	private boolean showsHome() {
		return main.findViewById(R.id.listView) != null;
	}

	/**
	 * Matches the content description the button carries while the drawer is closed; get(0) throws
	 * if no view matches.
	 */
	private View navigationButton() {
		ArrayList<View> found = new ArrayList<View>();
		main.findViewById(R.id.tool_bar).findViewsWithText(found, main.getString(R.string.openDrawer),
				View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		return found.get(0);
	}

	@Test
	public void navigationButtonOpensTheDrawerAndATapClosesIt() {
		// The drawer is the layout's last child and starts gone.
		assertEquals(View.GONE, drawer.getVisibility());
		navigationButton().performClick();
		assertEquals(View.VISIBLE, drawer.getVisibility());
		assertTrue(BayanApplication.drawerOpen);
		// The header plus five titles.
		assertEquals(6, drawer.getChildCount());
		assertEquals("Dr. Israr Bayans", ((TextView) drawer.getChildAt(0)).getText().toString());
		assertEquals("Feedback", ((TextView) drawer.getChildAt(5)).getText().toString());
		int highlight = main.getColor(R.color.highlight);
		// Row 1 starts highlighted and row 3 does not; after row 3 is tapped the highlight follows
		// it.
		assertEquals(highlight, ((ColorDrawable) drawer.getChildAt(1).getBackground()).getColor());
		assertFalse(highlight == ((ColorDrawable) drawer.getChildAt(3).getBackground()).getColor());
		tap(3);
		assertEquals(View.GONE, drawer.getVisibility());
		assertFalse(BayanApplication.drawerOpen);
		assertEquals(highlight, ((ColorDrawable) drawer.getChildAt(3).getBackground()).getColor());
	}

	@Test
	public void homeComesBackFromAboutUsAndIsNotStackedTwice() {
		tap(3);
		tap(1);
		assertTrue(showsHome());
		assertFalse(showsAboutUs());
		// A second Home tap while Home already shows must not push another back-stack entry, so
		// the count taken here must not change.
		int entries = main.fragmentManager.getBackStackEntryCount();
		tap(1);
		assertEquals(entries, main.fragmentManager.getBackStackEntryCount());
	}

	@Test
	public void moreAppsOpensTheStoreSearch() {
		tap(2);
		Intent intent = application.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/search?q=examplesoft", intent.getDataString());
	}

	@Test
	public void aboutUsShowsAndBackReturnsHomeThenItOpensAgain() {
		tap(3);
		assertTrue(showsAboutUs());
		main.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(showsHome());
		assertFalse(showsAboutUs());
		assertEquals(main.getColor(R.color.highlight), ((ColorDrawable) drawer.getChildAt(1).getBackground()).getColor());
		tap(3);
		assertTrue(showsAboutUs());
	}

	@Test
	public void shareOpensTheChooserOncePerSecondAndOnlyOnline() {
		// The clock first moves a second so the first tap falls outside the once-per-second limit.
		// The immediate second tap is then refused, and after another second a missing network
		// gives a toast instead of the chooser.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		tap(4);
		Intent chooser = application.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download this beautiful App"));
		tap(4);
		assertNull(application.getNextStartedActivity());
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(4);
		assertNull(application.getNextStartedActivity());
		assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackAsksForARatingAndFallsBackToTheWebStore() {
		tap(5);
		assertEquals("Rate Us", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(answer(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(application.getNextStartedActivity());
		tap(5);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.examplesoft.drisrarbayan", application.getNextStartedActivity().getDataString());
		// From here Robolectric throws when a started intent resolves to no activity, so the
		// market intent fails. Only the web store URL gets a resolver, so the app must fall back
		// to it.
		application.checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.examplesoft.drisrarbayan"));
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		tap(5);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(web.getDataString(), application.getNextStartedActivity().getDataString());
	}

	@Test
	public void backClosesTheDrawerThenPopsThenAsksBeforeLeaving() {
		tap(3);
		navigationButton().performClick();
		// With the drawer open, the first back press only closes it. The second pops About Us back
		// to Home, and the third shows a dialog whose negative button finishes the activity.
		main.onBackPressed();
		assertEquals(View.GONE, drawer.getVisibility());
		assertTrue(showsAboutUs());
		main.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(showsHome());
		main.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(main.isFinishing());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}

}
