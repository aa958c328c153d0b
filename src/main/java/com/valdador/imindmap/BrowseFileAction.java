/*
 * Lets the user browse for a mind-map file from an InputDialog, starting from the path currently
 * typed in the dialog's text field. A chosen file's absolute path replaces that text, and its
 * parent directory is stored as the last directory in GeneralSettings.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

final class BrowseFileAction extends AbstractAction {

	final InputDialog dialog;

	BrowseFileAction(InputDialog dialog, String name) {
		super(name);
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		File defaultFile = new File(InputDialog.getTextField(dialog).getText().trim());
		File file = MindMapFileChooser.openFile(dialog, Messages.getString(titleKey), defaultFile);
		// A null result means no file was chosen, so the field and the stored directory stay as
		// they were.
		if (file != null) {
			InputDialog.getTextField(dialog).setText(file.getAbsolutePath());
			GeneralSettings.setLastDirectory(file.getParentFile());
		}
	}

	/**
	 * Decodes an XOR-masked string constant.
	 */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 60;
				break;
			case 1:
				key = 117;
				break;
			case 2:
				key = 90;
				break;
			case 3:
				key = 29;
				break;
			default:
				key = 50;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static final String titleKey = decode("");
}
