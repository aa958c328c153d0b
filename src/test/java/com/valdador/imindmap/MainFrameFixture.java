package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * The main window for tests, built behind the program's guards the way main builds it after them:
 * {@code new IMindMapMainFrame(mapFile, new JWindow())} on the event thread, with a map file made
 * through the program's own save. The modal dialogs the window opens on its way up (registration on
 * the first run, settings, tip of the day, recovery prompt) are closed as a user would close them.
 */
public final class MainFrameFixture
{
   /**
    * Class names of the dialogs the closer thread disposed. Guarded by its own monitor, since the
    * closer thread adds to it while tests read it.
    */
   private static final List<String> closedDialogs = new ArrayList<String>();

   /**
    * Non-null once startDialogCloser has run, so later calls return early and keep the same thread
    * and handler.
    */
   private static Thread dialogCloser;

   /**
    * Volatile so the closer thread sees a pause set from a test thread on its next 300 ms round.
    */
   private static volatile boolean dialogCloserPaused;

   /**
    * Filled by the default uncaught-exception handler with event-thread failures and emptied by
    * checkEventThread. Guarded by its own monitor.
    */
   private static final List<Throwable> eventThreadFailures = new ArrayList<Throwable>();

   private MainFrameFixture()
   {
   }

   /**
    * Writes a map file as the program makes and saves a new map: a map whose central topic carries
    * the picture chosen in the new-map dialog, with a child topic for each of the texts, saved by
    * MindMapFileIO.saveZipArchive (the save behind MindMapDesignerPanel.saveMap).
    */
   public static File writeMapFile(File folder, String title, String... children) throws IOException
   {
      File picture = new File(folder, "central.png");
      BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      g.setColor(Color.ORANGE);
      g.fillOval(0, 0, 120, 80);
      g.dispose();
      ImageIO.write(image, "png", picture);

      // as IMindMapMainFrame.createMindMap does for a new map
      MindMap map = new MindMap();
      map.initialize();
      map.setTitle(title);
      Topic central = new Topic(map);
      central.initialize();
      central.setText(title);
      Attachment attachment = new Attachment(map);
      attachment.initialize();
      attachment.setImagePath(picture.getAbsolutePath());
      attachment.loadImage();
      attachment.setTopic(central);
      Dimension visibleSize = MindMapPanel.defaultSize;
      Rectangle2D bounds = attachment.getBounds();
      // Centres the topic in the default visible area. With bounds of 120 by 80, its top left sits
      // 60 left of and 40 above the middle.
      central.setPosition(new Point2D.Double(visibleSize.getWidth() / 2.0d - bounds.getWidth() / 2.0d,
            visibleSize.getHeight() / 2.0d - bounds.getHeight() / 2.0d));
      central.setWidth((int) bounds.getWidth());
      central.setHeight((int) bounds.getHeight());
      map.addTopic(central);
      map.setCentralTopicId(central.getId());

      // Children are spaced 60 apart and centred on the central topic's y. For three children the
      // offsets are -60, 0 and +60; for two they are -30 and +30.
      for (int i = 0; i < children.length; i++)
      {
         Topic child = new Topic(map);
         child.init();
         central.addChild(child);
         child.setText(children[i]);
         // placed to the right of the central topic, one below the other
         child.setLocation(new Point2D.Double(central.getPosition().getX() + bounds.getWidth() + 150,
               central.getPosition().getY() - 60 * (children.length - 1) / 2.0d + 60 * i));
      }

      File mapFile = new File(folder, title + ".map");
      // A false return becomes an IOException, so setup fails here rather than later on opening a
      // file that was never written.
      if (!MindMapFileIO.saveZipArchive(map, mapFile))
         throw new IOException("map not saved: " + mapFile);
      return mapFile;
   }

