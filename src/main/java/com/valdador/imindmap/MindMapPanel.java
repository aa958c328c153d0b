package com.valdador.imindmap;
import com.zalbevio.mindmap.MindMapDropTargetListener;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.undo.UndoableEdit;
import org.jgraph.JGraph;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.PortView;
import org.jgraph.graph.VertexView;
import com.zalbevio.mindmap.DisplayItem;
import com.zalbevio.mindmap.InfoDialog;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.GraphTool;
import com.valdador.LayoutConstants;
import com.valdador.MindMapGraph;
import com.valdador.imindmap.classlibrary.GMObject;
import com.valdador.imindmap.classlibrary.Level2;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.messages.Messages;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import javax.swing.tree.DefaultMutableTreeNode;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphConstants;
import org.jgraph.plaf.basic.BasicGraphUI;
import com.zalbevio.mindmap.MainFrameState;
import com.valdador.DebugFlags;
import com.valdador.MindMapUI;
import com.valdador.imindmap.utils.EditModes;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.SinglePixelPackedSampleModel;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.Level;
import javax.imageio.ImageIO;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphModel;
import com.valdador.ResizableCell;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.EdgeCell;
import com.valdador.imindmap.utils.CellTransferable;
import com.valdador.imindmap.utils.StyleUtils;
import java.awt.datatransfer.Clipboard;
import java.util.HashSet;
import javax.swing.tree.TreeNode;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.ParentMap;
import com.zalbevio.mindmap.Seed;
import com.valdador.PlaceholderCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.utils.MapTransferable;
import javax.swing.undo.CompoundEdit;
import com.zalbevio.mindmap.ImageDecodeException;
import com.zalbevio.mindmap.ImageDecoder;
import com.valdador.imindmap.classlibrary.MapElement;
import com.jidesoft.utils.SystemInfo;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.InputStream;
import javax.swing.JOptionPane;
import com.valdador.CellPort;
import com.valdador.EdgeConnectTool;
import com.valdador.LinkCell;
import com.valdador.MindMapLayoutCache;
import com.valdador.StandardMarqueeHandler;
import com.valdador.imindmap.utils.UniqueIdentifier;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultGraphModel;
import com.valdador.LabelCell;
import com.valdador.MapGraphConstants;
import com.valdador.RelationEdge;
import com.valdador.RotationUtils;
import com.valdador.imindmap.classlibrary.TopicOrderComparator;
import com.valdador.imindmap.utils.IconSize;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import com.zalbevio.mindmap.OptionsDialog;
import com.yuxingwang.gantt.ui.TimeUnit;
import java.awt.Cursor;
import org.jgraph.graph.GraphCell;
import com.zalbevio.mindmap.ConfirmDialog;
import com.valdador.MindMapVertexView;
import java.util.Date;
import com.valdador.MindMapCell;
import com.valdador.CellListener;
import com.valdador.LabelledEdgeView;
import com.valdador.imindmap.utils.ImageFileFilter;
import javax.swing.JFileChooser;
import com.valdador.CellCollector;
import com.jidesoft.swing.JidePopupMenu;
import com.valdador.MindMapAttributes;
import com.valdador.MindMapEdge;
import com.valdador.MindMapEdgeView;
import com.valdador.MindMapEdgeRenderer;
import com.valdador.imindmap.classlibrary.AttachedItem;
import com.valdador.imindmap.classlibrary.MapText;
import java.awt.Component;
import com.zalbevio.mindmap.AudioSource;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.PlaybackState;
import com.valdador.SizeableVertexView;
import org.jgraph.graph.GraphLayoutCache;

/**
 * This is the main panel holding a MindMap. The panel holds the JGraph that drives the mind map and adds additional
 * functionality.
 */
