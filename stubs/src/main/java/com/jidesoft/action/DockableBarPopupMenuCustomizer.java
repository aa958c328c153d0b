/*
 * Stand-in for com.jidesoft.action.DockableBarPopupMenuCustomizer of the commercial JIDE Action Framework
 * (not served): called with the context menu of the command bar area before it is shown (the menu then holds
 * a check item per hidable bar), so that the program can change it.
 */
package com.jidesoft.action;

import java.awt.Component;

import javax.swing.JPopupMenu;

public interface DockableBarPopupMenuCustomizer
{
	void customizePopupMenu(JPopupMenu menu, DockableBarManager manager, Component component);
}
