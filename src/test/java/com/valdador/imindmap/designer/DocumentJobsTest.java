/*
 * Exercises the map documents of a running main window end to end. Each test starts from a window
 * opened on a freshly saved Holiday map, with the fixture's dialog closer paused. It drives a job
 * through a key binding, menu item or dialog button, answers from the test thread the file
 * choosers and option panes that follow, and then checks the open documents, the files written and
 * the recent list. Jobs that may open a modal dialog are queued on the event thread without
 * waiting. waitForDocuments and the window polls then wait for the document count or the dialog to
 * appear. A test that changes static settings, the process-wide security manager or the recovery
 * flag puts them back in finally blocks.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.RecentFilesDialog;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MapDocument;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.DataFileIO;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.ActionRouter;
import com.zalbevio.mindmap.ConfirmDialog;
import com.zalbevio.mindmap.MenuSplitButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.imageio.ImageIO;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The map documents: new, open, recent files, save, autosave and recovery, close,
 * import and sub-maps, each run from the main window on maps made by the program's own save.
 */
public class DocumentJobsTest
{
   /** The maps lie under the working folder, as when the program is started from the folder holding them. */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder(new File("target"));

   /**
    * The window of the current test; the recovery test replaces it with the window opened at the
    * simulated next start.
    */
   private IMindMapMainFrame frame;

   /**
    * The Holiday map, with Flights and Hotel, written before each test; the window opens on it, so
    * it is always the first document.
    */
   private File holiday;

   /**
    * Every test starts with exactly this one map open and unchanged, and with its dialogs left for
    * the test to answer.
    */
   @Before
   public void openWindow() throws Exception
   {
      holiday = MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel");
      frame = MainFrameFixture.openFrame(holiday);
      MainFrameFixture.pauseDialogCloser(true);
      assertFalse(frame.getActiveMapPanel().isModified());
   }

