/*
 * Inflates the about_us layout and, each time its view is built, records About Us as the current
 * drawer position and tab in BayanApplication.
 */
package com.elvivio.drisrarbayan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutUsFragment extends Fragment {

	public AboutUsFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.about_us, container, false);

		BayanApplication.currentPosition = 3;

		// Refreshing the drawer menu.
		if (BayanApplication.drawerAdapter != null) {
			BayanApplication.drawerAdapter.notifyDataSetChanged();
		}

		AppTracker.getInstance(getActivity()).track();

		// Matches case 3 in MainActivity.onItemClick, which skips the fragment transaction while
		// currentTab is already 3.
		BayanApplication.currentTab = 3;

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
