package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.jgraph.graph.DefaultGraphModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Moving topics from the main window: among their siblings with Alt+Up and Alt+Down typed
 * on the map (the key handler clicks the tool bar's up and down buttons), undone in one step; with
 * the mouse (java.awt.Robot on the window): a topic dragged by its end, the central topic dragged,
 * the empty map dragged to pan it; on a map made by the program's own save (Holiday with Flights,
 * Hotel and Cars).
 */
public class MoveJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   private Topic flights;

   private Topic hotel;

   private Topic cars;

   @Before
   public void openWindow() throws Exception
   {
      // Three children, so Flights, Hotel and Cars hold places 1, 2 and 3.
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel", "Cars"));
      ContentJobsTest.frame = frame;
      flights = ContentJobsTest.topic(0);
      hotel = ContentJobsTest.topic(1);
      cars = ContentJobsTest.topic(2);
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   /** Selects the topic and types Alt with the key on the map, as a user does. */
   private void altKeyOn(final Topic topic, final int keyCode) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(topic);
         }
      });
      // Flushed so that the key handler sees the new selection.
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.pressOnMap(keyCode, InputEvent.ALT_MASK);
         }
      });
      MainFrameFixture.flushEvents();
   }

   private void assertOrder(final Topic first, final Topic second, final Topic third) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, first.getIndex());
            assertEquals(2, second.getIndex());
            assertEquals(3, third.getIndex());
         }
      });
   }

   private void undo() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.view().undo();
         }
      });
   }

   @Test
   public void altDownAndAltUpMoveTheSelectedTopicAmongItsSiblingsAndOneUndoPutsItBack() throws Exception
   {
      // Alt+Down on Flights swaps it with Hotel, and a single undo swaps them back. Alt+Up on Cars
      // then swaps it with Hotel.
      altKeyOn(flights, KeyEvent.VK_DOWN);
      assertOrder(hotel, flights, cars);
      undo();
      assertOrder(flights, hotel, cars);
      altKeyOn(cars, KeyEvent.VK_UP);
      assertOrder(flights, cars, hotel);
   }

   @Test
   public void theFirstAndLastTopicsStayInPlaceAndTheCentralTopicCannotMove() throws Exception
   {
      // Alt+Up on the first topic and Alt+Down on the last one must leave the order as it is.
      altKeyOn(flights, KeyEvent.VK_UP);
      altKeyOn(cars, KeyEvent.VK_DOWN);
      assertOrder(flights, hotel, cars);
      altKeyOn(ContentJobsTest.map().getCentralTopic(), KeyEvent.VK_DOWN);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertFalse(MindMapPanel.getToolbar(ContentJobsTest.view()).getDownButton().isEnabled());
         }
      });
   }

   /** The point of the map (map coordinates) on the screen. */
   private static Point onScreen(final Point2D mapPoint) throws Exception
   {
      final Point[] p = new Point[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // toScreen is given a copy, so the caller's point is left unchanged.
            Point2D view = ContentJobsTest.graph().toScreen((Point2D) mapPoint.clone());
            // Truncated to whole pixels; the position checks below allow 1 unit of slack for this.
            p[0] = new Point((int) view.getX(), (int) view.getY());
            SwingUtilities.convertPointToScreen(p[0], ContentJobsTest.graph());
         }
      });
      return p[0];
   }

   /** Drags the mouse with the left button from one screen point to another, as a user does. */
   private static void drag(Point from, Point to) throws Exception
   {
      drag(from, to, InputEvent.BUTTON1_DOWN_MASK);
   }

   /** Drags the mouse with the button from one screen point to another, as a user does. */
   private static void drag(Point from, Point to, int button) throws Exception
   {
      Robot robot = new Robot();
      // A 30 ms pause after each robot event, so the window receives every step.
      robot.setAutoDelay(30);
      robot.mouseMove(from.x, from.y);
      robot.mousePress(button);
      // Ten even steps: from (0,0) to (100,200) the pointer passes (10,20), (20,40) and so on to
      // the target.
      for (int i = 1; i <= 10; i++)
         robot.mouseMove(from.x + (to.x - from.x) * i / 10, from.y + (to.y - from.y) * i / 10);
      robot.mouseRelease(button);
      // waitForIdle waits until the robot's events are processed; flushEvents then runs what they
      // queued.
      robot.waitForIdle();
      MainFrameFixture.flushEvents();
   }

   private static Point2D position(Topic topic)
   {
      // A copy, so the value saved as "before" stays fixed even if the topic's point object is
      // changed in place.
      return (Point2D) topic.getPosition().clone();
   }

   @Test
   public void aTopicDraggedByItsEndMovesThereAndUndoPutsItBack() throws Exception
   {
      Point2D before = position(hotel);
      // Pressed at the topic's position, its top left corner.
      Point from = onScreen(before);
      drag(from, new Point(from.x + 100, from.y + 200));
      // A screen move equals a map move only at a scale of 1. The delta of 1 covers rounding.
      assertEquals(before.getX() + 100, hotel.getPosition().getX(), 1);
      assertEquals(before.getY() + 200, hotel.getPosition().getY(), 1);
      // Dropped on empty space, the topic keeps its parent.
      assertEquals(ContentJobsTest.map().getCentralTopic(), hotel.getParentTopic());
      undo();
      assertEquals(before, hotel.getPosition());
   }

   @Test
   public void theCentralTopicDraggedMovesThere() throws Exception
   {
      Topic central = ContentJobsTest.map().getCentralTopic();
      Point2D before = position(central);
      // pressed in its middle
      Point from = onScreen(new Point2D.Double(before.getX() + central.getWidth() / 2, before.getY() + central.getHeight() / 2));
      drag(from, new Point(from.x - 150, from.y + 100));
      assertEquals(before.getX() - 150, central.getPosition().getX(), 1);
      assertEquals(before.getY() + 100, central.getPosition().getY(), 1);
   }

   /** An empty place of the map on the screen: near the bottom left corner of its visible part. */
   private static Point emptyPlace()
   {
      Rectangle visible = ContentJobsTest.graph().getVisibleRect();
      // 60 pixels in from the left and bottom edges, away from the topics laid out around the
      // middle.
      Point p = new Point(visible.x + 60, visible.y + visible.height - 60);
      SwingUtilities.convertPointToScreen(p, ContentJobsTest.graph());
      return p;
   }

   @Test
   public void theEmptyMapDraggedPans() throws Exception
   {
      final JViewport viewport = (JViewport) ContentJobsTest.graph().getParent();
      Point before = viewport.getViewPosition();
      Point from = emptyPlace();
      drag(from, new Point(from.x + 200, from.y - 100));
      Point after = viewport.getViewPosition();
      // Dragging the map 200 right and 100 up moves the view position 200 left and 100 down.
      assertEquals(before.x - 200, after.x);
      assertEquals(before.y + 100, after.y);
   }

   @Test
   public void otherButtonsDraggedOnTheEmptyMapAndEscapeAddNothing() throws Exception
   {
      int cells = DefaultGraphModel.getAll(ContentJobsTest.graph().getModel()).length;
      Point from = emptyPlace();
      drag(from, new Point(from.x + 150, from.y - 80), InputEvent.BUTTON3_DOWN_MASK);
      drag(from, new Point(from.x + 150, from.y - 80), InputEvent.BUTTON2_DOWN_MASK);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.pressOnMap(KeyEvent.VK_ESCAPE, 0);
         }
      });
      MainFrameFixture.flushEvents();
      assertEquals(cells, DefaultGraphModel.getAll(ContentJobsTest.graph().getModel()).length);
      // The central topic and its three children; the drags and Escape must add none.
      assertEquals(4, ContentJobsTest.map().getTopics().size());
   }
}
