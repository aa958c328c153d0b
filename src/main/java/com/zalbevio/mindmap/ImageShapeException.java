package com.zalbevio.mindmap;

/**
 * Thrown when the outline of an image's shape cannot be traced.
 */
public class ImageShapeException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public ImageShapeException(String message) {
		super(message);
	}
}
