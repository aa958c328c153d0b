/*
 * Checks that OutlookContactsLoader returns names only for contact items in the default contacts
 * folder, and that OutlookCalendarStore keeps one calendar entry per AppointmentData key. A later
 * save under the same key updates that entry, whether it comes in the same open/close cycle or a
 * new one. Each check counts the default folder's items before and after, so items already in the
 * folder do not matter.
 */
package com.zalbevio.mindmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.moyosoft.connector.ms.outlook.Outlook;
import com.moyosoft.connector.ms.outlook.appointment.OutlookAppointment;
import com.moyosoft.connector.ms.outlook.contact.OutlookContact;
import com.moyosoft.connector.ms.outlook.folder.FolderType;
import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.item.ItemsIterator;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The Outlook classes, which nothing in the program calls yet, over the
 * in-memory Outlook: contact names are read from the contacts folder, and task dates are kept as
 * calendar appointments that a later save finds again by their key.
 */
public class OutlookTest
{
   private static OutlookFolder folder(FolderType type) throws Exception
   {
      // A new Outlook is made on every call, and the counts depend on each instance seeing the
      // same default folders as the loader and store.
      return new Outlook().getDefaultFolder(type);
   }

   private static int count(FolderType type) throws Exception
   {
      int n = 0;
      // Items are only stepped over with nextItem, never read, so the result is the folder's
      // current size.
      for (ItemsIterator it = folder(type).getItems().iterator(); it.hasNext(); it.nextItem())
         n++;
      return n;
   }

   @Test
   public void theNamesOfTheContactsAreReadAndOtherItemsSkipped() throws Exception
   {
      OutlookFolder contacts = folder(FolderType.CONTACTS);
      OutlookContact ann = new OutlookContact(contacts);
      ann.setFullName("Ann Archer");
      ann.save();
      OutlookContact bob = new OutlookContact(contacts);
      bob.setFullName("Bob Baker");
      bob.save();
      // an item of another kind in the folder
      new OutlookAppointment(contacts).save();

      List<String> names = new OutlookContactsLoader().getContactNames();

      assertTrue(names.contains("Ann Archer"));
      assertTrue(names.contains("Bob Baker"));
      // Earlier tests may have left contacts, so the expected size is the whole folder less the
      // one appointment saved above. That is one name per contact and none for the other item.
      assertEquals(count(FolderType.CONTACTS) - 1, names.size());
      assertFalse(names.contains(null));
   }

   private static void save(AppointmentData data) throws Exception
   {
      // openCalendar comes before saveAppointment, and closeCalendar after it, so each call of
      // this helper is its own connection.
      OutlookCalendarStore store = new OutlookCalendarStore();
      store.openCalendar();
      store.saveAppointment(data);
      store.closeCalendar();
   }

   @Test
   public void anAppointmentSavedAgainUnderItsKeyIsFoundAndNotAddedTwice() throws Exception
   {
      int before = count(FolderType.CALENDAR);
      // The first save of key task-7 raises the count from before to before + 1.
      save(new AppointmentData("task-7", "Draft the plan", new Date(1000000000000L), "Plan"));
      assertEquals(before + 1, count(FolderType.CALENDAR));

      // a later connection finds the appointment by the key in its user property
      save(new AppointmentData("task-7", "Draft the plan again", new Date(1000086400000L), "Plan"));
      // This is the same key with a new title and a date 86400000 ms (one day) later. The count
      // stays at before + 1, so the entry was updated, not added.
      assertEquals(before + 1, count(FolderType.CALENDAR));

      // A new key, task-8, adds a second entry, giving before + 2.
      save(new AppointmentData("task-8", "Review", new Date(1000172800000L), "Review"));
      assertEquals(before + 2, count(FolderType.CALENDAR));
   }

   @Test
   public void anAppointmentSavedTwiceInOneConnectionIsOneEntry() throws Exception
   {
      int before = count(FolderType.CALENDAR);
      OutlookCalendarStore store = new OutlookCalendarStore();
      store.openCalendar();
      store.saveAppointment(new AppointmentData("task-9", "Book", new Date(1000000000000L), "Book"));
      // The second save of task-9 comes before closeCalendar; the count below expects it to
      // replace the first save, not add to it.
      store.saveAppointment(new AppointmentData("task-9", "Book again", new Date(1000086400000L), "Book"));
      store.closeCalendar();
      assertEquals(before + 1, count(FolderType.CALENDAR));
   }
}
