// Stand-in for a printer (a device; this machine has none): a javax.print.PrintServiceLookup provider,
// registered in META-INF/services, that serves one print service, the FilePrinter. It is the default printer.
package standin.printer;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

public class FilePrinterLookup extends PrintServiceLookup {

	private static final PrintService PRINTER = new FilePrinter();

	/** The printer where it takes the flavor (any, where none is given) and all the attributes. */
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		if ((flavor == null || PRINTER.isDocFlavorSupported(flavor))
				&& PRINTER.getUnsupportedAttributes(flavor, attributes) == null) {
			return new PrintService[] { PRINTER };
		}
		return new PrintService[0];
	}

	public PrintService[] getPrintServices() {
		return new PrintService[] { PRINTER };
	}

	/** The printer takes one document a job. */
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	/**
	 * This always answers the file printer, where the lookup gives null on a machine without
	 * printers.
	 */
	public PrintService getDefaultPrintService() {
		return PRINTER;
	}
}
