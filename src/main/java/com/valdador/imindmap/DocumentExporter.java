/*
 * Exports a mind map by walking its topic tree depth-first and handing each topic's title,
 * attachment images, lines and note text to a DocumentStore at the topic's depth. Notes are split
 * into plain markup, which is cut into styled text runs, and table blocks, which are parsed into
 * string grids and serialized through a fresh instance of the configured SheetWriter. setProject
 * must be called before export, and setFormatter before it if tables are to be written. Output
 * directory and base name come from the constructor's path, and the writer's final name is read
 * through getResult once export has run.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.resources.ResourceFlags;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * DocumentExporter is responsible for exporting a mind map to a writer. It
 * simply knows how to traverse a document structure and write elements to the
 * specified writer.
 */
public class DocumentExporter {
	/**
	 * Built straight from the decode helpers rather than the table below, because static fields
	 * are initialized in text order and encodedStrings is declared later in the class.
	 */
	private static final String blankMarker = Messages.getString(decodeString(decodeChars("")));

	/**
	 * Receives every paragraph, image, line, segment and table that the export produces.
	 */
	private final transient DocumentStore writer;
	private transient SheetWriter formatter;
	/**
	 * Maps regex patterns to their replacement text; normalizeText applies each entry to note text
	 * and table cells.
	 */
	private final transient Map<String, String> replacements;
	/**
	 * Keyed by each StyleTag's opening tag, so both convertTags and parseRuns can match a tag by
	 * prefix.
	 */
	private final transient Map<String, StyleTag> tagTypes;
	/**
	 * Table blocks in notes are written only when this is true; otherwise they are dropped.
	 */
	private transient boolean formatterSet;
	/**
	 * Guards ensureDirectory so that the base-name folder is appended to outputDir at most once
	 * per exporter.
	 */
	private transient boolean dirCreated;
	/**
	 * Directory part of the constructor path, including its trailing separator; ensureDirectory
	 * may extend it with the base name.
	 */
	private transient String outputDir;
	private transient String baseName;
	private transient String result;
	private transient MindMap project;

	/**
	 * Constructs a new instance to export data to.
	 *
	 * @param writer
	 *            the writer for storing data.
	 * @param path
	 *            the full path and file name to use.
	 */
	public DocumentExporter(final DocumentStore writer, final String path)
	throws ProcessingException {
		// Licenses are loaded before any field is set, so a licensing failure aborts construction
		// with a ProcessingException.
		loadLicenses();
		this.writer = writer;
		setOutputPath(path);
		formatterSet = false;
		dirCreated = false;
		replacements = new HashMap<String, String>();
		initReplacements();
		tagTypes = new HashMap<String, StyleTag>();
		initTagTypes();
	}

	private void initReplacements() {
		// Thirty-five put calls; a key repeated among them keeps only the value of the last call.
		// Keys are used as regular expressions, not literal text.
		replacements.put(encodedStrings[21], "");
		replacements.put(encodedStrings[24], "");
		replacements.put(encodedStrings[20], " ");
		replacements.put(encodedStrings[7], " ");
		replacements.put(encodedStrings[5], "");
		replacements.put(encodedStrings[34], "");
		replacements.put(encodedStrings[33], "");
		replacements.put(encodedStrings[31], "");
		replacements.put(encodedStrings[11], "");
		replacements.put(encodedStrings[15], "");
		replacements.put(encodedStrings[36], "");
		replacements.put(encodedStrings[17], "");
		replacements.put(encodedStrings[23], " ");
		replacements.put(encodedStrings[10], "");
		replacements.put(encodedStrings[16], "");
		replacements.put(encodedStrings[26], "");
		replacements.put(encodedStrings[35], "");
		replacements.put(encodedStrings[22], "");
		replacements.put(encodedStrings[8], "");
		replacements.put(encodedStrings[28], "");
		replacements.put(encodedStrings[39], "");
		replacements.put(encodedStrings[27], "");
		replacements.put(encodedStrings[14], "");
		replacements.put(encodedStrings[25], "");
		replacements.put(encodedStrings[29], "");
		replacements.put(encodedStrings[19], "");
		replacements.put(encodedStrings[9], "");
		replacements.put(encodedStrings[12], "");
		replacements.put(encodedStrings[30], "");
		replacements.put(encodedStrings[13], "");
		replacements.put(encodedStrings[18], "");
		replacements.put(encodedStrings[6], "");
		replacements.put(encodedStrings[32], "");
		replacements.put(encodedStrings[37], "");
		replacements.put(encodedStrings[38], "");
	}

