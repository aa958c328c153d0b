/*
 * A Swing panel holding one open mind map document: it builds the map view, the outline view (two
 * cards of a CardLayout) and a small overview graph, then registers itself with the main frame as
 * a document tab. Zoom, save, export, import, spelling, thesaurus and timeline commands arrive
 * here and are passed on to the map view, the outline view, modal dialogs or background threads.
 * The fields file, isNew and modified carry the save state that saveMap, setModified and
 * resetFileLocation read and update, and the tab title mirrors modified through a suffix. Mode
 * changes reach valueChanged, which switches cards and the side pane, while showTimeline and
 * refreshTimeline rebuild the Gantt panes in the main frame's split pane.
 */
package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.ButtonHolder;
import com.zalbevio.mindmap.ButtonHost;
import com.zalbevio.mindmap.CloseableDialog;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.HeaderFooterDialog;
import com.zalbevio.mindmap.LayoutRangeSelector;
import com.zalbevio.mindmap.MainFrameState;
import com.zalbevio.mindmap.ModalDialog;
import com.zalbevio.mindmap.PageRangeSelector;
import com.zalbevio.mindmap.ProgressDialog;
import com.zalbevio.mindmap.TextInputPanel;
import com.valdador.GraphPanel;
import com.valdador.MindMapGraph;
import com.valdador.MindMapUI;
import com.valdador.imindmap.ActionContext;
import com.valdador.imindmap.ChoiceDialog;
import com.valdador.imindmap.GanttModel;
import com.valdador.imindmap.IntPairListener;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.MindMapGanttChart;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.MindMapPanel2;
import com.valdador.imindmap.PreviewPanel;
import com.valdador.imindmap.ScaledExport;
import com.valdador.imindmap.ScheduleRange;
import com.valdador.imindmap.StateController;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.spelling.SpellingDialog;
import com.valdador.imindmap.thesaurus.ThesaurusDialog;
import com.valdador.imindmap.utils.FileNameExtensionFilter;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.MindMapFileChooser;
import com.valdador.imindmap.utils.UniqueIdentifier;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.wintertree.ssce.HTMLStringWordParser;
import com.wintertree.ssce.PropSpellingSession;
import com.yuxingwang.gantt.ui.TimeUnit;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jgraph.JGraph;

/**
 * Implements IntPairListener through valueChanged, which takes an old and a new view mode and
 * updates the shown card, toolbar and side pane to match.
 */
public class MindMapDesignerPanel extends JPanel implements IntPairListener {

	/**
	 * Must stay in ascending order: zoomIn scans upward for the first entry above the current
	 * scale and zoomOut scans downward for the first entry below it. The last entry, 5, equals the
	 * upper clamp in setZoom.
	 */
	public static final double[] ZOOM_LEVELS = new double[] {
		0.05, 0.10, 0.15, 0.25, 0.5, 0.75, 1, 1.25, 1.5, 1.75, 
		2, 2.25, 2.5, 2.75, 3, 3.25, 3.5, 3.75, 4, 4.25, 4.5, 4.75, 5 };
	
	private MindMap mindMap = null;
	private IMindMapMainFrame mainFrame = null;
	private DocumentComponent documentComponent = null;
	/**
	 * May point to a folder or to a file that does not exist yet; saveMap builds a file name
	 * inside a folder and resetFileLocation can set it to the user directory itself.
	 */
	private File file;
	/**
	 * True until a file exists on disk or a save succeeds; while true, saveMap always opens the
	 * file chooser.
	 */
	private boolean isNew;
	/**
	 * Mirrored in the tab title by the suffix that setModified adds or strips.
	 */
	private boolean modified;
	public MindMapPanel mapView;
	public PreviewPanel outlineView;

	private JPanel cardPanel;
	private GraphPanel overview;
	private final ActionContext placeholder = null;
	public StateController viewMode;

	public MindMapPanel2 timelineView;
	private MindMapGanttChart timelinePane;

	/**
	 * Set by saveMap when the chooser yields no file to save to, and reset at the start of every
	 * saveMap call, so it holds only the outcome of the latest save.
	 */
	public boolean saveCancelled = false;

	public String popupTitle;

	/**
	 * Zero means no zoom has been kept, and exitFullScreen then leaves the zoom alone.
	 */
	private double fullScreenZoom = 0;

	/**
	 * Prints only while the debug flag in the general settings is on.
	 */
	public static void debugLog(String message) {
		if (GeneralSettings.isDebugFlag()) {
			System.out.println(message);
		}
	}

	/**
	 * The order matters: buildLayout must create mapView and viewMode before they are used below,
	 * and documentComponent must exist before setModified, which reads its display title. isNew
	 * becomes false only when aFile names an existing regular file; a null file, a folder or a
	 * missing path keep it true.
	 */
	public MindMapDesignerPanel(MindMap aMindMap, IMindMapMainFrame aMainFrame, File aFile) {
		mindMap = aMindMap;
		mainFrame = aMainFrame;
		file = aFile;
		isNew = true;
		buildLayout();

		String t = mindMap.getTitle();
		if (file!=null) {
			if (file.isFile()) {
				isNew = false;
			}
		}
		// Save copy names its file after the map: an opened map as saveMap names it, a new map after its title
		mindMap.setName(isNew ? GeneralUtils.sanitizeFileName(t) : nameOf(file));
		// Wraps this panel in a document tab with a fresh unique id, a message-based label and an
		// icon loaded from the class path.
		documentComponent = new DocumentComponent(this, UniqueIdentifier.getID(),
				Messages.getString(lookupStrings[0]),
				new ImageIcon(getClass().getResource(lookupStrings[1])));
		documentComponent.setTitle(t);
		documentComponent.addDocumentComponentListener(new DocumentActivationListener(this));
		mainFrame.addDocument(documentComponent, this);
		// A freshly opened document starts marked modified, so its title gets the modified suffix.
		setModified(true);
		viewMode.setMode(1);
		// Drops the edits made while the view was built, so the first undo cannot reach behind the
		// loaded map.
		mapView.getUndoManager().discardAllEdits();
		// Goes through the clamp in setZoom, so a stored scale below the fit zoom or above 5 comes
		// back clamped.
		setZoom(mindMap.getScale());
		mainFrame.updateToolbarStates();
	}

	public DocumentComponent getDocumentComponent() {
		return documentComponent;
	}

	public double[] getZoomLevels() {
		return ZOOM_LEVELS;
	}
	
