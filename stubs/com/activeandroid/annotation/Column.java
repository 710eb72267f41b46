// Stand-in for ActiveAndroid: a stored Model field.
package com.activeandroid.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
	/**
	 * Required here; ActiveAndroid defaults it to empty.
	 */
	String name();
}