   /**
    * Builds the main window on the event thread for the map file, as main does after its guards,
    * and waits until the window shows.
    */
   public static IMindMapMainFrame openFrame(final File mapFile) throws Exception
   {
      // Started before the frame is built: the constructor's modal dialogs block invokeAndWait
      // until something disposes them.
      startDialogCloser();
      // Single-element arrays carry the frame and the failure out of the Runnable, which can only
      // capture final locals.
      final IMindMapMainFrame[] frame = new IMindMapMainFrame[1];
      final Throwable[] failure = new Throwable[1];
      SwingUtilities.invokeAndWait(new Runnable()
      {
         public void run()
         {
            try
            {
               frame[0] = new IMindMapMainFrame(mapFile, new JWindow());
            }
            catch (Throwable t)
            {
               failure[0] = t;
            }
         }
      });
      // Exceptions are rethrown as they are; Errors and other throwables are wrapped in an
      // AssertionError.
      if (failure[0] instanceof Exception)
         throw (Exception) failure[0];
      if (failure[0] != null)
         throw new AssertionError(failure[0]);
      // Waits up to 100 times 100 ms, about 10 seconds, for the window to show. A timeout falls
      // through without failing.
      for (int i = 0; i < 100 && !frame[0].isShowing(); i++)
         Thread.sleep(100);
      // the map file is read on a thread of its own (FileLoadTask); the busy overlay goes once it is in
      for (int i = 0; i < 200 && mapFile != null && !isLoaded(frame[0]); i++)
         Thread.sleep(100);
      flushEvents();
      return frame[0];
   }

   /**
    * Read on the event thread. Loaded means a document is open and the busy overlay is hidden.
    */
   private static boolean isLoaded(final IMindMapMainFrame frame) throws Exception
   {
      final boolean[] loaded = new boolean[1];
      SwingUtilities.invokeAndWait(new Runnable()
      {
         public void run()
         {
            loaded[0] = frame.hasOpenDocuments() && !frame.getGlassPane().isVisible();
         }
      });
      return loaded[0];
   }

   /**
    * Lets the event thread run what is queued (the map is laid out and the menus updated there),
    * then fails with what the event thread threw.
    */
   public static void flushEvents() throws Exception
   {
      // Three rounds of an empty invokeAndWait and a 100 ms sleep, so that events posted by
      // earlier events also run before the check.
      for (int i = 0; i < 3; i++)
      {
         SwingUtilities.invokeAndWait(new Runnable()
         {
            public void run()
            {
            }
         });
         Thread.sleep(100);
      }
      checkEventThread();
   }

   /** Fails with the first exception thrown on the event thread since the last check. */
   public static void checkEventThread()
   {
      synchronized (eventThreadFailures)
      {
         if (eventThreadFailures.isEmpty())
            return;
         // Only the first failure is reported. The list is cleared so one failure does not fail
         // every later check as well.
         Throwable first = eventThreadFailures.get(0);
         eventThreadFailures.clear();
         throw new AssertionError("thrown on the event thread: " + first, first);
      }
   }

   /**
    * Saves the active map with Ctrl+S, closes it with Ctrl+W and opens its file again with Ctrl+O,
    * as a user reopens a saved map; waits until the map is in the window again.
    */
   public static void saveAndReopen(final IMindMapMainFrame frame) throws Exception
   {
      ContentJobsTest.frame = frame;
      File file = frame.getActiveMapPanel().getFile();
      // The closer is paused so it does not dispose the open dialog before ExportJobsTest.choose
      // answers it. The earlier pause state is put back afterwards.
      boolean paused = dialogCloserPaused;
      dialogCloserPaused = true;
      ContentJobsTest.pressKey(KeyEvent.VK_S, InputEvent.CTRL_MASK);
      flushEvents();
      ContentJobsTest.pressKey(KeyEvent.VK_W, InputEvent.CTRL_MASK);
      flushEvents();
      ContentJobsTest.pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      ExportJobsTest.choose(file);
      dialogCloserPaused = paused;
      for (int i = 0; i < 200 && !isLoaded(frame); i++)
         Thread.sleep(100);
      flushEvents();
      // The wait above ends after about 20 seconds without throwing, so the state is checked once
      // more here.
      if (!isLoaded(frame))
         throw new AssertionError("not reopened: " + file);
   }

