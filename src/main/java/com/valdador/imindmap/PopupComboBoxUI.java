package com.valdador.imindmap;

import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 *  The PopupComboBoxUI class provides a customized UI
 *  implementation for displaying the drop down dialog of
 *  a FixedWidthComboBox.
 */
class PopupComboBoxUI extends BasicComboBoxUI
{
   /** The owning combobox. */
   final FixedWidthComboBox owner;

   /**
    * Creates a new PopUpComboBoxUI for the specified owner.
    * @param owner The owner
    */
   PopupComboBoxUI(FixedWidthComboBox owner)
   {
      super();
      this.owner = owner;
   }

   /**
    * @see javax.swing.plaf.basic.BasicComboBoxUI#createPopup()
    */
   protected ComboPopup createPopup()
   {
      final BasicComboPopup popup = new toolbarIcon57(this, comboBox);

      popup.getAccessibleContext().setAccessibleParent(comboBox);

      return popup;
   }
}
