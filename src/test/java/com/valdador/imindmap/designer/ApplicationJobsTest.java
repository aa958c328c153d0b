/*
 * Drives the running main window through its jobs outside the maps themselves, and checks what
 * each job leaves in GeneralSettings or on screen. Each test opens a frame on a freshly written
 * map through MainFrameFixture. Most tests also pause the fixture's dialog closer so that the
 * dialog under test stays up. They then act through key bindings, reflected private fields or menu
 * items on the event thread, and poll the window list until the expected dialog shows or goes. The
 * shared frame field is set by open or by the background starter and closed after every test.
 * Because GeneralSettings is static and outlives a test, most settings a test changes are put back
 * in finally blocks.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jidesoft.tipoftheday.TipOfTheDayDialog;
import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.ViewController2;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.constants.LocaleNames;
import com.valdador.imindmap.messages.Messages;
import com.zalbevio.mindmap.InfoDialog;
import com.zalbevio.mindmap.interact.InteractException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The application's own jobs around the maps: start arguments, about, help, tutorials,
 * tip of the day, first-use intro, external tool, preferences and interface language, each run
 * from the main window or its start, behind the program's guards.
 */
public class ApplicationJobsTest
{
   /**
    * Holds the map files written by open and startInBackground, and the external tool's script and
    * log.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The window of the current test; set by open or by the starter thread, and used by the key
    * helper and closed after each test.
    */
   private IMindMapMainFrame frame;

