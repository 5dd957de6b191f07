/*
 * Stand-in for the support library's ActionBarDrawerToggle. It gives the toolbar a navigation
 * button that opens and closes the drawer, and listens to the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

	private final DrawerLayout drawerLayout;
	private final Toolbar toolbar;
	private final int openRes;
	private final int closeRes;
	private boolean open;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
		this.drawerLayout = drawerLayout;
		this.toolbar = toolbar;
		this.openRes = openRes;
		this.closeRes = closeRes;
	}

	// Gives the toolbar its navigation button: a plain white square.
	public void syncState() {
		ShapeDrawable icon = new ShapeDrawable(new RectShape());
		int size = (int) (18 * toolbar.getResources().getDisplayMetrics().density);
		icon.setIntrinsicWidth(size);
		icon.setIntrinsicHeight(size);
		icon.getPaint().setColor(Color.WHITE);
		// The icon stays the same whether open or closed; the library's indicator follows the
		// drawer.
		toolbar.setNavigationIcon(icon);
		toolbar.setNavigationContentDescription(openRes);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (open) {
					drawerLayout.closeDrawers();
				} else {
					drawerLayout.openDrawer();
				}
			}
		});
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		open = true;
		toolbar.setNavigationContentDescription(closeRes);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		open = false;
		toolbar.setNavigationContentDescription(openRes);
	}

}
