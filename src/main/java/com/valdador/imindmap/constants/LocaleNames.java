package com.valdador.imindmap.constants;

/**
 * The locales the program ships support for, as locale strings (language_COUNTRY): the spelling
 * word list and the thesaurus are English, and so are the program's messages.
 */
public class LocaleNames {
	/** The locales with a thesaurus and messages of their own. */
	public static final String[] locales = { "en_GB", "en_US" };

	/** The locales the spelling checker can check. */
	public static final String[] LOCALE_CODES = { "en_GB", "en_US" };

	/** The locales the thesaurus can look words up for. */
	public static final String[] SECONDARY_LOCALE_CODES = { "en_GB", "en_US" };

	/** The languages the program can be shown in. */
	public static final String[] APPLICATION_LOCALE_CODES = { "en" };

	/**
	 * The class holds only constants; the private constructor keeps it from being created.
	 */
	private LocaleNames() {
	}
}
