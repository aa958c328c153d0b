// Stand-in for the Outlook connector's folder types (com.moyosoft.connector.ms.outlook.folder.FolderType).
package com.moyosoft.connector.ms.outlook.folder;

public enum FolderType {
	CALENDAR, CONTACTS
}
