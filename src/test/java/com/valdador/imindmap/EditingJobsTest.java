/*
 * Edits a map written from the texts "Holiday", "Flights" and "Hotel", opened in a fresh main
 * window for each test, whose central topic has the children Flights and Hotel. Each edit goes
 * through the window's key bindings, a menu item or the map's own key listeners. Selections and
 * checks run on the event thread through onEventThread. Window key presses go through press, which
 * flushes the event queue before the next check. Most edits are then undone with Ctrl+Z, after
 * which assertChildren expects exactly the two original children again.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Editing the map from the main window: selection and navigation, the clipboard,
 * undo and redo, adding topics, editing their text and deleting them, each run through the
 * window's key bindings, its menu items or the map's key handling on a map made by the program's
 * own save, and undone where it edits the map.
 */
public class EditingJobsTest
{
   /**
    * Each test gets a new folder for the map file, and the folder is removed after the test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The window opened for the current test; closeWindow closes it again.
    */
   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel"));
      // Also put into ContentJobsTest's static frame field, before any of that class's helpers are
      // called from here.
      ContentJobsTest.frame = frame;
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   private static JGraph graph()
   {
      return ContentJobsTest.graph();
   }

   private static Topic central()
   {
      return ContentJobsTest.map().getCentralTopic();
   }

   /** Types the character on the map, as its key listeners hear it. */
   private static void mapType(char c)
   {
      // AWT requires VK_UNDEFINED as the key code of a KEY_TYPED event. The event is handed
      // straight to each listener on the calling thread, bypassing focus and the event queue, so
      // callers run this on the event thread.
      KeyEvent typed = new KeyEvent(graph(), KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, c);
      for (KeyListener listener : graph().getKeyListeners())
         listener.keyTyped(typed);
   }

   /** Runs the window's key binding and lets the event thread finish it. */
   private static void press(int keyCode, int modifiers) throws Exception
   {
      ContentJobsTest.pressKey(keyCode, modifiers);
      // Without the flush, work the action leaves on the event queue could still be pending when
      // the next assertion reads the map.
      MainFrameFixture.flushEvents();
   }

