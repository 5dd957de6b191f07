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

public class RecyclerView extends LinearLayout {

	// A row's view.
	public abstract static class ViewHolder {

		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

	}

	// The adapter, called by its shrunk name a.
	public abstract static class a<VH extends ViewHolder> {

		private RecyclerView recyclerView;

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();

		// Rebinds all rows.
		public final void c() {
			if (recyclerView != null) {
				recyclerView.fill();
			}
		}

	}

	// The layout manager, called by its shrunk name h.
	public abstract static class h {
	}

	private a adapter;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(a adapter) {
		this.adapter = adapter;
		adapter.recyclerView = this;
		fill();
	}

	public void setLayoutManager(h layoutManager) {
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
