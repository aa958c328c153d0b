/*
 * Runs one export of the owner panel's mind map and reports back to the Swing event thread through
 * invokeLater. run builds an ExportDocument, picks a TableWriter from the branch style, and hands
 * both to an Exporter along with the input path and the owner's mind map. If deleteOutput is set,
 * it then removes the output. A ProcessingException is printed to stderr and queues one or two
 * dialog tasks. ConvertFinishedTask is queued on every exit path.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.io.File;

import javax.swing.SwingUtilities;

final class ConvertTask implements Runnable {
	final PreviewPanel owner;
	private final int mode;
	private final BranchStyle format;
	private final File inputFile;
	private final boolean deleteOutput;
	private final PreviewPanel onError;
	
	ConvertTask(PreviewPanel p, int mode, BranchStyle format, 
		File inputFile, boolean deleteOutput, PreviewPanel onError)
	{
		owner = p;
		this.mode = mode;
		this.format = format;
		this.inputFile = inputFile;
		this.deleteOutput = deleteOutput;
		this.onError = onError;
	}
	
	public void run() {
		// This local reads the shared static MindMapPanel.mode and shadows the field, so this.mode
		// below is the value passed to the constructor.
		int mode = MindMapPanel.mode;
		
		try {
			ExportDocument document = new ExportDocument();
			
			// Task mode 78 turns on formatting and applies defaults only when the shared mode is
			// nonzero; any other task mode just applies defaults.
			if (this.mode == 78) {
				document.enableFormatting();
				if (mode != 0) document.initDefaults();
			} else document.initDefaults();
			
			TableWriter writer = null;
			
			// NESTED gets a TableExporter while the shared mode is 0 and a DocumentWriter
			// otherwise; every other style gets a DocumentWriter.
			if (format == BranchStyle.NESTED) {
				writer = new TableExporter();
				if (mode != 0) writer = new
					DocumentWriter();
			} else writer = new DocumentWriter();
			
			Exporter exporter = new Exporter(document, writer, 
					inputFile.getAbsolutePath());
			exporter.setLibrary(PreviewPanel.getMindMap(owner));
			exporter.export();
			
			// This is reached only after export() returned normally, so a failed export leaves its
			// output in place.
			if (deleteOutput) GeneralUtils.deleteRecursively(
					new File(exporter.getOutputPath()));
		} catch (ProcessingException e1) {
			System.err.println(new StringBuilder(resourceStrings[0]).append(e1.getMessage()).toString());
			
			// With a shared mode of 0, a matching message shows only the ErrorMessageTask, because
			// the return skips the generic dialog. The finally block still runs.
			if (e1.getMessage().contains(resourceStrings[1])) {
				SwingUtilities.invokeLater(new ErrorMessageTask(this, onError, e1));
				if (mode == 0) return;
			}
			
			SwingUtilities.invokeLater(new MessageDialogTask(this, onError));
		} finally {
			// Queued from finally, so it runs on success, on the early return and on the error
			// path alike.
			SwingUtilities.invokeLater(new ConvertFinishedTask(this));
		}
	}
	

	private static final String[] resourceStrings = new String[] {
        decode(""), //$NON-NLS-1$
        decode(""), //$NON-NLS-1$
    };

	/** Decodes an XOR-masked string. */
	private static String decode(String s) {
		// XORs each char with a key chosen by index modulo 5, cycling through five constants, so
		// applying it twice restores the input. Empty input returns before the do-while, which
		// would otherwise index chars[0].
		char[] chars = s.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
				case 0:
					key = 2;
					break;
				case 1:
					key = 56;
					break;
				case 2:
					key = 30;
					break;
				case 3:
					key = 88;
					break;
				default:
					key = 67;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

   static PreviewPanel getOwner(ConvertTask c) {return c.owner;}
}
