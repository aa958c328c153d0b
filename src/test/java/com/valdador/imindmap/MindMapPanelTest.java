package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.datatransfer.Clipboard;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 9, the map panel: a MindMapPanel opened the way the program opens it (the main window's
 * document, MindMapDesignerPanel), edited through its own key handling, text, undo/redo and
 * clipboard code, with the graph model read after each step.
 */
public class MindMapPanelTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   private MindMapPanel panel;

   private JGraph graph;

   @Before
   public void openWindow() throws Exception
   {
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel"));
      panel = frame.getActiveMapPanel().mapView;
      graph = panel.getGraph();
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.close(frame);
   }

   private Topic child(Topic parent, int index)
   {
      return parent.getChildren().get(index);
   }

   private Topic central()
   {
      return frame.getActiveMapPanel().getMindMap().getCentralTopic();
   }

   /** The text the graph model holds for the topic's cell. */
   private String cellText(Topic topic)
   {
      return String.valueOf(graph.getModel().getValue(GeneralUtils.findCell(graph, topic)));
   }

   @Test
   public void childTopicAddedByTypingTakesTextAndUndoRedoFollowTheGraphModel() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            Topic flights = child(central(), 0);
            graph.setSelectionCell(GeneralUtils.findCell(graph, flights));
            // typing on a selected topic starts a new child topic (the panel's KeyHandler)
            KeyEvent typed = new KeyEvent(graph, KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, 'a');
            for (KeyListener listener : graph.getKeyListeners())
               listener.keyTyped(typed);
            graph.cancelEditing();
            assertEquals(1, flights.getChildren().size());
            Topic added = child(flights, 0);
            Object cell = GeneralUtils.findCell(graph, added);
            assertTrue(graph.getModel().contains(cell));

            panel.setCellText(cell, "Window seat");
            assertEquals("Window seat", cellText(added));
            panel.undo();
            assertEquals("", cellText(added).trim());
            panel.redo();
            assertEquals("Window seat", cellText(added));

            panel.undo();
            panel.undo();
            assertTrue(flights.getChildren().isEmpty());
            assertNull(GeneralUtils.findCell(graph, added));
            panel.redo();
            assertEquals(1, flights.getChildren().size());
            assertNotNull(GeneralUtils.findCell(graph, child(flights, 0)));
         }
      });
   }

   @Test
   public void aCopiedBranchIsPastedUnderTheSelectedCentralTopicAndUndoTakesItAway() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            Clipboard clipboard = new Clipboard("map");
            Topic flights = child(central(), 0);
            Topic hotel = child(central(), 1);
            graph.setSelectionCell(GeneralUtils.findCell(graph, flights));
            panel.copySelection(clipboard, false);
            assertTrue(clipboard.isDataFlavorAvailable(FlavorGroup.FLAVOR));
            assertEquals(2, central().getChildren().size());

            graph.setSelectionCell(GeneralUtils.findCell(graph, central()));
            assertTrue(panel.paste(clipboard));
            assertEquals(3, central().getChildren().size());
            Topic pasted = child(central(), 2);
            assertEquals("Flights", pasted.getText());
            assertEquals("Flights", cellText(pasted));
            assertTrue(pasted != flights && hotel.getChildren().isEmpty());

            panel.undo();
            assertEquals(2, central().getChildren().size());
            assertNull(GeneralUtils.findCell(graph, pasted));
         }
      });
   }
}
