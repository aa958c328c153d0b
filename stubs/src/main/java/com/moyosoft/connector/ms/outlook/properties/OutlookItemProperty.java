// Stand-in for the Outlook connector's item property (com.moyosoft.connector.ms.outlook.properties.OutlookItemProperty):
// the value of a user-defined property of an item.
package com.moyosoft.connector.ms.outlook.properties;

public class OutlookItemProperty {

	private Object value;

	OutlookItemProperty() {
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/** The value as text; empty for a property never set. */
	public String getValueAsString() {
		return value == null ? "" : value.toString();
	}
}
