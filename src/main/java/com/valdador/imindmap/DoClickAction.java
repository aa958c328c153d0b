/*
 * Swing action that, when fired, calls doClick on the owning dialog's defaultButton, running that
 * button's listeners as a real click would.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class DoClickAction extends AbstractAction {
    final DateTimeDialog owner;

    DoClickAction(DateTimeDialog datetimedialog) {
        super();
        owner = datetimedialog;
    }

    public void actionPerformed(ActionEvent e) {
        owner.defaultButton.doClick();
    }
}
