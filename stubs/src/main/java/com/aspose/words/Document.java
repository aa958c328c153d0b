// Stand-in for the document library's document (com.aspose.words.Document): a word-processing document
// built up with a DocumentBuilder and saved through Apache POI (XWPF) as an Office Open XML document
// (.docx), whatever the extension of the path. A new document has the styles "Normal", "Title" and
// "Heading 1" to "Heading 9".
package com.aspose.words;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFStyle;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STStyleType;

public class Document {

	static final String NORMAL = "Normal";
	private static final String TITLE = "Title";
	private static final String HEADING = "Heading ";

	private final StyleCollection styles = new StyleCollection();
	/**
	 * A new stub document has no paragraphs and no sections. A new Aspose document already holds
	 * one section with one empty paragraph.
	 */
	final List<Paragraph> paragraphs = new ArrayList<Paragraph>();

	public Document() {
		styles.add(new Style(NORMAL));
		styles.add(new Style(TITLE));
		for (int level = 1; level <= 9; level++) {
			styles.add(new Style(HEADING + level));
		}
	}

	public StyleCollection getStyles() {
		return styles;
	}

	/** Writes the document to the file. */
	public void save(String path) throws IOException {
		// Only the style list and the paragraphs are written. The headers, footers and page setup
		// that an Aspose document saves are not written. Aspose's save is declared to throw
		// Exception, not IOException.
		XWPFDocument docx = new XWPFDocument();
		try {
			XWPFStyles docxStyles = docx.createStyles();
			for (Style style : styles) {
				docxStyles.addStyle(new XWPFStyle(toStyle(style.getName()), docxStyles));
			}
			for (int i = 0; i < paragraphs.size(); i++) {
				paragraphs.get(i).writeTo(docx.createParagraph());
			}
			OutputStream out = new FileOutputStream(path);
			try {
				docx.write(out);
			} finally {
				out.close();
			}
		} finally {
			docx.close();
		}
	}

	/** Word's own form of its built-in styles: id without blanks, name in lower case. */
	private static CTStyle toStyle(String name) {
		CTStyle style = CTStyle.Factory.newInstance();
		style.setType(STStyleType.PARAGRAPH);
		style.setStyleId(styleId(name));
		style.addNewName().setVal(name.equals(NORMAL) ? name : name.toLowerCase());
		if (!name.equals(NORMAL)) {
			style.addNewBasedOn().setVal(NORMAL);
			style.addNewNext().setVal(NORMAL);
			style.addNewQFormat();
			CTRPr font = style.addNewRPr();
			font.addNewB();
			int halfPoints = 40;
			if (name.startsWith(HEADING)) {
				int level = Integer.parseInt(name.substring(HEADING.length()));
				halfPoints = Math.max(22, 34 - 2 * level);
				style.addNewPPr().addNewOutlineLvl().setVal(BigInteger.valueOf(level - 1));
			}
			font.addNewSz().setVal(BigInteger.valueOf(halfPoints));
		}
		return style;
	}

	private static String styleId(String name) {
		return name.replace(" ", "");
	}

	/** A paragraph as the builder wrote it. */
	static final class Paragraph {
		final String styleName;
		final double leftIndent;
		final List<Run> runs = new ArrayList<Run>();

		Paragraph(String styleName, double leftIndent) {
			this.styleName = styleName;
			this.leftIndent = leftIndent;
		}

		void writeTo(XWPFParagraph paragraph) throws IOException {
			paragraph.setStyle(styleId(styleName));
			if (leftIndent > 0) {
				paragraph.setIndentationLeft((int) Math.round(leftIndent * 20));
			}
			for (int i = 0; i < runs.size(); i++) {
				runs.get(i).writeTo(paragraph);
			}
		}
	}

	/** A run of text, a picture or a hyperlink, with the font it was written in. */
	static final class Run {
		final String text;
		final boolean bold;
		final boolean italic;
		final boolean underline;
		final BufferedImage image;
		final String address;

		Run(String text, Font font, BufferedImage image, String address) {
			this.text = text;
			this.bold = font.bold;
			this.italic = font.italic;
			this.underline = font.underline;
			this.image = image;
			this.address = address;
		}

		void writeTo(XWPFParagraph paragraph) throws IOException {
			XWPFRun run = address != null ? paragraph.createHyperlinkRun(address) : paragraph.createRun();
			run.setBold(bold);
			run.setItalic(italic);
			if (underline) {
				run.setUnderline(UnderlinePatterns.SINGLE);
			}
			if (image != null) {
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				ImageIO.write(image, "png", png);
				try {
					run.addPicture(new ByteArrayInputStream(png.toByteArray()), XWPFDocument.PICTURE_TYPE_PNG, "image.png",
							Units.pixelToEMU(image.getWidth()), Units.pixelToEMU(image.getHeight()));
				} catch (InvalidFormatException e) {
					throw new IOException(e);
				}
			} else {
				run.setText(text);
			}
		}
	}
}
