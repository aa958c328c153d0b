package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.PathLengthMeasure;
import com.valdador.AttributeUtils;
import com.valdador.BaseEdgeRenderer;
import com.valdador.LinkCell;
import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.jgraph.JGraph;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.PortView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Branches, relationships and boundaries from the main window: expanding and collapsing
 * with the central topic selected, a relationship arrow drawn with the connect tool and a boundary
 * put around a topic, on a map made by the program's own save (Holiday with Flights, whose child is
 * Rome, and Hotel), and undone where they edit the map.
 */
public class LinkJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      frame = MainFrameFixture.openFrame(StructureJobsTest.writeHoliday(tmp.getRoot()));
      ContentJobsTest.frame = frame;
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   private static Topic rome()
   {
      return ContentJobsTest.topic(0).getChildren().get(0);
   }

   private static int count(Class<?> type)
   {
      int n = 0;
      for (Object cell : DefaultGraphModel.getAll(ContentJobsTest.graph().getModel()))
         if (type.isInstance(cell))
            n++;
      return n;
   }

   /** The port the connect tool takes for the topic: the one at the centre of its node. */
   private static Point portPoint(Topic topic)
   {
      JGraph graph = ContentJobsTest.graph();
      Object node = graph.getModel().getParent(graph.getModel().getTarget(GeneralUtils.findCell(graph, topic)));
      for (PortView port : graph.getGraphLayoutCache().getPorts())
         if (graph.getModel().getParent(port.getCell()) == node)
         {
            Point2D p = graph.toScreen((Point2D) port.getLocation().clone());
            return new Point((int) p.getX(), (int) p.getY());
         }
      throw new AssertionError("no port");
   }

   /** Whether the map, painted as the view paints it, shows the colour near the topic (a boundary's fill). */
   private static boolean paints(Topic topic, Color colour)
   {
      BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      g.translate(100 - topic.getPosition().getX(), 100 - topic.getPosition().getY());
      ((MindMapUI) ContentJobsTest.graph().getUI()).paintGraph(g);
      g.dispose();
      for (int x = 0; x < 200; x++)
         for (int y = 0; y < 200; y++)
            if (image.getRGB(x, y) == colour.getRGB())
               return true;
      return false;
   }

   private static MouseEvent mouse(int id, Point p)
   {
      return new MouseEvent(ContentJobsTest.graph(), id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p.x,
            p.y, 1, false, MouseEvent.BUTTON1);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void relationshipDrawnWithTheConnectToolJoinsTwoTopicsUndoTakesItAwayAndTheSavedMapReopensWithIt()
         throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // as the plain-mode toggle of the tool bar does (FirstIconListener)
            ContentJobsTest.view().activateDefaultMarquee();
            int before = count(LinkCell.class);
            Object link = draw(ContentJobsTest.topic(0), ContentJobsTest.topic(1));
            assertEquals(before + 1, count(LinkCell.class));
            assertTrue(link instanceof LinkCell);
            JGraph graph = ContentJobsTest.graph();
            assertEquals(GeneralUtils.findCell(graph, ContentJobsTest.topic(0)),
                  graph.getModel().getParent(graph.getModel().getSource(link)));
            assertEquals(GeneralUtils.findCell(graph, ContentJobsTest.topic(1)),
                  graph.getModel().getParent(graph.getModel().getTarget(link)));
            assertFalse(ContentJobsTest.view().collectSelectedNodes(null, null, null));

            ContentJobsTest.view().undo();
            assertEquals(before, count(LinkCell.class));
            ContentJobsTest.view().redo();
            assertEquals(before + 1, count(LinkCell.class));
            // a second one starts where the first ends
            draw(ContentJobsTest.topic(1), rome());
         }
      });
      // saved with Ctrl+S and opened again, the map shows the relationships in their colour
      MainFrameFixture.saveAndReopen(frame);
      onEventThread(new Runnable()
      {
         public void run()
         {
            List<Branch> branches = ContentJobsTest.map().getBranches();
            assertEquals(2, branches.size());
            assertEquals("Flights", branches.get(0).getSourceTopic().getText());
            assertEquals("Hotel", branches.get(0).getTargetTopic().getText());
            assertNotNull(branches.get(0).getColor());
            // both selected set the menus, and Delete removes both; Ctrl+Z brings them back
            ContentJobsTest.graph().setSelectionCells(links().toArray());
            ContentJobsTest.pressOnMap(KeyEvent.VK_DELETE, 0);
            assertEquals(0, count(LinkCell.class));
         }
      });
      ContentJobsTest.pressKey(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(2, count(LinkCell.class));
            // deleted alone, the first stays out of the saved map
            ContentJobsTest.graph().setSelectionCell(links().get(0));
            ContentJobsTest.pressOnMap(KeyEvent.VK_DELETE, 0);
            assertEquals(1, count(LinkCell.class));
         }
      });
      MainFrameFixture.saveAndReopen(frame);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the map keeps the deleted one, marked deleted, and shows only the other
            assertEquals(1, links().size());
            assertEquals("Rome", AttributeUtils.getBranch(((LinkCell) links().get(0)).getAttributes())
                  .getTargetTopic().getText());
         }
      });
   }

   /** Draws a relationship with the connect tool from one topic to the other; it is left selected. */
   private static Object draw(Topic from, Topic to)
   {
      BasicMarqueeHandler tool = ContentJobsTest.graph().getMarqueeHandler();
      tool.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, portPoint(from)));
      tool.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, portPoint(to)));
      tool.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, portPoint(to)));
      return ContentJobsTest.graph().getSelectionCell();
   }

   /** The relationship cells of the map, the one from Flights first. */
   private static List<Object> links()
   {
      List<Object> links = new ArrayList<Object>();
      for (Object cell : DefaultGraphModel.getAll(ContentJobsTest.graph().getModel()))
         if (cell instanceof LinkCell)
            links.add(AttributeUtils.getBranch(((LinkCell) cell).getAttributes()).getSourceTopic().getText()
                  .equals("Flights") ? 0 : links.size(), cell);
      return links;
   }

   @Test
   public void boundaryActionPutsABoundaryAroundTheSelectedTopicAndItsSubtopicsAndUndoTakesItAway() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(ContentJobsTest.topic(0));
         }
      });
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("boundaryAction"));
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, ContentJobsTest.map().getLabels().size());
            MindMapElement boundary = ContentJobsTest.map().getLabels().get(0);
            assertTrue(boundary.getTopics().contains(ContentJobsTest.topic(0)));
            assertTrue(boundary.getTopics().contains(rome()));
            assertTrue(ContentJobsTest.topic(0).isGrouped());
            assertNotNull(GeneralUtils.findCell(ContentJobsTest.graph(), boundary));
            assertTrue(paints(ContentJobsTest.topic(0), Color.BLUE));

            ContentJobsTest.view().undo();
            assertFalse(paints(ContentJobsTest.topic(0), Color.BLUE));
            assertTrue(ContentJobsTest.map().getLabels().isEmpty());
            assertFalse(ContentJobsTest.topic(0).isGrouped());
            assertEquals(null, GeneralUtils.findCell(ContentJobsTest.graph(), boundary));
         }
      });
   }

   // ------------------------------------------------------------------ rules

   /** The outline of a boundary puts ticks along each branch in it, also along a branch a unit long. */
   @Test(timeout = 10000)
   public void theOutlineTicksOfAVeryShortBranchComeToAnEnd()
   {
      GeneralPath branch = new GeneralPath();
      branch.moveTo(100f, 100f);
      branch.lineTo(101f, 100f);
      assertFalse(new PathLengthMeasure(branch).createTicks(45f, 59f, 24f, false, false).isEmpty());
   }

   /** A branch's text with right-to-left words in it takes the height of one line, as plain text does. */
   @Test
   public void aBranchTextWithRightToLeftWordsIsOneLineHigh() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            JGraph graph = ContentJobsTest.graph();
            Object edge = GeneralUtils.findCell(graph, ContentJobsTest.topic(0));
            EdgeView view = (EdgeView) graph.getGraphLayoutCache().getMapping(edge, false);
            BaseEdgeRenderer renderer = (BaseEdgeRenderer) view.getRendererComponent(graph, false, false, false);
            int plain = renderer.getLabelSize(view, "Flights to Rome").height;
            int mixed = renderer.getLabelSize(view, "Flights \u05d8\u05d9\u05e1\u05d4 to Rome").height;
            assertTrue(plain + " and " + mixed, plain > 0 && mixed < 2 * plain);
         }
      });
   }

   @Test
   public void collapsedBranchesAreNotAmongTheHiddenCellsTheSelectionClickRemoves() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.view().collapse(ContentJobsTest.topic(0));
            assertFalse(StructureJobsTest.shown(rome()));
            Object[] hidden = ContentJobsTest.view().getHiddenCells(true, true);
            assertEquals(0, hidden.length);
            ContentJobsTest.graph().getGraphLayoutCache().remove(hidden);
            assertNotNull(GeneralUtils.findCell(ContentJobsTest.graph(), rome()));

            ContentJobsTest.view().collapse(ContentJobsTest.map().getCentralTopic());
            assertFalse(StructureJobsTest.shown(ContentJobsTest.topic(1)));
         }
      });
   }
}
