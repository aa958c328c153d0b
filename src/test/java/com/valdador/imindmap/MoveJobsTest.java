package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 24, moving topics among their siblings from the main window: Alt+Up and Alt+Down typed on
 * the map (the key handler clicks the tool bar's up and down buttons) on a map made by the
 * program's own save (Holiday with Flights, Hotel and Cars), and undone in one step.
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
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            KeyEvent press = new KeyEvent(ContentJobsTest.graph(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                  InputEvent.ALT_MASK, keyCode, KeyEvent.CHAR_UNDEFINED);
            KeyListener[] listeners = ContentJobsTest.graph().getKeyListeners();
            for (int i = 0; i < listeners.length; i++)
               listeners[i].keyPressed(press);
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
}
