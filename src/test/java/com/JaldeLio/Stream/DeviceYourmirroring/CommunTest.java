/*
 * Checks Commun: getFace finds a typeface in the app's assets, and getPreferenceValue reads
 * default shared preferences by a type letter, falling back to a typed default when the key is
 * missing.
 */
package com.JaldeLio.Stream.DeviceYourmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.preference.PreferenceManager;

import com.JaldeLio.Stream.DeviceYourmirroring.commun.Commun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private Object preference(String key, String letter) {
		return Commun.getPreferenceValue(context, key, letter);
	}

	@Test
	public void typefaceComesFromTheAppsAssets() {
		assertNotNull(Commun.getFace(context));
	}

	@Test
	public void preferencesAreReadByTheirTypeLetter() {
		// commit writes synchronously, so the reads below see both values.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("name", "Ada").putInt("age", 36).commit();

		assertEquals("Ada", preference("name", "s"));
		assertEquals(36, preference("age", "i"));

		assertEquals("", preference("missing", "s"));
		assertEquals("0", preference("missing", "si"));
		assertEquals(0, preference("missing", "i"));
		assertEquals(false, preference("missing", "b"));
		// assertEquals compares boxed values, so 0f and 0L also pin Float and Long as the returned
		// types.
		assertEquals(0f, preference("missing", "f"));
		assertEquals(0L, preference("missing", "l"));
		// An unknown letter gives null even for a stored key.
		assertNull(preference("name", "x"));
	}
}
