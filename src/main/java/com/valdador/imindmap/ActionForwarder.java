package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener that forwards action events to the TextEditDialog.
 */

class ActionForwarder implements ActionListener
{
   TextEditDialog target;

   ActionForwarder(TextEditDialog target)
   {
      this.target = target;
   }

   public void actionPerformed(ActionEvent e)
   {
      target.handleAction();
   }
}
