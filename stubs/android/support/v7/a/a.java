/*
 * Stand-in for the support library's action bar, called by its shrunk name a. It hands on to
 * android.app.ActionBar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {

	private final ActionBar actionBar;

	public a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	// Sets the title.
	public void a(CharSequence title) {
		actionBar.setTitle(title);
	}

}
