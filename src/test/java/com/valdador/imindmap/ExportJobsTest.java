/*
 * Runs the main window's export jobs on a map written from "Trip", "Flights" and "Hotel" and reads
 * each output back: ImageIO reads the picture, Apache POI the workbooks and .docx documents, and
 * MPXJ the project file, while the slide export is checked through the COM calls Recorder logged.
 * Each job is started with clickLater so its dialog cannot block the test thread. The test thread
 * then polls with waitForWindow or waitForComponent, fills in the dialog on the event thread and
 * polls with waitForFile until the output stops growing. addTopics grows the Flights branch
 * through Insert and text replacement before some exports, and the static helpers stay
 * package-visible for other test classes.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.MindMapGraph;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;
import com.inzoom.comjni.Recorder;
import com.zalbevio.mindmap.ButtonHost;
import com.zalbevio.mindmap.CloseableDialog;
import com.zalbevio.mindmap.TextInputPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Task;
import net.sf.mpxj.mpx.MPXReader;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The export jobs run from the main window on a map saved by the program: each test
 * starts the job from its menu item, answers the job's dialog as a user would and reads the
 * written file back.
 */
public class ExportJobsTest
{
   /**
    * Every export target is written into this per-test folder.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      File mapFile = MainFrameFixture.writeMapFile(tmp.getRoot(), "Trip", "Flights", "Hotel");
      frame = MainFrameFixture.openFrame(mapFile);
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   // ------------------------------------------------------------------ helpers shared with PrintJobsTest

   /** The menu item of the main window's menus held in the DesignerMenus field of that name. */
   static JMenuItem menuItem(IMindMapMainFrame frame, String name) throws Exception
   {
      Field field = DesignerMenus.class.getDeclaredField(name);
      // The field is private, so reflection reads it from the frame's menuFactory; assertNotNull
      // names the field if it holds no item.
      field.setAccessible(true);
      JMenuItem item = (JMenuItem) field.get(frame.menuFactory);
      assertNotNull(name, item);
      return item;
   }

