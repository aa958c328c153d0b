/*
 * Drives the formatting, colour and layout jobs of the main window and checks the results in the
 * graph's cell attributes and in the topics of the MindMap model. It shares ContentJobsTest's
 * static frame and helpers, setting that frame in its own @Before. Private controls of the frame's
 * DesignerMenus are reached by reflection through menusField, which ContentJobsTest uses too. Jobs
 * that show a colour or font chooser are clicked later and answered once the dialog shows; the
 * rest run straight on the event thread.
 */
package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static com.valdador.imindmap.ContentJobsTest.find;
import static com.valdador.imindmap.ContentJobsTest.graph;
import static com.valdador.imindmap.ContentJobsTest.map;
import static com.valdador.imindmap.ContentJobsTest.pressKey;
import static com.valdador.imindmap.ContentJobsTest.select;
import static com.valdador.imindmap.ContentJobsTest.topic;
import static com.valdador.imindmap.ContentJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.CellToolBar;
import com.zalbevio.mindmap.FadingPopup;
import com.zfqjava.swing.JFontChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Formatting, map colours and layout: the format bar over a topic, the font item and the colour
 * buttons, the map colour (Alt+C), the theme and reset items of the topic menu and the automatic
 * layout item, each run from the main window on a map made by the program's own save, and undone
 * where it edits the map.
 */
