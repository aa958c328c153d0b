/*
 * Tree-table model over Topic nodes with five columns per topic: the topic itself, icons for a
 * child map, marks and a visible attachment, and finally the topic's refreshed label. The tree
 * shape comes from each Topic's children, and getChild sorts them with a toolbarIcon2 comparator
 * so rows follow that order. Column names and icon paths are decoded once at class load by
 * decodeChars and then decodeString. The three icons are loaded and scaled once per instance,
 * before the constructor body runs.
 */
package com.zalbevio.mindmap;

import java.awt.Image;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;

import com.valdador.imindmap.ItemRegistry;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Topic;

public class OutlineTreeModel extends notifyAction implements fontChangeListener
{
	ItemRegistry controller;

	/**
	 * Index-aligned with columnClasses; getColumnCount uses this length, so both arrays must keep
	 * the same five entries.
	 */
	protected static String columnNames[] = {
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars(""))
		};

	protected static Class columnClasses[] = {
		fontChangeListener.class, javax.swing.ImageIcon.class, javax.swing.ImageIcon.class,
		javax.swing.ImageIcon.class, TopicLabel.class
	};

	private final ImageIcon hasChildrenIcon;
	private final ImageIcon markIcon;
	private final ImageIcon linkIcon;
	private final int iconSize = 24;
	/**
	 * Index 1 is the child-map icon, 2 the mark icon and 0 the attachment icon, as the initializer
	 * below picks them.
	 */
	private static final String[] iconPaths = new String[]{
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars(""))
		};
	{
		// Each icon is resolved relative to this class and then replaced by a smooth-scaled 24 by
		// 24 copy, so all icon columns render at one size.
		hasChildrenIcon = new ImageIcon(this.getClass().getResource(iconPaths[1]));
		Image img = hasChildrenIcon.getImage();
		hasChildrenIcon.setImage(img.getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH));
		markIcon = new ImageIcon(this.getClass().getResource(iconPaths[2]));
		img = markIcon.getImage();
		markIcon.setImage(img.getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH));
		linkIcon = new ImageIcon(this.getClass().getResource(iconPaths[0]));
		img = linkIcon.getImage();
		linkIcon.setImage(img.getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH));
	}
	public OutlineTreeModel(final Topic inRoot, ItemRegistry newController)
	{
		super(inRoot);
		controller = newController;
	}

	/**
	 * Returns the number of children for the specified parent.
	 */
	public final int getChildCount(final Object parent)
	{
		// Counts the children without sorting; sorting in getChild does not change this count.
		Object[] children = ((Topic) parent).getChildren().toArray();

		if (children == null)
		{
			return 0;
		}

		return children.length;
	}

	/**
	 * Returns a particular child from a given parent, after sorting the children.
	 */
	public final Object getChild(final Object parent, final int index)
	{
		Topic p = (Topic) parent;
		List children = p.getChildren();
		// Sorting runs on every call and before indexing, so index counts positions in the sorted
		// order.
		toolbarIcon2 comparator = new toolbarIcon2(this, null);
		Collections.sort(children, comparator);
		return children.get(index);
	}

	/**
	 * Returns whether the specified node is a leaf node.
	 */
	@Override
	public final boolean isLeaf(final Object node)
	{
		return ( !((Topic) node).hasChildren() );
	}

	/**
	 * Returns the number of columns to display for the tree.
	 */
	public final int getColumnCount()
	{
		return columnNames.length;
	}

	public final String getColumnName(final int column)
	{
		return columnNames[column];
	}

	@Override
	public final Class getColumnClass(final int column)
	{
		return columnClasses[column];
	}

	/**
	 * Returns an object to be displayed for a specified node and column.
	 */
	public final Object getValueAt(final Object node, final int column)
	{
		// Stays null for non-Topic nodes, unknown columns and icon columns whose condition fails,
		// giving an empty cell.
		Object retval = null;
		int breakFlag = ContextMenuHost.flowFlag;
		if (node instanceof Topic)
		{
			Topic topic = (Topic) node;	
			try {	
				switch (column)
				{
				case 0:
					retval = topic;
					break;
				case 1:
					if (topic.hasChildMap()) {
						retval = hasChildrenIcon;
					}
					break;
				case 2:
					if (topic.hasMarks()) {
						retval = markIcon;
					}
					break;
				case 3:
				{
					// when breakFlag is set, the first pass runs before the bound check
					boolean firstPass = breakFlag != 0;
					// The link icon is chosen at the first attachment that is an Attachment and
					// not hidden, and only if the topic is unlocked.
					for(int i = 0; firstPass || i < topic.getAttachments().size(); i++) {
						firstPass = false;
						if (topic.getAttachments().get(i) instanceof Attachment && ! ((Attachment)topic.getAttachments().get(i)).isHidden()
								&& !topic.isLocked()) {
							retval = linkIcon;
							break;
						}
					}
					break;
				}
				case 4:
					if (topic.hasLabel()&& topic.getLabel() != null){
						// Updates the label from the topic's current label value before returning
						// it, so each read shows the latest value.
						topic.getLabel().update(topic.getLabelValue());
						retval = topic.getLabel();
					}
					break;
				default:
					break;
				}
			} catch (SecurityException se) {
				// A SecurityException is only printed, and the method still returns retval as set
				// so far.
				System.out.println(se.toString());
			}
		}
		return retval;
	}
	/**
	 * XORs each char in place with a key that cycles every five positions by i % 5, then interns
	 * the result; the passed array is changed.
	 */
	private static final String decodeString(char a[])
	{
		for(int i = 0; i < a.length; i++)
		{
			char c;
			switch(i % 5)
			{
			case 0:
				c = 'T';
				break;

			case 1:
				c = '(';
				break;

			case 2:
				c = '[';
				break;

			case 3:
				c = 'a';
				break;

			default:
				c = '\t';
				break;
			}
			a[i] ^= c;
		}

		return (new String(a)).intern();
	}
	/**
	 * A lone character is XORed with a tab here, and decodeString then applies its own key on top.
	 */
	private static char[] decodeChars(String _s)
	{
		char ac2[] = _s.toCharArray();
		// single-character strings get only their first character flipped
		if(ac2.length == 1)
		{
			ac2[0] ^= '\t';
		}

		return ac2;
	}
}