	/**
	 * Creates the views over the same map, then an overview built from a graph of the map view and
	 * bound to the map view's own graph. The card keys are a message string followed by 9 for the
	 * map and 8 for the outline; valueChanged must use the same keys to show them.
	 */
	private void buildLayout() {
		mapView = new MindMapPanel(mindMap, this);
		mapView.setDeleteAction(mainFrame.menuFactory.deleteAction);
		outlineView = new PreviewPanel(mindMap, this);
		
	    JGraph sourceGraph = mapView.createGraph();
	    MindMapUI ui = (MindMapUI)sourceGraph.getUI();
	    ui.setMindMap(mindMap);
	    // the overview draws the map's own cells: its renderers ask the map view for their colours
	    ui.setPanel(mapView);
	    // The overview is created from the new graph and then given the map view's graph, so it
	    // follows the live map.
	    overview = GraphPanel.create(sourceGraph);
	    overview.setPreferredSize(new Dimension(140, 99));
	    overview.setGraph(mapView.getGraph());

		cardPanel = new JPanel(new CardLayout());
		cardPanel.add(mapView, Messages.getString(lookupStrings[9]) + 9);
		cardPanel.add(outlineView, Messages.getString(lookupStrings[8]) + 8);
		viewMode = new StateController();
	    viewMode.setOwner(this);
        // The resize listener is attached to the outline view, not the map view.
        outlineView.addComponentListener(new FrameResizeListener(this));

		JPanel p = new JPanel(new BorderLayout());
		// When the constraint string is empty, null is passed, which BorderLayout treats as the
		// centre.
		p.add(cardPanel, lookupStrings[30].length() > 0 ? lookupStrings[30] : null);
		setLayout(new BorderLayout());
		add(p, lookupStrings[30].length() > 0 ? lookupStrings[30] : null);
	}

	public ActionContext getPlaceholder() {
		return placeholder;
	}

	/**
	 * Paired with disableEditing; setReady chooses between the two.
	 */
	public void enableEditing() {
		mapView.setAutoSize(true);
		outlineView.setExporting(true);
	}

	public void disableEditing() {
		mapView.setAutoSize(false);
		outlineView.setExporting(false);
	}
	
	/**
	 * The live scale of the map graph; the zoom stepping, fit and full screen code all read the
	 * zoom from here.
	 */
	public double getScale2() {
		return mapView.getGraph().getScale();
	}
	
	/**
	 * Clamps the request to between getFitZoom and 5.0, applying the upper bound last, so a fit
	 * zoom above 5 still gives 5. Example: a request of 0.05 with a fit zoom of 0.4 becomes 0.4.
	 */
	public void setZoom(double newZoom) {
		double newScale = Math.min(Math.max(newZoom, getFitZoom()), 5.0);
		JGraph graph = mapView.getGraph();
		// Keeps the zoom as a whole percentage, for example 1.25 becomes 125.
		mapView.viewOffset = (int)(newScale*100);
		// Ratio from the old scale to the new one; with scale 1.0 going to 2.0 a preferred size of
		// 800×600 becomes 1600×1200.
		double change = newScale/graph.getScale();
		Dimension dim = graph.getPreferredSize();
		Dimension dim2 = new Dimension((int)(dim.width*change), (int)(dim.height*change));
		debugLog(lookupStrings[15] + newScale);
		debugLog(lookupStrings[16] + dim2);
		// The preferred size is resized before the scale is set so the scroll pane is sized for
		// the new scale.
		graph.setPreferredSize(dim2);
		graph.setScale(newScale);
		debugLog(lookupStrings[17]);
		// Updates the menu zoom controls after the scale has changed.
		mainFrame.menuFactory.updateZoomControls();
	}
	
	/**
	 * Only changes the size of the selection handles on the map view.
	 */
	public void setSidebarVisible(boolean yes) {
		mapView.setLargeHandles(yes);
	}

	public void setSecondaryVisible(boolean yes) {
		mapView.setPresenting(yes);
	}

	/** Zooms to the next of the zoom levels above the present scale. */
	public void zoomIn() {
		// Example: at scale 1.1 the first level above is 1.25. At scale 5 or more no level is
		// larger and nothing happens; setZoom may still clamp the chosen level up to the fit zoom.
		double scale = getScale2();
		for (int i = 0; i < ZOOM_LEVELS.length; i++) {
			if (ZOOM_LEVELS[i] > scale) {
				setZoom(ZOOM_LEVELS[i]);
				return;
			}
		}
	}

	/** Zooms to the next of the zoom levels below the present scale. */
	public void zoomOut() {
		// Example: at scale 1.1 the first level below is 1. At 0.05 or below nothing happens;
		// since setZoom clamps to the fit zoom, a step may stop above the chosen level.
		double scale = getScale2();
		for (int i = ZOOM_LEVELS.length - 1; i >= 0; i--) {
			if (ZOOM_LEVELS[i] < scale) {
				setZoom(ZOOM_LEVELS[i]);
				return;
			}
		}
	}

	public void selectAll() {
		mapView.selectAll();
	}

	public void expandAll() {
		mapView.expandAll();
	}

	public void collapseAll() {
		mapView.collapseAll();
	}

	/** Shows or hides the notes drawn on the map. */
	public void toggleNotes() {
		// The new state is the negation of isDrawNotes, handed on through setSidebarVisible to
		// setLargeHandles.
		setSidebarVisible(!mapView.isDrawNotes());
	}

	/** Switches between the map and the outline view. */
	public void toggleOutline() {
		// Mode 99 is taken when the outline is not shown and mode 1 when it is; valueChanged
		// reacts to the change.
		viewMode.setMode(viewMode.isOutlineMode() ? 1 : 99);
	}

	/** Gives every topic cell the style of its topic again. */
	public void applyStyle() {
		// Refreshes the cell attributes of each topic in the map's topic list, one at a time.
		for (Iterator<Topic> it = mindMap.getTopics().iterator(); it.hasNext();) {
			mapView.refreshCellAttributes(it.next());
		}
	}

	/** Shows the icons side pane, from which an icon is inserted into the map. */
	public void insertIcon() {
		// Passes null as the argument to showStylePane.
		mainFrame.showStylePane(null);
	}

	/** Asks for an image file and inserts it into the map. */
	public void insertImage() {
		// Runs the same dialog and insertion as showDocumentOptions.
		showDocumentOptions();
	}

	/** Adds a note to the map and starts editing it. */
	public void showNotesPane() {
		// The two flags are passed unchanged to addNewNoteCell.
		mapView.addNewNoteCell(true, false);
	}

	/** Asks for a file and attaches it to the selected topic. */
	public void insertLink() {
		// The chooser starts in the location last opened; a cancelled chooser gives null and
		// nothing is attached.
		File f = MindMapFileChooser.openFile(mainFrame, MESSAGE_TITLE_DEFAULT,
				GeneralSettings.getLastOpenedLocation());
		if (f != null) {
			mapView.attachFile(f);
		}
	}

	/** Shows the grid of the map and snaps to it, or neither. */
	public void setGridVisible(boolean visible) {
		// Visibility and snapping are switched together, so the grid is never shown without
		// snapping or the reverse.
		mapView.getGraph().setGridVisible(visible);
		mapView.getGraph().setGridEnabled(visible);
	}

	/** Shows or hides the rulers, the headers of the map's scroll pane. */
	public void setRulersVisible(boolean visible) {
		// Either header may be absent from the scroll pane, so each is checked for null before it
		// is shown or hidden.
		if (mapView.scrollPane.getColumnHeader() != null) {
			mapView.scrollPane.getColumnHeader().setVisible(visible);
		}
		if (mapView.scrollPane.getRowHeader() != null) {
			mapView.scrollPane.getRowHeader().setVisible(visible);
		}
	}

	/** Keeps the zoom of the map to give it back after full screen. */
	public void enterFullScreen() {
		// Only records the scale; the view is not changed here.
		fullScreenZoom = getScale2();
	}