   /**
    * The closer is resumed before the window is closed, so that dialogs still showing are handled
    * again.
    */
   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void ctrlNMakesANewMapFromTheNewMapDialog() throws Exception
   {
      // Ctrl+N shows the new-map dialog, an ActionRouter; its confirm button is found by the
      // simple class name SettingsCloseListener of its action or listener.
      pressKey(KeyEvent.VK_N, InputEvent.CTRL_MASK);
      final ActionRouter dialog = waitForWindow(ActionRouter.class);
      final JTextField text = find(dialog, JTextField.class);
      final JButton confirm = findButton(dialog, "SettingsCloseListener");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // One letter already enables the confirm button; the remaining letters make the
            // central topic "Trip".
            type(text, "T");
            assertTrue(confirm.isEnabled());
            type(text, "rip");
         }
      });
      // The click is queued without waiting, because making the map may hold the event call.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            confirm.doClick();
         }
      });
      // The new map is the second document after Holiday; it has never been saved, so it counts as
      // modified.
      waitForDocuments(2);
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapDesignerPanel panel = frame.getActiveMapPanel();
            assertEquals("Trip", panel.getMindMap().getCentralTopic().getText());
            assertTrue(panel.isModified());
         }
      });
   }

   @Test
   public void ctrlOOpensTheChosenMapAndRefusesAFileThatIsNoMap() throws Exception
   {
      // Garden gets three subtopics, so the count below shows the file's content was read, not
      // just its title.
      File other = MainFrameFixture.writeMapFile(tmp.newFolder(), "Garden", "Roses", "Beans", "Pond");
      // the map view logs what goes wrong while it is built and scrolled
      final StringBuilder severe = new StringBuilder();
      // Collects the text of SEVERE and higher records; flush and close have nothing to do.
      Handler handler = new Handler()
      {
         public void publish(LogRecord record)
         {
            if (record.getLevel().intValue() >= Level.SEVERE.intValue())
               severe.append(record.getMessage()).append('\n');
         }

         public void flush()
         {
         }

         public void close()
         {
         }
      };
      // Attached only while Garden opens and removed in finally, so no later test writes into this
      // builder.
      Logger.getLogger(MindMapPanel.class.getName()).addHandler(handler);
      try
      {
         pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
         choose(other);
         waitForDocuments(2);
      }
      finally
      {
         Logger.getLogger(MindMapPanel.class.getName()).removeHandler(handler);
      }
      // An empty builder means nothing at SEVERE or above was logged while the map opened.
      assertEquals("", severe.toString());
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapDesignerPanel panel = frame.getActiveMapPanel();
            assertEquals("Garden", panel.getMindMap().getCentralTopic().getText());
            assertEquals(3, panel.getMindMap().getCentralTopic().getChildren().size());
         }
      });
      // a map that is open already comes to the front
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      // Choosing Holiday again adds no document; the open Holiday becomes the active one.
      choose(holiday);
      MainFrameFixture.flushEvents();
      assertEquals(2, frame.getDocumentPane().getDocumentCount());
      assertEquals(holiday, frame.getActiveMapPanel().getFile());

      // A file with a .map name but plain text content. Opening it shows a message, which is
      // answered with OK, and adds no document.
      File notAMap = tmp.newFile("notes.map");
      FileWriter w = new FileWriter(notAMap);
      w.write("shopping list");
      w.close();
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      choose(notAMap);
      answer(JOptionPane.OK_OPTION);
      MainFrameFixture.flushEvents();
      assertEquals(2, frame.getDocumentPane().getDocumentCount());
   }

   @Test
   public void ctrlSSavesTheMapAndCtrlShiftSSavesItUnderANewName() throws Exception
   {
      final MindMapDesignerPanel[] panel = new MindMapDesignerPanel[1];
      // The text is changed and the map marked modified by hand, so Ctrl+S has a change to save
      // and the flag's reset can be checked.
      onEventThread(new Runnable()
      {
         public void run()
         {
            panel[0] = frame.getActiveMapPanel();
            panel[0].getMindMap().getCentralTopic().setText("Summer");
            panel[0].setModified(true);
         }
      });
      pressKey(KeyEvent.VK_S, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      // Saving cleared the modified flag, and the file on disk now carries the new text.
      assertFalse(panel[0].isModified());
      assertEquals("Summer", MindMapFileIO.load(panel[0].getFile()).getCentralTopic().getText());

      File copy = new File(tmp.getRoot(), "copy.map");
      // Ctrl+Shift+S opens a chooser preset to the map's own file name.
      pressKey(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);
      // the file offered is the map's own
      assertEquals(holiday.getName(), waitForDialogWith(JFileChooser.class).getSelectedFile().getName());
      choose(copy);
      MainFrameFixture.flushEvents();
      // After save-as the panel points at the copy. Both sides are compared as absolute files, so
      // relative and absolute forms of the path match.
      assertEquals(copy.getAbsoluteFile(), panel[0].getFile().getAbsoluteFile());
      assertEquals("Summer", MindMapFileIO.load(copy).getCentralTopic().getText());
   }

   /**
    * Presses Save copy (the export drop-down) and opens the only file it writes into the user
    * folder with Ctrl+O; answers the central topic of the map that opens.
    */
   private String saveCopyAndOpenIt(int documents) throws Exception
   {
      // Empties the user folder so that the single file found afterwards is the one just written.
      for (File old : GeneralConstants.USER_DIRECTORY.listFiles())
         old.delete();
      // The button is a private field of DesignerMenus read by reflection. It is clicked later, as
      // it may hold the event call.
      Field button = DesignerMenus.class.getDeclaredField("printSetupAction");
      button.setAccessible(true);
      clickLater((AbstractButton) button.get(frame.menuFactory));
      MainFrameFixture.flushEvents();
      // Exactly one file must have appeared. It is opened like any map, which adds one document to
      // the count given.
      File[] copies = GeneralConstants.USER_DIRECTORY.listFiles();
      assertEquals(1, copies.length);
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      choose(copies[0]);
      waitForDocuments(documents + 1);
      return frame.getActiveMapPanel().getMindMap().getCentralTopic().getText();
   }

   @Test
   public void saveCopyWritesTheOpenedMapOrANewOneIntoTheUserFolder() throws Exception
   {
      // Created here because listFiles in the helper gives null for a missing folder.
      GeneralConstants.USER_DIRECTORY.mkdirs();
      // With one document open, the copy becomes the second, and its central topic shows which map
      // was copied.
      assertEquals("Holiday", saveCopyAndOpenIt(1));

      // A new, never saved Trip map gives three documents: Holiday, its opened copy and Trip. The
      // copy of Trip then makes a fourth.
      pressKey(KeyEvent.VK_N, InputEvent.CTRL_MASK);
      final ActionRouter dialog = waitForWindow(ActionRouter.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            type(find(dialog, JTextField.class), "Trip");
         }
      });
      clickLater(findButton(dialog, "SettingsCloseListener"));
      waitForDocuments(3);
      assertEquals("Trip", saveCopyAndOpenIt(3));
   }

   @Test
   public void aLockedMapIsNotSaved() throws Exception
   {
      final MindMapDesignerPanel[] panel = new MindMapDesignerPanel[1];
      // A changed map, marked modified, that is then locked.
      onEventThread(new Runnable()
      {
         public void run()
         {
            panel[0] = frame.getActiveMapPanel();
            panel[0].getMindMap().getCentralTopic().setText("Summer");
            panel[0].setModified(true);
            panel[0].getMindMap().setLocked(true);
         }
      });
      // Saving a locked map shows a message instead of saving, and the message is answered with
      // OK.
      pressKey(KeyEvent.VK_S, InputEvent.CTRL_MASK);
      answer(JOptionPane.OK_OPTION);
      MainFrameFixture.flushEvents();
      // The map stays modified, and the file still holds the text written before the test.
      assertTrue(panel[0].isModified());
      assertEquals("Holiday", MindMapFileIO.load(panel[0].getFile()).getCentralTopic().getText());
   }

   @Test
   public void recentMapsOpenFromTheFileMenuOnceTheRecentButtonIsPressed() throws Exception
   {
      // Garden is opened and closed so that it heads the recent list.
      openAndCloseGarden();

      final JMenuItem[] item = new JMenuItem[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the recent files button sits in the drop-down of the open button of the main tool bar
            MenuSplitButton button = findWithListener(frame, MenuSplitButton.class, RecentFilesMouseListener.class);
            // A mouse press at (5, 5) with one click fills the button's drop-down. Its first item
            // must be the newest recent file, Garden.map.
            button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            item[0] = button.getItem(0);
            assertEquals("Garden.map", item[0].getText());
            // the recent files menu of the File menu is brought up to date with it
            assertEquals("Garden.map", findItemWithText(frame.menuFactory.getFileMenu(), "Garden.map").getText());
         }
      });
      // Clicked later, since opening the map may raise dialogs the test must be free to wait on.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            item[0].doClick();
         }
      });
      waitForDocuments(2);
      assertEquals("Garden", frame.getActiveMapPanel().getMindMap().getCentralTopic().getText());
   }

   @Test
   public void theNewMapDialogStartsAMapFromARecentMapChosenInTheRecentFilesDialog() throws Exception
   {
      final RecentFilesDialog recent = openRecentFilesDialog();
      // Selects Garden.map by the text the list shows for each entry.
      onEventThread(new Runnable()
      {
         public void run()
         {
            JList list = find(recent, JList.class);
            for (int i = 0; i < list.getModel().getSize(); i++)
               if ("Garden.map".equals(list.getModel().getElementAt(i).toString()))
                  list.setSelectedIndex(i);
         }
      });
      // The button whose action or listener has the simple name fontChangeListener must start the
      // map from the selection. Afterwards neither the recent files dialog nor the new-map dialog
      // may remain.
      clickLater(findButton(recent, "fontChangeListener"));
      waitForDocuments(2);
      assertEquals("Garden", frame.getActiveMapPanel().getMindMap().getCentralTopic().getText());
      assertNoDialogShowing();
   }

   @Test
   public void theRecentFilesDialogClearsTheRecentList() throws Exception
   {
      final RecentFilesDialog recent = openRecentFilesDialog();
      // The button found by the name ClearAction empties the recent list and closes the dialogs
      // without opening or closing any document.
      clickLater(findButton(recent, "ClearAction"));
      MainFrameFixture.flushEvents();
      assertNoDialogShowing();
      // After the clear no file is left, even when up to MAX_RECENT_FILES are asked for.
      assertEquals(0, frame.getLicenseInfo().getRecentFiles(MapDocument.MAX_RECENT_FILES).length);
      assertEquals(1, frame.getDocumentPane().getDocumentCount());
   }

   @Test
   public void theClearItemOfTheTopicPopupEmptiesTheRecentList() throws Exception
   {
      // Holiday was opened at the start of the test, so the list is not empty before the clear.
      assertTrue(frame.getLicenseInfo().getRecentFiles(MapDocument.MAX_RECENT_FILES).length > 0);
      // The item is found in a freshly built popup by its DiagramLayoutActionListener and clicked
      // on the event thread, and the list is checked at once.
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the popup that a right click on a topic opens
            findItem(frame.menuFactory.createPopupMenu(), DiagramLayoutActionListener.class).doClick();
            assertEquals(0, frame.getLicenseInfo().getRecentFiles(MapDocument.MAX_RECENT_FILES).length);
         }
      });
   }

   @Test
   public void ctrlWAsksToSaveAChangedMapBeforeClosingIt() throws Exception
   {
      // Ctrl+W on a changed map asks whether to save it; Cancel keeps the document open.
      final MindMapDesignerPanel panel = changeCentralText("Summer");
      pressKey(KeyEvent.VK_W, InputEvent.CTRL_MASK);
      answer(JOptionPane.CANCEL_OPTION);
      waitForDocuments(1);
      // Yes saves the change and then closes the map, leaving no document open.
      pressKey(KeyEvent.VK_W, InputEvent.CTRL_MASK);
      answer(JOptionPane.YES_OPTION);
      waitForDocuments(0);
      assertEquals("Summer", MindMapFileIO.load(panel.getFile()).getCentralTopic().getText());
   }

   /**
    * Written by the event thread inside checkExit and read by the test thread, hence volatile;
    * null until an exit is tried.
    */
   private static volatile Integer exitStatus;

   @Test
   public void fileExitEndsTheProgramAfterTheSavePrompt() throws Exception
   {
      final MindMapDesignerPanel panel = changeCentralText("Summer");
      // Kept so that finally can put it back, so later tests run with the process's usual exit
      // handling.
      SecurityManager previous = System.getSecurityManager();
      exitStatus = null;
      // Allows every check, so this manager can be installed and the program's other calls go on.
      // System.exit is turned into a SecurityException after its status is recorded.
      System.setSecurityManager(new SecurityManager()
      {
         @Override
         public void checkPermission(Permission perm)
         {
         }

         @Override
         public void checkExit(int status)
         {
            exitStatus = Integer.valueOf(status);
            throw new SecurityException("exit " + status);
         }
      });
      try
      {
         // Runs the File menu item whose action is a CloseWindowAction. The SecurityException from
         // the stopped exit is caught here, so it does not reach the event thread's handler.
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               try
               {
                  findItem(frame.menuFactory.getFileMenu(), CloseWindowAction.class).doClick();
               }
               catch (SecurityException stoppedExit)
               {
               }
            }
         });
         // No declines saving the changed map; the test then waits up to about 5 seconds for the
         // exit to be tried.
         answer(JOptionPane.NO_OPTION);
         for (int i = 0; i < 50 && exitStatus == null; i++)
            Thread.sleep(100);
      }
      finally
      {
         System.setSecurityManager(previous);
      }
      // The exit status is 0 and the window is disposed. The file is unchanged, and the data file,
      // written on the way out, holds Holiday as the newest recent file.
      assertEquals(Integer.valueOf(0), exitStatus);
      assertFalse(frame.isDisplayable());
      assertEquals("Holiday", MindMapFileIO.load(panel.getFile()).getCentralTopic().getText());
      assertEquals(panel.getFile().getAbsoluteFile(),
            DataFileIO.load(GeneralConstants.dataFile).getRecentFiles(1)[0]);
   }

   @Test
   public void autosaveSavesTheChangedMaps() throws Exception
   {
      final MindMapDesignerPanel panel = changeCentralText("Summer");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Restarts the autosave timer; the test then waits up to about 5 seconds for the
            // modified flag to drop.
            frame.restartAutosave();
         }
      });
      for (int i = 0; i < 50 && panel.isModified(); i++)
         Thread.sleep(100);
      assertFalse(panel.isModified());
      // The save is checked on disk, not only through the flag.
      assertEquals("Summer", MindMapFileIO.load(panel.getFile()).getCentralTopic().getText());
   }

   @Test
   public void backupsOfChangedMapsAreRecoveredReadOnlyAtTheNextStart() throws Exception
   {
      emptyTemporaryFolder(); // as a normal close leaves it: earlier runs and map loads leave entries there
      MindMapDesignerPanel changed = changeCentralText("Summer");
      File mapFile = changed.getFile();
      // the backup of a map is named after its document
      File backup = new File(GeneralConstants.tempDirectory, changed.getDocumentComponent().getName());
      // The interval is kept for finally and set short, so that once the timer is started a backup
      // is due within the wait below.
      int interval = GeneralSettings.getBackupInterval();
      GeneralSettings.setBackupInterval(100);
      GeneralSettings.setBackupTimerEnabled(true);
      try
      {
         onEventThread(new Runnable()
         {
            public void run()
            {
               frame.startBackupTimer();
            }
         });
         // Polls up to about 5 seconds for the backup file. The timer is then disabled so that it
         // writes no more while the window goes.
         for (int i = 0; i < 50 && !backup.isFile(); i++)
            Thread.sleep(100);
         GeneralSettings.setBackupTimerEnabled(false);
         Thread.sleep(300); // the backup being written is finished
         assertTrue(backup.isFile());

         // a crash: the window goes without closing its maps; at the next start the backup is offered
         MainFrameFixture.close(frame);
         frame = null;
         // The closer answers Yes to the first question shown while the window opens on the same
         // map, and disposes and counts any other message.
         Thread closer = closeDialogsAnsweringTheQuestion(JOptionPane.YES_OPTION);
         frame = MainFrameFixture.openFrame(mapFile);
         // Stopped once the window is up; a counted message would mean the start showed more than
         // the question.
         closer.interrupt();
         assertEquals("no message besides the question", 0, messagesClosed);
         onEventThread(new Runnable()
         {
            public void run()
            {
               // The backup takes the place of the map rather than opening beside it, read-only
               // and with a graph that cannot be edited.
               assertEquals(1, frame.getDocumentPane().getDocumentCount());
               MindMapDesignerPanel panel = frame.getActiveMapPanel();
               assertEquals("Summer", panel.getMindMap().getCentralTopic().getText());
               assertTrue(panel.getMindMap().isReadOnly());
               assertFalse(panel.mapView.getGraph().isEditable());
            }
         });
      }
      finally
      {
         // Puts back the static settings and empties the temporary folder, so that no backup is
         // offered at a later start.
         GeneralSettings.setBackupTimerEnabled(false);
         GeneralSettings.setBackupInterval(interval);
         emptyTemporaryFolder();
         // a recovery at start opens no start file for the rest of the process: the next window is a next start
         Field recovery = IMindMapMainFrame.class.getDeclaredField("recoveryEnabled");
         recovery.setAccessible(true);
         recovery.setBoolean(null, true);
      }
   }

   @Test
   public void openArchiveOpensTheMapInTheArchive() throws Exception
   {
      File map = MainFrameFixture.writeMapFile(tmp.newFolder(), "Garden", "Roses");
      File archive = new File(tmp.getRoot(), "maps.zip");
      // The archive holds a single entry, Garden.map, with the bytes of a map saved by the
      // program.
      ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
      zip.putNextEntry(new ZipEntry("Garden.map"));
      zip.write(Files.readAllBytes(map.toPath()));
      // Closing the stream finishes the zip file before the program reads it.
      zip.close();
      // The File menu item with a Label211Action is run later, because it opens the file chooser
      // the test answers.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            findItem(frame.menuFactory.getFileMenu(), Label211Action.class).doClick();
         }
      });
      choose(archive);
      waitForDocuments(2);
      assertEquals("Garden", frame.getActiveMapPanel().getMindMap().getCentralTopic().getText());
   }

   @Test
   public void aBranchBecomesASubMapLinkedWithItsMapAndTakesItsSubtopics() throws Exception
   {
      // a trip whose flights have a subtopic
      File trip = MainFrameFixture.writeMapFile(tmp.newFolder(), "Trip", "Flights", "Hotel");
      // The trip map is loaded, Seats is added under Flights, and the map is saved back in place.
      // The map then opens with a subtopic already on a branch.
      MindMap tripMap = MindMapFileIO.load(trip);
      Topic seats = new Topic(tripMap);
      seats.init();
      tripMap.getCentralTopic().getChildren().get(0).addChild(seats);
      seats.setText("Seats");
      seats.setLocation(new Point2D.Double(800, 300));
      // saveZipArchive reports success as true.
      assertTrue(MindMapFileIO.saveZipArchive(tripMap, trip));
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      choose(trip);
      waitForDocuments(2);

      final MindMapDesignerPanel[] panel = new MindMapDesignerPanel[1];
      final JMenuItem[] item = new JMenuItem[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            panel[0] = frame.getActiveMapPanel();
            JGraph graph = panel[0].mapView.getGraph();
            // Flights is the first child of the central topic; its graph cell is selected so that
            // the popup item applies to it.
            Topic flights = panel[0].getMindMap().getCentralTopic().getChildren().get(0);
            graph.setSelectionCell(GeneralUtils.findCell(graph, flights));
            // The popup item with a Label269Action must be enabled while the branch is selected.
            item[0] = findItem(frame.menuFactory.createPopupMenu(), Label269Action.class);
            assertTrue(item[0].isEnabled());
         }
      });
      clickLater(item[0]);
      // The question that follows is answered below with its root pane's default button.
      final ConfirmDialog question = waitForWindow(ConfirmDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // yes, the subtopics move to the sub-map
            question.getRootPane().getDefaultButton().doClick();
         }
      });
      // The sub-map opens as a third document.
      waitForDocuments(3);
      assertTrue(panel[0].getMindMap().getCentralTopic().getChildren().get(0).getChildren().isEmpty());
      // Three topics remain: the central topic, Flights and Hotel. Seats has left the parent map,
      // both in memory and in its saved file.
      assertEquals(3, panel[0].getMindMap().getTopics().size());
      MindMap map = MindMapFileIO.load(panel[0].getFile());
      Topic flights = map.getCentralTopic().getChildren().get(0);
      assertTrue(flights.getChildren().isEmpty());
      assertEquals(3, map.getTopics().size());
      // Flights keeps the sub-map's path, and the file's name starts with the parent's name, here
      // Trip.
      File subFile = new File(flights.getFilePath());
      assertTrue(subFile.getName(), subFile.getName().startsWith("Trip"));
      MindMap subMap = MindMapFileIO.load(subFile);
      assertEquals("Flights", subMap.getCentralTopic().getText());
      assertEquals("Seats", subMap.getCentralTopic().getChildren().get(0).getText());
      // The link goes both ways: the sub-map's central topic holds the absolute path of the parent
      // file.
      assertEquals(panel[0].getFile().getAbsolutePath(), subMap.getCentralTopic().getFilePath());
   }

   @Test
   public void aMapWhoseBranchCarriesAnImageOpensWithOneCellForEachImage() throws Exception
   {
      final File picture = new File(tmp.getRoot(), "plane.png");
      // A 40 by 30 picture is written as PNG and inserted on Flights while that topic is selected.
      ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JGraph graph = frame.getActiveMapPanel().mapView.getGraph();
            graph.setSelectionCell(GeneralUtils.findCell(graph, frame.getActiveMapPanel().getMindMap()
                  .getCentralTopic().getChildren().get(0)));
            assertTrue(frame.imageInserted(picture, false));
         }
      });
      // Saved, closed and reopened, so the counts below come from the file and not from the
      // session that inserted the picture.
      pressKey(KeyEvent.VK_S, InputEvent.CTRL_MASK);
      MainFrameFixture.flushEvents();
      pressKey(KeyEvent.VK_W, InputEvent.CTRL_MASK);
      waitForDocuments(0);
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      choose(holiday);
      waitForDocuments(1);
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMap map = frame.getActiveMapPanel().getMindMap();
            // Each attachment is compared by identity with the user object of every graph cell.
            // Exactly one cell may carry it, so a doubled or a missing cell fails.
            Object[] cells = DefaultGraphModel.getAll(frame.getActiveMapPanel().mapView.getGraph().getModel());
            assertEquals(1, map.getAttachments().size());
            for (Attachment image : map.getAttachments())
            {
               int shown = 0;
               for (Object cell : cells)
                  if (cell instanceof DefaultGraphCell && ((DefaultGraphCell) cell).getUserObject() == image)
                     shown++;
               assertEquals(image.getPath(), 1, shown);
            }
         }
      });
   }

   private static void emptyTemporaryFolder()
   {
      // listFiles gives null when the folder does not exist, and the loop then ends at once.
      File[] entries = GeneralConstants.tempDirectory.listFiles();
      for (int i = 0; entries != null && i < entries.length; i++)
         GeneralUtils.deleteRecursively(entries[i]);
   }

   private MindMapDesignerPanel changeCentralText(final String text) throws Exception
   {
      // The panel is passed out of the event-thread runnable through a one-element array, since
      // captured locals must be final.
      final MindMapDesignerPanel[] panel = new MindMapDesignerPanel[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            panel[0] = frame.getActiveMapPanel();
            panel[0].getMindMap().getCentralTopic().setText(text);
            panel[0].setModified(true);
         }
      });
      return panel[0];
   }

   // ------------------------------------------------------------------ helpers

   /**
    * Runs the main window's key binding for the key on the event thread, without waiting for it:
    * the job may open a modal dialog.
    */
   private void pressKey(int keyCode, int modifiers)
   {
      final KeyStroke stroke = KeyStroke.getKeyStroke(keyCode, modifiers);
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            JRootPane root = frame.getRootPane();
            // The window-wide input map gives the key for the stroke, and the action map gives the
            // action; the root pane is the event's source.
            Action action = root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke));
            action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   /** Opens a Garden map and closes it again, so that it is a recent map. */
   private void openAndCloseGarden() throws Exception
   {
      // Garden goes into a folder of its own. Opening it makes it recent, and Ctrl+W leaves
      // Holiday as the only document.
      File garden = MainFrameFixture.writeMapFile(tmp.newFolder(), "Garden", "Roses");
      pressKey(KeyEvent.VK_O, InputEvent.CTRL_MASK);
      choose(garden);
      waitForDocuments(2);
      pressKey(KeyEvent.VK_W, InputEvent.CTRL_MASK);
      waitForDocuments(1);
   }

   /**
    * Makes Garden a recent map, then opens the recent files dialog with the recent button of the
    * new-map dialog (Ctrl+N).
    */
   private RecentFilesDialog openRecentFilesDialog() throws Exception
   {
      openAndCloseGarden();
      pressKey(KeyEvent.VK_N, InputEvent.CTRL_MASK);
      // The new-map dialog's button found by the name OpenFileAction opens the recent files
      // dialog, which is returned once it shows.
      clickLater(findButton(waitForWindow(ActionRouter.class), "OpenFileAction"));
      return waitForWindow(RecentFilesDialog.class);
   }

   /** Clicks the button on the event thread without waiting for it: it may open a modal dialog. */
   private static void clickLater(final AbstractButton button)
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            button.doClick();
         }
      });
   }

   /** Types the text into the field key by key, as the keyboard sends it: pressed, typed, released. */
   private static void type(JTextField field, String text)
   {
      for (int i = 0; i < text.length(); i++)
      {
         char c = text.charAt(i);
         // Pressed and released events carry the extended key code. Typed events carry
         // VK_UNDEFINED with the character, as AWT requires for KEY_TYPED.
         int code = KeyEvent.getExtendedKeyCodeForChar(c);
         long when = System.currentTimeMillis();
         field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, when, 0, code, c));
         field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, c));
         field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, when, 0, code, c));
      }
   }

   /** Fails when a dialog is still showing once the event thread has run what is queued. */
   private static void assertNoDialogShowing() throws Exception
   {
      // Flushes first, so that a dialog closed by a queued event is not reported; the failing
      // window's class name is the message.
      MainFrameFixture.flushEvents();
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
         assertFalse(windows[i].getClass().getName(), windows[i] instanceof Dialog && windows[i].isShowing());
   }

   /** The button under the container whose action or one of whose listeners is of the named class. */
   private static JButton findButton(Container container, String className)
   {
      JButton found = buttonOf(container, className);
      if (found == null)
         throw new AssertionError("no button of " + className);
      return found;
   }

   private static JButton buttonOf(Container container, String className)
   {
      // Depth-first search. A button matches when its action, or one of its action listeners, has
      // exactly the simple class name.
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (c instanceof JButton)
         {
            JButton button = (JButton) c;
            if (button.getAction() != null && button.getAction().getClass().getSimpleName().equals(className))
               return button;
            for (ActionListener l : button.getActionListeners())
               if (l.getClass().getSimpleName().equals(className))
                  return button;
         }
         if (c instanceof Container)
         {
            JButton found = buttonOf((Container) c, className);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** Waits until the main window holds the number of documents and is no longer busy. */
   private void waitForDocuments(final int count) throws Exception
   {
      final boolean[] done = new boolean[1];
      // Polls every 100 ms, for up to about 10 seconds, reading the pane on the event thread. It
      // then flushes and asserts the count, so a timeout fails with the expected and actual
      // numbers.
      for (int i = 0; i < 100 && !done[0]; i++)
      {
         Thread.sleep(100);
         SwingUtilities.invokeAndWait(new Runnable()
         {
            public void run()
            {
               done[0] = frame.getDocumentPane().getDocumentCount() == count && !frame.getGlassPane().isVisible();
            }
         });
      }
      MainFrameFixture.flushEvents();
      assertEquals(count, frame.getDocumentPane().getDocumentCount());
   }

   /** Waits for a showing dialog of the type. */
   private static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
   {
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

   /** Waits for a showing dialog that holds a component of the type, and gives that component. */
   private static <T extends Component> T waitForDialogWith(Class<T> type) throws InterruptedException
   {
      for (int i = 0; i < 100; i++)
      {
         // Only showing Dialogs are searched, so components of the main frame never match.
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
         {
            if (windows[j] instanceof Dialog && windows[j].isShowing())
            {
               T found = find(windows[j], type);
               if (found != null)
                  return found;
            }
         }
         Thread.sleep(100);
      }
      throw new AssertionError("no dialog with a " + type.getSimpleName());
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

   /** The first menu item under the menu whose action is of the type. */
   private static JMenuItem findItem(Container menu, Class<?> actionType)
   {
      // A JMenu's items lie in its popup and are reached through getMenuComponents; any other
      // container, such as a popup menu, is searched by its own components.
      Component[] items = menu instanceof JMenu ? ((JMenu) menu).getMenuComponents() : menu.getComponents();
      for (int i = 0; i < items.length; i++)
      {
         if (items[i] instanceof JMenuItem && actionType.isInstance(((JMenuItem) items[i]).getAction()))
            return (JMenuItem) items[i];
         // An item also matches through one of its action listeners, so items wired with a plain
         // listener instead of an action are found too.
         ActionListener[] listeners = items[i] instanceof JMenuItem ? ((JMenuItem) items[i]).getActionListeners()
               : new ActionListener[0];
         for (int n = 0; n < listeners.length; n++)
            if (actionType.isInstance(listeners[n]))
               return (JMenuItem) items[i];
         if (items[i] instanceof JMenu)
         {
            JMenuItem found = findItem((JMenu) items[i], actionType);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /** The first menu item under the menu with the text. */
   private static JMenuItem findItemWithText(JMenu menu, String text)
   {
      for (int i = 0; i < menu.getItemCount(); i++)
      {
         JMenuItem item = menu.getItem(i);
         if (item != null && text.equals(item.getText()))
            return item;
         // The text must match exactly; a submenu is searched only after its own text has been
         // compared.
         if (item instanceof JMenu && findItemWithText((JMenu) item, text) != null)
            return findItemWithText((JMenu) item, text);
      }
      return null;
   }

   /** The first component of the type under the container that has a mouse listener of the listener type. */
   private static <T extends Component> T findWithListener(Container container, Class<T> type, Class<?> listenerType)
   {
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (type.isInstance(c))
            for (MouseListener l : c.getMouseListeners())
               if (listenerType.isInstance(l))
                  return type.cast(c);
         if (c instanceof Container)
         {
            // Descends into a JMenu through its popup menu, since a menu's items are not among its
            // own children.
            T found = findWithListener(c instanceof JMenu ? ((JMenu) c).getPopupMenu() : (Container) c, type,
                  listenerType);
            if (found != null)
               return found;
         }
      }
      return null;
   }

   /**
    * Written by the closer thread and read by the test thread after the closer is interrupted;
    * reset to 0 whenever a closer starts.
    */
   private static volatile int messagesClosed;

   /**
    * Answers the first question that shows with the option and closes the other modal dialogs, as
    * the fixture does, until interrupted; messages closed are counted.
    */
   private static Thread closeDialogsAnsweringTheQuestion(final int option)
   {
      messagesClosed = 0;
      Thread closer = new Thread(new Runnable()
      {
         public void run()
         {
            // The first option pane met is answered with the option and remembered, so later
            // passes skip it while it closes instead of counting it as a message.
            JOptionPane answered = null;
            while (!Thread.currentThread().isInterrupted())
            {
               Window[] windows = Window.getWindows();
               for (int j = 0; j < windows.length; j++)
               {
                  final Window dialog = windows[j];
                  final JOptionPane pane = paneOf(dialog);
                  // Skips every window that is not a showing modal dialog.
                  if (!(dialog instanceof Dialog) || !((Dialog) dialog).isModal() || !dialog.isShowing()
                        || (pane != null && pane == answered))
                     continue;
                  if (pane != null && answered == null)
                     answered = pane;
                  else if (pane != null)
                     messagesClosed++;
                  final boolean question = pane != null && pane == answered;
                  // Runs on the event thread. Setting the pane's value ends its dialog as a user's
                  // choice would; any other dialog is disposed.
                  SwingUtilities.invokeLater(new Runnable()
                  {
                     public void run()
                     {
                        if (question)
                           pane.setValue(Integer.valueOf(option));
                        else
                           dialog.dispose();
                     }
                  });
               }
               try
               {
                  // Each pass walks all windows, then sleeps 200 ms. An interrupt during the sleep
                  // ends the thread, and one between passes ends it at the loop's check.
                  Thread.sleep(200);
               }
               catch (InterruptedException e)
               {
                  return;
               }
            }
         }
      });
      // A daemon thread, so a closer that is never interrupted does not keep the process alive.
      closer.setDaemon(true);
      closer.start();
      return closer;
   }

   /** The option pane of a message or question dialog. */
   private static JOptionPane paneOf(Window dialog)
   {
      // Only a JDialog whose content pane has an option pane as its first component gives a pane;
      // any other window gives null.
      Container content = dialog instanceof JDialog ? ((JDialog) dialog).getContentPane() : null;
      return content != null && content.getComponentCount() > 0 && content.getComponent(0) instanceof JOptionPane
            ? (JOptionPane) content.getComponent(0) : null;
   }

   /** Chooses the file in the file dialog that shows, as its user would. */
   private static void choose(final File file) throws Exception
   {
      // Waits up to about 10 seconds for a showing dialog that holds a file chooser, then selects
      // the file and approves it on the event thread.
      final JFileChooser chooser = waitForDialogWith(JFileChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
         }
      });
   }

   /** Answers the message or question that shows with the option, as its user would. */
   private static void answer(final int option) throws Exception
   {
      // Setting the value on the pane ends its dialog with that option, as a click on its button
      // would.
      final JOptionPane pane = waitForDialogWith(JOptionPane.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            pane.setValue(Integer.valueOf(option));
         }
      });
   }
}
