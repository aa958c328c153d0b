/*
 * Runs menu actions and keys of the main window against a freshly saved map of Holiday with
 * Flights and Hotel, answering each dialog as a user would. openWindow stores the frame in
 * ContentJobsTest.frame, which the shared ContentJobsTest helpers read to reach the map, view and
 * topics. It also pauses the fixture's dialog closer for the test's length, and closeWindow
 * resumes it before closing the frame. Each test selects a topic, hands the action to a helper
 * that triggers it outside its own call, waits for the dialog, acts on it on the event thread and
 * flushes events before checking the model.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.ModalDialog;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Menu items whose actions were never made: topic properties, edit note, insert picture (also
 * given a file that is no picture) and move (Ctrl+M), each run from its menu item or key on a map made by the program's own save (Holiday
 * with Flights and Hotel), answering the job's dialog as a user does.
 */
public class MenuJobsTest
{
   /**
    * Each test gets a fresh folder for the map file and for any picture or text file it makes.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Before
   public void openWindow() throws Exception
   {
      // The frame is kept in ContentJobsTest.frame rather than here because every ContentJobsTest
      // helper used below finds the map and its view through that field.
      ContentJobsTest.frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel"));
      // The dialogs these tests wait for must stay open until the test answers them, so the
      // fixture's dialog closer is held off until closeWindow.
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      // Resumed before the frame closes, so later test classes run with the closer working again.
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(ContentJobsTest.frame);
   }

   /**
    * Selection is made on the event thread because it changes Swing and graph state; the index is
    * passed straight to ContentJobsTest.topic.
    */
   private static void select(final int index) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(ContentJobsTest.topic(index));
         }
      });
   }

   @Test
   public void propertiesActionOpensTheTaskDialogWhoseOkSetsFlagAndPriority() throws Exception
   {
      select(0);
      // The action goes to runLater instead of being run here, so this thread is free to wait for
      // the dialog it opens.
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("propertiesAction"));
      final DateTimeDialog dialog = ContentJobsTest.waitForWindow(DateTimeDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The first check box sets the flag and the first combo box the priority; the combo's
            // items are Integers, so the priority 3 is chosen as Integer.valueOf(3).
            ContentJobsTest.find(dialog.getContentPane(), JCheckBox.class, 0).setSelected(true);
            ContentJobsTest.find(dialog.getContentPane(), JComboBox.class, 0).setSelectedItem(Integer.valueOf(3));
            // doClick(0) presses OK without its visible delay; the checks below run in the same
            // event-thread task, so they see what OK did before returning.
            dialog.confirmButton.doClick(0);
            assertFalse(dialog.isShowing());
            assertTrue(ContentJobsTest.topic(0).isFlagged());
            assertEquals(3, ContentJobsTest.topic(0).getPriority());
            // Only the selected topic changes: Hotel, topic 1, stays unflagged.
            assertFalse(ContentJobsTest.topic(1).isFlagged());
         }
      });
   }

   @Test
   public void enterInTheTimeFieldOfTheTaskDialogSetsTheStartHour() throws Exception
   {
      select(0);
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("propertiesAction"));
      final DateTimeDialog dialog = ContentJobsTest.waitForWindow(DateTimeDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The text is read as a decimal hour: 14.5 gives hour 14 (combo index 14) and 0.5 × 60
            // = 30 minutes on the spinner's date.
            dialog.timeField.setText("14.5");
            // The Enter press goes straight to the field's key listeners instead of being
            // dispatched, so it works without the field having focus.
            java.awt.event.KeyEvent enter = new java.awt.event.KeyEvent(dialog.timeField, java.awt.event.KeyEvent.KEY_PRESSED,
                  System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n');
            for (java.awt.event.KeyListener listener : dialog.timeField.getKeyListeners())
               listener.keyPressed(enter);
            assertEquals(14, dialog.hourComboBox.getSelectedIndex());
            assertEquals(30, ((java.util.Date) dialog.dateSpinner.getValue()).getMinutes());
            // Nothing here answers the dialog, so it is disposed to keep it from staying open into
            // closeWindow.
            dialog.dispose();
         }
      });
   }

   @Test
   public void editNoteItemEditsTheNotesOfTheSelectedTopic() throws Exception
   {
      select(1);
      // clickLater presses the note item outside this call, since the note dialog holds the call
      // until it closes.
      ContentJobsTest.clickLater((JMenuItem) FormatJobsTest.menusField("editNoteItem"));
      final JTextArea notes = ContentJobsTest.waitForDialogWith(JTextArea.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            notes.setText("late check-in");
            // OK is found by walking the dialog's buttons in index order until one has the look
            // and feel's OptionPane.okButtonText, so the test does not depend on button order or
            // locale.
            JButton ok = ContentJobsTest.find(SwingUtilities.getWindowAncestor(notes), JButton.class, 0);
            for (int i = 1; !UIManager.getString("OptionPane.okButtonText").equals(ok.getText()); i++)
               ok = ContentJobsTest.find(SwingUtilities.getWindowAncestor(notes), JButton.class, i);
            ok.doClick(0);
         }
      });
      // Events queued by OK are run before the notes are checked.
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("late check-in", ContentJobsTest.topic(1).getNotes());
            assertFalse(notes.isShowing());
         }
      });
   }

   @Test
   public void insertPictureItemInsertsTheChosenImageBesideTheSelectedTopicAndUndoTakesItAway() throws Exception
   {
      // A real 40 by 30 PNG is written so the chosen file can be read as an image.
      final File picture = tmp.newFile("photo.png");
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
      select(1);
      // The count is taken first, so the new attachment is the one at index before.
      final int before = ContentJobsTest.map().getAttachments().size();
      insertPicture(picture);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(before + 1, ContentJobsTest.map().getAttachments().size());
            Attachment image = ContentJobsTest.map().getAttachments().get(before);
            assertEquals(picture.getAbsolutePath(), image.getPath());
            assertNotNull(GeneralUtils.findCell(ContentJobsTest.graph(), image));

            // Undo on the view takes the inserted picture out of the map's attachments again.
            ContentJobsTest.view().undo();
            assertEquals(before, ContentJobsTest.map().getAttachments().size());
         }
      });
   }

   @Test
   public void insertPictureItemGivenAFileThatIsNoPictureInsertsNothing() throws Exception
   {
      select(1);
      final int before = ContentJobsTest.map().getAttachments().size();
      // newFile makes an empty text file, which cannot be read as a picture; the count stays the
      // same.
      insertPicture(tmp.newFile("notes.txt"));
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(before, ContentJobsTest.map().getAttachments().size());
         }
      });
   }

   /** Chooses the file in the dialogs of the insert-picture item (Ctrl+Alt+I), as a user does. */
   private static void insertPicture(final File file) throws Exception
   {
      // The item first opens a ModalDialog; its default button is pressed to accept it, and a file
      // chooser then follows.
      ContentJobsTest.clickLater((JMenuItem) FormatJobsTest.menusField("insertPictureItem"));
      final ModalDialog where = ContentJobsTest.waitForWindow(ModalDialog.class);
      ContentJobsTest.clickLater(where.getRootPane().getDefaultButton());
      final JFileChooser chooser = ContentJobsTest.waitForDialogWith(JFileChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            chooser.setSelectedFile(file);
            // approveSelection hands the selected file on as pressing the chooser's open button
            // would.
            chooser.approveSelection();
         }
      });
      // The insertion runs after the chooser closes, so events are flushed before callers count
      // attachments.
      MainFrameFixture.flushEvents();
   }

   @Test
   public void ctrlMAsksForThePlaceOfTheSelectedTopicAndMovesItThere() throws Exception
   {
      select(1);
      // Ctrl+M goes through ContentJobsTest.pressKey, as the key would reach the window.
      ContentJobsTest.pressKey(KeyEvent.VK_M, InputEvent.CTRL_MASK);
      final JTextField place = ContentJobsTest.waitForDialogWith(JTextField.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Places are counted from 1: Hotel, the second child, is proposed at place 2.
            assertEquals("2", place.getText());
            place.setText("1");
            // The first button of the dialog is taken as its OK.
            ContentJobsTest.find(SwingUtilities.getWindowAncestor(place), JButton.class, 0).doClick(0);
         }
      });
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            // topic(1) still gives Hotel, so topic() keeps its list order while the places change:
            // Hotel goes from 2 to 1 and Flights from 1 to 2.
            assertEquals("Hotel", ContentJobsTest.topic(1).getText());
            assertEquals(1, ContentJobsTest.topic(1).getIndex());
            assertEquals(2, ContentJobsTest.topic(0).getIndex());
         }
      });
   }
}
