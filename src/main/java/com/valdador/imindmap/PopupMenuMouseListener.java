/*
 * Shows the designer's context menu over the preview's editor pane, at the mouse position, when a
 * popup-trigger release happens while the panel reports it is exporting.
 */
package com.valdador.imindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMenuMouseListener extends MouseAdapter {
  final PreviewPanel panel;

  PopupMenuMouseListener(PreviewPanel panel) {
    super();
    this.panel = panel;
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    // Popup triggers are platform-dependent, so checking on release covers platforms that signal
    // them then.
    if (e.isPopupTrigger() && panel.isExporting()) {
      ActionContext ac = PreviewPanel.getDesignerPanel(panel).getPlaceholder();
      PreviewPanel.getDesignerPanel(panel).getMainFrame().menuFactory
      .createContextMenu(ac, false, false).show(PreviewPanel.getEditorPane(panel), e.getX(), e.getY());
    }
  }
}
