/*
 * When a TextCellEditor's InputMethodTextField gains focus, any selection is cleared and the caret
 * is put after the last character, so typing adds to the text instead of replacing it; losing
 * focus does nothing.
 */
package com.valdador;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * focus handler for TextCellEditor
 *
 */
final class FocusHandler implements FocusListener {
    final TextCellEditor editor;

    FocusHandler(final TextCellEditor editor) {
        this.editor = editor;
    }

    public void focusGained(FocusEvent e) {
        if(e.getComponent() instanceof InputMethodTextField){
            InputMethodTextField rep = (InputMethodTextField) e.getComponent();
            int start_end = rep.getText().length();
            rep.select(start_end, start_end);
        }
    }

    public void focusLost(FocusEvent e) {
    }

}
