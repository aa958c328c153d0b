package com.valdador.imindmap.designer;

import javax.swing.JTabbedPane;

import com.jidesoft.document.DocumentPane;

/**
 * Keeps the tabs of the open documents in one row that scrolls when they do not fit.
 */
final class DocumentTabCustomizer implements DocumentPane.TabbedPaneCustomizer
{
	public void customize(JTabbedPane tabbedPane)
	{
		// Scroll layout keeps one row instead of wrapping tabs into several.
		tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
	}
}
