package com.valdador.imindmap.messages;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.valdador.imindmap.classlibrary.GeneralSettings;

/**
 * Looks up the program's texts in its message bundle.
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.valdador.imindmap.messages.messages";

	/**
	 * Loaded for the JVM's default locale; resetLocale switches to the locale chosen in the
	 * settings.
	 */
	private static ResourceBundle bundle = load(Locale.getDefault());

	private Messages() {
	}

	/**
	 * Returns the text for the key, or the key between exclamation marks when there is no text
	 * for it.
	 */
	public static String getString(String key) {
		if (bundle == null || key == null) {
			// With a null key this gives "!null!"; no exception is thrown.
			return '!' + key + '!';
		}
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * Reloads the bundle for the application locale chosen in the settings.
	 */
	public static void resetLocale() {
		// Clearing the cache makes getBundle read the bundle again instead of returning the cached
		// one.
		ResourceBundle.clearCache();
		bundle = load(GeneralSettings.getLocaleC());
	}

	/** The bundle for the locale, or null when the bundle is not there. */
	private static ResourceBundle load(Locale locale) {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
