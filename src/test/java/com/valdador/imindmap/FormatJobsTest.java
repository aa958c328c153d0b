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

import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.CellToolBar;
import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.MapDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 12, formatting: the format bar over a topic, the fill colour of the font bar, the map
 * colour (Alt+C) and the map layout dialog, each run from the main window on a map made by the
 * program's own save, and undone where it edits the map.
 */
public class FormatJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Before
   public void openWindow() throws Exception
   {
      ContentJobsTest.frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Garden", "Roses", "Tulips"));
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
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
            MouseEvent click = new MouseEvent(graph(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                  graph().getWidth() / 2, graph().getHeight() / 2, 1, false, MouseEvent.BUTTON1);
            // as the map's mouse handler does for a click on the selected topic
            FadingPopup.showCell(click, ContentJobsTest.frame, (DefaultGraphCell) cell(0));
         }
      });
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertTrue(FadingPopup.isShowing());
            CellToolBar bar = find(ContentJobsTest.frame.getLayeredPane(), CellToolBar.class, 0);
            assertNotNull(bar);
            int size = font(cell(0)).getSize();
            find(bar, JComboBox.class, 1).setSelectedItem("36");
            assertEquals(36, font(cell(0)).getSize());

            view().undo();
            assertEquals(size, font(cell(0)).getSize());
         }
      });
   }

   @Test
   public void fillColourOfTheFontBarColoursTheSelectedTopicAndUndoRestores() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            Color before = GraphConstants.getBackground(graph().getModel().getAttributes(cell(1)));
            select(topic(1));
            ColorButton button = (ColorButton) menusField("docHandler");
            button.setSelectedColor(Color.MAGENTA);
            ((Action) menusField("backgroundAction")).actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
            assertEquals(Color.MAGENTA, GraphConstants.getBackground(graph().getModel().getAttributes(cell(1))));

            view().undo();
            assertEquals(before, GraphConstants.getBackground(graph().getModel().getAttributes(cell(1))));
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
      pressKey(KeyEvent.VK_C, InputEvent.ALT_MASK);
      MainFrameFixture.flushEvents();
      onEventThread(new Runnable()
      {
         public void run()
         {
            assertEquals(Color.ORANGE, GraphConstants.getLineColor(view().primaryEdge.getAttributes()));
            assertEquals(Color.ORANGE, GraphConstants.getBackground(view().secondaryEdge.getAttributes()));
         }
      });
   }

   @Test
   public void mapDialogOverTheWindowAppliesTheSpacingOnEnterAndEscapePutsItBack() throws Exception
   {
      final int before = map().getMapSettings().getSpacing();
      final MapDialog[] dialog = new MapDialog[1];
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            dialog[0] = new MapDialog(ContentJobsTest.frame, true);
            dialog[0].setVisible(true);
         }
      });
      ContentJobsTest.waitForWindow(MapDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            javax.swing.JSlider slider = find(dialog[0].getContentPane(), javax.swing.JSlider.class, 0);
            slider.setValue(before == 9 ? 8 : 9);
            keyBinding(dialog[0].getRootPane(), KeyEvent.VK_ENTER);
            assertEquals(1, dialog[0].getChoice());
            assertEquals(slider.getValue(), map().getMapSettings().getSpacing());
            assertFalse(dialog[0].isShowing());
         }
      });

      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            dialog[0] = new MapDialog(ContentJobsTest.frame, true);
            dialog[0].setVisible(true);
         }
      });
      Thread.sleep(300);
      ContentJobsTest.waitForWindow(MapDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            int applied = map().getMapSettings().getSpacing();
            javax.swing.JSlider slider = find(dialog[0].getContentPane(), javax.swing.JSlider.class, 0);
            slider.setValue(applied == 2 ? 3 : 2);
            keyBinding(dialog[0].getRootPane(), KeyEvent.VK_ESCAPE);
            assertEquals(2, dialog[0].getChoice());
            assertEquals(applied, map().getMapSettings().getSpacing());
         }
      });
   }

   // ------------------------------------------------------------------ helpers

   static Object cell(int child)
   {
      return GeneralUtils.findCell(graph(), topic(child));
   }

   static Font font(Object cell)
   {
      return GraphConstants.getFont(graph().getModel().getAttributes(cell));
   }

   static Object menusField(String name)
   {
      try
      {
         Field field = DesignerMenus.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(ContentJobsTest.frame.menuFactory);
      }
      catch (Exception e)
      {
         throw new AssertionError(e);
      }
   }

   static void keyBinding(JRootPane root, int keyCode)
   {
      Object key = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(keyCode, 0, false));
      root.getActionMap().get(key).actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
   }
}
