// Stand-in for the Outlook connector's item property collection (com.moyosoft.connector.ms.outlook.properties):
// the user-defined properties of an item, by name.
package com.moyosoft.connector.ms.outlook.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemProperties {

	private final Map<String, OutlookItemProperty> properties = new LinkedHashMap<String, OutlookItemProperty>();

	/** The property of that name, null where the item has none. */
	public OutlookItemProperty getItem(String name) {
		return properties.get(name);
	}

	/** Adds a property of that name (replacing one of the same name) and answers it; every type here holds text. */
	public OutlookItemProperty add(String name, UserPropertyType type) {
		OutlookItemProperty property = new OutlookItemProperty();
		properties.put(name, property);
		return property;
	}
}
