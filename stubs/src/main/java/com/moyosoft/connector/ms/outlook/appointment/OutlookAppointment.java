// Stand-in for the Outlook connector's appointment (com.moyosoft.connector.ms.outlook.appointment.OutlookAppointment).
package com.moyosoft.connector.ms.outlook.appointment;

import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.item.ItemType;
import com.moyosoft.connector.ms.outlook.item.OutlookItem;

import java.util.Date;

public class OutlookAppointment extends OutlookItem {

	private String subject;
	private Date start;
	private String body;
	private int duration;

	/** A new appointment for the folder; it is in the folder once saved. */
	public OutlookAppointment(OutlookFolder folder) {
		super(folder, ItemType.APPOINTMENT);
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/** Duration in minutes. */
	public void setDuration(int minutes) {
		this.duration = minutes;
	}
}
