package com.zalbevio.mindmap;

public class MindMapException5 extends Exception {
	private static final long serialVersionUID = 2087800705869781715L;
	public static int errorCount;
	/**
	 * Initialise the exception
	 */
	public MindMapException5() {
		
	}
	/**
	 * Initialise an exception
	 * @param cause cause of the exception
	 */
	public MindMapException5(Throwable cause) {
		super(cause);
	}
}
