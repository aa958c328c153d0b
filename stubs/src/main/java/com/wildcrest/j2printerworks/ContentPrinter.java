// Part of the stand-in for the printing library com.wildcrest.j2printerworks: the common ground of
// J2ComponentPrinter and J2TablePrinter. Lays content out over pages of the printer's body area (the
// imageable area less header and footer) at a scale, by page rules and alignments, and paints each page.
package com.wildcrest.j2printerworks;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

abstract class ContentPrinter implements Pageable, Printable {

	/** Page rule: the content is made small enough to fit one page in that direction. */
	public static final int SHRINK_TO_FIT = 0;
	/** Page rule: the content keeps its scale and runs on over as many pages as it needs. */
	public static final int SPLIT_ACROSS_PAGES = 1;

	/** Alignment of content smaller than its pages: left (or top). */
	public static final int LEFT = -1;
	public static final int TOP = -1;
	public static final int CENTER = 0;
	/** Alignment: right (or bottom). */
	public static final int RIGHT = 1;
	public static final int BOTTOM = 1;

	private J2Printer printer;
	private int horizontalPageRule = SHRINK_TO_FIT;
	private int verticalPageRule = SPLIT_ACROSS_PAGES;
	private int horizontalAlignment = CENTER;
	private int verticalAlignment = TOP;
	private double scale = 1.0;
	private int maximumPagesAcross;
	private int maximumPagesDown;

	/** The size of the content at scale 1. */
	abstract Dimension getContentSize();

	/** Paints the content at scale 1 with its top left corner at 0,0. */
	abstract void paintContent(Graphics2D g);

	void setPrinter(J2Printer printer) {
		this.printer = printer;
	}

	public void setHorizontalPageRule(int rule) {
		horizontalPageRule = rule;
	}

	public void setVerticalPageRule(int rule) {
		verticalPageRule = rule;
	}

	public void setHorizontalAlignment(int alignment) {
		horizontalAlignment = alignment;
	}

	public void setVerticalAlignment(int alignment) {
		verticalAlignment = alignment;
	}

	/** Sets the scale; a scale set this way is kept, it lifts the maximum pages. */
	public void setScale(double scale) {
		this.scale = scale;
		maximumPagesAcross = 0;
		maximumPagesDown = 0;
	}

	/** The scale, made small enough that the content fits in the maximum pages where those are set. */
	public double getScale() {
		if (maximumPagesAcross <= 0 || maximumPagesDown <= 0) {
			return scale;
		}
		Dimension size = getContentSize();
		PageFormat format = getFormat();
		double fit = Math.min(maximumPagesAcross * format.getImageableWidth() / Math.max(1, size.width),
				maximumPagesDown * format.getImageableHeight() / Math.max(1, size.height));
		return Math.min(scale, fit);
	}

	/** Limits the pages the content is spread over, across and down. */
	public void setMaximumPages(int across, int down) {
		maximumPagesAcross = across;
		maximumPagesDown = down;
	}

	public int getNumberOfPages() {
		Layout layout = new Layout();
		return layout.columns * layout.rows;
	}

	public PageFormat getPageFormat(int pageIndex) {
		return getFormat();
	}

	public Printable getPrintable(int pageIndex) {
		return this;
	}

	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		Layout layout = new Layout();
		if (pageIndex < 0 || pageIndex >= layout.columns * layout.rows) {
			return NO_SUCH_PAGE;
		}
		int column = pageIndex % layout.columns;
		int row = pageIndex / layout.columns;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
		g2.clip(new Rectangle2D.Double(0, 0, layout.pageWidth, layout.pageHeight));
		g2.translate(layout.offsetX - column * layout.pageWidth, layout.offsetY - row * layout.pageHeight);
		g2.scale(layout.scale, layout.scale);
		paintContent(g2);
		g2.dispose();
		return PAGE_EXISTS;
	}

	private PageFormat getFormat() {
		return printer != null ? printer.getBodyFormat() : new PageFormat();
	}

	/** Gives a component that was never shown its preferred size and lays it out. */
	static Dimension sizeOf(Component component) {
		Dimension size = component.getSize();
		if (size.width <= 0 || size.height <= 0) {
			size = component.getPreferredSize();
			component.setSize(size);
			layOut(component);
		}
		return size;
	}

	private static void layOut(Component component) {
		if (component instanceof Container) {
			Container container = (Container) component;
			container.doLayout();
			for (int i = 0; i < container.getComponentCount(); i++) {
				layOut(container.getComponent(i));
			}
		}
	}

	/** Where the content falls on the pages. */
	private final class Layout {
		final double pageWidth;
		final double pageHeight;
		final double scale;
		final int columns;
		final int rows;
		final double offsetX;
		final double offsetY;

		Layout() {
			PageFormat format = getFormat();
			Dimension size = getContentSize();
			pageWidth = format.getImageableWidth();
			pageHeight = format.getImageableHeight();
			double s = getScale();
			if (horizontalPageRule == SHRINK_TO_FIT && size.width * s > pageWidth) {
				s = pageWidth / size.width;
			}
			if (verticalPageRule == SHRINK_TO_FIT && size.height * s > pageHeight) {
				s = pageHeight / size.height;
			}
			scale = s;
			columns = count(horizontalPageRule, size.width * s, pageWidth, maximumPagesAcross);
			rows = count(verticalPageRule, size.height * s, pageHeight, maximumPagesDown);
			offsetX = offset(horizontalAlignment, columns * pageWidth - size.width * s);
			offsetY = offset(verticalAlignment, rows * pageHeight - size.height * s);
		}

		private int count(int rule, double extent, double page, int maximum) {
			int pages = 1;
			if (rule != SHRINK_TO_FIT) {
				// a hair over a page edge is rounding, not another page
				pages = Math.max(1, (int) Math.ceil(extent / page - 1e-6));
			}
			return maximum > 0 ? Math.min(pages, maximum) : pages;
		}

		private double offset(int alignment, double room) {
			if (room <= 0 || alignment < 0) {
				return 0;
			}
			return alignment == 0 ? room / 2 : room;
		}
	}
}
