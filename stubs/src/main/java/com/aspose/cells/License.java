// Stand-in for the spreadsheet library's licence (com.aspose.cells.License). The licence registers the
// library only; it is accepted and ignored, and the stream is not read.
package com.aspose.cells;

import java.io.InputStream;

public class License {

	public License() {
	}

	public void setLicense(InputStream licenseStream) {
	}
}
