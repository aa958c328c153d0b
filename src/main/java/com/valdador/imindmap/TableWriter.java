/*
 * Contract for exporters that write a list of report nodes onto a named sheet through a
 * SheetWriter.
 */
package com.valdador.imindmap;

import java.util.List;

public interface TableWriter {
	public void write (SheetWriter writer, List<ReportNode> nodes, String sheetName) 
		throws ProcessingException;
}
