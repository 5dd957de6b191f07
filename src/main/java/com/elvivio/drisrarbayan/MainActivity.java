/*
 * Hosts the toolbar, the navigation drawer (a RecyclerView over menuTitles), the fragment
 * container and a banner ad. onCreate wires these up and publishes the toolbar, its title view and
 * the drawer adapter through statics that the fragments and LessonAdapter read. Drawer taps arrive
 * in onItemClick, which swaps in HomeFragment or AboutUsFragment on the back stack, opens the
 * store, shares, or shows the rate dialog, using BayanApplication.currentTab to avoid re-adding
 * the screen already shown. Back closes the drawer, then pops fragments, and only then offers the
 * exit dialog. The banner is reloaded on each resume and is paused and destroyed with the
 * activity.
 */
package com.elvivio.drisrarbayan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity implements ItemClickListener {

	/**
	 * Home screen: a ListView of lessons backed by a new LessonAdapter, rebuilt each time the view
	 * is created, which also happens when Home comes back from the back stack.
	 */
	public static class HomeFragment extends Fragment {

		LessonAdapter adapter;

		ListView listView;

		public HomeFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			View view = inflater.inflate(R.layout.homescreen, container, false);

			// Set here and not only in onItemClick because popping back to Home recreates this
			// view, so the shared tab and position follow what is actually on screen.
			BayanApplication.currentPosition = 1;
			BayanApplication.currentTab = 1;
			if (BayanApplication.drawerAdapter != null) {
				BayanApplication.drawerAdapter.notifyDataSetChanged();
			}

			// Reads the static MainActivity.toolbar, so MainActivity.onCreate must assign it
			// first; it does so before it commits the first HomeFragment.
			BayanApplication.actionBarText = (TextView) toolbar
					.findViewById(R.id.actionbarTxt);
			// set the text of the action bar
			BayanApplication.actionBarText.setText("Dr. Israr Bayans");
			listView = (ListView) view.findViewById(R.id.listView);
			adapter = new LessonAdapter(getActivity());

			listView.setAdapter(adapter);
			return view;
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@Override
		public void onPause() {

			super.onPause();
		}

		@Override
		public void onDestroy() {

			super.onDestroy();
		}

	}

	boolean adLoaded = false;
	AdView adView;
	/**
	 * Two-button dialog: Yes opens the store listing and Later only dismisses it.
	 */
	private void showRateDialog(boolean b) {
		AlertDialog.Builder downloadDialog = new AlertDialog.Builder(this);
		downloadDialog.setTitle("Rate Us");
		downloadDialog
				.setMessage("We value your feedback, please let us know what do you feel about this app.");
		downloadDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Tries the store app's market scheme first; if no app handles it,
						// startActivity throws and the web listing URL is tried, and a failure
						// there is swallowed so the dialog just closes.
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("market://details?id=com.examplesoft.drisrarbayan"));
							startActivity(intent);
						} catch (Exception e1) {
							try {
								Uri uri = Uri
										.parse("https://market.android.com/details?id=com.examplesoft.drisrarbayan");
								Intent i = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(i);
							} catch (Exception e2) {

							}
						}
					}
				});
		downloadDialog.setNegativeButton("Later",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		downloadDialog.create().show();

	}

	/**
	 * Shown by onBackPressed once there is nothing left to pop; Yes opens the store listing as
	 * showRateDialog does and keeps the activity open, while Later performs the normal back action
	 * and finishes.
	 */
	private void showExitDialog(boolean b) {
		AlertDialog.Builder downloadDialog = new AlertDialog.Builder(this);
		downloadDialog.setTitle("Rate Us");
		downloadDialog
				.setMessage("We value your feedback, please let us know what do you feel about this app.");
		downloadDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("market://details?id=com.examplesoft.drisrarbayan"));
							startActivity(intent);
						} catch (Exception e1) {
							try {
								Uri uri = Uri
										.parse("https://market.android.com/details?id=com.examplesoft.drisrarbayan");
								Intent i = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(i);
							} catch (Exception e2) {

							}
						}
					}
				});
		downloadDialog.setNegativeButton("Later",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Calls the superclass handler directly because this class's own
						// onBackPressed would just show this dialog again.
						MainActivity.super.onBackPressed();
						finish();
					}
				});

		downloadDialog.create().show();

	}

	/**
	 * Application context assigned in onCreate and used for the preferences and the drawer
	 * adapter.
	 */
	Context context;
	RecyclerView recyclerView;
	RecyclerView.LayoutManager layoutManager;
	DrawerLayout drawerLayout;
	ActionBarDrawerToggle drawerToggle;
	/**
	 * onItemClick's cases 1 to 5 follow this order (Home, More Apps, About Us, Share, Feedback),
	 * so a drawer position is one more than the label's index here.
	 */
	String[] menuTitles = { "Home", "More Apps", "About Us", "Share",
			"Feedback" };
	SharedPreferences preferences;

	/**
	 * Assigned in onCreate and read by onBackPressed to pop the entries that onItemClick pushes.
	 */
	public FragmentManager fragmentManager;

	// Handles clicks on the navigation drawer items
	@Override
	public void onItemClick(View view, int position) {
		{
			// Closing the drawer
			drawerLayout.closeDrawers();

			BayanApplication.itemClicked = true;
			// Recorded before the switch, so taps on More Apps, Share or Feedback, which change no
			// screen, still become the current position.
			BayanApplication.currentPosition = position;
			switch (position) {
			case 1:
				// Skips the transaction when Home is already the current tab, so repeated taps
				// don't pile copies onto the back stack.
				if (BayanApplication.currentTab != 1) {

					BayanApplication.currentFragmentId = 1;
					// Create new fragment to show empty screen
					Fragment fragment = new HomeFragment();
					// Getting the fragment manager and setting up listener
					FragmentManager fragmentManager = getSupportFragmentManager();

					FragmentTransaction transaction = fragmentManager
							.beginTransaction();
					transaction.replace(R.id.container, fragment);
					// Each replace goes onto the back stack so that Back returns to the previous
					// fragment through onBackPressed.
					transaction.addToBackStack(null);
					transaction.commit();
				}

				BayanApplication.currentTab = 1;
				break;

			case 2:
				Intent myIntent1 = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/search?q=examplesoft"));
				startActivity(myIntent1);
				BayanApplication.drawerAdapter.notifyDataSetChanged();
				break;

			case 3:
				if (BayanApplication.currentTab != 3) {
					// Create new fragment to show empty screen
					Fragment fragment = new AboutUsFragment();
					// Getting the fragment manager and setting up
					// listener
					FragmentManager fragmentManager = getSupportFragmentManager();

					FragmentTransaction transaction = fragmentManager
							.beginTransaction();
					transaction.replace(R.id.container, fragment);
					transaction.addToBackStack(null);
					transaction.commit();
				}

				BayanApplication.currentTab = 3;
				break;

			case 4:
				if (isNetworkAvailable()) {
					try {
						// This timer is separate from LessonAdapter's, so a share from the drawer
						// and one from a list icon don't hold each other back; a repeated tap
						// within a second returns at once and skips the drawer refresh after the
						// switch.
						if ((SystemClock.elapsedRealtime() - lastShareTime) >= 1000) {
							lastShareTime = SystemClock.elapsedRealtime();
							Intent sharingIntent = new Intent(
									Intent.ACTION_SEND);
							sharingIntent.setType("text/plain");
							String shareBody = "Download this beautiful App \"Dr. Israr Bayans \" on Play Store - Download Free Now\n https://play.google.com/store/apps/details?id=com.examplesoft.drisrarbayan";
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_SUBJECT,
									"Dr. Israr Bayans");
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_TEXT, shareBody);
							startActivity(Intent.createChooser(sharingIntent,
									"Share via"));

							BayanApplication.drawerAdapter.notifyDataSetChanged();
						} else {
							// Ignore repeated taps within a second
							return;
						}

					} catch (Exception e) {

						Toast.makeText(getApplicationContext(),
								"Please Check Your Internet Connection",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please Check Your Internet Connection",
							Toast.LENGTH_LONG).show();
				}

				break;

			case 5:
				showRateDialog(true);
				BayanApplication.drawerAdapter.notifyDataSetChanged();
			}
			// Runs for every case except a throttled share, so the drawer rebinds after each tap;
			// cases 2 and 5 and a started share have already notified once.
			BayanApplication.drawerAdapter.notifyDataSetChanged();

		}
	}

	/**
	 * Same test as LessonAdapter.isNetworkAvailable: there must be an active network that is both
	 * connected and available.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Checking if network is available
		return activeNetworkInfo != null && activeNetworkInfo.isConnected()
				&& activeNetworkInfo.isAvailable();
	}

	/**
	 * Called from every onResume: it replaces the ad listener, requests a new ad and shows the
	 * view at once, and the listener hides the view again if loading fails.
	 */
	public void loadAd() {

		AdRequest adRequest = new AdRequest.Builder().build();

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

	// Handling Device Back Button On Pressed Event
	public void onBackPressed() {

		// Back is handled in order: an open drawer is closed, otherwise one fragment is popped,
		// and only with an empty back stack is the exit dialog shown; the activity finishes only
		// from that dialog's Later button.
		invalidateOptionsMenu();
		// Close drawer if it is opened
		if (BayanApplication.drawerOpen) {
			drawerLayout.closeDrawers();
		} else {

			// The first HomeFragment was added without addToBackStack, so the count is 0 once only
			// that base Home is left.
			if (fragmentManager.getBackStackEntryCount() > 0) {
				fragmentManager.popBackStack();
				return;
			} else {
				showExitDialog(true);

			}
		}

	}

	/**
	 * Static so that HomeFragment can reach the toolbar's title view; each onCreate assigns it
	 * again.
	 */
	public static Toolbar toolbar;
	public int toolbarHeight;
	/**
	 * elapsedRealtime of the last share started from the drawer, used for the one-second throttle
	 * in case 4.
	 */
	public long lastShareTime = 0;

	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		context = getApplicationContext();

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		// Only logged; at this point in onCreate the toolbar has not yet been laid out.
		toolbarHeight = toolbar.getHeight();
		Log.d("toolbar height = ", "" + toolbarHeight);

		// Finding the Action Bar Text object.
		BayanApplication.actionBarText = (TextView) toolbar
				.findViewById(R.id.actionbarTxt);

		// Initializing the text of the action bar
		BayanApplication.actionBarText.setText("Dr. Israr Bayans");

		Typeface font = Typeface.createFromAsset(getAssets(),
				"Roboto-Regular.ttf");
		BayanApplication.actionBarText.setTypeface(font);

		setSupportActionBar(toolbar);

		getSupportActionBar().setTitle(null);

		fragmentManager = getSupportFragmentManager();

		// On recreation the fragment manager restores the fragments that were showing, so Home is
		// added only on a fresh start; adding it every time would put a second copy in the
		// container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new HomeFragment()).commit();
		}

		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth(); // Deprecated
		@SuppressWarnings("deprecation")
		int height = display.getHeight(); // Deprecated

		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);

		// Space in dp kept clear beside the drawer.
		float sideMenuPadding = 56;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// densityDpi / DENSITY_DEFAULT (160) is the dp-to-px scale: at 480 dpi it is 3, so 56 dp
		// becomes 168 px and a 1080 px wide screen gives a drawer 912 px wide.
		float dpi = metrics.densityDpi;

		// converting left & right padding of side menu from dp to pixel.
		int menuPadding = (int) (sideMenuPadding * (dpi / DisplayMetrics.DENSITY_DEFAULT));

		// adjusting recycler view width programmatically.

		int total_width_pixel = width - menuPadding;

		Log.d("total width in px = ", "" + total_width_pixel);

		adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// The onResume that follows onCreate replaces this listener with the one installed by
		// loadAd.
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

		// converting the pixels to density pixels

		float density_pixels = total_width_pixel / (dpi / DisplayMetrics.DENSITY_DEFAULT);

		// Only logged: 912 px at scale 3 gives 304 dp.
		Log.d("total width in dp = ", "" + density_pixels);

		// Writes into the existing layout params before the first layout pass, so the drawer is
		// measured at this width from the start.
		recyclerView.getLayoutParams().width = total_width_pixel;

		recyclerView.setHasFixedSize(true);

		// Published through BayanApplication so that fragments and LessonAdapter can call
		// notifyDataSetChanged on it; until this line runs, that static is null.
		BayanApplication.drawerAdapter = new DrawerAdapter(menuTitles,
				MainActivity.this, context);
		recyclerView.setAdapter(BayanApplication.drawerAdapter);
		layoutManager = new LinearLayoutManager(MainActivity.this);

		recyclerView.setLayoutManager(layoutManager);

		drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);// Drawer
																		// object
																		// Assigned
																		// to
																		// the
																		// view
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
				toolbar, R.string.openDrawer,
				R.string.closeDrawer) {

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				// These two callbacks keep BayanApplication.drawerOpen true exactly while the
				// drawer is open, which is what onBackPressed tests.
				BayanApplication.drawerOpen = true;
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				BayanApplication.drawerOpen = false;
			}

		};

		// syncState after the listener is set makes the toolbar toggle icon match the drawer's
		// current state.
		drawerLayout.setDrawerListener(drawerToggle); // Drawer Listener set
														// to the Drawer toggle
		drawerToggle.syncState();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sample, menu);
		return true;
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// The banner is destroyed together with the activity so it stops its work.
		if (adView != null) {

			adView.destroy();

		}

	}

	public boolean onOptionsItemSelected(MenuItem item) {

		// No menu item is handled here; every selection goes to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (adView != null) {

			// Pausing the banner with the activity; onResume loads a fresh ad rather than resuming
			// this one.
			adView.pause();

		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		adLoaded = false;
		// Each resume requests a fresh banner through loadAd, which also installs the listener
		// that hides the view when loading fails.
		loadAd();

		if (adView != null) {

			adView.setVisibility(View.VISIBLE);

		}

	}

}
