/*
 * Stand-in for the support library's RecyclerView: a plain vertical list that holds one view for
 * each of its adapter's rows.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout that, unlike the support RecyclerView, recycles nothing: it creates and binds a
 * view for every adapter row at once, on setAdapter and again on each notifyDataSetChanged, after
 * clearing all children. The layout manager and fixed-size calls are ignored and each holder is
 * created with view type 0, so child index always equals adapter position.
 */
public class RecyclerView extends LinearLayout {

	// A row's view.
	public abstract static class ViewHolder {

		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

	}

	public abstract static class Adapter<VH extends ViewHolder> {

		private RecyclerView recyclerView;

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();

		// Rebinds all rows.
		public final void notifyDataSetChanged() {
			if (recyclerView != null) {
				recyclerView.fill();
			}
		}

	}

	public abstract static class LayoutManager {
	}

	private Adapter adapter;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		adapter.recyclerView = this;
		fill();
	}

	public void setLayoutManager(LayoutManager layoutManager) {
	}

	public void setHasFixedSize(boolean hasFixedSize) {
	}

	@SuppressWarnings("unchecked")
	private void fill() {
		removeAllViews();
		for (int position = 0; position < adapter.getItemCount(); position++) {
			ViewHolder holder = adapter.onCreateViewHolder(this, 0);
			adapter.onBindViewHolder(holder, position);
			addView(holder.itemView);
		}
	}

}
