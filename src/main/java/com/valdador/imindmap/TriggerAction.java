/*
 * Swing action that passes every activation to the static ViewController2.triggerAction with the
 * owner it was built for; the ActionEvent is not used.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class TriggerAction extends AbstractAction {
    final ViewController2 owner;

    TriggerAction(ViewController2 optionsdialog) {
        super();
        owner = optionsdialog;
    }

    public void actionPerformed(ActionEvent e) {
        ViewController2.triggerAction(owner);
    }
}
