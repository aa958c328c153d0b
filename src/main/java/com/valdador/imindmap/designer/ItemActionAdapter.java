package com.valdador.imindmap.designer;

import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

/**
 * An entry of the layer popup of a topic for one of its attached files: opens the file.
 */
final class ItemActionAdapter extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	private final String path;

	ItemActionAdapter(DesignerMenus menus, String path) {
		// The path is both the entry's label and the file that is opened, so the popup shows the
		// full path.
		super(path);
		this.menus = menus;
		this.path = path;
	}

	public void actionPerformed(ActionEvent e) {
		GeneralUtils.openFile(new File(this.path));
	}
}
