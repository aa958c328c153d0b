/*
 * Lets a double click on a row of the recent files dialog open it, reusing the dialog's open
 * action.
 */
package com.valdador.imindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Inner implementation of double-click listener for list
 */
class ListDoubleClickAdapter extends MouseAdapter
{
   final RecentFilesDialog dialog;

   ListDoubleClickAdapter(RecentFilesDialog dialog)
   {
      this.dialog = dialog;
   }

   public void mouseClicked(MouseEvent e)
   {
      if(e.getClickCount() == 2)
      {
         // The open action is called directly with a null event; single clicks do nothing here.
         RecentFilesDialog.getOpenAction(dialog).actionPerformed(null);
      }
   }
}
