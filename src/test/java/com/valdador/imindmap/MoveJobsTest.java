package com.valdador.imindmap;

import static org.junit.Assert.assertEquals;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.lang.reflect.Field;

import javax.swing.Action;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 24, moving topics among their siblings from the main window: the move up and move down
 * actions of the menus (the actions behind Alt+Up and Alt+Down) on a map made by the program's own
 * save (Holiday with Flights, Hotel and Cars).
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

   /** Runs the menus' action held in the field on the selected topic and waits for it. */
   private void runOn(Topic topic, String field) throws Exception
   {
      Field menus = IMindMapMainFrame.class.getDeclaredField("menuFactory");
      menus.setAccessible(true);
      Field action = DesignerMenus.class.getDeclaredField(field);
      action.setAccessible(true);
      final Topic selected = topic;
      ContentJobsTest.onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(selected);
         }
      });
      ContentJobsTest.runLater((Action) action.get(menus.get(frame)));
      MainFrameFixture.flushEvents();
   }

   private void assertOrder(final Topic first, final Topic second, final Topic third) throws Exception
   {
      ContentJobsTest.onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(1, first.getIndex());
            assertEquals(2, second.getIndex());
            assertEquals(3, third.getIndex());
         }
      });
   }

   @Test
   public void moveDownPutsTheTopicAfterItsSiblingAndKeepsTheLastOneLast() throws Exception
   {
      runOn(flights, "moveDownAction");
      assertOrder(hotel, flights, cars);
      runOn(cars, "moveDownAction");
      assertOrder(hotel, flights, cars);
      runOn(hotel, "moveUpAction");
      assertOrder(hotel, flights, cars);
   }
}