public class FormatJobsTest
{
   /**
    * Holds the written map file for each test.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Before
   public void openWindow() throws Exception
   {
      // Stored in ContentJobsTest's field, since the shared helpers read the window there.
      ContentJobsTest.frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Garden", "Roses", "Tulips"));
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      // The format bar popup is hidden before the frame closes, as FadingPopup is reached only
      // through static calls.
      FadingPopup.hide2();
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(ContentJobsTest.frame);
   }

   // ------------------------------------------------------------------ jobs

   @Test
   public void formatBarOverTheSelectedTopicSetsItsFontSizeAndUndoRestores() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
            // A single left click at the middle of the graph, standing in for the click on the
            // selected topic.
            MouseEvent click = new MouseEvent(graph(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                  graph().getWidth() / 2, graph().getHeight() / 2, 1, false, MouseEvent.BUTTON1);
            // as the map's mouse handler does for a click on the selected topic
            FadingPopup.showCell(click, ContentJobsTest.frame, (DefaultGraphCell) cell(0));
         }
      });
      // Lets the popup finish showing before it is looked for.
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(FadingPopup.isShowing());
            // The bar is looked for in the frame's layered pane, where the popup puts it.
            CellToolBar bar = find(ContentJobsTest.frame.getLayeredPane(), CellToolBar.class, 0);
            assertNotNull(bar);
            int size = font(cell(0)).getSize();
            // The second combo box of the bar (index 1) takes the font size; choosing 36 applies
            // at once to both the cell and the topic.
            find(bar, JComboBox.class, 1).setSelectedItem("36");
            assertEquals(36, font(cell(0)).getSize());
            assertEquals(36, topic(0).getFont().getSize());

            view().undo();
            assertEquals(size, font(cell(0)).getSize());
         }
      });
   }

   @Test
   public void fillColourButtonOfTheFontBarGivesTheSelectedTopicTheColourJustPickedAndUndoRestores() throws Exception
   {
      // A one-element array lets the anonymous Runnable hand the old colour out, since a local it
      // reads must be final.
      final Color[] before = new Color[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            before[0] = GraphConstants.getBackground(graph().getModel().getAttributes(cell(1)));
            select(topic(1));
         }
      });
      // pickColour clicks off the event thread and answers the chooser, then flushes, so the
      // colour is set before the next check.
      pickColour((ColorButton) menusField("backgroundColorChooser"), Color.MAGENTA);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(Color.MAGENTA, GraphConstants.getBackground(graph().getModel().getAttributes(cell(1))));

            view().undo();
            assertEquals(before[0], GraphConstants.getBackground(graph().getModel().getAttributes(cell(1))));
         }
      });
   }

   @Test
   public void fontColourItemGivesTheTextOfTheSelectedTopicTheColourPickedAndTheMapReopensWithIt() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
         }
      });
      pickColour((JMenuItem) menusField("fontColourItem"), Color.BLUE);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(Color.BLUE, GraphConstants.getForeground(graph().getModel().getAttributes(cell(0))));
         }
      });
      // Saving and reopening shows that the colour is kept with the topic, not only in the cell's
      // attributes.
      MainFrameFixture.saveAndReopen(ContentJobsTest.frame);
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(Color.BLUE, topic(0).getTextColor());
            assertEquals(Color.BLUE, GraphConstants.getForeground(graph().getModel().getAttributes(cell(0))));
         }
      });
   }

   @Test
   public void emptyEntryOfTheFontSizeListIsNoChoice() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
            int size = font(cell(0)).getSize();
            // Index 2 of the size list is an empty entry; selecting it must leave the cell's font
            // size as it was.
            JComboBox sizes = (JComboBox) menusField("sizeCombo");
            sizes.setSelectedIndex(2);
            assertEquals("", sizes.getSelectedItem());
            assertEquals(size, font(cell(0)).getSize());
         }
      });
   }

   @Test
   public void fontItemOfTheTopicMenuGivesTheSelectedTopicTheFontChosen() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
         }
      });
      ContentJobsTest.clickLater((JMenuItem) menusField("fontItem"));
      final JFontChooser chooser = ContentJobsTest.waitForDialogWith(JFontChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The font is set on the chooser itself and then confirmed with its dialog's default
            // button.
            chooser.setSelectedFont(new Font(Font.SERIF, Font.BOLD, 30));
            SwingUtilities.getRootPane(chooser).getDefaultButton().doClick(0);
         }
      });
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(new Font(Font.SERIF, Font.BOLD, 30), font(cell(0)));
            assertEquals(new Font(Font.SERIF, Font.BOLD, 30), topic(0).getFont());
         }
      });
   }

   @Test
   public void resetItemOfTheFillSubmenuGivesTheTextsTheirBranchColourAgain() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            select(topic(0));
            // The text colour is first set to green, so that the reset has a colour to change.
            view().setTextColor2(Color.GREEN);
            ((JMenuItem) menusField("resetFillItem")).doClick(0);
            AttributeMap attributes = graph().getModel().getAttributes(cell(0));
            // The expected colour depends on the map: the line colour when texts follow their
            // branch, otherwise the map's text colour.
            assertEquals(map().isTextColoredByLine() ? GraphConstants.getLineColor(attributes) : map().getTextColor(),
                  GraphConstants.getForeground(attributes));
         }
      });
   }

   @Test
   public void altCGivesTheMapTheColourOfTheColourButtonForItsNewBranches() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ((ColorButton) menusField("docHandler")).setSelectedColor(Color.ORANGE);
         }
      });
      // Alt+C runs through the root pane's binding later on the event thread, and events are
      // flushed before the edges are read.
      pressKey(KeyEvent.VK_C, InputEvent.ALT_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The colour is read as the line colour of the primary edge and the background of the
            // secondary edge, the styles given to new branches.
            assertEquals(Color.ORANGE, GraphConstants.getLineColor(view().primaryEdge.getAttributes()));
            assertEquals(Color.ORANGE, GraphConstants.getBackground(view().secondaryEdge.getAttributes()));
         }
      });
   }

   @Test
   public void themeItemOfTheTopicMenuGivesTheMapTheColourOfItsThemeForNewBranches() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The map first gets orange, so the check shows that the theme's own colour was
            // applied.
            view().applyColor(Color.ORANGE);
            ((JMenuItem) menusField("themeItem")).doClick(0);
            assertEquals(GeneralSettings.getColor(map().getTheme()), GraphConstants.getLineColor(view().primaryEdge.getAttributes()));
         }
      });
   }

   @Test
   public void automaticLayoutItemLaysTheMapOut() throws Exception
   {
      final Point2D[] before = new Point2D[1];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // The position is kept before layout to show the item moved the topic; the radio is
            // cleared first so that the click selects it.
            before[0] = topic(1).getPosition();
            ((JMenuItem) menusField("autoLayoutRadio")).setSelected(false);
            ((JMenuItem) menusField("autoLayoutRadio")).doClick(0);
         }
      });
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertFalse(before[0].equals(topic(1).getPosition()));
         }
      });
   }

   // ------------------------------------------------------------------ helpers

   static Object cell(int child)
   {
      // The graph cell that shows the child topic at that index.
      return GeneralUtils.findCell(graph(), topic(child));
   }

   static Font font(Object cell)
   {
      // The font kept in the cell's attributes in the graph model, which the tests compare with
      // the topic's own font.
      return GraphConstants.getFont(graph().getModel().getAttributes(cell));
   }

   static Object menusField(String name)
   {
      try
      {
         // The field is private to DesignerMenus, so it is made accessible and read from the
         // frame's menu factory.
         Field field = DesignerMenus.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(ContentJobsTest.frame.menuFactory);
      }
      catch (Exception e)
      {
         // Any reflection failure, such as a field by that name not existing, fails the test and
         // keeps the cause.
         throw new AssertionError(e);
      }
   }

   /** Clicks the button or item and picks the colour in the chooser it shows, as a user does. */
   static void pickColour(AbstractButton button, final Color colour) throws Exception
   {
      ContentJobsTest.clickLater(button);
      // The chooser is found inside whichever showing dialog holds one.
      final JColorChooser chooser = ContentJobsTest.waitForDialogWith(JColorChooser.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            chooser.setColor(colour);
            // The OK button is found by its text, the look and feel's ColorChooser.okText, by
            // trying the dialog's buttons in depth-first order from the first.
            JButton ok = ContentJobsTest.find(SwingUtilities.getWindowAncestor(chooser), JButton.class, 0);
            for (int i = 1; !UIManager.getString("ColorChooser.okText").equals(ok.getText()); i++)
               ok = ContentJobsTest.find(SwingUtilities.getWindowAncestor(chooser), JButton.class, i);
            ok.doClick(0);
         }
      });
      // Lets the job the OK button started finish before the caller checks the map.
      MainFrameFixture.flushEvents();
   }
}
