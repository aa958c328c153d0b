/*
 * Stand-in for com.jidesoft.action.CommandMenuBar of the commercial JIDE Action Framework (not served):
 * the command bar that holds the menus.
 */
package com.jidesoft.action;

public class CommandMenuBar extends CommandBar
{
	private static final long serialVersionUID = 1L;

	public CommandMenuBar(String key)
	{
		super(key);
	}
}
