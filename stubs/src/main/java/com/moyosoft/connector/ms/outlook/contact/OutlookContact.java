// Stand-in for the Outlook connector's contact (com.moyosoft.connector.ms.outlook.contact.OutlookContact).
// The program only reads contacts; the constructor and setFullName put them into the in-memory Outlook.
package com.moyosoft.connector.ms.outlook.contact;

import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.item.ItemType;
import com.moyosoft.connector.ms.outlook.item.OutlookItem;

public class OutlookContact extends OutlookItem {

	private String fullName;

	/** A new contact for the folder; it is in the folder once saved. */
	public OutlookContact(OutlookFolder folder) {
		super(folder, ItemType.CONTACT);
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullName() {
		return fullName;
	}
}
