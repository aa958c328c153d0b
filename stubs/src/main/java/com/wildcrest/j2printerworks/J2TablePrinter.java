// Stand-in for the printing library's table printer (com.wildcrest.j2printerworks.J2TablePrinter): the
// pages of a table, its column header above its rows (see ContentPrinter for the layout).
package com.wildcrest.j2printerworks;

import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class J2TablePrinter extends ContentPrinter {

	private final JTable table;

	public J2TablePrinter(JTable table) {
		this.table = table;
	}

	Dimension getContentSize() {
		Dimension size = sizeOf(table);
		JTableHeader header = table.getTableHeader();
		int headerHeight = header == null ? 0 : headerSize(header).height;
		return new Dimension(size.width, size.height + headerHeight);
	}

	void paintContent(Graphics2D g) {
		JTableHeader header = table.getTableHeader();
		int headerHeight = 0;
		if (header != null) {
			headerHeight = headerSize(header).height;
			header.printAll(g);
		}
		Graphics2D rows = (Graphics2D) g.create();
		rows.translate(0, headerHeight);
		table.printAll(rows);
		rows.dispose();
	}

	private Dimension headerSize(JTableHeader header) {
		Dimension size = header.getSize();
		if (size.width <= 0 || size.height <= 0) {
			size = new Dimension(sizeOf(table).width, header.getPreferredSize().height);
			header.setSize(size);
		}
		return size;
	}
}
