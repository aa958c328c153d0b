package com.zalbevio.mindmap;

/**
 * The owner of the forwarding action listeners: it handles the actions they pass on.
 */
abstract class ActionController {
	/** Handles an action passed on at once. */
	protected abstract void handleAction();

	/** Handles an action passed on to be dispatched. */
	protected abstract void dispatch();

	/**
	 * Both static forms only call through; a null controller throws NullPointerException.
	 */
	static void handleAction(ActionController controller) {
		controller.handleAction();
	}

	static void dispatch(ActionController controller) {
		controller.dispatch();
	}
}
