/*
 * Stacks a header above a view for printing. Its size is the wider of the two by their summed
 * heights, and paintComponent prints each one into its own clipped graphics.
 */
package com.valdador.imindmap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A table view with its column header above it, as one component to print.
 */
class ViewAndHeaderPrintable extends JComponent {

	private static final long serialVersionUID = 1L;

	final PrintPreviewDialog owner;
	private final Component header;
	private final Component view;

	ViewAndHeaderPrintable(PrintPreviewDialog owner, Component header, Component view) {
		this.owner = owner;
		this.header = header;
		this.view = view;
		// The size is taken once from the components' current sizes, so they must be laid out
		// before this is built.
		setSize(getPreferredSize());
	}

	public Dimension getPreferredSize() {
		return new Dimension(Math.max(header.getWidth(), view.getWidth()),
				header.getHeight() + view.getHeight());
	}

	protected void paintComponent(Graphics g) {
		Graphics headerGraphics = g.create(0, 0, header.getWidth(), header.getHeight());
		header.printAll(headerGraphics);
		headerGraphics.dispose();
		// Offset by the header height so the view starts just below the header.
		Graphics viewGraphics = g.create(0, header.getHeight(), view.getWidth(), view.getHeight());
		view.printAll(viewGraphics);
		viewGraphics.dispose();
	}
}
