// Stand-in for the spreadsheet library's cell (com.aspose.cells.Cell): a text or number value and a Style.
package com.aspose.cells;

public class Cell {

	private Object value;
	private Style style = new Style();

	Cell() {
	}

	public void putValue(String value) {
		this.value = value;
	}

	public void putValue(int value) {
		this.value = Double.valueOf(value);
	}

	public void putValue(double value) {
		this.value = Double.valueOf(value);
	}

	/** The value as text: empty for an empty cell, whole numbers without decimals. */
	public String getStringValue() {
		if (value instanceof Double) {
			double d = ((Double) value).doubleValue();
			return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
		}
		return value == null ? "" : (String) value;
	}

	/** A copy of the cell's style. */
	public Style getStyle() {
		return style.copy();
	}

	public void setStyle(Style style) {
		this.style = style.copy();
	}

	Object getValue() {
		return value;
	}

	Style style() {
		return style;
	}
}