	private void initTagTypes() {
		// Two style tags sharing an opening tag would leave only the later one in the map.
		for (StyleTag tag : StyleTag.values()) {
			tagTypes.put(tag.getOpeningTag(), tag);
		}
	}

	private void loadLicenses() throws ProcessingException {
		ResourceFlags resources = new ResourceFlags();
		try {
			// The same resource is opened twice because each setLicense call reads its own stream,
			// and each stream is closed after use.
			InputStream asposeStream = resources
			.getClass()
			.getResourceAsStream(encodedStrings[53]);
			com.aspose.words.License asposeWriterLicense = new com.aspose.words.License();
			asposeWriterLicense.setLicense(asposeStream);
			asposeStream.close();
			asposeStream = resources.getClass().getResourceAsStream(
					encodedStrings[53]);
			com.aspose.cells.License asposeCellsLicense = new com.aspose.cells.License();
			asposeCellsLicense.setLicense(asposeStream);
			asposeStream.close();
		} catch (Exception e) {
			throw new ProcessingException(encodedStrings[52], e);
		}
	}

	private void setOutputPath(final String path) {
		// For the path "/tmp/maps/plan.xml" this gives outputDir "/tmp/maps/" and baseName "plan".
		// Without a separator, outputDir is empty and baseName starts at index 0. The path must
		// hold a dot after its last separator, or substring throws.
		int dIndex = path.lastIndexOf(File.separator);
		outputDir = path.substring(0, dIndex + 1);
		baseName = path.substring(dIndex + 1, path.lastIndexOf('.'));
	}

	/**
	 * Sets the project to export to the writer.
	 *
	 * @param project
	 *            the project.
	 */
	public final void setProject(final MindMap project) {
		this.project = project;
	}

	/**
	 * Gets the name of the written document.
	 *
	 * @return the document name.
	 */
	public final String getResult() throws ProcessingException {
		// Stays in the failing state until export has completed and the writer has reported a
		// non-empty name.
		if (result == null || "".equals(result)) {
			throw new ProcessingException(encodedStrings[54]);
		}
		return result;
	}

	/**
	 * Optionally specifies a formatter to use for writing tabular structures.
	 *
	 * @param formatter
	 *            the formatter.
	 */
	public final void setFormatter(final SheetWriter formatter) {
		this.formatter = formatter;
		formatterSet = true;
	}

	/**
	 * This is where all the writing magic is driven from. After this is called,
	 * the document structure is fully traversed and items are persisted to the
	 * writer.
	 */
	public final void export() throws ProcessingException {
		// The whole tree is written first; only then is the store removed at outputDir, opened
		// under baseName and flushed. outputDir may already include the folder that
		// ensureDirectory added.
		exportTopic(project.getCentralTopic());
		writer.remove(outputDir);
		writer.open(baseName);
		writer.flush();
		result = writer.getName();
	}

	private void exportTopic(final Topic topic) throws ProcessingException {
		// export the content of this topic, including
		// all subtopics
		final int depth = topic.getDepth();
		final String textName = topic.getText();
		writeParagraph(textName, topic.getAttachments(), depth);
		writeLines(topic.getLines(), depth);
		// Notes are converted to markup once and the same string feeds both the plain-segment path
		// and the table-block path.
		final String notes = TextUtils.toMarkup(topic.getNotes());
		// an empty (hidden) table marker marks no table, as a missing one would
		if (encodedStrings[3].length() == 0 || notes.indexOf(encodedStrings[3]) == -1) {
			writeSegments(parseSegments(notes), depth);
			if (Flags.enabled) {
				writeFormattedBlocks(splitTagText(notes), textName, depth);
			}
		} else {
			writeFormattedBlocks(splitTagText(notes), textName, depth);
		}
		// Children of a collapsed topic, and all of their descendants, are left out of the export.
		if (!topic.isCollapsed()) {
			exportTopics(topic.getChildren());
		}
	}

