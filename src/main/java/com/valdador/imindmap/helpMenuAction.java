package com.valdador.imindmap;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The image writer of the styled export (ImageExporter): an SVG document of the given size whose
 * view box is the map area. What is drawn through createGraphics(), in map coordinates, lands on a
 * picture of the document's size, which the document carries as a PNG image; each cell begun with
 * beginCell(name) and closed with endCell() is a group named after it, nested as the calls are.
 */
final class helpMenuAction {
	private static final String SVG_NS = "http://www.w3.org/2000/svg";
	private static final String XLINK_NS = "http://www.w3.org/1999/xlink";

	private final Rectangle2D viewBox;
	private final BufferedImage image;
	private final Document document;
	private final Element root;
	private Element current;

	helpMenuAction(int width, float height, Rectangle2D viewBox) {
		this.viewBox = viewBox;
		// Each side is at least 1 pixel, since a BufferedImage cannot be 0 wide or high; the
		// height is rounded, so 99.5 gives 100.
		image = new BufferedImage(Math.max(1, width), Math.max(1, Math.round(height)), BufferedImage.TYPE_INT_ARGB);
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		root = document.createElementNS(SVG_NS, "svg");
		// The document's size is the picture's, taken after the clamping above.
		root.setAttribute("width", Integer.toString(image.getWidth()));
		root.setAttribute("height", Integer.toString(image.getHeight()));
		root.setAttribute("viewBox", viewBox.getX() + " " + viewBox.getY() + " " + viewBox.getWidth() + " "
				+ viewBox.getHeight());
		document.appendChild(root);
		current = root;
	}

	/** A graphics in map coordinates: the view box fills the picture. */
	Graphics2D createGraphics() {
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Stretches the view box onto the picture: a 200-wide box on a 400-pixel picture gives an
		// x scale of 2.
		g.scale(image.getWidth() / viewBox.getWidth(), image.getHeight() / viewBox.getHeight());
		// Applied after the scale, so it is in map units: the view box's corner lands on the
		// picture's origin.
		g.translate(-viewBox.getX(), -viewBox.getY());
		return g;
	}

	void beginCell(String name) {
		Element group = document.createElementNS(SVG_NS, "g");
		// The name becomes the group's id as it is; two cells with one name give two equal ids.
		group.setAttribute("id", name);
		current.appendChild(group);
		current = group;
	}

	void endCell() {
		// An endCell without a matching beginCell leaves the root as the current element.
		if (current != root) {
			current = (Element) current.getParentNode();
		}
	}

	/** Writes the document: the picture first, under the groups of the cells. */
	void save(File file) throws TransformerConfigurationException, TransformerException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		} catch (IOException e) {
			// A failing PNG write is passed on as a TransformerException, so save throws only the
			// transformer's exceptions.
			throw new TransformerException(e);
		}
		Element picture = document.createElementNS(SVG_NS, "image");
		picture.setAttribute("x", Double.toString(viewBox.getX()));
		picture.setAttribute("y", Double.toString(viewBox.getY()));
		picture.setAttribute("width", Double.toString(viewBox.getWidth()));
		picture.setAttribute("height", Double.toString(viewBox.getHeight()));
		// The picture covers exactly the view box, in the same map coordinates as the groups.
		picture.setAttributeNS(XLINK_NS, "xlink:href",
				"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
		// Inserted as the root's first child so the picture is drawn under every cell group; each
		// call of save adds another picture.
		root.insertBefore(picture, root.getFirstChild());

		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(file));
	}
}
