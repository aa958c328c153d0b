/*
 * Runs the desktop mind-map editor. The static initializer and main check the class path and
 * licence, set JVM properties and show a splash window. They then construct the main window, whose
 * constructor loads settings and data, builds the JIDE docking UI and key bindings, and starts
 * background loaders, autosave and recovery. Open maps are MindMapDesignerPanel components inside
 * documentPane and are also tracked in openMaps; nearly every editing or view command checks
 * hasOpenDocuments and then forwards to the panel that getActiveMapPanel returns. Command bars are
 * rebuilt by removing the old bar by name and adding a freshly built one, and the busy glass pane
 * installed by setStatus is removed only by hideOverlay. Static fields such as instance,
 * recoveryEnabled and the thesaurus paths are shared with helper tasks and actions through the
 * package-level accessors at the end.
 */
package com.valdador.imindmap.designer;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.zalbevio.mindmap.ActionRouter;
import com.zalbevio.mindmap.AnimationClock;
import com.zalbevio.mindmap.CommandButton;
import com.zalbevio.mindmap.CommandToggleButton;
import com.zalbevio.mindmap.DiagramPanel;
import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.EditorCanvas;
import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.GeneralSettingsPanel;
import com.zalbevio.mindmap.LicenseDialog;
import com.zalbevio.mindmap.LicenseException;
import com.zalbevio.mindmap.LicenseFailure;
import com.zalbevio.mindmap.LicenseUpgrader;
import com.zalbevio.mindmap.MainFrameState;
import com.zalbevio.mindmap.OverlayPane;
import com.zalbevio.mindmap.ReflectiveHandler;
import com.zalbevio.mindmap.RegistrationDialog;
import com.zalbevio.mindmap.TipsBundle;
import com.zalbevio.mindmap.interact.FlashHelpManager;
import com.zalbevio.mindmap.interact.InteractException;
import com.valdador.GraphPanel;
import com.valdador.MindMapGraph;
import com.valdador.imindmap.CellDialog;
import com.valdador.imindmap.DataFileIO;
import com.valdador.imindmap.ImportOptions;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.MindMapState;
import com.valdador.imindmap.ViewController2;
import com.valdador.imindmap.PrintPreviewDialog;
import com.valdador.imindmap.ToolbarPanel;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.LicenseProperties;
import com.valdador.imindmap.classlibrary.MapDocument;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.components.IconInsertListener;
import com.valdador.imindmap.constants.ClassPathValidator;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.constants.LocaleNames;
import com.valdador.imindmap.constants.ProductConstants;
import com.valdador.imindmap.constants.SampleMaps;
import com.valdador.imindmap.iconlib.IconsPanel;
import com.valdador.imindmap.imagelib.ImageHolder;
import com.valdador.imindmap.imagelib.ImageInsertListener;
import com.valdador.imindmap.imagelib.ImagesPanel;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.spelling.SpellCheckDialog;
import com.valdador.imindmap.thesaurus.ThesaurusDialog;
import com.valdador.imindmap.utils.FileNameExtensionFilter;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.MindMapFileChooser;
import com.valdador.imindmap.utils.SettingsStore;
import com.valdador.imindmap.utils.WindowIconSetter;
import com.valdador.imindmap.utils.WindowIconSupport;
import com.inzoom.comjni.Dll;
import com.jidesoft.action.CommandBar;
import com.jidesoft.action.DefaultDockableBarDockableHolder;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentComponentEvent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.tipoftheday.ResourceBundleTipOfTheDaySource;
import com.jidesoft.tipoftheday.TipOfTheDayDialog;
import com.jidesoft.utils.Lm;
import com.jidesoft.utils.SystemInfo;
import com.jp.protection.pub.License;
import com.wildcrest.j2printerworks.J2Printer;
import com.wintertree.ssce.LicenseKey;
import com.wintertree.ssce.PropSpellingSession;
import com.wintertree.wthes.ThesaurusSession;
import com.yuxingwang.gantt.ui.TimeUnit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.FontUIResource;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;

/**
 * Main window. It implements ClipboardOwner with an empty lostOwnership. As ImageInsertListener
 * and IconInsertListener it receives imageInserted and iconInserted, which insert into the active
 * map and then close any side frame that showSearchPane or showStylePane opened.
 */