	/**
	 * Uses the blank marker in place of the text only for an empty title with no processed
	 * attachments. A topic at depth zero never has its attachments read.
	 */
	private void writeParagraph(final String text, final List attachList,
			final int depth) throws ProcessingException {
		String actualText = text;
		List<BufferedImage> images = new ArrayList<BufferedImage>();
		boolean hasText = true;
		if ("".equals(actualText)) {
			actualText = " ";
			hasText = false;
			if (Flags.enabled) {
				actualText = StringUtils.normalize(actualText, " ");
				hasText = true;
			}
		} else {
			actualText = StringUtils.normalize(actualText, " ");
		}
		// Each attachment is scaled to its bounds; one with zero width is skipped. A file that
		// ImageIO cannot decode yields null and is quietly left out, while a read error is
		// rethrown with the source path.
		if (depth > 0 && attachList != null && !attachList.isEmpty()) {
			for (int i = 0; i < attachList.size(); i += 1) {
				Object o = attachList.get(i);
				if (o instanceof Attachment || Flags.enabled) {
					Attachment attachment = (Attachment) o;
					String source = attachment.getSource();
					Rectangle2D bounds = attachment.getBounds();
					double width = bounds.getWidth();
					double height = bounds.getHeight();
					if (width == 0 || height == 0 && !Flags.enabled) {
						continue;
					}
					try {
						BufferedImage image = scaleImage(source, width,
								height);
						if (image != null) {
							images.add(image);
						}
					} catch (IOException e) {
						throw new ProcessingException(encodedStrings[2] + source, e);
					}
				}
			}
			// once attachments were processed the blank marker is not used
			hasText = true;
		}
		if (hasText) {
			writer.saveImages(actualText, images
					.toArray(new BufferedImage[images.size()]), depth);
		} else {
			writer.saveImages(blankMarker, images
					.toArray(new BufferedImage[images.size()]), depth);
		}
	}

	private void writeLines(final List lines, final int depth)
	throws ProcessingException {
		if (lines == null || lines.isEmpty()) {
			return;
		}
		for (int i = 0; i < lines.size(); i += 1) {
			// Each entry is cast to String, so a list holding other types fails with
			// ClassCastException.
			writer.saveInt((String) lines.get(i), depth);
		}
	}

	private void writeSegments(final TextSegment[] segments, final int depth)
	throws ProcessingException {
		if (segments.length == 0) {
			return;
		}
		writer.saveItems(segments, depth);
	}

	/**
	 * count numbers only the tables that produced content, so the suffix in each table's comment
	 * runs 1, 2, 3 for this topic. A block holding the marker but yielding an empty table writes
	 * nothing.
	 */
	private void writeFormattedBlocks(final List<String> segments,
			final String name, final int depth)
	throws ProcessingException {
		int count = 0;
		for (int i = 0; i < segments.size(); i += 1) {
			final String linePart = segments.get(i);
			if (linePart.contains(encodedStrings[3])) {
				if (formatterSet) {
					String[][] table = splitEntries(linePart);
					if (table.length != 0) {
						String content = "";
						try {
							// A new instance of the formatter's class is made for each table, so
							// the class needs an accessible no-argument constructor and the
							// configured formatter itself is never written to. This local writer
							// shadows the field only inside the try.
							SheetWriter writer = formatter.getClass()
							.newInstance();
							if (writer instanceof ExportDocument) {
								if ('N' == ((ExportDocument) formatter).getFormatCode()) {
									((ExportDocument) writer).applyFormatCode();
								}
							}
							writer.writeTable(table);
							writer.finish();
							// The folder is created only when the first table is written, so
							// exports without tables never create it.
							dirCreated = ensureDirectory(dirCreated);
							writer.writeLabel(outputDir);
							// For base name "plan", topic "Costs" and first table, the comment is
							// "plan", "Costs", the separator string and "1" joined with nothing
							// between them.
							writer.writeComment(baseName + "" + name
									+ encodedStrings[43] + (count + 1)); //$NON-NLS-1$
							writer.readLine(false);
							// this is the serialized content
							content = writer.getContent();
						} catch (Exception e) {
							throw new ProcessingException(encodedStrings[42], e);
						}
						if (!"".equals(content)) {
							count += 1;
							// Here writer is again the DocumentStore field, because the local
							// SheetWriter went out of scope with the try block.
							writer.saveString(Messages.getString(encodedStrings[44]), content,
									depth);
							if (Flags.enabled) {
								writeSegments(parseSegments(linePart), depth);
							}
						}
					}
				}
			} else {
				writeSegments(parseSegments(linePart), depth);
			}
		}
	}

