/*
 * An exception type whose two constructors pass straight through to BaseException.
 */
package com.zalbevio.mindmap;

public class NamedComponent extends BaseException {
	private static final long serialVersionUID = 3044663287273247985L;

	public NamedComponent() {
		super();
	}
	public NamedComponent(String text) {
		super(text);
	}
}
