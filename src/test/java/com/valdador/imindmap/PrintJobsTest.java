package com.valdador.imindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.GridLayout;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.print.PrintServiceLookup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Printing from the main window: the Print item (Ctrl+P) shows the evaluation notice and then the
 * print preview dialog over the map. The printer is the stand-in printer, which prints each job as
 * PostScript into a file in java.io.tmpdir; the pages are read back from it.
 */
public class PrintJobsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private IMindMapMainFrame frame;

   private String tmpdir;

   @Before
   public void openWindow() throws Exception
   {
      File mapFile = MainFrameFixture.writeMapFile(tmp.getRoot(), "Trip", "Flights", "Hotel");
      frame = MainFrameFixture.openFrame(mapFile);
      MainFrameFixture.pauseDialogCloser(true);
      // the printer writes its jobs into this test's folder
      tmpdir = System.getProperty("java.io.tmpdir");
      System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
   }

   @After
   public void closeWindow() throws Exception
   {
      System.setProperty("java.io.tmpdir", tmpdir);
      MainFrameFixture.pauseDialogCloser(false);
      MainFrameFixture.close(frame);
   }

   @Test
   public void printFromTheMapViewWritesTheMapAndTimelinePagesOnThePrinter() throws Exception
   {
      // Exactly one print service must exist, so the printer chosen below is that one.
      assertEquals(1, PrintServiceLookup.lookupPrintServices(null, null).length);
      // the topics are tasks of a day each, for the timeline pages
      onEventThread(new Runnable()
      {
         public void run()
         {
            // Each due date is one day (86,400,000 ms) after the start date. The 24L keeps the
            // product in long.
            for (Topic topic : frame.getActiveMapPanel().getMindMap().getTopics())
               topic.setDueDate(new java.util.Date(topic.getStartDate().getTime() + 24L * 3600 * 1000));
         }
      });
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
      // Five buttons are collected; only the first, Print, is used.
      final JButton[] buttons = new JButton[5];
      onEventThread(new Runnable()
      {
         public void run()
         {
            // the buttons of the dialog's button row, not the arrows of its printer and layout lists
            for (int i = 0, n = 0; n < buttons.length; i++)
            {
               // i counts every button in the dialog, while n counts only those whose parent uses
               // a GridLayout.
               JButton button = ExportJobsTest.find(dialog, JButton.class, i);
               if (button.getParent().getLayout() instanceof GridLayout)
                  buttons[n++] = button;
            }
         }
      });
      // the map, and the timeline's table and chart as well
      onEventThread(new Runnable()
      {
         public void run()
         {
            PrintPreviewDialog.getTableCheck(dialog).doClick();
            PrintPreviewDialog.getViewCheck(dialog).doClick();
         }
      });
      // Print asks which printer, then the printer's own dialog asks before it prints
      ExportJobsTest.clickLater(buttons[0]);
      final PrintDialog ask = ExportJobsTest.waitForWindow(PrintDialog.class);
      ExportJobsTest.clickLater(ExportJobsTest.button(ask, UIManager.getString("OptionPane.okButtonText")));
      final JDialog printerDialog = waitForPrinterDialog();
      ExportJobsTest.clickLater(printerDialog.getRootPane().getDefaultButton());

      File[] printed = waitForPrint();
      // ISO-8859-1 maps each byte to one char, so any bytes decode without loss.
      String postScript = new String(Files.readAllBytes(printed[0].toPath()), StandardCharsets.ISO_8859_1);
      assertTrue(postScript.startsWith("%!PS"));
      // One page each for the map, the table and the chart. split yields one more piece than there
      // are "%%Page: " markers at line starts, hence the -1.
      assertEquals(3, postScript.split("\n%%Page: ").length - 1);
      MainFrameFixture.flushEvents();
   }

   /** Waits for the print dialog of the printing system, which shows over the print preview dialog. */
   private static JDialog waitForPrinterDialog() throws Exception
   {
      // Waits up to 200 times 100 ms, about 20 seconds.
      for (int i = 0; i < 200; i++)
      {
         Window[] windows = Window.getWindows();
         // Matched by class name, since sun.print.ServiceDialog is internal to the JDK.
         for (int w = 0; w < windows.length; w++)
            if (windows[w].isShowing() && windows[w].getClass().getName().equals("sun.print.ServiceDialog"))
               return (JDialog) windows[w];
         Thread.sleep(100);
      }
      throw new AssertionError("no print dialog showed");
   }

   /** Waits until the printer has written its file into the test's folder. */
   private File[] waitForPrint() throws Exception
   {
      // Waits up to 300 times 100 ms, about 30 seconds.
      for (int i = 0; i < 300; i++)
      {
         File[] printed = tmp.getRoot().listFiles(new java.io.FilenameFilter()
         {
            public boolean accept(File dir, String name)
            {
               return name.endsWith(".ps");
            }
         });
         // Exactly one .ps file, and it must no longer be empty.
         if (printed.length == 1 && printed[0].length() > 0)
         {
            ExportJobsTest.waitForFile(printed[0]);
            return printed;
         }
         Thread.sleep(100);
      }
      throw new AssertionError("nothing printed");
   }
}
