/*
 * Toggles the input dialog's apply button as its text field changes: removals recheck the text,
 * insertions enable it, attribute changes are ignored.
 */
package com.valdador.imindmap;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextFieldEnableListener implements DocumentListener {
  
  final InputDialog dialog;

  TextFieldEnableListener(InputDialog dialog) {
    super();
    this.dialog = dialog;
  }
  
  public void changedUpdate(DocumentEvent arg0) {
  }

  public void removeUpdate(DocumentEvent arg0) {
    // Trimming means a field of only spaces, e.g. "   ", disables the button.
    if (InputDialog.getTextField(dialog).getText().trim().equals("")) {
      InputDialog.getApplyButton(dialog).setEnabled(false);
    } else {
      InputDialog.getApplyButton(dialog).setEnabled(true);
    }
  }
  public void insertUpdate(DocumentEvent arg0) {
    // Insertions enable the button directly, without rechecking the text.
    InputDialog.getApplyButton(dialog).setEnabled(true);
  }
}
