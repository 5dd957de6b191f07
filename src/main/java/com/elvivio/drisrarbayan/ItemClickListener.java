/*
 * Callback for a tapped view and its position; MainActivity implements it.
 */
package com.elvivio.drisrarbayan;

import android.view.View;

public interface ItemClickListener {

	public void onItemClick(View v, int position);

}
