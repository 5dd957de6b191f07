/*
 * Stand-in for the support library's fragment transaction, called by its shrunk name k. It hands
 * on to android.app.FragmentTransaction.
 */
package android.support.v4.app;

import android.app.FragmentTransaction;

public class k {

	private final FragmentTransaction transaction;

	public k(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	// Adds a fragment to a container.
	public k a(int containerId, f fragment) {
		transaction.add(containerId, fragment);
		return this;
	}

	// Replaces the container's fragment.
	public k b(int containerId, f fragment) {
		transaction.replace(containerId, fragment);
		return this;
	}

	// Adds the transaction to the back stack.
	public k a(String name) {
		transaction.addToBackStack(name);
		return this;
	}

	// Commits.
	public int a() {
		return transaction.commit();
	}

}
