/*
 * Stand-in for com.jidesoft.document.DocumentPane of the commercial JIDE Components (not served):
 * the open documents as the tabs of a tabbed pane, each found by its name. Opening, selecting and closing a
 * document (a closable document's tab has a close button) tell its listeners; a listener may keep a closing
 * document open. There are no tab groups in this stand-in.
 */
package com.jidesoft.document;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DocumentPane extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Given the pane's tabbed pane to change its looks. */
	public interface TabbedPaneCustomizer
	{
		void customize(JTabbedPane tabbedPane);
	}

	private final JTabbedPane tabbedPane = new JTabbedPane();
	/** The open documents, in the order of their tabs. */
	private final List documents = new ArrayList();
	/** The document last reported active to its listeners. */
	private DocumentComponent activeDocument;
	private boolean opening;

	public DocumentPane()
	{
		super(new BorderLayout());

		add(tabbedPane, BorderLayout.CENTER);

		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if (!opening)
				{
					updateActiveDocument();
				}
			}
		});
	}

	public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer)
	{
		if (customizer != null)
		{
			customizer.customize(tabbedPane);
		}
	}

	public void setGroupsAllowed(boolean allowed)
	{
		// the documents stand in one tabbed pane: there are no groups in this stand-in
	}

	/** Opens the document in a new tab; a document whose name is open already is not opened twice. */
	public void openDocument(DocumentComponent document)
	{
		if (getDocument(document.getName()) != null)
		{
			return;
		}

		document.pane = this;
		documents.add(document);

		opening = true;

		try
		{
			tabbedPane.addTab(document.getDisplayTitle(), document.icon, document.getComponent());
			updateTab(document);
		}
		finally
		{
			opening = false;
		}

		document.fireDocumentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED);
		updateActiveDocument();
	}

	/** Closes the document unless one of its listeners keeps it open. */
	public void closeDocument(String name)
	{
		DocumentComponent document = getDocument(name);

		if (document == null)
		{
			return;
		}

		if (document.fireDocumentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING))
		{
			return;
		}

		int index = documents.indexOf(document);

		documents.remove(index);
		tabbedPane.removeTabAt(index);
		document.pane = null;

		updateActiveDocument();
		document.fireDocumentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED);
	}

	public void setActiveDocument(String name)
	{
		int index = documents.indexOf(getDocument(name));

		if (index >= 0)
		{
			tabbedPane.setSelectedIndex(index);
			updateActiveDocument();
		}
	}

	public DocumentComponent getActiveDocument()
	{
		int index = tabbedPane.getSelectedIndex();

		if (index >= 0 && index < documents.size())
		{
			return (DocumentComponent) documents.get(index);
		}

		return null;
	}

	public String getActiveDocumentName()
	{
		DocumentComponent document = getActiveDocument();

		return document != null ? document.getName() : null;
	}

	public DocumentComponent getDocument(String name)
	{
		for (int i = 0; i < documents.size(); i++)
		{
			DocumentComponent document = (DocumentComponent) documents.get(i);

			if (name == null ? document.getName() == null : name.equals(document.getName()))
			{
				return document;
			}
		}

		return null;
	}

	public DocumentComponent getDocumentAt(int index)
	{
		return (DocumentComponent) documents.get(index);
	}

	public int getDocumentCount()
	{
		return documents.size();
	}

	public String[] getDocumentNames()
	{
		String[] names = new String[documents.size()];

		for (int i = 0; i < names.length; i++)
		{
			names[i] = ((DocumentComponent) documents.get(i)).getName();
		}

		return names;
	}

	/** Shows the document's title, icon, colour and close button on its tab. */
	void updateTab(final DocumentComponent document)
	{
		int index = documents.indexOf(document);

		if (index < 0)
		{
			return;
		}

		tabbedPane.setTitleAt(index, document.getDisplayTitle());

		if (document.background != null)
		{
			tabbedPane.setBackgroundAt(index, document.background);
		}

		JPanel tab = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		tab.setOpaque(false);
		tab.add(new JLabel(document.getDisplayTitle(), document.icon, JLabel.LEADING));

		if (document.closable)
		{
			JButton close = new JButton("\u00d7");
			close.setMargin(new Insets(0, 2, 0, 2));
			close.setBorderPainted(false);
			close.setContentAreaFilled(false);
			close.setFocusable(false);
			close.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					closeDocument(document.getName());
				}
			});
			tab.add(close);
		}

		tabbedPane.setTabComponentAt(index, tab);
	}

	/** Tells the documents whose activation changed with the selected tab. */
	private void updateActiveDocument()
	{
		DocumentComponent now = getActiveDocument();
		DocumentComponent old = activeDocument;

		if (now == old)
		{
			return;
		}

		activeDocument = now;

		if (old != null)
		{
			old.fireDocumentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_DEACTIVATED);
		}

		if (now != null)
		{
			now.fireDocumentEvent(DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED);
		}
	}
}
