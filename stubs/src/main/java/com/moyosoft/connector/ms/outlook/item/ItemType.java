// Stand-in for the Outlook connector's item type (com.moyosoft.connector.ms.outlook.item): what kind of item
// an OutlookItem is.
package com.moyosoft.connector.ms.outlook.item;

public enum ItemType {
	APPOINTMENT, CONTACT;

	public boolean isAppointment() {
		return this == APPOINTMENT;
	}

	public boolean isContact() {
		return this == CONTACT;
	}
}
