/*
 * Wraps ActiveAndroid queries and model calls to look up, list, save and delete Myfriend rows.
 */
package com.JaldeLio.Stream.DeviceYourmirroring.models;

import com.activeandroid.query.Select;

import java.util.List;

	public class DataManager{
	
		public Myfriend findMyFriend(long id)
		{
			// executeSingle returns one row whose id matches the bound id argument.
			return new Select().from(Myfriend.class).where("id = ?", id).executeSingle();
		}
		
		
		public Long saveMyFriend(Myfriend myFriend)
		{
			return myFriend.save();
		}
		
		
		public List<Myfriend> findAllFriends()
		{
			return new Select().all().from(Myfriend.class).execute();

		}
		
		public List<Myfriend> findAllActiveFriends()
		{
			// Filters on the active column, the flag the list adapter's favourite button toggles.
			return new Select().all().from(Myfriend.class).where("active=?", true).execute();

		}
		
		public  void deleteMyFriend(Myfriend myFriend)
		{
			myFriend.delete();
		}

	
}