public class MindMapPanel extends JPanel implements KeyListener,
		ValueListener {

	private static final long serialVersionUID = 4020306125884843125L;

	private static Logger logger = Logger
			.getLogger(MindMapPanel.class.getName());

	/**
	 * The graph that holds the nodes of the mind map and the links between them.
	 */
	public JGraph graph;

	// The Undo Manager
	protected MindMapUndoManager undoManager;

	private final boolean autoAdjust = true;

	private final Map<UndoableEdit, String> editNames;

	public boolean changed = false;

	protected Action deleteAction;
	protected Action cutAction;
	protected Action copyAction;
	protected Action action;

	/** Mindmap database. */
	public com.valdador.imindmap.classlibrary.MindMap mindMap = null;

	/**
	 * Reference to the MindMapDesigner enclosing this
	 */
	protected MindMapDesignerPanel designer = null;

	public static Dimension defaultSize = new Dimension(5800, 4100);

	public int viewOffset = 100;

	/**
	 * Holds the primary edge properties.
	 */
	protected DefaultEdge primaryEdge;

	/**
	 * Cell for vertices which we copy and apply, by attaching  attributes to the Vertex
	 */
	protected DefaultGraphCell cell;

	/**
	 * Holds the secondary edge properties.
	 */
	protected DefaultEdge secondaryEdge;
	protected static boolean compactLayout = false;

	/** Marquee handler of the graph. */
	private BasicMarqueeHandler marqueeHandler;

	private BasicMarqueeHandler customMarquee;

	private BasicMarqueeHandler cellMarquee;

	/** Scrolling frame for the display area. */
	public JScrollPane scrollPane;

	private boolean autoSize;

	private boolean busy3;

	private boolean locked;

	protected boolean modified = false;

	/**
	 * Model that collects the map's layer elements and files.
	 */
	public MapModel exportState;

	private DesignerMenus designerController;

	// The current format dialog
	private DateTimeDialog dialog;

	private boolean autoArrange = false;

	private boolean autoScroll = false;

	private MindMapDropTargetListener dropHandler;

	private boolean busy = false;

	private boolean hideLabels;

	private static Random random;

	boolean busy2 = false;

	/**
	 * Edit-mode value kept per class; pasteFromClipboard reads EditModes.getEditMode(this) into a
	 * local of the same name, so this field is not what its colour check sees.
	 */
	public static int mode;

    protected PanelState panelState;
    protected Action undoAction;
    protected Action redoAction;
    private boolean largeHandles;

	private boolean updating;

	public static int controlFlag;

	public static int isDemo;

	public static int flowFlag;

	public static int deletetimestamps;

	private int editMode;

	private static final String[] stringTable = { decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")), decodeChars(obfuscatedChars("")),
			decodeChars(obfuscatedChars("")) };

	private static final String[] STRINGS = stringTable;

	private static final String[] L = stringTable;

	static {

		markPropertiesHidden(PortView.class);
		markPropertiesHidden(VertexView.class);
		markPropertiesHidden(EdgeView.class);
		// Flag one bean property of the graph class
		try {
			BeanInfo info = Introspector
					.getBeanInfo(com.valdador.MindMapGraph.class);
			PropertyDescriptor[] propertyDescriptors = info
					.getPropertyDescriptors();
			for (int i = 0; i < propertyDescriptors.length; ++i) {
				PropertyDescriptor pd = propertyDescriptors[i];
				if (pd.getName().equals(decodeChars(obfuscatedChars("")))) {
					pd.setValue(stringTable[79], Boolean.TRUE);
				}
			}
		} catch (IntrospectionException e) {
			GeneralUtils.reportError(e);
		}

		random = null;
	}

	public static Random getRandom() {
		if (null == random) {
			random = new Random();
		}
		return random;
	}

	public MindMapPanel() {
		super();

		int m = mode;

		graph = createGraph();

		graph.setMarqueeHandler(initEdgeTools());

		undoManager = new MindMapUndoManager(this);
		undoManager.setLimit(400);
		editNames = new Hashtable<UndoableEdit, String>();

		dropHandler = new MindMapDropTargetListener(this);

		new DropTarget(graph, dropHandler);

		// Add Listeners
		graph.getModel().addUndoableEditListener(undoManager);
		graph.addKeyListener(this);
		GraphContext.PREVIEW_EDGE_GROUPS = true;
		graph.setMoveBelowZero(true);
		setLargeHandles(false);

		VertexView.renderer = new com.valdador.LayoutConstants();
		graph.getGraphLayoutCache()
				.setFactory(new CellViewFactory2(graph.getModel()));
		setLayout(new BorderLayout());
		com.valdador.MindMapEdgeRenderer.primaryIcon = new ImageIcon(getClass().getResource(
				stringTable[50]));
		com.valdador.MindMapEdgeRenderer.secondaryIcon = new ImageIcon(getClass()
				.getResource(stringTable[49]));
		com.valdador.MindMapEdgeRenderer.tertiaryIcon = new ImageIcon(getClass()
				.getResource(stringTable[51]));
		com.valdador.MindMapEdgeRenderer.startIcon = new ImageIcon(getClass().getResource(
				stringTable[53]));
		com.valdador.MindMapEdgeRenderer.endIcon = new ImageIcon(getClass().getResource(
				stringTable[54]));
		
		com.valdador.MindMapEdgeRenderer.sourceIcon = new ImageIcon(getClass().getResource(
				stringTable[56]));
		com.valdador.MindMapEdgeRenderer.targetIcon = new ImageIcon(getClass().getResource(
				stringTable[52]));

		scrollPane = new JScrollPane(graph);
		scrollPane.getVerticalScrollBar().setBlockIncrement(100);
		scrollPane.getVerticalScrollBar().setUnitIncrement(10);
		scrollPane.getHorizontalScrollBar().setBlockIncrement(100);
		scrollPane.getHorizontalScrollBar().setUnitIncrement(10);

		InputMap im = scrollPane
				.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
				stringTable[55]);
		im = graph.getInputMap();
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
				stringTable[55]);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
				stringTable[55]);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane, stringTable[57].length() > 0 ? stringTable[57] : null);
		if (IMindMapMainFrame.incrementMode) {
			mode = ++m;
		}
	}

	public MindMapPanel(
			com.valdador.imindmap.classlibrary.MindMap mindMap,
			com.valdador.MindMapUI ui, MindMapUndoManager undoManager) {
		super();

		int m = mode;

		setLayout(new BorderLayout());

		this.mindMap = mindMap;
		this.mindMap.getOptions().setDirty(false);

		graph = createGraph();

		editNames = null;

		this.undoManager = undoManager;

		graph.setUI(ui);
		((com.valdador.MindMapUI) graph.getUI()).setMindMap(this.mindMap);
		((com.valdador.MindMapUI) graph.getUI()).setPanel(this);
		graph.setMarqueeHandler(initEdgeTools());
		graph.setMoveBelowZero(true);

		VertexView.renderer = new com.valdador.LayoutConstants();
		graph.getGraphLayoutCache()
				.setFactory(new CellViewFactory2(graph.getModel()));

		autoSize = false;
		setLargeHandles(GeneralSettings.isShowNotesFlag());
		applyGraphSettings();

		Rectangle2D bnds = mindMap.getBounds();

		int w = (int) bnds.getWidth();
		int h = (int) bnds.getHeight();

		if (w < 5800) {

			w = 5800;

			if (m != 0) {
				w += 250;
			}

		} else {
			w += 250;
		}

		if (h < 4100) {

			h = 4100;

			if (m != 0) {
				h += 250;
			}

		} else {
			h += 250;
		}

		graph.setPreferredSize(new Dimension(w, h));

		rebuildGraph();
	}

	public MindMapPanel(
			com.valdador.imindmap.classlibrary.MindMap mindMap,
			MindMapDesignerPanel designer) {

		this();

		int m = mode;

		this.mindMap = mindMap;
		this.designer = designer;

		sortTopics();

		autoSize = false;

		((com.valdador.MindMapUI) graph.getUI()).setMindMap(this.mindMap);
		((com.valdador.MindMapUI) graph.getUI()).setPanel(this);

		this.setPresenting(GeneralSettings.isCheckUpdates());
		this.setLargeHandles(GeneralSettings.isShowNotesFlag());

		applyGraphSettings();

		Rectangle2D bnds = mindMap.getBounds();

		int w = (int) bnds.getWidth();
		int h = (int) bnds.getHeight();

		if (w < 5800) {

			w = 5800;

			if (m != 0) {
				w += 250;
			}

		} else {
			w += 250;
		}

		if (h < 4100) {

			h = 4100;

			if (m != 0) {
				h += 250;
			}

		} else {
			h += 250;
		}

		graph.setPreferredSize(new Dimension(w, h));

		rebuildGraph();

		cutAction = new ClipboardAction(this,
				TransferHandler.getCutAction());
		copyAction = new ClipboardAction(this,
				TransferHandler.getCopyAction());
		action = new ClipboardAction(this,
				TransferHandler.getPasteAction());

		ToolTipManager.sharedInstance().registerComponent(graph);
		ToolTipManager.sharedInstance().setInitialDelay(1000);
		ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);

		// not scrolled here: the scroll needs the panel in its place, and who places it scrolls then
		
		createCellAttributes(mindMap.getCentralTopic().getPosition());

		this.clearSelection();
		this.installListeners();

	}

	public DesignerMenus getDesignerOptions() {
		return designerController;
	}

	public void setDesignerOptions(DesignerMenus designerPanel) {
		this.designerController = designerPanel;
	}

	public final void editSelection() {

		int m = mode;

		Object[] cells = GeneralUtils.filterByKind(graph.getSelectionCells(),
				new int[] { 100, 101, 106 });

		if (cells.length == 1) {

			Object cell = cells[0];

			if (com.valdador.AttributeUtils.isDialogCell(graph.getModel()
					.getAttributes(cell))) {

				CellDialog cd = CellDialog.create(
						designer.getMindMap(),
						designer.getMainFrame(),
						(DefaultGraphCell) cell,
						graph,
						false);

				cd.populate();

				cd.setVisible(true);

				if (m == 0) {
					return;
				}
			}

			com.valdador.imindmap.classlibrary.Topic topic = com.valdador.AttributeUtils
					.getTopic(((DefaultGraphCell) cell).getAttributes());

			if (topic.isTextCell()) {

				if (getGraphView().isEditing()) {
					return;
				}

				com.valdador.ResizableCell view = (com.valdador.ResizableCell) GeneralUtils.findCellView(
						graph, topic.getCellView());

				if (topic.getCellView().getBounds().getWidth() < topic
						.getCellView().getMaxWidth()) {
					((com.valdador.MindMapUI) graph.getUI()).updateCellView(topic, view);
				}

				getGraphView().startEditingAtCell(cell);

				if (m == 0) {
					return;
				}
			}

			com.valdador.InputMethodTextField itf;

			if (!getGraphView().isEditing()) {
				getGraphView().startEditingAtCell(cell);
				itf = ((com.valdador.TextCellEditor) ((com.valdador.MindMapUI) getGraphView()
						.getUI()).getTextEditor()).textField;
				itf.updateImeState();

				if (m != 0) {
					itf = ((com.valdador.TextCellEditor) ((com.valdador.MindMapUI) getGraphView()
							.getUI()).getTextEditor()).textField;
				}
			} else {
				itf = ((com.valdador.TextCellEditor) ((com.valdador.MindMapUI) getGraphView()
						.getUI()).getTextEditor()).textField;
			}

			itf.setCaretPosition(itf.getText().length());
			itf.setSelectionStart(0);
			itf.setSelectionEnd(itf.getText().length());

		}
	}


    public void showIntro() {
        List nodes = new LinkedList();
        // The element is built only for a single non-root node. It takes that node's links and its
        // direct children, and is inserted as one fixed group cell that cannot be selected, moved
        // or edited.
        if (hasSingleNodeSelected(nodes)) {
            MindMapElement to = new MindMapElement(mindMap);
            to.initialize();
            for (GMObject link : (List<GMObject>) nodes) {
                link.addTo(to);
            }
            for (Topic n : (List<Topic>) nodes) {
                try {
                    // A failure while adding one node's children is reported and skipped, so the
                    // group cell is still inserted with whatever was added.
                    for (Object o : n.getChildren()) {
                        ((Topic) o).addTo(to);
                    }
                } catch (Exception e) {
                    GeneralUtils.reportError(e);
                }
            }
            BaseCell cell = new BaseCell((MindMapGraph) graph);

            cell.setUserObject(to);
            Set map = GeneralUtils.findCells(graph, to.getTopics());
            AttributeMap attrs = new AttributeMap();
            AttributeUtils.setGroupCells(attrs, map);
            AttributeUtils.setFillColor(attrs, new Color(186, 248, 255));
            AttributeUtils.setBorderColor(attrs, new Color(0, 0, 0));
            GraphConstants.setEditable(attrs, false);
            GraphConstants.setSelectable(attrs, false);
            GraphConstants.setMoveable(attrs, false);

            Map at = new AttributeMap();
            at.put(cell, attrs);
            graph.getGraphLayoutCache().insert(new Object[]{cell}, at, null, null);
        }

        // The dialog is modal, so the intro flag is cleared only after the user closes it. If
        // building the dialog throws, the flag stays set and the intro is offered again next time.
        if (GeneralSettings.isShowIntro() && !FeatureFlags.isEnabled(63)) {
            List<DisplayItem> list = new ArrayList();
            try {
                list.add(new DisplayItem(Messages.getString(STRINGS[97])));
                list.add(new DisplayItem(Messages.getString(STRINGS[104])));
                list.add(new DisplayItem(Messages.getString(STRINGS[100])));
                list.add(new DisplayItem(new ImageIcon(getClass().getResource(STRINGS[96]))));
                list.add(new DisplayItem(Messages.getString(STRINGS[102])));
                list.add(new DisplayItem(new ImageIcon(getClass().getResource(STRINGS[101]))));
                list.add(new DisplayItem(Messages.getString(STRINGS[103])));
                InfoDialog dlg = new InfoDialog(null, Messages.getString(STRINGS[98]),
                        true, list);
                dlg.setLocationRelativeTo(this);
                dlg.setVisible(true);
                GeneralSettings.setShowIntro(false);
            } catch (Exception e) {
                GeneralUtils.reportError(e, STRINGS[99]);
            }
        }
    }

    public void foldSelected() {
        if (graph.getSelectionCell() instanceof DefaultGraphCell) {
            Object[] cells = graph.getSelectionCells();
            for (int i = 0; i < cells.length; i++) {
                Topic node = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i]));
                if (node != null && node.isGrouped()) {
                    removeNode(node.getRootElement());
                }
            }
        }
    }

    public void removeNode(MindMapElement element) {
        // The bounds are taken before the element is detached and its cell removed, so the area it
        // vacated is repainted.
        Rectangle2D dirty = element.getShape().getBounds();
        element.detachAll();
        graph.getGraphLayoutCache().remove(new Object[]{GeneralUtils.findCell(graph, element)});
        graph.addOffscreenDirty(dirty);
    }

    public void detachSelected() {
        List nodes = new ArrayList();
        // Keyed by topic, so a topic is handled once even if it is selected twice.
        Map nodeToGraphNodeMap = new HashMap();
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                Topic n = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i]));
                nodeToGraphNodeMap.put(n, (DefaultGraphCell) cells[i]);
            }
        }
        if (nodeToGraphNodeMap.size() > 0) {
            for (Iterator iter = nodeToGraphNodeMap.keySet().iterator(); iter.hasNext(); ) {
                Topic n = (Topic) iter.next();
                if (n.isGrouped()) {
                    Rectangle2D dirty = n.getElement().getShape().getBounds();
                    MindMapElement to = n.getRootElement();
                    // An element left with no topics is removed as a whole instead of
                    // re-highlighted.
                    if (to.getTopicCount() == 0) {
                        removeNode(to);
                        continue;
                    }
                    Set highlight = to.getHighlight();
                    // The old bounds are marked dirty and the old highlight removed before the
                    // highlight is rebuilt from the remaining topics. Otherwise the stale
                    // highlight would stay painted.
                    graph.addOffscreenDirty(dirty);
                    ((MindMapGraph) graph).removeHighlight(highlight);
                    highlight.remove(nodeToGraphNodeMap.get(n));
                    to.setHighlight(((MindMapGraph) graph).addHighlight(GeneralUtils.findCells(graph, to.getTopics())));
                }
            }
        }
    }

    public void showSelectedItems()
    {
        List snodes = new ArrayList();
        if (isOnlyNodesSelected(snodes, null, null)) {
            ViewController vc = new ViewController(designer.getMainFrame(), snodes);
            vc.setVisible(true);
        }
    }

    /**
     * Fills the caller's list as a side effect, even when it returns false. If null is passed, a
     * local list is used and the caller sees nothing. It returns true only for exactly one
     * selected node that is not the root.
     */
    public boolean hasSingleNodeSelected(List<Topic> nodes) {
        if (nodes == null) nodes = new LinkedList();
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                nodes.add(AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i])));
            }
        }
        if (nodes.size() > 1) return false;
        if (nodes.isEmpty()) return false;
        if (nodes.get(0).isRoot()) return false;

        return true;
    }

    /**
     * True when at least one selected object is grouped, whatever else is selected.
     */
    public boolean collectSelectedNodes(List nodes, List primary, List all) {
        if (nodes == null) nodes = new ArrayList();
        if (primary == null) primary = new ArrayList();
        if (all == null) all = new ArrayList();

        fillSelection(nodes, primary, all);

        return nodes.size() > 0;
    }

    /**
     * True only when the selection has at least one grouped object and no ungrouped one.
     */
    public boolean isOnlyNodesSelected(List nodes, List primary, List all) {
        if (nodes == null) nodes = new ArrayList();
        if (primary == null) primary = new ArrayList();
        if (all == null) all = new ArrayList();

        fillSelection(nodes, primary, all);

        return primary.size() == 0 && nodes.size() > 0;
    }

    /**
     * Every selected topic, link and type 103/104 object goes into all. Ungrouped objects then go
     * to primary, and grouped ones contribute their element to nodes. A grouped object with no
     * element appears only in all. Several topics in one element add that element more than once.
     * Every collected object must be a GMObject or the cast fails.
     */
    public void fillSelection(List nodes, List primary, List all) {
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                all.add(AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i])));
            } else if (GeneralUtils.isCellType(cells[i], 106)) {
                all.add(AttributeUtils.getLink(graph.getModel().getAttributes(cells[i])));
            } else if (GeneralUtils.isCellOfTypes(cells[i], new int[]{103, 104})) {
                all.add(((DefaultMutableTreeNode) cells[i]).getUserObject());
            }
        }

        for (Iterator iter = all.iterator(); iter.hasNext();) {
            GMObject gObj = (GMObject) iter.next();
            if (!gObj.isGrouped()) {
                primary.add(gObj);
                continue;
            }
            MindMapElement element = gObj.getElement();
            if (element == null) continue;
            nodes.add(element);
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent arg0) {
    }

    public void keyPressed(KeyEvent e) {
        // deleteAction is called with a null event, so it must be set through setDeleteAction
        // first and must not read the event.
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            deleteAction.actionPerformed(null);
        }
    }

    protected void installListeners() {
        graph.addGraphSelectionListener(designer.getMainFrame().menuFactory);
        // added last, so it is told first: the menus then read the new selection from the map
        graph.addGraphSelectionListener(new GraphSelectionSync(this));
        graph.addKeyListener(new KeyHandler(this, graph));
        graph.addMouseListener(new MindMapMouseHandler(this));
        graph.getModel().addGraphModelListener(new GraphChangeListener(this));
    }

    public void applyGraphSettings() {
        graph.putClientProperty(STRINGS[67], GeneralSettings.isAutoSave());
        graph.putClientProperty(STRINGS[66], true);
        graph.putClientProperty(STRINGS[61], true);
        graph.putClientProperty(STRINGS[62], true);
        graph.putClientProperty(STRINGS[65], true);
        graph.putClientProperty(STRINGS[63], true);
        Boolean debugMode = GeneralSettings.isDebugMode();
        graph.putClientProperty(STRINGS[60], debugMode);

        ((MindMapGraph) graph).setHorizontalGap(mindMap.getHorizontalGap());
        ((MindMapGraph) graph).setVerticalGap(mindMap.getVerticalGap());
        ((MindMapGraph) graph).setIndent(mindMap.getIndent());

        graph.setBackground(mindMap.getBackgroundColor());
        graph.setLockedHandleColor(graph.getHandleColor());

        // These BasicGraphUI limits are static and apply to every JGraph in the process, not just
        // this one.
        BasicGraphUI.MAXCELLS = 1000;
        BasicGraphUI.MAXHANDLES = 1000;
        setEditMode(2);

        // With focus traversal disabled, Tab reaches the graph's key listeners instead of moving
        // focus.
        graph.setFocusTraversalKeysEnabled(false);
    }

    public void setReadOnly(boolean readOnly) {
        // Read-only is kept in the busy flag.
        this.busy = readOnly;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public void setPresenting(boolean presenting) {
        locked = presenting;
        if (locked) {
            // GraphTool.tolerance is static and shared: 30 while presenting, 50 otherwise.
            GraphTool.tolerance = 30.0;
            if (FeatureFlags.isEnabled(35)) {
                try {
                    Runtime.getRuntime().exec(GeneralSettings.getStringC() + GeneralSettings.getStringB());
                } catch (IOException ioe) {
                    GeneralUtils.reportError(ioe);
                }
            }
        } else {
            GraphTool.tolerance = 50.0;
        }
    }

    public void setLargeHandles(boolean large) {
        largeHandles = large;
        // originDim sets the new square size of each type 102 cell, kept centred on its old
        // centre. For example, large handles with centre (200,120) give bounds (175,95,50,50).
        // Both sizes are even, so the integer halving is exact.
        int originDim = 0;
        if (largeHandles) {
            graph.setHandleSize(9);
            // LayoutConstants fields are static, so this also changes the sizing for every other
            // panel in the process.
            LayoutConstants.anchorSize = 20;
            LayoutConstants.newNodeWidth = 50;
            LayoutConstants.marginWidth = 10;
            LayoutConstants.charWidth = 10;
            originDim = 50;
        } else {
            graph.setHandleSize(5);
            LayoutConstants.anchorSize = 10;
            LayoutConstants.newNodeWidth = 30;
            LayoutConstants.marginWidth = 6;
            LayoutConstants.charWidth = 6;
            originDim = 30;
        }

        Map at = new AttributeMap();
        Object[] cellArray = graph.getRoots();
        for (int i = 0; i < cellArray.length; i++) {
            if (GeneralUtils.isCellType(cellArray[i], 102)) {
                Rectangle2D r = GraphConstants.getBounds(
                        graph.getModel().getAttributes(cellArray[i]));
                int x = (int) r.getCenterX();
                int y = (int) r.getCenterY();
                Rectangle2D.Double bounds = new Rectangle2D.Double(
                        x - originDim / 2, y - originDim / 2,
                        originDim, originDim);
                AttributeMap attrs = new AttributeMap();
                GraphConstants.setBounds(attrs, bounds);
                at.put(cellArray[i], attrs);
            }
        }
        graph.getGraphLayoutCache().edit(at);
    }

    public void setDeleteAction(Action deleteAction) {
        this.deleteAction = deleteAction;
    }

    public void setExtraAction(Action action) {
        this.action = action;
    }

    public boolean isPresenting() {
        return locked;
    }

    public void showPopupAt(Object cell, Point2D pt) {
        if (GeneralUtils.isCellType(cell, 100)) {
            designer.getMainFrame().menuFactory.createMainPopup().show(graph, (int) pt.getX(), (int) pt.getY());
        }
    }

    private void adjustLevel(Object[] cells, boolean increase) {
        int delta = 1;
        if (!increase) delta = -1;
        Map cMap = new HashMap();
        for (int k = 0; k < cells.length; k++) {
            // Every cell must be a DefaultMutableTreeNode. Only Level2 user objects change, and
            // each changes by exactly one step. The model object is updated directly, and the same
            // level is also sent through the layout cache so the view and the undo history follow.
            Object userObject = ((DefaultMutableTreeNode) cells[k]).getUserObject();
            if (userObject instanceof Level2) {
                Level2 level = (Level2) userObject;
                level.setLevel(level.getLevel() + delta);
                AttributeMap attrs = new AttributeMap();
                AttributeUtils.setLevel(attrs, level.getLevel());
                cMap.put(cells[k], attrs);
            }
        }
        // An empty edit is skipped when no cell held a Level2.
        if (cMap.size() > 0) {
            graph.getGraphLayoutCache().edit(cMap);
        }
    }

    public void decreaseLevel(Object[] cells) {
        adjustLevel(cells, false);
    }

    public void decreaseSelectedLevel() {
        Object[] cells = graph.getSelectionCells();
        decreaseLevel(GeneralUtils.filterCellsOfTypes(cells, new int[]{103, 104}));
    }

    public void increaseLevel(Object[] cells) {
        adjustLevel(cells, true);
    }

    public void increaseSelectedLevel() {
        Object[] cells = graph.getSelectionCells();
        increaseLevel(GeneralUtils.filterCellsOfTypes(cells, new int[]{103, 104}));
    }

    public void clearSelection() {
        graph.setSelectionCells(new Object[0]);
    }

    public void selectAll() {
        Object[] cells = graph.getRoots();
        graph.setSelectionCells(cells);
    }

    public void pickColor() {
        // A null colour falls back to black.
        Color newCol = designer.getMainFrame().menuFactory.getColor();
        if (newCol != null) {
            applyColor(newCol);
        } else {
            applyColor(Color.BLACK);
        }
    }

    public void applyDefaultColor() {
        applyColor(GeneralConstants.DEFAULT_COLOR);
    }

    public void applyThemeColor() {
        Color newCol = null;
        if (mindMap.usesAlternateTheme()) {
            newCol = GeneralSettings.getColor(mindMap.getAlternateTheme());
        } else {
            newCol = GeneralSettings.getColor(mindMap.getTheme());
        }
        // A theme with no stored colour falls back to black.
        if (newCol != null) {
            applyColor(newCol);
        } else {
            applyColor(Color.BLACK);
        }
    }

    public void applyColor(Color col) {
        // This changes only the two template edges used for new lines, not existing cells. Text
        // takes the line colour only when the map colours text by line; otherwise it takes the
        // map's text colour.
        AttributeMap primaryMap = primaryEdge.getAttributes();
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        if (mindMap.isTextColoredByLine()) {
            GraphConstants.setForeground(primaryMap, col);
            GraphConstants.setForeground(secondaryMap, col);
        } else {
            GraphConstants.setForeground(primaryMap, mindMap.getTextColor());
            GraphConstants.setForeground(secondaryMap, mindMap.getTextColor());
        }
        GraphConstants.setBackground(primaryMap, col);
        GraphConstants.setBackground(secondaryMap, col);
        GraphConstants.setLineColor(primaryMap, col);
        GraphConstants.setLineColor(secondaryMap, col);
    }

    public void setTextColor(Color col) {
        AttributeMap primaryMap = primaryEdge.getAttributes();
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        GraphConstants.setForeground(primaryMap, col);
        GraphConstants.setForeground(secondaryMap, col);
    }

    public void setLinePattern(float[] values) {
        GraphConstants.setDashPattern(secondaryEdge.getAttributes(), values);
    }

    public void setSelectedLinePattern(float[] values) {
        Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 106);
        // One attribute map is shared by all selected links. The offset is reset to 0 so each dash
        // pattern starts at the beginning of its line.
        AttributeMap attrs = new AttributeMap();
        GraphConstants.setDashPattern(attrs, values);
        GraphConstants.setDashOffset(attrs, 0f);
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            cellAttrs.put(cells[i], attrs);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }

    public void setStartArrow(boolean visible) {
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        if (visible) {
            // Line begin 1 shows the start arrow and 0 hides it.
            GraphConstants.setLineBegin(secondaryMap, 1);
        } else {
            GraphConstants.setLineBegin(secondaryMap, 0);
        }
    }

    public void setSelectedStartArrow(boolean visible) {
        Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 106);
        AttributeMap attrs = new AttributeMap();
        if (visible) {
            GraphConstants.setLineBegin(attrs, 1);
        } else {
            GraphConstants.setLineBegin(attrs, 0);
        }
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            cellAttrs.put(cells[i], attrs);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }

    public void resetNodeColors() {
        Object[] cells = GeneralUtils.filterCells(graph.getRoots(), 100);
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            // Each cell gets its own map because, when text follows the line, its foreground comes
            // from that cell's own line colour.
            Hashtable<Object, Object> hash = new Hashtable<Object, Object>();
            AttributeMap attrs = graph.getModel().getAttributes(cells[i]);
            if (mindMap.isTextColoredByLine()) {
                GraphConstants.setForeground(hash, GraphConstants.getLineColor(attrs));
            } else {
                GraphConstants.setForeground(hash, mindMap.getTextColor());
            }
            cellAttrs.put(cells[i], hash);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }



	public CellGroup renderImage(boolean background, int width) {
		String[] stringtable = stringTable;

		graph.releaseOffscreenResources();
		graph.getModel();
		Rectangle2D bounds = ((MindMapGraph) graph).getHighlightBounds();
		DirectColorModel cm = (DirectColorModel) ColorModel.getRGBdefault();
		if (width == -1) {
			width = (int) (bounds.getWidth() + 200);
		}
		// Padding of 200 (100 on each side) is part of the full width, so the default width of -1
		// gives a ratio of exactly 1; e.g. bounds 800 wide and width 504 gives 504 / 1000 = 0.504.
		float ratio = width / ((float) bounds.getWidth() + 200);
		// Ratios within 2% of full size are snapped to 1 so a near-native export is drawn
		// unscaled.
		if (ratio > 0.98F) {
			ratio = 1;
		}

		// Origin and size include the 100-pixel margin before scaling; the int casts truncate, so
		// scaled sizes can lose up to a pixel.
		int x = (int) bounds.getX() - 100;
		int y = (int) bounds.getY() - 100;
		int dw = (int) bounds.getWidth() + 200;
		int dh = (int) bounds.getHeight() + 200;
		x *= ratio;
		y *= ratio;
		dw *= ratio;
		dh *= ratio;

		// Packs one ARGB pixel per int using the masks of the default RGB color model, so the
		// buffer matches cm.
		SinglePixelPackedSampleModel sm = new SinglePixelPackedSampleModel(DataBuffer.TYPE_INT, dw, dh, new int[] {
				cm.getRedMask(), cm.getGreenMask(), cm.getBlueMask(), cm.getAlphaMask() });
		CellGroup image = null;
		try {
			image = new CellGroup(cm, sm, 128, 128);
		} catch (IOException e) {
			Logger.getLogger(MindMapPanel.class.getName()).log(Level.SEVERE, null, e);
		}

		// If the CellGroup constructor threw, image is still null here and this call throws.
		Graphics2D g2 = image.createGraphics();

		g2.setColor(new Color(graph.getBackground().getRGB()));

		g2.fillRect(0, 0, dw, dh);
		// Translate comes before scale, so x and y are already in scaled pixels while later
		// drawing uses graph coordinates.
		g2.translate(-x, -y);
		g2.scale(ratio, ratio);

		// Selection state and this client property are cleared so handles and highlights are not
		// painted into the image, then put back right after painting.
		Object isSelectable = graph.getClientProperty(stringtable[64]);
		Object[] selection = graph.getSelectionCells();
		graph.putClientProperty(stringtable[64], null);
		graph.setSelectionCells(new Object[0]);

		// paint with the general settings, then restore the graph's own properties
		Boolean rounded = (Boolean) graph.getClientProperty(stringtable[66]);
		Boolean nodeAlpha = (Boolean) graph.getClientProperty(stringtable[61]);
		Boolean boldFontS = (Boolean) graph.getClientProperty(stringtable[62]);
		Boolean autoSize = (Boolean) graph.getClientProperty(stringtable[65]);
		Boolean gradient = (Boolean) graph.getClientProperty(stringtable[63]);
		Boolean shadow = GeneralSettings.isShadowEnabled();
		graph.putClientProperty(stringtable[66], shadow);
		Boolean bev = GeneralSettings.isBevelEnabled();
		graph.putClientProperty(stringtable[61], bev);

		Boolean bold = GeneralSettings.isBoldEnabled();
		graph.putClientProperty(stringtable[62], bold);
		// Bevel setting also drives these two properties during export, not their own general
		// settings.
		graph.putClientProperty(stringtable[63], bev);
		graph.putClientProperty(stringtable[65], bev);
		MindMapUI mindMapUi = ((MindMapUI) graph.getUI());

		mindMapUi.paintGraph(g2);
		// Restored after painting regardless of the background option, so the live view is back to
		// its prior state before the logo is drawn.
		graph.putClientProperty(stringtable[64], isSelectable);
		graph.setSelectionCells(selection);

		graph.putClientProperty(stringtable[66], rounded);
		graph.putClientProperty(stringtable[61], nodeAlpha);
		graph.putClientProperty(stringtable[63], gradient);
		graph.putClientProperty(stringtable[62], boldFontS);
		graph.putClientProperty(stringtable[65], autoSize);
		// the logo's resource name is hidden (empty): with no such resource the logo is left out
		if (background && getClass().getResource(Messages.getString(stringtable[88])) != null) {
			try {
				// read the image from a resource
				BufferedImage img;
				img = ImageIO.read(getClass().getResource(
						Messages.getString(stringtable[88])));

				// Logo width is 20% of the requested width with its height kept in proportion;
				// e.g. width 1000 gives 200 wide and a 400x100 source becomes 200x50.
				int imageWidth = (int) (width * 0.2F);
				double imagefactor = (double) imageWidth / img.getWidth();
				int imageheight = (int) (img.getHeight() * imagefactor);

				Image scaleImage = img.getScaledInstance(imageWidth,
						imageheight, Image.SCALE_SMOOTH);
				new BufferedImage(imageWidth,
						imageheight, BufferedImage.TYPE_INT_RGB);

				// Draws the logo so its bottom edge sits on the top of the highlight bounds,
				// inside the 100-pixel margin.
				g2.translate(bounds.getX(), bounds.getY() - imageheight);
				g2.drawImage(scaleImage, 0, 0, null);
				// Undoes only the bounds offset; the imageheight offset stays in g2, which is
				// disposed right after.
				g2.translate(-bounds.getX(), -bounds.getY());
			}
			catch (IOException e) {
				GeneralUtils.reportError(e);
			}
		}
		g2.dispose();
		return image;
	}

	/**
	 * Export runs on a new thread; the main window stays in the exporting state until the task
	 * changes it.
	 */
	public void exportImageInBackground(File chooseFile, String ftype,
			int	imageQuality)
	{
		IMindMapMainFrame designerMainWindow = this.designer.getMainWindow();
		designerMainWindow.setState(MainFrameState.EXPORTING);
		Thread imageWriterThread = new Thread(new ImageExportTask(this, imageQuality, chooseFile, ftype, designerMainWindow));
		imageWriterThread.start();
	}


	/**
	 * With mode 0 only the first matching format branch writes; otherwise a later branch writes
	 * the same file again, ending with JPEG.
	 */
	void writeImage(File chooseFile, String ftype, RenderedImage image)
	{
		String[] stringtable = stringTable;
		int modeInt = mode;

		FileOutputStream out;
		try
		{
			// stringtable entries are regular expressions matched against the lower-cased format
			// name.
			if (ftype.toLowerCase().matches(stringtable[37]))
			{
				ImageIO.write(image, ftype, chooseFile);
				if (modeInt == 0) {
					return;
				}
			}
			if (ftype.toLowerCase().matches(stringtable[59]))
			{
				BitmapWriter bwriter = new BitmapWriter(new RenderedImageAdapter(image));
				out = new FileOutputStream(chooseFile);
				BufferedOutputStream bos = new BufferedOutputStream(out);
				bwriter.writeTo(bos);
				// Closing the buffered stream also closes the file stream under it.
				bos.close();
				if (modeInt == 0) {
					return;
				}
			}
			JpegEncoder jpegenc = new JpegEncoder(new RenderedImageAdapter(image));
			out = new FileOutputStream(chooseFile);
			BufferedOutputStream bos = new BufferedOutputStream(out);
			jpegenc.write(bos);
			bos.close();
		}
		catch (IOException ex)
		{
			logger.log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Style properties are read on the calling thread before the export thread starts, so later
	 * changes in the UI do not affect this export.
	 */
	public void exportStyledInBackground(File chooseFile, int imageType)
	{
		IMindMapMainFrame designerMainWindow = this.designer.getMainWindow();
		designerMainWindow.setState(MainFrameState.EXPORTING);

		Boolean shadow = (Boolean) graph.getClientProperty(stringTable[66]);
		Boolean bevel = (Boolean) graph.getClientProperty(stringTable[61]);
		Boolean bold = (Boolean) graph.getClientProperty(stringTable[62]);
		Boolean autoSize = (Boolean) graph.getClientProperty(stringTable[65]);
		Boolean gradient = (Boolean) graph.getClientProperty(stringTable[63]);

		Thread imageWriterThread = new Thread(new ImageLoadTask(this, shadow, bevel, bold, autoSize, gradient, chooseFile, imageType, designerMainWindow));

		imageWriterThread.start();
	}

	/**
	 * Graph mode is switched to 3 while rendering and set back to the saved value afterwards, also
	 * when writing fails with an IOException.
	 */
	public ScaledExport exportScaledImage(File chooseFile, String ftype,
			int width, boolean insertTable) {
		int m = ((MindMapGraph) graph).getMode();
		((MindMapGraph) graph).setMode(3);
		ScaledExport export = new ScaledExport(mindMap, graph);
		CellGroup image;
		try {
			if (width == -1) {
				image = renderImage(true, -1);
				export.setScale(1.0);
				// For width -1 with a non-zero mode, the render is done again with width -1,
				// replacing the full-size image, and the scale becomes -1 divided by the roots'
				// width.
				if (mode != 0) {
					image = renderImage(true, width);
					Rectangle2D bbc = graph.getCellBounds(graph.getRoots());
					// Scale relates the requested width to the cell bounds without the 200 margin,
					// so it is a little larger than the ratio used by renderImage.
					double d = width / bbc.getWidth();
					export.setScale(d);
				}
			}
			else {
				image = renderImage(true, width);
				Rectangle2D bbc = graph.getCellBounds(graph.getRoots());
				double d = width / bbc.getWidth();
				export.setScale(d);
			}
			// Only the ImageIO writer is used here, so ftype must name a format ImageIO can write.
			ImageIO.write(image, ftype, chooseFile);
		}
		catch (IOException e) {
			GeneralUtils.reportError(e);
		}
		((MindMapGraph) graph).setMode(m);
		return export;
	}

	// ////////////////////////Handle Cell formatting ///////////////////////////
	public void setCellColor(Color color)
	{
		int modeInt = mode;

		Map changed = new AttributeMap();
		Object[] lc = getGraph().getSelectionCells();
		// With more than one cell selected, each topic gets the color without asking for its
		// scope.
		boolean continueEdit = lc.length > 1;
		// with a non-zero mode the first cell is handled before the bounds check
		for (int i = 0; i < lc.length || (i == 0 && modeInt != 0); i++)
		{
			if (lc[i] == null)
			{
				continue;
			}
			if (GeneralUtils.isCellType(lc[i], 100))
			{
				Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(lc[i]));
				if (topic == null)
				{
					continue;
				}
				if (continueEdit)
				{
					applyColorRecursive(lc[i], color, changed, false);
					if (modeInt == 0)
					{
						continue;
					}
				}
				// Only custom topics ask for a scope; 4 colors the topic and its connected cells,
				// 2 colors the topic alone, any other choice skips the topic.
				int choice = (topic.isCustom()) ? EditModes.askColorScope(this) : 2;
				if (choice == 4)
				{
					applyColorRecursive(lc[i], color, changed, true);
					if (modeInt == 0)
					{
						continue;
					}
				}
				if (choice != 2)
				{
					continue;
				}
				applyColorRecursive(lc[i], color, changed, false);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(lc[i], 106))
			{
				AttributeMap map = new AttributeMap();
				if (mindMap.isTextColorable())
				{
					GraphConstants.setForeground(map, color);
				}
				GraphConstants.setBackground(map, color);
				GraphConstants.setLineColor(map, color);
				changed.put(lc[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (!GeneralUtils.isCellType(lc[i], 101))
			{
				GeneralUtils.isCellType(lc[i], 104);
			}
		}
		// All changes are applied in one layout-cache edit, so the whole recolor is a single step.
		graph.getGraphLayoutCache().edit(changed);
	}

	public void setTextColor2(Color color)
	{
		int modeInt = mode;

		Map changed = new AttributeMap();
		Object[] selection = getGraph().getSelectionCells();
		boolean continueEdit = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null)
			{
				continue;
			}
			if (GeneralUtils.isCellType(selection[i], 100))
			{
				Topic xc = AttributeUtils.getTopic(graph.getModel().getAttributes(selection[i]));
				if (xc == null)
				{
					continue;
				}
				// the topic of the branch takes the colour, as the central topic does below
				xc.setTextColor(color);
				applyTextColorRecursive(selection[i], color, changed, false);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 106))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				changed.put(selection[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 101))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				// Changing the Topic here also changes the cell's stored model object before the
				// edit is applied.
				Topic top = AttributeUtils.getTopic(((DefaultGraphCell) selection[i]).getAttributes());
				top.setTextColor(color);
				String label = GeneralUtils.createLabel(top);
				AttributeUtils.applyAttributes(map, top.getAttributeMap());
				GraphConstants.setValue(map, label);
				changed.put(selection[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 104))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				changed.put(selection[i], map);
			}
		}
		graph.getGraphLayoutCache().edit(changed);
	}

	/**
	 * When cont is true, walks the edges at the cell's target port and recolors each cell found,
	 * except the cell itself; a cycle among those cells would recurse without end.
	 */
	private void applyColorRecursive(Object cell, Color color, Map map, boolean cont)
	{
		int modeInt = mode;

		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeMap nodeattrs;
			if (map.containsKey(cell))
			{
				nodeattrs = (AttributeMap) map.get(cell);
				// With a non-zero mode, attributes already gathered for this cell are replaced
				// instead of added to.
				if (modeInt != 0)
				{
					nodeattrs = new AttributeMap();
				}
			}
			else
			{
				nodeattrs = new AttributeMap();
			}
			if (mindMap.isTextColorable())
			{
				GraphConstants.setForeground(nodeattrs, color);
			}
			GraphConstants.setBackground(nodeattrs, color);
			GraphConstants.setLineColor(nodeattrs, color);
			map.put(cell, nodeattrs);
			if (cont)
			{
				Iterator ec = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				// With a non-zero mode the first next() runs without a hasNext() check and throws
				// on an empty edge list.
				while (skipCheck || ec.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) ec.next();
					if (next != cell)
					{
						applyColorRecursive(next, color, map, cont);
					}
				}
			}
		}
	}

	private void applyTextColorRecursive(Object cell, Color color, Map map, boolean cont)
	{
		int modeInt = mode;

		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeMap nodeattrs;
			if (map.containsKey(cell))
			{
				nodeattrs = (AttributeMap) map.get(cell);
				if (modeInt != 0)
				{
					nodeattrs = new AttributeMap();
				}
			}
			else
			{
				nodeattrs = new AttributeMap();
			}
			GraphConstants.setForeground(nodeattrs, color);
			map.put(cell, nodeattrs);
			if (cont)
			{
				Iterator edges = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				while (skipCheck || edges.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) edges.next();
					if (next != cell)
					{
						// Connected cells get the full color, background and line included, not
						// just the text color.
						applyColorRecursive(next, color, map, cont);
					}
				}
			}
		}
	}

	public void setFontFamily(String fontFamily)
	{
		// Family and size changes reuse the primary edge's current font for the parts not being
		// changed.
		Font edgeFont1 = GraphConstants.getFont(this.primaryEdge.getAttributes());
		setDefaultFont(new Font(fontFamily, edgeFont1.getStyle(), edgeFont1.getSize()));
	}

	public void setFontSize(int fontSize)
	{
		Font edgeFont1 = GraphConstants.getFont(this.primaryEdge.getAttributes());
		setDefaultFont(new Font(edgeFont1.getFamily(), edgeFont1.getStyle(), fontSize));
	}

	public void setDefaultFont(Font font)
	{
		GraphConstants.setFont(this.primaryEdge.getAttributes(), font);
		GraphConstants.setFont(this.secondaryEdge.getAttributes(), font);
	}

	public void setSelectionFontFamily(String fontFamilyName)
	{
		int modeInt = mode;

		Map attrs = new AttributeMap();
		Object[] selection = getGraph().getSelectionCells();
		GraphModel model = graph.getModel();
		boolean allcells = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;

			Font orgFont = GraphConstants.getFont(model.getAttributes(selection[i]));
			Font font = new Font(fontFamilyName, orgFont.getStyle(), orgFont.getSize());
			applyFontToCellWithEdges(font, selection[i], attrs, allcells);
		}
		// Edits only when something was gathered; the other font setters edit even with an empty
		// map.
		if (attrs.size() > 0) {
			graph.getGraphLayoutCache().edit(attrs);
		}
	}

	public void setSelectionFontSize(int fontSize)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] selection = getGraph().getSelectionCells();
		GraphModel model = graph.getModel();

		boolean allcells = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;

			Font orgFont = GraphConstants.getFont(model.getAttributes(selection[i]));
			Font font = new Font(orgFont.getFamily(), orgFont.getStyle(), fontSize);
			applyFontToCellWithEdges(font, selection[i], attrs, allcells);
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void setSelectionFont(Font fontFamilyName, boolean noLinks)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] selection = getGraph().getSelectionCells();
		// When noLinks is false, no scope is asked and connected cells are not updated.
		boolean allcells = selection.length > 1 || !noLinks;

		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;
			applyFontToCellWithEdges(fontFamilyName, selection[i], attrs, allcells);
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void applyFontToCell(Font font, Object cell, Map map)
	{
		int modeInt = mode;

		AttributeMap nodeAttrs = new AttributeMap();
		if (GeneralUtils.isAnyCellType(cell, new int[] { 100, 101, 104, 106 }))
		{
			GraphConstants.setFont(nodeAttrs, font);
		}
		if (GeneralUtils.isCellType(cell, 100))
		{
			// Inset is half the font size, at most 10; e.g. size 14 gives 7 and size 30 gives 10.
			AttributeUtils.setInset(nodeAttrs, Math.min(10, font.getSize() / 2));
			Topic xc = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
			if (xc != null)
			{
				Iterator edges = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				while (skipCheck || edges.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) edges.next();
					if (next != cell)
					{
						applyFontToCell(font, next, map);
					}
				}
			}
		}
		if (GeneralUtils.isCellType(cell, 101))
		{
			Topic top = AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes());
			top.setFont(font);
			String label = GeneralUtils.createLabel(top);
			AttributeUtils.applyAttributes(nodeAttrs, top.getAttributeMap());
			GraphConstants.setValue(nodeAttrs, label);
		}

		map.put(cell, nodeAttrs);
	}

	public void applyFontToCellWithEdges(Font font, Object cell, Map map, boolean allcells)
	{
		int modeInt = mode;

		AttributeMap nodeAttrs = new AttributeMap();
		if (GeneralUtils.isAnyCellType(cell, new int[] { 100, 101, 104, 106 }))
		{
			GraphConstants.setFont(nodeAttrs, font);
		}
		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeUtils.setInset(nodeAttrs, Math.min(10, font.getSize() / 2));
			Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
			if (topic != null && !allcells) {
				int choice = 2;
				if (topic.isCustom()) {
					choice = EditModes.askFontScope(this);
				}
				// A choice of -1 throws away every change gathered so far, cells from earlier in
				// the selection included, and the caller still applies the empty map.
				if (choice == -1)
				{
					map.clear();
					return;
				}
				if (choice == 4)
				{
					Iterator ec = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
					boolean skipCheck = modeInt != 0;
					while (skipCheck || ec.hasNext())
					{
						skipCheck = false;
						DebugFlags next = (DebugFlags) ec.next();
						if (next != cell)
						{
							applyFontToCell(font, next, map);
						}
					}
				}
			}
			// the topic of the branch takes the font, as the central topic does below
			if (topic != null) {
				topic.setFont(font);
			}
		}
		if (GeneralUtils.isCellType(cell, 101))
		{
			Topic top = AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes());
			top.setFont(font);
			String label = GeneralUtils.createLabel(top);
			AttributeUtils.applyAttributes(nodeAttrs, top.getAttributeMap());
			GraphConstants.setValue(nodeAttrs, label);
		}

		map.put(cell, nodeAttrs);
	}

	public void setSelectionFontStyle(int style)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] lc = getGraph().getSelectionCells();
		boolean allcells = lc.length > 1;
		for (int i = 0; i < lc.length || (i == 0 && modeInt != 0); i++)
		{
			if (lc[i] == null) continue;
			Font font = GraphConstants.getFont(graph.getModel().getAttributes(lc[i]));
			if (font != null)
			{
				font = new Font(font.getName(), style, font.getSize());
				applyFontToCellWithEdges(font, lc[i], attrs, allcells);
			}
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void setLayoutSpacing(int interNodes, int intraNodes) {

		// Thickness entries are put in a new map and the spacing entries added to it; the primary
		// and secondary edges get the same values after the edit.
		Map map = removeSelectionLevel(intraNodes, setSelectionLevel(interNodes, new Hashtable()));

		graph.getGraphLayoutCache().edit(map);

		setEdgeThickness(interNodes);
		setEdgeValue(intraNodes);

	}

	public void setEdgeThickness(int thickness) {
		AttributeUtils.setThickness(primaryEdge.getAttributes(), thickness);
		AttributeUtils.setThickness(secondaryEdge.getAttributes(), thickness);

	}

	// ////////////////////////Handle Cell formatting END ///////////////////////////


  /**
   * Sets the given level on the selected nodes and edges.
   *
   * @param level          The level to set on the currently selected
   *                       nodes/edges.
   * @param removeElements A map to be populated with the new attributes of
   *                       the changed graph elements.
   * @return The map containing the nodes/edges that we will change.
   */

  public Map setSelectionLevel(int level, Map removeElements) {

    int iterationType = -1;

    Object[] cells = graph.getSelectionCells();

    iterationType = MindMapPanel.mode;
    // in a non-zero mode the first cell is handled without a bounds check
    boolean skipFirstCheck = ( iterationType != 0 );

    for ( int i = 0; i < cells.length || ( i == 0 && skipFirstCheck ); i++ ) {

      // In mode 0 a cell of type 100 or 106 gets only the level attribute. In any other mode it
      // also falls through to the type 101 check below.
      if ( GeneralUtils.isOfType( cells[i], new int[]{100, 106} ) ) {

        AttributeMap attr = new AttributeMap();
        AttributeUtils.setLevel( attr, level );

        // The caller's map collects one attribute map per changed cell, keyed by the cell, so it
        // can apply them as a single nested edit.
        removeElements.put( cells[i], attr );

        if ( iterationType == 0 ) {
          continue;
        }
      }

      if ( GeneralUtils.isType( cells[i], 101 ) ) {

        AttributeMap attr = new AttributeMap();
        AttributeUtils.setLevel( attr, level );

        removeElements.put( cells[i], attr );

        // The topic is changed in place as well as in the attribute map. The text value is rebuilt
        // from it, so the stored value reflects the new level.
        Topic topic = AttributeUtils.topicOf( ( (DefaultGraphCell)cells[i] ).getAttributes() );
        topic.setLevel( level );
        String textValue = GeneralUtils.toTextValue( topic );

        AttributeUtils.setLabel( attr, topic.getText() );
        GraphConstants.setValue( attr, textValue );
      }
    }

    // The frame's controls are updated once, after all selected cells are processed, even when
    // none matched.
    designer.getMainFrame().updateToolbarStates();

    return removeElements;
  }

  /**
   * Sets the edge level within the attributes for the primary and secondary
   * edges.
   *
   * @param level The level to be set for the edges.
   */
  public void setEdgeValue( int level ) {

    // The level is added to the shared primary and secondary edge templates, not to any edge
    // already in the graph.
    AttributeUtils.addLevel( primaryEdge.getAttributes(), level );
    AttributeUtils.addLevel( secondaryEdge.getAttributes(), level );
  }

  /**
   * Removes a level from the selected nodes and edges.
   *
   * @param level          The level to remove from the currently selected
   *                       nodes/edges.
   * @param removeElements A map holding the attributes of the graph elements
   *                       that we will change.
   * @return The map containing the nodes/edges that we will change.
   */

  public Map removeSelectionLevel( int level, Map removeElements ) {

    int iterationType = -1;

    Object[] cells = graph.getSelectionCells();

    iterationType = MindMapPanel.mode;
    // in a non-zero mode the first cell is handled without a bounds check
    boolean skipFirstCheck = ( iterationType != 0 );

    for ( int i = 0; i < cells.length || ( i == 0 && skipFirstCheck ); i++ ) {

      if ( GeneralUtils.isOfType( cells[i], new int[]{100, 106} ) ) {

        // Only cells that already have an entry in the caller's map are changed. A cell without
        // one is skipped entirely, including the type 101 check.
        Map attr = (Map)removeElements.get( cells[i] );

        if ( attr == null ) {
          continue;
        }
        AttributeUtils.addLevel( attr, level );

        if ( iterationType == 0 ) {
          continue;
        }
      }

      if ( GeneralUtils.isType( cells[i], 101 ) ) {

        Map attr = (Map)removeElements.get( cells[i] );

        // A type 101 cell with no entry in the map is left untouched, both the topic and its
        // attributes.
        if ( attr != null ) {

          AttributeUtils.addLevel( attr, level );
          removeElements.put( cells[i], attr );

          Topic topic = AttributeUtils.topicOf( ( (DefaultGraphCell)cells[i] ).getAttributes() );

          // The level is removed from the topic object itself, while the attribute map receives
          // the level through addLevel.
          topic.removeLevel( level );
          String textValue = GeneralUtils.toTextValue( topic );

          AttributeUtils.setLabel( attr, topic.getText() );
          GraphConstants.setValue( attr, textValue );
        }
      }
    }

    // This updates the frame's controls once, whether or not any cell carried the level.
    designer.getMainFrame().updateToolbarStates();

    return removeElements;
  }

  public Font getPrimaryFont() {
    return GraphConstants.getFont( primaryEdge.getAttributes() );
  }

  public Color getPrimaryLineColor() {
    return GraphConstants.getLineColor( primaryEdge.getAttributes() );
  }

  public Color getPrimaryForeground() {
    return GraphConstants.getForeground( primaryEdge.getAttributes() );
  }

  public int getPrimaryLevel() {
    return AttributeUtils.getLevel( primaryEdge.getAttributes() );
  }

  public int getSecondaryLevel() {
    return AttributeUtils.getSecondaryLevel( primaryEdge.getAttributes() );
  }

  /**
   * Returns the single root cell of the graph, or null if there is not
   * exactly one.
   */
  public DefaultGraphCell getRootCell() {
    DefaultGraphCell cell = null;
    // This returns null when the graph has no type 101 root or has several of them.
    Object[] roots = GeneralUtils.filterByType( graph.getRoots(), 101 );
    if ( roots.length == 1 && roots[0] instanceof DefaultGraphCell ) {
      cell = (DefaultGraphCell)roots[0];
    }
    return cell;
  }

  public JGraph getGraph() {
    return graph;
  }

  public MindMapUndoManager getUndoManager() {
    return undoManager;
  }

  /**
   * Expands the collapsed topics below the given topic.
   *
   * @param topic       The topic whose branch is expanded.
   * @param expandCells Whether the cells of collapsed topics with children are
   *                    expanded in the graph as well.
   */
  public final void expandBranch( Topic topic, boolean expandCells ) {
    int currentMode = mode;
    Iterator iterator = topic.getChildren().iterator();
    boolean first = true;
    // in a non-zero mode the first child is taken without checking hasNext()
    while ( ( first && currentMode != 0 ) || iterator.hasNext() ) {
      first = false;
      Topic child = (Topic)iterator.next();
      if ( child.isCollapsed() ) {
        if ( !child.getChildren().isEmpty() ) {
          expandCollapsedChildren( child );
          if ( !expandCells ) {
            continue;
          }
          child.setCollapsed( false );
          // The hidden children are read after the topic is marked expanded, and they are passed
          // to the cell so they reappear in the graph.
          expandCell( GeneralUtils.cellFor( graph, child ), child.getHiddenChildren(), true );
          // In mode 0 a collapsed child is not recursed into after being expanded. In other modes
          // execution falls through to the recursive call at the end.
          if ( currentMode == 0 ) {
            continue;
          }
        }
        child.setCollapsed( false );
        if ( currentMode == 0 ) {
          continue;
        }
      }
      expandBranch( child, expandCells );
    }
  }

  /**
   * Shows the cells of the given hidden children again, with their branches when descendants
   * is set.
   */
  public void expandCell( Object cell, List hiddenChildren, boolean descendants ) {
    for ( Iterator iterator = hiddenChildren.iterator(); iterator.hasNext(); ) {
      Topic child = (Topic)iterator.next();
      applyVisibility( GeneralUtils.cellOf( graph, child ), false, descendants, true, false );
    }
  }

  /**
   * Recursively clears the collapsed state of the collapsed children of the
   * given topic.
   */
  public final void expandCollapsedChildren( Topic topic ) {
    int currentMode = mode;
    Iterator iterator = topic.getChildren().iterator();
    boolean first = true;
    // Only collapsed children are descended into. An already expanded child's subtree is left as
    // it is.
    while ( ( first && currentMode != 0 ) || iterator.hasNext() ) {
      first = false;
      Topic child = (Topic)iterator.next();
      if ( child.isCollapsed() ) {
        child.setCollapsed( false );
        expandCollapsedChildren( child );
      }
    }
  }

  public void setCellText( Object cell, String text ) {
    Topic topic = AttributeUtils.topicOf( graph.getModel().getAttributes( cell ) );
    if ( topic != null && topic.usesTextValue() ) {
      topic.setText( text );
      // The cell value comes from the topic's text value, and the raw text becomes the label.
      setCellValue( cell, GeneralUtils.toTextValue( topic ), text );
      // In mode 0 this ends the method. In other modes the second call below overwrites the value
      // with the plain text and no label.
      if ( mode == 0 ) {
        return;
      }
    }
    setCellValue( cell, text, null );
  }

  public void setCellValue( Object cell, String value, String label ) {
    // A resizable cell stores its text as node text, so the label argument is not used on this
    // path.
    if ( cell instanceof ResizableCell ) {
      NodeData userObject = (NodeData)( (ResizableCell)cell ).getUserObject();
      AttributeMap attr = new AttributeMap();
      AttributeMap nested = new AttributeMap();
      AttributeUtils.setNodeText( attr, value );
      nested.put( cell, attr );
      // The edit goes through the layout cache so that it reaches the graph model as a nested
      // attribute change.
      graph.getGraphLayoutCache().edit( nested );
      return;
    }
    AttributeMap attr = new AttributeMap();
    GraphConstants.setValue( attr, value );
    // A null label leaves the existing label attribute unchanged.
    if ( label != null ) {
      AttributeUtils.setLabel( attr, label );
    }
    AttributeMap nested = new AttributeMap();
    nested.put( cell, attr );
    graph.getGraphLayoutCache().edit( nested );
  }

  public boolean isHideLabels() {
    return hideLabels;
  }


    
    /*
     * Inserts a new topic beside the given cell, or into the given edge when
     * connecting, and returns the last new edge.
     */
    public Object insertCells( Object cell, boolean connect, boolean apply ) throws Exception {
        hideLabels = true;
        int state = mindMap.getState();
        // While the designer controller is busy, new nodes are spaced 345 apart instead of 200,
        // and each gets its own NodeData cell after insertion.
        boolean forceTimedContinuation = designerController.isBusy();
        if( getFrameHolder().viewMode.isActive() ) {
            forceTimedContinuation = false;
        }
        
        List returnCells = new ArrayList();
        Map attributeMap = new AttributeMap();
        ParentMap nestMap = new ParentMap();
        boolean nestedParent = false;
        Object existingCell;
        // This resolves the cell to extend. Without connect, it is the given cell. With connect,
        // the given cell must be an edge: its single incoming edge is used if there is one,
        // otherwise the nesting parent of its source. Anything else is rejected with an exception.
        findExisting: {
            if( connect ) {
                if( cell instanceof EdgeCell ) {
                    DefaultPort port = (DefaultPort)((EdgeCell)cell).getSource();
                    List incoming = graph.getGraphLayoutCache().getIncomingEdges(port, null, true, false);
                    if( incoming.size() == 1 && incoming.get(0) instanceof EdgeCell ) {
                        existingCell = incoming.get(0);
                        if( MindMapPanel.mode == 0 ) break findExisting;
                    }
                    if( GeneralUtils.isOfType(port.getParent(), 101) ) {
                        existingCell = port.getParent();
                        nestedParent = true;
                        if( MindMapPanel.mode == 0 ) break findExisting;
                    }
                    throw new Exception(MindMapPanel.stringTable[83]);
                }
                throw new Exception(MindMapPanel.stringTable[83]);
            }
            existingCell = cell;
        }
        
        // Place the new node beyond the target of the existing edge
        Rectangle2D existingBounds;
        Point2D newLocation = null;
        if( apply && (existingCell instanceof EdgeCell) ) {
            existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getSource()).getParent() ));
            Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getTarget()).getParent() ));
            double offsetX;
            double offsetY;
            computeOffset: {
                if( state == 1 ) {
                    offsetX = 0.0;
                    offsetY = 0.0;
                    if( MindMapPanel.mode == 0 ) break computeOffset;
                }
                if( forceTimedContinuation ) {
                    offsetX = 345.0;
                    if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                } else offsetX = 200.0;
                offsetY = 100.0;
            }
            // The offset follows the direction from source to target. If the target lies left of
            // or above the source, the new node keeps going that way. For example, source x = 400
            // and target x = 250 give offsetX = -200.
            if( (sourceBounds.getX() - existingBounds.getX()) < 0 ) offsetX = -offsetX;
            if( (sourceBounds.getY() - existingBounds.getY()) < 0 ) offsetY = -offsetY;
            newLocation = new Point2D.Double(sourceBounds.getCenterX() + offsetX, sourceBounds.getCenterY() + offsetY);
        }
        
        // When connecting, place the new node beside the edge or the nesting parent
        placeNext: {
            if( connect ) {
                if( existingCell instanceof EdgeCell ) {
                    existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getSource()).getParent() ));
                    Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getTarget()).getParent() ));
                    Rectangle2D oldSourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getSource()).getParent() ));
                    Rectangle2D oldTargetBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getTarget()).getParent() ));
                    double offsetX;
                    double offsetY;
                    computeOffset: {
                        if( state == 1 ) {
                            offsetX = 0.0;
                            offsetY = 0.0;
                            if( MindMapPanel.mode == 0 ) break computeOffset;
                        }
                        if( forceTimedContinuation ) {
                            offsetX = 345.0;
                            if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                        } else offsetX = 200.0;
                        offsetY = 50.0;
                    }
                    if( AttributeUtils.getTopic(((EdgeCell)existingCell).getAttributes()).isJittered() ) {
                        // With jitter, the vertical offset becomes a random value in [0,
                        // 4*offsetY), so up to 200 for a base of 50. The horizontal offset grows
                        // by up to a quarter, so 200 can become up to 250.
                        offsetY = getRandom().nextDouble() * 4.0 * offsetY;
                        offsetX = offsetX     + getRandom().nextDouble() * 0.25 * offsetX;             	
                    }
                    if( (sourceBounds.getX() - existingBounds.getX()) < 0 ) offsetX = -offsetX;
                    // The vertical sign comes from the original edge's own endpoints, while the
                    // horizontal sign comes from the incoming edge. A spliced node therefore keeps
                    // the side the original branch was drawn on.
                    if( (oldTargetBounds.getY() - oldSourceBounds.getY()) < 0 ) offsetY = -offsetY;
                    newLocation = new Point2D.Double(sourceBounds.getCenterX() + offsetX, sourceBounds.getCenterY() + offsetY);
                    if( MindMapPanel.mode == 0 ) break placeNext;
                }
                if( GeneralUtils.isOfType(existingCell, 101) ) {
                    Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)existingCell).getAttributes());
                    if( topic != null ) {
                        Point2D anchor = topic.getLocation(); 
                        if( anchor != null ) {
                            Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getTarget()).getParent() ));
                            if( sourceBounds != null ) {
                                double offsetX;
                                if( forceTimedContinuation ) {
                                    offsetX = 345.0;
                                    if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                                } else offsetX = 200.0;
                                double offsetY = 50.0;
                                if( topic.isJittered() ) {
                                    offsetY = getRandom().nextDouble() * 4.0 * offsetY;
                                    offsetX = offsetX     + getRandom().nextDouble() * 0.25 * offsetX;
                                }
                                // The offset points away from the edge's target centre, as seen
                                // from the parent's anchor, so the new node lands on the far side
                                // of the parent.
                                if( anchor.getX() > sourceBounds.getCenterX() ) offsetX = -offsetX;
                                if( anchor.getY() > sourceBounds.getCenterY() ) offsetY = -offsetY;

                                newLocation = new Point2D.Double( anchor.getX() + offsetX, anchor.getY() + offsetY);
                            }
                        }
                    }
                }
            }
        }
 
        // Plain insert: place the new node away from the base position of the selected node
        if( !apply && !connect && GeneralUtils.isOfType(existingCell, 105) ) {
            double offsetX = 0.0;
            double offsetY = 0.0;
            double distanceMin = 180.0;
            boolean extraDistance = false;
            Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)existingCell).getAttributes());
            Point2D base = topic.getLocation();
            // A topic with a custom position measures direction from its parent's anchor, not from
            // its own stored location.
            if( topic.hasCustomPosition() ) base = topic.getParentTopic().getAnchor();
            Point2D anchor = topic.getAnchor();
            // For node type 101 the node's real bounds are used. The minimum distance also grows
            // by half its width, so a node 120 wide needs at least 240 clearance. extraDistance
            // then forces the sideways placement below.
            if( GeneralUtils.isOfType(existingCell, 101) ) {
            	Rectangle2D bounds = GraphConstants.getBounds(((DefaultGraphCell)existingCell).getAttributes());
            	anchor = new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
            	distanceMin = distanceMin + bounds.getWidth()/2.0;
            	extraDistance = true;
            }   
            offsetX = 200.0; if( forceTimedContinuation ) { offsetX = 345.0; distanceMin = 345.0; }
            offsetY = 100.0;
            if( (anchor.getX() - base.getX()) < 0 ) offsetX = -offsetX;
            if( (anchor.getY() - base.getY()) < 0 ) offsetY = -offsetY;
            // When extraDistance is set, or both offsets are under 100, the node goes straight to
            // one side at distanceMin with no vertical offset. The side is chosen at random.
            if( extraDistance || (Math.abs(offsetX) < 100.0) && (Math.abs(offsetY) < 100.0) ) {
            	if( getRandom().nextBoolean() ) { 
            		offsetX = -distanceMin; offsetY = 0.0; 
            		if( MindMapPanel.mode != 0 ) { offsetX = distanceMin; offsetY = 0.0; }
            	} else { offsetX = distanceMin; offsetY = 0.0; }
            }

            // pivotX is true when the vertical offset is larger. Jitter is then applied across the
            // main direction, as a random share in [-0.5, 0.5) of the other axis.
            boolean pivotX = ((offsetX*offsetX) < (offsetY*offsetY));
            if( topic.isJittered() ) {
				if( pivotX ) {
					offsetX = offsetX + (getRandom().nextDouble()*1.0 - 0.5) * offsetY;
					if( MindMapPanel.mode != 0 ) offsetY = offsetY + (getRandom().nextDouble()*1.0 - 0.5) * offsetX;
				} else {
					offsetY = offsetY + (getRandom().nextDouble()*1.0 - 0.5) * offsetX;
				}
			}
            double x = anchor.getX() + offsetX;
            double y = anchor.getY() + offsetY;
            newLocation = new Point2D.Double(x, y);
        }
        
        Topic topicNode;
        createNode: {
            // A nested parent passes on the background colour of the given cell to the new topic.
            if( nestedParent ) {
                Color fillColor = GraphConstants.getBackground(graph.getModel().getAttributes(cell )); 
                if( newLocation == null ) {
                    topicNode = addTopicWithColor(existingCell, null, returnCells, attributeMap, nestMap, fillColor, connect);
                    if( MindMapPanel.mode == 0 ) break createNode;
                }
                topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, fillColor, forceTimedContinuation);
                if( MindMapPanel.mode == 0 ) break createNode;
            }
            if( newLocation == null ) {
                topicNode = addTopicWithColor(existingCell, null, returnCells, attributeMap, nestMap, null, connect);
                if( MindMapPanel.mode != 0 ) topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, null, forceTimedContinuation);
            } else topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, null, forceTimedContinuation);
        }
        ConnectionSet cs = new ConnectionSet();

        Object[] select = returnCells.toArray();
        
        // The attach step below runs only when exactly one new edge was created. With none, or
        // with several, nothing is inserted here.
        Object[] newEdges = GeneralUtils.selectOfType(select, 100);

        Point2D offset = new Point2D.Double(0.0, 0.0);
        attach: {
            if( newEdges.length == 1 ) {
                Object origEdge = newEdges[0];
                if( connect ) {
                    if( cell instanceof EdgeCell ) {
                        DefaultPort port = (DefaultPort) ((EdgeCell)cell).getSource();
                        ((EdgeCell)cell).getTarget();
                        Object port2 = ((EdgeCell)origEdge).getTarget();

                        // This splices the new edge into the chosen one. The old edge is cut from
                        // its source, the new edge takes that source port, and the old edge then
                        // hangs from the new edge's target. The result is source -> new node ->
                        // old target.
                        cs.disconnect(cell, true );
                        cs.connect(origEdge, port, true );
                        cs.connect(cell, port2, true );

                        // Get Stored Location
                        existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes(port.getParent()));
                        Point2D anchor = newLocation; if( anchor == null ) anchor = topicNode.getAnchor();
                        // The shift is the new anchor minus the centre of the source node. For
                        // example, an anchor at (500,300) and a source centred at (300,200) give
                        // an offset of (200,100), applied to every expanded cell.
                        offset.setLocation( anchor.getX() - existingBounds.getCenterX(), anchor.getY() - existingBounds.getCenterY() );
                        // In state 1 only the horizontal distance counts, measured from the left
                        // edge of the source, so the rows keep their vertical place.
                        if( state == 1 ) {
                            offset.setLocation( anchor.getX() - existingBounds.getX(), 0.0 );
                        }
                        Object[] allNodesAndEdges = getExpandedSelection(true, connect); 
                        offsetCells( allNodesAndEdges, offset, attributeMap );

                        //
                        // Adjust the Style of the nodes
                        //
                        int editMode = EditModes.getEditMode(this);
                        if( editMode == 4 ) {
                            int nestLevel = 0;
                            if( existingCell instanceof EdgeCell ) {
                                nestLevel = StyleUtils.getLevel((EdgeCell)existingCell, this.graph);
                            }
                            Font preferredFont = GeneralSettings.getFont(nestLevel+1);
                            AttributeMap edgeMap = (AttributeMap) attributeMap.get(origEdge);
                            GraphConstants.setFont(edgeMap, preferredFont);
                            StyleUtils.applyLevel((EdgeCell)cell, this.graph, nestLevel+2, attributeMap);
                        }
                        if( editMode != -1 ) {
                            if( forceTimedContinuation && topicNode != null ) {
                                AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                                // The new topic gets fresh level-1 NodeData with the default
                                // style, carrying its label and an empty name. It also gets an
                                // extra node cell, added to returnCells before the insert.
                                NodeData nodeData = new NodeData( mindMap );
                                nodeData.setStyle(nodeData.getDefaultStyle());
                                nodeData.setLevel(1);
                                nodeData.setText(topicNode.getLabelValue());
                                topicNode.setNodeData(nodeData);
                                topicNode.getNodeData().setName("");

                                returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                            }

                            // Everything collected so far goes in as one insert: the new cells,
                            // their attributes, the rewired connections and the nesting. This
                            // keeps the edit as a single change.
                            graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, cs, nestMap);

                            if( topicNode != null ) {
                                if( forceTimedContinuation ) {
                                    positionNodeView( topicNode );
                                }

                                boolean skipCheck = MindMapPanel.mode != 0;
                                // Children are placed only after the insert above, because
                                // positionNodeView works on views that exist only once the cells
                                // are in the layout cache.
                                for( Iterator it=topicNode.getChildren().iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                    Topic topic = (Topic)it.next();
                                    if( topic.needsPlacement() ) {
                                        this.positionNodeView( topic );
                                    }
                                }
                            }
                            break attach;
                        }

                        if( cell instanceof EdgeCell ) {
                            Topic topic = AttributeUtils.getTopic(((EdgeCell)cell).getAttributes());
                            if( topic != null ) {
                                List connectedTopics = topic.getChildren();
                                // The parent topic is checked together with its children, so any
                                // of them still marked for placement are positioned.
                                connectedTopics.add(topic);
                                boolean skipCheck = MindMapPanel.mode != 0;
                                for( Iterator it=connectedTopics.iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                    Topic checkTopic = (Topic)it.next();
                                    if( checkTopic.needsPlacement() ) {
                                        this.positionNodeView(checkTopic);
                                    }
                                }
                            }
                        }
                        // hideLabels is cleared on the paths that finish the connect work, and
                        // also before the exception.
                        hideLabels = false;
                        if( MindMapPanel.mode == 0 ) break attach;
                    }
                    hideLabels = false;
                    throw new Exception(MindMapPanel.stringTable[83]);
                }
                if( apply && newLocation != null ) {
                    Object target = ((EdgeCell)existingCell).getTarget();
                    Object source = ((EdgeCell)origEdge).getSource();
                    Object port3 = ((EdgeCell)origEdge).getTarget();

                    //
                    // Adjust the Style of the nodes
                    //
                    int editMode = EditModes.getEditMode(this);
                    renderStyle: {
                        if( editMode != -1 ) {
                            int nestLevel = 0;
                            if( existingCell instanceof EdgeCell ) {
                                nestLevel = StyleUtils.getLevel((EdgeCell)existingCell, this.graph);
                            }
                            if( editMode == 4 ) {
                                Font preferredFont = GeneralSettings.getFont(nestLevel+1);
                                AttributeMap edgeMap = (AttributeMap) attributeMap.get(origEdge);
                                GraphConstants.setFont(edgeMap, preferredFont);
                            }

                            // Move the edges leaving the old target onto the new node
                            Set startPoints = new HashSet(); startPoints.add(origEdge);
                            boolean skipCheck = MindMapPanel.mode != 0;
                            // Every edge leaving the old target, except the new edge, is moved
                            // onto the new node's target port. The new node then sits between the
                            // old target and its former children.
                            for( Iterator it=graph.getGraphLayoutCache().getOutgoingEdges(target, startPoints, true, false).iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                EdgeCell edge = (EdgeCell) it.next();
                                cs.disconnect(edge, true );
                                cs.connect(edge, port3, true );
                                // 
                                // Adjust the Style of the node
                                //
                                if( editMode == 4 ) {
                                    StyleUtils.applyLevel(edge, this.graph, nestLevel+2, attributeMap);
                                }
                            }

                            existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes(((DefaultPort)source).getParent()));
                            // Unlike the connect branch, this offset is measured from the top-left
                            // corner of the source bounds, not its centre.
                            offset.setLocation( newLocation.getX() - existingBounds.getX(), newLocation.getY() - existingBounds.getY() );
                            if( state == 1 ) {
                                offset.setLocation( newLocation.getX() - existingBounds.getX(), 0.0 );
                            }
                            Object[] allNodesAndEdges = getExpandedSelection(true, connect); 
                            offsetCells( allNodesAndEdges, offset, attributeMap );

                            if( forceTimedContinuation && topicNode != null ) {
                                AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                                NodeData nodeData = new NodeData( mindMap );
                                nodeData.setStyle(nodeData.getDefaultStyle());
                                nodeData.setLevel(1);
                                nodeData.setText(topicNode.getLabelValue());
                                topicNode.setNodeData(nodeData);
                                topicNode.getNodeData().setName("");

                                returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                            }

                            graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, cs, nestMap);

                            if( forceTimedContinuation && topicNode != null ) {
                                this.positionNodeView( topicNode );
                                if( MindMapPanel.mode != 0 ) break renderStyle;
                            }
                            break attach;
                        }
                    }
                    hideLabels = false;
                    if( MindMapPanel.mode == 0 ) break attach;
                }
                if( forceTimedContinuation && topicNode != null ) {
                    AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                    NodeData nodeData = new NodeData( mindMap );
                    nodeData.setStyle(nodeData.getDefaultStyle());
                    nodeData.setLevel(1);
                    nodeData.setText(topicNode.getLabelValue());
                    topicNode.setNodeData(nodeData);
                    topicNode.getNodeData().setName("");

                    returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                }
                // Here no connections change, so the cells are inserted with a null ConnectionSet.
                graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, null, nestMap);

                if( forceTimedContinuation && topicNode != null ) {
                    this.positionNodeView( topicNode );
                }
            }
        }

        // The map state read at the start is restored after the insert.
        mindMap.setState(state);
        designer.getMainFrame().menuFactory.updateGridMenuState();
        
        Object returnEdge = null;

        // The last edge in the selection order is returned. It is null if the insert produced no
        // edge.
        for( int i=0; i<select.length; i++ ) {
            if( select[i] instanceof EdgeCell ) {
                returnEdge = select[i];
            }
        }

        if( (getFrameHolder() != null) && !getFrameHolder().viewMode.isActive() ) {
			ensureCellVisible(topicNode);
        }

        // Outside state 1 the original cell stays selected. In state 1 the new edge is selected
        // instead, so that entry can continue from it.
        if( mindMap.getState() != 1 ) { 
        	graph.setSelectionCell( cell );
    		if( MindMapPanel.mode == 0 ) 
    			return returnEdge;
        } 

        graph.setSelectionCell( returnEdge );
        return returnEdge;
    }
    
    /*
     * Move selection by offset
     */
    public void offsetCells( Object[] group, Point2D newOffset, Map attributeMap ) {

		// Each edge in the group shifts its own control points, the bounds of its nested topic if
		// it has them, and the bounds of its target node. All of these are written into
		// attributeMap rather than applied, so nothing moves until the caller inserts or edits
		// with that map.
		for( int i=0; (i == 0 && MindMapPanel.mode != 0) || i<group.length; i++ ) {
        	if( GeneralUtils.isOfType(group[i], 100) ) {
        		AttributeMap edgeAttributes = graph.getModel().getAttributes(group[i]);
        		if( AttributeUtils.getKind(edgeAttributes) == 1 ) {
	        		List points = AttributeUtils.getPoints(edgeAttributes);
	        		List outpoints = new ArrayList(points.size());
	        		boolean skipCheck = MindMapPanel.mode != 0;
	        		for( Iterator it=points.iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
	        			Point2D addPoint = (Point2D)it.next();
	        			outpoints.add(new Point2D.Double( addPoint.getX() + newOffset.getX(), addPoint.getY() + newOffset.getY()));
	        		}
	            	AttributeMap attr = new AttributeMap();
	            	AttributeUtils.setPoints(attr, outpoints);
                	StyleUtils.setAttributes(attributeMap, group[i], attr); 
	        	}
	    		
	    		Topic nestedTopic = AttributeUtils.getTopic(edgeAttributes);
	    		if( nestedTopic.hasBounds() ) {
	            	NodeData nodeData = nestedTopic.getNodeData();
            		AttributeMap attr = new AttributeMap();
	                Rectangle2D bounds = nodeData.getBounds();
	        		bounds.setRect( bounds.getX() + newOffset.getX(),
	    	                        bounds.getY() + newOffset.getY(),
	    	                        bounds.getWidth(),
	    	                        bounds.getHeight() );
	        		GraphConstants.setBounds(attr, bounds);
	            	StyleUtils.setAttributes(attributeMap, GeneralUtils.findCell(graph, nodeData), attr); 
	    		}
        		
	            TreeNode targetNode = ((DefaultPort)((EdgeCell)group[i]).getTarget()).getParent();
	            Rectangle2D b = GraphConstants.getBounds(graph.getModel().getAttributes(targetNode));
	            Rectangle2D displace = 
		            new Rectangle2D.Double(b.getX()+ newOffset.getX(), 
		            					   b.getY()+ newOffset.getY(), 
		            			   b.getWidth(), b.getHeight());
	
	    		AttributeMap attr = new AttributeMap();
	            GraphConstants.setBounds(attr, displace);
	        	StyleUtils.setAttributes(attributeMap, targetNode, attr); 
	    	}
        }
        
    }
    
    
    /*
     * EditMenu Operations
     */
    public void copyToClipboard( Clipboard clipboard ) {
        // Copying first renders the map into a CellGroup 2000 wide, with its background when
        // feature flag 62 is set, and places it on the clipboard.
        CellGroup cg = renderImage(FeatureFlags.getFlag(62) != 0, 2000);
        clipboard.setContents(new CellTransferable(cg), designer.getMainFrame());
    }

    //
    // Clipboard Operations
    //
    //  cut/copy/paste
    
    /**
     * Copy the selected cells to the clipboard.
     * @param clipboard	Target clipboard
     * @param cut	If true remove the selection cells
     */
    public void copySelection(Clipboard clipboard, boolean cut) {
		List cells = new ArrayList();
		Object[] originalList = graph.getSelectionCells();
		// as with Delete, the central topic stays: a cut takes only the rest of the selection
		if (cut)
			graph.removeSelectionCell(GeneralUtils.findCell(graph, mindMap.getCentralTopic()));
		// The selection is widened to cover the subtrees to copy. The original selection is
		// restored afterwards, so the user's selection is left as it was.
		setExpandedSelection(false, true);
		
		copyCells(clipboard, cut, cells);
		
		graph.setSelectionCells(originalList);
		// Cells are removed only after the copy, and only when cut is set and copyCells reported
		// cells to remove.
		if( cut && cells.size() > 0 ) {
			graph.getGraphLayoutCache().remove(cells.toArray());
		}

    }
    
    /*
     * Drops edges whose incoming parent edge is also among the given cells
     */
    public Object[] filterCells( Object[] original ) {		
		List newcells = new ArrayList();
		// An edge is dropped when the first incoming edge at its source is also in the array,
		// because copying that parent already brings it along. Cells that are not edges are always
		// kept.
		for( int j=0; (j == 0 && MindMapPanel.mode != 0) || j<original.length; j++ ) {
			if( original[j] instanceof EdgeCell ) {
				List edges = 
					graph.getGraphLayoutCache()
						.getIncomingEdges( ((EdgeCell)original[j]).getSource() , null, false, false );
				Object addEdge = null;
				// The scan stops at the first incoming item that is an EdgeCell.
				for( Iterator it=edges.iterator(); !(addEdge instanceof EdgeCell) && it.hasNext(); ) {
					addEdge = it.next();
				}
				
				boolean passThru = false;
				if( addEdge instanceof EdgeCell ) {
					for( int i=0; (i == 0 && MindMapPanel.mode != 0) || i<original.length; i++ ) {
						if( (j != i) && (addEdge == original[i]) ) {
							passThru = true;
						}
					}
				}
				if( !passThru ) {
					newcells.add(original[j]);
					if( MindMapPanel.mode != 0 ) newcells.add(original[j]);
				}
			} else {
				newcells.add(original[j]);
			}
		}
		return newcells.toArray();
    }

    
    /**
     * Copy the filtered selection cells to the clipboard
     * @param clipboard	Target clipboard
     * @param cut	If true remove the selection cells
     * @param cells	Receives the cells to remove
     */
    public void copyCells(Clipboard clipboard, boolean cut, List cells) {
    	// The raw selection is filtered first, so nested edges are not transferred twice.
    	copySelection(clipboard, filterCells(graph.getSelectionCells()), cut, cells);
    }

 

	/** Copies the given topics, attachments, notes and branches to the clipboard. */
	public void copySelection(Clipboard clipboard, Object[] cells,
		boolean addCopies, List copyResults)
	{

		List flavorGroups = new ArrayList();

		List attachments = new ArrayList();

		List nodeDatas = new ArrayList();

		List branches = new ArrayList();

		boolean cancelled = false;

		for (int i = 0; i < cells.length; i++)
		{

			if (GeneralUtils.isKind(cells[i], 100))
			{
				DebugFlags edge = (DebugFlags)cells[i];
				Topic topic = AttributeUtils
					.getTopic(edge.getAttributes());
				Topic copy =
					new Topic(topic, null, null, true,
						false);
				copy.setBorderStyle(topic.getBorderStyle());
				copy.setFontName(topic.getFontName());
				copy.copyAttributesFrom(topic);
				FlavorGroup copyGroup = new FlavorGroup(copy);
				Point2D topicPosition = new Point2D.Double();
				topicPosition.setLocation(copy.getPosition());
				Rectangle2D anchorBounds =
					GraphConstants.getBounds(((DefaultGraphCell)((DefaultPort)edge
						.getSource()).getParent())
						.getAttributes());
				Point2D anchor =
					new Point2D.Double(anchorBounds.getCenterX(),
						anchorBounds.getCenterY());
				copyGroup.setAnchor(anchor);
				copyGroup.setOffset(FlavorGroup.toLocal(
					topicPosition, mindMap));
				copyGroup.setSize(copyGroup.getSize());
				copyGroup.refresh();

				flavorGroups.add(copyGroup);

				continue;
			}

			if (GeneralUtils.isKind(cells[i], 103))
			{
				TopicCell attachment = (TopicCell)cells[i];
				if (!(attachment.getUserObject() instanceof Attachment))
					continue;

				Attachment a =
					(Attachment)attachment.getUserObject();
				Attachment newA =
					new Attachment(a, null, null);

				attachments.add(newA);

				continue;
			}

			if (GeneralUtils.isKind(cells[i], 104))
			{
				ResizableCell cell = (ResizableCell)cells[i];
				if (cell.getUserObject() instanceof NodeData)
				{
					NodeData notes =
						(NodeData)cell.getUserObject();

					String title = notes.getTitle();

					NodeData newNotes =
						new NodeData(notes, null);

					// Linked notes keep their link and title.
					if (notes.isLinked())
					{
						newNotes.setLink(notes.getLink());
						newNotes.setTitle(title);
					}

					nodeDatas.add(newNotes);

					continue;
				}

				if (GeneralUtils.isKind(cells[i], 106))
				{

					Branch branch = (Branch)cells[i];
					Branch newBranch = new Branch(null);

					branches.add(newBranch);

				}
			}

		}

		if (!cancelled)
		{
			FlavorGroup[] flavorArray =
				new FlavorGroup[flavorGroups.size()];
			flavorGroups.toArray(flavorArray);

			Attachment[] attachmentArray =
				new Attachment[attachments.size()];
			attachments.toArray(attachmentArray);

			NodeData[] nodeDataArray =
				new NodeData[nodeDatas.size()];
			nodeDatas.toArray(nodeDataArray);

			Branch[] branchArray = new Branch[branches.size()];
			branches.toArray(branchArray);

			clipboard
				.setContents(
					new MapTransferable(flavorArray,
						attachmentArray, nodeDataArray,
						branchArray),
					designer.getMainFrame());
			if (addCopies)
			{
				Object[] expanded = getExpandedSelection(true, true);
				for (int i = 0; i < expanded.length; i++)
					copyResults.add(expanded[i]);
			}
		}

	}

	public boolean allConnectedSelected(DebugFlags edge, Set visited)
	{
		boolean result = true;

		if (visited.add(edge))
		{
			if (graph.isCellSelected(edge))
			{
				if (edge.getTarget() instanceof DefaultPort)
				{
					Object[] edges =
						((DefaultPort)edge
							.getTarget()).getEdges()
							.toArray();
					for (int i = 0; i < edges.length
						&& result; i++)
						if (edges[i] instanceof DebugFlags)
							result &=
								allConnectedSelected(
									(DebugFlags)edges[i],
									visited);
				}
			}
			else
				result = false;
		}

		return result;
	}

	public boolean paste(Clipboard clipboard)
	{

		CompoundEdit undo = new CompoundEdit();

		getUndoManager().addEdit(undo);

		List newGraphCells = new ArrayList();
		Map attributes = new AttributeMap();
		ParentMap pm = new ParentMap();

		if (pasteFromClipboard(clipboard, newGraphCells, attributes,
			pm))
		{

			mindMap.setSuppressed(true);
			graph.getGraphLayoutCache()
				.insert(newGraphCells.toArray(), attributes,
					null, pm);
			mindMap.setSuppressed(false);

			for (int i = 0; i < newGraphCells.size(); i++)
			{
				Topic t =
					AttributeUtils
						.getTopic(graph.getModel()
							.getAttributes(
								newGraphCells
									.get(i)));
				if (t != null)
				{

					if (FeatureFlags.isEnabled(39))
						t.setSeed(new Seed(t
							.getSeed()));

					Object cell = GeneralUtils.cellFor(graph, t);
					if (cell instanceof DebugFlags)
					{
						PlaceholderCell node =
							(PlaceholderCell)
								((DefaultPort)((DebugFlags)cell)
									.getTarget())
									.getParent();
						int size = LayoutConstants.vertexSize;
						AttributeMap nodeAttributes =
							new AttributeMap();
						GraphConstants.setBounds(
							nodeAttributes,
							new Rectangle2D.Double(
								t.getPosition()
									.getX()
									- size
									/ 2, t.getPosition()
									.getY()
									- size
									/ 2, size,
								size));
						attributes
							.put(node, nodeAttributes);
					}

				}
			}

			setModified(true);
			graph.getGraphLayoutCache().edit(attributes);
			setModified(false);

			Object cell = graph.getSelectionCell();
			if (cell instanceof DebugFlags)
				designerController
					.updateForCell((DebugFlags)cell);

			undo.end();
			designerController.updateUndoRedoState();

			return true;

		}

		undo.end();
		designerController.updateUndoRedoState();

		return false;
	}

	/**
	 * For every copied topic that belonged to a link element, creates a new
	 * element for the topic and its children and a link cell drawn like the old one.
	 */
	public void createLinkCopies(Map<Topic, DebugFlags> copies, List<Object> newGraphCells,
		Map attributes)
	{
		Iterator itr = copies.keySet().iterator();
		while (itr.hasNext())
		{
			Topic original = (Topic)itr.next();

			MindMapElement element = original.getElement();
			original.resetElement();
			if (element == null)
				continue;

			MindMapElement newElement = new MindMapElement(mindMap);
			newElement.init();

			Set sources = new HashSet();
			Topic t = original;
			t.setElement(newElement);
			sources.add(copies.get(t));

			for (Iterator i = t.getChildren().iterator(); i
				.hasNext();)
			{
				Topic child = (Topic)i.next();
				child.setElement(newElement);
				sources.add(copies.get(child));
			}

			BaseCell newCell = new BaseCell((MindMapGraph)graph);
			newCell.setUserObject(newElement);

			AttributeMap linkAttributes = new AttributeMap();
			AttributeUtils.putSources(linkAttributes, sources);

			AttributeUtils.putShape(linkAttributes, element.getShape());
			AttributeUtils.putColor(linkAttributes, element.getColor());
			AttributeUtils.putLineStyle(linkAttributes,
				element.getLineStyle());
			AttributeUtils.putStartArrow(linkAttributes,
				element.getStartArrow());
			AttributeUtils.putEndArrow(linkAttributes,
				element.getEndArrow());
			AttributeUtils.putWidth(linkAttributes, element.getWidth());

			GraphConstants.setEditable(linkAttributes, false);
			GraphConstants.setSelectable(linkAttributes, false);
			GraphConstants.setMoveable(linkAttributes, false);

			attributes.put(newCell, linkAttributes);
			newGraphCells.add(newCell);
		}

	}



    /**
     * Pastes the clipboard contents into the map. Flavors are tried in order: map flavors, plain
     * text, then on Mac any stream or image flavor, then the standard image flavor. Graph changes
     * go into nested, changedTopics and newSplitParent for the caller to apply. Returns false only
     * when a pasted topic's colour differs from the target and the edit mode is -1; every other
     * path returns true, including after an error has been reported.
     */
    public boolean pasteFromClipboard(Clipboard clipboard,List changedTopics,Map nested,ParentMap newSplitParent) {

        try {
            // Selection count picks the branch: one cell pastes under that topic, none pastes
            // free-standing items, more shows an error.
            Object[] selectedNodes = GeneralUtils.toArray(graph.getSelectionCells(),105);
            Transferable transferable = clipboard.getContents(this);

            // Any one of the four map flavors enters this branch, but the one-cell path reads
            // topics, attachments and node data, and the empty path reads attachments and node
            // data, whichever flavor was present.
            if (GeneralUtils.hasFlavor(clipboard, FlavorGroup.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, Attachment.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, NodeData.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, Branch.FLAVOR)) {
                // Maps a topic's id before the paste to its new id, for referenced topics only;
                // the placeholder node data below uses it to find its new reference.
                Map prefix = new HashMap();
                Map linkAnchors = new HashMap();
                // New id to pasted topic, for looking up the topic a placeholder node belongs to.
                Map linksByIndex = new HashMap();
                if (selectedNodes.length == 1) {
                    FlavorGroup[] clipboardTopics = (FlavorGroup[]) transferable.getTransferData(
                                FlavorGroup.FLAVOR);
                    Attachment[] clipboardMetadatas = (Attachment[]) transferable.getTransferData(
                                Attachment.FLAVOR);
                    NodeData[] clipboardObjects = (NodeData[]) transferable.getTransferData(
                                NodeData.FLAVOR);
                    Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(selectedNodes[0]));
                    // Each clipboard topic becomes a new child of the selected topic, with its
                    // children and linked edges repointed to it.
                    for (int n = 0; n < clipboardTopics.length; n++) {
                        String oldId = clipboardTopics[n].getTopic().getId();
                        // getGroup builds the new record, so oldId has to be read from the
                        // clipboard copy before this call.
                        FlavorGroup newRec = clipboardTopics[n].getGroup(topic, topic.getParentId());
                        Topic savedTopic = newRec.getTopic();
                        // Setting the label to its own value; the setter may do work beyond the
                        // assignment.
                        savedTopic.setLabel(savedTopic.getLabel());
                        savedTopic.setParentId(topic.getId());
                        List children = savedTopic.getChildren();
                        if (children!=null) {
                            for (Iterator c = children.iterator();c
                                                                      .hasNext();) {
                                Topic sub = (Topic) c.next();
                                // Children must point at the new id, not at the clipboard topic
                                // they were copied under.
                                sub.setParentId(savedTopic.getId());
                            }
                        }
                        if(savedTopic.isReferenced()){
                            prefix.put(oldId,savedTopic.getId());
                            linksByIndex.put(savedTopic.getId(), savedTopic);
                            linkAnchors.put(savedTopic.getId(), savedTopic.getAnchor());
                        }
                        // Hidden until addTopic and setAttributes lay it out.
                        savedTopic.setVisible(false);
                        // Offset by up to 25 in each direction so repeated pastes don't stack
                        // exactly; for example nextDouble() of 0.8 gives 0.8*50-25 = +15.
                        savedTopic.setPosition(new Point2D.
                                               Double(savedTopic.getPosition().getX() +
                                getRandom().nextDouble()*50-25,
                                savedTopic.getPosition().getY() +
                                getRandom().nextDouble()*50-25));

                       // oldId is reused here for each linked edge, so the topic's own id has to
                       // be recorded in prefix above first.
                       for (Iterator linkit = savedTopic.getLinkedEdges().iterator();linkit.hasNext();) {
                                Topic link = (Topic) linkit.next();
                                oldId = link.getId();
                                link.setLabel(link.getLabel());

                                List linkChildren = link.getChildren();
                                if (linkChildren != null) {
                                    for (Iterator c = linkChildren.iterator();
                                                                           c.hasNext(); ) {
                                        Topic sub = (Topic) c.next();
                                        sub.setParentId(savedTopic.getId());
                                    }
                                }
                                if(link.isReferenced()){
                                    prefix.put(oldId,link.getId());
                                    linksByIndex.put(link.getId(), link);
                                    linkAnchors.put(link.getId(), link.getAnchor());
                                }

                                // Only references to topics already in prefix, pasted earlier in
                                // this paste, are rewired; others keep their old parent id.
                                if(prefix.containsKey(link.getRefId())){
                                    link.setParentId((String)prefix.get(link.getRefId()));
                                }
                                link.setVisible(false);
                            }

                        // A pasted topic takes the line colour of the cell it is pasted onto, or
                        // the theme colour when its parent is the root.
                        Color newFill = GraphConstants.getLineColor(graph.
                                getModel().getAttributes(selectedNodes[0]));
                        if (savedTopic.getParent().isRoot()) {
                            newFill = GeneralSettings.getColor(mindMap.getThemeIndex());
                        }

                        boolean setColor = false;
                        if (!savedTopic.getColor().equals(newFill)) {
                            int mode = EditModes.getEditMode(this);
                            // Mode -1 keeps the pasted topic as a link instead of a child and
                            // stops the whole paste; the later clipboard topics, attachments and
                            // node data are not pasted.
                            if (mode == -1) {
                                mindMap.addLink((MapElement) savedTopic);
                                return false;
                            }else{
                                // Only mode 4 recolours the pasted subtree; other modes keep the
                                // original colour.
                                if (mode == 4) {
                                    setColor = true;
                                }
                            }
                        }

                        // Must run before recolouring and shiftNodesApart, which look up the cell
                        // and the parent chain of the new topic.
                        topic.addChild(newRec.getTopic());

                        if(setColor){
                            savedTopic.setColor(newFill,true);
                            applyColorRecursive(GeneralUtils.findCell(this.
                                graph, savedTopic), newFill, nested,true);
                        }

                        shiftNodesApart(savedTopic);

                       Map newTopics = new HashMap();
                        Topic pastedTopic = newRec.getTopic();

                        addTopic(selectedNodes[0], pastedTopic,nested,newSplitParent,changedTopics,true,null,newTopics);

                      // Layout attributes are applied only when the target is expanded; a
                      // collapsed target keeps its children hidden.
                      if(topic.isExpanded()){
                        for (Iterator it = newTopics.keySet().iterator();it.hasNext();) {
                            Topic child = (Topic)it.next();
                            Topic parent = child.getParent();
                            if(parent!=null){
                                DebugFlags debug = (DebugFlags)newTopics.get(child);
                                parent.setAttributes(child,graph,debug);
                            }
                        }
                      }

                        pastedTopic.setSource(clipboardTopics[n].getTopic());
                        // Runs once per pasted topic with the topics added just now.
                        createLinkCopies(newTopics,changedTopics,nested);
                    }
                    for (int i = 0; i < clipboardMetadatas.length; i++) {
                        Attachment temp = new Attachment(clipboardMetadatas[i], topic.getParentId(),null);
                        // Staggered diagonally by 100 per attachment so they don't overlap.
                        temp.setPosition(new Point2D.Double(100 * i, 100 * i));
                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                    }
                    if (clipboardObjects.length > 0) {
                          boolean textLoaded = false;
                          for (int id = 0; id < clipboardObjects.length; id++) {
                            NodeData nodeData = clipboardObjects[id];
                            // A placeholder stands for a node tied to a referenced topic; it is
                            // pasted only if that topic was pasted above, otherwise skipped.
                            if(nodeData.isPlaceholder()){
                              if(!prefix.containsKey(nodeData.getId())){
                                continue;
                              }else{
                                  NodeData newNode = new NodeData(mindMap);
                                  newNode.setMindMap(mindMap);
                                  newNode.setRef((String)prefix.get(
                                            nodeData.getId()));
                                  // Looked up by newNode's id after setRef; a null here fails at
                                  // t.setNode.
                                  Topic t = (Topic)linksByIndex.get(newNode.getId());
                                  newNode.setLayer(newNode.getNodeId());
                                  newNode.setText(nodeData.getText());
                                  t.setNode(newNode.getRef());
                                  ResizableCell cell = createNodeCell(
                                        newNode,nested,changedTopics,false);
                                  Point2D savedPosition = t.getParent(
                                        ).getPosition();
                                  Point2D position = t.getPosition();
                                  Rectangle2D.Double newBounds = null;
                                  // The node goes on the outer side of its topic, 50 units away:
                                  // to the left if the topic is right of its parent, to the right
                                  // otherwise. The new bounds are twice the old width and height.
                                  if(position.getX()>savedPosition.getX()){
                                      newBounds =
                                            new Rectangle2D.Double(
                                                  position.getX() -
                                              nodeData.getBounds().getWidth()-50,
                                                  position.getY() -
                                                  nodeData.getBounds().getHeight()/2,
                                              nodeData.getBounds().getWidth() * 2,
                                              nodeData.getBounds().getHeight() * 2);
                                  } else{ newBounds =
                                          new Rectangle2D.Double(
                                                 position.getX()+50,
                                                  position.getY() -
                                                  nodeData.getBounds().getHeight()/
                                            2,
                                          nodeData.getBounds().getWidth() * 2,
                                            nodeData.getBounds().getHeight() *
                                            2);
                                  }
                                  nodeData.setLayer(1);
                                  nodeData.setBounds(newBounds);
                                  Map newAttributes = (Map)nested.get(cell);
                                  GraphConstants.setBounds(newAttributes,
                                          newBounds);
                                  AttributeUtils.setAttributeFlag(newAttributes,
                                                                  1);
                              }
                          }else{
                              // Only the first non-placeholder node data is used: its text
                              // replaces the selected topic's text once, whatever index triggered
                              // it.
                              if (!textLoaded) { // Load node text somewhere...
                                  topic.setText(clipboardObjects[
                                          0].getText());
                                  if (selectedNodes[0] instanceof
                                      DefaultMutableTreeNode) {
                                      AttributeMap mapValue = new
                                              AttributeMap();
                                      GraphConstants.setValue(mapValue, clipboardObjects[
                                              0].getText());
                                      nested.put(
                                              selectedNodes[0],
                                              mapValue);
                                  }
                                  textLoaded = true;
                              }
                          }
                        }

                    }
                      return true;
                }
                // With nothing selected, topics on the clipboard are ignored; only attachments and
                // node data are placed.
                if (selectedNodes.length == 0) {
                    Attachment[] clipboardMetadatas = (Attachment[])
                        transferable.getTransferData(
                            Attachment.FLAVOR);
                    NodeData[] clipboardObjects = (NodeData[]) transferable.
                            getTransferData(
                                    NodeData.FLAVOR);
                    for (int i = 0; i < clipboardMetadatas.length; i++) {
                        Attachment temp = new Attachment(clipboardMetadatas[i], mindMap,null);
                        temp.setPosition(new Point(0, 0));
                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                    }

                    if (clipboardObjects.length > 0) {
                        for (int i = 0; i < clipboardObjects.length; i++) {
                            NodeData nodeData = new NodeData(clipboardObjects[i],
                                mindMap);
                            double x = nodeData.getBounds().getMinX();
                            double y = nodeData.getBounds().getMinY();
                            // Offset by 100 in x and y from the copied bounds so the paste doesn't
                            // cover the source.
                            nodeData.setPosition(new Point2D.Double(x + 100, y + 100));
                            createNodeCell(
                                    nodeData, nested,changedTopics,true);
                        }
                    }
                    return true;
                }
                JOptionPane.showMessageDialog(this,
                                              Messages.getString(L[75]),
                                              Messages.getString(L[74]),
                                              JOptionPane.ERROR_MESSAGE);

                return true;
            }
            if (GeneralUtils.hasFlavor(clipboard, DataFlavor.stringFlavor)) {
                String text = (String) transferable.getTransferData(
                        DataFlavor.stringFlavor);
                if (selectedNodes.length == 1) {
                    // Text is only set on tree-node cells; anything else is ignored.
                    if(!(selectedNodes[0] instanceof DefaultMutableTreeNode)){
                        return true;
                    }
                    AttributeMap mapValue = new AttributeMap();
                    GraphConstants.setValue(mapValue, text);
                    nested.put(selectedNodes[0],mapValue);

                    Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)selectedNodes[0]).getAttributes());
                    // On layout type 1, long text (over 30 characters) on a non-root, unreferenced
                    // topic is also passed to addTopicToCurrentMap.
                    if(topic!=null && mindMap.getLayoutType()== MindMap.LAYOUT_ORGANIC &&
                       !topic.isRoot()&&text.length()>30
                       && !topic.isReferenced()){
                       getDesignerOptions().addTopicToCurrentMap(topic);
                    }
                    // The topic's own text is only changed for the root; other topics get the text
                    // only through the value put in nested above.
                    if (topic != null && topic.isRoot()) {
                        topic.setText(text);
                    }else{
                        return true;
                    }
                    return true;
                }
                if (selectedNodes.length == 0) {
                    NodeData nodeData = new NodeData(mindMap);
                    nodeData.setText(text);
                    Point p = scrollPane.
                            getViewport().getViewPosition();
                    // New node goes 100 units right and down from the visible corner.
                    p.setLocation(p.getX() + 100, p.getY() + 100);
                    nodeData.setPosition(p);
                    createNodeCell(
                            nodeData,nested,changedTopics,true);
                    return true;
                }
                JOptionPane.showMessageDialog(this,
                                              Messages.getString(L[75]),
                                              Messages.getString(L[74]),
                                              JOptionPane.ERROR_MESSAGE);

                return true;
            }

            // On Mac, images may be offered as a stream or Image under other MIME types; the first
            // one that decodes and saves is pasted and ends the method.
            if(SystemInfo.isAnyMac()){
                 DataFlavor[] flavors = clipboard.getAvailableDataFlavors();
                   for(DataFlavor flavor:flavors){
                          if(flavor.getMimeType().indexOf(L[76])>=0&&flavor.getRepresentationClass().equals(
                                        InputStream.class)){
                               InputStream data = (InputStream)clipboard.getData(flavor);

                               try {
                                 ImageIcon icon = new ImageIcon(
                                                ImageDecoder.getInstance().read(data));
                                 // Redrawn into a new image of the icon's size. TYPE_INT_BGR has
                                 // no alpha channel, so transparent areas are not kept.
                                 BufferedImage target = new BufferedImage(
                                                icon.getIconWidth(),
                                                icon.getIconHeight(),
                                                BufferedImage.TYPE_INT_BGR);
                                 Graphics2D g = target.createGraphics();
                                 g.drawImage(icon.getImage(), 0, 0, null);
                                 File saved = saveImage(target);
                                 // If saving returns null, nothing is pasted and the loop tries
                                 // the next flavor.
                                 if (saved != null) {
                                        Attachment temp = new Attachment(mindMap);
                                        temp.beginEdit();
                                        temp.setPath(saved.getAbsolutePath());
                                        temp.endEdit();
                                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                                        return true;
                                 }
                              } catch (ImageDecodeException e) {
                                    GeneralUtils.reportError(e);
                              }

                           }
                             else if(flavor.getMimeType().indexOf(L[73])>=0&&flavor.getRepresentationClass().equals(
                                        Image.class)){
                              try {
                                  Image data = (Image)clipboard.getData(flavor);
                                  BufferedImage target = new BufferedImage(
                                                data.getWidth(null),
                                                data.getHeight(null),
                                                BufferedImage.TYPE_INT_BGR);
                                  Graphics2D g = target.createGraphics();
                                  g.drawImage(data, 0, 0, null);
                                  File saved = saveImage(target);
                                  if (saved != null) {
                                        Attachment temp = new Attachment(mindMap);
                                        temp.beginEdit();
                                                temp.setPath(saved.getAbsolutePath());
                                                temp.endEdit();
                                                addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                                                return true;
                                  }
                                } catch (Exception e) {
                                      GeneralUtils.reportError(e);
                                }
                             }
                       }
            }

            // Reached only when no earlier branch returned. An image that fails to save is dropped
            // without an error.
            if (GeneralUtils.hasFlavor(clipboard, DataFlavor.imageFlavor)) {
                ImageIcon icon = new ImageIcon((Image) transferable.
                                               getTransferData(DataFlavor.
                        imageFlavor));
                BufferedImage target = new BufferedImage(
                        icon.getIconWidth(), icon.getIconHeight(),
                        BufferedImage.TYPE_INT_BGR);
                Graphics2D g = target.createGraphics();
                g.drawImage(icon.getImage(), 0, 0, null);
                File saved = saveImage(target);
                if (saved != null) {
                    Attachment temp = new Attachment(mindMap);
                    temp.beginEdit();
                            temp.setPath(saved.getAbsolutePath());
                            temp.endEdit();
                            addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                }
            }
        } catch (UnsupportedFlavorException e) {
            GeneralUtils.reportError(e);
        } catch (IOException e) {
            GeneralUtils.reportError(e);
        }
        return true;
    }

    /**
     * Fits a pasted subtree to its parent's side of the map. Does nothing under the root.
     * Otherwise, when the parent and the pasted topic lie on opposite sides, it mirrors the
     * subtree's positions and control points around the parent's x.
     */
    private void shiftNodesApart(Topic savedTopic) {
        // Shift Away from Parent...
        Topic parent = savedTopic.getParent();
        if(parent.isRoot()){
            return;
        }
        savedTopic.detach();
        if(savedTopic.getLevel()==1){
            savedTopic.adjustChildren();
        }
        // Needs a grandparent; safe here because the root case returned above.
        double parentX = parent.getParent().getPosition().getX();
        double nodeX = parent.getPosition().getX();
        double branchX = savedTopic.getPosition().getX();
        boolean nodeIsLeft = nodeX<parentX;
        boolean branchIsLeft = branchX<nodeX;
        // Mirror the pasted subtree around the parent when it lies on the other side
        if(mindMap.getLayoutType()!=MindMap.LAYOUT_ORGANIC&&(nodeIsLeft^branchIsLeft)){
            List workingSet = new ArrayList();
            workingSet.add(savedTopic);

            // Breadth-first walk: children are added at the end and the head is removed after
            // processing.
            while(workingSet.size()>0){
                Topic top = (Topic)workingSet.get(0);

                workingSet.addAll(top.getChildren());
                List branches = top.getBranches(mindMap);
                // Loops until the branch list is empty, so getBranches must return a list that
                // setControlPoints shrinks.
                while(branches.size()>0){
                    Branch b = (Branch)branches.get(0);
                    List controlPoints = b.getControlPoints();

                    List newPoints = new ArrayList(controlPoints);
                    for(int i=0;i<controlPoints.size();i++){

                        Point2D p = (Point2D)newPoints.get(i);
                        // Reflection about the parent's x: a point 30 left of it moves to 30
                        // right, that is x + 2*30.
                        double delta = Math.abs(p.getX()-parent.getPosition().getX());
                        Point2D newPoint = new Point2D.Double();
                        if(p.getX()<parent.getPosition().getX()){
                            newPoint.setLocation(p.getX()+delta*2,p.getY());
                        }else{
                            newPoint.setLocation(p.getX()-delta*2,p.getY());
                        }
                        newPoints.set(i,newPoint);
                        // Empties the original list as the copy is rewritten; the index loop reads
                        // its original size only once.
                        controlPoints.remove(0);
                    }
                    b.setControlPoints(newPoints);
                }

                List points = top.getControlPoints();
                // Only level-1 topics have their own control points mirrored; deeper ones mirror
                // just their branches and positions.
                if(top.getLevel()==1){
                    List newPoints = new ArrayList(points);
                    for(int i=0;i<points.size();i++){
                        Point2D p = (Point2D)newPoints.get(i);
                        double delta = Math.abs(p.getX()-parent.getPosition().getX());
                        Point2D newPoint = new Point2D.Double();
                        if(p.getX()<parent.getPosition().getX()){
                            newPoint.setLocation(p.getX()+delta*2,p.getY());
                        }else{
                            newPoint.setLocation(p.getX()-delta*2,p.getY());
                        }
                        newPoints.set(i, newPoint);
                    }
                    top.setControlPoints(newPoints);
                }
                double delta = Math.abs(top.getPosition().getX()-parent.getPosition().getX());
                if(top.getPosition().getX()<parent.getPosition().getX()){
                    Point2D.Double newPoint = new Point2D.Double();
                    newPoint.setLocation(top.getPosition().getX()+delta*2,top.getPosition().getY());
                    top.setPosition(newPoint);
                }else{
                    Point2D.Double newPoint = new Point2D.Double();
                    newPoint.setLocation(top.getPosition().getX()-delta*2,top.getPosition().getY());
                    top.setPosition(newPoint);
                }
                workingSet.remove(0);
            }
        }
    }



    
    public static File createUniqueFile(String extension) {
        File file = null;
        do {
          String uid = UniqueIdentifier.getID();
          file = new File(GeneralConstants.TEMP_DIR.getAbsolutePath() + File.separator +
              uid + "." + extension);
        } while (file.exists());
        return file;
    }
      
    public File saveImage(RenderedImage image) {
        File file = createUniqueFile(stringTable[37]);
        boolean flag = false;
        
        if (file != null) {
          try {
            flag = ImageIO.write(image, stringTable[82], file);
          }
          catch (IOException ex) {
            flag = false;
            GeneralUtils.reportError(ex);
          }
          
          if (flag) {
            return file;
          }
        } 
        
        return null;
    }    
    
    public Object[] getExpandedSelection(boolean descendants, boolean includeSelf) {
        Object[] sel = graph.getSelectionCells();
        Set set = collectCells(sel, descendants, null, includeSelf, false);
        return set.toArray();
    }
    
    public void setExpandedSelection(boolean descendants, boolean includeSelf) {
        Object[] sel = getExpandedSelection(descendants, includeSelf);
        graph.setSelectionCells(sel);
    }
    
    public Set collectCells(Object[] cells, boolean includeDescendants, Set visitedPorts, boolean includeSelf, boolean includePorts) {
      int i = mode;
      
      Set result = new HashSet();
      if (visitedPorts == null) {
        visitedPorts = new HashSet();
      }
      
      int j;
      int k;
      // While mode is set, each loop makes its first pass without checking the bound
      for (j = 0; (i != 0 && j == 0) || j < cells.length; j++)
      {
        Object current = cells[j];
        GraphModel model = graph.getModel();
        Object target = null;
        if (model.isEdge(current)) {
          // a topic's edge leads on to its branch; a relationship's end is another topic's
          target = current instanceof LinkCell ? null : model.getTarget(current);
          
          if (includeDescendants) {
            Set selected = new HashSet(cells.length);
            
            // Without includeSelf, the cells passed in go into a lookup set so that none of them
            // comes back as another edge's descendant. With includeSelf every descendant is kept,
            // topics included.
            if (!includeSelf) {
              for (k = 0; (i != 0 && k == 0) || k < cells.length; k++) {
                selected.add(cells[k]);
              }
            }
            
            Object[] descendants = 
                DefaultGraphModel.getDescendants(model, new Object[] { current }).toArray();
            for (k = 0; (i != 0 && k == 0) || k < descendants.length; k++) {
              if ((includeSelf) || (!selected.contains(descendants[k])) && (!(descendants[k] instanceof TopicCell)))
                if ((includePorts) || (!(descendants[k] instanceof CellPort))) {
                  result.add(descendants[k]);
                }
            }
          }
          if (includeSelf) {
            result.add(current);
          }
        }
        else if ((model.isPort(current)) && ((!(current instanceof CellPort)) || (includePorts)))
        {
          target = current;
          result.add(current);
          result.add(model.getParent(current));
        }
        else
        {
          // Cells of type 103 or 104 are added whole when includeSelf is set, and their
          // descendants are then skipped unless mode is set. Every other cell with children
          // contributes all of its descendants, and its first child becomes the port to follow.
          boolean grouped = GeneralUtils.isAnyCellType(current, new int[] { 103, 104 }) && includeSelf;
          if (grouped) {
            result.add(current);
          }
          if ((!grouped || i != 0) && model.getChildCount(current) > 0) {
            target = model.getChild(current, 0);
            
            Object[] descendants = 
                DefaultGraphModel.getDescendants(model, new Object[] { current }).toArray();
            for (k = 0; (i != 0 && k == 0) || k < descendants.length; k++) {
              result.add(descendants[k]);
            }
          }
        }
        
        // The walk recurses along the outgoing edges of each port it reaches, so a whole branch is
        // gathered. The recursive call always keeps the edges themselves (includeSelf true) and
        // never takes CellPorts. The port goes into visitedPorts only once its subtree is done.
        if (target != null) {
          if (((target instanceof DefaultPort)) && (!visitedPorts.contains(target)))
          {
            result.addAll(
              collectCells(
                DefaultGraphModel.getOutgoingEdges(model, target), 
                includeDescendants,
                visitedPorts,
                true,
                false));
            visitedPorts.add(target);
          }
        }
      }
      
      // Second pass over a snapshot of the result: every type-100 cell whose topic links to
      // another node also pulls in that node's cell. The linked cells are not expanded further.
      Object[] collected = result.toArray();
      for (j = 0; (i != 0 && j == 0) || j < collected.length; j++) {
        Object current = collected[j];
        if (GeneralUtils.isCellType(current, 100)) {
          Topic topic = 
              AttributeUtils.getTopic(((DefaultGraphCell)current).getAttributes());
          if (topic.hasLinkedNode()) {
            NodeData linkedNode = topic.getLinkedNode();
            Object linkedCell = 
                GeneralUtils.findNodeCell(graph, linkedNode);
            if (!result.contains(linkedCell)) {
              result.add(linkedCell);
            }
          }
        }
      }
      
      return result;
    }
    
    /**
     * Moves the viewport so that the point sits in the middle of the visible area. The point
     * passed in is changed in place. For example, an 800x600 extent and a point at (1000, 700)
     * give a view position of (600, 400).
     */
    public void scrollViewportTo(Point2D point) {
      Dimension size = scrollPane.getViewport().getExtentSize();
      
      // Before the viewport has been laid out its extent is about 0x0. The size is then taken from
      // the fifth enclosing container, less 30 wide and 200 high. If that container is 30 wide or
      // less, or 200 high or less, its full size is used.
      if ((size.width < 2) && (size.height < 2)) {
        try
        {
          size = scrollPane.getParent().getParent().getParent()
                               .getParent().getParent().getSize();
          if ((size.width > 30) && (size.height > 200)) {
            size.setSize(size.width - 30, 
                size.height - 200);
            if (mode != 0) {
              MindMapPanel.logger
                .severe(stringTable[58]);
            }
          }
          else {
            MindMapPanel.logger
              .severe(stringTable[58]);
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          MindMapPanel.logger.severe(
              stringTable[58] + ex.getMessage());
        }
      }
      
      // A negative result is passed on unchanged; the viewport receives the truncated integer
      // position.
      point.setLocation(
          point.getX() - size.getWidth() / 2.0D, 
          point.getY() - size.getHeight() / 2.0D);
      scrollPane.getViewport().setViewPosition(
          new Point((int)point.getX(), (int)point.getY()));
    }
    
    /**
     * Scrolls only as far as needed to keep a 100-unit margin, scaled by the zoom, around the
     * topic's position. For example, at scale 0.5 the margin is 50; a topic at x 120 with the view
     * at x 100 moves the view to x 70. Only topics whose cell is a DebugFlags edge are handled.
     */
    public void ensureCellVisible(Topic topic) {
      int i = mode;
      
      if (topic == null) {
        return;
      }
      
      Rectangle viewRect = scrollPane.getViewport().getViewRect();
      if ((findCellFor(topic) instanceof DebugFlags)) {
        double scale = graph.getScale();
        Point2D position = new Point2D.Double(
            topic.getPosition().getX() / 1.0D, 
            topic.getPosition().getY() / 1.0D);
        position.setLocation(position.getX() * scale, position.getY() *
                scale);
        
        boolean moved = false;
        // -1 marks an axis that has not moved. A position that works out to exactly -1 is
        // therefore treated as unmoved and the current view coordinate is kept.
        double newX = -1.0D;
        double newY = -1.0D;
        Point2D.Double target;
        
        horizontal: {
          if (position.getX() - 100.0D * scale < viewRect.getX()) {
            target = new Point2D.Double(viewRect.getX() - (viewRect
                .getX() -
                position.getX() + 100.0D * scale), viewRect.getY());
            newX = viewRect.getX() - (viewRect.getX() -
                position.getX() + 100.0D * scale);
            moved = true;
            // With mode clear, a topic past the left (or top) edge skips the check on the opposite
            // side. With mode set, both checks run and the later one wins.
            if (i == 0) {
              break horizontal;
            }
          }
          if (position.getX() + 100.0D * scale > viewRect.getMaxX())
          {
            target = new Point2D.Double(viewRect.getX() + (position
                .getX() +
                100.0D * scale - viewRect.getMaxX()), viewRect.getY());
            newX = viewRect.getX() + (position.getX() +
                100.0D * scale - viewRect.getMaxX());
            moved = true;
          }
        }
        
        vertical: {
          if (position.getY() - 100.0D * scale < viewRect.getY()) {
            target = new Point2D.Double(viewRect.getX(), viewRect
                .getY() -
                (viewRect.getY() - position.getY() + 100.0D * scale));
            newY = viewRect.getY() - (viewRect
                .getY() -
                position.getY() + 100.0D * scale);
            moved = true;
            if (i == 0) {
              break vertical;
            }
          }
          if (position.getY() + 100.0D * scale > viewRect.getMaxY())
          {
            target = new Point2D.Double(viewRect.getX(), viewRect.getY() 
                + (position.getY() +
                100.0D * scale - viewRect.getMaxY()));
            newY = viewRect.getY() + (position
                .getY() +
                100.0D * scale - viewRect.getMaxY());
            moved = true;
          }
        }
        
        if (moved) {
          if (newX == -1.0D) {
            newX = viewRect.getX();
          }
          
          if (newY == -1.0D) {
            newY = viewRect.getY();
          }
          
          scrollPane.getViewport().setViewPosition(
              new Point((int)newX, (int)newY));
        }
      }
    }
    
    /**
     * Centres on the middle of the central topic: its position plus half its size, each multiplied
     * by the zoom scale.
     */
    public void scrollToCurrentCell() {
      Topic topic = mindMap.getCentralTopic();
      double scale = graph.getScale();
      Point2D center = new Point2D.Double(
          topic.getPosition().getX() * scale, 
          topic.getPosition().getY() *
          scale);
      center.setLocation(
          center.getX() + topic.getWidth() * scale / 2.0D, 
          center.getY() + topic.getHeight() * scale / 2.0D);
      scrollViewportTo(center);
    }
    
    /**
     * A central topic scrolls to itself. Any other topic scrolls to the midpoint between the
     * centre of its edge's source cell and the topic's position. For example, a parent centre at x
     * 400 and a topic at x 200 give x 300. Both branches of each axis yield the same midpoint.
     */
    public void showCell(Topic topic, boolean select) {
      int i = mode;
      Object edge = null;
      scroll: {
        if (topic.isCentralTopic()) {
          scrollToCurrentCell();
          if (i == 0) {
            break scroll;
          }
        }
        
        edge = findCellFor(topic);
        
        if ((edge instanceof DebugFlags)) {
          double scale = graph.getScale();
          
          DefaultPort sourcePort = (DefaultPort)
              ((DebugFlags)edge).getSource();
          TreeNode parent = sourcePort.getParent();
          
          Rectangle2D parentBounds = GraphConstants.getBounds(
              graph.getModel().getAttributes(parent));
          Point2D parentCenter = 
              new Point2D.Double(
                parentBounds.getCenterX() * scale, 
                parentBounds.getCenterY() * scale);
          Point2D position = new Point2D.Double(
              topic.getPosition().getX(), 
              topic.getPosition().getY());
          position.setLocation(position.getX() / 1.0D * scale, position
              .getY() /
              1.0D * scale);
          
          double centerY;
          double centerX;
          if (parentCenter.getX() > position.getX()) {
            centerX = position.getX() + (parentCenter.getX() -
                position.getX()) / 2.0D;
            if (i != 0) {
              centerX = parentCenter.getX() + (position.getX() -
                  parentCenter.getX()) / 2.0D;
            }
          }
          else
          {
            centerX = parentCenter.getX() + (position.getX() -
                parentCenter.getX()) / 2.0D;
          }
          
          if (parentCenter.getY() > position.getY()) {
            centerY = position.getY() + (parentCenter.getY() -
                position.getY()) / 2.0D;
            if (i != 0) {
              centerY = parentCenter.getY() + (position.getY() -
                  parentCenter.getY()) / 2.0D;
            }
          }
          else
          {
            centerY = parentCenter.getY() + (position.getY() -
                parentCenter.getY()) / 2.0D;
          }
          
          scrollViewportTo(new Point2D.Double(centerX, centerY));
        }
      }
      
      // Selection uses the cell found for the topic. It is looked up here when the scroll step was
      // skipped for the central topic.
      if (select) {
        if (edge == null) {
          edge = findCellFor(topic);
        }
        graph.setSelectionCell(edge);
      }
    }
    
    /**
     * Port offsets in JGraph are relative to GraphConstants.PERMILLE (1000), so 500,500 places the
     * single port at the centre of the cell.
     */
    protected DefaultGraphCell createCell(Object userObject) {
      DefaultGraphCell newCell = new DefaultGraphCell(userObject);
      DefaultPort port = new DefaultPort();
      
      AttributeUtils.setPortFlag(port.getAttributes(), true);
      Point2D.Double offset = new Point2D.Double(500.0D, 500.0D);
      GraphConstants.setOffset(port.getAttributes(), 
          offset);
      newCell.add(port);
      
      return newCell;
    }
    
    /**
     * Builds the prototype edge, root cell and link edge, and the marquee handlers that use them.
     * The graph must already exist, because the edge and root cell take their attributes from its
     * model. Returns the edge-drawing handler so the caller can install it first.
     */
    protected BasicMarqueeHandler initEdgeTools()
    {
      DefaultEdge edge = createEdge();
      graph.getModel().getAttributes(edge).applyMap(
          getEdgeAttributes());
      primaryEdge = edge;
      
      cell = createRootNode();
      
      secondaryEdge = new LinkCell();
      secondaryEdge.setAttributes(createEdgeAttributeMap());
      
      setDefaultFont(GeneralConstants.DEFAULT_FONT);
      
      marqueeHandler = new GraphTool(edge, cell, this);
      customMarquee = 
          new StandardMarqueeHandler();
      cellMarquee = new EdgeConnectTool(secondaryEdge, this);
      
      return marqueeHandler;
    }
    
    public MindMap getDocument()
    {
      return mindMap;
    }
    
    /**
     * Switches between the edge-drawing tool and the link-connecting tool. The
     * StandardMarqueeHandler built in initEdgeTools is never installed here.
     */
    public void activateEdgeMarquee() {
      graph.setMarqueeHandler(marqueeHandler);
    }
    
    public void activateDefaultMarquee() {
      graph.setMarqueeHandler(cellMarquee);
    }
    
    protected DefaultEdge createEdge()
    {
      DefaultEdge edge = new DebugFlags();
      edge.addPort();
      
      return edge;
    }
    
    public Map getEdgeAttributes() {
      Hashtable attributes = new Hashtable();
      
      GraphConstants.setLineEnd(attributes, 4);
      
      GraphConstants.setLabelAlongEdge(attributes, true);
      GraphConstants.setLineStyle(attributes, 13);
      GraphConstants.setFont(attributes, GraphConstants.DEFAULTFONT.deriveFont(10.0F));
      
      GraphConstants.setBackground(attributes, Color.black);
      GraphConstants.setLineColor(attributes, Color.black);
      GraphConstants.setDisconnectable(attributes, false);
      
      return attributes;
    }
    
    /**
     * Attributes for link cells: dashed, 2.5 wide, with filled ends, and label-editable, unlike
     * the main edges.
     */
    public AttributeMap createEdgeAttributeMap() {
      AttributeMap attributes = new AttributeMap();
      GraphConstants.setBeginFill(attributes, true);
      GraphConstants.setEndFill(attributes, true);
      GraphConstants.setDashPattern(attributes, 
          LinkCell.toDashArray(8));
      
      GraphConstants.setLineEnd(attributes, 1);
      GraphConstants.setLineStyle(attributes, 13);
      GraphConstants.setLineWidth(attributes, 2.5F);
      // a relationship keeps its line colour as its colour: black, as the main edges, until one is picked
      GraphConstants.setLineColor(attributes, Color.black);
      
      AttributeUtils.setLinkStyle(attributes, 1);
      GraphConstants.setEditable(attributes, true);
      
      return attributes;
    }
    
    /**
     * Non-relative port at offset 500,500, so with relative offsets on the PERMILLE scale the port
     * sits at the centre of the root cell.
     */
    protected PlaceholderCell createRootNode() {
      PlaceholderCell rootCell = new PlaceholderCell();
      GraphConstants.setSizeable(rootCell.getAttributes(), false);
      
      DefaultPort port = new DefaultPort();
      rootCell.add(port);
      AttributeMap portAttributes = graph.getModel().getAttributes(
          port);
      
      GraphConstants.setAbsolute(portAttributes, false);
      double d = 500.0D;
      GraphConstants.setOffset(portAttributes, 
          portAttributes.createPoint(d, d));
      
      return rootCell;
    }
    
    /**
     * Bounds start at zero size with resize on, so the view sizes the cell to its content. The
     * caller's point is never changed: a snapped copy or a clone is used.
     */
    public Map createCellAttributes(Point2D point) {
      Hashtable attributes = new Hashtable();
      
      if (graph != null) {
        point = graph.snap((Point2D)point.clone());
        
        if (mode != 0) {
          point = (Point2D)point.clone();
        }
      }
      else
      {
        point = (Point2D)point.clone();
      }
      
      Rectangle2D bounds = new Rectangle2D.Double(
          point.getX() / 1.0D, 
          point.getY() / 1.0D, 0.0D, 0.0D);
      GraphConstants.setBounds(attributes, bounds);
      
      GraphConstants.setResize(attributes, true);
      GraphConstants.setGradientColor(attributes, Color.blue);
      GraphConstants.setBorderColor(attributes, Color.black);
      GraphConstants.setBackground(attributes, Color.white);
      GraphConstants.setOpaque(attributes, true);
      
      return attributes;
    }
    
    public JGraph createGraph()
    {
      MindMapGraphModel graphModel = new MindMapGraphModel();
      MindMapLayoutCache layoutCache = new MindMapLayoutCache(
          graphModel, new DefaultCellViewFactory(), true);
      JGraph newGraph = new MindMapGraph(layoutCache);
      
      // The value listener is set after updateUI because updateUI replaces the UI delegate, and a
      // listener set earlier would be lost.
      newGraph.updateUI();
      ((MindMapUI)newGraph.getUI()).setValueListener((ValueListener)this);
      layoutCache.setJGraph(newGraph);
      
      newGraph.setAntiAliased(true);
      
      newGraph.setAutoResizeGraph(false);
      
      Integer value = new Integer(2);
      // the hidden keys of the graph's properties are all empty here: the edit mode is kept apart
      // from the flags by its index (DesignerMenus reads it so)
      newGraph.putClientProperty(stringTable[45] + 45, 
              value);
      
      newGraph.setInvokesStopCellEditing(true);
      
      newGraph.setDoubleBuffered(GeneralSettings.isDoubleBufferingEnabled());
      
      return newGraph;
    }
    
    /**
     * Renders the cell, together with its linked node's cell if there is one, into an image sized
     * to their combined bounds. Image type 2 is TYPE_INT_ARGB, so the background stays
     * transparent. The translate moves the top-left corner of the bounds to pixel 0,0.
     */
    public File exportCellImage(Object value, double scale) {
      Topic topic = AttributeUtils.getTopic(graph.getModel()
            .getAttributes(value));
      NodeData linkedNode = null;
      Object linkedCell = null;
      CellView linkedView = null;
      Rectangle2D linkedBounds = null;
      boolean linked = (topic != null) && (topic.hasLinkedNode());
      
      CellView view = graph.getGraphLayoutCache().getMapping(value, true);
      Rectangle2D bounds = view.getBounds();
      
      if (linked) {
        linkedNode = topic.getLinkedNode();
        if (linkedNode != null) {
          linkedCell = GeneralUtils.findNodeCell(graph, linkedNode);
          linkedView = graph.getGraphLayoutCache().getMapping(linkedCell, true);
          linkedBounds = linkedView.getBounds();
          bounds.add(linkedBounds);
        }
      }
      
      BufferedImage image = new BufferedImage(
          (int)bounds.getWidth(), 
          (int)bounds.getHeight(), 2);
      Graphics2D graphics = image.createGraphics();
      graphics.translate(
          (int)-bounds.getX(), 
          (int)-bounds.getY());
      graphics.setRenderingHint(
          RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
      ((MindMapUI)graph.getUI()).paintCell(graphics, view, 
              bounds, false, false);
      
      if (linked && linkedNode != null && linkedCell != null && linkedView != null && linkedBounds != null) {
        ((MindMapUI)graph.getUI()).paintCell(graphics, linkedView, 
                linkedBounds, false, false);
      }
      
      String path = GeneralConstants.TEMP_DIR + File.separator + stringTable[8] + 
        File.separator + stringTable[36];
      
      // The counter is padded to three digits: 7 becomes "007", 42 becomes "042", and 100 or more
      // is used as is. Each call advances the counter so that names do not repeat within one
      // export state.
      if (exportState.format < 10) {
        path = path.concat("0");
      }
      if (exportState.format < 100) {
        path = path.concat("0");
      }
      path = path.concat(
        new Integer(exportState.format).toString());
      
      exportState.format += 1;
      
      path = path.concat(stringTable[38]);
                            
      File file = new File(path);
      // mkdirs runs on the file path itself, so a directory of that name exists before ImageIO
      // writes. A write failure is only printed, and the file is still returned.
      file.mkdirs();
     
      try
      {
        ImageIO.write(image, stringTable[37], file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
      
      file.deleteOnExit();
      
      return file;
    }
    
    /**
     * Always writes to the same fixed name in the export directory, so a later call replaces the
     * previous image.
     */
    public File exportImage(int size)
    {
      CellGroup image = renderImage(false, size);
      
      String path = GeneralConstants.TEMP_DIR + File.separator + stringTable[8];
      File directory = new File(path);
      if (!directory.isDirectory()) {
        directory.mkdir();
      }
      
      path = path + File.separator + stringTable[90];

      File file = new File(path);
      
      try {
        ImageIO.write(image, stringTable[37], file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
      
      file.deleteOnExit();
      
      return file;
    }
    
    /**
     * Produces two renderings: one at the view height times the export scale, and one at size 72.
     * Both calls target the same path, so the second write is the one on disk.
     */
    public void updateThumbnails() {
      exportState.file = exportImage(
          (int)(exportState.scale * exportState.viewHeight));
      exportState.backupFile = exportImage(72);
    }
    
    /**
     * Before saving, clears the selection and temporarily turns off each boolean view property
     * that is currently TRUE. The flags record which ones to switch back on afterwards. Properties
     * 61, 63, 65 and 66 are left alone when view settings are preserved. Property 64 is cleared
     * and not restored.
     */
    public void saveDocument(File file)
    {
      boolean flag1 = false;
      boolean flag2 = false;
      boolean flag3 = false;
      boolean flag4 = false;
      boolean flag5 = false;
      boolean flag7 = false;
      
      graph.clearSelection();
      
      if (graph.getClientProperty(stringTable[60]) != 
          null) {
          if (((Boolean)graph.getClientProperty(stringTable[60]))
              .booleanValue()) {
            graph.putClientProperty(stringTable[60], 
                    Boolean.FALSE);
            flag1 = true; } }
      if (graph.getClientProperty(stringTable[62]) != 
          null) {
          if (((Boolean)graph.getClientProperty(stringTable[62]))
              .booleanValue()) {
            graph.putClientProperty(stringTable[62], 
                    Boolean.FALSE);
            flag2 = true;
          }
        }
      
      Boolean keepSettings = GeneralSettings.getPreserveViewSettings();
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[61]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[61]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[61], 
                      Boolean.FALSE);
              
              // Turning off 61 also turns off 63, but only flag3 records it, so 63 is restored
              // only when flag4 was also set.
              graph.putClientProperty(stringTable[63], 
                      Boolean.FALSE);
              flag3 = true; } } }
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[63]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[63]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[63], 
                      Boolean.FALSE);
              flag4 = true; } } }
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[65]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[65]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[65], 
                  Boolean.FALSE);
              flag5 = true;
            }
        }
      }
      
      keepSettings = GeneralSettings.getPreserveViewSettings();
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[66]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[66]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[66], 
                  Boolean.FALSE);
              flag7 = true; } } }
      graph.putClientProperty(stringTable[64], null);
      
      exportState = new MapModel();
      exportState.minX = 540.0D;
      exportState.minY = 720.0D;
      // The width and height fields are filled from the opposite dimensions of the graph bounds,
      // each with 200 added. For example, bounds 800 wide and 400 high give viewWidth 600 and
      // viewHeight 1000.
      exportState.viewWidth = (graph.getCellBounds(graph.getRoots()).getHeight() + 200.0D);
      exportState.viewHeight = (graph.getCellBounds(graph.getRoots()).getWidth() + 200.0D);
      exportState.background = graph.getBackground();
      
      // Scale fits the view into 540 by 720 while keeping its proportions. For the example above:
      // 720/1000 = 0.72 and 540/600 = 0.9, so the scale is 0.72. The origin centres the scaled
      // view: (720 - 720)/2 = 0 and (540 - 432)/2 = 54, stored as x then y.
      double d1 = 720.0D / exportState.viewHeight;
      double d2 = 540.0D / exportState.viewWidth;
      exportState.scale = Math.min(d1, d2);
      
      d1 = (exportState.minY - exportState.viewHeight * exportState.scale) / 2.0D;
      d2 = (exportState.minX - exportState.viewWidth * exportState.scale) / 2.0D;
      exportState.origin = new Point2D.Double(d1, d2);
      
      // Thumbnails are rendered while the view properties are switched off, so they use the same
      // settings as the saved document.
      updateThumbnails();
      
      Topic centralTopic = mindMap.getCentralTopic();
      Object rootCell = GeneralUtils.findTopicCell(graph, centralTopic);
      ArrayList cells = new ArrayList();
      collectCells(rootCell, true, cells);
      
      // The save runs in the background with this export state. The properties are switched back
      // on as soon as the job has been handed off, not when it finishes.
      BackgroundRunner.runInBackground(designer.getMainFrame(), 
        file.getAbsolutePath(), exportState);
      
      if (flag1)
      {
        graph.putClientProperty(stringTable[60], 
                Boolean.TRUE);
      }
      if (flag2)
      {
        graph.putClientProperty(stringTable[62], 
                Boolean.TRUE);
      }
      if (flag3)
      {
        graph.putClientProperty(stringTable[61], 
                Boolean.TRUE);
      }
      if (flag4) {
        graph.putClientProperty(stringTable[63], 
                Boolean.TRUE);
      }
      if (flag5)
      {
        graph.putClientProperty(stringTable[65], 
                Boolean.TRUE);
      }
      if (flag7)
      {
        graph.putClientProperty(stringTable[66], 
                Boolean.TRUE);
      }
    }



    /**
     * Writes a numbered style file for the label of topic_p and returns it; the file is deleted on
     * JVM exit. Each call takes the current exportState.layerCount and then increments it, so callers
     * read the number just used as layerCount-1.
     */
    public File writeStyleFile(Topic topic_p) {
        // The name is assembled from stringTable entries; the layer number is left-padded with
        // zeros to three digits below.
        String s_ = GeneralConstants.dataDirectory.getAbsolutePath()+File.separator+stringTable[8]+File.separator+stringTable[4];
	// Padding: a count of 7 gets two zeros and becomes "007", 42 gets one and becomes "042", 123
	// gets none. Counts of 1000 or more are appended unpadded.
	if ( exportState.layerCount < 10 ) {
            s_ = s_.concat("0");
        }
	if ( exportState.layerCount < 100 ) {
            s_ = s_.concat("0");
        }
        s_ = s_.concat(new Integer(exportState.layerCount).toString());
        // Must stay after the number is appended and before any caller reads layerCount-1, which
        // refers to this file's layer.
        exportState.layerCount++;
        s_ = s_.concat(stringTable[6]);
        File file_ = new File(s_);
        String styleText_ = stringTable[10] + topic_p.getFont().getSize() + stringTable[5] +
        topic_p.getFont().getFamily() +stringTable[16]+ topic_p.getFontColor() + stringTable[12] +  stringTable[9] + stringTable[2] + stringTable[15] + stringTable[9] +
        stringTable[3] +  topic_p.getFontStyle() + stringTable[11] +  stringTable[9] + stringTable[2] + stringTable[15] + stringTable[9] + stringTable[9] +  stringTable[9] + stringTable[2] +  stringTable[17] +
        stringTable[14] + stringTable[7];
        // A failed write only prints a message; the File is still returned and registered for
        // deletion, so callers get a path that may not exist.
        try {
            PrintStream out_ = new PrintStream(new FileOutputStream(s_));
            out_.println(styleText_);
            out_.close();
        }
        catch (Exception e_ ) {
            System.err.println(stringTable[13]);
        }
        file_.deleteOnExit();
        return file_;
    }

    /**
     * Adds the given cell to the list and its exported layers to the map model,
     * then continues with the cells of the sub-topics.
     */
    public void collectCells(Object cell_p, boolean collectChildCells_p, ArrayList tempArrayList_p) {
        // The cell is added before recursing so relation edges found later can check that both
        // their ends are already collected.
        tempArrayList_p.add(cell_p);

        // The flag is true only for the first call on a topic cell; every recursive call passes
        // false and goes to the branch path.
        if (collectChildCells_p) {
            File file_ = exportCellImage(cell_p, exportState.scale);
            Topic topic_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p));
            // All exported coordinates are relative to the top-left of the bounds of all graph
            // roots, so the export starts at 0,0.
            MapNode element_ = new MapNode(4, file_, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX() ,graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(cell_p).getWidth()  , graph.getCellBounds(cell_p).getHeight());
            exportState.addElement(element_);

            if ( topic_.hasLabel()) {
                File file2_ = writeStyleFile(topic_);
                exportState.addFile(file2_);
                // exportState.layerCount-1 is the layer number that writeStyleFile just used for the
                // label's style file.
                MapNode tempNode1_ = new MapNode(1, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(), graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), exportState.layerCount-1, graph.getCellBounds(cell_p).getHeight(), graph.getCellBounds(cell_p).getWidth());
                exportState.addElement(tempNode1_);
            }
            Object[] edges = DefaultGraphModel.getOutgoingEdges(graph.getModel(), cell_p);

            // The outgoing edges are mapped to their topics so they can be sorted with
            // TopicOrderComparator, making the export order follow topic order rather than model
            // order.
            Topic[] orderedEdges_ = new Topic[edges.length];
            for (int i = 0; i < edges.length; i++) {
                orderedEdges_[i] = MapGraphConstants.getTopic(graph.getModel().getAttributes(edges[i]));
            }

            if (orderedEdges_.length > 0) {
                Arrays.sort(orderedEdges_, new TopicOrderComparator());

                for (int i=0; i<orderedEdges_.length; i++) {
                    Object neighbour_ = GeneralUtils.getCell(graph, orderedEdges_[i]);
                    collectCells(neighbour_, false, tempArrayList_p);
                }
            }
        }
        else { // Branch: its edge, images and relations, then the sub-topics.
            // Invisible topics are skipped along with their whole subtree, since recursion to
            // sub-topics happens only inside this block.
            Topic topic_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p));
            if (topic_.isVisible()) {
                File file_ = exportCellImage(cell_p, exportState.scale);
                List targetPoints  = ((MindMapEdgeView)
                        graph.getGraphLayoutCache().getMapping(cell_p, true)).getPoints();

                 // The branch view's points can be plain Point2D values or PortViews; both are
                 // converted to root-relative coordinates. Any other kind of entry stays at 0,0.
                 java.util.Iterator tempIter_ =  targetPoints.iterator();
                 List decodedPoints = new ArrayList();
	         while( tempIter_.hasNext()) {
                    Object tempObj_ = tempIter_.next();
                    Point2D p = new Point();
                    if (tempObj_ instanceof Point2D) {
                        p.setLocation( ((Point2D)tempObj_).getX()-graph.getCellBounds(graph.getRoots()).getX(), ((Point2D)tempObj_).getY()-graph.getCellBounds(graph.getRoots()).getY());
                    }
                    if (tempObj_ instanceof PortView) {
                        p.setLocation( ((PortView)tempObj_).getLocation().getX()-graph.getCellBounds(graph.getRoots()).getX(), ((PortView)tempObj_).getLocation().getY()-graph.getCellBounds(graph.getRoots()).getY());
                    }
                    decodedPoints.add(p);
                }


                MapNode element_ = new MapNode(2, file_, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(cell_p).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(cell_p).getWidth(), graph.getCellBounds(cell_p).getHeight(), decodedPoints);
                exportState.addElement(element_);
                if ( topic_.hasLabel()) {
                    File file2_ = writeStyleFile(topic_);
                    exportState.addFile(file2_);
                    // Label node for a branch: it carries the branch's point list so the label can
                    // follow the branch path.
                    MapNode tempNode1_ = new MapNode(0, decodedPoints, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(), graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), exportState.layerCount-1);
                    exportState.addElement(tempNode1_);
                }
                if (topic_.hasImages()) {
                    Iterator iter8_ = topic_.getImages().iterator();
                    while (iter8_.hasNext()) {
                        Object someObj_ = iter8_.next();
                        // Only non-internal attachments whose file exists on disk are exported as
                        // image layers.
                        if (!((Attachment)someObj_).isInternal()) {
                            File imageFile_ = new File(((Attachment)someObj_).getPath());
                            if (imageFile_.exists()) {
                                Rectangle2D bounds = ((Attachment)someObj_).getBounds();
                                MindMapEdgeView view = (MindMapEdgeView) graph.getGraphLayoutCache().getMapping(cell_p,false);
                                com.PathLengthMeasure path = view.labelLayout;

                                // The view's path measure is built on first use and cached on the
                                // view for later calls.
                                if(path == null)
                                {
                                    path = new com.PathLengthMeasure(view.arrowPath, null);
                                    view.labelLayout = path;
                                }

                                // Images are placed relative to the middle of the branch path,
                                // measured along its length.
                                Point2D droppedLocation = path.pointAtLength(path.getLength()/2.0f);

                                double angle_ = ((Attachment)someObj_).getAngle();

                                Dimension preferred = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());
                                // The rotated image has a different bounding size; dx2 and dy2
                                // centre it. For example, a 100x40 image whose rotated size is
                                // 80x60 shifts by +10 and -10.
                                IconSize iSize = RotationUtils.rotatedSize(angle_, preferred);
                                double dx2 = (preferred.width - iSize.width)/2.0;
                                double dy2 = (preferred.height - iSize.height)/2.0;

                                // The y value also subtracts the image height, so bounds.getY() is
                                // taken as the image's bottom edge relative to the branch
                                // midpoint.
                                MapNode tempNode5_ = new MapNode(3,imageFile_, bounds.getX()+droppedLocation.getX()-graph.getCellBounds(graph.getRoots()).getX()+dx2, bounds.getY()+droppedLocation.getY()-graph.getCellBounds(graph.getRoots()).getY()-bounds.getHeight()+dy2, iSize.width,iSize.height,exportState.elementCount, angle_);
                                exportState.addElement(tempNode5_);
                            }
                        }
                    }
                }


                Iterator tempIter3_ = (((DefaultGraphCell) cell_p).getChildren()).iterator();

                while ( tempIter3_.hasNext()){
                    Object child_ = tempIter3_.next();
                    if (child_ instanceof CellPort) {

                        Object[] relationEdges_ =  DefaultGraphModel.getOutgoingEdges(graph.getModel(), child_);
                        Object[] relationReceivingEdges_ =  DefaultGraphModel.getIncomingEdges(graph.getModel(), child_);

                        if (relationEdges_ != null && relationEdges_.length > 0) {
                            for (int i = 0; i < relationEdges_.length; i++) {
                                RelationEdge edge_ = (RelationEdge)(relationEdges_[i]);
                                DefaultGraphCell src_ = (DefaultGraphCell) ((DefaultPort)edge_.getSource()).getParent();
                                DefaultGraphCell dest_ = (DefaultGraphCell) ((DefaultPort)edge_.getTarget()).getParent();
                                // Relation edges are exported only when both end cells are already
                                // collected, and only once, because each edge is reached from both
                                // its source port and its target port.
                                if (tempArrayList_p.contains(src_) && tempArrayList_p.contains(dest_) && !tempArrayList_p.contains(edge_)) {
                                    tempArrayList_p.add(edge_);
                                    File edgeFile_ = exportCellImage(edge_, exportState.scale);
                                    MapNode tempNode_ = new MapNode(5, edgeFile_, graph.getCellBounds(edge_).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(edge_).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(edge_).getWidth()  , graph.getCellBounds(edge_).getHeight());
                                    exportState.addElement(tempNode_);
                                }
                            }
                        }
                        if (relationReceivingEdges_ != null && relationReceivingEdges_.length > 0) {
                            for (int i = 0; i < relationReceivingEdges_.length; i++) {
                                RelationEdge edge_ = (RelationEdge)(relationReceivingEdges_[i]);
                                DefaultGraphCell src_ = (DefaultGraphCell) ((DefaultPort)edge_.getSource()).getParent();
                                DefaultGraphCell dest_ = (DefaultGraphCell) ((DefaultPort)edge_.getTarget()).getParent();
                                if (tempArrayList_p.contains(src_) && tempArrayList_p.contains(dest_) && !tempArrayList_p.contains(edge_)) {
                                    tempArrayList_p.add(edge_);
                                    File edgeFile_ = exportCellImage(edge_, exportState.scale);
                                    MapNode tempNode_ = new MapNode(5, edgeFile_, graph.getCellBounds(edge_).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(edge_).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(edge_).getWidth()  , graph.getCellBounds(edge_).getHeight());
                                    exportState.addElement(tempNode_);
                                }
                            }
                        }

                    }

                }

                // The topic's sub-topic list is sorted in place, so this reorders the list held by
                // the topic itself.
                List orderedUncollectedNeighbours_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p)).getSubTopics();
                Collections.sort(orderedUncollectedNeighbours_, new TopicOrderComparator());


                for (Iterator ii = orderedUncollectedNeighbours_.iterator(); ii.hasNext(); ) {
                    Topic tempTopic_ = (Topic) ii.next();
                    collectCells(GeneralUtils.getCell(graph, tempTopic_), false, tempArrayList_p);
                }
            }
        }
    }

    
    /**
     * Builds the graph cells for the current mind map and clears the undo history.
     */
    public void rebuildGraph() {

        AttributeMap insertMap_ = new AttributeMap();
        ParentMap connAttrs_= new ParentMap();
        List insertList_ = new ArrayList();
        List nodes_ = new ArrayList();
        // The root topic cell must be created first; every non-floating sub-topic is attached
        // under it.
        Object rootCell_ = createTopicCell(insertMap_, insertList_);
        HashMap childBranches = new HashMap();
        Topic rootTopic_ = mindMap.getRootTopic();
        if ( rootTopic_.hasSubTopics()) {
            java.util.Iterator tempIter_ =  rootTopic_.getSubTopics().iterator();
            while (tempIter_.hasNext()) {
                Topic tempTopic_ = (Topic) tempIter_.next();
                if (!tempTopic_.isFloating()) {
                    addTopic(rootCell_, tempTopic_, insertMap_, connAttrs_, insertList_, true, nodes_, childBranches);
                }
            }
        }

        java.util.Iterator tempIter2_ =  mindMap.getAttachments().iterator();
        while ( tempIter2_.hasNext()) {
            Attachment tempAttach_ = (Attachment) tempIter2_.next();
            if (!tempAttach_.isDeleted()) {
                // Attachments without an owner are gathered here and removed from the map once the
                // loop is done, rather than during iteration. One with an owner got its cell on its
                // topic's branch (addTopic).
                if (tempAttach_.getOwner() == null) {
                    nodes_.add(tempAttach_);
                }
            }
        }
        if ( nodes_.size() > 0 ) {
            // The list is copied to an array first, since remove() may change the collections
            // being walked.
            Object[] unparentedAttachmentArray_ = nodes_.toArray();
            for (int i=0; i<unparentedAttachmentArray_.length; i++) {
                ((Attachment)unparentedAttachmentArray_[i]).remove();
            }
        }
        Iterator iterz_ = mindMap.getNodes().iterator();
        while (iterz_.hasNext()) {
            NodeData nd2_ = (NodeData) iterz_.next();
            createNodeCell(nd2_, insertMap_, insertList_, (!nd2_.isTextNode()));
        }
        graph.getGraphLayoutCache().insert(insertList_.toArray(), insertMap_, null, connAttrs_);

        Map artInsertMap_ = new AttributeMap();
        ParentMap artConnAttrs_= new ParentMap();
        List artInsertList_ = new ArrayList();
        AttributeMap rootAttrs_ = new AttributeMap();

        ((MindMapGraph)graph).rootCell = new org.jgraph.graph.DefaultGraphCell(stringTable[89]);

        int bgColour_ = mindMap.getBackgroundColor().getRGB();
        boolean bgInheritable_ = mindMap.isBackgroundInheritable();
        int bgRecursions_ = mindMap.getBackgroundRecursions();
        artInsertList_.add( ((MindMapGraph)graph).rootCell );
        MapGraphConstants.setBackgroundColor(rootAttrs_, bgColour_);
        MapGraphConstants.setBackgroundRecursions(rootAttrs_, bgRecursions_);
        MapGraphConstants.setBackgroundInheritable(rootAttrs_, bgInheritable_);
        artInsertMap_.put( ((MindMapGraph)graph).rootCell,   rootAttrs_);
        graph.getModel().insert(artInsertList_.toArray(), artInsertMap_, null, artConnAttrs_, null);

        AttributeMap labelInsertMap_= new AttributeMap();
        ParentMap labelConnAttrs_= new ParentMap();
        List labelInsertList_ = new ArrayList();
        ArrayList childLabels_ = new ArrayList();
        Iterator iterx_ = mindMap.getBranches().iterator();
        while (iterx_.hasNext()) {
            Branch tempLabel_ = (Branch) iterx_.next();
            if (!tempLabel_.isDeleted()) {
                addRelation(tempLabel_, labelInsertMap_, labelConnAttrs_, labelInsertList_, childLabels_);
            }
        }
        insertLabelCells(labelInsertList_, labelInsertMap_);
        graph.getGraphLayoutCache().insert(labelInsertList_.toArray(), labelInsertMap_, null, labelConnAttrs_);

        // A 1x1 image gives a Graphics object for font metrics without drawing on screen.
        Graphics g_ = (new BufferedImage(1,1,BufferedImage.OPAQUE)).getGraphics();

        java.util.Iterator tempIter3_ =  mindMap.getNodes().iterator();
        while (tempIter3_.hasNext()){
            Object someObj_ = tempIter3_.next();
            if (((NodeData)someObj_).isTextNode() ){
                FontMetrics fm = g_.getFontMetrics(((NodeData)someObj_).getFont());
                float graphScale_ = (float)graph.getScale();
                float preferredWidth_;
                // The text width is divided by the graph scale to get model units, then 50 is
                // added for padding. Blank or whitespace-only text gets a fixed width of 125.
                if (((NodeData)someObj_).getText().trim().length() >0) {
                    preferredWidth_ = (float) (fm.getStringBounds(((NodeData)someObj_).getText(), g_).getWidth()/graphScale_) + 50.0F;
                }
                else {
                    preferredWidth_ = 125.0F;
                }
                ((NodeData)someObj_).setWidth(preferredWidth_);
            }
        }

        undoManager.discardAllEdits();
    }


    /**
     * Adds a label cell for each label of the map whose topics are set.
     */
    public void insertLabelCells(List labelInsertList_, Map labelInsertMap_) {
        Iterator tempIter_ =  mindMap.getLabels().iterator();
        while (tempIter_.hasNext()) {

            MindMapElement currentIncoming_ = (MindMapElement) tempIter_.next();



            LabelCell labelPort_ = new LabelCell((MindMapGraph) graph);
            labelPort_.setUserObject(currentIncoming_);
            // Labels whose topics are null get no cell; the LabelCell built above is then simply
            // dropped.
            if (currentIncoming_.getTopics() !=  null) {
                Set tempSet_ = GeneralUtils.getCells(graph, currentIncoming_
                        .getTopics());
                AttributeMap tempMap2_ = new AttributeMap();
                MapGraphConstants.setTopics(tempMap2_, tempSet_);
                MapGraphConstants.setLabel(tempMap2_, currentIncoming_.getLabel());
                MapGraphConstants.setStyle(tempMap2_, currentIncoming_.getStyle());
                GraphConstants.setEditable(tempMap2_, false);
                GraphConstants.setSelectable(tempMap2_, false);
                GraphConstants.setMoveable(tempMap2_, false);

                labelInsertMap_.put(labelPort_, tempMap2_);
                labelInsertList_.add(labelPort_);
                // The label position is worked out from cells already in the graph, so the topic
                // cells must be inserted before this method is called.
                currentIncoming_.setPosition(((MindMapGraph) graph).getLabelPosition(tempSet_));
            }
        }
    }


    /**
     * Creates the cell of the root topic and adds it with its attributes.
     */
    public Object createTopicCell(Map insertMap_, List insertList_) {
        Topic t_ = mindMap.getRootTopic();
        // The location is cloned so that later changes to the topic do not move the bounds stored
        // in the attributes.
        Point2D point2D_ = (Point2D) t_.getLocation().clone();
        // The root topic is always given shape 3, whatever shape it had stored.
        t_.setShape(3);
        Dimension dimension_;
        // use the stored size if set, otherwise the bounds of the topic's graphic
        if (t_.hasFixedSize() ){
            dimension_ = new Dimension(t_.getFixedWidth(),
                    t_.getFixedHeight());
        }
        else {
            // Without a fixed size, the graphic's bounds are cut to whole pixels.
            dimension_ = new Dimension((int) t_.getGraphic().getBounds().getWidth(), (int) t_.getGraphic().getBounds().getHeight());
            
        }
        t_.setWidth(dimension_.width);
        t_.setHeight(dimension_.height);
        DefaultGraphCell cell_ = createCell((Object) GeneralUtils.toUserObject(t_));

        Map tempMap_ = new AttributeMap();

        GraphConstants.setBounds(tempMap_, new Rectangle2D.Double(point2D_.getX(), point2D_.getY(), dimension_.getWidth(), dimension_.getHeight()));

        GraphConstants.setFont(tempMap_,  t_.getFont());
        MapGraphConstants.setFontColor(tempMap_, t_.getFontColor());
        MapGraphConstants.setLineStyle(tempMap_, t_.getLineStyle());
        GraphConstants.setForeground(tempMap_, t_.getColor());
        GraphConstants.setBackground(tempMap_, t_.getColor());
        GraphConstants.setLineColor(tempMap_, t_.getColor());

        MapGraphConstants.setShape(tempMap_, t_.getShape());
        GraphConstants.setSizeable(tempMap_, true);

        GraphConstants.setInset(tempMap_, 5);
        GraphConstants.setGradientColor(tempMap_, new Color(200, 200, 255));
        MapGraphConstants.setGradient(tempMap_, true);
        GraphConstants.setOpaque(tempMap_, false);
        tempMap_.remove(stringTable[68]);
        MapGraphConstants.setTopic(cell_.getAttributes(), t_);

        MapGraphConstants.setTopicId(cell_.getAttributes(), t_.getId());
        if ( t_.hasImages() ) {
            GraphConstants.setIcon(tempMap_, t_.getGraphic().getIcon());
            // The icon width and height are ints, so the ratio is computed with integer division
            // before the cast. A 150x100 icon gives 1.0, not 1.5, and an icon with height 0
            // throws.
            MapGraphConstants.setIconRatio(tempMap_, (double) (t_.getGraphic().getIcon().getIconWidth()/ t_.getGraphic().getIcon().getIconHeight()));
        }

        insertMap_.put(cell_,tempMap_);
        insertList_.add(cell_);
        return cell_;
    }




	/**
	 * Add a non structural relationship to the Mind Map 
	 * @param branch
	 * @param nested
	 * @param order
	 */
	public void addRelation(Branch branch, Map nested, ParentMap order, List inserted, List reparent) {
		// Read once so the whole call follows one path even if mode changes while it runs.
		int flag = mode;
		Topic topicFrom = branch.getSourceTopic();
		Topic topicTo = branch.getTargetTopic();
		// A relation needs two distinct endpoints; a missing topic or a link from a topic to
		// itself adds nothing to nested or inserted.
		if (topicFrom != null && topicTo != null && !topicFrom.equals(topicTo)) {
			// The edge is a clone of the secondaryEdge template, so any attribute already set on
			// the template carries over unless eAttrs sets it again.
			LinkCell e = (LinkCell)DefaultGraphModel.cloneCell(graph.getModel(), secondaryEdge);
			AttributeMap eAttrs = new AttributeMap();
			e.setUserObject(branch.getText());

			GraphConstants.setFont(eAttrs, branch.getFont());
			
			AttributeUtils.setFontStyle(eAttrs, branch.getFontStyle());
			AttributeUtils.setTextFormat(eAttrs, branch.getTextFormat());
			AttributeUtils.setTextFormat(eAttrs, branch.getTextDecoration());
			AttributeUtils.setIndicator(eAttrs, branch.getNotesIndicator());
	
			GraphConstants.setEditable(eAttrs, true);
			
			// When the map colours text with the branch colour, the foreground follows the branch;
			// otherwise it follows the branch's own text colour.
			if (mindMap.usesBranchColorForText())
			{
				GraphConstants.setForeground(eAttrs, branch.getColor());
				if (flag != 0)
					GraphConstants.setForeground(eAttrs, branch.getTextColor());
			}
			else
				GraphConstants.setForeground(eAttrs, branch.getTextColor());
			
			GraphConstants.setBackground(eAttrs, branch.getColor());
			GraphConstants.setLineColor(eAttrs, branch.getColor());
					
			AttributeUtils.setOrientation(eAttrs, 1);
			GraphConstants.setLineEnd(eAttrs, 1);
			GraphConstants.setLineStyle(eAttrs, 13);
			GraphConstants.setLineWidth(eAttrs, 2.5f);

			// Bidirectional relations get an arrow at both ends; all others keep only the end
			// arrow set above.
			if (branch.isBidirectional())
				GraphConstants.setLineBegin(eAttrs, 1);
						
			GraphConstants.setDashPattern(eAttrs, LinkCell.toDashArray(branch.getLineStyle()));
						
			// The Branch is stored on the edge's own attribute map, not in eAttrs, so it is
			// present before the edge is inserted.
			AttributeUtils.setElement(e.getAttributes(), branch);
			AttributeUtils.setLineShape(eAttrs, branch.getLineShape());
			if (branch.hasAttachments()) {
				Iterator attachments = branch.getAttachments().iterator();
				// When mode is nonzero the first pass skips the hasNext test, so next() is called
				// even before the iterator is known to have an element.
				boolean unchecked = flag != 0;
				while (unchecked || attachments.hasNext()) {
					unchecked = false;
					Attachment attachment = (Attachment)attachments.next();
					// Attachments without an owner are handed back for reparenting
					if (attachment.getOwner() == null) {
						reparent.add(attachment);
						if (flag == 0) continue;
					}
							
					// Hidden attachments get no node but stay on the branch.
					if (!attachment.isHidden()) {
						createNodeForEdge(attachment, e, nested, order, inserted);
					}
				}
			}

			Object sourcePort = null, targetPort = null;

			// The vertices are looked up in the graph, so both topics must already have been added
			// for the relation to get ports.
			Object sourceVice = GeneralUtils.getMatchingVertex(graph, branch.getSourceTopic()), targetVice
					= GeneralUtils.getMatchingVertex(graph, branch.getTargetTopic());
			
			GraphModel model = graph.getModel();
			int sourceChildren = model.getChildCount(sourceVice);
			int targetChildren = model.getChildCount(targetVice);
			
			// Ports are searched only when both vertices have children; otherwise both ends stay
			// null and the edge is inserted unconnected.
			if (sourceChildren > 0 && targetChildren > 0) {
				boolean unchecked = flag != 0;
				// Each end uses the first child that is a port; later ports are ignored.
				for (int i = 0; unchecked || i < sourceChildren; i++) {
					unchecked = false;
					Object source = model.getChild(sourceVice, i);
					if (model.isPort(source)) {
						sourcePort = source; break;
					}
				}
				unchecked = flag != 0;
				for (int i = 0; unchecked || i < targetChildren; i++) {
					unchecked = false;
					Object target = model.getChild(targetVice, i);
					if (model.isPort(target)) {
						targetPort = target; break;
					}
				}
			}
			
			e.setSource(sourcePort);
			e.setTarget(targetPort);
			
			// Nothing is inserted here: the edge and its attributes are queued in nested and
			// inserted for the caller to apply in one model edit.
			nested.put(e, eAttrs);

			inserted.add(e);
		}
	}

	/**
	 * Adds a vertex for tpC with an edge from nNd, then, when subTopics is set, its children with
	 * the new vertex as parent. Returns the new vertex, or null when nNd has no attributes in the
	 * model.
	 */
	public Object addTopic(Object nNd, Topic tpC, Map nested, ParentMap order, List inserted, boolean subTopics, List reparent, Map<Topic, DebugFlags> es) {
		int flag = mode;
		Object topicAdded = null;
		Object oExpd = null;
		Point2D location = tpC.getLocation();
		GraphModel model = graph.getModel();
		AttributeMap parentAttrs = model.getAttributes(nNd);
	
		// With no attributes for nNd nothing is created for this topic, and any children are added
		// with a null parent.
		if (parentAttrs != null) {
			// The port the new topic edge starts from
			Object sourcePort = null;
			// The source port depends on what nNd is: a vertex uses itself if it is a port, else
			// its first child; a DebugFlags edge uses its target; any other non-LinkCell uses its
			// first child if that is a port, or itself if it is a port.
			if (AttributeUtils.isVertex(parentAttrs)) {
				if (!model.isPort(nNd)) {
					sourcePort = model.getChild(nNd, 0);
				} else {
					sourcePort = nNd;
				}
			}
			else if (nNd instanceof DebugFlags) {
				// An edge parent chains the new topic off the far end of that edge.
				Object child = model.getTarget(nNd);
				if (child != null && model.isPort(child)) {
					sourcePort = child;
					model.getParent(child);
				}
				else
					sourcePort = child;
			}
			else if (!(nNd instanceof LinkCell)) {
				if (model.getChildCount(nNd) > 0) { // Ensure we have a child of this vertex
					Object child = model.getChild(nNd, 0);
					if (model.isPort(child))
						sourcePort = child;
				}
				else if (model.isPort(nNd)) {
					sourcePort = nNd;
				}
			}
			
			// The vertex is a clone of the cell template; the edge target below takes child 0 of
			// this clone, so the template must carry its port as the first child.
			topicAdded = DefaultGraphModel.cloneCell(graph.getModel(), cell);
			// Creates a new cell attributeSet, and apply it...
			AttributeMap vAttrs = new AttributeMap();

			// Snap the Point2D to the current grid size
			Point2D point = graph.snap(location);
			
			// Add a Bound
			int size = LayoutConstants.vertexSize;
			// Centres the square on the snapped point; with size 40 at (100, 100) the bounds are
			// (80, 80, 40, 40). size / 2 is integer division, so an odd size shifts the box by
			// half a pixel.
			GraphConstants.setBounds(vAttrs,
					new Rectangle2D.Double(
							point.getX() - size / 2, point.getY() - size / 2, size, size));
			
			// Queued for the caller's insert rather than added to the model directly.
			nested.put(topicAdded, vAttrs);
			inserted.add(topicAdded);
			
			// The topic's text, font and colours live on this edge, not on the vertex.
			DebugFlags dge = (DebugFlags)DefaultGraphModel.cloneCell(model, primaryEdge);		
			AttributeMap dgeAttrs = new AttributeMap();
			dge.setUserObject(tpC.getText());
			GraphConstants.setFont(dgeAttrs, tpC.getFont());

			AttributeUtils.setFontStyle(dgeAttrs, tpC.getFontStyle());
			AttributeUtils.setTextFormat(dgeAttrs, tpC.getTextFormat());
			AttributeUtils.setTextFormat(dgeAttrs, tpC.getTextDecoration());

			AttributeUtils.setIndicator(dgeAttrs, tpC.getNotesIndicator());
			AttributeUtils.setIconImage(dgeAttrs, tpC.getIconImage());

			AttributeUtils.setIndicator(dgeAttrs, tpC.getTaskIndicator());
			
			// Same colour rule as for relations: the branch colour wins only when the map uses
			// branch colour for text.
			if (mindMap.usesBranchColorForText())
			{
				GraphConstants.setForeground(dgeAttrs, tpC.getColor());
				if (flag != 0)
					GraphConstants.setForeground(dgeAttrs, tpC.getTextColor());
			}
			else
				GraphConstants.setForeground(dgeAttrs, tpC.getTextColor());
			
			GraphConstants.setBackground(dgeAttrs, tpC.getColor());
			GraphConstants.setLineColor(dgeAttrs, tpC.getColor());
		
			AttributeUtils.setOrientation(dgeAttrs, tpC.getOrientation());
			
			// The Topic is stored on the edge's own attributes so later lookups from the cell find
			// it.
			AttributeUtils.setElement(dge.getAttributes(), tpC); // NB TC References the Topic
    		AttributeUtils.setOrientation(dgeAttrs, tpC.getOrientation()); 
    		AttributeUtils.setIndex(dgeAttrs, tpC.getIndex());
    		// Line shape is applied only for orientation 1; other orientations keep the template's
    		// shape.
    		if (tpC.getOrientation() == 1) {
    			AttributeUtils.setLineShape(dgeAttrs, tpC.getLineShape()); 
    		}

			if (tpC.hasAttachments()) { // Topic has AttachmentS							
				Iterator attachments = tpC.getAttachments().iterator();
				boolean unchecked = flag != 0;
				while (unchecked || attachments.hasNext()) {
					unchecked = false;
					Attachment attachment = (Attachment)attachments.next();
					// Attachments without an owner are handed back for reparenting
					if (attachment.getOwner() == null) {
						reparent.add(attachment);
						if (flag == 0) continue;
					}
					
					if (!attachment.isHidden()) {
						createNodeForEdge(attachment, dge, nested, order, inserted);
					}
				}
			}

			Object nTP = graph.getModel().getChild(topicAdded, 0); 
			dge.setSource(sourcePort);
			dge.setTarget(nTP);
		
			nested.put(dge, dgeAttrs);
			inserted.add(dge);

			// Record the edge created for this Topic
			es.put(tpC, dge);
		}
		// Add the children of this Topic recursively
		if (tpC.hasChildren() && subTopics) {
			Iterator iterator = tpC.getChildren().iterator();
			boolean unchecked = flag != 0;
			// With mode nonzero the first child is taken without checking hasNext.
			while (unchecked || iterator.hasNext()) {
				unchecked = false;
				addTopic(topicAdded, (Topic)iterator.next(), nested, order, inserted, subTopics, reparent, es);
			}
		}
		
		return topicAdded;
	}
	
	/**
	 * One selected topic opens the properties dialog; several open the shared options dialog; none
	 * does nothing.
	 */
	public void editSelectionWithOptions(int section, boolean firstOption) {
		int flag = mode;
		Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 105);
			
		List tmpCellsR = new ArrayList();

		boolean unchecked = flag != 0;
		for (int x = 0; unchecked || x < cells.length; x++) {
			unchecked = false;
			if (GeneralUtils.isCellOfType(cells[x], 105)) {
				Topic topC = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[x]));
				if (topC != null) {
					tmpCellsR.add(topC);
				}
			}
		}
		
		// The title is the localised properties label followed by the topic's text.
		if (tmpCellsR.size() == 1) {
			String propertiesTite = Messages.getString(stringTable[0]);
			Topic[] tpCs = new Topic[tmpCellsR.size()];
			tmpCellsR.toArray(tpCs);

			openPropertiesDialog(tpCs, cells, (new StringBuilder(String.valueOf(propertiesTite))).append(stringTable[1]).append(tpCs[0].getText()).toString(),
			section, firstOption);
		} else {
			if (tmpCellsR.size() > 1) {				
				boolean A = true;
				String text = null;				
				boolean B = true;
				boolean C = false;
				boolean D = true;
				int E = -1;
				boolean F = true;
				int G = -1;
				int fC = 0;

				// Each option is only shown when all selected topics share its value
				for (Iterator i = tmpCellsR.iterator(); i.hasNext(); fC++) {
					Topic tp = (Topic)i.next();
					if (fC == 0) {
						text = tp.getText();
						C = tp.isFlagged();
						E = tp.getPriority();
						G = tp.getProgress();
					}
					A = tp.getText().equals(text) && A && flag == 0;
					B = tp.isFlagged() == C && B && flag == 0;
					D = tp.getPriority() == E && D && flag == 0;
					F = tp.getProgress() == G && F && flag == 0;
				}

				OptionsDialog optionsDialog = new OptionsDialog(designer.getMainWindow());
				optionsDialog.setLocationRelativeTo(designer.getMainWindow());
				// A differing option is shown disabled, so editing it cannot overwrite the
				// differing values.
				if (A) {
					optionsDialog.setTextEnabled(true);
					optionsDialog.setText(text);
					if (flag != 0) optionsDialog.setTextEnabled(false);
				} else {
					optionsDialog.setTextEnabled(false);
				}
				if (B) {
					optionsDialog.setFlagEnabled(true);
					optionsDialog.setFlagged(C);
					if (flag != 0) optionsDialog.setFlagEnabled(false);
				} else {
					optionsDialog.setFlagEnabled(false);
				}
				if (D) {
					optionsDialog.setPriorityEnabled(true);
					optionsDialog.setPriority(Integer.valueOf(E));
					if (flag != 0) optionsDialog.setPriorityEnabled(false);
				} else {
					optionsDialog.setPriorityEnabled(false);
				}
				if (F) {
					optionsDialog.setProgressEnabled(true);
					optionsDialog.setProgress(Integer.valueOf(G));
					if (flag != 0) optionsDialog.setProgressEnabled(false);
				} else {
					optionsDialog.setProgressEnabled(false);
				}

				optionsDialog.setVisible(true);

				// Only fields the user changed are written, so unchanged fields keep each topic's
				// own value.
				if (optionsDialog.isConfirmed()) {
					Iterator ii = tmpCellsR.iterator();
			
					unchecked = flag != 0;
					while (unchecked || ii.hasNext()) {
						unchecked = false;
						Topic topic = (Topic)ii.next();
						if (optionsDialog.isTextChanged()) {
							topic.setText(optionsDialog.getText());
						}
						if (optionsDialog.isFlagChanged()) {
							topic.setFlagged(optionsDialog.isFlagged());
						}
						if (optionsDialog.isPriorityChanged()) {
							topic.setPriority(optionsDialog.getPriority());
						}
						if (optionsDialog.isProgressChanged()) {
							topic.setProgress(optionsDialog.getProgress());
						}						
					}

					// Clearing the time unit makes the Gantt view pick up the new priority and
					// progress values.
					// the Gantt view is there once the timeline was shown
					if (designer.timelineView != null)
						designer.timelineView.getChart().setTimeUnit((TimeUnit) null);
					
					// All changed cells are collected into one map so the layout cache applies
					// them as a single edit.
					AttributeMap amap = new AttributeMap();

					unchecked = flag != 0;
					for (int fi = 0; unchecked || fi < cells.length; fi++) {    			
						unchecked = false;
		    			if (GeneralUtils.isCellOfType(cells[fi], 105)) {
		    				fillCellAttributes(cells[fi], amap);
		    			}
		    		}
					
					graph.getGraphLayoutCache().edit(amap);
				}
			}
		}
	}
	
	/**
	 * The dialog is driven by its buttons, so section, option choice and confirmation happen
	 * without user input.
	 */
	public void openPropertiesDialog(Topic[] cells, Object[] nCs, String title, int section, boolean firstOption) {		
		int flag = mode;
		dialog = new DateTimeDialog(designer.getMainFrame(), title, cells);
		
		dialog.selectSection(section);
		
		// Set the location of the dialog relative to the application
		dialog.setLocationRelativeTo(designer.getMainFrame());
		
		// Set some values
		if (firstOption) {
			// In the alternate mode the second option is clicked after the first, so the second
			// one wins.
			dialog.getFirstOptionButton().doClick();
			if (flag != 0) {
				dialog.getSecondOptionButton().doClick();
			}
		} else {
			dialog.getSecondOptionButton().doClick();
		}
		
		dialog.confirmButton.doClick();
		
    	// Only result 2 refreshes the cells; any other result leaves the graph untouched.
    	if (dialog.result == 2) {
    		AttributeMap amap = new AttributeMap();

    		boolean unchecked = flag != 0;
    		for (int fi = 0; unchecked || fi < nCs.length; fi++) {    			
    			unchecked = false;
    			if (GeneralUtils.isCellOfType(nCs[fi], 105)) {
    				fillCellAttributes(nCs[fi], amap);
    			}
    		}
    		
    		graph.getGraphLayoutCache().edit(amap);
    	}
	}
	
	/**
	 * Bring up the Properties Dialog for this Mind Map and populate it
	 * with the values from this 'selected' Mind Map Model
	 */
	public void editSelectionProperties(int section) {
		// Same as editSelectionWithOptions, but a single topic goes through applyFormatDialog with
		// no option choice.
		int flag = mode;
		Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 105);
		
		List tmpCellsR = new ArrayList();

		boolean unchecked = flag != 0;
		for (int x = 0; unchecked || x < cells.length; x++) {
			unchecked = false;
			if (GeneralUtils.isCellOfType(cells[x], 105)) {
				Topic topC = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[x]));
				if (topC != null) {
					tmpCellsR.add(topC);
				}
			}
		}

		if (tmpCellsR.size() == 1) {
			String propertiesTite = Messages.getString(stringTable[0]);
			Topic[] tpCs = new Topic[tmpCellsR.size()];
			tmpCellsR.toArray(tpCs);

			applyFormatDialog(tpCs, cells, (new StringBuilder(String.valueOf(propertiesTite))).append(stringTable[1]).append(tpCs[0].getText()).toString(),
			section);
		} else {
			if (tmpCellsR.size() > 1) {				
				boolean A = true;
				String text = null;				
				boolean B = true;
				boolean C = false;
				boolean D = true;
				int E = -1;
				boolean F = true;
				int G = -1;
				int fC = 0;

				// Each option is only shown when all selected topics share its value
				for (Iterator i = tmpCellsR.iterator(); i.hasNext(); fC++) {
					Topic tp = (Topic)i.next();
					if (fC == 0) {
						text = tp.getText();
						C = tp.isFlagged();
						E = tp.getPriority();
						G = tp.getProgress();
					}
					A = tp.getText().equals(text) && A && flag == 0;
					B = tp.isFlagged() == C && B && flag == 0;
					D = tp.getPriority() == E && D && flag == 0;
					F = tp.getProgress() == G && F && flag == 0;
				}

				OptionsDialog optionsDialog = new OptionsDialog(designer.getMainWindow());
				optionsDialog.setLocationRelativeTo(designer.getMainWindow());
				if (A) {
					optionsDialog.setTextEnabled(true);
					optionsDialog.setText(text);
					if (flag != 0) optionsDialog.setTextEnabled(false);
				} else {
					optionsDialog.setTextEnabled(false);
				}
				if (B) {
					optionsDialog.setFlagEnabled(true);
					optionsDialog.setFlagged(C);
					if (flag != 0) optionsDialog.setFlagEnabled(false);
				} else {
					optionsDialog.setFlagEnabled(false);
				}
				if (D) {
					optionsDialog.setPriorityEnabled(true);
					optionsDialog.setPriority(Integer.valueOf(E));
					if (flag != 0) optionsDialog.setPriorityEnabled(false);
				} else {
					optionsDialog.setPriorityEnabled(false);
				}
				if (F) {
					optionsDialog.setProgressEnabled(true);
					optionsDialog.setProgress(Integer.valueOf(G));
					if (flag != 0) optionsDialog.setProgressEnabled(false);
				} else {
					optionsDialog.setProgressEnabled(false);
				}

				optionsDialog.setVisible(true);

				if (optionsDialog.isConfirmed()) {
					Iterator ii = tmpCellsR.iterator();
			
					unchecked = flag != 0;
					while (unchecked || ii.hasNext()) {
						unchecked = false;
						Topic topic = (Topic)ii.next();
						if (optionsDialog.isTextChanged()) {
							topic.setText(optionsDialog.getText());
						}
						if (optionsDialog.isFlagChanged()) {
							topic.setFlagged(optionsDialog.isFlagged());
						}
						if (optionsDialog.isPriorityChanged()) {
							topic.setPriority(optionsDialog.getPriority());
						}
						if (optionsDialog.isProgressChanged()) {
							topic.setProgress(optionsDialog.getProgress());
						}						
					}

					// the Gantt view is there once the timeline was shown
					if (designer.timelineView != null)
						designer.timelineView.getChart().setTimeUnit((TimeUnit) null);
					
					AttributeMap amap = new AttributeMap();

					unchecked = flag != 0;
    				for (int fi = 0; unchecked || fi < cells.length; fi++) {    			
    					unchecked = false;
		    			if (GeneralUtils.isCellOfType(cells[fi], 105)) {
		    				fillCellAttributes(cells[fi], amap);
		    			}
		    		}
					
					graph.getGraphLayoutCache().edit(amap);
				}
			}
		}
	}
	
	/**
	 * Bring up the Properties Dialog for this Mind Map and populate it
	 * with the values from this 'selected' Mind Map Model
	 */
	public void editSingleSelection(int section, boolean firstOption) {
		// Acts only when exactly one topic is selected; multiple or empty selections are ignored.
		int flag = mode;
		Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 105);
		
		List tmpCellsR = new ArrayList();

		boolean unchecked = flag != 0;
		for (int x = 0; unchecked || x < cells.length; x++) {
			unchecked = false;
			if (GeneralUtils.isCellOfType(cells[x], 105)) {
				Topic topC = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[x]));
				if (topC != null) {
					tmpCellsR.add(topC);
				}
			}
		}

		if (tmpCellsR.size() == 1) {
			String propertiesTite = Messages.getString(stringTable[0]);
			Topic[] tpCs = new Topic[tmpCellsR.size()];
			tmpCellsR.toArray(tpCs);

			applyFormatDialogAndRefresh(tpCs, cells, (new StringBuilder(String.valueOf(propertiesTite))).append(stringTable[1]).append(tpCs[0].getText()).toString(),
			section, firstOption);
		}			
	}

	public void editSelectedCell() {
		Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 105);
		
		// Text editing needs exactly one selected cell.
		if (cells.length == 1) {
			editCellText(cells[0]);
		}
	}
	
	public void editCellText(Object vIce) {
		// Wait cursor while the modal dialog is open; it is reset below on every path that returns
		// normally.
		graph.setCursor(new Cursor(3));

		// The cell must carry a Topic; a cell without one fails here.
		Topic topC = AttributeUtils.getTopic(graph.getModel().getAttributes(vIce));
		
		// The previous editing state is kept and restored afterwards, so a nested edit does not
		// clear an outer one.
		boolean C = topC.isEditing();
		topC.setEditing(true);
		
		TextEditDialog textEditDialog;
		textEditDialog = new TextEditDialog(designer.getMainFrame(), Messages.getString(stringTable[48]), topC.getNotes());

		textEditDialog.setVisible(true);
		
		// Result 0 with unchanged notes counts as no edit, so the map is not marked modified.
		if (textEditDialog.getResult() == 0 && !topC.getNotes().equals(textEditDialog.getText())) {
            topC.setNotes(textEditDialog.getText());
            // The notes indicator is written straight to the cell's attributes; the empty editCell
            // then makes the view redraw it.
            AttributeUtils.setIndicator(((GraphCell)vIce).getAttributes(), topC.getNotesIndicator());

            graph.getGraphLayoutCache().editCell(vIce, new HashMap<>());            	             
			designer.setModified(true);
		}
		topC.setEditing(C);
		graph.setCursor(new Cursor( Cursor.DEFAULT_CURSOR ));
		
		textEditDialog.disposeDialog();
	}

	
	public void applyPosition(Object c,int startIndex) {
		GraphModel model =  graph.getModel();
		AttributeMap attrs = model.getAttributes(c);
		Topic topic = AttributeUtils.getTopic(attrs);
		Topic[] subject = new Topic[1];
		subject[0] = topic;
		Object[] cells = new Object[1];
		cells[0] = c;
		applyFormatDialog(subject,cells,topic.getText(),startIndex);
	}
	
	public void promptPosition(Object c) {
		GraphModel model =  graph.getModel();
		AttributeMap attrs = model.getAttributes(c);
		Topic topic = AttributeUtils.getTopic(attrs);
		// The dialog is pre-filled with the current index and returns null on cancel, in which
		// case nothing changes.
		String newpos = (String)JOptionPane.showInputDialog(this,
			Messages.getString(stringTable[93]),
			Messages.getString(stringTable[91]),
			JOptionPane.PLAIN_MESSAGE,
			null,
			null,
			Integer.toString(topic.getIndex()));
		if (newpos != null){
			try {
				int numpos = Integer.parseInt(newpos);
				// Only 1 to the number of siblings is accepted. Anything else shows the range
				// message with the sibling count appended.
				if (numpos > 0 && numpos <= topic.getParent().getChildren().size()){
					moveToPosition(topic,numpos);
					refreshLayout();
					if (FeatureFlags.isEnabled(39) && designer.getMindMap().isAutoLayout()){
						designer.refreshTimeline(null,false);
					}
				}else{
					JOptionPane.showMessageDialog(this,
							Messages.getString(stringTable[92])+topic.getParent().getChildren().size(),
							Messages.getString(stringTable[95]),
							JOptionPane.ERROR_MESSAGE);
				}
			}catch (NumberFormatException nfe){
				JOptionPane.showMessageDialog(this,
						Messages.getString(stringTable[94]),
						Messages.getString(stringTable[95]),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Reorders the siblings of topic so that topic lands at the 1-based slot position. The whole
	 * reorder is wrapped in one CompoundEdit, which is registered before any change and ended
	 * last, so a single undo reverts every sibling move together.
	 */
	public void moveToPosition(Topic topic,int position){
		CompoundEdit ce = new CompoundEdit();
		getUndoManager().addEdit(ce);
		List<Topic> l = new ArrayList<Topic>(topic.getParent().getChildren());
		l.remove(topic); //sort order of rest of topics
		Object[] tl = l.toArray();
		//sort by order
		java.util.Arrays.sort(tl,new TopicOrderComparator());
		// The siblings other than topic keep their relative order but are numbered around a gap at
		// position. For example, with four siblings and position 2, the other three become 1, 3
		// and 4, and topic takes 2.
		for (int i = 0; i < tl.length; i++){
			Topic t = (Topic)tl[i];
			if (i+1 < position){
				t.setPosition(i+1);
				if (mode != 0){
					t.setPosition(i+2);
				}
			}else{
				t.setPosition(i+2);
			}
			t.refreshView(t.getIndex(), graph);
		}
		// Positions below 1 are put at the front, and positions past the end are clamped to
		// tl.length+1. For example, with three other siblings, a request for 9 becomes 4.
		if (position < 1){
			topic.setPosition(1);
			if (mode != 0){
				topic.setPosition(Math.min(position,tl.length+1));
			}
		}else{
			topic.setPosition(Math.min(position,tl.length+1));
		}
		topic.refreshView(topic.getIndex(), graph);
		ce.end();
	}
	
	public void sortTopics(){
		sortTopicList(mindMap.getRoot().getChildren());
	}
	
	/**
	 * The whole level is repositioned once through its first topic in comparator order. The method
	 * then recurses only into expanded children. An empty list is a no-op.
	 */
	public void sortTopicList(List children){
		if (children.size()>0){
			Object[] tl = children.toArray();
			java.util.Arrays.sort(tl,new TopicOrderComparator());
			//first reposition the level
			moveToPosition((Topic)tl[0],((Topic)tl[0]).getIndex());
			for (int i = 0; i < tl.length; i++){
				Topic topic = (Topic)tl[i];
				if (topic.isExpanded()){
					sortTopicList(topic.getChildren());
				}
			}
		}
	}
	
	
	public void refreshCellAttributes(Topic topic){
		if (topic != null){
			// The cell is looked up in the graph of the main frame's current panel, not
			// necessarily this panel's graph.
			JGraph g = designer.getMainFrame().getActiveMapPanel().mapView.graph;
			Object cell = GeneralUtils.findCell(g, topic);
			AttributeUtils.setStyleKey(((GraphCell)cell).getAttributes(), topic.getStyleKey());
			g.getGraphLayoutCache().editCell(cell, new HashMap());
		}
	}
	
	//create a dialog for a list of topics
	public void applyFormatDialog(Topic[] topics,
			Object[] cells,String title,int startIndex){
		dialog = new DateTimeDialog(designer.getMainFrame(),title,topics);
		dialog.setStartIndex(startIndex);
		dialog.setLocationRelativeTo(designer.getMainFrame());
	    dialog.setVisible(true);
	    // Only apply the changes when the dialog was confirmed
	    if (dialog.result == 2) {
			AttributeMap nested = new AttributeMap();
			for (int i = 0; i < cells.length;i++){
				if (GeneralUtils.isCellType(cells[i], 105)){
					fillCellAttributes(cells[i], nested);
				}
			}
	        graph.getGraphLayoutCache().edit(nested);
	    }
	}
	
	//create a dialog for a list of topics
	public void applyFormatDialogAndRefresh(Topic[] topics,
			Object[] cells,String title,int startIndex,boolean refresh){
		dialog = new DateTimeDialog(designer.getMainFrame(),title,topics);
		dialog.setStartIndex(startIndex);
		dialog.setLocationRelativeTo(designer.getMainFrame());
	    dialog.setVisible(true);
	    // Only apply the changes when the dialog was confirmed
	    if (dialog.result == 2) {
			AttributeMap nested = new AttributeMap();
			for (int i = 0; i < cells.length;i++){
				if (GeneralUtils.isCellType(cells[i], 105)){
					fillCellAttributes(cells[i], nested);
				}
			}
	        graph.getGraphLayoutCache().edit(nested);
	    }
	    // The rename item is clicked only when refresh is requested, auto layout is on, the layout
	    // mode is not 1 and the edit mode is 4. This happens even if the dialog was cancelled.
	    if (refresh){
			if (getDocument().getLayoutMode() != 1 && getDocument().isAutoLayout()){
				if (EditModes.getMode(designer) == 4){
					designerController.getRenameItem().doClick();
				}
			}
	    }
	}
	

	/**
	 * Finds the cell by topic identity (==), scanning only root cells of types 100 and 101.
	 * Returns null when no cell matches.
	 */
	public Object findCellFor(Topic topic)
	{
		Object[] organiser = GeneralUtils.filterCells(
			graph.getRoots(),
			new int[] { 100, 101 });
		Object targetCell = null;
		boolean found = false;
		int x = 0;
		while (found == false && x < organiser.length) {
			Topic curTopic =
				AttributeUtils.getTopic(
					graph.getModel().getAttributes(organiser[x]));
			if (curTopic == topic) {
				found = true;
				targetCell = organiser[x];
			}
			x++;
		}
		return targetCell;
	}
	
	/* Generated the attribute hashmap for the topic */
	public void fillCellAttributes(Object targetCell, Map nested)
	{
		GraphModel model = graph.getModel();
		AttributeMap attrs = model.getAttributes(targetCell);
		Topic topic = AttributeUtils.getTopic(attrs);
		AttributeMap attributes = new AttributeMap();
		if (topic != null && topic.isCentral()) {
			AttributeUtils.setLabel(attributes, topic.getText());
			GraphConstants.setValue(
				attributes,
				GeneralUtils.getTopicLabel(topic));
			if (mode != 0) {
				GraphConstants.setValue(attributes, topic.getText());
			}
		} else {
			GraphConstants.setValue(attributes, topic.getText());
		}
		GraphConstants.setFont(attributes, topic.getFont());
		AttributeUtils.setIcon(attributes, topic.getIcon());
		if (mindMap.isColorized()|| GeneralUtils.isCellType(targetCell, 101)) {
			GraphConstants.setForeground(attributes, topic.getColor());
			if (mode != 0) {
				GraphConstants.setForeground(
					attributes,
					topic.getTextColor());
			}
		} else {
			GraphConstants.setForeground(
				attributes,
				topic.getTextColor());
		}
		GraphConstants.setBackground(attributes, topic.getColor());
		GraphConstants.setLineColor(attributes, topic.getColor());
		nested.put(targetCell, attributes);
		AttributeUtils.setNote(
			((GraphCell) targetCell).getAttributes(),
			topic.getNote());
		AttributeUtils.setFlag(
			((GraphCell) targetCell).getAttributes(),
			topic.getFlag());
		AttributeUtils.setStyleKey(
			((GraphCell) targetCell).getAttributes(),
			topic.getStyleKey());
		AttributeUtils.setIndex(
			((GraphCell) targetCell).getAttributes(),
			topic.getIndex());
	}
	
	/**
	 * Add a new Topic
	 */
	public Topic addTopicFromSelection(
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		boolean conform) {
		// A child is added only when exactly one type-105 cell is selected. Otherwise the method
		// returns null.
		Object[] targetCell = GeneralUtils.filterCells(
			graph.getSelectionCells(),
			105);
		// To add a new Child we take an Existing Topic...
		Topic returnThis = null;
		if (targetCell.length == 1) {
			returnThis = addTopicAtCell(targetCell[0], topic, createdObjects, nest, pm, conform);
		}
		return returnThis;
	}

	/**
	 * Add a new Topic
	 */
	public Topic addTopicAtCell(
		Object targetCell,
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		boolean conform) {
		return addTopicWithColor(targetCell,topic,createdObjects,nest,pm,null,conform);
	}
	
	/**
	 * Add a new Topic with a given colour
	 */
	public Topic addTopicWithColor(Object targetCell,Topic topic,List createdObjects,Map nest,ParentMap pm, Color color, boolean conform) {
		return addTopicInternal(targetCell,topic,createdObjects,nest,pm,color,false,conform);
	}

	/**
	 * Add a new Topic
	 */
	public Topic addTopicInternal(
		Object targetCell,
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		Color color,
		boolean parent,
		boolean conform) {
		// The method works from the current selection rather than from targetCell. If the
		// selection is not exactly one type-105 cell, it returns null.
		Object[] targetCells = GeneralUtils.filterCells(
			graph.getSelectionCells(),
			105);
		// To add a new Child we take an Existing Topic...
		if (targetCells.length == 1) {
			Object selectedCell = targetCells[0];
			GraphModel model = graph.getModel();
			AttributeMap attrs = model.getAttributes(selectedCell);
			Topic targetTopic = null;
			if (parent == false)
			{
				targetTopic = AttributeUtils.getTopic(attrs);
				if (mode != 0)
				{
					targetTopic = AttributeUtils.getTopic(attrs).getParent();
				}	
			}
			else
			{
				targetTopic = AttributeUtils.getTopic(attrs).getParent();
			}
			
			// Get the parent cells area as a start position
			// from its Bounds
			
			Point2D location = new Point2D.Double();
			// The new topic starts at the centre of the selected cell's bounds. If the cell has no
			// bounds, it starts at the topic's stored location, which is cloned so the parent's
			// point is not shared.
			if (AttributeUtils.hasBounds(attrs)) {
				Rectangle2D r2d = GraphConstants.getBounds(attrs);
				location.setLocation(r2d.getCenterX(), r2d.getCenterY());
				if (mode != 0)
				{
					location = (Point2D)targetTopic.getLocation().clone();
				}	
			}else{
				location = (Point2D)targetTopic.getLocation().clone();
			}
			
			// When a sibling of a central topic is added, the start point becomes the root's
			// centre.
			if(parent == true && targetTopic.isCentral())
			{
				location.setLocation(mindMap.getRoot().getLocation().getX()+(mindMap.getRoot().getWidth()/2),
					mindMap.getRoot().getLocation().getY()+(mindMap.getRoot().getHeight()/2));
				boolean right = (AttributeUtils.getTopic(attrs).getLocation().getX()> location.getX());
				if (mode == 0)
				{
					return createTopic(targetCell,topic,location,createdObjects,nest,pm,color,conform);
				}
			}

			boolean right = location.getX() > (mindMap.getRoot().getLocation().getX()+(mindMap.getRoot().getWidth()/2));
			topic = createTopic(targetCell,topic,location,createdObjects,nest,pm,color,conform);
			return topic;
			
		}
		return null;
	}
	
	/**
	 * Never returns null. If neither the style settings nor the picker supply a colour, black is
	 * used.
	 */
	private Color defaultTopicColor(Topic t){
		Color color = null;
		if (GeneralSettings.isShowGrid()){
			if (t.getStyleIndex() == 1){
				color = GeneralSettings.getColor(mindMap.getDefaultColorIndex());
			}else{
				color = t.getParent().getColor();
			}
		}else{
			pickColor();
			color = this.getPrimaryLineColor();
		}
		if (color == null){
			color = Color.BLACK;
		}
		
		return color;
	}

	/**
	 * Add a Topic at Position 'location' to the cell
	 * 'targetCell' in the graph represented by the topic 'topic'. 
	 * createdObjects is the list of objects created. nest is the
	 * map for nested attributes. pm is the parentMap used to setup
	 * whether children are parentless or not in the mind map.
	 * argColor may be a specific colour for the topic; if null a
	 * default colour is chosen. conform makes the grid font smaller.
	 */
	public Topic createTopic(
		Object targetCell,
		Topic topic,
		Point2D location,
		List createdObjects,
		Map nest,
		ParentMap pm,
		Color argColor, boolean conform) {
		GraphModel model = graph.getModel();
		AttributeMap attrs = model.getAttributes(targetCell);
		Topic targetTopic = AttributeUtils.getTopic(attrs);
		
		// Add the Topic first so it can display itself
		if (topic == null) {
			topic = new Topic(mindMap);
			topic.init();
		}
		// The topic is attached to its parent first, because the dates below are read from
		// topic.getParent().
		targetTopic.addChild(topic);
		
		//set created and due dates
		topic.setCreated(topic.getParent().getCreated());
		// The due date is the parent's creation time plus 86400000 ms, which is exactly one day.
		topic.setDueDate(new Date(topic.getParent().getCreated().getTime()+86400000L));
		// Set the Position
		topic.setLocation(location);
		
		//set font and colour
		Font font = null;
		if (GeneralSettings.isSnapToGrid() == true && GeneralSettings.getFontList().size()>0){
			font = GeneralSettings.getFont(topic.getStyleIndex());
			// The conform option shrinks grid fonts by 4 points, but only when they are above 8
			// points. For example, 12pt becomes 8pt, and 8pt stays 8pt.
			if (conform && font.getSize() > 8){
				font = new Font(font.getFontName(),font.getStyle(),font.getSize()-4); //set smaller
			}
		}else{
			String fontName = designer.getMainFrame().menuFactory.getFont().getName();
			if (fontName == null){
				fontName = GeneralConstants.DEFAULT_FONT.getName();
			}
			int fontStyle = designer.getMainFrame().menuFactory.getStyle2();
			// Any style other than plain, bold or italic (bold-italic included) falls back to the
			// default font's style. A negative size also falls back to the default size.
			if (fontStyle != Font.BOLD && 
					fontStyle != Font.ITALIC && 
					fontStyle != Font.PLAIN){
				fontStyle = GeneralConstants.DEFAULT_FONT.getStyle();
			}
			int size = designer.getMainFrame().menuFactory.getFontSize();
			if (size < 0){
				size = GeneralConstants.DEFAULT_FONT.getSize();
			}
			font = new Font(fontName,fontStyle,size);
		}
		topic.setFont(font);
		//create a colour for this topic
		if (argColor == null){
			argColor = defaultTopicColor(topic);
		}
		
		topic.setColor(argColor);
		Color fontColor = null;
		// If the map is colorized, or the created cells include a type-101 cell, the text takes
		// the branch colour. Otherwise it takes the map default.
		if (mindMap.isColorized() || GeneralUtils.containsCellType(createdObjects,101)){
			fontColor = argColor;
		}else{
			fontColor = mindMap.getDefaultColor();
		}
		topic.setTextColor(fontColor);
		//set edges in a map
		Map<Topic,DebugFlags> edges = new HashMap<Topic,DebugFlags>();
		addTopic(targetCell,topic,nest,pm,createdObjects,true,null,edges);
		//attach edges
		Iterator<Topic> it = edges.keySet().iterator();
		while (it.hasNext()){
			Topic top = (Topic) it.next();
			Topic parentTopic = top.getParent();
			if (parentTopic != null){
				parentTopic.attachCell(top,graph,(DebugFlags)edges.get(top));
			}
		}
		if (GeneralSettings.isAutoSave()){
			if (mindMap.getZoom() > 1.0){
				String title = Messages.getString(stringTable[78]);
				String text = Messages.getString(stringTable[77]);
				boolean result = ConfirmDialog.showConfirm(getFrameHolder().getMainFrame(),title,text);
				GeneralSettings.setCurved(result);
			}
		}
		return topic;
	}
	
	/**
	 * Sets the flag named by stringTable[79] to TRUE on every bean property of c except the two
	 * named properties. An introspection failure is reported, not thrown.
	 */
	public static void markPropertiesHidden(Class c) {
		try {
			BeanInfo bean = Introspector.getBeanInfo(c);
			PropertyDescriptor props[] = bean.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				PropertyDescriptor prop = props[i];
				if (!prop.getName().equals(stringTable[81]) &&
					!prop.getName().equals(stringTable[80]))
					prop
						.setValue(stringTable[79], Boolean.TRUE);
			}
		} catch (IntrospectionException ie) {
			// Report introspection failures
			GeneralUtils.reportError(ie);
		}
	}
	
	public void addNewNoteCell(boolean editNow, boolean noTitle) {
		NodeData note = new NodeData(mindMap);
		note.setPosition(note.getDefaultPosition());
		double zoom = graph.getScale();

		Point2D.Double location = null;
		Rectangle visibleRect =
			scrollPane.getViewport().getViewRect();

		// Test to see if the visible scrollpane CAN accommodate such a
		// location?
		if (visibleRect != null
			&& visibleRect.getWidth() > 0
			&& visibleRect.getHeight() > 0) {

			// Find the nearest acceptable spot we can
			// use.
			Rectangle2D notionalBounds =
				new Rectangle2D.Double(0, 0, 0, 0);

			CellView cellViews[] = graph.getGraphLayoutCache().getCellViews();

			// Scans the visible viewport in screen pixels, one 100x60 candidate slot at a time.
			// The step is scaled by zoom so that slots stay about one note apart in model space.
			// The -40 and -20 margins keep the last candidate from starting at the very edge.
			for (int x = visibleRect.x;
				x < (visibleRect.x + visibleRect.width) - 40;
				x += (100 * zoom)) {
				for (int y = visibleRect.y;
					y < (visibleRect.y + visibleRect.height) - 20;
					y += (60 * zoom)) {
					boolean clear = true;
					notionalBounds.setRect(
						x,
						y,
						100,
						60);
					// The candidate is converted to model coordinates because the cell views
					// intersect in model space.
					graph.fromScreen(notionalBounds);
					for (int z = 0;
						z < cellViews.length;
						z++) {
						// Only views that are not MindMapVertexView block a slot, so overlapping a
						// topic vertex is still allowed.
						if (cellViews[z]
							.intersects(
								graph,
								notionalBounds)
							&& !(cellViews[z]
								instanceof MindMapVertexView)) {
							// We can't use this node.
							clear = false;
							break;
						}
					}
					if (clear == true) {
						location =
							new Point2D.Double(x, y);
						// location is also converted to model coordinates, matching the fallback
						// below, which divides by zoom.
						graph.fromScreen(location);
						break;
					}
				}
				// Can exit early if found
				if (location != null)
					break;
			}

		}

		// If no free slot was found, or the viewport has no size yet, the note goes 100 model
		// units right of and below the top-left of the view.
		if (location == null) {
			Point2D pos =
				scrollPane
					.getViewport()
					.getViewPosition();
			location =
				new Point2D
					.Double(
					(pos.getX() / zoom) + 100,
					(pos.getY() / zoom) + 100);
		}
		
		note.setPosition(location);
		ResizableCell object = null;
		Map attrs = new AttributeMap();
		List objects = new ArrayList();
		object =
			createNodeCell(
				note,
				attrs,
				objects,
				true);

		//Title cell
		if (!noTitle)
		{
			note.setTitle(Messages.getString(stringTable[106]));
			AttributeMap titleAttrs = new AttributeMap();
			AttributeUtils.setTitle(titleAttrs, Messages.getString(stringTable[106]));
			Rectangle2D rect = note.getBounds();
			Rectangle2D.Double nrect = new Rectangle2D.Double();
			// The title strip is the note's width, and its height is the font size plus 16. For
			// example, a 12pt font gives a 28-unit strip.
			nrect.setRect(rect.getX(),rect.getY(),rect.getWidth(),note.getFont().getSize()+16);
			note.setBounds(nrect);
			GraphConstants.setBounds(titleAttrs, note.getBounds());
			attrs.put(object.getAttributes(),titleAttrs);
		}
		
		graph.getGraphLayoutCache().insert(
			new Object[] { object },
			attrs,
			null,
			null);
		if (editNow) {
			graph.startEditingAtCell(object);
		}
	}
	
	public ResizableCell createNodeCell(
			NodeData data,
			Map nest,
			List createdObjects,
			boolean moveable) {
			// The cell is anchored at the top-left of the data's bounds. Explicit bounds are
			// applied only when the note has no non-blank text.
			Map attrs = createCellAttributes(new Point2D.Double(data.getBounds().getMinX(),data.getBounds().getMinY()));
			AttributeUtils.setEnabledFlag(attrs, false);
			GraphConstants.setOpaque(attrs, false);
			GraphConstants.setSizeable(attrs, moveable);
			GraphConstants.setMoveable(attrs, moveable);
			GraphConstants.setForeground(attrs, data.getForeground());
			GraphConstants.setFont(attrs, data.getFont());
			Rectangle2D rect = data.getBounds();
			if (rect != null && (data.getText() == null || data.getText().trim().equals(""))){
				GraphConstants.setBounds(attrs, rect);
			}
			AttributeUtils.setId(attrs, data.getId());
			attrs.remove(stringTable[68]);
			ResizableCell cell = new ResizableCell(data);
			nest.put(cell, attrs);		
			createdObjects.add(cell);
			return cell;
	}
	
	public ResizableCell createNodeCellWithBounds(
			NodeData data,
			Map nest,
			List createdObjects,
			boolean moveable,Rectangle2D rect) {
			Map attrs = createCellAttributes(new Point2D.Double(data.getBounds().getMinX(),data.getBounds().getMinY()));
			AttributeUtils.setTitle(attrs, data.getText());
			AttributeUtils.setEnabledFlag(attrs, false);
			GraphConstants.setOpaque(attrs, false);
			GraphConstants.setSizeable(attrs, moveable);
			GraphConstants.setMoveable(attrs, moveable);
			GraphConstants.setForeground(attrs, data.getForeground());
			GraphConstants.setFont(attrs, data.getFont());
			// Unlike createNodeCell, this version always uses the given rect and sets the title
			// from the data text.
			GraphConstants.setBounds(attrs, rect);
			AttributeUtils.setId(attrs, data.getId());
			attrs.remove(stringTable[68]);
			ResizableCell cell = new ResizableCell(data);
			nest.put(cell, attrs);		
			createdObjects.add(cell);
			return cell;
	}
	
	public boolean attachFile(File f){
		return attachFileAtIndex(f,-1);
	}
	
	/**
	 * An index of -1 appends the attachment marker to the topic name. Any other index inserts it
	 * at that character offset.
	 */
	public boolean attachFileAtIndex(File f,int index){
		boolean result = false;
		// Attaching succeeds only with exactly one selected type-105 cell. Otherwise an error
		// dialog is shown and false is returned.
		if (graph.getSelectionCount() == 1){
			Object c = graph.getSelectionCell();
			if (GeneralUtils.isCellType(c,105)){
				Topic t = AttributeUtils.getTopic(graph.getModel().getAttributes(c));
				Attachment a = new Attachment(mindMap);
				a.init();
				a.setOwner(t);
				a.setPath(f.getAbsolutePath());
				a.setEmbedded(true);
				// the map keeps the attached file, and saves it with the map
				mindMap.addAttachment(a);
				String text = stringTable[18]+a.getFileName()
					+stringTable[21];
				String newName;
				if (index == -1){
					newName = t.getName()+text;
					if (mode != 0){
						newName = t.getName().substring(0,index)+text+t.getName().substring(index);
					}
				}else{
					newName = t.getName().substring(0,index)+text+t.getName().substring(index);
				}
				t.setName(newName);
				AttributeUtils.setNote(((GraphCell)c).getAttributes(), t.getNote());
				// An empty edit map makes the layout cache refresh the cell's view so the new name
				// and note are shown.
				graph.getGraphLayoutCache().editCell(c, new HashMap());
				result = true;
			}
		}
		if (!result){
			String message = Messages.getString(stringTable[19]);
			String title = Messages.getString(stringTable[20]);
			JOptionPane.showMessageDialog(this, message, title,JOptionPane.ERROR_MESSAGE);
		}
		return result;
	}
	


	public void insertImage(Object cell, boolean positionOverCellBounds)
	{
		if(positionOverCellBounds)
		{
			if(cell == null)
			{
				graph.setSelectionCells(new Object[0]);
				if (MindMapPanel.mode != 0)
				{
					graph.setSelectionCell(cell);
				}
			}
			else
			{
				graph.setSelectionCell(cell);
			}
		}

		Attachment attachment=null;

		DirectoryFileChooser chooser = new DirectoryFileChooser(GeneralSettings.getImageCurrentFileLocation()) ;
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.addChoosableFileFilter(new ImageFileFilter());
		int returnVal = chooser.showOpenDialog(this);

		// On cancel, attachment stays null and the rest of the method inserts nothing.
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{

			attachment = new Attachment(mindMap);
			attachment.init();
			attachment.setPath(chooser.getSelectedFile().getAbsolutePath());
			attachment.update();

			// Remembers the directory only after an approved choice.
			GeneralSettings.setImageCurrentFileLocation(chooser.getCurrentDirectory());

		}

		AttributeMap attributeMap = new org.jgraph.graph.AttributeMap();
		org.jgraph.graph.ParentMap parentMap = new org.jgraph.graph.ParentMap();
		java.util.List<TopicCell> cells = new java.util.ArrayList<TopicCell>();
		addNodesNearSelection(attachment, attributeMap, parentMap, cells);

		// The compound edit is registered before the insert so that the insert and the later
		// layout are undone as one step. It must be ended before the undo/redo state is refreshed.
		CompoundEdit compoundEdit = new CompoundEdit();

		getUndoManager().addEdit(compoundEdit);

		graph.getGraphLayoutCache().insert(cells.toArray(), attributeMap,null,parentMap);

		// Relayout runs only for layout type 1 with a cell given. getSelectedNode() must then
		// return a topic, because selectedTopic is dereferenced without a check.
		if(mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC && attachment != null && cell!=null)
		{
			attachment.update();

			IMindMapMainFrame mainFrame = designer.getMainFrame();
			Topic selectedTopic = getSelectedNode();

			String a = selectedTopic.getFilePath();

			String b = selectedTopic.getFileName();

			ProjectSettings.setFilePath(a);
			ProjectSettings.setFileName(b);
			ProjectSettings.setTitle(attachment.getTitle());
			// The project settings are filled from the selected topic before layoutFromDesigner
			// reads them.
			ProjectSettings.setZoomLevel(10);

			new MindMapLayouter().layoutFromDesigner(mainFrame, mainFrame.getActiveMapPanel());
		}
		compoundEdit.end();


		this.designerController.updateUndoRedoState();
	}
	
    /**
     * Same as insertImage, except the dialog starts at the given file and the chosen directory is
     * not remembered. For layout type 1 this records an undo step instead of running a relayout.
     */
    public void insertImageFromFile(Object cell, boolean positionOverCellBounds, File file )
    {
        if(positionOverCellBounds)
        {
            if(cell == null)
            {
                graph.setSelectionCells(new Object[0]);
                if (MindMapPanel.mode != 0)
                {
                    graph.setSelectionCell(cell);
                }
            }
            else
            {
                graph.setSelectionCell(cell);
            }
        }
        
        Attachment attachment=null;

        DirectoryFileChooser chooser = new DirectoryFileChooser(file) ;
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.addChoosableFileFilter(new ImageFileFilter());
        int returnVal = chooser.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            attachment = new Attachment(mindMap);
            attachment.init();
            attachment.setPath(chooser.getSelectedFile().getAbsolutePath());
            attachment.update();
            // a file that is no picture inserts nothing, as a drop of one does
            if (attachment.getIcon() == null)
            {
                attachment = null;
            }
        }      

        org.jgraph.graph.AttributeMap attributeMap = new org.jgraph.graph.AttributeMap();
        org.jgraph.graph.ParentMap parentMap = new org.jgraph.graph.ParentMap();
        java.util.List<TopicCell> cells = new java.util.ArrayList<TopicCell>();  
        addNodesNearSelection(attachment, attributeMap, parentMap, cells);

        CompoundEdit compoundEdit = new CompoundEdit();

        getUndoManager().addEdit(compoundEdit);

        graph.getGraphLayoutCache().insert(cells.toArray(), attributeMap,null,parentMap);
          
        if(mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC && attachment != null)
        {
        	attachment.update();
        	recordUndo();
        }
        compoundEdit.end();
        
        
        this.designerController.updateUndoRedoState();
    }
    
	/**
	 * Builds the cell for an attachment hung on a branch edge and fills the three output
	 * collections. The attachment takes the edge's topic, and the edge becomes its parent.
	 */
	public TopicCell createNodeForEdge(Attachment attachment, org.jgraph.graph.DefaultEdge edge, Map attributeMap, org.jgraph.graph.ParentMap parentMap, List cells )
	{
		attachment.setTopic(AttributeUtils.getTopic(edge.getAttributes()));
		TopicCell attachmentCell = new TopicCell(attachment);
		org.jgraph.graph.AttributeMap cellAttributes = new org.jgraph.graph.AttributeMap();
        AttributeUtils.applyDefaults(cellAttributes);
        applyNodeAttributes(cellAttributes, attachment);
        parentMap.addEntry(attachmentCell,edge);
		AttributeUtils.setVisible(cellAttributes, attachment.isVisible());
		attributeMap.put (attachmentCell, cellAttributes );
		cells.add(attachmentCell);
		return attachmentCell;
	}

	public Attachment openMap(File file)
	{
	    return openMapWithOptions(file, (File)null, false);
	}
	
	public Attachment openMapWithImage(File file, File image)
    {
        return openMapWithOptions( file, image, false );
    }
	
	/**
	 * Creates the attachment for file unconditionally, so file must not be null. The image path is
	 * set only when image is given.
	 */
	public Attachment openMapWithOptions(File file, File image, boolean externalMapReference)
	{
	    Attachment attachment = new Attachment(mindMap);
        attachment.init();
        attachment.setPath(file.getAbsolutePath());
        attachment.setExternalMapReference( externalMapReference );
        attachment.update();

        if( image != null )
        {
            attachment.setImagePath( image.getAbsolutePath() );
        }
        
		AttributeMap attributeMap = new org.jgraph.graph.AttributeMap();
		org.jgraph.graph.ParentMap parentMap = new org.jgraph.graph.ParentMap();
		java.util.List<TopicCell> cells = new java.util.ArrayList<TopicCell>();
	    addNodesNearSelection(attachment, attributeMap, parentMap, cells);
	
		CompoundEdit compoundEdit = new CompoundEdit();
	 
		getUndoManager().addEdit(compoundEdit);
	
		graph.getGraphLayoutCache().insert(cells.toArray(), attributeMap,null,parentMap);
              
		// Guarded on a selected topic because selectedTopic is dereferenced below.
		if(mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC && attachment != null && getSelectedNode()!=null)
		{
			attachment.update();

			IMindMapMainFrame mainFrame = designer.getMainFrame();

			Topic selectedTopic = getSelectedNode();

			String a = selectedTopic.getFilePath();

			String b = selectedTopic.getFileName();

			ProjectSettings.setFilePath(a);
			ProjectSettings.setFileName(b);
			ProjectSettings.setTitle(attachment.getTitle());
			ProjectSettings.setZoomLevel(10);
    
			new MindMapLayouter().layoutFromDesigner(mainFrame, mainFrame.getActiveMapPanel());
		}
		compoundEdit.end();


		this.designerController.updateUndoRedoState();	
		
		return attachment;
	}

	public void redo()
	{
		try
		{
			busy2 = true;
			graph.cancelEditing();
			// Highlights are cleared before the history changes. With a non-zero mode, next() is
			// called once even on an empty iterator.
			Iterator iterator =  ((MindMapGraph)graph).getHighlights().iterator();
			// with a non-zero mode the first highlight is taken without checking
			boolean skipCheck = mode != 0;
            while( skipCheck || iterator.hasNext() )
            {
               skipCheck = false;
               CellListener dh1 = (CellListener)iterator.next();
               dh1.clearOutline();
		    }
			// Bounds are taken before and after the redo. For layout type 1 their union is marked
			// dirty, so both the old and the new extent get repainted.
			java.awt.geom.Rectangle2D sBounds1 = graph.getCellBounds(graph.getRoots());
			undoManager.redo(this.graph.getGraphLayoutCache());
			java.awt.geom.Rectangle2D sBounds2 = graph.getCellBounds(graph.getRoots());
			if(getDocument().getLayoutType() == MindMap.LAYOUT_ORGANIC)
			{
				graph.addOffscreenDirty(sBounds1.createUnion(sBounds2));
			}
			syncModeIcons();
			busy2 = false;
			designerController.updateUndoRedoState();
		}
		catch(Exception exc)
		{
			GeneralUtils.reportError(exc);
		}
	}

    public void undo()
    {
    	try
    	{
    		busy2 = true;
    		graph.cancelEditing();
            Iterator iterator =  ((MindMapGraph)graph).getHighlights().iterator();
            // with a non-zero mode the first highlight is taken without checking
            boolean skipCheck = mode != 0;
            while( skipCheck || iterator.hasNext() )
            {
                skipCheck = false;
                CellListener dh1 = (CellListener)iterator.next();
                dh1.clearOutline();
            }
    		// Here the dirty region is taken before the undo only.
    		java.awt.geom.Rectangle2D sBounds = graph.getCellBounds(graph.getRoots());
    		if(getDocument().getLayoutType() == MindMap.LAYOUT_ORGANIC)
    		{
    			graph.addOffscreenDirty(sBounds);
    		}
    		undoManager.undo(this.graph.getGraphLayoutCache());
    	
    		// After an undo, the saved items of state-2 topics on branch edges are cleared in both
    		// the topic and its cell attributes. The cast to MindMapCell relies on the filter
    		// returning type-100 cells.
    		Object[] objs = GeneralUtils.filterCells(graph.getRoots(), 100);
    		for(int itr = 0 ; (itr == 0 && mode != 0) || itr < objs.length; itr++)
    		{
    			AttributeMap attrMap = ((MindMapCell)objs[itr]).getAttributes();
    			Topic nd = AttributeUtils.getTopic(attrMap);

    			if(nd.getState() == MapElement.STATE_STORED && nd.getSavedItems() != null && !nd.getSavedItems().isEmpty())
    			{
    				nd.setSavedItems(new java.util.ArrayList());
    				AttributeUtils.setSavedItems(attrMap, new ArrayList());
    			}
    		}

    		syncModeIcons();
            busy2 = false;
            designerController.updateUndoRedoState();
    	}
    	catch(Exception e)
        {
           GeneralUtils.reportError(e);
        }
    }
    
    /**
     * Derives the style buttons and the note box icon from the layout type and the map view mode.
     * With mode 0 it stops at the first icon it sets. Otherwise later matches overwrite the icon
     * in turn.
     */
    public final void syncModeIcons()
    {
        boolean fitToEnabled;
        {
        	if(mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC)
        	{
        		fitToEnabled = true;
        	}
        	else
        	{
        		fitToEnabled = false;
        	}
        }

        if(designer.getMainFrame().getActiveMapPanel().viewMode.getMode() == 99)
        {
        	designerController.getUnderlineStyleButton().setSelected(true);
        	designerController.getNoteBox().setIcon(designerController.getUnderlineStyleButton().getIcon());
            if( mode == 0 )
            {
            	return;
            }
        }
        // Bold and plain are exclusive, and both are cleared while italic is selected. Fit follows
        // bold.
        designerController.getBoldStyleButton().setSelected( fitToEnabled && !designerController.getItalicStyleButton().isSelected() );
        designerController.getPlainStyleButton().setSelected( !fitToEnabled && !designerController.getItalicStyleButton().isSelected() );
        designerController.setFitEnabled( fitToEnabled && !designerController.getItalicStyleButton().isSelected() );
        if(designerController.getPlainStyleButton().isSelected())
        {
        	designerController.getNoteBox().setIcon(designerController.getPlainStyleButton().getIcon());
            if( mode == 0 )
            {
            	return;
            }
        }

        if(designerController.getBoldStyleButton().isSelected())
        {
        	designerController.getNoteBox().setIcon(designerController.getBoldStyleButton().getIcon());
            if( mode == 0 )
            {
                return;
            }
        }

        if(designerController.getItalicStyleButton().isSelected())
        {
        	designerController.getNoteBox().setIcon(designerController.getItalicStyleButton().getIcon());
        }
    }
    
    /**
     * Nothing is inserted when saveImage can't write the image (it answers null). The relayout is
     * skipped when no topic is selected.
     */
    public void insertRenderedImage(java.awt.image.RenderedImage ri)
    {
    	File file = saveImage(ri);
    	if (file == null) return;
    	
        Attachment attachment = new Attachment(mindMap);
        attachment.init();
        // the saved file is the picture of the attachment, whatever its (hidden) extension says
        attachment.setImagePath( file.getAbsolutePath() );
        attachment.update();

        org.jgraph.graph.AttributeMap attributeMap = new org.jgraph.graph.AttributeMap();
        org.jgraph.graph.ParentMap parentMap = new org.jgraph.graph.ParentMap();
        java.util.List<TopicCell> cells = new java.util.ArrayList<TopicCell>();

        addNodesNearSelection(attachment, attributeMap, parentMap, cells);

        CompoundEdit compoundEdit = new CompoundEdit();
 
        getUndoManager().addEdit(compoundEdit);

        graph.getGraphLayoutCache().insert(cells.toArray(), attributeMap,null,parentMap);
           
        if(mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC && attachment != null)
        {
        	IMindMapMainFrame mainFrame = designer.getMainFrame();
        	Topic selectedTopic = getSelectedNode();
        	if( selectedTopic != null )
            {
	        	String a = selectedTopic.getFilePath();
	        	String b = selectedTopic.getFileName();
	
	        	ProjectSettings.setFilePath(a);
	        	ProjectSettings.setFileName(b);
	        	ProjectSettings.setTitle(attachment.getTitle());
	        	ProjectSettings.setZoomLevel(10);
	
	        	new MindMapLayouter().layoutFromDesigner(mainFrame, mainFrame.getActiveMapPanel());
            }
        }

        compoundEdit.end();


        this.designerController.updateUndoRedoState();
    }

	public void addNodesNearSelection(Attachment attachment, Map attributeMap, org.jgraph.graph.ParentMap parentMap, List cells)
	{
	    // Does nothing when attachment is null, for example when a file dialog was cancelled. The
	    // maps and the list then stay empty.
	    if( attachment != null)
    	{
    		boolean addNodeAtViewport = true;
    		if (!graph.isSelectionEmpty())
    		{
    			Object cell = graph.getSelectionCell();
    
    			// 100: a branch edge is selected
    			if (GeneralUtils.isCellType(cell, 100))
    			{
    				Topic targetNode = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
    
    				Point2D point1 = targetNode.getParent().getPosition();
    				Point2D point2 = targetNode.getPosition();
    
    				LabelledEdgeView labelledEdgeView = (LabelledEdgeView)graph.getGraphLayoutCache().getMapping(GeneralUtils.findCell(graph, targetNode), false);
    
    				Point2D targetLabelPoint = labelledEdgeView.getLabelPoint();
    				
    				// Falls back to the topic position, which makes dfy 0.
    				if(targetLabelPoint == null)
    					targetLabelPoint = targetNode.getPosition();
    
    				// dfy is how far the edge label sits below the topic position. Two of the
    				// quadrants lift the new node by this amount so it lines up with the label.
    				double dfy = targetLabelPoint.getY() - point2.getY();
    
    				double sourceDX = point2.getX() - point1.getX();
    				double sourceDY = point2.getY() - point1.getY();
    
    				boolean addrightnode = false;
    
    				// The side and quadrant come from the branch direction, parent to child.
    				// addrightnode is set when the child lies to the right of its parent.
    				// addbottomnode is set when dx and dy have opposite signs. Example: parent
    				// (0,0) and child (100,-50) give 100 * -50 = -5000, so both flags are set.
    				if( point2.getX() > point1.getX() )
    				{
    					addrightnode = true;
    				}
    
    				double dd = sourceDX * sourceDY;
    
    				boolean addbottomnode = false;
    
    				if(dd < 0)
    				{
    					addbottomnode = true;
    				}
    
    				// Exactly one of the four branches runs. Each one offsets the attachment's own
    				// bounds and then searches for a free spot among the topic's existing
    				// attachments.
    				if(addrightnode == true && addbottomnode == true)
    				{
    					Rectangle2D newNodeRect = attachment.getBounds();
    
    					Point2D newPoint = new Point2D.Double(newNodeRect.getX(), newNodeRect.getY() - dfy);
    
    					newNodeRect.setRect(newPoint.getX(), newPoint.getY(), newNodeRect.getWidth(), newNodeRect.getHeight());
    					attachment.setLocation(findFreePosition(targetNode, newPoint, addrightnode, newNodeRect, 0));
    				}
    				else if(addrightnode == false && addbottomnode == true)
    				{
    					Rectangle2D newNodeRect = attachment.getBounds();
    
    					Point2D newPoint = new Point2D.Double(newNodeRect.getX() - newNodeRect.getWidth(), newNodeRect.getY());
    
    					newNodeRect.setRect(newPoint.getX(), newPoint.getY(), newNodeRect.getWidth(), newNodeRect.getHeight());
    					attachment.setLocation(findFreePosition(targetNode, newPoint, addrightnode, newNodeRect, 0));
    				}
    				else if(addrightnode == false && addbottomnode == false)
    				{
    					Rectangle2D newNodeRect = attachment.getBounds();
                    
    					Point2D newPoint = new Point2D.Double(newNodeRect.getX() - newNodeRect.getWidth(), newNodeRect.getY() - dfy);
    
    					newNodeRect.setRect(newPoint.getX(), newPoint.getY(), newNodeRect.getWidth(), newNodeRect.getHeight());
    					attachment.setLocation(findFreePosition(targetNode, newPoint, addrightnode, newNodeRect, 0));
    				}
    				else if(addrightnode == true && addbottomnode == false)
    				{
    					Rectangle2D newNodeRect = attachment.getBounds();
    
    					Point2D newPoint = new Point2D.Double(newNodeRect.getX(), newNodeRect.getY());
    
    					newNodeRect.setRect(newPoint.getX(), newPoint.getY(), newNodeRect.getWidth(), newNodeRect.getHeight());
    					attachment.setLocation(findFreePosition(targetNode, newPoint, addrightnode, newNodeRect, 0));
    				}
    
    				
    				// The new cell is parented to the selected edge through the parent map, not
    				// placed as a free node.
    				createNodeForEdge(attachment, (MindMapCell)cell, attributeMap, parentMap, cells);
    
    				addNodeAtViewport = false;
    			}

    			// 101: a topic is selected; the image is placed over it
    			if((mode != 0 || addNodeAtViewport) && GeneralUtils.isCellType(cell, 101))
    			{
    				AttributeMap attributes = graph.getModel().getAttributes(cell);
    
    				Topic targetNode = AttributeUtils.getTopic(attributes);

    				Rectangle2D bounds = targetNode.getNodeShape().getBounds();

    				targetNode.getY();
    				attachment.setLocation( new Point2D.Double(0,0) );
    				
    				attachment.setTopic(targetNode);
    
    				attributes = new org.jgraph.graph.AttributeMap();
    
    				ImageIcon imageIcon = attachment.getIcon();
    
    				GraphConstants.setIcon(attributes, imageIcon);
    
    				// getIconWidth()/getIconHeight() is integer division, so a 300x200 icon stores
    				// a ratio of 1. A zero icon height throws ArithmeticException.
    				AttributeUtils.setAspectRatio((Map)attributes, imageIcon.getIconWidth()/imageIcon.getIconHeight() );

    				Point2D point2 = targetNode.getPosition();

    				Dimension pb = new Dimension( (int)attachment.getBounds().getWidth() , (int)attachment.getBounds().getHeight() );

    				// sb is half the size difference used to centre the image over the topic.
    				// Example: a 200x100 image over a 120x60 topic gives sb (40,20), so the image
    				// starts 40 left of and 20 above the topic position.
    				Dimension sb = new Dimension( ((int) (pb.width - bounds.getWidth())/2) , (int)( pb.height - bounds.getHeight())/2 );

    				GraphConstants.setBounds(attributes, new Rectangle2D.Double(point2.getX() - sb.width, point2.getY() - sb.height, pb.getWidth(), pb.getHeight()));
                
    				AttributeUtils.setVisible(attributes, attachment.isVisible());
                
    				// This replaces the attributes of the existing selected cell rather than
    				// adding a cell, so nothing is appended to cells.
    				attributeMap.put (cell, attributes );

    				addNodeAtViewport = false;
    			}
    		}
    		// Used when nothing usable is selected, or when the selection was neither a branch
    		// edge nor a topic.
    		if(addNodeAtViewport)
    		{
    			addNodeAtViewport( attachment, attributeMap, cells );
    		}
    	}
	}
	
	// shifts the new rectangle sideways while it overlaps an attachment of the topic
	private java.awt.geom.Point2D findFreePosition(Topic rootnode, java.awt.geom.Point2D newPoint, boolean direction, java.awt.geom.Rectangle2D newRect, int index)
	{
		Point2D rPoint=newPoint;
		for(int i = index; (i == index && mode != 0) || i < rootnode.getAttachments().size(); i++)
		{
			Attachment cAtt = (Attachment)rootnode.getAttachments().get(i);

			if(cAtt.getBounds().intersects(newRect))
			{
				if(direction == true)
				{
					newPoint = new Point2D.Double(newPoint.getX() - newRect.getWidth(), newPoint.getY());
					newRect.setRect(newPoint.getX(), newPoint.getY(), newRect.getWidth(), newRect.getHeight());
					rPoint = findFreePosition(rootnode, newPoint, direction, newRect, i + 1);
					if( mode == 0 )
					{
						// With mode 0, a left move is never followed by a right move on the same
						// attachment.
						continue;
					}
				}
				newPoint = new Point2D.Double(newPoint.getX() + newRect.getWidth(), newPoint.getY());
				newRect.setRect(newPoint.getX(), newPoint.getY(), newRect.getWidth(), newRect.getHeight());
				rPoint = findFreePosition(rootnode, newPoint, direction, newRect, i + 1);
			}
		}
		return rPoint;
	}
	
	public void addNodeAtViewport(Attachment attachment, Map attributeMap, List cells )
	{
		TopicCell attachmentCell = new TopicCell(attachment);

		// Only an attachment with no bounds, or bounds at exactly (0,0), is moved. The viewport
		// position is converted to model coordinates and shifted by viewOffset. Example: view
		// (400,200) at scale 2 with offset 100 gives (300,200).
		if( (attachment.getBounds() == null || (attachment.getBounds().getX() == 0 && attachment.getBounds().getY() == 0)) && this.scrollPane != null)
		{
			Point viewpos = this.scrollPane.getViewport().getViewPosition();
			viewpos.setLocation(viewpos.getX()/this.graph.getScale() + viewOffset, viewpos.getY()/this.graph.getScale() + viewOffset);
			attachment.setLocation( viewpos );
		}

		org.jgraph.graph.AttributeMap attributes = new org.jgraph.graph.AttributeMap();
		applyNodeAttributes(attributes, attachment);

		AttributeUtils.setVisible(attributes, attachment.isVisible());
		attributeMap.put (attachmentCell, attributes );
		cells.add( attachmentCell );
	}
	
	/**
	 * Fills in the cell attributes for an attachment. Visibility ends up false when the attachment
	 * is hidden or missing, because this last setVisible call overrides the value written under
	 * the string table key.
	 */
	public void applyNodeAttributes( Map attributes, Attachment attachment )
	{
		ImageIcon imageIcon = attachment.getIcon();
    	GraphConstants.setValue(attributes, attachment );
        GraphConstants.setIcon(attributes, imageIcon);
        // Same integer-division ratio as in addNodesNearSelection. A zero icon height throws.
        AttributeUtils.setAspectRatio(attributes, imageIcon.getIconWidth()/imageIcon.getIconHeight() );
        GraphConstants.setEditable(attributes, false);
        GraphConstants.setBounds(attributes, attachment.getBounds() );
        AttributeUtils.setFileType(attributes, attachment.getFileType());
        AttributeUtils.setCaption(attributes, attachment.getCaption());
        attributes.put(stringTable[ 69 ], attachment.isVisible() );
        AttributeUtils.setVisible(attributes, !attachment.isHidden() && !attachment.isMissing() );
	}
	
	public MindMapDesignerPanel getFrameHolder()
	{
		return this.designer;
	}

	/**
	 * Returns the topic of the first selected cell that passes filter 105, or null when the
	 * selection is empty or none pass.
	 */
	public Topic getSelectedNode()
	{
		Topic node = null;
		if (!graph.isSelectionEmpty())
		{
			Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 105);
			if (cells.length > 0)
			{
				AttributeMap attrs = graph.getModel().getAttributes(cells[0]);
				node = AttributeUtils.getTopic(attrs);
			}
		}
		return node;
	}

	public void selectParentNode()
	{

		Topic selectedNode = getSelectedNode();

		if(selectedNode != null)
		{
			if(selectedNode.hasParent())
			{
				Object parentPrimitiveNode = GeneralUtils.findCell(graph, selectedNode.getParent());

				if(parentPrimitiveNode != null && graph.getGraphLayoutCache().getMapping(parentPrimitiveNode, false) != null)
				{
					graph.setSelectionCell(parentPrimitiveNode);

					AttributeMap attrs = ((DefaultGraphCell)parentPrimitiveNode).getAttributes();
					Topic parentNode = AttributeUtils.getTopic(attrs);
					ensureCellVisible(parentNode);
				}
			}
		}
	}

	public void selectSiblingNode()
	{

		Topic selectedNode = this.getSelectedNode();

		if(selectedNode != null)
		{
			if(selectedNode.hasSiblings())
			{
				java.util.List<Topic> childNodes = selectedNode.getSiblings();
				// Sorts the sibling list with Topic.ORDER before asking for the next sibling.
				java.util.Collections.sort(childNodes, Topic.ORDER);

				Object siblingPrimitiveNode = GeneralUtils.findCell(graph, selectedNode.getNextSibling());

				if(siblingPrimitiveNode != null && graph.getGraphLayoutCache().getMapping(siblingPrimitiveNode, false) != null)
				{
					graph.setSelectionCell(siblingPrimitiveNode);

					AttributeMap attrs = ((DefaultGraphCell)siblingPrimitiveNode).getAttributes();
					Topic siblingNode = AttributeUtils.getTopic(attrs);
					ensureCellVisible(siblingNode);
				}
			}
		}
	}

	public void selectLastChildNode()
	{

		Topic selectedNode = this.getSelectedNode();

		if(selectedNode != null)
		{
			// For a topic that is not the root and not on that side, the parent is chosen instead
			// of a child. Otherwise the last visible child in Topic.ORDER is chosen.
			boolean isnodeonrightside = isOnRightSide(selectedNode);

			Object fChildPrimitiveNode = null;
			
			if(!isnodeonrightside && !selectedNode.isRoot())
			{
				if(selectedNode.hasParent())
				{
					fChildPrimitiveNode = GeneralUtils.findCell(graph, selectedNode.getParent());
				}
			}
			else
			{
				java.util.List cNodes = selectedNode.getVisibleChildren(graph);

				if(!cNodes.isEmpty())
				{
					java.util.Collections.sort(cNodes, Topic.ORDER);

					fChildPrimitiveNode = GeneralUtils.findCell(graph, cNodes.get(cNodes.size() - 1));

				}
			}

			// Only a cell that has a view in the layout cache can be selected, so hidden cells are
			// skipped.
			if(fChildPrimitiveNode != null && graph.getGraphLayoutCache().getMapping(fChildPrimitiveNode, false) != null)
			{
				graph.setSelectionCell(fChildPrimitiveNode);

				AttributeMap attrs = ((DefaultGraphCell)fChildPrimitiveNode).getAttributes();
				Topic lastChildNode = AttributeUtils.getTopic(attrs);
				ensureCellVisible(lastChildNode);
			}
		}
	}

	public void selectFirstChildNode()
	{

		Topic selectedNode = this.getSelectedNode();

		if(selectedNode != null)
		{
			boolean isnodeonrightside = isOnRightSide(selectedNode);

			Object fChildPrimitiveNode = null;

			// The parent is chosen first. Unless the topic is on that side and is not the root, it
			// is then replaced by the first visible child when one exists.
			if(isnodeonrightside && selectedNode.hasParent())
			{
				fChildPrimitiveNode = GeneralUtils.findCell(graph, selectedNode.getParent());
			}

			if(!isnodeonrightside || selectedNode.isRoot())
			{
				java.util.List cNodes = selectedNode.getVisibleChildren(graph);

				if(!cNodes.isEmpty())
				{
					java.util.Collections.sort(cNodes, Topic.ORDER);

					fChildPrimitiveNode = GeneralUtils.findCell(graph, cNodes.get(0));

				}
			}
			
			if(fChildPrimitiveNode != null && graph.getGraphLayoutCache().getMapping(fChildPrimitiveNode, false) != null)
			{
				graph.setSelectionCell(fChildPrimitiveNode);

				AttributeMap attrs = ((DefaultGraphCell)fChildPrimitiveNode).getAttributes();
				Topic firstChildNode = AttributeUtils.getTopic(attrs);
				ensureCellVisible(firstChildNode);
			}
		}
	}

	/**
	 * Returns true when the topic's x is less than its parent's. It returns false for a topic with
	 * no parent.
	 */
	public boolean isOnRightSide( Topic selectedNode )
	{
	    boolean isNodeOnRightSide = false;
	    
	    if( selectedNode.hasParent() )
        {
            Topic docCell = selectedNode;

            java.awt.geom.Point2D selectedNodeLocation = docCell.getPosition();

            java.awt.geom.Point2D parentNodeLocation = docCell.getParent().getPosition();
        
            if(selectedNodeLocation.getX() < parentNodeLocation.getX())
            {
                isNodeOnRightSide = true;
            }
        }
	    
	    return isNodeOnRightSide;
	}
	
	public void selectLeftNode()
	{

		Topic selectedNode = this.getSelectedNode();

		if(selectedNode != null)
		{
			Object leftVisibleNode = null;

			// Which neighbour counts as left depends on isOnRightSide. With a non-zero mode the
			// second lookup overrides the first.
			if(isOnRightSide(selectedNode))
			{
				leftVisibleNode =  GeneralUtils.findCell( graph, selectedNode.getOuterNode(graph) );
				if(MindMapPanel.mode != 0)
					leftVisibleNode =  GeneralUtils.findCell( graph, selectedNode.getInnerNode(graph) );
			}
			else
				leftVisibleNode =  GeneralUtils.findCell( graph, selectedNode.getInnerNode(graph) );

			if(leftVisibleNode != null && graph.getGraphLayoutCache().getMapping(leftVisibleNode, false) != null)
			{
				graph.setSelectionCell(leftVisibleNode);

				AttributeMap attrs = ((DefaultGraphCell)leftVisibleNode).getAttributes();
				Topic leftNode = AttributeUtils.getTopic(attrs);
				ensureCellVisible(leftNode);
			}
		}
	}

	public void selectRightNode()
	{

		Topic selectedNode = this.getSelectedNode();

		if(selectedNode != null)
		{
			Object rightVisibleNode = null;

			if(isOnRightSide(selectedNode))
			{
				rightVisibleNode =  GeneralUtils.findCell( graph,selectedNode.getInnerNode(graph) );
				if(MindMapPanel.mode != 0)
					rightVisibleNode =  GeneralUtils.findCell( graph,selectedNode.getOuterNode(graph) );
			}
			else
				rightVisibleNode =  GeneralUtils.findCell( graph, selectedNode.getOuterNode(graph) );

			if(rightVisibleNode != null && graph.getGraphLayoutCache().getMapping(rightVisibleNode, false) != null)
			{
				graph.setSelectionCell(rightVisibleNode);

				AttributeMap attrs = ((DefaultGraphCell)rightVisibleNode).getAttributes();
				Topic rightNode = AttributeUtils.getTopic(attrs);
				ensureCellVisible(rightNode);
			}
		}
	}


    private void applyCellAttributes(BaseCell cell, Map attr) {
        MindMapElement data = (MindMapElement) cell.getUserObject();
        if (data == null) return;
        // Set text
        if (attr.containsKey(stringTable[72])) data.setTitle(AttributeUtils.getTitle(attr));
        if (attr.containsKey(stringTable[71])) data.setNotes(AttributeUtils.getNotes(attr));
        boolean collapsed = AttributeUtils.getCollapsed(attr);

        // Update Position
        int x = AttributeUtils.getX(attr);
        int y = AttributeUtils.getY(attr);
        int size = AttributeUtils.getSize(attr);
        // The -1 values mean not present; the position, size and collapsed flag are only written
        // when all three are present together.
        if (x != -1 && y != -1 && size != -1) {
            data.setY(y);
            data.setX(x);
            data.setSize(size);
            data.setCollapsed(collapsed);
        }
    }

    private boolean applyTopicAttributes(final TopicCell cell, Map attr) {
        Attachment data = (Attachment) cell.getUserObject();
        if (data == null) return false;

        // Set text
        if (attr.containsKey(stringTable[33])) data.setName(AttributeUtils.getName(attr));

        boolean boundsChanged = false;
        // Update Position
        if (attr.containsKey(stringTable[35])) {
            Rectangle2D oldBounds = data.getBounds();
            Rectangle2D bounds = GraphConstants.getBounds(attr);
            data.setBounds(GraphConstants.getBounds(attr));
            if (data.getParent() != null) {
                for (Object attachment : data.getParent().getItems())
                    ((MindMapElement) attachment).refresh();
            }

            // Node attributes are reapplied only when width or height differ; a pure move just
            // refreshes the siblings above.
            if (oldBounds != null && bounds != null) {
                if (bounds.getWidth() != oldBounds.getWidth() ||
                        bounds.getHeight() != oldBounds.getHeight())
                    applyNodeAttributes(graph.getModel().getAttributes(cell), data);
            }
            boundsChanged = true;
        }
        // Set text
        if (attr.containsKey(stringTable[70])) data.setDisplayText(AttributeUtils.getDisplayText(attr));

        // make sure that data is properly linked to mind map
        if (!mindMap.getAttachments().contains(data)) {
            addTopicToModel((DefaultGraphCell) GeneralUtils.findCell(graph, data));
        }

        // The stored value is compared with equals, so a null stored value on the attachment
        // throws here; a change marks the old bounds dirty and reapplies node attributes so the
        // new value is drawn.
        if (attr.containsKey(stringTable[69]) && !(data.getStoredValue().equals(attr.get(stringTable[69])))) {
            data.setStoredValue(AttributeUtils.getStoredValue(attr));
            graph.addOffscreenDirty(data.getBounds());
            applyNodeAttributes(graph.getModel().getAttributes(cell), data);
        }
        if (data.isAnchored()) {
            DefaultGraphCell startCell = (DefaultGraphCell) GeneralUtils.findCell(graph, data.getParent());
            if (startCell != null) {
                CellView view = graph.getGraphLayoutCache().getMapping(startCell, false);
                if (view != null && view.getBounds() != null) graph.addOffscreenDirty(view.getBounds());
            }
        }
        return boundsChanged;
    }

    private void addTopicToModel(DefaultGraphCell cell) {
        if (cell != null) {
            Attachment data = (Attachment) cell.getUserObject();
            if (data != null && !mindMap.getAttachments().contains(data)) {
                mindMap.addAttachment(data);
                if (data.getParent() != null) data.getParent().addAttachment(data, false);
            }
        }
    }

    private void addNodeToModel(DefaultGraphCell cell) {
        if (cell != null) {
            NodeData data = (NodeData) cell.getUserObject();
            if (data != null && !mindMap.getNodeDataList().contains(data))
                mindMap.addNodeData(data);
        }
    }

    private void applyLinkAttributes(LinkCell link, Map attr) {
        // update branch
        Branch branch = AttributeUtils.getBranch(graph.getModel().getAttributes(link));
        register:
        {
            if (branch == null) {
                branch = new Branch(mindMap);
                branch.initialize();
                if (link.getUserObject() != null) branch.setText(link.getUserObject().toString());
                branch.setFont(GraphConstants.getFont(attr));
                branch.setFillColor(AttributeUtils.getFillColor(attr));
                branch.setLineColor(GraphConstants.getLineColor(attr));
                branch.setHasStartArrow(GraphConstants.getLineBegin(attr) == GraphConstants.ARROW_CLASSIC);
                branch.setLinePattern(LinkCell.toDashCode(GraphConstants.getDashPattern(attr)));

                DefaultPort source = (DefaultPort) link.getSource();
                TreeNode sourceParent = source.getParent();
                Topic sourceTopic = null;
                // An edge cell and a kind-101 cell carry the topic directly; a placeholder gets it
                // from its first incoming edge, and with no incoming edge the side stays null.
                if (sourceParent instanceof DebugFlags) {
                    sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(sourceParent));
                } else if (GeneralUtils.isKindOf(sourceParent, 101)) {
                    sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(sourceParent));
                } else if (sourceParent instanceof PlaceholderCell) {
                    List edges = graph.getGraphLayoutCache().getIncomingEdges(source, null, false, false);
                    if (edges.size() > 0) sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(edges.get(0)));
                }
                branch.setSource(sourceTopic);

                DefaultPort target = (DefaultPort) link.getTarget();
                TreeNode targetParent = target.getParent();
                Topic targetTopic = null;
                if (targetParent instanceof DebugFlags) {
                    targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(targetParent));
                } else if (GeneralUtils.isKindOf(targetParent, 101)) {
                    targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(targetParent));
                } else if (targetParent instanceof PlaceholderCell) {
                    List edges = graph.getGraphLayoutCache().getIncomingEdges(target, null, false, false);
                    if (edges.size() > 0) targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(edges.get(0)));
                }
                branch.setTarget(targetTopic);

                branch.setLabel(AttributeUtils.getLabel(attr));
                branch.setNote(AttributeUtils.getNote(attr));
                AttributeUtils.storeBranch(graph.getModel().getAttributes(link), branch);
            }
            branch.setDeleted(false);
            if (!mindMap.getBranches().contains(branch))
                mindMap.addBranch(branch);
        }
        // In mode 0 an editable controller clicks only the first icon choice and returns; in any
        // other mode both choices are clicked in turn, the second one last.
        if (designerController.isEditable()) {
            designerController.getFirstIconChoice().doClick();
            if (mode == 0) return;
        }
        designerController.getSecondIconChoice().doClick();
    }


    private Topic createBranchFromEdge(DebugFlags edge, Map attributeMap) {
        Topic topic = AttributeUtils.topicOf(graph.getModel().getAttributes(edge));
        boolean attached = false;
        attach:
        {
            if (topic == null) {
                topic = new Topic(mindMap);
                topic.initialize();
                if (edge.getUserObject() != null) topic.setText(edge.getUserObject().toString());
                topic.setFont(GraphConstants.getFont(attributeMap));
                topic.setFillColor(AttributeUtils.getFillColor(attributeMap));
                topic.setLineColor(GraphConstants.getLineColor(attributeMap));

                // position node
                PlaceholderCell target = (PlaceholderCell) ((DefaultPort) edge.getTarget()).getParent();
                Rectangle2D bounds = GraphConstants.getBounds(target.getAttributes());
                topic.setCenter(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()));

                // attach to parent if connected to one
                DefaultPort source = (DefaultPort) edge.getSource();
                TreeNode sourceParent = source.getParent();
                Object sourceEdge = null;
                if (GeneralUtils.isKindOf(sourceParent, 101)) {
                    sourceEdge = sourceParent;
                } else if (sourceParent instanceof PlaceholderCell) {
                    for (Object port : source.getEdges()) {
                        if (port instanceof DebugFlags) {
                            DebugFlags candidate = (DebugFlags) port;
                            // Only an edge whose target is this port feeds the placeholder; if
                            // several match, the last one seen wins.
                            if (candidate.getTarget() == source) {
                                sourceEdge = candidate;
                            }
                        }
                    }
                }
                // topicOf on the source edge is used without a null check, so the source edge must
                // already carry a stored topic.
                if (sourceEdge != null) {
                    AttributeUtils.topicOf(graph.getModel().getAttributes(sourceEdge)).attachTo(topic, graph, edge);
                }

                topic.setLabel(AttributeUtils.getLabel(attributeMap));
                topic.setNote(AttributeUtils.getNote(attributeMap));
                AttributeUtils.storeTopic(graph.getModel().getAttributes(edge), topic);
                // Same pattern as for branches: a freshly built topic leaves the block in mode 0
                // without the parent attach below, so attached stays false and the index is set
                // from the sibling count afterwards.
                if (mode == 0) break attach;
            }
            if (!mindMap.getTopics().contains(topic)) {
                Topic parent = topic.getParentTopic();
                if (parent != null) {
                    parent.attachTo(topic, graph, edge);
                    attached = true;
                }
            }
        }

        graph.setSelectionCell(null);
        if (topic.getParentTopic() != null) {
            // The index equals the parent's current child count, e.g. 3 existing children give
            // index 3, placing the topic last; skipped when attachTo already ran in this call.
            if (!attached) topic.setIndex(topic.getParentTopic().getChildren().size());
            if (!topic.hasSide()) topic.setSide(topic.getParentTopic().getSide());
        }
        // A detached topic under a folded parent would stay hidden, so the parent is unfolded.
        if (topic.isDetached() && topic.getParentTopic() != null &&
                topic.getParentTopic().isFolded()) topic.getParentTopic().setFolded(false);
        return topic;
    }

    private void showListDialog(List selection) {
        MenuController dialog = new MenuController(designer.getMainFrame(), selection);
        dialog.setVisible(true);
    }

    private void showContextMenu(Topic node, Point pos) {
        JidePopupMenu menu;
        if (designer.getMainFrame().menuFactory.isLocked()) {
            ActionContext context = designer.getPlaceholder();
            menu = designer.getMainFrame().menuFactory.createContextMenu(context, false, true, node);
            if (mode != 0) menu = designer.getMainFrame().menuFactory.createLayerPopup(node);
        } else {
            menu = designer.getMainFrame().menuFactory.createLayerPopup(node);
        }
        if (menu.getSubElements().length > 0) {
            menu.show(graph, pos.x, pos.y);
        }
    }

    protected void showListMenu(Point pos, List selection) {
        JidePopupMenu menu = designer.getMainFrame().menuFactory.createListPopup(selection);
        if (menu.getSubElements().length > 0) {
            menu.show(graph, pos.x, pos.y);
        }
    }


    public void setExpanded(Topic node, boolean restoreHighlights) {
        // The compound edit is registered before any change so all visibility and layout changes
        // in this call undo as one step; it must be ended on every path before the undo state
        // refreshes.
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);

        Set hiddenEntries = new HashSet();
        Hashtable nested = new Hashtable();
        expand:
        {
            // With mode 0, a collapsed node only reveals itself and the children loop is skipped;
            // root children use the third flag set to true, other topics false.
            if (node.isCollapsed()) {
                if (mindMap.getRoot().getChildren().contains(node)) {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, node), true, true, nested, hiddenEntries);
                    if (mode == 0) break expand;
                }
                collectVisibilityChanges(GeneralUtils.findCell(graph, node), true, false, nested, hiddenEntries);
                if (mode == 0) break expand;
            }
            List children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                Topic child = (Topic) children.get(i);
                if (mindMap.getRoot().getChildren().contains(child)) {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, true, nested, hiddenEntries);
                    if (mode != 0)
                        collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, false, nested, hiddenEntries);
                } else {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, false, nested, hiddenEntries);
                }
            }
        }

        // Visibility is applied first so the views exist when positionNodeView runs on topics that
        // need placement.
        graph.getGraphLayoutCache().setVisible(hiddenEntries.toArray(), null, nested, null);
        Object[] all = hiddenEntries.toArray();
        for (Object forOneNode : all) {
            if (forOneNode instanceof DebugFlags) {
                Topic topic = AttributeUtils.topicOf(((DebugFlags) forOneNode).getAttributes());
                if (topic.needsPositioning()) positionNodeView(topic);
            }
        }
        for (Object listener : ((MindMapGraph) graph).getHighlights()) {
            ((CellListener) listener).clearOutline();
        }
        if (mindMap.getViewMode() == 1 && restoreHighlights) {
            // Beyond five levels, every collapsed descendant is expanded before the layout reruns
            // in view mode 1.
            if (mindMap.getLevelCount() > 5) {
                for (Object forOneNode : mindMap.getRoot().getDescendants()) {
                    Topic topic = (Topic) forOneNode;
                    if (topic.isCollapsed()) topic.setCollapsed(false);
                }
            }
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapState.setZoomLevel(9);
            new MindMapLayouter().layoutFromDesigner(designer.getMainFrame(), designer);
        }

        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }


    public void collapseAll() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();

        List topics = mindMap.getRoot().getChildren();
        for (int i = 0; i < topics.size(); i++) {
            Object parent = GeneralUtils.findCell(graph, topics.get(i));
            collectHiddenCells(parent, true, nested, cells);
        }

        // Here the collected cells are passed as the hidden set, while setExpanded and
        // hideSelection pass theirs as the visible set.
        graph.getGraphLayoutCache().setVisible(null, cells.toArray(), nested, null);

        for (Object listener : ((MindMapGraph) graph).getHighlights()) {
            ((CellListener) listener).clearOutline();
        }

        if (mindMap.getViewMode() == 1) {
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapLayouter mindMapLayouter = new MindMapLayouter();
            MindMapState.setZoomLevel(9);
            mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
        }

        scrollToCurrentCell();
        // A remaining selection may sit on a now hidden cell, so it moves to the root cell.
        if (graph.getSelectionCells().length > 0) {
            Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
            graph.setSelectionCell(rootCell);
        }
        compoundEdit.end();
        // Unlike the other commands, this call has no null check on designerController.
        designerController.updateUndoRedoState();
    }

    public void hideSelection() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);
        Object[] selection = getSelectionOrRoots();
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();
        if (selection != null) {
            for (int i = 0; i < selection.length; i++) {
                // The returned topic is not used.
                AttributeUtils.topicOf(graph.getModel().getAttributes(selection[i]));
                hideDescendants(selection[i], nested, cells);
            }
        }
        graph.getGraphLayoutCache().setVisible(cells.toArray(), null, nested, null);

        if (mindMap.getViewMode() == 1) {
            graph.getGraphLayoutCache().setVisible(null, false);
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapLayouter mindMapLayouter = new MindMapLayouter();
            MindMapState.setZoomLevel(9);
            mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
        }
        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }

    private void hideDescendants(Object node, Map nested, Set cells) {
        Topic topic = AttributeUtils.topicOf(graph.getModel().getAttributes(node));
        if (topic != null) {
            // The node itself is marked as not collapsed while each descendant edge not yet
            // collapsed is marked collapsed, with its expanded flag set to true in the nested map.
            topic.setCollapsed(false);
        }
        Map data = new Hashtable();
        AttributeUtils.setExpandedFlag(data, false);

        nested.put(node, data);
        Set descendants = CellCollector.collectSiblingNodes(graph, (DebugFlags) node);
        for (Object fromOneNode : descendants) {
            if (fromOneNode instanceof DebugFlags) {
                DebugFlags edge = (DebugFlags) fromOneNode;
                Topic node1 = AttributeUtils.topicOf(graph.getModel().getAttributes(edge));
                // topicOf is used without a null check, so every edge in the sibling set must
                // carry a topic.
                if (!node1.isCollapsed()) {
                    node1.setCollapsed(true);
                    data = new Hashtable();
                    AttributeUtils.setExpandedFlag(data, true);
                    nested.put(edge, data);
                }
            }
        }
        GeneralUtils.hideCells(graph, descendants);
        cells.addAll(descendants);
    }

    public void collapseLeaves() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);

        Object[] selection = getChildCells();
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();

        // root children that are leaves or already collapsed
        Object[] rootChildren = mindMap.getRoot().getChildren().toArray();
        List collapsedTopics = new ArrayList();
        for (int i = 0; i < rootChildren.length; i++) {
            if (((Topic) rootChildren[i]).getChildren().size() == 0 ||
                    ((Topic) rootChildren[i]).isCollapsed()) {
                collapsedTopics.add(((Topic) rootChildren[i]));
            }
        }

        for (int i = 0; i < selection.length; i++) {
            collapsedTopics.add(AttributeUtils.topicOf(graph.getModel().getAttributes(selection[i])));
        }

        collapse:
        {
            // With nothing collected, collapseAll does the work; in mode 0 the rest of the block
            // is skipped, since collapseAll already laid out and closed its own compound edit.
            if (collapsedTopics.size() == 0) {
                collapseAll();
                if (mode == 0) break collapse;
            }
            for (int i = 0; i < collapsedTopics.size(); i++) {
                Object node = GeneralUtils.findCell(graph, collapsedTopics.get(i));
                Topic topic = (Topic) collapsedTopics.get(i);
                if (mindMap.getRoot().getChildren().contains(topic)
                        && (topic.getChildren().isEmpty() || topic.isCollapsed())) {
                    // Fixed root children are left visible.
                    if (!topic.isFixed()) {
                        collectHiddenCells(node, true, nested, cells);
                        if (mode != 0) collectHiddenCells(node, false, nested, cells);
                    }
                } else {
                    collectHiddenCells(node, false, nested, cells);
                }
            }
            graph.getGraphLayoutCache().setVisible(null, cells.toArray(), nested, null);

            for (Object listener : ((MindMapGraph) graph).getHighlights()) {
                ((CellListener) listener).clearOutline();
            }

            if (mindMap.getViewMode() == 1) {
                LayoutBase layout = new LayoutBase();
                LayoutBase.setMode(1);
                layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
                MindMapLayouter mindMapLayouter = new MindMapLayouter();
                MindMapState.setZoomLevel(9);
                mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
            }
        }

        if (graph.getSelectionCells().length > 0) {
            Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
            graph.setSelectionCell(rootCell);
        }
        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }

    public Object[] getChildCells() {
        Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
        Set all = new HashSet();
        // The root cell's first child is assumed to be its port; a missing root cell or port
        // throws here.
        Object[] edgelist = graph.getGraphLayoutCache().getOutgoingEdges(((DefaultGraphCell) rootCell).getFirstChild(), null, true, false).toArray();
        for (int i = 0; i < edgelist.length; i++) collectDescendantEdges((DebugFlags) edgelist[i], all);
        return all.toArray();
    }


    		
	/**
	 * Moves the topic to the centre of the edge's target cell, then does the same
	 * for every edge leaving that cell.
	 */
	private void positionEdgeTargets(MindMapEdge rel, Topic t) {
		DefaultPort port = (DefaultPort) rel.getTarget();
		DefaultGraphCell relatedCell = (DefaultGraphCell) port.getParent();
		// A port without a parent cell leaves the topic where it is, but edges leaving the port
		// are still followed.
		if (relatedCell != null) {
			Map relatedCellAtt = relatedCell.getAttributes();
			Rectangle2D atPos = GraphConstants.getBounds(relatedCellAtt);
			Point2D center = new Point2D.Double(atPos.getCenterX(), atPos.getCenterY());
			t.setLocation(center);
		}
		// cascade up to higher level nodes, if any
		for (Iterator i = graph.getGraphLayoutCache().getOutgoingEdges(port, null, true, false).iterator(); i.hasNext(); ) {
			Object o = i.next();
			if (o instanceof MindMapEdge) {
				Map att2 = graph.getModel().getAttributes(o);
				Topic r = MindMapAttributes.getTopic(att2);
				positionEdgeTargets((MindMapEdge) o, r);
			}
		}
	}

	/**
	 * Returns the edge cells reordered so that a topic always comes after its parent when both are
	 * in the input. Siblings end up next to each other. Every cell is cast to MindMapEdge, so the
	 * input must hold only edges.
	 */
	private Object[] groupByParent(Object[] cells) {
		List sortedCells = new ArrayList();
		Map sortedNodeToJGraphCell = new HashMap();
		for (int i = 0; i < cells.length; i++) {
			Map cellAttributes = ((MindMapEdge) cells[i]).getAttributes();
			if (cellAttributes.containsKey(stringTable[105])) {
				Topic t = MindMapAttributes.getTopic(cellAttributes);
				sortedCells.add(t);
				sortedNodeToJGraphCell.put(t, cells[i]);
			}
		}
		// If no cell carries a topic, the original array is returned unchanged and in its first
		// order.
		if (sortedCells.size() <= 0) {
			return cells;
		}

		// move the cells into succession and group together those that have the same parent
		List parentIds = new ArrayList();
		// A node stays pending until it has been placed. Its children cannot be released while it
		// is pending, and that is what keeps parents ahead of children.
		Map pendingNodes = new HashMap();
		Map childrenByParentId = new HashMap();
		// The output is sized to the input. Slots beyond the placed topics stay null.
		Object[] ordered = new MindMapEdge[cells.length];
		for (Iterator it = sortedCells.iterator(); it.hasNext(); ) {
			Topic node = (Topic) it.next();
			pendingNodes.put(node.getId(), node);
			if (node.hasParent()) {
				List children;
				if (childrenByParentId.containsKey(node.getParentId())) {
					children = (List) childrenByParentId.get(node.getParentId());
				} else {
					parentIds.add(node.getParentId());
					children = new ArrayList();
				}
				children.add(node);
				childrenByParentId.put(node.getParentId(), children);
			}
		}
		// take the children of every parent that is no longer pending, until all cells are placed
		List newSortedCells = new ArrayList();
		// Each pass releases the children of every parent that is no longer pending. Example: A's
		// parent is not selected, and B and C are children of A. Pass one places A. Pass two
		// places B and C together.
		while (newSortedCells.size() < cells.length) {
			List nextCells = new ArrayList();
			for (Iterator itParentIds = parentIds.iterator(); itParentIds.hasNext(); ) {
				String sParentId = (String) itParentIds.next();
				if (!pendingNodes.containsKey(sParentId)) {
					List nodes = (List) childrenByParentId.get(sParentId);
					nextCells.addAll(nodes);
					for (Iterator itCells = nodes.iterator(); itCells.hasNext(); ) {
						pendingNodes.remove(((Topic) itCells.next()).getId());
						itCells.remove();
					}
					itParentIds.remove();
				}
			}
			newSortedCells.addAll(nextCells);
		}
		for (int i = 0; i < newSortedCells.size(); i++) {
			ordered[i] = sortedNodeToJGraphCell.get(newSortedCells.get(i));
		}
		return ordered;
	}
		

	/**
	 * Copies the changed graph attributes in att onto the cell's Topic. Returns whether the
	 * topic's text or layout changed enough to need a repaint. The topic is marked changed before
	 * any key is checked, so it is flagged even when att holds none of the handled keys.
	 */
	private boolean applyAttributeChanges(Object cell, Map att) {
		Map cellAttributes = graph.getModel().getAttributes(cell);
		Topic t = MindMapAttributes.getTopic(cellAttributes);
		t.markChanged();
		boolean requiresRepaint = false;
		boolean refreshView = false;
		if (att.containsKey(stringTable[22])) {
			t.setCollapsed(MindMapAttributes.isCollapsed(att));
		}
		if (AttributeUtils.getIndex(att, -1) != -1) {
			t.setIndex(AttributeUtils.getIndex(cellAttributes, t.getIndex()));
		}
		if (att.containsKey(stringTable[42])) {
			if (!t.isImageTopic()) {
				t.setText(((DefaultMutableTreeNode) cell).getUserObject().toString());
				requiresRepaint = true;
				if (t.hasBranchText() || t.hasWrappedText()) {
					refreshView = true;
				}
			} else {
				String label = MindMapAttributes.getLabel(att);
				if (label != null) {
					t.setText(label);
				}
			}
			// The timeline is refreshed only while the document is not yet marked changed.
			if (FeatureFlags.isEnabled(39) && designer.viewMode.isOverviewMode() && !changed) {
				designer.refreshTimeline(null, false);
			}
		}
		if (att.containsKey(stringTable[31])) {
			t.setFont(GraphConstants.getFont(att));
			requiresRepaint = true;
			if (t.hasBranchText() || t.hasWrappedText()) {
				refreshView = true;
			}
		}
		if (att.containsKey(stringTable[44])) {
			t.setLineWidth(MindMapAttributes.getLineWidth(att));
		}
		if (att.containsKey(stringTable[43])) {
			t.setLineStyle(MindMapAttributes.getLineStyle(att));
		}
		if (att.containsKey(stringTable[86])) {
			t.setCollapsed(MindMapAttributes.getCollapseState(att));
		}
		// Either of the two line-colour keys updates the line colour. The text block area is then
		// marked dirty so the new colour gets painted.
		if (att.containsKey(stringTable[41]) || att.containsKey(stringTable[46])) {
			t.setLineColor(GraphConstants.getLineColor(att));
			MapText node = t.getTextBlock();
			if (node != null) {
				graph.addOffscreenDirty(node.getBounds());
			}
		}
		if (att.containsKey(stringTable[32])) {
			t.setTextColor(GraphConstants.getForeground(att));
			// For image topics the text colour also sets the line colour, so the two stay the
			// same.
			if (t.isImageTopic()) {
				t.setLineColor(GraphConstants.getForeground(att));
			}
			MapText node = t.getTextBlock();
			if (node != null) {
				graph.addOffscreenDirty(node.getBounds());
			}
		}
		if (att.containsKey(stringTable[40])) {
			t.setShape(MindMapAttributes.getShape(att));
		}
		if ((att.containsKey(stringTable[35]) || att.containsKey(stringTable[85]) || att.containsKey(stringTable[40])) && t != null) {
			for (Iterator iter = t.getAttachedItems().iterator(); iter.hasNext(); ) {
				AttachedItem curElement = (AttachedItem) iter.next();
				if (curElement != null) {
					curElement.invalidate();
				}
			}
			requiresRepaint = true;
			if (t.hasBranchText() || t.hasWrappedText()) {
				refreshView = true;
			}
		}

		// refresh edge position
		if (GeneralUtils.isOfType(cell, 100)) { // position by connected nodes
			DefaultPort port = (DefaultPort) ((MindMapEdge) cell).getTarget();
			if (port != null) {
				DefaultGraphCell relatedCell = (DefaultGraphCell) port.getParent();
				if (relatedCell != null) {
					Map att2 = relatedCell.getAttributes();
					Rectangle2D atPos = GraphConstants.getBounds(att2);
					Point2D center = new Point2D.Double(atPos.getCenterX(), atPos.getCenterY());
					t.setLocation(center);
				}
			}
		}
		else {
			if (GeneralUtils.isOfType(cell, 101)) {
				Map cellAtt = graph.getModel().getAttributes(cell);
				Rectangle2D b = GraphConstants.getBounds(cellAtt);
				t.setLocation(new Point2D.Double(b.getMinX(), b.getMinY()));
				t.setWidth((int)b.getWidth());
				t.setHeight((int)b.getHeight());
			}
		}

		if (att.containsKey(stringTable[45])) {
			t.setNote(MindMapAttributes.getNote(att));
		}
		if (att.containsKey(stringTable[87])) {
			// Removed attributes are reset. A removed line width goes back to 1. Note the identity
			// comparison (==) here, while the other keys use equals.
			Object[] removeAtt = GraphConstants.getRemoveAttributes(att);
			for (int i4 = 0; i4 < removeAtt.length; i4++) {
				Object curAtt = removeAtt[i4];
				if (curAtt == stringTable[44]) {
					t.setLineWidth(1);
				}
				// When the collapse key is removed, the collapsed state is rebuilt from the
				// visibility of the first MindMapEdge leaving the target port.
				if (curAtt != null && curAtt.equals(stringTable[22])) {
					DefaultPort port = (DefaultPort) ((MindMapEdge) cell).getTarget();
					for (Iterator itPortEdges = graph.getGraphLayoutCache().getOutgoingEdges(port, null, true, false).iterator(); itPortEdges.hasNext(); ) {
						Object rel = itPortEdges.next();
						if (rel instanceof MindMapEdge) {
							t.setCollapsed(!graph.getGraphLayoutCache().isVisible(rel));
							break;
						}
					}
				}
			}
		}
		if (GeneralUtils.isOfType(cell, 101)) {
			att.containsKey(stringTable[84]);
		}
		// Views are not refreshed while the map is still loading.
		if (refreshView && t.getTextBlock() != null && !mindMap.isLoading()) {
			refreshNodeView(t);
		}
		// Layout type 1 skips re-placing the branch text of child topics.
		if (requiresRepaint && mindMap.getLayoutType() != MindMap.LAYOUT_ORGANIC) {
			for (Iterator itChildren = t.getChildren().iterator(); itChildren.hasNext(); ) {
				Topic child = (Topic) itChildren.next();
				if (child.hasBranchText()) {
					positionNodeView(child);
				}
			}
		}
		return requiresRepaint;
	}
	
	/**
	 * A modified document gets a full re-layout of the text. Otherwise the text is only measured
	 * again and repainted.
	 */
	public void refreshNodeView(Topic t) {
		if (isModified()) {
			positionNodeView(t);
			return;
		}
		repaintTopic(t);
	}	
	
	/**
	 * Lays out the text block of a topic's edge. The text is constrained to the edge view's bounds
	 * and, in side layouts, placed beside the target. The result is written back into the text
	 * cell's bounds and that view is refreshed. This does nothing if the topic has no edge view or
	 * the view has no label point.
	 */
	public void positionNodeView(Topic t) {
		MindMapEdgeView cv = (MindMapEdgeView) graph.getGraphLayoutCache().getMapping(GeneralUtils.getTopicCell(graph, t), true);
		if (cv != null) {
			Component rc = graph.getGraphLayoutCache().getMapping(GeneralUtils.getTopicCell(graph, t), true).getRendererComponent(graph, false, false, false);
			if (rc instanceof MindMapEdgeRenderer) {
				((MindMapEdgeRenderer) rc).rebuildShape();
			}

			boolean positionToSideOf = mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC && mindMap.getLayoutMode() <= 5;

            double imageWidth;
			// Half the parent image width is passed to the text bound computation whenever the
			// parent is an image topic.
			if (t.getParent().isImageTopic()) {
                imageWidth = t.getParent().getImageWidth() / 2;
			} else {
				imageWidth = 0;
			}
			
			if (cv.getLabelPoint() != null) {

				Rectangle2D viewBounds = cv.getBounds();
				
				if (imageWidth != 0) {
					// For an image parent in modes up to 5, the bounds are moved to the parent
					// topic's X and the Y centre of the source's parent view. In higher modes, the
					// bounds are narrowed by EXTRA_WIDTH instead.
					if (mindMap.getLayoutMode() <= 5) {
						if (cv.getSource() != null && cv.getSource().getParentView() != null && cv.getSource().getParentView().getBounds() != null) {
							double newY = cv.getSource().getParentView().getBounds().getCenterY();
							viewBounds = new Rectangle2D.Double(t.getParent().getLocation().getX(), newY, viewBounds.getWidth(), viewBounds.getHeight());
						}
					}
					else {
						viewBounds = new Rectangle2D.Double(viewBounds.getX(), viewBounds.getY(), viewBounds.getWidth() - LayoutConstants.EXTRA_WIDTH, viewBounds.getHeight());					
					}
				}
						
				Rectangle2D bnd = GeneralUtils.computeTextBounds(viewBounds, cv.getLabelPoint(), imageWidth, (Graphics2D) graph.getGraphics(), t.getFont(), t.getText()); // this will be width-constrained.
				if (bnd != null) {

					// update the underlying model
					Object nodeCell = GeneralUtils.getTextCell(graph, t.getTextBlock());
					if (nodeCell instanceof DefaultGraphCell) {
						DefaultGraphCell gc = (DefaultGraphCell) nodeCell;
						t.getTextBlock().setBounds(bnd);
						// re-measure the bounds to the actual width of the text
						Rectangle2D newBound = GeneralUtils.measureText((Graphics2D) graph.getGraphics(), t.getTextBlock());
						t.getTextBlock().setBounds(newBound);
						// Edge views narrower than 220 have the text width set to 0.
						if (cv.getBounds().getWidth() < 220) {
							newBound = new Rectangle2D.Double(newBound.getX(), newBound.getY(), 0, newBound.getHeight());
							t.getTextBlock().setBounds(newBound);
						}
						// Side placement only happens in layout type 1 with mode at most 5. Inside
						// this branch the later checks for mode above 5 never pass, so
						// useLabelPoint is always false here.
						if (positionToSideOf) {
							// Gap between the target centre and the text: 20 + 100 = 120. Example:
							// a target at x 500 with 80-wide text on the left gives x = 500 - 80 -
							// 120 = 300.
							double adjust = 20 + 100;
							double maxWidth = newBound.getWidth();
							boolean useLabelPoint = false;
							Topic topic = t.getParent();
							Point2D targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
							// The source point takes the target's Y. Only X is compared, to choose
							// left or right.
							Point2D sourcePoint = new Point2D.Double(cv.getSource().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
							if (mindMap.getLayoutMode() > 5 && cv.getLabelPoint() != null) {
								targetPoint = cv.getLabelPoint();
								// With the label point, only three quarters of the width is used
								// as the offset. For example, 80 becomes 60.
								maxWidth = maxWidth * 3.0 / 4.0;
								useLabelPoint = true;
							}
							if (targetPoint.getX() > sourcePoint.getX()) {
								// place the text to the left of the target
								if (useLabelPoint) {
									if (topic.isImageTopic()) {
										Point2D imagePoint = new Point2D.Double(t.getEndPoint().getX(), topic.getLocation().getY());
										targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
										// The text is centred vertically halfway between the image
										// point and the target centre. For example, Y values of
										// 100 and 140 give 120.
										targetPoint.setLocation(targetPoint.getX(), Math.min(imagePoint.getY(), targetPoint.getY()) + Math.abs(targetPoint.getY() - imagePoint.getY()) / 2);
										newBound = new Rectangle2D.Double(targetPoint.getX() - newBound.getWidth() - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
									else {
										newBound = new Rectangle2D.Double(targetPoint.getX() - (newBound.getWidth() - maxWidth) - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
								}
								else {
									newBound = new Rectangle2D.Double(targetPoint.getX() - newBound.getWidth() - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
								}
							}
							else {
								// place the text to the right of the target
								if (useLabelPoint) {
									if (topic.isImageTopic()) {
										Point2D imagePoint = new Point2D.Double(t.getEndPoint().getX(), topic.getLocation().getY());
										targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
										targetPoint.setLocation(targetPoint.getX(), Math.min(imagePoint.getY(), targetPoint.getY()) + Math.abs(targetPoint.getY() - imagePoint.getY()) / 2);
										newBound = new Rectangle2D.Double(targetPoint.getX() + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
									else {
										newBound = new Rectangle2D.Double(targetPoint.getX() - maxWidth + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
								}
								else {
									newBound = new Rectangle2D.Double(targetPoint.getX() + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
								}
							}
							if (t.getTextBlock().getBounds() != newBound) {
								t.getTextBlock().setBounds(newBound);
							}
						}
						Map newAtt = new HashMap();
						AttributeMap att = new AttributeMap();
						// A clone is passed in, so later changes to the text block bounds do not
						// alias the cell's attributes.
						GraphConstants.setBounds(gc.getAttributes(), (Rectangle2D)t.getTextBlock().getBounds().clone());
						gc.getAttributes().applyMap(att);
	                    graph.getGraphLayoutCache().refresh(graph.getGraphLayoutCache().getMapping(gc, false), false);
					}
					// The repaint area is read and then cleared, so the same region is never
					// marked dirty twice. A topic whose text sits on its branch cell has no block.
					if (t.hasBranchText() && t.getTextBlock() != null) {
						Rectangle2D r = t.getTextBlock().getRepaintArea();
						t.getTextBlock().clearRepaintArea();
						if (r != null) {
							graph.addOffscreenDirty(r);
						}
					}
				}
			}
		}
	}		
	
	/**
	 * Measures the text again and refreshes its cell. A measured width of 0 leaves the previous
	 * bounds in place. The repaint area is always flushed.
	 */
	public void repaintTopic(Topic t) {
		Object nodeCell = GeneralUtils.getTextCell(graph, t.getTextBlock());
		if (nodeCell instanceof DefaultGraphCell) {
			DefaultGraphCell gc = (DefaultGraphCell)nodeCell;
			// update the underlying model
			Rectangle2D newBound = GeneralUtils.measureText((Graphics2D) graph.getGraphics(), t.getTextBlock());
			if (newBound.getWidth() != 0) {
				t.getTextBlock().setBounds(newBound);
				Map newAtt = new HashMap();
				AttributeMap att = new AttributeMap();
				GraphConstants.setBounds(gc.getAttributes(), (Rectangle2D)t.getTextBlock().getBounds().clone());
                newAtt.put(gc, att);
    			gc.getAttributes().applyMap(att);
                graph.getGraphLayoutCache().refresh(graph.getGraphLayoutCache().getMapping(gc, false), false);
			}
		}
		Rectangle2D r = t.getTextBlock().getRepaintArea();
		t.getTextBlock().clearRepaintArea();
		if (r != null) {
			graph.addOffscreenDirty(r);
		}
	}
			
	/**
	 * Copies the changed graph attributes onto the Branch behind the link cell. Only keys present
	 * in att are touched.
	 */
	private void applyRelationAttributes(Object cell, Map att) {
		Map cellAttributes = graph.getModel().getAttributes(cell);
		Branch userObject = AttributeUtils.getBranch(cellAttributes);
		// Assign
		if (att.containsKey(stringTable[42])) {
			userObject.setText(((DefaultMutableTreeNode) cell).getUserObject().toString());
		}
		if (att.containsKey(stringTable[31])) {
			userObject.setFont(GraphConstants.getFont(att));
		}
		if (att.containsKey(stringTable[44])) {
			userObject.setLineWidth(MindMapAttributes.getLineWidth(att));
		}
		if (att.containsKey(stringTable[43])) {
			userObject.setLineStyle(MindMapAttributes.getLineStyle(att));
		}
		if (att.containsKey(stringTable[41]) || att.containsKey(stringTable[46])) {
			userObject.setLineColor(GraphConstants.getLineColor(att));
		}
		if (att.containsKey(stringTable[32])) {
			userObject.setTextColor(GraphConstants.getForeground(att));
		}
		if (att.containsKey(stringTable[39])) {
			userObject.setLinePattern(LinkCell.toDashCode(GraphConstants
					.getDashPattern(att)));
		}
		if (att.containsKey(stringTable[47])) {
			// The start arrow is set only when the line begin style equals 1; every other style
			// clears it.
			userObject.setHasStartArrow(GraphConstants.getLineBegin(att) == 1);
		}
		if (att.containsKey(stringTable[40])) {
			userObject.setShape(MindMapAttributes.getShape(att));
		}
		if (att.containsKey(stringTable[45])) {
			userObject.setNote(MindMapAttributes.getNote(att));
		}
	}

	/**
	 * Copies the attributes onto the MapText of a text cell. Returns whether the block is dirty.
	 */
	private boolean applyNodeAttributes(DefaultGraphCell cell, Map att) {
		MapText userObject = (MapText) cell
				.getUserObject();
		if (att.containsKey(stringTable[31])) {
			userObject.setFont(GraphConstants.getFont(att));
		}
		if (att.containsKey(stringTable[34])) {
			userObject.setFill(MindMapAttributes.getFill(att));
		}
		if (att.containsKey(stringTable[32])) {
			userObject.setColor(GraphConstants.getForeground(att));
		}
		// Bounds and location are set together, so the location is always the top-left corner of
		// the bounds.
		if (att.containsKey(stringTable[35])) {
			Rectangle2D bound = GraphConstants.getBounds(att);
			userObject.setBounds(bound);
			userObject.setLocation(new Point2D.Double(bound.getMinX(), bound.getMinY()));

		}
		if (att.containsKey(stringTable[33])) {
			userObject
					.setAlignment(MindMapAttributes.getAlignment(att));
		}
		
		// The text block is registered with its owner only if it is missing, so repeated calls do
		// not add it twice.
		if (!userObject.getOwner().getTextBlocks().contains(userObject)) {
			userObject.getOwner().addTextBlock(userObject);
		}
		
		return userObject.isDirty();
	}


	/**
	 * Returns the edges under aSourceCell whose target has children that are all leaves. If A→B,
	 * B→C and C has no outgoing edges, A→B is kept and B→C is not. A null set is replaced by a new
	 * one and returned, so callers must use the return value.
	 */
	public Set collectDescendantEdges(DebugFlags aSourceCell, Set anEdgeSet) {


		GraphLayoutCache cache = graph.getGraphLayoutCache();

		if (anEdgeSet == null) {
			anEdgeSet = new HashSet();
		}

		boolean hasChildren = false;

		boolean hasDescendants = false;

		Iterator targetChildren = cache.getOutgoingEdges(aSourceCell.getTarget(), null,
				true, false).iterator();

		while (targetChildren.hasNext()) {

			hasChildren = true;

			DebugFlags atargetChild = (DebugFlags) targetChildren.next();

			List edges = cache
					.getOutgoingEdges(atargetChild.getTarget(), null, true, false);
			if (edges.size() > 0) {
				hasDescendants = true;
				anEdgeSet = collectDescendantEdges(atargetChild, anEdgeSet);
			}

		}
		// An edge is added only when its target has children but none of those children has
		// further children.
		if (hasChildren && !hasDescendants) {
			anEdgeSet.add(aSourceCell);
		}

		return anEdgeSet;
	}

	/**
	 * Returns the selected cell if its children are hidden. Otherwise returns the visible roots
	 * with hidden children, checking at most the first 100 roots.
	 */
	public Object[] getSelectionOrRoots() {

		Object[] cells = (Object[]) null;
		Object cell = GeneralUtils.selectedCell(graph, mindMap
				.getSelectionHelper());
		if (hasHiddenChildren(cell)) {
			cells = new Object[1];
			cells[0] = cell;
		}
		if (cells == null) {
			Object[] allRoots = GeneralUtils.limitArray(graph.getRoots(), 100);
			List rooters = new ArrayList();
			for (int i = 0; i < allRoots.length; i++) {
				if (graph.getGraphLayoutCache().isVisible(allRoots[i])
						&& hasHiddenChildren(allRoots[i])) {
					rooters.add(allRoots[i]);

				}
			}
			return rooters.toArray();
		} else {
			return cells;
		}

	}

	/**
	 * Kind-100 cells are edges, so the check moves to the edge's target.
	 */
	public boolean hasHiddenChildren(Object aCell) {
		if (GeneralUtils.hasKind(aCell, 100)) {
			aCell = ((DebugFlags) aCell).getTarget();
		}
		List edges = graph.getGraphLayoutCache().getOutgoingEdges(aCell, null,
				false, false);
		boolean hasHidden=false;
		
		// only the first outgoing edge decides whether the children are hidden
		if (edges.size() > 0) {
			if(!graph.getGraphLayoutCache().isVisible(edges.get(0))) {
				hasHidden=true;
			}
			
		}
		
		return hasHidden;
		
	}

	/**
	 * Dispatches a handle click on a kind-105 cell by handle type. Each branch returns, so at most
	 * one action runs per call.
	 */
	public void handle(Object aCell, String aType, boolean aBack) {
		if (GeneralUtils.hasKind(aCell, 105)) {
			if (aType.equals(STRINGS[4])) {

				// In read-only mode the topic is flagged as editing only while the properties
				// dialog is open, instead of allowing inline text editing.
				if (((MindMapGraph) graph).isReadOnlyMode()) {
					Topic aTopic = AttributeUtils.topicOf(graph.getModel()
							.getAttributes(aCell));

					aTopic.setEditing(true);
					
					showProperties(aTopic);
					aTopic.setEditing(false);			
					return;
				}

				editCellText(aCell);
				return;

			}

			if (aType.equals(STRINGS[25])) {
				DraggablePopup.close();

				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));

				designerController.setSelectionTarget(aTopic);
				// An existing audio source is reused. One is created from the audio name only when
				// the topic has none.
				if (!aTopic.hasAudio())
					aTopic.setAudio(new AudioSource(aTopic.getAudioName()));

				IconToggleView playerIcon = IconToggleView.create(aTopic
						.getAudioPath(), PlaybackState.PLAYING, !GeneralSettings
						.isSoundMuted(), getFrameHolder().getMainFrame());

				// The topic position is copied before conversion, because toScreen modifies the
				// point it is given.
				Point2D pos = aTopic.getPosition();

				Point2D point = new Point2D.Double(pos.getX(), pos.getY());

				designer.getMainFrame().getActiveMapPanel().mapView.graph
						.toScreen(point);
				Point npoint = new Point((int) point.getX(), (int) point.getY());
				// Converts graph coordinates to screen coordinates so the player pops up over the
				// topic.
				javax.swing.SwingUtilities.convertPointToScreen(npoint,
						getFrameHolder().getMainFrame().getActiveMapPanel().mapView.graph);

				DraggablePopup.showPopup(playerIcon, npoint, getFrameHolder().getMainFrame());

				playerIcon.play();
				return;
			}

			if (aType.equals(STRINGS[24])) {
				if (((MindMapGraph) graph).isReadOnlyMode()) {
					Topic aTopic = AttributeUtils.topicOf(graph.getModel()
							.getAttributes(aCell));
					Rectangle2D rect = ((LabelledEdgeView) graph
							.getGraphLayoutCache().getMapping(aCell, false)).getBounds();

					showContextMenu(aTopic, new Point((int) rect.getCenterX(),
							(int) rect.getCenterY()));

					return;
				}
				Rectangle2D rect;
				Topic aTopic;
				if (GeneralUtils.hasKind(aCell, 101)) {
					rect = ((SizeableVertexView) graph.getGraphLayoutCache()
							.getMapping(aCell, false)).northBounds;
					aTopic = AttributeUtils
							.topicOf(graph.getModel().getAttributes(aCell));
				} else {
					rect = ((LabelledEdgeView) graph.getGraphLayoutCache()
							.getMapping(aCell, false)).getBounds();
					aTopic = AttributeUtils
							.topicOf(graph.getModel().getAttributes(aCell));

				}
				Rectangle2D uscaleRect = graph.toScreen(rect);
				// With aBack set, the position is applied and no link is opened.
				if (aBack) {
					applyPosition(aCell, 2);
					return;
				}

				// Several labels show a menu to choose from. With exactly one, it is opened
				// directly.
				if (aTopic.getLabelArray().length > 1) {
					showListMenu(new Point((int) uscaleRect.getCenterX(),
							(int) uscaleRect.getCenterY()), aTopic.getLabels());
					return;
				}

				String address = (String) aTopic.getLabels().get(0);

				try {
					
					GeneralUtils.openLink(address, getFrameHolder().getMainFrame(), AttributeUtils
							.topicOf(((DefaultGraphCell) aCell)
									.getAttributes()));
				} catch (ArrayIndexOutOfBoundsException e3) {
					GeneralUtils
							.reportError(STRINGS[23]
									+ e3);
				}
				return;
			}

			if (aType.equals(STRINGS[30])) {
				promptPosition(aCell);
				return;
			}

			if (aType.equals(STRINGS[22])
					|| aType
							.equals(STRINGS[27])) {
				// The marker is added before the visibility change and ended after it, so the show
				// and any undo step are grouped as one edit.
				CompoundEdit undoMarker = new CompoundEdit();
				getUndoManager().addEdit(undoMarker);

				Topic topic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));

				if (aType
						.equals(STRINGS[27])) {
					applyVisibility(aCell, true, false, true, false);

				} else {
					applyVisibility(aCell, true, false, false, false);

				}
				topic.setHidden(false);
				Hashtable attributeMap = new Hashtable();
				AttributeUtils.initAttributes(attributeMap, false);
				// A layout undo step is recorded only for a single selection.
				if (this.mindMap.getSelectionCount() == 1) {
					recordUndo();

				}
				undoMarker.end();
				designerController.updateUndoRedoState();
				return;
			}

			if (aType.equals(STRINGS[28])
					|| aType
							.equals(STRINGS[29])) {
				// Same grouping as the show branch. The topic is marked hidden after its subtree
				// is collected.
				CompoundEdit undoMarker = new CompoundEdit();
				getUndoManager().addEdit(undoMarker);

				if (aType
						.equals(STRINGS[29])) {
					hideSubtree(aCell, true, false);
				} else {
					hideSubtree(aCell, false, false);

				}
				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));
				aTopic.setHidden(true);

				Hashtable attributeMap = new Hashtable();
				AttributeUtils.initAttributes(attributeMap, true);
				if (this.mindMap.getSelectionCount() == 1) {

					recordUndo();

				}
				undoMarker.end();
				designerController.updateUndoRedoState();
				return;
			}

			if (aType.equals(STRINGS[26])) {
				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));
				// A cell without a topic is ignored.
				if (aTopic != null) {
					
				aTopic.getMindMap().removeFrom(aTopic);

				if(aTopic.needsRefit()){
					designer.zoomToFit();
					
				}

				}
				
				return;
			}

		}

	}

	private void showProperties(Topic aTopic) {
	
		toolbarIcon30 editDlg=new toolbarIcon30(designer.getMainFrame(), aTopic);
                editDlg.setVisible(true);
	}

	public void applyVisibility(Object aStartCell, boolean flip,
			boolean descendants, boolean children, boolean selectedOnly) {
		setSubtreeVisibility(aStartCell, flip, descendants, children, selectedOnly);
	}

	public void expandAll() {
		List topics = mindMap.getSelectionHelper().selectedTopics(graph);

		for (int i = 0; i < topics.size(); i++) {
			Topic aTopic = (Topic) topics.get(i);
			applyVisibility(GeneralUtils.cellOf(graph, aTopic), false, true,
					true, false);

		}

		return;
	}

	/**
	 * Shows the ancestry or branch of source in one layout-cache call, with the attributes
	 * collected in cellHash.
	 */
	public void setSubtreeVisibility(Object source, boolean descendants,
			boolean children, boolean aggregatedOnly, boolean visible) {
		Set cellSet = new HashSet();
		Hashtable cellHash = new Hashtable();
		collectVisibilityChanges(source, children, aggregatedOnly, cellHash,
				cellSet);

		graph.getGraphLayoutCache().setVisible(cellSet.toArray(), null,
				cellHash, null);
	}

	public void collectVisibilityChanges(Object aSourceCell, boolean descendants,
			boolean aggregatedOnly, Map cellHash, Set cellSet) {
		Set desc = null;

		Set anc = null;

		Topic targetTopic = AttributeUtils.topicOf(graph.getModel()
				.getAttributes(aSourceCell));

		if (targetTopic != null) {
			targetTopic.setHidden(false);
		}
		Hashtable attributeMap = new Hashtable();
		AttributeUtils.initAttributes(attributeMap, false);
		cellHash.put(aSourceCell, attributeMap);

		// With descendants set, the whole branch is gathered and every edge in it is unhidden.
		// Otherwise only the ancestry is gathered.
		if (descendants) {
			anc = CellCollector.collectBranch(graph, aSourceCell,
					false, true);
		} else {
			anc = CellCollector.collectAncestry(graph, (DebugFlags) aSourceCell);

		}
		desc = CellCollector.collectBranch(graph, aSourceCell,true,
				true);

		if (descendants) {
			for (Iterator iter = anc.iterator(); iter.hasNext();) {
				Object element = (Object) iter.next();
				if (element instanceof DebugFlags) {
					DebugFlags edge = (DebugFlags) element;
					AttributeUtils.topicOf(graph.getModel().getAttributes(edge))
							.setHidden(false);

					attributeMap = new Hashtable();
					AttributeUtils.initAttributes(attributeMap, false);

					cellHash.put(edge, attributeMap);
				}
			}
		}

		// Cells of the descendant branch are excluded, so only cells outside it become visible
		// here.
		anc.removeAll(desc);
		GeneralUtils.refreshCells(graph, anc);
		cellSet.addAll(anc);

		return;

	}

	/**
	 * Hides the subtree below source. Source itself stays visible but its topic is marked hidden.
	 * At most 100 topics refresh their state.
	 */
	public void hideSubtree(Object source, boolean descendants,
			boolean aggregatedOnly) {
		Set cellSet = new HashSet();
		Hashtable cellHash = new Hashtable();
		collectHiddenCells(source, descendants, cellHash, cellSet);
		graph.getGraphLayoutCache().setVisible(null, cellSet.toArray(),
				cellHash, null);
		Object[] selected = GeneralUtils.limitArray(cellSet.toArray(), 100);
		for (int i = 0; i < selected.length; i++) {
			AttributeUtils.topicOf(
					((GraphCell) selected[i]).getAttributes()).refreshState();

		}
	}

	protected void collectHiddenCells(Object source, boolean descendants, Map cellHash,
			Set cellSet) {

		Set subTree = null;
		subTree = CellCollector.collectBranch(graph, source, true,
				false);

		// The source is removed so that it is not hidden together with its subtree.
		subTree.remove(source);
		Topic targetTopic = AttributeUtils.topicOf(graph.getModel()
				.getAttributes(source));

		Hashtable attributeMap = new Hashtable();
		AttributeUtils.initAttributes(attributeMap, true);

		targetTopic.setHidden(true);
		cellHash.put(source, attributeMap);

		GeneralUtils.refreshCells(graph, subTree);

		cellSet.addAll(subTree);

		return;

	}

	public final void recordUndo() {
		recordUndoStep(null, false);
	}

	public final void recordUndoRefresh(boolean reInit) {
		recordUndoStep(null, reInit);
	}

	/**
	 * Wraps a snapshot and relayout in one compound edit. A null name keeps the snapshot's default
	 * title.
	 */
	public final void recordUndoStep(String aName, boolean reInit) {
		CompoundEdit undoMarker = new CompoundEdit();
		getUndoManager().addEdit(undoMarker);
		LayoutBase snapshot = new LayoutBase();
		if (aName != null) {
			snapshot.setTitle(aName);
		}
		snapshot.applySnapshot(snapshot.createSnapshot(this));
		// The zoom level is set before layout so the layout runs at that level.
		MindMapState.setZoomLevel(9);
		new MindMapLayouter().layoutKeepingSelection(this, reInit);
		undoMarker.end();
	}

	public final void recordUndoWithRefresh() {
		CompoundEdit undoMarker = new CompoundEdit();
		getUndoManager().addEdit(undoMarker);

		LayoutBase snapshot = new LayoutBase();
		// Flags a pending update before the snapshot, so the snapshot and layout reflect it.
		mindMap.setPendingUpdate(true);
		snapshot.applySnapshot(snapshot.createSnapshot(this));
		MindMapState.setZoomLevel(9);
		new MindMapLayouter().layoutKeepingSelection(this, false);

		undoMarker.end();
	}

	/**
	 * Clears all edits and then refreshes the menu's undo/redo state so it does not offer stale
	 * entries.
	 */
	public void clearUndoHistory() {
		undoManager.discardAllEdits();
		getDesignerOptions().updateUndoRedoState();
	}

	public void processDeletion() {
				
		
		List acks=new LinkedList();
		// When hasSingleNodeSelected reports true, the intro is shown instead of the selected
		// items.
		if(hasSingleNodeSelected(acks)){
			
			showIntro();
			return;
		}
		
			showSelectedItems();
			
	}



	/**
	 * The modified state is held in autoArrange, not in the field named modified.
	 */
	public boolean isModified() {
		return autoArrange;
	}

	public void setModified(boolean modified) {
		this.autoArrange = modified;
	}

	public boolean isFlagged() {
		return autoScroll;
	}

	/**
	 * Setting the flag also sets the modified state to the same value.
	 */
	public void setFlagged(boolean flagged) {
		this.autoScroll = flagged;
		setModified(flagged);
	}

	public static Logger getLogger() {
		return logger;
	}

	public static File createTempFile(String extension) {
		return createUniqueFile(extension);
	}

	static ToolbarPanel getToolbar(MindMapPanel panel) {
		return panel.designer.getMainFrame().toolBarPanel;
	}

	static boolean isAwaitingModifier(MindMapPanel panel) {
		return panel.busy3;
	}

	static void setAwaitingModifier(MindMapPanel panel, boolean awaiting) {
		panel.busy3 = awaiting;
	}

	static PanelState getModifierHandler(MindMapPanel panel) {
		return panel.panelState;
	}

	static void selectElements(MindMapPanel panel, List elements) {
		panel.showListDialog(elements);
	}

	static void showTopicMenu(MindMapPanel panel, Topic topic, Point point) {
		panel.showContextMenu(topic, point);
	}

	static MindMapDesignerPanel getHost(MindMapPanel panel) {
		return panel.designer;
	}

	public JGraph getGraphView() {
		return getGraph();
	}

	public JGraph getGraphComponent() {
		return getGraph();
	}

	public MindMap getModel() {
		return mindMap;
	}

	public Topic getSelectedTopic() {
		return getSelectedNode();
	}

	public Topic getCurrentTopic() {
		return getSelectedNode();
	}

	/**
	 * Returns the selected cell, or null when it is not a graph cell; with none selected, the central
	 * topic's cell, which stands for the map.
	 */
	public DefaultGraphCell getSelectedCell() {
		Object selected = graph.isSelectionEmpty() ? GeneralUtils.findCell(graph, mindMap.getCentralTopic())
				: graph.getSelectionCell();
		if (selected instanceof DefaultGraphCell) {
			return (DefaultGraphCell) selected;
		}
		return null;
	}

	/**
	 * Selects the cell of the topic and, when show is set, scrolls it into view.
	 */
	public void select(Topic topic, boolean show) {
		graph.setSelectionCell(findCellFor(topic));
		if (show) {
			ensureCellVisible(topic);
		}
	}

	/**
	 * Has the view of the topic's cell rebuilt, and those of its sub-topics when children is set.
	 */
	public void refreshTopic(Topic topic, boolean children) {
		Object topicCell = findCellFor(topic);
		if (topicCell != null) {
			graph.getGraphLayoutCache().editCell(topicCell, new HashMap());
		}
		if (children) {
			for (Iterator it = topic.getChildren().iterator(); it.hasNext();) {
				refreshTopic((Topic) it.next(), true);
			}
		}
	}

	public void refreshView() {
		graph.refresh();
	}

	public MindMapUndoManager getUndoSupport() {
		return getUndoManager();
	}

	public boolean hasExportState() {
		return exportState != null;
	}

	public Topic createTopicRoot(Topic topic, List createdObjects, Map nest,
			ParentMap pm, boolean conform) {
		return addTopicFromSelection(topic, createdObjects, nest, pm, conform);
	}

	public void replaceCellText(Object cell, String text) {
		setCellText(cell, text);
		designerController.updateUndoRedoState();
	}

	public boolean insertCentralImage(File file) {
		return attachFile(file);
	}

	public void insertScaledImage(File file, File image) {
		openMapWithImage(file, image);
	}

	public void insertImage(File file) {
		openMap(file);
	}

	public void setEditMode(int editMode) {
		this.editMode = editMode;
	}

	public int getEditMode() {
		return editMode;
	}

	public Color getHighlightColor() {
		return graph.getHighlightColor();
	}

	/**
	 * Notes are drawn when the panel was set up with the show-notes setting (see setLargeHandles).
	 */
	public boolean isDrawNotes() {
		return largeHandles;
	}

	private com.valdador.InputMethodTextField getEditField() {
		return ((com.valdador.TextCellEditor) ((com.valdador.MindMapUI) graph
				.getUI()).getTextEditor()).textField;
	}

	public Font getEditFont() {
		return getEditField().getFont();
	}

	public Color getEditForeground() {
		return getEditField().getForeground();
	}

	public Color getEditBackground() {
		return getEditField().getBackground();
	}

	public int getEditStyle() {
		return getEditField().getFont().getStyle();
	}

	public int getEditSize() {
		return getEditField().getFont().getSize();
	}

	public MindMapDesignerPanel getApplication() {
		return getFrameHolder();
	}

	public void collapse(Object topicCell, boolean descendants, boolean aggregatedOnly) {
		hideSubtree(topicCell, descendants, aggregatedOnly);
	}

	public void collapse(Topic topic) {
		hideSubtree(findCellFor(topic), true, false);
	}

	public void updateTopic(Topic topic) {
		refreshCellAttributes(topic);
	}

	public void refreshLayout() {
		relayout(null, true);
	}

	public void setSuspendUpdates(boolean suspend) {
		updating = suspend;
	}

	/**
	 * Returns the cells of topics the user hid (the topic itself is not visible) that the layout
	 * cache does not show: vertices, edges or both. Cells of collapsed branches are not among them.
	 */
	public Object[] getHiddenCells(boolean vertices, boolean edges) {
		List hidden = new ArrayList();
		GraphModel model = graph.getModel();
		Object[] all = DefaultGraphModel.getAll(model);
		for (int i = 0; i < all.length; i++) {
			if (model.isPort(all[i]) || graph.getGraphLayoutCache().isVisible(all[i])) {
				continue;
			}
			Topic topic = AttributeUtils.getTopic(model.getAttributes(all[i]));
			if (topic == null || topic.isVisible()) {
				continue;
			}
			if (model.isEdge(all[i]) ? edges : vertices) {
				hidden.add(all[i]);
			}
		}
		return hidden.toArray();
	}

	public void createAttachmentCells(Attachment attachment, Map attributeMap,
			ParentMap parentMap, List cells) {
		addNodesNearSelection(attachment, attributeMap, parentMap, cells);
	}

	public void showTopic(Topic topic, boolean select) {
		showCell(topic, select);
	}

	public void select(Object cell, boolean flip, boolean descendants, boolean children,
			boolean selectedOnly) {
		applyVisibility(cell, flip, descendants, children, selectedOnly);
	}

	public void insertIcon(File file, File image, boolean externalMapReference) {
		openMapWithOptions(file, image, externalMapReference);
	}

	/**
	 * Takes the menus of the main frame as the ones this panel keeps up to date.
	 */
	public void updateMenus(DesignerMenus menus) {
		setDesignerOptions(menus);
	}

	public void refresh() {
		refreshView();
	}

	/**
	 * Puts the graph into its read-only mode: cells are neither edited, moved nor selected.
	 */
	public void enterReadOnlyMode() {
		((MindMapGraph) graph).setMode(2);
	}

	/**
	 * Places the text of every branch topic along its branch, once the cells of a loaded map
	 * exist.
	 */
	public void updateLayout() {
		for (Iterator it = mindMap.getTopics().iterator(); it.hasNext();) {
			Topic topic = (Topic) it.next();
			if (GeneralUtils.isCellType(GeneralUtils.getTopicCell(graph, topic), 100)) {
				positionNodeView(topic);
			}
		}
	}

	/**
	 * Zooms to the given percentage of the map's actual size; 0 gives the actual size.
	 */
	public void setZoom(int percent) {
		designer.setZoom(percent > 0 ? percent / 100.0 : 1.0);
	}

	/**
	 * Zooms in or out by the given number of percentage points.
	 */
	public void zoomBy(int step, boolean zoomIn) {
		designer.setZoom(graph.getScale() + (zoomIn ? step : -step) / 100.0);
	}

	boolean isDrawingMode() {
		return isPresenting();
	}

	void resyncTopic(Topic topic) {
		refreshNodeView(topic);
	}

	Object[] orderEdges(Object[] edges) {
		return groupByParent(edges);
	}

	Topic addTopic(DebugFlags edge, Map attributes) {
		return createBranchFromEdge(edge, attributes);
	}

	void addLink(LinkCell link, Map attributes) {
		applyLinkAttributes(link, attributes);
	}

	boolean isUndoing() {
		return busy2;
	}

	void insertItem(DefaultGraphCell itemCell) {
		addTopicToModel(itemCell);
	}

	void insertNode(DefaultGraphCell nodeCell) {
		addNodeToModel(nodeCell);
	}

	boolean updateCell(Object topicCell, Map attributes) {
		return applyAttributeChanges(topicCell, attributes);
	}

	void updateLink(Object linkCell, Map attributes) {
		applyRelationAttributes(linkCell, attributes);
	}

	boolean updateTopicCell(TopicCell itemCell, Map attributes) {
		return applyTopicAttributes(itemCell, attributes);
	}

	void updateAttachment(BaseCell attachmentCell, Map attributes) {
		applyCellAttributes(attachmentCell, attributes);
	}

	/**
	 * Copies changed bounds onto the node data of a resizable cell. Returns whether they changed.
	 */
	boolean updateNode(ResizableCell nodeCell, Map attributes) {
		NodeData data = (NodeData) nodeCell.getUserObject();
		if (data == null || !attributes.containsKey(GraphConstants.BOUNDS)) {
			return false;
		}
		data.setBounds(GraphConstants.getBounds(attributes));
		return true;
	}

	/**
	 * Refreshes the view of the topic's cell once a node has been attached to the topic.
	 */
	void attachNode(Topic topic) {
		Object topicCell = GeneralUtils.findCell(graph, topic);
		if (topicCell != null) {
			graph.getGraphLayoutCache().editCell(topicCell, new HashMap());
		}
	}

	void relayout(String topicId, boolean keepSelection) {
		new MindMapLayouter().layoutKeepingSelection(this, keepSelection);
	}

	void removeImage(Image image) {
		if (image != null) {
			image.flush();
		}
	}

	void connectEdge(DebugFlags edge, Topic topic) {
		positionEdgeTargets(edge, topic);
	}

	// only a one-character input gets its character masked; an empty input comes back empty
	private static char[] obfuscatedChars(String input) {
		char[] buffer = input.toCharArray();
		int length;
		do {
			length = buffer.length;
			if (length != 1) {
				return buffer;
			}
		} while (length == 0);
		buffer[0] ^= '\f';
		return buffer;
	}

	/**
	 * XORs each char in place with a key that repeats every 5 positions. Applying it twice
	 * restores the input. The buffer is changed in place and the result is interned.
	 */
	private static String decodeChars(char[] buf) {

		int length = buf.length;
		int i = 0;

		while (i < length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 0x37;
				break;
			case 1:
				key = 0x5d;
				break;
			case 2:
				key = 0x3e;
				break;
			case 3:
				key = 0x69;
				break;
			default:
				key = '\f';
				break;
			}
			buf[i] ^= key;
			i++;
		}

		return new String(buf).intern();
	}

}
