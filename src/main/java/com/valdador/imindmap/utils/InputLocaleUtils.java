package com.valdador.imindmap.utils;

import java.util.Locale;

/**
 * Tells which input locales are typed through an input method (Chinese, Japanese, Korean).
 */
public class InputLocaleUtils {
	private InputLocaleUtils() {
	}

	public static boolean requiresInputMethod(Locale locale) {
		// A null locale counts as needing no input method, so isSupportedLocale(null) is true.
		if (locale == null) {
			return false;
		}
		String language = locale.getLanguage();
		// Only the language code is compared, so every country variant (zh_TW, ja_JP) matches.
		return language.equals(Locale.JAPANESE.getLanguage()) || language.equals(Locale.CHINESE.getLanguage())
				|| language.equals(Locale.KOREAN.getLanguage());
	}

	public static boolean isImeLocale(Locale locale) {
		return requiresInputMethod(locale);
	}

	/** Whether keys typed in the locale can go to the editor directly. */
	public static boolean isSupportedLocale(Locale locale) {
		return !requiresInputMethod(locale);
	}
}
