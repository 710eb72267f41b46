/*
 * Walks DataManager through one friend's life in SQLite: save, update, lookup by id, listing all
 * and active friends, then delete.
 */
package com.JaldeLio.Stream.DeviceYourmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.JaldeLio.Stream.DeviceYourmirroring.models.DataManager;
import com.JaldeLio.Stream.DeviceYourmirroring.models.Myfriend;
import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

	@Test
	public void savesUpdatesFindsAndDeletesFriends() {
		ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
		DataManager data = new DataManager();
		Myfriend ada = new Myfriend("Ada", "Lovelace", false);
		Long id = data.saveMyFriend(ada);
		Long alan = data.saveMyFriend(new Myfriend("Alan", "Turing", false));
		ada.lastname = "King";
		ada.active = true;
		// Saving a friend that already has an id replaces its row and keeps that id.
		assertEquals(id, data.saveMyFriend(ada));

		Myfriend found = data.findMyFriend(id);
		assertEquals("Ada King", found.fullName());
		assertTrue(found.active);
		// The sum of both ids exceeds each of them, so it names no row: with ids 1 and 2 it is 3.
		assertNull(data.findMyFriend(id + alan));
		assertEquals(2, data.findAllFriends().size());
		assertEquals(1, data.findAllActiveFriends().size());
		assertEquals(id, data.findAllActiveFriends().get(0).getId());

		data.deleteMyFriend(found);
		assertNull(data.findMyFriend(id));
		// Only Alan's row is left after the delete.
		assertEquals(alan, data.findAllFriends().get(0).getId());
	}
}
