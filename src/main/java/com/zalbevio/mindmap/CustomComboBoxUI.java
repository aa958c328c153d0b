/*
 * Gives a combo box a popup whose width is the ResizableComboBox's fixed width instead of its
 * current width, and whose height fits its maximum row count. Each time the popup opens, it
 * re-sizes the scroller, matches the list selection to the box and shows the popup just below the
 * box.
 */
package com.zalbevio.mindmap;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * The UI of a ResizableComboBox: its drop-down list takes the box's fixed width.
 */
class CustomComboBoxUI extends BasicComboBoxUI
{
	protected ComboPopup createPopup()
	{
		BasicComboPopup popup = new BasicComboPopup(comboBox)
		{
			private static final long serialVersionUID = 1L;

			public void show()
			{
				Dimension size = ((ResizableComboBox) comboBox).getFixedDimension();
				size.height = getPopupHeightForRowCount(comboBox.getMaximumRowCount());
				Rectangle bounds = computePopupBounds(0, comboBox.getBounds().height, size.width, size.height);
				scroller.setMaximumSize(bounds.getSize());
				scroller.setPreferredSize(bounds.getSize());
				scroller.setMinimumSize(bounds.getSize());
				list.invalidate();
				int selected = comboBox.getSelectedIndex();
				// With no selection (-1) the list is cleared, so ensureIndexIsVisible gets -1 and
				// scrolls nothing.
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
		};
		popup.getAccessibleContext().setAccessibleParent(comboBox);
		return popup;
	}
}
