package com.valdador.imindmap.designer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each font of the font list of the font bar by its family name, written in that font.
 */
final class FontListRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	FontListRenderer(DesignerMenus menus) {
		this.menus = menus;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// The super call sets the colours and the selection look; the text and font are set over
		// them afterwards.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof Font) {
			Font font = (Font) value;
			setText(font.getFamily());
			// Keeps the list's own size, so entries differ only in face; values that are not a
			// Font keep the default rendering.
			setFont(font.deriveFont(list.getFont().getSize2D()));
		}
		return this;
	}
}
