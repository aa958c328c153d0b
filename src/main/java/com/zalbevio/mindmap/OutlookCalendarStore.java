/*
 * Writes appointments into the default Outlook calendar and keeps one appointment per key, so
 * saving the same key again updates it instead of adding another. openCalendar must run first to
 * connect and set calendarFolder. The first saveAppointment then scans that folder once into
 * appointmentsByKey, keyed by the value of a text user property named by propertyName.
 */
package com.zalbevio.mindmap;

import com.moyosoft.connector.ms.outlook.appointment.OutlookAppointment;
import com.moyosoft.connector.ms.outlook.folder.FolderType;
import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.item.ItemsIterator;
import com.moyosoft.connector.ms.outlook.item.OutlookItem;
import com.moyosoft.connector.ms.outlook.properties.OutlookItemProperty;
import com.moyosoft.connector.ms.outlook.properties.UserPropertyType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores appointments in the default Outlook calendar, finding existing
 * ones by a key kept in a user property.
 */
public class OutlookCalendarStore extends OutlookConnector
{
	private OutlookFolder calendarFolder;
	
	/**
	 * Null until the first lookup loads it; after that, new appointments are added here so later
	 * saves with the same key find them.
	 */
	private Map<String,OutlookAppointment> appointmentsByKey = null;

	private static final String propertyName;
	static {
		// Builds the property name by XOR-ing each char with a key that cycles every five
		// positions.
		char chars[] = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] ^= 59;
				break;
			case 1:
				chars[i] ^= 8;
				break;
			case 2:
				chars[i] ^= 11;
				break;
			case 3:
				chars[i] ^= 14;
				break;
			default:
				chars[i] ^= 103;
				break;
			}
		}
		propertyName = new String(chars).intern();
	}

	/**
	 * Create an OutlookCalendarStore
	 */
	public OutlookCalendarStore()
	{
	}

	/**
	 * Duration is set to zero on every save, and the appointment is saved only after all fields
	 * are set.
	 */
	public final void saveAppointment(AppointmentData appointmentData)
	{
		OutlookAppointment appointment = findOrCreateAppointment(appointmentData.getKey());
		appointment.setSubject(appointmentData.getSubject());
		appointment.setStart(appointmentData.getStart());
		appointment.setBody(appointmentData.getBody());
		appointment.setDuration(0);
		appointment.save();
	}

	/**
	 * Connect to Outlook and open the default calendar folder.
	 * 
	 * @throws MindMapException5 
	 */
	public void openCalendar() throws MindMapException5
	{
		connect();
		calendarFolder = getOutlook().getDefaultFolder(FolderType.CALENDAR);
	}

	/**
	 * Disconnect from Outlook.
	 */
	public void closeCalendar()
	{
		disconnect();
	}

	private void loadAppointments()
	{
		boolean available = OutlookConnector.flowFlag;
		appointmentsByKey = new HashMap<String,OutlookAppointment>();
		// when the flag is set, the first pass runs before the hasNext check
		boolean firstPass = available;
		for (ItemsIterator it = calendarFolder.getItems().iterator();
		firstPass || it.hasNext();) {
			firstPass = false;
			OutlookItem item = it.nextItem();

			if (item == null)
			{
				continue;
			}
			// Non-appointments and appointments without the key property are skipped; if two share
			// a key, the later one in iteration order wins.
			if (item.getType().isAppointment())
			{
				OutlookAppointment appointment = (OutlookAppointment)item;
				OutlookItemProperty itemProperty = appointment.getItemProperties().getItem(propertyName);
				if (itemProperty == null)
				{
					continue;
				}
				appointmentsByKey.put(itemProperty.getValueAsString(), appointment);
			}
		}
	}

	private OutlookAppointment findOrCreateAppointment(String appointmentKey)
	{
		if (appointmentsByKey == null)
		{
			loadAppointments();
		}

		OutlookAppointment appointment = appointmentsByKey.get(appointmentKey);

		if (appointment == null)
		{
			appointment = new OutlookAppointment(calendarFolder);
			// The key is stored as a TEXT user property so a later loadAppointments finds this
			// appointment under the same key.
			appointment.getItemProperties().add(propertyName, UserPropertyType.TEXT).setValue(appointmentKey);
			appointmentsByKey.put(appointmentKey, appointment);
		}

		return appointment;
	}
}
