/*
 * Drives the main window through content jobs on a freshly written map and checks their effect on
 * the MindMap model and on the JGraph view. Each test opens the frame before it and closes it
 * after, through the static frame field that the helpers here and FormatJobsTest read, so tests
 * must run one at a time. A job that may open a modal dialog is started with invokeLater; the test
 * then waits for the dialog or flushes events, and its checks run on the event thread. Components
 * are found by type and position in depth-first order rather than by name.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.iconlib.IconsPanel;
import com.valdador.imindmap.imagelib.ImagesPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The content of topics: properties and task info, images and icons from their side panes, notes,
 * links and attachments, and shortcuts typed on the map, each run from the main window on a map
 * made by the program's own save, and undone where it edits the map.
 */
public class ContentJobsTest
{
   /**
    * Gives each test its own folder for the map file and the picture library, deleted after the
    * test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   static IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      // the image library and the icons pane show the pictures of their folders
      File library = tmp.newFolder("library");
      // The picture is 40 by 30 pixels; the clipart test checks that it is drawn 40 wide.
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(library, "beach.png"));
      GeneralSettings.setImageDirectory(library);
      // Both panes read the same folder, so the icons pane lists the same picture.
      GeneralSettings.setIconsDirectory(library);
      // The tests reach the central topic's children by index through topic().
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel"));
      // Dialogs stay open for the tests to drive; a test that expects none turns the closing back
      // on.
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      // The pause is lifted before closing, so the fixture's static state does not carry into the
      // next test.
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void insertNoteItemPutsANoteBoxOnTheMapForEditingAndUndoTakesItAway() throws Exception
   {
      // clickLater returns at once; flushEvents then lets the item's job finish before the checks.
      clickLater((JMenuItem) FormatJobsTest.menusField("insertNoteItem"));
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The map starts with no notes, so the note just inserted is the only one, at index 0.
            assertEquals(1, map().getNodeDataList().size());
            NodeData note = map().getNodeDataList().get(0);
            assertNotNull(GeneralUtils.findCell(graph(), note));
            // Insertion opens the note's text for editing; the test checks that, then cancels the
            // editing before undoing.
            assertTrue(graph().isEditing());
            graph().cancelEditing();

            // Undo removes the note from the model and from the graph, where findCell then gives
            // null.
            view().undo();
            assertTrue(map().getNodeDataList().isEmpty());
            assertEquals(null, GeneralUtils.findCell(graph(), note));
         }
      });
   }

   @Test
   public void ctrlETypedOnTheMapPutsANoteBoxOnTheMapAsTheWindowDoes() throws Exception
   {
      // no dialog belongs to this job: one that shows is closed
      MainFrameFixture.pauseDialogCloser(false);
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(1));
            // pressOnMap calls the graph's key listeners directly; a consumed event shows that one
            // of them handled Ctrl+E.
            assertTrue(pressOnMap(KeyEvent.VK_E, InputEvent.CTRL_MASK).isConsumed());
            assertEquals(1, map().getNodeDataList().size());
            graph().cancelEditing();
         }
      });
   }

   @Test
   public void mapPropertiesActionOpensTheCellDialogWhoseOkSetsTheTopicsTextAndNotes() throws Exception
   {
      // The dialog edits the selected topic, so the topic is selected before the action is queued.
      select(topic(0));
      // Queued with invokeLater, since the dialog it opens is modal and would block this thread.
      runLater((Action) FormatJobsTest.menusField("mapPropertiesAction"));
      // Waits up to about ten seconds for the dialog to show.
      final CellDialog dialog = waitForWindow(CellDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // In depth-first order the first text field holds the topic's text and the first text
            // area its notes.
            find(dialog.getContentPane(), JTextField.class, 0).setText("Flights to Rome");
            find(dialog.getContentPane(), JTextArea.class, 0).setText("book early");
            // The default button confirms the dialog; isShowing then shows it closed before the
            // topic is read.
            dialog.getRootPane().getDefaultButton().doClick(0);
            assertFalse(dialog.isShowing());
            assertEquals("Flights to Rome", topic(0).getText());
            assertEquals("book early", topic(0).getNotes());
         }
      });
   }

   @Test
   public void ctrlShiftIShowsTheImageLibraryWhosePictureIsInsertedBesideTheSelectedTopicAndUndoTakesItAway() throws Exception
   {
      // Showing the images pane is queued and then flushed, so the pane is in the root pane before
      // it is searched.
      clickLater((JMenuItem) FormatJobsTest.menusField("insertClipartItem"));
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(1));
            // The bounds of the topic's cell view, taken before insertion to compare with where
            // the image lands.
            Rectangle2D branch = graph().getGraphLayoutCache().getMapping(GeneralUtils.findCell(graph(), topic(1)), false).getBounds();
            // Counted before insertion, so the new image is the attachment at index before.
            int before = map().getAttachments().size();
            doubleClickFirst(find(frame.getRootPane(), ImagesPanel.class, 0));
            assertEquals(before + 1, map().getAttachments().size());
            Attachment image = map().getAttachments().get(before);
            assertTrue(image.getPath().endsWith("beach.png"));
            assertNotNull(GeneralUtils.findCell(graph(), image));
            // the picture is drawn at its own size beside the branch of the selected topic
            Rectangle2D shown = graph().getGraphLayoutCache().getMapping(GeneralUtils.findCell(graph(), image), false).getBounds();
            // The picture is 40 pixels wide, so the view keeps its own width; a delta of 0 asks
            // for an exact match.
            assertEquals(40, shown.getWidth(), 0);
            // The branch bounds grown by 200 on every side: a branch at (100, 50), 80 by 20, gives
            // a box from (-100, -150), 480 by 420, which must hold the image.
            assertTrue(shown + " near " + branch, new Rectangle2D.Double(branch.getX() - 200, branch.getY() - 200,
                  branch.getWidth() + 400, branch.getHeight() + 400).contains(shown));

            view().undo();
            assertEquals(before, map().getAttachments().size());
            assertEquals(null, GeneralUtils.findCell(graph(), image));
         }
      });
   }

   @Test
   public void ctrlIShowsTheIconsPaneWhoseIconIsInsertedAsAnExternalReferenceAndUndoTakesItAway() throws Exception
   {
      clickLater((JMenuItem) FormatJobsTest.menusField("insertIconItem"));
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
            int before = map().getAttachments().size();
            // The icons pane is searched under the frame's root pane, where the menu item showed
            // it.
            doubleClickFirst(find(frame.getRootPane(), IconsPanel.class, 0));
            assertEquals(before + 1, map().getAttachments().size());
            Attachment inserted = map().getAttachments().get(before);
            // The icon is stored as an attachment whose file type is "map".
            assertEquals("map", inserted.getFileType());

            view().undo();
            assertEquals(before, map().getAttachments().size());
         }
      });
   }

   @Test
   public void insertLinkItemLinksTheChosenFileToTheSelectedTopicAndTheMapKeepsIt() throws Exception
   {
      // An empty file is enough, since only its path is compared.
      final File document = tmp.newFile("tickets.txt");
      select(topic(1));
      // The item opens a modal file chooser, so it is clicked later and the test waits for the
      // dialog that holds the chooser.
      clickLater((JMenuItem) FormatJobsTest.menusField("insertLinkItem"));
      final JFileChooser chooser = waitForDialogWith(JFileChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            chooser.setSelectedFile(document);
            // Approving with the file set as the selection closes the chooser as its Open button
            // would.
            chooser.approveSelection();
         }
      });
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The link is expected as the topic's last attachment, and the same object must also
            // be in the map's list.
            Attachment linked = topic(1).getAttachments().get(topic(1).getAttachments().size() - 1);
            assertEquals(document.getAbsolutePath(), linked.getPath());
            assertTrue(map().getAttachments().contains(linked));
         }
      });
   }

   @Test
   public void menuAcceleratorTypedOnTheMapRunsItsMenuAction() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Ctrl+= is the accelerator of the zoom-in item; the scale grows only if the map's key
            // listener runs that item's action.
            double scale = graph().getScale();
            assertTrue(pressOnMap(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK).isConsumed());
            assertTrue(graph().getScale() > scale);
         }
      });
   }

   // ------------------------------------------------------------------ helpers

   /** Selects the first entry of the pane's list and double-clicks it, as a user inserts it. */
   static void doubleClickFirst(Container pane)
   {
      // Only the first list of the pane is used.
      JList list = find(pane, JList.class, 0);
      // Selected first, as a user's first click would select it before the double click.
      list.setSelectedIndex(0);
      // Click count 2 at (5, 5) with button 1; the listeners are called directly rather than
      // through the event queue, so they run at once on the calling thread.
      MouseEvent click = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 2, false,
            MouseEvent.BUTTON1);
      MouseListener[] listeners = list.getMouseListeners();
      for (int i = 0; i < listeners.length; i++)
         listeners[i].mouseClicked(click);
   }

   File picture() throws Exception
   {
      File file = tmp.newFile("photo.png");
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
      return file;
   }

   /**
    * Runs the action on the event thread later without waiting, so a modal dialog it opens cannot
    * block the test; the event's source is the frame.
    */
   static void runLater(final Action action)
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            action.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   static MindMapPanel view()
   {
      // The view of the active map panel; the tests only ever see the active map.
      return frame.getActiveMapPanel().mapView;
   }

   static JGraph graph()
   {
      return view().getGraph();
   }

   static MindMap map()
   {
      return frame.getActiveMapPanel().getMindMap();
   }

   static Topic topic(int index)
   {
      // The central topic's children in their stored order, so index 0 is the first child.
      return map().getCentralTopic().getChildren().get(index);
   }

   static void select(Topic topic)
   {
      // Selection goes through the graph cell that shows the topic.
      graph().setSelectionCell(GeneralUtils.findCell(graph(), topic));
   }

   /** Presses the key on the map (on the event thread), as its key listeners hear it; answers the event. */
   static KeyEvent pressOnMap(int keyCode, int modifiers)
   {
      // The event's source is the graph, and it carries no key char, as a KEY_PRESSED event may.
      KeyEvent press = new KeyEvent(graph(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode,
            KeyEvent.CHAR_UNDEFINED);
      // Each listener hears the same event object, so a consume by any of them is seen by the
      // caller through isConsumed.
      KeyListener[] listeners = graph().getKeyListeners();
      for (int i = 0; i < listeners.length; i++)
         listeners[i].keyPressed(press);
      return press;
   }

   /**
    * Runs the main window's key binding for the key on the event thread, without waiting for it:
    * the job may open a modal dialog.
    */
   static void pressKey(int keyCode, int modifiers)
   {
      // A key-pressed stroke, matching how the root pane's bindings are stored.
      final KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, modifiers);
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            JRootPane root = frame.getRootPane();
            // The stroke gives an action name from the root pane's WHEN_IN_FOCUSED_WINDOW map, and
            // the name gives the action from its action map.
            Action action = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke));
            action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   /** Clicks the button on the event thread, without waiting: it may open a modal dialog. */
   static void clickLater(final javax.swing.AbstractButton button)
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            // doClick(0) presses and releases with no pause, then fires the button's action.
            button.doClick(0);
         }
      });
   }

   /** The item of the menu bar that shows the accelerator, reached as a user reaches it. */
   static JMenuItem menuBarItem(KeyStroke accelerator)
   {
      JMenuBar bar = frame.menuFactory.menuBar;
      for (int i = 0; i < bar.getMenuCount(); i++)
      {
         JMenuItem item = itemWith(bar.getMenu(i), accelerator);
         if (item != null)
            return reached(item);
      }
      throw new AssertionError("no item of " + accelerator + " in the menu bar");
   }

   /** The item of the menus' field, reached as a user reaches it. */
   static JMenuItem menuBarItem(String field)
   {
      return reached((JMenuItem) FormatJobsTest.menusField(field));
   }

   private static JMenuItem itemWith(JMenu menu, KeyStroke accelerator)
   {
      for (int i = 0; i < menu.getItemCount(); i++)
      {
         JMenuItem item = menu.getItem(i);
         JMenuItem found = item instanceof JMenu ? itemWith((JMenu) item, accelerator) : item;
         if (found != null && accelerator.equals(found.getAccelerator()))
            return found;
      }
      return null;
   }

   /** Asserts that the item and each menu from the menu bar down to it are enabled. */
   private static JMenuItem reached(JMenuItem item)
   {
      Component c = item;
      while (!(c instanceof JMenuBar))
      {
         assertNotNull("not in the menu bar", c);
         assertTrue("disabled: " + c, c.isEnabled());
         c = c.getParent() instanceof JPopupMenu ? ((JPopupMenu) c.getParent()).getInvoker() : c.getParent();
      }
      assertSame(frame.menuFactory.menuBar, c);
      return item;
   }

   /** Waits for a showing window of the type. */
   static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
   {
      // 100 rounds of 100 ms: the wait gives up after about ten seconds.
      for (int i = 0; i < 100; i++)
      {
         // Window.getWindows also lists windows that are not shown, hence the isShowing check.
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
            if (type.isInstance(windows[j]) && windows[j].isShowing())
               return type.cast(windows[j]);
         // Sleeps off the event thread, so the window can come up in the meantime.
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getSimpleName() + " showing");
   }

   /** Waits for a showing dialog that holds a component of the type, and gives that component. */
   static <T extends Component> T waitForDialogWith(Class<T> type) throws InterruptedException
   {
      // Same ten-second wait as waitForWindow, but over showing dialogs only.
      for (int i = 0; i < 100; i++)
      {
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
         {
            if (windows[j] instanceof Dialog && windows[j].isShowing())
            {
               // The dialog's own tree is searched for the first component of the type; a showing
               // dialog without one is passed over.
               T found = find(windows[j], type, 0);
               if (found != null)
                  return found;
            }
         }
         Thread.sleep(100);
      }
      throw new AssertionError("no dialog with a " + type.getSimpleName());
   }

   /** The index-th component of the type in the container, depth first. */
   static <T extends Component> T find(Container container, Class<T> type, int index)
   {
      // The index is held in a one-element array so that every level of the recursion counts down
      // the same number: an index of 2 skips two matches, wherever they sit in the tree, and
      // returns the third.
      int[] left = new int[] { index };
      return find(container, type, left);
   }

   private static <T extends Component> T find(Container container, Class<T> type, int[] left)
   {
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         // The counter is tested before it is lowered, so the match met when it is 0 is returned
         // and each earlier match lowers it by one.
         if (type.isInstance(c) && left[0]-- == 0)
            return type.cast(c);
         // A match that is not the one wanted is still searched inside, since any Component that
         // is a Container may hold more.
         if (c instanceof Container)
         {
            T found = find((Container) c, type, left);
            if (found != null)
               return found;
         }
      }
      // Null when the tree holds fewer than index + 1 components of the type.
      return null;
   }
}
