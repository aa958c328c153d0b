// Stand-in for the Outlook connector's recipient (com.moyosoft.connector.ms.outlook.recipient.OutlookRecipient):
// the current user of the in-memory Outlook; the program asks nothing of it.
package com.moyosoft.connector.ms.outlook.recipient;

public class OutlookRecipient {

	public OutlookRecipient() {
	}
}
