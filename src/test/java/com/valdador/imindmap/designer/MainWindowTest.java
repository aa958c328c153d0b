/*
 * Each test writes a small map file into a temporary folder, opens the main frame on it through
 * the fixture, and runs its checks inside onEventThread. The frame field is shared with
 * closeWindow, which closes it after every test. The last test swaps in a security manager that
 * turns System.exit into an exception, calls main with no arguments, and then checks that no main
 * window was left behind and that both guards refuse in this test environment.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.CommandMenuBar;
import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.ClassPathValidator;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.LicenseDialog;

import java.awt.Frame;
import java.io.File;
import java.security.Permission;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.jgraph.graph.EdgeView;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The main window behind the licence gate: main stops at its guards; behind them the
 * window, built as main builds it, shows the map of its file in a document tab with its menus
 * and command bars, and follows the selection of a topic.
 */
public class MainWindowTest
{
   /**
    * Gives each test a fresh directory that is removed afterwards, so map files from different
    * tests never collide.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Set by the tests that open a window; it stays unset in mainEndsAtItsGuards.
    */
   private IMindMapMainFrame frame;

   @After
   public void closeWindow() throws Exception
   {
      // Runs after each test whether it passed or failed, so a window from one test does not add
      // to mainWindowCount in another.
      MainFrameFixture.close(frame);
   }

   @Test
   public void windowShowsTheMapOfItsFileInADocumentTabWithMenusAndBars() throws Exception
   {
      // Central topic "Holiday" with two children, which is why the checks below expect that text
      // and two children.
      final File mapFile = MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel");

      frame = MainFrameFixture.openFrame(mapFile);

      // Swing components may only be touched on the event dispatch thread, so the checks are
      // handed to onEventThread.
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(frame.isShowing());
            assertEquals(1, frame.getDocumentPane().getDocumentCount());
            MindMapDesignerPanel panel = frame.getActiveMapPanel();
            // Comparing absolute files lets the check pass even when one side holds a relative
            // path.
            assertEquals(mapFile.getAbsoluteFile(), panel.getFile().getAbsoluteFile());
            assertTrue(panel.mapView.isShowing());
            Topic central = panel.getMindMap().getCentralTopic();
            assertEquals("Holiday", central.getText());
            assertEquals(2, central.getChildren().size());
            JGraph graph = panel.mapView.getGraph();
            // findCell maps a model topic to its graph cell; null would mean the topic was never
            // drawn.
            assertNotNull(GeneralUtils.findCell(graph, central));
            for (Topic child : central.getChildren())
            {
               Object cell = GeneralUtils.findCell(graph, child);
               // The child's text is the failure message, naming the branch that went wrong.
               assertNotNull(child.getText(), cell);
               // the branch is drawn where it runs: its view's bounds hold the point it starts from
               EdgeView branch = (EdgeView) graph.getGraphLayoutCache().getMapping(cell, false);
               assertTrue(child.getText(), branch.getBounds().contains(branch.getPoint(0)));
            }

            CommandMenuBar menuBar = frame.menuFactory.menuBar;
            assertTrue(menuBar.isShowing());
            // More than five menus, and the loop below requires each one to hold at least one
            // item.
            assertTrue(menuBar.getMenuCount() > 5);
            for (int i = 0; i < menuBar.getMenuCount(); i++)
            {
               JMenu menu = menuBar.getMenu(i);
               assertTrue("menu " + i + " is empty", menu.getItemCount() > 0);
            }
            List<String> bars = frame.getDockableBarManager().getAllDockableBarNames();
            assertTrue(bars.size() >= 2);
            int shown = 0;
            for (String name : bars)
            {
               CommandBar bar = frame.getDockableBarManager().getDockableBar(name);
               // A registered bar that is hidden or has no components does not count towards the
               // two required.
               if (bar.isShowing() && bar.getComponentCount() > 0)
                  shown++;
            }
            assertTrue(shown >= 2);
         }
      });
   }

   @Test
   public void selectingATopicUpdatesTheMenusAndItsPopupMenusOpen() throws Exception
   {
      File mapFile = MainFrameFixture.writeMapFile(tmp.getRoot(), "Garden", "Roses", "Beans");
      frame = MainFrameFixture.openFrame(mapFile);

      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapDesignerPanel panel = frame.getActiveMapPanel();
            JGraph graph = panel.mapView.getGraph();
            Topic roses = panel.getMindMap().getCentralTopic().getChildren().get(0);

            // Selecting through the graph rather than the panel checks that the map view follows
            // graph selection.
            graph.setSelectionCell(GeneralUtils.findCell(graph, roses));

            // assertSame demands the very Topic object, not an equal copy.
            assertSame(roses, panel.mapView.getSelectedTopic());
            // the Add Child item follows the selection
            assertTrue(frame.menuFactory.getAddChildItem().isEnabled());
            JPopupMenu popup = frame.menuFactory.createPopupMenu();
            assertTrue(popup.getComponentCount() > 0);
            // Showing and then hiding the popup at (10, 10) checks that it can be displayed over
            // the graph without throwing.
            popup.show(graph, 10, 10);
            popup.setVisible(false);
            assertTrue(frame.menuFactory.createContextMenu(panel.getPlaceholder(), true, false).getComponentCount() > 0);
            assertTrue(frame.menuFactory.createMainPopup().getComponentCount() > 0);

            graph.clearSelection();
            assertFalse(frame.menuFactory.getAddChildItem().isEnabled());
            // Called last with nothing selected; it must run without throwing.
            frame.menuFactory.updateActionStates();
         }
      });
   }

   /** Turns System.exit into an exception, so that main's end can be seen. */
   private static final class ExitTrap extends SecurityManager
   {
      /**
       * Leaving this empty grants every other permission, which lets the finally block set the
       * previous manager back.
       */
      @Override
      public void checkPermission(Permission perm)
      {
      }

      @Override
      public void checkExit(int status)
      {
         // The status is carried in the message so the test can check which code main exited with.
         throw new SecurityException("exit " + status);
      }
   }

   private static int mainWindowCount()
   {
      int count = 0;
      // Disposed frames still appear in getFrames but are no longer displayable, so only live main
      // frames are counted.
      Frame[] frames = Frame.getFrames();
      for (int i = 0; i < frames.length; i++)
         if (frames[i] instanceof IMindMapMainFrame && frames[i].isDisplayable())
            count++;
      return count;
   }

   @Test
   public void mainEndsAtItsGuards() throws Exception
   {
      MainFrameFixture.startDialogCloser();
      int windowsBefore = mainWindowCount();
      // Kept so the finally block can restore it and later tests run without the trap.
      SecurityManager previous = System.getSecurityManager();
      System.setSecurityManager(new ExitTrap());
      try
      {
         IMindMapMainFrame.main(new String[0]);
         fail("main went past its guards");
      }
      catch (SecurityException e)
      {
         // Exit status 0 is the one expected from the guards.
         assertEquals("exit 0", e.getMessage());
      }
      finally
      {
         System.setSecurityManager(previous);
      }
      assertEquals(windowsBefore, mainWindowCount());
      String classPath = System.getProperty("java.class.path");
      // The first class path entry fails the validator, which is the first guard main meets.
      assertFalse(ClassPathValidator.isAllowed(classPath.split(File.pathSeparator)[0]));
      // the second guard, the licence gate, finds no licence
      assertFalse(new LicenseDialog().check(true, false));
   }
}
