/*
 * Shows the controller's popup menu on the controller component at the anchor's x and y.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener displays the popup menu.
 */
final class PopupShowListener implements ActionListener {
  final MenuController component;

  PopupShowListener(final MenuController component) {
    this.component = component;
  }

  /**
   * Actually displays the menu.
   */

  public void actionPerformed(final ActionEvent e) {
    // When no popup menu has been set, the action does nothing.
    if (MenuController.getPopupMenu(component) != null) {
      final int x = MenuController.getAnchor(component).getX();
      final int y = MenuController.getAnchor(component).getY();
      MenuController.getPopupMenu(component).show(component, x, y);
    }
  }
}
