package com.valdador.imindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A list of check boxes: each item is a JCheckBox, drawn by a CheckBoxCellRenderer, and a click
 * on an item ticks or unticks it.
 */
public class CheckBoxList extends JList
{
	private static final long serialVersionUID = 1L;

	static final Border plainBorder = new EmptyBorder(1, 1, 1, 1);

	public CheckBoxList()
	{
		setCellRenderer(new CheckBoxCellRenderer(this));
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// locationToIndex answers the nearest item, or -1 for an empty list. Clicks do
				// nothing while the list is disabled.
				int index = locationToIndex(e.getPoint());
				if (index != -1 && isEnabled())
				{
					// The model must hold JCheckBox items, or this cast fails.
					JCheckBox box = (JCheckBox) getModel().getElementAt(index);
					box.setSelected(!box.isSelected());
					// The box is only drawn by the renderer, so the list repaints to show its new
					// state.
					repaint();
				}
			}
		});
	}
}
