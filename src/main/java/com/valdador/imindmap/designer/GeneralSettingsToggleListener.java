/*
 * Item listener that copies the selected state of the menus' duplicate item into three
 * GeneralSettings flags and then refreshes the frame's toolbar states.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class GeneralSettingsToggleListener implements ItemListener {
	GeneralSettingsToggleListener(DesignerMenus menus) {
		this.menus = menus;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// While the menus report isSuppressing, the change is ignored, and neither the settings
		// nor the toolbar states are written.
		if (!(this.menus.isSuppressing())) {
			final boolean selected = DesignerMenus.getDuplicateItem(this.menus).isSelected();

			// All three flags always receive the same value, so one check box turns snap, grid and
			// auto-save on or off together.
			GeneralSettings.setSnapEnabled(selected);
			GeneralSettings.setGridEnabled(selected);
			GeneralSettings.setAutoSaveEnabled(selected);
			DesignerMenus.getMainFrame(this.menus).updateToolbarStates();
		}
	}

	final DesignerMenus menus;
}