   /** Closes the window. */
   public static void close(final IMindMapMainFrame frame) throws Exception
   {
      // A null frame, as after a failed open, is passed over.
      if (frame == null)
         return;
      SwingUtilities.invokeAndWait(new Runnable()
      {
         public void run()
         {
            frame.dispose();
         }
      });
      // Failures thrown while the window is disposed still reach the test.
      checkEventThread();
   }

   /** The class names of the modal dialogs closed so far. */
   public static List<String> getClosedDialogs()
   {
      synchronized (closedDialogs)
      {
         // A copy taken under the lock, so callers can iterate while the closer keeps adding.
         return new ArrayList<String>(closedDialogs);
      }
   }

   /**
    * Pauses (true) or resumes (false) the closing of modal dialogs, for a test that answers a
    * dialog of a job itself, the way its user would.
    */
   public static void pauseDialogCloser(boolean paused)
   {
      dialogCloserPaused = paused;
   }

   /**
    * A daemon thread that closes every modal dialog that shows, as its user would: the dialog is
    * disposed on the event thread, which runs on while the dialog blocks its caller.
    */
   public static synchronized void startDialogCloser()
   {
      if (dialogCloser != null)
         return;
      // Replaces the JVM-wide default handler. Only failures from threads named AWT-EventQueue are
      // kept for checkEventThread; all others are only printed.
      Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
      {
         public void uncaughtException(Thread thread, Throwable failure)
         {
            failure.printStackTrace();
            if (thread.getName().startsWith("AWT-EventQueue"))
               synchronized (eventThreadFailures)
               {
                  eventThreadFailures.add(failure);
               }
         }
      });
      dialogCloser = new Thread(new Runnable()
      {
         public void run()
         {
            while (true)
            {
               try
               {
                  // Polls every 300 ms; an interrupt ends the thread.
                  Thread.sleep(300);
               }
               catch (InterruptedException e)
               {
                  return;
               }
               if (dialogCloserPaused)
                  continue;
               Window[] windows = Window.getWindows();
               for (int i = 0; i < windows.length; i++)
               {
                  // Only modal dialogs that are showing are closed; the main frame and modeless
                  // windows stay open.
                  if (windows[i] instanceof Dialog && ((Dialog) windows[i]).isModal() && windows[i].isShowing())
                  {
                     final Window dialog = windows[i];
                     synchronized (closedDialogs)
                     {
                        // A dialog still showing on the next round is listed again, since dispose
                        // runs later on the event thread.
                        closedDialogs.add(dialog.getClass().getName());
                     }
                     // Disposed on the event thread, which a modal dialog's own event loop keeps
                     // pumping while the dialog blocks its caller.
                     SwingUtilities.invokeLater(new Runnable()
                     {
                        public void run()
                        {
                           dialog.dispose();
                        }
                     });
                  }
               }
            }
         }
      }, "modal-dialog-closer");
      // Daemon, so the endless loop does not keep the JVM alive after the tests.
      dialogCloser.setDaemon(true);
      dialogCloser.start();
   }

   /** Runs the step on the event thread and hands on what it throws. */
   public static void onEventThread(final Runnable step) throws Exception
   {
      final Throwable[] failure = new Throwable[1];
      SwingUtilities.invokeAndWait(new Runnable()
      {
         public void run()
         {
            try
            {
               step.run();
            }
            catch (Throwable t)
            {
               failure[0] = t;
            }
         }
      });
      // Errors, such as JUnit assertion failures, pass through unchanged. Other throwables are
      // wrapped.
      if (failure[0] instanceof Error)
         throw (Error) failure[0];
      if (failure[0] != null)
         throw new AssertionError(failure[0]);
      // Also reports what other queued events threw on the event thread.
      checkEventThread();
   }
}
