/*
 * Filters the listing of a Swing file chooser. Directories always pass. A plain file passes only
 * when its lower-cased name ends with the first entry of a label table that the static initializer
 * builds once, and the second entry is shown as the filter's description.
 */
package com.zalbevio.mindmap;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts directories and files whose lower-cased name ends with a fixed suffix.
 */
public class SuffixFileFilter extends FileFilter
{
	final FileChooserHost owner;
	/**
	 * Two-entry table: index 0 is the suffix that accept matches and index 1 is the description
	 * text; it is written only in the static block.
	 */
	private final static String[] labels;

	static {
		String[] decoded = new String[2];
		char[] chars = "".toCharArray();
		int index = 0;
		// Each character is XORed with a key chosen by its position modulo five; the guard skips
		// the loop for an empty array.
		if (chars.length != 0) do {
			int key;
			switch (index % 5) {
			case 0:
				key = 103;
				break;
			case 1:
				key = 112;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 79;
				break;
			default:
				key = 79;
				break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);
		decoded[0] = new String(chars).intern();
		char[] chars2 = "".toCharArray();
		int index2 = 0;
		if (chars2.length != 0) do {
			int key;
			switch (index2 % 5) {
			case 0:
				key = 103;
				break;
			case 1:
				key = 112;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 79;
				break;
			default:
				key = 79;
				break;
			}
			chars2[index2] = (char)(chars2[index2] ^ key);
			index2++;
		} while (index2 < chars2.length);
		decoded[1] = new String(chars2).intern();
		labels = decoded;
	}

	/**
	 * Construct the file filter.
	 * 
	 * @param owner
	 *            the enclosing owner.
	 */
	public SuffixFileFilter(FileChooserHost owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean accept(File f) {
		// Directories are accepted whatever their name, so the chooser can still open them.
		if (f.isDirectory()) {
			return true;
		}
		// Only the file name is lower-cased before matching; the stored suffix is compared exactly
		// as it is.
		if (f.getName().toLowerCase().endsWith(SuffixFileFilter.labels[0])) {
			return true;
		}
		return false;
	}

	@Override
	public String getDescription() {
		return SuffixFileFilter.labels[1];
	}
}