   /**
    * Runs after every test, failed or not; the closer is resumed before the window is closed, so a
    * dialog the test left showing is handled by the fixture again.
    */
   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   private IMindMapMainFrame open(String title) throws Exception
   {
      // The title becomes the central topic of a map with the two subtopics One and Two, written
      // into a new folder of its own.
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.newFolder(), title, "One", "Two"));
      return frame;
   }

   // ------------------------------------------------------------------ jobs

   /** The tip of the day shows at start while its box is ticked; unticking it ends that. */
   @Test
   public void tipOfTheDayShowsAtStartUntilItsBoxIsUnticked() throws Exception
   {
      // The box must start ticked, whatever an earlier test left, so that the dialog shows at this
      // start.
      GeneralSettings.setShowTipOfTheDay(true);
      // Paused so that the tip dialog stays up until the test finds it.
      MainFrameFixture.pauseDialogCloser(true);
      // The start runs on its own thread while this thread polls for the start's dialogs.
      Thread starter = startInBackground("Tips");
      try
      {
         // Every other modal dialog of the start is disposed until the tip of the day shows, for
         // up to about 30 seconds.
         Window tips = answerStartDialogsUntil(TipOfTheDayDialog.class);
         // The first check box found depth-first in the dialog; clicking it must clear the
         // show-tips setting.
         final JCheckBox box = find(tips, JCheckBox.class);
         assertTrue(box.isSelected());
         onEventThread(new Runnable()
         {
            public void run()
            {
               box.doClick();
            }
         });
         // The click has written through to the static setting before the dialog is closed.
         assertFalse(GeneralSettings.isShowTipOfTheDay());
         close(tips);
      }
      finally
      {
         // Resumed before joining, so that the fixture closes whatever the start still shows and
         // the starter can return; the join waits at most 30 seconds.
         MainFrameFixture.pauseDialogCloser(false);
         starter.join(30000);
      }
      // Counts the tip dialogs among the names the fixture reports as closed. With the box
      // unticked, a second start must not add one.
      int shown = count(MainFrameFixture.getClosedDialogs(), TipOfTheDayDialog.class.getName());
      MainFrameFixture.close(frame);
      open("Again");
      assertEquals(shown, count(MainFrameFixture.getClosedDialogs(), TipOfTheDayDialog.class.getName()));
      // Ticks the box again so that later tests start with the tips shown.
      GeneralSettings.setShowTipOfTheDay(true);
   }

   /** The first-use intro shows once from the map panel. */
   @Test
   public void introShowsOnceFromTheMapPanel() throws Exception
   {
      open("Intro");
      // Raised only after the window is up; the call below then shows the intro from the map view.
      GeneralSettings.setShowIntro(true);
      MainFrameFixture.pauseDialogCloser(true);
      // Queued without waiting, because the dialog it opens may hold the event call until the
      // dialog closes.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            frame.getActiveMapPanel().mapView.showIntro();
         }
      });
      InfoDialog intro = waitForWindow(InfoDialog.class);
      // okButton is a private field of the dialog, read by reflection and checked to lie inside
      // it. The click is queued for the same reason as above.
      click((AbstractButton) field(intro, "okButton"));
      waitUntilClosed(intro);
      // Closing with OK turned the setting off, so the intro is not shown again.
      assertFalse(GeneralSettings.isShowIntro());
   }

   /**
    * The help contents item of the menu bar, in a menu that stays enabled while topics are
    * selected and unselected, and F1 open the help.
    */
   @Test
   public void helpContentsItemAndF1RunTheHelp() throws Exception
   {
      open("Help");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Selecting the first root cell and clearing the selection again checks that the help
            // menu stays enabled through both selection changes.
            org.jgraph.JGraph graph = frame.getActiveMapPanel().mapView.getGraph();
            graph.setSelectionCell(graph.getRoots()[0]);
            graph.clearSelection();
            JMenuItem contents = null;
            // Searches each menu of the bar for an item whose action is a HelpAction. The search
            // stops at the first menu that holds one, and that menu must be enabled.
            for (int i = 0; i < frame.menuFactory.menuBar.getMenuCount() && contents == null; i++)
            {
               contents = findItem(frame.menuFactory.menuBar.getMenu(i), HelpAction.class);
               if (contents != null)
                  assertTrue(frame.menuFactory.menuBar.getMenu(i).isEnabled());
            }
            assertNotNull("no help contents item", contents);
            assertTrue(contents.isEnabled());
            // Runs the item's action, then looks up the F1 binding of the root pane and runs it
            // directly, as pressing the key in the window would.
            contents.doClick();
            JRootPane root = frame.getRootPane();
            // F1 with no modifiers, in the window-wide input map, gives the key for the action
            // map; a missing binding ends the test with an exception.
            Object key = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
            root.getActionMap().get(key).actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   /** The Flash tutorials are a Windows job: here the manager has none and refuses a key. */
   @Test
   public void flashTutorialsAreOfferedOnlyOnWindows() throws Exception
   {
      open("Flash");
      // The input handler holds no entries here, so opening by the key "start" must throw
      // InteractException; reaching fail means something opened.
      assertFalse(IMindMapMainFrame.getInputHandler(frame).hasEntries());
      try
      {
         IMindMapMainFrame.getInputHandler(frame).openByKey("start");
         fail("a tutorial opened without its files");
      }
      catch (InteractException expected)
      {
      }
   }

   /** With the external tool set in the options, the start runs it to unregister. */
   @Test
   public void externalToolRunsAtStartWithItsArguments() throws Exception
   {
      File log = new File(tmp.getRoot(), "tool.log");
      File tool = new File(tmp.getRoot(), "tool.sh");
      FileWriter out = new FileWriter(tool);
      // The script appends its arguments as one line to the log on each run. A run with only the
      // argument "unregister" therefore leaves a line that reads exactly that.
      out.write("#!/bin/sh\necho \"$@\" >> '" + log.getAbsolutePath() + "'\n");
      out.close();
      // setExecutable reports failure by returning false, and the start could not run the script.
      assertTrue(tool.setExecutable(true));
      // Kept so that the finally block can put it back with setStringA.
      String unregister = GeneralSettings.getUnregisterArguments();
      // With these three settings in place, opening the window is expected to run the script. The
      // argument string is given with a leading space.
      GeneralSettings.setCheckUpdates(true);
      GeneralSettings.setWinPath(tool.getAbsolutePath());
      GeneralSettings.setStringA(" unregister");
      try
      {
         open("Tool");
         // The log may appear only after openFrame has returned, so it is polled for up to about 5
         // seconds (50 passes of 100 ms).
         for (int i = 0; i < 50 && !log.isFile(); i++)
            Thread.sleep(100);
         assertTrue(Files.readAllLines(log.toPath()).contains("unregister"));
      }
      finally
      {
         // Cleared so that later starts in this process do not run the script.
         GeneralSettings.setCheckUpdates(false);
         GeneralSettings.setWinPath("");
         GeneralSettings.setStringA(unregister);
      }
   }

   /**
    * Ctrl+comma opens the options; a changed setting is kept by OK, and the map's own
    * settings are saved with the map and read back from its file. OK is taken on a first start,
    * with no program folder in the home folder yet.
    */
   @Test
   public void optionsFromCtrlCommaKeepTheChangedSettings() throws Exception
   {
      // Deleting the program's data folder makes this a first start, with no folder yet for OK to
      // write into.
      FileUtils.deleteDirectory(GeneralConstants.dataDirectory);
      open("Options");
      // Recorded so that the test knows which way the click flips the box, and can restore it.
      final boolean autoSave = GeneralSettings.isAutoSave();
      MainFrameFixture.pauseDialogCloser(true);
      // Ctrl+comma through the window's binding is queued, so the modal options dialog does not
      // block this thread.
      pressKey(KeyEvent.VK_COMMA, InputEvent.CTRL_MASK);
      final ViewController2 options = waitForWindow(ViewController2.class);
      // autoSaveBox and gridWidthField are private fields of the options dialog. 55 is a grid
      // width the test can recognise later in the map's settings.
      onEventThread(new Runnable()
      {
         public void run()
         {
            ((JCheckBox) field(options, "autoSaveBox")).doClick();
            ((JTextField) field(options, "gridWidthField")).setText("55");
         }
      });
      // OK applies the changes; pressOk waits up to about 10 seconds for the dialog to go,
      // disposing any notice it raises.
      pressOk(options);
      try
      {
         // Autosave is a general setting and now holds the flipped value, while the grid width
         // went into the open map's settings.
         assertEquals(!autoSave, GeneralSettings.isAutoSave());
         // The file that saveMap returns is passed out through this one-element array, since a
         // local captured by the inner class must be final.
         final File[] saved = new File[1];
         onEventThread(new Runnable()
         {
            public void run()
            {
               assertEquals(55, frame.getActiveMapPanel().getMindMap().getMapSettings().getGridWidth());
               saved[0] = frame.getActiveMapPanel().saveMap(false);
            }
         });
         // Reading the saved file back shows that the grid width was stored with the map, not only
         // held in memory.
         assertEquals(55, MindMapFileIO.load(saved[0]).getMapSettings().getGridWidth());
      }
      finally
      {
         // Puts back whatever OK changed, since the setting is static and shared with later tests.
         GeneralSettings.setAutoSave(autoSave);
      }
   }

   /** The interface language is chosen on the options' language tab. */
   @Test
   public void languageChosenInTheOptionsBecomesTheSetting() throws Exception
   {
      open("Language");
      // Kept so that the finally block can restore the language.
      final Locale before = GeneralSettings.getLanguageLocale();
      MainFrameFixture.pauseDialogCloser(true);
      pressKey(KeyEvent.VK_COMMA, InputEvent.CTRL_MASK);
      final ViewController2 options = waitForWindow(ViewController2.class);
      final int[] other = new int[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // languageCombo is a private field of the options. The test picks an entry other than
            // the selected one: index 1 when 0 is selected, otherwise 0.
            JComboBox languages = (JComboBox) field(options, "languageCombo");
            other[0] = languages.getSelectedIndex() == 0 ? 1 : 0;
            languages.setSelectedIndex(other[0]);
         }
      });
      pressOk(options);
      try
      {
         // The setting must equal the locale that parseLocale gives for LOCALE_CODES at the chosen
         // index, so the combo's order and that list must stay in step.
         assertEquals(GeneralSettings.parseLocale(LocaleNames.LOCALE_CODES[other[0]]), GeneralSettings.getLanguageLocale());
         // After resetLocale, getLocaleC must give the first application locale code, whichever
         // entry was chosen above.
         Messages.resetLocale();
         assertEquals(GeneralSettings.parseLocale(LocaleNames.APPLICATION_LOCALE_CODES[0]), GeneralSettings.getLocaleC());
      }
      finally
      {
         GeneralSettings.setLanguageLocale(before);
      }
   }

   // ------------------------------------------------------------------ helpers

   /** Builds the window on a thread of its own, so that the test can answer its start dialogs. */
   private Thread startInBackground(String title) throws Exception
   {
      // The map is written on the calling thread, so a failed write fails the test at once instead
      // of inside the starter.
      final File map = MainFrameFixture.writeMapFile(tmp.newFolder(), title, "One");
      Thread starter = new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               frame = MainFrameFixture.openFrame(map);
            }
            catch (Exception e)
            {
               // A failure to open is only printed; the test then fails when the dialog it waits
               // for never shows.
               e.printStackTrace();
            }
         }
      });
      starter.start();
      return starter;
   }

   /** Closes the start's modal dialogs as their user would, up to the first one of the type. */
   private static Window answerStartDialogsUntil(Class<?> type) throws Exception
   {
      // Up to 300 passes of 100 ms, about 30 seconds. Each pass disposes every showing modal
      // dialog not of the type, so the start can go on to its next one.
      for (int i = 0; i < 300; i++)
      {
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
         {
            if (windows[j] instanceof Dialog && ((Dialog) windows[j]).isModal() && windows[j].isShowing())
            {
               if (type.isInstance(windows[j]))
                  return windows[j];
               close(windows[j]);
            }
         }
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getSimpleName() + " at start");
   }

   /**
    * Number of entries equal to the name; 0 for an empty list.
    */
   private static int count(Iterable<String> names, String name)
   {
      int n = 0;
      for (String s : names)
         if (s.equals(name))
            n++;
      return n;
   }

   private static Object field(Object owner, String name)
   {
      try
      {
         // Only fields declared by the owner's own class are found, not those of its superclasses.
         // Any reflection failure becomes an AssertionError, which fails the test.
         java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
         f.setAccessible(true);
         Object value = f.get(owner);
         // reached as its user reaches it: a part of the open window
         if (value instanceof Component && owner instanceof Component)
            assertTrue(name + " is not in the window", SwingUtilities.isDescendingFrom((Component) value, (Component) owner));
         return value;
      }
      catch (Exception e)
      {
         throw new AssertionError(e);
      }
   }

   private void pressKey(int keyCode, int modifiers)
   {
      // Runs the action the root pane binds to the stroke in its window-wide input map. The action
      // is queued without waiting, since it may open a modal dialog.
      final KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, modifiers);
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            JRootPane root = frame.getRootPane();
            Action action = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke));
            action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   /** Clicks later on the event thread: the button may open a modal dialog. */
   private static void click(final AbstractButton button)
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            button.doClick();
         }
      });
   }

   /** Presses the options' OK and answers the one-time notice on shown pictures that it may show. */
   private static void pressOk(ViewController2 options) throws Exception
   {
      click((AbstractButton) field(options, "okButton"));
      // Each 100 ms pass, for up to about 10 seconds, disposes any showing window the options own,
      // so that a notice cannot keep the options open.
      for (int i = 0; i < 100 && options.isShowing(); i++)
      {
         Thread.sleep(100);
         Window[] owned = options.getOwnedWindows();
         for (int j = 0; j < owned.length; j++)
            if (owned[j].isShowing())
               close(owned[j]);
      }
      assertFalse(options.isShowing());
   }

   private static void close(final Window window) throws Exception
   {
      // Disposes the window on the event thread, where Swing calls must run.
      onEventThread(new Runnable()
      {
         public void run()
         {
            window.dispose();
         }
      });
   }

   private void waitForDocuments(final int count) throws Exception
   {
      final boolean[] done = new boolean[1];
      // Polls every 100 ms, for up to about 20 seconds, until the window holds the count and its
      // glass pane is hidden.
      for (int i = 0; i < 200 && !done[0]; i++)
      {
         Thread.sleep(100);
         onEventThread(new Runnable()
         {
            public void run()
            {
               done[0] = frame.getDocumentPane().getDocumentCount() == count && !frame.getGlassPane().isVisible();
            }
         });
      }
      assertTrue("documents open: " + count, done[0]);
   }

   private static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
   {
      // Returns the first showing window of the type, polling 100 times at 100 ms, about 10
      // seconds, before failing.
      for (int i = 0; i < 100; i++)
      {
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
            if (type.isInstance(windows[j]) && windows[j].isShowing())
               return type.cast(windows[j]);
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getSimpleName() + " showing");
   }

   private static void waitUntilClosed(Window window) throws InterruptedException
   {
      // Waits up to about 10 seconds for the window to stop showing, then asserts that it has.
      for (int i = 0; i < 100 && window.isShowing(); i++)
         Thread.sleep(100);
      assertFalse(window.isShowing());
   }

   private static <T extends Component> T find(Container container, Class<T> type)
   {
      // Depth-first search of the component tree: the first match in child order wins, and null
      // means none was found.
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (type.isInstance(c))
            return type.cast(c);
         if (c instanceof Container)
         {
            T found = find((Container) c, type);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   private static JMenuItem findItem(JMenu menu, Class<?> actionType)
   {
      // getItem gives null for entries that are not menu items, such as separators, so those are
      // skipped. Submenus are searched depth-first.
      for (int i = 0; i < menu.getItemCount(); i++)
      {
         JMenuItem item = menu.getItem(i);
         if (item != null && actionType.isInstance(item.getAction()))
            return item;
         if (item instanceof JMenu)
         {
            JMenuItem found = findItem((JMenu) item, actionType);
            if (found != null)
               return found;
         }
      }
      return null;
   }

}
