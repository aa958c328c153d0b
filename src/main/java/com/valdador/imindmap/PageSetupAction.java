/*
 * Action listener that opens the page setup dialog of the printer obtained from a
 * PrintPreviewDialog. If that call chain throws a NullPointerException, the trace is printed and
 * an HTML message dialog is shown over the preview instead. The dialog's title and text are looked
 * up in Messages using the two entries of the masked table.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.HtmlDialogs;
import com.valdador.imindmap.messages.Messages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PageSetupAction implements ActionListener {
	final PrintPreviewDialog frame;
	/**
	 * Unmasked during class initialisation; entry 0 is looked up for the error dialog's title and
	 * entry 1 for its text.
	 */
	private static final String[] messages=tr(new String[] {
		"",
		""
	});

	PageSetupAction(PrintPreviewDialog f) {
		this.frame = f;
	}

	// Strings are stored XOR-masked and unmasked once when the class loads
	private static String[] tr(String[] masked) {
		String[] result = new String[masked.length];
		for (int n = 0; n < masked.length; n++) {
			char[] chars = masked[n].toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				// The key depends only on the character position modulo five, so strings of any
				// length unmask the same way.
				switch (i % 5) {
				case 0:
					key = 47;
					break;
				case 1:
					key = 61;
					break;
				case 2:
					key = 43;
					break;
				case 3:
					key = 31;
					break;
				default:
					key = 36;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			result[n] = new String(chars).intern();
		}
		return result;
	}

	public void actionPerformed(ActionEvent e) {
		// Only NullPointerException is caught here; any other exception from the printer lookup or
		// the dialog passes to the caller of actionPerformed.
		try {
			PrintPreviewDialog.getPrinter(frame).showPageSetupDialog();

		} catch (NullPointerException npe) {

			npe.printStackTrace();
			String title = Messages.getString(messages[0]); 
			String msg = Messages.getString(messages[1]); 
			HtmlDialogs.showHtmlDialog(frame, title, msg, 1, -1);
		}
	}

}
