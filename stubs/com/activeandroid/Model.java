// Stand-in for ActiveAndroid: a row with its @Column fields (String as TEXT, boolean as 0/1) and an Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

	private Long id;

	public final Long getId() {
		return id;
	}

	/**
	 * Inserts the row, or replaces its own row once it has an id, and returns the id.
	 */
	public final Long save() {
		ContentValues values = new ContentValues();
		values.put("Id", id);
		try {
			for (Field field : columns(getClass())) {
				values.put(field.getAnnotation(Column.class).name(), toSql(field.get(this)));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		id = ActiveAndroid.getDatabase().replaceOrThrow(table(getClass()), null, values);
		return id;
	}

	public final void delete() {
		ActiveAndroid.getDatabase().delete(table(getClass()), "Id=?", new String[] { String.valueOf(id) });
	}

	/**
	 * Creates the table when it is missing and returns its name.
	 */
	public static String table(Class<? extends Model> type) {
		String name = type.getAnnotation(Table.class).name();
		// Creates the table lazily on each call, unlike ActiveAndroid, which creates tables when
		// it initializes.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(type)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name())
					.append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		ActiveAndroid.getDatabase().execSQL(sql.append(")").toString());
		return name;
	}

	public static String toSql(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value ? "1" : "0";
		}
		return value == null ? null : value.toString();
	}

	public static <T extends Model> T load(Class<T> type, Cursor cursor) throws ReflectiveOperationException {
		T model = type.getDeclaredConstructor().newInstance();
		((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		for (Field field : columns(type)) {
			int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
			// Only boolean and String fields load back, unlike ActiveAndroid's wider type support.
			field.set(model, field.getType() == boolean.class ? (Object) (cursor.getInt(index) != 0) : cursor.getString(index));
		}
		return model;
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
