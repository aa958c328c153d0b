// Stand-in for the spreadsheet library's workbook (com.aspose.cells.Workbook): a new workbook has one
// worksheet, "Sheet1"; save writes it through Apache POI (XSSF) as an Office Open XML workbook (.xlsx),
// whatever the extension of the path.
package com.aspose.cells;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Workbook {

	private final WorksheetCollection worksheets = new WorksheetCollection();

	public Workbook() {
		worksheets.add(new Worksheet("Sheet1"));
	}

	public WorksheetCollection getWorksheets() {
		return worksheets;
	}

	/** Writes the workbook to the file. */
	public void save(String path) throws IOException {
		// Only cell values, the bold, italic and underline flags and a solid fill reach the file.
		// Aspose's save also writes column widths, number formats and the other settings it holds,
		// and it is declared to throw Exception, not IOException.
		XSSFWorkbook xlsx = new XSSFWorkbook();
		try {
			Map<String, CellStyle> cellStyles = new HashMap<String, CellStyle>();
			for (int i = 0; i < worksheets.getCount(); i++) {
				Worksheet worksheet = worksheets.get(i);
				Sheet sheet = xlsx.createSheet(worksheet.getName());
				for (Map.Entry<Long, Cell> entry : worksheet.getCells().all().entrySet()) {
					long key = entry.getKey().longValue();
					int rowIndex = (int) (key >> 32);
					int columnIndex = (int) key;
					Row row = sheet.getRow(rowIndex);
					if (row == null) {
						row = sheet.createRow(rowIndex);
					}
					org.apache.poi.ss.usermodel.Cell out = row.createCell(columnIndex);
					Cell cell = entry.getValue();
					Object value = cell.getValue();
					if (value instanceof Double) {
						out.setCellValue(((Double) value).doubleValue());
					} else if (value != null) {
						out.setCellValue((String) value);
					}
					out.setCellStyle(cellStyle(xlsx, cellStyles, cell.style()));
				}
			}
			OutputStream stream = new FileOutputStream(path);
			try {
				xlsx.write(stream);
			} finally {
				stream.close();
			}
		} finally {
			xlsx.close();
		}
	}

	/** One POI style for each different style, as a workbook holds only so many. */
	private static CellStyle cellStyle(XSSFWorkbook xlsx, Map<String, CellStyle> made, Style style) {
		CellStyle cellStyle = made.get(style.key());
		if (cellStyle == null) {
			XSSFCellStyle xssfStyle = xlsx.createCellStyle();
			XSSFFont font = xlsx.createFont();
			font.setBold(style.getFont().bold);
			font.setItalic(style.getFont().italic);
			if (style.getFont().underline) {
				font.setUnderline(XSSFFont.U_SINGLE);
			}
			xssfStyle.setFont(font);
			if (style.getForegroundColor() != null) {
				xssfStyle.setFillForegroundColor(new XSSFColor(style.getForegroundColor(), null));
				xssfStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			}
			made.put(style.key(), xssfStyle);
			cellStyle = xssfStyle;
		}
		return cellStyle;
	}
}
