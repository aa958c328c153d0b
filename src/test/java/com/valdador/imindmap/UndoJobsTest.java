package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import javax.swing.Action;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 26, undo of a topic's properties: the text set in the properties dialog (CellDialog, opened
 * by the map properties action) is taken back by one undo, on a map made by the program's own save.
 */
public class UndoJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   @Before
   public void openWindow() throws Exception
   {
      frame = MainFrameFixture.openFrame(MainFrameFixture.writeMapFile(tmp.getRoot(), "Holiday", "Flights", "Hotel"));
      ContentJobsTest.frame = frame;
      MainFrameFixture.pauseDialogCloser(true);
   }

   @After
   public void closeWindow() throws Exception
   {
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   @Test
   public void undoAfterThePropertiesDialogGivesTheTopicItsOldText() throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.select(ContentJobsTest.topic(0));
         }
      });
      ContentJobsTest.runLater((Action) FormatJobsTest.menusField("mapPropertiesAction"));
      final CellDialog dialog = ContentJobsTest.waitForWindow(CellDialog.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            ContentJobsTest.find(dialog.getContentPane(), JTextField.class, 0).setText("Flights to Rome");
            dialog.getRootPane().getDefaultButton().doClick(0);
            assertEquals("Flights to Rome", ContentJobsTest.topic(0).getText());

            ContentJobsTest.view().undo();
            assertEquals("Flights", ContentJobsTest.topic(0).getText());
         }
      });
   }
}
