package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the owner to its next page and updates the button states
 * according to the customer type.
 */
final class ButtonStateListener implements ActionListener {

	ButtonStateListener(PlaybackController wizard) {
	 owner = wizard;
	}

	final PlaybackController owner;
	public void actionPerformed(ActionEvent e) {
	  boolean flowFlag = PlaybackController.flowFlag;
      PlaybackController.trimAllFields(owner);
      if (PlaybackController.getPageIndex(owner) == 1) {
		  if (!PlaybackController.validateNamePage(owner)) {
			return;
		  }
		  PlaybackController.showPage(owner, PlaybackController.getAddressPanel(owner));
		  PlaybackController.setPageIndex(owner, 2);
		  PlaybackController.getBackButton(owner).setEnabled(true);
		  if (PlaybackController.getCustomerType(owner) == 0) {
		  	PlaybackController.getSubmitButton(owner).setEnabled(false);
		  	PlaybackController.getNextButton(owner).setEnabled(false);
		  	if (!flowFlag) {
		  	  return;
		  	}
		  }
		  if (PlaybackController.getCustomerType(owner) == 1) {
		  	PlaybackController.getSubmitButton(owner).setEnabled(false);
		  	PlaybackController.getNextButton(owner).setEnabled(true);
		  	if (!flowFlag) {
		  	  return;
		  	}
		  }
		  if (PlaybackController.getCustomerType(owner) == 2) {
			PlaybackController.getSubmitButton(owner).setEnabled(true);
			PlaybackController.getNextButton(owner).setEnabled(false);
			if (!flowFlag) {
			  return;
			}
		  }
		  if (PlaybackController.getCustomerType(owner) != 3) {
			return;
		  }
		  PlaybackController.getSubmitButton(owner).setEnabled(true);
		  PlaybackController.getNextButton(owner).setEnabled(false);
		  if (!flowFlag) {
			return;
		  }
	  }
      if (PlaybackController.getPageIndex(owner) == 2 && PlaybackController.isAddressPageValid(owner)) {
		  if (PlaybackController.getCustomerType(owner) == 2) {
			PlaybackController.showPage(owner, PlaybackController.getEducationPanel(owner));
			PlaybackController.setPageIndex(owner, 3);
			PlaybackController.getBackButton(owner).setEnabled(true);
			PlaybackController.getSubmitButton(owner).setEnabled(false);
			PlaybackController.getNextButton(owner).setEnabled(true);
			if (!flowFlag) {
			  return;
			}
		  }
		  if (PlaybackController.getCustomerType(owner) == 3) {
			PlaybackController.showPage(owner, PlaybackController.getBusinessPanel(owner));
			PlaybackController.setPageIndex(owner, 4);
			PlaybackController.getBackButton(owner).setEnabled(true);
			PlaybackController.getSubmitButton(owner).setEnabled(false);
			PlaybackController.getNextButton(owner).setEnabled(true);
		  }
	  }
	}
}
