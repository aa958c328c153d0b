/*
 * Drives the image editor through the main window. openMapWithPicture writes an 80 × 60 white PNG,
 * embeds it in the topic "Plan" of a saved map and opens that map. openAttachmentFromOutline then
 * clicks the topic's attachment cell and stores the editor the frame holds in the shared field
 * editor. The tests touch that editor only on the event thread: they choose tools with chooseTool,
 * send synthetic mouse events to its canvas with drag and click, and compare images pixel by pixel
 * with samePixels. closeWindow disposes the editor before it closes the frame.
 */
package com.zalbevio.mindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The image editor opens on an image attached to a topic from the
 * outline's attachment column; its tools draw on the image, undo and redo take the steps back and
 * forth, and a changed image goes back to its file when the editor closes. The image, or its
 * selected part, is copied or cut to the clipboard.
 */
public class ImageEditorTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   /**
    * Set by openAttachmentFromOutline and null until then, which closeWindow checks before
    * disposing it.
    */
   private DiagramPanel editor;

   @After
   public void closeWindow() throws Exception
   {
      // The editor is disposed first, while the frame it came from is still open.
      if (editor != null)
         editor.dispose();
      MainFrameFixture.close(frame);
   }

   /**
    * Depth-first search in component order: a match is listed before the matches nested inside it,
    * so index 0 is the first match met from the top.
    */
   static <T extends Component> List<T> findAll(Container container, Class<T> type)
   {
      List<T> found = new ArrayList<T>();
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (type.isInstance(c))
            found.add(type.cast(c));
         if (c instanceof Container)
            found.addAll(findAll((Container) c, type));
      }
      return found;
   }

   /**
    * A map whose topic "Plan" has a white picture attached, kept inside the map file, saved by the
    * program's save; the main window opened on it.
    */
   private void openMapWithPicture() throws Exception
   {
      File picture = new File(tmp.getRoot(), "sketch.png");
      // Every pixel is the same white; the copy test relies on this, since one fill then covers
      // the whole picture.
      BufferedImage white = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = white.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, 80, 60);
      g.dispose();
      ImageIO.write(white, "png", picture);
      File mapFile = MainFrameFixture.writeMapFile(tmp.getRoot(), "Sketches", "Plan");
      // The map is loaded and saved again so that the attachment reaches the file through the
      // program's own save.
      MindMap map = MindMapFileIO.load(mapFile);
      Topic plan = map.getCentralTopic().getChildren().get(0);
      // as MindMapPanel.attachFile attaches a file
      Attachment attachment = new Attachment(map);
      attachment.init();
      attachment.setOwner(plan);
      attachment.setPath(picture.getAbsolutePath());
      // Embedded, the picture is stored inside the map archive; the first test reads it back from
      // the attachment's path after the map is opened.
      attachment.setEmbedded(true);
      map.addAttachment(attachment);
      // saveZipArchive reports failure through its result, so it is asserted before openFrame
      // opens the archive it wrote.
      assertTrue(MindMapFileIO.saveZipArchive(map, mapFile));
      frame = MainFrameFixture.openFrame(mapFile);
   }

   /** Clicks the attachment column of the topic's row in the outline, as its user does. */
   private void openAttachmentFromOutline(final String topicText) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            MindMapDesignerPanel panel = frame.getActiveMapPanel();
            ContextMenuHost outline = findAll(panel.outlineView, ContextMenuHost.class).get(0);
            // Stays -1 unless a row's last path component prints as the topic text; with several
            // matches the last one wins.
            int row = -1;
            for (int r = 0; r < outline.getRowCount(); r++)
               if (topicText.equals(String.valueOf(ContextMenuHost.getTree(outline).getPathForRow(r)
                     .getLastPathComponent())))
                  row = r;
            assertTrue(topicText + " not in the outline", row >= 0);
            // The row is selected first, as a user's click would select it; column 3 is the
            // attachment column clicked next.
            outline.changeSelection(row, 3, false, false);
            Rectangle cell = outline.getCellRect(row, 3, true);
            // The click lands 2 pixels inside the cell's top-left corner, with the left button and
            // a click count of 1.
            outline.dispatchEvent(new MouseEvent(outline, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                  cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
            // Read in the same event-thread task as the click, so the editor must be in place once
            // the click has been dispatched; nothing waits for it.
            editor = frame.getProgressDialog();
         }
      });
      assertNotNull("no image editor", editor);
      // Waits at most 50 × 100 ms = 5 s for the canvas to show, and does not fail by itself if it
      // never does.
      for (int i = 0; i < 50 && !editor.getCanvas().isShowing(); i++)
         Thread.sleep(100);
   }

   /** Presses the tool bar button of the tool. */
   private void chooseTool(Class<? extends ActiveComponent> tool)
   {
      List<JToggleButton> buttons = findAll(editor.getToolBar(), JToggleButton.class);
      // Each button click changes the tool, so buttons are pressed in tool-bar order only until
      // the canvas holds the wanted tool; if it already does, none is pressed.
      for (int i = 0; i < buttons.size() && !tool.isInstance(editor.getCanvas().getTool()); i++)
         buttons.get(i).doClick();
      // Checks the exact class, so a subclass accepted by isInstance above still fails here.
      assertEquals(tool, editor.getCanvas().getTool().getClass());
   }

   /** Drags the mouse over the canvas from the first point to the last, through the others. */
   private void drag(int... xy)
   {
      StrokeStyles canvas = editor.getCanvas();
      long when = System.currentTimeMillis();
      // xy holds x,y pairs and needs at least one: the press is at the first pair, and every later
      // pair, the last included, is dragged through; the release is at the last pair. For drag(10,
      // 10, 30, 20, 50, 40) that is a press at (10,10), drags to (30,20) and (50,40), and a
      // release at (50,40), all stamped with the same time.
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK,
            xy[0], xy[1], 1, false, MouseEvent.BUTTON1));
      for (int i = 2; i < xy.length; i += 2)
         canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, when, InputEvent.BUTTON1_DOWN_MASK,
               xy[i], xy[i + 1], 0, false, MouseEvent.NOBUTTON));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, when, 0, xy[xy.length - 2],
            xy[xy.length - 1], 1, false, MouseEvent.BUTTON1));
   }

   private static boolean samePixels(BufferedImage a, BufferedImage b)
   {
      // Images of different sizes never match; otherwise every pixel's RGB value is compared,
      // stopping at the first difference.
      if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight())
         return false;
      for (int y = 0; y < a.getHeight(); y++)
         for (int x = 0; x < a.getWidth(); x++)
            if (a.getRGB(x, y) != b.getRGB(x, y))
               return false;
      return true;
   }

   private JButton undoButton()
   {
      List<JButton> buttons = findAll(editor.getToolBar(), JButton.class);
      // The button is found by its action command, not by its text or icon.
      for (int i = 0; i < buttons.size(); i++)
         if ("undo".equals(buttons.get(i).getActionCommand()))
            return buttons.get(i);
      throw new AssertionError("no undo button");
   }

   @Test
   public void aRectangleDrawnOnAnAttachedPictureIsUndoneRedoneAndSavedToItsFile() throws Exception
   {
      openMapWithPicture();
      openAttachmentFromOutline("Plan");

      onEventThread(new Runnable()
      {
         public void run()
         {
            // Kept to compare against after undo; the editor must start on the 80-pixel-wide white
            // picture.
            BufferedImage original = StrokeStyles.copy(editor.getCanvas().getImage());
            assertEquals(80, original.getWidth());
            assertEquals(Color.WHITE.getRGB(), original.getRGB(20, 10));

            chooseTool(RectangleSelectionTool.class);
            // Drag from (10,10) to (50,40): the outline passes through (30,10) on the top edge,
            // which turns black, while (30,25) lies inside and stays white.
            drag(10, 10, 30, 20, 50, 40);
            BufferedImage drawn = StrokeStyles.copy(editor.getCanvas().getImage());
            assertEquals(Color.BLACK.getRGB(), drawn.getRGB(30, 10));
            assertEquals(Color.WHITE.getRGB(), drawn.getRGB(30, 25));

            // One undo takes back the whole rectangle, although the drag sent three mouse events.
            undoButton().doClick();
            assertTrue(samePixels(original, editor.getCanvas().getImage()));

            // Redo is reached through the root pane's key binding and is called with a null event.
            editor.getRootPane().getActionForKeyStroke(RedoAction.REDO_KEY_STROKE).actionPerformed(null);
            assertTrue(samePixels(drawn, editor.getCanvas().getImage()));

            // Closing the editor must write the image back and mark the map panel as modified;
            // both are checked next.
            editor.close();
            assertFalse(editor.isDisplayable());
            assertTrue(frame.getActiveMapPanel().isModified());
         }
      });
      // the picture kept in the map file was unpacked to the attachment's path when the map opened
      BufferedImage saved = ImageIO.read(new File(frame.getActiveMapPanel().getMindMap().getAttachments().get(0).getPath()));
      // Black at (30,10) shows that the drawn edge reached the picture's file; the file is read
      // off the event thread after closing has finished.
      assertEquals(Color.BLACK.getRGB(), saved.getRGB(30, 10));
   }

   /** Clicks the canvas at the point (a press and a release) at the time given. */
   private void click(int x, int y, long when)
   {
      // A press and a release at one point and one time, with no drag in between; the time lets
      // callers space their clicks apart.
      StrokeStyles canvas = editor.getCanvas();
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK, x, y,
            1, false, MouseEvent.BUTTON1));
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, when, 0, x, y, 1, false,
            MouseEvent.BUTTON1));
   }

   @Test
   public void eachToolOfANewImageDrawsAndUndoGoesBackToTheAttachedPicture() throws Exception
   {
      openMapWithPicture();
      openAttachmentFromOutline("Plan");

      onEventThread(new Runnable()
      {
         public void run()
         {
            // Kept from the attached picture; undoing every step below, the new image included,
            // must bring it back.
            BufferedImage original = StrokeStyles.copy(editor.getCanvas().getImage());
            // Ctrl+N in the editor: a new, blank image
            editor.getRootPane().getActionForKeyStroke(NewMapAction.shortcut).actionPerformed(null);
            // The new image is 400 pixels wide, so the points used below, up to x = 390, fall
            // inside it.
            assertEquals(400, editor.getCanvas().getImage().getWidth());
            // Starts at 1 for the new image, which the final undo loop also takes back. Each
            // gesture, the polygon and the fill add one, and the colour picker adds none: 11 in
            // all.
            int steps = 1;

            // Each row pairs a tool class with the x,y pairs handed to drag; the freehand row and
            // the eraser row use the same path, through (60,40).
            Object[][] gestures = { { FreehandTool.class, new int[] { 20, 20, 60, 40, 100, 20 } },
                  { FreehandLineTool.class, new int[] { 20, 60, 60, 80, 100, 60 } },
                  { RubberBandLineTool.class, new int[] { 20, 100, 100, 120 } },
                  { RectangleDrawTool.class, new int[] { 150, 20, 190, 50 } },
                  { RoundRectTool.class, new int[] { 150, 70, 220, 110 } },
                  { ToolIcons.class, new int[] { 150, 130, 220, 170 } },
                  { RubberBandTool.class, new int[] { 250, 20, 300, 60 } },
                  // the eraser, over the freehand line
                  { LassoTool.class, new int[] { 20, 20, 60, 40, 100, 20 } } };
            for (int i = 0; i < gestures.length; i++)
            {
               BufferedImage before = StrokeStyles.copy(editor.getCanvas().getImage());
               chooseTool((Class<? extends ActiveComponent>) gestures[i][0]);
               drag((int[]) gestures[i][1]);
               // Every tool must change at least one pixel; the tool class names the failing row.
               assertFalse(gestures[i][0].toString(), samePixels(before, editor.getCanvas().getImage()));
               steps++;
            }
            // (60,40) lies on the freehand path that was drawn first and erased last, so it is
            // white again.
            assertEquals(Color.WHITE.getRGB(), editor.getCanvas().getImage().getRGB(60, 40));

            // a polygon: clicks, the last two quickly one after the other
            chooseTool(LassoTool2.class);
            BufferedImage before = StrokeStyles.copy(editor.getCanvas().getImage());
            // All three clicks have a click count of 1, so only their times differ: 1000 ms
            // between the first two and 50 ms between the last two.
            long when = System.currentTimeMillis();
            click(250, 100, when);
            click(300, 100, when + 1000);
            click(280, 140, when + 1050);
            assertFalse(samePixels(before, editor.getCanvas().getImage()));
            steps++;

            // the fill tool fills the white around the point
            chooseTool(PaintUtils.class);
            // (350,250) is in the white that no gesture drew on; the fill reaches the far corners
            // (390,290) and (5,5).
            click(350, 250, when);
            assertEquals(Color.BLACK.getRGB(), editor.getCanvas().getImage().getRGB(390, 290));
            assertEquals(Color.BLACK.getRGB(), editor.getCanvas().getImage().getRGB(5, 5));
            steps++;

            // the colour picker takes the colour under the point (inside the square, white) and hands
            // back to the tool before
            chooseTool(ColorPickerTool.class);
            // (165,35) lies inside the rectangle drawn from (150,20) to (190,50), which the fill
            // did not enter, so it is still white.
            click(165, 35, when);
            assertEquals(Color.WHITE, editor.getForegroundColor());
            assertEquals(PaintUtils.class, editor.getCanvas().getTool().getClass());

            // Undo is pressed once per counted step. The image must then equal the attached
            // picture and undo must be disabled, so a miscount fails one of the two checks.
            for (int i = 0; i < steps; i++)
               undoButton().doClick();
            assertTrue(samePixels(original, editor.getCanvas().getImage()));
            assertFalse(undoButton().isEnabled());
         }
      });
   }

   private static BufferedImage clipboardImage() throws Exception
   {
      // Reads the system clipboard as an image; the cast fails if the clipboard holds anything
      // else.
      return (BufferedImage) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
   }

   @Test
   public void theSelectionIsCopiedAndCutToTheClipboard() throws Exception
   {
      openMapWithPicture();
      openAttachmentFromOutline("Plan");

      onEventThread(new Runnable()
      {
         public void run()
         {
            // clipboardImage throws checked exceptions that run cannot declare, so they are
            // rethrown as an AssertionError, which fails the test.
            try
            {
               chooseTool(PaintUtils.class);
               // The picture is one white area, so a single fill at (5,5) turns every pixel black.
               click(5, 5, System.currentTimeMillis());
               BufferedImage black = StrokeStyles.copy(editor.getCanvas().getImage());
               // with nothing selected, Ctrl+C copies the whole image
               editor.getRootPane().getActionForKeyStroke(CopyImageAction.copyKeyStroke).actionPerformed(null);
               assertTrue(samePixels(black, clipboardImage()));

               chooseTool(MarqueeTool.class);
               drag(10, 10, 40, 30);
               // A drag from (10,10) to (40,30) gives a marquee at (10,10), 40 - 10 = 30 wide and
               // 30 - 10 = 20 high.
               assertEquals(new Rectangle(10, 10, 30, 20), editor.getCanvas().getMarquee());
               editor.getRootPane().getActionForKeyStroke(CopyImageAction2.copyKeyStroke).actionPerformed(null);
               BufferedImage cut = clipboardImage();
               assertEquals(30, cut.getWidth());
               assertEquals(20, cut.getHeight());
               // (15,10) in the cut image is (25,20) in the picture, black before the cut and
               // white after it; (60,50) lies outside the marquee and keeps its black.
               assertEquals(Color.BLACK.getRGB(), cut.getRGB(15, 10));
               // the cut part is cleared to the background colour, the rest stays
               assertEquals(Color.WHITE.getRGB(), editor.getCanvas().getImage().getRGB(25, 20));
               assertEquals(Color.BLACK.getRGB(), editor.getCanvas().getImage().getRGB(60, 50));

               // One undo restores the cut part, giving back the all-black image.
               undoButton().doClick();
               assertTrue(samePixels(black, editor.getCanvas().getImage()));
            }
            catch (Exception e)
            {
               throw new AssertionError(e);
            }
         }
      });
   }
}
