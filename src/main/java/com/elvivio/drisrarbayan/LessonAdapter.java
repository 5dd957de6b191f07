/*
 * Feeds the home ListView with BayanApplication.lessonTitles, reusing row views through a
 * ViewHolder kept in each row's tag. Tapping a title starts SampleActivity with the row position
 * as the string extra "pos". Tapping the icon opens a share chooser, at most once per second and
 * only while a network is connected. Offline taps and failures while sharing both show the same
 * toast.
 */
package com.elvivio.drisrarbayan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class LessonAdapter extends BaseAdapter {

	/**
	 * Caches a row's title and icon views in the row's tag, so a recycled row needs no
	 * findViewById.
	 */
	private class ViewHolder {

		ImageView iconView;
		TextView titleView;

	}

	private Context context;

	/**
	 * elapsedRealtime of the last share chooser opened from this adapter; it starts at 0, so the
	 * first share is not held back.
	 */
	public long lastShareTime = 0;

	public LessonAdapter(Context c) {

		context = c;
		
	}
	
	/**
	 * Returns false when there is no active network (getActiveNetworkInfo gives null); otherwise
	 * that network must be both connected and available.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    
	    // Checking if network is available
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
	}

	@Override
	public int getCount() {

		// Row count comes straight from the title array, which is also the range of positions that
		// can reach SampleActivity.
		return BayanApplication.lessonTitles.length;
	}

	@Override
	public Object getItem(int position) {

		return BayanApplication.lessonTitles[position];
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, which stays stable because the title array never
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A null convertView means there is no row to reuse, so one is inflated and its holder is
		// stored with setTag for later binds.
		if (convertView == null) {

			convertView = vi.inflate(R.layout.list_item, null); // Inflating list
																// item view
			holder = new ViewHolder(); // Instantiating the holder object

			holder.titleView = (TextView) convertView // Updating title text
														// view object
					.findViewById(R.id.textView1);
			holder.iconView = (ImageView) convertView // Updating icon view
														// object
					.findViewById(R.id.imageView1);

			convertView.setTag(holder);

		}

		else {

			holder = (ViewHolder) convertView.getTag();

		}

		// Text and background are set on every bind, because a reused row still carries whatever
		// the previous position gave it.
		holder.titleView.setText(BayanApplication.lessonTitles[position]);
		convertView.setBackgroundColor(Color.parseColor("#FEFFFF"));

		// Listeners are attached on every bind, not only on inflation, so a reused row's taps use
		// this call's final position rather than the one it was first built for.
		holder.titleView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				BayanApplication.clickCount++;
				Intent myIntent = new Intent(context, SampleActivity.class);
				// The position travels as a string; SampleActivity parses it back with
				// Integer.valueOf and indexes BayanApplication.videoIds with it.
				myIntent.putExtra("pos", ""+position);
				context.startActivity(myIntent);

				AppTracker.getInstance(context).track();

			}
		});
		
		holder.iconView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(isNetworkAvailable()) {
					
					try {
						// Throttle: with lastShareTime 5000, a tap at 5600 gives 600 < 1000 and is
						// ignored, while a tap at 6000 gives 1000 and opens the chooser and sets
						// lastShareTime to 6000.
						if((SystemClock.elapsedRealtime() - lastShareTime) >= 1000) {
							lastShareTime = SystemClock.elapsedRealtime();
							Intent sharingIntent = new Intent(Intent.ACTION_SEND);
							sharingIntent.setType("text/plain");
							String shareBody = "I just found this beautiful App \"Dr Israr Bayans \" on Play Store - Download Free Now\n https://play.google.com/store/apps/details?id=com.examplesoft.drisrarbayan";
							sharingIntent
							.putExtra(
									android.content.Intent.EXTRA_SUBJECT,
									"Dr Israr Bayans");
							sharingIntent.putExtra(Intent.EXTRA_TEXT,
									shareBody);
							context.startActivity(Intent.createChooser(sharingIntent,
									"Share via"));
							
							// No null check here, so this relies on MainActivity.onCreate having
							// already set the shared drawer adapter.
							BayanApplication.drawerAdapter.notifyDataSetChanged();
						}
						
					} 
					catch (Exception e) {

						// Any exception thrown while building or starting the chooser ends here
						// with the same toast as the offline branch.
						Toast.makeText(context,
								"Please Check Your Internet Connection",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(context,
							"Please Check Your Internet Connection",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		return convertView;
	}

}
