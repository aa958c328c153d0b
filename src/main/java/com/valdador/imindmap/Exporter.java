package com.valdador.imindmap;

import com.aspose.words.Document;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.zalbevio.mindmap.DocumentStyler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Exports a map as a table: each main topic of the central topic becomes a row with its subtopics
 * below it, a topic with subtopics a branch (TableNode) and one without a leaf value; the table
 * writer lays the rows out in the document, which is then saved at the given path. A path that
 * names a Word document (.docx) gets the map as a Word document instead (DocumentExporter).
 */
class Exporter {

	/** Control flags of the table writers: always 0. */
	static int mode = 0;
	static int enabled = 0;

	private final ExportDocument document;
	private final TableWriter writer;
	private final String path;
	private MindMap library;
	private String outputPath;

	Exporter(ExportDocument document, TableWriter writer, String path) {
		this.document = document;
		this.writer = writer;
		this.path = path;
	}

	void setLibrary(MindMap library) {
		this.library = library;
	}

	/**
	 * setLibrary must be called first, since both branches read the map.
	 */
	void export() throws ProcessingException {
		// The suffix check ignores case, so ".DOCX" also gives a Word document.
		if (path.toLowerCase().endsWith(".docx")) {
			// a Word document: the tables in the notes are written as workbooks of this document's format
			DocumentExporter exporter = new DocumentExporter(DocumentStyler.create(new Document()), path);
			exporter.setFormatter(document);
			exporter.setProject(library);
			exporter.export();
			outputPath = exporter.getResult();
			return;
		}
		Topic central = library.getCentralTopic();
		// Copied so that sorting leaves the central topic's own list in its order.
		List<Topic> mainTopics = new ArrayList<Topic>(central.getChildren());
		Collections.sort(mainTopics, new IndexComparator(this));
		List<ReportNode> nodes = new ArrayList<ReportNode>();
		for (int i = 0; i < mainTopics.size(); i++) {
			nodes.add(createNode(mainTopics.get(i)));
		}
		// The central topic's text goes along as the title of the table.
		writer.write(document, nodes, central.getText());
		document.finish();
		File file = new File(path);
		// Called only after finish, with the absolute folder first and then the bare file name;
		// the output path is read after both.
		document.writeLabel(file.getAbsoluteFile().getParent());
		document.writeComment(file.getName());
		outputPath = document.readLine(false);
	}

	/**
	 * Recurses once per level of the topic tree; any topic without subtopics ends the branch as a
	 * Leaf.
	 */
	private ReportNode createNode(Topic topic) {
		List<Topic> children = new ArrayList<Topic>(topic.getChildren());
		if (children.isEmpty()) {
			return new Leaf(topic.getText());
		}
		Collections.sort(children, new IndexComparator2(this));
		ReportNode[] childNodes = new ReportNode[children.size()];
		for (int i = 0; i < childNodes.length; i++) {
			childNodes[i] = createNode(children.get(i));
		}
		return new TableNode(topic.getText(), childNodes);
	}

	/** The path of the file written. */
	String getOutputPath() {
		return outputPath;
	}

	/** A value of the table. */
	private static final class Leaf implements ReportNode {
		private final String label;

		Leaf(String label) {
			this.label = label;
		}

		public NodeType getType() {
			return NodeType.TABLE_LEAF;
		}

		public String getLabel() {
			return label;
		}

		public boolean hasChildren() {
			return false;
		}

		public ReportNode[] getChildren() {
			// A new empty array on every call, never null.
			return new ReportNode[0];
		}

		/**
		 * A value always takes one row, whatever describeLevels is.
		 */
		public int getRowSpan(boolean describeLevels) {
			return 1;
		}
	}
}
