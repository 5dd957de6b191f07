/*
 * Stand-in for the support library's activity base with an action bar, called by its shrunk name
 * b. It hands on to android.app.Activity.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.i;
import android.widget.Toolbar;

public class b extends Activity {

	// Makes the toolbar the activity's action bar.
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	// The action bar.
	public a g() {
		return new a(getActionBar());
	}

	// The fragment manager.
	public i f() {
		return new i(getFragmentManager());
	}

}
