/*
 * Renders list entries that are themselves JCheckBox objects: each value Swing passes in is cast,
 * restyled from the owning CheckBoxList's colors, font and enabled state, and returned as the cell
 * component.
 */
package com.valdador.imindmap;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * A renderer to draw an item in a list.
 * 
 */
public class CheckBoxCellRenderer implements ListCellRenderer {

	final CheckBoxList list;

	private static final String borderKey;

	static {
		borderKey = decode("".toCharArray());
	}

	protected CheckBoxCellRenderer(CheckBoxList aList) {
		list = aList;
	}

	public Component getListCellRendererComponent(JList jList, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// Throws ClassCastException for any value that is not a JCheckBox; the same box instance
		// is changed and returned on every repaint.
		JCheckBox box = ((JCheckBox) value);
		if (isSelected) {
			box.setBackground(list.getSelectionBackground());
			box.setForeground(list.getSelectionForeground());
			box.setBorder(UIManager.getBorder(borderKey));
			if (MindMapPanel.mode != 0) {
				box.setBackground(this.list.getBackground());
				box.setForeground(this.list.getForeground());
				box.setBorder(CheckBoxList.plainBorder);
			}
		} else {
			box.setBackground(list.getBackground());
			box.setForeground(list.getForeground());
			box.setBorder(CheckBoxList.plainBorder);
		}
		box.setEnabled(list.isEnabled());
		box.setFont(list.getFont());
		box.setFocusPainted(false);
		box.setBorderPainted(true);
		return box;
	}

	/**
	 * Reverses the XOR mask applied to a string constant.
	 */
	private static String decode(char[] chars) {
		// Guards the do-while below, whose first pass would otherwise index into an empty array.
		if (chars.length == 0) return "";
		int i = 0;
		// XORs each character with one of five keys, chosen by its index modulo 5, overwriting the
		// array that was passed in.
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 118;
				break;
			case 1:
				key = 114;
				break;
			case 2:
				key = 54;
				break;
			case 3:
				key = 9;
				break;
			default:
				key = 79;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

}
