/*
 * Stores and reads mind-map cell attributes as string-keyed entries in a JGraph attribute map,
 * next to the standard keys that GraphConstants manages. Every accessor goes through the private
 * get and put helpers. get tolerates a null map, and the typed readers fall back to a default when
 * a key is missing or holds a value of another type. put removes the key when given a null value.
 * Many public methods only forward to another accessor, so several names reach the same key.
 */
package com.valdador;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.jgraph.graph.Edge;
import org.jgraph.graph.GraphConstants;

import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.Node;
import com.valdador.imindmap.classlibrary.Task;
import com.valdador.imindmap.classlibrary.Topic;

/**
 * Reads and writes the mind-map attributes kept in a cell's attribute map, next to the JGraph
 * attributes of {@link GraphConstants}. A missing attribute reads as its default.
 */
public class AttributeUtils {
	/** Obfuscator control-flow flags: always false. */
	public static boolean debug = false;
	public static boolean debugFlag = false;
	public static boolean flowFlag = false;

	/** The routing every branch edge starts with. */
	public static final Edge.Routing defaultRouting = new PortAwareLoopRouting();

	/**
	 * Attribute keys. A getter and its setter must name the same constant, because a different key
	 * string would make every read fall back to the default.
	 */
	private static final String TOPIC = "topic";
	private static final String BRANCH = "branch";
	private static final String LINK = "link";
	private static final String TASK = "task";
	private static final String NODE = "node";
	private static final String ID = "id";
	private static final String UID = "uid";
	private static final String TOPIC_LEVEL = "topicLevel";
	private static final String LEVEL = "level";
	private static final String SECONDARY_LEVEL = "secondaryLevel";
	private static final String KIND = "kind";
	private static final String TYPE = "type";
	private static final String EDGE_TYPE = "edgeType";
	private static final String CONTROL_POINTS = "controlPoints";
	private static final String CURVE_POINTS = "curvePoints";
	private static final String CURVED = "curved";
	private static final String SAVED_POINTS = "savedPoints";
	private static final String BEND_MODE = "bendMode";
	private static final String ROTATION = "rotation";
	private static final String ROTATABLE = "rotatable";
	private static final String LABEL = "label";
	private static final String TEXT = "text";
	private static final String NODE_TEXT = "nodeText";
	private static final String TITLE = "title";
	private static final String NAME = "name";
	private static final String NOTE = "note";
	private static final String NOTES = "notes";
	private static final String CAPTION = "caption";
	private static final String DISPLAY_TEXT = "displayText";
	private static final String STORED_VALUE = "storedValue";
	private static final String LABEL_BOUNDS = "labelBounds";
	private static final String PREVIEW_BOUNDS = "previewBounds";
	private static final String LABEL_MARGIN = "labelMargin";
	private static final String LABEL_PADDING = "labelPadding";
	private static final String LABEL_PLACEMENT = "labelPlacement";
	private static final String LABEL_SPACING = "labelSpacing";
	private static final String LABEL_PARTS = "labelParts";
	private static final String MULTI_LINE_LABEL_PARTS = "multiLineLabelParts";
	private static final String MULTI_LINE = "multiLine";
	private static final String TEXT_ALIGNMENT = "textAlignment";
	private static final String ALIGN_TO_PORT = "alignToPort";
	private static final String LABEL_SHOWN = "labelShown";
	private static final String HAS_LABEL = "hasLabel";
	private static final String HAS_MEDIA = "hasMedia";
	private static final String ARROW_SIZE = "arrowSize";
	private static final String ARROW_OFFSET = "arrowOffset";
	private static final String DASH_STYLE = "dashStyle";
	private static final String HIGHLIGHT_WIDTH = "highlightWidth";
	private static final String HIGHLIGHTED = "highlighted";
	private static final String THICKNESS = "thickness";
	private static final String LINE_WIDTH = "lineWidth";
	private static final String LINE_SHAPE = "lineShape";
	/**
	 * Package-visible, unlike the other keys, so classes in this package can address the shape
	 * entry directly.
	 */
	static final String SHAPE = "shape";
	private static final String COLOR = "color";
	private static final String FILL_COLOR = "fillColor";
	private static final String BORDER_COLOR = "borderColor";
	private static final String BORDER_STROKE = "borderStroke";
	private static final String BORDER_STYLE = "borderStyle";
	private static final String TEXT_COLOR = "textColor";
	private static final String TEXT_FORMAT = "textFormat";
	private static final String FONT_STYLE = "fontStyle";
	private static final String BOLD = "bold";
	private static final String OPACITY = "opacity";
	private static final String START_ARROW = "startArrow";
	private static final String END_ARROW = "endArrow";
	private static final String WIDTH = "width";
	private static final String SIZE = "size";
	private static final String X = "x";
	private static final String Y = "y";
	private static final String SPACING = "spacing";
	private static final String SOURCES = "sources";
	private static final String TARGETS = "targets";
	private static final String GROUP_CELLS = "groupCells";
	private static final String BACKGROUND_STACK = "backgroundStack";
	private static final String FONT_STACK = "fontStack";
	private static final String ICON = "icon";
	private static final String ICON_IMAGE = "iconImage";
	private static final String INDICATOR = "indicator";
	private static final String INDEX = "index";
	private static final String INSET = "inset";
	private static final String ORIENTATION = "orientation";
	private static final String STYLE_KEY = "styleKey";
	private static final String FILE_TYPE = "fileType";
	private static final String ASPECT_RATIO = "aspectRatio";
	private static final String SAVED_ITEMS = "savedItems";
	private static final String VISIBLE = "visible";
	private static final String COLLAPSED = "collapsed";
	private static final String EXPANDED = "expanded";
	private static final String ENABLED = "enabled";
	private static final String FLAG = "flag";
	private static final String ATTRIBUTE_FLAG = "attributeFlag";
	private static final String PORT = "port";
	private static final String MARKED = "marked";
	private static final String SHOW_NUBS = "showNubs";
	private static final String SUB_MAP_LINK = "subMapLink";
	private static final String NEW_TOPIC = "newTopic";
	private static final String DIRECTION = "direction";
	private static final String STYLE = "style";
	private static final String FIXED = "fixed";
	private static final String ANCHOR = "anchor";
	private static final String SORT_KEY = "sortKey";
	private static final String LAYOUT_CELL = "layoutCell";
	private static final String DIALOG_CELL = "dialogCell";
	private static final String MIND_MAP_ROOT = "mindMapRoot";
	private static final String PORT_SOURCE = "portSource";
	private static final String FIRST_ICON_SHOWN = "firstIconShown";
	private static final String SECOND_ICON_SHOWN = "secondIconShown";
	private static final String THIRD_ICON_SHOWN = "thirdIconShown";
	private static final String PRIMARY_ICON_SHOWN = "primaryIconShown";
	private static final String SOURCE_ICON_SHOWN = "sourceIconShown";
	private static final String TARGET_ICON_SHOWN = "targetIconShown";

