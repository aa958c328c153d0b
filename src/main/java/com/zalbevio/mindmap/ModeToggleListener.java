package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModeToggleListener implements ActionListener {
  final PlaybackController owner;

  ModeToggleListener(final PlaybackController owner) {
    this.owner = owner;
  }

  public void actionPerformed(final ActionEvent arg0) {
    final boolean l = PlaybackController.localeFlag;
    PlaybackController.getSubmitButton(owner).setEnabled(true);
    PlaybackController.getNextButton(owner).setEnabled(false);

    if (PlaybackController.getPageIndex(owner) == 2) {
      PlaybackController.showPage(owner, PlaybackController.getCurrentPagePanel(owner));
      PlaybackController.setPageIndex(owner, 1);
      PlaybackController.getBackButton(owner).setEnabled(false);
      if (!l)
        return;
    }

    if (PlaybackController.getPageIndex(owner) == 3) {
      PlaybackController.showPage(owner, PlaybackController.getAddressPanel(owner));
      PlaybackController.setPageIndex(owner, 2);
      PlaybackController.getBackButton(owner).setEnabled(true);
      PlaybackController.getNextButton(owner).setEnabled(false);
      if (!l)
        return;
    }

    if (PlaybackController.getPageIndex(owner) == 4) {
      PlaybackController.showPage(owner, PlaybackController.getAddressPanel(owner));
      PlaybackController.setPageIndex(owner, 2);
      PlaybackController.getBackButton(owner).setEnabled(true);
      PlaybackController.getNextButton(owner).setEnabled(false);
    }
  }
}
