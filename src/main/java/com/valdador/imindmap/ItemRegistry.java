/*
 * Ordered list of labelled topics, where the number kept in each label's max-width field acts as
 * the topic's id. Every lookup matches topics by their getId string and scans the list from the
 * start.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;

public class ItemRegistry {
	/**
	 * Renumbers every label to its list position, so afterwards the ids run 0, 1, 2 in list order.
	 */
	public final void reindex () {
		for (int i=0; i < items.size(); i++) {
			items.get(i).setMaxWidth (i);
		}
	}
	
	public final String idStringFor (Topic node) {
		for (int i=0; i < items.size(); i++) {
			IndentedLabel label = items.get(i);
			String id = label.getNode().getId();
			if (node.getId().equals (id)) {
				// Returns the number as text, so 3 becomes "3". An unknown topic gives an empty
				// string here, where idFor gives -1.
				return Integer.valueOf(label.getMaxWidth()).toString();
			}
		}
		return "";
	}
	
	public final int idFor (Topic node) {
		for (int i=0; i < items.size(); i++) {
			IndentedLabel label = items.get(i);
			String id = label.getNode().getId();
			if (node.getId().equals (id)) {
				return label.getMaxWidth();
			}
		}
		return -1;
	}
	
	/**
	 * Unlike idFor, this returns the list position, which matches the stored number only after
	 * reindex.
	 */
	public final int indexOf (Topic node) {
		for (int i=0; i < items.size(); i++) {
			if (node.getId().equals (items.get(i).getNode().getId())) {
				return i;
			}
		}
		return -1;
	}
	
	public final void add (int id, Topic node) {
		IndentedLabel label = new IndentedLabel(id, node);
		items.add (label);
	}
	
	private ArrayList<IndentedLabel> items = new ArrayList<IndentedLabel>();

	public final ArrayList<IndentedLabel> getItems() {
		return items;
	}

	public final void setItems(ArrayList<IndentedLabel> items) {
		this.items = items;
	}
}
