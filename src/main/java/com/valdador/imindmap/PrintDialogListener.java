/*
 * Watches property changes and, once the named property changes and the dialog's printer reports a
 * print dialog response, hides and disposes the dialog and saves preferences; every other change
 * is ignored.
 */
package com.valdador.imindmap;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener used by the PrintPreviewDialog to close the print dialog
 * once a print dialog response has been received.
 */
class PrintDialogListener implements PropertyChangeListener
{
   final PrintPreviewDialog owner;

   PrintDialogListener(PrintPreviewDialog owner)
   {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent e)
   {
      if(e.getPropertyName().equals(stringKey))
      {
         if(PrintPreviewDialog.getPrinter(owner).isPrintDialogResponse())
         {
            // The dialog is hidden before it is disposed, and preferences are saved only after
            // both steps.
            PrintPreviewDialog.getDialog(owner).setVisible(false);
            PrintPreviewDialog.getDialog(owner).dispose();
            owner.savePreferences();
         }
      }
   }

   /**
    * The property name is decoded once, when the class loads, by the method below.
    */
   private static final String stringKey = decode("");

   /**
    * Decodes an obfuscated string constant.
    */
   private static String decode(String s)
   {
      char[] chars = s.toCharArray();

      // XORs each char with a key that cycles through five values by position mod 5, then interns
      // the result.
      for(int i = 0; i < chars.length; i++)
      {
         int key;

         switch(i % 5)
         {
            case 0:
               key = 27;
               break;
            case 1:
               key = 62;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 85;
               break;
            default:
               key = 96;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
