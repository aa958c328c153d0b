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

public class DocumentController extends JPanel implements KeyListener,
		ValueListener {

	private static final long serialVersionUID = 4020306125884843125L;

	private static Logger logger = Logger
			.getLogger(DocumentController.class.getName());

	public JGraph graph;

	protected MindMapUndoManager undoManager;

	private final boolean autoAdjust = true;

	private final Map<UndoableEdit, String> editNames;

	public boolean changed = false;

	protected Action deleteAction;
	protected Action cutAction;
	protected Action copyAction;
	protected Action action;

	public com.valdador.imindmap.classlibrary.MindMap mindMap = null;

	protected MindMapDesignerPanel designer = null;

	public static Dimension defaultSize = new Dimension(5800, 4100);

	public int viewOffset = 100;

	protected DefaultEdge primaryEdge;
	protected DefaultGraphCell cell;

	protected DefaultEdge secondaryEdge;
	protected static boolean compactLayout = false;

	private BasicMarqueeHandler marqueeHandler;

	private BasicMarqueeHandler customMarquee;

	private BasicMarqueeHandler cellMarquee;

	public JScrollPane scrollPane;

	private boolean autoSize;

	private boolean busy3;

	private boolean locked;

	protected boolean modified = false;

	public MapModel exportState;

	private DesignerMenus designerController;

	private DateTimeDialog dialog;

	private boolean autoArrange = false;

	private boolean autoScroll = false;

	private MindMapDropTargetListener dropHandler;

	private boolean busy = false;

	private boolean hideLabels;

	private static Random random;

	boolean busy2 = false;

	public static int mode;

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

	public DocumentController() {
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
		add(scrollPane, stringTable[57]);
		if (IMindMapMainFrame.incrementMode) {
			mode = ++m;
		}
	}

	public DocumentController(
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

	public DocumentController(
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

		this.scrollViewportTo(designer.getMainFrame().timelineView
				.getScrollPosition());
		
		createCellAttributes(designer.getMainFrame().timelineView.getCellOffset());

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
				itf.init();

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
}