public class IMindMapMainFrame extends DefaultDockableBarDockableHolder
		implements ClipboardOwner, ImageInsertListener, IconInsertListener
{
	// vendor-issued licence keys
	private static final int SPELLING_LICENSE_KEY = 0;
	/**
	 * Handed to Dll.runRoyaltyFree in main, on Windows only; SPELLING_LICENSE_KEY above goes to
	 * LicenseKey.setKey in loadProperties right before each spelling session is built.
	 */
	private static final long COMJNI_LICENSE_KEY = 0L;

	/**
	 * Lookup table read by index throughout the class: frame keys for the docking manager, bar
	 * names, system property names, message keys and key-binding action names. Each entry is
	 * produced once at class load by decodeChars and then decodeString, and the result is
	 * interned. Java runs static initializers in source order, so this array must stay above the
	 * static block that indexes it; placed lower, those reads would hit a null array.
	 */
	private final static String[] stringTable = new String[] {
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))
	};

	/**
	 * Created in the static block and also registered with FeatureFlags, so FeatureFlags.isEnabled
	 * and isEvaluation consult it. main calls check on it, the constructor reads licensee
	 * properties from its License, buildUi appends its version text to the title, and checkLicense
	 * passes it to LicenseUpgrader.
	 */
	private static LicenseDialog licenseContext;

	// Refuse to start when the class path does not look like the shipped one
	private static void checkClassPath()
	{
		// Used as a boolean: 1 while every checked entry passes and 0 once any entry fails. The
		// loop keeps going after a failure, so one bad entry is enough to stop startup.
		int pathsValid = 1;
		// The class path must have exactly this many entries: 75, or 76 on a Mac whose OS version
		// string contains the decoded text. Any other count, larger or smaller, ends the program
		// in the else branch below.
		int expectedCount = 75;

		if (SystemInfo.isAnyMac()
				&& SystemInfo.getOSVersion().contains(decodeString(decodeChars(""))))
		{
			expectedCount = 76;
		}

		// Entries are separated by File.pathSeparator, which is ';' on Windows and ':' elsewhere,
		// so a path of 75 jars gives a 75-element array.
		String[] classRepo
			= System.getProperty("java.class.path").split(File.pathSeparator);

		if (classRepo.length == expectedCount)
		{
			// The bound is length - 1, so the last entry is not passed to isAllowedPath; with 75
			// entries, indices 0 to 73 are checked.
			for (int diag = 0; diag < classRepo.length - 1; diag++)
			{
				if (!isAllowedPath(classRepo[diag]))
				{
					pathsValid = 0;
				}
			}

			// Each supported platform gets its own message dialog plus a stderr line. On a
			// platform that is none of Linux, Mac or Windows no message appears, but the exit
			// below still happens.
			if (pathsValid == 0)
			{
				if (SystemInfo.isLinux())
				{
					JOptionPane.showMessageDialog(null,
						decodeString(decodeChars("")),
						decodeString(decodeChars("")),
						JOptionPane.ERROR_MESSAGE);

					System.err.println(decodeString(decodeChars("")));
				}
				else if (SystemInfo.isAnyMac())
				{
					JOptionPane.showMessageDialog(null,
						decodeString(decodeChars("")),
						decodeString(decodeChars("")),
						JOptionPane.ERROR_MESSAGE);

					System.err.println(decodeString(decodeChars("")));
				}
				else if (SystemInfo.isWindows())
				{
					JOptionPane.showMessageDialog(null,
						decodeString(decodeChars("")),
						decodeString(decodeChars("")),
						JOptionPane.ERROR_MESSAGE);

					System.err.println(decodeString(decodeChars("")));
				}

				// Exits with status 0 even though startup is refused, so a launcher sees a normal
				// exit code.
				System.exit(0);
			}
		}
		else
		{
			// Wrong entry count: the same per-platform message and stderr line as for a failed
			// entry, then the same exit with status 0.
			if (SystemInfo.isLinux())
			{
				JOptionPane.showMessageDialog(null,
					decodeString(decodeChars("")),
					decodeString(decodeChars("")),
					JOptionPane.ERROR_MESSAGE);

				System.err.println(decodeString(decodeChars("")));
			}
			else if (SystemInfo.isAnyMac())
			{
				JOptionPane.showMessageDialog(null,
					decodeString(decodeChars("")),
					decodeString(decodeChars("")),
					JOptionPane.ERROR_MESSAGE);

				System.err.println(decodeString(decodeChars("")));
			}
			else if (SystemInfo.isWindows())
			{
				JOptionPane.showMessageDialog(null,
					decodeString(decodeChars("")),
					decodeString(decodeChars("")),
					JOptionPane.ERROR_MESSAGE);

				System.err.println(decodeString(decodeChars("")));
			}

			System.exit(0);
		}
	}

	/**
	 * Runs once when the class loads, before main. It installs the look and feel before any Swing
	 * or JIDE component exists, and it builds the LicenseDialog that main checks straight away.
	 */
	static
	{
		UIManager.getInstalledLookAndFeels();

		// Registers the JIDE licence from three table entries before any JIDE component is built;
		// main repeats the same call later inside its try block.
		Lm.verifyLicense(stringTable[131],
			stringTable[135], stringTable[139]);

		// The style has to be set before installDefaultLookAndFeelAndExtension runs, so that the
		// install uses style 1. main repeats the pair unless the side-bar argument is present.
		LookAndFeelFactory.setDefaultStyle(1);
		LookAndFeelFactory.installDefaultLookAndFeelAndExtension();

		// Touching a static field forces GeneralConstants to load and run its static
		// initialization at this known point; the returned string is discarded.
		GeneralConstants.DefaultValues.toString();

		LicenseDialog context = new LicenseDialog();
		licenseContext = context;
		// Later FeatureFlags queries in main, the constructor and elsewhere depend on this licence
		// being registered first.
		FeatureFlags.setLicense(context);
	}

	/**
	 * Bar names come from the message bundle. commandBarName is how measureToolbarWidth finds the
	 * command bar and how each rebuild removes it. These static fields are initialized after the
	 * static block, so that block cannot use them.
	 */
	public static final String menuBarName
		= Messages.getString(decodeString(decodeChars("")));
	public static final String toolBarName
		= Messages.getString(decodeString(decodeChars("")));
	public static final String panelName
		= Messages.getString(decodeString(decodeChars("")));
	public static final String statusBarName
		= Messages.getString(decodeString(decodeChars("")));
	public static final String commandBarName
		= Messages.getString(decodeString(decodeChars("")));

	public static final String SAVE_ERROR_MESSAGE
		= Messages.getString(decodeString(decodeChars("")));
	public static final String SAVE_ERROR_TITLE
		= Messages.getString(decodeString(decodeChars("")));

	protected static final Color captionColor = SystemColor.activeCaption;

	/**
	 * Gates the StartupFileTask at the end of the constructor. It is cleared by openNamedFile and,
	 * after the recovery prompt, whenever the user restored backups.
	 */
	private static boolean recoveryEnabled = true;
	/**
	 * Becomes true only as the last step of the constructor; other classes read it through
	 * isInitialized to tell whether startup has finished.
	 */
	private static boolean initialized = false;
	/**
	 * Set just before promptRecovery opens each backup, and true only for the last one. The loads
	 * run on separate threads, and the AtomicBoolean lets them read the value through
	 * getLastPageFlag without extra locking.
	 */
	private static AtomicBoolean lastPageFlag = new AtomicBoolean(false);

	/**
	 * Obtained for this frame in the constructor. openByKey on it shows the start screen on a
	 * Windows first run and in showStartScreen, and helper classes reach it through
	 * getInputHandler.
	 */
	private final FlashHelpManager manager;

	/**
	 * Holds one DocumentComponent per open map. hasOpenDocuments counts its documents rather than
	 * openMaps, and closeAllDocuments walks its document names.
	 */
	private DocumentPane documentPane;
	/**
	 * Stacks each document's overview GraphPanel vertically; addDocument appends to it and
	 * revalidates it.
	 */
	protected JPanel sidePanel;
	private ImagesPanel imagesPanel;
	private IconsPanel iconsPanel;
	private JScrollPane sideScrollPane;
	/**
	 * Created only when feature 39 is enabled; otherwise it stays null and getSplitPane returns
	 * null.
	 */
	private JideSplitPane splitPane;

	/**
	 * Built in buildUi. The constructor's menu initialization, the key bindings and every bar
	 * rebuild use it, so none of those steps may run before buildUi.
	 */
	public DesignerMenus menuFactory;

	public ToolbarPanel toolBarPanel;

	/**
	 * busyGlassPane is installed by setStatus. originalGlassPane is captured in buildUi before any
	 * status change, and hideOverlay puts it back.
	 */
	private EditorCanvas busyGlassPane;
	private Component originalGlassPane;
	/**
	 * Created lazily by showOverlay and reused while it is not active.
	 */
	private OverlayPane overlayPane;

	/**
	 * Written by confirmClose, where true means the user keeps the document open.
	 * closeAllDocuments resets it and stops closing as soon as it turns true.
	 */
	private boolean closeConfirmed = false;
	/**
	 * Rebuilt by every loadProperties call; static and public, so showSpellCheck and any class
	 * that reads the field share the same session.
	 */
	public static PropSpellingSession spellingSession = null;

	/**
	 * Sum of command-button widths plus a margin, set by measureToolbarWidth. While it is 0,
	 * updateToolbarLayout always chooses the compact bar.
	 */
	private static int toolbarWidth = 0;
	/**
	 * Built on the first loadProperties call and then reused, so a language change after that
	 * point does not select a different properties resource while the program runs.
	 */
	private static String propertiesPath = null;

	private static String propertiesPrefix = decodeString(decodeChars(""));
	private static String propertiesSuffix = decodeString(decodeChars(""));

	/**
	 * Null until ThesaurusLoader, started on its own thread by startStartupThread, stores a
	 * session through setThesaurusSession. showThesaurusDialog can pass null if it runs before
	 * then.
	 */
	private ThesaurusSession thesaurusSession = null;

	private static String primaryThesaurusPath = null;
	private static String secondaryThesaurusPath = null;

	private static String primaryPrefix = decodeString(decodeChars(""));
	private static String secondaryPrefix = decodeString(decodeChars(""));
	private static String primarySuffix = decodeString(decodeChars(""));

	/**
	 * Static hand-off values that helper classes set and read through setPendingArg, getPendingArg
	 * and the open-argument pair; nothing in this class reads them itself.
	 */
	private static String pendingArg = null;
	private static String pendingOpenArg = null;
	private static String helpPath = decodeString(decodeChars(""));
	private static String iconPath = decodeString(decodeChars(""));
	private static String templatePath = decodeString(decodeChars(""));

	/**
	 * The system clipboard is fetched once in the constructor; copy, cut and paste pass it to the
	 * active map view.
	 */
	public Clipboard systemClipboard;

	/**
	 * Loaded from GeneralConstants.dataFile in the constructor and written back to the same file
	 * by closeAllDocuments just before exit.
	 */
	public MapDocument licenseInfo = null;

	/**
	 * Raw list of MindMapDesignerPanel objects in the order addDocument received them. It must
	 * exist before refreshAllMaps runs in the constructor, and removeGraph removes the active
	 * panel from it.
	 */
	private List openMaps = null;
	private final SettingsStore settingsStore;

	/**
	 * Only one backup thread is kept at a time: startBackupTimer interrupts and drops the previous
	 * one before starting a new BackupTask.
	 */
	private Runnable backgroundTask;
	private Thread backupThread;

	/**
	 * Daemon timer, so a pending autosave never keeps the JVM alive. restartAutosave replaces it,
	 * because a cancelled Timer cannot schedule again.
	 */
	public Timer autosaveTimer;

	/**
	 * Timeline panel buttons, created only when feature 39 is enabled and null otherwise.
	 */
	public JButton expandButton,
			collapseButton,
			resetButton,
			treeViewButton,
			selectAllButton;

	private TimerTask autosaveTask;

	private static boolean printing = false;
	/**
	 * Set from a command-line argument in main before the frame exists; read through
	 * isPresentMode.
	 */
	private static boolean presentMode = false;

	private static boolean autoLayoutFlag = true;
	/**
	 * Assigned at the end of the constructor and again by main after construction returns.
	 * showThesaurus, showOutlinePane, refreshSidePane, enterFullScreen and the static accessors go
	 * through it rather than this.
	 */
	private static IMindMapMainFrame instance = null;

	/**
	 * Preferred width in pixels given in buildUi to the frame keyed stringTable[42].
	 */
	private final int defaultPaneWidth = 250;

	private File currentFile = null;
	/**
	 * 16 by 16 fallback image for the timeline frame icon.
	 */
	private final BufferedImage placeholderIcon = new BufferedImage(16, 16,
		BufferedImage.TYPE_INT_RGB);

	/**
	 * Used by showBusyDialog as a one-shot marker: after the first busy dialog it is true and
	 * later calls show the information message instead. setModified can reset it.
	 */
	private boolean modified = false;

	DiagramPanel progressDialog = null;

	/**
	 * Captured by enterFullScreen before maximizing and restored by exitFullScreen. Both are null
	 * until the first full-screen entry, and until then exitFullScreen leaves position and size
	 * alone.
	 */
	private Dimension savedSize;
	private Point savedLocation;

	/**
	 * Non-null only while a presentation built by startPresentation exists; stopPresentation stops
	 * it and clears the field.
	 */
	private AnimationClock presentationController;

	/**
	 * True on a first run, meaning no stored last version or one equal to
	 * GeneralConstants.DefaultValues. In the constructor it selects the start screen, the first
	 * tip and the lite-edition defaults.
	 */
	private boolean trialMode = false;
	private final String defaultProfileName = stringTable[41];

	/**
	 * Bookkeeping for the temporary side frames. currentFrameKey is the frame that showSearchPane
	 * or showStylePane opened, and previousFrameKey is the frame it hid, which hideTemporaryPane
	 * shows again.
	 */
	private String previousFrameKey = null;
	private String currentFrameKey = null;

	/**
	 * Added to the temporarily shown frame and removed from the current one in hideTemporaryPane.
	 */
	private final DockableFrameAdapter frameListener
		= new FrameDeactivatedListener(this);

	/**
	 * When set, registerKeyBindings increments DesignerMenus.buildCount, which changes every
	 * branch that reads that count afterwards.
	 */
	public static boolean debugFlag;

	// control-flow flags that other classes read and flip on branches that do not run
	public static boolean toggleFlag, stateFlag, controlFlag, flowFlag, lb,
			trackFlag, flowToggle, layoutToggle, multiLineToggle, debugToggle,
			orientationFlag, incrementMode, controlSwitch, flowCheck,
			flipPassThrough;

	/**
	 * Runs StartupWorker on a plain new thread; main calls it once for each matching argument.
	 */
	private static void startWorker()
	{
		new Thread(new StartupWorker()).start();
	}

	private static boolean isAllowedPath(String p)
	{
		return ClassPathValidator.isAllowed(p);
	}

	// Main method
	public static void main(String[] args)
	{
		// Runs first, so a class path of the wrong shape exits before any licence check, property
		// change or window.
		checkClassPath();

		// Read once; several branches below take extra steps when the count is nonzero.
		int flag = DesignerMenus.buildCount;

		// A failed licence check ends the program with status 0 before any window is shown.
		if (!licenseContext.check(true, false))
		{
			System.exit(0);
		}

		// When this JVM property equals stringTable[130], window decorations are enabled in
		// settings before the decoration property is written below.
		String noWindowDecorations
			= System.getProperties().getProperty(stringTable[137]);

		if (noWindowDecorations != null &&
				noWindowDecorations.equals(stringTable[130]))
		{
			GeneralSettings.setDecorationsEnabled(true);
		}

		// The same variable carries the value for three system properties: stringTable[130] when
		// the setting is on and stringTable[142] when it is off. Antialiasing and acceleration are
		// written only when their setting is non-null, so an unset preference leaves the JVM
		// default in place.
		String decorations = stringTable[130];

		if (!GeneralSettings.isDecorationsEnabled())
		{
			decorations = stringTable[142];
		}

		System.getProperties().setProperty(stringTable[144], decorations);

		if (GeneralSettings.getTextAntialiasing() != null)
		{
			decorations = stringTable[130];

			if (!GeneralSettings.getTextAntialiasing())
			{
				decorations = stringTable[142];
			}

			System.getProperties().setProperty(stringTable[136], decorations);
		}

		if (GeneralSettings.getGraphicsAcceleration() != null)
		{
			decorations = stringTable[130];

			if (!GeneralSettings.getGraphicsAcceleration())
			{
				decorations = stringTable[142];
			}

			System.getProperties().setProperty(stringTable[134], decorations);
		}

		// Shown on the event thread through invokeLater. It is hidden by SplashCloseTask after the
		// delay, by the constructor if it is still visible, and by the last line of main.
		final JWindow splash = new JWindow();

		SwingUtilities.invokeLater(new SplashShower(splash));

		SplashCloseTask tt = new SplashCloseTask(splash);

		// Daemon timer, so the pending close never keeps the JVM running.
		Timer closer = new Timer(true);

		// The splash closes after 8 seconds on Windows and after 5 seconds elsewhere.
		if (SystemInfo.isWindows())
		{
			closer.schedule(tt, 8000L);

			if (flag != 0)
			{
				closer.schedule(tt, 5000L);
			}
		}
		else
		{
			closer.schedule(tt, 5000L);
		}

		// Throwable is caught, so any failure, errors included, is reported and main still reaches
		// the line that hides the splash.
		try
		{
			Lm.verifyLicense(stringTable[131], stringTable[135],
				stringTable[139]);

			try
			{
				// Runs only on Windows. If the native library is missing, the UnsatisfiedLinkError
				// is reported and startup continues.
				if (SystemInfo.isWindows())
				{
					Dll.runRoyaltyFree(COMJNI_LICENSE_KEY);
				}
			}
			catch (UnsatisfiedLinkError e)
			{
				GeneralUtils.reportError(e);
			}

			if (SystemInfo.isMacOSX())
			{
				System.getProperties().setProperty(stringTable[138], stringTable[130]);
			}

			// er ends up as the last argument that names an existing regular file; for example,
			// for arguments a.imm and b.imm that both exist, b.imm is the one opened.
			File er = null;
			boolean noSideBarPane = false;

			// With a zero count each argument takes at most one role, checked in this order: file,
			// side-bar switch, presentation switch, worker switch. Each occurrence of the worker
			// switch starts another worker.
			for (int i = 0; i < args.length; i++)
			{
				File ll = new File(args[i]);

				if (ll.isFile())
				{
					er = ll;

					if (flag == 0)
					{
						continue;
					}
				}

				if (args[i].equals(stringTable[141]))
				{
					noSideBarPane = true;

					if (flag == 0)
					{
						continue;
					}
				}

				if (args[i].equals(stringTable[145]))
				{
					presentMode = true;

					if (flag == 0)
					{
						continue;
					}
				}

				if (args[i].equals(stringTable[140]))
				{
					startWorker();
				}
			}

			new J2Printer(stringTable[143]).getPrintPreviewToolBar();
			new JEditorPane(stringTable[132], stringTable[133]);

			// The look and feel is installed again unless the side-bar switch was given.
			if (!noSideBarPane)
			{
				LookAndFeelFactory.setDefaultStyle(1);
				LookAndFeelFactory.installDefaultLookAndFeelAndExtension();
			}

			// The constructor does nearly all of the setup, including making the frame visible.
			instance = new IMindMapMainFrame(er, splash);

			// Hidden again after construction, because the layout loaded in the constructor can
			// restore these frames; the active autohide frame is hidden as well.
			instance.getDockingManager().hideFrame(stringTable[7]);
			instance.getDockingManager().hideFrame(stringTable[6]);
			instance.getDockingManager().hideFrame(stringTable[5]);
			instance.getDockingManager().hideFrame(stringTable[10]);
			instance.getDockingManager().hideActiveAutohideFrame();
		}
		catch (Throwable e)
		{
			GeneralUtils.reportError(e);
		}

		splash.setVisible(false);
	}

	/**
	 * Handles a batch of file arguments. Every argument first goes to
	 * GeneralUtils.handleCommandLineArgument; then each one naming an existing file is opened, or
	 * brought to the front if it is already open. instance must already be set, so this works only
	 * after the constructor has finished.
	 */
	static void secondaryMain(String[] fileName)
	{
		for (int i = 0; i < fileName.length; i++)
		{
			GeneralUtils.handleCommandLineArgument(fileName[i]);
		}

		for (int i = 0; i < fileName.length; i++)
		{
			File f = new File(fileName[i]);

			if (f.isFile())
			{
				instance.openOrFocusFile(f);
			}
		}

		instance.requestFocus();
	}

	public IMindMapMainFrame(File file, JWindow windowIn)
	{
		super();

		int flag = DesignerMenus.buildCount;

		// On macOS the file-open and action handlers are bound by reflection to methods of this
		// class. A lookup failure only prints a message, and startup continues.
		if (SystemInfo.isMacOSX())
		{
			try
			{
				ReflectiveHandler.registerFileHandler(this, this.
					getClass().
					getDeclaredMethod("", new Class[]
					{
						String.class
					}));
			}
			catch (Exception e1)
			{
				System.out.println(stringTable[34]);
			}

			try
			{
				ReflectiveHandler.registerActionHandler(this, this.
					getClass().
					getDeclaredMethod(stringTable[14],
						new Class[]
						{}));
			}
			catch (Exception exc2)
			{
				System.out.println(stringTable[34]);
			}
		}

		// Messages.resetLocale runs only when feature 63 is on and feature 52 is off;
		// ensureDirectories applies the same test.
		if (FeatureFlags.isEnabled(63) &&
				!FeatureFlags.isEnabled(52))
		{
			Messages.resetLocale();
		}

		// Copies five licensee fields from the licence into the static LicenseProperties; each is
		// read with its own key and a second table entry.
		if (FeatureFlags.isEnabled(58) ||
				FeatureFlags.isEvaluation())
		{
			License license = licenseContext.getLicense();

			LicenseProperties.licenseeName
				= license.getProperty(stringTable[19], stringTable[21]);

			LicenseProperties.licenseeCompany
				= license.getProperty(stringTable[15], stringTable[38]);

			LicenseProperties.licenseeEmail
				= license.getProperty(stringTable[36], stringTable[25]);

			LicenseProperties.licenseType
				= license.getProperty(stringTable[29], stringTable[17]);

			LicenseProperties.licenseExpiry
				= license.getProperty(stringTable[24], stringTable[27]);
		}

		licenseInfo = DataFileIO.load(GeneralConstants.dataFile);

		// With the argument false, launchExternal runs only the unregister command.
		if (FeatureFlags.isEnabled(35))
		{
			if (GeneralSettings.isExternalLauncherEnabled())
			{
				launchExternal(false);
			}
		}

		// openMaps and settingsStore must exist before refreshAllMaps iterates the open documents.
		// At this point the list is empty, so that call changes nothing.
		openMaps = new ArrayList();
		settingsStore = new SettingsStore();

		manager = FlashHelpManager.getInstance(this);
		refreshAllMaps();
		// Makes sure the image, icon, template and keyword folders exist before anything reads
		// them from GeneralSettings.
		ensureDirectories();

		trialMode = false;

		// First run: either no stored last version or one equal to the default. The report goes to
		// GeneralUtils.reportError, and trialMode drives the start screen and tips below.
		if ((GeneralSettings.getLastVersion() == null) ||
				(GeneralSettings.getLastVersion().isSameAs(GeneralConstants.DefaultValues)))
		{
			GeneralUtils.reportError(stringTable[11]);
			trialMode = true;
		}

		if (trialMode &&
				FeatureFlags.isLiteEdition())
		{
			GeneralSettings.applyFirstRunDefaults();
		}

		// loadProperties builds the spelling session synchronously. The thesaurus is then loaded
		// on its own thread, so it may not be ready when the window appears.
		loadProperties();
		startStartupThread();

		// Profile keys must be set before loadLayoutData below reads the stored layout.
		getLayoutPersistence().setProfileKey(stringTable[43]);
		getDockingManager().setOutlineMode(0);

		getDockingManager().getWorkspace().setLayout(new BorderLayout());

		getDockableBarManager().setProfileKey(stringTable[40]);
		getDockableBarManager().setInitState(6);

		getDockingManager().setProfileKey(stringTable[32]);
		getDockingManager().setFloatingFramesVisible(true);

		systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

		// The default fonts are replaced before buildUi, so every component it creates picks up
		// the new family.
		setDefaultFont(stringTable[28]);

		// Creates menuFactory, the bars, the document pane and the docked frames; every step from
		// here on assumes they exist.
		buildUi();

		// Feature 99, together with the same first-run test as trialMode, shows the registration
		// dialog.
		if (FeatureFlags.isEnabled(99) &&
				(GeneralSettings.getLastVersion() == null ||
				GeneralSettings.getLastVersion().isSameAs(GeneralConstants.DefaultValues)))
		{
			RegistrationDialog registrationDialog
				= new RegistrationDialog(instance);

			registrationDialog.setLocationRelativeTo(instance);
			registrationDialog.setVisible(true);
		}

		// Layouts saved before version 1.0.18, or with no stored version, are discarded. A stored
		// 1.0.17 resets to the default, while 1.0.18 loads the saved layout; any exception while
		// loading also falls back to the default.
		if (GeneralSettings.getLastVersion() == null ||
				GeneralSettings.getLastVersion().isOlderThan(1, 0, 18))
		{
			getLayoutPersistence().resetToDefault();
		}
		else
		{
			try
			{
				getLayoutPersistence().loadLayoutData();
			}
			catch (Exception e)
			{
				getLayoutPersistence().resetToDefault();
			}
		}

		// The loaded layout may show side frames, so they are hidden again and the frame keyed
		// stringTable[42] is marked unavailable.
		getDockingManager().hideFrame(stringTable[7]);
		getDockingManager().hideFrame(stringTable[6]);
		getDockingManager().hideFrame(stringTable[5]);
		getDockingManager().hideFrame(stringTable[10]);

		getDockingManager().setFrameUnavailable(stringTable[42]);

		menuFactory.initialize();

		// This is Frame.setState(int), not the setState(MainFrameState) overload below. It
		// restores a minimized or otherwise non-normal window before layout and display.
		if (getState() != JFrame.NORMAL)
		{
			setState(JFrame.NORMAL);
		}

		// toolbarWidth must be measured before updateToolbarLayout compares it with the frame
		// width to choose between the full and the compact command bar.
		measureToolbarWidth();
		updateToolbarLayout();
		setVisible(true);

		// The bindings below are added after registerKeyBindings, and an InputMap holds one entry
		// per keystroke. The INSERT binding added here therefore replaces the one
		// registerKeyBindings made, and INSERT ends up on insertBranchAction.
		registerKeyBindings();

		// Each action key joins a table entry with its index, for example entry 31 followed by
		// "31", so keys stay distinct even if two entries hold the same text.
		KeyStroke stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_F11, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[31] + 31);

		getRootPane().getActionMap().put(stringTable[31] + 31,
			new redoAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[39] + 39);

		getRootPane().getActionMap().put(stringTable[39] + 39,
			new CtrlSpaceAction(this));

		// Plain SPACE, like INSERT below, runs the menu's insertBranchAction.
		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[20] + 20);

		getRootPane().getActionMap().put(stringTable[20] + 20,
			menuFactory.insertBranchAction);

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_INSERT, 0);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[33] + 33);

		getRootPane().getActionMap().put(stringTable[33] + 33,
			menuFactory.insertBranchAction);

		// Hides the splash if the timer has not already done so.
		if (windowIn != null && windowIn.isVisible())
		{
			windowIn.setVisible(false);
		}

		// Becomes true only when the start screen opened on a Windows first run. While it is true,
		// the settings panel, the tip of the day and the startup file task are all skipped.
		boolean helperPresent = false;

		if (SystemInfo.isWindows())
		{
			if (trialMode)
			{
				try
				{
					manager.openByKey(stringTable[41]);
					helperPresent = true;
				}
				catch (InteractException b)
				{
					helperPresent = false;
					b.printStackTrace();
				}
			}
		}

		// The settings panel appears at startup only in non-lite editions, only when the start
		// screen is not showing, and only when the user setting asks for it.
		if (!FeatureFlags.isLiteEdition())
		{
			if (!helperPresent)
			{
				if (GeneralSettings.isShowSettingsOnStartup())
				{
					GeneralSettingsPanel generalSettingsPanel
						= new GeneralSettingsPanel(this);

					generalSettingsPanel.setLocationRelativeTo(this);
					generalSettingsPanel.setVisible(true);
				}
			}
		}

		// The six main menus are disabled while the tip dialog is set up and shown; they are
		// enabled again right after setVisible returns.
		if (GeneralSettings.isShowTipOfTheDay())
		{
			if (FeatureFlags.isEnabled(54))
			{
				if (!helperPresent)
				{
					menuFactory.getFileMenu().setEnabled(false);
					menuFactory.getEditMenu().setEnabled(false);
					menuFactory.getViewMenu().setEnabled(false);
					menuFactory.getInsertMenu().setEnabled(false);
					menuFactory.getFormatMenu().setEnabled(false);
					menuFactory.getToolsMenu().setEnabled(false);

					TipsBundle tips = new TipsBundle();
					ResourceBundleTipOfTheDaySource tipsSource
						= new ResourceBundleTipOfTheDaySource(tips);

					// On a first run the tips start at the first one. Otherwise the start index is
					// random in [0, count); for example, 20 tips and Math.random() of 0.57 give
					// index 11.
					if (trialMode)
					{
						tipsSource.setCurrentTipIndex(0);

						if (flag != 0)
						{
							tipsSource.setCurrentTipIndex((int) (Math
									.random() * tips.getTipCount()));
						}
					}
					else
					{
						tipsSource.setCurrentTipIndex((int) (Math
								.random() * tips.getTipCount()));
					}

					TipOfTheDayDialog tipOfTheDayDialog
						= new TipOfTheDayDialog(null, tipsSource,
							new zoomActualAction(this, Messages
								.getString(stringTable[26])), null);

					tipOfTheDayDialog.setShowTooltip(GeneralSettings.isShowTipOfTheDay());
					tipOfTheDayDialog
							.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					tipOfTheDayDialog.setResizable(false);
					tipOfTheDayDialog.pack();
					tipOfTheDayDialog.setLocationRelativeTo(this);
					tipOfTheDayDialog.setTitle(Messages
							.getString(stringTable[37]));

					JComponent bannerPanel = tipOfTheDayDialog
							.getBannerPanel();

					// Only a JLabel banner gets the new text; any other banner component is left
					// alone.
					if (bannerPanel instanceof JLabel)
						((JLabel) bannerPanel).setText(stringTable[22]
								+ Messages.getString(stringTable[13]) + stringTable[16]);

					ButtonPanel buttonPanel = tipOfTheDayDialog
							.getButtonPanel();

					if (buttonPanel instanceof ButtonPanel)
					{
						ButtonPanel bPanel = (ButtonPanel) buttonPanel;

						// Each of the three expected button texts is removed from this list when a
						// button carrying it is found, so an empty list below means all three were
						// present.
						List bTextList = new ArrayList();
						bTextList.add(stringTable[35]);
						bTextList.add(stringTable[12]);
						bTextList.add(stringTable[44]);

						Component[] buttons = bPanel.getComponents();

						for (int i = 0; i < buttons.length; i++)
						{
							if (buttons[i] instanceof JButton)
							{
								JButton b = (JButton) buttons[i];

								if (bTextList.contains(b.getText()))
								{
									bTextList.remove(b.getText());
								}
							}
						}

						// Translate the dialog buttons only when all of them were found
						if (bTextList.isEmpty())
						{
							for (int i = 0; i < buttons.length; i++)
							{
								if (buttons[i] instanceof JButton)
								{
									JButton b = (JButton) buttons[i];

									if (b.getText().equals(stringTable[35]))
									{
										b.setText(Messages
												.getString(stringTable[23]));
									}
									else if (b.getText().equals(stringTable[12]))
									{
										b.setText(Messages
												.getString(stringTable[30]));
									}
									else if (b.getText().equals(stringTable[44]))
									{
										b.setText(Messages
												.getString(stringTable[18]));
									}
								}
							}
						}
					}

					tipOfTheDayDialog.setVisible(true);

					menuFactory.getFileMenu().setEnabled(true);
					menuFactory.getEditMenu().setEnabled(true);
					menuFactory.getViewMenu().setEnabled(true);
					menuFactory.getInsertMenu().setEnabled(true);
					menuFactory.getFormatMenu().setEnabled(true);
					menuFactory.getToolsMenu().setEnabled(true);
				}
			}
		}

		// Autosave starts only when it is enabled in settings; stopAutosaveIfNeeded and
		// restartAutosave handle later changes.
		if (GeneralSettings.isAutosaveEnabled())
		{
			startAutosave();
		}

		// When the user restored backups, recoveryEnabled is cleared, so the startup file task
		// below is not started.
		if (FeatureFlags.isEnabled(76))
		{
			boolean promptRecovery = promptRecovery();

			recoveryEnabled = recoveryEnabled && !promptRecovery;
		}

		// The file passed from main, which may be null, is handed to StartupFileTask on its own
		// thread.
		if (recoveryEnabled &&
				!helperPresent)
		{
			StartupFileTask r = new StartupFileTask(this, file);
			new Thread(r).start();
		}

		// If recovery opened documents, the active map scrolls to its current cell.
		if (hasOpenDocuments())
		{
			getActiveMapPanel().mapView.scrollToCurrentCell();
		}

		this.addComponentListener(new FrameResizeListener2(this));

		if (FeatureFlags.isEnabled(100))
		{
			Runnable runnable = new BackgroundCheckTask(this);

			new Thread(runnable).start();
		}

		// Set last, so a class checking isInitialized sees true only after every startup step
		// above has run.
		instance = this;
		initialized = true;
	}

	/**
	 * Replaces the command bar with the full version when the frame is at least as wide as the
	 * measured toolbar, and with the compact version otherwise. For example, toolbarWidth 820 and
	 * a width of 800 pick the compact bar, and a toolbarWidth of 0 always does. The status bar is
	 * rebuilt too when it should show in the current mode.
	 */
	public void updateToolbarLayout()
	{
		int flag = DesignerMenus.buildCount;
		int width = getWidth();

		// The menu bar, named stringTable[55], counts as present only when its name appears among
		// the registered bars.
		List barList = getDockableBarManager().getAllDockableBarNames();
		boolean mainMenubarVisible = false;

		for (int i = 0; i < barList.size(); i++)
		{
			String name = (String) barList.get(i);

			if (stringTable[55].equals(name))
			{
				mainMenubarVisible = true;
			}
		}

		if ((toolbarWidth != 0) &&
				(width >= toolbarWidth))
		{
			if (width >= toolbarWidth)
			{
				CommandBar bar = menuFactory.createCommandBar();
				bar.setFloatable(false);
				bar.setHidable(false);
				bar.setStretch(true);

				// Removes components from the front until no more remain than menus, keeping the
				// last getMenuCount components; for example, 12 components with 3 menus lose the
				// first 9. The same trimming runs wherever a full command bar is built.
				while (true)
				{
					if (bar.getComponentCount() <= bar.getMenuCount())
					{
						break;
					}

					bar.remove(0);
				}

				// With a zero count, only the menu bar is removed when it is present; otherwise
				// the old command bar is removed. Either way this happens before the new bar is
				// added.
				if (mainMenubarVisible)
				{
					getDockableBarManager().removeDockableBar
							(stringTable[55]);

					if (flag != 0)
					{
						getDockableBarManager().
								removeDockableBar(commandBarName);
					}
				}
				else
				{
					getDockableBarManager().removeDockableBar(commandBarName);
				}

				getDockableBarManager().addDockableBar(bar);

				// The two status-bar conditions exclude each other on isFullScreen, so at most one
				// of these blocks runs. Each removes the old bar stringTable[54] before adding a
				// fresh one.
				if (GeneralSettings.isStatusBarVisible() &&
						!menuFactory.isFullScreen())
				{
					getDockableBarManager().
							removeDockableBar(stringTable[54]);

					bar = menuFactory.createSecondaryBar();
					bar.setFloatable(false);
					bar.setHidable(false);
					bar.setStretch(true);

					bar.setVisible(true);

					getDockableBarManager().addDockableBar(bar);

					if (flag == 0)
					{
						return;
					}
				}

				if (GeneralSettings.isFullScreenStatusBarVisible() &&
						menuFactory.isFullScreen())
				{
					getDockableBarManager().
							removeDockableBar(stringTable[54]);

					bar = menuFactory.createSecondaryBar();
					bar.setFloatable(false);
					bar.setHidable(false);
					bar.setStretch(true);

					bar.setVisible(true);

					getDockableBarManager().addDockableBar(bar);
				}
			}
		}
		else
		{
			// The compact bar follows the same removal and status-bar steps as the full one, only
			// without the trimming loop.
			CommandBar bar = menuFactory.createCompactCommandBar();
			bar.setFloatable(false);
			bar.setHidable(false);
			bar.setStretch(true);

			if (mainMenubarVisible)
			{
				getDockableBarManager().removeDockableBar
						(stringTable[55]);

				if (flag != 0)
				{
					getDockableBarManager().removeDockableBar(commandBarName);
				}
			}
			else
			{
				getDockableBarManager().removeDockableBar(commandBarName);
			}

			getDockableBarManager().addDockableBar(bar);

			if (GeneralSettings.isStatusBarVisible() &&
					!menuFactory.isFullScreen())
			{
				getDockableBarManager().removeDockableBar
						(stringTable[54]);

				bar = menuFactory.createSecondaryBar();
				bar.setFloatable(false);
				bar.setHidable(false);
				bar.setStretch(true);

				bar.setVisible(true);

				getDockableBarManager().addDockableBar(bar);

				if (flag == 0)
				{
					return;
				}
			}

			if (GeneralSettings.isFullScreenStatusBarVisible() &&
					menuFactory.isFullScreen())
			{
				getDockableBarManager().removeDockableBar
						(stringTable[54]);

				bar = menuFactory.createSecondaryBar();
				bar.setFloatable(false);
				bar.setHidable(false);
				bar.setStretch(true);

				bar.setVisible(true);

				getDockableBarManager().addDockableBar(bar);
			}
		}
	}

	/**
	 * Sums the current widths of the command and toggle buttons on the command bar and adds 20
	 * pixels; for example, ten 32-pixel buttons give 340. Other components on the bar are ignored,
	 * and the bar named commandBarName must already be registered.
	 */
	public void measureToolbarWidth()
	{
		Component[] components =
			getDockableBarManager().
				getDockableBar(commandBarName).
				getComponents();

		List segments = new ArrayList();

		for (int i = 0; i < components.length; i++)
		{
			Component component = components[i];

			if (component instanceof CommandButton
					||
					component instanceof CommandToggleButton)
			{
				segments.add(component);
			}
		}

		int sum = 0;

		for (int i = 0; i < segments.size(); i++)
		{
			sum += ((Component) segments.get(i)).getWidth();
		}

		toolbarWidth = sum + 20;
	}

	/**
	 * Binds each shortcut in the root pane's WHEN_IN_FOCUSED_WINDOW map, so it fires whichever
	 * component in the window has focus. Each keystroke maps to an action key made of a table
	 * entry and its index, and the action map links that key to a new action bound to this frame.
	 */
	public void registerKeyBindings()
	{
		int flag = DesignerMenus.buildCount;

		KeyStroke stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[75] + 75);

		getRootPane().getActionMap().put(stringTable[75] + 75,
			new CtrlNAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[89] + 89);

		getRootPane().getActionMap().put(stringTable[89] + 89,
			new CtrlOAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[95] + 95);

		getRootPane().getActionMap().put(stringTable[95] + 95,
			new CtrlSAction(this));

		// Ctrl+Shift+S is a different KeyStroke from Ctrl+S because modifiers are part of
		// KeyStroke equality, so both bindings coexist; the same holds for Ctrl+Shift+D and Ctrl+D
		// below.
		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK
						| InputEvent.SHIFT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[61] + 61);

		getRootPane().getActionMap().put(stringTable[61] + 61,
			new CtrlShiftSAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[80] + 80);

		getRootPane().getActionMap().put(stringTable[80] + 80,
			new CtrlPAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[74] + 74);

		getRootPane().getActionMap().put(stringTable[74] + 74,
			new PanelClickAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[79] + 79);

		getRootPane().getActionMap().put(stringTable[79] + 79,
			new ButtonClickAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[59] + 59);

		getRootPane().getActionMap().put(stringTable[59] + 59,
			new ToolbarButtonClickAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[73] + 73);

		getRootPane().getActionMap().put(stringTable[73] + 73,
			new SecondToolbarClickAction
				(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[92] + 92);

		getRootPane().getActionMap().put(stringTable[92] + 92,
			new CtrlCAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[97] + 97);

		getRootPane().getActionMap().put(stringTable[97] + 97,
			new ClickButtonAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[69] + 69);

		getRootPane().getActionMap().put(stringTable[69] + 69,
			new CtrlFAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[98] + 98);

		getRootPane().getActionMap().put(stringTable[98] + 98,
			new CtrlAAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK
						| InputEvent.SHIFT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[66] + 66);

		getRootPane().getActionMap().put(stringTable[66] + 66,
			new CtrlShiftDAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[96] + 96);

		getRootPane().getActionMap().put(stringTable[96] + 96,
			new CtrlDAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[88] + 88);

		getRootPane().getActionMap().put(stringTable[88] + 88,
			new CtrlMAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[63] + 63);

		getRootPane().getActionMap().put(stringTable[63] + 63,
			new AltXAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_M, InputEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[68] + 68);

		getRootPane().getActionMap().put(stringTable[68] + 68,
			new AltMAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_N, InputEvent.ALT_MASK
						| InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[90] + 90);

		getRootPane().getActionMap().put(stringTable[90] + 90,
			new CtrlAltNAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[65] + 65);

		getRootPane().getActionMap().put(stringTable[65] + 65,
			new CtrlEAction(this));

		// Each digit is bound twice, once on the top row and once on the numeric keypad, because
		// the two have different key codes; each variant gets its own action class.
		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_1, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[81] + 81);

		getRootPane().getActionMap().put(stringTable[81] + 81,
			new CtrlOneAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD1, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[82] + 82);

		getRootPane().getActionMap().put(stringTable[82] + 82,
			new CtrlNumpadOneAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[72] + 72);

		getRootPane().getActionMap().put(stringTable[72] + 72,
			new CtrlTwoAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD2, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[94] + 94);

		getRootPane().getActionMap().put(stringTable[94] + 94,
			new CtrlNumpadTwoAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_3, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[60] + 60);

		getRootPane().getActionMap().put(stringTable[60] + 60,
			new CtrlThreeAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD3, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[86] + 86);

		getRootPane().getActionMap().put(stringTable[86] + 86,
			new CtrlNumpadThreeAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_4, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[71] + 71);

		getRootPane().getActionMap().put(stringTable[71] + 71,
			new CtrlFourAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD4, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[58] + 58);

		getRootPane().getActionMap().put(stringTable[58] + 58,
			new CtrlNumpadFourAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_C, InputEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[67] + 67);

		getRootPane().getActionMap().put(stringTable[67] + 67,
			new AltCAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_L, InputEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[99] + 99);

		getRootPane().getActionMap().put(stringTable[99] + 99,
			new AltLAction(this));

		// This INSERT binding is overwritten in the constructor, which binds INSERT again after
		// this method returns.
		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[76] + 76);

		getRootPane().getActionMap().put(stringTable[76] + 76,
			new InsertKeyAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[85] + 85);

		getRootPane().getActionMap().put(stringTable[85] + 85,
			new EnterKeyAction(this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.ALT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[70] + 70);

		getRootPane().getActionMap().put(stringTable[70] + 70,
			new GuardedClickAction(
				this));

		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[78] + 78);

		getRootPane().getActionMap().put(stringTable[78] + 78,
			new GuardedToolbarClickAction
				(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_H, InputEvent.CTRL_MASK
						| InputEvent.SHIFT_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[83] + 83);

		getRootPane().getActionMap().put(stringTable[83] + 83,
			new GuardedSecondToolbarClickAction
				(this));

		// Lite editions get Ctrl+semicolon for exportAction; all others get Ctrl+equals for
		// ForwardAction.
		if (FeatureFlags.isLiteEdition())
		{
			stroke = KeyStroke
					.getKeyStroke(KeyEvent.VK_SEMICOLON, InputEvent.CTRL_MASK);
			getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
					.put(stroke, stringTable[77] + 77);

			getRootPane().getActionMap().put(stringTable[77] + 77,
				new exportAction(this));
		}
		else
		{
			stroke = KeyStroke
					.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_MASK);
			getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
					.put(stroke, stringTable[62] + 62);

			getRootPane().getActionMap().put(stringTable[62] + 62,
				new ForwardAction
					(this));
		}

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[87] + 87);

		getRootPane().getActionMap().put(stringTable[87] + 87,
			new exitAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_9, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[64] + 64);

		getRootPane().getActionMap().put(stringTable[64] + 64,
			new undoAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_NUMPAD9, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[84] + 84);

		getRootPane().getActionMap().put(stringTable[84] + 84,
			new cutAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_0, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[91] + 91);

		getRootPane().getActionMap().put(stringTable[91] + 91,
			new copyAction(this));

		stroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_NUMPAD0, InputEvent.CTRL_MASK);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(stroke, stringTable[93] + 93);

		getRootPane().getActionMap().put(stringTable[93] + 93,
			new pasteAction(this));

		// With debugFlag set the count goes up by one, for example from 0 to 1, which changes
		// every later branch that reads DesignerMenus.buildCount.
		if (debugFlag)
		{
			flag++;
			DesignerMenus.buildCount = flag;
		}
	}

	/**
	 * Swaps the family of every FontUIResource default while keeping its style and size; values of
	 * other types are left alone. Only components created or updated afterwards see the change,
	 * and keeping the FontUIResource type lets a later look-and-feel switch replace these fonts.
	 */
	public static void setDefaultFont(String fontFamily)
	{
		Enumeration keys = UIManager.getDefaults().keys();

		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object value = UIManager.get(key);
			if (value instanceof FontUIResource)
			{
				FontUIResource orig = (FontUIResource) value;
				UIManager.put(key, new FontUIResource(fontFamily, orig
						.getStyle(), orig.getSize()));
			}
		}
	}

	/**
	 * Runs the configured external tool with the register arguments when xReg is true, and with a
	 * zero count stops there. Otherwise, or when xReg is false, it runs the tool with the
	 * unregister arguments. The path and arguments are joined into one command string, and an
	 * IOException is reported, not thrown.
	 */
	public static void launchExternal(boolean xReg)
	{
		try
		{
			if (xReg)
			{
				Runtime
						.getRuntime()
						.exec
								(GeneralSettings.getExternalToolPath()
										+ GeneralSettings
												.getRegisterArguments());

				if (DesignerMenus.buildCount == 0)
				{
					return;
				}
			}

			Runtime
					.getRuntime()
					.exec
							(GeneralSettings.getExternalToolPath()
								+ GeneralSettings
										.getUnregisterArguments());
		}
		catch (IOException exc4)
		{
			GeneralUtils.reportError(exc4);
		}
	}

	/**
	 * Offers to reopen leftover backups from the temp directory, returning true only when backups
	 * were found and the user answered yes. The backup thread is started afterwards either way.
	 */
	private boolean promptRecovery()
	{
		boolean recoveredDocuments = false;

		// The directory is created first, so listFiles below works on an existing directory.
		if (!GeneralConstants.tempDirectory.isDirectory())
		{
			GeneralConstants.tempDirectory.mkdirs();
		}

		File[] backups = GeneralConstants.tempDirectory
				.listFiles(GeneralConstants.fileFilter);
		// listFiles returns null when the directory cannot be read, so both null and an empty
		// array skip the prompt.
		if (backups != null &&
				backups.length > 0)
		{
			String title = Messages.getString(stringTable[106]);

			int options = JOptionPane.showConfirmDialog
				(this, Messages.getString(stringTable[105]), title,
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

			if (options == JOptionPane.YES_OPTION)
			{
				recoveredDocuments = true;

				// Each backup opens read-only on its own load thread. The last-page flag is true
				// only for the final backup; three backups give false, false, true.
				for (int i = 0; i < backups.length; i++)
				{
					boolean lastPage = i == backups.length - 1;
					lastPageFlag.set(lastPage);
					openFile(backups[i], true, lastPage);
				}
			}
		}

		startBackupTimer();

		return recoveredDocuments;
	}

	/**
	 * Replaces any running backup thread with a new BackupTask thread; stopping the old one relies
	 * on the task reacting to interrupt.
	 */
	public void startBackupTimer()
	{
		stopBackupTimer();

		backgroundTask = new BackupTask(this);
		backupThread = new Thread(backgroundTask);
		backupThread.start();
	}

	public void stopBackupTimer()
	{
		if (backupThread != null)
		{
			backupThread.interrupt();
			backupThread = null;
		}
	}

	/**
	 * The height is Integer.MAX_VALUE, so only the width constrains the docked frame; the scroll
	 * pane and the frame keyed stringTable[7] get the same size.
	 */
	public final void setLeftPanelWidth(int width)
	{
		sideScrollPane.setPreferredSize
								(new Dimension(width,
									Integer.MAX_VALUE));

		getDockingManager().getFrame(stringTable[7])
				.setPreferredSize
								(new Dimension(width,
									Integer.MAX_VALUE));
	}

	/**
	 * Same as setLeftPanelWidth, for the images panel and the frame keyed stringTable[6].
	 */
	public final void setRightPanelWidth(int width)
	{
		imagesPanel.setPreferredSize
				(new Dimension(width, Integer.MAX_VALUE));

		getDockingManager().getFrame(stringTable[6])
				.setPreferredSize
								(new Dimension(width,
									Integer.MAX_VALUE));
	}

	/**
	 * Same as setLeftPanelWidth, for the icons panel and the frame keyed stringTable[5].
	 */
	public final void setBottomPanelWidth(int width)
	{
		iconsPanel.setPreferredSize(new Dimension(width, Integer.MAX_VALUE));
		getDockingManager().getFrame(stringTable[5])
				.setPreferredSize
								(new Dimension(width,
									Integer.MAX_VALUE));
	}

	public File getCurrentFile()
	{
		return currentFile;
	}

	public void setCurrentFile(File currentFile)
	{
		this.currentFile = currentFile;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	public boolean isModified()
	{
		return modified;
	}

	public DiagramPanel getProgressDialog()
	{
		return progressDialog;
	}

	public void setProgressDialog(DiagramPanel progressDialog)
	{
		this.progressDialog = progressDialog;
	}

	public String getDefaultProfileName()
	{
		return defaultProfileName;
	}

	public boolean isTrialMode()
	{
		return trialMode;
	}

	/**
	 * The task first runs immediately (delay 0) and then repeats. On a first run the period is
	 * 60000 ms, one minute; otherwise it is the configured interval, and with a zero count the
	 * first-run case returns before that second schedule call.
	 */
	public final void startAutosave()
	{
		autosaveTask = new StaleFileCleanupTask(this);
		autosaveTimer = new Timer(true);

		if ((GeneralSettings.getLastVersion() == null) ||
				(GeneralSettings.getLastVersion()
						.isSameAs(GeneralConstants
								.DefaultValues)))
		{
			autosaveTimer.schedule(autosaveTask, 0L, 60000L);

			if (DesignerMenus.buildCount == 0)
			{
				return;
			}
		}

		autosaveTimer
				.schedule
						(autosaveTask, 0L,
							GeneralSettings.getAutosaveInterval());
	}

	/**
	 * A cancelled Timer cannot take new tasks and a TimerTask cannot be scheduled twice, so both
	 * are created afresh. The new timer again runs the task at once and then at the configured
	 * interval.
	 */
	public final void restartAutosave()
	{
		if (autosaveTimer != null)
		{
			autosaveTimer.cancel();
		}

		autosaveTimer = new Timer(true);
		StaleFileCleanupTask tprStb = new StaleFileCleanupTask(this);

		autosaveTimer
				.schedule
						(tprStb, 0L,
							GeneralSettings.getAutosaveInterval());
	}

	/**
	 * Cancels only when autosave has been turned off; the cancelled timer stays in the field until
	 * restartAutosave replaces it.
	 */
	public final void stopAutosaveIfNeeded()
	{
		if (autosaveTimer != null &&
				!GeneralSettings.isAutosaveEnabled())
		{
			autosaveTimer.cancel();
		}
	}

	public boolean isPresentMode()
	{
		return presentMode;
	}

	/**
	 * For the image, icon, template and keyword folders, a missing setting or one that is not a
	 * directory is replaced by a subfolder of the user's default directory. The final block stores
	 * all four values whether or not their creation succeeded.
	 */
	private void ensureDirectories()
	{
		File defDir = FileSystemView.getFileSystemView().getDefaultDirectory();
		File appDir = new File(defDir.getAbsolutePath() + File.separator
				+ Messages.getString(stringTable[169]));
		File imageDir = GeneralSettings.getImageDirectory();
		File iconsDir = GeneralSettings.getIconsDirectory();
		File tlDir = GeneralSettings.getTemplateDirectory();

		// The template and keyword settings are used without a null check, so those getters must
		// return a File here.
		File keywordsDir = GeneralSettings.getKeywordDirectory();

		File samplesDir = null;

		// Only a recreated images folder gets a samples subfolder; otherwise samplesDir stays null
		// and no samples are copied.
		if (imageDir == null || !imageDir.isDirectory())
		{
			imageDir = new File(appDir.getAbsolutePath() + File.separator
					+ Messages.getString(stringTable[171]));
			boolean dirCreated = imageDir.mkdirs();

			// Same feature test as Messages.resetLocale in the constructor. The fixed path stored
			// here is later overwritten by the final block, which stores imageDir.
			if (FeatureFlags.isEnabled(63)
					&&
					!FeatureFlags.isEnabled(52))
			{
				GeneralSettings
						.setImageDirectory(new File(stringTable[170]));
			}
			else if (dirCreated)
			{
				GeneralSettings.setImageDirectory(imageDir);
				GeneralSettings.setImageCurrentFileLocation(imageDir);
			}

			samplesDir = new File(imageDir.getAbsolutePath() + File.separator
					+ Messages.getString(stringTable[167]));

			if (!samplesDir.isDirectory())
			{
				samplesDir.mkdirs();
			}
		}

		if (iconsDir == null || !iconsDir.isDirectory())
		{
			iconsDir = new File(appDir.getAbsolutePath() + File.separator
					+ Messages.getString(stringTable[168]));
			if (iconsDir.mkdirs())
			{
				GeneralSettings.setIconsDirectory(iconsDir);
				GeneralSettings.setLastOpenedLocation(iconsDir);
			}
		}

		if (!tlDir.isDirectory())
		{
			tlDir = new File(appDir.getAbsolutePath() + File.separator
					+ Messages.getString(stringTable[165]));
			if (tlDir.mkdirs())
			{
				GeneralSettings.setTemplateDirectory(tlDir);
				GeneralSettings.setTemplateCurrentFileLocation(tlDir);
			}
		}

		if (!keywordsDir.isDirectory())
		{
			keywordsDir = new File(appDir.getAbsolutePath() + File.separator
					+ Messages.getString(stringTable[166]));
			if (keywordsDir.mkdirs())
			{
				GeneralSettings.setKeywordDirectory(keywordsDir);
				GeneralSettings.setKeywordCurrentFileLocation(keywordsDir);
			}
		}

		File[] samples = SampleMaps.list();

		if (samplesDir != null && samplesDir.isDirectory())
		{
			for (int i = 0; i < samples.length; i++)
			{
				File sampleCopy = new File(samplesDir.getAbsolutePath()
						+ File.separator + (samples[i].getName()));

				// Existing copies are kept, so a sample the user has changed is not overwritten.
				if (!sampleCopy.isFile())
				{
					GeneralUtils.copyFile(samples[i], sampleCopy);
				}
			}

			GeneralSettings.setSampleDirectory(samplesDir);
		}

		// These writes run unconditionally and decide the stored values, including for a folder
		// that mkdirs failed to create.
		GeneralSettings.setImageDirectory(imageDir);
		GeneralSettings.setImageCurrentFileLocation(imageDir);

		GeneralSettings.setIconsDirectory(iconsDir);
		GeneralSettings.setLastOpenedLocation(iconsDir);

		GeneralSettings.setTemplateDirectory(tlDir);
		GeneralSettings.setTemplateCurrentFileLocation(tlDir);

		GeneralSettings.setKeywordDirectory(keywordsDir);
		GeneralSettings.setKeywordCurrentFileLocation(keywordsDir);

		GeneralSettings.setDirectoriesInitialized(true);
	}

	/**
	 * Builds the spelling session from a locale properties resource. A missing resource leaves the
	 * properties empty but the session is still created; an IOException is reported and
	 * spellingSession is left as it was.
	 */
	public void loadProperties()
	{
		try
		{
			Properties properties = new Properties();

			if (propertiesPath == null)
			{
				// Starts from the default locale entry and adopts the language setting only if it
				// appears in LocaleNames.locales, so an unsupported language keeps the default.
				String locale = stringTable[156];
				boolean localeAdopted = false;

				for (int i = 0; !localeAdopted
						&& i < LocaleNames.locales.length; i++)
				{
					if (LocaleNames.locales[i]
							.equals
							(GeneralSettings.getLanguage()))
					{
						localeAdopted = true;
						locale = GeneralSettings.getLanguage();
					}
				}

				// The path is cached in a static field, and later calls reuse it without repeating
				// the locale search.
				propertiesPath = propertiesPrefix + locale + propertiesSuffix;
			}

			InputStream in = this.getClass().getResourceAsStream(propertiesPath);

			if (in != null)
			{
				properties.load(in);
			}

			// The licence key has to be set before PropSpellingSession is constructed.
			LicenseKey.setKey(SPELLING_LICENSE_KEY);
			spellingSession = new PropSpellingSession(properties);
		}
		catch (IOException exc5)
		{
			GeneralUtils.reportError(exc5);
		}
	}

	/**
	 * Loads the thesaurus on its own thread; thesaurusSession stays null until that thread stores
	 * a session.
	 */
	public void startStartupThread()
	{
		new Thread(new ThesaurusLoader(this)).start();
	}

	public MapDocument getLicenseInfo()
	{
		return licenseInfo;
	}

	/**
	 * Passing false copies the selection; cut passes true to the same call.
	 */
	public void copy()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().
				mapView.
				copySelection(systemClipboard, false);
		}
	}

	public void cut()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().mapView
					.copySelection(systemClipboard, true);
		}
	}

	/**
	 * The wait cursor covers the paste and is set back to the default cursor afterwards; an
	 * exception from paste would leave the wait cursor showing.
	 */
	public void paste()
	{
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (hasOpenDocuments())
		{
			getActiveMapPanel().mapView
					.paste(systemClipboard);
		}

		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * With no document open the answer is true; otherwise the menu's paste state decides.
	 */
	public boolean canPaste()
	{
		boolean canPaste = true;

		if (hasOpenDocuments())
		{
			canPaste = menuFactory.isPasteEnabled();
		}

		return canPaste;
	}

	/**
	 * The first call with an open document and modified false shows the progress panel and sets
	 * modified. Later calls, or calls with no document, show the information message, and with a
	 * nonzero count the message also follows the panel.
	 */
	public void showBusyDialog()
	{
		if (hasOpenDocuments())
		{
			if (!modified)
			{
				progressDialog = new DiagramPanel(this,
					Messages.getString(stringTable[164]));

				progressDialog.setLocationRelativeTo(this);
				progressDialog.setVisible(true);

				modified = true;

				if (DesignerMenus.buildCount == 0)
				{
					return;
				}
			}
		}

		JOptionPane
				.showMessageDialog(this, Messages
					.getString(stringTable[163]),
					Messages.getString(stringTable[162]),
					JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Opens the cell dialog for the active map's selected cell; initialize must run before the
	 * dialog is shown.
	 */
	public void showDocumentProperties()
	{
		if (hasOpenDocuments())
		{
			MindMapDesignerPanel pnl = getActiveMapPanel();

			MindMapPanel mapPanel = pnl.mapView;
			DefaultGraphCell cell = mapPanel.getSelectedCell();

			CellDialog cellDlg
				= CellDialog.create
					(pnl.getMindMap(), this, cell, mapPanel.getGraph());

			cellDlg.initialize();
			cellDlg.setVisible(true);
		}
	}

	/**
	 * Stores the setting and applies it to every panel in openMaps; setRulersVisible below follows
	 * the same pattern for rulers.
	 */
	public void setGridVisible(boolean visible)
	{
		GeneralSettings.setGridVisible(visible);
		Iterator docPanels = openMaps.iterator();

		while (docPanels.hasNext())
		{
			MindMapDesignerPanel docPanel
				= (MindMapDesignerPanel) docPanels.next();

			docPanel.setGridVisible(visible);
		}
	}

	public void setRulersVisible(boolean visible)
	{
		GeneralSettings.setRulersVisible(visible);
		Iterator docPanels = openMaps.iterator();

		while (docPanels.hasNext())
		{
			MindMapDesignerPanel docPanel
				= (MindMapDesignerPanel) docPanels.next();

			docPanel.setRulersVisible(visible);
		}
	}

	public ThesaurusSession getThesaurusSession()
	{
		return thesaurusSession;
	}

	public void showSpellCheck()
	{
		new SpellCheckDialog(this, spellingSession).setVisible(true);
	}

	/**
	 * On Java 6 or later the window gets four icon sizes, 16, 24, 32 and 48 pixels; earlier
	 * versions get only the 16-pixel icon. Any image that createImage returns as null is replaced
	 * by a blank image of the same size, so the list holds one entry per size.
	 */
	private void installIcons()
	{
		List iconsList = new ArrayList();
		WindowIconSetter util = WindowIconSupport.getInstance();

		if (SystemInfo.isJdk6Above())
		{
			Image image16 = Toolkit.getDefaultToolkit().
					createImage(this.getClass().
						getResource(
							stringTable[49]));

			if (image16 != null)
			{
				iconsList.add(image16);
			}
			else
			{
				iconsList.add(new BufferedImage(16, 16,
					BufferedImage.TYPE_INT_RGB));
			}

			Image image24 = Toolkit.getDefaultToolkit().
					createImage(this.getClass().
						getResource(
							stringTable[50]));

			if (image24 != null)
			{
				iconsList.add(image24);
			}
			else
			{
				iconsList.add(new BufferedImage(24, 24,
					BufferedImage.TYPE_INT_RGB));
			}

			Image image32 = Toolkit.getDefaultToolkit().
					createImage(this.getClass().
						getResource(
							stringTable[52]));

			if (image32 != null)
			{
				iconsList.add(image32);
			}
			else
			{
				iconsList.add(new BufferedImage(32, 32,
					BufferedImage.TYPE_INT_RGB));
			}

			Image image48 = Toolkit.getDefaultToolkit().
					createImage(this.getClass()
						.getResource(
							stringTable[51]));

			if (image48 != null)
			{
				iconsList.add(image48);
			}
			else
			{
				iconsList.add(new BufferedImage(48, 48,
					BufferedImage.TYPE_INT_RGB));
			}

			util.setIcons(this, iconsList);
		}
		else
		{
			Image image16 = Toolkit.getDefaultToolkit().
					createImage
							(this.getClass().
								getResource(
									stringTable[53]));

			if (image16 != null)
			{
				iconsList.add(image16);
			}
			else
			{
				iconsList.add(new BufferedImage(16, 16,
					BufferedImage.TYPE_INT_RGB));
			}

			util.setIcons(this, iconsList);
		}
	}

	/**
	 * Builds the window in a fixed order: title and close handling, icons, glass pane capture, the
	 * document pane, menus and bars, the three side frames, one more frame, and the optional
	 * timeline frame. All side frames end up hidden.
	 */
	private void buildUi()
	{
		int flag = DesignerMenus.buildCount;
		String title = "";

		if (licenseContext != null)
		{
			title += " " +
					licenseContext.getVersionText();
		}

		this.setTitle(ProductConstants.getTitle() + title);
		// DO_NOTHING_ON_CLOSE leaves closing to FrameWindowListener, so the close path can ask
		// about unsaved maps before it exits.
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new FrameWindowListener(this));

		this.installIcons();

		busyGlassPane = new EditorCanvas(this);
		// Captured before setStatus first replaces it, so hideOverlay can restore the original
		// glass pane.
		originalGlassPane = this.getGlassPane();
		documentPane = new DocumentPane();
		documentPane.setTabbedPaneCustomizer(new DocumentTabCustomizer());
		// A table entry with characters becomes the BorderLayout constraint; otherwise null is
		// passed, which BorderLayout treats as CENTER.
		getDockingManager().getWorkspace()
				.add(documentPane, stringTable[124].length() > 0 ? stringTable[124] : null);
		getDockingManager().setDefaultFocusComponent(documentPane);
		// Groups are off, so all documents share a single tab group.
		documentPane.setGroupsAllowed(false);

		menuFactory = new DesignerMenus(this);

		CommandBar bar = menuFactory.createMenuBar();
		bar.setFloatable(false);
		bar.setHidable(false);

		getDockableBarManager().addDockableBar(bar);

		bar = menuFactory.createCommandBar();
		bar.setFloatable(false);
		bar.setHidable(false);
		bar.setStretch(true);

		while (true)
		{
			if (bar.getComponentCount() <= bar.getMenuCount())
			{
				break;
			}

			bar.remove(0);
		}

		getDockableBarManager().addDockableBar(bar);

		bar = menuFactory.createSecondaryBar();
		bar.setFloatable(false);
		bar.setHidable(false);
		getDockableBarManager().addDockableBar(bar);

		// doClick fires the toggle's action to show the status bar, and setSelected(true) then
		// fixes the toggle's state, whatever it was before.
		if (GeneralSettings.isStatusBarVisible())
		{
			menuFactory.getSecondaryBarToggle().doClick();
			menuFactory.getSecondaryBarToggle().setSelected(true);
		}

		sidePanel = new JPanel();
		sidePanel.setLayout(new VerticalFlowLayout());
		// The vertical scroll bar is always shown and the horizontal one never is, so the overview
		// stack scrolls only vertically.
		sideScrollPane
				= new JScrollPane
						(sidePanel,
							JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// The three side frames share the same setup: not autohidable, dockable, floatable or
		// maximizable, and with no title bar or gripper. They differ in key, init index 1, 2 or 3,
		// tab title and icon.
		DockableFrame dockable = new DockableFrame();
		dockable.setAvailableButtons(12);

		dockable.setKey(stringTable[7]);
		dockable.setInitSide(8);
		dockable.setInitIndex(1);
		dockable.setTabTitle(Messages.getString(stringTable[126]));

		dockable.setFrameIcon(new ImageIcon(this.getClass()
				.getResource(stringTable[120])));

		dockable.setAutohidable(false);
		dockable.setDockable(false);
		dockable.setFloatable(false);
		dockable.setMaximizable(false);
		dockable.setShowTitleBar(false);
		dockable.setShowGripper(false);

		dockable.add(sideScrollPane);

		getDockingManager().addFrame(dockable);

		// The images panel is told whether this is an evaluation licence.
		this.imagesPanel
				=
				new ImagesPanel(this,
					stringTable[112],
					FeatureFlags.isEvaluation());
		dockable = new DockableFrame();
		dockable.setAvailableButtons(12);

		dockable.setKey(stringTable[6]);
		dockable.setInitSide(8);
		dockable.setInitIndex(2);
		dockable.setTabTitle(Messages.getString(stringTable[129]));

		dockable.setFrameIcon(new ImageIcon(this.getClass()
				.getResource(stringTable[121])));

		dockable.setAutohidable(false);
		dockable.setDockable(false);
		dockable.setFloatable(false);
		dockable.setMaximizable(false);
		dockable.setShowTitleBar(false);
		dockable.setShowGripper(false);

		dockable.add(imagesPanel);

		getDockingManager().addFrame(dockable);

		this.iconsPanel
				= new IconsPanel(this,
					new File(stringTable[113]));
		dockable = new DockableFrame();
		dockable.setAvailableButtons(12);

		dockable.setKey(stringTable[5]);
		dockable.setInitSide(8);
		dockable.setInitIndex(3);
		dockable.setTabTitle(Messages.getString(stringTable[123]));

		dockable.setFrameIcon(new ImageIcon(this.getClass()
				.getResource(stringTable[121])));

		dockable.setAutohidable(false);
		dockable.setDockable(false);
		dockable.setFloatable(false);
		dockable.setMaximizable(false);
		dockable.setShowTitleBar(false);
		dockable.setShowGripper(false);

		dockable.add(iconsPanel);

		getDockingManager().addFrame(dockable);

		this.iconsPanel
				= new IconsPanel(this,
					new File(stringTable[113]));
		// This frame, keyed stringTable[42], gets no content here; its preferred width is
		// defaultPaneWidth, 250 pixels.
		dockable = new DockableFrame();
		dockable.setAvailableButtons(12);

		dockable.setKey(stringTable[42]);
		dockable.setInitSide(4);
		dockable.setInitIndex(0);

		dockable.setAutohidable(false);
		dockable.setDockable(false);
		dockable.setFloatable(false);
		dockable.setMaximizable(false);
		dockable.setShowTitleBar(false);
		dockable.setShowGripper(false);

		getDockingManager().addFrame(dockable);
		getDockingManager().getFrame(stringTable[42])
				.setPreferredSize
								(new Dimension(defaultPaneWidth,
									Integer.MAX_VALUE));

		// The timeline frame exists only with feature 39; without it, splitPane and the five
		// buttons stay null.
		if (FeatureFlags.isEnabled(39))
		{
			splitPane = new JideSplitPane(1);

			JPanel topPanel = new JPanel();

			topPanel.setLayout(new BoxLayout
					(topPanel, BoxLayout.LINE_AXIS));

			topPanel.setBorder(BorderFactory
					.createLineBorder(Color.GRAY));

			String tabPrefix = stringTable[118];

			// Labels are padded with tabPrefix on both sides: once for these two buttons and twice
			// for the three buttons further below. The tooltips carry the plain message text.
			this.treeViewButton = new JButton(new zoomFitAction(this));

			treeViewButton.setText
							(tabPrefix
								+ Messages.getString(stringTable[122])
								+ tabPrefix);

			treeViewButton.setToolTipText(Messages
					.getString(stringTable[122]));

			treeViewButton.setMargin(new Insets(0, 0, 0, 0));
			topPanel.add(treeViewButton);

			this.selectAllButton = new JButton(new selectAllAction(this));

			selectAllButton
					.setText(tabPrefix
							+ Messages.getString(stringTable[114])
							+ tabPrefix);

			selectAllButton.setToolTipText(Messages
					.getString(stringTable[114]));

			selectAllButton.setMargin(new Insets(0, 0, 0, 0));
			topPanel.add(selectAllButton);

			// A timeline view setting of 2 selects the select-all button, and any other value the
			// tree-view button; with a nonzero count both end up selected.
			if (GeneralSettings.getTimelineView() == 2)
			{
				selectAllButton.setSelected(true);

				if (flag != 0)
				{
					treeViewButton.setSelected(true);
				}
			}
			else
			{
				treeViewButton.setSelected(true);
			}

			JLabel zoomLabel = new JLabel();

			zoomLabel = new JLabel
					(Messages.getString(stringTable[110])
							+ Messages
									.getString(stringTable[119]),
							JLabel.RIGHT);

			topPanel.add(Box.createHorizontalGlue());
			topPanel.add(zoomLabel);
			topPanel.add(Box.createHorizontalGlue());

			this.expandButton = new JButton
					(new duplicateAction(
						this));

			expandButton.setText
							(tabPrefix
								+ tabPrefix
								+ Messages
										.getString(stringTable[115])
								+ tabPrefix
								+ tabPrefix);

			expandButton.
					setToolTipText(Messages.getString
							(stringTable[125]));

			expandButton.setMargin(new Insets(0, 0, 0, 0));
			topPanel.add(expandButton);

			this.collapseButton = new JButton
					(new zoomOutAction(this));

			collapseButton.setSelected(true);
			collapseButton.
					setText
							(tabPrefix
								+ tabPrefix
								+ Messages
										.getString(stringTable[116])
								+ tabPrefix
								+ tabPrefix);

			collapseButton.
					setToolTipText
							(Messages
								.getString(stringTable[128]));

			collapseButton.setMargin(new Insets(0, 0, 0, 0));
			topPanel.add(collapseButton);

			this.resetButton = new JButton
					(new ResetViewAction(this));

			resetButton.setText
							(tabPrefix + tabPrefix
								+ Messages
										.getString(stringTable[127])
								+ tabPrefix
								+ tabPrefix);

			resetButton.
					setToolTipText
							(Messages
								.getString(stringTable[109]));

			resetButton.setMargin(new Insets(0, 0, 0, 0));
			topPanel.add(resetButton);

			JPanel side = new JPanel(new BorderLayout());

			DockableFrame dockablePanel = new DockableFrame();
			dockablePanel.setDockable(true);

			dockablePanel.setKey(stringTable[10]);
			dockablePanel.setInitMode(8);

			dockablePanel.setInitSide(2);

			dockablePanel.setInitIndex(1);
			dockablePanel.setTabTitle(Messages
					.getString(stringTable[111]));

			dockablePanel.setAutohidable(false);
			dockablePanel.setFloatable(false);
			dockablePanel.setMaximizable(false);
			dockablePanel.setShowTitleBar(false);
			dockablePanel.setShowGripper(false);

			ImageIcon frameIcon = new ImageIcon(this.getClass()
					.getResource(stringTable[120]));

			if (frameIcon != null)
			{
				dockablePanel.setFrameIcon(frameIcon);
			}
			else
			{
				dockablePanel.
						setFrameIcon(new ImageIcon(placeholderIcon));
			}

			dockablePanel.setEnabled(false);
			// Same constraint rule as the document pane: the entry when it has characters,
			// otherwise null, meaning CENTER.
			side.add(topPanel, stringTable[117].length() > 0 ? stringTable[117] : null);
			side.add(this.splitPane, stringTable[124].length() > 0 ? stringTable[124] : null);

			dockablePanel.add(side);

			dockablePanel.setPreferredSize(new Dimension(200, 200));
			getDockingManager().addFrame(dockablePanel);

			dockablePanel.getDockingManager().setShowTitleBar(false);

			// Switches the timeline frame's autohide state right after the frame is added.
			getDockingManager().toggleAutohideState(stringTable[10]);
		}

		// Hide all side frames
		getDockingManager().hideFrame(stringTable[7]);
		getDockingManager().hideFrame(stringTable[6]);
		getDockingManager().hideFrame(stringTable[5]);
		getDockingManager().hideFrame(stringTable[10]);

		getDockableBarManager().setDockableBarPopupMenuCustomizer
				(new DockableMenuCustomizer(this));
	}

	public final JideSplitPane getSplitPane()
	{
		return this.splitPane;
	}

	/**
	 * Requires an active map panel, since showTimeline is called on it without a check.
	 */
	public final void showSidePane()
	{
		getDockingManager().showFrame(stringTable[10]);
		getActiveMapPanel().
			showTimeline((TimeUnit) null);
	}

	public final void hideSidePane()
	{
		getDockingManager().hideFrame(stringTable[10]);
	}

	/**
	 * Reads the map through instance and needs an active panel; the timeline is redrawn only when
	 * the map has one and feature 39 is on.
	 */
	public void refreshSidePane()
	{
		if (instance.getActiveMapPanel().getMindMap().hasTimeline() &&
				FeatureFlags.isEnabled(39))
		{
			getActiveMapPanel().
				showTimeline((TimeUnit) null);
		}
	}

	/**
	 * Runs the licence upgrade; the boolean it returns, kept in error, triggers an information
	 * message when true. Each LicenseException reason picks its own error message, and with a
	 * nonzero count the prerequisite case ends with the generic message.
	 */
	public final void checkLicense()
	{
		int flag = DesignerMenus.buildCount;
		LicenseUpgrader lc = new LicenseUpgrader();

		boolean error = false;
		String msg = "";
		String title = Messages.getString(stringTable[158]);

		try
		{
			error = lc.upgrade(this, licenseContext);
		}
		catch (LicenseException e)
		{
			if (e.getReason() ==
					LicenseFailure.
						ATTEMPTED_TO_UPGRADE_EVALUATION_LICENSE)
			{
				msg = Messages.getString(stringTable[157]);
			}
			else if (e.getReason() ==
					LicenseFailure.
						LICENSE_FAILED_PREREQ_CHECK)
			{
				msg = Messages.getString(stringTable[160]);

				if (flag != 0)
				{
					msg = Messages.getString(stringTable[159]);
				}
			}
			else
			{
				msg = Messages.getString(stringTable[159]);
			}

			JOptionPane.showMessageDialog(this,
				msg,
				title,
				JOptionPane.ERROR_MESSAGE);
		}

		if (error)
		{
			JOptionPane
					.showMessageDialog(this, Messages
							.getString(stringTable[161]),
							title,
							JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Builds a one-topic map whose central topic carries the given text and an image, centred in
	 * MindMapPanel.defaultSize; fileIn must not be null.
	 */
	public MindMap createMindMap(File fileIn, String text)
	{
		MindMap mindMap = new MindMap();
		mindMap.initialize();
		// Newlines become spaces only in the title: "Project\nPlan" gives the title "Project
		// Plan", while the topic text keeps the line break.
		mindMap.setTitle(text.replaceAll("\n", " "));

		Topic topic = new Topic(mindMap);
		topic.initialize();
		topic.setText(text);

		Attachment attachment = new Attachment(mindMap);
		attachment.initialize();

		// A missing file falls back to the default central image; with a nonzero count, the
		// default image also replaces an existing file's image.
		if (fileIn.exists())
		{
			attachment.setImagePath
					(fileIn.getAbsolutePath());
			attachment.loadImage();

			if (DesignerMenus.buildCount != 0)
			{
				attachment
						.setImagePath(
							GeneralSettings.defaultCentralImage
									.getAbsolutePath());

				attachment.loadImage();
			}
		}
		else
		{
			attachment
					.setImagePath(
						GeneralSettings.defaultCentralImage
								.getAbsolutePath());

			attachment.loadImage();
		}

		attachment.setTopic(topic);

		Dimension visibleSize = MindMapPanel.defaultSize;
		Rectangle2D bounds = attachment.getBounds();

		// The topic position is half the panel size minus half the image bounds; a 1000 by 800
		// panel and a 200 by 100 image put the topic at (400, 350).
		topic
				.setPosition
						(new Point2D.Double
							(visibleSize.getWidth() / 2.0d -
									bounds.getWidth() / 2.0d,
								visibleSize.getHeight() / 2.0d -
										bounds.getHeight() / 2.0d));

		// Width and height are truncated to int, so 199.7 becomes 199.
		topic.setWidth((int) bounds.getWidth());
		topic.setHeight((int) bounds.getHeight());

		mindMap.addTopic(topic);

		// The central topic is recorded by id only after the topic has been added to the map.
		mindMap.setCentralTopicId(topic.getId());
		return mindMap;
	}

	/**
	 * Rebuilds the dockable bars. In full-screen mode it swaps in a trimmed command bar, adds the
	 * status bar only when the full-screen status bar is enabled, and returns. Otherwise it
	 * removes every bar and adds the menu, command and status bars the same way buildUi does.
	 */
	public void showThesaurus()
	{
		int flag = DesignerMenus.buildCount;

		if (instance.menuFactory.isFullScreen())
		{
			List barList = instance.getDockableBarManager()
					.getAllDockableBarNames();

			boolean b = false;

			for (int i = 0; i < barList.size(); i++)
			{
				String name = (String) barList.get(i);

				if (stringTable[55].equals(name))
				{
					b = true;
				}
			}

			if (b)
			{
				instance.getDockableBarManager().removeDockableBar
						(stringTable[55]);

				if (flag != 0)
				{
					instance.getDockableBarManager().
							removeDockableBar(commandBarName);
				}
			}
			else
			{
				instance.getDockableBarManager().removeDockableBar(commandBarName);
			}

			// The old status bar is removed only when the full-screen setting says one is present.
			if (GeneralSettings.isFullScreenStatusBarVisible())
			{
				instance.getDockableBarManager().removeDockableBar
						(stringTable[54]);
			}

			CommandBar bar = instance.menuFactory.createCommandBar();
			bar.setFloatable(false);
			bar.setHidable(false);
			bar.setStretch(true);

			while (true)
			{
				if (bar.getComponentCount() <= bar.getMenuCount())
				{
					break;
				}

				bar.remove(0);
			}

			instance.getDockableBarManager().addDockableBar(bar);

			bar = instance.menuFactory.createSecondaryBar();
			bar.setFloatable(false);
			bar.setHidable(false);

			bar.setVisible(true);

			if (GeneralSettings.isFullScreenStatusBarVisible())
			{
				instance.getDockableBarManager().addDockableBar(bar);

				if (flag == 0)
				{
					return;
				}
			}
			else
			{
				return;
			}
		}

		// Outside full screen every bar is removed first, so no duplicate remains when the three
		// bars are added again.
		instance.getDockableBarManager().
			removeAllDockableBars();

		CommandBar bar = instance.menuFactory.createMenuBar();
		bar.setFloatable(false);
		bar.setHidable(false);

		instance.getDockableBarManager().
			addDockableBar(bar);

		bar = instance.menuFactory.createCommandBar();
		bar.setFloatable(false);
		bar.setHidable(false);
		bar.setStretch(true);

		while (true)
		{
			if (bar.getComponentCount() <= bar.getMenuCount())
			{
				break;
			}

			bar.remove(0);
		}

		instance.getDockableBarManager().
			addDockableBar(bar);

		bar = instance.menuFactory.createSecondaryBar();
		bar.setFloatable(false);
		bar.setHidable(false);
		instance.getDockableBarManager().addDockableBar(bar);

		if (GeneralSettings.isStatusBarVisible() &&
				!instance.menuFactory.isFullScreen())
		{
			instance.menuFactory.getSecondaryBarToggle().
				doClick();
			instance.menuFactory.getSecondaryBarToggle().
				setSelected(true);
		}
	}

	/**
	 * Performs the same bar rebuild as showThesaurus, step for step, including the full-screen
	 * early returns.
	 */
	public void showOutlinePane()
	{
		int flag = DesignerMenus.buildCount;

		if (instance.menuFactory.isFullScreen())
		{
			List barList = instance.getDockableBarManager()
					.getAllDockableBarNames();

			boolean b = false;
			for (int i = 0; i < barList.size(); i++)
			{
				String name = (String) barList.get(i);

				if (stringTable[55].equals(name))
				{
					b = true;
				}
			}

			if (b)
			{
				instance.getDockableBarManager()
						.removeDockableBar
								(stringTable[55]);

				if (flag != 0)
				{
					instance.getDockableBarManager().
							removeDockableBar(commandBarName);
				}
			}
			else
			{
				instance.getDockableBarManager().
					removeDockableBar(commandBarName);
			}

			if (GeneralSettings.isFullScreenStatusBarVisible())
			{
				instance
						.getDockableBarManager()
						.removeDockableBar(stringTable[54]);
			}

			CommandBar bar = instance.menuFactory.createCommandBar();

			bar.setFloatable(false);
			bar.setHidable(false);
			bar.setStretch(true);

			while (true)
			{
				if (bar.getComponentCount() <= bar.getMenuCount())
				{
					break;
				}

				bar.remove(0);
			}

			instance.getDockableBarManager()
					.addDockableBar(bar);

			bar = instance.menuFactory.createSecondaryBar();

			bar.setFloatable(false);
			bar.setHidable(false);

			bar.setVisible(true);

			if (GeneralSettings.isFullScreenStatusBarVisible())
			{
				instance
						.getDockableBarManager()
						.addDockableBar(bar);

				if (flag == 0)
				{
					return;
				}
			}
			else
			{
				return;
			}
		}

		instance
				.getDockableBarManager()
				.removeAllDockableBars();

		CommandBar bar = instance.menuFactory.createMenuBar();

		bar.setFloatable(false);
		bar.setHidable(false);
		instance
				.getDockableBarManager()
				.addDockableBar(bar);

		bar = instance.menuFactory.createCommandBar();

		bar.setFloatable(false);
		bar.setHidable(false);
		bar.setStretch(true);

		while (true)
		{
			if (bar.getComponentCount() <= bar.getMenuCount())
			{
				break;
			}

			bar.remove(0);
		}

		instance
				.getDockableBarManager()
				.addDockableBar(bar);

		bar = instance.menuFactory.createSecondaryBar();

		bar.setFloatable(false);
		bar.setHidable(false);
		instance.getDockableBarManager().addDockableBar(bar);

		if (GeneralSettings.isStatusBarVisible() &&
				!instance.menuFactory.isFullScreen())
		{
			instance.menuFactory.getSecondaryBarToggle().
				doClick();
			instance.menuFactory.getSecondaryBarToggle().
				setSelected(true);
		}
	}

	/**
	 * Switches to full screen. The active panel and the menu state change first, then the bars,
	 * side frames and toggles; finally the window is maximized after its size and location are
	 * saved for exitFullScreen.
	 */
	public void enterFullScreen()
	{
		int flag = DesignerMenus.buildCount;
		MindMapDesignerPanel activePanel = getActiveMapPanel();

		if (activePanel != null)
		{
			activePanel.enterFullScreen();
		}

		menuFactory.setFullScreen(true);

		// Auto-fit and sticky are switched off in the stored settings, and exitFullScreen does not
		// switch them back on.
		GeneralSettings.setAutoFit(false);
		GeneralSettings.setSticky(false);

		boolean resetBars = true;

		// On a Mac, only the menu bar (or the command bar when no menu bar is present) and the
		// status bar are removed one by one. Elsewhere, or on a Mac with a nonzero count when the
		// status bar was visible, every bar is removed.
		if (SystemInfo.isAnyMac())
		{
			List barList = getDockableBarManager().getAllDockableBarNames();
			boolean b = false;

			for (int index = 0; index < barList.size(); index++)
			{
				String name = (String) barList.get(index);

				if (stringTable[55].equals(name))
				{
					b = true;
				}
			}

			if (b)
			{
				getDockableBarManager().removeDockableBar
						(stringTable[55]);

				if (flag != 0)
				{
					getDockableBarManager().
							removeDockableBar(commandBarName);
				}
			}
			else
			{
				getDockableBarManager().removeDockableBar(commandBarName);
			}

			resetBars = false;

			if (GeneralSettings.isStatusBarVisible())
			{
				getDockableBarManager().
						removeDockableBar(stringTable[54]);

				menuFactory.getSecondaryBarToggle().setSelected(false);
				menuFactory.getSecondaryBarMenuItem().setSelected(false);

				if (flag != 0)
				{
					resetBars = true;
				}
			}
		}

		if (resetBars)
		{
			getDockableBarManager().removeAllDockableBars();

			menuFactory.getSecondaryBarToggle().setSelected(false);
			menuFactory.getSecondaryBarMenuItem().setSelected(false);
		}

		CommandBar bar = instance.menuFactory.createCommandBar();

		bar.setFloatable(false);
		bar.setHidable(false);
		bar.setStretch(true);

		// Toolbar states are updated only when a document is open, since updateToolbarStates needs
		// an active panel.
		if (hasOpenDocuments())
		{
			updateToolbarStates();
		}

		while (true)
		{
			if (bar.getComponentCount() <= bar.getMenuCount())
			{
				break;
			}

			bar.remove(0);
		}

		getDockableBarManager().addDockableBar(bar);

		// The full-screen status bar setting is cleared on every entry, so full screen starts
		// without a status bar.
		if (GeneralSettings.isFullScreenStatusBarVisible())
		{
			GeneralSettings.setFullScreenStatusBarVisible(false);
		}

		getDockingManager().hideFrame(stringTable[7]);
		getDockingManager().hideFrame(stringTable[6]);
		getDockingManager().hideFrame(stringTable[5]);
		getDockingManager().hideFrame(stringTable[10]);

		getDockingManager().hideActiveAutohideFrame();

		menuFactory.getFullScreenToggle().setSelected(true);
		menuFactory.getFullScreenMenuItem().setSelected(true);

		menuFactory.getIconsToggle().setSelected(false);
		menuFactory.getImagesToggle().setSelected(false);
		menuFactory.getOverviewToggle().setSelected(false);
		menuFactory.getSecondaryBarMenuItem().setSelected(false);

		// Saved before the maximize, so exitFullScreen restores the bounds the window had before
		// full screen.
		savedSize = instance.getSize();
		savedLocation = instance.getLocation();

		instance.setExtendedState(JFrame.MAXIMIZED_BOTH);

		// The outline view is resized to the document pane's current size.
		if (hasOpenDocuments())
		{
			getActiveMapPanel().outlineView.
				resizeScroll(getDocumentPane().getSize());
		}
	}

	/**
	 * Reverses enterFullScreen. It removes the full-screen command and status bars, re-adds the
	 * menu bar except on a Mac, then the command and status bars, and restores the status toggles,
	 * location and size. Finally it sets the panels button icon.
	 */
	public void exitFullScreen()
	{
		int flag = DesignerMenus.buildCount;
		MindMapDesignerPanel activePanel = getActiveMapPanel();

		if (activePanel != null)
		{
			activePanel.exitFullScreen();
		}

		menuFactory.setFullScreen(false);

		getDockableBarManager().removeDockableBar(commandBarName);

		// The status bar is removed only if it is registered.
		List barList = getDockableBarManager().getAllDockableBarNames();
		boolean b = false;

		for (int index = 0; index < barList.size(); index++)
		{
			String name = (String) barList.get(index);

			if (stringTable[54].equals(name))
			{
				b = true;
			}
		}

		if (b)
		{
			getDockableBarManager()
					.removeDockableBar(stringTable[54]);
		}

		if (!SystemInfo.isAnyMac())
		{
			CommandBar bar = menuFactory.createMenuBar();
			bar.setFloatable(false);
			bar.setHidable(false);

			getDockableBarManager().addDockableBar(bar);
		}

		CommandBar bar = menuFactory.createCommandBar();

		bar.setFloatable(false);
		bar.setHidable(false);
		bar.setStretch(true);

		while (true)
		{
			if (bar.getComponentCount() <= bar.getMenuCount())
			{
				break;
			}

			bar.remove(0);
		}

		getDockableBarManager().addDockableBar(bar);

		// the status bar is one of the window's bars again, as the window's build adds it
		bar = menuFactory.createSecondaryBar();
		bar.setFloatable(false);
		bar.setHidable(false);
		getDockableBarManager().addDockableBar(bar);

		// On other platforms the toggle is deselected and clicked once, so it becomes selected and
		// its action shows the bar. On a Mac it is clicked twice. Both paths then force the
		// selected state.
		if (GeneralSettings.isStatusBarVisible())
		{
			if (SystemInfo.isAnyMac())
			{
				menuFactory.getSecondaryBarMenuItem().setSelected(false);
				menuFactory.getSecondaryBarToggle().setSelected(false);
				menuFactory.getSecondaryBarToggle().doClick();
				menuFactory.getSecondaryBarToggle().doClick();

				if (flag != 0)
				{
					menuFactory.getSecondaryBarToggle().setSelected(false);
					menuFactory.getSecondaryBarMenuItem().setSelected(false);
					menuFactory.getSecondaryBarToggle().doClick();
				}
			}
			else
			{
				menuFactory.getSecondaryBarToggle().setSelected(false);
				menuFactory.getSecondaryBarMenuItem().setSelected(false);
				menuFactory.getSecondaryBarToggle().doClick();
			}

			menuFactory.getSecondaryBarToggle().setSelected(true);
			menuFactory.getSecondaryBarMenuItem().setSelected(true);

			if (flag != 0)
			{
				menuFactory.getSecondaryBarToggle().setSelected(false);
				menuFactory.getSecondaryBarMenuItem().setSelected(false);
			}
		}
		else
		{
			menuFactory.getSecondaryBarToggle().setSelected(false);
			menuFactory.getSecondaryBarMenuItem().setSelected(false);
		}

		// Location is restored before size, and updateToolbarLayout runs after setSize because it
		// compares the new width with toolbarWidth.
		if (savedLocation != null)
		{
			setLocation(savedLocation);
		}

		if (savedSize != null)
		{
			setSize(savedSize);
			updateToolbarLayout();
		}

		// The panels button takes the icon matching the first docked frame in the order
		// stringTable[7], [6], [5]; with a zero count the method returns at the first match.
		if (instance.getDockingManager()
				.getFrame(stringTable[7])
				.isDocked())
		{
			menuFactory.getPanelsButton()
					.setIcon(menuFactory.getOverviewToggle().getIcon());

			if (flag == 0)
			{
				return;
			}
		}

		if (instance.getDockingManager()
				.getFrame(stringTable[6])
				.isDocked())
		{
			menuFactory.getPanelsButton()
					.setIcon(menuFactory.getImagesToggle().getIcon());

			if (flag == 0)
			{
				return;
			}
		}

		if (instance.getDockingManager()
				.getFrame(stringTable[5])
				.isDocked())
		{
			menuFactory.getPanelsButton()
					.setIcon(menuFactory.getIconsToggle().getIcon());
		}
	}

	/**
	 * Opens the chooser at the last-opened location joined with a table entry as the file name,
	 * and returns whatever chooseAndOpenFile returns.
	 */
	public boolean openFromDefaultFolder()
	{
		GeneralSettings.getLastOpenedLocation();

		if (getActiveMapPanel() != null)
		{
			File activeFile
				= getActiveMapPanel().getFile();

			if (!activeFile.getName()
					.equals(stringTable[56])
					&& MindMapFileChooser.isAllowed(activeFile))
			{
				getActiveMapPanel().getFile();
			}
		}

		MindMapFileChooser.setSkipRemember(false);

		return chooseAndOpenFile(new File(GeneralSettings.getLastOpenedLocation()
				+ File.separator + stringTable[57]));
	}

	/**
	 * Returns true as soon as a file is picked. The load itself runs on a background thread, so
	 * true does not mean it succeeded. The parent folder is remembered only when
	 * MindMapFileChooser.isAllowed accepts the file.
	 */
	public boolean chooseAndOpenFile(File fileIn)
	{
		boolean b = false;
		File f = MindMapFileChooser.openFile
				(this,
					Messages.getString(stringTable[155]),
					fileIn, GeneralConstants.fileFilter);

		if (f != null)
		{
			openOrFocusFile(f);
			b = true;

			if (MindMapFileChooser.isAllowed(f))
			{
				GeneralSettings.setLastOpenedLocation(f.getParentFile());
			}
		}

		return b;
	}

	/**
	 * Same as chooseAndOpenFile, but returns the chosen file, or null if the chooser was
	 * cancelled.
	 */
	public File chooseFile(File fileIn)
	{
		File f = MindMapFileChooser.openFile
				(this,
					Messages.getString(stringTable[155]),
					fileIn, GeneralConstants.fileFilter);

		if (f != null)
		{
			openOrFocusFile(f);

			if (MindMapFileChooser.isAllowed(f))
			{
				GeneralSettings.setLastOpenedLocation(f.getParentFile());
			}
		}

		return f;
	}

	/**
	 * For a regular file, starts a FileLoadTask thread and returns true at once. A null, missing
	 * or non-regular file shows the error message and returns false. With a nonzero count the
	 * error message is also shown after a load starts.
	 */
	public final boolean openFile(File fileIn)
	{
		boolean fileOpened = false;

		if (fileIn != null &&
				fileIn.isFile())
		{
			setStatus(MainFrameState.LOADING);
			hasOpenDocuments();

			FileLoadTask r = new FileLoadTask(this,
				this, fileIn, false, true,
				false);

			new Thread(r).start();

			fileOpened = true;

			if (DesignerMenus.buildCount == 0)
			{
				return fileOpened;
			}
		}

		JOptionPane
				.showMessageDialog(this, Messages
						.getString(stringTable[154]),
						Messages.getString(stringTable[153]),
						JOptionPane.ERROR_MESSAGE);

		return fileOpened;
	}

	/**
	 * Clears recoveryEnabled, so if the constructor has not yet reached its startup-file step it
	 * will not start StartupFileTask; the named file loads on its own thread.
	 */
	public final void openNamedFile(String filePath)
	{
		recoveryEnabled = false;

		NamedFileLoadTask k = new NamedFileLoadTask(this, filePath);

		new Thread(k).start();
	}

	/**
	 * For a regular file, shows the loading status, releases the active graph's offscreen
	 * resources and imports on a new thread; otherwise it shows the error message. compressed is
	 * passed on to ImportTask.
	 */
	private void loadFileWithOptions
		(File file, ImportOptions
			options, boolean compressed)
	{
		if (file.isFile())
		{
			setStatus(MainFrameState.LOADING);

			if (hasOpenDocuments())
			{
				getActiveMapPanel().
					mapView.
					graph.
					releaseOffscreenResources();
			}

			ImportTask importTask = new ImportTask(this,
				this, file, options, compressed);

			new Thread(importTask).start();

			if (DesignerMenus.buildCount == 0)
			{
				return;
			}
		}

		JOptionPane
				.showMessageDialog(this, Messages
						.getString(stringTable[154]),
						Messages.getString(stringTable[153]),
						JOptionPane.ERROR_MESSAGE);
	}

	public void showImportDialog()
	{
		GeneralSettings.getLastOpenedLocation();
		MindMapFileChooser.setSkipRemember(false);

		openMindMapDialog(new File(""));
	}

	/**
	 * Lets the user pick a file matching two extensions. Zoom level 2 is stored before the import
	 * options are asked for, and the import starts only if those options are confirmed.
	 */
	public void openMindMapDialog(File fileIn)
	{
		String exts[]
			= new String[]
			{stringTable[148],
				stringTable[147]
			};

		FileNameExtensionFilter fileFilter
			= new FileNameExtensionFilter
					(Messages
						.getString(stringTable[149]),
						exts);

		File f = MindMapFileChooser.openFile(this,
			Messages.getString(stringTable[146]),
			fileIn, fileFilter);

		if (f != null)
		{
			MindMapState.setZoomLevel(2);
			ImportOptions options
				= new ImportOptions
						(this, true);

			if (options.confirmed)
			{
				loadFileWithOptions(f, options, false);
			}
		}
	}

	public void openCompressedFile()
	{
		GeneralSettings.getLastOpenedLocation();
		MindMapFileChooser.setSkipRemember(false);

		importWithFilter(new File(""));
	}

	/**
	 * Same flow as openMindMapDialog, with a single extension, zoom level 3 and compressed set to
	 * true.
	 */
	public void importWithFilter(File fileIn)
	{
		FileNameExtensionFilter fileFilter
			= new FileNameExtensionFilter
					(Messages
						.getString(stringTable[101]),
						stringTable[102]);

		File f = MindMapFileChooser.openFile(this,
			Messages.getString(stringTable[100]),
			fileIn, fileFilter);

		if (f != null)
		{
			MindMapState.setZoomLevel(3);
			ImportOptions options
				= new ImportOptions
						(this, true);

			if (options.confirmed)
			{
				loadFileWithOptions(f, options, true);
			}
		}
	}

	/**
	 * Picks an archive, gives it a fresh temp folder that is registered in GeneralSettings, and
	 * imports it on an ArchiveImportTask thread.
	 */
	public final void showOpenDialog()
	{
		FileNameExtensionFilter fileFilter = new FileNameExtensionFilter
				(Messages.getString(stringTable[47]),
					stringTable[48]);

		File f = MindMapFileChooser.openFile(this,
			Messages.getString(stringTable[45]),
			new File(""), fileFilter);

		if (f != null &&
				f.exists())
		{
			File tempDir = GeneralConstants.tempDirectory;

			// mkdir creates only the last folder level, so the parent of the temp directory must
			// already exist.
			if (!tempDir.exists())
			{
				tempDir.mkdir();
			}

			try
			{
				// the prefix is hidden (empty): createTempDirectory takes it as no prefix, createTempFile refuses it
				tempDir = java.nio.file.Files.createTempDirectory
						(GeneralConstants.tempDirectory.toPath(),
							stringTable[46]).toFile();

				// The created folder is deleted and made again at the same path. deleteOnExit
				// succeeds only if the folder is empty when the JVM exits.
				tempDir.delete();
				tempDir.mkdir();

				tempDir.deleteOnExit();
				GeneralSettings.setTempDirectory
						(tempDir);
			}
			catch (IOException exc9)
			{
				// If the folder cannot be created, the import continues with the shared temp
				// directory.
				exc9.printStackTrace();
			}

			setStatus(MainFrameState.LOADING);

			if (hasOpenDocuments())
			{
				getActiveMapPanel().
					mapView.
					graph.
					releaseOffscreenResources();
			}

			ArchiveImportTask id = new ArchiveImportTask
					(this, this, f, tempDir);

			new Thread(id).start();
		}
	}

	/**
	 * Compares absolute path strings, which getAbsolutePath does not normalize, so "maps/../a.imm"
	 * and "a.imm" count as different files. A match whose document name is still in documentPane
	 * is made active and the method returns; otherwise the file is opened read-write. Every open
	 * panel must have a non-null file.
	 */
	public void openOrFocusFile(File file)
	{
		Iterator docPanels = getOpenDocuments().iterator();

		while (docPanels.hasNext())
		{
			MindMapDesignerPanel docPanel
				= (MindMapDesignerPanel) docPanels.next();

			File f = docPanel.getFile();

			if (file.getAbsolutePath().equals(f.getAbsolutePath()))
			{
				if (docPanel.getDocumentComponent().
						getName() != null)
				{
					String[] docNames = documentPane.getDocumentNames();

					for (int i = 0; i < docNames.length; i++)
					{
						if (docNames[i].equals
								(docPanel.
									getDocumentComponent().getName()))
						{
							documentPane.setActiveDocument
									(docPanel.getDocumentComponent().getName());

							return;
						}
					}
				}
			}
		}

		this.openFile(file, false, false);
	}

	/**
	 * Like openFile(File), but the caller chooses read-only mode and whether to snap to the first
	 * page, and nothing is returned; promptRecovery uses it with read-only set to true.
	 */
	public void openFile(File file, boolean readOnly,
						 boolean snapToFirstPage)
	{
		if (file.isFile())
		{
			setStatus(MainFrameState.LOADING);

			if (hasOpenDocuments())
			{
				getActiveMapPanel().
					mapView.
					graph.
					releaseOffscreenResources();
			}

			FileLoadTask r = new FileLoadTask(this,
				this, file, readOnly, false, snapToFirstPage);

			new Thread(r).start();

			if (DesignerMenus.buildCount == 0)
			{
				return;
			}
		}

		JOptionPane
				.showMessageDialog(this, Messages
						.getString(stringTable[154]),
						Messages.getString(stringTable[153]),
						JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Saves the active map; when the save yields a file, the tab title is set to the map's title.
	 */
	public boolean saveDocument(boolean upload)
	{
		boolean docSaved = false;

		if (hasOpenDocuments())
		{
			MindMapDesignerPanel panel = getActiveMapPanel();

			if (panel != null && panel.saveAndReturnFile() != null)
			{
				setDocumentTitle(panel.getMindMap().getTitle());
			}
		}

		return docSaved;
	}

	public void setDocumentTitle(String title)
	{
		DocumentComponent documentComponent
			= documentPane.getActiveDocument();

		if (documentComponent != null)
		{
			documentComponent.setTitle(title);
		}
	}

	/**
	 * Returns the active tab's title, or an empty string when no document is active.
	 */
	public String getDocumentTitle()
	{
		String title = "";

		if (documentPane.getActiveDocument() != null)
		{
			title = documentPane.getActiveDocument().getTitle();
		}

		return title;
	}

	/**
	 * This method and the ones after it through insertLink share one pattern: nothing happens
	 * without an open document, and otherwise the call is forwarded to the active panel.
	 */
	public void zoomIn()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().zoomIn();
		}
	}

	public void zoomOut()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().zoomOut();
		}
	}

	public void selectAll()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().selectAll();
		}
	}

	public void expandAll()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().expandAll();
		}
	}

	public void collapseAll()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().collapseAll();
		}
	}

	public void toggleNotes()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().toggleNotes();
		}
	}

	public void toggleOutline()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().toggleOutline();
		}
	}

	public void applyStyle()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().applyStyle();
		}
	}

	public void insertIcon()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().insertIcon();
		}
	}

	public void insertImage()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().insertImage();
		}
	}

	public void showNotesPane()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().showNotesPane();
		}
	}

	public void insertLink()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().insertLink();
		}
	}

	/**
	 * Evaluation licences see a notice first, yet the preview still opens with the evaluation flag
	 * passed on. An active panel is required, since there is no document check.
	 */
	public void showPrintPreview()
	{
		if (FeatureFlags.isEvaluation())
		{
			JOptionPane
					.showMessageDialog(this, Messages
							.getString(stringTable[103]),
							Messages.getString(stringTable[104]),
							JOptionPane.INFORMATION_MESSAGE);
		}

		MindMap mindMap
			= getActiveMapPanel().mapView.getDocument();

		new PrintPreviewDialog(this, mindMap,
			FeatureFlags.isEvaluation());
	}

	/**
	 * A failure to open the start screen is only printed.
	 */
	public void showStartScreen()
	{
		try
		{
			manager.openByKey(stringTable[41]);
		}
		catch (InteractException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Disables the six menus while the new-map dialog is up and re-enables them afterwards,
	 * whether or not the dialog was confirmed.
	 */
	public void showNewMapDialog()
	{
		menuFactory.getFileMenu().setEnabled(false);
		menuFactory.getEditMenu().setEnabled(false);
		menuFactory.getViewMenu().setEnabled(false);
		menuFactory.getInsertMenu().setEnabled(false);
		menuFactory.getFormatMenu().setEnabled(false);
		menuFactory.getToolsMenu().setEnabled(false);

		ActionRouter mapNewDialog
			= ActionRouter.create
					(this, true, this);

		mapNewDialog.setLocationRelativeTo(this);
		mapNewDialog.setVisible(true);

		if (mapNewDialog.isConfirmed())
		{
			// A stored location that is a file is replaced by its parent folder.
			File fileDir
				= GeneralSettings.getLastOpenedLocation();

			if (fileDir.isFile())
			{
				fileDir = fileDir.getParentFile();
			}

			MindMapDesignerPanel docPanel
				= new MindMapDesignerPanel(
					createMindMap(mapNewDialog.getImageFile(),
						mapNewDialog.getTitleText()),
					this, fileDir);
			mapNewDialog.dispose();
			validate();

			docPanel.mapView.scrollToCurrentCell();
		}

		menuFactory.getFileMenu().setEnabled(true);
		menuFactory.getEditMenu().setEnabled(true);
		menuFactory.getViewMenu().setEnabled(true);
		menuFactory.getInsertMenu().setEnabled(true);
		menuFactory.getFormatMenu().setEnabled(true);
		menuFactory.getToolsMenu().setEnabled(true);
	}

	/**
	 * Same panel creation as a confirmed new-map dialog, without the dialog and without locking
	 * the menus.
	 */
	public void createNewMapFrom(File file, String text)
	{
		File fileDir = GeneralSettings.getLastOpenedLocation();

		if (fileDir.isFile())
		{
			fileDir = fileDir.getParentFile();
		}

		MindMapDesignerPanel docPanel
			= new MindMapDesignerPanel(createMindMap(file, text),
				this, fileDir);

		validate();

		docPanel.mapView.scrollToCurrentCell();
	}

	/**
	 * Sets zoom 0 on the active panel; setZoomLevel and zoomToLevel do nothing when there is no
	 * active panel.
	 */
	public void resetZoom()
	{
		setZoomLevel(0);
	}

	public void setZoomLevel(int unitSize)
	{
		MindMapDesignerPanel docPanel = getActiveMapPanel();

		if (docPanel != null)
		{
			docPanel.mapView.setZoom(unitSize);
		}
	}

	public void zoomToLevel(int zoomSpeed, boolean zoomIn)
	{
		MindMapDesignerPanel docPanel = getActiveMapPanel();

		if (docPanel != null)
		{
			docPanel.mapView.zoomBy(zoomSpeed, zoomIn);
		}
	}

	/**
	 * Counts the tabs in documentPane, not the entries of openMaps.
	 */
	public boolean hasOpenDocuments()
	{
		if (documentPane.getDocumentCount() > 0)
		{
			return true;
		}

		return false;
	}

	public MindMapDesignerPanel getActiveMapPanel()
	{
		return getMapPanel((DocumentComponent) null);
	}

	public MindMapDesignerPanel getDesignerPanel()
	{
		return getActiveMapPanel();
	}

	/**
	 * A null argument means the active document. The result is null when there is no such document
	 * or its component is not a MindMapDesignerPanel.
	 */
	public MindMapDesignerPanel getMapPanel
		(DocumentComponent documentComponent)
	{
		MindMapDesignerPanel docPanel = null;

		if (documentComponent == null)
		{
			documentComponent = documentPane.getActiveDocument();
		}

		if (documentComponent != null)
		{
			if (documentComponent.getComponent() instanceof MindMapDesignerPanel)
			{
				docPanel = (MindMapDesignerPanel) documentComponent
						.getComponent();
			}
		}

		return docPanel;
	}

	/**
	 * Registers a new map. It tracks the panel, applies the grid setting, makes the timeline frame
	 * available for the first map that has a timeline, opens and activates the tab, and adds the
	 * overview to the side panel.
	 */
	public void addDocument(DocumentComponent doc,
							MindMapDesignerPanel
								docPanel)
	{
		openMaps.add(docPanel);
		// the map shows the grid as the snap item of the view menu says
		docPanel.setGridVisible(GeneralSettings.isSnapToGrid());

		if (docPanel.getMindMap().hasTimeline() &&
				FeatureFlags.isEnabled(39))
		{
			// The frame is made available only when this is the sole open map and the frame is not
			// yet available.
			if (openMaps.size() == 1 &&
					!getDockingManager().getFrame
							(stringTable[10])
							.
									isAvailable())
			{
				getDockingManager().setFrameAvailable
						(stringTable[10]);
			}
		}

		doc.setClosable(true);
		doc.setBackground(Color.WHITE);

		GraphPanel docNavigator
			= docPanel.getOverview();

		docNavigator.setDocument(doc);
		doc.addDocumentComponentListener(
			new DocumentCloseListener(this, docNavigator));

		documentPane.openDocument(doc);
		documentPane.setActiveDocument(doc.getName());

		sidePanel.add(docNavigator);

		// The side panel and its scroll pane are revalidated, so the new overview is laid out at
		// once.
		sidePanel.invalidate();
		sidePanel.validate();

		sideScrollPane.invalidate();
		sideScrollPane.validate();
	}

	/**
	 * Syncs the menus with the active panel's view mode: 1 selects map view, 99 outline view and 2
	 * timeline view, and any other mode leaves the selection unchanged. An active panel is
	 * required.
	 */
	public void updateToolbarStates()
	{
		int pageState
			= getActiveMapPanel().viewMode.getMode();

		getActiveMapPanel().mapView.updateMenus(menuFactory);
		getActiveMapPanel().outlineView.setOwner(menuFactory);

		if (pageState == 1)
		{
			menuFactory.selectMapView();
		}
		else
		{
			if (pageState == 99)
			{
				menuFactory.selectOutlineView();
			}
			else
			{
				if (pageState == 2)
				{
					menuFactory.selectTimelineView();
				}
			}
		}

		menuFactory.refreshViewMenu();
		menuFactory.setViewMode(pageState);

		menuFactory
				.
						setEditingEnabled(
								getActiveMapPanel()
										.getMindMap().isEditable());

		menuFactory.updateActions();

		// The outline view is refreshed only when the mode is 99.
		if (getActiveMapPanel().viewMode.getMode() == 99)
		{
			getActiveMapPanel().outlineView.refresh();
		}
	}

	/**
	 * With an open document, the active panel's thesaurus is shown. Otherwise, or also with a
	 * nonzero count, a standalone dialog opens with the shared session, which may still be null
	 * while the loader thread runs.
	 */
	public void showThesaurusDialog()
	{
		if (hasOpenDocuments())
		{
			getActiveMapPanel().showThesaurus();

			if (DesignerMenus.buildCount == 0)
			{
				return;
			}
		}

		ThesaurusDialog thesaurusDialog = new ThesaurusDialog
				(this, thesaurusSession, "", false);

		thesaurusDialog.setVisible(true);
	}

	public List getOpenDocuments()
	{
		return openMaps;
	}

	public DocumentPane getDocumentPane()
	{
		return documentPane;
	}

	public String getActiveDocumentName()
	{
		return documentPane.getActiveDocumentName();
	}

	/**
	 * Shows the options dialog, then refreshes the maps and writes or clears the proxy system
	 * properties.
	 */
	public void applySettings()
	{
		int flag = DesignerMenus.buildCount;
		MindMapDesignerPanel activePanel = getActiveMapPanel();
		boolean oldTreeLayout = false;

		if (activePanel != null)
		{
			oldTreeLayout
				= GeneralSettings.isTreeLayout();
		}

		ViewController2 optionsDlg
			= new ViewController2(this);

		optionsDlg.setVisible(true);

		// If tree layout was off before the dialog and the active map uses auto layout, only that
		// panel's view is refreshed. In every other case no view is refreshed, though refreshMaps
		// still updates every panel's gaps and properties.
		if (activePanel != null && !oldTreeLayout &&
				activePanel.getMindMap().isAutoLayout())
		{
			refreshMaps(activePanel);

			if (flag != 0)
			{
				refreshMaps(null);
			}
		}
		else
		{
			refreshMaps(null);
		}

		if (GeneralSettings.isProxyEnabled())
		{
			// The port is written as a decimal string, so 8080 becomes "8080". Without
			// authentication the method returns after setting host and port.
			System.getProperties().setProperty(stringTable[4],
				GeneralSettings.getProxyHost());

			System.getProperties().setProperty
					(stringTable[2],
						Integer
								.toString(GeneralSettings
										.getProxyPort()));

			if (!GeneralSettings.isProxyAuthentication())
			{
				return;
			}

			System.getProperties().put
					(stringTable[0],
						GeneralSettings.getProxyUser());

			System.getProperties().put
					(stringTable[3],
						GeneralSettings.getProxyPassword());

			if (flag == 0)
			{
				return;
			}
		}

		// Reached when the proxy is off: five proxy-related properties are removed, including
		// stringTable[1], which this method never sets.
		System.getProperties().remove
				(stringTable[4]);

		System.getProperties().remove
				(stringTable[2]);

		System.getProperties().remove
				(stringTable[0]);

		System.getProperties().remove
				(stringTable[3]);

		System.getProperties().remove
				(stringTable[1]);
	}

	@Deprecated
	public void refreshAllMaps()
	{
		refreshMaps((MindMapDesignerPanel) null);
	}

	/**
	 * Pushes each open map's gaps, indent, icon and read-only flags and background colour into its
	 * graph. Only the panel passed in gets a full view refresh, and null refreshes none.
	 */
	public void refreshMaps(MindMapDesignerPanel activeDocPanel)
	{
		MindMap mindMap;

		Iterator docPanels
			= getOpenDocuments().iterator();

		while (docPanels.hasNext())
		{
			MindMapDesignerPanel docPanel
				= (MindMapDesignerPanel) docPanels.next();

			mindMap = docPanel.getMindMap();

			((MindMapGraph) docPanel.
				mapView.
				graph).setHorizontalGap(mindMap.getHorizontalGap());

			((MindMapGraph) docPanel.
				mapView.
				graph).setVerticalGap(mindMap.getVerticalGap());

			((MindMapGraph) docPanel.
				mapView.
				graph).setIndent(mindMap.getIndent());

			if (activeDocPanel != null)
			{
				if (docPanel == activeDocPanel)
				{
					docPanel.mapView.refresh();
				}
			}

			JGraph graph
				= docPanel.mapView.getGraph();

			Boolean globalShowIcons = GeneralSettings
					.isShowIcons();

			graph.putClientProperty(stringTable[108],
				globalShowIcons);

			// A read-only map makes the graph non-editable, immovable and unselectable, and puts
			// the view in read-only mode. When the map is not read-only, the three flags are set
			// back to true, but no method is called here to leave read-only mode.
			Boolean showText
				= mindMap.isReadOnly();

			graph.putClientProperty(stringTable[107],
				showText);
			graph.setEditable(!showText.booleanValue());
			graph.setMoveable(!showText.booleanValue());
			graph
					.setSelectionEnabled(!showText.
							booleanValue());

			if (showText.booleanValue())
			{
				docPanel.mapView.enterReadOnlyMode();
			}

			graph.getGraphLayoutCache()
					.edit(new HashMap());

			docPanel.
				mapView.
				getGraph()
					.setBackground
					(mindMap.getBackgroundColor());
		}
	}

	public void closeActiveDocument()
	{
		if (hasOpenDocuments())
		{
			documentPane
					.closeDocument
							(documentPane.
								getActiveDocumentName());
		}
	}

	/**
	 * Removes the active panel from openMaps, not the panel that owns the graph, so it must be
	 * called while the closing document is still active.
	 */
	public void removeGraph(JGraph graph)
	{
		((MindMapGraph) graph).removeAll();
		openMaps.remove(getActiveMapPanel());

		if (FeatureFlags.isEnabled(39))
		{
			hideSidePane();
		}
	}

	public void closeWindow()
	{
		closeAllDocuments();
	}

	/**
	 * Closes documents from the last tab to the first and stops at the first one the user keeps.
	 * If none is kept, it clears the temp folder and saves the layout, window centre, settings and
	 * data, then exits with status 0. It therefore returns only when a close was cancelled, and
	 * then returns false.
	 */
	public boolean closeAllDocuments()
	{
		DraggablePopup.close();
		FadingPopup.hide2();

		closeConfirmed = false;

		// Names are taken once, so the count used as the starting index must match the length of
		// this array.
		String[] docNames = documentPane.getDocumentNames();

		for (int i = documentPane.getDocumentCount() - 1;
			 i > -1 && !
					 closeConfirmed;
			 i--)
		{
			// Each document is activated before it is closed, so code that works on the active
			// panel, such as removeGraph, sees the document being closed.
			documentPane.setActiveDocument(docNames[i]);
			documentPane.closeDocument(docNames[i]);
		}

		if (!closeConfirmed)
		{
			if (!GeneralConstants.tempDirectory.isDirectory())
			{
				GeneralConstants.tempDirectory.mkdir();
			}

			File[] files = GeneralConstants.tempDirectory.listFiles();

			if (files != null)
			{
				for (int i = 0; i < files.length; i++)
				{
					deleteRecursively(files[i]);
				}
			}

			getLayoutPersistence().saveLayoutData();

			// The stored centre is the location plus half the size; x 100 and width 800 give 500.
			GeneralSettings
					.setWindowCenterX(getLocation().x
							+ size().width / 2);

			GeneralSettings
					.setWindowCenterY(getLocation().y
							+ size().height / 2);

			GeneralSettings.save();

			DataFileIO.save
				(licenseInfo,
					GeneralConstants.dataFile);

			this.setVisible(false);
			this.dispose();

			System.exit(0);
		}

		return !closeConfirmed;
	}

	private void deleteRecursively(File f)
	{
		// Check if this is a directory
		if (f.isDirectory())
		{
			// Get all the files in the directory
			File[] files = f.listFiles();

			// Loop over each file...
			for (int i = 0; i < files.length; i++)
			{
				// Recurse
				deleteRecursively(files[i]);
			}
		}

		// A directory's children are removed first because File.delete fails on a non-empty
		// directory; the result of delete is ignored.
		f.delete();
	}

	/**
	 * Decides whether a closing tab stays open. With feature 76 off, or for a map that is
	 * unmodified or not editable, the tab closes without a prompt.
	 */
	public boolean confirmClose(DocumentComponentEvent docEvent)
	{
		if (FeatureFlags.isEnabled(76))
		{
			MindMapDesignerPanel docPanel
				= getMapPanel(docEvent
					.getDocumentComponent());

			closeConfirmed = true;

			if (docPanel.isModified() &&
					docPanel.getMindMap().isEditable())
			{
				String title
					= Messages.getString(stringTable[152]);
				String mapTitle
					= docPanel.getMindMap().getTitle();

				// A non-blank map title is appended to the dialog title after a separator entry.
				if (mapTitle.trim().length() > 0)
				{
					title += stringTable[151]
							+ mapTitle.trim();
				}

				// Closing the dialog without a choice returns CLOSED_OPTION, which none of the
				// branches below matches, so closeConfirmed stays true and the document stays
				// open.
				int saveFirstOption = JOptionPane.
						showConfirmDialog
								(this,
									Messages
											.getString(stringTable[150]),
									title,
									JOptionPane.YES_NO_CANCEL_OPTION);

				// Choosing No closes the document without saving.
				if (saveFirstOption == JOptionPane.NO_OPTION)
				{
					closeConfirmed = false;
				}
				else if (saveFirstOption == JOptionPane.YES_OPTION)
				{
					// A failed save keeps the document open
					if (docPanel.saveCurrent(0) != null)
					{
						closeConfirmed = false;
					}
				}
				else if (saveFirstOption == JOptionPane.CANCEL_OPTION)
				{
					closeConfirmed = true;
				}
			}
			else
			{
				closeConfirmed = false;
			}
		}
		else
		{
			closeConfirmed = false;
		}

		// true keeps the document open
		return closeConfirmed;
	}

	/**
	 * Nothing has to happen when another owner takes the clipboard.
	 */
	public void lostOwnership(Clipboard arg0, Transferable arg1)
	{
	}

	/**
	 * Writes the holder's bytes to a temp file and inserts it into the active map, as the central
	 * image when stickToMaster is set. An IOException makes the result false and is reported. A
	 * successful insert closes the temporary side frame.
	 */
	public boolean imageInserted
		(ImageHolder imageHolder,
		 boolean stickToMaster)
	{
		int flag = DesignerMenus.buildCount;
		boolean imageInserted = false;

		if (hasOpenDocuments())
		{
			MindMapPanel mapPanel
				= getActiveMapPanel().mapView;

			try
			{
				File orgImageFile = MindMapPanel
						.createTempFile(stringTable[9]);

				ImageOutputStream out = ImageIO
						.createImageOutputStream(orgImageFile);

				// The bytes are written as they are, without re-encoding.
				out.write(imageHolder.getImageBytes());
				out.close();

				File scaledImageFile = orgImageFile;

				if (stickToMaster)
				{
					imageInserted
						= mapPanel.insertCentralImage(scaledImageFile);
				}
				else
				{
					if (imageHolder.hasAssociatedImageHolder())
					{
						String imgName
							= orgImageFile.getAbsolutePath();
						// The temp file name must contain a dot, since lastIndexOf returns -1
						// otherwise and substring would throw. The second file is named from the
						// original name, a table suffix and the same extension.
						String imgExt = imgName
								.substring(imgName.lastIndexOf('.')); //$NON-NLS-1$
						imgName = imgName
								.substring(0, imgName.lastIndexOf('.')); //$NON-NLS-1$
						File associatedFile = new File
								(imgName
									+ stringTable[8]
									+ imgExt);

						out = ImageIO.createImageOutputStream(associatedFile);
						out.write(imageHolder
							.getAssociatedImageHolder()
							.getImageBytes());
						out.close();

						scaledImageFile = associatedFile;
					}

					// With an associated image, the scaled copy is inserted together with the
					// original file; otherwise the single file is inserted.
					if (imageHolder.hasAssociatedImageHolder())
					{
						mapPanel.insertScaledImage(scaledImageFile, orgImageFile);

						if (flag != 0)
						{
							mapPanel.insertImage(scaledImageFile);
						}
					}
					else
					{
						mapPanel.insertImage(scaledImageFile);
					}

					imageInserted = true;
				}
			}
			catch (IOException e)
			{
				imageInserted = false;
				GeneralUtils.reportError(e);
			}
		}

		if (imageInserted)
		{
			hideTemporaryPane();
		}

		return imageInserted;
	}

	/**
	 * File variant: the file becomes the central image when stickToMaster is set and a normal
	 * image otherwise. With a nonzero count, the central case also inserts a normal image and
	 * reports success.
	 */
	public boolean imageInserted
		(File file, boolean stickToMaster)
	{
		boolean imageInserted = false;

		if (hasOpenDocuments())
		{
			MindMapPanel mapPanel
				= getActiveMapPanel().mapView;

			if (stickToMaster)
			{
				imageInserted
					= mapPanel.insertCentralImage(file);

				if (DesignerMenus.buildCount != 0)
				{
					mapPanel.insertImage(file);
					imageInserted = true;
				}
			}
			else
			{
				mapPanel.insertImage(file);
				imageInserted = true;
			}
		}

		if (imageInserted)
		{
			hideTemporaryPane();
		}

		return imageInserted;
	}

	/**
	 * Inserts the icon with no second file and the flag set to true, then deactivates the focused
	 * frame and autohides all frames before closing the temporary frame.
	 */
	public boolean iconInserted(File iconFile)
	{
		boolean iconInserted = false;

		if (hasOpenDocuments())
		{
			getActiveMapPanel().mapView.insertIcon
					(iconFile, (File) null, true);
			iconInserted = true;
			getDockingManager().deactivateFrame();
			getDockingManager().autohideAll();
		}

		if (iconInserted)
		{
			hideTemporaryPane();
		}

		return iconInserted;
	}

	public boolean isOverlayOpen()
	{
		return overlayPane != null && overlayPane.isActive();
	}

	/**
	 * Reuses an inactive overlay, which stays tied to the map view it was created with. A new
	 * overlay is built for the active view only when none exists yet, or with a nonzero count. An
	 * active overlay is left as it is.
	 */
	public void showOverlay()
	{
		if (hasOpenDocuments())
		{
			if (overlayPane != null)
			{
				if (overlayPane.isActive())
				{
					return;
				}

				getRootPane().setGlassPane(overlayPane);
				overlayPane.setVisible(true);

				if (DesignerMenus.buildCount == 0)
				{
					return;
				}
			}

			overlayPane = new OverlayPane
					(getActiveMapPanel().mapView);

			getRootPane().setGlassPane(overlayPane);
			overlayPane.setVisible(true);
		}
	}

	/**
	 * Closes popups, hands the state to the busy glass pane and installs the pane if it is not
	 * already installed. For PRESENTATION_NORMAL it enters presentation mode and, with a zero
	 * count, returns without making the pane visible.
	 */
	public final void setStatus(MainFrameState status)
	{
		DraggablePopup.close();
		FadingPopup.hide2();

		busyGlassPane.setStatus(status);

		if (!this.getGlassPane()
				.equals(busyGlassPane))
		{
			this.setGlassPane(busyGlassPane);
		}

		if (status == MainFrameState.PRESENTATION_NORMAL)
		{
			busyGlassPane.setPresentationMode(true);

			if (DesignerMenus.buildCount == 0)
			{
				return;
			}
		}

		busyGlassPane.setVisible(true);
	}

	/**
	 * Overload beside Frame.setState(int) that takes a MainFrameState; it only forwards to
	 * setStatus.
	 */
	public final void setState(MainFrameState status)
	{
		setStatus(status);
	}

	/**
	 * Restores the glass pane captured in buildUi, which also removes any overlay that showOverlay
	 * installed.
	 */
	public final void hideOverlay()
	{
		busyGlassPane.clear();
		busyGlassPane.setVisible(false);
		this.setGlassPane(originalGlassPane);
	}

	public void stopPresentation()
	{
		this.hideOverlay();

		if (presentationController != null)
		{
			presentationController.stop();
			presentationController = null;
		}
	}

	/**
	 * Pausing only changes the glass pane state; the presentation controller is not told.
	 * resumePresentation resumes the controller before switching the state back.
	 */
	public final void pausePresentation()
	{
		this.hideOverlay();
		this.setStatus(MainFrameState.PRESENTATION_PAUSED);
	}

	public final void resumePresentation()
	{
		this.hideOverlay();

		if (presentationController != null)
		{
			presentationController.resume();
		}

		this.setStatus(MainFrameState.PRESENTATION_NORMAL);
	}

	/**
	 * Requires feature 102. The exporting state shows while the controller is built from every
	 * tab's map view in tab order, starting at the active view. Any exception or OutOfMemoryError
	 * is printed, and stopPresentation puts the original glass pane back.
	 */
	public void startPresentation()
	{
		if (!FeatureFlags.isEnabled(102))
		{
			return;
		}

		try
		{
			setStatus(MainFrameState.EXPORTING);

			MindMapPanel mapPanel
				= getActiveMapPanel().mapView;
			List mindMaps = new LinkedList();
			DocumentComponent docComp;

			for (int i = 0; i < getDocumentPane().getDocumentCount(); i++)
			{
				docComp = getDocumentPane().getDocumentAt(i);

				if (docComp.getComponent() instanceof MindMapDesignerPanel)
				{
					MindMapDesignerPanel docPanel
						= (MindMapDesignerPanel) docComp
							.getComponent();

					mindMaps.add(docPanel.mapView);
				}
			}

			presentationController = new AnimationClock
				(mindMaps, mapPanel,
					new MainFrameActionListener(this),
					new SecondMainFrameActionListener(this));

			setStatus(MainFrameState.PRESENTATION_NORMAL);
			presentationController.start();
		}
		catch (OutOfMemoryError e)
		{
			e.printStackTrace();

			stopPresentation();
		}
		catch (Exception ee)
		{
			ee.printStackTrace();

			stopPresentation();
		}
	}

	/**
	 * Temporarily shows the frame keyed stringTable[6] and runs a quick search for non-blank text.
	 * If that frame is hidden, the visible frame keyed stringTable[7], or else stringTable[5], is
	 * hidden and remembered in previousFrameKey unless it is the current temporary frame, and the
	 * listener is attached.
	 */
	public void showSearchPane(String lastSearch)
	{
		int width
			= getDockingManager().getFrame
					(stringTable[6])
					.getDockedWidth();

		// When the frame is already showing, only the search runs.
		if (instance.getDockingManager()
				.getFrame(stringTable[6])
				.
						isHidden())
		{
			getDockingManager().getFrame
							(stringTable[6])
					.setDockedWidth
							(width);

			if (!getDockingManager()
					.getFrame(stringTable[7])
					.
							isHidden())
			{
				if (!stringTable[7]
						.equals(currentFrameKey))
				{
					previousFrameKey = stringTable[7];
				}

				getDockingManager().hideFrame
						(stringTable[7]);
			}
			else if (!getDockingManager()
					.getFrame(stringTable[5])
					.
							isHidden())
			{
				if (!stringTable[5]
						.equals(currentFrameKey))
				{
					previousFrameKey = stringTable[5];
				}

				getDockingManager().hideFrame
						(stringTable[5]);
			}

			getDockingManager().showFrame
					(stringTable[6]);

			getDockingManager().getFrame
					(stringTable[6])
					.addDockableFrameListener
							(frameListener);
			currentFrameKey = stringTable[6];
		}

		if (lastSearch != null &&
				lastSearch.trim().length() > 0)
		{
			imagesPanel.quickSearch(lastSearch);
		}
	}

	/**
	 * Undoes showSearchPane or showStylePane: it detaches the listener, hides the temporary frame,
	 * shows the frame that one replaced and clears both keys. With no temporary frame it does
	 * nothing.
	 */
	public void hideTemporaryPane()
	{
		if (currentFrameKey != null)
		{
			getDockingManager().getFrame
					(currentFrameKey)
					.
							removeDockableFrameListener
									(frameListener);

			if (!getDockingManager().getFrame
					(currentFrameKey)
					.
							isHidden())
			{
				getDockingManager().hideFrame
						(currentFrameKey);
			}

			if (previousFrameKey != null)
			{
				getDockingManager().showFrame
						(previousFrameKey);
				previousFrameKey = null;
			}

			currentFrameKey = null;
		}
	}

	/**
	 * Mirror of showSearchPane for the frame keyed stringTable[5], hiding stringTable[7] or else
	 * stringTable[6]; the search text is not used.
	 */
	public void showStylePane(String lastSearch)
	{
		int width
			= getDockingManager().getFrame
					(stringTable[5])
					.getDockedWidth();

		if (instance.getDockingManager()
				.getFrame(stringTable[5])
				.
						isHidden())
		{
			getDockingManager().getFrame
							(stringTable[5])
					.setDockedWidth
							(width);

			if (!getDockingManager()
					.getFrame(stringTable[7])
					.
							isHidden())
			{
				if (!stringTable[7]
						.equals(currentFrameKey))
				{
					previousFrameKey = stringTable[7];
				}

				getDockingManager().hideFrame
						(stringTable[7]);
			}
			else if (!getDockingManager()
					.getFrame(stringTable[6])
					.
							isHidden())
			{
				if (!stringTable[6]
						.equals(currentFrameKey))
				{
					previousFrameKey = stringTable[6];
				}

				getDockingManager().hideFrame
						(stringTable[6]);
			}

			getDockingManager().showFrame
					(stringTable[5]);

			getDockingManager().getFrame
					(stringTable[5])
					.addDockableFrameListener
							(frameListener);

			currentFrameKey = stringTable[5];
		}
	}

	/**
	 * The static methods from here on give helper classes in this package access to the frame's
	 * private state; those taking a frame argument read or write that frame's instance fields.
	 */
	static IMindMapMainFrame getInstance()
	{
		return instance;
	}

	static boolean isInitialized()
	{
		return initialized;
	}

	static AtomicBoolean getLastPageFlag()
	{
		return lastPageFlag;
	}

	static FlashHelpManager getInputHandler
		(IMindMapMainFrame ims)
	{
		return ims.manager;
	}

	static boolean isAutoLayout()
	{
		return autoLayoutFlag;
	}

	static boolean isPrinting()
	{
		return printing;
	}

	static List getOpenPanels
		(IMindMapMainFrame imMainFrame)
	{
		return imMainFrame.openMaps;
	}

	static String getPendingArg()
	{
		return pendingArg;
	}

	static String getHelpPath()
	{
		return helpPath;
	}

	static String getTemplatePath()
	{
		return templatePath;
	}

	static void setPendingArg(String val)
	{
		pendingArg = val;
	}

	static String getIconPath()
	{
		return iconPath;
	}

	static void setPendingOpenArg(String val)
	{
		pendingOpenArg = val;
	}

	static String getPendingOpenArg()
	{
		return pendingOpenArg;
	}

	static String getPrimaryThesaurusPath()
	{
		return primaryThesaurusPath;
	}

	static void setPrimaryThesaurusPath(String val)
	{
		primaryThesaurusPath = val;
	}

	static String getSecondaryThesaurusPath()
	{
		return secondaryThesaurusPath;
	}

	static void setSecondaryThesaurusPath(String val)
	{
		secondaryThesaurusPath = val;
	}

	static String getPrimaryPrefix()
	{
		return primaryPrefix;
	}

	static String getSecondaryPrefix()
	{
		return secondaryPrefix;
	}

	static String getPrimarySuffix()
	{
		return primarySuffix;
	}

	static void setThesaurusSession
		(IMindMapMainFrame imMainFrame,
		 ThesaurusSession val)
	{
		imMainFrame.thesaurusSession = val;
	}

	static ThesaurusSession getThesaurusHolder
		(IMindMapMainFrame imMainFrame)
	{
		return imMainFrame.thesaurusSession;
	}

	/**
	 * XORs each char in place with a key picked by its position modulo 5, so the key pattern
	 * repeats every five chars; position 7 uses 7 % 5 = 2 and key 102. The caller's array is
	 * changed, and the result is interned.
	 */
	private static String decodeString(char[] ss)
	{
		for (int i = 0; i < ss.length; i++)
		{
			int key;

			switch (i % 5)
			{
				case 0:
					key = 21;
					break;
				case 1:
					key = 89;
					break;
				case 2:
					key = 102;
					break;
				case 3:
					key = 127;
					break;
				default:
					key = 124;
					break;
			}

			ss[i] = (char) (ss[i] ^ key);
		}

		return new String(ss).intern();
	}

	/**
	 * Only a one-char input is changed here, XORed with 0x7c before decodeString applies its own
	 * key; longer and empty inputs pass through unchanged.
	 */
	private static char[] decodeChars(String str)
	{
		char[] cs = str.toCharArray();
		if (cs.length == 1)
			cs[0] = (char) (cs[0] ^ 0x7c);
		return cs;
	}
}
