/*
 * Stand-in for the ad service's listener, called by its shrunk name a_2: a() an ad loaded,
 * a(int) none was served, b() and c() further ad events. Each does nothing until overridden.
 */
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

}
