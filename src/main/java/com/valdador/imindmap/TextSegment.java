package com.valdador.imindmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A run of the notes of a topic for the document export: its kind and text, whether it opens the
 * notes, and the styles (block tags) open around it.
 */
public class TextSegment {

	private final StyleTag type;
	private final String text;
	private boolean firstRun;
	/**
	 * Starts empty, so getBlockTags never returns null before setBlockTags is called.
	 */
	private List<BlockTag> blockTags = new ArrayList<BlockTag>();

	TextSegment(StyleTag type, String text) {
		this.type = type;
		this.text = text;
	}

	void setFirstRun(boolean firstRun) {
		this.firstRun = firstRun;
	}

	/** Keeps the styles open at this point (a copy, as the list goes on changing). */
	void setBlockTags(List<BlockTag> blockTags) {
		// A null list makes the copy throw.
		this.blockTags = new ArrayList<BlockTag>(blockTags);
	}

	public StyleTag getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	/**
	 * The list is returned as kept here, not copied.
	 */
	public List<BlockTag> getBlockTags() {
		return blockTags;
	}
}
