package com.valdador.imindmap.utils;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphCell;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.Port;

import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.DebugFlags;
import com.valdador.LinkCell;
import com.valdador.PlaceholderCell;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Element;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MapText;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;

/**
 * Helpers shared by the whole program: finding and sorting graph cells, files and links,
 * clipboard checks, text measuring and error reports.
 * <p>
 * Cell types: 100 a branch (the edge that shows a topic), 101 a topic shown as a vertex (the
 * central topic), 102 the anchor cell a branch starts from, 103 an attachment cell, 104 a node
 * (image or text box), 105 any topic cell (100 or 101), 106 a relationship link, 107 a map element
 * (group or boundary), 108 the central topic of the map, which holds the map's direction and style.
 */
public class GeneralUtils {
	/** Obfuscator control-flow counter: always 0. */
	public static int flowCounter = 0;

	private GeneralUtils() {
	}

	// cell types

	private static int kindOf(Object cell) {
		// Checks run in this order and the first match wins. A cell that is an instance of several
		// of these classes gets the earliest kind, so keep narrower classes above the ones they
		// extend.
		if (cell instanceof DebugFlags) {
			return 100;
		}
		if (cell instanceof LinkCell) {
			return 106;
		}
		if (cell instanceof PlaceholderCell) {
			return 102;
		}
		if (cell instanceof TopicCell) {
			return 103;
		}
		if (cell instanceof ResizableCell) {
			return 104;
		}
		if (cell instanceof BaseCell) {
			return 107;
		}
		// Only a non-port DefaultGraphCell whose attributes carry a topic counts as a topic
		// vertex.
		if (cell instanceof DefaultGraphCell && !(cell instanceof Port)
				&& AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes()) != null) {
			return 101;
		}
		// 0 means no known kind. isCellType never matches it, even when asked for type 0.
		return 0;
	}

	public static boolean isCellType(Object cell, int type) {
		int kind = kindOf(cell);
		switch (type) {
		// 105 is the union of branches (100) and topic vertices (101).
		case 105:
			return kind == 100 || kind == 101;
		case 108:
			// The cast holds because kind 101 is given only to DefaultGraphCell instances.
			return kind == 101 && AttributeUtils.isRootTopic(((DefaultGraphCell) cell).getAttributes());
		default:
			return kind != 0 && kind == type;
		}
	}

	public static boolean isCellOfType(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean isOfType(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean isKind(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean isKindOf(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean isType(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean hasKind(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean matchesKind(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean checkCell(Object cell, int type) {
		return isCellType(cell, type);
	}

	public static boolean hasProperty(Object cell, int type) {
		return isCellType(cell, type);
	}

	/**
	 * An empty types array gives false.
	 */
	public static boolean isAnyCellType(Object cell, int[] types) {
		for (int i = 0; i < types.length; i++) {
			if (isCellType(cell, types[i])) {
				return true;
			}
		}
		return false;
	}

	public static boolean isCellOfAnyType(Object cell, int[] types) {
		return isAnyCellType(cell, types);
	}

	public static boolean isCellOfTypes(Object cell, int[] types) {
		return isAnyCellType(cell, types);
	}

	public static boolean isOfType(Object cell, int[] types) {
		return isAnyCellType(cell, types);
	}

	public static boolean hasCellOfTypes(Object[] cells, int[] types) {
		// A null cells array is treated as empty.
		for (int i = 0; cells != null && i < cells.length; i++) {
			if (isAnyCellType(cells[i], types)) {
				return true;
			}
		}
		return false;
	}

	public static boolean containsCellType(List cells, int type) {
		for (int i = 0; cells != null && i < cells.size(); i++) {
			if (isCellType(cells.get(i), type)) {
				return true;
			}
		}
		return false;
	}

	/** How many of the cells are of each of the types, in the order of the types. */
	public static int[] countCellTypes(Object[] cells, int[] types) {
		// A cell is counted once for each type it matches. With types {100, 105}, a branch adds 1
		// to both counts, so the counts may sum to more than the cells.
		int[] counts = new int[types.length];
		for (int i = 0; cells != null && i < cells.length; i++) {
			for (int j = 0; j < types.length; j++) {
				if (isCellType(cells[i], types[j])) {
					counts[j]++;
				}
			}
		}
		return counts;
	}

	/** The cells of the given type, in their order. */
	public static Object[] filterCells(Object[] cells, int type) {
		return filterCells(cells, new int[] { type });
	}

	/** The cells of any of the given types, in their order. */
	public static Object[] filterCells(Object[] cells, int[] types) {
		List result = new ArrayList();
		for (int i = 0; cells != null && i < cells.length; i++) {
			if (isAnyCellType(cells[i], types)) {
				result.add(cells[i]);
			}
		}
		// Always a new array, empty when nothing matches or cells is null.
		return result.toArray();
	}

	public static Object[] filterByType(Object[] cells, int type) {
		return filterCells(cells, type);
	}

	public static Object[] filterByKind(Object[] cells, int[] types) {
		return filterCells(cells, types);
	}

	public static Object[] filterCellsOfTypes(Object[] cells, int[] types) {
		return filterCells(cells, types);
	}

	public static Object[] getCellsOfType(Object[] cells, int type) {
		return filterCells(cells, type);
	}

	public static Object[] getCellsOfTypes(Object[] cells, int[] types) {
		return filterCells(cells, types);
	}

	public static Object[] selectOfType(Object[] cells, int type) {
		return filterCells(cells, type);
	}

	public static Object[] toArray(Object[] cells, int type) {
		return filterCells(cells, type);
	}

	public static Object[] limitArray(Object[] cells, int type) {
		return filterCells(cells, type);
	}

	// finding cells

	/** All cells of a graph, graph model or layout cache, or the cells of a collection or array. */
	private static Object[] cellsOf(Object source) {
		// Any other source, null included, gives no cells.
		if (source instanceof JGraph) {
			return DefaultGraphModel.getAll(((JGraph) source).getModel());
		}
		if (source instanceof GraphModel) {
			return DefaultGraphModel.getAll((GraphModel) source);
		}
		if (source instanceof GraphLayoutCache) {
			return DefaultGraphModel.getAll(((GraphLayoutCache) source).getModel());
		}
		if (source instanceof Collection) {
			return ((Collection) source).toArray();
		}
		if (source instanceof Object[]) {
			// The array itself is returned, not a copy.
			return (Object[]) source;
		}
		return new Object[0];
	}

	/**
	 * Whether the cell shows the item: the cell itself, its user object, the topic it holds, or,
	 * for a text, the id it carries.
	 */
	private static boolean shows(Object cell, Object item) {
		// Identity comparison throughout. Only the id check uses equals, and only for a String
		// item.
		if (cell == item) {
			return true;
		}
		if (!(cell instanceof GraphCell)) {
			return false;
		}
		if (cell instanceof DefaultGraphCell && ((DefaultGraphCell) cell).getUserObject() == item) {
			return true;
		}
		Map attributes = ((GraphCell) cell).getAttributes();
		if (AttributeUtils.getTopic(attributes) == item) {
			return true;
		}
		return item instanceof String && item.equals(AttributeUtils.getId(attributes));
	}

	/** The cell that shows the item (a topic, node, attachment, element or id), or null. */
	public static Object findCell(Object graph, Object item) {
		// A null item would match cells whose user object or topic is null, so it is refused
		// first.
		if (item == null) {
			return null;
		}
		Object[] cells = cellsOf(graph);
		// Linear scan over all cells on every call. When several cells show the item, the first in
		// model order wins.
		for (int i = 0; i < cells.length; i++) {
			if (!(cells[i] instanceof Port) && shows(cells[i], item)) {
				return cells[i];
			}
		}
		return null;
	}

	public static Object cellFor(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object cellOf(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getCell(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getCellFor(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getCellForTopic(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getTopicCell(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object findTopicCell(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object findNodeCell(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object findElement(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getMatchingVertex(Object graph, Object item) {
		return findCell(graph, item);
	}

	public static Object getTextCell(Object graph, Object item) {
		return findCell(graph, item);
	}

	/** The cell of a view, or the cell that shows the item. */
	public static Object getCellView(Object graph, Object item) {
		if (item instanceof CellView) {
			return ((CellView) item).getCell();
		}
		return findCell(graph, item);
	}

	public static Object findCellView(Object graph, Object item) {
		return getCellView(graph, item);
	}

	/** The cells that show the items. */
	public static Set findCells(Object graph, Collection items) {
		// Items shown by the same cell give that cell once. Items with no cell are dropped.
		Set cells = new HashSet();
		if (items != null) {
			Object[] all = items.toArray();
			for (int i = 0; i < all.length; i++) {
				Object cell = findCell(graph, all[i]);
				if (cell != null) {
					cells.add(cell);
				}
			}
		}
		return cells;
	}

	public static Object[] findCells(Object graph, Object[] items) {
		// Unlike the Set form, this keeps the items' order and may hold a cell twice.
		List cells = new ArrayList();
		for (int i = 0; items != null && i < items.length; i++) {
			Object cell = findCell(graph, items[i]);
			if (cell != null) {
				cells.add(cell);
			}
		}
		return cells.toArray();
	}

	public static Set getCells(Object graph, Collection items) {
		return findCells(graph, items);
	}

	/** The one selected cell of the graph, or null. */
	public static Object selectedCell(JGraph graph, Object selection) {
		// Two or more selected cells give null, as no selection does.
		return graph.getSelectionCount() == 1 ? graph.getSelectionCell() : null;
	}

	/** The root cells whose views contain the point (in screen coordinates of the graph). */
	public static List getCellsAt(JGraph graph, Point point) {
		List result = new ArrayList();
		// The screen point is turned into graph coordinates before it is tested against the views'
		// bounds.
		Point2D p = graph.fromScreen(new Point2D.Double(point.getX(), point.getY()));
		Object[] roots = graph.getRoots();
		for (int i = 0; i < roots.length; i++) {
			// false: views are only looked up, never created, so roots without a view are skipped.
			CellView view = graph.getGraphLayoutCache().getMapping(roots[i], false);
			if (view != null && view.getBounds() != null && view.getBounds().contains(p)) {
				result.add(roots[i]);
			}
		}
		return result;
	}

	/**
	 * The map elements of the graph near the point; the caller checks their handles against the
	 * point.
	 */
	public static List getElementsAt(MindMap map, JGraph graph, Point point) {
		List result = new ArrayList();
		Object[] roots = graph.getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof DefaultGraphCell
					&& ((DefaultGraphCell) roots[i]).getUserObject() instanceof Element) {
				// The elements themselves are returned, not their cells.
				result.add(((DefaultGraphCell) roots[i]).getUserObject());
			}
		}
		return result;
	}

	/** The first of the cells that is the boundary's cell or one of the cells it groups. */
	public static Object findSelectedInBoundary(JGraph graph, Object boundary, Object[] cells) {
		Object boundaryCell = findCell(graph, boundary);
		if (boundaryCell == null || cells == null) {
			return null;
		}
		Set grouped = AttributeUtils.getGroupCells(graph.getModel().getAttributes(boundaryCell));
		for (int i = 0; i < cells.length; i++) {
			// The first of the given cells, in their order, wins.
			if (cells[i] == boundaryCell || grouped.contains(cells[i])) {
				return cells[i];
			}
		}
		return null;
	}

	public static void hideCells(JGraph graph, Set cells) {
		graph.getGraphLayoutCache().setVisible(cells.toArray(), false);
	}

	public static void refreshCells(JGraph graph, Set cells) {
		// getMapping gives null for cells without a view. Those are left out before the refresh.
		CellView[] views = graph.getGraphLayoutCache().getMapping(cells.toArray());
		List existing = new ArrayList();
		for (int i = 0; i < views.length; i++) {
			if (views[i] != null) {
				existing.add(views[i]);
			}
		}
		graph.getGraphLayoutCache().refresh((CellView[]) existing.toArray(new CellView[existing.size()]), false);
		graph.repaint();
	}

	// texts of cells and topics

	public static String getCellText(Object cell) {
		// A topic's text wins over the user object's toString. The result is null when the cell
		// has neither.
		if (cell instanceof GraphCell) {
			Topic topic = AttributeUtils.getTopic(((GraphCell) cell).getAttributes());
			if (topic != null) {
				return topic.getText();
			}
		}
		if (cell instanceof DefaultGraphCell && ((DefaultGraphCell) cell).getUserObject() != null) {
			return ((DefaultGraphCell) cell).getUserObject().toString();
		}
		return null;
	}

	/** The value a topic's cell shows: its text. */
	public static String toTextValue(Topic topic) {
		return topic == null ? null : topic.getText();
	}

	public static String toDisplayValue(Topic topic) {
		return toTextValue(topic);
	}

	public static String createLabel(Topic topic) {
		return toTextValue(topic);
	}

	public static Object getTopicLabel(Topic topic) {
		return toTextValue(topic);
	}

	public static Object getCellValue(Topic topic) {
		return toTextValue(topic);
	}

	/** The user object of a topic's vertex: the topic itself. */
	public static Object toUserObject(Topic topic) {
		return topic;
	}

	/** The text without markup; with <code>singleLine</code> line breaks become spaces. */
	public static String toPlainText(String text, boolean singleLine) {
		if (text == null) {
			return null;
		}
		// Line breaks become \n first so they survive the tag strip that follows. <br>, <BR/> and
		// <br /> all match.
		String plain = text.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", "");
		// &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
		plain = plain.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"")
				.replaceAll("&nbsp;", " ").replaceAll("&amp;", "&");
		if (singleLine) {
			// A run of line breaks and the spaces around it collapse to one space: "a \n\n b"
			// gives "a b".
			plain = plain.replaceAll("\\s*[\\r\\n]+\\s*", " ");
		}
		return plain.trim();
	}

	/** The path shortened to at most <code>maxLength</code> characters, keeping its end. */
	public static String abbreviate(String path, int maxLength) {
		// Below 4 there is no room for "..." plus one character, so the path is kept whole.
		if (path == null || path.length() <= maxLength || maxLength < 4) {
			return path;
		}
		// A third of the room goes to the start and the rest to the end. With maxLength 20, head
		// is 5 and tail 12, so 5 + 3 + 12 = 20 characters.
		int head = (maxLength - 3) / 3;
		int tail = maxLength - 3 - head;
		return path.substring(0, head) + "..." + path.substring(path.length() - tail);
	}

	// measuring text

	private static Rectangle2D textSize(Graphics2D g, Font font, String text, double maxWidth) {
		FontMetrics metrics = g.getFontMetrics(font);
		// -1 keeps trailing empty paragraphs, so a text ending in \n counts one more line.
		String[] paragraphs = text.split("\n", -1);
		double width = 0;
		int lines = 0;
		for (int i = 0; i < paragraphs.length; i++) {
			String[] words = paragraphs[i].split(" ");
			String line = "";
			for (int j = 0; j < words.length; j++) {
				String candidate = line.length() == 0 ? words[j] : line + " " + words[j];
				// A word starts a new line only when the line already holds a word, so a single
				// word wider than maxWidth stays whole on its own line. maxWidth 0 or less means
				// no wrapping.
				if (maxWidth > 0 && line.length() > 0 && metrics.stringWidth(candidate) > maxWidth) {
					width = Math.max(width, metrics.stringWidth(line));
					lines++;
					line = words[j];
				} else {
					line = candidate;
				}
			}
			width = Math.max(width, metrics.stringWidth(line));
			lines++;
		}
		// Three lines at a font height of 15 give a height of 45.
		return new Rectangle2D.Double(0, 0, width, lines * metrics.getHeight());
	}

	/** The bounds of a label centred on its position, moved sideways by the offset. */
	public static Rectangle2D computeLabelBounds(Rectangle2D bounds, Point2D position, double offset,
			Graphics2D g, String text, Font font) {
		// An empty text gives null rather than a zero-size box.
		if (g == null || position == null || text == null || text.length() == 0 || font == null) {
			return null;
		}
		// Without bounds the text is not wrapped.
		Rectangle2D size = textSize(g, font, text, bounds != null ? bounds.getWidth() : 0);
		return new Rectangle2D.Double(position.getX() + offset - size.getWidth() / 2,
				position.getY() - size.getHeight() / 2, size.getWidth(), size.getHeight());
	}

	/**
	 * The bounds of a text wrapped to the width of the view less the reserved width, centred on
	 * the label point.
	 */
	public static Rectangle2D computeTextBounds(Rectangle2D viewBounds, Point2D labelPoint, double reservedWidth,
			Graphics2D g, Font font, String text) {
		if (g == null || viewBounds == null || labelPoint == null || text == null || font == null) {
			return null;
		}
		// The wrap width is kept at 1 or more. A reserved width wider than the view puts each word
		// on its own line rather than turning wrapping off.
		Rectangle2D size = textSize(g, font, text, Math.max(1, viewBounds.getWidth() - reservedWidth));
		return new Rectangle2D.Double(labelPoint.getX() - size.getWidth() / 2,
				labelPoint.getY() - size.getHeight() / 2, size.getWidth(), size.getHeight());
	}

	/** The bounds of a text block fitted to its text (in its topic's font), wrapped to its present width. */
	public static Rectangle2D measureText(Graphics2D g, MapText block) {
		Rectangle2D bounds = block.getBounds();
		Font font = block.getOwner() != null ? block.getOwner().getFont() : null;
		if (g == null || block.getValue() == null || font == null) {
			// Without graphics, value or font, the stored bounds come back unchanged, possibly
			// null.
			return bounds;
		}
		Rectangle2D size = textSize(g, font, block.getValue(), bounds != null ? bounds.getWidth() : 0);
		double x = bounds != null ? bounds.getX() : 0;
		double y = bounds != null ? bounds.getY() : 0;
		// The block keeps its position. Only width and height follow the text.
		return new Rectangle2D.Double(x, y, size.getWidth(), size.getHeight());
	}

	/** The bounds grown, where needed, to hold one line of the font. */
	public static Rectangle2D fitBounds(Graphics2D g, Rectangle2D bounds, Font font, Object color) {
		if (g == null || font == null) {
			return bounds;
		}
		// The height only grows, up to one line of the font, and the width is kept. bounds must
		// not be null here.
		double height = Math.max(bounds.getHeight(), g.getFontMetrics(font).getHeight());
		return new Rectangle2D.Double(bounds.getX(), bounds.getY(), bounds.getWidth(), height);
	}

	// clipboard

	public static boolean isFlavorAvailable(Clipboard clipboard, DataFlavor flavor) {
		try {
			return clipboard != null && clipboard.isDataFlavorAvailable(flavor);
		} catch (IllegalStateException e) {
			return false;
		}
	}

	public static boolean hasFlavor(Clipboard clipboard, DataFlavor flavor) {
		return isFlavorAvailable(clipboard, flavor);
	}

	// files

	/** The name with the characters that no file name may hold replaced by '_'. */
	public static String sanitizeFileName(String name) {
		// Control characters 0x00 to 0x1f are replaced as well. The trim comes after, so a name of
		// only spaces becomes empty.
		return name == null ? null : name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_").trim();
	}

	public static boolean copyFile(File source, File target) {
		InputStream in = null;
		OutputStream out = null;
		// Unlike FileUtils.copyFile, failures are reported and give false instead of being thrown.
		try {
			in = new FileInputStream(source);
			out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			reportError(e);
			return false;
		} finally {
			// Each stream is closed on its own, and close reports its own failures, so a failure
			// closing the input does not skip the output.
			close(in);
			close(out);
		}
	}

	private static void close(java.io.Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				reportError(e);
			}
		}
	}

	public static void deleteRecursively(File file) {
		// listFiles gives null for a plain file, which ends the recursion. Children go first
		// because a folder must be empty before it can be deleted.
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			deleteRecursively(children[i]);
		}
		file.delete();
	}

	/**
	 * A file named on the command line of a second start: its folder becomes the last opened
	 * location (the frame opens the file itself).
	 */
	public static void handleCommandLineArgument(String argument) {
		File file = new File(argument);
		// Only an existing plain file changes the setting. A folder or a missing path is ignored.
		if (file.isFile()) {
			// getAbsoluteFile first, so a bare file name still has a parent folder.
			GeneralSettings.setLastOpenedLocation(file.getAbsoluteFile().getParentFile());
		}
	}

	// opening files and links

	public static void openFile(File file) {
		try {
			Desktop.getDesktop().open(file);
		} catch (Exception e) {
			reportError(e);
		}
	}

	public static void openUrl(URL url) {
		try {
			Desktop.getDesktop().browse(url.toURI());
		} catch (Exception e) {
			reportError(e);
		}
	}

	/** Opens an address: a web address in the browser, anything else as a file. */
	public static void openDescription(String address) {
		if (address == null || address.length() == 0) {
			return;
		}
		try {
			URI uri = new URI(address);
			// A one-letter scheme is taken as a drive letter, so "C:/maps/a.txt" is opened as a
			// file and not browsed.
			if (uri.getScheme() != null && uri.getScheme().length() > 1) {
				Desktop.getDesktop().browse(uri);
				return;
			}
		} catch (URISyntaxException e) {
			// not an address: a file path
		} catch (Exception e) {
			// Any other failure, such as a platform without Desktop support, is reported and no
			// file is tried.
			reportError(e);
			return;
		}
		openFile(new File(address));
	}

	/** Opens a topic's hyperlink. */
	public static void openLink(String address, Object frame, Object topic) {
		openDescription(address);
	}

	public static void showHelp(String topic) {
		openDescription(topic);
	}

	// messages

	public static void showMessage(String message) {
		JOptionPane.showMessageDialog(null, message);
	}

	public static void reportError(Throwable error) {
		// Errors go to standard error only. Nothing is shown to the user.
		error.printStackTrace();
	}

	public static void reportError(String message) {
		System.err.println(message);
	}

	public static void reportError(Throwable error, String message) {
		reportError(message);
		reportError(error);
	}
}
