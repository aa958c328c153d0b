/*
 * Checks undo, redo and the properties dialogs on a map whose topics are Beach and the misspelt
 * Hotell. Setup opens the map, sets the static ContentJobsTest.frame and pauses the fixture's
 * dialog closer; teardown resumes the closer before closing the frame. Each test starts an action
 * or key stroke, waits from the test thread for the dialog it opens, presses the dialog's default
 * button on the event thread, and checks topic text or priority. Actions and menu items are read
 * by field name through FormatJobsTest.menusField.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.spelling.SpellCheckDialog;
import com.valdador.imindmap.spelling.SpellingDialog;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.OptionsDialog;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Undo and redo: the text set in the properties dialog (CellDialog, opened by the map
 * properties action) is taken back by one undo; the Edit menu's undo and redo items follow a spell
 * check; the properties of two topics and of the map, on a map made by the program's own
 * save (Holiday with Beach and the misspelt Hotell).
 */
public class UndoJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      // Hotell is misspelt so that the spell check has a word to change.
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Beach", "Hotell"));
      ContentJobsTest.frame = frame;
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   @Test
   public void undoAfterThePropertiesDialogGivesTheTopicItsOldText() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // topic(0) is selected so the properties dialog edits Beach, not the central topic as
            // with an empty selection.
            ContentJobsTest.select(ContentJobsTest.topic(0));
         }
      });
      // The action is started later on the event thread, leaving this thread free to wait for the
      // dialog it opens.
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("mapPropertiesAction"));
      final CellDialog dialog = ContentJobsTest.waitForWindow(CellDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The dialog's first text field holds the topic text; the assertion right after the
            // click shows the change is applied at once.
            ContentJobsTest.find(dialog.getContentPane(), JTextField.class, 0).setText("Beach in Rome");
            dialog.getRootPane().getDefaultButton().doClick(0);
            assertEquals("Beach in Rome", ContentJobsTest.topic(0).getText());

            // One undo restores Beach, so the dialog's change counts as a single undoable edit.
            ContentJobsTest.view().undo();
            assertEquals("Beach", ContentJobsTest.topic(0).getText());
         }
      });
   }

   /** Clicks the default button of the dialog once it shows, and waits for the event thread. */
   private static void confirm(Class<? extends JDialog> type) throws Exception
   {
      // Waiting happens off the event thread, and the click happens on it.
      final JDialog dialog = ContentJobsTest.waitForWindow(type);
      onEventThread(new Runnable()
      {
         public void run()
         {
            dialog.getRootPane().getDefaultButton().doClick(0);
         }
      });
   }

   @Test
   public void afterASpellCheckEditUndoTakesTheChangeBackAndEditRedoMakesItAgain() throws Exception
   {
      // Alt+S, all topics; the spelling dialog changes Hotell to its first suggestion
      ContentJobsTest.pressKey(KeyEvent.VK_S, InputEvent.ALT_MASK);
      // The two spelling dialogs are confirmed in the order they show, each by its default button.
      confirm(SpellCheckDialog.class);
      confirm(SpellingDialog.class);
      // the message that the check is done
      final Window done = SwingUtilities.getWindowAncestor(ContentJobsTest.waitForDialogWith(JOptionPane.class));
      onEventThread(new Runnable()
      {
         public void run()
         {
            done.dispose();
         }
      });
      MainFrameFixture.flushEvents();
      final JMenuItem undo = (JMenuItem) FormatJobsTest.menusField("undoItem");
      final JMenuItem redo = (JMenuItem) FormatJobsTest.menusField("redoItem");
      // The control in the fillLabel field must be enabled together with the redo item.
      final AbstractButton redoButton = (AbstractButton) FormatJobsTest.menusField("fillLabel");
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("Hotel", ContentJobsTest.topic(1).getText());
            assertTrue(undo.isEnabled());
            undo.doClick(0);
            assertEquals("Hotell", ContentJobsTest.topic(1).getText());
            assertTrue(redo.isEnabled());
            assertTrue(redoButton.isEnabled());
            redo.doClick(0);
            assertEquals("Hotel", ContentJobsTest.topic(1).getText());
            // Once the redo is made there is nothing left to redo, so the item turns disabled.
            assertFalse(redo.isEnabled());
         }
      });
   }

   @Test
   public void propertiesOfTwoTopicsSetTheChosenPriorityOnBoth() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Both topics' cells are selected at once so the properties action applies to the two
            // of them.
            ContentJobsTest.graph().setSelectionCells(new Object[] {
                  GeneralUtils.findCell(ContentJobsTest.graph(), ContentJobsTest.topic(0)),
                  GeneralUtils.findCell(ContentJobsTest.graph(), ContentJobsTest.topic(1)) });
         }
      });
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("propertiesAction"));
      final OptionsDialog dialog = ContentJobsTest.waitForWindow(OptionsDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.find(dialog.getContentPane(), JComboBox.class, 0).setSelectedItem(Integer.valueOf(3));
            dialog.getRootPane().getDefaultButton().doClick(0);
         }
      });
      // Priorities are read only after events are flushed, outside the event thread.
      MainFrameFixture.flushEvents();
      assertEquals(3, ContentJobsTest.topic(0).getPriority());
      assertEquals(3, ContentJobsTest.topic(1).getPriority());
   }

   @Test
   public void documentPropertiesWithNothingSelectedEditTheCentralTopic() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // With nothing selected, the map properties dialog shows and edits the central topic,
            // Holiday.
            ContentJobsTest.graph().clearSelection();
         }
      });
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("mapPropertiesAction"));
      final CellDialog dialog = ContentJobsTest.waitForWindow(CellDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JTextField text = ContentJobsTest.find(dialog.getContentPane(), JTextField.class, 0);
            assertEquals("Holiday", text.getText());
            text.setText("Summer holiday");
            dialog.getRootPane().getDefaultButton().doClick(0);
         }
      });
      MainFrameFixture.flushEvents();
      assertEquals("Summer holiday", ContentJobsTest.map().getCentralTopic().getText());
   }
}
