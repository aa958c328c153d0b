package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The registration dialog's finishing button: checks the page shown last (address, education or
 * business details) and sends the registration.
 */
final class NextButtonListener implements ActionListener {
	final RegistrationDialog owner;

	NextButtonListener(RegistrationDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Trimmed before checking, so surrounding spaces neither reach the page checks nor go into
		// the submission.
		RegistrationDialog.trimAllFields(owner);
		int page = RegistrationDialog.getPageIndex(owner);
		// Pages other than 2, 3 and 4 have no check here and go straight to submission.
		if (page == 2 && !RegistrationDialog.isAddressPageValid(owner)) {
			return;
		}
		if (page == 3 && !RegistrationDialog.isEducationPageValid(owner)) {
			return;
		}
		if (page == 4 && !RegistrationDialog.isBusinessPageValid(owner)) {
			return;
		}
		RegistrationDialog.submitForm(owner);
	}
}
