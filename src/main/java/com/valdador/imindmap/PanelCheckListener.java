/*
 * Enables the combined check box when the view check box is selected; otherwise it disables it
 * only when the table check box is also unselected, leaving it unchanged while the table box is
 * selected.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelCheckListener implements ActionListener {
  final PrintPreviewDialog panel;

  PanelCheckListener(final PrintPreviewDialog panel) {
    this.panel = panel;
  }

  public void actionPerformed(final ActionEvent e) {
    if (PrintPreviewDialog.getViewCheck(panel).isSelected()) {
      PrintPreviewDialog.getCombinedCheck(panel).setEnabled(true);
    } else {
      if (!PrintPreviewDialog.getTableCheck(panel).isSelected()) {
        PrintPreviewDialog.getCombinedCheck(panel).setEnabled(false);
      }
    }
  }
}