   private static void selectLater(final Topic topic) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(topic);
         }
      });
   }

   /** Asserts, on the event thread, that the central topic has the children of the given texts. */
   private static void assertChildren(final String... texts) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Besides the children, the map's whole topic list is counted: the central topic plus
            // one per text. Two texts therefore expect three topics, so a topic left anywhere else
            // in the map makes the count differ.
            assertEquals(texts.length, central().getChildren().size());
            // Children are compared in order, so the texts must be given in the order the central
            // topic lists them.
            for (int i = 0; i < texts.length; i++)
               assertEquals(texts[i], ContentJobsTest.topic(i).getText());
            assertEquals(texts.length + 1, ContentJobsTest.map().getTopics().size());
         }
      });
   }

   @Test
   public void insertAddsAChildToTheCentralTopicAndCtrlZTakesItAway() throws Exception
   {
      selectLater(central());
      press(KeyEvent.VK_INSERT, 0);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(3, central().getChildren().size());
            // The new topic is expected as the third child, at index 2 after Flights and Hotel.
            Topic added = ContentJobsTest.topic(2);
            assertTrue(ContentJobsTest.map().getTopics().contains(added));
            // Both sides are checked: the topic is in the map's list and its cell is in the graph
            // model.
            assertTrue(graph().getModel().contains(GeneralUtils.findCell(graph(), added)));
         }
      });
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      // Undo must take the topic out of both the children and the topic list, which the count of
      // three topics in assertChildren checks.
      assertChildren("Flights", "Hotel");
   }

   @Test
   public void ctrlAltNTwiceAddsTwoChildrenOfTheSelectedTopicInPlacesOfTheirOwn() throws Exception
   {
      final Topic flights = ContentJobsTest.topic(0);
      selectLater(flights);
      press(KeyEvent.VK_N, InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
      // Pressed a second time with Flights still selected; both new topics are expected as its
      // children.
      press(KeyEvent.VK_N, InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(2, flights.getChildren().size());
            Topic first = flights.getChildren().get(0);
            Topic second = flights.getChildren().get(1);
            // The second new child must not sit at the same position as the first.
            assertFalse(first.getPosition().equals(second.getPosition()));
         }
      });
   }

   @Test
   public void enterAddsASiblingOfTheSelectedTopicAndCtrlZTakesItAway() throws Exception
   {
      selectLater(ContentJobsTest.topic(0));
      press(KeyEvent.VK_ENTER, 0);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(3, central().getChildren().size());
            // Flights staying childless shows that the new topic went beside it, not under it.
            assertTrue(ContentJobsTest.topic(0).getChildren().isEmpty());
         }
      });
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      assertChildren("Flights", "Hotel");
   }

   @Test
   public void typingOnATopicStartsAChildWithTheTypedTextAndCtrlZTakesItAway() throws Exception
   {
      final Topic hotel = ContentJobsTest.topic(1);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(hotel);
            // A press followed by a typed event, as a real keystroke arrives: the press goes to
            // the map's key handling, the typed 's' to its key listeners.
            ContentJobsTest.pressOnMap(KeyEvent.VK_S, 0);
            mapType('s');
            // the next key goes to the editor that the first one opened, and adds to its text
            JTextComponent editor = ContentJobsTest.find(graph(), JTextComponent.class, 0);
            editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, 't'));
            // Stopping the edit commits the editor's text to the new child, which is expected to
            // read "st": the first letter plus the one typed into the editor.
            graph().stopEditing();
            assertEquals(1, hotel.getChildren().size());
            assertEquals("st", ((Topic) hotel.getChildren().get(0)).getText());
         }
      });
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      // Ctrl+Z is pressed twice before the new child is expected to be gone.
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(hotel.getChildren().isEmpty());
         }
      });
      assertChildren("Flights", "Hotel");
   }

   @Test
   public void theEditTextItemEditsATopicInPlaceAndCtrlZRestoresItsText() throws Exception
   {
      // The menu item is a private field of DesignerMenus, so reflection reads it from the frame's
      // menuFactory.
      final Field item = DesignerMenus.class.getDeclaredField("editTextItem");
      item.setAccessible(true);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(ContentJobsTest.topic(0));
            try
            {
               ((JMenuItem) item.get(frame.menuFactory)).doClick(0);
            }
            catch (IllegalAccessException e)
            {
               // Runnable.run cannot throw a checked exception, so the reflection failure is
               // rethrown as a test failure.
               throw new AssertionError(e);
            }
            assertTrue(graph().isEditing());
            // The first text component inside the graph is taken as the in-place editor the item
            // opened.
            ContentJobsTest.find(graph(), JTextComponent.class, 0).setText("Trains");
            graph().stopEditing();
         }
      });
      assertChildren("Trains", "Hotel");
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      assertChildren("Flights", "Hotel");
   }

   @Test
   public void deleteRemovesABranchAndCtrlZBringsItBack() throws Exception
   {
      final Topic flights = ContentJobsTest.topic(0);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(flights);
            // The Delete press and its checks run in the same event-thread task, so the result is
            // asserted right after the key.
            ContentJobsTest.pressOnMap(KeyEvent.VK_DELETE, 0);
            assertEquals(1, central().getChildren().size());
            // No cell may be left in the graph for the removed topic.
            assertNull(GeneralUtils.findCell(graph(), flights));
         }
      });
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(central().getChildren().contains(flights));
            // Undo must put Flights back among the children and give it a cell in the graph model
            // again.
            assertTrue(graph().getModel().contains(GeneralUtils.findCell(graph(), flights)));
         }
      });
   }

   @Test
   public void deleteWithTheCentralTopicAmongTheSelectionKeepsItRemovesTheRestAndCtrlZBringsThatBack() throws Exception
   {
      final Topic flights = ContentJobsTest.topic(0);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The central topic and Flights are selected together.
            graph().setSelectionCells(new Object[] { GeneralUtils.findCell(graph(), central()),
                  GeneralUtils.findCell(graph(), flights) });
            ContentJobsTest.pressOnMap(KeyEvent.VK_DELETE, 0);
         }
      });
      // The flush lets any work queued by the Delete press finish before the checks.
      MainFrameFixture.flushEvents();
      // Only Hotel remains: the central topic survives the delete, and the total of two topics
      // shows that Flights went.
      assertChildren("Hotel");
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(central().getChildren().contains(flights));
            assertTrue(graph().getModel().contains(GeneralUtils.findCell(graph(), flights)));
         }
      });
   }

   @Test
   public void aTopicFollowsItsCellsTextThroughUndoAndRedo() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The text is changed on Hotel's graph cell, not on the topic; the checks read the
            // topics.
            ContentJobsTest.view().setCellText(GeneralUtils.findCell(graph(), ContentJobsTest.topic(1)), "Tent");
         }
      });
      assertChildren("Flights", "Tent");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Undo and redo are called on the view itself, not through key bindings.
            ContentJobsTest.view().undo();
         }
      });
      assertChildren("Flights", "Hotel");
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.view().redo();
         }
      });
      assertChildren("Flights", "Tent");
   }

   @Test
   public void arrowsTabAndCtrlASelectTopicsOnTheMap() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapPanel view = ContentJobsTest.view();
            Topic flights = ContentJobsTest.topic(0);
            Topic hotel = ContentJobsTest.topic(1);
            ContentJobsTest.select(flights);
            // Traced from Flights: Tab moves to Hotel, Shift+Tab goes to the central topic, Right
            // moves to Flights and Left back to the central topic.
            ContentJobsTest.pressOnMap(KeyEvent.VK_TAB, 0);
            assertSame(hotel, view.getSelectedTopic());
            ContentJobsTest.pressOnMap(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK);
            assertSame(central(), view.getSelectedTopic());
            ContentJobsTest.pressOnMap(KeyEvent.VK_RIGHT, 0);
            assertSame(flights, view.getSelectedTopic());
            ContentJobsTest.pressOnMap(KeyEvent.VK_LEFT, 0);
            assertSame(central(), view.getSelectedTopic());
         }
      });
      // Ctrl+A is run through the window's binding from the test thread and then flushed, like
      // press does.
      ContentJobsTest.pressKey(KeyEvent.VK_A, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            for (Topic topic : ContentJobsTest.map().getTopics())
               assertTrue(topic.getText(), graph().isCellSelected(GeneralUtils.findCell(graph(), topic)));
         }
      });
   }

   @Test
   public void theEditMenusCopyAndCutItemsCopyAndCutTheSelectedTopic() throws Exception
   {
      final Topic flights = ContentJobsTest.topic(0);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(ContentJobsTest.topic(1));
            // The Copy item is found by its accelerator, Ctrl+C, and clicked while Hotel is
            // selected.
            ContentJobsTest.menuBarItem(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK)).doClick(0);
            ContentJobsTest.select(central());
         }
      });
      press(KeyEvent.VK_V, InputEvent.CTRL_MASK);
      // Pasting with the central topic selected adds the copy as a third child, so the map holds
      // four topics.
      assertChildren("Flights", "Hotel", "Hotel");
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(flights);
            // The Cut item, found by Ctrl+X, removes Flights from the children and its cell from
            // the graph.
            ContentJobsTest.menuBarItem(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK)).doClick(0);
            assertFalse(central().getChildren().contains(flights));
            assertNull(GeneralUtils.findCell(graph(), flights));
         }
      });
   }

   @Test
   public void ctrlXKeepsTheCentralTopicCutsTheRestOfTheSelectionAndCtrlZBringsThatBack() throws Exception
   {
      final Topic flights = ContentJobsTest.topic(0);
      selectLater(central());
      press(KeyEvent.VK_X, InputEvent.CTRL_MASK);
      // With only the central topic selected, Ctrl+X leaves the map unchanged.
      assertChildren("Flights", "Hotel");
      onEventThread(new Runnable()
      {
         public void run()
         {
            graph().setSelectionCells(new Object[] { GeneralUtils.findCell(graph(), central()),
                  GeneralUtils.findCell(graph(), flights) });
         }
      });
      press(KeyEvent.VK_X, InputEvent.CTRL_MASK);
      // With Flights also selected, Ctrl+X takes Flights and leaves the central topic.
      assertChildren("Hotel");
      press(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(2, central().getChildren().size());
            assertTrue(central().getChildren().contains(flights));
         }
      });
   }

   @Test
   public void ctrlXCutsABranchCtrlZBringsItBackAndCtrlYCutsItAgain() throws Exception
   {
      // A one-element array lets the anonymous Runnable assign the topic, since captured locals
      // must be final.
      final Topic[] flights = new Topic[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            flights[0] = ContentJobsTest.topic(0);
            ContentJobsTest.select(flights[0]);
         }
      });
      ContentJobsTest.pressKey(KeyEvent.VK_X, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, central().getChildren().size());
            assertNull(GeneralUtils.findCell(graph(), flights[0]));
         }
      });
      ContentJobsTest.pressKey(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(2, central().getChildren().size());
            assertTrue(central().getChildren().contains(flights[0]));
            assertTrue(graph().getModel().contains(GeneralUtils.findCell(graph(), flights[0])));
         }
      });
      // Ctrl+Y redoes the cut that Ctrl+Z undid.
      ContentJobsTest.pressKey(KeyEvent.VK_Y, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, central().getChildren().size());
            assertNull(GeneralUtils.findCell(graph(), flights[0]));
         }
      });
   }
}
