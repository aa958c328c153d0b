package com.zalbevio.mindmap;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * An entry of a map source: a document that a topic of the map links to by name. A relative
 * name is taken from the folder of the source's own file.
 */
final class DocumentOwner {
	private final MapSource source;

	private final String name;

	DocumentOwner(MapSource source, String name) {
		this.source = source;
		this.name = name;
	}

	/**
	 * Whether a link may name a document: a file path or a file URL, not a web or mail address.
	 */
	static boolean isDocumentLink(String link) {
		if (link == null || link.trim().length() == 0) {
			return false;
		}
		try {
			// A string that parses as a URL counts as a document only if its protocol is file.
			return "file".equalsIgnoreCase(new URL(link).getProtocol());
		} catch (MalformedURLException e) {
			// Anything that is not a URL is taken as a plain path.
			return true;
		}
	}

	String getName() {
		return name;
	}

	/** Whether the source reads from the document of this entry. */
	boolean contains(MapSource mapSource) {
		File location = mapSource.getLocation();
		// Both sides are absolute, so a relative and an absolute name of one file match. Paths are
		// not made canonical, so ".." segments stay unresolved.
		return location != null && location.getAbsoluteFile().equals(getFile());
	}

	/** The file of the document. */
	private File getFile() {
		File file;
		try {
			URL url = new URL(name);
			// Only the URL's path is used. For example, file:/a/b%20c.txt gives /a/b c.txt.
			file = new File(decodePath(url.getPath()));
		} catch (MalformedURLException e) {
			file = new File(name);
		}
		// A relative name resolves against the folder of the source's file. Without a source file
		// it resolves against the working directory.
		if (!file.isAbsolute() && source.getLocation() != null) {
			file = new File(source.getLocation().getParentFile(), file.getPath());
		}
		return file.getAbsoluteFile();
	}

	/** The path of a file URL with its escaped characters decoded; the path itself if it holds bad escapes. */
	private static String decodePath(String path) {
		try {
			// The file: prefix lets URI decode the %-escapes of the path.
			return new URI("file:" + path).getSchemeSpecificPart();
		} catch (URISyntaxException e) {
			return path;
		}
	}
}