	private void exportTopics(final List topics) throws ProcessingException {
		if (topics == null || topics.isEmpty()) {
			return;
		}
		for (int i = 0; i < topics.size(); i += 1) {
			exportTopic((Topic) topics.get(i));
		}
	}

	private boolean ensureDirectory(final boolean ready)
	throws ProcessingException {
		boolean dir = ready;
		if (!dir) {
			// With outputDir "/tmp/maps/" and baseName "plan" this becomes "/tmp/maps/plan/".
			// mkdir creates a single level, so the parent must already exist.
			outputDir += baseName + File.separator;
			File f = new File(outputDir);
			if (!f.exists()) {
				dir = f.mkdir();
			} else {
				dir = true;
			}
			if (!dir) {
				throw new ProcessingException(encodedStrings[4]);
			}
			dir = true;
		}
		return dir;
	}

	private TextSegment[] parseSegments(final String text)
	throws ProcessingException {
		// Tokens pass through four steps in turn: split by pattern, drop ignorable tokens, keep
		// only known tags, apply replacements. Each survivor is then cut into runs, and all runs
		// are joined into one flat array.
		List<String> actionSegments = new ArrayList<String>();
		List<TextSegment> textSegments = new ArrayList<TextSegment>();
		String unsupTags = encodedStrings[47];
		// an empty (hidden) pattern splits nothing, as a missing one would
		String[] tokens = unsupTags.length() == 0 ? new String[] { text } : text.split(unsupTags);
		for (int i = 0; i < tokens.length; i += 1) {
			String token = tokens[i];
			// skip tokens matching the ignore pattern
			if (!token.matches(encodedStrings[45])) {
				actionSegments.add(token);
			}
		}
		for (int i = 0; i < actionSegments.size(); i += 1) {
			String segment = actionSegments.get(i);
			String uText = convertTags(segment);
			uText = normalizeText(uText);
			try {
				TextSegment[] runs = parseRuns(uText);
				for (int n = 0; n < runs.length; n += 1) {
					TextSegment run = runs[n];
					textSegments.add(run);
				}
			} catch (Exception e) {
				throw new ProcessingException(encodedStrings[46], e);
			}
		}
		return textSegments.toArray(new TextSegment[textSegments.size()]);
	}

	/**
	 * Rows whose cells are all filtered out become empty arrays rather than being removed, and
	 * rows may differ in length, so the result can be jagged.
	 */
	private String[][] splitEntries(final String content) {
		List<String> rows = new ArrayList<String>();
		String[] tokens = content.split(encodedStrings[51]);
		for (int i = 0; i < tokens.length; i += 1) {
			String token = tokens[i];
			if (!token.matches(encodedStrings[45])
					&& !token.contains(encodedStrings[3])
					&& !token.contains(encodedStrings[40])) {
				rows.add(token);
			}
		}
		String[][] table = new String[rows.size()][];
		for (int i = 0; i < rows.size(); i += 1) {
			String row = rows.get(i);
			String[] fields = row.split(encodedStrings[50]);
			List<String> entries = new ArrayList<String>();
			for (int n = 0; n < fields.length; n += 1) {
				String field = fields[n];
				if (!field.matches(encodedStrings[45])) {
					// Cell text is stripped by pattern, run through the replacements and trimmed,
					// in that order. Cells that end up empty or match the final pattern are
					// dropped.
					field = normalizeText(field.replaceAll(encodedStrings[49], ""));
					field = field.trim();
					if (!"".equals(field)
							&& !field.matches(encodedStrings[48])) {
						entries.add(field);
					}
				}
			}
			String[] actualFields = entries
			.toArray(new String[entries.size()]);
			table[i] = actualFields;
		}
		return table;
	}

