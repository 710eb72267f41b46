package com.JaldeLio.Stream.DeviceYourmirroring.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.JaldeLio.Stream.DeviceYourmirroring.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Wraps one AdMob interstitial plus factory methods for banner layouts. Every ad uses the unit ids
 * held in MainActivity.
 */
public class ADSNetwork {

	private Context context;

	private InterstitialAd interstitialAd;

	/**
	 * Any failure while setting up the interstitial is swallowed, so construction never throws.
	 */
	public ADSNetwork(Context context) {
		super();
		this.context = context;
		try {
			findAd();
		} catch (Exception e) {

		}
	}

	private void findAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The listener keeps an ad pending: after it is closed, or after a load fails, a new load
		// starts at once.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/**
	 * Does nothing if no interstitial has finished loading yet.
	 */
	public void showFullInterstitial() {

		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}

	/**
	 * Returns a fixed-size banner, centred and wrapped to its content, inside a new LinearLayout.
	 * Loading has already begun when it returns.
	 */
	@SuppressLint("NewApi")
	public LinearLayout banner() {

		LinearLayout ll = new LinearLayout(context);

		// Create an ad.
		AdView adView = new AdView(context);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);

		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;

	}

	/**
	 * Same as banner(), but the smart size lets the ad width follow the screen, and no layout
	 * params are set.
	 */
	public LinearLayout smartBanner() {
		LinearLayout ll = new LinearLayout(context);

		// Create an ad.
		AdView adView = new AdView(context);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}

}
