package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.GridLayout;
import java.io.File;

import javax.print.PrintServiceLookup;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 14, printing from the main window: the Print item (Ctrl+P) shows the evaluation notice and
 * then the print preview dialog over the map. This machine has no printer: the dialog then keeps
 * Print, Page setup, Refresh (the preview) and the default-printer print off, as the program does
 * wherever no printer is installed, so the pages never reach the printing library here.
 */
public class PrintJobsTest
{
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

   @Test
   public void printShowsThePreviewDialogWithPrintingOffWithoutAPrinter() throws Exception
   {
      assertEquals(0, PrintServiceLookup.lookupPrintServices(null, null).length);
      ExportJobsTest.clickLater(ExportJobsTest.menuItem(frame, "printItem"));
      // the evaluation copy tells of its notice on the printed pages first
      final JOptionPane notice = ExportJobsTest.waitForComponent(JOptionPane.class);
      onEventThread(new Runnable()
      {
         public void run()
         {
            notice.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
         }
      });
      final PrintPreviewDialog dialog = ExportJobsTest.waitForWindow(PrintPreviewDialog.class);
      final JButton[] buttons = new JButton[5];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the buttons of the dialog's button row, not the arrows of its printer and layout lists
            for (int i = 0, n = 0; n < buttons.length; i++)
            {
               JButton button = ExportJobsTest.find(dialog, JButton.class, i);
               if (button.getParent().getLayout() instanceof GridLayout)
                  buttons[n++] = button;
            }
         }
      });
      // print, page setup, refresh, then OK and print on the default printer
      assertFalse(buttons[0].isEnabled());
      assertFalse(buttons[1].isEnabled());
      assertFalse(buttons[2].isEnabled());
      assertTrue(buttons[3].isEnabled());
      assertFalse(buttons[4].isEnabled());
      onEventThread(new Runnable()
      {
         public void run()
         {
            buttons[3].doClick();
         }
      });
      for (int i = 0; i < 50 && dialog.isShowing(); i++)
         Thread.sleep(100);
      assertFalse(dialog.isShowing());
   }
}
