/*
 * Checked exception for the application, created either empty or wrapping a causing throwable.
 */
package com.zalbevio.mindmap;

/**
 * Application exceptions.
 */
public class MindMapException extends Exception {
	
	private static final long serialVersionUID = -5700884109812982816L;

	/** Constructor */
	public MindMapException() {
		super();
	}
	public MindMapException(Throwable cause) {
		super(cause);
	}
}
