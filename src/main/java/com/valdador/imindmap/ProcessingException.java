package com.valdador.imindmap;

/**
 * A checked exception thrown by the sheet writers and related processes.
 * 
 */
public class ProcessingException extends Exception {

	public static boolean debugEnabled;

	/**
	 * Default constructor: initializes a new {@code ProcessingException} that
	 * has no detail message or cause.
	 */
	public ProcessingException() {
		super();
	}

	/**
	 * Constructs a {@code ProcessingException} with the specified detail message. 
	 * @param message the detail message
	 */
	public ProcessingException(String message) {
		super(message);
	}

	/**
	 * Constructs a {@code ProcessingException} with the specified detail message
	 * and cause.
	 * 
	 * @param message the detail message
	 * @param cause the cause
	 */
	public ProcessingException(String message, Throwable cause) {
		super(message, cause);
	}

}