	/**
	 * The class offers only static accessors, so it is never instantiated.
	 */
	private AttributeUtils() {
	}

	/**
	 * A null map reads as an empty one, so every getter returns its default, or null, when handed
	 * no map at all.
	 */
	private static Object get(Map map, String key) {
		return map == null ? null : map.get(key);
	}

	/** Hashtable-based maps take no null values: a null value removes the attribute. */
	private static void put(Map map, String key, Object value) {
		// Setting null makes a later read fall back to the getter's default: setIndex(map, null)
		// followed by getIndex(map, 5) gives 5. Unlike get, this needs a non-null map.
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
	}

	private static int getInt(Map map, String key, int defaultValue) {
		Object value = get(map, key);
		// Any Number counts and is truncated toward zero, so a stored Double 2.7 reads as 2. A
		// String "3", or any other non-number, reads as the default.
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	private static double getDouble(Map map, String key, double defaultValue) {
		Object value = get(map, key);
		// Integer values are widened, so a stored Integer 4 reads as 4.0.
		return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
	}

	private static boolean getBoolean(Map map, String key, boolean defaultValue) {
		Object value = get(map, key);
		// Only a real Boolean counts; a String "true" reads as the default.
		return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
	}

	private static String getString(Map map, String key) {
		Object value = get(map, key);
		// Any stored object is turned into text, so an Integer 5 reads as "5"; only a missing key
		// gives null.
		return value == null ? null : value.toString();
	}

	// model objects

	public static Topic getTopic(Map map) {
		// A value of another type under the key reads as null, the same as a missing one.
		Object value = get(map, TOPIC);
		return value instanceof Topic ? (Topic) value : null;
	}

	/**
	 * Forwards to getTopic, as topicOfEdge does, so vertices and edges read the same topic key.
	 */
	public static Topic topicOf(Map map) {
		return getTopic(map);
	}

	public static Topic topicOfEdge(Map map) {
		return getTopic(map);
	}

	public static void storeTopic(Map map, Topic topic) {
		// Storing null removes the topic entry. After that getTopic returns null and isLayoutCell
		// falls back to false.
		put(map, TOPIC, topic);
	}

	/**
	 * The overload is chosen by the argument's static type: a Topic goes under the topic key, a
	 * Branch under the branch key.
	 */
	public static void setElement(Map map, Topic topic) {
		storeTopic(map, topic);
	}

	public static void setElement(Map map, Branch branch) {
		storeBranch(map, branch);
	}

	public static Branch getBranch(Map map) {
		// Same rule as getTopic: only a Branch instance is returned; anything else reads as null.
		Object value = get(map, BRANCH);
		return value instanceof Branch ? (Branch) value : null;
	}

	public static Branch branchOf(Map map) {
		return getBranch(map);
	}

	public static Branch toBranch(Map map) {
		return getBranch(map);
	}

	public static void storeBranch(Map map, Branch branch) {
		put(map, BRANCH, branch);
	}

	public static Object getLink(Map map) {
		// a link cell's relationship is stored as its branch (storeBranch)
		return get(map, BRANCH);
	}

	public static Task getTask(Map map) {
		Object value = get(map, TASK);
		return value instanceof Task ? (Task) value : null;
	}

	public static Node getNode(Map map) {
		Object value = get(map, NODE);
		return value instanceof Node ? (Node) value : null;
	}

	public static void setId(Map map, Object id) {
		put(map, ID, id);
	}

	public static Object getId(Map map) {
		return get(map, ID);
	}

	public static void setUid(Map map, Object uid) {
		put(map, UID, uid);
	}

	public static boolean isNewTopic(Map map) {
		return getBoolean(map, NEW_TOPIC, false);
	}

	// kinds, levels and types

	public static int getKind(Map map) {
		// Kind, level and the other integer fields below read 0 when absent, so a stored 0 cannot
		// be told apart from a value that was never set.
		return getInt(map, KIND, 0);
	}

	public static void setKind(Map map, int kind) {
		// Stored boxed as an Integer, which getInt reads back unchanged.
		put(map, KIND, Integer.valueOf(kind));
	}

	public static void setType(Map map, int type) {
		put(map, TYPE, Integer.valueOf(type));
	}

	public static int getLevel(Map map) {
		return getInt(map, LEVEL, 0);
	}

	public static void setLevel(Map map, int level) {
		put(map, LEVEL, Integer.valueOf(level));
	}

	/**
	 * Replaces the stored level rather than adding to it: after setLevel(map, 2), addLevel(map, 3)
	 * leaves 3.
	 */
	public static void addLevel(Map map, int level) {
		setLevel(map, level);
	}

	public static int getSecondaryLevel(Map map) {
		return getInt(map, SECONDARY_LEVEL, 0);
	}

	public static int getTopicLevel(Map map) {
		// An attached Topic's own level wins; the stored topicLevel entry is read only when no
		// Topic is present.
		Topic topic = getTopic(map);
		return topic != null ? topic.getLevel() : getInt(map, TOPIC_LEVEL, 0);
	}

	public static int getDirection(Map map) {
		return getInt(map, DIRECTION, 0);
	}

	public static int getStyle(Map map) {
		return getInt(map, STYLE, 0);
	}

	public static int getSortKey(Map map) {
		return getInt(map, SORT_KEY, 0);
	}

	/** A vertex has bounds; a topic's edge has none. */
	public static boolean isVertex(Map map) {
		// All four tests must pass. Any value under the edge-type key counts, so after
		// setLineStyle(map, 0) the cell is not a vertex, even though getEdgeType still reads 0. A
		// port flag of true or any GraphConstants points also rule it out, and a map without
		// bounds is never a vertex.
		return !getBoolean(map, PORT, false) && get(map, EDGE_TYPE) == null
				&& GraphConstants.getPoints(map) == null && GraphConstants.getBounds(map) != null;
	}

	public static boolean isNodeAttributes(Map map) {
		// Any object under the node key counts here, even one that getNode would reject because it
		// is not a Node.
		return get(map, NODE) != null;
	}

	public static boolean isRootTopic(Map map) {
		// With no topic attached this is false rather than an error.
		Topic topic = getTopic(map);
		return topic != null && topic.isCentral();
	}

	public static boolean isMindMapRoot(Map map) {
		// Either the explicit root flag or a central topic makes the cell a root; isRootCell
		// forwards here.
		return getBoolean(map, MIND_MAP_ROOT, false) || isRootTopic(map);
	}

	public static boolean isRootCell(Map map) {
		return isMindMapRoot(map);
	}

	public static boolean isLayoutCell(Map map) {
		// The default is derived. Without a layoutCell entry, any cell holding a Topic counts as a
		// layout cell, and an explicit false overrides that even when a topic is present.
		return getBoolean(map, LAYOUT_CELL, getTopic(map) != null);
	}

	public static boolean isDialogCell(Map map) {
		return getBoolean(map, DIALOG_CELL, false);
	}

	public static boolean isFixed(Map map) {
		return getBoolean(map, FIXED, false);
	}

	public static boolean isAnchor(Map map) {
		return getBoolean(map, ANCHOR, false);
	}

	public static boolean isPortSource(Map map) {
		return getBoolean(map, PORT_SOURCE, false);
	}

	/**
	 * Stores an explicit Boolean, so setPortFlag(map, false) keeps the key present; isVertex reads
	 * it with a false default either way.
	 */
	public static void setPortFlag(Map map, boolean port) {
		put(map, PORT, Boolean.valueOf(port));
	}

	public static boolean hasBounds(Map map) {
		return GraphConstants.getBounds(map) != null;
	}

	// points and edge shape

	public static List getPoints(Map map) {
		// These use the standard JGraph points entry, which is a different key from the control
		// points below.
		return GraphConstants.getPoints(map);
	}

	public static void setPoints(Map map, List points) {
		GraphConstants.setPoints(map, points);
	}

	public static void putPoints(Map map, List points) {
		setPoints(map, points);
	}

	/** The inner points of an edge of type 1, without its two ends; null when none are kept. */
	public static List getControlPoints(Map map) {
		// A stored value that is not a List raises ClassCastException here, instead of reading as
		// null as the typed readers do.
		return (List) get(map, CONTROL_POINTS);
	}

	public static void setControlPoints(Map map, List points) {
		put(map, CONTROL_POINTS, points);
	}

	/**
	 * Despite the name, this writes the controlPoints entry, not the GraphConstants points that
	 * setPoints writes.
	 */
	public static void setPointList(Map map, List points) {
		setControlPoints(map, points);
	}

	public static List getCurvePoints(Map map) {
		return (List) get(map, CURVE_POINTS);
	}

	public static void setCurvePoints(Map map, List points) {
		put(map, CURVE_POINTS, points);
	}

	public static boolean isCurved(Map map) {
		return getBoolean(map, CURVED, false);
	}

	public static void setCurved(Map map, boolean curved) {
		put(map, CURVED, Boolean.valueOf(curved));
	}

	public static List getSavedPoints(Map map) {
		// When the entry is absent, a fresh empty list is returned without being stored. Items
		// added to it are lost unless they are passed back through setSavedPoints.
		List points = (List) get(map, SAVED_POINTS);
		return points != null ? points : new ArrayList();
	}

	public static void setSavedPoints(Map map, List points) {
		put(map, SAVED_POINTS, points);
	}

	public static int getBendMode(Map map) {
		return getInt(map, BEND_MODE, 0);
	}

	public static void setBendMode(Map map, int mode) {
		put(map, BEND_MODE, Integer.valueOf(mode));
	}

	/** Edge type 1 keeps its own control points. */
	public static int getEdgeType(Map map) {
		// getEdgeStyle, setLineStyle and setLinkStyle all use this same edgeType key; an absent
		// entry reads as 0.
		return getInt(map, EDGE_TYPE, 0);
	}

	public static int getEdgeStyle(Map map) {
		return getEdgeType(map);
	}

	public static void setLineStyle(Map map, int style) {
		put(map, EDGE_TYPE, Integer.valueOf(style));
	}

	public static void setLinkStyle(Map map, int style) {
		setLineStyle(map, style);
	}

	public static double getRotation(Map map) {
		return getDouble(map, ROTATION, 0);
	}

	public static void setRotation(Map map, double rotation) {
		// Stored boxed as a Double, which getDouble reads back through Number.
		put(map, ROTATION, new Double(rotation));
	}

	public static boolean isRotatable(Map map) {
		return getBoolean(map, ROTATABLE, false);
	}

	public static boolean isSizeable(Map map) {
		return GraphConstants.isSizeable(map);
	}

	public static double getArrowSize(Map map) {
		// Falls back to the JGraph end-decoration size when no arrowSize entry exists.
		return getDouble(map, ARROW_SIZE, GraphConstants.getEndSize(map));
	}

	public static double getArrowOffset(Map map) {
		return getDouble(map, ARROW_OFFSET, 0);
	}

	public static int getDashStyle(Map map) {
		return getInt(map, DASH_STYLE, 0);
	}

	public static int getHighlightWidth(Map map) {
		return getInt(map, HIGHLIGHT_WIDTH, 0);
	}

	public static boolean isHighlighted(Map map) {
		return getBoolean(map, HIGHLIGHTED, false);
	}

	public static void setThickness(Map map, int thickness) {
		put(map, THICKNESS, Integer.valueOf(thickness));
	}

	public static void setLineWidth(Map map, int width) {
		put(map, LINE_WIDTH, Integer.valueOf(width));
	}

	/**
	 * setLineShape and putLineStyle write the same lineShape key, so the later call wins.
	 */
	public static void setLineShape(Map map, Object shape) {
		put(map, LINE_SHAPE, shape);
	}

	// labels and texts

	public static String getLabel(Map map) {
		// Whatever object setLabel stored comes back as its toString text.
		return getString(map, LABEL);
	}

	public static void setLabel(Map map, Object label) {
		put(map, LABEL, label);
	}

	public static void setText(Map map, Object text) {
		put(map, TEXT, text);
	}

	public static void setNodeText(Map map, String text) {
		put(map, NODE_TEXT, text);
	}

	public static String getTitle(Map map) {
		return getString(map, TITLE);
	}

	public static void setTitle(Map map, Object title) {
		put(map, TITLE, title);
	}

	public static String getName(Map map) {
		return getString(map, NAME);
	}

	public static String getNote(Map map) {
		return getString(map, NOTE);
	}

	public static void setNote(Map map, Object note) {
		put(map, NOTE, note);
	}

	public static String getNotes(Map map) {
		return getString(map, NOTES);
	}

	public static void setCaption(Map map, Object caption) {
		put(map, CAPTION, caption);
	}

	public static String getDisplayText(Map map) {
		return getString(map, DISPLAY_TEXT);
	}

	public static Object getStoredValue(Map map) {
		return get(map, STORED_VALUE);
	}

	public static Rectangle2D getExtraLabelBounds(Map map) {
		// Reads the entry that setLabelBounds writes under the labelBounds key.
		return (Rectangle2D) get(map, LABEL_BOUNDS);
	}

	public static void setLabelBounds(Map map, Rectangle2D bounds) {
		put(map, LABEL_BOUNDS, bounds);
	}

	public static Rectangle2D getPreviewBounds(Map map) {
		return (Rectangle2D) get(map, PREVIEW_BOUNDS);
	}

	public static int getLabelMargin(Map map) {
		return getInt(map, LABEL_MARGIN, 0);
	}

	public static void setLabelMargin(Map map, int margin) {
		put(map, LABEL_MARGIN, Integer.valueOf(margin));
	}

	public static int getLabelPadding(Map map) {
		return getInt(map, LABEL_PADDING, 0);
	}

	public static void setLabelPadding(Map map, int padding) {
		put(map, LABEL_PADDING, Integer.valueOf(padding));
	}

	public static int getLabelPlacement(Map map) {
		return getInt(map, LABEL_PLACEMENT, 0);
	}

	public static void setLabelPlacement(Map map, int placement) {
		put(map, LABEL_PLACEMENT, Integer.valueOf(placement));
	}

	/**
	 * The branch style the edge renderer draws and bounds an edge by (1 its simple shape, 2 the
	 * branch between its end points); nothing sets it, so an edge is a branch.
	 */
	public static int getLabelSpacing(Map map) {
		return getInt(map, LABEL_SPACING, 2);
	}

	public static List getLabelParts(Map map) {
		return (List) get(map, LABEL_PARTS);
	}

	public static List getMultiLineLabelParts(Map map) {
		return (List) get(map, MULTI_LINE_LABEL_PARTS);
	}

	public static boolean isMultiLine(Map map) {
		return getBoolean(map, MULTI_LINE, false);
	}

	public static int getTextAlignment(Map map) {
		return getInt(map, TEXT_ALIGNMENT, 0);
	}

	public static boolean isAlignToPort(Map map) {
		return getBoolean(map, ALIGN_TO_PORT, false);
	}

	public static boolean isLabelShown(Map map) {
		// Labels default to shown; only an explicit Boolean false hides one.
		return getBoolean(map, LABEL_SHOWN, true);
	}

	public static void setHasLabel(Map map, Object hasLabel) {
		put(map, HAS_LABEL, hasLabel);
	}

	public static void setHasMedia(Map map, Object hasMedia) {
		put(map, HAS_MEDIA, hasMedia);
	}

	public static void setTextFormat(Map map, Object format) {
		put(map, TEXT_FORMAT, format);
	}

	public static void setFontStyle(Map map, Object style) {
		put(map, FONT_STYLE, style);
	}

	public static boolean isBold(Map map) {
		return getBoolean(map, BOLD, false);
	}

	public static void setBold(Map map, boolean bold) {
		put(map, BOLD, Boolean.valueOf(bold));
	}

	// icons

	public static void setIcon(Map map, Object icon) {
		put(map, ICON, icon);
	}

	public static void setIconImage(Map map, Object image) {
		put(map, ICON_IMAGE, image);
	}

	public static void setIndicator(Map map, Object indicator) {
		put(map, INDICATOR, indicator);
	}

	public static boolean isFirstIconShown(Map map) {
		// Each icon slot defaults to shown when its flag is missing, so only an explicit false
		// hides it.
		return getBoolean(map, FIRST_ICON_SHOWN, true);
	}

	public static boolean isSecondIconShown(Map map) {
		return getBoolean(map, SECOND_ICON_SHOWN, true);
	}

	public static boolean isThirdIconShown(Map map) {
		return getBoolean(map, THIRD_ICON_SHOWN, true);
	}

	public static boolean isPrimaryIconShown(Map map) {
		return getBoolean(map, PRIMARY_ICON_SHOWN, true);
	}

	public static boolean isSourceIconShown(Map map) {
		return getBoolean(map, SOURCE_ICON_SHOWN, true);
	}

	public static boolean isTargetIconShown(Map map) {
		return getBoolean(map, TARGET_ICON_SHOWN, true);
	}

	public static void setAspectRatio(Map map, int ratio) {
		put(map, ASPECT_RATIO, Integer.valueOf(ratio));
	}

	// colours and strokes

	public static Color getFillColor(Map map) {
		// The cast has no type check, so a stored value that is not a Color raises
		// ClassCastException here.
		return (Color) get(map, FILL_COLOR);
	}

	public static void setFillColor(Map map, Object color) {
		put(map, FILL_COLOR, color);
	}

	public static void setBorderColor(Map map, Object color) {
		put(map, BORDER_COLOR, color);
	}

	public static void setBorderStroke(Map map, Object stroke) {
		put(map, BORDER_STROKE, stroke);
	}

	public static void setBorderStyle(Map map, int style) {
		put(map, BORDER_STYLE, Integer.valueOf(style));
	}

	public static void setTextColor(Map map, Object color) {
		put(map, TEXT_COLOR, color);
	}

	public static void setOpacity(Map map, Object opacity) {
		put(map, OPACITY, opacity);
	}

	/**
	 * putShape forwards here; the key is the package-visible SHAPE constant.
	 */
	public static void setShape(Map map, Object shape) {
		put(map, SHAPE, shape);
	}

	public static void putColor(Map map, Object color) {
		put(map, COLOR, color);
	}

	public static void putShape(Map map, Object shape) {
		setShape(map, shape);
	}

	public static void putLineStyle(Map map, Object style) {
		put(map, LINE_SHAPE, style);
	}

	public static void putStartArrow(Map map, Object arrow) {
		put(map, START_ARROW, arrow);
	}

	public static void putEndArrow(Map map, Object arrow) {
		put(map, END_ARROW, arrow);
	}

	public static void putWidth(Map map, Object width) {
		put(map, WIDTH, width);
	}

	public static void putSources(Map map, Set sources) {
		put(map, SOURCES, sources);
	}

	public static void setTargets(Map map, Set targets) {
		put(map, TARGETS, targets);
	}

	public static void setGroupCells(Map map, Set cells) {
		put(map, GROUP_CELLS, cells);
	}

	public static Set getGroupCells(Map map) {
		Set cells = (Set) get(map, GROUP_CELLS);
		// When absent, the shared immutable empty set comes back, so callers must not add to it;
		// they store a new set with setGroupCells instead.
		return cells != null ? cells : Collections.EMPTY_SET;
	}

	public static void putSpacing(Map map, int spacing) {
		put(map, SPACING, Integer.valueOf(spacing));
	}

	/**
	 * The background colours of a style, most recent last.
	 */
	public static Stack getBackgroundStack(Map map) {
		return (Stack) get(map, BACKGROUND_STACK);
	}

	public static void setBackgroundStack(Map map, Stack stack) {
		put(map, BACKGROUND_STACK, stack);
	}

	public static void pushBackground(Map map, Color color) {
		// The stack is created on the first push and put into the map before the colour is pushed.
		// Later pushes then land in the stack the map holds, which getBackgroundStack returns.
		Stack stack = getBackgroundStack(map);
		if (stack == null) {
			stack = new Stack();
			setBackgroundStack(map, stack);
		}
		stack.push(color);
	}

	public static Stack getFontStack(Map map) {
		return (Stack) get(map, FONT_STACK);
	}

	public static void setFontStack(Map map, Stack stack) {
		put(map, FONT_STACK, stack);
	}

	public static void pushFont(Map map, Font font) {
		// Uses the same lazy creation as pushBackground, for fonts.
		Stack stack = getFontStack(map);
		if (stack == null) {
			stack = new Stack();
			setFontStack(map, stack);
		}
		stack.push(font);
	}

	// position and size

	public static int getX(Map map) {
		return getInt(map, X, 0);
	}

	public static int getY(Map map) {
		return getInt(map, Y, 0);
	}

	public static int getSize(Map map) {
		return getInt(map, SIZE, 0);
	}

	public static void setInset(Map map, int inset) {
		put(map, INSET, Integer.valueOf(inset));
	}

	public static void setOrientation(Map map, Object orientation) {
		put(map, ORIENTATION, orientation);
	}

	public static void setIndex(Map map, Object index) {
		put(map, INDEX, index);
	}

	public static int getIndex(Map map, int defaultValue) {
		// Unlike the other integer getters, the caller supplies the fallback: with no index
		// stored, getIndex(map, -1) returns -1.
		return getInt(map, INDEX, defaultValue);
	}

	// state flags

	public static boolean isCollapsed(Map map) {
		return getBoolean(map, COLLAPSED, false);
	}

	public static boolean getCollapsed(Map map) {
		// Forwards to isCollapsed; both read false when the flag is absent.
		return isCollapsed(map);
	}

	/**
	 * Starts the attributes of a cell whose children are hidden (collapsed) or shown.
	 */
	public static void initAttributes(Hashtable map, boolean collapsed) {
		// Sets only the collapsed flag and leaves the map's other entries as they are.
		put(map, COLLAPSED, Boolean.valueOf(collapsed));
	}

	public static void setExpandedFlag(Map map, boolean expanded) {
		// The expanded flag is kept under its own key and is not derived from the collapsed flag,
		// so the two can disagree.
		put(map, EXPANDED, Boolean.valueOf(expanded));
	}

	public static void setEnabledFlag(Map map, boolean enabled) {
		put(map, ENABLED, Boolean.valueOf(enabled));
	}

	public static void setVisible(Map map, Object visible) {
		put(map, VISIBLE, visible);
	}

	public static void setFlag(Map map, Object flag) {
		put(map, FLAG, flag);
	}

	public static void setAttributeFlag(Map map, int flag) {
		put(map, ATTRIBUTE_FLAG, Integer.valueOf(flag));
	}

	public static void setMarked(Map map, boolean marked) {
		// These flags are stored as explicit Booleans, so setting false still leaves the key
		// present.
		put(map, MARKED, Boolean.valueOf(marked));
	}

	public static void setShowNubs(Map map, boolean show) {
		put(map, SHOW_NUBS, Boolean.valueOf(show));
	}

	public static void setSubMapLink(Map map, boolean link) {
		put(map, SUB_MAP_LINK, Boolean.valueOf(link));
	}

	public static void setStyleKey(Map map, Object key) {
		put(map, STYLE_KEY, key);
	}

	public static void setFileType(Map map, Object type) {
		put(map, FILE_TYPE, type);
	}

	public static void setSavedItems(Map map, ArrayList items) {
		put(map, SAVED_ITEMS, items);
	}

	// whole maps

	/**
	 * Copies the given attributes (a topic's own attribute map) into the map.
	 */
	public static void applyAttributes(Map map, Map attributes) {
		if (attributes != null) {
			// putAll overwrites entries with the same key, so the given attributes win over what
			// the map held. A null source leaves the map unchanged.
			map.putAll(attributes);
		}
	}

	/**
	 * The attributes every new attachment cell starts with.
	 */
	public static void applyDefaults(Map map) {
		// Sets three GraphConstants flags: the cell starts transparent, not editable in place and
		// not auto-sized, so its bounds stay as they are set.
		GraphConstants.setOpaque(map, false);
		GraphConstants.setEditable(map, false);
		GraphConstants.setAutoSize(map, false);
	}
}
