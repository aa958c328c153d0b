package com.valdador.imindmap;

/** Interface for value event handlers. */

public interface ValueListener {
	/**
	 * Event handler method.
	 * @param source The event source.
	 * @param name The name of the value field.
	 * @param cancelled True if operation is cancelled
	 */
	public abstract void handle(Object source, String name, boolean cancelled);
}
