/*
 * Steps the registration dialog back one page. The submit button is always enabled and the next
 * button disabled first. Page 2 goes to the current page panel as page 1, and page 3 or 4 goes to
 * the address panel as page 2. The back button ends up disabled only on page 1.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModeToggleListener implements ActionListener {
  final RegistrationDialog owner;

  ModeToggleListener(final RegistrationDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(final ActionEvent arg0) {
    // With localeFlag false, the first matching branch returns. With it true, the checks fall
    // through, but each branch lowers the index, so later branches do not match again.
    final boolean l = RegistrationDialog.localeFlag;
    RegistrationDialog.getSubmitButton(owner).setEnabled(true);
    RegistrationDialog.getNextButton(owner).setEnabled(false);

    if (RegistrationDialog.getPageIndex(owner) == 2) {
      RegistrationDialog.showPage(owner, RegistrationDialog.getCurrentPagePanel(owner));
      RegistrationDialog.setPageIndex(owner, 1);
      RegistrationDialog.getBackButton(owner).setEnabled(false);
      if (!l)
        return;
    }

    if (RegistrationDialog.getPageIndex(owner) == 3) {
      RegistrationDialog.showPage(owner, RegistrationDialog.getAddressPanel(owner));
      RegistrationDialog.setPageIndex(owner, 2);
      RegistrationDialog.getBackButton(owner).setEnabled(true);
      RegistrationDialog.getNextButton(owner).setEnabled(false);
      if (!l)
        return;
    }

    if (RegistrationDialog.getPageIndex(owner) == 4) {
      RegistrationDialog.showPage(owner, RegistrationDialog.getAddressPanel(owner));
      RegistrationDialog.setPageIndex(owner, 2);
      RegistrationDialog.getBackButton(owner).setEnabled(true);
      RegistrationDialog.getNextButton(owner).setEnabled(false);
    }
  }
}
