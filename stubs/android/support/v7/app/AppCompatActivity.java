/*
 * Stand-in for the support library's AppCompatActivity, the activity base with an action bar. It
 * hands on to android.app.Activity.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	public ActionBar getSupportActionBar() {
		// Never null here, unlike the library, which can give null.
		return new ActionBar(getActionBar());
	}

	public FragmentManager getSupportFragmentManager() {
		return new FragmentManager(getFragmentManager());
	}

}
