/*
 * Action that opens a file of the DEFAULT type through the main frame's chooser flow.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.constants.FileTypes;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class FileChooserAction extends AbstractAction {
	FileChooserAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// These three chooser settings are applied before every open: start in the current
		// directory, clear any previously selected file, and skip remembering. The order matters
		// because chooseAndOpenFile reads them afterwards.
		MindMapFileChooser.setUseCurrentDirectory(true);
		MindMapFileChooser.resetSelectedFile();
		MindMapFileChooser.setSkipRemember(true);
		DesignerMenus.getMainFrame(this.menus).chooseAndOpenFile(FileTypes.DEFAULT);
	}

	final DesignerMenus menus;
}
