/*
 * Holds a value with a numeric order and weight for an EdgeSiblingLayout, so items can be sorted
 * by order.
 */
package com.valdador;

public class OrderedItem implements Comparable
{
	final EdgeSiblingLayout owner;
	/**
	 * Compares by order alone: equal orders, or an argument that is not an OrderedItem, give 0.
	 */
	public int compareTo(Object o)
	{
		int iReturn=0;
		if (o instanceof OrderedItem)
		{
			if (order>((OrderedItem)o).order)
				iReturn=1;
			else if (order<((OrderedItem)o).order)
				iReturn=-1;
		}
		return iReturn;
	}
	protected Object value;
	protected double order;
	protected OrderedItem(EdgeSiblingLayout layout) {
		super();
		owner=layout;
	}
	protected double weight;
}