   /** Clicks the button on the event thread without waiting, as the job it starts may open a modal dialog. */
   static void clickLater(final AbstractButton button)
   {
      // invokeLater returns at once, whereas a click whose job shows a modal dialog would not
      // return until that dialog closed.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            button.doClick();
         }
      });
   }

   /** Waits until a window of the type shows. */
   static <T extends Window> T waitForWindow(Class<T> type) throws Exception
   {
      // Up to 200 polls, 100 ms apart (about 20 seconds), and then the test fails; the first
      // showing window of the type in Window.getWindows order is returned.
      for (int i = 0; i < 200; i++)
      {
         Window[] windows = Window.getWindows();
         for (int w = 0; w < windows.length; w++)
            if (type.isInstance(windows[w]) && windows[w].isShowing())
               return type.cast(windows[w]);
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getName() + " showed");
   }

   /** The index-th component of the type inside the container, in the order they were laid out. */
   static <T extends Component> T find(Container container, Class<T> type, int index)
   {
      // The search is depth-first: a container is counted before its contents. For example, with
      // index 2, a text field as the first child brings index to 1. A panel holding one text field
      // next is searched with index 1, finds nothing, and its one match brings index to 0. A text
      // field after that panel is then returned.
      Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (type.isInstance(children[i]))
         {
            if (index == 0)
               return type.cast(children[i]);
            index--;
         }
         if (children[i] instanceof Container)
         {
            T found = find((Container) children[i], type, index);
            if (found != null)
               return found;
            // The matches inside the searched child are subtracted, so index keeps counting across
            // the whole subtree.
            index -= count((Container) children[i], type);
         }
      }
      return null;
   }

   /**
    * Counts every matching component below the container, not the container itself, the same way
    * find walks the tree.
    */
   private static int count(Container container, Class<?> type)
   {
      int n = 0;
      Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (type.isInstance(children[i]))
            n++;
         if (children[i] instanceof Container)
            n += count((Container) children[i], type);
      }
      return n;
   }

   /** The button with the text inside the container. */
   static AbstractButton button(Container container, String text)
   {
      // The loop ends either at a button with the exact text or at the assertNotNull failure once
      // find runs out of buttons.
      for (int i = 0;; i++)
      {
         AbstractButton button = find(container, AbstractButton.class, i);
         assertNotNull("no button " + text, button);
         if (text.equals(button.getText()))
            return button;
      }
   }

   /** Waits until the file is there and no longer grows. */
   static File waitForFile(File file) throws Exception
   {
      // Starting from -1 means the first pass cannot return, so two readings 200 ms apart must
      // show the same positive length. There are up to 300 polls, about 60 seconds.
      long length = -1;
      for (int i = 0; i < 300; i++)
      {
         // An empty file never counts as written, even when its length stays the same.
         if (file.isFile() && file.length() > 0 && file.length() == length)
            return file;
         length = file.isFile() ? file.length() : -1;
         Thread.sleep(200);
      }
      throw new AssertionError("not written: " + file);
   }

   /** Waits until a showing window holds a component of the type, and answers that component. */
   static <T extends Component> T waitForComponent(Class<T> type) throws Exception
   {
      for (int i = 0; i < 200; i++)
      {
         Window[] windows = Window.getWindows();
         for (int w = 0; w < windows.length; w++)
            if (windows[w].isShowing() && find(windows[w], type, 0) != null)
               return find(windows[w], type, 0);
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getName() + " showed");
   }

   /** Chooses the file in the file dialog that shows, as its user would. */
   static void choose(final File file) throws Exception
   {
      final JFileChooser chooser = waitForComponent(JFileChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            chooser.setSelectedFile(file);
            // approveSelection closes the chooser with the file, as its approve button would.
            chooser.approveSelection();
         }
      });
   }

   /** Runs the action the main window binds to the key, as the key would. */
   static void pressKey(final IMindMapMainFrame frame, int key, int modifiers) throws Exception
   {
      final KeyStroke stroke = KeyStroke.getKeyStroke(key, modifiers);
      onEventThread(new Runnable()
      {
         public void run()
         {
            JComponent root = frame.getRootPane();
            // The stroke is looked up in the root pane's WHEN_IN_FOCUSED_WINDOW map and its action
            // invoked directly, without needing focus. A stroke with no binding gives a null
            // action here and so a NullPointerException.
            Object name = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(stroke);
            root.getActionMap().get(name).actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
         }
      });
   }

   /** Adds topics of the texts under the main topic of that index, as Insert and typing add them. */
   static void addTopics(final IMindMapMainFrame frame, final int mainTopic, String... texts) throws Exception
   {
      for (final String text : texts)
      {
         onEventThread(new Runnable()
         {
            public void run()
            {
               JGraph graph = frame.getActiveMapPanel().mapView.graph;
               Topic parent = frame.getActiveMapPanel().getMindMap().getCentralTopic().getChildren().get(mainTopic);
               // The main topic is picked by its index among the central topic's children and
               // selected before each Insert.
               graph.setSelectionCell(GeneralUtils.findCell(graph, parent));
            }
         });
         pressKey(frame, KeyEvent.VK_INSERT, 0);
         MainFrameFixture.flushEvents();
         onEventThread(new Runnable()
         {
            public void run()
            {
               MindMapPanel panel = frame.getActiveMapPanel().mapView;
               List<Topic> children = panel.getDocument().getCentralTopic().getChildren().get(mainTopic).getChildren();
               // The last child of the main topic is taken as the one Insert just added, and its
               // cell's text is replaced.
               panel.replaceCellText(GeneralUtils.findCell(panel.graph, children.get(children.size() - 1)), text);
            }
         });
      }
   }

   /** The COM calls recorded so far whose wrapper method ends with the name. */
   private static List<Recorder.Call> calls(String method)
   {
      List<Recorder.Call> found = new ArrayList<Recorder.Call>();
      // The list is read under its own lock, so an add from another thread cannot break the
      // iteration.
      synchronized (Recorder.calls)
      {
         for (Recorder.Call call : Recorder.calls)
            if (call.method.endsWith(method))
               found.add(call);
      }
      return found;
   }

   /** The sum of the colour's red, green and blue. */
   private static int brightness(int rgb)
   {
      // The range is 0 for black to 765 for white.
      Color color = new Color(rgb);
      return color.getRed() + color.getGreen() + color.getBlue();
   }

   static void assertColor(Color expected, int rgb, int tolerance)
   {
      Color actual = new Color(rgb);
      // Each channel must lie within the tolerance. For example, Color.ORANGE (255, 200, 0) with
      // tolerance 24 accepts (240, 210, 15) but not (255, 170, 0).
      assertTrue(expected + " vs " + actual, Math.abs(expected.getRed() - actual.getRed()) <= tolerance
            && Math.abs(expected.getGreen() - actual.getGreen()) <= tolerance
            && Math.abs(expected.getBlue() - actual.getBlue()) <= tolerance);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void exportAsImageWritesTheMapAtItsOwnSize() throws Exception
   {
      final File target = new File(tmp.getRoot(), "trip.png");
      final JGraph view = frame.getActiveMapPanel().mapView.graph;
      onEventThread(new Runnable()
      {
         public void run()
         {
            Topic hotel = frame.getActiveMapPanel().getMindMap().getCentralTopic().getAllTopics().get(2);
            view.setSelectionCell(GeneralUtils.findCell(view, hotel));
         }
      });
      clickLater(menuItem(frame, "exportImageItem"));
      final Window dialog = waitForWindow(ButtonHost.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            find(dialog, JTextField.class, 0).setText(target.getPath());
            find(dialog, JComboBox.class, 0).setSelectedItem("png");
            button(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
         }
      });
      // the window keeps repainting while the export draws the map
      Timer repaint = new Timer(1, new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            view.paintImmediately(view.getVisibleRect());
         }
      });
      repaint.start();
      try
      {
         waitForFile(target);
      }
      finally
      {
         // Stopped in finally, so a timed-out wait does not leave the timer running.
         repaint.stop();
      }

      final Rectangle2D[] bounds = new Rectangle2D[2];
      final Color[] background = new Color[1];
      final BufferedImage[] shown = new BufferedImage[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The highlight bounds give the exported area and the central cell's bounds locate its
            // picture. renderImage gives the map as drawn on the event thread, which the file is
            // compared against.
            bounds[0] = ((MindMapGraph) view).getHighlightBounds();
            Topic central = frame.getActiveMapPanel().getMindMap().getCentralTopic();
            bounds[1] = view.getCellBounds(GeneralUtils.findCell(view, central));
            background[0] = view.getBackground();
            shown[0] = frame.getActiveMapPanel().mapView.renderImage(true, -1);
         }
      });
      BufferedImage image = ImageIO.read(target);
      assertNotNull(image);
      // A 100-pixel margin on each side is expected: highlight bounds of 600 by 400 give an 800 by
      // 600 image.
      assertEquals((int) bounds[0].getWidth() + 200, image.getWidth());
      assertEquals((int) bounds[0].getHeight() + 200, image.getHeight());
      // the margin shows the map's background, the central topic its orange picture
      assertColor(background[0], image.getRGB(5, 5), 8);
      // The central cell's centre is moved into image coordinates. For example, a centre x of 300
      // with a highlight x of 40 gives 300 - 40 + 100 = 360.
      int x = (int) (bounds[1].getCenterX() - (int) bounds[0].getX() + 100);
      int y = (int) (bounds[1].getCenterY() - (int) bounds[0].getY() + 100);
      assertColor(Color.ORANGE, image.getRGB(x, y), 24);
      // every topic's text is written: the dark pixels of the map as drawn on the event
      // thread are dark in the image too
      int text = 0;
      int missing = 0;
      // Scanned from the central cell's right edge to the image's right side, over all rows.
      for (int i = x + (int) bounds[1].getWidth() / 2; i < image.getWidth(); i++)
      {
         for (int j = 0; j < image.getHeight(); j++)
         {
            // A pixel darker than 150 in the drawn map counts as text and must be darker than 300
            // in the file.
            if (brightness(shown[0].getRGB(i, j)) < 150)
            {
               text++;
               missing += brightness(image.getRGB(i, j)) < 300 ? 0 : 1;
            }
         }
      }
      // Fewer than one in twenty may be missing: with 400 text pixels, at most 19. Requiring some
      // text keeps the check from passing on an empty area.
      assertTrue(missing + " of " + text, text > 0 && missing < text / 20);
   }

   @Test
   public void exportToPowerPointBuildsOneSlideOfTheMapAndSavesIt() throws Exception
   {
      File target = new File(tmp.getRoot(), "trip.ppt");
      // Cleared first, so only this export's calls are counted.
      Recorder.calls.clear();
      clickLater(menuItem(frame, "sendMailItem"));
      choose(target);
      // Polls up to 300 times, 100 ms apart, for the save call.
      for (int i = 0; i < 300 && calls(".saveAs").isEmpty(); i++)
         Thread.sleep(100);

      List<Recorder.Call> saves = calls(".saveAs");
      assertEquals(1, saves.size());
      // Only the start of the saved name is compared with the target's path.
      assertTrue(String.valueOf(saves.get(0).args[0]).startsWith(target.getAbsolutePath()));
      // a landscape slide of 720 x 540 points, the one slide with a blank layout
      assertEquals(540f, ((Number) calls(".setSlideHeight").get(0).args[0]).floatValue(), 0f);
      assertEquals(720f, ((Number) calls(".setSlideWidth").get(0).args[0]).floatValue(), 0f);
      assertEquals(1, calls("SlidesJCW.add").size());
      // a picture for the central topic and for each of its two branches' topics, each animated
      assertTrue(calls(".addPicture").size() >= 3);
      // Exactly one entry effect per picture, converted shape and added shape.
      assertEquals(calls(".addPicture").size() + calls(".convertToShape").size() + calls(".addShape").size(),
            calls(".setEntryEffect").size());
   }

   @Test
   public void exportDocumentWritesEveryTopicIntoAWorkbook() throws Exception
   {
      List<String> texts = exportWorkbook(BranchStyle.LIST);
      // Every text must appear somewhere in the first sheet, whatever the order.
      assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Trip", "Flights", "Outbound", "Return", "Hotel")));
   }

   @Test
   public void exportDocumentInNestedTablesWritesEveryTopic() throws Exception
   {
      List<String> texts = exportWorkbook(BranchStyle.NESTED);
      assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Trip", "Flights", "Outbound", "Return", "Hotel")));
   }

   @Test
   public void exportDocumentAsAWordDocumentWritesEveryTopicOnceAndItsNotes() throws Exception
   {
      addTopics(frame, 0, "Outbound", "Return");
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The notes go on Hotel, the central topic's second child, and include a line break.
            frame.getActiveMapPanel().getMindMap().getCentralTopic().getChildren().get(1).setNotes("Sea\nview");
         }
      });
      File target = exportDocument("trip.docx", BranchStyle.LIST);
      List<String> texts = new ArrayList<String>();
      XWPFDocument document = new XWPFDocument(new java.io.FileInputStream(target));
      try
      {
         // the notes' runs are spaced out by hidden patterns: their letters are compared
         for (XWPFParagraph paragraph : document.getParagraphs())
            texts.add(paragraph.getStyle() + ":" + paragraph.getText().replaceAll("\\s", ""));
      }
      finally
      {
         document.close();
      }
      // The heading level follows the topic's depth, and the notes come after their topic as
      // Normal text.
      assertEquals(Arrays.asList("Heading1:Trip", "Heading2:Flights", "Heading3:Outbound", "Heading3:Return",
            "Heading2:Hotel", "Normal:Seaview"), texts);
   }

   /** Exports the map with two topics under Flights in the layout, and answers the workbook's texts. */
   private List<String> exportWorkbook(BranchStyle layout) throws Exception
   {
      // Adds Outbound and Return under Flights, giving five topics to find.
      addTopics(frame, 0, "Outbound", "Return");
      File target = exportDocument("trip.xlsx", layout);
      List<String> texts = new ArrayList<String>();
      XSSFWorkbook workbook = new XSSFWorkbook(target);
      try
      {
         // Every cell of every row in the first sheet is read, as its toString text.
         for (Row row : workbook.getSheetAt(0))
            for (Cell cell : row)
               texts.add(cell.toString());
      }
      finally
      {
         workbook.close();
      }
      return texts;
   }

   /** Exports the map from the document export dialog into the file of that name, in the layout. */
   private File exportDocument(String name, final BranchStyle layout) throws Exception
   {
      final File target = new File(tmp.getRoot(), name);
      clickLater(menuItem(frame, "publishDocumentItem"));
      final Window dialog = waitForWindow(TextInputPanel.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            find(dialog, JTextField.class, 0).setText(target.getPath());
            // The layout is chosen by selecting the BranchStyle value itself in the dialog's first
            // combo box.
            find(dialog, JComboBox.class, 0).setSelectedItem(layout);
            button(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
         }
      });
      // Returns only once the file has stopped growing.
      return waitForFile(target);
   }

   /** Runs the Publish Project item and answers its dialog with the target file. */
   private void publishProject(final File target) throws Exception
   {
      clickLater(menuItem(frame, "publishProjectItem"));
      final Window dialog = waitForWindow(CloseableDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            find(dialog, JTextField.class, 0).setText(target.getPath());
            button(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
         }
      });
   }

   @Test
   public void exportProjectFromTheMapViewWritesEveryTopicAsAnMpxTask() throws Exception
   {
      final File target = new File(tmp.getRoot(), "trip.mpx");
      // With Outbound under Flights the map holds four topics: Trip, Flights, Outbound and Hotel.
      addTopics(frame, 0, "Outbound");
      // the topics become tasks of a day each
      onEventThread(new Runnable()
      {
         public void run()
         {
            for (Topic topic : frame.getActiveMapPanel().getMindMap().getTopics())
               topic.setDueDate(new java.util.Date(topic.getStartDate().getTime() + 24L * 3600 * 1000));
         }
      });
      publishProject(target);
      waitForFile(target);

      ProjectFile project = new MPXReader().read(target);
      List<String> names = new ArrayList<String>();
      for (Task task : project.getAllTasks())
         names.add(task.getName());
      assertEquals(names.toString(), 4, names.size());
      // The first task is the central topic, with Flights and Hotel as its child tasks in map
      // order.
      Task trip = project.getAllTasks().get(0);
      assertEquals("Trip", trip.getName());
      assertEquals(2, trip.getChildTasks().size());
      assertEquals("Flights", trip.getChildTasks().get(0).getName());
      assertEquals(1, trip.getChildTasks().get(0).getChildTasks().size());
      assertEquals("Hotel", trip.getChildTasks().get(1).getName());
   }

   @Test
   public void aProjectExportThatCannotBeWrittenIsReportedToTheUser() throws Exception
   {
      // The parent directory "missing" is never created, so the file cannot be written there.
      final File target = new File(new File(tmp.getRoot(), "missing"), "trip.mpx");
      publishProject(target);
      final JOptionPane message = ContentJobsTest.waitForDialogWith(JOptionPane.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The message must be an error, and its dialog is disposed so it does not stay open.
            assertEquals(JOptionPane.ERROR_MESSAGE, message.getMessageType());
            SwingUtilities.getWindowAncestor(message).dispose();
         }
      });
      // No file may have been created at the target.
      assertFalse(target.exists());
   }
}
