// Stand-in for the spreadsheet library's cell style (com.aspose.cells.Style): font and fill colour of a cell.
// A cell hands out a copy of its style; changes count once the style is set on a cell.
package com.aspose.cells;

import java.awt.Color;

public class Style {

	private final Font font = new Font();
	private Color foregroundColor;

	Style() {
	}

	Style copy() {
		Style copy = new Style();
		copy.font.bold = font.bold;
		copy.font.italic = font.italic;
		copy.font.underline = font.underline;
		copy.foregroundColor = foregroundColor;
		return copy;
	}

	public Font getFont() {
		return font;
	}

	/** Fills the cell with the colour; null for no fill. */
	public void setForegroundColor(Color color) {
		foregroundColor = color;
	}

	Color getForegroundColor() {
		return foregroundColor;
	}

	String key() {
		return font.bold + "," + font.italic + "," + font.underline + ","
				+ (foregroundColor == null ? "" : Integer.toHexString(foregroundColor.getRGB()));
	}
}
