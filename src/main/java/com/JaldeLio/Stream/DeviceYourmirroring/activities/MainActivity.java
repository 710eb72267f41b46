/*
 * Builds the launch screen in code: it opens the database, lists every stored friend through
 * MyfriendListAdapter under the ADSNetwork banner, and schedules interstitials. showAds first runs
 * one timeToShowAds period after creation and reposts itself on the main-looper handler, which
 * onDestroy clears.
 */
package com.JaldeLio.Stream.DeviceYourmirroring.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.JaldeLio.Stream.DeviceYourmirroring.commun.ADSNetwork;
import com.JaldeLio.Stream.DeviceYourmirroring.commun.AppConstantes;
import com.JaldeLio.Stream.DeviceYourmirroring.models.DataManager;
import com.JaldeLio.Stream.DeviceYourmirroring.models.MyfriendListAdapter;
import com.activeandroid.ActiveAndroid;

/**
 * The launcher: the friend list under a banner, and the interstitial now and then.
 */
public class MainActivity extends Activity {

	// Google's published test ad units
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private ADSNetwork adsNetwork;
	private int timesAdsShown;

	private final Runnable showAds = new Runnable() {
		@Override
		public void run() {
			adsNetwork.showFullInterstitial();
			// Pre-increment: with numberOfTimeToShowAds at 3, runs one and two repost and run
			// three stops; a value of 1 or less still gives exactly one run.
			if (++timesAdsShown < AppConstantes.numberOfTimeToShowAds) {
				handler.postDelayed(this, AppConstantes.timeToShowAds);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before DataManager reads the friends below.
		ActiveAndroid.initialize(this);
		adsNetwork = new ADSNetwork(this);

		ListView list = new ListView(this);
		list.setId(android.R.id.list);
		list.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(adsNetwork.banner());
		// Zero height with weight 1 makes the list fill the space left under the banner.
		layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);

		handler.postDelayed(showAds, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onDestroy() {
		// Otherwise a pending showAds would still fire after destruction.
		handler.removeCallbacks(showAds);
		super.onDestroy();
	}
}
