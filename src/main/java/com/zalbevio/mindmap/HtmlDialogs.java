/*
 * Shows a modal option dialog whose message is a read-only JEditorPane, so the text is rendered by
 * the editor pane rather than as a plain label. Hyperlink events from the pane go to a
 * HyperlinkHandler. The pane takes the option pane's background, and a font and text colour looked
 * up in UIManager, falling back to the option pane's own values when a lookup yields null. The
 * call blocks until the dialog is closed and then releases it.
 */
package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class HtmlDialogs {
    
    /**
     * Unmasked once at class load: index 2 is the editor content type, index 1 a UIManager font
     * key and index 0 a UIManager colour key.
     */
    private static final String strings[] = {
        decode(""), decode(""), decode(""),
    };

	// Unmasks a stored string by XOR with a five-value repeating key.
	private static String decode(final String masked) {
		final char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 56;
				break;
			case 1:
				key = 86;
				break;
			case 2:
				key = 102;
				break;
			case 3:
				key = 115;
				break;
			default:
				key = 127;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
    
	public static void showHtmlDialog(final Component parentComponent, final String title, final String text, final int messageType, final int optionType) {
		final JEditorPane msgEP = new JEditorPane(strings[2], text);
		msgEP.setEditable(false);
		msgEP.setBorder(BorderFactory.createEmptyBorder());
		msgEP.addHyperlinkListener(new HyperlinkHandler());
		// The option pane is created before the editor is styled because its font, background and
		// foreground serve as fallbacks.
		JOptionPane optionPane = new JOptionPane(msgEP, messageType, optionType);
		Font msgFont = UIManager.getFont(strings[1]);
		if (msgFont == null) {
			msgFont = optionPane.getFont();
		}
		msgEP.setFont(msgFont);
		msgEP.setBackground(optionPane.getBackground());
		Color msgTextColor = UIManager.getColor(strings[0]);
		if (msgTextColor == null) {
			msgTextColor = optionPane.getForeground();
		}
		msgEP.setForeground(msgTextColor);
		
		// The dialog from createDialog is modal, so setVisible returns only after the user closes
		// it, and dispose then frees its window resources.
		final JDialog dialog = optionPane.createDialog(parentComponent, title);
		dialog.setLocationRelativeTo(parentComponent);
		dialog.setVisible(true);
		dialog.dispose();		
	}
}
