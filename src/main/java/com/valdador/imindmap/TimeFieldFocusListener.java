/*
 * When the dialog's time field loses focus, its text is parsed as a float, turned into a Date by
 * DateTimeDialog.toDate, and written into the date spinner and the hour combo box. Text that does
 * not parse brings up an error dialog whose title and message are localized from the two static
 * strings.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;

import javax.swing.JOptionPane;

class TimeFieldFocusListener implements FocusListener {

    final DateTimeDialog owner;

    private TimeFieldFocusListener(DateTimeDialog dialog) {
        owner = dialog;
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        String s = owner.timeField.getText();
        float f;
        try {
            // Trimming lets input with surrounding spaces, such as " 1.5 ", still parse.
            s = s.trim();
            f = Float.valueOf(s);

            Date d = DateTimeDialog.toDate(owner, f);
            // Each listener is detached while its control is set and reattached afterwards, so
            // these programmatic updates do not fire dateChangeListener or hourActionListener.
            owner.dateSpinner.removeChangeListener(owner.dateChangeListener);
            owner.dateSpinner.setValue(d);
            owner.dateSpinner.addChangeListener(owner.dateChangeListener);
            owner.hourComboBox.removeActionListener(owner.hourActionListener);
            // getHours returns 0 to 23 and is used directly as the index, so the combo box is
            // expected to list the hours in order from 0.
            owner.hourComboBox.setSelectedIndex(d.getHours());
            owner.hourComboBox.addActionListener(owner.hourActionListener);

        } catch (NumberFormatException nfe) {
            // strings[1] supplies the message key and strings[0] the title key.
            JOptionPane.showMessageDialog(owner.parentComponent,
                    Messages.getString(strings[1]),
                    Messages.getString(strings[0]),
                    JOptionPane.ERROR_MESSAGE);
        }

    }

    private static final String strings[];
    static {
        String s[] = new String[2];
        // XOR-decodes the stored strings.
        char[] ac = "".toCharArray();
        int k = ac.length;
        for (int j = 0; j < k; j++) {
            int key;
            switch (j % 5) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 74;
                    break;
            }
            ac[j] ^= key;
        }
        s[0] = (new String(ac)).intern();
        ac = "".toCharArray();
        k = ac.length;
        for (int i = 0; i < k; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 74;
                    break;
            }
            ac[i] ^= key;
        }
        s[1] = (new String(ac)).intern();
        strings = s;
    }

    /**
     * Package-visible route to the private constructor; the second argument is ignored.
     */
    TimeFieldFocusListener(DateTimeDialog datetimedialog, TimeFieldFocusListener timefieldfocuslistener) {
        this(datetimedialog);
    }
}
