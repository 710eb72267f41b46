/*
 * Starts MainActivity with friends saved beforehand and checks the rows' names and favourite
 * icons, the banner above the list, the favourite button's toggle with its save, toast and icon,
 * and how many interstitials appear over time.
 */
package com.JaldeLio.Stream.DeviceYourmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.JaldeLio.Stream.DeviceYourmirroring.activities.MainActivity;
import com.JaldeLio.Stream.DeviceYourmirroring.commun.AppConstantes;
import com.JaldeLio.Stream.DeviceYourmirroring.models.DataManager;
import com.JaldeLio.Stream.DeviceYourmirroring.models.Myfriend;
import com.activeandroid.ActiveAndroid;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ListView list;

	/**
	 * Friends are saved before the activity is built, because onCreate reads them only once.
	 */
	private void startWith(Myfriend... friends) {
		ActiveAndroid.initialize(app);
		for (Myfriend friend : friends) {
			new DataManager().saveMyFriend(friend);
		}
		list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.list);
	}

	private View row(int position, int id) {
		// Runs pending main-looper work, such as the layout that creates the rows, before a row is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position).findViewById(id);
	}

	private int background(int position) {
		// The shadow gives the resource id the background was inflated from, to compare with
		// favori_on and favori_off.
		return shadowOf(row(position, R.id.btnFriendFavori).getBackground()).getCreatedFromResId();
	}

	@Test
	public void startShowsSavedFriendsUnderTheBanner() {
		startWith(new Myfriend("Ada", "Lovelace", true), new Myfriend("Alan", "Turing", false));

		assertEquals(2, list.getChildCount());
		assertEquals("Ada Lovelace", ((TextView) row(0, R.id.tvFriendName)).getText().toString());
		assertEquals("Alan Turing", ((TextView) row(1, R.id.tvFriendName)).getText().toString());
		assertEquals(R.drawable.favori_on, background(0));
		assertEquals(R.drawable.favori_off, background(1));
		// Measuring binds a row, which must not ask for another layout
		list.measure(0, 0);
		assertFalse(list.isLayoutRequested());
		LinearLayout banner = (LinearLayout) ((LinearLayout) list.getParent()).getChildAt(0);
		assertEquals(MainActivity.ADMOB_BANNER, ((AdView) banner.getChildAt(0)).getAdUnitId());
	}

	@Test
	public void favouriteButtonFlipsSavesAndToasts() {
		startWith(new Myfriend("Ada", "Lovelace", false));

		// Clicks twice: Ada goes active, then back, with database, toast and icon checked after
		// each click.
		for (boolean active : new boolean[] { true, false }) {
			row(0, R.id.btnFriendFavori).performClick();
			// Read back through a fresh DataManager, so this checks that the click was saved, not
			// just shown.
			assertEquals(active, new DataManager().findAllFriends().get(0).active);
			assertEquals(app.getString(active ? R.string.message_friend_added : R.string.message_friend_removed),
					ShadowToast.getTextOfLatestToast());
			assertEquals(active ? R.drawable.favori_on : R.drawable.favori_off, background(0));
		}
	}

	@Test
	public void interstitialShowsEveryPeriodAtMostTheGivenNumberOfTimes() {
		startWith();

		assertEquals(0, ShadowDialog.getShownDialogs().size());
		// Runs one period more than the limit: with numberOfTimeToShowAds at 3 the counts are 1,
		// 2, 3, 3, and the last proves no fourth ad appears.
		for (int i = 0; i <= AppConstantes.numberOfTimeToShowAds; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds));
			assertEquals(Math.min(i + 1, AppConstantes.numberOfTimeToShowAds), ShadowDialog.getShownDialogs().size());
			// Closing fires onAdClosed, after which the next period's interstitial can show, as
			// ADSNetworkTest also checks.
			ShadowDialog.getLatestDialog().dismiss();
		}
	}
}
