/*
 * Handles mouse clicks on the rows of a map table whose rows are topics. A left click acts
 * according to the selected column: column 1 updates a checkable topic, column 2 opens a topic
 * link or a popup of links, column 3 opens a single internal attachment or a popup of attachments,
 * and column 4 toggles the topic. A right-button press selects the row under the pointer and shows
 * the host's context menu for that topic. Every action finds the topic through the host's tree at
 * the table's selected row.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JidePopupMenu;
import com.jidesoft.utils.SystemInfo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.jgraph.graph.DefaultGraphCell;

class TableMouseHandler extends MouseAdapter
{
	/**
	 * The host table; it supplies the tree, frame, selection and menus used by every handler.
	 */
	final ContextMenuHost table;

	/**
	 * strings[0] prefixes link error reports and strings[1] is the message key for the attachment
	 * panel title.
	 */
	private static final String[] strings;

	private TableMouseHandler(ContextMenuHost table) {
		this.table = table;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			// The topic is found from the table's current selection rather than from the click
			// point.
			TreePath tp = ContextMenuHost.getTree(this.table).getPathForRow(this.table.getSelectedRow());
			if ((tp != null) && (tp.getLastPathComponent() instanceof Topic)) {
				Topic topic = (Topic)tp.getLastPathComponent();
				switch (this.table.getSelectedColumn()) {
				case 1:
					if (topic.isCheckable()) {
						// The map graph is updated only when checkCell on the topic's cell returns
						// true, but the table is refreshed either way.
						Object y = GeneralUtils.findCell(ContextMenuHost.getFrame(this.table).getActiveMapPanel().mapView.graph, topic);
						if (GeneralUtils.checkCell(y, 105)) {
							ContextMenuHost.getFrame(this.table).getActiveMapPanel().mapView.updateTopic(topic);
						}
						this.table.refresh();
					}
					break;
				case 2:
					if (topic.hasLinks()) {
						// Several links open a popup listing them; exactly one link is opened
						// directly.
						if (topic.getLinkArray().length > 1) {
							JidePopupMenu jpmCmenu = ContextMenuHost.getFrame(this.table).menuFactory.createListPopup(topic.getLinks());
							// An empty popup is not shown.
							if (jpmCmenu.getSubElements().length > 0) {
								jpmCmenu.show(this.table, e.getPoint().x, e.getPoint().y);
							}
							// On Linux the table selection is cleared after the popup opens.
							if (SystemInfo.isLinux()) {
								this.table.clearSelection();
							}
						} else {
							String s = (String)topic.getLinks().get(0);
							try {
								GeneralUtils.openLink(s, ContextMenuHost.getFrame(this.table), topic);
							} catch (ArrayIndexOutOfBoundsException e1) {
								GeneralUtils.reportError(strings[0] + e1);
							}
						}
					}
					break;
				case 3:
					// Read-only topics ignore clicks on the attachment column.
					if ((topic.hasAttachments()) && (!topic.isReadOnly())) {
						List l = topic.getAttachments();
						if (l.size() > 1) {
							JidePopupMenu cm = this.table.createAttachmentMenu(l, topic);
							if (cm.getSubElements().length > 0) {
								cm.show(this.table, e.getPoint().x, e.getPoint().y);
								// The mouse and popup listeners are attached after show, and only
								// when the menu has items.
								cm.addMouseListener(new PopupMouseHandler(this.table, null));
								cm.addPopupMenuListener(new PopupVisibilityListener(this));
								if (SystemInfo.isLinux()) {
									this.table.clearSelection();
								}
							}
						} else {
							Attachment a = (Attachment)l.get(0);
							// Only non-external attachments open in a panel; external ones are
							// ignored here.
							if (!a.isExternal()) {
								// While the frame is flagged as modified its current progress
								// dialog is closed first, and the flag is then read again; a new
								// panel opens only if the flag is false at that point.
								if (ContextMenuHost.getFrame(this.table).isModified()) {
									ContextMenuHost.getFrame(this.table).getProgressDialog().close();
								}
								if (!ContextMenuHost.getFrame(this.table).isModified()) {
									DiagramPanel idpPanel = new DiagramPanel(ContextMenuHost.getFrame(this.table), Messages.getString(strings[1]));
									ContextMenuHost.getFrame(this.table).setProgressDialog(idpPanel);
									idpPanel.setLocationRelativeTo(ContextMenuHost.getFrame(this.table));
									Object y = GeneralUtils.findCell(ContextMenuHost.getFrame(this.table).getActiveMapPanel().mapView.graph, a);
									// The file opens only when the attachment maps to a
									// DefaultGraphCell, but the panel is shown and the frame
									// flagged as modified either way.
									if ((y instanceof DefaultGraphCell)) {
										idpPanel.open(new File(a.getPath()), (DefaultGraphCell)y, false);
									}
									idpPanel.setVisible(true);
									ContextMenuHost.getFrame(this.table).setModified(true);
								}
							}
						}
					}
					break;
				case 4:
					if (topic.isToggleable()) {
						topic.getOwnerMap().toggle(topic);
						// Only a MapTableModel is told about the changed cell, so other models do
						// not repaint column 4 after a toggle.
						if ((this.table.getModel() instanceof MapTableModel)) {
							((MapTableModel)this.table.getModel()).fireTableCellUpdated(this.table.getSelectedRow(), 4);
						}
					}
					break;
				}
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
		int row = this.table.rowAtPoint(e.getPoint());
		// Presses outside any row give a row of -1 and are ignored.
		if (SwingUtilities.isRightMouseButton(e) && row >= 0) {
			// The selection is reset to the row under the pointer so that the lookup below finds
			// the clicked topic, not an earlier selection.
			this.table.clearSelection();
			this.table.setRowSelectionInterval(row, row);
			TreePath tp = ContextMenuHost.getTree(this.table).getPathForRow(this.table.getSelectedRow());
			if ((tp != null) && (tp.getLastPathComponent() instanceof Topic)) {
				Topic topic = (Topic)tp.getLastPathComponent();
				List zlAttachments = topic.getAttachments();

				this.table.showContextMenu(topic, zlAttachments);
			}
		}
	}

	/**
	 * Lets other code in the package build the handler while the single-argument constructor stays
	 * private; the second argument is not used.
	 */
	TableMouseHandler(ContextMenuHost table, TableMouseHandler ignored) {
		this(table);
	}

	// Decodes the XOR-obfuscated string table.
	static {
		String[] encoded = { "", "" };
		String[] decoded = new String[encoded.length];
		// Each entry is handled on its own, with the key restarting at position 0 for every
		// string.
		for (int n = 0; n < encoded.length; n++) {
			char[] sTmp = encoded[n].toCharArray();
			for (int kri = 0; kri < sTmp.length; kri++) {
				int key;
				// The key cycles through five values chosen by the character's position modulo 5.
				switch (kri % 5) {
				case 0:
					key = 65;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 106;
					break;
				case 3:
					key = 60;
					break;
				default:
					key = 107;
					break;
				}
				sTmp[kri] = (char)(sTmp[kri] ^ key);
			}
			decoded[n] = new String(sTmp).intern();
		}
		strings = decoded;
	}
}
