/*
 * Stand-in for the support library's ActionBar. It hands on to android.app.ActionBar.
 */
package android.support.v7.app;

public class ActionBar {

	private final android.app.ActionBar actionBar;

	public ActionBar(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void setTitle(CharSequence title) {
		actionBar.setTitle(title);
	}

}
