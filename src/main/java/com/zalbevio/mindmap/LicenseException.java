package com.zalbevio.mindmap;

/**
 * Thrown when a licence upgrade is refused; carries the reason.
 */
public class LicenseException extends Exception {
	private final LicenseFailure reason;

	public LicenseException(LicenseFailure reason) {
		// The message is the reason's name, or "null" when there is no reason.
		super(String.valueOf(reason));
		this.reason = reason;
	}

	public LicenseFailure getReason() {
		return reason;
	}
}
