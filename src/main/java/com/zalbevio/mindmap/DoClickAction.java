/*
 * Swing action that replays any action event as a programmatic click on the button its
 * ButtonHolder supplies, firing that button's own listeners.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class DoClickAction 
extends AbstractAction 
{
  private static final long serialVersionUID = 1;
  final ButtonHolder owner;

  DoClickAction(final ButtonHolder owner) 
  {
    super();
    this.owner = owner;
  }

  public final void actionPerformed(final ActionEvent e) 
  {
    ButtonHolder.getButton(this.owner).doClick();
  }
}
