/*
 * Each test opens a main window on a fresh map file in a temporary folder and closes it
 * afterwards. Key presses and clicks are built by hand and run on the event thread, and each is
 * followed by a fixed wait and an event flush so that the animated step has finished before
 * anything is checked. Whether a presentation is running is read through reflection from the
 * frame's private controller field: a null value means no presentation is running.
 */
package com.zalbevio.mindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * Presentation playback: Ctrl+4 presents the map of the main window, a click on the map
 * steps to the next topic in the order of the map and the step after the last topic ends the
 * presentation; Pause holds the steps until Space on the paused view resumes them, Escape ends.
 */
public class PresentationTest
{
   /**
    * JUnit makes a new folder for each test and deletes it afterwards, so no map file is left
    * behind between tests.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      // The four topic texts passed here are the exact sequence the first test expects to be
      // shown, in this order.
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Talk", "Opening", "Middle", "Close"));
   }

   @After
   public void closeWindow() throws Exception
   {
      // The window is closed after every test, so each test starts with no presentation running.
      MainFrameFixture.close(frame);
   }

   @Test
   public void playbackStepsThroughTheTopicsInTheirOrderAndStops() throws Exception
   {
      // The key is not typed: the action bound to Ctrl+4 on the root pane is invoked directly.
      pressKey(KeyEvent.VK_4, InputEvent.CTRL_MASK);
      AnimationClock clock = controller();
      // A non-null controller is the only sign that the presentation started.
      assertNotNull(clock);

      List<String> shown = new ArrayList<String>();
      // The root topic is recorded before any click, so the list starts with "Talk".
      shown.add(clock.getCurrentTopic().getText());
      // The cap of 10 clicks stops the loop if the presentation never ends. The loop also stops
      // early once the controller field is cleared.
      for (int i = 0; i < 10 && controller() != null; i++)
      {
         String before = clock.getCurrentTopic().getText();
         clickMap();
         // Only changes of topic are recorded. A click that does not move the presentation, such
         // as the last one that ends it, adds nothing.
         if (!clock.getCurrentTopic().getText().equals(before))
            shown.add(clock.getCurrentTopic().getText());
      }

      assertEquals(Arrays.asList("Talk", "Opening", "Middle", "Close"), shown);
      assertNull(controller());
      // The clock is one of the graph's mouse listeners while it runs. If it were left registered
      // after the end, it would still react to clicks.
      assertFalse(Arrays.asList(graph().getMouseListeners()).contains(clock));
   }

   @Test
   public void pauseHoldsTheStepsUntilSpaceResumesAndEscapeEnds() throws Exception
   {
      pressKey(KeyEvent.VK_4, InputEvent.CTRL_MASK);
      AnimationClock clock = controller();

      pressKeyOn(graph(), KeyEvent.VK_PAUSE);
      // This click arrives while playback is paused, so the topic must stay at the first one.
      clickMap();
      assertEquals("Talk", clock.getCurrentTopic().getText());

      // Space on the paused view resumes
      final Component[] overlay = new Component[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The glass pane is read on the event thread, because it is Swing state.
            overlay[0] = frame.getGlassPane();
            assertTrue(overlay[0] instanceof EditorCanvas);
            assertTrue(overlay[0].isVisible());
         }
      });
      pressKeyOn(overlay[0], KeyEvent.VK_SPACE);
      clickMap();
      // After Space, one click moves the presentation on by exactly one topic, which shows that
      // stepping has resumed.
      assertEquals("Opening", clock.getCurrentTopic().getText());

      pressKeyOn(graph(), KeyEvent.VK_ESCAPE);
      assertNull(controller());
   }

   // ------------------------------------------------------------------ helpers

   private JGraph graph()
   {
      // Clicks and keys go to this graph, the view of the active map panel.
      return frame.getActiveMapPanel().mapView.getGraph();
   }

   private AnimationClock controller() throws Exception
   {
      final AnimationClock[] clock = new AnimationClock[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            try
            {
               // The field is looked up by name, so renaming it in the frame breaks this helper.
               Field field = IMindMapMainFrame.class.getDeclaredField("presentationController");
               field.setAccessible(true);
               clock[0] = (AnimationClock) field.get(frame);
            }
            catch (Exception e)
            {
               // A reflection failure is rethrown as an AssertionError.
               throw new AssertionError(e);
            }
         }
      });
      return clock[0];
   }

   /** A left click on the map, and the time its step takes. */
   private void clickMap() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // dispatchEvent delivers the click straight to the graph's listeners as a button-1
            // click at (20, 20).
            graph().dispatchEvent(new MouseEvent(graph(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                  InputEvent.BUTTON1_DOWN_MASK, 20, 20, 1, false, MouseEvent.BUTTON1));
         }
      });
      waitForStep();
   }

   /** A key pressed on the component while the map presents, as the focus manager hands it on. */
   private void pressKeyOn(final Component component, final int keyCode) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Sending the key through the focus manager lets it take the same dispatch path as a
            // real key press. No modifiers are set.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(new KeyEvent(component,
                  KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
         }
      });
      waitForStep();
   }

   private void waitForStep() throws Exception
   {
      // the step is animated over a short time; it ends on the event thread
      Thread.sleep(1500);
      // The sleep gives the animation 1.5 s. The flush then runs the work still queued on the
      // event thread before the test goes on.
      MainFrameFixture.flushEvents();
   }

   private void pressKey(int keyCode, int modifiers) throws Exception
   {
      final KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, modifiers);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JRootPane root = frame.getRootPane();
            // If the keystroke has no binding in the focused-window map, action is null and the
            // next line throws.
            Action action = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke));
            action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
      waitForStep();
   }

}
