/*
 * Removes a chosen attachment from the active map. The clicked menu item's tooltip text is matched
 * against the names of the attachments in items. The matching cell is removed from the graph's
 * layout cache, and the menu is refreshed.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.jgraph.JGraph;

final class RemoveItemAction extends AbstractAction {

	final ContextMenuHost menu;
	private final List items;

	RemoveItemAction(ContextMenuHost menu, List items) {
		this.menu = menu;
		this.items = items;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only events from a JMenuItem are handled.
		if (!(e.getSource() instanceof JMenuItem)) {
			return;
		}
		String name = ((JMenuItem) e.getSource()).getToolTipText();
		Attachment attachmentToRemove = null;
		// No break, so with duplicate names the last match is removed; each entry must be an
		// Attachment or the cast fails.
		for (int i = 0; i < items.size(); i++) {
			Attachment o = (Attachment) items.get(i);
			if (o.getName().equals(name)) {
				attachmentToRemove = o;
			}
		}
     	// With no match nothing is removed and the menu is not refreshed.
     	if (attachmentToRemove != null) {
			JGraph jgraph = ContextMenuHost.getFrame(menu).getActiveMapPanel().mapView.getGraph();
    		jgraph.getGraphLayoutCache().remove(new Object[] { GeneralUtils.findCell(jgraph, attachmentToRemove) });
    		menu.refresh();
     	}
	}

}
