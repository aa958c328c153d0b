package com.zalbevio.mindmap;

/**
 * Anchors the look-up of the tool icons that lie beside the classes of this package.
 */
final class ResourceAnchor {
	/**
	 * No instance is made here; only the class itself is needed.
	 */
	private ResourceAnchor() {
	}
}
