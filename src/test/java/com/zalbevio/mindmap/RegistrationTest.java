/*
 * Drives the registration wizard from the test thread through Swing. A RegistrationServer receives
 * what the wizard submits, and its address reaches SubmitRunnable through a system property that
 * is set before each test and cleared after. One test opens the main frame on its own thread, then
 * fills fields by reflection, queues button clicks and dismisses the expected error or information
 * messages, checking the page and the submitted fields. The other checks the postcode length limit
 * and the help window reached from the cancel button. The helpers poll with 100 ms sleeps and fail
 * with AssertionError once their limit runs out.
 */
package com.zalbevio.mindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Window;
import java.io.File;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The registration wizard that the first start shows. Its service is the plain
 * stand-in on this machine, which the setting SubmitRunnable.SERVICE_ADDRESS_PROPERTY points at.
 */
public class RegistrationTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private RegistrationServer server;

   private IMindMapMainFrame frame;

   @Before
   public void startService() throws Exception
   {
      // getAddress gives the address the wizard's submit code reads through the property set on
      // the next line.
      server = new RegistrationServer(0);
      System.setProperty(SubmitRunnable.SERVICE_ADDRESS_PROPERTY, server.getAddress());
   }

   @After
   public void stopService() throws Exception
   {
      // The pause set by the tests is undone here as well, so a test that fails before its own
      // reset does not leave it in place.
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
      System.clearProperty(SubmitRunnable.SERVICE_ADDRESS_PROPERTY);
      server.stop();
   }

   /** At the first start an empty required field is refused and a full form is registered. */
   @Test
   public void firstStartRegistrationRefusesAnEmptyFieldAndSendsAFullForm() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(true);
      final File map = MainFrameFixture.writeMapFile(tmp.newFolder(), "Register", "One");
      // openFrame runs off the test thread, leaving the test thread free to wait for the wizard
      // that opening shows and to drive it.
      Thread starter = new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               frame = MainFrameFixture.openFrame(map);
            }
            catch (Exception e)
            {
               // An error here is only printed; the test then fails in waitFor when no wizard
               // shows within about 30 seconds.
               e.printStackTrace();
            }
         }
      });
      starter.start();
      final RegistrationDialog dialog = (RegistrationDialog) waitFor(RegistrationDialog.class, null);
      // The last name is left empty, so the submit below must be refused with an error message and
      // the wizard must stay on page 1.
      fill(dialog, "firstNameField", "Ann", "emailField", "ann@example.org", "emailConfirmField", "ann@example.org");
      click(RegistrationDialog.getSubmitButton(dialog));
      answer(dialog, JOptionPane.ERROR_MESSAGE);
      assertEquals(1, RegistrationDialog.getPageIndex(dialog));

      fill(dialog, "lastNameField", "Archer");
      click(RegistrationDialog.getSubmitButton(dialog));
      // click only queues the press, so the page may change after it returns; waitUntil allows up
      // to 5 seconds to reach page 2.
      waitUntil(dialog, 2);
      fill(dialog, "addressLine1Field", "1 High Street", "addressLine2Field", "Flat 2",
            "postcodeField", "AB1 2CD", "phoneField", "0123", "faxField", "0456");
      onEventThread(new Runnable()
      {
         public void run()
         {
            ((JComboBox) field(dialog, "countryBox")).setSelectedIndex(1);
            RegistrationDialog.getAddressTypeBox(dialog).setSelectedIndex(1);
         }
      });
      // the city is required too
      click(RegistrationDialog.getNextButton(dialog));
      answer(dialog, JOptionPane.ERROR_MESSAGE);
      assertEquals(2, RegistrationDialog.getPageIndex(dialog));
      fill(dialog, "cityField", "Town");
      click(RegistrationDialog.getNextButton(dialog));
      answer(dialog, JOptionPane.INFORMATION_MESSAGE);
      // Allows up to 5 seconds (50 × 100 ms) for the wizard to close after the information message
      // is dismissed.
      for (int i = 0; i < 50 && dialog.isShowing(); i++)
         Thread.sleep(100);
      assertFalse(dialog.isShowing());
      // Exactly one submission arrived, as a flat map whose nested parts use dotted keys such as
      // address.postcode.
      assertEquals(1, server.getRegistrations().size());
      Map<String, String> sent = server.getRegistrations().get(0);
      assertEquals("createCustomer", sent.get("operation"));
      assertEquals("Archer", sent.get("lastName"));
      assertEquals("ann@example.org", sent.get("email"));
      assertEquals("AB1 2CD", sent.get("address.postcode"));
      // Undone before join, which waits at most 30 seconds for the opening thread to finish.
      MainFrameFixture.pauseDialogCloser(false);
      starter.join(30000);
   }

   /** The fields keep to their lengths, and the wizard's help window closes by its button. */
   @Test
   public void fieldsKeepToTheirLengthsAndTheHelpWindowCloses() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(true);
      // One-element arrays let the anonymous Runnable hand back the objects it creates on the
      // event thread.
      final RegistrationDialog[] dialog = new RegistrationDialog[1];
      final JTextField[] postcode = new JTextField[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            dialog[0] = new RegistrationDialog(null);
            postcode[0] = (JTextField) field(dialog[0], "postcodeField");
            // Thirty characters are set, and the check below expects twenty to remain with no x
            // added. So the field keeps to its limit on setText as well as on typing.
            postcode[0].setText("123456789012345678901234567890");
            postcode[0].replaceSelection("x");
         }
      });
      assertEquals("12345678901234567890", postcode[0].getText());

      // The test expects cancel to open a DialogWindow help window.
      click((AbstractButton) field(dialog[0], "cancelButton"));
      DialogWindow help = (DialogWindow) waitFor(DialogWindow.class, null);
      click(DialogWindow.getCloseButton(help));
      for (int i = 0; i < 50 && help.isShowing(); i++)
         Thread.sleep(100);
      assertFalse(help.isShowing());
      // The wizard here has no frame, so it is disposed directly, and frame stays null when
      // stopService runs.
      dialog[0].dispose();
   }

   // ------------------------------------------------------------------ helpers

   private static void fill(final Object dialog, final String... namesAndTexts) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The arguments come in pairs of field name then text, and all of them are set in one
            // event-thread task.
            for (int i = 0; i < namesAndTexts.length; i += 2)
               ((JTextField) field(dialog, namesAndTexts[i])).setText(namesAndTexts[i + 1]);
         }
      });
   }

   /** Closes the message the dialog shows, of the type expected. */
   private static void answer(Window owner, int messageType) throws Exception
   {
      JDialog message = (JDialog) waitFor(JDialog.class, owner);
      // The JOptionPane is expected as the message dialog's first content component, which is
      // where JOptionPane.createDialog puts it.
      assertEquals(messageType, ((JOptionPane) message.getContentPane().getComponent(0)).getMessageType());
      close(message);
   }

   private static void waitUntil(RegistrationDialog dialog, int page) throws InterruptedException
   {
      // Polls for up to 5 seconds, then the assertion reports the page actually reached.
      for (int i = 0; i < 50 && RegistrationDialog.getPageIndex(dialog) != page; i++)
         Thread.sleep(100);
      assertEquals(page, RegistrationDialog.getPageIndex(dialog));
   }

   private static Window waitFor(Class<?> type, Window owner) throws InterruptedException
   {
      // Makes up to 300 passes 100 ms apart, about 30 seconds. A null owner accepts a window with
      // any owner; otherwise the window's owner must be that same object.
      for (int i = 0; i < 300; i++)
      {
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
            if (type.isInstance(windows[j]) && windows[j].isShowing() && (owner == null || windows[j].getOwner() == owner))
               return windows[j];
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getSimpleName() + " showing");
   }

   private static Object field(Object owner, String name)
   {
      try
      {
         // getDeclaredField looks only at the runtime class, so the field must be declared there,
         // not inherited; setAccessible allows private fields to be read.
         java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
         f.setAccessible(true);
         Object value = f.get(owner);
         // A field that is still null fails the test, with its name as the message.
         assertNotNull(name, value);
         return value;
      }
      catch (ReflectiveOperationException e)
      {
         throw new AssertionError(e);
      }
   }

   /** Clicks later on the event thread: the button may open a modal dialog. */
   private static void click(final AbstractButton button)
   {
      // The enabled check runs on the calling thread, while doClick runs later, so callers must
      // poll for its effects.
      assertTrue(button.isEnabled());
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            button.doClick();
         }
      });
   }

   private static void close(final Window window) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            window.dispose();
         }
      });
   }

}
