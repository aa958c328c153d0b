/*
 * Routes mouse presses and releases on a component to MouseDispatcher.handleMouseEvent together
 * with the owner, so both halves of a click reach the same handler.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OwnerMouseAdapter extends MouseAdapter {
  final MouseDispatcher owner;

  OwnerMouseAdapter(final MouseDispatcher owner) {
    this.owner = owner;
  }

  @Override
  public void mouseReleased(final MouseEvent event) {
    MouseDispatcher.handleMouseEvent(owner, event);
    super.mouseReleased(event);
  }

  @Override
  public void mousePressed(final MouseEvent event) {
    MouseDispatcher.handleMouseEvent(owner, event);
    super.mouseReleased(event);
  }
}
