/*
 * Advances a RegistrationDialog wizard by one page each time an action fires, reading and setting
 * the dialog's page index, panels and back, next and submit buttons through its static accessors.
 * A valid name page leads to the address page, and from there the customer type picks the
 * education or business page and which buttons stay enabled.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the owner to its next page and updates the button states
 * according to the customer type.
 */
final class ButtonStateListener implements ActionListener {

	ButtonStateListener(RegistrationDialog wizard) {
	 owner = wizard;
	}

	final RegistrationDialog owner;
	public void actionPerformed(ActionEvent e) {
	  boolean flowFlag = RegistrationDialog.flowFlag;
      // Fields are trimmed first so both validation checks below see the trimmed values.
      RegistrationDialog.trimAllFields(owner);
      if (RegistrationDialog.getPageIndex(owner) == 1) {
		  if (!RegistrationDialog.validateNamePage(owner)) {
			return;
		  }
		  RegistrationDialog.showPage(owner, RegistrationDialog.getAddressPanel(owner));
		  RegistrationDialog.setPageIndex(owner, 2);
		  RegistrationDialog.getBackButton(owner).setEnabled(true);
		  // Type 0 ends with next and submit disabled, type 1 enables only next, and types 2 and 3
		  // enable only submit.
		  if (RegistrationDialog.getCustomerType(owner) == 0) {
		  	RegistrationDialog.getSubmitButton(owner).setEnabled(false);
		  	RegistrationDialog.getNextButton(owner).setEnabled(false);
		  	if (!flowFlag) {
		  	  return;
		  	}
		  }
		  if (RegistrationDialog.getCustomerType(owner) == 1) {
		  	RegistrationDialog.getSubmitButton(owner).setEnabled(false);
		  	RegistrationDialog.getNextButton(owner).setEnabled(true);
		  	if (!flowFlag) {
		  	  return;
		  	}
		  }
		  if (RegistrationDialog.getCustomerType(owner) == 2) {
			RegistrationDialog.getSubmitButton(owner).setEnabled(true);
			RegistrationDialog.getNextButton(owner).setEnabled(false);
			if (!flowFlag) {
			  return;
			}
		  }
		  // With flowFlag set, only type 3 gets past here, and because the index is already 2 it
		  // reaches the page-2 check in this same call.
		  if (RegistrationDialog.getCustomerType(owner) != 3) {
			return;
		  }
		  RegistrationDialog.getSubmitButton(owner).setEnabled(true);
		  RegistrationDialog.getNextButton(owner).setEnabled(false);
		  if (!flowFlag) {
			return;
		  }
	  }
      // Type 2 moves on to the education page as page 3 and type 3 to the business page as page 4;
      // other types, or an invalid address page, leave the page and buttons as they are.
      if (RegistrationDialog.getPageIndex(owner) == 2 && RegistrationDialog.isAddressPageValid(owner)) {
		  if (RegistrationDialog.getCustomerType(owner) == 2) {
			RegistrationDialog.showPage(owner, RegistrationDialog.getEducationPanel(owner));
			RegistrationDialog.setPageIndex(owner, 3);
			RegistrationDialog.getBackButton(owner).setEnabled(true);
			RegistrationDialog.getSubmitButton(owner).setEnabled(false);
			RegistrationDialog.getNextButton(owner).setEnabled(true);
			if (!flowFlag) {
			  return;
			}
		  }
		  if (RegistrationDialog.getCustomerType(owner) == 3) {
			RegistrationDialog.showPage(owner, RegistrationDialog.getBusinessPanel(owner));
			RegistrationDialog.setPageIndex(owner, 4);
			RegistrationDialog.getBackButton(owner).setEnabled(true);
			RegistrationDialog.getSubmitButton(owner).setEnabled(false);
			RegistrationDialog.getNextButton(owner).setEnabled(true);
		  }
	  }
	}
}
