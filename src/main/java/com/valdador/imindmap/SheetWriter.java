/*
 * Interface for writers that place strings, numbers, styled and rich text, filled rectangles and
 * tables at x/y positions. It can also read cells and lines back and return the accumulated
 * content. Every method except writeComment, writeLabel and getContent declares
 * ProcessingException.
 */
package com.valdador.imindmap;

import java.awt.Color;

/**
 * Provides a common interface to more specific writers.
 * 
 */
public interface SheetWriter {

	void writeString(String str, int x, int y) throws ProcessingException;
	
	void writeInt(int i, int x, int y) throws ProcessingException;
	
	void writeDouble(double d, int x, int y) throws ProcessingException;

	void writeStyledString(String str, FontStyle style, int x, int y)
			throws ProcessingException;

	void writeStyledStrings(String str, FontStyle[] styles,
			int x, int y) throws ProcessingException;

	void writeStyledInts(int i, FontStyle[] styles, int x,
			int y) throws ProcessingException;

	void writeStyledDoubles(double d, FontStyle[] styles,
			int x, int y) throws ProcessingException;
	
	void writeRichText(String str, FontStyle[] styles, int x,
			int y) throws ProcessingException;

	void fillRect(int x, int y, int dx, int dy, Color color) throws ProcessingException;

	/**
	 * Unlike the other write methods, writeCell takes the coordinates first and the value last.
	 */
	void writeCell(int x, int y, String value) throws ProcessingException;
	
	void writeFormatted(String str, int flags, boolean bold, boolean italic,
			boolean underline) throws ProcessingException;
	
	void writeTable(String[][] data) throws ProcessingException;

	String readCell(int x, int y) throws ProcessingException;
	
	void finish() throws ProcessingException;

	void writeComment(String string);

	void writeLabel(String columnCommentsLabel);

	String readLine(boolean bool) throws ProcessingException;
	
	String getContent();
	
}
