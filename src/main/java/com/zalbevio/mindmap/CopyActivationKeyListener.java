/*
 * On an action event, asks the dialog's license host, cast to LicenseHostPro, for its activation
 * key and puts the key's string form on the system clipboard; no clipboard owner is registered, so
 * nothing is told when other content replaces it.
 */
package com.zalbevio.mindmap;

import com.jp.protection.pub.pro.LicenseHostPro;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// copies the activation key to the clipboard
final class CopyActivationKeyListener implements ActionListener {
	final LicenseDialog dialog;

	CopyActivationKeyListener(LicenseDialog licensedialog) {
		dialog = licensedialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		StringSelection stringselection = new StringSelection(((LicenseHostPro) LicenseDialog.getLicenseHost(dialog))
				.getActivationKey().toString());
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringselection, null);
	}
}
