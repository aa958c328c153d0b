// Stand-in for the Outlook connector's COM failure (com.moyosoft.connector.com.ComponentObjectModelException).
// The in-memory Outlook of this stand-in has no COM layer, so it never raises it.
package com.moyosoft.connector.com;

public class ComponentObjectModelException extends Exception {

	private static final long serialVersionUID = 1L;

	public ComponentObjectModelException(String message) {
		super(message);
	}
}
