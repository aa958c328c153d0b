/*
 * Opens a file chooser from the presentation settings dialog and writes the chosen path into the
 * dialog's path field. The chooser's texts and filter come from five strings that the static
 * initializer decodes once, at class load. The dialog's mode radio buttons decide which filter is
 * used. The chooser starts at the default file under the folder from GeneralSettings.getFileG().
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.FileNameExtensionFilter;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class FileChooseAction implements ActionListener {
	final PresentationSettingsDialog panel;
	private final File defaultFile;
	/**
	 * Decoded at class load. Index 0 is looked up for the chooser, 1 and 3 build the multi-mode
	 * filter, and 2 and 4 build the single-mode filter.
	 */
	private static final String[] strings;
	static {
		String[] ss = new String[5];
		int minLength = 1;
		int skip = 0;
		// Nested loops decode each of the five arrays in place, one after another, and intern the
		// results into ss in order.
		char[] encoded = "".toCharArray();
		int i = 0;
		char[] chars = encoded;
		int length = chars.length;
		// When the array holds at most one char, skip is set so that the first loop pass only
		// clears skipDecode; decoding starts on the next pass.
		if (length <= minLength)
			skip = minLength;
		int skipDecode = skip;
		char decoded;

		decode: while (true) {
			if (skipDecode == 0) {
				// XOR the character with the rolling five-character key
				if (length != 0) {
					// Char i is XORed with key char i % 5, so positions 0, 5 and 10 share the
					// first key char.
					decoded = (char) (chars[i] ^ "!8Vpv".charAt(i % 5));
					chars[i] = decoded;
				}
				i++;
				// when the whole array is decoded, store it and start on the next one
				if (length <= i) {
					String s = new String(chars).intern();
					ss[0] = s;

					int secondMin = minLength;
					skip = 0;
					char[] secondEncoded = "".toCharArray();
					i = 0;
					char[] secondChars = secondEncoded;
					length = secondChars.length;
					if (length <= secondMin)
						skip = secondMin;
					skipDecode = skip;
					while (true) {
						if (skipDecode == 0) {
							if (length != 0) {
								decoded = (char) (secondChars[i] ^ "!8Vpv".charAt(i % 5));
								secondChars[i] = decoded;
							}
							i++;
							if (length <= i) {
								s = new String(secondChars).intern();
								ss[1] = s;
								int thirdMin = secondMin;
								skip = 0;
								char[] thirdEncoded = "".toCharArray();
								i = 0;
								char[] thirdChars = thirdEncoded;
								length = thirdChars.length;
								if (length <= thirdMin)
									skip = thirdMin;
								skipDecode = skip;
								while (true) {
									if (skipDecode == 0) {
										if (length != 0) {
											decoded = (char) (thirdChars[i] ^ "!8Vpv".charAt(i % 5));
											thirdChars[i] = decoded;
										}
										i++;
										if (length <= i) {
											s = new String(thirdChars).intern();
											ss[2] = s;
											i = 0;
											int fourthMin = secondMin;
											skip = 0;
											char[] fourthEncoded = "".toCharArray();
											i = 0;
											char[] fourthChars = fourthEncoded;
											length = fourthChars.length;
											if (length <= fourthMin)
												skip = fourthMin;
											skipDecode = skip;
											while (true) {
												if (skipDecode == 0) {
													if (length != 0) {
														decoded = (char) (fourthChars[i] ^ "!8Vpv".charAt(i % 5));
														fourthChars[i] = decoded;
													}
													i++;
													if (length <= i) {
														s = new String(fourthChars).intern();
														ss[3] = s;
														i = 0;
														int fifthMin = secondMin;
														skip = 0;
														char[] fifthEncoded = "".toCharArray();
														i = 0;
														char[] fifthChars = fifthEncoded;
														length = fifthChars.length;
														if (length <= fifthMin)
															skip = fifthMin;
														skipDecode = skip;
														while (true) {
															if (skipDecode == 0) {
																if (length != 0) {
																	decoded = (char) (fifthChars[i] ^ "!8Vpv".charAt(i % 5));
																	fifthChars[i] = decoded;
																}
																i++;
																if (length <= i) {
																	s = new String(fifthChars).intern();
																	ss[4] = s;
																	// strings is assigned, and the labelled outer loop
																	// left, only after the fifth string is stored.
																	strings = ss;
																	break decode;
																}
															}

															skipDecode = 0;
														}
													}
												}

												skipDecode = 0;
											}
										}
									}

									skipDecode = 0;
								}
							}
						}

						skipDecode = 0;
					}
				}
			}

			skipDecode = 0;
		}
	}

	/**
	 * Construct a new FileChooseAction
	 * 
	 */
	FileChooseAction(PresentationSettingsDialog dialog, File file) {
		this.panel = dialog;
		this.defaultFile = file;
	}

	/**
	 * Lets the user choose a file and shows its path in the dialog
	 */
	public void actionPerformed(ActionEvent ae) {
		FileNameExtensionFilter fileChooserFilter = null;
		// If neither radio button is selected, the filter stays null and is passed to the chooser
		// as null.
		if (PresentationSettingsDialog.getMultiModeRadio(panel).isSelected())
			fileChooserFilter = new FileNameExtensionFilter(
					Messages.getString(strings[1]), strings[3]);
		else if (PresentationSettingsDialog.getSingleModeRadio(panel).isSelected())
			fileChooserFilter = new FileNameExtensionFilter(
					Messages.getString(strings[2]), strings[4]);
		// The default file is appended to the settings folder with File.separator, e.g. folder
		// maps and file a.x give maps/a.x on Unix-like systems.
		File f = MindMapFileChooser.openFile(panel, Messages
						.getString(strings[0]), new File(GeneralSettings
						.getFileG()
						+ File.separator + defaultFile), fileChooserFilter);
		// When the chooser returns null, the path field is left unchanged.
		if (f != null)
			PresentationSettingsDialog.getFilePathField(panel).setText(f.getPath());
	}
}
