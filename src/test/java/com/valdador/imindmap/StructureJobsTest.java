/*
 * Drives the main window's structure commands through key strokes and menu items, then checks the
 * map model and the graph's visibility and selection. Setup saves a map with Rome under the
 * central topic's first child, opens it, and sets the static ContentJobsTest.frame before any
 * ContentJobsTest helper runs. The flights and hotel helpers are ContentJobsTest.topic(0) and
 * topic(1). The shown and selected helpers find a topic's graph cell through
 * GeneralUtils.findCell. Graph reads and selections run inside onEventThread, while key presses go
 * through pressAndWait from the test thread.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.KeyStroke;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The structure of the map from the main window: pasting branches, collapsing and
 * expanding branches and locking the map, each run through the window's key bindings on a map
 * made by the program's own save (Holiday with Flights, whose child is Rome, and Hotel), and
 * undone where it edits the map.
 */
public class StructureJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      // Each test writes its map anew into its own TemporaryFolder, so every test starts from the
      // unedited Holiday map.
      frame = MainFrameFixture.openFrame(writeHoliday(tmp.getRoot()));
      // This static field is shared with other test classes' setups, which assign it too, so it
      // must be set here before any helper call.
      ContentJobsTest.frame = frame;
   }

   /** Saves the map Holiday with Flights, whose child is Rome, and Hotel, through the program's own save. */
   static File writeHoliday(File folder) throws Exception
   {
      File file = MainFrameFixture.writeMapFile(folder, "Holiday", "Flights", "Hotel");
      MindMap map = MindMapFileIO.load(file);
      // Rome is built on the loaded map and initialised before being added under the central
      // topic's first child; its text is set once it is in the tree.
      Topic rome = new Topic(map);
      rome.init();
      map.getCentralTopic().getChildren().get(0).addChild(rome);
      rome.setText("Rome");
      // The save must succeed or setup fails; the window then opens the map as the program itself
      // wrote it, Rome included.
      assertTrue(MindMapFileIO.saveZipArchive(map, file));
      return file;
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   private static Topic flights()
   {
      return ContentJobsTest.topic(0);
   }

   private static Topic hotel()
   {
      return ContentJobsTest.topic(1);
   }

   static boolean shown(Topic topic)
   {
      // A collapsed branch leaves its descendants' cells invisible in the layout cache, which is
      // how the collapse tests observe collapsing.
      return ContentJobsTest.graph().getGraphLayoutCache().isVisible(GeneralUtils.findCell(ContentJobsTest.graph(), topic));
   }

   private static boolean selected(Topic topic)
   {
      return ContentJobsTest.graph().isCellSelected(GeneralUtils.findCell(ContentJobsTest.graph(), topic));
   }

   /**
    * Flushing events after the press lets the bound action finish on the event thread before the
    * caller inspects the map.
    */
   private static void pressAndWait(int keyCode, int modifiers) throws Exception
   {
      ContentJobsTest.pressKey(keyCode, modifiers);
      MainFrameFixture.flushEvents();
   }

   @Test
   public void ctrlVPastesTheCopiedBranchUnderTheSelectedTopicAndUndoTakesItAway() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(flights());
         }
      });
      // Ctrl+C copies the whole selected branch; the assertion on Rome below shows the child came
      // along.
      pressAndWait(KeyEvent.VK_C, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(hotel());
         }
      });
      // The paste goes under whichever topic is selected at that moment, here Hotel.
      pressAndWait(KeyEvent.VK_V, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, hotel().getChildren().size());
            Topic copy = hotel().getChildren().get(0);
            assertEquals("Flights", copy.getText());
            assertEquals("Rome", copy.getChildren().get(0).getText());
            // The copy must be registered in the map's topic list and have a visible cell, not
            // only hang under Hotel.
            assertTrue(ContentJobsTest.map().getTopics().contains(copy));
            assertTrue(shown(copy));

            // A single undo removes the whole pasted branch, both from Hotel's children and from
            // the map's topic list.
            ContentJobsTest.view().undo();
            assertTrue(hotel().getChildren().isEmpty());
            assertFalse(ContentJobsTest.map().getTopics().contains(copy));
         }
      });
   }

   @Test
   public void altMCollapsesTheBranchesUndoShowsThemAndAltXExpandsTheSelectedBranch() throws Exception
   {
      // One-element arrays let one anonymous Runnable hand topics on to later ones, since the
      // locals they capture must be final.
      final Topic[] rome = new Topic[1];
      final Topic[] added = new Topic[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            rome[0] = flights().getChildren().get(0);
            assertTrue(shown(rome[0]));
            ContentJobsTest.select(hotel());
         }
      });
      // a topic added in this session (Ctrl+Alt+N adds a child to the selected topic)
      pressAndWait(KeyEvent.VK_N, InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The new topic is Hotel's only child, so index 0 is it.
            added[0] = hotel().getChildren().get(0);
            assertTrue(shown(added[0]));
         }
      });
      // After Alt+M, Rome and the added topic are hidden while Flights, a child of the central
      // topic, stays visible.
      pressAndWait(KeyEvent.VK_M, InputEvent.ALT_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertFalse(shown(rome[0]));
            assertFalse(shown(added[0]));
            assertTrue(shown(flights()));
            // Undo shows both hidden topics again and redo hides them again, so the collapse is
            // one undoable edit.
            ContentJobsTest.view().undo();
            assertTrue(shown(rome[0]));
            assertTrue(shown(added[0]));
            ContentJobsTest.view().redo();
            assertFalse(shown(rome[0]));
            // Flights is selected so that Alt+X expands its branch and brings Rome back.
            ContentJobsTest.select(flights());
         }
      });
      pressAndWait(KeyEvent.VK_X, InputEvent.ALT_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(shown(rome[0]));
         }
      });
   }

   @Test
   public void theSelectSubmenuSelectsABranchTheNextSiblingOrAllTopics() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(flights());
            // doClick(0) fires the item without the pressed-look delay; on the event thread the
            // action has run before the next assertion.
            ContentJobsTest.menuBarItem("selectBranchItem").doClick(0);
            assertTrue(selected(flights()));
            assertTrue(selected(flights().getChildren().get(0)));
            assertFalse(selected(hotel()));

            ContentJobsTest.select(flights());
            // A selection count of 1 shows that the sibling item moves the selection from Flights
            // to Hotel rather than adding to it.
            ContentJobsTest.menuBarItem("selectSiblingsItem").doClick(0);
            assertEquals(1, ContentJobsTest.graph().getSelectionCount());
            assertTrue(selected(hotel()));

            // The select-all item is found by its Ctrl+A accelerator; the topic's text is the
            // failure message of each check.
            ContentJobsTest.menuBarItem(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK)).doClick(0);
            for (Topic topic : ContentJobsTest.map().getTopics())
               assertTrue(topic.getText(), selected(topic));
         }
      });
   }

   @Test
   public void theExpandSubmenusItemsCollapseAndExpandTheBranches() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            Topic rome = flights().getChildren().get(0);
            ContentJobsTest.select(hotel());
            // With only Hotel selected, collapseAllItem still hides Rome under Flights.
            ContentJobsTest.menuBarItem("collapseAllItem").doClick(0);
            assertFalse(shown(rome));
            assertTrue(shown(flights()));
            ContentJobsTest.select(flights());
            ContentJobsTest.menuBarItem("expandAllItem").doClick(0);
            assertTrue(shown(rome));
         }
      });
   }

   /** Ctrl+L, the shortcut of the lock item (which has a listener, not an action), typed on the map. */
   @Test
   public void ctrlLTypedOnTheMapLocksTheMap() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The returned key event being consumed shows that the map's key handling took Ctrl+L.
            assertTrue(ContentJobsTest.pressOnMap(KeyEvent.VK_L, InputEvent.CTRL_MASK).isConsumed());
            assertTrue(ContentJobsTest.map().isLocked());
         }
      });
   }

   @Test
   public void altLLocksTheMapAndAgainUnlocksIt() throws Exception
   {
      // Alt+L toggles the lock: the first press locks the map and the second unlocks it.
      pressAndWait(KeyEvent.VK_L, InputEvent.ALT_MASK);
      assertTrue(ContentJobsTest.map().isLocked());
      pressAndWait(KeyEvent.VK_L, InputEvent.ALT_MASK);
      assertFalse(ContentJobsTest.map().isLocked());
   }
}
