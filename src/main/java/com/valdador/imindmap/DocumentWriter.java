/*
 * Lays out report nodes as rows of a sheet. write stores the sheet, writes a formatted heading and
 * the title, then walks each top-level node depth-first through writeNode. The depth field acts as
 * the shared next-row counter across the recursion and gets 2 extra rows after each top-level
 * node. writeValue stores a leaf as an int, a double or text, trying them in that order.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.util.List;

/**
 * Writes report nodes into a sheet: branch labels in bold in column 0,
 * leaf values in column 1.
 */

public class DocumentWriter implements TableWriter {
	private SheetWriter out;
	/**
	 * Row cursor shared by write and the recursive writeNode calls. It starts at 2 so the heading
	 * and title rows above stay free, and each call only ever increases it.
	 */
	private int depth = 2;
	
	public void write(SheetWriter writer, List<ReportNode> nodes,
		String title) throws ProcessingException
	{
		int mode = Exporter.mode;
		out = writer;
		
		out.writeFormatted(Messages.getString(resourceString), 16,
			false, true, false);
		out.writeCell(0, 0, Messages.getString(resourceString));
		out.writeString(title, 0, 0);
		
		// a nonzero mode skips the first bound check
		for (int i = 0; (i == 0 && mode != 0) || i < nodes.size(); i++) {
			writeNode(nodes.get(i));
			depth += 2;
		}
	}
	
	private void writeNode(ReportNode node) throws ProcessingException {
		int mode = Exporter.mode;
		
		// A leaf's value goes in column 1 at the current row, and the row then advances: depth 2
		// writes row 2 and leaves depth 3. With a nonzero mode the code falls through and also
		// writes the label in bold.
		if (node.getType() == NodeType.TABLE_LEAF) {
			writeValue(node.getLabel(), depth++, 1);
			if (mode == 0) return;
		}
		
		// Advancing before the write puts a branch label on the next row: depth 2 writes the label
		// at row 3, and its children continue from 3.
		depth++;
		out.writeStyledString(node.getLabel(), FontStyle.BOLD, depth, 0);

		if (node.hasChildren()) {
			ReportNode[] children = node.getChildren();
			for (int i = 0; (i == 0 && mode != 0) || i < children.length; i++)
				writeNode(children[i]);
		}
	}
	
	/**
	 * "42" is written as an int and "4.5" as a double. "12345678901" is too large for int and
	 * becomes a double, and "abc" fails both parses and is written as text.
	 */
	private void writeValue(String value, int row, int col) throws ProcessingException {
		boolean done = false;
		
		try {
			int n = Integer.parseInt(value);
			done = true;
			out.writeInt(n, row, col);
		} catch (NumberFormatException e) { }
		
		if (!done) {
			try {
				double n = Double.parseDouble(value);
				done = true;
				out.writeDouble(n, row, col);
			} catch (NumberFormatException e) { }
		}
	
		if (!done) out.writeString(value, row, col);
	}
	
	private static final String resourceString = decode("");

	/** Decodes an XOR-masked string. */
	private static String decode(String s) {
		// Same XOR scheme as elsewhere, with its own five keys repeating by index modulo 5; empty
		// input returns "" at once.
		char[] chars = s.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
				case 0:
					key = 113;
					break;
				case 1:
					key = 51;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 65;
					break;
				default:
					key = 119;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
};
