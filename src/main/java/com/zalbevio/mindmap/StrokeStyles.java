package com.zalbevio.mindmap;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

import javax.swing.JComponent;

/**
 * The canvas of the image editor ({@link DiagramPanel}): shows the image, passes the mouse and the keys
 * to the editor's current tool and lets it paint over the image, keeps the selection, and applies the
 * tools' painters to the image as undoable edits. Handles at its right and bottom edges resize the image.
 */
class StrokeStyles extends JComponent {

	private static final long serialVersionUID = 1L;

	/** The stroke of lines drawn over the image while a tool is dragged. */
	static final Stroke DEFAULT = new BasicStroke(1);

	/** The stroke of the selection's outline. */
	static final Stroke SELECTION = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
			new float[] { 4, 4 }, 0);

	/** The size of the resize handles. */
	private static final int HANDLE = 6;

	private final DiagramPanel panel;

	private final ResizableItem eastHandle;
	private final ResizableItem southHandle;
	private final ResizableItem cornerHandle;

	private BufferedImage image;

	private Rectangle marquee;

	private ActiveComponent tool;

	/** The size the image is being dragged to, or null. */
	private Dimension newSize;

	StrokeStyles(DiagramPanel panel) {
		this.panel = panel;
		// No layout manager: doLayout places the three handles itself.
		setLayout(null);
		// Focusable so that its key listeners get the keys.
		setFocusable(true);
		CanvasInputListener listener = new CanvasInputListener(this);
		addMouseListener(listener);
		addMouseMotionListener(listener);
		addKeyListener(listener);
		eastHandle = new ResizableItem(this, ResizeDirection.EAST);
		southHandle = new ResizableItem(this, ResizeDirection.SOUTH);
		cornerHandle = new ResizableItem(this, ResizeDirection.SOUTH_EAST);
		add(eastHandle);
		add(southHandle);
		add(cornerHandle);
	}

	static Cursor getCanvasCursor() {
		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	}

	static Cursor getNormalCursor() {
		return Cursor.getDefaultCursor();
	}

	static void handlePress(StrokeStyles canvas, MouseEvent e) {
		// Focus is taken on a press, so keys typed after it reach the tool.
		canvas.requestFocusInWindow();
		// A tool must have been set before the first mouse event; there is no null check.
		canvas.tool.mousePressed(e);
	}

	static void handleDrag(StrokeStyles canvas, MouseEvent e) {
		canvas.tool.mouseDragged(e);
	}

	static void handleRelease(StrokeStyles canvas, MouseEvent e) {
		canvas.tool.mouseReleased(e);
	}

	/** Clears the selected part of the image to the background colour. */
	static void deleteSelection(StrokeStyles canvas) {
		// With nothing selected, nothing is cleared and no edit is recorded.
		if (canvas.marquee != null) {
			canvas.clear(canvas.marquee);
		}
	}

	/** Drops the selection. */
	void cancel() {
		setMarquee(null);
	}

	BufferedImage getImage() {
		return image;
	}

	/** Shows a copy of the image; the selection is dropped. */
	void setImage(BufferedImage newImage) {
		// A copy, so painting here never changes the caller's image; the size may change, hence
		// revalidate.
		image = copy(newImage);
		marquee = null;
		revalidate();
		repaint();
	}

	ActiveComponent getTool() {
		return tool;
	}

	void setTool(ActiveComponent newTool) {
		if (tool != null) {
			// Only the current tool gets the keys.
			removeKeyListener(tool);
		}
		tool = newTool;
		addKeyListener(tool);
		repaint();
	}

	Rectangle getMarquee() {
		return marquee;
	}

	/** Selects the part of the image in the rectangle; null or an empty rectangle selects nothing. */
	void setMarquee(Rectangle rectangle) {
		marquee = null;
		if (rectangle != null) {
			// Clipped to the image: (-5,-5,10,10) on a 100 by 100 image becomes (0,0,5,5).
			Rectangle area = rectangle.intersection(new Rectangle(image.getWidth(), image.getHeight()));
			if (!area.isEmpty()) {
				marquee = area;
			}
		}
		repaint();
	}

	/** The colour of the image at the point, or null outside the image. */
	Color getColorAt(int x, int y) {
		// getRGB throws outside the image, so the bounds are checked first.
		if (x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight()) {
			return null;
		}
		// True keeps the alpha channel.
		return new Color(image.getRGB(x, y), true);
	}

	/** Draws a line through the points of the path, in the foreground colour. */
	void addPolyline(Polygon path) {
		// Takes the editor's colours and stroke; the painter is named with the current tool's
		// description.
		apply(new PolylinePainter(prepare(image.createGraphics()), tool.getEntry().description, path));
	}

	/** Paints the painter's drawing into the image, as an undoable edit. */
	void apply(AbstractPainter painter) {
		// The copy is both the undo state and the unchanged image the painter is given.
		BufferedImage before = copy(image);
		Graphics2D g = image.createGraphics();
		painter.paint(before, g, image.getRaster());
		g.dispose();
		// Copied again, since the image is painted on later.
		panel.addEdit(before, copy(image));
		repaint();
	}

	/** Clears the area of the image to the background colour, as an undoable edit. */
	void clear(Rectangle area) {
		// The painter takes edges: (10,20,30,40) gives x 10 to 40 and y 20 to 60.
		apply(new RectanglePainter(prepare(image.createGraphics()), FillStyle.FILLED, area.x, area.x + area.width,
				area.y, area.y + area.height, MouseEvent.BUTTON3));
	}

	/** Puts a new image in place of the image, as an undoable edit. */
	void replaceImage(BufferedImage newImage) {
		// Taken before setImage replaces the image and drops the selection.
		BufferedImage before = copy(image);
		setImage(newImage);
		panel.addEdit(before, copy(image));
	}

	/**
	 * Resizes the image by the distance a resize handle was dragged: while dragging the new size is
	 * outlined, at the end the image is cut or widened with the background colour.
	 */
	void resize(Point distance, boolean done) {
		// At least 1 pixel each way: an image 100 wide dragged by -150 gets 1, not -50.
		Dimension size = new Dimension(Math.max(1, image.getWidth() + distance.x),
				Math.max(1, image.getHeight() + distance.y));
		if (done) {
			// The outline is dropped before the new image is shown.
			newSize = null;
			replaceImage(draw(image, size.width, size.height));
		} else {
			// revalidate, so the preferred size grows with the outline.
			newSize = size;
			revalidate();
			repaint();
		}
	}

	/** A new image of the size, in the background colour, with the source image drawn at its top left. */
	BufferedImage draw(Image source, int width, int height) {
		// Always ARGB, whatever the source's type.
		BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = prepare(result.createGraphics());
		// The area the source does not cover stays in the background colour.
		g.setColor(g.getBackground());
		g.fillRect(0, 0, width, height);
		if (source != null) {
			new ImagePainter(g, source).paint(null, g, result.getRaster());
		}
		g.dispose();
		return result;
	}

	/** The tools' graphics: in the editor's colours and stroke. */
	@Override
	public Graphics getGraphics() {
		Graphics g = super.getGraphics();
		// super.getGraphics may give null while the canvas is not displayable.
		return g == null ? null : prepare((Graphics2D) g);
	}

	private Graphics2D prepare(Graphics2D g) {
		g.setColor(panel.getForegroundColor());
		g.setBackground(panel.getBackgroundColor());
		g.setStroke(panel.getStroke());
		return g;
	}

	@Override
	public Dimension getPreferredSize() {
		int width = image.getWidth();
		int height = image.getHeight();
		if (newSize != null) {
			// Covers the larger of the image and the size dragged to, so an outline beyond the
			// image fits.
			width = Math.max(width, newSize.width);
			height = Math.max(height, newSize.height);
		}
		// Room for the handles at the right and bottom edges.
		return new Dimension(width + HANDLE, height + HANDLE);
	}

	@Override
	public void doLayout() {
		int width = image.getWidth();
		int height = image.getHeight();
		// Just outside the image: for 100 by 80 the east handle is at (100,37), the south at
		// (47,80), the corner at (100,80).
		eastHandle.setBounds(width, (height - HANDLE) / 2, HANDLE, HANDLE);
		southHandle.setBounds((width - HANDLE) / 2, height, HANDLE, HANDLE);
		cornerHandle.setBounds(width, height, HANDLE, HANDLE);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(image, 0, 0, null);
		// The overlay gets its own copy of the graphics, so its settings stay out of the outlines
		// drawn after it.
		Graphics2D g2 = prepare((Graphics2D) g.create());
		tool.paintOverlay(g2, image.getRaster());
		g2.dispose();
		if (marquee != null || newSize != null) {
			g2 = (Graphics2D) g.create();
			g2.setStroke(SELECTION);
			// XOR with white flips the pixels, so the dashed outline shows on light and dark parts
			// alike.
			g2.setXORMode(Color.WHITE);
			g2.setColor(Color.BLACK);
			if (marquee != null) {
				// One less, so the outline lies on the last selected pixels.
				g2.drawRect(marquee.x, marquee.y, marquee.width - 1, marquee.height - 1);
			}
			if (newSize != null) {
				g2.drawRect(0, 0, newSize.width - 1, newSize.height - 1);
			}
			g2.dispose();
		}
	}

	static BufferedImage copy(BufferedImage source) {
		// Keeps the source's colour model and premultiplication; the pixels go into a new raster.
		ColorModel model = source.getColorModel();
		WritableRaster raster = model.createCompatibleWritableRaster(source.getWidth(), source.getHeight());
		source.copyData(raster);
		return new BufferedImage(model, raster, model.isAlphaPremultiplied(), null);
	}

	/** Draws a line through points in the foreground colour, in the stroke of its graphics. */
	private static final class PolylinePainter extends AbstractPainter {

		private final Polygon path;

		PolylinePainter(Graphics2D g, String name, Polygon path) {
			super(g, name);
			// The new polygon has its own arrays, so later changes to the caller's path leave this
			// edit alone.
			this.path = new Polygon(path.xpoints, path.ypoints, path.npoints);
		}

		@Override
		protected void paint(Image layer, Graphics2D g, WritableRaster raster) {
			g.setColor(foreground);
			g.setStroke(stroke);
			g.drawPolyline(path.xpoints, path.ypoints, path.npoints);
		}
	}
}
