/*
 * Action listener that answers each action event by calling the static PrintPreviewDialog.runPrint
 * with the dialog given at construction.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CallbackActionListener
  implements ActionListener
{
  final PrintPreviewDialog owner;

  CallbackActionListener(PrintPreviewDialog own)
  {
    this.owner = own;
  }

  public void actionPerformed(ActionEvent e)
  {
    PrintPreviewDialog.runPrint(this.owner);
  }
}
