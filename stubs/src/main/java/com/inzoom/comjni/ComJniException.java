// Stand-in for com.inzoom.comjni.ComJniException of the ComJNI bridge: a failed COM call.
package com.inzoom.comjni;

public class ComJniException extends Exception {
	public ComJniException(String message) {
		super(message);
	}
}
