/*
 * Stand-in for the support library's Fragment, called by its shrunk name f. It hands on to
 * android.app.Fragment.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class f extends Fragment {

	// Makes the fragment's view (onCreateView).
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	// The activity that holds the fragment.
	public Activity b() {
		return getActivity();
	}

	// Lifecycle steps: i() on resume, j() on pause, m() on destroy.
	public void i() {
	}

	public void j() {
	}

	public void m() {
	}

	@Override
	public void onResume() {
		super.onResume();
		i();
	}

	@Override
	public void onPause() {
		super.onPause();
		j();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		m();
	}

}
