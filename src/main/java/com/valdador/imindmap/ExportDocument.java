package com.valdador.imindmap;

import com.aspose.cells.Cell;
import com.aspose.cells.Cells;
import com.aspose.cells.Style;
import com.aspose.cells.Workbook;

import java.awt.Color;
import java.io.File;
import java.io.IOException;

/**
 * A spreadsheet the table writers write into (cells by row x and column y, from 0), saved as a
 * workbook file. With formatting enabled (format code 'N') the cells get the font styles and fill
 * colours the writers ask for; otherwise only their values.
 */
public class ExportDocument implements SheetWriter {

	private final Workbook workbook = new Workbook();
	/**
	 * Everything goes to the workbook's first worksheet.
	 */
	private final Cells cells = workbook.getWorksheets().get(0).getCells();
	private boolean formatting;
	private char formatCode;
	private String directory = "";
	private String fileName = "";
	private String content = "";

	public ExportDocument() {
	}

	/** Values only. */
	public void initDefaults() {
		formatting = false;
		// Code 0 means formatting is off; 'N' is the only other code set here.
		formatCode = 0;
	}

	/** Values with their font styles and fills. */
	public void enableFormatting() {
		formatting = true;
		formatCode = 'N';
	}

	public char getFormatCode() {
		return formatCode;
	}

	/** Takes format code 'N', formatting on, over from another document. */
	public void applyFormatCode() {
		enableFormatting();
	}

	public void writeString(String str, int x, int y) {
		cells.get(x, y).putValue(str);
	}

	public void writeInt(int i, int x, int y) {
		cells.get(x, y).putValue(i);
	}

	public void writeDouble(double d, int x, int y) {
		cells.get(x, y).putValue(d);
	}

	public void writeStyledString(String str, FontStyle style, int x, int y) {
		// A single style goes through the same path as several.
		writeStyledStrings(str, new FontStyle[] {style}, x, y);
	}

	public void writeStyledStrings(String str, FontStyle[] styles, int x, int y) {
		cells.get(x, y).putValue(str);
		applyStyles(cells.get(x, y), styles);
	}

	public void writeStyledInts(int i, FontStyle[] styles, int x, int y) {
		cells.get(x, y).putValue(i);
		applyStyles(cells.get(x, y), styles);
	}

	public void writeStyledDoubles(double d, FontStyle[] styles, int x, int y) {
		cells.get(x, y).putValue(d);
		applyStyles(cells.get(x, y), styles);
	}

	public void writeRichText(String str, FontStyle[] styles, int x, int y) {
		// Styles are applied to the whole cell, not to parts of the text.
		writeStyledStrings(str, styles, x, y);
	}

	/** Fills the cells from row x, column y to row dx, column dy. */
	public void fillRect(int x, int y, int dx, int dy, Color color) {
		// Without formatting no fill is written at all.
		if (!formatting) {
			return;
		}
		// The corners may come in either order, and both bounds are inclusive: fillRect(2, 0, 1,
		// 3) fills rows 1 to 2, columns 0 to 3.
		for (int row = Math.min(x, dx); row <= Math.max(x, dx); row++) {
			for (int column = Math.min(y, dy); column <= Math.max(y, dy); column++) {
				Cell cell = cells.get(row, column);
				// The cell's style is read and written back, so its font stays as it was.
				Style style = cell.getStyle();
				style.setForegroundColor(color);
				cell.setStyle(style);
			}
		}
	}

	public void writeCell(int x, int y, String value) {
		cells.get(x, y).putValue(value);
	}

	/** Writes the title into the first cell in the given font styles. */
	public void writeFormatted(String str, int flags, boolean bold, boolean italic, boolean underline) {
		Cell cell = cells.get(0, 0);
		cell.putValue(str);
		if (formatting) {
			Style style = cell.getStyle();
			// Each font flag is set either way, so false clears a style already on the cell.
			style.getFont().setBold(bold);
			style.getFont().setItalic(italic);
			style.getFont().setUnderline(underline);
			cell.setStyle(style);
		}
	}

	/** Writes the rows of the table from the first cell on. */
	public void writeTable(String[][] data) {
		for (int row = 0; row < data.length; row++) {
			// Rows may differ in length; each is written as long as it is.
			for (int column = 0; column < data[row].length; column++) {
				cells.get(row, column).putValue(data[row][column]);
			}
		}
	}

	public String readCell(int x, int y) {
		return cells.get(x, y).getStringValue();
	}

	public void finish() {
	}

	/** The name of the file the document is saved as. */
	public void writeComment(String string) {
		fileName = string;
	}

	/** The folder the document is saved in. */
	public void writeLabel(String columnCommentsLabel) {
		directory = columnCommentsLabel;
	}

	/** Saves the document and answers the path of its file. */
	public String readLine(boolean bool) throws ProcessingException {
		// writeComment and writeLabel must set the file name and folder before this call.
		File file = new File(directory, fileName);
		try {
			workbook.save(file.getAbsolutePath());
		} catch (IOException e) {
			// A save error comes back as ProcessingException, with its cause kept.
			throw new ProcessingException(e.getMessage(), e);
		}
		// The path is recorded only after a successful save, so getContent keeps the old one when
		// saving fails.
		content = file.getAbsolutePath();
		return content;
	}

	/** The path of the saved file. */
	public String getContent() {
		return content;
	}

	private void applyStyles(Cell cell, FontStyle[] styles) {
		if (!formatting) {
			return;
		}
		Style style = cell.getStyle();
		for (int i = 0; i < styles.length; i++) {
			// Only bold and italic are applied, and only ever turned on; other styles are skipped.
			if (styles[i] == FontStyle.BOLD) {
				style.getFont().setBold(true);
			} else if (styles[i] == FontStyle.ITALIC) {
				style.getFont().setItalic(true);
			}
		}
		cell.setStyle(style);
	}
}