	private String normalizeText(final String text) {
		String content = text.replaceAll(encodedStrings[0], " ");
		// HashMap iteration order is not fixed, so if one key's output can match another key, the
		// result depends on which runs first.
		Iterator<String> iter = replacements.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			content = content.replaceAll(key, replacements.get(key));
		}
		return content;
	}

	/**
	 * Copies text outside angle brackets and keeps only tags that begin with a block delimiter or
	 * a StyleTag opening tag; other tags are removed. With "<b>" known, "a<b>c" stays "a<b>c", and
	 * with "<x>" unknown, "a<x>c" becomes "ac".
	 */
	private String convertTags(final String encText) {
		String text = encText.replaceAll(encodedStrings[0], " ");
		StringBuilder newString = new StringBuilder();
		String[] tags = getDelimiters();
		int index = text.indexOf(0x3c);
		while (true) {
			if (index == -1) {
				if (text.length() > 0) {
					newString.append(text);
				}
				break;
			}
			// Text ahead of the tag is flushed first, so at the tag checks below the text always
			// starts at '<'.
			if (index > 0) {
				newString.append(text.subSequence(0, index));
				text = text.substring(index);
				index = text.indexOf(0x3c);
			}
			int tagIndex = -1;
			for (int i = 0; i < tags.length; i += 1) {
				if (text.indexOf(tags[i]) == 0) {
					tagIndex = i;
					break;
				}
			}
			int next = text.indexOf(0x3e);
			if (tagIndex != -1) {
				newString.append(text.substring(0, next + 1));
			}
			Iterator<String> iter = tagTypes.keySet().iterator();
			int tagType;
			while (iter.hasNext()) {
				String tag = iter.next();
				if (text.indexOf(tag) == 0) {
					tagType = next;
					newString.append(text.substring(0, tagType + 1));
					break;
				}
			}
			text = text.substring(next + 1);
			index = text.indexOf(0x3c);
		}
		return newString.toString();
	}

	/**
	 * Text between tags becomes TEXT runs tagged with the currently open block tags. Block tags
	 * are consumed without producing a run, and style tags become runs holding the whole tag text.
	 */
	private TextSegment[] parseRuns(final String text) throws ProcessingException {
		String runText = text;
		List<TextSegment> runs = new ArrayList<TextSegment>();
		List<BlockTag> blockTags = new ArrayList<BlockTag>();
		Map<String, BlockTag> tagLookup = getTagTypeMap();
		Set<String> blockTagNames = tagLookup.keySet();
		boolean firstRun = true;
		int index = runText.indexOf(0x3c);
		while (true) {
			if (index == -1) {
				if (runText.length() > 0) {
					// firstRun is cleared only after leading text ahead of a tag, so style runs
					// and the trailing text keep the current value.
					TextSegment run = new TextSegment(StyleTag.TEXT, runText);
					run.setFirstRun(firstRun);
					runs.add(run);
					runText = "";
				}
				break;
			}
			// process what's ahead of any tag first
			if (index > 0) {
				String leftText = runText.substring(0, index);
				TextSegment leftRun = new TextSegment(StyleTag.TEXT, leftText);
				leftRun.setFirstRun(firstRun);
				firstRun = false;
				leftRun.setBlockTags(blockTags);
				runs.add(leftRun);
				runText = runText.substring(index);
				index = runText.indexOf(0x3c);
			}

			// handle style tags which bookend text, without being considered
			// part of the actual text themselves
			Iterator<String> blockIter = blockTagNames.iterator();
			while (blockIter.hasNext()) {
				String tagName = blockIter.next();
				if (runText.indexOf(tagName) != 0) {
					continue;
				}
				BlockTag blockTag = tagLookup.get(tagName);
				int matchingIndex;
				// A name without '/' opens a block; one with '/' closes the latest matching open
				// block. A close with no open match throws.
				if (tagName.indexOf(47) == -1) {
					blockTags.add(blockTag);
				} else {
					matchingIndex = blockTags.lastIndexOf(blockTag);
					if (matchingIndex == -1) {
						throw new ProcessingException(encodedStrings[1]);
					}
					blockTags.remove(matchingIndex);
				}
				int tagEnd = runText.indexOf(0x3e);
				runText = runText.substring(tagEnd + 1);
				break;
			}

			// Runs after the block check, so a block tag and a style tag at the same point can
			// both be consumed in one pass.
			Iterator<String> iter = tagTypes.keySet().iterator();
			while (iter.hasNext()) {
				String tag = iter.next();
				if (runText.indexOf(tag) != 0) {
					continue;
				}
				index = runText.indexOf(0x3e);
				TextSegment run = new TextSegment(tagTypes.get(tag), runText
						.substring(0, index + 1));
				run.setFirstRun(firstRun);
				runs.add(run);
				runText = runText.substring(index + 1);
				break;
			}

			index = runText.indexOf(0x3c);
		}
		return runs.toArray(new TextSegment[runs.size()]);
	}

	private String[] getDelimiters() {
		// Yields two strings per block tag, opening then closing, in enum order.
		BlockTag[] blockTags = BlockTag.values();
		List<String> tags = new ArrayList<String>();
		for (int i = 0; i < blockTags.length; i += 1) {
			String opening = blockTags[i].getOpeningTag();
			String closing = blockTags[i].getClosingTag();
			tags.add(opening);
			tags.add(closing);
		}
		return tags.toArray(new String[tags.size()]);
	}

	private Map<String, BlockTag> getTagTypeMap() {
		// Opening and closing tags both map to the same block tag, which lets parseRuns match a
		// close to its open with lastIndexOf.
		Map<String, BlockTag> tags = new HashMap<String, BlockTag>();
		BlockTag[] blockTags = BlockTag.values();
		for (int i = 0; i < blockTags.length; i += 1) {
			tags.put(blockTags[i].getOpeningTag(), blockTags[i]);
			tags.put(blockTags[i].getClosingTag(), blockTags[i]);
		}
		return tags;
	}

	private BufferedImage scaleImage(final String source, final double width,
			final double height) throws IOException {
		BufferedImage image = ImageIO.read(new File(source));
		if (image == null) {
			return null;
		}
		// Scale factors are the target size over the source size; a 200x100 image with 100x50
		// bounds gives sx = sy = 0.5.
		double sx = width / image.getWidth();
		double sy = height / image.getHeight();
		AffineTransform transform = AffineTransform.getScaleInstance(sx, sy);
		AffineTransformOp op = new AffineTransformOp(transform, null);
		return op.filter(image, null);
	}

	/**
	 * Returns text pieces and whole table blocks in document order. A block must start at the
	 * marker and have an end marker after it, or a ProcessingException is thrown. The remainder is
	 * always added last, so text ending in a block yields a trailing empty string.
	 */
	private List<String> splitTagText(final String text) throws ProcessingException {
		String segment = text;
		List<String> segments = new ArrayList<String>();
		boolean hasMatches = true;
		while (hasMatches) {
			int index = segment.indexOf(encodedStrings[3]);
			if (index != -1) {
				int start = index;
				index = segment.indexOf(encodedStrings[40], start);
				if (index != -1) {
					if (start == 0) {
						// A block starting at offset zero is cut eight characters past the start
						// of its end marker and emitted whole; text ahead of a later block is
						// emitted first and the loop comes back to the block.
						segments.add(segment.substring(0, index + 8));
						segment = segment.substring(index + 8);
						continue;
					}
					segments.add(segment.substring(0, start));
					segment = segment.substring(start);
				} else {
					throw new ProcessingException(encodedStrings[41]);
				}
			} else {
				segments.add(segment);
				hasMatches = false;
			}
		}
		return segments;
	}

	/**
	 * Table of masked strings, decoded on class initialization.
	 */
	private static final String[] encodedStrings = new String[] {
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
		decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))
	};

	/**
	 * Masks the first character of single-character strings; longer strings
	 * are returned unchanged.
	 */
	private static char[] decodeChars(final String name) {
		// Arrays of length zero or two and up are returned as they are; only a single-character
		// array has its one character XORed with 0x5b.
		char[] a = name.toCharArray();
		if (a.length == 0) return a;
		int size;
		do {
			size = a.length;
			if (size >= 2) {
				return a;
			}
		} while (size == 0);
		a[0] ^= 0x5b;
		return a;
	}

	/**
	 * XORs each character in place, so the array passed in is changed; the key is chosen by index
	 * mod 5, so index 7 uses 0x22. The result is interned, and an empty input returns "" without
	 * any work.
	 */
	private static String decodeString(final char[] name) {
		int size = name.length;
		if (size == 0) return "";
		int index = 0;
		// each character is masked with a key cycling over five values
		do {
			switch (index % 5) {
			case 0:
				name[index] ^= 0x72;
				break;
			case 1:
				name[index] ^= 0x1d;
				break;
			case 2:
				name[index] ^= 0x22;
				break;
			case 3:
				name[index] ^= 0x62;
				break;
			default:
				name[index] ^= 0x5b;
				break;
			}
			index += 1;
		} while (index < size);
		return new String(name).intern();
	}
}
