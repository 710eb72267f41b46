// Stand-in for ActiveAndroid: SELECT * over one Model's table, WHERE values bound as parameters.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		this.where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = Model.toSql(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		String sql = "SELECT * FROM " + Model.table(type) + (where == null ? "" : " WHERE " + where);
		List<T> rows = new ArrayList<T>();
		try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, args)) {
			while (cursor.moveToNext()) {
				rows.add((T) Model.load(type, cursor));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	/**
	 * The first row, or null when there is none.
	 */
	public <T extends Model> T executeSingle() {
		// Loads every row and keeps the first, unlike ActiveAndroid, which adds LIMIT 1.
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
