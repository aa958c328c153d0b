/*
 * Swing action that retargets its event to the owner's actionButton and hands it to that button's
 * first registered listener.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ForwardingAction extends AbstractAction
{
  final DesignerViewState owner;

  ForwardingAction(DesignerViewState own)
  {
    this.owner = own;
  }

  public void actionPerformed(ActionEvent e) {
    e.setSource(this.owner.actionButton);
    this.owner.actionButton.getActionListeners()[0].actionPerformed(e);
  }
}
