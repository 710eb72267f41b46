package com.JaldeLio.Stream.DeviceYourmirroring.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

/**
 * This class contains all commun method that can be used in this application
 * 
 *
 */
public class Commun {

	/**
	 * this method returns the typeface used in this application
	 * 
	 * @param context
	 *            The context
	 * @return
	 */
	public static Typeface getFace(Context context) {
		// get the face Poetsen.ttf
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/poetsen/Poetsen.ttf");
	}

	/**
	 * get a shared preference for key name, 'fieldType' is an String containing
	 * letter which represent the type of data field that we are taking : Example:getPreferenceValue(context,
	 * "name", "s"); (example with some default value :getPreferenceValue(context,
	 * "name", "si");)
	 * 
	*/
	public static Object getPreferenceValue(Context context, String key,
			String fieldType) {
		
		//Recuperation de l'objet SharedPreferences
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// if chaine de caractere alors
		if (fieldType.equals(Field_type.chaineCaractere)) {
			// A missing key gives "". If the key holds a non-string value, SharedPreferences
			// throws ClassCastException.
			return sharedPrefs.getString(key, Commun.Field_type.defaultStr);
		}
		// if chaine de caractere (cas particulier) alors
		else if (fieldType.equals(Field_type.chaineCaractere_ex)) {
			// Differs from "s" only in its default: a missing key gives "0", so the result can be
			// parsed as a number.
			return sharedPrefs.getString(key, Field_type.defaultIntStr);
		}

		else if (fieldType.equals(Field_type.entier)) {
			return sharedPrefs.getInt(key, Field_type.defaultInt);
		}

		else if (fieldType.equals(Field_type.boole)) {
			return sharedPrefs.getBoolean(key, Field_type.defaultBoolean);
		}

		else if (fieldType.equals(Field_type.flot)) {
			return sharedPrefs.getFloat(key, Field_type.defaultFloat);
		}

		else if (fieldType.equals(Field_type.longeur)) {
			return sharedPrefs.getLong(key, Field_type.defaultLong);
		}

		return null;

	}

	/**
	 * This class contains the different type of field when
	 * retrieving the value of preference
	 * 
	 
	 */
	private static class Field_type {
		// The letter represent the text
		private static final String chaineCaractere = "s";
		// The letter represent the test which must be treat in particular case
		private static final String chaineCaractere_ex = "si";
		// The letter represent the integer
		private static final String entier = "i";
		// The letter represent the boolean
		private static final String boole = "b";
		// The letter represent the float
		private static final String flot = "f";
		// The letter represent the long integer
		private static final String longeur = "l";
		// Default int
		private static final int defaultInt = 0;
		// Default value of string field
		private static final String defaultStr = "";
		// Default value of string field
		private static final String defaultIntStr = "0";
		// Default value of boolean field
		private static final boolean defaultBoolean = false;
		// Default value of float field
		private static final float defaultFloat = 0;
		// Default value of long integer field
		private static final long defaultLong = 0;
	}

}
