package com.elvivio.drisrarbayan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutUsFragment extends android.support.v4.app.f {

	public AboutUsFragment() {
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.about_us, container, false);

		// 3 is the "About Us" entry, matching case 3 in onItemClick.
		BayanApplication.currentPosition = 3;

		// Refreshing the drawer menu.
		if (BayanApplication.drawerAdapter != null) {
			BayanApplication.drawerAdapter.c();
		}

		AppTracker.getInstance(b()).track();

		BayanApplication.currentTab = 3;

		return view;
	}

	@Override
	public void i() {
		super.i();
	}

}
