/*
 * Turns firing this Swing action into a programmatic click on the button that ButtonHost.getButton
 * returns for the stored host.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickForwardAction extends AbstractAction {
   private static final long serialVersionUID = 1L;
   final ButtonHost owner;

      ClickForwardAction(ButtonHost host) {
         this.owner = host;
      }

      public final void actionPerformed(ActionEvent e) {
        ButtonHost.getButton(owner).doClick();
      }
}
