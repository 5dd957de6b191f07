/*
 * Builds the drawer's rows: adapter position 0 is a header with the app name and each later
 * position p shows titles[p - 1], so five titles give six rows. Each bind reads the shared
 * BayanApplication.currentPosition to pick the row colour, and taps go to the listener with the
 * adapter position, header included.
 */
package com.elvivio.drisrarbayan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows of the navigation drawer: a header with the app's name at position 0, then the menu titles
 * at positions 1 onwards. The row at BayanApplication.currentPosition is highlighted.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;

		public ViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView;
		}

	}

	private String[] titles;
	private ItemClickListener listener;
	private Context context;

	public DrawerAdapter(String[] titles, ItemClickListener listener,
			Context context) {
		this.titles = titles;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(
				R.layout.drawer_row, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Position 0 never reads titles, and the minus one puts the first title on row 1.
		holder.titleView.setText(position == 0 ? context
				.getString(R.string.app_name) : titles[position - 1]);
		holder.itemView
				.setBackgroundResource(position == BayanApplication.currentPosition ? R.color.highlight
						: R.color.on_primary);
		holder.itemView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				listener.onItemClick(v, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// One extra row for the header, so an empty titles array still shows the header.
		return titles.length + 1;
	}

}
