package com.zalbevio.mindmap;

/**
 * An image editor tool that draws a shape, filled as the fill style on the editor's tool bar says.
 */
public abstract class BaseShape extends ActiveComponent {

	/** A control-flow flag that the shape tools read on branches that do not run. */
	public static int stateFlag;

	protected BaseShape(ToolbarEntry entry) {
		super(entry);
	}

	/** The fill style chosen on the editor's tool bar. */
	protected FillStyle getDefaultFill() {
		return getSettings().getFillStyle();
	}
}
