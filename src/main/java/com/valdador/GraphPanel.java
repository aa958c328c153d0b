package com.valdador;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;

import com.jidesoft.document.DocumentComponent;

/**
 * The navigator beside a map: a small graph that shows the whole map of the document's main
 * graph, scaled to fit, with the part the main view shows marked; dragging the mark scrolls the
 * main view.
 */
public class GraphPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	static final Cursor moveCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

	static final Cursor defaultCursor = Cursor.getDefaultCursor();

	/** The navigator's own graph, which shows the main graph's cells. */
	final JGraph mainGraph;

	/** The document whose map is shown. */
	DocumentComponent documentView;

	/** Repainted while the mark is dragged. */
	final Component panelView;

	/** The main graph being navigated, null until one is set. */
	Object dragSource;

	private final GraphOverviewPane scrollPane;

	private JGraph graph;

	public static GraphPanel create(JGraph overviewGraph) {
		return new GraphPanel(overviewGraph);
	}

	protected GraphPanel(JGraph overviewGraph) {
		super(new BorderLayout());
		mainGraph = overviewGraph;
		// The graph is disabled so it takes no edits. Mouse input still reaches the overview pane
		// through the listeners added below.
		mainGraph.setEnabled(false);
		scrollPane = new GraphOverviewPane(this, overviewGraph);
		panelView = scrollPane;
		mainGraph.addMouseListener(scrollPane);
		mainGraph.addMouseMotionListener(scrollPane);
		add(scrollPane, BorderLayout.CENTER);
		addComponentListener(new CanvasResizeListener(this));
	}

	/** Shows the cells of the given main graph and scales them to fit. */
	public void setGraph(JGraph main) {
		graph = main;
		dragSource = main;
		// The navigator shares the main graph's layout cache rather than a copy, so changes to the
		// cells appear in both graphs.
		mainGraph.setGraphLayoutCache(main.getGraphLayoutCache());
		// Resizing the main graph also refits the navigator.
		main.addComponentListener(new CanvasResizeListener(this));
		handleResize();
	}

	/** The main graph being navigated. */
	public JGraph getGraph() {
		return graph;
	}

	public JGraph getGraphForScale() {
		return mainGraph;
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	/** The navigator never shows the map larger than it is. */
	public double getMaxScale() {
		return 1.0;
	}

	public void setDocument(DocumentComponent document) {
		documentView = document;
	}

	void handleResize() {
		// Deferred to the event thread so the fit runs after the pending size and layout changes
		// have taken effect.
		SwingUtilities.invokeLater(new FitToViewportTask(this));
	}

	/** Shows the main graph as it is now: scaled to fit again and repainted. */
	public void refresh() {
		handleResize();
		repaint();
	}

	static JScrollPane findScrollPane(Component c) {
		if (c == null) {
			return null;
		}
		// The nearest enclosing JScrollPane, or null when there is none.
		return (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, c);
	}
}
