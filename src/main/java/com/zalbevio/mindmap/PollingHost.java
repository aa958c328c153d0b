package com.zalbevio.mindmap;

/**
 * The owner of a polling thread: the thread polls it once a second for as long as it has a
 * source to watch.
 */
abstract class PollingHost {
	/** What is watched; null ends the polling. */
	volatile Object source;

	/** Looks at the source once. */
	protected abstract void poll();

	/**
	 * Static access for the polling thread.
	 */
	static void poll(PollingHost host) {
		host.poll();
	}
}
