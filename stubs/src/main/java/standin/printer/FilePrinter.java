// Stand-in for a printer (a device; this machine has none), served by FilePrinterLookup: a print service that
// takes the pages of a Pageable or Printable and prints each job as PostScript, through the JDK's PostScript
// stream print service, into the file <java.io.tmpdir>/<job name>.ps ("print.ps" where the job has no name).
// It honours the job name and the number of copies.
package standin.printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.CopiesSupported;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobEvent;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class FilePrinter implements PrintService {

	private static final String NAME = "PostScript file printer";
	private static final String POSTSCRIPT = "application/postscript";
	private static final DocFlavor[] FLAVORS = { DocFlavor.SERVICE_FORMATTED.PAGEABLE,
			DocFlavor.SERVICE_FORMATTED.PRINTABLE };
	private static final Class<?>[] CATEGORIES = { JobName.class, Copies.class };
	private static final int MAX_COPIES = 999;

	public String getName() {
		return NAME;
	}

	public DocPrintJob createPrintJob() {
		return new Job();
	}

	/** The printer's attributes never change: a listener is never told anything. */
	public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	public PrintServiceAttributeSet getAttributes() {
		PrintServiceAttributeSet attributes = new HashPrintServiceAttributeSet();
		attributes.add(new PrinterName(NAME, null));
		attributes.add(PrinterIsAcceptingJobs.ACCEPTING_JOBS);
		return attributes;
	}

	@SuppressWarnings("unchecked")
	public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
		return (T) getAttributes().get(category);
	}

	public DocFlavor[] getSupportedDocFlavors() {
		return FLAVORS.clone();
	}

	public boolean isDocFlavorSupported(DocFlavor flavor) {
		for (int i = 0; i < FLAVORS.length; i++) {
			if (FLAVORS[i].equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	public Class<?>[] getSupportedAttributeCategories() {
		return CATEGORIES.clone();
	}

	public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
		for (int i = 0; i < CATEGORIES.length; i++) {
			if (CATEGORIES[i] == category) {
				return true;
			}
		}
		return false;
	}

	public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
		if (category == Copies.class) {
			return new Copies(1);
		}
		if (category == JobName.class) {
			return new JobName("print", null);
		}
		return null;
	}

	public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor,
			AttributeSet attributes) {
		if (category == Copies.class) {
			return new CopiesSupported(1, MAX_COPIES);
		}
		return category == JobName.class ? getDefaultAttributeValue(category) : null;
	}

	public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
		if (attribute instanceof Copies) {
			return ((Copies) attribute).getValue() <= MAX_COPIES;
		}
		return isAttributeCategorySupported(attribute.getCategory());
	}

	/** The attributes of the set whose kind this printer does not take, null where it takes them all. */
	public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
		if (attributes == null) {
			return null;
		}
		AttributeSet unsupported = new HashAttributeSet();
		Attribute[] all = attributes.toArray();
		for (int i = 0; i < all.length; i++) {
			if (!isAttributeValueSupported(all[i], flavor, attributes)) {
				unsupported.add(all[i]);
			}
		}
		return unsupported.isEmpty() ? null : unsupported;
	}

	/** The printer has no user interface of its own. */
	public ServiceUIFactory getServiceUIFactory() {
		return null;
	}

	public boolean equals(Object other) {
		return other instanceof FilePrinter;
	}

	public int hashCode() {
		return NAME.hashCode();
	}

	public String toString() {
		return NAME;
	}

	/** A print job of this printer: the document goes into the file named after the job. */
	private final class Job implements DocPrintJob {

		private final List<PrintJobListener> listeners = new ArrayList<PrintJobListener>();

		public PrintService getPrintService() {
			return FilePrinter.this;
		}

		/**
		 * This gives a new, empty set on each call, so the job reports none of its attributes, not
		 * even its name or copies.
		 */
		public PrintJobAttributeSet getAttributes() {
			return new HashPrintJobAttributeSet();
		}

		public void addPrintJobListener(PrintJobListener listener) {
			if (listener != null) {
				listeners.add(listener);
			}
		}

		public void removePrintJobListener(PrintJobListener listener) {
			listeners.remove(listener);
		}

		/** The job's attributes never change: a listener is never told anything. */
		public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
		}

		public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
		}

		public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
			if (!isDocFlavorSupported(doc.getDocFlavor())) {
				throw new PrintException("flavor not supported: " + doc.getDocFlavor());
			}
			StreamPrintServiceFactory[] factories = StreamPrintServiceFactory
					.lookupStreamPrintServiceFactories(doc.getDocFlavor(), POSTSCRIPT);
			if (factories.length == 0) {
				throw new PrintException(POSTSCRIPT);
			}
			// Only the Copies of the request reach the PostScript stream, and any other requested
			// attribute, such as orientation or media, is dropped without an error.
			PrintRequestAttributeSet request = new HashPrintRequestAttributeSet();
			String name = "";
			if (attributes != null) {
				if (attributes.get(JobName.class) != null) {
					name = ((JobName) attributes.get(JobName.class)).getValue();
				}
				if (attributes.get(Copies.class) != null) {
					request.add(attributes.get(Copies.class));
				}
			}
			// Characters other than letters, digits, dot, underscore and hyphen become
			// underscores, so the job "Report 1/2" is written to Report_1_2.ps, and a later job
			// with the same name overwrites that file.
			name = name.replaceAll("[^A-Za-z0-9._-]", "_");
			File file = new File(System.getProperty("java.io.tmpdir"), (name.length() == 0 ? "print" : name) + ".ps");
			try {
				OutputStream out = new FileOutputStream(file);
				try {
					StreamPrintService service = factories[0].getPrintService(out);
					service.createPrintJob().print(doc, request);
					service.dispose();
				} finally {
					out.close();
				}
			} catch (IOException e) {
				throw new PrintException(e);
			}
			// Listeners hear only of completion, after the file is closed; a failure throws
			// without telling them, and no other job event is sent.
			for (int i = 0; i < listeners.size(); i++) {
				listeners.get(i).printJobCompleted(new PrintJobEvent(this, PrintJobEvent.JOB_COMPLETE));
			}
		}
	}
}
