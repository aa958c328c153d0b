package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.designer.CellSnapshot;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JToggleButton;

import org.jgraph.JGraph;
import org.jgraph.graph.GraphConstants;

/**
 * The formatting toolbar that fades in above the cell under the mouse (see {@link FadingPopup}).
 * It lays its controls out in two rows; the subclasses choose which are in use for their kind of
 * cell. Every control applies to the selection of the active map at once: the font family and
 * size, bold and italic, the text and fill colours, a bigger or smaller font, and quick text
 * (top right) and fill (bottom right) colours. It stays while one of its lists is open or a
 * colour is being chosen.
 */
public abstract class DocumentWindow extends RoundedShadowPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * The sizes on offer, in points. The box is editable, so other sizes can be typed in.
	 */
	private static final String[] FONT_SIZES = { "8", "9", "10", "11", "12", "14", "16", "18",
			"20", "24", "28", "36", "48", "72" };

	/** Counts the layouts made (an obfuscator flow counter). */
	protected static int controlCounter;

	protected final IMindMapMainFrame mainFrame;

	/** Set when a list of the toolbar opened or closed its popup window. */
	boolean popupToggled;

	/** The style of the cell the toolbar was made for. */
	protected CellSnapshot snapshot;

	private FadingPopup popup;

	/**
	 * setOpacity keeps this within 0..1. paint applies it to the whole panel, children included.
	 */
	private float opacity = 1.0f;

	/**
	 * True only while the modal colour chooser is open. isPinned reads it.
	 */
	private boolean choosingColor;

	/**
	 * The control slots. Code below casts wideTopControl and pairedTopControl to JComboBox, and
	 * bottomLeadControl and bottomSecondControl to AbstractButton, so those slots must keep those
	 * kinds.
	 */
	protected JComponent wideTopControl;
	protected JComponent pairedTopControl;
	protected JComponent topRightLeadControl;
	protected JComponent topRightMiddleControl;
	protected JComponent topRightTrailControl;
	protected JComponent bottomLeadControl;
	protected JComponent bottomSecondControl;
	protected JComponent bottomThirdControl;
	protected JComponent bottomFourthControl;
	protected JComponent bottomFifthControl;
	protected JComponent bottomSixthControl;
	protected JComponent bottomSeventhControl;
	protected JComponent bottomRightLeadControl;
	protected JComponent bottomRightMiddleControl;
	protected JComponent bottomRightTrailControl;

	protected DocumentWindow(IMindMapMainFrame mainFrame) {
		this.mainFrame = mainFrame;
		addMouseListener(new ConsumingMouseListener(this));
		// Runs from the constructor, so a subclass override runs before the subclass's own fields
		// are set.
		prepareControls();
	}

	/**
	 * Makes the controls the toolbars share (the left five columns), set to the font of the
	 * selected cell.
	 */
	protected void prepareControls() {
		Font font = getSelectionFont();
		JComboBox family = new JComboBox(
				GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		// The start value is set before the listener is added, so showing the cell's font does not
		// apply it to the selection. The same order holds for the size box and the toggles.
		family.setSelectedItem(font.getFamily());
		family.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object name = ((JComboBox) e.getSource()).getSelectedItem();
				// When nothing is selected, there is nothing to apply.
				if (name != null) {
					getMapPanel().setSelectionFontFamily(name.toString());
				}
			}
		});
		family.addPopupMenuListener(new PopupFlagListener(this));
		wideTopControl = family;

		JComboBox size = new JComboBox(FONT_SIZES);
		size.setEditable(true);
		// For example, a 12-point font selects "12".
		size.setSelectedItem(String.valueOf(font.getSize()));
		size.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int points = getFontSize();
				// Text that is not a whole number gives 0 and is ignored.
				if (points > 0) {
					getMapPanel().setSelectionFontSize(points);
				}
			}
		});
		size.addPopupMenuListener(new PopupFlagListener(this));
		pairedTopControl = size;

		ActionListener style = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Both toggles are read on every click, so the full style is set each time. Bold
				// alone gives Font.BOLD (1), and bold with italic gives 3.
				int value = Font.PLAIN;
				if (((AbstractButton) bottomLeadControl).isSelected()) {
					value |= Font.BOLD;
				}
				if (((AbstractButton) bottomSecondControl).isSelected()) {
					value |= Font.ITALIC;
				}
				getMapPanel().setSelectionFontStyle(value);
			}
		};
		JToggleButton bold = new JToggleButton("B");
		bold.setFont(bold.getFont().deriveFont(Font.BOLD));
		bold.setSelected(font.isBold());
		bold.addActionListener(style);
		bottomLeadControl = bold;
		JToggleButton italic = new JToggleButton("I");
		italic.setFont(italic.getFont().deriveFont(Font.ITALIC));
		italic.setSelected(font.isItalic());
		italic.addActionListener(style);
		bottomSecondControl = italic;

		// This one picks the fill colour in the chooser. The fifth column picks the text colour.
		bottomThirdControl = createColorButton(false, null);
		// Steps of 2 points. The step goes through the size box, whose listener applies the size.
		bottomFourthControl = createSizeStepButton("A+", 2);
		bottomFifthControl = createColorButton(true, null);
		bottomSixthControl = createSizeStepButton("A-", -2);
	}

	/**
	 * Fixed-colour buttons: the top-right ones set the text colour, the bottom ones the fill
	 * colour.
	 */
	protected JComponent createTopRightLeadControl() {
		return createColorButton(true, Color.BLACK);
	}

	protected JComponent createTopRightMiddleControl() {
		return createColorButton(true, Color.RED);
	}

	protected JComponent createTopRightTrailControl() {
		return createColorButton(true, Color.BLUE);
	}

	protected JComponent createBottomSeventhControl() {
		return createColorButton(false, Color.WHITE);
	}

	protected JComponent createBottomRightLeadControl() {
		return createColorButton(false, Color.YELLOW);
	}

	protected JComponent createBottomRightMiddleControl() {
		return createColorButton(false, Color.GREEN);
	}

	protected JComponent createBottomRightTrailControl() {
		return createColorButton(false, Color.CYAN);
	}

	/** Keeps the style of the cell the toolbar is for. */
	protected void applySnapshot(CellSnapshot snapshot) {
		this.snapshot = snapshot;
	}

	/**
	 * A button for the text colour (text true) or the fill colour of the selection: a fixed colour,
	 * or with color null one picked in a colour chooser.
	 */
	private JButton createColorButton(final boolean text, final Color color) {
		final JButton button = new JButton();
		if (color != null) {
			button.setBackground(color);
			// A swatch: the fixed colour is the button's background, 16 by 16 pixels.
			button.setPreferredSize(new Dimension(16, 16));
		} else {
			// Chooser buttons show "A" for the text colour and a blank for the fill colour.
			button.setText(text ? "A" : " ");
		}
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Color chosen = color;
				if (chosen == null) {
					// Set for as long as the modal chooser is open, so the toolbar stays. finally
					// clears it even if the chooser throws.
					choosingColor = true;
					try {
						// Returns null when the user cancels, and then nothing is applied.
						chosen = JColorChooser.showDialog(button, null, null);
					} finally {
						choosingColor = false;
					}
				}
				if (chosen != null) {
					if (text) {
						getMapPanel().setTextColor2(chosen);
					} else {
						getMapPanel().setCellColor(chosen);
					}
				}
			}
		});
		return button;
	}

	/** A button that makes the font of the selection bigger (step > 0) or smaller. */
	private JButton createSizeStepButton(String label, final int step) {
		JButton button = new JButton(label);
		// Changing the size box fires its listener, which applies the size. An unreadable size
		// counts as 0, so A+ gives 2 and A- gives max(1, -2) = 1.
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int points = Math.max(1, getFontSize() + step);
				((JComboBox) pairedTopControl).setSelectedItem(String.valueOf(points));
			}
		});
		return button;
	}

	private int getFontSize() {
		try {
			// Reads the box's current item, typed text included. For example, " 14 " gives 14.
			return Integer.parseInt(
					String.valueOf(((JComboBox) pairedTopControl).getSelectedItem()).trim());
		} catch (NumberFormatException e) {
			// 0 tells the callers there is no valid size.
			return 0;
		}
	}

	private MindMapPanel getMapPanel() {
		return mainFrame.getActiveMapPanel().mapView;
	}

	/** The font of the first selected cell, or the default font. */
	private Font getSelectionFont() {
		Font font = null;
		// The frame may be null or have no active map. The default font is used then.
		if (mainFrame != null && mainFrame.getActiveMapPanel() != null) {
			JGraph graph = getMapPanel().getGraph();
			Object cell = graph.getSelectionCell();
			if (cell != null) {
				// Only the first of several selected cells is read.
				font = GraphConstants.getFont(graph.getModel().getAttributes(cell));
			}
		}
		return font != null ? font : GraphConstants.DEFAULTFONT;
	}

	/** How opaque the toolbar is drawn, from 0 (not at all) to 1. */
	public void setOpacity(float opacity) {
		// Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0. AlphaComposite rejects alpha values
		// outside that range.
		this.opacity = Math.max(0f, Math.min(1f, opacity));
		repaint();
	}

	public Dimension getPopupSize() {
		return getPreferredSize();
	}

	/** The toolbar stays while one of its lists is open or a colour is being chosen. */
	public boolean isPinned() {
		return choosingColor || ((JComboBox) wideTopControl).isPopupVisible()
				|| ((JComboBox) pairedTopControl).isPopupVisible();
	}

	/**
	 * Whether the loss of focus of the window is the toolbar's own doing (a list or colour chooser
	 * of it took the focus), so that the toolbar stays.
	 */
	public boolean keepsFocus() {
		// Reads and clears the flag, so one opened or closed list excuses only one loss of focus.
		boolean toggled = popupToggled;
		popupToggled = false;
		return toggled || isPinned();
	}

	public void setPopup(FadingPopup popup) {
		this.popup = popup;
	}

	/** The origin of the whole panel (shadow included) that puts its visible part at the point. */
	public Point toPackedOrigin(Point visibleOrigin) {
		return toOuterPoint(visibleOrigin);
	}

	/** The origin of the visible part of the panel placed at the point. */
	public Point fromPackedOrigin(Point packedOrigin) {
		return toInnerPoint(packedOrigin);
	}

	/** Called as the popup goes: closes the lists that are still open. */
	@Override
	public void update() {
		((JComboBox) wideTopControl).hidePopup();
		((JComboBox) pairedTopControl).hidePopup();
	}

	/**
	 * Draws only the rounded background, with no rectangular fill behind it.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		paintBackground(g);
	}

	@Override
	public void paint(Graphics g) {
		// Works on a copy of the graphics, so the composite does not stay on the caller's context.
		Graphics2D g2 = (Graphics2D) g.create();
		// SRC_OVER at this alpha fades the background and every child alike. At 0 nothing shows.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
		super.paint(g2);
		g2.dispose();
	}
}
