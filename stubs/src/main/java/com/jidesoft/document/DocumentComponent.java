/*
 * Stand-in for com.jidesoft.document.DocumentComponent of the commercial JIDE Components (not served):
 * a component with a name (its key in the DocumentPane), a title and an icon for its tab, and the listeners
 * told what happens to it in the pane.
 */
package com.jidesoft.document;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

public class DocumentComponent
{
	private final JComponent component;
	private final String name;
	private String title;
	final Icon icon;
	Color background;
	boolean closable = true;
	DocumentPane pane;

	private final List listeners = new ArrayList();

	public DocumentComponent(JComponent component, String name, String title, Icon icon)
	{
		this.component = component;
		this.name = name;
		this.title = title;
		this.icon = icon;
	}

	public JComponent getComponent()
	{
		return component;
	}

	public String getName()
	{
		return name;
	}

	/** The pane the document is open in, or null. */
	public DocumentPane getDocumentPane()
	{
		return pane;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
		updateTab();
	}

	/** The text on the document's tab: its title, or its name when it has none. */
	public String getDisplayTitle()
	{
		return title != null ? title : name;
	}

	/** The colour of the document's tab. */
	public void setBackground(Color background)
	{
		this.background = background;
		updateTab();
	}

	/** Whether the document's tab has a close button. */
	public void setClosable(boolean closable)
	{
		this.closable = closable;
		updateTab();
	}

	public void addDocumentComponentListener(DocumentComponentListener listener)
	{
		listeners.add(listener);
	}

	private void updateTab()
	{
		if (pane != null)
		{
			pane.updateTab(this);
		}
	}

	/**
	 * Tells the listeners; for a closing event, answers whether one of them keeps the document open.
	 */
	boolean fireDocumentEvent(int id)
	{
		DocumentComponentEvent event = new DocumentComponentEvent(this, id);
		Object[] all = listeners.toArray();

		for (int i = 0; i < all.length; i++)
		{
			DocumentComponentListener listener = (DocumentComponentListener) all[i];

			switch (id)
			{
				case DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED:
					listener.documentComponentOpened(event);
					break;
				case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING:
					if (listener.documentComponentClosing(event))
					{
						return true;
					}
					break;
				case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED:
					listener.documentComponentClosed(event);
					break;
				case DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED:
					listener.documentComponentActivated(event);
					break;
				default:
					listener.documentComponentDeactivated(event);
					break;
			}
		}

		return false;
	}
}
