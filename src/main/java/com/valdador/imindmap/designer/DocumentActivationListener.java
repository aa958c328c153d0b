package com.valdador.imindmap.designer;

import com.jidesoft.document.DocumentComponentEvent;
import com.jidesoft.document.DocumentComponentListener;
import com.valdador.imindmap.ProjectSettings;

/**
 * When the document of a map panel becomes the active one, the menus and command bars of the
 * main frame are brought in line with that map.
 */
final class DocumentActivationListener implements DocumentComponentListener
{
	final MindMapDesignerPanel panel;

	DocumentActivationListener(MindMapDesignerPanel panel)
	{
		this.panel = panel;
	}

	public void documentComponentOpened(DocumentComponentEvent event)
	{
	}

	/** @return true to keep the document open; the panel has no objection */
	public boolean documentComponentClosing(DocumentComponentEvent event)
	{
		// Never vetoes a close, so this listener adds no prompt of its own.
		return false;
	}

	public void documentComponentClosed(DocumentComponentEvent event)
	{
	}

	public void documentComponentActivated(DocumentComponentEvent event)
	{
		// The tool bar states follow the newly active map before the settings switch to it.
		MindMapDesignerPanel.frameOf(panel).updateToolbarStates();
		// Both settings now point at this panel and its frame, replacing those of the previous
		// document.
		ProjectSettings.setMainFrame(MindMapDesignerPanel.frameOf(panel));
		ProjectSettings.setDesigner(panel);
	}

	public void documentComponentDeactivated(DocumentComponentEvent event)
	{
	}
}
