/*
 * Runs one tutorial command: it looks up the manager and the name from its listener, then compares
 * the command with the names table in order and calls the matching manager method with that name.
 */
package com.zalbevio.mindmap.interact;

/**
 * Carries out, on the event thread, a command a tutorial sent.
 */
final class FlashCommandTask implements Runnable {
	/** The command names (hidden in this copy). */
	private static final String[] commands = { "", "", "", "", "", "", "", "", "", "" };

	final FlashCommandListener listener;
	private final String command;
	private final String argument;

	FlashCommandTask(FlashCommandListener listener, String command, String argument) {
		this.listener = listener;
		this.command = command;
		this.argument = argument;
	}

	public void run() {
		FlashHelpManager manager = FlashCommandListener.getHost(listener);
		String caption = FlashCommandListener.getName(listener);
		// command must not be null; the first matching branch wins, and a command that matches
		// none of them is ignored.
		if (command.equals(commands[0])) {
			manager.onHideRequest(caption);
		} else if (command.equals(commands[1])) {
			manager.onShowRequest(caption);
		} else if (command.equals(commands[2])) {
			manager.onCloseRequest(caption);
		} else if (command.equals(commands[3])) {
			manager.onStartScreenRequest(caption);
		} else if (command.equals(commands[4])) {
			manager.onNewMapRequest(caption);
		} else if (command.equals(commands[5])) {
			manager.onOpenMapRequest(caption);
		} else if (command.equals(commands[6])) {
			// Only the last four commands pass the argument on; the first six use the name alone.
			manager.saveSetting(caption, argument);
		} else if (command.equals(commands[7])) {
			manager.showInDockedPanel(caption, argument);
		} else if (command.equals(commands[8])) {
			manager.hideAndOpenFile(caption, argument);
		} else if (command.equals(commands[9])) {
			manager.hideAndShowFile(caption, argument);
		}
	}
}
