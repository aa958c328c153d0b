/*
 * Shows the combo box's drop-down list under the combo box. Its width comes from the owner's
 * computeSize and its height fits the maximum row count.
 */
package com.valdador.imindmap;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * The drop-down list of a FixedWidthComboBox: as wide as the combo box's fixed width, which may be
 * wider than the combo box itself.
 */
class toolbarIcon57 extends BasicComboPopup
{
   private static final long serialVersionUID = 1L;

   final PopupComboBoxUI owner;

   toolbarIcon57(PopupComboBoxUI owner, JComboBox comboBox)
   {
      super(comboBox);
      this.owner = owner;
   }

   public void show()
   {
      Dimension size = owner.owner.computeSize();
      size.height = getPopupHeightForRowCount(comboBox.getMaximumRowCount());
      Rectangle bounds = computePopupBounds(0, comboBox.getBounds().height, size.width, size.height);
      // Giving the scroller the same minimum, preferred and maximum size pins it, so the layout
      // can neither shrink nor stretch the list.
      scroller.setMaximumSize(bounds.getSize());
      scroller.setPreferredSize(bounds.getSize());
      scroller.setMinimumSize(bounds.getSize());
      list.invalidate();
      // Copies the combo box's selection to the list; an index of -1 means nothing is selected, so
      // the list's selection is cleared.
      int selected = comboBox.getSelectedIndex();
      if (selected == -1)
      {
         list.clearSelection();
      }
      else
      {
         list.setSelectedIndex(selected);
      }
      list.ensureIndexIsVisible(list.getSelectedIndex());
      setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
      show(comboBox, bounds.x, bounds.y);
   }
}
