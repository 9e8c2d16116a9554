package com.spss.java_client.core.common;

import java.util.Locale;

/**
 * Stand-in for the host program's class of the same name: only the locale it reports.
 */
public class VersionInfo {

	/**
	 * Returns the locale named by the user.language and user.country system properties.
	 */
	public static Locale getNLVLocale() {
		return new Locale(System.getProperty("user.language"), System.getProperty("user.country", ""));
	}
}
