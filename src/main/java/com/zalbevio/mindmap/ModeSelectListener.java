/*
 * Reacts to a choice in the registration dialog's address-type box by setting the customer type
 * and deciding which of Submit and Next are enabled. Index 1 gives type 1 and enables only Next.
 * Indices 2 and 3 give their own type and enable only Submit. Any other index, such as 0 or the -1
 * of an empty selection, leads to the default settings at the end.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: ModeSelectListener</p>
 * <p>Description: Action Listener that updates the buttons and type for the selected entry</p>
 * <p>
 *  
 */
final class ModeSelectListener implements ActionListener {
        final RegistrationDialog panel;

        ModeSelectListener(RegistrationDialog panel) {
            this.panel = panel;
        }

        public void actionPerformed(ActionEvent e) {
            boolean flag = RegistrationDialog.localeFlag;
            // The box is read again in each test, so every branch compares against the index that
            // is selected now.
            if (RegistrationDialog.getAddressTypeBox(panel)
                .getSelectedIndex() == 1) {
            	RegistrationDialog.getSubmitButton(panel).setEnabled(false);
            	RegistrationDialog.setCustomerType(panel, 1);
            	RegistrationDialog.getNextButton(panel).setEnabled(true);
                if (!flag) return;
            }
            if (RegistrationDialog.getAddressTypeBox(panel)
                .getSelectedIndex() == 2) {
            	RegistrationDialog.getSubmitButton(panel).setEnabled(true);
            	RegistrationDialog.setCustomerType(panel, 2);
            	RegistrationDialog.getNextButton(panel).setEnabled(false);
                if (!flag) return;
            }
            if (RegistrationDialog.getAddressTypeBox(panel)
                .getSelectedIndex() == 3) {
            	RegistrationDialog.getSubmitButton(panel).setEnabled(true);
            	RegistrationDialog.setCustomerType(panel, 3);
            	RegistrationDialog.getNextButton(panel).setEnabled(false);
                if (!flag) return;
            }
            	// With type 0 and both buttons disabled, the user cannot go on until a type from 1
            	// to 3 is picked.
            	RegistrationDialog.getSubmitButton(panel).setEnabled(false);
            	RegistrationDialog.setCustomerType(panel, 0);
            	RegistrationDialog.getNextButton(panel).setEnabled(false);
        }
    }
