/*
 * When Enter is pressed in the dialog's time field, parses the text as a decimal hour and turns it
 * into a date through DateTimeDialog.toDate. That date is then pushed into both the date spinner
 * and the hour combo box; text that is not a number shows an error dialog instead.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;

class DateEntryKeyListener extends KeyAdapter {
	final DateTimeDialog dialog;

	@Override
	public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode()==KeyEvent.VK_ENTER) {
			String text = dialog.timeField.getText();
			try {
				float hour = Float.valueOf(text.trim()).floatValue();
				Date date = DateTimeDialog.toDate (dialog, hour);
				// The change listener is detached while the spinner value is set and reattached
				// afterwards, so this update never reaches dateChangeListener.
				dialog.dateSpinner.removeChangeListener(dialog.dateChangeListener);
				dialog.dateSpinner.setValue(date);
				dialog.dateSpinner.addChangeListener(dialog.dateChangeListener);
				// The same detach and reattach keeps hourActionListener from firing on the
				// selection change.
				dialog.hourComboBox.removeActionListener(dialog.hourActionListener);
				// The index is the date's hour, 0 to 23, so the combo's entries are taken in hour
				// order.
				dialog.hourComboBox.setSelectedIndex(date.getHours());
				dialog.hourComboBox.addActionListener(dialog.hourActionListener);
			} catch (NumberFormatException nfe) {
				// The message text and the title both come from Messages, keyed by the two entries
				// of strings.
				JOptionPane.showMessageDialog (dialog.parentComponent, 
					Messages.getString(strings[0]), Messages.getString(strings[1]), 
					JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	DateEntryKeyListener (DateTimeDialog dialog) {
		super();
		this.dialog = dialog;
	}

	// unmasks the characters with a repeating five-value key
	private static String decode (String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 13;
				break;
			case 1:
				key = 57;
				break;
			case 2:
				key = 124;
				break;
			case 3:
				key = 1;
				break;
			default:
				key = 33;
				break;
			}
			chars[i] ^= key;
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
	
	
	private final static String[] strings = {decode(""), decode("")};
}
