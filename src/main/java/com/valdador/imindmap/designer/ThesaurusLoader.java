/*
 * Runnable that builds the thesaurus setup for the main frame. It works out resource paths for a
 * primary and a secondary compressed thesaurus, loads them and a text thesaurus from classpath
 * resources, stores a new ThesaurusSession on the frame, and hands all three thesauri to the
 * frame's thesaurus holder. Paths already set on IMindMapMainFrame are reused; only a null primary
 * path triggers path computation. I/O, file-format and update errors are reported through
 * GeneralUtils instead of leaving run.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.LocaleNames;
import com.valdador.imindmap.utils.GeneralUtils;
import com.wintertree.wthes.CompressedThesaurus;
import com.wintertree.wthes.FileFormatException;
import com.wintertree.wthes.LicenseKey;
import com.wintertree.wthes.TextThesaurus;
import com.wintertree.wthes.Thesaurus;
import com.wintertree.wthes.ThesaurusSession;
import com.wintertree.wthes.ThesaurusUpdateException;

import java.io.IOException;

final class ThesaurusLoader implements Runnable {
	ThesaurusLoader(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
	}

	public void run() {
		int buildCount = DesignerMenus.buildCount;
		try {
			// licence key of the thesaurus library
			LicenseKey.setKey(0);
			// Only a null primary path leads here, and the secondary path is then overwritten too,
			// so both paths use the same locale.
			if (IMindMapMainFrame.getPrimaryThesaurusPath() == null) {
				// Falls back to the default locale unless the configured one is a known locale
				String locale = decodedStrings[1];
				boolean found = false;
				// With buildCount zero, the loop scans LocaleNames.locales until the configured
				// locale string matches an entry. A match replaces the fallback in
				// decodedStrings[1]; no match keeps the fallback.
				for (int i = 0; buildCount != 0 && i == 0 || !found && i < LocaleNames.locales.length; i++) {
					if (LocaleNames.locales[i].equals(GeneralSettings.getLocaleStringB())) {
						found = true;
						locale = GeneralSettings.getLocaleStringB();
					}
				}
				// Both paths are built as prefix + locale + the primary suffix, so they differ
				// only in their prefixes.
				IMindMapMainFrame.setPrimaryThesaurusPath(IMindMapMainFrame.getPrimaryPrefix() + locale
						+ IMindMapMainFrame.getPrimarySuffix());
				IMindMapMainFrame.setSecondaryThesaurusPath(IMindMapMainFrame.getSecondaryPrefix() + locale
						+ IMindMapMainFrame.getPrimarySuffix());
			}
			CompressedThesaurus primaryThesaurus = new CompressedThesaurus(this.getClass().getResourceAsStream(
					IMindMapMainFrame.getPrimaryThesaurusPath()));
			CompressedThesaurus secondaryThesaurus = new CompressedThesaurus(this.getClass().getResourceAsStream(
					IMindMapMainFrame.getSecondaryThesaurusPath()));
			// The text thesaurus is read from the fixed resource in decodedStrings[0], whatever
			// the locale.
			TextThesaurus textThesaurus = new TextThesaurus(this.getClass().getResourceAsStream(decodedStrings[0]));
			IMindMapMainFrame.setThesaurusSession(frame, new ThesaurusSession());
			// The array order is text thesaurus first, then primary, then secondary.
			IMindMapMainFrame.getThesaurusHolder(frame).setThesauri(new Thesaurus[] { textThesaurus, primaryThesaurus,
					secondaryThesaurus });
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		} catch (FileFormatException e) {
			GeneralUtils.reportError(e);
		} catch (ThesaurusUpdateException e) {
			GeneralUtils.reportError(e);
		}
	}

	// Strings are stored XOR-encoded and decoded on class load
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 4;
				break;
			case 1:
				key = 49;
				break;
			case 2:
				key = 119;
				break;
			case 3:
				key = 42;
				break;
			default:
				key = 42;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	final IMindMapMainFrame frame;
	private static final String[] decodedStrings = new String[] {
			decode(""),
			decode("") };
}