	/**
	 * Restores through setZoom, so the kept zoom is clamped again against the current fit zoom.
	 */
	public void exitFullScreen() {
		if (fullScreenZoom > 0) {
			setZoom(fullScreenZoom);
		}
	}

	/**
	 * Readies the view of a map loaded as a new document: its file moves to the user folder.
	 *
	 * @return the file of the map
	 */
	public File prepare(boolean asNew) {
		// Moving the file to the user folder also sets isNew, so the next save asks for a file.
		if (asNew) {
			resetFileLocation();
		}
		return file;
	}

	/** Lets the map be edited once it has been loaded. */
	public void setReady(boolean ready) {
		if (ready) {
			enableEditing();
		}
		else {
			disableEditing();
		}
	}
	
	/**
	 * The main frame is returned as a JFrame for callers that need a window owner.
	 */
	public JFrame getFrame() {
		return mainFrame;
	}

	public GraphPanel getOverview() {
		return overview;
	}
	
	public IMindMapMainFrame getMainFrame() {
		return mainFrame;
	}

	/**
	 * Creates the user directory when it is missing, then writes the map as a zip archive named
	 * after the map with the same suffix saveMap appends. Returns the archive writer's result; the
	 * file, isNew and modified flags of this panel are left unchanged.
	 */
	public boolean saveToUserDirectory() {
		if (!GeneralConstants.USER_DIRECTORY.isDirectory()) {
			GeneralConstants.USER_DIRECTORY.mkdir();
		}
		File theFile = new File(
				GeneralConstants.USER_DIRECTORY.getAbsolutePath()+
				File.separator + mindMap.getName() + lookupStrings[28]);
		
		return MindMapFileIO.saveZipArchive(mindMap, theFile);
	}

	/**
	 * Passes isNew as the save-as flag, so the chooser appears only for a new map or when
	 * validateFile rejects the current file.
	 */
	public void save() {
		saveMap(isNew);
	}

	/** Whether the document's name ends with the modified suffix; an empty suffix marks nothing. */
	private boolean isNameMarkedModified() {
		return lookupStrings[10].length() > 0 && mainFrame.getActiveDocumentName().endsWith(lookupStrings[10]);
	}

	/** The name of a map saved in the file. */
	private static String nameOf(File file) {
		String path = GeneralUtils.sanitizeFileName(file.getName());
		return path.substring(0, path.lastIndexOf(""));
	}

	public File saveAndReturnFile() {
		return saveMap(isNew);
	}

	/**
	 * Saves the same way whatever type is passed.
	 */
	public File saveCurrent(int type) {
		return saveMap(isNew);
	}

