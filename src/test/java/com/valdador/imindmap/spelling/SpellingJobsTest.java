package com.valdador.imindmap.spelling;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.thesaurus.ThesaurusDialog;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The spell check of the map (Alt+S) finds a misspelt topic text and
 * changes it; the thesaurus puts a synonym in place of the selected topic's text. The dialogs are
 * driven as a user drives them.
 */
public class SpellingJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   private MindMapDesignerPanel openMap(String title, String... children) throws Exception
   {
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), title, children));
      // Paused only once the frame is open; closeWindow resumes it before closing the frame.
      MainFrameFixture.pauseDialogCloser(true);
      return frame.getActiveMapPanel();
   }

   /** Starts the step on the event thread without waiting: it opens a modal dialog. */
   static void later(Runnable step)
   {
      // A modal dialog blocks the runnable that opens it until the dialog closes, so the step is
      // queued and the test thread goes on to wait for the dialog.
      SwingUtilities.invokeLater(step);
   }

   /** Waits for a shown dialog of the class (JDialog: a message box) and answers it. */
   @SuppressWarnings("unchecked")
   static <T extends Window> T awaitDialog(Class<T> type) throws InterruptedException
   {
      // Polls up to 100 times at 100 ms, about ten seconds. The class must match exactly, so
      // asking for JDialog finds only a plain JDialog, such as a message box, and never a subclass
      // like SpellingDialog.
      for (int i = 0; i < 100; i++)
      {
         Window[] windows = Window.getWindows();
         for (int n = 0; n < windows.length; n++)
            if (windows[n].getClass() == type && windows[n].isShowing())
               return (T) windows[n];
         Thread.sleep(100);
      }
      // On timeout the message lists every shown window's class, to show which dialog came up
      // instead.
      StringBuilder shown = new StringBuilder();
      Window[] windows = Window.getWindows();
      for (int n = 0; n < windows.length; n++)
         if (windows[n].isShowing())
            shown.append(' ').append(windows[n].getClass().getName());
      throw new AssertionError("no " + type.getName() + " shown; shown:" + shown);
   }

   /** The components of the type in the container, in their order. */
   static <T extends Component> List<T> findAll(Container container, Class<T> type)
   {
      // Depth first: a match comes before the components inside it, and the inside of a matching
      // container is searched too.
      List<T> found = new ArrayList<T>();
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (type.isInstance(c))
            found.add(type.cast(c));
         if (c instanceof Container)
            found.addAll(findAll((Container) c, type));
      }
      return found;
   }

   static <T extends Component> T find(Container container, Class<T> type)
   {
      List<T> found = findAll(container, type);
      // Null when the container holds none of the type.
      return found.isEmpty() ? null : found.get(0);
   }

   static JButton button(Window window, String text)
   {
      // The first button whose text equals the given text exactly; the text is compared, not a
      // name.
      List<JButton> buttons = findAll(window, JButton.class);
      for (int i = 0; i < buttons.size(); i++)
         if (text.equals(buttons.get(i).getText()))
            return buttons.get(i);
      throw new AssertionError("no button " + text);
   }

   private static Topic child(MindMapDesignerPanel panel, int index)
   {
      // Children come in the order given to openMap, so index 0 is the first child named.
      return panel.getMindMap().getCentralTopic().getChildren().get(index);
   }

   /**
    * Presses Alt+S in the main window and answers the spell check dialog with OK, for all topics or
    * for the selected ones; answers the spelling dialog that then opens for the first unknown word.
    */
   private SpellingDialog startSpellCheck(final boolean selectedTopics) throws Exception
   {
      final JRootPane root = frame.getRootPane();
      // The action bound to Alt+S in the root pane's focused-window map, run directly so the test
      // does not depend on keyboard focus.
      final Action altS = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
            .get(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.ALT_MASK)));
      // Queued rather than run and waited for, since the action opens the modal SpellCheckDialog.
      later(new Runnable()
      {
         public void run()
         {
            altS.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
      final SpellCheckDialog start = awaitDialog(SpellCheckDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the choice: all topics, selected topics
            findAll(start.getContentPane(), JRadioButton.class).get(selectedTopics ? 1 : 0).doClick();
            find(start.getContentPane(), SpellingPanel.class).okButton.doClick();
         }
      });
      return awaitDialog(SpellingDialog.class);
   }

   /** Presses the dialog's button, then closes the message that the check is done. */
   private void pressThenCloseTheEndMessage(final JButton button) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            button.doClick();
         }
      });
      // The end message is a plain JDialog; the JOptionPane inside confirms it is that message and
      // not some other dialog.
      final JDialog done = awaitDialog(JDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertNotNull(find(done.getContentPane(), JOptionPane.class));
            done.dispose();
         }
      });
      // Lets the events queued by the change and the dispose run before the test reads the map.
      MainFrameFixture.flushEvents();
   }

   @Test
   public void altSFindsAMisspeltTopicTextAndChangesIt() throws Exception
   {
      final MindMapDesignerPanel panel = openMap("Holiday", "Beach", "Hotell");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // all topics are checked, the selected ones first
            JGraph graph = panel.mapView.getGraph();
            // Beach is spelt right, so even though the selected topic is checked first, the first
            // unknown word is in Hotell.
            graph.setSelectionCell(GeneralUtils.findCell(graph, child(panel, 0)));
         }
      });

      SpellingDialog check = startSpellCheck(false);
      assertEquals("Hotel", check.suggestionsList.getSelectedValue());
      pressThenCloseTheEndMessage(check.changeButton);

      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("Hotel", child(panel, 1).getText());
            assertEquals("Beach", child(panel, 0).getText());
            assertTrue(panel.isModified());
         }
      });
   }

   @Test
   public void onlyTheSelectedTopicsAreCheckedWhenChosen() throws Exception
   {
      final MindMapDesignerPanel panel = openMap("Holiday", "Bech", "Hotell");
      onEventThread(new Runnable()
      {
         public void run()
         {
            JGraph graph = panel.mapView.getGraph();
            graph.setSelectionCell(GeneralUtils.findCell(graph, child(panel, 1)));
         }
      });

      SpellingDialog check = startSpellCheck(true);
      // the unknown word of the selected topic comes first and is the only one
      assertEquals("Hotel", check.suggestionsList.getSelectedValue());
      pressThenCloseTheEndMessage(check.changeButton);

      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("Hotel", child(panel, 1).getText());
            assertEquals("Bech", child(panel, 0).getText());
         }
      });
   }

   @Test
   public void closeEndsTheCheckAndKeepsTheTopicText() throws Exception
   {
      final MindMapDesignerPanel panel = openMap("Holiday", "Hotell Bech");

      final SpellingDialog check = startSpellCheck(false);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Change is pressed for Hotell, yet after Close the text is still as written and the
            // map unmodified.
            check.changeButton.doClick();
            // the dialog stands on the second unknown word; Close ends it there
            assertTrue(check.isShowing());
            check.closeButton.doClick();
         }
      });
      MainFrameFixture.flushEvents();

      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("Hotell Bech", child(panel, 0).getText());
            assertFalse(panel.isModified());
            // instanceof here, unlike in awaitDialog, so no dialog of any subclass may be left
            // showing.
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
               assertFalse(windows[i].getClass().getName(), windows[i] instanceof JDialog && windows[i].isShowing());
         }
      });
   }

   @Test
   public void aSynonymFromTheThesaurusReplacesTheSelectedTopicText() throws Exception
   {
      final MindMapDesignerPanel panel = openMap("Plans", "Aim", "Budget");
      // the thesaurus is read on a thread of its own from the start of the window
      for (int i = 0; i < 100 && frame.getThesaurusSession() == null; i++)
         Thread.sleep(100);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JGraph graph = panel.mapView.getGraph();
            graph.setSelectionCell(GeneralUtils.findCell(graph, child(panel, 0)));
         }
      });

      later(new Runnable()
      {
         public void run()
         {
            frame.showThesaurusDialog();
         }
      });
      final ThesaurusDialog thesaurus = awaitDialog(ThesaurusDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the lists: meanings, their synonyms, related words; the first meaning is chosen
            JList synonyms = findAll(thesaurus.getContentPane(), JList.class).get(1);
            // False: the list is not scrolled. The next assertion fails if "goal" is not among the
            // synonyms.
            synonyms.setSelectedValue("goal", false);
            assertEquals("goal", synonyms.getSelectedValue());
            // The button is found by its text from Messages, so the test follows the resource
            // bundle.
            button(thesaurus, Messages.getString("ThesaurusDialog.replace")).doClick();
         }
      });
      // Lets the replacement reach the topic before its text is read.
      MainFrameFixture.flushEvents();

      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals("goal", child(panel, 0).getText());
            assertEquals("Budget", child(panel, 1).getText());
         }
      });
   }
}
