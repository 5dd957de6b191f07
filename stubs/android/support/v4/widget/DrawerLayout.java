/*
 * Stand-in for the support library's DrawerLayout: the first child is the content, the last child
 * the drawer, drawn over the content and hidden until opened.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

	public interface DrawerListener {

		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);

	}

	private DrawerListener listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		drawer().setVisibility(GONE);
	}

	private View drawer() {
		return getChildAt(getChildCount() - 1);
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows the drawer at once with no slide, unlike the library.
	 */
	public void openDrawer() {
		if (drawer().getVisibility() != VISIBLE) {
			drawer().setVisibility(VISIBLE);
			if (listener != null) {
				listener.onDrawerOpened(drawer());
			}
		}
	}

	public void closeDrawers() {
		if (drawer().getVisibility() == VISIBLE) {
			drawer().setVisibility(GONE);
			if (listener != null) {
				listener.onDrawerClosed(drawer());
			}
		}
	}

}
