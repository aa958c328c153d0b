package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.undo.UndoManager;

import org.jgraph.graph.DefaultGraphCell;

/**
 * The image editor: a window over the main frame in which an image attached to a topic, or a new image,
 * is drawn on with the tools of its tool bar (brushes, lines, shapes, eraser, fill, colour picker,
 * selection). Each drawing step is an undoable edit; the image, or its selected part, can be copied or
 * cut to the clipboard. When the editor closes, a changed attached image is written back to its file.
 */
public class DiagramPanel extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	/** The size of a new image. */
	private static final int NEW_WIDTH = 400;
	private static final int NEW_HEIGHT = 300;

	private static final String UNDO = "undo";

	/**
	 * The menu shortcut key is Ctrl on most platforms and Command on macOS.
	 */
	private static final KeyStroke UNDO_KEY_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_Z,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

	private final IMindMapMainFrame frame;

	/**
	 * Both the canvas and the toolbar get this dialog before the constructor body runs.
	 */
	private final StrokeStyles canvas = new StrokeStyles(this);

	private final UndoManager undoManager = new UndoManager();

	/**
	 * This must be declared before toolBar, whose initializer uses it.
	 */
	private final RedoAction redoAction = new RedoAction(undoManager);

	private final ImageEditorToolBar toolBar = new ImageEditorToolBar(this, UNDO, redoAction);

	/**
	 * The array order fixes each tool's button index, and index 0 is the tool selected at start.
	 */
	private final ActiveComponent[] tools = { new FreehandTool(), new FreehandLineTool(), new RubberBandLineTool(),
			new RectangleSelectionTool(), new RectangleDrawTool(), new RoundRectTool(), new ToolIcons(),
			new RubberBandTool(), new LassoTool2(), new LassoTool(), new PaintUtils(), new ColorPickerTool(),
			new MarqueeTool() };

	/**
	 * Button i always belongs to tool i.
	 */
	private final JToggleButton[] toolButtons = new JToggleButton[tools.length];

	private final JComboBox brushBox = new JComboBox(BrushStyle.values());

	private final JComboBox fillBox = new JComboBox(FillStyle.values());

	private final JButton foregroundButton = new JButton();

	private final JButton backgroundButton = new JButton();

	private Color foreground = Color.BLACK;

	private Color background = Color.WHITE;

	/** The attached image's file and the cell of the attachment, or null for a new image. */
	private File file;
	private DefaultGraphCell cell;

	private boolean modified = false;

	public DiagramPanel(IMindMapMainFrame frame, String title) {
		super(frame, title, false);
		this.frame = frame;
		// Closing is left to WindowCloseListener3 instead of disposing the window directly.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseListener3(this));
		redoAction.setToolbar(this);

		NewMapAction newAction = new NewMapAction(this);
		CopyImageAction copyAction = new CopyImageAction(this);
		CopyImageAction2 cutAction = new CopyImageAction2(this);
		ToolbarAction closeAction = new ToolbarAction(this);
		toolBar.add(newAction);
		toolBar.add(cutAction);
		toolBar.add(copyAction);
		toolBar.addSeparator();
		ButtonGroup group = new ButtonGroup();
		for (int i = 0; i < tools.length; i++) {
			tools[i].attach(this);
			toolButtons[i] = new JToggleButton(tools[i].getEntry().icon);
			toolButtons[i].setToolTipText(tools[i].getEntry().name);
			toolButtons[i].addActionListener(this);
			// The button group keeps exactly one tool button selected.
			group.add(toolButtons[i]);
			toolBar.add(toolButtons[i]);
		}
		toolBar.addSeparator();
		brushBox.setSelectedItem(BrushStyle.SMALL_CIRCLE);
		// Capping the maximum size stops the toolbar's layout from stretching the boxes.
		brushBox.setMaximumSize(brushBox.getPreferredSize());
		fillBox.setMaximumSize(fillBox.getPreferredSize());
		// The brush box has no listener because the brush is read through getBrushStyle each time.
		// The fill box pushes its value to the current tool.
		fillBox.addActionListener(this);
		foregroundButton.addActionListener(this);
		backgroundButton.addActionListener(this);
		toolBar.add(brushBox);
		toolBar.add(fillBox);
		toolBar.add(foregroundButton);
		toolBar.add(backgroundButton);
		toolBar.addSeparator();
		toolBar.add(closeAction);

		JRootPane root = getRootPane();
		root.registerKeyboardAction(newAction, NewMapAction.shortcut, JComponent.WHEN_IN_FOCUSED_WINDOW);
		root.registerKeyboardAction(copyAction, CopyImageAction.copyKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		root.registerKeyboardAction(cutAction, CopyImageAction2.copyKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Undo is told apart in actionPerformed by its UNDO command string.
		root.registerKeyboardAction(this, UNDO, UNDO_KEY_STROKE, JComponent.WHEN_IN_FOCUSED_WINDOW);
		root.registerKeyboardAction(redoAction, RedoAction.REDO_KEY_STROKE, JComponent.WHEN_IN_FOCUSED_WINDOW);

		// The FlowLayout keeps the canvas at its preferred size in the top-left corner instead of
		// stretched to fill the scroll pane.
		JPanel holder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		holder.add(canvas);
		JScrollPane scrollPane = new JScrollPane(holder);
		scrollPane.setPreferredSize(new Dimension(640, 480));
		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		canvas.setImage(canvas.draw(null, NEW_WIDTH, NEW_HEIGHT));
		// No tool is current yet, so the first tool is activated with no previous tool.
		selectTool(0);
		setColors(foreground, background);
		redoAction.updateState();
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// The command is checked first, because undo has no button as its source.
		if (UNDO.equals(e.getActionCommand())) {
			if (undoManager.canUndo()) {
				undoManager.undo();
				// An undo counts as a change, so closing writes the image back.
				modified = true;
				redoAction.updateState();
			}
		} else if (source == fillBox) {
			// Only filled tools take a fill style.
			if (canvas.getTool() instanceof AbstractFilledNode) {
				((AbstractFilledNode) canvas.getTool()).setFill(getFillStyle());
			}
			canvas.repaint();
		} else if (source == foregroundButton) {
			// showDialog returns null on cancel, and setColors then keeps the old colour.
			setColors(JColorChooser.showDialog(this, getTitle(), foreground), null);
		} else if (source == backgroundButton) {
			setColors(null, JColorChooser.showDialog(this, getTitle(), background));
		} else {
			for (int i = 0; i < tools.length; i++) {
				if (source == toolButtons[i]) {
					selectTool(i);
				}
			}
		}
	}

	// ---------------------------------------------------------------- opening, closing

	/**
	 * Shows the image of an attached file.
	 * 
	 * @param imageFile the file
	 * @param attachmentCell the map's cell of the attachment
	 * @param flag false at every caller; not used
	 */
	public void load(File imageFile, DefaultGraphCell attachmentCell, boolean flag) {
		try {
			BufferedImage loaded = ImageIO.read(imageFile);
			// ImageIO.read returns null when no reader fits. The image, file and cell then stay as
			// they were.
			if (loaded != null) {
				canvas.setImage(canvas.draw(loaded, loaded.getWidth(), loaded.getHeight()));
				file = imageFile;
				cell = attachmentCell;
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		}
		// The history is cleared whether or not the read worked.
		undoManager.discardAllEdits();
		// A freshly opened image counts as unchanged, so closing does not write it back.
		modified = false;
		redoAction.updateState();
		pack();
	}

	public void showFile(File imageFile, DefaultGraphCell attachmentCell, boolean flag) {
		load(imageFile, attachmentCell, flag);
	}

	public void open(File imageFile, DefaultGraphCell attachmentCell, boolean flag) {
		load(imageFile, attachmentCell, flag);
	}

	/** Closes the editor; a changed attached image is written back to its file first. */
	public void close() {
		// Only an image with a file is saved. Changes to a new image are dropped on close.
		if (modified && file != null) {
			save();
		}
		dispose();
		frame.setProgressDialog(null);
		frame.setModified(false);
	}

	/** The close action of the tool bar. */
	public void performToolbarAction() {
		close();
	}

	private void save() {
		// The format comes from the extension, so photo.png gives png. A name with no dot gives
		// the whole name, since lastIndexOf returns -1.
		String format = file.getName().substring(file.getName().lastIndexOf('.') + 1);
		BufferedImage image = canvas.getImage();
		try {
			if (!ImageIO.write(image, format, file)) {
				// no writer for an image with alpha in this format
				BufferedImage opaque = new BufferedImage(image.getWidth(), image.getHeight(),
						BufferedImage.TYPE_INT_RGB);
				Graphics2D g = opaque.createGraphics();
				g.drawImage(image, 0, 0, null);
				g.dispose();
				// A second false means the format has no writer at all, and this is reported like
				// an I/O error.
				if (!ImageIO.write(opaque, format, file)) {
					throw new IOException("No image writer for the format " + format);
				}
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
			// On failure the attachment and the map's modified flag are left untouched.
			return;
		}
		// load sets the cell together with the file, so the cell is there whenever a save runs.
		if (cell.getUserObject() instanceof Attachment) {
			// the map shows the attachment's image: read it again from the file
			Attachment attachment = (Attachment) cell.getUserObject();
			ImageIcon icon = attachment.getIcon();
			if (icon != null) {
				// Flushing drops the old image's cached pixels.
				icon.getImage().flush();
			}
			attachment.loadImage();
		}
		// Without an open document, getActiveMapPanel is never called.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().setModified(true);
		}
		frame.repaint();
	}

	// ---------------------------------------------------------------- image

	/** Puts a new, blank image in place of the image, as an undoable edit. */
	public void createNewMap() {
		canvas.replaceImage(canvas.draw(null, NEW_WIDTH, NEW_HEIGHT));
	}

	/** A copy of the selected part of the image, or of the whole image when nothing is selected. */
	public BufferedImage renderImage() {
		BufferedImage image = canvas.getImage();
		Rectangle area = canvas.getMarquee();
		if (area == null) {
			return StrokeStyles.copy(image);
		}
		// getSubimage shares pixels with the image, so the part is copied. The area must lie
		// inside the image, or getSubimage throws.
		return StrokeStyles.copy(image.getSubimage(area.x, area.y, area.width, area.height));
	}

	/**
	 * A copy of the selected part of the image, or of the whole image when nothing is selected.
	 * 
	 * @param cut whether the part is then cleared to the background colour
	 */
	public BufferedImage renderImage(boolean cut) {
		// The copy is taken before anything is cleared.
		BufferedImage result = renderImage();
		if (cut) {
			Rectangle area = canvas.getMarquee();
			// Without a selection, the whole image, at the copy's size, is cleared.
			canvas.clear(area != null ? area : new Rectangle(result.getWidth(), result.getHeight()));
		}
		return result;
	}

	public void setImage(BufferedImage image) {
		canvas.setImage(image);
	}

	public void setSelection(Rectangle selection) {
		canvas.setMarquee(selection);
	}

	/** Records a drawing step. */
	void addEdit(BufferedImage before, BufferedImage after) {
		undoManager.addEdit(new ImageUndoableEdit(this, before, after));
		modified = true;
		redoAction.updateState();
	}

	StrokeStyles getCanvas() {
		return canvas;
	}

	ImageEditorToolBar getToolBar() {
		return toolBar;
	}

	// ---------------------------------------------------------------- tools and their settings

	/** Makes the tool of the class the current tool. */
	void selectTool(Class<? extends ActiveComponent> type) {
		for (int i = 0; i < tools.length; i++) {
			// Only the exact class matches, and subclasses do not. Nothing stops the loop, so the
			// last match is the one that ends up selected.
			if (tools[i].getClass() == type) {
				selectTool(i);
			}
		}
	}

	private void selectTool(int index) {
		ActiveComponent previous = canvas.getTool();
		ActiveComponent next = tools[index];
		if (previous != null) {
			// The old tool learns the next tool's class before the switch. The new tool learns the
			// old tool's class only after it is current and has its fill.
			previous.deactivate(next.getClass());
		}
		canvas.setTool(next);
		if (next instanceof AbstractFilledNode) {
			((AbstractFilledNode) next).setFill(getFillStyle());
		}
		next.activate(previous != null ? previous.getClass() : null);
		// setSelected fires no ActionEvent, so this never calls back into actionPerformed.
		toolButtons[index].setSelected(true);
	}

	/** The colour of the image at the point, or null outside the image. */
	Color getColorAt(int x, int y) {
		return canvas.getColorAt(x, y);
	}

	/** Sets the foreground and the background colour; null leaves a colour as it is. */
	void setColors(Color newForeground, Color newBackground) {
		if (newForeground != null) {
			foreground = newForeground;
		}
		if (newBackground != null) {
			background = newBackground;
		}
		foregroundButton.setIcon(new ColorSwatchIcon(foreground));
		backgroundButton.setIcon(new ColorSwatchIcon(background));
		canvas.repaint();
	}

	Color getForegroundColor() {
		return foreground;
	}

	Color getBackgroundColor() {
		return background;
	}

	BrushStyle getBrushStyle() {
		return (BrushStyle) brushBox.getSelectedItem();
	}

	BrushStyle getBrushSize() {
		return getBrushStyle();
	}

	/** The eraser's paint: the background colour. */
	Paint getPaint() {
		// Erasing paints the background colour, the same colour a cut clears to.
		return background;
	}

	FillStyle getFillStyle() {
		return (FillStyle) fillBox.getSelectedItem();
	}

	/** The stroke of lines and outlines: as wide as the brush is. */
	Stroke getStroke() {
		// A new stroke is built on each call, so it always follows the current brush.
		return new BasicStroke(getBrushStyle().width);
	}
}
