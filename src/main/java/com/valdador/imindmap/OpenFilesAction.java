/*
 * Lets the user pick several files in a chooser that opens in the owner's file-store directory.
 * Each chosen file is then recorded in the owner's first path list, its displayed list and its
 * file store. The chooser's title and approve-button text come from Messages, using keys built at
 * class load.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class OpenFilesAction implements ActionListener {

	final DateTimeDialog owner;
	/**
	 * Entry 0 is the dialog-title key and entry 1 the approve-button key.
	 */
	private static final String[] strings = new String[] {
			charsToString("".toCharArray()),
			charsToString("".toCharArray())};

	OpenFilesAction(DateTimeDialog dateTimeDialog) {
		owner = dateTimeDialog;
	}

	public void actionPerformed(ActionEvent evt) {
		int controlFlag = MindMapPanel.deletetimestamps;
		JFileChooser jfc = new JFileChooser(owner.fileStore
				.getDirectory());
		jfc.setMultiSelectionEnabled(true);
		String label = Messages.getString(strings[1]);
		jfc.setApproveButtonText(label);
		label = Messages.getString(strings[0]);
		jfc.setDialogTitle(label);
		jfc.showOpenDialog(owner);
		// JFileChooser returns an empty array when nothing is chosen, so with the flag clear a
		// cancelled dialog adds nothing.
		File[] files = jfc.getSelectedFiles();
		// With the control flag set, the first pass skips the bound check.
		boolean checkBound = controlFlag == 0;
		for (int x = 0;; x++) {
			if (checkBound && x >= files.length)
				break;
			checkBound = true;
			owner.pathLists[0].addPath(files[x].getAbsolutePath());
			// The whole path list is pushed to the view on each pass, so the view shows every path
			// added so far.
			owner.fileList.setListData(owner.pathLists[0]
					.getPaths());
			// The action button is disabled as soon as any file is added.
			owner.actionButton.setEnabled(false);
			owner.fileStore.addFile(files[x]);
		}
	}

	/* Decodes a string constant by XOR-ing each character with a rotating key. */
	private static String charsToString(char[] chars) {
		// Index mod 5 picks the key. The array is changed in place, and the result is interned so
		// equal keys share one String.
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] = (char) (chars[i] ^ 102);
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ 87);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ 117);
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ 16);
				break;
			default:
				chars[i] = (char) (chars[i] ^ 62);
				break;
			}
		}
		return new String(chars).intern();
	}
}
