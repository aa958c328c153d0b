package com.valdador.imindmap;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 Cell editor that forwards mouse events on the tree column to the tree, and returns the tree as editor component.
*/
class PopupCustomizer extends expandAllAction implements TableCellEditor	{
	final MindMapPanel2 table;

	PopupCustomizer(MindMapPanel2 mindmappanel2) {
		super();
		this.table = mindmappanel2;
	}

	// never starts editing; mouse events are passed on to the tree instead
	@Override
	public final boolean isCellEditable(EventObject eventobject) {
		boolean flag = MindMapPanel2.loopFlag;
		if(eventobject instanceof MouseEvent)
	{

		int i = table.getColumnCount() - 1;
		boolean flag1 = !flag;
		do
		{
			if(flag1)
			{
				if(i < 0)
					return false;
				flag1 = false;
				continue;
			}
			if(table.getColumnClass(i) == TreeTableModel.class)
			{
				MouseEvent mouseevent = (MouseEvent)eventobject;
				// we're going to resend this as a click for the tree
		MouseEvent mouseevent1 = new MouseEvent(MindMapPanel2.getTree(table), mouseevent.getID(), mouseevent.getWhen(), mouseevent.getModifiers(), mouseevent.getX() - table.getCellRect(0, i, true).x, mouseevent.getY(), mouseevent.getClickCount(), mouseevent.isPopupTrigger());
		MindMapPanel2.getTree(table).dispatchEvent(mouseevent1);
		MouseEvent mouseevent2 = new MouseEvent(MindMapPanel2.getTree(table), MouseEvent.MOUSE_RELEASED, mouseevent.getWhen(), mouseevent.getModifiers(), mouseevent.getX() - table.getCellRect(0, i, true).x, mouseevent.getY(), mouseevent.getClickCount(), mouseevent.isPopupTrigger());
		MindMapPanel2.getTree(table).dispatchEvent(mouseevent2);
				if(!flag)
					return false;
			}
			i--;
			flag1 = true;
		}
		while(true);
	}
		return false;
}


	public final Component getTableCellEditorComponent(JTable jtable,
			Object obj, boolean flag, int i, int j) {
		return MindMapPanel2.getTree(table);
}
}
