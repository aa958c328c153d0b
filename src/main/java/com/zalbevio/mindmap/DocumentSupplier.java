package com.zalbevio.mindmap;

import com.aspose.words.Document;
import com.aspose.words.DocumentBuilder;
import com.aspose.words.ParagraphFormat;
import com.valdador.imindmap.BlockTag;
import com.valdador.imindmap.DocumentStore;
import com.valdador.imindmap.ProcessingException;
import com.valdador.imindmap.StyleTag;
import com.valdador.imindmap.TextSegment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

/**
 * The writer of a Word document export, chosen by DocumentStyler for the styles the document
 * brings: its headings (HeadingStyler) or plain paragraphs (PlainStyler). Each topic becomes a
 * paragraph at its depth with its pictures, its lines and notes paragraphs below it, a table of its
 * notes a link to the workbook it was written to; the document is saved as name.docx in the folder.
 */
public abstract class DocumentSupplier implements DocumentStore {
	private final Document document;
	private final DocumentBuilder builder;
	/**
	 * Folder and name stay empty until remove and open set them, and flush joins them.
	 */
	private String folder = "";
	private String name = "";
	/**
	 * Stays empty until a save succeeds, so getName returns "" after a failed flush.
	 */
	private String saved = "";

	DocumentSupplier(Document document) {
		this.document = document;
		this.builder = new DocumentBuilder(document);
	}

	/** Formats the next paragraph: a topic's own (title) or one of the text below it, at the depth. */
	abstract void format(ParagraphFormat format, int depth, boolean title);

	/** The path of the saved document. */
	public String getName() {
		return saved;
	}

	/** The folder the document is saved in. */
	public void remove(String folder) {
		this.folder = folder;
	}

	/** The topic's text, after its pictures. */
	public void saveImages(String text, BufferedImage[] images, int depth) {
		// The format is applied before the pictures go in, so the pictures share the title
		// paragraph with the text.
		format(builder.getParagraphFormat(), depth, true);
		for (int i = 0; i < images.length; i++) {
			builder.insertImage(images[i]);
		}
		// writeln ends the paragraph, so the next call starts a new one.
		builder.writeln(text);
	}

	/** The name of the document, without its extension. */
	public void open(String name) {
		this.name = name;
	}

	public void flush() throws ProcessingException {
		// For example, folder out and name Plan give out/Plan.docx, with the platform separator.
		File file = new File(folder, name + ".docx");
		try {
			document.save(file.getPath());
		} catch (IOException e) {
			// The I/O failure is kept as the cause, and saved keeps its old value.
			throw new ProcessingException(e.getMessage(), e);
		}
		saved = file.getPath();
	}

	/** A paragraph of notes: the runs in their styles, a new paragraph at each break. */
	public void saveItems(TextSegment[] segments, int depth) {
		format(builder.getParagraphFormat(), depth, false);
		for (int i = 0; i < segments.length; i++) {
			if (segments[i].getType() == StyleTag.BREAK) {
				builder.writeln();
			} else {
				// Each run sets all three flags, so no style carries over from one run to the
				// next.
				builder.getFont().setBold(segments[i].getBlockTags().contains(BlockTag.BOLD));
				builder.getFont().setItalic(segments[i].getBlockTags().contains(BlockTag.ITALIC));
				builder.getFont().setUnderline(segments[i].getBlockTags().contains(BlockTag.UNDERLINE));
				builder.write(segments[i].getText());
			}
		}
		// The font is reset so the paragraphs that follow start plain.
		builder.getFont().setBold(false);
		builder.getFont().setItalic(false);
		builder.getFont().setUnderline(false);
		// Ends the last paragraph. A BREAK as the last segment therefore leaves one empty
		// paragraph.
		builder.writeln();
	}

	/** A link of the text to the file. */
	public void saveString(String text, String path, int depth) {
		format(builder.getParagraphFormat(), depth, false);
		// The path is used as the link target exactly as given.
		builder.insertHyperlink(text, path);
		builder.writeln();
	}

	/** A line of the topic. */
	public void saveInt(String line, int depth) {
		format(builder.getParagraphFormat(), depth, false);
		builder.writeln(line);
	}
}
