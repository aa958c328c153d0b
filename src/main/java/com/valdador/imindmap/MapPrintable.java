package com.valdador.imindmap;

import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;
import com.wildcrest.j2printerworks.J2ComponentPrinter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import org.jgraph.JGraph;

/**
 * The map as a component to print: it paints the cells of the graph that lie in its area (the whole
 * map), without background, grid or handles. getPageables() gives one more page for each topic of
 * the map that is printable and on show, with that topic and its branch made to fit the page.
 */
class MapPrintable extends JComponent {

	private static final long serialVersionUID = 1L;

	final PrintPreviewDialog owner;
	private final JGraph graph;
	private final Rectangle2D area;
	private final List<Pageable> pageables;

	MapPrintable(PrintPreviewDialog owner, int pageCount, JGraph graph, MindMap map, PageFormat format,
			int columns, int rows) {
		// The main page covers the bounds of all root cells. pageCount only sizes the page list.
		this(owner, graph, graph.getCellBounds(graph.getRoots()), pageCount);
		// Adds one page per topic, in the map's topic order, after the main page.
		Iterator<Topic> topics = map.getTopics().iterator();
		while (topics.hasNext()) {
			Topic topic = topics.next();
			// A topic must be both printable and included to get a page.
			if (topic.isPrintable() && topic.isIncluded()) {
				// The bounds of the topic and all its subtopics, so the page holds the whole
				// branch.
				Rectangle2D branch = graph.getCellBounds(
						GeneralUtils.findCells(graph, topic.getAllTopics().toArray()));
				// A branch page is a MapPrintable of the branch's area alone, with an empty page
				// list of its own.
				J2ComponentPrinter page = new J2ComponentPrinter(new MapPrintable(owner, graph, branch, 0));
				page.setWhiteBackground(false);
				page.setHorizontalPageRule(0);
				page.setVerticalPageRule(0);
				page.setHorizontalAlignment(0);
				page.setVerticalAlignment(0);
				pageables.add(page);
			}
		}
	}

	private MapPrintable(PrintPreviewDialog owner, JGraph graph, Rectangle2D area, int pageCount) {
		this.owner = owner;
		this.graph = graph;
		// Without cells the bounds are null; an empty area then gives a component of size 0 x 0.
		this.area = area != null ? area : new Rectangle2D.Double();
		this.pageables = new ArrayList<Pageable>(pageCount);
		// The size is set here because the printer reads it without laying the component out.
		setSize(getPreferredSize());
	}

	public Dimension getPreferredSize() {
		// Rounded up so fractional bounds are not clipped; for example, a width of 100.2 gives 101
		// pixels.
		return new Dimension((int) Math.ceil(area.getWidth()), (int) Math.ceil(area.getHeight()));
	}

	protected void paintComponent(Graphics g) {
		// A copy, so the fill, clip and translation don't leak into the caller's Graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(graph.getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.clipRect(0, 0, getWidth(), getHeight());
		// Moves the area's top-left corner to 0, 0. A branch at 300, 120 is drawn from the
		// component's corner.
		g2.translate(-area.getX(), -area.getY());
		((MindMapUI) graph.getUI()).paintGraph(g2);
		g2.dispose();
	}

	/** The pages of the printable topics. */
	List<Pageable> getPageables() {
		return pageables;
	}

	/** Lets go of the pages once the printer holds them. */
	void release() {
		// After this, getPageables returns an empty list.
		pageables.clear();
	}
}
