/*
 * Writes a tree of ReportNode values into a spreadsheet through a SheetWriter, one row per step.
 * The field row is the write cursor shared by write and the recursive writeNode, and each node
 * advances it. TABLE_BRANCH nodes get a shaded block sized by countRows, with their children one
 * column further right for labels and one column further left for values, plus a closing total
 * row. Leaves become numeric cells wherever their text parses as a number. row starts at 1 and is
 * never reset, so it carries over between calls on the same instance.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.util.List;

public class TableExporter implements TableWriter {
	private SheetWriter writer;
	private int row=1;
	
	
	public final void write(SheetWriter writer, List<ReportNode> nodes, String sheetName) 
		throws ProcessingException {
		this.writer = writer;
		
		// The title goes through writeFormatted at size 16 and is then written at 0,0, followed by
		// the sheet name at the same coordinates.
		writer.writeFormatted (title, 16, false, true, false);
		writer.writeCell (0, 0, title);
		writer.writeString (sheetName, 0, 0);
		int col=0;
		for (int i=0; i < nodes.size(); i++) {
			ReportNode node = nodes.get(i);
			// The value column of a top-level node is its row span minus one, clamped to 0. For
			// example, a span of 3 puts its values in column 2.
			int start = col+node.getRowSpan(true)-1;
			if (start<0) start=0;
			writeNode (node, col, start, false);
			// Two extra rows separate consecutive top-level nodes.
			row+=2;
		}
	}

	private void writeNode (ReportNode node, int depth, int column, boolean alt) 
		throws ProcessingException {

		if (node.getType()==NodeType.TABLE_LEAF) {
			// Leaves pre-increment row, so each leaf takes the next row in its parent's value
			// column.
			writeCell (node.getLabel(), ++row, column);
		} else if (node.getType()==NodeType.TABLE_BRANCH) {
			row++;
			int myRow = row;
			if (node.hasChildren()) {
				ReportNode[] children = node.getChildren();
				// countRows includes the heading, the total row and the trailing gap, so height-2
				// ends the shading on the total row. For example, with two leaf children the
				// height is 5 and the fill runs from myRow to myRow+3.
				int height = countRows(node);
				if (alt) {
					// alt flips at each level of branch nesting, so nested branches alternate
					// between white and light gray.
					writer.fillRect(myRow, depth, myRow+height-2, column, white);
				} else {
					writer.fillRect(myRow, depth, myRow+height-2, column, lightGray);
				}
				writer.writeStyledStrings(node.getLabel(), boldStyles, row, depth);
				for (int i=0; i < children.length; i++) {
					// Each nested branch level moves labels one column right and values one column
					// left.
					writeNode(children[i], depth+1, column-1, !alt);
				}
		        row++;
		        // The values of the first and last child rows are read back from the sheet and
		        // combined with a prefix from strings into the total text.
		        String left = writer.readCell (myRow, column-1);
		        String right = writer.readCell (row-1, column-1);
		        String val = strings[1]+""+left+""+right+"";
		        
		        writer.writeStyledStrings(strings[0], labelStyles, row, depth);
		        writer.writeRichText(val, totalStyles, row, column);
		        
			}
			// A childless branch writes nothing but still advances two rows, which matches its
			// count of 2 in countRows.
			row++;
		} else {
			// Any other node type writes its label in plain style on its own row. Its children
			// keep the same depth, value column and shading parity.
			row++;
			writer.writeStyledStrings(node.getLabel(), plainStyles, row, depth);
			if (node.hasChildren()) {
				ReportNode[] children = node.getChildren();
				for (int i=0; i < children.length; i++) {
					writeNode(children[i], depth, column, alt);
				}
			}
		}
	}

	// a leaf takes a row of its own
	private int countRows (ReportNode node) {
		int rows=0;
		if (node.getType()!=NodeType.TABLE_LEAF) {
			// The heading, total and gap increments here mirror the three row steps that writeNode
			// takes for a branch.
			if (node.getType()==NodeType.TABLE_BRANCH) {
				rows++;
				if (node.hasChildren()) {
					ReportNode[] children = node.getChildren();
					for (int i=0; i < children.length; i++) {
						rows += countRows(children[i]);
					}
			        rows++;
				}
				rows++;
			} else {
				rows++;
				if (node.hasChildren()) {
					ReportNode[] children = node.getChildren();
					for (int i=0; i <children.length; i++) {
						rows += countRows (children[i]);
					}
				}
			}
		} else {
			rows++;
		}
		return rows;
	}
	
	/**
	 * Tries int first, then double, and falls back to text. So "12" is written as an integer,
	 * "12.5" as a double and "n/a" as a string.
	 */
	private void writeCell (String text, int row, int column) 
		throws ProcessingException {
		boolean success = false;
		try {
			int value = Integer.parseInt (text);
			success = true;
			writer.writeStyledInts (value, valueStyles, row, column);
		} catch (NumberFormatException nfe) {
			
		}
		if (!success) {
			try {
				double value = Double.parseDouble (text);
				success = true;
				writer.writeStyledDoubles (value, valueStyles, row, column);
			} catch (NumberFormatException nfe) {
			}
		}

		if (!success) writer.writeStyledStrings (text, valueStyles, row, column);
	}

	// a one-character string gets its character pre-masked
	private static char[] toKeyedChars (String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		while (chars.length < 2) {
			if (chars.length != 0) {
				chars[0] ^= 0x4f;
				break;
			}
		}
		return chars;
	}

	// unmasks the characters with a repeating five-value key
	private static String decode (char[] chars) {
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 39;
				break;
			case 1:
				key = 119;
				break;
			case 2:
				key = 78;
				break;
			case 3:
				key = 75;
				break;
			default:
				key = 79;
				break;
			}
			chars[i] ^= key;
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
	
    private static final FontStyle[] boldStyles = new FontStyle[] {FontStyle.BOLD};
    private static final FontStyle[] plainStyles = new FontStyle[] {FontStyle.NO_FORMATTING};
    private static final FontStyle[] valueStyles = new FontStyle[] {FontStyle.NO_FORMATTING};
    private static final FontStyle[] labelStyles = new FontStyle[] {FontStyle.BOLD, FontStyle.ITALIC};
    private static final FontStyle[] totalStyles = new FontStyle[] {FontStyle.NO_FORMATTING, FontStyle.BOLD};
	private final static Color lightGray = Color.LIGHT_GRAY;
	private final static Color white = Color.WHITE;
	
	/**
	 * The title key and the total-row strings are unmasked once, when the class loads.
	 */
	private static final String title = Messages.getString(decode(toKeyedChars("")));
	private static final String[] strings = {decode(toKeyedChars("")), decode(toKeyedChars(""))};
}
