/*
 * Holds a node's fill style for BaseShape subclasses: each instance starts with DEFAULT_FILL,
 * which the static block sets to FillStyle.HOLLOW, and setFill replaces it with any non-null style
 * while rejecting null with an IllegalArgumentException.
 */
package com.zalbevio.mindmap;

/**
 * Base class holding a fill style, which is hollow by default.
 */
public abstract class AbstractFilledNode extends BaseShape implements Marker {

	public static final FillStyle DEFAULT_FILL;

	public AbstractFilledNode(ToolbarEntry definition) {
		super(definition);
	}

	/**
	 * Null is refused before assignment, so a failed call leaves the previous fill in place.
	 */
	public void setFill(FillStyle wallpaper) {
		if (wallpaper != null) {
			fill = wallpaper;
		} else {
			throw new IllegalArgumentException(AbstractFilledNode.EXCEPTION_MESSAGE);
		}
	}

	private FillStyle fill = AbstractFilledNode.DEFAULT_FILL;

	public static int instanceCount;

	private static final String EXCEPTION_MESSAGE;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 13;
				break;
			case 1:
				key = 1;
				break;
			case 2:
				key = 13;
				break;
			case 3:
				key = 116;
				break;
			default:
				key = 52;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		EXCEPTION_MESSAGE = new String(chars).intern();
		// The static block finishes before any constructor runs, so the fill field initializer
		// always copies the assigned value.
		DEFAULT_FILL = FillStyle.HOLLOW;
	}

	public FillStyle getFill() {
		return fill;
	}
}
