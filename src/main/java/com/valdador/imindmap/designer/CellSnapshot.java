package com.valdador.imindmap.designer;

import java.awt.Color;
import java.awt.Font;

/**
 * The text style of the selected cells that the menus and tool bars show: font, colours,
 * alignment and the branch, layout and shape styles. -1 and null stand for "not the same in all
 * selected cells".
 */
public class CellSnapshot {

	public String fontFamily = null;

	public int fontSize = -1;

	/** The Font style flags (bold, italic). */
	public int styleFlags = -1;

	public Color fontColor = null;

	public Color backgroundColor = null;

	public int horizontalAlignment = -1;

	public int verticalAlignment = -1;

	public int shapeStyle = -1;

	public int branchStyle = -1;

	public int layoutStyle = -1;

	public boolean onRightSide = false;

	public CellSnapshot() {
	}

	/**
	 * @param style the shape style of the cells
	 * @param width the border width, which the menus do not show
	 */
	public CellSnapshot(Font font, Color textColor, Color fillColor, int style, int width) {
		// With no font, the family, size and style stay -1 and null, meaning "differs".
		if (font != null) {
			fontFamily = font.getFamily();
			fontSize = font.getSize();
			styleFlags = font.getStyle();
		}
		fontColor = textColor;
		backgroundColor = fillColor;
		// The width is not stored. The branch and layout styles stay -1.
		shapeStyle = style;
	}

	public CellSnapshot(String family, int size, int style, Color textColor, Color fillColor) {
		fontFamily = family;
		fontSize = size;
		// The branch and layout styles stay -1 here.
		styleFlags = style;
		fontColor = textColor;
		backgroundColor = fillColor;
	}

	public CellSnapshot(String family, int size, int style, Color textColor, Color fillColor,
			int branchStyle, int layoutStyle) {
		this(family, size, style, textColor, fillColor);
		this.branchStyle = branchStyle;
		this.layoutStyle = layoutStyle;
	}
}
