/*
 * Stand-in for the ad service's request, called by its shrunk name b_2, and its builder a.
 */
package com.google.android.gms.ads;

public class b_2 {

	public static class a {

		// Builds the request.
		public b_2 a() {
			return new b_2();
		}

	}

}
