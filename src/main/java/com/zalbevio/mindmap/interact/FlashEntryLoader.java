package com.zalbevio.mindmap.interact;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the description of a tutorial from its XML file: the tutorial's element carries its
 * id, title, subtitle, label, movie file and outline image, and holds its parameters,
 * documents, links and context.
 */
final class FlashEntryLoader {
	/** Element and attribute names of the description (hidden in this copy). */
	private static final String[] names = { "", "", "", "", "", "", "", "", "", "", "", "" };

	/**
	 * @param path the file of the description
	 * @param entryName the name of the tutorial's element
	 * @return the tutorial, or null when the file holds none or cannot be read
	 */
	InteractionTable load(String path, String entryName) {
		Element entry;
		try {
			// A parse or I/O failure is printed and becomes null, the same result as a file
			// without the element.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(path));
			NodeList entries = document.getElementsByTagName(entryName);
			if (entries.getLength() == 0) {
				return null;
			}
			// Only the first element of that name is used, and later ones are ignored.
			entry = (Element) entries.item(0);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		// Parameters, documents and links are read the same way: the same two attributes of each,
		// in document order.
		List<ParamEntry> params = new ArrayList<ParamEntry>();
		// getElementsByTagName searches all descendants, not just direct children, so nested
		// elements of the same name are collected too.
		NodeList nodes = entry.getElementsByTagName(names[6]);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			// DOM returns an empty string, not null, for a missing attribute.
			params.add(new ParamEntry(e.getAttribute(names[9]), e.getAttribute(names[10])));
		}
		List<ScriptEntry> scripts = new ArrayList<ScriptEntry>();
		nodes = entry.getElementsByTagName(names[7]);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			scripts.add(new ScriptEntry(e.getAttribute(names[9]), e.getAttribute(names[10])));
		}
		List<LinkEntry> links = new ArrayList<LinkEntry>();
		nodes = entry.getElementsByTagName(names[8]);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			links.add(new LinkEntry(e.getAttribute(names[9]), e.getAttribute(names[10])));
		}
		nodes = entry.getElementsByTagName(names[11]);
		// Without a context element the text is empty. With several, only the first counts.
		InteractionContext context = new InteractionContext(
				nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent());

		return new InteractionTable(entry.getAttribute(names[0]), entry.getAttribute(names[1]),
				entry.getAttribute(names[2]), entry.getAttribute(names[3]), entry.getAttribute(names[4]),
				entry.getAttribute(names[5]), params, scripts, links, context);
	}
}
