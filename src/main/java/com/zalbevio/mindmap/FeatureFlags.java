package com.zalbevio.mindmap;

import com.valdador.imindmap.constants.LocaleNames;

/**
 * Answers the edition questions (which edition runs, which features it has) from the licence the
 * licence host holds. Without a valid licence the program runs as an evaluation copy of the full
 * edition: every feature of the full edition is on, the lite, Japanese and branded editions are
 * off.
 */
public class FeatureFlags {
	/**
	 * Not features of the full edition: 56 adds the debug menu items; 63 marks a localised edition
	 * (with 52 off it fixes the translation language and the image folder, and it hides the intro).
	 */
	private static final int[] NOT_IN_FULL_EDITION = { 56, 63 };

	/**
	 * Null until setLicense is called. While it is null, isEvaluation is true.
	 */
	private static LicenseDialog licenseDialog;

	private FeatureFlags() {
	}

	public static void setLicense(LicenseDialog dialog) {
		licenseDialog = dialog;
	}

	public static boolean isLoaded() {
		return licenseDialog != null;
	}

	/**
	 * Whether the feature set is in force, that is, a licence host has been handed over.
	 */
	public static boolean isEnabled() {
		// Same as isLoaded: it tells only whether a host is set, not whether it holds a licence.
		return isLoaded();
	}

	/**
	 * Every number is on except those listed, and the licence is not consulted. For example, 56
	 * gives false and 57 gives true.
	 */
	public static boolean isEnabled(int feature) {
		for (int i = 0; i < NOT_IN_FULL_EDITION.length; i++) {
			if (NOT_IN_FULL_EDITION[i] == feature) {
				return false;
			}
		}
		return true;
	}

	public static boolean hasFeature(int feature) {
		return isEnabled(feature);
	}

	public static int getFlag(int feature) {
		// The same answer as isEnabled, as 1 or 0.
		return isEnabled(feature) ? 1 : 0;
	}

	/**
	 * True unless the licence host holds a valid licence.
	 */
	public static boolean isEvaluation() {
		// A missing host also counts as evaluation.
		return licenseDialog == null || !licenseDialog.isLicensed();
	}

	public static boolean isLiteEdition() {
		return false;
	}

	public static boolean isJapaneseEdition() {
		return false;
	}

	public static boolean isBranded() {
		return false;
	}

	public static boolean isLimited() {
		return false;
	}

	public static boolean isFullMode() {
		return true;
	}

	public static boolean isRestricted() {
		return false;
	}

	public static boolean isRestricted(int feature) {
		// Always the opposite of isEnabled(feature).
		return !isEnabled(feature);
	}

	public static boolean isInternationalDisabled() {
		return false;
	}

	public static boolean isAltShortcut() {
		return false;
	}

	public static boolean isSpellCheckEnabled() {
		return true;
	}

	/**
	 * The edition name shown after the copyright line; the text is hidden in this copy.
	 */
	public static String getDisplayText() {
		return "";
	}

	public static String[] getLanguageLocaleStrings() {
		return LocaleNames.LOCALE_CODES;
	}

	public static String[] getCountryLocaleStrings() {
		return LocaleNames.SECONDARY_LOCALE_CODES;
	}

	public static String[] getVariantLocaleStrings() {
		return LocaleNames.APPLICATION_LOCALE_CODES;
	}
}
