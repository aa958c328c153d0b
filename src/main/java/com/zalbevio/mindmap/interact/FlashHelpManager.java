/*
 * Loads a set of interactive Flash help entries and shows them one at a time in a shaped
 * FlashFrame window placed near the main frame. On Windows with feature flag 89 enabled, the
 * constructor scans flashDir for files with a given suffix and turns each into an InteractionTable
 * keyed by its title. openByTitle and openByKey go through showEntry, which checks for a Flash
 * player once, traces the window outline from an image, builds a new frame and replays any saved
 * viewport. FlashCommandListener objects are given this manager and the entry title, and the
 * protected request methods take that title as their caption. A single instance is created through
 * getInstance.
 */
package com.zalbevio.mindmap.interact;

import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.ImageShapeException;
import com.zalbevio.mindmap.ImageShapeTracer;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.WindowIconSupport;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.utils.SystemInfo;
import com.jpackages.jflashplayer.FlashPanel;
import com.jpackages.jflashplayer.JFlashInvalidFlashException;
import com.jpackages.jflashplayer.JFlashLibraryLoadFailedException;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class FlashHelpManager implements WindowFocusListener {
   /**
    * Built once in the static block from a system property plus a fixed subfolder; movie, outline,
    * preview and map files are all resolved relative to it.
    */
   private static final String flashDir;
   /**
    * Target folder handed to FlashPanel.installFlash when no Flash player is found.
    */
   private static final String installDir;
   /**
    * Created lazily by getInstance and then reused for the life of the process.
    */
   private static FlashHelpManager instance;
   /**
    * Null until the first showEntry, and replaced by a brand-new frame on every later showEntry,
    * so hideWindow and closeFlash need a prior open.
    */
   private FlashFrame window;
   /**
    * Loaded once in the constructor and applied to every frame that openWindow creates.
    */
   private final List<Image> icons;
   private final IMindMapMainFrame mainFrame;
   /**
    * Keyed by InteractionTable.getTitle(); if two files give the same title, the one loaded later
    * replaces the earlier one.
    */
   private final Map<String, InteractionTable> entries;
   private final List<File> files;
   /**
    * Stays true until installFlashIfMissing finishes normally, so a declined or failed check is
    * repeated on the next open.
    */
   private boolean needsFlashCheck;
   /**
    * Maps an entry title to its saved viewport string; the constructor guarantees it is never null
    * afterwards.
    */
   private Map<String, String> settings;
   /**
    * Current docked preview, disposed before showInDockedPanel builds a replacement.
    */
   private FlashPreviewPanel preview;
   /**
    * When true, several methods keep going past their first matching case instead of returning.
    */
   public static boolean skipBranches;
   // Encoded string constants, decoded once at class load.
   private static final String[] stringTable = {
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
      decodeString(decodeChars(""))
   };

   static {
      // String.valueOf turns a missing property into the text "null" rather than throwing, so
      // flashDir is always built.
      StringBuilder sb = new StringBuilder(String.valueOf(System.getProperties().getProperty(stringTable[33])));
      sb.append(File.separator);
      sb.append(decodeString(decodeChars("")));
      flashDir = sb.toString();
      // The base here is taken from stringTable[32] directly, not from a system property lookup.
      installDir = stringTable[32] + File.separator + decodeString(decodeChars(""));
   }

   private FlashHelpManager(IMindMapMainFrame mainFrame) {
      this.mainFrame = mainFrame;
      this.needsFlashCheck = true;
      this.files = new ArrayList<>();
      this.entries = new HashMap<>();
      this.settings = GeneralSettings.getFlashViewports();
      this.icons = this.loadIcons();
      // GeneralSettings may return null; an empty map stands in so showEntry and saveSetting never
      // need a null check.
      if (this.settings == null) {
         this.settings = new HashMap<>();
      }

      // Outside Windows or with the flag off, no scan happens, entries stays empty and hasEntries
      // returns false.
      if (FeatureFlags.isEnabled(89) && SystemInfo.isWindows()) {
         File dir = new File(flashDir);
         // listFiles returns null when the folder is missing or is not a directory; the scan then
         // finds nothing.
         File[] files = dir.listFiles();
         if (files != null) {
            for (File file : files) {
               if (file.isFile() && file.getName().endsWith(stringTable[31])) {
                  this.files.add(file);
               }
            }
         }

         FlashEntryLoader loader = new FlashEntryLoader();

         for (File file : this.files) {
            // Every file is loaded with the same second argument; a null result is skipped instead
            // of stored.
            InteractionTable table = loader.load(file.getAbsolutePath(), stringTable[30]);
            if (table != null) {
               this.entries.put(table.getTitle(), table);
            }
         }
      }
   }

   public static File getFlashDir() {
      return new File(flashDir);
   }

   /**
    * On JDK 6 and above, four icon resources are tried, and each missing one is replaced by a
    * blank RGB image of 16, 24, 32 or 48 pixels. With skipBranches false the method returns after
    * that fourth size. Otherwise a single resource is tried, with a 16-pixel blank as its
    * fallback.
    */
   private List<Image> loadIcons() {
      boolean nextState = skipBranches;
      List<Image> icons = new ArrayList<>();
      if (SystemInfo.isJdk6Above()) {
         Image image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(stringTable[14]));
         if (image != null) {
            icons.add(image);
         }
         if (image == null || nextState) {
            icons.add(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));
         }

         image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(stringTable[17]));
         if (image != null) {
            icons.add(image);
         }
         if (image == null || nextState) {
            icons.add(new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB));
         }

         image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(stringTable[13]));
         if (image != null) {
            icons.add(image);
         }
         if (image == null || nextState) {
            icons.add(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB));
         }

         image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(stringTable[16]));
         if (image != null) {
            icons.add(image);
            if (!nextState) {
               return icons;
            }
         }

         // Reached when the fourth resource is missing: a 48×48 placeholder keeps the list at four
         // images before returning.
         icons.add(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB));
         if (!nextState) {
            return icons;
         }
      }

      Image image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(stringTable[15]));
      if (image != null) {
         icons.add(image);
         if (!nextState) {
            return icons;
         }
      }

      icons.add(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));
      return icons;
   }

   public boolean hasEntries() {
      return !this.entries.isEmpty();
   }

   /**
    * Returns labels, not map keys, in HashMap iteration order, which is unspecified.
    */
   public List<String> getTitles() {
      List<String> titles = new ArrayList<>();
      for (InteractionTable table : this.entries.values()) {
         titles.add(table.getLabel());
      }

      return titles;
   }

   /**
    * Collects each distinct getId value, deduplicated with a linear contains check.
    */
   public List<String> getCategories() {
      List<String> keys = new ArrayList<>();
      for (InteractionTable table : this.entries.values()) {
         if (!keys.contains(table.getId())) {
            keys.add(table.getId());
         }
      }

      return keys;
   }

   /**
    * Returns the labels of entries whose getId equals key; an unknown key yields an empty list.
    */
   public List<String> getTitlesInCategory(String key) {
      List<String> ret = new ArrayList<>();
      for (InteractionTable table : this.entries.values()) {
         if (table.getId().equals(key)) {
            ret.add(table.getLabel());
         }
      }

      return ret;
   }

   /**
    * Finds the entry by label, taking the first match in hash order if labels repeat. With
    * skipBranches false there are three outcomes: if the same entry is already open, the window is
    * only re-shown. If a different entry is open, it is closed and then this one is shown. If
    * nothing is open, this one is shown.
    */
   public void openByTitle(String title) throws InteractException {
      boolean nextState = skipBranches;
      InteractionTable ei = null;

      for (InteractionTable table : this.entries.values()) {
         if (table.getLabel().equals(title)) {
            ei = table;
            break;
         }
      }

      if (ei == null) {
         throw new InteractException(stringTable[27] + title);
      }

      if (this.isCurrent(ei)) {
         this.showWindow();
         if (!nextState) {
            return;
         }
      }

      if (this.needsSwitch(ei)) {
         // The open movie is closed by the frame's own key before showEntry overwrites the window
         // field with a new frame.
         this.onCloseRequest(this.window.getFlashKey());
         this.showEntry(ei);
         if (!nextState) {
            return;
         }
      }

      this.showEntry(ei);
   }

   /**
    * Looks the entry up by map key, which is the entry title, instead of by label; otherwise it
    * follows the same three cases as openByTitle.
    */
   public void openByKey(String key) throws InteractException {
      boolean nextState = skipBranches;
      InteractionTable entry = this.entries.get(key);
      if (entry == null) {
         throw new InteractException(stringTable[8] + key + stringTable[7]);
      }

      if (this.isCurrent(entry)) {
         this.showWindow();
         if (!nextState) {
            return;
         }
      }

      if (this.needsSwitch(entry)) {
         this.onCloseRequest(this.window.getFlashKey());
         this.showEntry(entry);
         if (!nextState) {
            return;
         }
      }

      this.showEntry(entry);
   }

   private void showEntry(InteractionTable entry) throws InteractException {
      String title = entry.getTitle();
      // The player check runs at most until it first succeeds; see needsFlashCheck.
      if (this.needsFlashCheck) {
         this.installFlashIfMissing();
      }

      // The traced outline is cached on the entry, so each outline image is read and traced only
      // on the first open of that entry.
      AreaHotspot hotspot = entry.getCurrentHotspot();
      if (hotspot == null) {
         hotspot = this.loadWindowBounds(flashDir + File.separator + entry.getOutlineImageFile());
         entry.setCurrentHotspot(hotspot);
      }

      // w and h come from the outline image's pixel size and are used to centre the frame before
      // it is sized below.
      this.openWindow(
         flashDir + File.separator + entry.getMovieFile(),
         title,
         entry.getLabel(),
         hotspot,
         hotspot.getWidth(),
         hotspot.getHeight()
      );
      // The manager registers itself as a focus listener, but both of its focus handlers are
      // empty.
      this.window.addWindowFocusListener(this);
      this.window.setFlashListener(new FlashCommandListener(this, title));
      this.window.setSize(hotspot.getWidth(), hotspot.getHeight());
      this.window.showFlash();
      // A saved viewport is replayed unless it equals the value in stringTable[26]; a failed
      // replay is reported, not thrown, so the movie still opens.
      if (this.settings != null && this.settings.containsKey(title) && !this.settings.get(title).equals(stringTable[26])) {
         String viewport = this.settings.get(title);

         try {
            this.callFlash(title, stringTable[24], viewport);
         } catch (InteractException ex) {
            GeneralUtils.reportError(stringTable[25] + title + stringTable[23] + viewport);
         }
      }
   }

   /**
    * True only when a frame exists, its movie is open, and its key equals this entry's title.
    */
   private boolean isCurrent(InteractionTable entry) {
      return this.window != null && this.window.isFlashOpen() && this.window.getFlashKey().equals(entry.getTitle());
   }

   /**
    * True only when a movie is open under a different key; with no window or a closed movie it is
    * false, so nothing is closed.
    */
   private boolean needsSwitch(InteractionTable entry) {
      return this.window == null || !this.window.isFlashOpen() ? false : !this.window.getFlashKey().equals(entry.getTitle());
   }

   private void installFlashIfMissing() throws InteractException {
      boolean nextState = skipBranches;

      try {
         // The registration key is set before any FlashPanel query in this method.
         FlashPanel.setRegistrationKey(stringTable[21]);
         boolean found = false;

         // Looks for an installed Flash player between versions 8 and 20.
         for (int version = 8; version <= 20; version++) {
            // With skipBranches false, the loop stops at the first version reported as present.
            if (FlashPanel.hasFlashVersion(Integer.toString(version))) {
               found = true;
               if (!nextState) {
                  break;
               }
            }
         }

         if (!found) {
            // Option type 0 is YES_NO_OPTION. An answer of 1 (NO_OPTION) aborts with an exception,
            // while YES, or closing the dialog (-1), goes on to install.
            int answer = JOptionPane.showConfirmDialog(
               this.mainFrame, Messages.getString(stringTable[20]), Messages.getString(stringTable[19]), 0
            );
            if (answer == 1) {
               throw new InteractException(stringTable[18]);
            }

            FlashPanel.installFlash(new File(installDir));
         }
      } catch (JFlashLibraryLoadFailedException ex) {
         // A native library that cannot load becomes an InteractException, and needsFlashCheck
         // stays true.
         throw new InteractException(stringTable[0], ex);
      }

      this.needsFlashCheck = false;
   }

   /**
    * The movie panel is attached together with tag, which showEntry passes as the entry title. The
    * outline shape becomes the window shape, and w and h are used only for placement.
    */
   private void openWindow(String flashFilename, String tag, String title, AreaHotspot hotspot, int w, int h) throws InteractException {
      this.window = FlashFrame.create();
      this.window.setTitle(title);
      FlashPanel pnl = this.loadFlashPanel(flashFilename);
      this.window.setFlashPanel(pnl, tag);
      this.window.setWindowShape(hotspot.getShape());
      WindowIconSupport.getInstance().setIcons(this.window, this.icons);
      Point wloc = this.computeLocation(w, h);
      this.window.setLocation(wloc.x, wloc.y);
   }

   /**
    * By default the frame is centred on the main frame. If the main frame's centre x is not
    * negative and the stored desktop width fits the primary screen, the frame is centred on the
    * primary screen instead. For example, on a 1920×1080 screen a 600×400 window goes to (660,
    * 340). A centre left of 0 or right of the screen width, with more than one device, centres it
    * on screen device 1.
    */
   private Point computeLocation(int w, int h) {
      Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
      Point mloc = this.mainFrame.getLocation();
      int mx = mloc.x;
      int my = mloc.y;
      int mmw = this.mainFrame.getWidth();
      int mmh = this.mainFrame.getHeight();
      // For example, a main frame at (100, 50) of size 800×600 with a 600×400 window gives x =
      // 100+400−300 = 200 and y = 50+300−200 = 150.
      int x = mx + mmw / 2 - w / 2;
      int y = my + mmh / 2 - h / 2;
      if (mx + mmw / 2 >= 0 && GeneralSettings.getDesktopWidth() <= scrSize.width) {
         x = scrSize.width / 2 - w / 2;
         y = scrSize.height / 2 - h / 2;
         if (!skipBranches) {
            return new Point(x, y);
         }
      }

      if (mx + mmw / 2 < 0 && GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length > 1) {
         GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
         GraphicsDevice[] gs = ge.getScreenDevices();
         GraphicsConfiguration gc = gs[1].getDefaultConfiguration();
         Rectangle gcb = gc.getBounds();
         // x depends only on device 1's width, which places the window's centre at −width/2; y is
         // centred within that device's bounds.
         x = -gcb.width / 2 - w / 2;
         y = gcb.height / 2 + gcb.y - h / 2;
      }

      if (mx + mmw / 2 > scrSize.width && GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length > 1) {
         GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
         GraphicsDevice[] gs = ge.getScreenDevices();
         GraphicsConfiguration gc = gs[1].getDefaultConfiguration();
         Rectangle gcb = gc.getBounds();
         // Here x is centred within device 1's own bounds, using its x offset.
         x = gcb.x + gcb.width / 2 - w / 2;
         y = gcb.height / 2 + gcb.y - h / 2;
      }

      return new Point(x, y);
   }

   /**
    * Each of the three FlashPanel construction failures becomes an InteractException with its own
    * message, keeping the original as the cause.
    */
   private FlashPanel loadFlashPanel(String flashFilename) throws InteractException {
      FlashPanel pnl = null;

      try {
         pnl = new FlashPanel(new File(flashFilename), true);
      } catch (FileNotFoundException ex) {
         throw new InteractException(stringTable[1], ex);
      } catch (JFlashLibraryLoadFailedException ex) {
         throw new InteractException(stringTable[0], ex);
      } catch (JFlashInvalidFlashException ex) {
         throw new InteractException(stringTable[2], ex);
      }

      pnl.setMenuDisplay(false);
      pnl.setScale(0);
      return pnl;
   }

   /**
    * Width and height come from the outline image, and its traced shape becomes the window shape.
    * I/O errors are reported and rethrown, while tracing errors are only rethrown.
    */
   private AreaHotspot loadWindowBounds(String imgfile) throws InteractException {
      try {
         BufferedImage b = this.readImage(imgfile);
         int w = b.getWidth();
         int h = b.getHeight();
         Shape shape = ImageShapeTracer.traceShape(b);
         return new AreaHotspot(shape, w, h);
      } catch (IOException ex) {
         String msg = stringTable[28];
         GeneralUtils.reportError(msg);
         throw new InteractException(msg, ex);
      } catch (ImageShapeException ex) {
         String msg = stringTable[28];
         throw new InteractException(msg, ex);
      }
   }

   private BufferedImage readImage(String imgfile) throws IOException {
      File f = new File(imgfile);
      return ImageIO.read(f);
   }

   /**
    * Both variables are set before the function call, so the movie's function can read the command
    * name and value. This throws if no window has been opened yet.
    */
   public void callFlash(String caption, String commandName, String commandValue) throws InteractException {
      if (this.window == null) {
         throw new InteractException(stringTable[6]);
      } else {
         this.window.setFlashVariable(stringTable[3], commandName);
         this.window.setFlashVariable(stringTable[5], commandValue);
         this.window.callFlashFunction(stringTable[4]);
      }
   }

   @Override
   public void windowGainedFocus(WindowEvent we) {
   }

   @Override
   public void windowLostFocus(WindowEvent we) {
   }

   protected void onHideRequest(String caption) {
      this.hideWindow();
   }

   protected void onShowRequest(String caption) {
      this.showWindow();
   }

   /**
    * Each call writes the whole map back through GeneralSettings, not just the changed entry.
    */
   protected void saveSetting(String midx, String viewport) {
      this.settings.put(midx, viewport);
      GeneralSettings.setFlashViewports(this.settings);
   }

   /**
    * Looks the entry up by caption, the map key, and asks it for the file bound to tag. If a file
    * is found, any existing preview is hidden, made unavailable, removed and disposed, and a new
    * preview is then docked at 250 pixels wide. If no file is found, the docked frame is hidden,
    * made unavailable and emptied.
    */
   protected void showInDockedPanel(String caption, String tag) {
      InteractionTable entry = this.entries.get(caption);
      String filename = entry.findParam(tag);
      DockableFrame df = this.mainFrame.getDockingManager().getFrame(stringTable[10]);
      if (filename != null) {
         String sf = flashDir + File.separator + filename;

         try {
            if (this.preview != null) {
               this.mainFrame.getDockingManager().hideFrame(stringTable[10]);
               this.mainFrame.getDockingManager().setFrameUnavailable(stringTable[10]);
               this.mainFrame.getDockingManager().getFrame(stringTable[10]).remove(this.preview);
               this.preview.getFlashPanel().dispose();
            }

            FlashPanel pnl = new FlashPanel(new File(sf));
            // The new panel gets its own FlashCommandListener with the same caption, so commands
            // from the preview reach the same request methods.
            this.preview = new FlashPreviewPanel(pnl, entry.getContext());
            this.preview.getFlashPanel().addFlashPanelListener(new FlashCommandListener(this, caption));
            df.add(this.preview);
            df.setDockedWidth(250);
            df.setPreferredSize(new Dimension(250, Integer.MAX_VALUE));
            this.mainFrame.getDockingManager().setFrameAvailable(stringTable[10]);
            this.mainFrame.getDockingManager().showFrame(stringTable[10]);
            return;
         } catch (FileNotFoundException ex) {
            GeneralUtils.reportError(stringTable[11] + ex.getMessage());
            return;
         } catch (JFlashLibraryLoadFailedException ex) {
            GeneralUtils.reportError(stringTable[9] + ex.getMessage());
            return;
         } catch (JFlashInvalidFlashException ex) {
            // With skipBranches false this returns like the other failures; otherwise it falls
            // through and clears the docked frame.
            GeneralUtils.reportError(stringTable[12] + ex.getMessage());
            if (!skipBranches) {
               return;
            }
         }
      }

      // Reached when the entry has no file for tag.
      this.mainFrame.getDockingManager().hideFrame(stringTable[10]);
      this.mainFrame.getDockingManager().setFrameUnavailable(stringTable[10]);
      df.removeAll();
   }

   protected void onStartScreenRequest(String caption) {
      this.hideWindow();
      this.mainFrame.showStartScreen();
   }

   protected void onNewMapRequest(String caption) {
      this.hideWindow();
      this.mainFrame.showNewMapDialog();
   }

   protected void onOpenMapRequest(String caption) {
      this.hideWindow();
      this.mainFrame.openFromDefaultFolder();
   }

   protected void onCloseRequest(String caption) {
      this.closeFlash();
   }

   /**
    * The entry resolves param to a path under flashDir, and a new map is created from that file
    * with the fixed second argument.
    */
   protected void hideAndOpenFile(String caption, String param) {
      InteractionTable entry = this.entries.get(caption);
      String filename = entry.findEntry(param);
      String fpath = flashDir + File.separator + filename;
      File file = new File(fpath);
      this.hideWindow();
      this.mainFrame.createNewMapFrom(file, stringTable[22]);
   }

   /**
    * The entry resolves tag to a link under flashDir, which the main frame opens or brings to
    * front.
    */
   protected void hideAndShowFile(String caption, String tag) {
      InteractionTable entry = this.entries.get(caption);
      String filename = entry.findLink(tag);
      String fpath = flashDir + File.separator + filename;
      File file = new File(fpath);
      this.hideWindow();
      this.mainFrame.openOrFocusFile(file);
   }

   private void showWindow() {
      if (this.window != null) {
         // The frame is re-centred with its current size before being shown, because the main
         // frame may have moved since it opened.
         Point wloc = this.computeLocation(this.window.getWidth(), this.window.getHeight());
         this.window.setLocation(wloc.x, wloc.y);
         // Visibility is deferred to the Swing event thread through ShowWindowTask.
         SwingUtilities.invokeLater(new ShowWindowTask(this));
         if (!skipBranches) {
            return;
         }
      }

      // Reached only when no frame has been created yet, at least while skipBranches is false.
      JOptionPane.showMessageDialog(this.mainFrame, Messages.getString(stringTable[29]));
   }

   private void hideWindow() {
      this.window.setVisible(false);
   }

   /**
    * Hides the window and the docked preview, then closes the movie. The start screen is shown
    * only if documents are open, the main frame's document title matches an entry title, and the
    * start screen has not been shown before; the flag is then set so this happens once.
    */
   private void closeFlash() {
      this.hideWindow();
      this.mainFrame.getDockingManager().hideFrame(stringTable[10]);
      this.mainFrame.getDockingManager().setFrameUnavailable(stringTable[10]);
      boolean found = false;

      for (InteractionTable table : this.entries.values()) {
         if (table.getTitle().equals(this.mainFrame.getDocumentTitle())) {
            found = true;
         }
      }

      this.window.closeFlash();
      if (this.mainFrame.hasOpenDocuments() && found && !GeneralSettings.isStartScreenShown()) {
         GeneralSettings.setStartScreenShown(true);
         this.mainFrame.showStartScreen();
      }
   }

   /**
    * Synchronized so only one instance is created; the mainFrame argument is ignored on every call
    * after the first.
    */
   public static synchronized FlashHelpManager getInstance(IMindMapMainFrame mainFrame) {
      if (instance == null) {
         instance = new FlashHelpManager(mainFrame);
      }

      return instance;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Refusing clone keeps the single instance from being duplicated.
      throw new CloneNotSupportedException();
   }

   // First stage of decoding an obfuscated string constant.
   private static char[] decodeChars(String src) {
      // Only a one-character input is changed, by XOR with 0x12; empty and longer inputs pass
      // through untouched.
      char[] dst = src.toCharArray();
      if (dst.length < 2 && dst.length != 0) {
         dst[0] ^= 0x12;
      }

      return dst;
   }

   // Second stage: XORs each character with a repeating five-value key.
   private static String decodeString(char[] array) {
      // XOR is its own inverse, so applying the same position-based key twice restores the input.
      // The result is interned, so equal results share one String instance.
      int j = 0;

      for(int size = array.length; j < size; ++j) {
         char e = array[j];
         char key;
         switch (j % 5) {
            case 0:
               key = 'F';
               break;
            case 1:
               key = 'q';
               break;
            case 2:
               key = '-';
               break;
            case 3:
               key = 'B';
               break;
            default:
               key = 0x0012;
         }

         array[j] = (char)(e ^ key);
      }

      return new String(array).intern();
   }

   /**
    * Package-level access to the window for ShowWindowTask; the result is null before the first
    * open.
    */
   static FlashFrame getWindow(FlashHelpManager manager) {
      return manager.window;
   }
}
