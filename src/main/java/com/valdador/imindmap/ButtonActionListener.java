/*
 * Swing action listener that forwards every action event to the stored MenuController's
 * onButtonAction, ignoring the event itself.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener implements ActionListener
{
  final MenuController target;

  ButtonActionListener(MenuController controller)
  {
    this.target = controller;
  }

  public void actionPerformed(ActionEvent e)
  {
    this.target.onButtonAction();
  }
}
