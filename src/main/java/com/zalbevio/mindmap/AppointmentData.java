package com.zalbevio.mindmap;

import java.util.Date;

/**
 * A task date to keep as an Outlook calendar appointment: the key that finds the appointment again,
 * its subject, start and body.
 */
public class AppointmentData {

	private final String key;
	private final String subject;
	private final Date start;
	private final String body;

	/**
	 * Nothing is checked or copied; the start Date is kept as given, so later changes to that
	 * object show here.
	 */
	public AppointmentData(String key, String subject, Date start, String body) {
		this.key = key;
		this.subject = subject;
		this.start = start;
		this.body = body;
	}

	public String getKey() {
		return key;
	}

	public String getSubject() {
		return subject;
	}

	public Date getStart() {
		return start;
	}

	public String getBody() {
		return body;
	}
}
