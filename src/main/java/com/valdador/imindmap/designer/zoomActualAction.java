package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

/**
 * The check box of the tip of the day dialog: whether the tips are shown at start.
 */
final class zoomActualAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	zoomActualAction(IMindMapMainFrame mainFrame, String name)
	{
		super(name);
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// The event source must be the check box, an AbstractButton; its selected state becomes
		// the setting as it is.
		GeneralSettings.setShowTipOfTheDay(((AbstractButton) event.getSource()).isSelected());
	}
}
