package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenuItem;

/**
 * A menu item for one recently used map file: shows the file name and opens the file.
 */
final class RecentFileItem extends JMenuItem implements ActionListener {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	private final File file;

	RecentFileItem(DesignerMenus menus, File file) {
		// The label is the bare file name, so files with the same name in different folders look
		// alike in the menu.
		super(file.getName());
		this.menus = menus;
		this.file = file;
		// The item listens to itself, so each item opens just its own file.
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(this.menus).openOrFocusFile(this.file);
	}
}
