/*
 * Drives the main window's key bindings and menu items against a saved map of Trip with Flights
 * and Hotel, then checks the graph's scale, which of the map, outline and timeline shows, full
 * screen and bars, grid and snap, and file drops. pressKey runs the root pane's binding for a key
 * stroke on the event thread, and clickMenuItem finds a menu item by its action's class and clicks
 * it; both flush pending events afterward so the assertions see the result. panel() and graph()
 * look up the active map panel anew on each call. Private fields of the menus, the options dialog
 * and the chart are read through reflection. Several tests read a GeneralSettings value first and
 * compare against it, since those settings are static and outlive a single test.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.MindMapGanttChart;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.zalbevio.mindmap.ContextMenuHost;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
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
 * The views of a map: zoom, the map/outline/timeline views, full screen, bars and panes,
 * grid and snap, and files dropped onto the map, each run from the main window on a map made by
 * the program's own save.
 */
public class ViewJobsTest
{
   /**
    * Each test gets a fresh folder for its map file and for the files it drops.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Set by openWindow before each test and closed by closeWindow after it.
    */
   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      // Tests rely on the central topic Trip having Flights as child 0 and Hotel as child 1.
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Trip", "Flights", "Hotel"));
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void zoomKeysChangeTheScaleOfTheMap() throws Exception
   {
      // An array lets the anonymous Runnables hand values back to the test thread: index 0 is the
      // Ctrl+0 scale, 1 after one zoom in, 2 after one zoom out.
      final double[] scale = new double[3];
      pressKey(KeyEvent.VK_0, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // actual size, unless the map needs more to fill the view
            scale[0] = graph().getScale();
            // Ctrl+0 gives the larger of 1 and the fit zoom: a fit of 0.6 gives 1.0, a fit of 1.3
            // gives 1.3.
            assertEquals(Math.max(1.0, panel().getFitZoom()), scale[0], 1e-9);
         }
      });
      // One step in then one step out must land on the starting scale within 1e-9, so the two
      // steps undo each other.
      pressKey(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK);
      scale[1] = scale();
      pressKey(KeyEvent.VK_MINUS, InputEvent.CTRL_MASK);
      scale[2] = scale();
      assertTrue(scale[1] > scale[0]);
      assertEquals(scale[0], scale[2], 1e-9);

      pressKey(KeyEvent.VK_9, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the map fills the view less its margins
            java.awt.Rectangle view = panel().mapView.scrollPane.getViewport().getViewRect();
            java.awt.geom.Rectangle2D bounds = graph().getCellBounds(graph().getRoots());
            // The fit leaves a margin of 100 in each direction: a 900 by 700 view and 400 by 200
            // map bounds give min(800/400, 600/200) = 2.
            double fit = Math.min((view.width - 100) / bounds.getWidth(), (view.height - 100) / bounds.getHeight());
            assertEquals(fit, graph().getScale(), 1e-6);
         }
      });
   }

   @Test
   public void theViewMenusItemOfCtrl0ShowsTheMapAtItsActualSize() throws Exception
   {
      // Two steps in put the scale above actual size, so the menu item's effect can be seen.
      pressKey(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK);
      pressKey(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            double actual = Math.max(1.0, panel().getFitZoom());
            assertTrue(graph().getScale() > actual);
            // The item is found by its Ctrl+0 accelerator instead of its action class.
            AbstractButton item = findItem(frame.menuFactory.menuBar, KeyStroke.getKeyStroke(KeyEvent.VK_0, InputEvent.CTRL_MASK));
            assertTrue(item.isEnabled());
            item.doClick(0);
            assertEquals(actual, graph().getScale(), 1e-9);
         }
      });
   }

   @Test
   public void ctrlOneToThreeSwitchTheMapBetweenMapOutlineAndTimelineViews() throws Exception
   {
      // Ctrl+2 shows the outline in place of the map; Ctrl+3 shows the map together with the split
      // pane.
      pressKey(KeyEvent.VK_2, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(panel().viewMode.isOutlineMode());
            assertTrue(panel().outlineView.isShowing());
            assertFalse(panel().mapView.isShowing());
         }
      });
      pressKey(KeyEvent.VK_3, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(panel().viewMode.isOverviewMode());
            assertTrue(panel().mapView.isShowing());
            assertTrue(frame.getSplitPane().isShowing());
         }
      });
      // the view menu's radio item does the same as the key
      clickMenuItem(MapViewAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(panel().viewMode.isMapMode());
            assertTrue(panel().mapView.isShowing());
            // Back in map mode the split pane is no longer showing.
            assertFalse(frame.getSplitPane().isShowing());
         }
      });
   }

   @Test
   public void theOutlineViewListsTheTopicsOfTheMapAsTasks() throws Exception
   {
      clickMenuItem(OutlineViewAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The outline's table is the first ContextMenuHost found inside the outline view.
            ContextMenuHost table = find(panel().outlineView, ContextMenuHost.class);
            assertTrue(table.isShowing());
            // the central topic and its two children
            assertEquals(3, table.getRowCount());
            // Every cell is joined with a separator so a failure message shows the whole table;
            // contains makes the check independent of column order.
            String rows = "";
            for (int row = 0; row < table.getRowCount(); row++)
               for (int column = 0; column < table.getColumnCount(); column++)
                  rows += String.valueOf(table.getValueAt(row, column)) + "|";
            assertTrue(rows, rows.contains("Flights") && rows.contains("Hotel"));
            // the tree column draws each topic in its own row
            assertEquals(table.getCellRect(2, 0, true).y, table.getTree().getRowBounds(2).y);
         }
      });
   }

   @Test
   public void aRightClickBelowTheLastRowOfTheOutlineSelectsNoRow() throws Exception
   {
      clickMenuItem(OutlineViewAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContextMenuHost table = find(panel().outlineView, ContextMenuHost.class);
            // The press is 20 pixels below the bottom of the last row, so it lies under all rows;
            // it is a right button press with the popup trigger set.
            java.awt.Rectangle last = table.getCellRect(table.getRowCount() - 1, 0, true);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                  InputEvent.BUTTON3_DOWN_MASK, last.x + 5, last.y + last.height + 20, 1, true, MouseEvent.BUTTON3));
            // -1 means no row was selected by the press.
            assertEquals(-1, table.getSelectedRow());
         }
      });
   }

   @Test
   public void theTimelineShowsATaskBarForEachTopicAndADateForATopicWithoutDates() throws Exception
   {
      // Flights gets the due date the program gives a topic it adds; Hotel keeps none
      onEventThread(new Runnable()
      {
         public void run()
         {
            com.valdador.imindmap.classlibrary.Topic flights = panel().getMindMap().getCentralTopic().getChildren().get(0);
            // 86400000 ms is one day, so Flights is due one day after it was made.
            flights.setDueDate(new java.util.Date(flights.getCreated().getTime() + 86400000L));
         }
      });
      clickMenuItem(TimelineViewAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapGanttChart chart = panel().timelineView.getChart();
            assertTrue(chart.isShowing());
            // Three rows and three tasks: the central topic and its two children.
            assertEquals(3, panel().timelineView.getRowCount());
            // getTasksByBFS gives the tasks breadth-first: Trip, then Flights, then Hotel.
            List<com.yuxingwang.gantt.model.Task> tasks = chartModel(chart).getTasksByBFS();
            assertEquals(3, tasks.size());
            // the central topic is a summary bar over its children, named after it
            assertEquals("Trip", tasks.get(0).getName());
            // The summary bar ends where Flights ends, within 1000 ms.
            assertEquals(tasks.get(1).getEnd().getTimeInMillis(), tasks.get(0).getEnd().getTimeInMillis(), 1000);
            assertEquals("Flights", tasks.get(1).getName());
            // a topic without dates: a point on the day it was made, named after that day
            com.valdador.imindmap.classlibrary.Topic hotel = panel().getMindMap().getCentralTopic().getChildren().get(1);
            // The task is named after its creation day in the default locale's date format.
            assertEquals(java.text.DateFormat.getDateInstance().format(hotel.getCreated()), tasks.get(2).getName());
            // A start equal to its end makes the task a point.
            assertEquals(tasks.get(2).getStart(), tasks.get(2).getEnd());
            // the tree column draws each topic in its own row, the progress column its bar
            com.valdador.imindmap.MindMapPanel2 table = panel().timelineView;
            assertEquals(table.getCellRect(2, 0, true).y, table.getTree().getRowBounds(2).y);
            // The cell renderer of row 0, column 6 is prepared as a JProgressBar.
            assertTrue(table.prepareRenderer(table.getCellRenderer(0, 6), 0, 6) instanceof javax.swing.JProgressBar);
            // the row without dates shows no length and no end
            assertEquals("", table.getValueAt(2, 3));
            // Columns 3 and 5 give empty text for a row without dates.
            assertEquals("", table.getValueAt(2, 5));
         }
      });
   }

   @Test
   public void timelineRowsAndTasksSelectTheirTopicsAndADoubleClickShowsTheMap() throws Exception
   {
      clickMenuItem(TimelineViewAction.class);
      // The count of dialogs the fixture has closed is taken first; an equal count at the end
      // means the clicks led to no dialog it had to close.
      final int closed = MainFrameFixture.getClosedDialogs().size();
      onEventThread(new Runnable()
      {
         public void run()
         {
            com.valdador.imindmap.MindMapPanel2 table = panel().timelineView;
            List<com.valdador.imindmap.classlibrary.Topic> topics = panel().getMindMap().getCentralTopic().getChildren();
            // a click on the Hotel row selects Hotel on the map
            clickRow(table, 2, 1);
            assertEquals(topics.get(1), selectedTopic());
            // a click on the Flights task, the middle of the chart's three, selects the Flights row
            JComponent chart = (JComponent) table.getChart().getViewport().getView();
            // A press at x 5 and half the chart's preferred height falls on the middle of three
            // task rows, which is Flights at table row 1.
            chart.dispatchEvent(new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5,
                  chart.getPreferredSize().height / 2, 1, false, MouseEvent.BUTTON1));
            assertEquals(1, table.getSelectedRow());
            // a double click on the Hotel row selects Hotel and shows the map
            clickRow(table, 2, 2);
            assertEquals(topics.get(1), selectedTopic());
            assertTrue(panel().viewMode.isMapMode());
            assertTrue(panel().mapView.isShowing());
         }
      });
      // Checked on the test thread after all the clicks have run.
      assertEquals(closed, MainFrameFixture.getClosedDialogs().size());
   }

   private static void clickRow(javax.swing.JTable table, int row, int clicks)
   {
      // clickRow clicks 5 pixels inside column 2 of the row.
      java.awt.Rectangle cell = table.getCellRect(row, 2, true);
      // Each round is a press, release and click with a click count equal to the round, so two
      // rounds make a double click.
      for (int count = 1; count <= clicks; count++)
         for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
            table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, cell.x + 5,
                  cell.y + 5, count, false, MouseEvent.BUTTON1));
   }

   private com.valdador.imindmap.classlibrary.Topic selectedTopic()
   {
      // Exactly one cell must be selected; its topic is read from that cell's attributes.
      Object[] cells = graph().getSelectionCells();
      assertEquals(1, cells.length);
      return com.valdador.AttributeUtils.getTopic(graph().getModel().getAttributes(cells[0]));
   }

   @Test
   public void aTopicTextEditedInTheOutlineIsTheTextOfTheTopicOnTheMap() throws Exception
   {
      pressKey(KeyEvent.VK_2, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContextMenuHost table = find(panel().outlineView, ContextMenuHost.class);
            // Row 1 is Flights, since row 0 is the central topic.
            java.awt.Rectangle cell = table.getCellRect(1, 0, true);
            // a double click on the row's text starts the edit
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                  cell.x + cell.width - 5, cell.y + 5, 2, false, MouseEvent.BUTTON1));
            // A press with click count 2 near the right end of the row's text must start the edit
            // straight away.
            assertTrue(table.isEditing());
            javax.swing.JTextField field = (javax.swing.JTextField) table.getEditorComponent();
            field.setText("Trains");
            // postActionEvent fires the field's action as Enter would, which ends the edit and
            // stores the text.
            field.postActionEvent();
            assertFalse(table.isEditing());
            com.valdador.imindmap.classlibrary.Topic flights = panel().getMindMap().getCentralTopic().getChildren().get(0);
            assertEquals("Trains", flights.getText());
            // The map's graph cell for Flights shows the new text too, not only the topic object.
            assertEquals("Trains", String.valueOf(graph().getModel().getValue(
                  com.valdador.imindmap.utils.GeneralUtils.findCell(graph(), flights))));
         }
      });
   }

   @Test
   public void theProjectExportItemIsOfferedWhileTheTimelineShows() throws Exception
   {
      pressKey(KeyEvent.VK_3, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The Label221Action item is enabled while the timeline shows (Ctrl+3) and disabled
            // again in the map view (Ctrl+1).
            assertTrue(findItem(frame.menuFactory.menuBar, Label221Action.class).isEnabled());
         }
      });
      pressKey(KeyEvent.VK_1, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertFalse(findItem(frame.menuFactory.menuBar, Label221Action.class).isEnabled());
         }
      });
   }

   @Test
   public void fullScreenActionFillsTheScreenAndComesBackWithTheStatusBar() throws Exception
   {
      // with the status bar shown from the menu of bars
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The status bar is shown before full screen so the way back can be checked for it.
            frame.menuFactory.getSecondaryBarMenuItem().setSelected(true);
         }
      });
      // The same FullScreenAction item is clicked once to enter full screen and once to leave it.
      clickMenuItem(FullScreenAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(frame.menuFactory.isFullScreen());
            // Both the full-screen state and its toggle button must report full screen.
            assertTrue(frame.menuFactory.getFullScreenToggle().isSelected());
         }
      });
      clickMenuItem(FullScreenAction.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertFalse(frame.menuFactory.isFullScreen());
            assertTrue(panel().mapView.isShowing());
            // the status bar is one of the window's bars again: its item in the menu of bars shows it
            frame.menuFactory.getSecondaryBarMenuItem().doClick(0);
            // Clicking the status bar's item after full screen must show the command bar again.
            assertTrue(DesignerMenus.getCommandBar(frame.menuFactory).isShowing());
         }
      });
   }

   @Test
   public void theBarButtonHidesAndShowsItsCommandBar() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The toggle button and the menu check item both act on the same command bar.
            AbstractButton toggle = frame.menuFactory.getSecondaryBarToggle();
            com.jidesoft.action.CommandBar bar = DesignerMenus.getCommandBar(frame.menuFactory);
            // The starting visibility is read rather than assumed, so the test works whichever way
            // the bar began.
            boolean shown = bar.isVisible();
            toggle.doClick(0);
            assertEquals(!shown, bar.isVisible());
            // GeneralSettings.isShowNotes follows the bar's visibility.
            assertEquals(!shown, GeneralSettings.isShowNotes());
            toggle.doClick(0);
            assertEquals(shown, bar.isVisible());
            // the bar is one of the window's bars, and its check item in the menu of bars shows it too
            assertSame(bar, frame.getDockableBarManager().getDockableBar(bar.getName()));
            AbstractButton item = frame.menuFactory.getSecondaryBarMenuItem();
            // Set to false first so the following true is a real change; setSelected fires item
            // listeners only when the state changes.
            item.setSelected(false);
            item.setSelected(true);
            assertTrue(bar.isShowing());
            item.setSelected(false);
            assertFalse(bar.isVisible());
         }
      });
   }

   @Test
   public void theSnapItemShowsTheGridOfTheMapAndSnapsToIt() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The menus' field exitMenuItem is the item this test toggles and checks against the
            // grid.
            AbstractButton snap = (AbstractButton) field("exitMenuItem");
            // The item's starting state is read, and it is clicked twice so it ends as it began.
            boolean on = snap.isSelected();
            // the opened map shows the grid as the item says
            assertEquals(on, graph().isGridVisible());
            snap.doClick(0);
            assertEquals(!on, graph().isGridVisible());
            assertEquals(!on, graph().isGridEnabled());
            assertEquals(!on, GeneralSettings.isSnapToGrid());
            snap.doClick(0);
            assertEquals(on, graph().isGridVisible());
            assertEquals(on, graph().isGridEnabled());
         }
      });
   }

   @Test
   public void theGridBoxOfTheOptionsShowsTheGridOfTheMapAndSnapsToIt() throws Exception
   {
      // The options' grid box must start at this value, and clicking it must flip the graph's grid
      // to its opposite.
      final boolean grid = GeneralSettings.isSnapToGrid();
      // One slot filled by the polling loop, so the later Runnables can reach the options dialog.
      final com.valdador.imindmap.ViewController2[] options = new com.valdador.imindmap.ViewController2[1];
      // The closer is paused so the options dialog stays open until its OK is pressed; the finally
      // block resumes it even if a step throws.
      MainFrameFixture.pauseDialogCloser(true);
      try
      {
         // Ctrl+comma opens the options; they block the event thread until they close
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               // The binding is run with invokeLater instead of onEventThread so the test thread
               // moves on to look for the dialog while the action is still running.
               JRootPane root = frame.getRootPane();
               root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(
                     KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, InputEvent.CTRL_MASK))).actionPerformed(
                     new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
            }
         });
         // Polls up to 100 times at 100 ms, about ten seconds, for a showing ViewController2; if
         // none appears the slot stays null and the next step fails.
         for (int i = 0; i < 100 && options[0] == null; i++)
         {
            Thread.sleep(100);
            for (java.awt.Window window : java.awt.Window.getWindows())
               if (window instanceof com.valdador.imindmap.ViewController2 && window.isShowing())
                  options[0] = (com.valdador.imindmap.ViewController2) window;
         }
         onEventThread(new Runnable()
         {
            public void run()
            {
               // showGridBox is a private field of the options dialog, read through reflection.
               javax.swing.JCheckBox box = (javax.swing.JCheckBox) field(options[0], "showGridBox");
               assertEquals(grid, box.isSelected());
               box.doClick(0);
            }
         });
         // OK is also queued, so the test thread can go on to wait for the dialog to disappear.
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               ((AbstractButton) field(options[0], "okButton")).doClick(0);
            }
         });
      }
      finally
      {
         MainFrameFixture.pauseDialogCloser(false);
      }
      // Waits up to about ten seconds for the options dialog to stop showing before checking the
      // graph.
      for (int i = 0; i < 100 && options[0].isShowing(); i++)
         Thread.sleep(100);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(!grid, graph().isGridVisible());
            assertEquals(!grid, graph().isGridEnabled());
            assertEquals(!grid, GeneralSettings.isSnapToGrid());
            // the snap item follows once its menu opens
            javax.swing.JMenu view = (javax.swing.JMenu) field("insertMenu2");
            // Selecting the insertMenu2 menu acts as opening it, which brings the snap item in
            // line with the setting.
            view.setSelected(true);
            assertEquals(!grid, ((AbstractButton) field("exitMenuItem")).isSelected());
            view.setSelected(false);
            // The grid is set back to its starting value through the frame.
            frame.setGridVisible(grid);
         }
      });
   }

   // ------------------------------------------------------------------ rules

   @Test
   public void zoomStaysBetweenTheFitOfTheMapAndFiveTimesItsSize() throws Exception
   {
      // 25 steps are more than the zoom needs to reach its cap, so it must stop at 5.0.
      for (int i = 0; i < 25; i++)
         pressKey(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK);
      assertEquals(5.0, scale(), 1e-9);
      // 25 steps out must likewise stop at the fit zoom instead of going below it.
      for (int i = 0; i < 25; i++)
         pressKey(KeyEvent.VK_MINUS, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(panel().getFitZoom(), graph().getScale(), 1e-9);
         }
      });
   }

   @Test
   public void aRelationshipFromATopicWithoutDatesLeavesTheTimelineShowing() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            com.valdador.imindmap.classlibrary.MindMap map = panel().getMindMap();
            // The relationship from Hotel to Flights is added to the map model directly, without
            // the view's connect tool.
            com.valdador.imindmap.classlibrary.Branch relation = new com.valdador.imindmap.classlibrary.Branch(map);
            relation.initialize();
            relation.setSource(map.getCentralTopic().getChildren().get(1));
            relation.setTarget(map.getCentralTopic().getChildren().get(0));
            map.addBranch(relation);
         }
      });
      pressKey(KeyEvent.VK_3, InputEvent.CTRL_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The timeline is shown through Ctrl+3 after the relationship is in the map.
            com.valdador.imindmap.MindMapPanel2 table = panel().timelineView;
            assertTrue(table.getChart().isShowing());
            // Still three tasks: the relationship adds no task of its own.
            assertEquals(3, chartModel(table.getChart()).getTasksByBFS().size());
            // the row of the topic the relationship ends at names no latest predecessor
            assertEquals(0, table.getValueAt(1, 9));
         }
      });
   }

   @Test
   public void aDroppedFileThatIsNoImageOrCannotBeWrittenAddsNothing() throws Exception
   {
      // newFile makes an empty text file, which is no image.
      final File text = tmp.newFile("notes.txt");
      // a picture is written to the map's folder in a format whose name is hidden: it can't be
      final File picture = tmp.newFile("dropped.png");
      // A real 30 by 20 PNG is written, so this drop is a readable image that still must add
      // nothing.
      ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", picture);
      onEventThread(new Runnable()
      {
         public void run()
         {
            int before = panel().getMindMap().getAttachments().size();
            // Each drop is handed straight to the graph's DropTarget as a FileDrop, without a real
            // drag.
            graph().getDropTarget().drop(new FileDrop(graph(), text));
            graph().getDropTarget().drop(new FileDrop(graph(), picture));
            // Neither drop may change the number of attachments.
            assertEquals(before, panel().getMindMap().getAttachments().size());
         }
      });
   }

   // ------------------------------------------------------------------ helpers

   /** A drop of a file list at the top left of the map, as the AWT hands a drop to the map's target. */
   private static final class FileDrop extends DropTargetDropEvent
   {
      /**
       * DropTargetDropEvent is serializable, so the subclass declares its own version id.
       */
      private static final long serialVersionUID = 1L;

      private final File file;

      /**
       * The drop is at (5, 5) with copy as both the drop action and the source's actions.
       */
      FileDrop(JGraph graph, File file)
      {
         super(graph.getDropTarget().getDropTargetContext(), new Point(5, 5), DnDConstants.ACTION_COPY,
               DnDConstants.ACTION_COPY);
         this.file = file;
      }

      /**
       * Offers only the Java file-list flavor, carrying the one file given to the constructor.
       */
      @Override
      public Transferable getTransferable()
      {
         return new Transferable()
         {
            public DataFlavor[] getTransferDataFlavors()
            {
               return new DataFlavor[] { DataFlavor.javaFileListFlavor };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor)
            {
               return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
            {
               // Returns the one-file list whatever flavor is asked for.
               return Collections.singletonList(file);
            }
         };
      }
   }

   /**
    * getDeclaredField does not search superclasses, so the private model field is looked up on the
    * chart base class and read from the MindMapGanttChart instance; any failure becomes an
    * AssertionError.
    */
   private static com.yuxingwang.gantt.model.GanttModel chartModel(MindMapGanttChart chart)
   {
      try
      {
         java.lang.reflect.Field field = com.yuxingwang.gantt.GanttChart.class.getDeclaredField("model");
         field.setAccessible(true);
         return (com.yuxingwang.gantt.model.GanttModel) field.get(chart);
      }
      catch (Exception e)
      {
         throw new AssertionError(e);
      }
   }

   /** The field of the main window's menus of the name. */
   private Object field(String name)
   {
      // Reads the named field from frame.menuFactory.
      return field(frame.menuFactory, name);
   }

   private static Object field(Object owner, String name)
   {
      try
      {
         // The field must be declared on the owner's own runtime class, since getDeclaredField
         // ignores superclasses; a missing field or failed read becomes an AssertionError.
         java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
         field.setAccessible(true);
         return field.get(owner);
      }
      catch (Exception e)
      {
         throw new AssertionError(e);
      }
   }

   private MindMapDesignerPanel panel()
   {
      // Looked up on each call, so it always gives the panel that is active now.
      return frame.getActiveMapPanel();
   }

   private JGraph graph()
   {
      return panel().mapView.getGraph();
   }

   private double scale() throws Exception
   {
      // Read on the event thread into a one-slot array and returned after onEventThread comes
      // back.
      final double[] scale = new double[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            scale[0] = graph().getScale();
         }
      });
      return scale[0];
   }

   /** Runs the main window's key binding for the key on the event thread. */
   private void pressKey(int keyCode, int modifiers) throws Exception
   {
      final KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, modifiers);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JRootPane root = frame.getRootPane();
            // Only the root pane's WHEN_IN_FOCUSED_WINDOW bindings are searched; a stroke with no
            // binding gives a null action and the next line throws.
            Action action = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke));
            action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
      // Events queued by the action are run before the caller's assertions.
      MainFrameFixture.flushEvents();
   }

   /** Clicks the item of the main window's menus whose action is of the class. */
   private void clickMenuItem(final Class<? extends Action> type) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Searched from the menu bar; a missing item fails with the action class's simple
            // name.
            AbstractButton item = findItem(frame.menuFactory.menuBar, type);
            assertNotNull(type.getSimpleName(), item);
            item.doClick(0);
         }
      });
      MainFrameFixture.flushEvents();
   }

   private static AbstractButton findItem(Container container, Class<? extends Action> type)
   {
      // A JMenu keeps its items in its popup, so getMenuComponents is used for it and
      // getComponents for other containers.
      Component[] children = container instanceof javax.swing.JMenu ? ((javax.swing.JMenu) container)
            .getMenuComponents() : container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         // Depth first, returning the first button whose action is an instance of the class; null
         // when none is found.
         if (children[i] instanceof AbstractButton && type.isInstance(((AbstractButton) children[i]).getAction()))
            return (AbstractButton) children[i];
         if (children[i] instanceof Container)
         {
            AbstractButton found = findItem((Container) children[i], type);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** The item of the menus that shows the accelerator. */
   private static AbstractButton findItem(javax.swing.JMenuBar bar, KeyStroke accelerator)
   {
      for (int i = 0; i < bar.getMenuCount(); i++)
      {
         // Only the direct items of each top-level menu are searched, not submenus.
         Component[] items = bar.getMenu(i).getMenuComponents();
         for (int j = 0; j < items.length; j++)
            if (items[j] instanceof javax.swing.JMenuItem && accelerator.equals(((javax.swing.JMenuItem) items[j]).getAccelerator()))
               return (AbstractButton) items[j];
      }
      // No item with that accelerator fails the test here instead of returning null.
      throw new AssertionError("no item of " + accelerator);
   }

   private static <T extends Component> T find(Container container, Class<T> type)
   {
      // Depth first, returning the first component of the type; null when none is found.
      Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (type.isInstance(children[i]))
            return type.cast(children[i]);
         if (children[i] instanceof Container)
         {
            T found = find((Container) children[i], type);
            if (found != null)
               return found;
         }
      }
      return null;
   }

}
