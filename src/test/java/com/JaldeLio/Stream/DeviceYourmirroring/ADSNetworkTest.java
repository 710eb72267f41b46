/*
 * Checks ADSNetwork on Robolectric: an interstitial shows only after its load has run on the main
 * looper, shows once per load, and can show again after being closed; both banners wrap one AdView
 * with the banner unit id and their own size.
 */
package com.JaldeLio.Stream.DeviceYourmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.JaldeLio.Stream.DeviceYourmirroring.activities.MainActivity;
import com.JaldeLio.Stream.DeviceYourmirroring.commun.ADSNetwork;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ADSNetworkTest {

	/**
	 * JUnit builds a new instance per test, so each test gets its own activity and ADSNetwork.
	 */
	private final ADSNetwork ads = new ADSNetwork(Robolectric.buildActivity(Activity.class).setup().get());

	@Test
	public void interstitialShowsOnlyOnceLoadedAndReloadsAfterClose() {
		// The load is still queued on the main looper, so nothing shows yet.
		ads.showFullInterstitial();
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		shadowOf(Looper.getMainLooper()).idle();
		ads.showFullInterstitial();
		// Adds no dialog, since the first call used up the loaded ad.
		ads.showFullInterstitial();
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		ads.showFullInterstitial();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void bannersHoldOneLoadingAdViewOfTheirSize() {
		assertBanner(ads.banner(), AdSize.BANNER);
		assertBanner(ads.smartBanner(), AdSize.SMART_BANNER);
	}

	private void assertBanner(LinearLayout banner, AdSize size) {
		assertEquals(1, banner.getChildCount());
		AdView adView = (AdView) banner.getChildAt(0);
		assertEquals(MainActivity.ADMOB_BANNER, adView.getAdUnitId());
		// assertSame holds because the sizes are shared constants.
		assertSame(size, adView.getAdSize());
	}
}
