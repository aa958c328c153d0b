/*
 * Checks the licence gate and the class-path rule. The gate's check blocks while its dialog is
 * shown, so it runs on a thread of its own. Meanwhile the test finds the dialog with
 * waitForDialog, presses the button that carries a CopyActivationKeyListener, compares the
 * clipboard with the activation key and disposes the dialog, and only then reads the check's
 * answer. The class-path test copies ClassPathValidator into a jar of its own, loads it from there
 * and calls isAllowed through reflection on paths inside and outside that jar's folder.
 */
package com.zalbevio.mindmap;

import static com.valdador.imindmap.MainFrameFixture.onEventThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MainFrameFixture;
import com.valdador.imindmap.constants.ClassPathValidator;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The licence check and activation, and the rules behind the start's guards:
 * the licence stand-in grants no licence, so the program answers as an evaluation copy of the full
 * edition, and the class path holds only jars of the program's own folder.
 */
public class LicenceTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @After
   public void closeWindow() throws Exception
   {
      // Runs after every test, so the dialog closer is resumed even when the gate test fails
      // midway.
      MainFrameFixture.pauseDialogCloser(false);
   }

   /** The gate shows the activation key, whose button copies it, and then refuses. */
   @Test
   public void gateShowsTheActivationKeyToCopyAndRefuses() throws Exception
   {
      // The fixture's dialog closer is paused for this test only; closeWindow resumes it.
      MainFrameFixture.pauseDialogCloser(true);
      final LicenseDialog licence = new LicenseDialog();
      // Starts true, so the assertion below holds only if check really returned false; the array
      // lets the thread's Runnable write the answer.
      final boolean[] answer = { true };
      // check blocks until its dialog is answered, so it cannot run on the test thread, which has
      // to find and close that dialog.
      Thread gate = new Thread(new Runnable()
      {
         public void run()
         {
            answer[0] = licence.check(true, false);
         }
      });
      gate.start();
      // A null owner picks a message dialog that no main window of the program owns.
      JDialog activation = waitForDialog(null);
      final AbstractButton copy = findButton(activation, CopyActivationKeyListener.class);
      assertNotNull("no copy button", copy);
      onEventThread(new Runnable()
      {
         public void run()
         {
            copy.doClick();
         }
      });
      // The clipboard must hold the activation key as a string.
      assertEquals(String.valueOf(LicenseDialog.getLicenseHost(licence).getActivationKey()),
            Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
      // Closing the dialog lets check return; join waits up to 10 s for it, and if it has not
      // finished, answer stays true and the test fails.
      dispose(activation);
      gate.join(10000);
      assertFalse(answer[0]);
      assertFalse(licence.isLicensed());
      // A second check, with false as its first argument, is refused as well.
      assertFalse(licence.check(false, false));
   }

   /** The class-path check takes a jar of the program's jar folder and refuses anything else. */
   @Test
   public void classPathAllowsOnlyJarsBesideTheProgramsJar() throws Exception
   {
      // program.jar, library.jar and classes.zip share this folder, while other.jar goes in a
      // separate one.
      File program = tmp.newFolder("program");
      File programJar = new File(program, "program.jar");
      JarOutputStream jar = new JarOutputStream(new FileOutputStream(programJar));
      // The class file's resource name, such as
      // com/valdador/imindmap/constants/ClassPathValidator.class; only this one class goes into
      // the jar.
      String name = ClassPathValidator.class.getName().replace('.', '/') + ".class";
      jar.putNextEntry(new JarEntry(name));
      InputStream in = ClassPathValidator.class.getClassLoader().getResourceAsStream(name);
      byte[] buffer = new byte[8192];
      // read returns -1 at the end of the stream, which ends the loop.
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
         jar.write(buffer, 0, n);
      in.close();
      jar.close();
      // With a null parent the test's class path is not searched, so ClassPathValidator is loaded
      // from programJar, with only the platform's classes besides it.
      URLClassLoader shipped = new URLClassLoader(new URL[] { programJar.toURI().toURL() }, null);
      Method isAllowed = shipped.loadClass(ClassPathValidator.class.getName()).getMethod("isAllowed", String.class);

      File library = new File(program, "library.jar");
      assertTrue(library.createNewFile());
      File other = new File(tmp.newFolder("other"), "other.jar");
      assertTrue(other.createNewFile());
      File notJar = new File(program, "classes.zip");
      assertTrue(notJar.createNewFile());

      // Allowed are an existing jar in the jar's folder and the jar itself; refused are a jar
      // elsewhere, a non-jar file, a jar that does not exist, and the folder.
      assertEquals(true, isAllowed.invoke(null, library.getPath()));
      assertEquals(true, isAllowed.invoke(null, programJar.getPath()));
      assertEquals(false, isAllowed.invoke(null, other.getPath()));
      assertEquals(false, isAllowed.invoke(null, notJar.getPath()));
      assertEquals(false, isAllowed.invoke(null, new File(program, "missing.jar").getPath()));
      assertEquals(false, isAllowed.invoke(null, program.getPath()));
      // run from a class folder, as here, the program has no jar folder: nothing is allowed
      assertFalse(ClassPathValidator.isAllowed(library.getPath()));
      shipped.close();
   }

   // ------------------------------------------------------------------ helpers

   /** Waits for a showing modal dialog of the owner (null: of no frame of the program). */
   private static JDialog waitForDialog(Window owner) throws InterruptedException
   {
      // Polls 100 times, 100 ms apart, for about 10 s in all.
      for (int i = 0; i < 100; i++)
      {
         Window[] windows = Window.getWindows();
         for (int j = 0; j < windows.length; j++)
            if (windows[j] instanceof JDialog && windows[j].isShowing() && find((JDialog) windows[j], JOptionPane.class) != null
                  && (owner == null ? !(windows[j].getOwner() instanceof IMindMapMainFrame) : windows[j].getOwner() == owner))
               return (JDialog) windows[j];
         Thread.sleep(100);
      }
      throw new AssertionError("no dialog showing");
   }

   private static AbstractButton findButton(Container container, Class<?> listenerType)
   {
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (c instanceof AbstractButton)
            for (Object l : ((AbstractButton) c).getActionListeners())
               if (listenerType.isInstance(l))
                  return (AbstractButton) c;
         // On a nested hit the search runs a second time to return the button, so the first button
         // met depth-first wins.
         if (c instanceof Container && findButton((Container) c, listenerType) != null)
            return findButton((Container) c, listenerType);
      }
      return null;
   }

   private static <T extends Component> T find(Container container, Class<T> type)
   {
      for (int i = 0; i < container.getComponentCount(); i++)
      {
         Component c = container.getComponent(i);
         if (type.isInstance(c))
            return type.cast(c);
         // As in findButton, a nested hit is searched again to return it, and the first match met
         // depth-first wins.
         if (c instanceof Container && find((Container) c, type) != null)
            return find((Container) c, type);
      }
      return null;
   }

   private static void dispose(final Window window) throws Exception
   {
      onEventThread(new Runnable()
      {
         public void run()
         {
            window.dispose();
         }
      });
   }

}
