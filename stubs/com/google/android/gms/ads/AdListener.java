/*
 * Stand-in for the ad service's AdListener: onAdLoaded, onAdFailedToLoad, and b() and c(), further
 * ad events the app also overrides. Each does nothing until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

}
