package com.valdador;

import java.awt.Graphics;
import java.awt.geom.Point2D;

import org.jgraph.graph.CellView;
import org.jgraph.graph.EdgeRenderer;
import org.jgraph.graph.EdgeView;

/**
 * Edge renderer for views with shape paths: it keeps the view it renders as an EdgeShapeView and
 * decides whether and how the label is painted.
 */
public class EdgeLabelRenderer extends EdgeRenderer {

	private static final long serialVersionUID = 1L;

	/** The view being rendered. */
	protected transient EdgeShapeView edgeView;

	/** Whether the label is painted at all. */
	protected transient boolean labelEnabled = true;

	/** 1 paints the label upright at its position; 0 lets the edge attributes decide. */
	protected transient int labelMode = 0;

	public EdgeLabelRenderer() {
		super();
	}

	/** Reads the attributes of the view, which the base renderer also uses for its label. */
	@Override
	protected void installAttributes(CellView view) {
		// The view is stored before the base call so that the base renderer's attribute reading
		// and label painting use this view.
		this.view = (EdgeView) view;
		super.installAttributes(view);
	}

	@Override
	protected void paintLabel(Graphics g, String label, Point2D p, boolean mainLabel) {
		if (!labelEnabled) {
			return;
		}
		if (labelMode == 1) {
			// With the transform off, the label is painted unrotated. The flag is not set back
			// here, so it remains off for later labels painted by this renderer.
			labelTransformEnabled = false;
		}
		super.paintLabel(g, label, p, mainLabel);
	}
}
