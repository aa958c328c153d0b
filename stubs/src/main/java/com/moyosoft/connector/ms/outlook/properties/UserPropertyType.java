// Stand-in for the Outlook connector's user property types (com.moyosoft.connector.ms.outlook.properties.UserPropertyType).
package com.moyosoft.connector.ms.outlook.properties;

public enum UserPropertyType {
	TEXT
}
