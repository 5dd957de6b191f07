/*
 * Stand-in for the support library's fragment manager, called by its shrunk name i. It hands on
 * to android.app.FragmentManager.
 */
package android.support.v4.app;

import android.app.FragmentManager;

public class i {

	private final FragmentManager manager;

	public i(FragmentManager manager) {
		this.manager = manager;
	}

	// Begins a transaction.
	public k a() {
		return new k(manager.beginTransaction());
	}

	// Pops the back stack.
	public void b() {
		manager.popBackStack();
	}

	// Counts the back stack's entries.
	public int c() {
		return manager.getBackStackEntryCount();
	}

}
