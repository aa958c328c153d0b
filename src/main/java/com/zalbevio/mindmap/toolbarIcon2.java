package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.Comparator;

/**
 * Orders the topics of the outline by their position among their siblings.
 */
final class toolbarIcon2 implements Comparator {
	final OutlineTreeModel owner;

	private toolbarIcon2(OutlineTreeModel owner) {
		this.owner = owner;
	}

	public int compare(Object a, Object b) {
		// Ascending by index: index 2 against index 5 gives -3, so the index-2 topic comes first.
		return ((Topic) a).getIndex() - ((Topic) b).getIndex();
	}

	/**
	 * The second parameter is ignored. It only gives this constructor a distinct signature.
	 */
	toolbarIcon2(OutlineTreeModel owner, toolbarIcon2 unused) {
		this(owner);
	}
}
