/*
 * Paints a JButton so it looks like a closed combo box: a light background with a one-pixel
 * border, a 14-pixel arrow strip on the right holding a downward triangle, and the combo box's
 * selected item drawn into the rest through the combo box's own list cell renderer. The
 * three-argument constructor supplies the combo box, renderer pane and list that paintComponent
 * reads; with the no-argument constructor comboBox stays null and the item is skipped.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.CellRendererPane;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * A button painted like a JComboBox: it shows the combo box's selected item and a drop-down arrow.
 */
public class ComboBoxButton extends JButton {
	protected JComboBox comboBox;

	protected JList list;

	protected CellRendererPane rendererPane;

	public ComboBoxButton() {
		super("");
		setModel(new ArmedButtonModel(this));
	}

	public ComboBoxButton(JComboBox cb, CellRendererPane crp, JList l) {
		this();
		comboBox = cb;
		rendererPane = crp;
		list = l;

		// combobox button must have rollover effect support
		setRolloverEnabled(true);
		// The enabled state is copied once here; paintComponent rereads comboBox.isEnabled only to
		// choose the item colours.
		setEnabled(comboBox.isEnabled());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	public void paintComponent(Graphics g) {
		int show = RoundedShadowPanel.sharedFlag;
		ButtonModel model = getModel();

		boolean leftToRight = getComponentOrientation().isLeftToRight();
		Color oldColor = g.getColor();
		Dimension size = getSize();

		g.setColor(BACKGROUND_COLOR);
		g.fillRect(1, 1, size.width - 2, size.height - 2);
		if (model.isRollover()) {
			g.setColor(ROLLOVER_BORDER_COLOR);
			if (show != 0) {
				IMindMapMainFrame.toggleFlag = !IMindMapMainFrame.toggleFlag;
				g.setColor(BORDER_COLOR);
			}
		} else {
			g.setColor(BORDER_COLOR);
		}
		g.drawRect(0, 0, size.width - 1, size.height - 1);
		// Divider sits 15 pixels from the right edge; the strip filled below starts one pixel to
		// its right and is 13 wide. For a 100-pixel-wide button the divider is at x=85 and the
		// strip spans x=86 to 98, just inside the border at 99.
		g.drawLine(size.width - 15, 1, size.width - 15, size.height - 2);

		Rectangle rect = new Rectangle(size.width - 14, 1, 13, size.height - 2);
		if (model.isRollover()) {
			g.setColor(ARROW_ROLLOVER_COLOR);
			if (show != 0) {
				g.setColor(ARROW_BACKGROUND_COLOR);
			}
		} else {
			g.setColor(ARROW_BACKGROUND_COLOR);
		}
		g.fillRect(size.width - 14, 1, 13, size.height - 2);
		g.setColor(ARROW_COLOR);
		paintArrow(g, rect);

		// One-pixel insets match the border, so on a 100 by 20 button the item area starts at
		// (1,1) and is 98 by 18.
		Insets insets = new Insets(1, 1, 1, 1);
		int width = getWidth() - (insets.left + insets.right);
		int height = getHeight() - (insets.top + insets.bottom);

		if (height <= 0 || width <= 0) {
			return;
		}

		int left = insets.left;
		int top = insets.top;
		int right = 14;

		if (!renderingSuppressed && comboBox != null) {
			ListCellRenderer renderer = comboBox.getRenderer();
			boolean renderPressed = getModel().isPressed();
			// Index -1 asks the renderer for the combo box's display area rather than a list row,
			// and the pressed state is passed as isSelected so the item is highlighted while the
			// button is held.
			Component c = renderer.getListCellRendererComponent(list, comboBox.getSelectedItem(), -1, renderPressed,
					false);
			c.setFont(rendererPane.getFont());

			colors: {
				if ((model.isArmed() && model.isPressed())) {
					if (isOpaque()) {
						c.setBackground(UIManager.getColor(UI_KEYS[2]));
					}
					c.setForeground(comboBox.getForeground());
					if (show == 0) {
						break colors;
					}
				}
				// With sharedFlag zero, a disabled combo box gives the item UIManager colours from
				// UI_KEYS, and an enabled one gives it the combo box's own foreground and
				// background.
				if (!comboBox.isEnabled()) {
					if (isOpaque()) {
						c.setBackground(UIManager.getColor(UI_KEYS[1]));
					}
					c.setForeground(UIManager.getColor(UI_KEYS[0]));
					if (show != 0) {
						c.setForeground(comboBox.getForeground());
						c.setBackground(comboBox.getBackground());
					}
				} else {
					c.setForeground(comboBox.getForeground());
					c.setBackground(comboBox.getBackground());
				}
			}
			// Subtracts the right inset plus the 14-pixel strip: on a 100-pixel button, 98 becomes
			// 83.
			width -= insets.right + right;
			boolean shouldValidate = false;
			// CellRendererPane validates the component before painting when this is true, so a
			// panel renderer's children are laid out.
			if (c instanceof JPanel) {
				shouldValidate = true;
			}
			if (leftToRight) {
				rendererPane.paintComponent(g, c, this, left, top, width, height, shouldValidate);
				if (show != 0) {
					rendererPane.paintComponent(g, c, this, left + right, top, width, height, shouldValidate);
				}
			} else {
				// In right-to-left orientation the item is shifted right by 14, while the strip is
				// still drawn at the right edge.
				rendererPane.paintComponent(g, c, this, left + right, top, width, height, shouldValidate);
			}
		}
		g.setColor(oldColor);
	}

	/**
	 * Draws the drop-down arrow as a small downward triangle.
	 */
	private void paintArrow(Graphics g, Rectangle arrowRect) {
		// Centres on the strip and moves one pixel down and right while pressed. Five rows start
		// two rows above centre with half-widths 4 down to 0: for a strip at x=86, y=1, 13 by 18,
		// the centre is (92,10), so rows run from 9 pixels wide at y=8 to one pixel at y=12.
		int x = arrowRect.x + arrowRect.width / 2;
		int y = arrowRect.y + arrowRect.height / 2;
		if (model.isPressed()) {
			x++;
			y++;
		}
		y -= 2;
		for (int i = 4; i >= 0; i--, y++) {
			g.drawLine(x - i, y, x + i, y);
		}
	}

	/**
	 * When true, the selected item is not rendered on the button.
	 */
	protected boolean renderingSuppressed = false;

	private static final Color BACKGROUND_COLOR = new Color(249, 249, 249);

	private static final Color BORDER_COLOR = new Color(184, 207, 229);

	private static final Color ROLLOVER_BORDER_COLOR = new Color(123, 157, 249);

	private static final Color ARROW_BACKGROUND_COLOR = new Color(230, 230, 230);

	private static final Color ARROW_ROLLOVER_COLOR = new Color(210, 210, 255);

	private static final Color ARROW_COLOR = new Color(0, 10, 0);

	private static final String[] UI_KEYS;

	static {
		// Index 0 gives the disabled foreground, 1 the disabled background and 2 the pressed
		// background.
		String[] xKeys = new String[3];
		xKeys[0] = decode("");
		xKeys[1] = decode("");
		xKeys[2] = decode("");
		UI_KEYS = xKeys;
	}

	// XOR-decodes an encoded string literal
	private static String decode(String text) {
		// Each character is XORed with one of five keys chosen by its position modulo 5, so
		// decoding twice returns the input.
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 127;
				break;
			case 1:
				key = 70;
				break;
			case 2:
				key = 114;
				break;
			case 3:
				key = 86;
				break;
			default:
				key = 7;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
