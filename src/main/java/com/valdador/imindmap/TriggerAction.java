package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class TriggerAction extends AbstractAction {
    final OptionsDialog owner;

    TriggerAction(OptionsDialog optionsdialog) {
        super();
        owner = optionsdialog;
    }

    public void actionPerformed(ActionEvent e) {
        OptionsDialog.triggerAction(owner);
    }
}
