// Stand-in for the document library's document builder (com.aspose.words.DocumentBuilder): writes text runs,
// pictures and hyperlinks into paragraphs at the end of a Document. The font and paragraph format in force
// when a run or paragraph is written are the ones it keeps.
package com.aspose.words;

import java.awt.image.BufferedImage;

public class DocumentBuilder {

	private final Document document;
	private final Font font = new Font();
	private final ParagraphFormat paragraphFormat = new ParagraphFormat();
	private Document.Paragraph paragraph;

	public DocumentBuilder(Document document) {
		this.document = document;
	}

	public Font getFont() {
		return font;
	}

	public ParagraphFormat getParagraphFormat() {
		return paragraphFormat;
	}

	/** Writes text in the current paragraph. */
	public void write(String text) {
		current().runs.add(new Document.Run(text, font, null, null));
	}

	/** Writes text and ends the paragraph. */
	public void writeln(String text) {
		write(text);
		writeln();
	}

	/** Ends the paragraph. */
	public void writeln() {
		current();
		paragraph = null;
	}

	/** Puts a picture in the current paragraph at its pixel size (96 pixels an inch). */
	public void insertImage(BufferedImage image) {
		current().runs.add(new Document.Run(null, font, image, null));
	}

	/** Writes text in the current paragraph that links to the address (a URL or a file path). */
	public void insertHyperlink(String text, String address) {
		current().runs.add(new Document.Run(text, font, null, address));
	}

	private Document.Paragraph current() {
		if (paragraph == null) {
			paragraph = new Document.Paragraph(paragraphFormat.styleName, paragraphFormat.leftIndent);
			document.paragraphs.add(paragraph);
		}
		return paragraph;
	}
}
