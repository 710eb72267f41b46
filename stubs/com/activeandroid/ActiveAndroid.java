// Stand-in for ActiveAndroid (served by no registry): a small replacement over android.database.sqlite.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

	private static SQLiteDatabase database;

	/**
	 * Opens the app's database; a second call on the same database keeps the open one.
	 */
	public static synchronized void initialize(Context context) {
		// Fixed file name, unlike ActiveAndroid, which reads it from manifest metadata.
		String path = context.getDatabasePath("friends.db").getPath();
		if (database == null || !database.isOpen() || !database.getPath().equals(path)) {
			database = context.openOrCreateDatabase("friends.db", Context.MODE_PRIVATE, null);
		}
	}

	public static SQLiteDatabase getDatabase() {
		return database;
	}
}
