/*
 * Holds static state shared by the activities, fragments and adapters for as long as the process
 * lives, so a value written by one screen is read by another. It also holds the lesson catalogue:
 * lessonTitles names each list row and videoIds gives the video for the same index. onCreate
 * starts the tracker before any screen exists.
 */
package com.elvivio.drisrarbayan;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BayanApplication extends Application {
	
	
	// Drawer menu adapter created in MainActivity
	public static RecyclerView.Adapter drawerAdapter;
	
	// Toolbar action bar text view ( it is common
	// to all the classes).
	public static TextView actionBarText;

	// Current view (common for all the classes).
	public static View currentView = null;
	/**
	 * Set to 1 by HomeFragment and 3 by AboutUsFragment when their views are built, and again by
	 * MainActivity.onItemClick; a drawer tap for the tab already shown skips the fragment
	 * transaction.
	 */
	public static int currentTab = 0; // Drawer tab currently shown.
	public static String currentTitle = "Nil";
	/**
	 * Drawer row last chosen, numbered from 1 as in MainActivity.onItemClick's switch (1 Home, 3
	 * About Us); every drawer tap rewrites it, including taps for Share or Feedback that open no
	 * screen.
	 */
	public static int currentPosition = 1;

	public static int reservedCounter = 0;

	/**
	 * Set to true by every drawer tap in MainActivity.onItemClick.
	 */
	public static boolean itemClicked = false;
	public static boolean isLoading = false;

	/**
	 * Kept in step by the drawer toggle's open and close callbacks in MainActivity; while it is
	 * true, onBackPressed closes the drawer instead of navigating.
	 */
	public static boolean drawerOpen = false;
	public static boolean isEnabled = true;
	public static int lessonIndex = 0;
	
	public static String pendingUrl = "";
	public static String lastMessage = "";
	public static Context appContext = null;
	/**
	 * Incremented each time a lesson title is tapped in LessonAdapter, before SampleActivity is
	 * started.
	 */
	public static int clickCount = 0;
	/**
	 * Set to 1 when the drawer's Home entry replaces the current fragment.
	 */
	public static int currentFragmentId = 1;
	/**
	 * Looked up by SampleActivity with the same list position that LessonAdapter uses for
	 * lessonTitles, so entry i must be the video for title i; inserting, removing or reordering in
	 * one array without the other makes a tap play the wrong video, and a position past the end of
	 * this array throws.
	 */
	public static final String[] videoIds = new String[]{"x46x926","x46uei3","x475bff","x475bcr","x46a1e6","x46bjdy","x46a86m","x46x7d4","x3gd0tg","x3gd2fm","x3go041","x3go0ul","x3go38s","x3vwh4d","x3a4l71","x2l678u","x28s4qq","x4755s8","x3zcmhg","x41poir","x2fa24j","x41rpch","x3syh50","x3tkxlo","x3wlvis","x3w15o1","x3ub1z3","x3tah56","x2w3yt6","x2v78w1","x3qoeej","x15alqq","x12xd96","x36heq7","x36ao2e","x18dozi","x5ynde", "x12nlme", "x1abma4", "x2977hl","x3pde26", "vx2t1xff", "x2d36kp", "x2tm2o0","x15b8bl","x2yvd1b","x34rvel","x3ir2ca","x26jz5b","x25u0y0"};
	public static int selectedIndex = 0;
	
	/**
	 * Each title starts with its number and a tab, and LessonAdapter shows the string as it
	 * stands; getCount returns this array's length, so the list length comes from this array
	 * alone.
	 */
	public static final String[] lessonTitles = { "1\tDars: Surah An-Nisa (Verse 1 to 30)",
			"2\tDars: Surah An-Nisa (Verse 31 to 65)",
			"3\tDars: Surah An-Nisa (Verse 66 to 100)",
			"4\tDars: Surah An-Nisa (Verse 101 to 142)",
			"5\tDars: Surah Al-i'Imran (Verse 1 to 48)", 
			"6\tDars: Surah Al-i'Imran (Verse 49 to 101)",
			"7\tDars: Surah Al-i'Imran (Verse 102 to 151)",
			"8\tDars: Surah Al-i'Imran (Verse 152 to End)", 
			"9\tTa'ruf-e-Quran Part 1",
			"10\tTa'ruf-e-Quran Part 2", 
			"11\tTa'ruf-e-Quran Part 3",
			"12\tTa'ruf-e-Quran Part 4", 
			"13\tTa'ruf-e-Quran Part 5", 
			"14\tJamhooriat Aur Kufar",
			"15\tBayan About Akhirat", "16\tBayan on current situation of Muslim Ummah",
			"17\tBayan on Success & Failure",
			"18\tCure of Psychological Illnesses in the Quran",
			"19\tIslamic Way of Doing Marriage", "20\tAsman Aur Bhi Hein","21\tDajjal Aur Dajjaliat ki Haqeeqat", "22\tNifaaq ki Haqeeqat",
			"23\tKhilafat k bagair Deen ka Nifaaz Kasy?","24\tDeen Aur Mazhab mein Farq",
			"25\tHaqeeqat Aur Iksam-e-Shirk", "26\tDuties of a True Momin","27\tMannat ya Nazar Manna",
			"28\tDajjal Kon Hai?",
			"29\tPakistani Qaum Dunya ki Munafiq Tareen Qaum",
			"30\tMurawaja Tassawuf Aur Sallook e Muhammadi (S.A.W.W)",
			"31\tJamhoriat aur Khilafat mein Kiya Faraq hai?",
			"32\tReality of TTP",
			"33\tAzmat-e-Quran",
			"34\tQayenat Ki Sab ki Bari Haqaqat",
			"35\tBiggest Shirk of 21st Century Nationalism",
			"36\tBayan about Nawaz Shareef",
			"37\tStatement about Hazrat Ali (K.A.W)",
			"38\tQuran Ka Falsafa Shahadat",
			"39\tBarr e Azeem Main Dawat e Islam Kay Liye Mawaqeh",
			"40\tShahadat-e-Hussain ka Tareekhi Pas-e-Manzer", 
			"41\tQuran Tafseer", "42\tSeerat un Nabi and Return of Khilafat",
			"43\tGreater Israel, Jews, Arabs, Muslims",
			"44\tUmat e Muslima say Shikwa",
			"45\tAllah ki Rah mein Jad o Jahed",
			"46\tIn the Way of Allah the Deceptions of Satan",
			"47\tKhandani zindigi kai bunyadi usool",
			"48\tKia Islamic Bank se Profit Lena Jaiz Hai",
			"49\tQuaid e Azam aur Khilafat",
			"50\tHolly Prophet way of Revolution"
			        };

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity or fragment is created, so the tracker is
		// started before the first track call from a screen.
		AppTracker.getInstance(this).start();
	}

}
