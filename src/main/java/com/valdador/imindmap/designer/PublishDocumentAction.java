package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Publishes the active map as a document (a table of its topics); the document entry of the publish menu.
 */
final class PublishDocumentAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	PublishDocumentAction(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// Nothing happens when no map is open. The dialog does the publishing.
			frame.getActiveMapPanel().showFormatDialog();
		}
	}
}