	public File saveMap(boolean isSaveAs) {
		// Reset first so a caller reading saveCancelled afterwards sees this call's outcome only.
		saveCancelled = false;
		// A locked map gets a warning and null before the cursor is changed, so no cursor needs
		// restoring on this path.
		if (getMindMap().isLocked() == true) {
			JOptionPane.showMessageDialog(this, Messages.getString(
					lookupStrings[27]),
				Messages.getString(lookupStrings[29]),
				JOptionPane.WARNING_MESSAGE);
			return null;
		}
		File savedFile = null;
		// The wait cursor is set back to the default at the end of every path from here on.
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		boolean proceed = true;
		boolean askForFile = false;
		// The chooser is needed for save-as, for a new map, or when validateFile rejects the
		// current file.
		if (isSaveAs || isNew) {
			askForFile = true;
		}
		else {
			if (!MindMapFileChooser.validateFile(file, this)) {
				askForFile = true;
			}
		}
		if (askForFile) {
			File f = file;
			File targetFile = null;
			// A folder as the current file becomes folder/sanitized central idea title plus the
			// map suffix, which the chooser is then offered as a default.
			if (f.isDirectory()) {
				String fileName = mindMap.getCentralIdea().getTitle();
				fileName = GeneralUtils.sanitizeFileName(fileName);
				targetFile = new File(f.getAbsolutePath() + File.separator +
						fileName + lookupStrings[28]);
				f = targetFile;
			}
			String targetName = f.getAbsolutePath();
			DocumentPane mdiMain = mainFrame.getDocumentPane();
			String[] names = mdiMain.getDocumentNames();
			// Scans the names of all open documents, comparing each other panel's file path with
			// the candidate name. A match raises dupCount and sets scanPtr to -1, so the increment
			// below restarts the scan at the first document. Each document must hold a
			// MindMapDesignerPanel whose file is not null, and the list is never empty because
			// this panel is one of the documents.
			int scanPtr = 0;
			int dupCount = 0;
			String fileName = "";
			do {
				File otherFile = null;
				DocumentComponent dc = mdiMain.getDocument(names[scanPtr]);
				MindMapDesignerPanel otherFrame = (MindMapDesignerPanel)dc.getComponent();
				if (!otherFrame.equals(this)) {
					otherFile = otherFrame.getFile();
					String otherPath = otherFile.getAbsolutePath();
					if(dupCount > 0) {
						// The counter is formatted with the pattern held in the string table; the
						// decimal separator is hidden for whole numbers.
						DecimalFormat dec = new DecimalFormat(lookupStrings[26]);
						dec.setDecimalSeparatorAlwaysShown(false);
						fileName = targetName.substring(0,
							targetName.lastIndexOf("")) +
							"" +
							dec.format(dupCount) +
							targetName.substring(targetName.lastIndexOf(""));
						if (DesignerMenus.buildCount != 0) {
							fileName=targetName;
						}
					}
					else {
						fileName=targetName;
					}
					if (otherPath.equals(fileName)) {
						// name taken by another open document: rescan with the next counter
						dupCount++;
						scanPtr = -1;
					}
				}
				scanPtr++;
			} while (scanPtr < names.length);
			String documentName = mainFrame.getActiveDocumentName();
			File chosenFile;
			// When the tab name ends with the modified suffix, the chooser opens in the save
			// directory proposing the name with the suffix stripped; otherwise it opens at the
			// current file in the current directory.
			if (isNameMarkedModified()) {
				String baseName = documentName.substring(0,
					mainFrame.getActiveDocumentName().length() - lookupStrings[10].length());
				MindMapFileChooser.setUseCurrentDirectory(false);
				chosenFile = MindMapFileChooser.performSaveFileChooser(
						mainFrame, null,
						new File(GeneralSettings.getSaveDirectory().getPath()+
							File.separator + baseName),
						GeneralConstants.MAP_FILE_FILTER);
			}
			else {
				MindMapFileChooser.setUseCurrentDirectory(true);
				chosenFile = MindMapFileChooser.performSaveFileChooser(
						mainFrame, null, file,
						GeneralConstants.MAP_FILE_FILTER);
			}
			// Stays false unless the chooser returns a file; the chosen file is remembered and
			// becomes this panel's file before any save is tried.
			proceed = false;
			if (chosenFile != null) {
				GeneralSettings.rememberFile(chosenFile);
				file = chosenFile;
				proceed = DesignerMenus.buildCount == 0;
			}
			if (!proceed) {
				saveCancelled=true;
			}
		}
		if (proceed) {
			((MindMapGraph)mapView.graph).restoreLayout(mindMap);
			String s = file.getAbsolutePath();
			// Appends the map suffix when missing, so a chosen path without it gets it before
			// writing.
			if (!s.endsWith(lookupStrings[28])) {
				file = new File(s+lookupStrings[28]);
			}
			// The map's name follows the final file name.
			mindMap.setName(nameOf(file));
			// Only a positive scale is stored in the map.
			if (getScale2() > 0) {
				mindMap.setScale(getScale2());
			}
			// On success the file joins the recent files, isNew and modified are cleared (which
			// strips the title suffix) and the title is reset to the map title. On failure an
			// error dialog shows, the flags stay as they were and null is returned.
			if (MindMapFileIO.saveZipArchive(mindMap, file)) {
				if (file!=null) {
					mainFrame.licenseInfo.addFile(file);
					mainFrame.menuFactory.populateRecentFiles();
				}
				isNew = false;
				setModified(false);
				savedFile = file;
				String title = mindMap.getTitle();
				documentComponent.setTitle(title);
			}
			else {
				JOptionPane.showMessageDialog(mainFrame,
					IMindMapMainFrame.SAVE_ERROR_MESSAGE,
					IMindMapMainFrame.SAVE_ERROR_TITLE,
					JOptionPane.ERROR_MESSAGE);
			}
			((MindMapGraph)mapView.graph).resumeEdit();
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return savedFile;
	}

	/**
	 * Result 1 means the dialog was accepted. The timeline is built first because the export task
	 * reads it, the frame enters the exporting state, and the task runs on a new thread; the
	 * cursor is restored without waiting for that thread to finish.
	 */
	public void showExportDialog() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		CloseableDialog export = new CloseableDialog(mainFrame, true, mainFrame);
		export.setLocationRelativeTo(mainFrame);
		export.setVisible(true);
		int result = export.getResult();
		if (result == 1) {
			File selectedFile = export.getFile();
			mainFrame.setState(MainFrameState.EXPORTING);
			buildTimeline();
			Runnable r = new ExportTask(this, selectedFile);
			Thread t = new Thread(r);
			t.start();
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void showPageSetupDialog() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ButtonHolder ie = new ButtonHolder(mainFrame, true, mainFrame);
		ie.setLocationRelativeTo(mainFrame);
		ie.setVisible(true);
		int result = ie.getResult();
		// Result 1 passes the chosen file, size, fit flag and preview flag to the outline view's
		// image export.
		if (result == 1) {
			outlineView.exportImage(ie.getFile(), ie.getImageWidth(), ie.getImageHeight(), ie.isFit(), ie.isPreview());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void chooseImportFile() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		String fileName = mindMap.getCentralIdea().getTitle();
		fileName = GeneralUtils.sanitizeFileName(fileName);
		// The proposed name is the tab name without the modified suffix, placed in the export
		// directory.
		String baseName = mainFrame.getActiveDocumentName();
		if (isNameMarkedModified()) {
			baseName = baseName.substring(0, mainFrame.getActiveDocumentName().length() - lookupStrings[10].length());
		}
		File targetFile = new File(baseName);
		File f = MindMapFileChooser.chooseWithCustomDialog(mainFrame, Messages.getString(lookupStrings[18]), 
			new File(GeneralSettings.getExportDirectory() + File.separator + targetFile),
			new FileNameExtensionFilter(lookupStrings[19], lookupStrings[20]) ); 
		if (f != null) {
			// Needs timelineView to exist, which only happens after showTimeline or buildTimeline
			// has run.
			timelineView.importProject(f.getAbsolutePath());
			// The parent folder of the chosen file is remembered for the next chooser.
			GeneralSettings.rememberDirectory(f.getParentFile());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * With no pages nothing is shown. The range is the last index, so 4 pages give 0 to 3. The
	 * task starts before the dialog is shown, and the dialog is disposed once setVisible returns.
	 */
	public void runFirstTask() {
		PageRangeSelector pageSelector = new PageRangeSelector(getMindMap());
		if (pageSelector.getCount() == 0) return;
		final ProgressDialog progressDialog = new ProgressDialog(mainFrame);		
		progressDialog.setRange(pageSelector.getCount() - 1);
		PageExportTask exportTask = new PageExportTask(this, pageSelector,  progressDialog);
		exportTask.start();
		progressDialog.setVisible(true);
		progressDialog.dispose();
	}

	/**
	 * Same flow as runFirstTask, over the layouts from a LayoutRangeSelector.
	 */
	public void runSecondTask() {
		LayoutRangeSelector pageSelector = new LayoutRangeSelector(getMindMap());
		if (pageSelector.getCount() == 0) return;
		final ProgressDialog progressDialog = new ProgressDialog(mainFrame);		
		progressDialog.setRange(pageSelector.getCount() - 1);
		LayoutExportTask exportTask = new LayoutExportTask(this, pageSelector,  progressDialog);
		exportTask.start();
		progressDialog.setVisible(true);
		progressDialog.dispose();
	}

	/**
	 * One progress dialog serves both phases: pages first, then layouts with the range reset to
	 * the last layout index. The page phase is skipped when there are no pages; a cancel in it
	 * stops before the layouts are exported, and no layouts means the dialog is disposed without a
	 * second phase.
	 */
	public void runBothTasks() {
		final ProgressDialog progressDialog = new ProgressDialog(mainFrame);
		PageRangeSelector pageSelector = new PageRangeSelector(getMindMap());
		if (pageSelector.getCount() > 0) {
			progressDialog.setRange(pageSelector.getCount() - 1);		
			CombinedPageExportTask exportTask = new CombinedPageExportTask(this, pageSelector, progressDialog);
			exportTask.start();
			progressDialog.setVisible(true);
		}
		if (progressDialog.isCancelled()) {
			progressDialog.dispose();
			return;
		}
		LayoutRangeSelector layoutSelector = new LayoutRangeSelector(getMindMap());
		if (layoutSelector.getCount() == 0)  {
			progressDialog.dispose();
			return;
		}
		progressDialog.setRange(layoutSelector.getCount() - 1);
		CombinedLayoutExportTask layoutExportTask = new CombinedLayoutExportTask(this, layoutSelector, progressDialog);
		layoutExportTask.start();
		progressDialog.setVisible(true);
		progressDialog.dispose();
	}

	public void showFormatDialog() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		TextInputPanel exportDialog = new TextInputPanel(mainFrame, true, mainFrame);
		exportDialog.setLocationRelativeTo(mainFrame);
		exportDialog.setVisible(true);
		int result = exportDialog.getResult();
		// This dialog signals acceptance with result 2, unlike the others here, which use 1.
		if (result == 2) {
			outlineView.exportDocument(exportDialog.getFile(), 
				exportDialog.isFlagged(), exportDialog.getOption(), exportDialog.getLevel());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void previewInTempFile() {
		try {
			// The unique temp file name is reused as a folder: the file is deleted and a directory
			// made in its place inside the user directory.
			File temp = File.createTempFile(lookupStrings[6], "", GeneralConstants.USER_DIRECTORY);
			temp.delete();
			temp.mkdir();
			File target = new File(temp.getAbsoluteFile() + File.separator + lookupStrings[7]);
			boolean success = this.exportPackage(target);
			// The exported target is opened only when the export succeeded; an IOException goes to
			// the error reporter.
			if (success) {
				GeneralUtils.openFile(target);
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		} 
	}

	public void showExportOptions() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ButtonHost ie = new ButtonHost(mainFrame, true, mainFrame);
		ie.setLocationRelativeTo(mainFrame);
		ie.setVisible(true);
		int result = ie.getResult();
		// Result 1 passes the chosen file, the format index and the selection flag to startExport.
		if (result == 1) {
			startExport(ie.getFile(), ie.getIndex(), ie.isSelected());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	private void startExport(File selectedFile, int fmt, boolean e) {
		// The exporting state is set before the image task starts on its own thread; this panel is
		// passed to the task twice, in two roles.
		getMainWindow().setState(MainFrameState.EXPORTING);
		Runnable r = new ExportImageTask(this, selectedFile, fmt, this, e);
		Thread t = new Thread(r);
		t.start();
	}

	/**
	 * A selected index of -1 or 0 does nothing and returns false. Index 2 asks for a maximum width
	 * of 1000 and index 3 for 700; other indexes use -1. The image goes into a folder beside the
	 * target, then each attachment is copied there. Any exception is printed and false is
	 * returned.
	 */
	public boolean exportPackage(File targetFile) {
		boolean success = false;
		try {
			ChoiceDialog cd = new ChoiceDialog(mainFrame);
			cd.setVisible(true);
			int result = cd.getSelectedIndex();
			if (result != -1 && result != 0) {
				int width = -1;
				if (result == 2) {
					width = 1000;
					if (DesignerMenus.buildCount != 0) width=-1;
				}
				if (result == 3) {
					width = 700;
					if (DesignerMenus.buildCount != 0) width=-1;
				}
				String p = targetFile.getAbsolutePath();
				if (targetFile.getAbsolutePath().lastIndexOf("") > -1) {
					p = p.substring(0, p.lastIndexOf(""));
					if (DesignerMenus.buildCount != 0) {
						targetFile = new File(p + lookupStrings[24]);
					}
				}
				else {
					targetFile = new File(p + lookupStrings[24]);
				}
				// The folder name is the target path with its trailing part cut off, plus a suffix
				// from the string table; it is created when missing.
				File dir = new File(p + lookupStrings[23]);
				if (!dir.isDirectory()) {
					dir.mkdir();
				}
				File imageFile = new File(dir.getAbsolutePath()+File.separator+
						mindMap.getTitle()+lookupStrings[22]);
				// Renders the map image at the chosen maximum width and returns the attachments,
				// origin and scale the bundle needs.
				ScaledExport se = loadGraphModel(imageFile, width);
				List<Attachment> attachments = se.getAttachments();
				Point2D origin = se.getOrigin();
				boolean tellInfinite = false;
				for (Iterator<Attachment> it = attachments.iterator(); it.hasNext();) {
					Attachment a = it.next();
					File orig = new File(a.getPath());
					File copy = new File(dir.getAbsolutePath() + File.separator + orig.getName());
					boolean ok = GeneralUtils.copyFile(orig, copy);
					// An attachment whose copy fails is dropped from the list, so the bundle lists
					// only the files that were copied.
					if (!ok) {
						it.remove();
					}
					// A linked attachment also has its link target copied into the folder.
					if (a.isLinked()) {
						File o = new File(a.getLinkTarget());
						File c = new File(dir.getAbsolutePath() + File.separator + o.getName());
						GeneralUtils.copyFile(o, c);
						if (a.getDuration() != 0) {
							// The warning is shown at most once per export, however many linked
							// attachments have a non-zero duration.
							if (!tellInfinite) {
								JOptionPane.showMessageDialog(this,
									Messages.getString(
									lookupStrings[21]),
									Messages.getString(
									lookupStrings[25]),
									JOptionPane.WARNING_MESSAGE);
								tellInfinite = true;
							}
						}
					}
				}
				// The result of the bundle writer becomes the return value.
				success = MindMapFileIO.exportBundle(mindMap, targetFile, imageFile, dir, attachments, origin, se.getScale());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Delegates to the map view's scaled image export, using the format string held in the string
	 * table; a maxWidth of -1 comes from exportPackage when no width was chosen.
	 */
	public ScaledExport loadGraphModel(File f, int maxWidth) {
		return mapView.exportScaledImage(f, 
				lookupStrings[11],
				maxWidth,
				true);
	}

	public void importFile() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		String fileName = mindMap.getCentralIdea().getTitle();
		fileName = GeneralUtils.sanitizeFileName(fileName);
		String tab = mainFrame.getActiveDocumentName();
		// The proposed name is the tab name with the modified suffix stripped, placed in the
		// export directory.
		if (isNameMarkedModified()) {
			tab = tab.substring(0, mainFrame.getActiveDocumentName().length() - lookupStrings[10].length());
		}
		File targetFile = new File(tab);
		File f = MindMapFileChooser.chooseWithCustomDialog(mainFrame, Messages.getString(lookupStrings[3]), 
			new File(GeneralSettings.getExportDirectory() + File.separator + targetFile),
			new FileNameExtensionFilter(Messages.getString(lookupStrings[4]), lookupStrings[2]) ); 
		if (f != null) {
			// Writes the map view's document to the chosen file, then remembers that file's
			// folder.
			mapView.saveDocument(f);
			GeneralSettings.rememberDirectory(f.getParentFile());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public void showDocumentOptions() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ModalDialog ie = new ModalDialog(mainFrame, true, mainFrame);
		ie.setLocationRelativeTo(mainFrame);
		ie.setVisible(true);
		int result = ie.getResult();
		// Result 1 passes the dialog's value, flag and file to insertImageFromFile.
		if (result == 1) {
			mapView.insertImageFromFile(ie.getValue(), ie.isFlagged(), ie.getFile());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void showHeaderFooterDialog() {
		mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		HeaderFooterDialog headerFooterDialog = new HeaderFooterDialog(mainFrame, true, mainFrame);
		headerFooterDialog.setLocationRelativeTo(mainFrame);
		headerFooterDialog.setVisible(true);
		int result = headerFooterDialog.getResult();
		// Result 1 passes the dialog's value and flag to the map view's insertImage.
		if (result == 1) {
			mapView.insertImage(headerFooterDialog.getValue(), headerFooterDialog.isFlagged());
		}
		mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public File getFile() {
		return file;
	}
	
	/**
	 * Clears isNew, so the next plain save writes to this file without the chooser unless
	 * validateFile rejects it.
	 */
	public void setFile(File aFile) {
		isNew = false;
		this.file = aFile;
	}

	/**
	 * Keeps the simple name of the current file and moves it into the user directory; the file
	 * must not be null. When that path is not a directory, the file becomes the user directory
	 * path itself, which saveMap then checks with isDirectory.
	 */
	public final void resetFileLocation() {
		isNew = true;
		String simpleFileName = file.getName();
		File f = null;
		File dirUser = GeneralSettings.getUserDirectory();
		if (dirUser.isDirectory()) {
			f = new File(dirUser.getAbsolutePath()+File.separator+simpleFileName);
		}
		else {
			f = dirUser;
		}
		file = f;
	}

	/**
	 * Adds the modified suffix to the tab title when marking, unless it is already there, and
	 * strips it when clearing. Example: "Plan" becomes "Plan" plus the suffix, and clearing gives
	 * "Plan" back. documentComponent must already exist.
	 */
	public void setModified(boolean modified) {
		this.modified = modified;
		String title = documentComponent.getDisplayTitle();
		if (modified) {
			if (title.endsWith(lookupStrings[10])) return;
			documentComponent.setTitle(title + lookupStrings[10]);
			if (DesignerMenus.buildCount == 0) return;
		}
		// The length check stops an empty suffix from being stripped.
		if (lookupStrings[10].length() > 0 && title.endsWith(lookupStrings[10])) {
			title = title.substring(0, title.length()-lookupStrings[10].length());
			documentComponent.setTitle(title);
		}
	}

	public boolean isModified() {
		return modified;
	}
	
	public void markNew(boolean aNew) {
		this.isNew = true;
	}
	
	/**
	 * Checks text cells of types 100, 101, 104 and 106. Selected cells come first; unselected
	 * cells follow only when aSelectionOnly is false and the user has not aborted. The summary
	 * dialog appears only when no check was aborted, and any replacement marks the document
	 * modified.
	 */
	public void checkSpelling(boolean aSelectionOnly) {
		boolean changesMade = false;
		JGraph graph = mapView.getGraph();
		int[] types = {100, 101, 104, 106};
		Object[] s = GeneralUtils.filterCells(graph.getRoots(), types);
		List<Object> selectedCells = new ArrayList<Object>();
		List<Object> deselectedCells = new ArrayList<Object>();
		for (int i=0; i<s.length;i++) {
			if (graph.isCellSelected(s[i])) {
				selectedCells.add(s[i]);
				if (DesignerMenus.buildCount!=0){ deselectedCells.add(s[i]); }
			}
			else {
				deselectedCells.add(s[i]);
			}
		}
		int c1 = selectedCells.size();
		int c2 = deselectedCells.size();
		int spellingPass = aSelectionOnly ? 0 : 1;
		// 1: text replaced, 2: user aborted
		int response = -1;
		if (c1>0) {
			for (Iterator<Object> it = selectedCells.iterator(); response != 2 && it.hasNext();) {
				response = spellCheckCell(it.next());
				if (!changesMade && response == 1) {
					changesMade=true;
				}
			}
		}
		if ((c2>0) && (spellingPass>0) && response != 2) {
			for (Iterator<Object> it = deselectedCells.iterator(); response != 2 && it.hasNext();) {
				response = spellCheckCell(it.next());
				if (!changesMade && response == 1) {
					changesMade=true;
				}
			}
		}
		if (response != 2) {
			String message = Messages.getString(lookupStrings[13]);
			if (changesMade) {
				setModified(true);
				if (DesignerMenus.buildCount!=0){
					message+=Messages.getString(lookupStrings[12]);
				}
			}
			else {
				message+=Messages.getString(lookupStrings[12]);
			}
			JOptionPane.showMessageDialog(getMainFrame(),
					message,
					Messages.getString(lookupStrings[14]),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Returns true at the first character other than a space whose URL encoding differs from the
	 * character itself. URLEncoder leaves letters, digits and . - * _ as they are, so "ab c" gives
	 * false and "a!b" gives true. The charset is taken from the string table when it is not empty;
	 * otherwise the platform default is used.
	 */
	private boolean needsEncoding(String text) {
		int sz = text.length();
		boolean encodingFound = false;
		for (int i=0; i<sz; i++) {
			String s = text.substring(i, i+1);
			if (!s.equals(" ")) {
				try  {
					String t = lookupStrings[5].length() == 0 ? URLEncoder.encode(s) : URLEncoder.encode(s, lookupStrings[5]);
					if (!t.equals(s)) return true;
				}
				catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return encodingFound;
	}

	
	/**
	 * Returns 3 when the cell has no text, is skipped, or passes the check. When the spell check
	 * flag is on, text containing any character that URL encoding would change is skipped. Any
	 * check result other than 8 scrolls the cell into view and opens the dialog; an abort returns
	 * 2 before the text is touched, otherwise the replacement is written and 1 is returned.
	 */
	private int spellCheckCell(Object cell) {
		int outcome = 3;
		PropSpellingSession session = IMindMapMainFrame.spellingSession;
		String contents = GeneralUtils.getCellText(cell);
		boolean eligible = true;
		if (contents != null && FeatureFlags.isSpellCheckEnabled()) {
			boolean nonLexical = needsEncoding(contents.toString());
			if (nonLexical) eligible=false;
		}
		if (contents!=null && eligible
				&& session.check(new HTMLStringWordParser(contents.toString(), true), new StringBuffer()) != 8) {
			mapView.getGraph().scrollCellToVisible(cell);
			SpellingDialog dialog = new SpellingDialog(
					getMainFrame(), session, contents.toString(),
					session.getComparator(),
					session.getUserLexicons());
			dialog.minSuggestDepth = session.getMinSuggestDepth();
			dialog.setVisible(true);
			boolean aborted = dialog.isAborted();
			if (aborted) {
				outcome = 2;
				if (DesignerMenus.buildCount==0) return outcome;
			}
			mapView.replaceCellText(cell, dialog.getReplacement());
			outcome = 1;
		}
		return outcome;
	}
	
	/**
	 * Only exactly one selected text cell of types 100, 101, 104 or 106 supplies the search term;
	 * otherwise the dialog opens with an empty term and the flag false. Result code 2 writes the
	 * chosen word into that cell, only when there is one cell and a word was chosen.
	 */
	public void showThesaurus() {
		String parameter = "";
		JGraph graph = mapView.getGraph();
		int[] types = {100, 101, 104, 106};
		Object[] s = GeneralUtils.filterCells(
			graph.getSelectionCells(), types);
		boolean validSearchTerm = false;
		if (s.length == 1) {
			parameter = GeneralUtils.getCellText(s[0]);
			validSearchTerm=true;
		}
		ThesaurusDialog thesaurusDialog = new ThesaurusDialog(mainFrame, 
			mainFrame.getThesaurusSession(), parameter, validSearchTerm);
		thesaurusDialog.setVisible(true);
		int response = thesaurusDialog.getResultCode();
		if (response == 2) {
			if (s.length != 1) return;
			String result = thesaurusDialog.getSelectedWord();
			if (result != null) {
				mapView.replaceCellText(s[0], result);
			}
		}
	}

	public MindMap getMindMap() {
		return mindMap;
	}

	/**
	 * Requires the timeline to have been shown already, since the chart is read as the split
	 * pane's component 2 and timelineView must exist. The divider location and pane count are read
	 * before any pane is removed. When both panes are present the chart's view position is kept
	 * and both are removed; removing index 0 twice drops the first pane, then the one that moved
	 * into its place.
	 */
	public final void refreshTimeline(TimeUnit unit, boolean rebuild) {
		int dividerLocation = mainFrame.getSplitPane().getDividerLocation(0);
		int paneCount = mainFrame.getSplitPane().getPaneCount();
		Point viewPosition = null;
		new ScheduleRange();
		// The range uses the same arguments, 7, 0 and 30, as showTimeline and the outline's task
		// list in valueChanged.
		ScheduleRange range = mindMap.getCentralIdea().getScheduleRange(7, 0, 30, true);
		range.update();
		MindMapGanttChart chart = (MindMapGanttChart) mainFrame.getSplitPane().getComponent(2);
		if (paneCount == 2) {
			viewPosition = chart.getViewport().getViewPosition();
			mainFrame.getSplitPane().removePane(0);
			mainFrame.getSplitPane().removePane(0);
		}
		// rebuild loads a new model into the existing chart; otherwise the existing chart is only
		// attached again.
		if (rebuild) {
			timelineView.rebuild(new GanttModel(mindMap.getCentralIdea(), range), mainFrame, chart);
			if (DesignerMenus.buildCount != 0) {
				timelineView.attachChart(chart);
			}
		}
		else {
			timelineView.attachChart(chart);
		}
		timelinePane = timelineView.getChart();
		// Whichever of the chart and the task list is shorter is resized to match the other, so
		// their rows line up.
		if (timelinePane.getHeight() < timelineView.getHeight()) {
			timelinePane.setSize(timelinePane.getWidth(), timelineView.getHeight());
			if (DesignerMenus.buildCount != 0) {
				timelineView.setSize(timelineView.getWidth(), timelinePane.getHeight());
			}
		}
		else {
			timelineView.setSize(timelineView.getWidth(), timelinePane.getHeight());
		}
		// The inner scroll pane has no bars of its own; the outer one always shows a horizontal
		// bar.
		JScrollPane chartScroll = new JScrollPane(timelineView,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		JScrollPane outerScroll = new JScrollPane(chartScroll,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// keep the task list scrolling in step with the chart
		chartScroll.getVerticalScrollBar().setModel(timelinePane.getVerticalScrollBar().getModel());
		chartScroll.setWheelScrollingEnabled(true);
		chartScroll.addMouseWheelListener(new ChartRefreshWheelListener(this));
		if (viewPosition != null) {
			timelinePane.getViewport().setViewPosition(viewPosition);
		}
		// The task list goes in before the chart, restoring the order that the removal above
		// cleared.
		mainFrame.getSplitPane().addPane(outerScroll);
		mainFrame.getSplitPane().addPane(timelinePane);
		timelineView.setPreferredScrollableViewportSize(new Dimension(750, 100));
		chartScroll.setPreferredSize(new Dimension(600 + timelineView.extraWidth, 100));
		outerScroll.setPreferredSize(new Dimension(750, 120));
		timelinePane.updateUI();
		// The divider keeps the position it had before, unless none was set.
		if (dividerLocation != -1) {
			mainFrame.getSplitPane().setDividerLocation(0, dividerLocation);
		}
		mainFrame.getSplitPane().setDividerSize(5);
		// Each call adds another mouse listener to the divider.
		mainFrame.getSplitPane().getDividerAt(0).addMouseListener(new ChartRefreshDividerListener(this));
	}

	/** Builds the timeline when it was never shown: the project export and the print read it. */
	public final void buildTimeline() {
		if (timelineView == null) {
			showTimeline(null);
		}
	}

	/**
	 * A null unit keeps the unit of a chart already in the split pane, or Day when none is shown.
	 * A new timeline panel and chart replace the old ones, and the split pane gets the same panes,
	 * sizes and scroll links as in refreshTimeline.
	 */
	public final void showTimeline(TimeUnit unit) {
		int dividerLocation = mainFrame.getSplitPane().getDividerLocation(0);
		int paneCount = mainFrame.getSplitPane().getPaneCount();
		TimeUnit currentUnit = TimeUnit.Day;
		Point viewPosition = null;
		new ScheduleRange();
		ScheduleRange range = mindMap.getCentralIdea().getScheduleRange(7, 0, 30, true);
		range.update();
		// With two panes present, the old chart's unit and view position are read before both
		// panes are removed.
		if (paneCount == 2) {
			currentUnit = ((MindMapGanttChart) mainFrame.getSplitPane().getComponent(2)).getTimeUnit();
			viewPosition = ((MindMapGanttChart) mainFrame.getSplitPane().getComponent(2)).getViewport().getViewPosition();
			mainFrame.getSplitPane().removePane(0);
			mainFrame.getSplitPane().removePane(0);
		}
		if (unit == null) {
			timelineView = new MindMapPanel2(new GanttModel(mindMap.getCentralIdea(), range), mainFrame, currentUnit);
			if (DesignerMenus.buildCount != 0) {
				timelineView = new MindMapPanel2(new GanttModel(mindMap.getCentralIdea(), range), mainFrame, unit);
			}
		}
		else {
			timelineView = new MindMapPanel2(new GanttModel(mindMap.getCentralIdea(), range), mainFrame, unit);
		}
		timelinePane = timelineView.getChart();
		if (timelinePane.getHeight() < timelineView.getHeight()) {
			timelinePane.setSize(timelinePane.getWidth(), timelineView.getHeight());
			if (DesignerMenus.buildCount != 0) {
				timelineView.setSize(timelineView.getWidth(), timelinePane.getHeight());
			}
		}
		else {
			timelineView.setSize(timelineView.getWidth(), timelinePane.getHeight());
		}
		JScrollPane chartScroll = new JScrollPane(timelineView,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		JScrollPane outerScroll = new JScrollPane(chartScroll,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// keep the task list scrolling in step with the chart
		chartScroll.getVerticalScrollBar().setModel(timelinePane.getVerticalScrollBar().getModel());
		chartScroll.setWheelScrollingEnabled(true);
		outerScroll.setWheelScrollingEnabled(true);
		chartScroll.addMouseWheelListener(new ChartWheelListener(this));
		if (viewPosition != null) {
			timelinePane.getViewport().setViewPosition(viewPosition);
		}
		mainFrame.getSplitPane().addPane(outerScroll);
		mainFrame.getSplitPane().addPane(timelinePane);
		timelineView.setPreferredScrollableViewportSize(new Dimension(750, 100));
		chartScroll.setPreferredSize(new Dimension(600 + timelineView.extraWidth, 100));
		outerScroll.setPreferredSize(new Dimension(750, 120));
		// Without a previous divider location the divider goes to half the frame width, for
		// example 600 in a frame 1200 wide.
		if (dividerLocation != -1) {
			mainFrame.getSplitPane().setDividerLocation(0, dividerLocation);
			if (DesignerMenus.buildCount != 0) {
				int half = mainFrame.getSize().width / 2;
				mainFrame.getSplitPane().setDividerLocation(0, half);
			}
		}
		else {
			int half = mainFrame.getSize().width / 2;
			mainFrame.getSplitPane().setDividerLocation(0, half);
		}
		mainFrame.getSplitPane().setDividerSize(5);
		mainFrame.getSplitPane().getDividerAt(0).addMouseListener(new ChartDividerListener(this));
	}
	
	public IMindMapMainFrame getMainWindow() {
		return mainFrame;
	}

	@Override
	public void valueChanged(int oldMode, int newMode) {
		// Does nothing when the mode did not change.
		if (oldMode != newMode) {
			((MindMapGraph) mapView.getGraph()).setViewMode(newMode);
			mainFrame.updateToolbarStates();
			boolean mapShown = false;
			// Map and overview modes share the map card; the outline card is loaded with a fresh
			// task list (7, 0, 30) before it is shown.
			if (viewMode.isMapMode() || viewMode.isOverviewMode()) {
				((CardLayout) cardPanel.getLayout()).show(cardPanel, Messages.getString(lookupStrings[9]) + 9);
				mapView.getGraph().repaint();
				mapShown = DesignerMenus.buildCount == 0;
			}
			if (!mapShown && viewMode.isOutlineMode()) {
				outlineView.setTasks(mindMap.getTaskList(7, 0, 30));
				((CardLayout) cardPanel.getLayout()).show(cardPanel, Messages.getString(lookupStrings[8]) + 8);
			}
			// the timeline pane beside the map is shown in the timeline mode only, and the map is in
			// branch mode while it shows (its project export is offered then)
			mindMap.setBranchMode(FeatureFlags.isEnabled(39) && viewMode.isOverviewMode());
			if (mindMap.isBranchMode()) {
				mainFrame.showSidePane();
			}
			else {
				mainFrame.hideSidePane();
			}
			mainFrame.menuFactory.refreshStyleButtons();
			// Leaving mode 99 clicks the pending toolbar button once and clears the pending flag.
			if (oldMode == 99 && mainFrame.menuFactory.hasPendingAction()) {
				mainFrame.menuFactory.getPendingButton().doClick();
				mainFrame.menuFactory.setPendingAction(false);
			}
		}
	}

	/**
	 * Fits the bounds of all root cells into the visible rectangle less 100 pixels each way, using
	 * the smaller of the width and height ratios. Example: a view of 900×600 and bounds of 400×200
	 * give 2.0 and 2.5, so 2.0. Unlike setZoom there is no clamp, and the map must have cells
	 * since the bounds are used unchecked.
	 */
	public final void zoomToFit() {
		Rectangle r = mapView.scrollPane.getViewport().getViewRect();
		Rectangle2D targetBounds = mapView.graph.getCellBounds(mapView.graph.getRoots());
		final int SYSTEM_HEADROOM = 50*2;
		double factor1 = ((double)(r.width-SYSTEM_HEADROOM))/targetBounds.getWidth();
		double factor2 = ((double)(r.height-SYSTEM_HEADROOM))/targetBounds.getHeight();
		double factor = factor1;
		if (factor2 < factor) {
			factor = factor2;
		}
		// Zooms about the screen position of the bounds' centre.
		setZoomAt(factor, mapView.graph.toScreen(
				new Point2D.Double(targetBounds.getCenterX(), targetBounds.getCenterY())));
	}

	/**
	 * Obtains a suitable zoom factor to fit the content in view
	 * @return the 'fit' factor
	 */
	public final double getFitZoom() {
		Rectangle r = mapView.scrollPane.getViewport().getViewRect();
		Rectangle2D targetBounds = mapView.graph.getCellBounds(mapView.graph.getRoots());
		// Zero when there are no cells, so the lower bound in setZoom then allows any positive
		// zoom.
		if (targetBounds == null) return 0;
		final int SYSTEM_HEADROOM = 50*2;
		double factor1 = ((double)(r.width-SYSTEM_HEADROOM))/targetBounds.getWidth();
		double factor2 = ((double)(r.height-SYSTEM_HEADROOM))/targetBounds.getHeight();
		double factor = factor1;
		if (factor2 < factor) {
			factor = factor2;
		}
		// The viewport centre in graph coordinates.
		Point2D pt = mapView.graph.fromScreen(new Point2D.Double(r.getCenterX(), r.getCenterY()));
		double currentScale = mapView.graph.getScale();
		// Caps the fit so the content origin stays in view. Example: a viewport of 800×600 at the
		// top left at scale 1 has its centre at 400,300, so f2 is max(800/800, 600/600) = 1 and
		// the fit is at most 1.
		double f2 = Math.max(r.width/(pt.getX()*2), r.height/(pt.getY()*2));
		if (factor > f2) factor = f2;
		return factor;
	}

	/**
	 * Does what setZoom does, without its clamp or logging, and keeps contentAnchor fixed on
	 * screen while scaling.
	 */
	public final void setZoomAt(double newScale, Point2D contentAnchor) {
		JGraph graph = mapView.getGraph();
		mapView.viewOffset = (int)(newScale*100);
		double change = newScale/graph.getScale();
		Dimension dim = graph.getPreferredSize();
		Dimension dim2 = new Dimension((int)(dim.width*change), (int)(dim.height*change));
		graph.setPreferredSize(dim2);
		graph.setScale(newScale, contentAnchor);
		mainFrame.menuFactory.updateZoomControls();
	}

	/**
	 * Read by index throughout the class: for example 10 is the suffix for a modified title, 28
	 * the suffix for saved map files, and 8 and 9 name the message keys of the card names. Each
	 * entry passes through decryptChars and then decryptString when the class is initialised.
	 */
	private static final String[] lookupStrings = new String[] {
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars("")), decryptString(decryptChars("")),
		decryptString(decryptChars(""))
	};
	public static final String MESSAGE_TITLE_DEFAULT = Messages.getString(decryptString(decryptChars("")));
	public static final String MESSAGE_TEXT_DEFAULT= Messages.getString(decryptString(decryptChars("")));
	public static final String MESSAGE_LABEL_DEFAULT= Messages.getString(decryptString(decryptChars("")));

	// first stage of the string table decoding: single characters get an extra mask
	private static char[] decryptChars(String value) {
        char[] s = value.toCharArray();
        int sl = s.length;
        // Only one-character values get the mask; empty and longer values come back unchanged.
        if (sl < 2 && sl != 0) {
            s[0] ^= 0x71;
        }
        return s;
	}
 
    // second stage: XOR with a five-character repeating key
    private static String decryptString(final char[] s) {
        // Works in place on the array from decryptChars; the key index is the position modulo 5,
        // so position 7 uses the third key character.
        for (int o = 0; o < s.length; o++) {
            int cipher;
            switch (o % 5) {
                case 0:  cipher = '3';     break;
                case 1:  cipher = ']';      break;
                case 2:  cipher = 'B';  break;
                case 3:  cipher = '\35';  break;
                default: cipher = 'q';      break;
            }
            s[o] ^= cipher;
        }
        // Interned, so equal results share one String instance.
        return new String(s).intern();
    }

	private static Dimension lastSize = null;
	private static Point lastLocation = null;
  
	/**
	 * Static accessors give other code in this package read access to private fields of a given
	 * panel.
	 */
	static IMindMapMainFrame frameOf(final MindMapDesignerPanel fh) {
		return fh.mainFrame;
	}
    
    static MindMap mindMapOf(final MindMapDesignerPanel fh) {
		return fh.mindMap;
	}
  
    static MindMapGanttChart timelinePaneOf(final MindMapDesignerPanel fh) {
		return fh.timelinePane;
	}
   
}
