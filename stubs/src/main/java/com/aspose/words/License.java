// Stand-in for the document library's licence (com.aspose.words.License). The licence registers the
// library only; it is accepted and ignored, and the stream is not read.
package com.aspose.words;

import java.io.InputStream;

public class License {

	public License() {
	}

	public void setLicense(InputStream licenseStream) throws Exception {
	}
}
