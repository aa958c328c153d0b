package com.zalbevio.mindmap;

/**
 * Thrown when image data cannot be read.
 */
public class ImageDecodeException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The cause is the reader's failure. For data that no reader recognises, it is an IOException
	 * with no message.
	 */
	public ImageDecodeException(Throwable cause) {
		super(cause);
	}
}
