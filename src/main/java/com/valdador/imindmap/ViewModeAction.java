/*
 * Maps the dialog's checked option to an index stored on the ChoiceDialog, then closes the dialog;
 * the result also depends on MindMapPanel.mode.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that stores the index of the selected option in the ChoiceDialog
 * and then closes the dialog.
 */
final class ViewModeAction extends AbstractAction
{
   final ChoiceDialog owner;

   ViewModeAction(ChoiceDialog owner, String title)
   {
      super(title);
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e)
   {
      int current = MindMapPanel.mode;

      if(ChoiceDialog.getThirdOption(owner).isSelected())
      {
         ChoiceDialog.setSelectedIndex(owner, 3);

         // Only in mode 0 does the third option keep index 3; otherwise checking continues and can
         // overwrite it.
         if(current == 0)
         {
            owner.close();
            return;
         }
      }

      if(ChoiceDialog.getSecondOption(owner).isSelected())
      {
         ChoiceDialog.setSelectedIndex(owner, 2);

         // Outside mode 0 the second option is stored as 1, so there every path ends at index 1.
         if(current != 0)
         {
            ChoiceDialog.setSelectedIndex(owner, 1);
         }
      }
      else
      {
         ChoiceDialog.setSelectedIndex(owner,1);
      }

      owner.close();

   }

}
