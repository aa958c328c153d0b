package com.valdador.imindmap.designer;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.messages.help.HelpSystem;
import com.jidesoft.action.CommandBar;
import com.jidesoft.action.CommandMenuBar;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import org.jgraph.event.GraphSelectionListener;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;
import com.jidesoft.utils.SystemInfo;
import java.awt.Image;
import java.util.Iterator;
import javax.swing.AbstractButton;
import org.jgraph.JGraph;
import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.PrepareChange;
import com.zalbevio.mindmap.RefreshChange;
import com.valdador.imindmap.FixedWidthComboBox;
import com.valdador.imindmap.ToolbarPanel;
import com.valdador.imindmap.classlibrary.TextConstants;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.font.TextAttribute;
import java.awt.geom.Point2D;
import java.util.HashMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.ButtonGroup;
import java.awt.GridLayout;
import javax.swing.Box;
import javax.swing.ToolTipManager;
import com.valdador.AttributeUtils;
import com.valdador.MindMapGraph;
import com.valdador.MindMapLayoutCache;
import com.valdador.imindmap.ColorButton;
import java.awt.Insets;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import com.valdador.imindmap.MacSupport;
import java.util.Collection;
import com.zalbevio.mindmap.interact.FlashHelpManager;
import com.valdador.imindmap.ActionContext;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JidePopupMenu;
import java.awt.Component;
import com.valdador.LinkCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.ProjectTableModel;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.Label;
import com.valdador.imindmap.classlibrary.Node;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.Edge;
import com.zalbevio.mindmap.ConfirmDialog;
import com.valdador.ResizableCell;
import com.valdador.imindmap.BranchLayouter;
import com.valdador.imindmap.LayoutBase;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.MindMapLayouter;
import com.valdador.imindmap.classlibrary.MapElement;
import com.valdador.imindmap.classlibrary.MapItem;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import javax.swing.JOptionPane;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphCell;
import com.zalbevio.mindmap.MediaClip;
import com.zalbevio.mindmap.PlaybackState;
import com.valdador.DebugFlags;
import com.valdador.imindmap.classlibrary.Attachment;
import com.jidesoft.docking.DockableFrame;
import org.jgraph.event.GraphSelectionEvent;
import com.valdador.MindMapMarqueeHandler;
import com.valdador.MindMapUI;
import com.valdador.imindmap.DesignerViewState;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Rectangle2D;
import java.io.InputStream;
import javax.swing.undo.CompoundEdit;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;
import org.jgraph.graph.GraphUndoManager;

/**
 * The main menu system for the mind map designer.
 */
public class DesignerMenus implements GraphSelectionListener {

	private final static String[] labels = new String[] {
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
			decodeString(decodeChars("")) };

	private final static String[] STRINGS = labels;

	private final static String[] MESSAGE_KEYS = new String[] {
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")) };

    private static final String LABEL_TEXT = Messages.getString(decodeString(decodeChars("")));

    private static final String FIRST_COMBO_ITEM = decodeString(decodeChars(""));

    public static final Boolean exportEnabledFlag = FeatureFlags.isEnabled(5);
    public static final Boolean imageEnabledFlag = FeatureFlags.isEnabled(6);
    public static final Boolean boldEnabledFlag = FeatureFlags.isEnabled(13);
    public static final Boolean italicEnabledFlag = FeatureFlags.isEnabled(14);
    public static final Boolean colorEnabledFlag = FeatureFlags.isEnabled(7);
    public static final Boolean allowStyleUnderline = FeatureFlags.isEnabled(12);
    public static final Boolean allowStyleStrike = FeatureFlags.isEnabled(11);
    public static final Boolean alignCenterEnabledFlag = FeatureFlags.isEnabled(9);
    public static final Boolean alignLeftEnabledFlag = FeatureFlags.isEnabled(8);
    public static final Boolean alignRightEnabledFlag = FeatureFlags.isEnabled(10);

	public static int buildCount = 0;
	private JideMenu fileMenu;
	private JideMenu insertMenu;
	private JideMenu jideMenu3;
	private JideMenu editMenu3;
	private JideMenu alignMenu2;
	private JideMenu colorMenu;
	private JideMenu arrangeMenu;
	private JideMenu insertMenu2;
	private JideMenu fileMenu2;
	private JideMenu formatMenu;
	private JideMenu toolsMenu;
	private JideMenu branchMenu;
	private JideMenu helpMenu2;
	private JideMenu alignMenu3;
	private JideMenu alignMenu4;
	private JideMenu layoutMenu;
	private JideMenu jideMenu17;
	private JideMenu styleMenu;
	private JideMenu jideMenu19;
	private JideMenu jideMenu20;
	private JideMenu imageMenu;
	private JideMenu noteMenu;
	private JideMenu imageMenu2;
	private JideMenu jideMenu24;
	private JideMenu iconMenu;
	private JideMenu alignMenu;
	private JideMenu importMenu;
	private JideMenu jideMenu28;
	private JideMenu helpMenu;
	private JideMenu jideMenu30;
	private JideMenu editMenu;
	private JideMenu extrasMenu;
	private JideMenu debugMenu;
	private JideMenu jideMenu34;
	private JideMenu accessibilityMenu;
	private JideMenu viewMenu;
	private JMenu fontMenuBar;
	private JMenu editMenu2;
	private JMenuItem newItem;
	private JMenuItem openItem;
	private JMenuItem closeItem;
	private JMenuItem closeItem2;
	private JMenuItem menuItem1;
	private JMenuItem exitItem2;
	private JMenuItem cutItem2;
	private JMenuItem copyItem3;
	private JMenuItem insertSiblingItem;
	private JMenuItem deleteItem4;
	private JMenuItem copyItem4;
	private JMenuItem boldItem2;
	private JMenuItem italicItem2;
	private JMenuItem menuItem14;
	private JMenuItem alignLeftItem2;
	private JMenuItem alignCentreItem;
	private JMenuItem menuItem17;
	private JMenuItem exportItem2;
	private JMenuItem fontColourItem;
	private JMenuItem clearFormatItem;
	private JMenuItem boldItem3;
	private JMenuItem italicItem3;
	private JMenuItem exitItem3;
	private JMenuItem fontItem2;
	private JMenuItem colorItem2;
	private JMenuItem findItem;
	private JMenuItem alignLeftItem3;
	private JMenuItem alignCenterItem2;
	private JMenuItem alignRightItem2;
	private JMenuItem menuItem30;
	private JMenuItem fitToWindowItem;
	private JMenuItem menuItem32;
	private JMenuItem bulletItem;
	private JMenuItem menuItem34;
	private JMenuItem boldFontItem;
	private JMenuItem italicFontItem;
	private JMenuItem groupItem2;
	private JMenuItem fontFamilyItem;
	private JMenuItem addBranchItem;
	private JMenuItem frontItem;
	private JMenuItem backItem;
	private JMenuItem menuItem42;
	private JMenuItem deleteItem;
	private JMenuItem duplicateItem2;
	private JMenuItem expandItem2;
	private JMenuItem collapseItem2;
	private JMenuItem menuItem47;
	private JMenuItem exportMenuItem;
	private JMenuItem importMenuItem;
	private JMenuItem fullScreenItem;
	private JMenuItem menuItem51;
	private JMenuItem exitMenuItem;
	private JMenuItem copyItem;
	private JMenuItem menuItem54;
	private JMenuItem deleteItem2;
	private JMenuItem cutItem;
	private JMenuItem closeWindowItem;
	private JMenuItem copyItem2;
	private JMenuItem cutItem3;
	private JMenuItem menuItem60;
	private JMenuItem deleteItem3;
	private JMenuItem menuItem62;
	private JMenuItem cloneItem;
	private JMenuItem alignItem;
	private JMenuItem arrangeItem;
	private JMenuItem hideItem2;
	private JMenuItem lockItem;
	private JMenuItem groupItem;
	private JMenuItem copyItem5;
	private JMenuItem bookmarkItem;
	private JMenuItem hyperlinkItem;
	private JMenuItem boldStyleItem;
	private JMenuItem italicStyleItem;
	private JMenuItem menuItem74;
	private JMenuItem menuItem75;
	private JMenuItem aboutItem2;
	private JMenuItem cutItem4;
	private JMenuItem menuItem78;
	private JMenuItem menuItem79;
	private JMenuItem menuItem80;
	private JMenuItem menuItem81;
	private JMenuItem menuItem82;
	private JMenuItem colorMenuItem;
	private JMenuItem fontMenuItem;
	private JMenuItem menuItem85;
	private JMenuItem menuItem86;
	private JMenuItem flipHorizontalItem;
	private JMenuItem flipVerticalItem;
	private JMenuItem menuItem89;
	private JMenuItem filterItem;
	private JMenuItem menuItem91;
	private JMenuItem hideItem;
	private JMenuItem expandItem;
	private JMenuItem collapseItem;
	private JMenuItem levelItem;
	private JMenuItem branchItem;
	private JMenuItem leafItem;
	private JMenuItem iconAddItem;
	private JMenuItem iconRemoveItem;
	private JMenuItem exportPdfItem;
	private JMenuItem boundaryItem;
	private JMenuItem importTextItem;
	private JMenuItem calloutItem;
	private JMenuItem aboutItem;
	private JMenuItem menuItem105;
	private JMenuItem menuItem106;
	private JMenuItem exitItem;
	private JMenuItem helpContentsItem;
	private JMenuItem helpIndexItem;
	private JMenuItem debugLogItem;
	private JMenuItem debugDumpItem;
	private JMenuItem colorPickItem;
	private JMenuItem debugResetItem;
	private JMenuItem arrowItem;
	private JMenuItem dashItem;
	private JMenuItem menuItem116;
	private JMenuItem menuItem117;
	private JMenuItem menuItem118;
	private JMenuItem menuItem119;
	private JMenuItem closeItem3;
	private JMenuItem exportItem;
	private JMenuItem autoSaveItem;
	private JMenuItem menuItem123;
	private JMenuItem menuItem124;
	private JMenuItem compareItem;
	private JMenuItem backupItem;
	private JMenuItem boldItem4;
	private JMenuItem accessibilityItem;
	private JMenuItem menuItem129;
	private JMenuItem diagnosticsItem;
	private JMenuItem menuItem131;
	private JMenuItem menuItem132;
	private JMenuItem menuItem133;
	private JMenuItem menuItem134;
	private JMenuItem exitItem4;
	private JMenuItem copyItem6;
	private JMenuItem cutItem5;
	private JMenuItem menuItem138;
	private JMenuItem menuItem139;
	private JMenuItem findItem2;
	private JMenuItem menuItem141;
	private JMenuItem menuItem142;
	private JMenuItem closeMenuItem;
	private JMenuItem duplicateItem;
	private JMenuItem menuItem145;
	private JMenuItem menuItem146;
	private JMenuItem addChildItem;
	private JMenuItem addSiblingItem;
	private JMenuItem addParentItem;
	private JMenuItem menuItem150;
	private JMenuItem boldItem;
	private JMenuItem italicItem;
	private JMenuItem menuItem153;
	private JMenuItem menuItem154;
	private JMenuItem alignLeftItem;
	private JMenuItem alignCenterItem;
	private JMenuItem alignRightItem;
	private JMenuItem branchItem2;
	private JMenuItem menuItem159;
	private JMenuItem menuItem160;
	private JMenuItem linkItem;
	private JMenuItem imageItem;
	private JMenuItem menuItem163;
	private JMenuItem colorItem;
	private JMenuItem fontItem;
	private JMenuItem menuItem166;
	private JMenuItem menuItem167;
	private JMenuItem menuItem168;
	private JMenuItem menuItem169;
	private JMenuItem fitItem;
	private JMenuItem cutNodeItem;
	private JMenuItem copyNodeItem;
	private JMenuItem menuItem173;
	private JMenuItem deleteNodeItem;
	private JMenuItem boldStyleSetItem;
	private JMenuItem duplicateItem3;
	private JMenuItem labelItem;
	private JMenuItem menuItem178;
	private JMenuItem menuItem179;
	private JMenuItem clearRecentItem;
	private JMenuItem menuItem181;
	private JMenuItem menuItem182;
	private JMenuItem fontItem3;
	private JMenuItem linkItem2;
	private List<JMenuItem> menuItems;
	JRadioButtonMenuItem normalRadio;
	JRadioButtonMenuItem compactRadio;
	JRadioButtonMenuItem radioMenuItem3;
	JRadioButtonMenuItem radioMenuItem4;
	JRadioButtonMenuItem fullRadio;
	JRadioButtonMenuItem radioMenuItem6;
	JRadioButtonMenuItem fontRadio1;
	JRadioButtonMenuItem fontRadio2;
	JRadioButtonMenuItem fontRadio3;
	JRadioButtonMenuItem alignRadio1;
	JRadioButtonMenuItem alignRadio2;
	JRadioButtonMenuItem alignRadio3;
	JRadioButtonMenuItem centerRadio;
	JRadioButtonMenuItem radioMenuItem14;
	JRadioButtonMenuItem radioMenuItem15;
	JRadioButtonMenuItem bottomRadio;
	JRadioButtonMenuItem radioMenuItem17;
	JRadioButtonMenuItem radioMenuItem18;
	JRadioButtonMenuItem radioMenuItem19;
	JCheckBoxMenuItem checkMenuItem1;
	JCheckBoxMenuItem checkMenuItem2;
	JCheckBoxMenuItem checkMenuItem3;
	JCheckBoxMenuItem checkMenuItem4;
	JCheckBoxMenuItem checkMenuItem5;
	JCheckBoxMenuItem checkMenuItem6;
	JCheckBoxMenuItem checkMenuItem7;
	JCheckBoxMenuItem checkMenuItem8;
	JCheckBoxMenuItem checkMenuItem9;
	JCheckBoxMenuItem checkMenuItem10;
	private JRadioButtonMenuItem radioMenuItem20;
	private JRadioButtonMenuItem radioMenuItem21;
	private JRadioButtonMenuItem radioMenuItem22;
	private JRadioButtonMenuItem radioMenuItem23;
	public Action action1;
	private Action openAction;
	private Action redoAction2;
	private Action action4;
	private Action action5;
	private Action action6;
	private Action action7;
	private Action newTopicAction;
	private Action addSubtopicAction;
	private Action action10;
	private Action action11;
	private Action action12;
	private Action insertTopicAction;
	private Action action14;
	private Action action15;
	private Action action16;
	private Action action17;
	private Action action18;
	private Action action19;
	private Action action20;
	private Action action21;
	private Action action22;
	private Action cutAction3;
	private Action copyAction3;
	private Action copyAction4;
	private Action mapPropertiesAction;
	private Action collapseAction;
	private Action undoAction2;
	private Action redoAction;
	private Action alignLeftAction;
	private Action alignRightAction;
	private Action action32;
	private Action groupAction;
	private Action action34;
	private Action alignTopAction;
	private Action alignBottomAction;
	private Action distributeAction;
	private Action boldAction2;
	private Action italicAction2;
	private Action underlineAction;
	private Action cutNodeAction;
	private Action alignLeftAction2;
	private Action alignCenterAction;
	private Action alignRightAction2;
	private Action moveUpAction;
	private Action moveDownAction;
	private Action addChildAction;
	private Action editTextAction2;
	private Action addSiblingAction;
	private Action fitToPageAction;
	private Action action51;
	private Action action52;
	private Action collapseAction1;
	private Action expandAction;
	private Action replaceAction;
	private Action alignLeftAction4;
	private Action alignRightAction4;
	private Action alignTopAction2;
	private Action alignBottomAction2;
	private Action cutAction;
	private Action copyAction;
	private Action iconAction2;
	private Action addChildAction2;
	private Action collapseAction2;
	private Action collapseAction3;
	private Action alignAction;
	private Action distributeAction2;
	private Action boldToggleAction;
	private Action hideAction;
	private Action freezeAction;
	private Action fontToggleAction;
	private Action presentViewAction;
	private Action cutAction2;
	private Action copyAction2;
	private Action zoomInAction;
	private Action emptyRecentAction;
	private Action fitAction;
	private Action action79;
	private Action action80;
	private Action action81;
	private Action action82;
	private Action action83;
	private Action action84;
	private Action action85;
	private Action action86;
	private Action action87;
	private Action action88;
	private Action action89;
	private Action action90;
	private Action action91;
	private Action action92;
	private Action action93;
	private Action action94;
	private Action action95;
	private Action action96;
	private Action templateAction;
	private Action action98;
	private Action action99;
	private Action action100;
	private Action action101;
	private Action action102;
	private Action action103;
	private Action action104;
	private Action action105;
	private Action action106;
	private Action action107;
	private Action action108;
	private Action action109;
	private Action action110;
	private Action action111;
	private Action boldAction3;
	private Action italicAction3;
	private Action fitPageAction;
	private Action fontAction;
	private Action action116;
	private Action action117;
	private Action boldAction4;
	private Action italicAction4;
	private Action underlineAction2;
	private Action action121;
	private Action action122;
	private Action alignAction2;
	private Action boldAction5;
	private Action italicAction5;
	private Action indentAction;
	private Action action127;
	private Action action128;
	private Action recentAction;
	private Action listItemAction;
	private Action commentAction;
	private Action iconAction3;
	private Action previewAction;
	private Action printAction;
	private Action colorAction;
	private Action backgroundAction;
	private Action imageAction;
	private Action action138;
	private Action alignTextAction;
	private Action outdentAction;
	private Action zoomAction;
	private Action action142;
	private Action saveAction;
	private Action iconAction;
	private Action editTextAction;
	private Action action146;
	private Action findAction;
	private Action action148;
	private Action printAction2;
	private ImageIcon resourceIcon1;
	private ImageIcon resourceIcon2;
	private ImageIcon resourceIcon3;
	private ImageIcon resourceIcon4;
	private ImageIcon resourceIcon5;
	private ImageIcon resourceIcon6;
	private ImageIcon resourceIcon7;
	private ImageIcon resourceIcon8;
	private ImageIcon resourceIcon9;
	private ImageIcon resourceIcon10;
	private ImageIcon resourceIcon11;
	private ImageIcon resourceIcon12;
	private ImageIcon resourceIcon13;
	private ImageIcon resourceIcon14;
	private ImageIcon resourceIcon15;
	private ImageIcon resourceIcon16;
	private ImageIcon resourceIcon17;
	private ImageIcon resourceIcon18;
	private ImageIcon resourceIcon19;
	private ImageIcon layerIcon;
	private ImageIcon lockIcon;
	private ImageIcon itemIcon;
	private ImageIcon resourceIcon23;
	private ImageIcon resourceIcon24;
	private ImageIcon resourceIcon25;
	private ImageIcon resourceIcon26;
	private ImageIcon resourceIcon27;
	private ImageIcon resourceIcon28;
	private ImageIcon mapIcon;
	private ImageIcon resourceIcon30;
	private ImageIcon fullIcon;
	private ImageIcon resourceIcon32;
	private ImageIcon mapViewIcon;
	private ImageIcon resourceIcon34;
	private ImageIcon gridIcon;
	private ImageIcon resourceIcon36;
	private ImageIcon outlineIcon;
	private ImageIcon resourceIcon38;
	private ImageIcon resourceIcon39;
	private ImageIcon leftAlignIcon;
	private ImageIcon linkIcon;
	private ImageIcon noteIcon;
	private ImageIcon resourceIcon43;
	private ImageIcon resourceIcon44;
	private ImageIcon resourceIcon45;
	private ImageIcon resourceIcon46;
	private ImageIcon resourceIcon47;
	private ImageIcon resourceIcon48;
	private ImageIcon resourceIcon49;
	private ImageIcon resourceIcon50;
	private ImageIcon resourceIcon51;
	private ImageIcon resourceIcon52;
	private ImageIcon resourceIcon53;
	private ImageIcon resourceIcon54;
	private ImageIcon resourceIcon55;
	private ImageIcon fieldIcon;
	private ImageIcon resourceIcon57;
	private ImageIcon resourceIcon58;
	private ImageIcon resourceIcon59;
	private ImageIcon resourceIcon60;
	private ImageIcon resourceIcon61;
	private ImageIcon resourceIcon62;
	private ImageIcon resourceIcon63;
	private ImageIcon resourceIcon64;
	private ImageIcon resourceIcon65;
	private ImageIcon resourceIcon66;
	private ImageIcon resourceIcon67;
	private ImageIcon resourceIcon68;
	private ImageIcon resourceIcon69;
	private ImageIcon resourceIcon70;
	private ImageIcon resourceIcon71;
	private ImageIcon resourceIcon72;
	private ImageIcon newIcon;
	private ImageIcon openIcon;
	private ImageIcon addIcon;
	private ImageIcon resourceIcon76;
	private ImageIcon resourceIcon77;
	private ImageIcon resourceIcon78;
	private ImageIcon resourceIcon79;
	private ImageIcon resourceIcon80;
	private ImageIcon resourceIcon81;
	private ImageIcon resourceIcon82;
	private ImageIcon resourceIcon83;
	private ImageIcon resourceIcon84;
	private ImageIcon resourceIcon85;
	private ImageIcon resourceIcon86;
	private ImageIcon resourceIcon87;
	private ImageIcon resourceIcon88;
	private ImageIcon resourceIcon89;
	private ImageIcon resourceIcon90;
	private ImageIcon resourceIcon91;
	private ImageIcon resourceIcon92;
	private ImageIcon resourceIcon93;
	private ImageIcon resourceIcon94;
	private ImageIcon resourceIcon95;
	private ImageIcon resourceIcon96;
	private ImageIcon resourceIcon97;
	private ImageIcon blankIcon;
	private ImageIcon resourceIcon99;
	private ImageIcon resourceIcon100;
	private ImageIcon resourceIcon101;
	private ImageIcon resourceIcon102;
	private ImageIcon resourceIcon103;
	private ImageIcon resourceIcon104;
	private ImageIcon resourceIcon105;
	private ImageIcon resourceIcon106;
	private ImageIcon resourceIcon107;
	private ImageIcon resourceIcon108;
	private ImageIcon resourceIcon109;
	private ImageIcon resourceIcon110;
	private ImageIcon resourceIcon111;
	private ImageIcon resourceIcon112;
	private ImageIcon resourceIcon113;
	private ImageIcon resourceIcon114;
	private ImageIcon resourceIcon115;
	private ImageIcon resourceIcon116;
	private ImageIcon resourceIcon117;
	private ImageIcon resourceIcon118;
	private ImageIcon resourceIcon119;
	private ImageIcon resourceIcon120;
	private ImageIcon resourceIcon121;
	private ImageIcon resourceIcon122;
	private ImageIcon resourceIcon123;
	private ImageIcon resourceIcon124;
	private ImageIcon resourceIcon125;
	private ImageIcon resourceIcon126;
	private ImageIcon resourceIcon127;
	private ImageIcon resourceIcon128;
	private ImageIcon resourceIcon129;
	private ImageIcon resourceIcon130;
	private ImageIcon resourceIcon131;
	private ImageIcon resourceIcon132;
	private ImageIcon resourceIcon133;
	private ImageIcon resourceIcon134;
	private ImageIcon resourceIcon135;
	private ImageIcon resourceIcon136;
	private ImageIcon resourceIcon137;
	private ImageIcon resourceIcon138;
	private ImageIcon resourceIcon139;
	private ImageIcon resourceIcon140;
	private ImageIcon resourceIcon141;
	private ImageIcon resourceIcon142;
	public static Cursor cursor1;
	public static Cursor cursor2;
	public static Cursor cursor3;
	public static Cursor cursor4;
	private CommandBar commandBar;
	private JideToggleButton boldToggle;
	private JideToggleButton italicToggle;
	private JideToggleButton bulletToggle;
	private JideToggleButton fourthToggle;
	private JideToggleButton hiddenToggle;
	private JideToggleButton alignLeftButton;
	private JideToggleButton alignCenterButton;
	private JideToggleButton alignRightButton;
	private JideButton button1;
	private JideButton button2;
	private JideButton addTopicButton;
	public com.zalbevio.mindmap.StyledToggleButton firstIconChoice;
	public com.zalbevio.mindmap.StyledToggleButton edgeModeItem;
	public com.zalbevio.mindmap.StyledToggleButton centerAlignButton;
	public com.zalbevio.mindmap.StyledToggleButton altModeItem;
	private com.zalbevio.mindmap.StyledToggleButton selectionToggle;
	private com.zalbevio.mindmap.StyledToggleButton fitPageButton;
	private com.zalbevio.mindmap.StyledToggleButton branchStyle;
	private com.zalbevio.mindmap.StyledToggleButton actualSizeButton;
	private com.zalbevio.mindmap.ToolbarButton fullScreenButton;
	private com.zalbevio.mindmap.StyledToggleButton connectorStyle;
	private com.zalbevio.mindmap.StyledToggleButton fontStyle;
	private com.zalbevio.mindmap.StyledToggleButton notesToggleButton;
	private com.zalbevio.mindmap.StyledToggleButton fillStyle;
	private com.zalbevio.mindmap.ToolbarButton documentModel;
	private com.zalbevio.mindmap.ToolbarButton snapToggle;
	private com.zalbevio.mindmap.MenuSplitButton alignButton;
	private com.zalbevio.mindmap.MenuSplitButton arrangeButton;
	private com.zalbevio.mindmap.MenuSplitButton modeButton;
	private com.zalbevio.mindmap.MenuSplitButton fourthIconButton;
	private com.zalbevio.mindmap.MenuSplitButton formatButton;
	private com.zalbevio.mindmap.MenuSplitButton alignBox;
	private com.zalbevio.mindmap.MenuSplitButton edgeModel;
	private com.zalbevio.mindmap.MenuSplitButton boldBox;
	private com.zalbevio.mindmap.MenuSplitButton italicBox;
	private com.zalbevio.mindmap.MenuSplitButton openButton;
	private com.zalbevio.mindmap.MenuSplitButton colorBox;
	private com.zalbevio.mindmap.ToolbarButton boldLabel;
	private com.zalbevio.mindmap.ToolbarButton italicLabel;
	private com.zalbevio.mindmap.ToolbarButton openCommandButton;
	private com.zalbevio.mindmap.ToolbarButton saveAsButton;
	private com.zalbevio.mindmap.ToolbarButton colorLabel;
	private com.zalbevio.mindmap.ToolbarButton fillLabel;
	private com.zalbevio.mindmap.ToolbarButton borderLabel;
	private com.zalbevio.mindmap.ToolbarButton redoButton;
	private com.zalbevio.mindmap.ToolbarButton deleteButton;
	private com.zalbevio.mindmap.ToolbarButton aboutButton;
	private com.zalbevio.mindmap.ToolbarButton leftLabel;
	private com.zalbevio.mindmap.ToolbarButton boldAction;
	private com.zalbevio.mindmap.ToolbarButton italicAction;
	private com.zalbevio.mindmap.ToolbarButton topLabel;
	private com.zalbevio.mindmap.ToolbarButton bottomLabel;
	private com.zalbevio.mindmap.ToolbarButton colorAction2;
	private com.zalbevio.mindmap.ToolbarButton indentLabel;
	private com.zalbevio.mindmap.ToolbarButton bulletLabel;
	private com.zalbevio.mindmap.ToolbarButton imageAction2;
	private com.zalbevio.mindmap.ToolbarButton headingLabel;
	private com.zalbevio.mindmap.ToolbarButton exportAction;
	private com.zalbevio.mindmap.ToolbarButton printSetupAction;
	private com.zalbevio.mindmap.ToolbarButton gridAction;
	private com.zalbevio.mindmap.ToolbarButton alignLeftAction3;
	private com.zalbevio.mindmap.ToolbarButton alignCenterAction2;
	private com.zalbevio.mindmap.ToolbarButton alignRightAction3;
	private com.zalbevio.mindmap.ToolbarButton zoomLabel;
	private com.zalbevio.mindmap.ToolbarButton panLabel;
	private com.zalbevio.mindmap.ToolbarButton gridLabel;
	private com.zalbevio.mindmap.ToolbarButton snapLabel;
	private com.zalbevio.mindmap.ToolbarButton exportLabel;
	private com.zalbevio.mindmap.ToolbarButton printLabel;
	private com.zalbevio.mindmap.ToolbarButton searchLabel;
	private com.zalbevio.mindmap.ToolbarButton themeLabel;
	private com.zalbevio.mindmap.ToolbarButton noteLabel;
	private com.zalbevio.mindmap.ToolbarButton imageLabel;
	private com.zalbevio.mindmap.ToolbarButton taskLabel;
	private com.zalbevio.mindmap.ToolbarButton helpLabel;
	private JComboBox fontCombo;
	private JComboBox sizeCombo;
	private JComboBox comboBox3;
	private final IMindMapMainFrame mainFrame;
	private com.valdador.imindmap.ColorButton docHandler;
	private com.valdador.imindmap.ColorButton backgroundColorChooser;
	private int selectionCount;
	public CommandMenuBar menuBar;
	private com.valdador.imindmap.DesignerViewState viewState;
	private final com.zalbevio.mindmap.interact.FlashHelpManager interactionHandler;
	private List<String> pendingNames;
	private final HelpSystem helpSystem;
	private boolean editable = true;
	private boolean altMode = false;
	private boolean dirty2 = false;
	private String defaultTitle = Messages.getString(DesignerMenus.labels[486]);
	public String addTopicTooltip = Messages.getString(DesignerMenus.labels[313]);
	
	public static final Boolean flagW = exportEnabledFlag;
	public static final Boolean flagX = imageEnabledFlag;
	public static final Boolean flagZ = italicEnabledFlag;
	private boolean autoSaveEnabled = false;
	private boolean textEditing = false;
	private final ArrayList buttons = new ArrayList();
	private final ArrayList selectedEdges = new ArrayList();
	private final ArrayList clipboardItems = new ArrayList();
	private int zoomDefault = 250;
	private int zoomLevel;
	private com.valdador.imindmap.classlibrary.Topic currentTopic = null;
	private boolean busy = false;
	private boolean dirty = false;
	private int lastX;
	private int lastY;
	private Map<KeyStroke, Action> keyBindings = null;
	private final boolean debugMode = false;
    private JideMenu menu;
    private JideMenu mapMenu;
    private JideMenu topicMenu;
    private JideMenu spellMenu;
	
    JRadioButtonMenuItem zoomItem;

    private Action undoAction;
    private JMenuItem spareItem;
    public Action label213SecondAction;
    private Action label241Action;
    private Action label265Action;
    private Action label285Action;
    private Action label305Action;
    private Action label259Action;
    private Action label198Action;
    private Action label193Action;
    private Action label149Action;
    private Action label283Action;
    private Action label260Action;
    private Action label211Action;
    private Action label240Action;
    private Action label218Action;
    private Action label188Action;
    private Action label251Action;
    private Action label226Action;
    private Action label221Action;
    private Action label266Action;
    private Action label246Action;
    private Action label290Action;
    private Action label197Action;
    private Action label225Action;
    private Action label225SecondAction;
    private Action label293Action;
    private Action label263Action;
    private Action label298Action;
    private Action label254Action;
    private Action label228Action;
    private Action label233Action;
    private Action label195Action;
    private Action label243Action;
    private Action label220Action;
    private Action label286Action;
    private Action label215Action;
    private Action label277Action;
    private Action label291Action;
    private Action label184Action;
    private Action label234Action;
    private Action label278Action;
    private Action label235Action;
    private Action label219Action;
    private Action label239Action;
    private Action label190Action;
    private Action label2Action;
    private Action label6Action;
    private Action label276Action;
    private Action label230Action;
    private Action label202Action;
    private Action label261Action;
    private Action label231Action;
    private Action label236Action;
    private Action label208Action;
    private Action tooltipLabelAction;
    private Action label15Action;
    private Action label244Action;
    private Action label256Action;
    private Action label257Action;
    private Action label275Action;
    private Action label306Action;
    private Action label253Action;
    private Action label213Action;
    private Action titleLabelAction;
    private Action label282Action;
    private Action label214Action;
    private Action label194Action;
    private Action label199Action;
    private Action label217Action;
    private Action label296Action;
    private Action label302Action;
    private Action label297Action;
    private Action label303Action;
    private Action label264Action;
    private Action label207Action;
    private Action label203Action;
    private Action label120Action;
    private Action label245Action;
    private Action label270Action;
    private Action label267Action;
    private Action label274Action;
    private Action label212Action;
    private Action label289Action;
    private Action label280Action;
    private Action label284Action;
    private Action label187Action;
    private Action label273Action;
    private Action label210Action;
    private Action label294Action;
    private Action label227Action;
    private Action label248Action;
    private Action label295Action;
    private Action label229Action;
    private Action label223Action;
    private Action emptyLabelAction1;
    private Action emptyLabelAction2;
    private Action unlabelledAction2;
    private Action emptyLabelAction3;
    private Action label304Action;
    private Action label252Action;
    private Action label196Action;
    private Action label255Action;
    private Action label287Action;
    private Action label279Action;
    private Action label258Action;
    private Action label205Action;
    private Action label307Action;
    private Action label288Action;
    private Action label262Action;
    private Action label206Action;
    private Action defaultTextAction;
    private Action label192Action;
    private Action label204Action;
    private Action label299Action;
    private Action label250Action;
    private Action label299SecondAction;
    private Action label124Action;
    private Action label222Action;
    private Action label268Action;
    private Action label272Action;
    private Action label237Action;
    private Action label113Action;
    private Action label201Action;
    private Action unlabelledAction3;
    private Action label90Action;
    private Action label106Action;
    private Action label35Action;
    private Action label200Action;
    private Action label191Action;
    private Action label189Action;
    private Action label232Action;
    private Action label216Action;
    private Action label281Action;
    private Action label300Action;
    private Action label185Action;
    private Action label242Action;
    private Action label271Action;
    private Action label186Action;
    private Action label247Action;
    private Action label224Action;
    private Action label249Action;
    private Action label292Action;
    private Action label269Action;
    private Action label209Action;
    private Action unlabelledAction1;
    private Action label47Action;
    private Action label238Action;
    private Action unlabelledAction4;
    private ImageIcon icon1;
    private ImageIcon icon2;
    private ImageIcon icon3;
    private ImageIcon icon4;
    private ImageIcon icon5;
    private ImageIcon icon6;
    private ImageIcon icon7;
    private ImageIcon icon8;
    private ImageIcon icon9;
    private ImageIcon icon10;
    private ImageIcon icon11;
    private ImageIcon icon12;
    private ImageIcon icon13;
    private ImageIcon icon14;
    private ImageIcon icon15;
    private ImageIcon icon16;
    private ImageIcon icon17;
    private ImageIcon icon18;
    private ImageIcon icon19;
    private ImageIcon icon20;
    private ImageIcon icon21;
    private ImageIcon icon22;
    private ImageIcon icon23;
    private ImageIcon icon24;
    private ImageIcon icon25;
    private ImageIcon icon26;
    private ImageIcon icon27;
    private ImageIcon icon28;
    private ImageIcon icon29;
    private ImageIcon icon30;
    private ImageIcon icon31;
    private ImageIcon icon32;
    private ImageIcon icon33;
    private ImageIcon icon34;
    private ImageIcon icon35;
    private ImageIcon icon36;
    private ImageIcon icon37;
    private ImageIcon icon38;
    private ImageIcon icon39;
    private ImageIcon icon40;
    private ImageIcon icon41;
    private ImageIcon icon42;
    private ImageIcon icon43;
    private ImageIcon icon44;
    private ImageIcon icon45;
    private ImageIcon icon46;
    private ImageIcon icon47;
    private ImageIcon icon48;
    private ImageIcon icon49;
    private ImageIcon icon50;
    private ImageIcon icon51;
    private ImageIcon icon52;
    private ImageIcon icon53;
    private ImageIcon icon54;
    private ImageIcon icon55;
    private ImageIcon icon56;
    private ImageIcon icon57;
    private ImageIcon icon58;
    private ImageIcon icon59;
    private ImageIcon icon60;
    private ImageIcon icon61;
    private JideMenu pageMenu;
    private JideMenu textMenu;
    private JideMenu shapeMenu;
    private JideMenu windowMenu;
    private JideMenu connectionMenu;
    private JideMenu boundaryMenu;
    private JideMenu selectMenu;
    private JideMenu strokeMenu;
    private JideMenu themeMenu;
    private JideMenu fontMenu;
    private JideMenu zoomMenu;
    private JideMenu webMenu;
    private JideMenu presentationMenu;
    private JMenu shareMenu;
    private JMenu contextMenu;
    private JMenuItem templateItem;
    private JMenuItem wizardItem;
    private JMenuItem quickStartItem;
    private JMenuItem sampleMapItem;
    private JMenuItem saveItem;
    private JMenuItem openOnlineItem;
    private JMenuItem openSharedItem;
    private JMenuItem openArchiveItem;
    private JMenuItem saveAsItem;
    private JMenuItem exportImageItem;
    private JMenuItem exportTextItem;
    private JMenuItem exportHtmlItem;
    private JMenuItem importOutlineItem;
    private JMenuItem sendMailItem;
    private JMenuItem printItem;
    private JMenuItem undoItem;
    private JMenuItem redoItem;
    private JMenuItem selectAllItem;
    private JMenuItem selectBranchItem;
    private JMenuItem selectSiblingsItem;
    private JMenuItem duplicateBranchItem;
    private JMenuItem moveItem;
    private JMenuItem deleteBranchItem;
    private JMenuItem detachItem;
    private JMenuItem attachItem;
    private JMenuItem expandAllItem;
    private JMenuItem collapseAllItem;
    private JMenuItem editNoteItem;
    private JMenuItem insertTopicItem;
    private JMenuItem addLinkItem;
    private JMenuItem insertSiblingBeforeItem;
    private JMenuItem freeTopicItem;
    private JMenuItem toggleSideBarItem;
    private JMenuItem presentItem;
    private JMenuItem moveUpItem;
    private JMenuItem moveDownItem;
    private JMenuItem moveRightItem;
    private JMenuItem moveLeftItem;
    private JMenuItem insertPictureItem;
    private JMenuItem insertClipartItem;
    private JMenuItem insertIconItem;
    private JMenuItem focusTopicItem;
    private JMenuItem propertiesItem;
    private JMenuItem editTextItem;
    private JMenuItem insertLinkItem;
    private JMenuItem insertImageItem;
    private JMenuItem insertNoteItem;
    private JMenuItem insertAttachmentItem;
    private JMenuItem deleteTextItem;
    private JMenuItem viewItem;
    private JMenuItem spellCheckItem;
    private JMenuItem shareItem;
    private JMenuItem pasteItem;
    private JMenuItem preferencesItem;
    private JMenuItem languageItem;
    private JMenuItem pluginsItem;
    private JMenuItem taskItem;
    private JMenuItem priorityItem;
    private JMenuItem progressItem;
    private JMenuItem alignTopItem;
    private JMenuItem alignMiddleItem;
    private JMenuItem alignBottomItem;
    private JMenuItem distributeHorizontallyItem;
    private JMenuItem distributeVerticallyItem;
    private JMenuItem fontSize8Item;
    private JMenuItem fontSize9Item;
    private JMenuItem fontSize10Item;
    private JMenuItem fontSize11Item;
    private JMenuItem fontSize12Item;
    private JMenuItem fontSize14Item;
    private JMenuItem fontSize16Item;
    private JMenuItem fontSize18Item;
    private JMenuItem fontSize20Item;
    private JMenuItem fontSize24Item;
    private JMenuItem fontSize28Item;
    private JMenuItem fontSize36Item;
    private JMenuItem fontSize48Item;
    private JMenuItem lineWidth1Item;
    private JMenuItem lineWidth2Item;
    private JMenuItem lineWidth3Item;
    private JMenuItem lineWidth4Item;
    private JMenuItem lineWidth5Item;
    private JMenuItem lineWidth6Item;
    private JMenuItem lineWidth7Item;
    private JMenuItem lineWidth8Item;
    private JMenuItem dashDotLineItem;
    private JMenuItem solidLineItem;
    private JMenuItem noLineItem;
    private JMenuItem doubleLineItem;
    private JMenuItem dashedLineItem;
    private JMenuItem dottedLineItem;
    private JMenuItem pageSetupItem;
    private JMenuItem publishItem;
    private JMenuItem publishHtmlItem;
    private JMenuItem publishBlogItem;
    private JMenuItem publishWikiItem;
    private JMenuItem publishDocumentItem;
    private JMenuItem publishSlidesItem;
    private JMenuItem publishImageItem;
    private JMenuItem publishPdfItem;
    private JMenuItem publishTextItem;
    private JMenuItem publishProjectItem;
    private JMenuItem tutorialItem;
    private JMenuItem debugItem;
    private JMenuItem addChildPopupItem;
    private JMenuItem addSiblingPopupItem;
    private JMenuItem cutPopupItem;
    private JMenuItem copyPopupItem;
    private JMenuItem pastePopupItem;
    public static int flowFlag;
    private JideMenu jideMenu4;
    private Action topicAction;
    private Action causeAction3;
    private Action menuAction6;
    private Action menuAction;
    private Action causeAction;
    private Action menuAction1;
    private Action causeAction4;
    private Action helpAction;
    private Action causeAction6;
    private Action causeAction1;
    private Action causeAction8;
    private Action menuAction5;
    private Action alignCentre;
    private Action alignRight;
    private Action causeAction12;
    private Action causeAction13;
    private Action causeAction10;
    private Action align;
    private Action causeAction24;
    private Action georgia;
    private Action font2;
    private Action garamond;
    private Action verdana;
    private Action plip;
    private Action causeAction11;
    private ImageIcon resourceIcon56;
    public static int controlFlag;
	private JMenuItem xmlMenuItem, formatMenuItem1, formatMenuItem2, formatMenuItem3, formatMenuItem4, viewMenuItem1, viewMenuItem2;
	private Action exportAction2, rightAlignAction, bulletAction;

	private JMenuItem optionsItem;
	private JMenuItem settingsItem;

	private JMenuItem nodeFormatItem;
	private JMenuItem orderItem;
	private JMenuItem formatItem;
	private JMenuItem resetItem;
	private JMenuItem previewItem;
	private JMenuItem recentOptionItem;

	private JMenuItem addTopicItem;
	private JMenuItem underlineItem;
	private JMenuItem linkBranchItem;

	private JMenuItem topicPropertiesItem;
	private JMenuItem sizeItem;
	private JMenuItem resetFillItem;
	private JMenuItem centerViewItem;
	private JMenuItem resetViewItem;
	private JMenuItem pasteNodeItem;

	private JMenuItem themeItem;
	private JMenuItem diagramModeItem;
	private JMenuItem secondaryItem;
	private JMenuItem delegatingItem;
	JRadioButtonMenuItem middleRadio;
	JRadioButtonMenuItem bulletRadio;
	JRadioButtonMenuItem alignRightRadio;
	JRadioButtonMenuItem topRadio;
	private Action aboutAction;

	private ImageIcon resourceIcon;
    public Action newAction;
    private Action insertImageAction;
    private Action insertLinkAction;
    private Action insertNoteAction;
    private Action insertFormulaAction;
    private Action insertShapeAction;
    private Action insertLineAction;
    private Action insertTableAction;
    private Action insertIconAction;
    private Action insertFileAction;
    private Action layoutAction;
    private Action themeAction;
    private Action styleAction;
    private Action selectionAction;
    private Action toolbarAction;
    private Action statusBarAction;
    private Action rulerAction;
    private Action snapAction;
    private Action lockAction;
    private Action unlockAction;
    private Action showAction;
    private Action strikeAction;
    private Action mapMenuAction;
    private Action exportMenuAction;
    private Action editMenuAction;
    private Action tabAction;
    public static final Boolean fontFamilyEnabledFlag = exportEnabledFlag;
    public static final Boolean fontSizeEnabledFlag = imageEnabledFlag;

  public Action editTextAction3;
  private Action groupAction2;
   private JMenuItem notesItem;

   public Action topicPropertiesAction;
   private Action pasteAction;
   private Action selectAllAction;
   private Action insertChildAction;
   private Action insertSiblingAction;
   private Action insertParentAction;
   Action insertBranchAction;
   Action deleteAction;
   private Action spellCheckAction;
   private Action hyperlinkAction;
   private Action expandAllAction;
   private Action collapseAllAction;
   private Action notesAction;
   private Action attachmentAction;
   private Action boundaryAction;
   private Action relationshipAction;
   private Action floatingTextAction;
   private Action cloudAction;
   private Action sketchAction;
   private Action sendToBackAction;
   private Action bringToFrontAction;
   private Action textStyleAction;
   private Action fillColorAction;
   private Action lineColorAction;
   private Action exportBranchAction;
   private Action specialCharacterAction;
   private Action linkMapAction;
   private Action presentAction;
   private JideToggleButton underlineToggle;
   private JideToggleButton strikeToggle;
   private JideToggleButton alignLeftToggle;
   private JideToggleButton alignCenterToggle;
   private JideToggleButton alignRightToggle;
   private StyledToggleButton spellCheckToggle;
   private JComboBox fontNameCombo;
   private JComboBox fontSizeCombo;
   private ColorButton fillColorButton;
   private ColorButton lineColorButton;

   public static final Boolean FONT_NAME_COMBO_ENABLED = exportEnabledFlag;
   public static final Boolean FONT_SIZE_COMBO_ENABLED = imageEnabledFlag;
   public static final Boolean BOLD_TOGGLE_ENABLED = boldEnabledFlag;
   public static final Boolean ITALIC_TOGGLE_ENABLED = italicEnabledFlag;
    private JMenuItem lockMenuItem;
    private JMenuItem unlockMenuItem;
    private JMenuItem hideMenuItem;
    private JMenuItem showMenuItem;
    private JMenuItem aboutMenuItem;
    private JMenuItem outlineMenuItem;
    private Action fillAction;
    private Action wordCountAction;
    private Action fullScreenAction;
    private Action popupAction;
    private Action recentFileAction;
    private Action calendarAction;
    private Action notifyAction;
    private Action remindAction;
    private Action colorChangeListener;
    private Action sizeChangeListener;
    private Action styleMenuAction;
    private Action layoutMenuAction;
    private Action windowMenuAction;
    private Action helpMenuAction;
    private Action branchAction;
    private Action fontBoxAction;
    private Action fileMenuAction;
    private Action toolsMenuAction;
    private Action outlineMenuAction;
    public static Cursor panCursor;
    public static Cursor mapCursor;
    public static Cursor alternateMapCursor;
    private JComboBox zoomCombo;
    public static final Boolean fontComboEnabled = exportEnabledFlag;
    public static final Boolean sizeComboEnabled = imageEnabledFlag;
    private boolean suppressDocumentStateResets = false;
    private int currentIndex;
    public static int modeFlag;

  private JideMenu exportMenu;

  private JideMenu linkMenu;

  private JideMenu relationshipMenu;

  private JideMenu languageMenu;

  private JMenu recentSubMenu;

  private JMenu templateSubMenu;

  private JMenuItem printPreviewItem;

  private JMenuItem importItem;

  private JMenuItem replaceItem;

  private JMenuItem zoomInItem;

  private JMenuItem zoomOutItem;

  private JMenuItem fitWindowItem;

  private JMenuItem actualSizeItem;

  private JMenuItem newTopicItem;

  private JMenuItem newSubtopicItem;

  private JMenuItem newSiblingItem;

  private JMenuItem insertRelationshipItem;

  private JMenuItem insertBoundaryItem;

  private JMenuItem insertAudioItem;

  private JMenuItem shapeItem;

  private JMenuItem styleItem;

  private JMenuItem layoutItem;

  private JMenuItem presentationItem;

  private JMenuItem updateItem;

  private JMenuItem contextCutItem;

  private JMenuItem contextCopyItem;

  private JMenuItem contextPasteItem;

  private JMenuItem contextDeleteItem;

  private JMenuItem contextRenameItem;

  private JMenuItem contextAddChildItem;

  private JMenuItem contextAddSiblingItem;

  private JMenuItem contextAddImageItem;

  private JMenuItem contextAddIconItem;

  private JMenuItem contextAddNoteItem;

  private JMenuItem contextAddLinkItem;

  private JMenuItem contextAddRelationshipItem;

  private JMenuItem contextAddBoundaryItem;

  private JMenuItem contextFontItem;

  private JMenuItem contextColorItem;

  private JMenuItem contextShapeItem;

  private JMenuItem contextStyleItem;

  private JMenuItem contextExpandItem;

  private JMenuItem contextCollapseItem;

  private JMenuItem contextFocusItem;

  private JMenuItem contextCopyStyleItem;

  private JMenuItem contextPasteStyleItem;

  private JMenuItem contextDetachItem;

  private JMenuItem contextMoveUpItem;

  private JMenuItem contextMoveDownItem;

  private JMenuItem contextSortItem;

  private JMenuItem contextPropertiesItem;

  private JMenuItem registerItem;

  private List<JMenuItem> recentItems;

  private JRadioButtonMenuItem mapViewItem;

  private JRadioButtonMenuItem outlineViewItem;

  private JRadioButtonMenuItem presentationViewItem;

  private JRadioButtonMenuItem fastCaptureViewItem;

  private Action newSubtopicAction;

  private Action mapViewAction;

  private Action outlineViewAction;

  private Action presentationViewAction;

  private Action fastCaptureViewAction;

  private Action zoomOutAction;

  private ImageIcon checkIcon;

  private JideToggleButton lockToggleButton;

  private JideToggleButton gridToggleButton;

  private ToolbarButton newButton;

  private ToolbarButton saveButton;

  private ToolbarButton printButton;

  private ToolbarButton undoButton;

  private ToolbarButton zoomInButton;

  private ToolbarButton zoomOutButton;

  private MenuSplitButton insertSplitButton;

  private StyledToggleButton strikethroughToggle;

  private StyledToggleButton notesToggle;

  private ColorButton lineColorChooser;
    private Action ReportDialog;

	public static final Boolean FONT_FAMILY_ENABLED = exportEnabledFlag;
	public static final Boolean FONT_SIZE_ENABLED = imageEnabledFlag;

	private Action actualSizeAction;
	private Action addLinkAction;
	private Action alignMiddleAction;
	private Action attachAction;
	private Action autoLayoutAction;
	private Action branchShapeAction;
	private Action branchThicknessAction;
	private Action calloutAction;
	private Action centralTopicAction;
	private Action centreMapAction;
	private Action checkSelectionAction;
	private Action clearFormatAction;
	private Action closeAction;
	private Action debugAction;
	private Action deleteBranchAction;
	private Action detachAction;
	private Action distributeHorizontallyAction;
	private Action distributeVerticallyAction;
	private Action duplicateAction;
	private Action duplicateBranchAction;
	private Action editNoteAction;
	private Action exitAction;
	private Action exportHtmlAction;
	private Action exportImageAction;
	private Action exportPdfAction;
	private Action exportTextAction;
	private Action flowStyleAction;
	private Action focusTopicAction;
	private Action fontSizeAction;
	private Action freeLayoutAction;
	private Action freeTopicAction;
	private Action helpContentsAction;
	private Action importOutlineAction;
	private Action importTextAction;
	private Action insertAttachmentAction;
	private Action insertClipartAction;
	private Action insertPictureAction;
	private Action insertSiblingBeforeAction;
	private Action insertSymbolAction;
	private Action languageAction;
	private Action linePatternAction;
	private Action lineWidthAction;
	private Action listStyleAction;
	private Action moveAction;
	private Action moveLeftAction;
	private Action moveRightAction;
	private Action nodeColorAction;
	private Action nodeFontAction;
	private Action nodeShapeAction;
	private Action openArchiveAction;
	private Action openOnlineAction;
	private Action openSharedAction;
	private Action organicStyleAction;
	private Action pageSetupAction;
	private Action pluginsAction;
	private Action preferencesAction;
	private Action priorityAction;
	private Action progressAction;
	private Action propertiesAction;
	private Action publishAction;
	private Action publishBlogAction;
	private Action publishDocumentAction;
	private Action publishHtmlAction;
	private Action publishImageAction;
	private Action publishPdfAction;
	private Action publishProjectAction;
	private Action publishSlidesAction;
	private Action publishTextAction;
	private Action publishWikiAction;
	private Action quickStartAction;
	private Action radialStyleAction;
	private Action sampleMapAction;
	private Action saveAsAction;
	private Action selectBranchAction;
	private Action selectSiblingsAction;
	private Action sendMailAction;
	private Action shareAction;
	private Action showBranchAction;
	private Action showGridAction;
	private Action showRulerAction;
	private Action taskAction;
	private Action toggleSideBarAction;
	private Action treeStyleAction;
	private Action tutorialAction;
	private Action viewAction;
	private Action wizardAction;
	private Action zoomFitAction;
	private JMenuItem addLinkPopupItem;
	private JMenuItem attachPopupItem;
	private JMenuItem calloutPopupItem;
	private JMenuItem cellEditItem;
	private JMenuItem cellViewItem;
	private JMenuItem centralTopicItem;
	private JMenuItem centralTopicOutlineItem;
	private JMenuItem centreMapItem;
	private JMenuItem checkSelectionItem;
	private JMenuItem colourItem;
	private JMenuItem deleteBranchPopupItem;
	private JMenuItem deletePopupItem;
	private JMenuItem detachPopupItem;
	private JMenuItem duplicateBranchPopupItem;
	private JMenuItem duplicatePopupItem;
	private JMenuItem editNotePopupItem;
	private JMenuItem editTextPopupItem;
	private JMenuItem freeTopicPopupItem;
	private JMenuItem helpItem;
	private JMenuItem insertAttachmentPopupItem;
	private JMenuItem insertClipartPopupItem;
	private JMenuItem insertIconPopupItem;
	private JMenuItem insertImageOutlineItem;
	private JMenuItem insertImagePopupItem;
	private JMenuItem insertLinkPopupItem;
	private JMenuItem insertNoteOutlineItem;
	private JMenuItem insertNotePopupItem;
	private JMenuItem insertPicturePopupItem;
	private JMenuItem insertSiblingBeforePopupItem;
	private JMenuItem insertSymbolPopupItem;
	private JMenuItem menuItem2;
	private JMenuItem menuItem3;
	private JMenuItem menuItem4;
	private JMenuItem menuItem5;
	private JMenuItem menuItem6;
	private JMenuItem menuItem7;
	private JMenuItem menuItem8;
	private JMenuItem menuItem9;
	private JMenuItem menuItem10;
	private JMenuItem menuItem11;
	private JMenuItem menuItem12;
	private JMenuItem menuItem13;
	private JMenuItem menuItem15;
	private JMenuItem menuItem16;
	private JMenuItem menuItem18;
	private JMenuItem menuItem19;
	private JMenuItem menuItem20;
	private JMenuItem menuItem21;
	private JMenuItem menuItem22;
	private JMenuItem menuItem23;
	private JMenuItem moveDownPopupItem;
	private JMenuItem moveLeftPopupItem;
	private JMenuItem movePopupItem;
	private JMenuItem moveRightPopupItem;
	private JMenuItem moveUpPopupItem;
	private JMenuItem presentPopupItem;
	private JMenuItem radioItem1;
	private JMenuItem radioItem2;
	private JMenuItem radioItem3;
	private JMenuItem radioItem4;
	private JMenuItem selectAllPopupItem;
	private JMenuItem selectBranchPopupItem;
	private JMenuItem selectSiblingsPopupItem;
	private JMenuItem showBranchItem;
	private JMenuItem unlockItem;
	private JMenuItem zoomFitItem;
	private JRadioButtonMenuItem autoLayoutRadio;
	private JRadioButtonMenuItem flowStyleRadio;
	private JRadioButtonMenuItem freeLayoutRadio;
	private JRadioButtonMenuItem listStyleRadio;
	private JRadioButtonMenuItem mapViewRadio;
	private JRadioButtonMenuItem mediumBranchPopupRadio;
	private JRadioButtonMenuItem mediumBranchRadio;
	private JRadioButtonMenuItem noStyleRadio;
	private JRadioButtonMenuItem organicStyleRadio;
	private JRadioButtonMenuItem outlineViewRadio;
	private JRadioButtonMenuItem presentationViewRadio;
	private JRadioButtonMenuItem radialStyleRadio;
	private JRadioButtonMenuItem taperedBranchPopupRadio;
	private JRadioButtonMenuItem taperedBranchRadio;
	private JRadioButtonMenuItem thickBranchPopupRadio;
	private JRadioButtonMenuItem thickBranchRadio;
	private JRadioButtonMenuItem thinBranchPopupRadio;
	private JRadioButtonMenuItem thinBranchRadio;
	private JRadioButtonMenuItem timelineViewRadio;
	private JRadioButtonMenuItem treeStyleRadio;
	private JRadioButtonMenuItem uniformBranchPopupRadio;
	private JRadioButtonMenuItem uniformBranchRadio;
	private JCheckBoxMenuItem showGridCheck;
	private JCheckBoxMenuItem showRulerCheck;
	private ImageIcon actualSizeIcon;
	private ImageIcon addChildIcon;
	private ImageIcon addSiblingIcon;
	private ImageIcon attachmentIcon;
	private ImageIcon copyIcon;
	private ImageIcon cutIcon;
	private ImageIcon editNoteIcon;
	private ImageIcon editTextIcon;
	private ImageIcon findIcon;
	private ImageIcon flowStyleIcon;
	private ImageIcon imageIcon;
	private ImageIcon listStyleIcon;
	private ImageIcon moveDownIcon;
	private ImageIcon moveLeftIcon;
	private ImageIcon moveRightIcon;
	private ImageIcon moveUpIcon;
	private ImageIcon organicStyleIcon;
	private ImageIcon pasteIcon;
	private ImageIcon printIcon;
	private ImageIcon radialStyleIcon;
	private ImageIcon redoIcon;
	private ImageIcon saveIcon;
	private ImageIcon spellCheckIcon;
	private ImageIcon topicIcon;
	private ImageIcon treeStyleIcon;
	private ImageIcon undoIcon;
	private ImageIcon zoomFitIcon;
	private ImageIcon zoomInIcon;
	private ImageIcon zoomOutIcon;
	private ToolbarButton addSubtopicButton;
	private ToolbarButton boldButton;
	private ToolbarButton italicButton;
	private ToolbarPanel toolbarPanel;
	private boolean flowStyleEnabled = allowStyleUnderline;
	private boolean listStyleEnabled = allowStyleStrike;
	private boolean organicStyleEnabled = alignLeftEnabledFlag;
	private boolean radialStyleEnabled = alignRightEnabledFlag;
	private boolean treeStyleEnabled = alignCenterEnabledFlag;
	private int fontComboHeight;
	private int fontComboWidth;
	private boolean fullScreen;
	JCheckBoxMenuItem designerBarItem;


	private void addAccelerators(JMenu menu, Map<KeyStroke, Action> bindings)
	{
		Component[] items;
		int i;
		boolean j;
		JMenuItem item;
		KeyStroke accel;
		items = menu.getMenuComponents();
		i = 0;
		// the bound is only checked before the first pass while buildCount is 0
		j = buildCount == 0 && i >= items.length;
		while (true)
		{
			if (j) break;
			if (items[i] instanceof JMenu)
			{
				addAccelerators((JMenu) items[i], bindings);
			}
			if (items[i] instanceof JMenuItem && (buildCount != 0 || !(items[i] instanceof JMenu)))
			{
				item = (JMenuItem) items[i];
				accel = item.getAccelerator();
				if (accel != null)
				{
					// an item with listeners instead of an action is clicked
					bindings.put(accel, item.getAction() != null ? item.getAction() : new ItemClickAction(item));
				}
			}
			i++;
			j = i >= items.length ? true : false;
		}
	}

	public boolean runShortcut(KeyStroke key)
	{
		int i; 
		boolean j;
		Action action;
		action = this.keyBindings.get(key);
		if (action != null && action.isEnabled())
		{
			action.actionPerformed(null);
			i = 1; j = true;
		}
		else
		{
			i = 0; j = true;
		}
		return i != 0 ? j : false;
	}

	public JidePopupMenu createMainPopup()
	{
		JidePopupMenu popup; 
		popup = new JidePopupMenu(Messages.getString(labels[316]));
		popup.add(this.centerViewItem);
		popup.add(this.resetViewItem);
		if (FeatureFlags.isEnabled(29))
		{
			popup.add(this.fitItem);
		}
		return popup;
	}

	public JidePopupMenu createPopupMenu()
	{
		return populateMenu(new JidePopupMenu(Messages.getString(labels[182])));
	}

	public JidePopupMenu populateMenu(JidePopupMenu popup)
	{
		int i; 
		JMenu nodeMenu; 
		JMenu actionMenu;
		JMenu formatMenu; 
		JMenu fillMenu; 
		JMenu shapeMenu; 
		JMenu positionMenu;
		JMenuItem item; 
		boolean j; 
		boolean enabled;
		i = 0;
		nodeMenu = new JMenu(Messages.getString(labels[496]));
		nodeMenu.add(this.addChildItem);
		nodeMenu.add(this.addSiblingItem);
		nodeMenu.add(this.addParentItem);
		this.addTopicItem.setText(this.addTopicTooltip);
		nodeMenu.add(this.addTopicItem);
		enabled = false;
		j = buildCount == 0 && i >= nodeMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = nodeMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= nodeMenu.getItemCount() ? true : false;
		}
		nodeMenu.setEnabled(enabled);
		nodeMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		formatMenu = new JMenu(Messages.getString(labels[492]));
		formatMenu.add(nodeMenu);
		formatMenu.addSeparator();
		formatMenu.add(this.copyItem6);
		formatMenu.add(this.resetItem);
		formatMenu.add(this.nodeFormatItem);

		this.diagramModeItem = new JMenuItem(Messages.getString(labels[489]));
		this.diagramModeItem.addActionListener(new DiagramModeActionListener(this));
		this.clearRecentItem = new JMenuItem(Messages.getString(labels[497]));
		this.clearRecentItem.addActionListener(new DiagramLayoutActionListener(this));
		this.secondaryItem = new JMenuItem(Messages.getString(labels[495]));
		this.secondaryItem.addActionListener(new SecondaryActionListener(this));

		this.delegatingItem = new JMenuItem(Messages.getString(labels[491]));
		this.delegatingItem.addActionListener(new DelegatingActionListener(this));

		this.editMenu2.removeAll();
		this.editMenu2.add(this.diagramModeItem);
		this.editMenu2.add(this.clearRecentItem);
		this.editMenu2.add(this.secondaryItem);
		this.editMenu2.addSeparator();
		this.editMenu2.add(this.delegatingItem);
		this.editMenu2.getPopupMenu().setLightWeightPopupEnabled(false);

		formatMenu.add(this.colorItem);

		formatMenu.add(this.cutItem5);
		formatMenu.add(this.formatItem);
		if (FeatureFlags.isEnabled(29))
		{
			formatMenu.add(this.findItem2);
		}
		formatMenu.addSeparator();
		formatMenu.add(this.propertiesItem);
		formatMenu.addSeparator();
		if (FeatureFlags.isEnabled(101))
		{
			formatMenu.add(this.viewMenu);
			formatMenu.addSeparator();
		}
		formatMenu.add(this.themeItem);
		actionMenu = new JMenu(Messages.getString(labels[493]));
		actionMenu.add(new JMenuItem(this.helpAction));
		actionMenu.add(new JMenuItem(this.aboutAction));
		formatMenu.add(actionMenu);

		if (FeatureFlags.isEnabled(39))
		{
			formatMenu.addSeparator();
			formatMenu.add(this.labelItem);
		}
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= formatMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = formatMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= formatMenu.getItemCount() ? true : false;
		}
		formatMenu.setEnabled(enabled);
		formatMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		shapeMenu = new JMenu(Messages.getString(labels[488]));
		shapeMenu.add(this.boldItem);
		shapeMenu.add(this.italicItem);
		shapeMenu.addSeparator();
		shapeMenu.add(this.underlineItem);
		shapeMenu.addSeparator();
		shapeMenu.add(this.alignLeftItem);
		shapeMenu.add(this.alignCenterItem);
		shapeMenu.add(this.alignRightItem);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= shapeMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = shapeMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= shapeMenu.getItemCount() ? true : false;
		}
		shapeMenu.setEnabled(enabled);

		fillMenu = new JMenu(Messages.getString(labels[490]));
		fillMenu.add(this.colorItem);
		fillMenu.add(this.fontItem);
		fillMenu.add(this.sizeItem);
		fillMenu.addSeparator();
		fillMenu.add(this.resetFillItem);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= fillMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = fillMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= fillMenu.getItemCount() ? true : false;
		}
		fillMenu.setEnabled(enabled);
		fillMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		positionMenu = new JMenu(Messages.getString(labels[494]));
		positionMenu.add(this.alignRadio3);
		positionMenu.add(this.centerRadio);
		positionMenu.add(this.alignRightRadio);
		positionMenu.addSeparator();
		positionMenu.add(this.topRadio);
		positionMenu.add(this.bottomRadio);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= positionMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = positionMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= positionMenu.getItemCount() ? true : false;
		}
		positionMenu.setEnabled(enabled);

		popup.add(formatMenu);
		popup.addSeparator();
		popup.add(shapeMenu);
		popup.addSeparator();
		popup.add(fillMenu);
		popup.addSeparator();
		popup.add(positionMenu);
		popup.addSeparator();
		popup.add(this.editMenu2);
		popup.addSeparator();
		popup.add(this.orderItem);
		popup.add(this.menuItem134);
		popup.add(this.exitItem4);
		popup.addSeparator();
		if (FeatureFlags.isEnabled(31))
		{
			popup.add(this.fontMenuBar);
			popup.addSeparator();
		}
		if (FeatureFlags.isEnabled(93))
		{
			popup.add(this.closeMenuItem);
			popup.add(this.previewItem);
		}
		popup.setLightWeightPopupEnabled(false);
		return popup;
	}

	public void initRecentMenu(Object[] paths)
	{
		this.fontMenuBar = new JideMenu(Messages.getString(labels[484]));
		this.fontMenuBar.getPopupMenu().setLightWeightPopupEnabled(false);
		this.fontMenuBar.addChangeListener(new RecentMenuChangeListener(this, paths));
	}

	public void addRecentEntries()
	{
		JMenuItem noneItem;

		noneItem = new JMenuItem(Messages.getString(labels[12]));
		noneItem.setEnabled(false);
		if (FeatureFlags.isEnabled(30))
		{
			this.recentOptionItem.setEnabled(true);
		}

		this.fontMenuBar.add(noneItem);
		this.fontMenuBar.addSeparator();

		if (FeatureFlags.isEnabled(30))
		{
			this.fontMenuBar.add(this.recentOptionItem);
		}
	}

	public void addListSubmenu(String label, List lst, boolean empty, int maxLen)
	{
		Iterator it;
		JMenu menu; 
		boolean j;
		menu = new JMenu(label);
		menu.getPopupMenu().setLightWeightPopupEnabled(false);
		this.fontMenuBar.add(menu);
		it = lst.iterator();
		j = buildCount == 0 && !it.hasNext();
		String path;
		path = null;
		JMenuItem recentItem;

		while (true)
		{
			if (j) break;
			path = GeneralUtils.abbreviate((String) it.next(), maxLen);
			recentItem = new JMenuItem(this.recentAction);
			recentItem.setText(path);
			menu.add(recentItem);
			j = !it.hasNext();
		}
		if (empty)
		{
			recentItem = new JMenuItem(this.emptyRecentAction);
			recentItem.setText(Messages.getString(labels[181]));
			menu.addSeparator();
			menu.add(recentItem);
		}
	}

	public JidePopupMenu createListPopup(List lst)
	{
		int i;
		JidePopupMenu popup;
		JMenuItem item; 
		boolean j;
		i = 0;
		popup = new JidePopupMenu();
		j = buildCount == 0 && i >= lst.size();
		while (true)
		{
			if (j) break;
			item = new JMenuItem(this.listItemAction);
			item.setText((String) lst.get(i));
			popup.add(item);
			i++;
			j = i >= lst.size() ? true : false;
		}
		return popup;
	}

	public JidePopupMenu createContextMenu(ActionContext context, boolean stop, boolean layerMode)
	{
		return createContextMenu(context, stop, layerMode, null);
	}

	public JidePopupMenu createContextMenu(ActionContext context, boolean stop, boolean layerMode, Topic topic)
	{
		JidePopupMenu popup;
		ActionListenerAdapter action;

		popup = new JidePopupMenu();
		if (stop)
		{
			populateMenu(popup);
			popup.addSeparator();
		}

		if (!stop || buildCount != 0)
		{
			if (layerMode && FeatureFlags.isEnabled(37))
			{
				addLayerItems(topic, popup);
				popup.addSeparator();
			}
		}

		action = new ActionListenerAdapter(this, Messages.getString(labels[19]));
		if (stop)
		{
			popup.add(this.branchItem2);
			popup.add(this.linkBranchItem);
			popup.add(this.linkItem);
			popup.add(this.detachItem);
			popup.add(this.imageItem);
			popup.addSeparator();
			popup.add(this.topicPropertiesItem);
		}
		popup.add(action);

		return popup;
	}

	public JidePopupMenu createLayerPopup(Topic topic)
	{
		return addLayerItems(topic, new JidePopupMenu());
	}

	public JidePopupMenu addLayerItems(Topic topic, JidePopupMenu popup)
	{
		popup.add(this.cutNodeItem);
		popup.add(this.copyNodeItem);
		popup.addSeparator();
		popup.add(this.pasteNodeItem);
		popup.add(this.deleteNodeItem);

		int i; 
		JMenuItem item;
		i = 0;
		if (topic != null)
		{
			if (topic.canLock())
			{
				ClassActionAdapter action;
				action = new ClassActionAdapter(this, topic);
				item = new JMenuItem(action);
				item.setText(Messages.getString(labels[10]));
				item.setIcon(this.layerIcon);
				popup.addSeparator();
				popup.add(item);
				i = 1;
			}
			if (i == 0)
			{
				popup.addSeparator();
			}
			addLayerNames(topic, popup);
		}
		return popup;
	}

	public void addLayerNames(Topic topic, JidePopupMenu popup)
	{
		Iterator it; 
		boolean i; 
		String path; 
		ItemActionAdapter action; 
		JMenuItem variableItem;
		it = topic.getLayerNames().iterator();
		i = buildCount == 0 && !it.hasNext();
		while (true)
		{
			if (i) break;
			path = (String) it.next();
			action = new ItemActionAdapter(this, path);
			if (FeatureFlags.isEnabled(26))
			{
				variableItem = new JMenuItem(action);
				variableItem.setText(path);
				variableItem.setIcon(this.fieldIcon);
				popup.add(variableItem);
			}
			i = !it.hasNext();
		}
	}

	public DesignerMenus(IMindMapMainFrame mainFrame)
	{
		boolean previous = this.dirty;
		this.dirty = true;
		this.mainFrame = mainFrame;
		this.interactionHandler = FlashHelpManager.getInstance(this.mainFrame);

		initActions();
		loadResources();
		initFontAndSizeCombos();
		initMenus();
		this.helpSystem = new HelpSystem(this.mainFrame);
		this.dirty = previous;
	}

	public void syncModeSelection(int kind)
	{
		boolean previous = this.dirty;
		this.dirty = true;
		if (kind == 1 && !this.fullScreenItem.isSelected())
		{
			this.fullScreenItem.setSelected(true);
			if (buildCount == 0)
			{
				this.dirty = previous;
				return;
			}
		}
		if (kind == 99 && !this.menuItem51.isSelected())
		{
			this.menuItem51.setSelected(true);
		}
		this.dirty = previous;
	}

	public boolean isSuppressing()
	{
		return this.dirty;
	}

	public void setSuppressing(boolean status)
	{
		this.dirty = status;
	}

	public void syncTreeSelection(int kind)
	{
		boolean flag; 
		flag = isSuppressing();
		setSuppressing(true);
		if (kind == 2 && this.bulletToggle != null && true == allowStyleUnderline)
		{
			this.bulletToggle.setSelected(true);
			this.bulletRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(flag);
				return;
			}
		}
		if (kind == 3 && this.fourthToggle != null && true == allowStyleStrike)
		{
			this.fourthToggle.setSelected(true);
			this.fullRadio.setSelected(true);
		}
		setSuppressing(flag);
	}

	public void syncLayoutSelection(int kind)
	{
		boolean user; 
		user = isSuppressing();

		setSuppressing(true);
		if (kind == 1 && this.alignLeftButton != null && true == alignLeftEnabledFlag)
		{
			this.alignLeftButton.setSelected(true);
			this.normalRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(user);
				return;
			}
		}
		if (kind == 3 && this.alignRightButton != null && true == alignRightEnabledFlag)
		{
			this.alignRightButton.setSelected(true);
			this.compactRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(user);
				return;
			}
		}
		if (kind == 2 && this.alignCenterButton != null && true == alignCenterEnabledFlag)
		{
			this.alignCenterButton.setSelected(true);
			this.middleRadio.setSelected(true);
		}
		setSuppressing(user);
	}

    // Loads the toolbar/menu icons and the custom drag cursors; any failure is reported and loading stops.
    private void loadResources()
    {

        try
        {

            resourceIcon1 =
                    loadIcon(Messages.getString(labels[424]));

            resourceIcon2 =
                    loadIcon(Messages.getString(labels[364]));

            resourceIcon3 =
                    loadIcon(Messages.getString(labels[377]));

            resourceIcon4 =
                    loadIcon(Messages.getString(labels[394]));

            resourceIcon5 =
                    loadIcon(Messages.getString(labels[464]));

            resourceIcon6 =
                    loadIcon(Messages.getString(labels[319]));

            resourceIcon7 =
                    loadIcon(Messages.getString(labels[330]));

            resourceIcon8 =
                    loadIcon(Messages.getString(labels[410]));

            resourceIcon9 =
                    loadIcon(Messages.getString(labels[462]));

            resourceIcon10 =
                    loadIcon(Messages.getString(labels[437]));

            resourceIcon11 =
                    loadIcon(Messages.getString(labels[459]));

            resourceIcon12 =
                    loadIcon(Messages.getString(labels[337]));

            resourceIcon13 =
                    loadIcon(Messages.getString(labels[422]));

            resourceIcon14 =
                    loadIcon(Messages.getString(labels[370]));

            resourceIcon15 =
                    loadIcon(Messages.getString(labels[453]));

            resourceIcon16 =
                    loadIcon(Messages.getString(labels[452]));

            resourceIcon17 =
                    loadIcon(Messages.getString(labels[325]));

            resourceIcon18 =
                    loadIcon(Messages.getString(labels[324]));

            resourceIcon19 =
                    loadIcon(Messages.getString(labels[329]));

            layerIcon =
                    loadIcon(Messages.getString(labels[387]));

            lockIcon =
                    loadIcon(Messages.getString(labels[448]));

            itemIcon =
                    loadIcon(Messages.getString(labels[348]));

            resourceIcon23 =
                    loadIcon(Messages.getString(labels[405]));

            resourceIcon24 =
                    loadIcon(Messages.getString(labels[425]));

            resourceIcon25 =
                    loadIcon(Messages.getString(labels[467]));

            resourceIcon26 =
                    loadIcon(Messages.getString(labels[460]));

            resourceIcon27 =
                    loadIcon(Messages.getString(labels[343]));

            resourceIcon38 =
                    loadIcon(Messages.getString(labels[443]));

            resourceIcon39 =
                    loadIcon(Messages.getString(labels[463]));

            leftAlignIcon =
                    loadIcon(Messages.getString(labels[373]));

            linkIcon =
                    new ImageIcon(getClass().getResource(labels[389]));

            noteIcon =
                    new ImageIcon(getClass().getResource(labels[381]));

            resourceIcon43 =
                    loadIcon(Messages.getString(labels[415]));

            resourceIcon44 =
                    loadIcon(Messages.getString(labels[365]));

            resourceIcon76 =
                    new ImageIcon(getClass().getResource(labels[380]));

            resourceIcon77 =
                    new ImageIcon(getClass().getResource(labels[430]));

            resourceIcon78 =
                    new ImageIcon(getClass().getResource(labels[392]));

            resourceIcon79 =
                    new ImageIcon(getClass().getResource(labels[385]));

            resourceIcon80 =
                    new ImageIcon(getClass().getResource(labels[414]));

            resourceIcon81 =
                    new ImageIcon(getClass().getResource(labels[341]));

            resourceIcon82 =
                    new ImageIcon(getClass().getResource(labels[386]));

            resourceIcon83 =
                    new ImageIcon(getClass().getResource(labels[335]));

            resourceIcon84 =
                    new ImageIcon(getClass().getResource(labels[428]));

            resourceIcon85 =
                    new ImageIcon(getClass().getResource(labels[395]));

            resourceIcon86 =
                    new ImageIcon(getClass().getResource(labels[356]));

            resourceIcon87 =
                    new ImageIcon(getClass().getResource(labels[328]));

            resourceIcon88 =
                    new ImageIcon(getClass().getResource(labels[433]));

            resourceIcon89 =
                    new ImageIcon(getClass().getResource(labels[446]));

            resourceIcon90 =
                    new ImageIcon(getClass().getResource(labels[445]));

            resourceIcon91 =
                    new ImageIcon(getClass().getResource(labels[407]));

            resourceIcon81 =
                    new ImageIcon(getClass().getResource(labels[359]));

            resourceIcon92 =
                    new ImageIcon(getClass().getResource(labels[352]));

            resourceIcon93 =
                    new ImageIcon(getClass().getResource(labels[378]));

            resourceIcon94 =
                    new ImageIcon(getClass().getResource(labels[416]));

            resourceIcon95 =
                    new ImageIcon(getClass().getResource(labels[444]));

            resourceIcon96 =
                    new ImageIcon(getClass().getResource(labels[449]));

            resourceIcon97 =
                    new ImageIcon(getClass().getResource(labels[362]));

            blankIcon =
                    new ImageIcon(getClass().getResource(labels[347]));

            resourceIcon104 =
                    new ImageIcon(getClass().getResource(labels[401]));

            resourceIcon105 =
                    new ImageIcon(getClass().getResource(labels[465]));

            resourceIcon106 =
                    new ImageIcon(getClass().getResource(labels[403]));

            resourceIcon107 =
                    new ImageIcon(getClass().getResource(labels[456]));

            resourceIcon109 =
                    new ImageIcon(getClass().getResource(labels[372]));

            resourceIcon110 =
                    new ImageIcon(getClass().getResource(labels[406]));

            resourceIcon111 =
                    new ImageIcon(getClass().getResource(labels[417]));

            resourceIcon112 =
                    new ImageIcon(getClass().getResource(labels[431]));

            resourceIcon113 =
                    new ImageIcon(getClass().getResource(labels[454]));

            resourceIcon97 =
                    new ImageIcon(getClass().getResource(labels[398]));

            resourceIcon114 =
                    new ImageIcon(getClass().getResource(labels[336]));

            resourceIcon115 =
                    new ImageIcon(getClass().getResource(labels[334]));

            resourceIcon116 =
                    new ImageIcon(getClass().getResource(labels[317]));

            resourceIcon99 =
                    new ImageIcon(getClass().getResource(labels[418]));

            resourceIcon100 =
                    new ImageIcon(getClass().getResource(labels[374]));

            resourceIcon101 =
                    new ImageIcon(getClass().getResource(labels[451]));

            resourceIcon102 =
                    new ImageIcon(getClass().getResource(labels[404]));

            resourceIcon103 =
                    new ImageIcon(getClass().getResource(labels[427]));

            resourceIcon108 =
                    new ImageIcon(getClass().getResource(labels[450]));

            resourceIcon118 =
                    new ImageIcon(getClass().getResource(labels[349]));

            resourceIcon117 =
                    new ImageIcon(getClass().getResource(labels[382]));

            resourceIcon119 =
                    new ImageIcon(getClass().getResource(labels[326]));

            resourceIcon120 =
                    new ImageIcon(getClass().getResource(labels[413]));

            resourceIcon121 =
                    new ImageIcon(getClass().getResource(labels[360]));

            resourceIcon122 =
                    new ImageIcon(getClass().getResource(labels[371]));

            resourceIcon123 =
                    new ImageIcon(getClass().getResource(labels[332]));

            resourceIcon124 =
                    new ImageIcon(getClass().getResource(labels[346]));

            resourceIcon125 =
                    new ImageIcon(getClass().getResource(labels[321]));

            resourceIcon126 =
                    new ImageIcon(getClass().getResource(labels[393]));

            resourceIcon127 =
                    new ImageIcon(getClass().getResource(labels[444]));

            resourceIcon128 =
                    new ImageIcon(getClass().getResource(labels[429]));

            resourceIcon129 =
                    new ImageIcon(getClass().getResource(labels[421]));

            resourceIcon130 =
                    new ImageIcon(getClass().getResource(labels[327]));

            resourceIcon131 =
                    new ImageIcon(getClass().getResource(labels[420]));

            resourceIcon132 =
                    new ImageIcon(getClass().getResource(labels[331]));

            resourceIcon133 =
                    new ImageIcon(getClass().getResource(labels[367]));

            resourceIcon142 =
                    new ImageIcon(getClass().getResource(labels[323]));

            resourceIcon134 =
                    new ImageIcon(getClass().getResource(labels[408]));

            resourceIcon135 =
                    new ImageIcon(getClass().getResource(labels[391]));

            resourceIcon136 =
                    new ImageIcon(getClass().getResource(labels[366]));

            resourceIcon137 =
                    new ImageIcon(getClass().getResource(labels[466]));

            resourceIcon138 =
                    new ImageIcon(getClass().getResource(labels[423]));

            resourceIcon139 =
                    new ImageIcon(getClass().getResource(labels[322]));

            resourceIcon140 =
                    new ImageIcon(getClass().getResource(labels[320]));

            resourceIcon141 =
                    new ImageIcon(getClass().getResource(labels[397]));

            resourceIcon45 =
                    loadIcon(Messages.getString(labels[419]));

            resourceIcon46 =
                    loadIcon(Messages.getString(labels[339]));

            resourceIcon28 =
                    loadIcon(Messages.getString(labels[351]));

            mapIcon =
                    loadIcon(Messages.getString(labels[436]));

            resourceIcon30 =
                    loadIcon(Messages.getString(labels[345]));

            fullIcon =
                    loadIcon(Messages.getString(labels[363]));

            resourceIcon32 =
                    loadIcon(Messages.getString(labels[438]));

            mapViewIcon =
                    loadIcon(Messages.getString(labels[340]));

            resourceIcon34 =
                    loadIcon(Messages.getString(labels[411]));

            gridIcon =
                    loadIcon(Messages.getString(labels[440]));

            resourceIcon36 =
                    loadIcon(Messages.getString(labels[400]));

            outlineIcon =
                    loadIcon(Messages.getString(labels[461]));

            resourceIcon49 =
                    loadIcon(Messages.getString(labels[368]));

            resourceIcon50 =
                    loadIcon(Messages.getString(labels[369]));

            resourceIcon47 =
                    loadIcon(Messages.getString(labels[379]));

            resourceIcon48 =
                    loadIcon(Messages.getString(labels[338]));

            resourceIcon51 =
                    loadIcon(Messages.getString(labels[442]));

            resourceIcon52 =
                    loadIcon(Messages.getString(labels[439]));

            resourceIcon53 =
                    loadIcon(Messages.getString(labels[447]));

            resourceIcon54 =
                    loadIcon(Messages.getString(labels[388]));

            resourceIcon55 =
                    loadIcon(Messages.getString(labels[458]));

            fieldIcon =
                    loadIcon(Messages.getString(labels[355]));

            resourceIcon57 =
                    loadIcon(Messages.getString(labels[333]));

            resourceIcon58 =
                    loadIcon(Messages.getString(labels[384]));

            resourceIcon59 =
                    loadIcon(Messages.getString(labels[435]));

            resourceIcon60 =
                    loadIcon(Messages.getString(labels[383]));

            resourceIcon63 =
                    loadIcon(Messages.getString(labels[390]));

            resourceIcon64 =
                    loadIcon(Messages.getString(labels[412]));

            resourceIcon61 =
                    loadIcon(Messages.getString(labels[455]));

            resourceIcon62 =
                    loadIcon(Messages.getString(labels[375]));

            resourceIcon65 =
                    loadIcon(Messages.getString(labels[358]));

            resourceIcon66 =
                    loadIcon(Messages.getString(labels[344]));

            newIcon =
                    new ImageIcon(getClass().getResource(labels[402]));

            openIcon =
                    new ImageIcon(getClass().getResource(labels[376]));

            addIcon =
                    new ImageIcon(getClass().getResource(labels[396]));

            resourceIcon67 =
                    loadIcon(Messages.getString(labels[432]));

            resourceIcon68 =
                    loadIcon(Messages.getString(labels[357]));

            resourceIcon69 =
                    loadIcon(Messages.getString(labels[350]));

            resourceIcon70 =
                    loadIcon(Messages.getString(labels[409]));

            resourceIcon72 =
                    loadIcon(Messages.getString(labels[353]));

            resourceIcon71 =
                    loadIcon(Messages.getString(labels[457]));

            ImageIcon openHandImage =
                    loadIcon(Messages.getString(labels[318]));

            ImageIcon closedHandImage =
                    loadIcon(Messages.getString(labels[354]));

            ImageIcon adjustSizeImage =
                    loadIcon(Messages.getString(labels[426]));

            ImageIcon translateImage =
                    loadIcon(Messages.getString(labels[342]));

            cursor1 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            openHandImage.getImage(),
                            new Point(0, 0),
                            labels[399]);

            cursor2 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            closedHandImage.getImage(),
                            new Point(0, 0),
                            labels[441]);

            cursor3 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            adjustSizeImage.getImage(),
                            new Point(0, 0),
                            labels[361]);

            cursor4 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            translateImage.getImage(),
                            new Point(0, 0),
                            labels[434]);
        }
        catch (Exception e)
        {
            GeneralUtils.reportError(e);
        }

    }



    /**
     * Loads an icon of the menus and tool bars; a resource that is not there gives an icon without an
     * image, as ImageIcon does for a file that is not there.
     */
    private ImageIcon loadIcon(String path)
    {
        java.net.URL url = getClass().getResource(path);
        return url != null ? new ImageIcon(url) : new ImageIcon(path);
    }

    private void initActions() {
        label241Action = new FileChooserAction(this, Messages.getString(labels[241]));
        label265Action = new FileChooserAction(this, Messages.getString(labels[265]));
        label285Action = new Label285Action(this, Messages.getString(labels[285]));
        label305Action = new Label305Action(this, Messages.getString(labels[305]));
        label259Action = new Label259Action(this, Messages.getString(labels[259]));
        label198Action = new Label198Action(this, Messages.getString(labels[198]));
        label193Action = new Label193Action(this, Messages.getString(labels[193]));
        label149Action = new Label149Action(this, Messages.getString(labels[149]));
        label283Action = new Label283Action(this, labels[283]);
        label260Action = new Label260Action(this, labels[260]);
        label211Action = new Label211Action(this, labels[211]);
        label240Action = new Label240Action(this, labels[240]);
        label218Action = new Label218Action(this, Messages.getString(labels[218]));
        label188Action = new Label188Action(this, Messages.getString(labels[188]));
        label251Action = new Label251Action(this, Messages.getString(labels[251]));
        label226Action = new Label226Action(this, Messages.getString(labels[226]));
        label221Action = new Label221Action(this, Messages.getString(labels[221]));
        label266Action = new Label266Action(this, Messages.getString(labels[266]));
        label246Action = new Label246Action(this, Messages.getString(labels[246]));
        label290Action = new Label290Action(this, Messages.getString(labels[290]));
        label197Action = new Label197Action(this, Messages.getString(labels[197]));
        label225Action = new Label225Action(this, Messages.getString(labels[225]));
        label225SecondAction = new Label225SecondAction(this, Messages.getString(labels[225]));
        label293Action = new Label293Action(this, Messages.getString(labels[293]));
        label263Action = new Label263Action(this, Messages.getString(labels[263]));
        label298Action = new Label298Action(this, Messages.getString(labels[298]));
        label254Action = new Label254Action(this, Messages.getString(labels[254]));
        label228Action = new Label228Action(this, Messages.getString(labels[228]));
        label233Action = new Label233Action(this, Messages.getString(labels[233]));
        label195Action = new Label195Action(this, Messages.getString(labels[195]));
        label243Action = new Label243Action(this, Messages.getString(labels[243]));
        label220Action = new Label220Action(this, Messages.getString(labels[220]));
        label286Action = new Label286Action(this, Messages.getString(labels[286]));
        label215Action = new Label215Action(this, Messages.getString(labels[215]));
        label277Action = new Label277Action(this, Messages.getString(labels[277]));
        label291Action = new Label291Action(this, Messages.getString(labels[291]));
        label184Action = new Label184Action(this, Messages.getString(labels[184]));
        label234Action = new Label234Action(this, Messages.getString(labels[234]));
        label278Action = new Label278Action(this, Messages.getString(labels[278]));
        label235Action = new Label235Action(this, Messages.getString(labels[235]));
        label219Action = new Label219Action(this, Messages.getString(labels[219]));
        label239Action = new Label239Action(this, Messages.getString(labels[239]));
        label190Action = new Label190Action(this, Messages.getString(labels[190]));
        label2Action = new Label2Action(this, Messages.getString(labels[2]));
        label6Action = new Label6Action(this, Messages.getString(labels[6]));
        label230Action = new Label230Action(this, Messages.getString(labels[230]));
        label276Action = new CellEditAction2(this, Messages.getString(labels[276]));
        label202Action = new Label202Action(this, Messages.getString(labels[202]));
        label261Action = new Label261Action(this, Messages.getString(labels[261]));
        label231Action = new Label231Action(this, Messages.getString(labels[231]));
        label236Action = new Label236Action(this, Messages.getString(labels[236]));
        label208Action = new Label208Action(this, Messages.getString(labels[208]));
        tooltipLabelAction = new TooltipLabelAction(this, addTopicTooltip);
        tooltipLabelAction.setEnabled(false);
        label15Action = new Label15Action(this, Messages.getString(labels[15]));
        label306Action = new Label306Action(this, Messages.getString(labels[306]));
        label253Action = new Label253Action(this, Messages.getString(labels[253]));
        label213Action = new Label213Action(this, Messages.getString(labels[213]));
        titleLabelAction = new TitleLabelAction(this, defaultTitle);
        label213SecondAction = new Label213SecondAction(this, Messages.getString(labels[213]));
        unlabelledAction1 = new UnlabelledAction1(this);
        label244Action = new Label244Action(this, Messages.getString(labels[244]));
        label256Action = new Label256Action(this, Messages.getString(labels[256]));
        label257Action = new Label257Action(this, Messages.getString(labels[257]));
        label275Action = new Label275Action(this, Messages.getString(labels[275]));
        label282Action = new Label282Action(this, Messages.getString(labels[282]));
        label214Action = new Label214Action(this, Messages.getString(labels[214]));
        label194Action = new Label194Action(this, Messages.getString(labels[194]));
        label199Action = new Label199Action(this, Messages.getString(labels[199]));
        label217Action = new Label217Action(this, Messages.getString(labels[217]));
        label296Action = new Label296Action(this, Messages.getString(labels[296]));
        label302Action = new Label302Action(this, Messages.getString(labels[302]));
        label297Action = new Label297Action(this, Messages.getString(labels[297]));
        label303Action = new Label303Action(this, Messages.getString(labels[303]));
        label264Action = new Label264Action(this, Messages.getString(labels[264]));
        label269Action = new Label269Action(this, Messages.getString(labels[269]));
        label47Action = new Label47Action(this, Messages.getString(labels[47]));
        label209Action = new Label209Action(this, Messages.getString(labels[209]));
        label120Action = new Label120Action(this, Messages.getString(labels[120]));
        label245Action = new Label245Action(this, Messages.getString(labels[245]));
        label270Action = new Label270Action(this, Messages.getString(labels[270]));
        label267Action = new Label267Action(this, Messages.getString(labels[267]));
        label274Action = new Label274Action(this, Messages.getString(labels[274]));
        label212Action = new Label212Action(this, Messages.getString(labels[212]));
        label289Action = new Label289Action(this, Messages.getString(labels[289]));
        label280Action = new Label280Action(this, Messages.getString(labels[280]));
        label284Action = new Label284Action(this, Messages.getString(labels[284]));
        label187Action = new Label187Action(this, Messages.getString(labels[187]));
        label273Action = new Label273Action(this, labels[273]);
        label210Action = new Label210Action(this, labels[210]);
        label294Action = new Label294Action(this, labels[294]);
        label227Action = new Label227Action(this, labels[227]);
        label248Action = new Label248Action(this, labels[248]);
        label295Action = new Label295Action(this, labels[295]);
        label229Action = new Label229Action(this, labels[229]);
        label223Action = new Label223Action(this, labels[223]);
        emptyLabelAction1 = new EmptyLabelAction1(this, "");
        emptyLabelAction2 = new EmptyLabelAction2(this, "");
        unlabelledAction2 = new UnlabelledAction2(this);
        emptyLabelAction3 = new EmptyLabelAction3(this, "");
        label304Action = new Label304Action(this, Messages.getString(labels[304]));
        label252Action = new Label252Action(this, Messages.getString(labels[252]));
        label196Action = new Label196Action(this, Messages.getString(labels[196]));
        label255Action = new Label255Action(this, Messages.getString(labels[255]));
        label287Action = new Label287Action(this, Messages.getString(labels[287]));
        label279Action = new Label279Action(this, Messages.getString(labels[279]));
        label258Action = new Label258Action(this, Messages.getString(labels[258]));
        label205Action = new Label205Action(this, Messages.getString(labels[205]));
        label307Action = new Label307Action(this, Messages.getString(labels[307]));
        label288Action = new Label288Action(this, Messages.getString(labels[288]));
        label262Action = new Label262Action(this, Messages.getString(labels[262]));
        label206Action = new Label206Action(this, Messages.getString(labels[206]));
        defaultTextAction = new DefaultTextAction(this, TextConstants.DEFAULT_TEXT);
        label192Action = new Label192Action(this, labels[192]);
        label204Action = new Label204Action(this, Messages.getString(labels[204]));
        label299Action = new Label299Action(this, Messages.getString(labels[299]));
        label250Action = new Label250Action(this, Messages.getString(labels[250]));
        label299SecondAction = new Label299SecondAction(this, Messages.getString(labels[299]));
        iconAction3 = new IconAction3(this, Messages.getString(labels[301]));
        label124Action = new Label124Action(this, Messages.getString(labels[124]));
        label222Action = new Label222Action(this, Messages.getString(labels[222]));
        label268Action = new Label268Action(this, Messages.getString(labels[268]));
        label237Action = new Label237Action(this, Messages.getString(labels[237]));
        label272Action = new Label272Action(this, Messages.getString(labels[272]));
        label113Action = new Label113Action(this, Messages.getString(labels[113]));
        label201Action = new Label201Action(this, Messages.getString(labels[201]));
        label189Action = new Label189Action(this, Messages.getString(labels[189]));
        label232Action = new Label232Action(this, labels[232]);
        label216Action = new Label216Action(this, Messages.getString(labels[216]));
        unlabelledAction3 = new UnlabelledAction3(this);
        label90Action = new Label90Action(this, labels[90]);
        label106Action = new Label106Action(this, labels[106]);
        label35Action = new Label35Action(this, labels[35]);
        label238Action = new Label238Action(this, labels[238]);
        label191Action = new Label191Action(this, Messages.getString(labels[191]));
        label200Action = new Label200Action(this, Messages.getString(labels[200]));
        label281Action = new Label281Action(this, Messages.getString(labels[281]));
        label300Action = new Label300Action(this, Messages.getString(labels[300]));
        label185Action = new Label185Action(this, Messages.getString(labels[185]));
        label242Action = new Label242Action(this, Messages.getString(labels[242]));
        label207Action = new Label207Action(this, Messages.getString(labels[207]));
        label203Action = new Label203Action(this, Messages.getString(labels[203]));
        label271Action = new Label271Action(this, Messages.getString(labels[271]));
        label186Action = new Label186Action(this, Messages.getString(labels[186]));
        label247Action = new Label247Action(this, Messages.getString(labels[247]));
        label224Action = new Label224Action(this, Messages.getString(labels[224]));
        label249Action = new Label249Action(this, Messages.getString(labels[249]));
        label292Action = new Label292Action(this, labels[292]);
        unlabelledAction4 = new UnlabelledAction4(this);

        // The fields the menus, tool bars and state updates use, bound to the action created for them above
        openAction = label241Action;
        redoAction2 = label265Action;
        newTopicAction = label193Action;
        addSubtopicAction = label149Action;
        insertTopicAction = label240Action;
        cutAction3 = label225Action;
        copyAction3 = label225SecondAction;
        copyAction4 = label293Action;
        mapPropertiesAction = label263Action;
        collapseAction = label298Action;
        undoAction2 = label254Action;
        redoAction = label228Action;
        alignLeftAction = label233Action;
        alignRightAction = label195Action;
        groupAction = label220Action;
        alignTopAction = label215Action;
        alignBottomAction = label277Action;
        distributeAction = label291Action;
        boldAction2 = label184Action;
        italicAction2 = label234Action;
        underlineAction = label278Action;
        cutNodeAction = label235Action;
        alignLeftAction2 = label219Action;
        alignCenterAction = label239Action;
        alignRightAction2 = label190Action;
        moveUpAction = label2Action;
        moveDownAction = label6Action;
        addChildAction = label276Action;
        editTextAction2 = label230Action;
        addSiblingAction = label202Action;
        fitToPageAction = label261Action;
        expandAction = tooltipLabelAction;
        replaceAction = label15Action;
        alignLeftAction4 = label244Action;
        alignRightAction4 = label256Action;
        alignTopAction2 = label257Action;
        alignBottomAction2 = label275Action;
        cutAction = label306Action;
        copyAction = label253Action;
        iconAction2 = label213Action;
        addChildAction2 = titleLabelAction;
        editTextAction3 = label282Action;
        collapseAction2 = label214Action;
        collapseAction3 = label194Action;
        alignAction = label199Action;
        distributeAction2 = label217Action;
        boldToggleAction = label296Action;
        hideAction = label302Action;
        freezeAction = label297Action;
        fontToggleAction = label303Action;
        presentViewAction = label264Action;
        cutAction2 = label207Action;
        copyAction2 = label203Action;
        zoomInAction = label120Action;
        emptyRecentAction = label245Action;
        fitAction = label270Action;
        templateAction = emptyLabelAction3;
        boldAction3 = label204Action;
        italicAction3 = label299Action;
        fitPageAction = label250Action;
        fontAction = label299SecondAction;
        italicAction4 = label272Action;
        underlineAction2 = label237Action;
        indentAction = label35Action;
        recentAction = label189Action;
        listItemAction = label232Action;
        commentAction = label216Action;
        previewAction = label281Action;
        printAction = label300Action;
        colorAction = label185Action;
        backgroundAction = label242Action;
        imageAction = label271Action;
        alignTextAction = label247Action;
        iconAction = label269Action;
        editTextAction = label209Action;
        findAction = label47Action;
        action148 = label238Action;
        action22 = label197Action;

        // The names the menus, the tool bar and the key bindings give the same actions elsewhere
        boldAction5 = label90Action;
        italicAction5 = label106Action;
        nodeShapeAction = boldAction5;
        nodeColorAction = italicAction5;
        nodeFontAction = indentAction;
        newAction = label213SecondAction;
        undoAction = undoAction2;
        saveAsAction = addSubtopicAction;
        organicStyleAction = boldToggleAction;
        listStyleAction = fontToggleAction;
        openOnlineAction = topicAction = label283Action;
        openSharedAction = causeAction3 = label260Action;
        openArchiveAction = menuAction6 = label211Action;
        exportImageAction = menuAction = label218Action;
        exportPdfAction = causeAction = label188Action;
        exportTextAction = menuAction1 = label251Action;
        importTextAction = causeAction4 = label226Action;
        // the export menu's item enabled only while the timeline shows: the project export
        clearFormatAction = helpAction = label221Action;
        importOutlineAction = causeAction6 = label266Action;
        exportHtmlAction = causeAction1 = label246Action;
        sendMailAction = causeAction8 = label290Action;
        spellCheckAction = align = zoomInAction;
        alignRight = replaceAction;
        georgia = label124Action;
        plip = label113Action;
        styleMenuAction = label201Action;
        layoutMenuAction = zoomOutAction = label200Action;
        ReportDialog = zoomFitAction = label191Action;
        insertBranchAction = addChildAction;
        fullScreenAction = new FullScreenAction(this);
        closeAction = new ExecuteAction(this, "");
        helpContentsAction = new HelpAction(this, "");
        preferencesAction = new GuardedToolbarClickAction(mainFrame);
        toggleSideBarAction = new ToggleSidebarAction(this, "");
        presentAction = new PresentationViewAction(this, Messages.getString(labels[564]));
        propertiesAction = new PropertiesAction(this, "");
        editNoteAction = new EditNoteAction(this, "");
        insertPictureAction = new InsertPictureAction(this, "");
        moveAction = new MoveAction(this, "");
        // the clip-art, attach and automatic-layout items: the image library pane, the insert-link job
        // and a layout of the map
        insertClipartAction = new InsertClipartAction(this, "");
        attachAction = insertAttachmentAction = label291Action;
        autoLayoutAction = new AutoLayoutAction(this, "");
        // the select-branch and select-siblings items of the edit menu's select submenu
        selectBranchAction = new SelectBranchAction(this, "");
        selectSiblingsAction = new SelectSiblingsAction(this, "");

        // The names the state updates read for the same actions: the action set in the same place of
        // the parallel update (updateForEdge(LinkCell) beside updateForEdges, updateStateForEdit
        // beside updateForNodes)
        insertImageAction = alignBottomAction;
        insertLinkAction = distributeAction;
        insertNoteAction = new CtrlEAction(mainFrame);
        insertFormulaAction = italicAction2;
        insertShapeAction = underlineAction;
        insertLineAction = cutNodeAction;
        insertTableAction = alignLeftAction2;
        insertIconAction = new InsertIconAction(this, "");
        insertFileAction = alignRightAction2;
        aboutAction = moveDownAction;
        layoutAction = addChildAction;
        themeAction = addSiblingAction;
        styleAction = fitToPageAction;
        selectionAction = deleteAction = collapseAction;
        toolbarAction = cutAction;
        statusBarAction = copyAction;
        rulerAction = iconAction2;
        unlockAction = topicPropertiesAction = collapseAction2;
        lockAction = notesAction = collapseAction3;
        showAction = distributeAction2;
        editMenuAction = attachmentAction = alignTextAction;
        tabAction = alignTopAction;
        strikeAction = floatingTextAction = fontToggleAction;
        exportMenuAction = exportBranchAction = imageAction;
        mapMenuAction = iconAction3;
        hyperlinkAction = exportAction2 = replaceAction;
        pasteAction = insertTopicAction;
        selectAllAction = groupAction;
        insertChildAction = editTextAction2;
        insertSiblingAction = addChildAction;
        insertParentAction = addSiblingAction;
        sendToBackAction = cutAction2;
        bringToFrontAction = copyAction2;
        expandAllAction = editTextAction3;
        fillColorAction = colorAction;
        lineColorAction = backgroundAction;
        cloudAction = boldToggleAction;
        sketchAction = freezeAction;
        boundaryAction = hideAction;
        relationshipAction = bulletAction = presentViewAction;
        linkMapAction = iconAction;
        textStyleAction = commentAction;
        sizeChangeListener = ReportDialog;
        // No action of this version stands in these places: plain actions (the radial, tree and flow
        // style items and toggles among them: only their hidden labels tell what they set)
        radialStyleAction = rightAlignAction = new EmptyLabelAction1(this, "");
        treeStyleAction = new EmptyLabelAction1(this, "");
        flowStyleAction = bulletAction = new EmptyLabelAction1(this, "");
        // the collapse-all item of the edit menu's expand submenu, as Alt+M
        groupAction2 = snapAction = collapseAllAction = new AltMAction(mainFrame);
        specialCharacterAction = new EmptyLabelAction1(this, "");
        fillAction = new EmptyLabelAction1(this, "");
        popupAction = new EmptyLabelAction1(this, "");
        recentFileAction = new EmptyLabelAction1(this, "");
        calendarAction = new EmptyLabelAction1(this, "");
        notifyAction = new EmptyLabelAction1(this, "");
        remindAction = new EmptyLabelAction1(this, "");
        // the view menu's item of Ctrl+0: the actual size, as the window's binding of Ctrl+0
        colorChangeListener = new copyAction(mainFrame);
        windowMenuAction = new EmptyLabelAction1(this, "");
        helpMenuAction = new EmptyLabelAction1(this, "");
        branchAction = new EmptyLabelAction1(this, "");
        fontBoxAction = new EmptyLabelAction1(this, "");
        fileMenuAction = new EmptyLabelAction1(this, "");
        toolsMenuAction = new EmptyLabelAction1(this, "");
        outlineMenuAction = new EmptyLabelAction1(this, "");
        wordCountAction = new EmptyLabelAction1(this, "");
    }

    // Shows the popup beside the focused topic, converted to screen coordinates.
    public void showMenuAtSelection() {
        FadingPopup.hide2();
        DraggablePopup.close();
        Topic topic = mainFrame.getActiveMapPanel().mapView.getSelectedTopic();
        if (!topic.isPrepared()) {
            topic.apply(new PrepareChange(topic.getSource()));
        }
        IconToggleView view = IconToggleView.create(topic.getModel(), PlaybackState.STOPPED, !GeneralSettings.isAnimationDisabled(), mainFrame);
        Point2D anchor = topic.getAnchorPoint();
        Point2D screenAnchor = new Point2D.Double(anchor.getX(), anchor.getY());
        mainFrame.getActiveMapPanel().mapView.graph.toScreen(screenAnchor);
        Point point = new Point((int) screenAnchor.getX(), (int) screenAnchor.getY());
        SwingUtilities.convertPointToScreen(point, mainFrame.getActiveMapPanel().mapView.graph);
        DraggablePopup.showPopup(view, point, mainFrame);
    }

    public Action getLabel208Action() {
        return label208Action;
    }

    public Action getLabel220Action() {
        return label220Action;
    }

    public Action getLabel262Action() {
        return label262Action;
    }

    public Action getLabel274Action() {
        return label274Action;
    }

    public void refreshAllTopics() {
        int flowFlag = buildCount;
        Iterator iterator = mainFrame.getActiveMapPanel().getMindMap().getTopics().iterator();
        int checkNext;
        if (flowFlag != 0) {
            checkNext = 0;
        } else {
            checkNext = 1;
        }
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    return;
                }
                checkNext = 0;
                continue;
            }
            Topic topic = (Topic) iterator.next();
            topic.apply(new RefreshChange(topic.getContent()));
            checkNext = 1;
        }
    }

    public void refreshState() {}

    // Builds one Font per installed family, then sets up the font, size and third combo boxes.
    private void initFontAndSizeCombos() {
        int flowFlag = buildCount;
        String[] availableFontFamilyNames = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames();
        Font[] fonts = new Font[availableFontFamilyNames.length];
        fontNameCombo = fontCombo = new FixedWidthComboBox(availableFontFamilyNames);
        int index = 0;
        int checkBound;
        if (flowFlag != 0) {
            checkBound = 0;
        } else {
            checkBound = 1;
        }
        while (true) {
            if (checkBound != 0) {
                if (index >= availableFontFamilyNames.length) {
                    if (FONT_FAMILY_ENABLED) {
                        fontCombo.addActionListener(iconAction3);
                    }
                    fontCombo.setModel(new DefaultComboBoxModel<>(fonts));
                    fontCombo.setRenderer(new FontListRenderer(this));
                    fontCombo.setPrototypeDisplayValue(labels[170]);
                    Dimension preferredSize = fontCombo.getPreferredSize();
                    ((FixedWidthComboBox) fontCombo).setFixedWidth(preferredSize.width);
                    fontComboHeight = (int) preferredSize.getHeight();
                    fontComboWidth = (int) preferredSize.getWidth();
                    fontComboWidth = 130;
                    sizing: {
                        if (SystemInfo.isAnyMac()) {
                            fontCombo.setPreferredSize(new Dimension(240, preferredSize.height));
                            fontCombo.setBorder(BorderFactory.createBevelBorder(1, Color.WHITE, Color.GRAY));
                            if (flowFlag == 0) {
                                break sizing;
                            }
                        }
                        fontCombo.setPreferredSize(new Dimension(130, preferredSize.height));
                    }
                    fontSizeCombo = sizeCombo = new JComboBox<>();
                    sizeCombo.addItem("8");
                    sizeCombo.addItem("9");
                    sizeCombo.addItem(labels[180]);
                    sizeCombo.addItem(labels[164]);
                    sizeCombo.addItem(labels[179]);
                    sizeCombo.addItem(labels[169]);
                    sizeCombo.addItem(labels[167]);
                    sizeCombo.addItem(labels[163]);
                    sizeCombo.addItem(labels[168]);
                    sizeCombo.addItem(labels[175]);
                    sizeCombo.addItem(labels[172]);
                    sizeCombo.setSelectedIndex(sizeCombo.getItemCount() - 1);
                    sizeCombo.addItem(labels[166]);
                    sizeCombo.addItem(labels[157]);
                    sizeCombo.addItem(labels[162]);
                    sizeCombo.addItem(labels[158]);
                    sizeCombo.addItem(labels[174]);
                    sizeCombo.setPrototypeDisplayValue(labels[171]);
                    if (FONT_SIZE_ENABLED) {
                        sizeCombo.addActionListener(iconAction3);
                        if (flowFlag != 0) {
                            sizeCombo.setEnabled(false);
                        }
                    } else {
                        sizeCombo.setEnabled(false);
                    }
                    zoomCombo = comboBox3 = new JComboBox<>();
                    comboBox3.addItem(FIRST_COMBO_ITEM);
                    comboBox3.addItem(labels[165]);
                    comboBox3.addItem(labels[178]);
                    comboBox3.addItem(labels[156]);
                    comboBox3.addItem(labels[161]);
                    comboBox3.addItem(labels[160]);
                    comboBox3.setSelectedIndex(comboBox3.getItemCount() - 1);
                    comboBox3.addItem(labels[177]);
                    comboBox3.addItem(labels[173]);
                    comboBox3.addItem(labels[176]);
                    comboBox3.addItem(labels[159]);
                    comboBox3.addActionListener(label222Action);
                    comboBox3.setEditable(true);
                    comboBox3.setPreferredSize(new Dimension(65, 22));
                    fillColorButton = docHandler = new ColorButton();
                    docHandler.addActionListener(label185Action);
                    lineColorButton = backgroundColorChooser = new ColorButton();
                    backgroundColorChooser.addActionListener(label242Action);
                    mainFrame.toolBarPanel = toolbarPanel = new ToolbarPanel(mainFrame);
                    return;
                }
                checkBound = 0;
                continue;
            }
            Map map = new HashMap<>();
            map.put(TextAttribute.FAMILY, availableFontFamilyNames[index]);
            fonts[index] = Font.getFont(map);
            index++;
            checkBound = 1;
        }
    }

    public JMenuItem getMenuItem1() {
        return menuItem1;
    }

    public JMenuItem getMenuItem2() {
        return menuItem2;
    }

    public JMenuItem getMenuItem3() {
        return menuItem3;
    }

    public JMenuItem getMenuItem4() {
        return menuItem4;
    }

    public JMenuItem getMenuItem5() {
        return menuItem5;
    }

    public JMenuItem getMenuItem6() {
        return menuItem6;
    }

    public JMenuItem getMenuItem7() {
        return menuItem7;
    }

    public JMenuItem getMenuItem8() {
        return menuItem8;
    }

    public JMenuItem getMenuItem9() {
        return menuItem9;
    }

    public JMenuItem getMenuItem10() {
        return menuItem10;
    }

    public JMenuItem getMenuItem11() {
        return menuItem11;
    }

    public JMenuItem getMenuItem12() {
        return menuItem12;
    }

    public JMenuItem getMenuItem13() {
        return menuItem13;
    }

    public JMenuItem getMenuItem14() {
        return menuItem14;
    }

    public JMenuItem getMenuItem15() {
        return menuItem15;
    }

    public JMenuItem getMenuItem16() {
        return menuItem16;
    }

    public JMenuItem getRadioItem1() {
        return radioItem1;
    }

    public JMenuItem getRadioItem2() {
        return radioItem2;
    }

    public JMenuItem getRadioItem3() {
        return radioItem3;
    }

    public JMenuItem getRadioItem4() {
        return radioItem4;
    }

    public JMenuItem getMenuItem17() {
        return menuItem17;
    }

    public JMenuItem getMenuItem18() {
        return menuItem18;
    }

    public JMenuItem getMenuItem19() {
        return menuItem19;
    }

    public JMenuItem getMenuItem20() {
        return menuItem20;
    }

    public JMenuItem getMenuItem21() {
        return menuItem21;
    }

    public JMenuItem getMenuItem22() {
        return menuItem22;
    }

    public JMenuItem getMenuItem23() {
        return menuItem23;
    }

    public Action getLabel268Action() {
        return label268Action;
    }

    public Action getLabel272Action() {
        return label272Action;
    }

    public Action getLabel237Action() {
        return label237Action;
    }

    public Action getLabel124Action() {
        return label124Action;
    }

    public Action getUnlabelledAction1() {
        return unlabelledAction1;
    }


    /**
     * Creates the menus and menu items.
     */
    private void initMenus()
    {
        final int flag = flowFlag;
        final boolean isMac = SystemInfo.isAnyMac();
        fileMenu = new JideMenu( Messages.getString( labels[ 572 ] ) );
        insertMenu = new JideMenu( Messages.getString( labels[ 563 ] ) );
        jideMenu3 = pageMenu = new JideMenu( Messages.getString( labels[ 509 ] ) );
        editMenu3 = mapMenu = new JideMenu( Messages.getString( labels[ 532 ] ) );
        alignMenu2 = textMenu = new JideMenu( Messages.getString( labels[ 570 ] ) );
        colorMenu = new JideMenu( Messages.getString( labels[ 551 ] ) );
        arrangeMenu = new JideMenu( Messages.getString( labels[ 493 ] ) );
        insertMenu2 = shapeMenu = new JideMenu( Messages.getString( labels[ 524 ] ) );
        formatMenu = new JideMenu( Messages.getString( labels[ 537 ] ) );
        toolsMenu = new JideMenu( Messages.getString( labels[ 552 ] ) );
        branchMenu = new JideMenu( Messages.getString( labels[ 536 ] ) );
        helpMenu2 = windowMenu = new JideMenu( Messages.getString( labels[ 571 ] ) );
        alignMenu3 = connectionMenu = new JideMenu( Messages.getString( labels[ 494 ] ) );
        alignMenu4 = boundaryMenu = new JideMenu( Messages.getString( labels[ 541 ] ) );
        accessibilityMenu = presentationMenu = new JideMenu( Messages.getString( labels[ 499 ] ) );
        presentationMenu.setEnabled( false );
        layoutMenu = new JideMenu( Messages.getString( labels[ 542 ] ) );
        jideMenu17 = selectMenu = new JideMenu( Messages.getString( labels[ 566 ] ) );
        alignMenu = new JideMenu( Messages.getString( labels[ 574 ] ) );
        importMenu = new JideMenu( Messages.getString( labels[ 562 ] ) );
        imageMenu2 = fontMenu = new JideMenu( Messages.getString( labels[ 507 ] ) );
        jideMenu19 = strokeMenu = new JideMenu( Messages.getString( labels[ 575 ] ) );
        imageMenu = new JideMenu( Messages.getString( labels[ 573 ] ) );
        noteMenu = new JideMenu( Messages.getString( labels[ 529 ] ) );
        jideMenu24 = zoomMenu = new JideMenu( Messages.getString( labels[ 560 ] ) );
        jideMenu20 = themeMenu = new JideMenu( Messages.getString( labels[ 559 ] ) );
        iconMenu = new JideMenu( Messages.getString( labels[ 502 ] ) );
        styleMenu = new JideMenu( Messages.getString( labels[ 558 ] ) );
        jideMenu28 = topicMenu = new JideMenu( Messages.getString( labels[ 580 ] ) );
        helpMenu = new JideMenu( Messages.getString( labels[ 534 ] ) );
        jideMenu30 = webMenu = new JideMenu( Messages.getString( labels[ 519 ] ) );
        editMenu = new JideMenu( Messages.getString( labels[ 505 ] ) );
        extrasMenu = new JideMenu( Messages.getString( labels[ 530 ] ) );
        editMenu2 = contextMenu = new JMenu( Messages.getString( labels[ 514 ] ) );
        viewMenu = new JideMenu( Messages.getString( labels[ 47 ] ) );
        viewMenu.getPopupMenu().setLightWeightPopupEnabled( false );
        viewMenu.removeAll();
        cellEditItem = new JMenuItem( Messages.getString( labels[ 498 ] ) );
        cellEditItem.addActionListener( new CellEditAction( this ) );
        viewMenu.add( cellEditItem );
        cellViewItem = new JMenuItem( Messages.getString( labels[ 568 ] ) );
        cellViewItem.addActionListener( new CellViewAction( this ) );
        viewMenu.add( cellViewItem );
        if ( mainFrame.isPresentMode() )
        {
            debugMenu = new JideMenu( Messages.getString( labels[ 567 ] ) );
        }
        newItem = new JMenuItem( newAction );
        newItem.setIcon( newIcon );
        newItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        closeItem = templateItem = new JMenuItem( templateAction );
        closeItem2 = wizardItem = new JMenuItem( wizardAction );
        menuItem1 = quickStartItem = new JMenuItem( quickStartAction );
        exitItem2 = sampleMapItem = new JMenuItem( sampleMapAction );
        openItem = new JMenuItem( openAction );
        openItem.setIcon( openIcon );
        openItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_O, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        jideMenu34 = new JideMenu( Messages.getString( labels[ 94 ] ) );
        // Recent files that still exist on disk
        final File[] files = mainFrame.getLicenseInfo().getRecentFiles( 4 );
        int index = 0;
        boolean checkBounds = flag == 0;
        while ( !checkBounds || index < files.length )
        {
            if ( files[ index ].exists() )
            {
                final RecentFileItem recentItem = new RecentFileItem( this, files[ index ] );
                recentItem.setToolTipText( files[ index ].getAbsolutePath() );
                jideMenu34.add( recentItem );
            }
            index++;
            checkBounds = true;
        }
        cutItem2 = saveItem = new JMenuItem( newTopicAction );
        saveItem.setIcon( saveIcon );
        saveItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        newTopicAction.setEnabled( FeatureFlags.isEnabled( 76 ) );
        copyItem4 = saveAsItem = new JMenuItem( saveAsAction );
        saveAsAction.setEnabled( FeatureFlags.isEnabled( 76 ) );
        saveAsItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_MASK, false ) );
        if ( FeatureFlags.isEnabled( 47 ) )
        {
            copyItem3 = openOnlineItem = new JMenuItem( openOnlineAction );
            openOnlineItem.setIcon( openIcon );
        }
        if ( FeatureFlags.isEnabled( 48 ) )
        {
            insertSiblingItem = openSharedItem = new JMenuItem( openSharedAction );
            openSharedItem.setIcon( openIcon );
        }
        if ( FeatureFlags.isEnabled( 41 ) )
        {
            deleteItem4 = openArchiveItem = new JMenuItem( openArchiveAction );
            openArchiveItem.setIcon( openIcon );
        }
        boldItem2 = exportImageItem = new JMenuItem( exportImageAction );
        italicItem2 = new JMenuItem( exportPdfAction );
        menuItem14 = exportTextItem = new JMenuItem( exportTextAction );
        alignLeftItem2 = exportHtmlItem = new JMenuItem( exportHtmlAction );
        alignCentreItem = new JMenuItem( importTextAction );
        menuItem17 = importOutlineItem = new JMenuItem( importOutlineAction );
        exportItem2 = sendMailItem = new JMenuItem( sendMailAction );
        fontColourItem = new JMenuItem( Messages.getString( labels[ 557 ] ) );
        fontColourItem.addActionListener( new FontColourListener( this ) );
        clearFormatItem = new JMenuItem( clearFormatAction );
        clearFormatItem.setText( Messages.getString( labels[ 32 ] ) );
        clearFormatItem.setEnabled( false );
        menuItem116 = pageSetupItem = new JMenuItem( pageSetupAction );
        boldItem3 = printItem = new JMenuItem( printAction );
        printItem.setIcon( printIcon );
        if ( FeatureFlags.isEnabled( 51 ) )
        {
            printItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_P,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
            printAction.setEnabled( true );
            if ( flag != 0 )
            {
                printItem.setEnabled( false );
            }
        }
        else
        {
            printItem.setEnabled( false );
        }
        italicItem3 = new JMenuItem( closeAction );
        italicItem3.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_W, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        if ( !isMac )
        {
            exitAction = new CloseWindowAction( this, "" );
            exitItem3 = new JMenuItem( exitAction );
            exitItem3.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F4,
                    InputEvent.ALT_MASK, false ) );
        }
        fontItem2 = undoItem = new JMenuItem( undoAction );
        undoItem.setIcon( undoIcon );
        undoItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        colorItem2 = redoItem = new JMenuItem( redoAction );
        redoItem.setIcon( redoIcon );
        redoItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        findItem = new JMenuItem( cutAction );
        findItem.setIcon( cutIcon );
        findItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        alignLeftItem3 = new JMenuItem( copyAction );
        alignLeftItem3.setIcon( copyIcon );
        alignLeftItem3.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        menuItem74 = pasteItem = new JMenuItem( pasteAction );
        pasteItem.setIcon( pasteIcon );
        pasteItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        arrangeItem = editTextItem = new JMenuItem( editTextAction );
        editTextItem.setIcon( editTextIcon );
        editTextItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_T,
                InputEvent.ALT_DOWN_MASK, false ) );
        if ( FeatureFlags.isEnabled( 34 ) )
        {
            alignCenterItem2 = new JMenuItem( findAction );
            alignCenterItem2.setIcon( findIcon );
            alignCenterItem2.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit
                    .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        }
        alignRightItem2 = selectAllItem = new JMenuItem( selectAllAction );
        selectAllItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_A, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        menuItem30 = selectBranchItem = new JMenuItem( selectBranchAction );
        fitToWindowItem = selectSiblingsItem = new JMenuItem( selectSiblingsAction );
        menuItem32 = duplicateBranchItem = new JMenuItem( duplicateBranchAction );
        duplicateBranchItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_D, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask()
                | InputEvent.SHIFT_DOWN_MASK, false ) );
        bulletItem = new JMenuItem( duplicateAction );
        bulletItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_D, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        menuItem34 = moveItem = new JMenuItem( moveAction );
        moveItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_M, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        boldFontItem = new JMenuItem( deleteAction );
        italicFontItem = deleteBranchItem = new JMenuItem( deleteBranchAction );
        groupItem2 = new JMenuItem( detachAction );
        fontFamilyItem = attachItem = new JMenuItem( attachAction );
        frontItem = collapseAllItem = new JMenuItem( collapseAllAction );
        addBranchItem = expandAllItem = new JMenuItem( expandAllAction );
        menuItem42 = insertTopicItem = new JMenuItem( insertTopicAction );
        insertTopicItem.setIcon( topicIcon );
        deleteItem = new JMenuItem( addChildAction );
        deleteItem.setIcon( addChildIcon );
        deleteItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_MASK,
                false ) );
        duplicateItem2 = new JMenuItem( addSiblingAction );
        duplicateItem2.setIcon( addSiblingIcon );
        expandItem2 = addLinkItem = new JMenuItem( addLinkAction );
        addLinkItem.setIcon( linkIcon );
        collapseItem2 = new JMenuItem( boundaryAction );
        cutItem = moveUpItem = new JMenuItem( moveUpAction );
        moveUpItem.setIcon( moveUpIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveUpItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_UP, InputEvent.ALT_MASK, false ) );
        }
        closeWindowItem = moveDownItem = new JMenuItem( moveDownAction );
        moveDownItem.setIcon( moveDownIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveDownItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, InputEvent.ALT_MASK, false ) );
        }
        copyItem2 = moveRightItem = new JMenuItem( moveRightAction );
        moveRightItem.setIcon( moveRightIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveRightItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, InputEvent.ALT_MASK, false ) );
        }
        cutItem3 = moveLeftItem = new JMenuItem( moveLeftAction );
        moveLeftItem.setIcon( moveLeftIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveLeftItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, InputEvent.ALT_MASK, false ) );
        }
        moveUpPopupItem = new JMenuItem( moveUpAction );
        moveUpPopupItem.setIcon( moveUpIcon );
        moveDownPopupItem = new JMenuItem( moveDownAction );
        moveDownPopupItem.setIcon( moveDownIcon );
        moveRightPopupItem = new JMenuItem( moveRightAction );
        moveRightPopupItem.setIcon( moveRightIcon );
        moveLeftPopupItem = new JMenuItem( moveLeftAction );
        moveLeftPopupItem.setIcon( moveLeftIcon );
        cloneItem = focusTopicItem = new JMenuItem( focusTopicAction );
        focusTopicItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        focusTopicItem.setIcon( topicIcon );
        bookmarkItem = deleteTextItem = new JMenuItem( deleteAction );
        deleteTextItem.setText( Messages.getString( labels[ 135 ] ) );
        hyperlinkItem = viewItem = new JMenuItem( viewAction );
        viewItem.setText( Messages.getString( labels[ 47 ] ) );
        hideItem2 = insertLinkItem = new JMenuItem( insertLinkAction );
        insertLinkItem.setIcon( linkIcon );
        lockItem = insertImageItem = new JMenuItem( insertImageAction );
        insertImageItem.setIcon( imageIcon );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            groupItem = insertNoteItem = new JMenuItem( insertNoteAction );
            insertNoteItem.setIcon( noteIcon );
        }
        if ( FeatureFlags.isEnabled( 26 ) )
        {
            copyItem5 = insertAttachmentItem = new JMenuItem( insertAttachmentAction );
            insertAttachmentItem.setIcon( attachmentIcon );
        }
        if ( organicStyleEnabled )
        {
            normalRadio = organicStyleRadio = new JRadioButtonMenuItem( organicStyleAction );
            organicStyleRadio.setIcon( organicStyleIcon );
            organicStyleRadio.setEnabled( true );
            organicStyleAction.setEnabled( true );
        }
        if ( !organicStyleEnabled || flag != 0 )
        {
            normalRadio = organicStyleRadio = new JRadioButtonMenuItem();
            organicStyleRadio.setText( Messages.getString( labels[ 296 ] ) );
            organicStyleRadio.setIcon( organicStyleIcon );
            organicStyleRadio.setEnabled( false );
            organicStyleAction.setEnabled( false );
        }
        if ( radialStyleEnabled )
        {
            compactRadio = radialStyleRadio = new JRadioButtonMenuItem( radialStyleAction );
            radialStyleRadio.setIcon( radialStyleIcon );
            radialStyleRadio.setEnabled( true );
            radialStyleAction.setEnabled( true );
        }
        if ( !radialStyleEnabled || flag != 0 )
        {
            compactRadio = radialStyleRadio = new JRadioButtonMenuItem();
            radialStyleRadio.setText( Messages.getString( labels[ 302 ] ) );
            radialStyleRadio.setIcon( radialStyleIcon );
            radialStyleRadio.setEnabled( false );
            radialStyleAction.setEnabled( false );
        }
        if ( treeStyleEnabled )
        {
            middleRadio = radioMenuItem3 = treeStyleRadio = new JRadioButtonMenuItem( treeStyleAction );
            treeStyleRadio.setIcon( treeStyleIcon );
            treeStyleRadio.setEnabled( true );
            treeStyleAction.setEnabled( true );
        }
        if ( !treeStyleEnabled || flag != 0 )
        {
            middleRadio = radioMenuItem3 = treeStyleRadio = new JRadioButtonMenuItem();
            treeStyleRadio.setText( Messages.getString( labels[ 297 ] ) );
            treeStyleRadio.setIcon( treeStyleIcon );
            treeStyleRadio.setEnabled( false );
            treeStyleAction.setEnabled( false );
        }
        if ( flowStyleEnabled )
        {
            bulletRadio = radioMenuItem4 = flowStyleRadio = new JRadioButtonMenuItem( flowStyleAction );
            flowStyleRadio.setIcon( flowStyleIcon );
            flowStyleRadio.setEnabled( true );
            flowStyleAction.setEnabled( true );
        }
        if ( !flowStyleEnabled || flag != 0 )
        {
            bulletRadio = radioMenuItem4 = flowStyleRadio = new JRadioButtonMenuItem();
            flowStyleRadio.setText( Messages.getString( labels[ 264 ] ) );
            flowStyleRadio.setIcon( flowStyleIcon );
            flowStyleRadio.setEnabled( false );
            flowStyleAction.setEnabled( false );
        }
        if ( listStyleEnabled )
        {
            fullRadio = listStyleRadio = new JRadioButtonMenuItem( listStyleAction );
            listStyleRadio.setIcon( listStyleIcon );
            listStyleRadio.setEnabled( true );
            listStyleAction.setEnabled( true );
        }
        if ( !listStyleEnabled || flag != 0 )
        {
            fullRadio = listStyleRadio = new JRadioButtonMenuItem();
            listStyleRadio.setText( Messages.getString( labels[ 303 ] ) );
            listStyleRadio.setIcon( listStyleIcon );
            listStyleRadio.setEnabled( false );
            listStyleAction.setEnabled( false );
        }
        radioMenuItem6 = noStyleRadio = new JRadioButtonMenuItem();
        radioMenuItem17 = autoLayoutRadio = new JRadioButtonMenuItem( autoLayoutAction );
        autoLayoutRadio.setSelected( GeneralSettings.isAutoLayout() );
        radioMenuItem18 = freeLayoutRadio = new JRadioButtonMenuItem( freeLayoutAction );
        freeLayoutRadio.setSelected( GeneralSettings.isFreeLayout() );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( organicStyleRadio );
            bgroup.add( radialStyleRadio );
            bgroup.add( treeStyleRadio );
            bgroup.add( flowStyleRadio );
            bgroup.add( listStyleRadio );
            bgroup.add( noStyleRadio );
        }
        fontRadio1 = thinBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thinBranchRadio.setText( Messages.getString( labels[ 576 ] ) );
        fontRadio2 = mediumBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        mediumBranchRadio.setText( Messages.getString( labels[ 539 ] ) );
        fontRadio3 = thickBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thickBranchRadio.setText( Messages.getString( labels[ 516 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( thinBranchRadio );
            bgroup.add( mediumBranchRadio );
            bgroup.add( thickBranchRadio );
        }
        alignRadio1 = taperedBranchRadio = new JRadioButtonMenuItem( branchShapeAction );
        taperedBranchRadio.setText( Messages.getString( labels[ 535 ] ) );
        alignRadio2 = uniformBranchRadio = new JRadioButtonMenuItem( branchShapeAction );
        uniformBranchRadio.setText( Messages.getString( labels[ 545 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( taperedBranchRadio );
            bgroup.add( uniformBranchRadio );
        }
        alignRadio3 = thinBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thinBranchPopupRadio.setText( Messages.getString( labels[ 576 ] ) );
        centerRadio = mediumBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        mediumBranchPopupRadio.setText( Messages.getString( labels[ 539 ] ) );
        alignRightRadio = radioMenuItem14 = thickBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thickBranchPopupRadio.setText( Messages.getString( labels[ 516 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( thinBranchPopupRadio );
            bgroup.add( mediumBranchPopupRadio );
            bgroup.add( thickBranchPopupRadio );
        }
        topRadio = radioMenuItem15 = taperedBranchPopupRadio = new JRadioButtonMenuItem( branchShapeAction );
        taperedBranchPopupRadio.setText( Messages.getString( labels[ 535 ] ) );
        bottomRadio = uniformBranchPopupRadio = new JRadioButtonMenuItem( branchShapeAction );
        uniformBranchPopupRadio.setText( Messages.getString( labels[ 545 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( taperedBranchPopupRadio );
            bgroup.add( uniformBranchPopupRadio );
        }
        backItem = editNoteItem = new JMenuItem( editNoteAction );
        editNoteItem.setIcon( editNoteIcon );
        editNoteItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_E, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        menuItem60 = insertPictureItem = new JMenuItem( insertPictureAction );
        insertPictureItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.ALT_DOWN_MASK,
                false ) );
        deleteItem3 = insertClipartItem = new JMenuItem( insertClipartAction );
        insertClipartItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK,
                false ) );
        menuItem62 = insertIconItem = new JMenuItem( insertIconAction );
        insertIconItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        alignItem = new JMenuItem( propertiesAction );
        menuItem47 = insertSiblingBeforeItem = new JMenuItem( insertSiblingBeforeAction );
        insertSiblingBeforeItem.setIcon( addSiblingIcon );
        exportMenuItem = freeTopicItem = new JMenuItem( freeTopicAction );
        freeTopicItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F,
                InputEvent.ALT_MASK, false ) );
        // Views of the map, switched with the shortcut key and 1 to 4
        {
            final ButtonGroup bgroup = new ButtonGroup();
            radioMenuItem20 = mapViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 500 ] ) );
            mapViewRadio.setSelected( true );
            bgroup.add( mapViewRadio );
            mapViewRadio.setAction(
                    new MapViewAction( this, Messages.getString( labels[ 500 ] ) ) );
            mapViewRadio.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_1,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            radioMenuItem21 = outlineViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 553 ] ) );
            bgroup.add( outlineViewRadio );
            outlineViewRadio.setAction(
                    new OutlineViewAction( this, Messages.getString( labels[ 553 ] ) ) );
            outlineViewRadio.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_2,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            radioMenuItem22 = timelineViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 521 ] ) );
            if ( FeatureFlags.isEnabled( 75 ) )
            {
                bgroup.add( timelineViewRadio );
                timelineViewRadio.setAction(
                        new TimelineViewAction( this, Messages.getString( labels[ 521 ] ) ) );
                timelineViewRadio.setAccelerator(
                        KeyStroke.getKeyStroke( KeyEvent.VK_3,
                                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            }
            if ( FeatureFlags.isEnabled( 23 ) )
            {
                radioMenuItem23 = presentationViewRadio = new JRadioButtonMenuItem(
                        Messages.getString( labels[ 564 ] ) );
                bgroup.add( presentationViewRadio );
                presentationViewRadio.setAction(
                        new PresentationViewAction( this, Messages.getString( labels[ 564 ] ) ) );
                presentationViewRadio.setAccelerator(
                        KeyStroke.getKeyStroke( KeyEvent.VK_4,
                                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            }
        }
        menuItem54 = presentItem = new JMenuItem( presentAction );
        deleteItem2 = new JMenuItem( fullScreenAction );
        deleteItem2.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F11, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        importMenuItem = toggleSideBarItem = new JMenuItem( toggleSideBarAction );
        boldStyleSetItem = new JMenuItem( Messages.getString( labels[ 520 ] ) );
        boldStyleSetItem.addActionListener( new ColourListener( this ) );
        if ( FeatureFlags.isEnabled( 94 ) )
        {
            boldStyleSetItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C,
                    InputEvent.ALT_MASK, false ) );
        }
        showBranchItem = new JMenuItem( showBranchAction );
        duplicateItem3 = new JMenuItem( Messages.getString( labels[ 515 ] ) );
        duplicateItem3.addActionListener( new LockListener( this ) );
        unlockItem = new JMenuItem( unlockAction );
        duplicateItem3.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_L, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        if ( FeatureFlags.isEnabled( 30 ) )
        {
            boldStyleItem = spellCheckItem = new JMenuItem( spellCheckAction );
            spellCheckItem.setIcon( spellCheckIcon );
            spellCheckItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S,
                    InputEvent.ALT_MASK, false ) );
        }
        if ( FeatureFlags.isEnabled( 31 ) )
        {
            italicStyleItem = shareItem = new JMenuItem( shareAction );
        }
        checkMenuItem9 = showGridCheck = new JCheckBoxMenuItem( showGridAction );
        checkMenuItem10 = showRulerCheck = new JCheckBoxMenuItem( showRulerAction );
        menuItem78 = taskItem = new JMenuItem( taskAction );
        menuItem79 = priorityItem = new JMenuItem( priorityAction );
        menuItem80 = progressItem = new JMenuItem( progressAction );
        menuItem75 = preferencesItem = new JMenuItem( preferencesAction );
        preferencesItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_COMMA, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        aboutItem2 = languageItem = new JMenuItem( languageAction );
        cutItem4 = pluginsItem = new JMenuItem( pluginsAction );
        if ( FeatureFlags.isEnabled( 56 ) )
        {
            menuItem81 = new JMenuItem( alignLeftAction );
            menuItem82 = new JMenuItem( alignCenterAction );
            colorMenuItem = new JMenuItem( alignRightAction );
            fontMenuItem = alignTopItem = new JMenuItem( alignTopAction );
            menuItem85 = alignMiddleItem = new JMenuItem( alignMiddleAction );
            menuItem86 = alignBottomItem = new JMenuItem( alignBottomAction );
            flipHorizontalItem = distributeHorizontallyItem = new JMenuItem( distributeHorizontallyAction );
            flipVerticalItem = distributeVerticallyItem = new JMenuItem( distributeVerticallyAction );
            menuItem89 = fontSize8Item = new JMenuItem( fontSizeAction );
            fontSize8Item.setText( labels[ 569 ] );
            filterItem = fontSize9Item = new JMenuItem( fontSizeAction );
            fontSize9Item.setText( labels[ 556 ] );
            menuItem91 = fontSize10Item = new JMenuItem( fontSizeAction );
            fontSize10Item.setText( labels[ 512 ] );
            hideItem = fontSize11Item = new JMenuItem( fontSizeAction );
            fontSize11Item.setText( labels[ 503 ] );
            expandItem = fontSize12Item = new JMenuItem( fontSizeAction );
            fontSize12Item.setText( labels[ 518 ] );
            collapseItem = fontSize14Item = new JMenuItem( fontSizeAction );
            fontSize14Item.setText( labels[ 508 ] );
            levelItem = fontSize16Item = new JMenuItem( fontSizeAction );
            fontSize16Item.setText( labels[ 501 ] );
            branchItem = fontSize18Item = new JMenuItem( fontSizeAction );
            fontSize18Item.setText( labels[ 522 ] );
            leafItem = fontSize20Item = new JMenuItem( fontSizeAction );
            fontSize20Item.setText( labels[ 510 ] );
            iconAddItem = fontSize24Item = new JMenuItem( fontSizeAction );
            fontSize24Item.setText( labels[ 554 ] );
            iconRemoveItem = fontSize28Item = new JMenuItem( fontSizeAction );
            fontSize28Item.setText( labels[ 533 ] );
            exportPdfItem = fontSize36Item = new JMenuItem( fontSizeAction );
            fontSize36Item.setText( labels[ 528 ] );
            boundaryItem = fontSize48Item = new JMenuItem( fontSizeAction );
            fontSize48Item.setText( labels[ 527 ] );
            importTextItem = lineWidth1Item = new JMenuItem( lineWidthAction );
            lineWidth1Item.setText( labels[ 561 ] );
            calloutItem = lineWidth2Item = new JMenuItem( lineWidthAction );
            lineWidth2Item.setText( labels[ 525 ] );
            aboutItem = lineWidth3Item = new JMenuItem( lineWidthAction );
            lineWidth3Item.setText( labels[ 546 ] );
            menuItem105 = lineWidth4Item = new JMenuItem( lineWidthAction );
            lineWidth4Item.setText( labels[ 577 ] );
            menuItem106 = lineWidth5Item = new JMenuItem( lineWidthAction );
            lineWidth5Item.setText( labels[ 517 ] );
            exitItem = lineWidth6Item = new JMenuItem( lineWidthAction );
            lineWidth6Item.setText( labels[ 538 ] );
            helpContentsItem = lineWidth7Item = new JMenuItem( lineWidthAction );
            lineWidth7Item.setText( labels[ 523 ] );
            helpIndexItem = lineWidth8Item = new JMenuItem( lineWidthAction );
            lineWidth8Item.setText( labels[ 579 ] );
            debugDumpItem = solidLineItem = new JMenuItem( linePatternAction );
            solidLineItem.setText( Messages.getString( labels[ 543 ] ) );
            arrowItem = dashedLineItem = new JMenuItem( linePatternAction );
            dashedLineItem.setText( Messages.getString( labels[ 548 ] ) );
            dashItem = dottedLineItem = new JMenuItem( linePatternAction );
            dottedLineItem.setText( Messages.getString( labels[ 550 ] ) );
            debugLogItem = dashDotLineItem = new JMenuItem( linePatternAction );
            dashDotLineItem.setText( Messages.getString( labels[ 549 ] ) );
            debugResetItem = doubleLineItem = new JMenuItem( linePatternAction );
            doubleLineItem.setText( Messages.getString( labels[ 526 ] ) );
            colorPickItem = noLineItem = new JMenuItem( linePatternAction );
            noLineItem.setText( Messages.getString( labels[ 578 ] ) );
        }
        final boolean publishEnabled = FeatureFlags.isEnabled( 74 );
        publishDocumentAction = new PublishDocumentAction( this );
        publishProjectAction = new PublishProjectAction( this );
        menuItem117 = publishItem = new JMenuItem( publishAction );
        publishItem.setEnabled( publishEnabled );
        if ( FeatureFlags.isEnabled( 65 ) )
        {
            menuItem118 = publishHtmlItem = new JMenuItem( publishHtmlAction );
            publishHtmlItem.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_H,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_MASK,
                            false ) );
            publishHtmlItem.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 66 ) )
        {
            menuItem119 = publishBlogItem = new JMenuItem( publishBlogAction );
            publishBlogItem.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 67 ) )
        {
            closeItem3 = publishWikiItem = new JMenuItem( publishWikiAction );
            publishWikiItem.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 68 ) )
        {
            exportItem = publishDocumentItem = new JMenuItem( publishDocumentAction );
            publishDocumentItem.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 55 ) )
        {
            autoSaveItem = publishSlidesItem = new JMenuItem( publishSlidesAction );
            publishSlidesItem.setEnabled( publishEnabled );
        }
        menuItem123 = publishImageItem = new JMenuItem( publishImageAction );
        publishImageItem.setEnabled( publishEnabled );
        menuItem124 = publishPdfItem = new JMenuItem( publishPdfAction );
        publishPdfItem.setEnabled( publishEnabled );
        compareItem = publishTextItem = new JMenuItem( publishTextAction );
        publishTextItem.setEnabled( publishEnabled );
        if ( FeatureFlags.isEnabled( 69 ) )
        {
            backupItem = publishProjectItem = new JMenuItem( publishProjectAction );
            publishProjectItem.setEnabled( publishEnabled );
        }
        boldItem4 = new JMenuItem( helpContentsAction );
        accessibilityItem = tutorialItem = new JMenuItem( tutorialAction );
        menuItem129 = new JMenuItem( new AboutAction( this, "" ) );
        if ( mainFrame.isPresentMode() )
        {
            diagnosticsItem = debugItem = new JMenuItem( debugAction );
        }
        centralTopicItem = new JMenuItem( centralTopicAction );
        centralTopicItem.setIcon( topicIcon );
        addChildItem = addChildPopupItem = new JMenuItem( addChildAction );
        addChildPopupItem.setText( Messages.getString( labels[ 547 ] ) );
        addChildPopupItem.setIcon( addChildIcon );
        addSiblingItem = addSiblingPopupItem = new JMenuItem( addSiblingAction );
        addSiblingPopupItem.setText( Messages.getString( labels[ 261 ] ) );
        addSiblingPopupItem.setIcon( addSiblingIcon );
        cutNodeItem = cutPopupItem = new JMenuItem( cutAction );
        cutPopupItem.setIcon( cutIcon );
        copyNodeItem = copyPopupItem = new JMenuItem( copyAction );
        copyPopupItem.setIcon( copyIcon );
        pasteNodeItem = pastePopupItem = new JMenuItem( pasteAction );
        pastePopupItem.setIcon( pasteIcon );
        insertLinkPopupItem = new JMenuItem( insertLinkAction );
        insertLinkPopupItem.setText( Messages.getString( labels[ 544 ] ) );
        insertLinkPopupItem.setIcon( linkIcon );
        editTextPopupItem = new JMenuItem( editTextAction );
        editTextPopupItem.setText( Messages.getString( labels[ 555 ] ) );
        editTextPopupItem.setIcon( editTextIcon );
        imageItem = insertImagePopupItem = new JMenuItem( insertImageAction );
        insertImagePopupItem.setText( Messages.getString( labels[ 506 ] ) );
        insertImagePopupItem.setIcon( imageIcon );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            findItem2 = insertNotePopupItem = new JMenuItem( insertNoteAction );
            insertNotePopupItem.setText( Messages.getString( labels[ 504 ] ) );
            insertNotePopupItem.setIcon( noteIcon );
        }
        addLinkPopupItem = new JMenuItem( addLinkAction );
        addLinkPopupItem.setText( Messages.getString( labels[ 531 ] ) );
        if ( FeatureFlags.isEnabled( 26 ) )
        {
            insertAttachmentPopupItem = new JMenuItem( insertAttachmentAction );
            insertAttachmentPopupItem.setIcon( attachmentIcon );
        }
        editNotePopupItem = new JMenuItem( editNoteAction );
        editNotePopupItem.setIcon( editNoteIcon );
        if ( FeatureFlags.isEnabled( 31 ) )
        {
            fontMenuBar = shareMenu = new JMenu( Messages.getString( labels[ 565 ] ) );
        }
        if ( FeatureFlags.isEnabled( 30 ) )
        {
            checkSelectionItem = new JMenuItem( checkSelectionAction );
        }
        freeTopicPopupItem = new JMenuItem( freeTopicAction );
        calloutPopupItem = new JMenuItem( calloutAction );
        insertSiblingBeforePopupItem = new JMenuItem( insertSiblingBeforeAction );
        insertPicturePopupItem = new JMenuItem( insertPictureAction );
        insertClipartPopupItem = new JMenuItem( insertClipartAction );
        insertClipartPopupItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK,
                false ) );
        insertIconPopupItem = new JMenuItem( insertIconAction );
        insertSymbolPopupItem = new JMenuItem( insertSymbolAction );
        selectAllPopupItem = new JMenuItem( selectAllAction );
        selectBranchPopupItem = new JMenuItem( selectBranchAction );
        selectSiblingsPopupItem = new JMenuItem( selectSiblingsAction );
        duplicateBranchPopupItem = new JMenuItem( duplicateBranchAction );
        duplicatePopupItem = new JMenuItem( duplicateAction );
        movePopupItem = new JMenuItem( moveAction );
        deleteNodeItem = deletePopupItem = new JMenuItem( deleteAction );
        deleteBranchPopupItem = new JMenuItem( deleteBranchAction );
        detachItem = detachPopupItem = new JMenuItem( detachAction );
        attachPopupItem = new JMenuItem( attachAction );
        zoomInItem = new JMenuItem( styleMenuAction );
        zoomInItem.setIcon( zoomInIcon );
        zoomOutItem = new JMenuItem( zoomOutAction );
        zoomOutItem.setIcon( zoomOutIcon );
        zoomFitItem = new JMenuItem( zoomFitAction );
        zoomFitItem.setIcon( zoomFitIcon );
        resetViewItem = actualSizeItem = new JMenuItem( actualSizeAction );
        actualSizeItem.setIcon( actualSizeIcon );
        centerViewItem = centreMapItem = new JMenuItem( centreMapAction );
        presentPopupItem = new JMenuItem( presentAction );
        centralTopicOutlineItem = new JMenuItem( centralTopicAction );
        centralTopicOutlineItem.setText( Messages.getString( labels[ 513 ] ) );
        insertImageOutlineItem = new JMenuItem( insertImageAction );
        insertImageOutlineItem.setText( Messages.getString( labels[ 511 ] ) );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            insertNoteOutlineItem = new JMenuItem( insertNoteAction );
            insertNoteOutlineItem.setText( Messages.getString( labels[ 540 ] ) );
        }

        // The names the pop-up menus and the state updates read for items made above
        fitItem = zoomFitItem;
        notesItem = copyItem6 = editNotePopupItem;
        duplicateItem = cloneItem;
        linkItem = insertLinkPopupItem;
        linkBranchItem = addLinkPopupItem;
        linkItem2 = hyperlinkItem;
        recentOptionItem = checkSelectionItem;
        // the pop-up items no piece makes, each with the action of its name or label
        labelItem = new JMenuItem( iconAction );
        addTopicItem = new JMenuItem( expandAction );
        addParentItem = new JMenuItem( insertParentAction );
        topicPropertiesItem = new JMenuItem( topicPropertiesAction );
        previewItem = new JMenuItem( previewAction );
        boldItem = new JMenuItem( boldAction2 );
        italicItem = new JMenuItem( italicAction2 );
        underlineItem = new JMenuItem( underlineAction );
        alignLeftItem = new JMenuItem( alignLeftAction );
        alignCenterItem = new JMenuItem( alignCenterAction );
        alignRightItem = new JMenuItem( alignRightAction );
        colorItem = new JMenuItem( colorAction );
        fontItem = new JMenuItem( fontAction );
        // the theme and reset items with the map-colour jobs, and those with no action of their own:
        // plain items
        resetItem = new JMenuItem( new DefaultColourAction( this, "" ) );
        nodeFormatItem = new JMenuItem();
        cutItem5 = new JMenuItem();
        formatItem = new JMenuItem();
        propertiesItem = new JMenuItem();
        themeItem = new JMenuItem( new ThemeColourAction( this, "" ) );
        sizeItem = new JMenuItem();
        resetFillItem = new JMenuItem( new ClearFormatAction( this, "" ) );
        orderItem = new JMenuItem();
        menuItem134 = new JMenuItem();
        exitItem4 = new JMenuItem();
        closeMenuItem = new JMenuItem();
        branchItem2 = new JMenuItem();
        fontItem3 = new JMenuItem();
    }

    /**
     * Creates the main toolbar.
     *
     * @return the toolbar
     */
    public final CommandBar createToolBar()
    {
        final int flag = flowFlag;
        final CommandBar bar = new CommandBar( labels[ 183 ] );
        bar.setStretch( true );
        bar.setHidable( false );
        bar.getContext().setInitMode( 2 );
        bar.getContext().setInitSide( 1 );
        bar.getContext().setInitIndex( 1 );
        final CommandBar toolBar = createToolBar( bar );
        boolean useDefaults = true;
        if ( isLocked() )
        {
            if ( !GeneralSettings.isLargeIconsWhenLocked() )
            {
                mainFrame.toolBarPanel.setIconSize( 24 );
                if ( flag != 0 )
                {
                    mainFrame.toolBarPanel.setIconSize( 48 );
                }
            }
            else
            {
                mainFrame.toolBarPanel.setIconSize( 48 );
            }
            useDefaults = false;
            if ( !GeneralSettings.isShowLabelsWhenLocked() )
            {
                resetLabels( false );
                useDefaults = flag != 0;
            }
        }
        if ( useDefaults )
        {
            if ( !GeneralSettings.isLargeIcons() )
            {
                mainFrame.toolBarPanel.setIconSize( 24 );
                if ( flag != 0 )
                {
                    mainFrame.toolBarPanel.setIconSize( 48 );
                }
            }
            else
            {
                mainFrame.toolBarPanel.setIconSize( 48 );
            }
            if ( !GeneralSettings.isShowLabels() )
            {
                resetLabels( false );
            }
        }
        if ( mainFrame.getActiveMapPanel() != null )
        {
            if ( mainFrame.getActiveMapPanel().getMindMap().isBranchMode() )
            {
                textEditing = true;
                branchStyle.doClick();
                textEditing = false;
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            if ( mainFrame.getActiveMapPanel().viewMode.getMode() == 99 )
            {
                actualSizeButton.doClick();
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            if ( mainFrame.getActiveMapPanel().getMindMap().getLayoutMode() == 1 )
            {
                selectionToggle.doClick();
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            fitPageButton.doClick();
        }
        return toolBar;
    }


    private CommandBar createToolBar(CommandBar commandBar) {
        buttons.removeAll(buttons);

        leftLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[30]),
                resourceIcon77, 2, newAction);
        leftLabel.setToolTipText(Messages.getString(labels[39]));

        boldBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[125]),
                resourceIcon78, 2);
        boldBox.setToolTipText(Messages.getString(labels[116]));

        boldBox.addActionListener(new MindMapEdgeView(this));

        new ToolbarSetupHelper(this);

        italicBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[94]),
                resourceIcon134,
                1);
        italicBox.setToolTipText(Messages.getString(labels[27]));

        File files[] = (mainFrame.getLicenseInfo().getRecentFiles(4));
        for (int index = 0; index < files.length; index++) {
            if (files[index].exists()) {
                RecentFileItem item2 = new RecentFileItem(this, files[index]);
                item2.setToolTipText(files[index].getAbsolutePath());
                italicBox.add(item2);
            }
        }

        CommandBar alignBoxMenu = new CommandBar();
        alignBoxMenu.setLayout(new java.awt.GridLayout(2, 1));
        italicBox.setAlwaysDropdown(true);
        italicBox.addMouseListener(new RecentFilesMouseListener(this));
        if (jideMenu34.getItemCount() < 1) {
            italicBox.setEnabled(false);
        }
        alignBoxMenu.add(italicBox);

        openButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[122]),
                resourceIcon79,
                2);
        openButton.setToolTipText(Messages.getString(labels[147]));
        openButton.addActionListener(new ForwardingActionListener2(this));

        if (!FeatureFlags.isEnabled(76)) {
            newTopicAction.setEnabled(false);
        }

        CommandBar newTopicMenu = new CommandBar();
        newTopicMenu.setLayout(new java.awt.GridLayout(1, 1));

        // Keep only the menus on the panel
        while (newTopicMenu.getComponentCount() > (newTopicMenu.getMenuCount())) {
            newTopicMenu.remove(0);
        }

        boldLabel = addSubtopicButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[149]),
                resourceIcon135, 1,
                addSubtopicAction);
        addSubtopicButton.setToolTipText(Messages.getString(labels[41]));
        addSubtopicButton.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));

        if (FeatureFlags.isEnabled(76)) {
            openButton.add(addSubtopicButton);
        }


        italicLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[125]),
                resourceIcon78, 2,
                redoAction2);
        italicLabel.setToolTipText(Messages.getString(labels[116]));

        openCommandButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[122]),
                resourceIcon79, 2,
                newTopicAction);
        openCommandButton.setToolTipText(Messages.getString(labels[147]));

        saveAsButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[100]),
                resourceIcon80, 2,
                cutAction3);
        saveAsButton.setToolTipText(Messages.getString(labels[99]));

        formatButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[144]),
                resourceIcon95, 1);
        formatButton.setToolTipText(Messages.getString(labels[34]));
        formatButton.addMouseListener(new FormatMouseListener(this, alignBoxMenu));

        boldAction = boldButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[57]),
                resourceIcon126, 1,
                topicAction);
        boldButton.setToolTipText(Messages.getString(labels[61]));
        if (FeatureFlags.isEnabled(47)) {
            formatButton.add(boldButton);
        }

        italicAction = italicButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[37]),
                resourceIcon125, 1,
                causeAction3);
        italicButton.setToolTipText(Messages.getString(labels[154]));

        if (FeatureFlags.isEnabled(48)) {
            formatButton.add(italicButton);
        }

        topLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[68]),
                resourceIcon127, 1,
                menuAction6);
        topLabel.setToolTipText(Messages.getString(labels[142]));

        if (FeatureFlags.isEnabled(41)) {
            formatButton.add(topLabel);
        }

        formatButton.setAlwaysDropdown(true);

        fourthIconButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[130]),
                resourceIcon96, 1);
        fourthIconButton.setToolTipText(Messages.getString(labels[110]));
        fourthIconButton.setAlwaysDropdown(true);

        fourthIconButton.addMouseListener(new FourthIconListener(this));

        bottomLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[141]),
                resourceIcon119, 1,
                menuAction);
        bottomLabel.setToolTipText(Messages.getString(labels[72]));
        if (FeatureFlags.isEnabled(45)
                || FeatureFlags.isEnabled(44)) {
            fourthIconButton.add(bottomLabel);
        }

        colorAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[46]),
                resourceIcon123, 1, causeAction);
        colorAction2.setToolTipText(Messages.getString(labels[139]));
        if (FeatureFlags.isEnabled(46)) {
            fourthIconButton.add(colorAction2);
        }

        indentLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[82]),
                resourceIcon120, 1,
                menuAction1);
        indentLabel.setToolTipText(Messages.getString(labels[127]));
        if (FeatureFlags.isEnabled(43)) {
            fourthIconButton.add(indentLabel);
        }

        bulletLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[146]),
                resourceIcon124, 1,
                causeAction1);
        bulletLabel.setToolTipText(Messages.getString(labels[24]));
        if (FeatureFlags.isEnabled(42)) {
            fourthIconButton.add(bulletLabel);
        }

        imageAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[69]),
                resourceIcon117, 1,
                causeAction4);
        imageAction2.setToolTipText(Messages.getString(labels[44]));
        if (FeatureFlags.isEnabled(41)) {
            fourthIconButton.add(imageAction2);
        }

        headingLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[150]),
                resourceIcon118, 1,
                causeAction6);
        headingLabel.setToolTipText(Messages.getString(labels[103]));
        if (FeatureFlags.isEnabled(40)) {
            fourthIconButton.add(headingLabel);
        }

        exportAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[56]),
                resourceIcon121, 1, causeAction8);
        exportAction.setToolTipText(Messages.getString(labels[148]));
        if (FeatureFlags.isEnabled(60) && SystemInfo.isWindows()) {
            fourthIconButton.add(exportAction);
        }

        saveAction = new SaveCopyAction(this);
        printSetupAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[86]), resourceIcon121, 1, saveAction);

        printSetupAction.setToolTipText(Messages.getString(labels[148]));
        if (FeatureFlags.isEnabled(60)) {
            fourthIconButton.add(printSetupAction);
        }


        helpLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[32]),
                resourceIcon122, 1,
                helpAction);
        helpLabel.setEnabled(false);
        helpLabel.setToolTipText(Messages.getString(labels[138]));

        if (FeatureFlags.isEnabled(39)) {
            fourthIconButton.add(helpLabel);
        }

        newTopicMenu.add(fourthIconButton);

        openButton.add(newTopicMenu);

        if ((FeatureFlags.isEnabled(48)) || FeatureFlags.isEnabled(47)) {
            alignBoxMenu.add(formatButton);
        } else {
            // Without the format button the panel needs one row less
            GridLayout grid = (GridLayout) alignBoxMenu.getLayout();
            alignBoxMenu.setLayout(new java.awt.GridLayout(grid.getRows() - 1, 1));
        }

        boldBox.add(alignBoxMenu);

        alignBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[133]),
                resourceIcon97, 2);

        alignBox.setAlwaysDropdown(true);

        alignBox.addActionListener(new AltForwardingActionListener(this));

        connectorStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[97]),
                resourceIcon116, 1);
        connectorStyle.setToolTipText(Messages.getString(labels[49]));
        alignBox.add(connectorStyle);

        alignBox.setIcon(connectorStyle.getIcon());
        alignBox.setToolTipText(connectorStyle.getToolTipText());

        connectorStyle.addActionListener(new DelegatingSelectActionListener(this));

        fontStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[43]),
                resourceIcon103, 1);
        fontStyle.setToolTipText(Messages.getString(labels[132]));

        fontStyle.addActionListener(new SelectingDelegateListener(this));

        if (FeatureFlags.isEnabled(38)) {
            alignBox.add(fontStyle);
        }

        notesToggleButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[67]),
                resourceIcon115, 1);
        notesToggleButton.setToolTipText(Messages.getString(labels[104]));

        notesToggleButton.addActionListener(new NotesToggleListener(this));

        if (FeatureFlags.isEnabled(75)) {
            alignBox.add(notesToggleButton);
        }


        fillStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[54]),
                resourceIcon114, 1);
        fillStyle.setToolTipText(Messages.getString(labels[92]));

        fillStyle.addActionListener(new ForwardingActionListener(this));

        if (FeatureFlags.isEnabled(23)) {
            alignBox.add(fillStyle);
        }

        if (mainFrame.getDockingManager().getFrame(labels[106]) == null) {
            connectorStyle.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[106]).isDocked()) {
            notesToggleButton.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[90]).isDocked()) {
            fontStyle.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[35]).isDocked()) {
            fillStyle.setSelected(true);
        } else {
            connectorStyle.setSelected(true);
        }

        DocumentModelAction action = new DocumentModelAction(this);
        documentModel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[26]), resourceIcon136, 1, action);
        documentModel.setToolTipText(Messages.getString(labels[52]));

        alignBox.add(documentModel);

        documentModel.setSelected(GeneralSettings.isShowNotes());

        edgeModel = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[87]),
                blankIcon, 2);
        edgeModel.setToolTipText(Messages.getString(labels[131]));
        edgeModel.setAlwaysDropdown(true);

        edgeModel.addActionListener(new MapHost(this));

        gridAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[155]),
                resourceIcon81, 1, copyAction3);
        gridAction.setToolTipText(Messages.getString(labels[58]));
        if (FeatureFlags.isEnabled(94)) {
            edgeModel.add(gridAction);
        }

        snapToggle = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[123]),
                resourceIcon93, 1, copyAction4);
        snapToggle.setToolTipText(Messages.getString(labels[137]));
        if (FeatureFlags.isEnabled(50)) {
            edgeModel.add(snapToggle);
        }

        alignLeftAction3 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[120]),
                resourceIcon104, 1, align);
        alignLeftAction3.setToolTipText(Messages.getString(labels[59]));
        if (FeatureFlags.isEnabled(30)) {
            edgeModel.add(alignLeftAction3);
        }

        alignCenterAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[109]),
                resourceIcon105, 1, alignCentre);
        alignCenterAction2.setToolTipText(Messages.getString(labels[22]));
        if (FeatureFlags.isEnabled(93)) {
            edgeModel.add(alignCenterAction2);
        }

        alignRightAction3 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[15]),
                resourceIcon106, 1, alignRight);
        alignRightAction3.setToolTipText(Messages.getString(labels[38]));
        if (FeatureFlags.isEnabled(93)) {
            edgeModel.add(alignRightAction3);
        }

        colorLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[145]),
                resourceIcon82, 2, undoAction2);
        colorLabel.setToolTipText(Messages.getString(labels[93]));

        fillLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[126]),
                resourceIcon83, 2, redoAction);
        fillLabel.setToolTipText(Messages.getString(labels[101]));

        // These need an open document
        //
        if (!mainFrame.hasOpenDocuments()) {
            colorLabel.setEnabled(false);
            fillLabel.setEnabled(false);
            fontItem2.setEnabled(false);
            fontItem2.setEnabled(false);
        }

        borderLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[118]),
                resourceIcon84, 1, font2);
        borderLabel.setToolTipText(Messages.getString(labels[95]));

        redoButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[88]),
                resourceIcon85, 1, garamond);
        redoButton.setToolTipText(Messages.getString(labels[143]));

        zoomLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[124]),
                resourceIcon137, 1, georgia);
        zoomLabel.setToolTipText(Messages.getString(labels[83]));

        deleteButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[151]),
                resourceIcon140, 1, verdana);
        deleteButton.setToolTipText(Messages.getString(labels[111]));

        panLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[113]),
                resourceIcon138, 1, plip);
        panLabel.setToolTipText(Messages.getString(labels[45]));

        colorBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[115]),
                resourceIcon139, 2);
        colorBox.setToolTipText(Messages.getString(labels[73]));
        colorBox.setAlwaysDropdown(true);

        colorBox.addActionListener(new ColorBoxListener(this));


        colorBox.add(borderLabel);
        colorBox.add(redoButton);
        colorBox.add(zoomLabel);
        colorBox.add(deleteButton);
        colorBox.add(panLabel);

        alignButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[136]),
                resourceIcon88, 2);
        alignButton.setToolTipText(labels[107]);

        alignButton.setAlwaysDropdown(true);

        alignButton.addActionListener(new VertexView2(this));

        firstIconChoice = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[40]),
                resourceIcon109, 1);
        firstIconChoice.addActionListener(new FirstIconListener(this));
        firstIconChoice.setToolTipText(Messages.getString(labels[25]));
        if (FeatureFlags.isEnabled(15)) {
            alignButton.add(firstIconChoice);
        }


        edgeModeItem = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[66]),
                resourceIcon108, 1);

        edgeModeItem.addActionListener(new com.valdador.imindmap.designer.MindMapGraph(this));
        edgeModeItem.setToolTipText(Messages.getString(labels[91]));
        if (FeatureFlags.isEnabled(16)) {
            alignButton.add(edgeModeItem);
        }


        centerAlignButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[85]),
                resourceIcon107,
                1);

        centerAlignButton.addActionListener(new com.valdador.imindmap.designer.MindMapUI(this));
        centerAlignButton.setToolTipText(Messages.getString(labels[112]));
        if (FeatureFlags.isEnabled(28)) {
            alignButton.add(centerAlignButton);
        }

        altModeItem = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[114]),
                resourceIcon110,
                1);

        altModeItem.addActionListener(new AltModeListener(this));
        altModeItem.setToolTipText(Messages.getString(labels[64]));

        if (FeatureFlags.isEnabled(28)) {
            alignButton.add(altModeItem);
        }

        ButtonGroup tri = new ButtonGroup();
        tri.add(firstIconChoice);
        tri.add(edgeModeItem);
        tri.add(centerAlignButton);
        tri.add(altModeItem);

        firstIconChoice.setSelected(true);

        alignButton.setIcon(firstIconChoice.getIcon());
        alignButton.setToolTipText(firstIconChoice.getToolTipText());

        arrangeButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[129]),
                resourceIcon91, 2);
        arrangeButton.setToolTipText(Messages.getString(labels[76]));

        arrangeButton.setAlwaysDropdown(true);

        arrangeButton.addActionListener(new ArrangeListener(this));

        gridLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[21]),
                resourceIcon129, 1,
                imageAction);
        gridLabel.setToolTipText(Messages.getString(labels[62]));

        arrangeButton.add(gridLabel);

        snapLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[81]),
                resourceIcon128, 1,
                alignAction);
        snapLabel.setToolTipText(Messages.getString(labels[117]));

        arrangeButton.add(snapLabel);

        exportLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[51]),
                resourceIcon112, 1,
                addSiblingAction);
        exportLabel.setToolTipText(Messages.getString(labels[78]));

        arrangeButton.add(exportLabel);

        printLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[71]),
                resourceIcon111, 1,
                causeAction10);
        printLabel.setToolTipText(Messages.getString(labels[70]));
        if (FeatureFlags.isEnabled(26)) {
            arrangeButton.add(printLabel);
        }

        searchLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[135]),
                resourceIcon133, 1,
                menuAction5);
        searchLabel.setToolTipText(Messages.getString(labels[29]));

        if (FeatureFlags.isEnabled(27)) {
            arrangeButton.add(searchLabel);
        }

        themeLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[75]),
                resourceIcon130, 1,
                causeAction13);
        themeLabel.setToolTipText(Messages.getString(labels[77]));

        if (FeatureFlags.isEnabled(25)) {
            arrangeButton.add(themeLabel);
        }

        noteLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[152]),
                resourceIcon131, 1,
                causeAction12);
        noteLabel.setToolTipText(Messages.getString(labels[74]));

        if (FeatureFlags.isEnabled(24)) {
            arrangeButton.add(noteLabel);
        }

        imageLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[63]),
                resourceIcon132, 1, causeAction11);
        imageLabel.setToolTipText(Messages.getString(labels[80]));

        if (FeatureFlags.isEnabled(29)) {
            arrangeButton.add(imageLabel);
        }

        taskLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[47]),
                resourceIcon142, 1, findAction);
        taskLabel.setToolTipText(Messages.getString(labels[98]));

        if (FeatureFlags.isEnabled(101)) {
            arrangeButton.add(taskLabel);
        }

        com.zalbevio.mindmap.ToolbarButton imageLabel2 = new com.zalbevio.mindmap.ToolbarButton(labels[36],
                resourceIcon39, 2,
                imageAction);
        imageLabel2.setToolTipText(Messages.getString(labels[84]));

        com.zalbevio.mindmap.ToolbarButton dreeLabel = new com.zalbevio.mindmap.ToolbarButton(labels[50],
                resourceIcon52, 2,
                causeAction13);
        dreeLabel.setToolTipText(Messages.getString(labels[65]));

        com.zalbevio.mindmap.ToolbarButton fooLabel = new com.zalbevio.mindmap.ToolbarButton(labels[105],
                resourceIcon54, 2,
                causeAction12);
        fooLabel.setToolTipText(Messages.getString(labels[42]));

        com.zalbevio.mindmap.ToolbarButton barLabel = new com.zalbevio.mindmap.ToolbarButton(labels[23],
                resourceIcon50, 2,
                alignAction);
        barLabel.setToolTipText(Messages.getString(labels[20]));

        com.zalbevio.mindmap.ToolbarButton plebLabel = new com.zalbevio.mindmap.ToolbarButton(labels[119],
                lockIcon, 2,
                addSiblingAction);
        plebLabel.setToolTipText(Messages.getString(labels[60]));

        if (FeatureFlags.isEnabled(29)) {
            com.zalbevio.mindmap.ToolbarButton bazLabel = new com.zalbevio.mindmap.ToolbarButton(labels[102],
                    resourceIcon48, 2,
                    causeAction11);
            bazLabel.setToolTipText(Messages.getString(labels[140]));
        }

        if (FeatureFlags.isEnabled(26)) {
            com.zalbevio.mindmap.ToolbarButton quuLabel = new com.zalbevio.mindmap.ToolbarButton(labels[108],
                    resourceIcon56, 2,
                    causeAction10);
            quuLabel.setToolTipText(Messages.getString(labels[128]));
        }

        modeButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[153]),
                resourceIcon99,
                2);
        modeButton.setAlwaysDropdown(true);


        modeButton.addActionListener(new ModeListener(this));

        fitPageButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[55]),
                resourceIcon113, 1);

        fitPageButton.addActionListener(new FitPageListener(this));
        fitPageButton.setToolTipText(Messages.getString(labels[31]));

        modeButton.add(fitPageButton);

        selectionToggle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[96]),
                resourceIcon101, 1);

        selectionToggle.addActionListener(new SelectionToggleListener(this));
        selectionToggle.setToolTipText(Messages.getString(labels[134]));

        if (FeatureFlags.isEnabled(49)) {
            modeButton.add(selectionToggle);
        }

        branchStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[33]),
                resourceIcon92, 1);

        branchStyle.addActionListener(new BranchStyleListener(this));
        branchStyle.setToolTipText(Messages.getString(labels[48]));
        branchStyle.setSelected(false);
        if (FeatureFlags.isEnabled(39)) {
            modeButton.add(branchStyle);
        }

        actualSizeButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[121]),
                resourceIcon102, 1);

        actualSizeButton.addActionListener(new ActualSizeListener(this));
        actualSizeButton.setToolTipText(Messages.getString(labels[89]));
        actualSizeButton.setSelected(false);

        if (FeatureFlags.isEnabled(36)) {
            modeButton.add(actualSizeButton);
        }

        fullScreenButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[79]),
                resourceIcon141, 1, new FullScreenAction(this));
        fullScreenButton.setToolTipText(Messages.getString(labels[79]));
        fullScreenButton.setSelected(false);

        if (FeatureFlags.isEnabled(102)) {
            modeButton.add(fullScreenButton);
        }

        modeButton.setIcon(fitPageButton.getIcon());
        modeButton.setToolTipText(fitPageButton.getToolTipText());

        FeatureFlags.isEnabled(74);

        aboutButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[53]),
                resourceIcon94, 2,
                causeAction24);
        aboutButton.setToolTipText(Messages.getString(labels[28]));

        commandBar.add(leftLabel);

        // Keep only the menus on the panel
        while (alignBoxMenu.getComponentCount() > alignBoxMenu.getMenuCount()) {
            alignBoxMenu.remove(0);
        }


        if (!FeatureFlags.isEnabled(48) && !FeatureFlags.isEnabled(47)
                && jideMenu34.getItemCount() < 1) {
            // Nothing to drop down: a plain button instead of the split button
            commandBar.add(new com.zalbevio.mindmap.ToolbarButton(boldBox.getText(), boldBox.getIcon(), 2, redoAction2));
        } else {
            commandBar.add(boldBox);
        }

        if (FeatureFlags.isEnabled(76)) {
            commandBar.add(openButton);
        }

        if (FeatureFlags.isEnabled(51)) {
            commandBar.add(saveAsButton);
        }

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(alignBox);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(edgeModel);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(colorLabel);
        commandBar.add(fillLabel);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(alignButton);

        commandBar.add(arrangeButton);

        commandBar.add(modeButton);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(colorBox);

        if (FeatureFlags.isEnabled(74)) {
            commandBar.add(Box.createHorizontalGlue());
            commandBar.add(aboutButton);
        }

        updateActionStates();

        ToolTipManager.sharedInstance().setLightWeightPopupEnabled(false);

        return (commandBar);
    }



	private void setItemsEnabled(final boolean bln) {
		cutAction3.setEnabled(bln);
		hideAction.setEnabled(bln);
		presentViewAction.setEnabled(bln);
		indentAction.setEnabled(bln);
		copyAction3.setEnabled(bln);
		copyAction4.setEnabled(bln);
		expandAction.setEnabled(bln);
		exportAction2.setEnabled(bln);
		boldAction3.setEnabled(bln);
		italicAction3.setEnabled(bln);
		fitPageAction.setEnabled(bln);
		editMenu3.setEnabled(bln);
		insertMenu2.setEnabled(bln);
		formatMenu.setEnabled(bln);
		toolsMenu.setEnabled(bln);
		helpMenu2.setEnabled(bln);
	}


	public CommandBar createMainBar() {
		final int b = buildCount;
		CommandBar commandBar;
		commandBar = new CommandBar(IMindMapMainFrame.commandBarName);
		commandBar.setLayout(new BoxLayout(commandBar, BoxLayout.X_AXIS));
		commandBar.setStretch(true);
		commandBar.setHidable(false);
		
		commandBar.getContext().setInitMode(2);
		commandBar.getContext().setInitSide(SwingConstants.NORTH);
		commandBar.getContext().setInitIndex(1);

		final CommandBar designerCommandBar = createToolBar(commandBar);

		if (isLocked()) {
			if (GeneralSettings.isLargeIconsWhenLocked()) {

				mainFrame.menuFactory.applyIconSize(48);
			} else {
				mainFrame.menuFactory.applyIconSize(24);
				if (b != 0)
					mainFrame.menuFactory.applyIconSize(48);
			}

			if (GeneralSettings.isShowLabelsWhenLocked()) {
				return designerCommandBar;
			} else {
				resetLabels(false);
				if (b == 0)
					return designerCommandBar;
			}
		}
		if (GeneralSettings.isLargeIcons()) {

			mainFrame.menuFactory.applyIconSize(48);

		} else {
			mainFrame.menuFactory.applyIconSize(24);
			if (b != 0)
				mainFrame.menuFactory.applyIconSize(48);
		}

		if (!GeneralSettings.isShowLabels()) {
			resetLabels(false);
		}
		return designerCommandBar;
	}

	private void updateIconState() {
		final int b = buildCount;
		if (snapToggle.isSelected()) {
			edgeModel.setIcon(snapToggle.getIcon());
			if (b == 0)
				return;
		}
		if (isLocked()) {
			if (!GeneralSettings.isLargeIconsWhenLocked()) {
				setDefaultIcon(24);
				if (b == 0)
					return;
			}
			edgeModel.setIcon(blankIcon);
			if (b == 0)
				return;
		}
		if (!GeneralSettings.isLargeIcons()) {
			setDefaultIcon(24);
			if (b == 0)
				return;
		}
		edgeModel.setIcon(blankIcon);
	}

	private void refreshGraphLayout() {
		final int b = buildCount;
		if (mainFrame.getActiveMapPanel().getMindMap().getLayoutMode() == 1) {
			if (mainFrame.isOverlayOpen())
				closeMenuItem.doClick();
			mainFrame.getActiveMapPanel().mapView.select(mainFrame.getActiveMapPanel().mapView.getModel().getRoot(),
					true);
			snapToggle.setSelected(false);
			iconUpdate: {
				if (isLocked()) {
					if (!GeneralSettings.isLargeIconsWhenLocked()) {
						setDefaultIcon(24);
						if (b == 0)
							break iconUpdate;
					}
					edgeModel.setIcon(blankIcon);
					if (b == 0)
						break iconUpdate;
				}
				if (GeneralSettings.isLargeIcons()) {
					edgeModel.setIcon(blankIcon);
				} else {
					setDefaultIcon(24);
					if (b != 0)
						edgeModel
								.setIcon(blankIcon);
				}
			}
			final HashMap nested = new HashMap();
			AttributeUtils.setType(nested,
					2);
			((MindMapLayoutCache) mainFrame
					.getActiveMapPanel().mapView.graph.getGraphLayoutCache())
					.updateRootAttributes(nested);
			((MindMapGraph) mainFrame
					.getActiveMapPanel().mapView.graph)
					.repaintHighlights();
			edgeModel.setToolTipText("");
		}
	}


	public void updateSelectionButtons() {
		final int b = buildCount;
		if (branchStyle != null) {
			final boolean enabledBoolBS = branchStyle.isEnabled();
			branchStyle.setEnabled(!enabledBoolBS);
			branchStyle.setEnabled(enabledBoolBS);
			branchStyle.setSelected(false);
		}
		final boolean enabledBoolAS = actualSizeButton.isEnabled();
		actualSizeButton.setEnabled(!enabledBoolAS);
		actualSizeButton.setEnabled(enabledBoolAS);
		actualSizeButton.setSelected(false);
		final boolean enabledBoolFP = fitPageButton.isEnabled();
		fitPageButton.setEnabled(!enabledBoolFP);
		fitPageButton.setEnabled(enabledBoolFP);
		fitPageButton.setSelected(false);
		final boolean selectionEnabledBool = selectionToggle.isEnabled();
		selectionToggle.setEnabled(!selectionEnabledBool);
		selectionToggle.setEnabled(selectionEnabledBool);
		selectionToggle.setSelected(false);
		if (mainFrame.getActiveMapPanel().getMindMap().isBranchMode()) {
			modeButton.setIcon(branchStyle.getIcon());
			modeButton.setToolTipText(branchStyle
					.getToolTipText());
			branchStyle.setSelected(true);
			helpLabel.setEnabled(true);
			clearFormatItem.setEnabled(true);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(true);
			if (b == 0)
				return;
		}
		if (mainFrame.getActiveMapPanel().viewMode.getMode() == 99) {
			modeButton.setIcon(actualSizeButton.getIcon());
			modeButton.setToolTipText(actualSizeButton
					.getToolTipText());
			actualSizeButton.setSelected(true);
			mainFrame.hideSidePane();
			helpLabel.setEnabled(false);
			clearFormatItem.setEnabled(false);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(false);
			if (b == 0)
				return;
		}
		if (mainFrame.getActiveMapPanel().getMindMap().getLayoutMode() == 1) {
			modeButton.setIcon(selectionToggle.getIcon());
			modeButton.setToolTipText(selectionToggle
					.getToolTipText());
			selectionToggle.setSelected(true);
			mainFrame.hideSidePane();
			helpLabel.setEnabled(false);
			clearFormatItem.setEnabled(false);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(false);
			if (b == 0)
				return;
		}
		modeButton.setIcon(fitPageButton.getIcon());
		modeButton.setToolTipText(fitPageButton.getToolTipText());
		fitPageButton.setSelected(true);
		mainFrame.hideSidePane();
		helpLabel.setEnabled(false);
		clearFormatItem.setEnabled(false);
		if (!SystemInfo.isWindows())
			return;
		accessibilityMenu.setEnabled(false);
	}

	public CommandBar createDesignerBar() {
		final int b = buildCount;
		commandBar = new CommandBar(labels[0] + 0,
				labels[0],
				0);
		commandBar.setStretch(true);
		commandBar.setHidable(false);
		commandBar.setVisible(false);
		commandBar.setAllowedDockSides(3);
		commandBar.getContext().setInitMode(2);
		commandBar.getContext().setInitSide(SwingConstants.NORTH);
		commandBar.getContext().setInitIndex(2);
		commandBar.getContext().setInitSubindex(1);

		final JPanel fontPanel = new JPanel();
		fontPanel.setOpaque(false);
		fontPanel.add(this.fontCombo);

		final JPanel sizePanel = new JPanel();
		sizePanel.setOpaque(false);
		sizePanel.add(this.sizeCombo);

		final JPanel colorPanel = new JPanel();
		colorPanel.setOpaque(false);
		final JLabel jmLabel = new JLabel(linkIcon);
		colorPanel.add(jmLabel);
		colorPanel.add(docHandler);

		docHandler.addPropertyChangeListener(new ColorLabelListener(this,
				jmLabel));

		final JPanel bottomPanel = new JPanel();
		colorPanel.setOpaque(false);
		final JLabel kmLabel = new JLabel(noteIcon);
		colorPanel.add(kmLabel);
		colorPanel.add(backgroundColorChooser);

		backgroundColorChooser
				.addPropertyChangeListener(new EnabledLabelListener(this,
								kmLabel));
		boldToggle = new JideToggleButton(iconAction3);
		boldToggle.setMargin(new Insets(0, 0, 0, 0));
		boldToggle.setText("");
		boldToggle.setToolTipText(Messages
				.getString(labels[1]));
		boldToggle.setIcon(leftAlignIcon);
		italicToggle = new JideToggleButton(iconAction3);
		italicToggle.setMargin(new Insets(0, 0, 0, 0));
		italicToggle.setText("");
		italicToggle.setToolTipText(Messages
				.getString(labels[9]));
		italicToggle.setIcon(resourceIcon43);
		
		alignRightToggle = alignLeftButton = new JideToggleButton(boldToggleAction);

		alignLeftButton.setMargin(new Insets(0, 0, 0, 0));
		alignLeftButton.setToolTipText(Messages.getString(labels[3]));
		alignLeftButton.setText("");
		alignLeftButton.setIcon(mapViewIcon);
		

		
		if (alignLeftEnabledFlag) {
			alignLeftButton.setEnabled(true);
			if (b != 0)
				alignLeftButton.setEnabled(false);
		} else
			alignLeftButton.setEnabled(false);
		alignLeftToggle = alignRightButton = new JideToggleButton(rightAlignAction);

		alignRightButton.setMargin(new Insets(0, 0, 0, 0));
		alignRightButton.setToolTipText(Messages
				.getString(labels[5]));
		alignRightButton.setText("");
		alignRightButton.setIcon(gridIcon);
		if (alignRightEnabledFlag) {
			alignRightButton.setEnabled(true);
			if (b != 0)
				alignRightButton.setEnabled(false);
		} else
			alignRightButton.setEnabled(false);
		alignCenterToggle = alignCenterButton = new JideToggleButton(freezeAction);
		alignCenterButton.setMargin(new Insets(0, 0, 0, 0));
		alignCenterButton.setToolTipText(Messages
				.getString(labels[4]));
		alignCenterButton.setText("");
		alignCenterButton.setIcon(outlineIcon);
		if (alignCenterEnabledFlag) {
			alignCenterButton.setEnabled(true);
			if (b != 0)
				alignCenterButton.setEnabled(false);
		} else
			alignCenterButton.setEnabled(false);
		strikeToggle = fourthToggle = new JideToggleButton(fontToggleAction);
		fourthToggle.setMargin(new Insets(0, 0, 0, 0));
		fourthToggle.setToolTipText(Messages
				.getString(labels[8]));
		fourthToggle.setText("");
		fourthToggle.setIcon(fullIcon);
		if (allowStyleStrike) {
			fourthToggle.setEnabled(true);
			if (b != 0)
				fourthToggle.setEnabled(false);
		} else
			fourthToggle.setEnabled(false);
		underlineToggle = bulletToggle = new JideToggleButton(bulletAction);
		bulletToggle.setMargin(new Insets(0, 0, 0, 0));
		bulletToggle.setToolTipText(Messages
				.getString(labels[7]));
		bulletToggle.setText("");
		bulletToggle.setIcon(mapIcon);
		if (allowStyleUnderline){
			bulletToggle.setEnabled(true);
		if (b != 0)
			bulletToggle.setEnabled(false);}
		else
			bulletToggle.setEnabled(false);

		if (alignCenterEnabledFlag)
			alignCenterButton.setSelected(true);
		hiddenToggle = new JideToggleButton();

		hiddenToggle.setVisible(false);

		button2 = new JideButton(moveUpAction);
		button2.setIcon(newIcon);
		button2.setText(null);
		button2.setToolTipText(Messages
				.getString(labels[2]));
		button1 = new JideButton(moveDownAction);
		button1.setIcon(openIcon);
		button1.setText(null);
		button1.setToolTipText(Messages
				.getString(labels[6]));

		addTopicButton = new JideButton(addChildAction2);
		addTopicButton.setIcon(addIcon);
		addTopicButton.setText(null);
		addTopicButton.setToolTipText(addTopicTooltip);

		final ButtonGroup bg = new ButtonGroup();
		bg.add(alignLeftButton);
		bg.add(alignRightButton);
		bg.add(alignCenterButton);

		bg.add(bulletToggle);
		bg.add(fourthToggle);

		bg.add(hiddenToggle);

		commandBar.add(fontPanel);
		commandBar.add(sizePanel);
		commandBar.add(boldToggle);
		commandBar.add(italicToggle);

		commandBar.addSeparator();

		commandBar.add(colorPanel);
		commandBar.add(bottomPanel);
		commandBar.addSeparator();
		commandBar.add(alignLeftButton);
		commandBar.add(alignRightButton);
		commandBar.add(alignCenterButton);
		commandBar.add(fourthToggle);
		commandBar.add(bulletToggle);

		commandBar.addSeparator();

		commandBar.add(button2);
		commandBar.add(button1);

		commandBar.addSeparator();
		commandBar.add(addTopicButton);

		selectionState: {
			if (mainFrame.hasOpenDocuments()) {
				final Object[] selectedItems = mainFrame
						.getActiveMapPanel().mapView.graph
						.getSelectionCells();
				if (selectedItems == null || selectedItems.length == 0) {
					updateStateForEdit();
					if (b == 0)
						break selectionState;
				}
				valueChanged(null);
				if (b == 0)
					break selectionState;
			}
			sizeCombo.setEnabled(false);
			fontCombo.setEnabled(false);
			docHandler.setEnabled(false);
			backgroundColorChooser.setEnabled(false);
			boldToggle.setEnabled(false);
			italicToggle.setEnabled(false);
			alignLeftButton.setEnabled(false);
			alignRightButton.setEnabled(false);
			alignCenterButton.setEnabled(false);
			fourthToggle.setEnabled(false);
			bulletToggle.setEnabled(false);
			jmLabel.setEnabled(false);
			kmLabel.setEnabled(false);
			button2.setEnabled(false);
			button1.setEnabled(false);
			addTopicButton.setEnabled(false);
		}

		if (mainFrame.getActiveMapPanel() != null) {
			if (mainFrame.getActiveMapPanel().getMindMap().isBranchMode()) {
				this.textEditing = true;
				branchStyle.doClick();
				this.textEditing = false;
				if (b == 0)
					return commandBar;

			}
			if (mainFrame.getActiveMapPanel().viewMode.getMode() == 99) {
				actualSizeButton.doClick();
				if (b == 0)
					return commandBar;

			}
			if (mainFrame.getActiveMapPanel().getMindMap().getLayoutMode() == 1) {
				selectionToggle.doClick();
				if (b != 0)
					fitPageButton.doClick();
			} else
				fitPageButton.doClick();
		}
		return commandBar;
	}

	
	public final void populateRecentFiles() {
		final int b = buildCount;
		final File[] recent = mainFrame
				.getLicenseInfo().getRecentFiles(4);
		// the labels are hidden, so the recent files menu is found as itself rather than by its label
		int menuIndex = fileMenu.getPopupMenu().getComponentIndex(jideMenu34);
		if (menuIndex == -1)
			return;

		fileMenu.getItem(menuIndex).removeAll();

		// when buildCount is set, the first entry is read before the length is checked
		int j = 0;
		boolean checkBounds = b == 0;
		while (!checkBounds || j < recent.length) {
			checkBounds = true;
			if (recent[j].exists()) {
				final RecentFileItem recentmi = new RecentFileItem(
						this, recent[j]);
				recentmi.setToolTipText(recent[j].getAbsolutePath());
				fileMenu.getItem(menuIndex).add(recentmi);
			}
			j++;
		}

		fileMenu.getItem(menuIndex).setEnabled(true);

		italicBox.getPopupMenu().removeAll();
		int i = 0;
		checkBounds = b == 0;
		while (!checkBounds || i < recent.length) {
			checkBounds = true;
			if (recent[i].exists()) {
				final RecentFileItem recentmi = new RecentFileItem(
						this, recent[i]);
				recentmi.setToolTipText(recent[i].getAbsolutePath());
				italicBox.add(recentmi);
			}
			i++;
		}
		italicBox.setEnabled(true);
	}

	private int findMenuItemIndex(final JideMenu menu,
			final String name) {
		final int b = buildCount;
		int found = -1;
		int i = 0;
		// when buildCount is set, the first item is read before the count is checked
		// and the last matching index is returned
		boolean checkBounds = b == 0;
		while (!checkBounds || i < menu.getItemCount()) {
			checkBounds = true;
			final JMenuItem item = menu.getItem(i);
			if (item != null && item.getText() != null
					&& name.equals(item.getText())) {
				found = i;
				if (b == 0)
					return found;
			}
			i++;
		}
		return found;
	}


    public CommandMenuBar createMenuBar() {

        if (menuBar != null) {
            menuBar.removeAll();
            fileMenu.removeAll();
            editMenu3.removeAll();
            insertMenu2.removeAll();
            formatMenu.removeAll();
            toolsMenu.removeAll();
            helpMenu2.removeAll();
            alignMenu4.removeAll();
            jideMenu30.removeAll();
            layoutMenu.removeAll();
            editMenu.removeAll();
            jideMenu3.removeAll();
            alignMenu2.removeAll();
            colorMenu.removeAll();
        }
        // the bar keys are hidden (empty here): the menu bar is told apart from the font bar by its index
        this.menuBar = new CommandMenuBar(labels[469] + 469);
        menuBar.setStretch(true);
        menuBar.setHidable(false);
        menuBar.getContext().setInitMode(2);
        menuBar.getContext().setInitSide(1);
        menuBar.getContext().setInitIndex(0);

        boolean mac = SystemInfo.isAnyMac();
        if (mac) {
            MacSupport.install(this);
        }

        if (FeatureFlags.isEnabled(47)) {
            insertMenu.add(copyItem3);
        }
        if (FeatureFlags.isEnabled(48)) {
            insertMenu.add(insertSiblingItem);
        }
        if (FeatureFlags.isEnabled(41)) {
            insertMenu.add(deleteItem4);
        }
        if (FeatureFlags.isEnabled(45) || FeatureFlags.isEnabled(44)) {
            jideMenu3.add(boldItem2);
        }
        if (FeatureFlags.isEnabled(46)) {
            jideMenu3.add(italicItem2);
        }
        if (	(FeatureFlags.isEnabled(44) || FeatureFlags.isEnabled(46))
                && (FeatureFlags.isEnabled(43) || FeatureFlags.isEnabled(42))) {
            jideMenu3.addSeparator();
        }
        if (FeatureFlags.isEnabled(43)) {
            jideMenu3.add(menuItem14);
        }
        if (FeatureFlags.isEnabled(42)) {
            jideMenu3.add(menuItem17);
        }
        if (	(FeatureFlags.isEnabled(43) || FeatureFlags.isEnabled(42))
                && (FeatureFlags.isEnabled(41) || FeatureFlags.isEnabled(42)  || FeatureFlags.isEnabled(40) || FeatureFlags.isEnabled(60))) {
            jideMenu3.addSeparator();
        }
        if (FeatureFlags.isEnabled(41)) {
            jideMenu3.add(alignLeftItem2);
        }
        if (FeatureFlags.isEnabled(40)) {
            jideMenu3.add(alignCentreItem);
        }
        if (!mac && FeatureFlags.isEnabled(60)) {
            jideMenu3.add(exportItem2);
        }
        if (FeatureFlags.isEnabled(60)) {
            jideMenu3.add(fontColourItem);
        }
        if (FeatureFlags.isEnabled(39)) {
            jideMenu3.addSeparator();
            jideMenu3.add(clearFormatItem);
        }


        fileMenu.add(newItem);
        fileMenu.add(openItem);
        if (jideMenu34.getItemCount() < 1) {
            jideMenu34.setEnabled(false);
        }
        fileMenu.add(jideMenu34);
        if (FeatureFlags.isEnabled(76)) {
            fileMenu.add(cutItem2);
            fileMenu.add(copyItem4);
        }
        fileMenu.addSeparator();
        if (insertMenu.getItemCount() > 0) {
            fileMenu.add(insertMenu);
        }
        if (jideMenu3.getItemCount() > 0) {
            fileMenu.add(jideMenu3);
        }

        boolean separatorAdded = false;
        if (FeatureFlags.isEnabled(47) || FeatureFlags.isEnabled(48) || FeatureFlags.isEnabled(50)) {
            fileMenu.add(insertMenu);
            separatorAdded = true;
        }
        if (FeatureFlags.isEnabled(42) || FeatureFlags.isEnabled(45) || FeatureFlags.isEnabled(44)
                || FeatureFlags.isEnabled(46) || FeatureFlags.isEnabled(43)
                || FeatureFlags.isEnabled(40) || FeatureFlags.isEnabled(60) || FeatureFlags.isEnabled(41)) {
            fileMenu.add(jideMenu3);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            fileMenu.addSeparator();
        }
        fileMenu.add(boldItem3);
        fileMenu.addSeparator();
        fileMenu.add(italicItem3);

        if (!mac) {
            fileMenu.add(exitItem3);
        }
        selectionCount = fileMenu.getItemCount() - 1;

        alignMenu2.add(alignRightItem2);
        alignMenu2.add(menuItem30);
        alignMenu2.addSeparator();
        alignMenu2.add(fitToWindowItem);
        alignMenu2.addSeparator();
        alignMenu2.add(menuItem32);
        alignMenu2.add(bulletItem);
        alignMenu2.add(menuItem34);
        colorMenu.add(boldFontItem);
        colorMenu.add(italicFontItem);
        colorMenu.add(groupItem2);
        colorMenu.addSeparator();
        colorMenu.add(fontFamilyItem);
        arrangeMenu.add(addBranchItem);
        arrangeMenu.add(frontItem);

        editMenu3.add(fontItem2);
        editMenu3.add(colorItem2);
        editMenu3.addSeparator();
        editMenu3.add(findItem);
        editMenu3.add(alignLeftItem3);
        editMenu3.add(menuItem74);
        editMenu3.addSeparator();
        editMenu3.add(alignMenu2);
        editMenu3.add(colorMenu);
        editMenu3.add(arrangeMenu);
        editMenu3.addSeparator();
        editMenu3.add(backItem);
        editMenu3.add(menuItem42);
        editMenu3.add(deleteItem);
        editMenu3.add(duplicateItem2);
        editMenu3.addSeparator();
        editMenu3.add(expandItem2);
        editMenu3.add(collapseItem2);
        editMenu3.addSeparator();
        editMenu3.add(menuItem47);
        if (FeatureFlags.isEnabled(93)) {
            editMenu3.add(exportMenuItem);
        }
        if (FeatureFlags.isEnabled(34)) {
            editMenu3.addSeparator();
            editMenu3.add(alignCenterItem2);
        }

        checkMenuItem1 = new JCheckBoxMenuItem(Messages.getString(labels[470]));
        checkMenuItem1.addItemListener(new SettingToggleListener(this, labels[308]));
        checkMenuItem2 = new JCheckBoxMenuItem(Messages.getString(labels[475]));
        checkMenuItem2.addItemListener(new SettingToggleListener(this, labels[309]));
        checkMenuItem3 = new JCheckBoxMenuItem(Messages.getString(labels[471]));
        checkMenuItem3.addItemListener(new SettingToggleListener(this, labels[107]));
        checkMenuItem4 = new JCheckBoxMenuItem(Messages.getString(labels[473]));
        checkMenuItem4.addItemListener(new SettingToggleListener(this, labels[0] + 0));
        checkMenuItem5 = new JCheckBoxMenuItem(Messages.getString(labels[477]));
        checkMenuItem5.addActionListener(nodeShapeAction);
        checkMenuItem6 = new JCheckBoxMenuItem(Messages.getString(labels[478]));
        if (FeatureFlags.isEnabled(75)) {
            checkMenuItem6.addActionListener(nodeColorAction);
            checkMenuItem6.setEnabled(false);
        }
        if (FeatureFlags.isEnabled(23)) {
            checkMenuItem7 = new JCheckBoxMenuItem(Messages.getString(labels[472]));
            checkMenuItem7.addActionListener(nodeFontAction);
        }
        checkMenuItem8 = new JCheckBoxMenuItem("");
        checkMenuItem8.addActionListener(action148);

        fileMenu2 = new JideMenu(Messages.getString(labels[474]));

        fileMenu2.addMenuListener(new MenuSelectListener(this));

        fileMenu2.add(checkMenuItem1);
        fileMenu2.add(checkMenuItem2);
        fileMenu2.add(checkMenuItem3);
        fileMenu2.add(checkMenuItem4);
        fileMenu2.add(checkMenuItem5);
        fileMenu2.add(checkMenuItem6);
        fileMenu2.add(checkMenuItem7);
        fileMenu2.add(checkMenuItem8);
        fileMenu2.addSeparator();
        fileMenu2.add(importMenuItem);

        fullScreenItem = new JRadioButtonMenuItem(Messages.getString(labels[476]));
        fullScreenItem.addItemListener(new RadioItemListener(this));
        menuItem51 = new JRadioButtonMenuItem(Messages.getString(labels[480]));
        menuItem51.addItemListener(new SecondRadioItemListener(this));

        copyItem = new JCheckBoxMenuItem(Messages.getString(labels[479]));

        if (FeatureFlags.isEnabled(37)) {
            copyItem.addItemListener(new ToggleItemListener(this));
        }

        insertMenu2.addItemListener(new GridItemListener(this));

        exitMenuItem = new JCheckBoxMenuItem(Messages.getString(labels[468]));
        exitMenuItem.addItemListener(new ModeItemListener(this));

        radioMenuItem19 = new JRadioButtonMenuItem(Messages.getString(labels[26]));
        radioMenuItem19.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_MASK, false));
        radioMenuItem19.addItemListener(new AutoItemListener(this));
        radioMenuItem19.setSelected(GeneralSettings.isShowAccelerators());

        final JMenuItem styleItem = new JMenuItem(styleMenuAction);
        if (FeatureFlags.isAltShortcut()) {
            styleItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SEMICOLON, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        } else {
            styleItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        }
        styleItem.setIcon(resourceIcon57);

        final JMenuItem layoutItem = new JMenuItem(layoutMenuAction);
        layoutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        layoutItem.setIcon(resourceIcon59);

        final JMenuItem reportItem = new JMenuItem(ReportDialog);
        reportItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_9, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        reportItem.setIcon(resourceIcon63);

        final JMenuItem colorItem = new JMenuItem(colorChangeListener);
        colorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        colorItem.setIcon(resourceIcon61);

        final JMenuItem windowItem = new JMenuItem(windowMenuAction);
        colorItem.setIcon(resourceIcon61);

        insertMenu2.add(exitMenuItem);
        if (FeatureFlags.isEnabled(37)) {
            insertMenu2.add(copyItem);
        }
        insertMenu2.addSeparator();
        insertMenu2.add(radioMenuItem20);
        if (FeatureFlags.isEnabled(38)) {
            insertMenu2.add(radioMenuItem21);
        }
        if (FeatureFlags.isEnabled(75)) {
            insertMenu2.add(radioMenuItem22);
        }
        if (FeatureFlags.isEnabled(23)) {
            insertMenu2.add(radioMenuItem23);
        }
        insertMenu2.addSeparator();
        insertMenu2.add(radioMenuItem19);
        insertMenu2.addSeparator();
        insertMenu2.add(colorItem);
        insertMenu2.add(reportItem);
        insertMenu2.add(styleItem);
        insertMenu2.add(layoutItem);
        insertMenu2.add(windowItem);
        insertMenu2.addSeparator();
        insertMenu2.add(deleteItem2);
        formatMenu.add(cutItem);
        formatMenu.add(closeWindowItem);
        formatMenu.addSeparator();
        formatMenu.add(copyItem2);
        formatMenu.add(cutItem3);
        branchMenu.add(menuItem60);
        branchMenu.add(deleteItem3);
        branchMenu.add(menuItem62);
        alignItem.setVisible(false);
        branchMenu.add(alignItem);

        toolsMenu.add(branchMenu);
        toolsMenu.addSeparator();
        toolsMenu.add(cloneItem);
        toolsMenu.add(arrangeItem);
        toolsMenu.addSeparator();
        toolsMenu.add(deleteItem);
        toolsMenu.add(hideItem2);
        toolsMenu.add(lockItem);
        if (FeatureFlags.isEnabled(29)) {
            toolsMenu.add(groupItem);
        }
        toolsMenu.add(bookmarkItem);
        if (FeatureFlags.isEnabled(101)) {
            toolsMenu.add(hyperlinkItem);
        }
        if (FeatureFlags.isEnabled(26)) {
            toolsMenu.addSeparator();
            toolsMenu.add(copyItem5);
        }
        alignMenu3.add(fontRadio1);
        alignMenu3.add(fontRadio2);
        alignMenu3.add(fontRadio3);
        alignMenu3.addSeparator();
        alignMenu3.add(alignRadio1);
        alignMenu3.add(alignRadio2);
        helpMenu2.add(normalRadio);
        helpMenu2.add(compactRadio);
        helpMenu2.add(radioMenuItem3);
        helpMenu2.add(fullRadio);
        helpMenu2.add(radioMenuItem4);
        helpMenu2.addSeparator();
        helpMenu2.add(alignMenu3);

        if (FeatureFlags.isEnabled(30)) {
            alignMenu4.add(boldStyleItem);
        }
        if (FeatureFlags.isEnabled(31)) {
            alignMenu4.add(italicStyleItem);
        }
        alignMenu4.add(checkMenuItem9);
        if (FeatureFlags.isEnabled(35) && SystemInfo.isWindows()) {
            alignMenu4.add(checkMenuItem10);
        }
        if (FeatureFlags.isEnabled(3)) {
            alignMenu4.add(radioMenuItem17);
        }
        if (FeatureFlags.isEnabled(1)) {
            alignMenu4.add(radioMenuItem18);
        }
        if (FeatureFlags.isEnabled(50)) {
            alignMenu4.add(duplicateItem3);
        }
        if (FeatureFlags.isEnabled(94)) {
            alignMenu4.add(boldStyleSetItem);
            alignMenu4.addSeparator();
        }
        if (SystemInfo.isWindows() && FeatureFlags.isEnabled(39)) {
            alignMenu4.add(accessibilityMenu);
            accessibilityMenu.removeAll();
            accessibilityMenu.add(menuItem78);
            accessibilityMenu.add(menuItem79);
            accessibilityMenu.addSeparator();
            accessibilityMenu.add(menuItem80);
            alignMenu4.addSeparator();
        }
        alignMenu4.add(menuItem75);
        if (FeatureFlags.isFullMode()) {
            if (SystemInfo.isWindows()) {
                alignMenu4.addSeparator();
                alignMenu4.add(aboutItem2);
            }
        }

        boolean debug = FeatureFlags.isEnabled(56);
        if (debug) {
            alignMenu.add(menuItem89);
            importMenu.add(filterItem);
            imageMenu2.add(menuItem91);
            jideMenu19.add(hideItem);
            jideMenu19.add(expandItem);
            imageMenu.add(collapseItem);
            noteMenu.add(levelItem);
            noteMenu.add(branchItem);
            jideMenu24.add(leafItem);
            jideMenu20.add(iconAddItem);
            jideMenu20.add(iconRemoveItem);
            iconMenu.add(exportPdfItem);
            styleMenu.add(boundaryItem);
            jideMenu17.add(alignMenu);
            jideMenu17.add(importMenu);
            jideMenu17.add(imageMenu2);
            jideMenu17.add(jideMenu19);
            jideMenu17.add(imageMenu);
            jideMenu17.add(noteMenu);
            jideMenu17.add(jideMenu24);
            jideMenu17.add(jideMenu20);
            jideMenu17.add(iconMenu);
            jideMenu17.add(styleMenu);
            jideMenu28.add(importTextItem);
            jideMenu28.add(calloutItem);
            jideMenu28.add(aboutItem);
            jideMenu28.add(menuItem105);
            jideMenu28.add(menuItem106);
            jideMenu28.add(exitItem);
            jideMenu28.add(helpContentsItem);
            jideMenu28.add(helpIndexItem);
            helpMenu.add(debugDumpItem);
            helpMenu.add(arrowItem);
            helpMenu.add(dashItem);
            helpMenu.add(debugLogItem);
            helpMenu.add(debugResetItem);
            helpMenu.add(colorPickItem);
            layoutMenu.add(menuItem81);
            layoutMenu.add(menuItem82);
            layoutMenu.add(colorMenuItem);
            layoutMenu.add(fontMenuItem);
            layoutMenu.addSeparator();
            layoutMenu.add(menuItem85);
            layoutMenu.add(menuItem86);
            layoutMenu.addSeparator();
            layoutMenu.add(flipHorizontalItem);
            layoutMenu.add(flipVerticalItem);
            layoutMenu.addSeparator();
            layoutMenu.add(jideMenu17);
            layoutMenu.add(jideMenu28);
            layoutMenu.add(helpMenu);
        }
        jideMenu30.add(cutItem4);
        jideMenu30.addSeparator();
        if (interactionHandler.hasEntries()) {
            menuItems = new ArrayList<>();

            // If the number of templates exceeds a certain threshold,
            // split into categories, and then use submenus.
            pendingNames = interactionHandler.getTitles();
            if (pendingNames.size() > 8) {
                Collection<String> strings = interactionHandler.getCategories();
                for (String s: strings) {
                    JideMenu categoryMenu = new JideMenu(s);
                    for (String t: interactionHandler.getTitlesInCategory(s)) {
                        JMenuItem menuItem = new JMenuItem(templateAction);
                        menuItem.setText(t);
                        menuItems.add(menuItem);
                        categoryMenu.add(menuItem);
                    }
                    jideMenu30.add(categoryMenu);
                }
            } else {
                for (String s: pendingNames) {
                    JMenuItem menuItem = new JMenuItem(templateAction);
                    menuItem.setText(s);
                    menuItems.add(menuItem);
                    jideMenu30.add(menuItem);
                }
            }
        }

        separatorAdded = false;
        if (FeatureFlags.isEnabled(65)) {
            editMenu.add(menuItem118);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            editMenu.addSeparator();
        }
        if (FeatureFlags.isEnabled(68)) {
            editMenu.add(exportItem);
            separatorAdded = true;
        }
        if (FeatureFlags.isEnabled(55)) {
            editMenu.add(autoSaveItem);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            editMenu.addSeparator();
        }
        if (!FeatureFlags.isLimited()) {
            editMenu.add(compareItem);
        }
        if (FeatureFlags.isEnabled(69)) {
            editMenu.add(backupItem);
        }
        editMenu.addSeparator();
        editMenu.add(menuItem123);
        editMenu.add(menuItem124);
        editMenu.add(boldItem4);
        extrasMenu.add(accessibilityItem);
        if (mainFrame.isPresentMode()) {
            debugMenu.add(diagnosticsItem);
        }

        menuBar.add(fileMenu);
        menuBar.add(editMenu3);
        menuBar.add(insertMenu2);
        if (FeatureFlags.isEnabled(37)) {
            menuBar.add(formatMenu);
        }
        menuBar.add(toolsMenu);
        menuBar.add(helpMenu2);
        menuBar.add(alignMenu4);
        if (SystemInfo.isWindows()) {
            menuBar.add(jideMenu30);
        }
        if (debug) {
            menuBar.add(layoutMenu);
        }
        menuBar.add(editMenu);

        if (FeatureFlags.isEnabled(58)) {
            menuBar.add(extrasMenu);
        }
        if (mainFrame.isPresentMode()) {
            menuBar.add(debugMenu);
        }

        // Collect the accelerators of all menus; this must run after the menus are assembled.
        keyBindings = new HashMap<>();
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            addAccelerators(menuBar.getMenu(i), keyBindings);
        }

        return menuBar;
    }



    public void applyIconSize(int paramInt)
    {
    	int i = DesignerMenus.buildCount;
        if (buttons.isEmpty())
        {

            buttons.add(boldLabel);
            buttons.add(boldBox);
            buttons.add(italicBox);
            buttons.add(openButton);

            buttons.add(leftLabel);

            buttons.add(italicLabel);

            buttons.add(openCommandButton);

            buttons.add(saveAsButton);

            buttons.add(formatButton);
            buttons.add(boldAction);
            buttons.add(italicAction);
            buttons.add(topLabel);
            buttons.add(fourthIconButton);
            buttons.add(bottomLabel);
            buttons.add(colorAction2);
            buttons.add(indentLabel);
            buttons.add(bulletLabel);
            buttons.add(imageAction2);
            buttons.add(headingLabel);

            if (SystemInfo.isWindows())
            {
                buttons.add(exportAction);
            }

            buttons.add(printSetupAction);
            buttons.add(helpLabel);
            buttons.add(alignBox);
            buttons.add(connectorStyle);
            buttons.add(fontStyle);
            buttons.add(notesToggleButton);
            buttons.add(fillStyle);

            buttons.add(documentModel);
            buttons.add(edgeModel);
            buttons.add(gridAction);
            buttons.add(snapToggle);
            buttons.add(alignLeftAction3);

            buttons.add(colorLabel);
            buttons.add(fillLabel);
            buttons.add(borderLabel);
            buttons.add(redoButton);
            buttons.add(zoomLabel);
            buttons.add(deleteButton);
            buttons.add(panLabel);
            buttons.add(colorBox);
            buttons.add(alignButton);
            buttons.add(firstIconChoice);
            buttons.add(edgeModeItem);
            buttons.add(centerAlignButton);

            buttons.add(altModeItem);

            buttons.add(arrangeButton);
            buttons.add(gridLabel);
            buttons.add(snapLabel);
            buttons.add(exportLabel);
            buttons.add(printLabel);
            buttons.add(searchLabel);
            buttons.add(themeLabel);
            buttons.add(noteLabel);
            buttons.add(imageLabel);
            buttons.add(taskLabel);
            buttons.add(modeButton);
            buttons.add(fitPageButton);
            buttons.add(selectionToggle);
            buttons.add(branchStyle);
            buttons.add(actualSizeButton);
            buttons.add(aboutButton);
            buttons.add(alignCenterAction2);
            buttons.add(alignRightAction3);
            buttons.add(fullScreenButton);


        }
        if (selectedEdges.isEmpty())
        {
            Iterator iterator = buttons.iterator();
            ImageIcon imageicon;
            // a non-zero buildCount runs the first pass before the hasNext() check
            boolean skipCheck = i != 0;
            while (skipCheck || iterator.hasNext())
            {
                skipCheck = false;
                javax.swing.AbstractButton toolbarButton = (javax.swing.AbstractButton) iterator.next();
                imageicon = (ImageIcon) toolbarButton.getIcon();
                Image image = imageicon.getImage();
                Image scaleInstance = image.getScaledInstance(24, 24, Image.SCALE_SMOOTH);
                imageicon = new ImageIcon(scaleInstance);
                selectedEdges.add(imageicon);
            }
        }
        if (clipboardItems.isEmpty())
        {
            Iterator iterator = buttons.iterator();
            ImageIcon imageicon1;
            boolean skipCheck = i != 0;
            while (skipCheck || iterator.hasNext())
            {
                skipCheck = false;
                javax.swing.AbstractButton toolbarButton2 = (javax.swing.AbstractButton) iterator.next();
                imageicon1 = (ImageIcon) toolbarButton2.getIcon();
                Image image1 = imageicon1.getImage();
                Image image3 = image1.getScaledInstance(48, 48, Image.SCALE_SMOOTH);
                imageicon1 = new ImageIcon(image3);
                clipboardItems.add(imageicon1);
            }
        }
        if (paramInt == 24)
        {
            int i2 = 0;
            boolean skipCheck = i != 0;
            for (Iterator iterator2 = buttons.iterator(); skipCheck || iterator2.hasNext(); i2++) {
                skipCheck = false;
                AbstractButton b = (AbstractButton) iterator2.next();
                ImageIcon imageicon3 = (ImageIcon) selectedEdges.get(i2);
                b.setIcon(imageicon3);
            }
        }
        else if (paramInt == 48) {
            int i2 = 0;
            boolean skipCheck = i != 0;
            for (Iterator iterator1 = buttons.iterator(); skipCheck || iterator1.hasNext(); i2++) {
                skipCheck = false;
                AbstractButton b = (AbstractButton) iterator1
                        .next();
                ImageIcon imageicon2 = (ImageIcon) clipboardItems.get(i2);
                b.setIcon(imageicon2);
            }

        }
        if (mainFrame != null && mainFrame.getActiveMapPanel() != null)
        {
            MindMapDesignerPanel MapPanel = mainFrame.getActiveMapPanel();
            // a matched branch ends its group only while buildCount is zero
            boolean done = false;
            if (MapPanel.viewMode.getMode() == 99)
            {
                modeButton.setIcon(actualSizeButton.getIcon());
                done = i == 0;
            }
            if (!done && MapPanel.getMindMap().isBranchMode())
            {
                modeButton.setIcon(branchStyle.getIcon());
                done = i == 0;
            }
            if (!done && MapPanel.getMindMap().getLayoutMode() == 1)
            {
                modeButton.setIcon(selectionToggle.getIcon());
            }
            done = false;
            if (isBusy())
            {
                alignButton.setIcon(altModeItem.getIcon());
                done = i == 0;
            }
            if (!done) {
                JGraph jgraph = MapPanel.mapView.getGraph();
                if (jgraph.getClientProperty(labels[310]) != null
                        && jgraph.getClientProperty(labels[310]).equals(Boolean.TRUE))
                {
                    alignButton.setIcon(centerAlignButton.getIcon());
                    done = i == 0;
                }
                if (!done) {
                    Integer integer = (Integer) jgraph.getClientProperty(labels[311] + 45);
                    if (integer.intValue() == 2)
                    {
                        alignButton.setIcon(firstIconChoice.getIcon());
                        done = i == 0;
                    }
                    if (!done && integer.intValue() == 1)
                        alignButton.setIcon(edgeModeItem.getIcon());
                }
            }
            done = false;
            if (connectorStyle.isSelected())
            {
                alignBox.setIcon(connectorStyle.getIcon());
                done = i == 0;
            }
            if (!done && fontStyle.isSelected())
            {
                alignBox.setIcon(fontStyle.getIcon());
                done = i == 0;
            }
            if (!done && notesToggleButton.isSelected())
            {
                alignBox.setIcon(notesToggleButton.getIcon());
                done = i == 0;
            }
            if (!done && fillStyle.isSelected())
            {
                alignBox.setIcon(fillStyle.getIcon());
                done = i == 0;
            }
            if (!done && documentModel.isSelected())
                alignBox.setIcon(documentModel.getIcon());
            if (MapPanel.getMindMap().getLayoutMode() == 1)
            {
                edgeModel.setIcon(snapToggle.getIcon());
                if (i == 0)
                    return;
            }
            edgeModel.setIcon(edgeModel.getIcon());
        }
    }

    public void setDefaultIcon(int paramInt) {
        if (paramInt == 24) {
            final Image image = blankIcon.getImage();
            final Image image2 = image.getScaledInstance(24, 24, Image.SCALE_SMOOTH);
            final ImageIcon iconFive = new ImageIcon(image2);
            edgeModel.setIcon(iconFive);
            if (DesignerMenus.buildCount == 0)
                return;
        }
        if (paramInt == 48) {
            edgeModel.setIcon(blankIcon);
        }
    }

    public void resetLabels(boolean flag)
    {
    	int j = DesignerMenus.buildCount;
        if (flag) {
            if (!isLocked())
            {
                if (GeneralSettings.isCompactToolbar()) {
                    GeneralSettings.setToolbarLabels(true);
                    mainFrame.showThesaurus();
                    mainFrame.measureToolbarWidth();
                    mainFrame.updateToolbarLayout();
                    if (j == 0)
                        return;
                }
                GeneralSettings.setToolbarLabels(true);
                mainFrame.showOutlinePane();
                mainFrame.measureToolbarWidth();
                mainFrame.updateToolbarLayout();
                if (j == 0)
                    return;
            }

            GeneralSettings.setFixedToolbarLabels(true);
            if (GeneralSettings.isFixedCompactToolbar())
            {
                mainFrame.showThesaurus();
                if (j == 0)
                    return;
            }
            mainFrame.showOutlinePane();
            if (j == 0)
                return;
        }
        boldLabel.setText("");
        boldBox.setText("");
        italicBox.setText("");
        openButton.setText("");
        leftLabel.setText("");
        italicLabel.setText("");

        openCommandButton.setText("");

        saveAsButton.setText("");

        formatButton.setText("");
        boldAction.setText("");
        italicAction.setText("");
        topLabel.setText("");
        fourthIconButton.setText("");
        bottomLabel.setText("");
        colorAction2.setText("");
        indentLabel.setText("");
        bulletLabel.setText("");
        imageAction2.setText("");
        headingLabel.setText("");

        if (SystemInfo.isWindows())
        {
            exportAction.setText("");
        }

        printSetupAction.setText("");

        helpLabel.setText("");
        alignBox.setText("");
        connectorStyle.setText("");
        fontStyle.setText("");
        notesToggleButton.setText("");
        fillStyle.setText("");

        documentModel.setText("");
        edgeModel.setText("");
        gridAction.setText("");
        snapToggle.setText("");
        alignLeftAction3.setText("");

        colorLabel.setText("");
        fillLabel.setText("");
        borderLabel.setText("");
        redoButton.setText("");
        zoomLabel.setText("");
        deleteButton.setText("");
        panLabel.setText("");
        colorBox.setText("");
        alignButton.setText("");
        firstIconChoice.setText("");

        edgeModeItem.setText("");

        centerAlignButton.setText("");
        altModeItem.setText("");
        arrangeButton.setText("");
        gridLabel.setText("");
        snapLabel.setText("");
        exportLabel.setText("");
        printLabel.setText("");
        searchLabel.setText("");
        themeLabel.setText("");
        noteLabel.setText("");
        imageLabel.setText("");
        taskLabel.setText("");
        modeButton.setText("");
        fitPageButton.setText("");
        selectionToggle.setText("");
        branchStyle.setText("");
        actualSizeButton.setText("");
        fullScreenButton.setText("");
        aboutButton.setText("");
        alignCenterAction2.setText("");
        alignRightAction3.setText("");

    }

    public boolean hasPendingAction()
    {
        return busy;
    }

    public void setPendingAction(boolean paramBoolean)
    {
        busy = paramBoolean;
    }

    public com.zalbevio.mindmap.StyledToggleButton getPendingButton()
    {
        return fitPageButton;
    }

    public void setSelectionTarget(Topic paramTopic)
    {
        currentTopic = paramTopic;
    }

    public Action getPrintAction()
    {
        return printAction;
    }

    public JMenuItem getCopyItem()
    {
        return copyItem;
    }

    public JMenuItem getPasteItem()
    {
        return deleteItem2;
    }

    public void setLocked(boolean paramBoolean)
    {
        autoSaveEnabled = paramBoolean;
    }

    public boolean isLocked()
    {
        return autoSaveEnabled;
    }

    public JRadioButtonMenuItem getZoomItem()
    {
        return zoomItem;
    }

    public ToolbarButton getSnapToggle()
    {
        return documentModel;
    }

    public boolean isDirty()
    {
        return dirty2;
    }

    public void setDirty(boolean paramBoolean)
    {
        dirty2 = paramBoolean;
    }

    public JMenuItem getCutItem()
    {
        return cutItem;
    }

    public JMenuItem getUndoItem()
    {
        return closeWindowItem;
    }

    public JMenuItem getRedoItem2()
    {
        return copyItem2;
    }

    public JMenuItem getDeleteItem()
    {
        return cutItem3;
    }

    public MenuSplitButton getNoteBox()
    {
        return modeButton;
    }

    public StyledToggleButton getPlainStyleButton()
    {
        return fitPageButton;
    }

    public StyledToggleButton getBoldStyleButton()
    {
        return selectionToggle;
    }

    public void setFitEnabled(boolean paramBoolean)
    {
        expandAction.setEnabled(paramBoolean);
    }

    public JMenuItem getRenameItem()
    {
        return duplicateItem3;
    }

    public Action getUndoAction()
    {
        return undoAction;
    }

    public Action getRedoAction()
    {
        return redoAction2;
    }

    public JMenuItem getOpenItem()
    {
        return closeItem;
    }

    public JMenuItem getCloseItem()
    {
        return closeItem2;
    }

    public JMenuItem getNewItem()
    {
        return newItem;
    }

    public JMenuItem getExitItem()
    {
        return exitItem2;
    }

    public JideMenu getInsertMenu()
    {
        return insertMenu;
    }

    public MenuSplitButton getTaskBox()
    {
        return formatButton;
    }

    public JideMenu getAlignMenu()
    {
        return alignMenu4;
    }

    public StyledToggleButton getItalicStyleButton()
    {
        return branchStyle;
    }

    public StyledToggleButton getUnderlineStyleButton()
    {
        return actualSizeButton;
    }

    public JMenuItem getHelpItem()
    {
        return helpItem;
    }

    public JMenuItem getMoveUpItem()
    {
        return moveUpItem;
    }

    public JMenuItem getMoveDownItem()
    {
        return moveDownItem;
    }

    public JMenuItem getMoveRightItem()
    {
        return moveRightItem;
    }

    public JMenuItem getMoveLeftItem()
    {
        return moveLeftItem;
    }

    public JMenuItem getAddChildItem()
    {
        return deleteItem;
    }

    public JMenuItem getAddSiblingItem()
    {
        return duplicateItem2;
    }

    public JMenuItem getColourItem()
    {
        return boldStyleSetItem;
    }

    public JMenuItem getDuplicateItem()
    {
        return bulletItem;
    }

    public JMenuItem getDuplicateBranchItem()
    {
        return duplicateBranchItem;
    }

    public JMenuItem getFindItem()
    {
        return alignCenterItem2;
    }

    public JMenuItem getFocusTopicItem()
    {
        return focusTopicItem;
    }

    public JMenuItem getLockItem()
    {
        return duplicateItem3;
    }

    public JMenuItem getMoveItem()
    {
        return moveItem;
    }

    public JMenuItem getPublishHtmlItem()
    {
        return publishHtmlItem;
    }

    public JMenuItem getAboutItem()
    {
        return menuItem129;
    }

    public JMenuItem getPreferencesItem()
    {
        return preferencesItem;
    }

    public JMenuItem getEditButton()
    {
        return cellEditItem;
    }

    public void syncAlignment()
    {
        final int i = DesignerMenus.buildCount;
        if (firstIconChoice.isSelected())
        {
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (edgeModeItem.isSelected())
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        if (centerAlignButton.isSelected())
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        firstIconChoice.doClick();
    }

    public void syncLayout()
    {
        final int i = DesignerMenus.buildCount;
        if (firstIconChoice.isSelected())
        {
            if (FeatureFlags.isEnabled(16))
            {
                edgeModeItem.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(28))
            {
                centerAlignButton.doClick();
                if (i == 0)
                    return;
            }
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (edgeModeItem.isSelected())
        {
            if (FeatureFlags.isEnabled(28))
            {
                centerAlignButton.doClick();
                if (i == 0)
                    return;
            }
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (centerAlignButton.isSelected())
        {
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(15))
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(16))
        {
            edgeModeItem.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(28))
        {
            centerAlignButton.doClick();
        }
    }

    public void syncStyle()
    {
        final int i = DesignerMenus.buildCount;
        if (fitPageButton.isSelected())
        {
            if (FeatureFlags.isEnabled(49))
            {
                selectionToggle.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(39))
            {
                branchStyle.doClick();
                if (i == 0)
                    return;
            }
            if (!FeatureFlags.isEnabled(36))
            {
                return;
            }
            actualSizeButton.doClick();
            if (i == 0)
                return;
        }
        if (selectionToggle.isSelected())
        {
            if (FeatureFlags.isEnabled(39))
            {
                branchStyle.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(36))
            {
                actualSizeButton.doClick();
                if (i == 0)
                    return;
            }
            fitPageButton.doClick();
            if (i == 0)
                return;
        }
        if (branchStyle.isSelected())
        {
            if (FeatureFlags.isEnabled(36))
            {
                actualSizeButton.doClick();
                if (i == 0)
                    return;
            }
            fitPageButton.doClick();
            if (i == 0)
                return;
        }
        fitPageButton.doClick();
    }


    
    public void applyFontState(CellSnapshot snapshot) {
        boolean boolean2 = this.isSuppressing();
        this.setSuppressing(true);
        if (this.fontCombo != null) {
            if (snapshot.fontFamily != null) {
                Map<TextAttribute, String> map = new HashMap<TextAttribute, String>();
                map.put(TextAttribute.FAMILY, snapshot.fontFamily);
                this.fontCombo.setSelectedItem(Font.getFont(map));
                if (buildCount != 0) {
                    this.fontCombo.setSelectedItem(null);
                }
            } else {
                this.fontCombo.setSelectedItem(null);
            }
        }
        if (this.sizeCombo != null) {
            if (snapshot.fontSize > -1) {
                this.sizeCombo.setSelectedItem(Integer.toString(snapshot.fontSize));
                if (buildCount != 0) {
                    this.sizeCombo.setSelectedItem(null);
                }
            } else {
                this.sizeCombo.setSelectedItem(null);
            }
        }
        if (snapshot.styleFlags > -1) {
            if (this.boldToggle != null) {
                if ((snapshot.styleFlags & Font.BOLD) != 0) {
                    this.boldToggle.setSelected(true);
                    if (buildCount != 0) {
                        this.boldToggle.setSelected(false);
                    }
                } else {
                    this.boldToggle.setSelected(false);
                }
            }
            if (this.italicToggle != null) {
                if ((snapshot.styleFlags & Font.ITALIC) != 0) {
                    this.italicToggle.setSelected(true);
                    if (buildCount != 0) {
                        this.italicToggle.setSelected(false);
                    }
                } else {
                    this.italicToggle.setSelected(false);
                }
            }
        }
        this.colorAction.setEnabled(false);
        if (snapshot.fontColor != null && this.docHandler != null) {
            this.docHandler.setSelectedColor(snapshot.fontColor);
            if (buildCount != 0) {
                this.docHandler.setSelectedColor(null);
            }
        } else {
            this.docHandler.setSelectedColor(null);
        }
        this.colorAction.setEnabled(true);
        this.backgroundAction.setEnabled(false);
        if (snapshot.backgroundColor != null && this.backgroundColorChooser != null) {
            this.backgroundColorChooser.setSelectedColor(snapshot.backgroundColor);
            if (buildCount != 0) {
                this.backgroundColorChooser.setSelectedColor(null);
            }
        } else {
            this.backgroundColorChooser.setSelectedColor(null);
        }
        this.backgroundAction.setEnabled(true);
        this.syncTreeSelection(snapshot.branchStyle);
        this.syncLayoutSelection(snapshot.layoutStyle);
        shapeSelection: {
            if (snapshot.shapeStyle > -1) {
                if (snapshot.shapeStyle == 8) {
                    this.fontRadio3.setSelected(true);
                    this.radioMenuItem14.setSelected(true);
                    if (buildCount == 0) {
                        break shapeSelection;
                    }
                }
                if (snapshot.shapeStyle == 4) {
                    this.fontRadio2.setSelected(true);
                    this.centerRadio.setSelected(true);
                    if (buildCount != 0) {
                        this.fontRadio1.setSelected(true);
                        this.alignRadio3.setSelected(true);
                    }
                } else {
                    this.fontRadio1.setSelected(true);
                    this.alignRadio3.setSelected(true);
                }
            }
        }
        if (snapshot.onRightSide) {
            this.alignRadio2.setSelected(true);
            this.bottomRadio.setSelected(true);
            if (buildCount != 0) {
                this.alignRadio1.setSelected(true);
                this.radioMenuItem15.setSelected(true);
            }
        } else {
            this.alignRadio1.setSelected(true);
            this.radioMenuItem15.setSelected(true);
        }
        this.setSuppressing(boolean2);
    }
    
    public Font getFont() {
        return (Font)this.fontCombo.getSelectedItem();
    }
    
    public int getStyle2() {
        int n = 0;
        if (this.boldToggle.isSelected()) {
            if (this.italicToggle.isSelected()) {
                n = 3;
                if (buildCount == 0) {
                    return n;
                }
            }
            n = 1;
            if (buildCount == 0) {
                return n;
            }
        }
        if (this.italicToggle.isSelected()) {
            n = 2;
        }
        return n;
    }
    
    public int getFontSize() {
        return Integer.parseInt(this.sizeCombo.getSelectedItem().toString());
    }
    
    public Color getColor() {
        return this.docHandler.getSelectedColor();
    }
    
    public void updateUndoRedoState() {
        if (this.mainFrame.hasOpenDocuments()) {
            final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mapView;
            this.undoAction2.setEnabled(mindMap.getUndoManager().canUndo());
            this.redoAction.setEnabled(mindMap.getUndoManager().canRedo());
            if (buildCount == 0) {
                return;
            }
        }
        this.undoAction2.setEnabled(false);
        this.redoAction.setEnabled(false);
    }
    
    private boolean hasText(final Label label) {
        if (label.getText() == null) {
            return false;
        }
        if (!label.getText().trim().isEmpty()) {
            return true;
        }
        return false;
    }
    
    public void updateForCell(final TopicCell cell) {
        final Topic account = AttributeUtils.getTopic(cell.getAttributes());
        final boolean central = account.isCentralTopic();
        if (this.mainFrame.getActiveMapPanel().viewMode.isOverviewMode()) {
            if (FeatureFlags.isEnabled(39) && this.mainFrame.getActiveMapPanel().mapView.graph.getSelectionCells().length == 1 && GeneralUtils.hasProperty(cell, 105) && this.mainFrame.getActiveMapPanel().timelineView != null) {
                this.mainFrame.getActiveMapPanel().timelineView.getTree().makeVisible(account.getTreePath());
                if (account.getTreePath() != null) {
                    this.mainFrame.getActiveMapPanel().timelineView.getTree().setSelectionPath(account.getTreePath());
                    this.mainFrame.getActiveMapPanel().timelineView.getTree().setSelectionPath(account.getTreePath());
                    final int rowForPath = this.mainFrame.getActiveMapPanel().timelineView.getTree().getRowForPath(account.getTreePath());
                    this.mainFrame.getActiveMapPanel().timelineView.getChart().selectRow(rowForPath);
                }
            }
        }
        this.alignBottomAction.setEnabled(true);
        this.alignTopAction.setEnabled(true);
        this.addChildAction.setEnabled(this.isPasteEnabled());
        this.addSiblingAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertNoteAction.setEnabled(account.isBold());
        this.insertFormulaAction.setEnabled(account.isBold());
        this.insertShapeAction.setEnabled(account.isItalic());
        if (account.isCentralTopic()) {
            this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[313]));
            if (buildCount != 0) {
                this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[312]));
            }
        }
        else {
            this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[312]));
        }
        final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mapView;
        this.insertLineAction.setEnabled(mindMap.hasSingleNodeSelected((List) null));
        final boolean b = mindMap.collectSelectedNodes((List) null, (List) null, (List) null);
        this.insertTableAction.setEnabled(b);
        this.insertIconAction.setEnabled(b);
        this.insertFileAction.setEnabled(mindMap.isOnlyNodesSelected(null, null, null));
        this.helpAction.setEnabled(false);
        this.aboutAction.setEnabled(false);
        this.previewAction.setEnabled(true);
        this.layoutAction.setEnabled(this.hasText(account));
        this.themeAction.setEnabled(true);
        this.styleAction.setEnabled(this.mainFrame.getActiveMapPanel().getMindMap().isEditable());
        this.selectionAction.setEnabled(true);
        if (this.selectionToggle.isSelected()) {
            this.findAction.setEnabled(true);
        }
        this.editTextAction.setEnabled(false);
        this.editMenu2.setEnabled(true);
        this.duplicateItem.setEnabled(true);
        this.replaceAction.setEnabled(true);
        this.moveUpAction.setEnabled(false);
        this.moveDownAction.setEnabled(false);
        this.toolbarAction.setEnabled(true);
        this.statusBarAction.setEnabled(account.isBold());
        this.rulerAction.setEnabled(true);
        this.gridAction.setEnabled(true);
        this.newAction.setEnabled(true);
        this.snapAction.setEnabled(true);
        this.unlockAction.setEnabled(true);
        this.lockAction.setEnabled(true);
        this.hideAction.setEnabled(true);
        this.showAction.setEnabled(true);
        this.editMenuAction.setEnabled(true);
        this.tabAction.setEnabled(true);
        this.viewMenu.setEnabled(true);
        this.fontItem3.setEnabled(true);
        this.linkItem2.setEnabled(account.hasLink());
        this.copyItem6.setEnabled(true);
        this.colorAction.setEnabled(true);
        this.docHandler.setEnabled(true);
        this.backgroundAction.setEnabled(true);
        this.backgroundColorChooser.setEnabled(true);
        if (DesignerMenus.alignLeftEnabledFlag) {
            this.alignLeftButton.setEnabled(!central);
            this.underlineAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignLeftButton.setEnabled(false);
                this.underlineAction.setEnabled(false);
            }
        }
        else {
            this.alignLeftButton.setEnabled(false);
            this.underlineAction.setEnabled(false);
        }
        if (DesignerMenus.alignRightEnabledFlag) {
            this.alignRightButton.setEnabled(!central);
            this.groupAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignRightButton.setEnabled(false);
                this.groupAction.setEnabled(false);
            }
        }
        else {
            this.alignRightButton.setEnabled(false);
            this.groupAction.setEnabled(false);
        }
        if (DesignerMenus.alignCenterEnabledFlag) {
            this.alignCenterButton.setEnabled(!central);
            this.collapseAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignCenterButton.setEnabled(false);
                this.collapseAction.setEnabled(false);
            }
        }
        else {
            this.alignCenterButton.setEnabled(false);
            this.collapseAction.setEnabled(false);
        }
        this.alignMenu3.setEnabled(false);
        if (this.mainFrame.getActiveMapPanel().viewMode.isOverviewMode()) {
            this.labelItem.setText(Messages.getString(DesignerMenus.labels[269]));
            this.iconAction.setEnabled(true);
        }
        this.exportMenuAction.setEnabled(true);
        if (DesignerMenus.fontFamilyEnabledFlag) {
            this.fontCombo.setEnabled(true);
        }
        if (DesignerMenus.fontSizeEnabledFlag) {
            this.sizeCombo.setEnabled(true);
        }
        if (DesignerMenus.boldEnabledFlag) {
            this.boldToggle.setEnabled(true);
        }
        if (DesignerMenus.italicEnabledFlag) {
            this.italicToggle.setEnabled(true);
        }
        if (DesignerMenus.allowStyleUnderline) {
            this.bulletToggle.setEnabled(!central);
            this.strikeAction.setEnabled(!central);
            if (buildCount != 0) {
                this.bulletToggle.setEnabled(false);
                this.strikeAction.setEnabled(false);
            }
        }
        else {
            this.bulletToggle.setEnabled(false);
            this.strikeAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleStrike) {
            this.fourthToggle.setEnabled(!central);
            this.fontToggleAction.setEnabled(!central);
            if (buildCount != 0) {
                this.fourthToggle.setEnabled(false);
                this.fontToggleAction.setEnabled(false);
            }
        }
        else {
            this.fourthToggle.setEnabled(false);
            this.fontToggleAction.setEnabled(false);
        }
        this.mapMenuAction.setEnabled(true);
        if (DesignerMenus.colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }
        if (FeatureFlags.isEnabled(31)) {
            this.fontMenuBar.setEnabled(this.hasText(account));
        }
        this.editTextAction3.setEnabled(this.hasText(account));
        if (this.mainFrame.hasOpenDocuments()) {
            this.applyFontState(new CellSnapshot(account.getFontName(), account.getFontSize(), account.getFontStyle(), account.getFontColor(), account.getFillColor()));
        }
    }
    
    public void updateForEdge(final LinkCell linkCell) {
        final Branch account = AttributeUtils.getBranch(linkCell.getAttributes());
        this.alignMenu3.setEnabled(true);
        this.alignBottomAction.setEnabled(false);
        this.alignTopAction.setEnabled(false);
        this.addChildAction.setEnabled(false);
        this.addSiblingAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertNoteAction.setEnabled(false);
        this.insertFormulaAction.setEnabled(false);
        this.insertShapeAction.setEnabled(false);
        final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mapView;
        this.insertLineAction.setEnabled(mindMap.hasSingleNodeSelected((List) null));
        final boolean b = mindMap.collectSelectedNodes((List) null, (List) null, (List) null);
        this.insertTableAction.setEnabled(b);
        this.insertIconAction.setEnabled(b);
        this.insertFileAction.setEnabled(mindMap.isOnlyNodesSelected(null, null, null));
        this.helpAction.setEnabled(false);
        this.aboutAction.setEnabled(false);
        this.previewAction.setEnabled(false);
        this.layoutAction.setEnabled(false);
        this.themeAction.setEnabled(false);
        this.styleAction.setEnabled(false);
        this.selectionAction.setEnabled(true);
        this.findAction.setEnabled(false);
        this.editTextAction.setEnabled(false);
        this.editMenu2.setEnabled(false);
        this.duplicateItem.setEnabled(false);
        this.replaceAction.setEnabled(false);
        this.moveUpAction.setEnabled(true);
        this.moveDownAction.setEnabled(true);
        this.toolbarAction.setEnabled(false);
        this.statusBarAction.setEnabled(false);
        this.rulerAction.setEnabled(false);
        this.gridAction.setEnabled(false);
        this.newAction.setEnabled(false);
        this.snapAction.setEnabled(true);
        this.unlockAction.setEnabled(true);
        this.lockAction.setEnabled(true);
        this.hideAction.setEnabled(false);
        this.showAction.setEnabled(false);
        this.editMenuAction.setEnabled(false);
        this.tabAction.setEnabled(false);
        this.viewMenu.setEnabled(false);
        this.copyItem6.setEnabled(true);
        this.colorAction.setEnabled(true);
        this.docHandler.setEnabled(true);
        this.backgroundAction.setEnabled(true);
        this.backgroundColorChooser.setEnabled(true);
        this.iconAction.setEnabled(false);
        if (DesignerMenus.alignLeftEnabledFlag) {
            this.alignLeftButton.setEnabled(true);
            this.underlineAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignLeftButton.setEnabled(false);
                this.underlineAction.setEnabled(false);
            }
        }
        else {
            this.alignLeftButton.setEnabled(false);
            this.underlineAction.setEnabled(false);
        }
        if (DesignerMenus.alignRightEnabledFlag) {
            this.alignRightButton.setEnabled(true);
            this.groupAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignRightButton.setEnabled(false);
                this.groupAction.setEnabled(false);
            }
        }
        else {
            this.alignRightButton.setEnabled(false);
            this.groupAction.setEnabled(false);
        }
        if (DesignerMenus.alignCenterEnabledFlag) {
            this.alignCenterButton.setEnabled(true);
            this.collapseAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignCenterButton.setEnabled(false);
                this.collapseAction.setEnabled(false);
            }
        }
        else {
            this.alignCenterButton.setEnabled(false);
            this.collapseAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleUnderline) {
            this.bulletToggle.setEnabled(true);
            this.strikeAction.setEnabled(true);
            if (buildCount != 0) {
                this.bulletToggle.setEnabled(false);
                this.strikeAction.setEnabled(false);
            }
        }
        else {
            this.bulletToggle.setEnabled(false);
            this.strikeAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleStrike) {
            this.fourthToggle.setEnabled(true);
            this.fontToggleAction.setEnabled(true);
            if (buildCount != 0) {
                this.fourthToggle.setEnabled(false);
                this.fontToggleAction.setEnabled(false);
            }
        }
        else {
            this.fourthToggle.setEnabled(false);
            this.fontToggleAction.setEnabled(false);
        }
        this.exportMenuAction.setEnabled(true);
        if (DesignerMenus.fontFamilyEnabledFlag) {
            this.fontCombo.setEnabled(true);
        }
        if (DesignerMenus.fontSizeEnabledFlag) {
            this.sizeCombo.setEnabled(true);
        }
        if (DesignerMenus.boldEnabledFlag) {
            this.boldToggle.setEnabled(true);
        }
        if (DesignerMenus.italicEnabledFlag) {
            this.italicToggle.setEnabled(true);
        }
        this.mapMenuAction.setEnabled(true);
        if (DesignerMenus.colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }
        if (FeatureFlags.isEnabled(31)) {
            this.fontMenuBar.setEnabled(this.hasText(account));
        }
        this.editTextAction3.setEnabled(this.hasText(account));
        if (this.mainFrame.hasOpenDocuments()) {
            this.applyFontState(new CellSnapshot(account.getFontName(), account.getFontSize(), account.getFontStyle(), account.getFontColor(), account.getFillColor(), account.getBranchStyle(), account.getLayoutStyle()));
        }
    }
    
    /** What the cell shows: a topic cell's topic, a relationship cell's branch. */
    private static Label elementOf(final DefaultGraphCell cell) {
        final Topic topic = AttributeUtils.getTopic(cell.getAttributes());
        return topic != null ? topic : AttributeUtils.getBranch(cell.getAttributes());
    }

    private boolean anyBold(final DefaultGraphCell[] array) {
        boolean b = false;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b && i < array.length) {
                    n = 0;
                }
                else {
                    return b;
                }
            }
            if (elementOf(array[i]).isBold()) {
                b = true;
                if (buildCount == 0) {
                    n = 1;
                }
            }
            ++i;
            n = 1;
        }
    }
    
    private boolean anyItalic(final DefaultGraphCell[] array) {
        boolean b = false;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b && i < array.length) {
                    n = 0;
                }
                else {
                    return b;
                }
            }
            if (elementOf(array[i]).isItalic()) {
                b = true;
                if (buildCount == 0) {
                    n = 1;
                }
            }
            ++i;
            n = 1;
        }
    }
    
    private boolean allTopLevel(final DefaultGraphCell[] array) {
        boolean b = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b || i >= array.length) {
                    return b;
                }
                n = 0;
            }
            // a relationship has no level: it is never the central topic
            final Topic topic = AttributeUtils.getTopic(array[i].getAttributes());
            if (topic == null || topic.getLevel() >= 1) {
                ++i;
                if (buildCount == 0) {
                    n = 1;
                    continue;
                }
            }
            b = false;
            n = 1;
        }
    }


  public void updateForEdges(DefaultEdge[] cells){

    boolean wrapInResetBlock = buildCount != 0;
    if (cells.length > 1) {
      boolean hasContents;
      alignLeftAction.setEnabled(true);
      alignRightAction.setEnabled(true);
      insertTopicAction.setEnabled(false);
      groupAction.setEnabled(true);
      alignBottomAction.setEnabled(true);
      distributeAction.setEnabled(true);

      //Text formatting
      hasContents = anyBold(cells);
      boldAction2.setEnabled(hasContents);
      italicAction2.setEnabled(hasContents);
      underlineAction.setEnabled(anyItalic(cells));

      MindMapPanel selMap = mainFrame.getActiveMapPanel().mapView;
      cutNodeAction.setEnabled(selMap.hasSingleNodeSelected((List) null));

      boolean nodesSelected = selMap.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction2.setEnabled(nodesSelected);
      alignCenterAction.setEnabled(nodesSelected);
      alignRightAction2.setEnabled(selMap.isOnlyNodesSelected(null, null, null));

      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      editTextAction2.setEnabled(false);
      addChildAction.setEnabled(false);
      addSiblingAction.setEnabled(false);
      fitToPageAction.setEnabled(false);
      collapseAction.setEnabled(true);
      findAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      duplicateItem.setEnabled(false);
      exportAction2.setEnabled(false);

      cutAction2.setEnabled(false);
      copyAction2.setEnabled(false);

      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      iconAction2.setEnabled(false);
      addChildAction2.setEnabled(false);
      editTextAction3.setEnabled(false);
      groupAction2.setEnabled(false);
      collapseAction2.setEnabled(true);
      collapseAction3.setEnabled(true);
      alignAction.setEnabled(false);
      distributeAction2.setEnabled(false);
      alignTextAction.setEnabled(false);
      alignTopAction.setEnabled(false);

      viewMenu.setEnabled(false);
      copyItem6.setEnabled(false);

      colorAction.setEnabled(true);
      docHandler.setEnabled(true);

      backgroundAction.setEnabled(true);
      backgroundColorChooser.setEnabled(true);

      // stop at the first locked topic
      boolean isLocked = false;
      for (DefaultEdge cell: cells) {
        if (isLocked && !wrapInResetBlock) break;
        Topic topic = AttributeUtils.getTopic(((Edge)cell).getAttributes());
        isLocked = topic != null && topic.isLocked();
      }

      //Align choice enablement
      if(alignLeftEnabledFlag && !isLocked){
        alignLeftButton.setEnabled(allTopLevel(cells));
        boldToggleAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
        }
      } else {
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
      }
      if(alignRightEnabledFlag && !isLocked){
        alignRightButton.setEnabled(allTopLevel(cells));
        freezeAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          alignRightButton.setEnabled(false);
          freezeAction.setEnabled(false);
        }
      } else {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
      if(alignCenterEnabledFlag && !isLocked){
        alignCenterButton.setEnabled(true);
        hideAction.setEnabled(true);
        if (wrapInResetBlock){
          alignCenterButton.setEnabled(false);
          hideAction.setEnabled(false);
        }
      } else {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }

      if(allowStyleUnderline && !isLocked){
        bulletToggle.setEnabled(allTopLevel(cells));
        fontToggleAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          bulletToggle.setEnabled(false);
          fontToggleAction.setEnabled(false);
        }
      } else {
          bulletToggle.setEnabled(false);
          fontToggleAction.setEnabled(false);
      }

      if(allowStyleStrike && !isLocked){
        fourthToggle.setEnabled(allTopLevel(cells));
        presentViewAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          fourthToggle.setEnabled(false);
          presentViewAction.setEnabled(false);
        }
      } else {
          fourthToggle.setEnabled(false);
          presentViewAction.setEnabled(false);
      }

      alignMenu3.setEnabled(false);
      if (mainFrame.getActiveMapPanel().getMindMap().isEditable()) {
        labelItem.setText(Messages.getString(MESSAGE_KEYS[18]));
        iconAction.setEnabled(true);
      }
      imageAction.setEnabled(false);

      if(flagW){
        fontCombo.setEnabled(true);
      }
      if(flagX){
        sizeCombo.setEnabled(true);
      }
      if(boldEnabledFlag){
        boldToggle.setEnabled(true);
      }
      if(flagZ){
        italicToggle.setEnabled(true);
      }
      iconAction3.setEnabled(true);

      if(FeatureFlags.isEnabled(31)){
        fontMenuBar.setEnabled(false);
      }

      //Comment
      commentAction.setEnabled(true);

      //Doc
      if(!mainFrame.hasOpenDocuments()){
        return;
      }
      Label[] topics = new Label[cells.length];
      for(int i = 0; i < cells.length; i++){
        topics[i] = elementOf(cells[i]);
      }
      CellSnapshot snapshot = new CellSnapshot();
      applyCommonFont(topics, snapshot);
      applyFontState(snapshot);
    }

    else if (cells.length == 1) {
      updateForCell(cells[0]);
    }
  }

  public void updateForNodes(DefaultGraphCell[] cells) {
    boolean wrapInResetBlock = buildCount != 0;
    if (cells.length > 1) {
      alignLeftAction.setEnabled(false);
      alignRightAction.setEnabled(false);
      insertTopicAction.setEnabled(false);
      groupAction.setEnabled(true);
      alignBottomAction.setEnabled(true);
      distributeAction.setEnabled(true);

      //Text formatting
      boldAction2.setEnabled(false);
      italicAction2.setEnabled(false);
      underlineAction.setEnabled(false);

      MindMapPanel selMap = mainFrame.getActiveMapPanel().mapView;
      cutNodeAction.setEnabled(selMap.hasSingleNodeSelected((List) null));

      boolean nodesSelected = selMap.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction2.setEnabled(nodesSelected);
      alignCenterAction.setEnabled(nodesSelected);
      alignRightAction2.setEnabled(selMap.isOnlyNodesSelected(null, null, null));

      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      editTextAction2.setEnabled(false);
      addChildAction.setEnabled(false);
      addSiblingAction.setEnabled(false);
      fitToPageAction.setEnabled(false);
      collapseAction.setEnabled(true);
      findAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      duplicateItem.setEnabled(false);
      exportAction2.setEnabled(false);

      cutAction2.setEnabled(true);
      copyAction2.setEnabled(true);
      // the selected topics can be cut and copied, as Ctrl+X and Ctrl+C do
      cutAction.setEnabled(true);
      copyAction.setEnabled(true);
      iconAction2.setEnabled(false);
      addChildAction2.setEnabled(false);
      editTextAction3.setEnabled(false);
      groupAction2.setEnabled(false);
      collapseAction2.setEnabled(true);
      collapseAction3.setEnabled(true);
      alignAction.setEnabled(false);
      distributeAction2.setEnabled(false);
      alignTextAction.setEnabled(false);
      alignTopAction.setEnabled(false);

      viewMenu.setEnabled(false);
      copyItem6.setEnabled(false);

      colorAction.setEnabled(true);
      docHandler.setEnabled(true);

      backgroundAction.setEnabled(true);
      backgroundColorChooser.setEnabled(true);

      //Align choice enablement
      if(alignLeftEnabledFlag){
        alignLeftButton.setEnabled(true);
        boldToggleAction.setEnabled(true);
        if (wrapInResetBlock){
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
        }
      } else {
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
      }
      if(alignRightEnabledFlag){
        alignRightButton.setEnabled(true);
        freezeAction.setEnabled(true);
        if (wrapInResetBlock){
          alignRightButton.setEnabled(false);
          freezeAction.setEnabled(false);
        }
      } else {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
      if(alignCenterEnabledFlag){
        alignCenterButton.setEnabled(true);
        hideAction.setEnabled(true);
        if (wrapInResetBlock){
          alignCenterButton.setEnabled(false);
          hideAction.setEnabled(false);
        }
      } else {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }

      alignMenu3.setEnabled(true);

      iconAction.setEnabled(false);
      imageAction.setEnabled(false);

      if(flagW){
        fontCombo.setEnabled(true);
      }
      if(flagX){
        sizeCombo.setEnabled(true);
      }
      if(boldEnabledFlag){
        boldToggle.setEnabled(true);
      }
      if(flagZ){
        italicToggle.setEnabled(true);
      }
      iconAction3.setEnabled(true);

      if(FeatureFlags.isEnabled(31)){
        fontMenuBar.setEnabled(false);
      }

      //Comment
      commentAction.setEnabled(true);

      //Doc (a topic cell whose topic has no text node in its attributes leaves the font bar as it is)
      if(mainFrame.hasOpenDocuments() && AttributeUtils.getNode(cells[0].getAttributes()) != null){
        Node[] nodes = new Node[cells.length];
        for(int i = 0; i < cells.length; i++){
          nodes[i] = AttributeUtils.getNode(cells[i].getAttributes());
        }
        CellSnapshot snapshot = new CellSnapshot();
        fillNodeMenu(nodes, snapshot);
        applyFontState(snapshot);
      }
    }

    else if (cells.length == 1) {
      updateForCell(cells[0]);
    }
  }

  public void updateForCell(DefaultGraphCell cell) {
    boolean wrapInResetBlock = buildCount != 0;
    Topic topic = AttributeUtils.getTopic(cell.getAttributes());

    if (mainFrame.getActiveMapPanel().getMindMap().isEditable()
        && FeatureFlags.isEnabled(39)
        && mainFrame.getActiveMapPanel().mapView.graph.getSelectionCells().length == 1
        && GeneralUtils.isCellType(cell, 101)
        && mainFrame.getActiveMapPanel().timelineView != null) {
      int row = ((ProjectTableModel)mainFrame.getActiveMapPanel().timelineView.getTree().getModel()).formatter.indexOf(topic);
      mainFrame.getActiveMapPanel().timelineView.getChart().selectRow(row);
      mainFrame.getActiveMapPanel().timelineView.setRowSelectionInterval(row, row);
    }

    alignLeftAction.setEnabled(false);
    alignRightAction.setEnabled(false);
    insertTopicAction.setEnabled(isPasteEnabled());
    groupAction.setEnabled(true);
    alignBottomAction.setEnabled(true);
    distributeAction.setEnabled(true);

    //Text formatting
    boldAction2.setEnabled(topic.isEditableNode());
    italicAction2.setEnabled(topic.isEditableNode());
    underlineAction.setEnabled(false);

    cutNodeAction.setEnabled(false);
    alignLeftAction2.setEnabled(false);
    alignCenterAction.setEnabled(false);
    alignRightAction2.setEnabled(false);
    moveUpAction.setEnabled(false);
    moveDownAction.setEnabled(false);

    addChildAction.setEnabled(true);
    editTextAction2.setEnabled(isLabelEditable((Label)topic));
    addSiblingAction.setEnabled(true);
    fitToPageAction.setEnabled(!hasText(mainFrame.getActiveMapPanel().mapView.getSelectedNode()));
    collapseAction.setEnabled(false);

    if(selectionToggle.isSelected()) {
      findAction.setEnabled(true);
    }
    copyItem6.setEnabled(true);
    editMenu2.setEnabled(true);
    duplicateItem.setEnabled(false);
    exportAction2.setEnabled(false);

    colorAction.setEnabled(false);
    docHandler.setEnabled(false);

    backgroundAction.setEnabled(true);
    backgroundColorChooser.setEnabled(true);

    editTextAction.setEnabled(true);
    if (mainFrame.getActiveMapPanel() != null && mainFrame.getActiveMapPanel().getMindMap().isReadOnly()) {
      editTextAction.setEnabled(false);
    }

    cutAction2.setEnabled(false);
    copyAction2.setEnabled(false);
    // the selected topic can be cut and copied, as Ctrl+X and Ctrl+C do
    cutAction.setEnabled(true);
    copyAction.setEnabled(true);
    iconAction2.setEnabled(true);
    addChildAction2.setEnabled(false);
    editTextAction3.setEnabled(true);
    groupAction2.setEnabled(true);
    collapseAction2.setEnabled(true);
    collapseAction3.setEnabled(true);
    alignAction.setEnabled(false);
    distributeAction2.setEnabled(true);
    alignTextAction.setEnabled(false);
    alignTopAction.setEnabled(false);

    viewMenu.setEnabled(false);
    presentViewAction.setEnabled(false);
    fontToggleAction.setEnabled(false);
    alignMenu3.setEnabled(false);

    if (mainFrame.getActiveMapPanel().getMindMap().isEditable()) {
        iconAction.setEnabled(true);
    }
    imageAction.setEnabled(true);

    if(flagW){
      fontCombo.setEnabled(true);
    }
    if(flagX){
      sizeCombo.setEnabled(true);
    }
    if(boldEnabledFlag){
      boldToggle.setEnabled(true);
    }
    if(flagZ){
      italicToggle.setEnabled(true);
    }
    iconAction3.setEnabled(true);

    //Align choice enablement
    if(alignLeftEnabledFlag){
      alignLeftButton.setEnabled(true);
      boldToggleAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
      }
    } else {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
    }
    if(alignRightEnabledFlag){
      alignRightButton.setEnabled(true);
      freezeAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
    } else {
      alignRightButton.setEnabled(false);
      freezeAction.setEnabled(false);
    }
    if(alignCenterEnabledFlag){
      alignCenterButton.setEnabled(true);
      hideAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }
    } else {
      alignCenterButton.setEnabled(false);
      hideAction.setEnabled(false);
    }

    if(FeatureFlags.isEnabled(31)){
      fontMenuBar.setEnabled(isLabelEditable((Label)topic));
    }

    //Comment
    commentAction.setEnabled(isLabelEditable((Label)topic));
    //Doc
    if(mainFrame.hasOpenDocuments()){
      applyFontState(new CellSnapshot(topic.getFontName(), topic.getFontSize(), topic.getFontStyle(), topic.getFontColor(), topic.getFillColor()));
    }
  }

  public void updateForEdge(DefaultEdge[] edges, DefaultGraphCell[] nodes){
    boolean wrapInResetBlock = buildCount != 0;
    alignLeftAction.setEnabled(false);
    alignRightAction.setEnabled(false);
    insertTopicAction.setEnabled(false);
    groupAction.setEnabled(true);
    alignBottomAction.setEnabled(true);
    distributeAction.setEnabled(true);

    //Text formatting
    boldAction2.setEnabled(true);
    italicAction2.setEnabled(true);
    underlineAction.setEnabled(true);

    alignLeftAction2.setEnabled(false);
    alignCenterAction.setEnabled(false);
    alignRightAction2.setEnabled(false);
    editTextAction.setEnabled(false);

    editMenu2.setEnabled(false);
    duplicateItem.setEnabled(false);
    exportAction2.setEnabled(false);
    moveUpAction.setEnabled(false);
    moveDownAction.setEnabled(false);

    addChildAction.setEnabled(false);
    editTextAction2.setEnabled(false);
    addSiblingAction.setEnabled(false);
    fitToPageAction.setEnabled(false);
    collapseAction.setEnabled(false);
    findAction.setEnabled(false);

    cutAction2.setEnabled(false);
    copyAction2.setEnabled(false);

    cutAction.setEnabled(false);
    copyAction.setEnabled(false);
    iconAction2.setEnabled(false);
    addChildAction2.setEnabled(false);
    editTextAction3.setEnabled(false);
    groupAction2.setEnabled(false);
    collapseAction2.setEnabled(true);
    collapseAction3.setEnabled(true);
    alignAction.setEnabled(false);
    distributeAction2.setEnabled(true);
    alignTextAction.setEnabled(false);
    alignTopAction.setEnabled(false);

    viewMenu.setEnabled(false);
    copyItem6.setEnabled(false);

    colorAction.setEnabled(false);
    docHandler.setEnabled(false);
    backgroundAction.setEnabled(true);
    backgroundColorChooser.setEnabled(true);

    presentViewAction.setEnabled(false);
    fontToggleAction.setEnabled(false);
    boldToggleAction.setEnabled(false);
    freezeAction.setEnabled(false);
    hideAction.setEnabled(false);
    alignMenu3.setEnabled(false);
    iconAction.setEnabled(false);
    imageAction.setEnabled(false);

    if(flagW){
      fontCombo.setEnabled(true);
    }
    if(flagX){
      sizeCombo.setEnabled(true);
    }
    if(boldEnabledFlag){
      boldToggle.setEnabled(true);
    }
    if(flagZ){
      italicToggle.setEnabled(true);
    }
    iconAction3.setEnabled(true);

    // stop at the first locked topic
    boolean isLocked = false;
    for (DefaultEdge edge: edges) {
      if (isLocked && !wrapInResetBlock) break;
      isLocked = AttributeUtils.getTopic(((Edge)edge).getAttributes()).isLocked();
    }

    //Align choice enablement
    if(alignLeftEnabledFlag && !isLocked){
      alignLeftButton.setEnabled(true);
      boldToggleAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
      }
    } else {
      alignLeftButton.setEnabled(false);
      boldToggleAction.setEnabled(false);
    }
    if(alignRightEnabledFlag && !isLocked){
      alignRightButton.setEnabled(true);
      freezeAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
    } else {
      alignRightButton.setEnabled(false);
      freezeAction.setEnabled(false);
    }
    if(alignCenterEnabledFlag && !isLocked){
      alignCenterButton.setEnabled(true);
      hideAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }
    } else {
      alignCenterButton.setEnabled(false);
      hideAction.setEnabled(false);
    }
    if(allowStyleUnderline){
      bulletToggle.setEnabled(false);
      fontToggleAction.setEnabled(false);
    }
    if(allowStyleStrike){
      fourthToggle.setEnabled(false);
      presentViewAction.setEnabled(false);
    }

    if(FeatureFlags.isEnabled(31)){
      fontMenuBar.setEnabled(false);
    }

    //Comment
    commentAction.setEnabled(true);
    //Doc
    if(mainFrame.hasOpenDocuments()){
      Topic[] topics = new Topic[nodes.length + edges.length];

      for(int i = 0; i < nodes.length; i++){
        topics[i] = AttributeUtils.getTopic(nodes[i].getAttributes());
      }
      for(int i = 0; i < edges.length; i++){
        topics[i + nodes.length] = AttributeUtils.getTopic(edges[i].getAttributes());
      }
      CellSnapshot snapshot = new CellSnapshot();
      applyCommonFont(topics, snapshot);
      applyFontState(snapshot);
    }
  }


   /**
    * Returns true if none of the given cells holds a read-only item.
    */

   private boolean allEditable(TopicCell[] cells) {
      boolean flag = true;

      for (int i = 0; (i < cells.length) && flag; i++) {
         if (((MapItem) cells[i].getUserObject()).isReadOnly()) {
            flag = false;
         }
      }
      return flag;
   } // end allEditable

   /**
    * Enables the actions for a selection of topic cells.
    */

   public void updateStateForCells(TopicCell[] cells) {
      cutAction.setEnabled(true);
      copyAction.setEnabled(true);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      MindMapPanel mapView = mainFrame.getActiveMapPanel().mapView;
      alignAction.setEnabled(mapView.hasSingleNodeSelected((List) null));
      boolean canAlign = mapView.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction.setEnabled(canAlign);
      alignCenterAction.setEnabled(canAlign);
      distributeAction.setEnabled(mapView.isOnlyNodesSelected(null, null, null));
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      // the submenu of the topic popup (the parallel updates' editMenu2), not the menu of the help item
      editMenu2.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(false);
      lineColorButton.setEnabled(false);

      if (cells.length == 1) {
         editTextAction.setEnabled(true);

         if (buildCount != 0) {
            editTextAction.setEnabled(false);
         }
      } else {
         editTextAction.setEnabled(false);
      }

      allEditable(cells);
      moveUpAction.setEnabled(true);
      moveDownAction.setEnabled(true);

      if (cells.length == 1) {
         int topicLevel = AttributeUtils.getTopicLevel(cells[0].getAttributes());

         if (topicLevel == 0) {
            moveUpAction.setEnabled(false);
         } else if (topicLevel == 5) {
            moveDownAction.setEnabled(false);
         }
      }

      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(true);
      spellCheckAction.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(false);
      insertIconAction.setEnabled(false);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      notesItem.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(false);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(false);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(false);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(false);
      }

      fontAction.setEnabled(false);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);
   } // end updateStateForCells

   /**
    * Enables the actions for a selection of resizable cells.
    */

   public void updateStateForNodes(ResizableCell[] cells) {
      cutAction.setEnabled(true);
      copyAction.setEnabled(true);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      MindMapPanel mapView = mainFrame.getActiveMapPanel().mapView;
      alignAction.setEnabled(mapView.hasSingleNodeSelected((List) null));
      boolean canAlign = mapView.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction.setEnabled(canAlign);
      alignCenterAction.setEnabled(canAlign);
      distributeAction.setEnabled(mapView.isOnlyNodesSelected(null, null, null));
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      moveUpAction.setEnabled(true);
      moveDownAction.setEnabled(true);

      if (cells.length == 1) {
         int topicLevel = AttributeUtils.getTopicLevel(cells[0].getAttributes());

         if (topicLevel == 0) {
            moveUpAction.setEnabled(false);
         } else if (topicLevel == 5) {
            moveDownAction.setEnabled(false);
         }
      }

      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(true);
      spellCheckAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(false);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      notesItem.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(true);
      lineColorButton.setEnabled(true);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      this.arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(true);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(true);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(true);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(true);
      }

      fontAction.setEnabled(true);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(true);
      }

      textStyleAction.setEnabled(true);

      if (mainFrame.hasOpenDocuments()) {
         NodeData[] nodes = new NodeData[cells.length];

         for (int i = 0; i < cells.length; i++) {
            nodes[i] = (NodeData) cells[i].getUserObject();
         }

         Font common = commonFont(nodes);
         Color commonText = commonColor(nodes);
         applyFontState(new CellSnapshot(common, commonText, commonText, -1, -1));
      }
   } // end updateStateForNodes

   /**
    * Enables the actions while the text of a node is being edited.
    */

   public void updateStateForEdit() {
      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      pasteAction.setEnabled(isPasteEnabled());
      selectAllAction.setEnabled(true);
      findAction.setEnabled(false);
      replaceAction.setEnabled(false);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      alignAction.setEnabled(false);
      alignLeftAction.setEnabled(false);
      alignCenterAction.setEnabled(false);
      distributeAction.setEnabled(false);
      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(false);

      if ((spellCheckToggle != null) && spellCheckToggle.isSelected()) {
         spellCheckAction.setEnabled(true);
      }

      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(true);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(true);
      notesItem.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(false);
      lineColorButton.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);

      if (alignRightToggle != null) {
         alignRightToggle.setEnabled(false);
      }

      if (alignLeftToggle != null) {
         alignLeftToggle.setEnabled(false);
      }

      if (alignCenterToggle != null) {
         alignCenterToggle.setEnabled(false);
      }

      if (underlineToggle != null) {
         underlineToggle.setEnabled(false);
      }

      if (strikeToggle != null) {
         strikeToggle.setEnabled(false);
      }

      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(true);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(true);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(true);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(true);
      }

      fontAction.setEnabled(true);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);

      if (mainFrame.hasOpenDocuments()) {
         MindMapPanel panel = mainFrame.getActiveMapPanel().mapView;
         applyFontState(new CellSnapshot(panel.getEditFont(), panel.getEditForeground(), panel.getEditBackground(),
               panel.getEditStyle(), panel.getEditSize()));
      }
   } // end updateStateForEdit

   /**
    * Enables the actions when the map is in read-only mode.
    */

   public void updateStateForReadOnly() {
      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      alignAction.setEnabled(false);
      alignLeftAction.setEnabled(false);
      alignCenterAction.setEnabled(false);
      distributeAction.setEnabled(false);
      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(false);
      spellCheckAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(true);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      notesItem.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(true);
      lineColorButton.setEnabled(true);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(false);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(false);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(false);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(false);
      }

      fontAction.setEnabled(false);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);
   } // end updateStateForReadOnly

   /**
    * Moves the given topic into a new map of its own, saved next to the
    * current map file, and links both maps to each other.
    */

   private void createSubMap(MindMap map, Topic topic) {
      MindMapPanel panel = mainFrame.getActiveMapPanel().mapView;
      JGraph graph = panel.getGraph();
      int answer = 0;

      if (mainFrame.getActiveMapPanel().isModified()) {
         String message = Messages.getString(MESSAGE_KEYS[17]);
         String title = Messages.getString(MESSAGE_KEYS[14]);
         answer = JOptionPane.showOptionDialog(mainFrame, message, title, 0, 3, null, null, null);
      }

      if (answer == 0 && mainFrame.getActiveMapPanel().getMindMap() != null) {
         MindMapDesignerPanel document = mainFrame.getActiveMapPanel();

         if (document.getMindMap().isReadOnly()) {
            return;
         }

         File file = document.getFile();
         MindMap subMap = duplicateMap(topic, panel, graph, map);
         MindMapDesignerPanel subDocument = mainFrame.getActiveMapPanel();
         JGraph subGraph = subDocument.mapView.getGraph();
         File subFile = new File(new StringBuilder(String.valueOf(file.getParent())).append(File.separatorChar)
               .append(subMap.getName()).append(MESSAGE_KEYS[16]).toString());

         // Find a file name that is not taken yet
         int counter = 0;

         while (subFile.exists()) {
            counter++;
            subFile = new File(new StringBuilder(String.valueOf(file.getParent())).append(File.separatorChar)
                  .append(subMap.getName()).append("(").append(counter).append(")").append(MESSAGE_KEYS[16])
                  .toString());
         }

         if (MindMapFileIO.save(map, subFile)) {
            subDocument.setFile(subFile);

            if (buildCount != 0) {
               subDocument.save();
               subFile = subDocument.getFile();
            }
         } else {
            subDocument.save();
            subFile = subDocument.getFile();
         }

         linkTopicToSubMap(topic, graph, subGraph, subMap, file.getAbsolutePath(), subFile.getAbsolutePath());

         if (GeneralSettings.isAskMoveSubtopics()) {
            boolean askAgain = ConfirmDialog.showWithCheckbox(mainFrame, Messages.getString(MESSAGE_KEYS[13]),
                  Messages.getString(MESSAGE_KEYS[15]));

            if (ConfirmDialog.getSelectedOption() == 0) {
               moveChildrenToSubMap(topic, panel, graph, map);
               GeneralSettings.setMoveSubtopics(true);

               if (buildCount != 0) {
                  GeneralSettings.setMoveSubtopics(false);
               }
            } else {
               GeneralSettings.setMoveSubtopics(false);
            }

            GeneralSettings.setAskMoveSubtopics(askAgain);

            if (buildCount != 0 && GeneralSettings.isMoveSubtopics()) {
               moveChildrenToSubMap(topic, panel, graph, map);
            }
         } else if (GeneralSettings.isMoveSubtopics()) {
            moveChildrenToSubMap(topic, panel, graph, map);
         }

         if (map.getType() == 1) {
            layoutDocument(document);
         }

         initSubMap(map, subMap, document);

         // Restore the collapsed state of the moved topics
         Iterator iterator = subMap.getRootTopic().getDescendants().iterator();

         while (iterator.hasNext()) {
            Topic descendant = (Topic) iterator.next();

            if (descendant.isCollapsed()) {
               subDocument.mapView.collapse(descendant);
            }
         }

         subDocument.mapView.getUndoManager().discardAllEdits();
         updateNavigationActions();
         document.save();
         subDocument.save();
      }
   } // end createSubMap

   private void layoutDocument(MindMapDesignerPanel document) {
      MindMapLayouter layouter = new MindMapLayouter();
      MindMapLayouter.setMode(1);
      layouter.apply(layouter.computeLayout(mainFrame, document));
      BranchLayouter branchLayouter = new BranchLayouter();
      LayoutBase.setMode(9);
      branchLayouter.layout(mainFrame, document);
   } // end layoutDocument

   private void initSubMap(MindMap source, MindMap subMap, MindMapDesignerPanel document) {
      subMap.setSubMap(true);
      subMap.setMapStyle(document.getMindMap().getMapStyle());
      subMap.setTheme(source.getTheme());
      mainFrame.getActiveMapPanel().mapView.refreshTopic(subMap.getRootTopic(), false);
      MindMapLayouter layouter = new MindMapLayouter();
      MindMapLayouter.setMode(1);
      layouter.apply(layouter.computeLayout(mainFrame, mainFrame.getActiveMapPanel()));
      BranchLayouter branchLayouter = new BranchLayouter();
      LayoutBase.setMode(9);
      branchLayouter.layout(mainFrame, mainFrame.getActiveMapPanel());

      // Open the new map at no less than half size
      double zoom;

      if (source.getZoom() < 0.5) {
         zoom = 0.5;

         if (buildCount != 0) {
            zoom = source.getZoom();
         }
      } else {
         zoom = source.getZoom();
      }

      mainFrame.getActiveMapPanel().setZoom(zoom);
      mainFrame.getActiveMapPanel().mapView.refreshView();
   } // end initSubMap

   private void linkTopicToSubMap(Topic topic, JGraph graph, JGraph subGraph, MindMap subMap, String path,
         String subPath) {
      topic.setSubMapPath(subPath);
      subMap.getRootTopic().setSubMapPath(path);
      GraphCell subCell = (GraphCell) GeneralUtils.findCell(subGraph, subMap.getRootTopic());
      GraphCell cell = (GraphCell) GeneralUtils.findCell(graph, topic);
      AttributeUtils.setSubMapLink(subCell.getAttributes(), true);
      AttributeUtils.setSubMapLink(cell.getAttributes(), true);
      AttributeMap subAttributes = new AttributeMap();
      AttributeMap attributes = new AttributeMap();
      Map subNested = new AttributeMap();
      subNested.put(subCell, subAttributes);
      Map nested = new AttributeMap();
      nested.put(cell, attributes);
      subGraph.getGraphLayoutCache().edit(subNested);
      graph.getGraphLayoutCache().edit(nested);
   } // end linkTopicToSubMap

   private void moveChildrenToSubMap(Topic topic, MindMapPanel panel, JGraph graph, MindMap map) {
      Iterator iterator = topic.getChildren().iterator();

      while (iterator.hasNext()) {
         map.addElement((MapElement) (Topic) iterator.next());
      }

      // Remove the moved children from the original map
      panel.getGraph().setSelectionCell(GeneralUtils.findCell(graph, topic));
      panel.setExpandedSelection(true, false);
      graph.getGraphLayoutCache().remove(graph.getSelectionCells());
   } // end moveChildrenToSubMap



    private MindMap duplicateMap(final Topic topic, MindMapPanel panel, JGraph graph, MindMap map) {
        int flag = DesignerMenus.buildCount;
        final Point2D point = topic.getAnchorTopic().getPosition();
        MindMap mindMap = new MindMap();
        mindMap.initialize();
        setTitle: {
            if (topic.getText().length() > 0) {
                mindMap.setTitle(new StringBuilder(String.valueOf(topic.getMindMap().getTitle()))
							.append(labels[314])
							.append(topic.getText())
							.toString());
                if (flag == 0) {
                    break setTitle;
                }
            }
            mindMap.setTitle(new StringBuilder(String.valueOf(topic.getMindMap().getTitle()))
							.append(Messages.getString(labels[315]))
							.toString());
        }
        // the sub-map's file is named after it
        mindMap.setName(GeneralUtils.sanitizeFileName(mindMap.getTitle()));
        mindMap.setTheme(map.getTheme());
        final Topic copy = new Topic(topic, mindMap, null, true, true);
        copy.setLinkId((String) null);
        copy.setNodeData((NodeData) null);
        copy.setFillColor(Color.white);
        copy.setOffsetX(0);
        copy.setOffsetY(0);
        copy.setPosition(point);
        mindMap.addTopic(copy);
        mindMap.setCentralTopicId(copy.getId());
        final List list = copy.getChildren();
        int n2 = 0;
        int n = (flag != 0) ? 0 : 1;
        // Add the children to the new map, colouring each branch when enabled
        while (true) {
            if (n != 0) {
                if (n2 >= list.size()) {
                    break;
                }
                n = 0;
                continue;
            }
            final Topic child = (Topic) list.get(n2);
            mindMap.addTopic(child);
            if (GeneralSettings.isShowGrid()) {
                final Color color = GeneralSettings.getColor(n2);
                child.setColor(color);
                final Iterator iterator = child.getDescendants().iterator();
                int n3 = (flag != 0) ? 0 : 1;
                while (true) {
                    if (n3 != 0) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        n3 = 0;
                    } else {
                        ((Topic) iterator.next()).setColor(color);
                        n3 = 1;
                    }
                }
            }
            ++n2;
            n = 1;
        }
        // Recreate the node data of the linked descendants
        final Iterator iterator2 = copy.getDescendants().iterator();
        int n4 = (flag != 0) ? 0 : 1;
        while (true) {
            if (n4 != 0) {
                if (!iterator2.hasNext()) {
                    break;
                }
                n4 = 0;
                continue;
            }
            final Topic descendant = (Topic) iterator2.next();
            if (descendant.isLinked()) {
                final NodeData sourceDuplicate = new NodeData(mindMap);
                sourceDuplicate.setType(sourceDuplicate.getDefaultType());
                sourceDuplicate.setSourceId(descendant.getId());
                descendant.setLinkId(sourceDuplicate.getId());
                sourceDuplicate.setType(1);
                sourceDuplicate.setTarget(descendant.getLinkTarget());
                mindMap.addNodeData(sourceDuplicate);
            }
            n4 = 1;
        }
        if (!copy.hasAttachment()) {
            final Attachment attachment = new Attachment(mindMap);
            attachment.initialize();
            attachment.setDirectory(GeneralSettings.defaultDirectory.getAbsolutePath());
            attachment.setTopic(copy);
            attachment.refresh();
            attachment.setOffset(new Point2D.Double(0.0, 0.0));
        }
        File directory = GeneralSettings.getFileI();
        if (directory.isFile()) {
            directory = new File(directory.getParent());
        }
        mindMap.setFormatVersion(map.getFormatVersion());
        final MindMapDesignerPanel designerPanel = new MindMapDesignerPanel(mindMap, mainFrame, directory);
        designerPanel.getMainFrame().validate();
        designerPanel.mapView.scrollToCurrentCell();
        return mindMap;
    }

    private void applyCommonFont(final Label[] array, final CellSnapshot cellSnapshot) {
        final int buildCount = DesignerMenus.buildCount;
        boolean sameFamily = true;
        boolean sameSize = true;
        boolean sameStyle = true;
        boolean sameColor = true;
        boolean sameHorizontalAlignment = true;
        boolean sameVerticalAlignment = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 1 && (sameFamily || sameSize || sameStyle || sameColor
                        || sameHorizontalAlignment || sameVerticalAlignment)) {
                    n = 0;
                    continue;
                }
            } else if (array[i + 1] != null || buildCount != 0) {
                if (sameFamily && !array[i].getFont().getFamily().equals(array[i + 1].getFont().getFamily())) {
                    sameFamily = false;
                }
                if (sameSize && array[i].getFont().getSize() != array[i + 1].getFont().getSize()) {
                    sameSize = false;
                }
                if (sameStyle && array[i].getFont().getStyle() != array[i + 1].getFont().getStyle()) {
                    sameStyle = false;
                }
                if (sameColor && !array[i].getColor().equals(array[i + 1].getColor())) {
                    sameColor = false;
                }
                if (sameHorizontalAlignment && array[i].getHorizontalAlignment() != array[i + 1].getHorizontalAlignment()) {
                    sameHorizontalAlignment = false;
                }
                if (sameVerticalAlignment && array[i].getVerticalAlignment() != array[i + 1].getVerticalAlignment()) {
                    sameVerticalAlignment = false;
                }
                ++i;
                n = 1;
                continue;
            }
            break;
        }
        if (sameFamily) {
            cellSnapshot.fontFamily = array[0].getFont().getFamily();
            if (buildCount != 0) {
                cellSnapshot.fontFamily = null;
            }
        }
        else {
            cellSnapshot.fontFamily = null;
        }
        if (sameSize) {
            cellSnapshot.fontSize = array[0].getFont().getSize();
            if (buildCount != 0) {
                cellSnapshot.fontSize = -1;
            }
        }
        else {
            cellSnapshot.fontSize = -1;
        }
        if (sameStyle) {
            cellSnapshot.styleFlags = array[0].getFont().getStyle();
            if (buildCount != 0) {
                cellSnapshot.styleFlags = -1;
            }
        }
        else {
            cellSnapshot.styleFlags = -1;
        }
        if (sameColor) {
            cellSnapshot.fontColor = array[0].getColor();
            if (buildCount != 0) {
                cellSnapshot.fontColor = null;
            }
        }
        else {
            cellSnapshot.fontColor = null;
        }
        if (sameHorizontalAlignment) {
            cellSnapshot.horizontalAlignment = new Integer(array[0].getHorizontalAlignment());
            if (buildCount != 0) {
                cellSnapshot.horizontalAlignment = -1;
            }
        }
        else {
            cellSnapshot.horizontalAlignment = -1;
        }
        if (sameVerticalAlignment) {
            cellSnapshot.verticalAlignment = new Integer(array[0].getVerticalAlignment());
            if (buildCount == 0) {
                return;
            }
        }
        cellSnapshot.verticalAlignment = -1;
    }

    private Color commonColor(final NodeData[] array) {
        final int buildCount = DesignerMenus.buildCount;
        Color color = null;
        boolean same = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 2 && same) {
                    n = 0;
                    continue;
                }
                if (same) {
                    color = array[0].getColor();
                }
                return color;
            }
            if (array[i + 1] != null && !array[i].getColor().equals(array[i + 1].getColor())) {
                same = false;
            }
            ++i;
            n = 1;
        }
    }

    public void setToggleActionEnabled(final boolean b) {
        this.newTopicAction.setEnabled(b && FeatureFlags.isEnabled(76));
    }

    private Font commonFont(final NodeData[] array) {
        final int buildCount = DesignerMenus.buildCount;
        Font font = null;
        boolean same = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 2 && same) {
                    n = 0;
                    continue;
                }
                if (same) {
                    font = array[0].getFont();
                }
                return font;
            }
            if (array[i + 1] != null && !array[i].getFont().equals(array[i + 1].getFont())) {
                same = false;
            }
            ++i;
            n = 1;
        }
    }

    public void valueChanged(final GraphSelectionEvent graphSelectionEvent) {
        final int buildCount = DesignerMenus.buildCount;
        if (this.mainFrame.hasOpenDocuments()) {
            // Count the topic cells at the root of the graph
            int rootNodeCount = 0;
            final Object[] roots = this.mainFrame.getActiveMapPanel().mapView.getGraph().getRoots();
            int i = 0;
            int n = (buildCount != 0) ? 0 : 1;
            while (true) {
                if (n != 0) {
                    if (i >= roots.length) {
                        break;
                    }
                    n = 0;
                } else {
                    if (GeneralUtils.isCellOfType(roots[i], 100)) {
                        ++rootNodeCount;
                    }
                    ++i;
                    n = 1;
                }
            }
            final Object[] selectionCells = this.mainFrame.getActiveMapPanel().mapView.getGraph().getSelectionCells();
            final List nodeCells = new ArrayList<>();
            final List plainCells = new ArrayList<>();
            final List secondaryCells = new ArrayList<>();
            final List topicCells = new ArrayList<>();
            final List resizableCells = new ArrayList<>();
            final List linkCells = new ArrayList<>();
            final List otherCells = new ArrayList<>();
            // Sort the selected cells by their type
            int j = 0;
            int n2 = (buildCount != 0) ? 0 : 1;
            while (true) {
                if (n2 != 0) {
                    if (j >= selectionCells.length) {
                        break;
                    }
                    n2 = 0;
                } else {
                    classify: {
                        if (GeneralUtils.isCellOfType(selectionCells[j], 100)) {
                            nodeCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 102)) {
                            secondaryCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 103)) {
                            topicCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 101)) {
                            plainCells.add((DefaultGraphCell) selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 104)) {
                            if (((NodeData) ((ResizableCell) selectionCells[j]).getUserObject()).isHidden()) {
                                break classify;
                            }
                            resizableCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 106)) {
                            linkCells.add(selectionCells[j]);
                            if (buildCount != 0) {
                                otherCells.add(selectionCells[j]);
                            }
                        } else {
                            otherCells.add(selectionCells[j]);
                        }
                    }
                    ++j;
                    n2 = 1;
                }
            }
            final int nodeCount = nodeCells.size();
            final int plainCount = plainCells.size();
            final int secondaryCount = secondaryCells.size();
            final int topicCount = topicCells.size();
            final int resizableCount = resizableCells.size();
            final int linkCount = linkCells.size();
            final int otherCount = otherCells.size();
            update: {
                if (nodeCount == rootNodeCount && rootNodeCount > 0 && plainCount == 1) {
                    final DefaultGraphCell[] cells = new DefaultGraphCell[plainCells.size()];
                    plainCells.toArray(cells);
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForEdge(nodes, cells);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 1 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    if (this.currentTopic == null || !this.currentTopic.equals(this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic())) {
                        FadingPopup.hide2();
                        if (DraggablePopup.isShowing()) {
                            DraggablePopup.close();
                            final Topic t = this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic();
                            if (!t.hasMedia()) {
                                t.setMedia(new MediaClip(t.getId()));
                            }
                            final IconToggleView iconToggleView = IconToggleView.create(t.getMedia(), PlaybackState.STOPPED,
                                    !GeneralSettings.isQuietMode(), this.mainFrame);
                            if (iconToggleView.isPlayable()) {
                                final Point2D position = t.getPosition();
                                final Point2D screenPosition = new Point2D.Double(position.getX(), position.getY());
                                this.mainFrame.getActiveMapPanel().mapView.graph.toScreen(screenPosition);
                                final Point point = new Point((int) screenPosition.getX(), (int) screenPosition.getY());
                                SwingUtilities.convertPointToScreen(point, this.mainFrame.getActiveMapPanel().mapView.graph);
                                DraggablePopup.showPopup(iconToggleView, point, this.mainFrame);
                                final JGraph graph = this.mainFrame.getActiveMapPanel().mapView.graph;
                                final Object cell = GeneralUtils.findCell(graph, t);
                                AttributeUtils.setHasMedia(((GraphCell) cell).getAttributes(), t.hasMedia());
                                graph.getGraphLayoutCache().editCell(cell, new HashMap<>());
                                this.mainFrame.refreshAllMaps();
                            }
                        }
                    }
                    this.currentTopic = this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic();
                    this.updateForCell((DebugFlags) nodeCells.get(0));
                    // a branch topic moves among its siblings; the central topic has none
                    this.moveUpAction.setEnabled(this.currentTopic != null && this.currentTopic.getParent() != null);
                    this.moveDownAction.setEnabled(this.moveUpAction.isEnabled());
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 1
                        && otherCount == 0) {
                    this.updateForEdge((LinkCell) linkCells.get(0));
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount > 1 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForNodes(nodes);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount > 1
                        && otherCount == 0) {
                    final LinkCell[] links = new LinkCell[linkCells.size()];
                    linkCells.toArray(links);
                    this.updateForEdges(links);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 1 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    this.updateForCell((DefaultGraphCell) plainCells.get(0));
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount > 0 && plainCount == 1 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    final DefaultGraphCell[] cells = new DefaultGraphCell[plainCells.size()];
                    plainCells.toArray(cells);
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForEdge(nodes, cells);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount > 0 && resizableCount == 0
                        && linkCount == 0 && otherCount == 0) {
                    final TopicCell[] topics = new TopicCell[topicCount];
                    topicCells.toArray(topics);
                    this.updateStateForCells(topics);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount == 0 && resizableCount > 0
                        && linkCount == 0 && otherCount == 0) {
                    final ResizableCell[] resizables = new ResizableCell[resizableCells.size()];
                    resizableCells.toArray(resizables);
                    this.updateStateForNodes(resizables);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount == 0 && resizableCount == 0
                        && linkCount == 0 && otherCount == 0) {
                    this.updateStateForEdit();
                    if (buildCount != 0) {
                        this.updateStateForReadOnly();
                    }
                } else {
                    this.updateStateForReadOnly();
                }
            }
            this.updateUndoRedoState();
            this.updateZoomControls();
            this.updateGridMenuState();
            this.updateModeMenuState();
            this.updateCursor();
        }
    }

    public void updateViewMenuState() {
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[308]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[309]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[107]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[0]);
        if (FeatureFlags.isEnabled(38)) {
            this.mainFrame.getDockingManager().getFrame(labels[90]);
        }
        if (FeatureFlags.isEnabled(75)) {
            this.mainFrame.getDockingManager().getFrame(labels[106]);
        }
        if (FeatureFlags.isEnabled(23)) {
            this.mainFrame.getDockingManager().getFrame(labels[35]);
        }
        final DockableFrame frame = this.mainFrame.getDockingManager().getFrame(labels[238]);
        this.checkMenuItem8.setSelected(frame.isVisible() || frame.isAutohide());
        this.setSuppressing(suppressing);
    }

    public void updateGridMenuState() {
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        this.checkMenuItem9.setSelected(GeneralSettings.isShowNotesFlag());
        this.checkMenuItem10.setSelected(GeneralSettings.isCheckUpdates());
        this.exitMenuItem.setSelected(GeneralSettings.isSnapToGrid() || GeneralSettings.isSnapToTopics() || GeneralSettings.isSnapToBranches());
        this.setSuppressing(suppressing);
    }

    private void updateModeMenuState() {
        final int buildCount = DesignerMenus.buildCount;
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        if (this.mainFrame.hasOpenDocuments()) {
            final JGraph graph = this.mainFrame.getActiveMapPanel().mapView.getGraph();
            if (graph.getClientProperty(labels[310]) != null && graph.getClientProperty(labels[310]).equals(Boolean.TRUE)) {
                this.centerAlignButton.setSelected(true);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            final Integer mode = (Integer) graph.getClientProperty(labels[311] + 45);
            if (mode.intValue() == 2 && !this.altMode) {
                this.firstIconChoice.setSelected(true);
                this.edgeModeItem.setSelected(false);
                this.altModeItem.setSelected(false);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            if (mode.intValue() == 1) {
                this.firstIconChoice.setSelected(false);
                this.edgeModeItem.setSelected(true);
                this.altModeItem.setSelected(false);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            if (this.altMode) {
                this.firstIconChoice.setSelected(false);
                this.edgeModeItem.setSelected(false);
                this.altModeItem.setSelected(true);
            }
        }
        this.setSuppressing(suppressing);
    }


    public final void updateSelectionMode() {
        int mode = modeFlag;
        // the side pane (the timeline) goes with the timeline view mode of the document
        if (this.mainFrame.getActiveMapPanel().viewMode.isOverviewMode()) {
            this.mainFrame.showSidePane();
            this.modeButton.setIcon(this.branchStyle.getIcon());
            this.suppressDocumentStateResets = true;
            this.branchStyle.doClick();
            this.suppressDocumentStateResets = false;
            this.actualSizeButton.setSelected(false);
            if (mode == 0) {
                return;
            }
        }

        this.mainFrame.hideSidePane();
        this.updateSelectionButtons();
        int toolMode = this.mainFrame.getActiveMapPanel().getMindMap().getLayoutMode();
        if (this.mainFrame.getActiveMapPanel().viewMode.getMode() == 99) {
            this.branchStyle.setSelected(false);
            this.selectionToggle.setSelected(false);
            this.fitPageButton.setSelected(false);
            this.actualSizeButton.doClick();
            if (this.isLocked()) {
                if (!GeneralSettings.isLockedEdgeIconHidden()) {
                    this.setDefaultIcon(24);
                    if (mode == 0) {
                        return;
                    }
                }

                this.edgeModel.setIcon(this.blankIcon);
                if (mode == 0) {
                    return;
                }
            }

            if (!GeneralSettings.isEdgeIconHidden()) {
                this.setDefaultIcon(24);
                if (mode == 0) {
                    return;
                }
            }

            this.edgeModel.setIcon(this.blankIcon);
            if (mode == 0) {
                return;
            }
        }

        if (toolMode == 1) {
            boolean selected = this.selectionToggle.isSelected();
            this.snapToggle.setEnabled(true);
            this.modeButton.setIcon(this.selectionToggle.getIcon());
            this.edgeModel.setIcon(this.snapToggle.getIcon());
            this.calendarAction.setEnabled(!selected);
            this.remindAction.setEnabled(!selected);
            if (this.altMode) {
                this.altModeItem.doClick();
                if (mode != 0) {
                    this.firstIconChoice.doClick();
                }
            } else {
                this.firstIconChoice.doClick();
            }

            if (this.mainFrame.getActiveMapPanel().getMindMap().isBranchMode()) {
                if (this.selectionToggle.isSelected()) {
                    this.mainFrame.getActiveMapPanel().getMindMap().setBranchMode(false);
                    this.branchStyle.setSelected(false);
                    this.mainFrame.hideSidePane();
                    this.updateSelectionButtons();
                }
            }

            if (this.selectionToggle.isSelected()) {
                this.fitPageButton.setSelected(false);
            }

            if (!this.fitPageButton.isSelected() && !this.branchStyle.isSelected()) {
                this.selectionToggle.setSelected(true);
            }

            this.actualSizeButton.setSelected(false);
            if (mode == 0) {
                return;
            }
        }

        if (toolMode == 2) {
            this.snapToggle.setEnabled(true);
            this.modeButton.setIcon(this.fitPageButton.getIcon());
            l1: {
                if (this.isLocked()) {
                    if (!GeneralSettings.isLockedEdgeIconHidden()) {
                        this.setDefaultIcon(24);
                        if (mode == 0) {
                            break l1;
                        }
                    }

                    this.edgeModel.setIcon(this.blankIcon);
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (!GeneralSettings.isEdgeIconHidden()) {
                    this.setDefaultIcon(24);
                    if (mode != 0) {
                        this.edgeModel.setIcon(this.blankIcon);
                    }
                } else {
                    this.edgeModel.setIcon(this.blankIcon);
                }
            }

            if (FeatureFlags.isEnabled(49)) {
                boolean selected = this.selectionToggle.isSelected();
                this.calendarAction.setEnabled(!selected);
                this.remindAction.setEnabled(!selected);
            }

            if (this.mainFrame.getActiveMapPanel().getMindMap().isBranchMode()) {
                if (this.fitPageButton.isSelected()) {
                    this.mainFrame.getActiveMapPanel().getMindMap().setBranchMode(false);
                    this.branchStyle.setSelected(false);
                    this.mainFrame.hideSidePane();
                    this.updateSelectionButtons();
                }
            }

            if (!this.selectionToggle.isSelected() && !this.branchStyle.isSelected()) {
                this.fitPageButton.setSelected(true);
            }

            if (this.fitPageButton.isSelected()) {
                this.selectionToggle.setSelected(false);
            }

            if (this.mainFrame.hasOpenDocuments()) {
                this.mainFrame.getActiveMapPanel().mapView.refreshView();
            }

            this.actualSizeButton.setSelected(false);
        }
    }

    public void updateZoomControls() {
        int mode = modeFlag;
        boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        if (this.mainFrame.hasOpenDocuments()) {
            double scale = this.mainFrame.getActiveMapPanel().mapView.getGraph().getScale();
            String zoomText = (new StringBuilder(String.valueOf(Integer.toString((int) (scale * 100.0))))).append(Messages.getString(STRINGS[11])).toString();
            this.zoomCombo.setSelectedItem(zoomText);
            if (scale <= this.mainFrame.getActiveMapPanel().getZoomLevels()[0]) {
                this.layoutMenuAction.setEnabled(false);
                if (mode != 0) {
                    this.layoutMenuAction.setEnabled(true);
                }
            } else {
                this.layoutMenuAction.setEnabled(true);
            }

            if (scale >= 5.0D) {
                this.styleMenuAction.setEnabled(false);
                if (mode != 0) {
                    this.styleMenuAction.setEnabled(true);
                }
            } else {
                this.styleMenuAction.setEnabled(true);
            }
        }

        this.setSuppressing(suppressing);
    }

    public void updateCursor() {
        int mode = modeFlag;
        if (this.mainFrame.hasOpenDocuments()) {
            new Cursor(0);
            JGraph graph = this.mainFrame.getActiveMapPanel().mapView.getGraph();
            BasicMarqueeHandler marqueeHandler = graph.getMarqueeHandler();
            Cursor cursor;
            l1:
            {
                if (marqueeHandler instanceof MindMapMarqueeHandler && ((MindMapMarqueeHandler) marqueeHandler).isPanning()) {
                    cursor = panCursor;
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (graph.getClientProperty(STRINGS[311] + 45).equals(Integer.toString(2))) {
                    cursor = alternateMapCursor;
                    if (mode != 0) {
                        cursor = mapCursor;
                    }
                } else {
                    cursor = mapCursor;
                }
            }

            graph.setCursor(cursor);
        }
    }

    public boolean isPasteEnabled() {
        int mode = modeFlag;
        boolean enabled = false;
        if (this.mainFrame.hasOpenDocuments()) {
            JGraph graph = this.mainFrame.getActiveMapPanel().mapView.getGraph();
            l1:
            {
                if (GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, FlavorGroup.FLAVOR)) {
                    int[] counts = GeneralUtils.countCellTypes(graph.getSelectionCells(), new int[]{100, 101});
                    if (counts[0] + counts[1] != 1) {
                        break l1;
                    }

                    enabled = true;
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, Attachment.FLAVOR) || GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, NodeData.FLAVOR) || GeneralUtils.isFlavorAvailable(Toolkit.getDefaultToolkit().getSystemClipboard(), DataFlavor.stringFlavor) || GeneralUtils.isFlavorAvailable(Toolkit.getDefaultToolkit().getSystemClipboard(), DataFlavor.imageFlavor)) {
                    Object[] selectionCells = graph.getSelectionCells();
                    int[] counts = GeneralUtils.countCellTypes(selectionCells, new int[]{100, 101});
                    if (selectionCells.length == 0 || counts[0] + counts[1] == 1) {
                        enabled = true;
                    }
                }
            }

            if (STRINGS[482].equals(System.getProperties().getProperty(STRINGS[481]))) {
                DataFlavor[] flavors = this.mainFrame.systemClipboard.getAvailableDataFlavors();
                int length = flavors.length;
                int index = 0;
                boolean checkBounds;
                if (mode != 0) {
                    checkBounds = false;
                } else {
                    checkBounds = true;
                }

                while (true) {
                    if (checkBounds) {
                        if (index >= length) {
                            return enabled;
                        }

                        checkBounds = false;
                    } else {
                        DataFlavor flavor = flavors[index];
                        if (flavor.getMimeType().indexOf(STRINGS[483]) >= 0 && flavor.getRepresentationClass().equals(InputStream.class)) {
                            enabled = true;
                        }

                        ++index;
                        checkBounds = true;
                    }
                }
            }
        }

        return enabled;
    }

    public void enableMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        boolean editable = this.mainFrame.hasOpenDocuments() && !this.mainFrame.getActiveMapPanel().getMindMap().isReadOnly();
        this.formatMenu.setEnabled(editable);
        this.spellCheckAction.setEnabled(editable);
        this.fullScreenAction.setEnabled(editable);
        this.wordCountAction.setEnabled(editable);
        this.presentAction.setEnabled(editable);
        this.valueChanged(null);
        this.updateUndoRedoState();
        this.addChildAction.setEnabled(true);
        this.fillAction.setEnabled(true);
        this.arrangeMenu.setEnabled(true);
        this.recentFileAction.setEnabled(true);
        this.emptyRecentAction.setEnabled(true);
        boolean selectionMode = false;
        if (FeatureFlags.isEnabled(49)) {
            selectionMode = this.selectionToggle.isSelected();
        }

        this.calendarAction.setEnabled(!selectionMode);
        this.notifyAction.setEnabled(true);
        this.remindAction.setEnabled(!selectionMode);
        this.colorBox.setEnabled(true);
        this.colorChangeListener.setEnabled(true);
        this.sizeChangeListener.setEnabled(true);
        this.styleMenuAction.setEnabled(true);
        this.layoutMenuAction.setEnabled(true);
        this.windowMenuAction.setEnabled(true);
        this.updateZoomControls();
        this.helpMenuAction.setEnabled(true);
        this.branchAction.setEnabled(true);
        this.cloudAction.setEnabled(true);
        this.fileMenuAction.setEnabled(true);
        this.toolsMenuAction.setEnabled(true);
        this.zoomCombo.setEnabled(true);
        if (fontComboEnabled) {
            this.fontCombo.setEnabled(true);
        }

        if (sizeComboEnabled) {
            this.sizeCombo.setEnabled(true);
        }

        if (colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }

        this.dirty = previous;
    }

    public void disableMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        this.insertChildAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertSiblingAction.setEnabled(true);
        this.alignRightAction.setEnabled(false);
        this.alignTopAction.setEnabled(false);
        this.alignBottomAction.setEnabled(false);
        this.insertTopicAction.setEnabled(false);
        this.addChildAction.setEnabled(false);
        this.arrangeMenu.setEnabled(false);
        this.insertNoteAction.setEnabled(false);
        this.insertFormulaAction.setEnabled(false);
        this.insertShapeAction.setEnabled(false);
        this.previewAction.setEnabled(false);
        this.layoutAction.setEnabled(false);
        this.themeAction.setEnabled(false);
        this.styleAction.setEnabled(false);
        this.fillAction.setEnabled(false);
        this.selectionAction.setEnabled(false);
        this.findAction.setEnabled(false);
        this.toolbarAction.setEnabled(false);
        this.rulerAction.setEnabled(false);
        this.gridAction.setEnabled(false);
        this.newAction.setEnabled(false);
        this.snapAction.setEnabled(false);
        this.lockAction.setEnabled(false);
        this.unlockAction.setEnabled(false);
        this.hideAction.setEnabled(false);
        this.showAction.setEnabled(false);
        this.editMenuAction.setEnabled(false);
        this.presentViewAction.setEnabled(false);
        this.popupAction.setEnabled(false);
        this.expandAction.setEnabled(false);
        this.collapseAction.setEnabled(false);
        this.expandAllAction.setEnabled(false);
        this.recentFileAction.setEnabled(false);
        this.emptyRecentAction.setEnabled(false);
        this.calendarAction.setEnabled(false);
        this.notifyAction.setEnabled(false);
        this.remindAction.setEnabled(false);
        this.colorChangeListener.setEnabled(false);
        this.sizeChangeListener.setEnabled(false);
        this.styleMenuAction.setEnabled(false);
        this.layoutMenuAction.setEnabled(false);
        this.underlineAction.setEnabled(false);
        this.updateZoomControls();
        this.helpMenuAction.setEnabled(false);
        this.commentAction.setEnabled(false);
        this.iconAction.setEnabled(false);
        this.branchAction.setEnabled(false);
        this.cloudAction.setEnabled(false);
        this.fontBoxAction.setEnabled(false);
        this.exportMenuAction.setEnabled(false);
        this.fileMenuAction.setEnabled(false);
        this.toolsMenuAction.setEnabled(false);
        this.outlineMenuAction.setEnabled(false);
        this.zoomCombo.setEnabled(false);
        if (fontComboEnabled) {
            this.fontCombo.setEnabled(false);
        }

        if (sizeComboEnabled) {
            this.sizeCombo.setEnabled(false);
        }

        if (colorEnabledFlag) {
            this.docHandler.setEnabled(false);
        }

        this.dirty = previous;
    }

    public void enableLimitedMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        this.disableMenus();
        this.addChildAction.setEnabled(true);
        this.insertChildAction.setEnabled(false);
        this.insertImageAction.setEnabled(false);
        this.insertLinkAction.setEnabled(false);
        this.insertSiblingAction.setEnabled(false);
        this.styleMenuAction.setEnabled(true);
        this.layoutMenuAction.setEnabled(true);
        this.colorChangeListener.setEnabled(true);
        this.sizeChangeListener.setEnabled(true);
        this.underlineAction.setEnabled(true);
        this.zoomCombo.setEnabled(true);
        this.updateZoomControls();
        this.dirty = previous;
    }

    public void updateNavigationActions() {
        boolean previous = this.dirty;
        this.dirty = true;
        if (this.mainFrame.hasOpenDocuments()) {
            this.spellCheckAction.setEnabled(true);
            this.wordCountAction.setEnabled(true);
            this.fullScreenAction.setEnabled(true);
            this.presentAction.setEnabled(true);
        }

        this.dirty = previous;
    }

    public void setInsertActionsEnabled(boolean enabled) {
        this.aboutButton.setEnabled(enabled);
        this.aboutMenuItem.setEnabled(enabled);
    }

    public final void updateLockLabels() {
        if (this.mainFrame.getActiveMapPanel().getMindMap().isReadOnly()) {
            this.defaultTitle = Messages.getString(STRINGS[487]);
            this.exportMenuItem.setText(this.defaultTitle);
            this.findAction.putValue(STRINGS[485], this.defaultTitle);
            this.formatMenu.setEnabled(false);
            this.spellCheckAction.setEnabled(false);
            this.fullScreenAction.setEnabled(false);
            this.wordCountAction.setEnabled(false);
            this.presentAction.setEnabled(false);
            if (modeFlag == 0) {
                return;
            }
        }

        boolean specialLayout = this.mainFrame.getActiveMapPanel().viewMode.getMode() == 99;
        this.defaultTitle = Messages.getString(STRINGS[486]);
        this.exportMenuItem.setText(this.defaultTitle);
        this.findAction.putValue(STRINGS[485], this.defaultTitle);
        this.formatMenu.setEnabled(!specialLayout);
        this.spellCheckAction.setEnabled(!specialLayout);
        this.fullScreenAction.setEnabled(!specialLayout);
        this.wordCountAction.setEnabled(!specialLayout);
        this.presentAction.setEnabled(!specialLayout);
    }

    public void duplicateSelection(Object[] cells) {
        int mode = modeFlag;
        if (cells.length != 1) {
            return;
        }

        Object cell = cells[0];
        if (cell instanceof TopicCell) {
            Topic topic = AttributeUtils.getTopic(((TopicCell) cell).getAttributes());
            if (topic == null) {
                return;
            }

            this.applyFontState(new CellSnapshot(topic.getFont(), topic.getTextColor(), topic.getFillColor(), topic.getBorderWidth(), topic.getBorderStyle()));
            if (mode == 0) {
                return;
            }
        }

        if (cell instanceof LinkCell) {
            Branch branch = AttributeUtils.getBranch(((LinkCell) cell).getAttributes());
            if (branch == null) {
                return;
            }

            this.applyFontState(new CellSnapshot(branch.getFont(), branch.getTextColor(), branch.getFillColor(), branch.getBorderWidth(), branch.getBorderStyle()));
            if (mode == 0) {
                return;
            }
        }

        if (cell instanceof ResizableCell) {
            Object userObject = ((ResizableCell) cell).getUserObject();
            if (userObject instanceof NodeData) {
                NodeData node = (NodeData) userObject;
                CellSnapshot snapshot = new CellSnapshot(node.getFont(), node.getColor(), node.getColor(), -1, -1);
                this.applyFontState(snapshot);
                this.applyFontState(snapshot);
            }
        }
    }

    // Removes the topic's attached node if it has one, otherwise creates one and inserts it into the graph.
    private void addTopic(MindMapPanel panel, Topic topic) {
        int mode = modeFlag;
        if (topic != null) {
            CompoundEdit edit = new CompoundEdit();
            panel.getUndoManager().addEdit(edit);
            l1:
            {
                if (topic.hasAttachedNode()) {
                    String text = topic.getText();
                    DefaultGraphCell topicCell = (DefaultGraphCell) GeneralUtils.findCell(panel.graph, topic);
                    AttributeMap attributes = new AttributeMap();
                    GraphConstants.setValue(attributes, text);
                    panel.graph.getGraphLayoutCache().editCell(topicCell, attributes);
                    Object[] nodeCells = GeneralUtils.findCells(panel.graph, new Object[]{topic.getAttachedNode()});
                    panel.graph.getGraphLayoutCache().remove(nodeCells);
                    topic.resetAttachedNode();
                    topic.setAttachedText((String) null);
                    topic.setAttachedNode((NodeData) null);
                    CellView view = panel.graph.getGraphLayoutCache().getMapping(topicCell, false);
                    if (view != null && panel.mindMap.getLayoutMode() != 1) {
                        panel.graph.addOffscreenDirty(view.getBounds());
                    }

                    this.addTopicButton.setToolTipText(Messages.getString(STRINGS[312]));
                    if (mode == 0) {
                        break l1;
                    }
                }

                AttributeMap attributes = new AttributeMap();
                ArrayList cells = new ArrayList();
                ParentMap parentMap = new ParentMap();
                String text = topic.getText();
                NodeData node = new NodeData(panel.mindMap);
                node.setFont(node.getDefaultFont());
                node.setMode(1);
                node.setColor(topic.getColor());
                node.setColor(topic.getColor());
                topic.setAttachedNode(node);
                panel.mindMap.setUpdating(true);
                ResizableCell nodeCell = panel.createNodeCellWithBounds(node, attributes, new ArrayList(), false, new Rectangle2D.Double());
                cells.add(nodeCell);
                panel.graph.getGraphLayoutCache().insert(cells.toArray(), attributes, null, parentMap);
                AttributeMap valueAttributes = new AttributeMap();
                AttributeUtils.setText(valueAttributes, text);
                panel.graph.getGraphLayoutCache().editCell(nodeCell, valueAttributes);
                panel.positionNodeView(topic);
                if (node.getBounds().getWidth() <= topic.getAttachedNode().getWidthLimit()) {
                    ((MindMapUI) panel.graph.getUI()).fitNodeToTopic(topic, nodeCell);
                }

                panel.mindMap.setUpdating(false);
                l2:
                {
                    if (panel.mindMap.getLayoutMode() == 1) {
                        panel.recordUndo();
                        if (mode == 0) {
                            break l2;
                        }
                    }

                    CellView view = panel.graph.getGraphLayoutCache().getMapping(GeneralUtils.findCell(panel.graph, topic), false);
                    if (view != null) {
                        panel.graph.addOffscreenDirty(view.getBounds());
                    }
                }

                this.addTopicButton.setToolTipText(Messages.getString(STRINGS[313]));
            }

            edit.end();
            this.mainFrame.menuFactory.updateUndoRedoState();
        }

    }

    public void addTopicToCurrentMap(Topic topic) {
        this.addTopic(this.mainFrame.getActiveMapPanel().mapView, topic);
    }

    static IMindMapMainFrame getMainFrame(DesignerMenus menus) {
        return menus.mainFrame;
    }

    static int getMaxIndex(DesignerMenus menus) {
        return menus.lastY;
    }

    static int getMinIndex(DesignerMenus menus) {
        return menus.lastX;
    }

    static void setCurrentIndex(DesignerMenus menus, int index) {
        menus.currentIndex = index;
    }

    static ToolbarButton getActiveButton(DesignerMenus menus) {
        return menus.snapToggle;
    }

    static Action getPasteAction(DesignerMenus menus) {
        return menus.pasteAction;
    }

    static int getCurrentIndex(DesignerMenus menus) {
        return menus.currentIndex;
    }

    static DesignerViewState getPanelState(DesignerMenus menus) {
        return menus.viewState;
    }

    static void setPanelState(DesignerMenus menus, DesignerViewState state) {
        menus.viewState = state;
    }

    static Action getAboutAction(DesignerMenus menus) {
        return menus.aboutAction;
    }

    static Action getHelpAction(DesignerMenus menus) {
        return menus.helpAction;
    }

    static void addTopicToMap(DesignerMenus menus, MindMap mindMap, Topic topic) {
        menus.createSubMap(mindMap, topic);
    }

    static CommandBar getCommandBar(DesignerMenus menus) {
        return menus.commandBar;
    }

    static ToolbarButton getDocumentModel(DesignerMenus menus) {
        return menus.documentModel;
    }

    static JMenuItem getDuplicateItem(DesignerMenus menus) {
        return menus.bulletItem;
    }

    static StyledToggleButton getTextStyle(DesignerMenus menus) {
        return menus.notesToggleButton;
    }

    static JRadioButtonMenuItem getZoom50Item(DesignerMenus menus) {
        return menus.zoomItem;
    }

    static Action getPrintAction(DesignerMenus menus) {
        return menus.printAction;
    }

    static Action getRedoAction(DesignerMenus menus) {
        return menus.newTopicAction;
    }

    static StyledToggleButton getConnectorStyle(DesignerMenus menus) {
        return menus.connectorStyle;
    }

    static StyledToggleButton getFillStyle(DesignerMenus menus) {
        return menus.fillStyle;
    }

    static StyledToggleButton getFontStyle(DesignerMenus menus) {
        return menus.fontStyle;
    }

    static Action getExportAction(DesignerMenus menus) {
        return menus.exportAction2;
    }

    static Action getIndentAction(DesignerMenus menus) {
        return menus.indentAction;
    }

    static JMenuItem getZoomFitItem(DesignerMenus menus) {
        return menus.zoomFitItem;
    }

    static int getZoomLevel(DesignerMenus menus) {
        return menus.zoomLevel;
    }

    static void setZoomLevel(DesignerMenus menus, int level) {
        menus.zoomLevel = level;
    }

    static boolean isModeActive(DesignerMenus menus) {
        return menus.dirty;
    }

    static Action getFontFrameAction(DesignerMenus menus) {
        return menus.boldAction5;
    }

    static Action getNotesFrameAction(DesignerMenus menus) {
        return menus.italicAction5;
    }

    static void setAltMode(DesignerMenus menus, boolean altMode) {
        menus.altMode = altMode;
    }

    static StyledToggleButton getMainStyle(DesignerMenus menus) {
        return menus.fitPageButton;
    }

    static StyledToggleButton getCentralStyle(DesignerMenus menus) {
        return menus.selectionToggle;
    }

    static StyledToggleButton getBranchStyle(DesignerMenus menus) {
        return menus.branchStyle;
    }

    static ToolbarButton getBoldAction(DesignerMenus menus) {
        return menus.boldAction;
    }

    static Action getUnderlineAction(DesignerMenus menus) {
        return menus.underlineAction;
    }

    public void refreshStyleButtons() {
        updateSelectionButtons();
    }


    /**
     * Used by the UI when updating the status of menu & toolbar items.
     */
    public void updateActionStates() {
        int roomHeight = buildCount;
        boolean docExists = mainFrame.hasOpenDocuments();
        boolean docIsLocked = false;
        if (docExists) {
            docIsLocked = mainFrame.getActiveMapPanel().getMindMap().isLocked();
        }
        if (FeatureFlags.isEnabled(76)) {
            addSubtopicAction.setEnabled(docExists && !docIsLocked);
            newTopicAction.setEnabled(docExists && !docIsLocked);
        }
        if (FeatureFlags.isEnabled(51)) {
            italicAction4.setEnabled(docExists && !docIsLocked);
        }
        fourthIconButton.setEnabled(docExists && !docIsLocked);
        alignButton.setEnabled(docExists && !docIsLocked);
        arrangeButton.setEnabled(docExists && !docIsLocked);
        modeButton.setEnabled(docExists);
        styleMenuAction.setEnabled(docExists && !docIsLocked);
        layoutMenuAction.setEnabled(docExists && !docIsLocked);
        ReportDialog.setEnabled(docExists && !docIsLocked);
        // the align button shows the icon of the selected choice
        iconSelection: {
            if (firstIconChoice.isSelected()) {
                alignButton.setIcon(firstIconChoice.getIcon());
                if (roomHeight == 0) {
                    break iconSelection;
                }
            }
            if (edgeModeItem.isSelected()) {
                alignButton.setIcon(edgeModeItem.getIcon());
                if (roomHeight == 0) {
                    break iconSelection;
                }
            }
            if (centerAlignButton.isSelected()) {
                alignButton.setIcon(centerAlignButton.getIcon());
            }
        }

        updateZoomControls();
        if (FeatureFlags.isEnabled(50)) {
            action22.setEnabled(docExists && !docIsLocked);
            duplicateItem3.setEnabled(docExists && !docIsLocked);
        }
        underlineAction2.setEnabled(docExists && !docIsLocked);
        boldStyleSetItem.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(50)) {
            copyAction4.setEnabled(docExists && docIsLocked);
        }

        alignBox.setEnabled(docExists && !docIsLocked);
        edgeModel.setEnabled(docExists);
        openButton.setEnabled(docExists && !docIsLocked);
        colorBox.setEnabled(docExists && !docIsLocked);
        jideMenu3.setEnabled(docExists && !docIsLocked);
        mapPropertiesAction.setEnabled(docExists);
        editMenu3.setEnabled(docExists && !docIsLocked);
        insertMenu2.setEnabled(docExists && !docIsLocked);
        boolean showSelect = docExists && !mainFrame.getActiveMapPanel().mapView.getGraph().isSelectionEmpty();
        formatMenu.setEnabled(showSelect && !docIsLocked);
        alignLeftAction4.setEnabled(showSelect && !docIsLocked);
        alignTopAction2.setEnabled(showSelect && !docIsLocked);
        alignRightAction4.setEnabled(showSelect && !docIsLocked);
        alignBottomAction2.setEnabled(showSelect && !docIsLocked);
        toolsMenu.setEnabled(docExists && !docIsLocked);
        helpMenu2.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(30)) {
            zoomInAction.setEnabled(docExists);
        }
        if (FeatureFlags.isEnabled(31)) {
            emptyRecentAction.setEnabled(docExists);
        }
        fitAction.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(3)) {
            previewAction.setEnabled(docExists && !docIsLocked);
        }
        if (FeatureFlags.isEnabled(1)) {
            printAction.setEnabled(docExists && !docIsLocked);
        }
        checkMenuItem10.setEnabled(docExists && !docIsLocked);
        if (docExists) {
            GraphUndoManager umgr = mainFrame.getActiveMapPanel().mapView.getUndoManager();
            undoAction2.setEnabled(umgr.canUndo());
            redoAction.setEnabled(umgr.canRedo());
            updateLockLabels();
            updateSelectionMode();
            if (roomHeight == 0) {
                return;
            }
        }
        if (GeneralSettings.showNotes()) {
            sizeCombo.setEnabled(false);
            fontCombo.setEnabled(false);
            docHandler.setEnabled(false);
            backgroundColorChooser.setEnabled(false);
            boldToggle.setEnabled(false);
            italicToggle.setEnabled(false);
            alignLeftButton.setEnabled(false);
            alignRightButton.setEnabled(false);
            alignCenterButton.setEnabled(false);
            fourthToggle.setEnabled(false);
            bulletToggle.setEnabled(false);
            button2.setEnabled(false);
            button1.setEnabled(false);
            addTopicButton.setEnabled(false);
        }
    }

    public void disableAllActions() {
        addSubtopicAction.setEnabled(false);
        italicAction4.setEnabled(false);
        fourthIconButton.setEnabled(false);
        undoAction2.setEnabled(false);
        redoAction.setEnabled(false);
        alignButton.setEnabled(false);
        arrangeButton.setEnabled(false);
        modeButton.setEnabled(false);

        styleMenuAction.setEnabled(false);
        ReportDialog.setEnabled(false);
        layoutMenuAction.setEnabled(false);
        action22.setEnabled(false);
        duplicateItem3.setEnabled(false);
        underlineAction2.setEnabled(false);
        boldStyleSetItem.setEnabled(false);
        alignBox.setEnabled(false);
        edgeModel.setEnabled(false);
        openButton.setEnabled(false);
        colorBox.setEnabled(false);

        addSubtopicAction.setEnabled(false);
        newTopicAction.setEnabled(false);
        jideMenu3.setEnabled(false);
        italicAction4.setEnabled(false);
        mapPropertiesAction.setEnabled(false);
        editMenu3.setEnabled(false);
        insertMenu2.setEnabled(false);
        formatMenu.setEnabled(false);
        alignLeftAction4.setEnabled(false);
        alignTopAction2.setEnabled(false);
        alignRightAction4.setEnabled(false);
        alignBottomAction2.setEnabled(false);
        toolsMenu.setEnabled(false);
        helpMenu2.setEnabled(false);
        zoomInAction.setEnabled(false);
        emptyRecentAction.setEnabled(false);
        fitAction.setEnabled(false);
        previewAction.setEnabled(false);
        printAction.setEnabled(false);
        checkMenuItem10.setEnabled(false);

    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isBusy() {
        return altMode;
    }

    /**
     * returns the first icon choice
     *
     * @return Value of property firstIconChoice.
     */
    public StyledToggleButton getFirstIconChoice() {
        return firstIconChoice;
    }

    /**
     * returns the second icon choice
     *
     * @return Value of property edgeModeItem.
     */
    public StyledToggleButton getSecondIconChoice() {
        return edgeModeItem;
    }

    /**
     * returns the first toggle button in the topic editor toolbar
     *
     * @return Value of property connectorStyle.
     */
    public StyledToggleButton getShapeOptionA() {
        return connectorStyle;
    }

    /**
     * returns the second toggle button in the topic editor toolbar
     *
     * @return Value of property fontStyle.
     */
    public StyledToggleButton getShapeOptionB() {
        return fontStyle;
    }

    /**
     * returns the third toggle button in the topic editor toolbar
     *
     * @return Value of property notesToggleButton.
     */
    public StyledToggleButton getShapeOptionC() {
        return notesToggleButton;
    }

    /**
     * returns the fourth toggle button in the topic editor toolbar
     *
     * @return Value of property fillStyle.
     */
    public StyledToggleButton getShapeOptionD() {
        return fillStyle;
    }

    /**
     * returns the fifth split button
     *
     * @return Value of property alignBox.
     */
    public MenuSplitButton getFifthIconButton() {
        return alignBox;
    }

    public void initialize() {
        updateActionStates();
    }

    public JideMenu getFileMenu() {
        return fileMenu;
    }

    public JideMenu getEditMenu() {
        return editMenu;
    }

    public JideMenu getViewMenu() {
        return viewMenu;
    }

    public JideMenu getFormatMenu() {
        return formatMenu;
    }

    public JideMenu getToolsMenu() {
        return toolsMenu;
    }

    public CommandBar createCommandBar() {
        return createMainBar();
    }

    public CommandBar createCompactCommandBar() {
        return createToolBar();
    }

    public CommandBar createSecondaryBar() {
        return createDesignerBar();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public ToolbarButton getFullScreenToggle() {
        return fullScreenButton;
    }

    public JMenuItem getFullScreenMenuItem() {
        return fullScreenItem;
    }

    public ToolbarButton getSecondaryBarToggle() {
        return documentModel;
    }

    public JCheckBoxMenuItem getSecondaryBarMenuItem() {
        return checkMenuItem4;
    }

    public StyledToggleButton getOverviewToggle() {
        return getShapeOptionC();
    }

    public StyledToggleButton getImagesToggle() {
        return getShapeOptionB();
    }

    public StyledToggleButton getIconsToggle() {
        return getShapeOptionD();
    }

    public MenuSplitButton getPanelsButton() {
        return getFifthIconButton();
    }

    public void selectMapView() {
        mapViewRadio.setSelected(true);
    }

    public void selectOutlineView() {
        outlineViewRadio.setSelected(true);
    }

    public void selectTimelineView() {
        timelineViewRadio.setSelected(true);
    }

    public void refreshViewMenu() {
        updateViewMenuState();
    }

    public void setViewMode(int mode) {
        syncModeSelection(mode);
    }

    public void setEditingEnabled(boolean enabled) {
        setItemsEnabled(enabled);
    }

    public void updateActions() {
        enableMenus();
    }

    public boolean isAutoLayout() {
        return autoLayoutRadio.isSelected();
    }

    public void refreshLayout() {
        refreshGraphLayout();
    }

    public void update() {
        updateUndoRedoState();
    }

    public JMenuItem getToolbarButton() {
        return fontItem2;
    }

    public JMenuItem getActionButton() {
        return menuItem74;
    }

    public JMenuItem getFontColourButton() {
        return italicItem3;
    }

    public JMenuItem getInsertButton() {
        return boldStyleItem;
    }

    public Action getForwardAction() {
        return styleMenuAction;
    }

    public MenuSplitButton getModeButton() {
        return modeButton;
    }

    public Action getExpandAction() {
        return expandAction;
    }

    public ToolbarButton getFullScreenButton() {
        return fullScreenButton;
    }

    public Action getDetachAction() {
        return detachAction;
    }

    public Action getNodeColorAction() {
        return nodeColorAction;
    }

    public boolean isEnabled() {
        return keyBindings != null;
    }

    private boolean isLabelEditable(final Label label) {
        return label instanceof Topic && ((Topic) label).isEditable();
    }

    /**
     * Fills the snapshot with the font and colour the given nodes have in common.
     */
    private void fillNodeMenu(final Node[] nodes, final CellSnapshot snapshot) {
        final NodeData[] data = new NodeData[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            data[i] = (NodeData) nodes[i];
        }
        final Font font = commonFont(data);
        if (font == null) {
            snapshot.fontFamily = null;
            snapshot.fontSize = -1;
            snapshot.styleFlags = -1;
        } else {
            snapshot.fontFamily = font.getFamily();
            snapshot.fontSize = font.getSize();
            snapshot.styleFlags = font.getStyle();
        }
        snapshot.fontColor = commonColor(data);
    }

  /**
   * First step of decoding a masked string constant: a single-character value has
   * its only character XOR-ed with 0x58; empty and longer values are returned unchanged.
   */
  private static char[] decodeChars(String value) {
    char[] chars = value.toCharArray();
    if (chars.length != 1) {
      return chars;
    }
    chars[0] ^= 0x58;
    return chars;
  }

  /**
   * Second step: XORs every character with a key that repeats every five
   * positions and returns the interned result.
   */
  private static String decodeString(char[] chars) {
    int i = 0;
    while (i < chars.length) {
      int key = 88;
      switch (i % 5) {
        case 0:
          key = 101;
          break;
        case 1:
          key = 87;
          break;
        case 2:
          key = 3;
          break;
        case 3:
          key = 77;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    }
    return new String(chars).intern();
  }
}
