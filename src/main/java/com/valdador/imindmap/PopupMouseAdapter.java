/*
 * Shows the popup menu at the click point, but only while the table has at least one selected row.
 */
package com.valdador.imindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class PopupMouseAdapter extends MouseAdapter
{
	private final JPopupMenu popupMenu;
	final MindMapPanel2 table;

	PopupMouseAdapter(MindMapPanel2 table, JPopupMenu paramJPopupMenu)
	{
		this.table = table;
		this.popupMenu = paramJPopupMenu;
	}

	/**
	 * The trigger is checked on both press and release because AWT platforms differ on which of
	 * the two events reports isPopupTrigger.
	 */
	@Override
	public void mousePressed(MouseEvent paramMouseEvent)
	{
		showPopupIfTriggered(paramMouseEvent);
	}

	@Override
	public void mouseReleased(MouseEvent paramMouseEvent)
	{
		showPopupIfTriggered(paramMouseEvent);
	}

	private void showPopupIfTriggered(MouseEvent e)
	{
		if ((e.isPopupTrigger())
				&& (this.table.getSelectedRows().length != 0))
			this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}
}
