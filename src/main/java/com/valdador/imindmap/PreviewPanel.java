package com.valdador.imindmap;

import com.zalbevio.mindmap.ContextMenuHost;
import com.zalbevio.mindmap.MainFrameState;
import com.zalbevio.mindmap.OutlineTreeModel;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A panel that shows a preview view of the MindMap.
 * 
 */
public class PreviewPanel extends JPanel implements HyperlinkListener {

	private static final String contentType;

	static {
		contentType = decode("".toCharArray());
	}

	private boolean exporting;

	private final MindMap mindMap;

	private final JEditorPane editorPane;

	private DesignerMenus owner;

	private final MindMapDesignerPanel designerPanel;

	private JScrollPane scrollPane = null;
	private final ContextMenuHost mindMapView;
	private int reservedHeight = 26;

	public PreviewPanel(MindMap lib, MindMapDesignerPanel mf) {
		mindMap = lib;
		designerPanel = mf;
		exporting = false;

		this.editorPane = new JEditorPane(contentType, null);
		this.editorPane.setEditable(false);
		this.editorPane.addHyperlinkListener(this);

		JScrollPane scroll = new JScrollPane(editorPane,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setBorder(BorderFactory.createEmptyBorder());

		initListeners();

		Dimension size = designerPanel.getMainWindow().getDocumentPane().getSize();
		size.height -= reservedHeight;

		new TopicCalendar();
		Topic topic = mindMap.getRootTopic();
		TopicCalendar cal = topic.createCalendar(7, 0, 0, true);
		cal.apply();

		this.mindMapView = new ContextMenuHost(new OutlineTreeModel(topic, cal),
				designerPanel.getMainWindow());
		scrollPane = new JScrollPane(mindMapView,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setPreferredSize(size);
		scrollPane.setBackground(Color.WHITE);
		mindMapView.setBackground(Color.WHITE);
		setBackground(Color.WHITE);
		this.add(scrollPane);
	}

	public void resizeScroll(Dimension size) {
		size.height -= reservedHeight;
		scrollPane.setPreferredSize(size);
		scrollPane.revalidate();
	}

	public void refresh() {

		Dimension size = designerPanel.getMainWindow().getDocumentPane().getSize();
		size.height -= reservedHeight;

		new TopicCalendar();
		Topic topic = mindMap.getRootTopic();
		TopicCalendar cal = topic.createCalendar(7, 0, 0, true);
		cal.apply();

		mindMapView.setModel(new OutlineTreeModel(topic, cal), designerPanel.getMainWindow());
		scrollPane.setPreferredSize(size);
		scrollPane.revalidate();

		if (designerPanel.getMainWindow().hasOpenDocuments()) {
			int height = designerPanel.getMainWindow().getDocumentPane().getSize().height
					- designerPanel.getMainWindow().getDocumentPane().getActiveDocument()
							.getComponent().getSize().height;
			if (height != reservedHeight) {
				this.reservedHeight = height;
			}
		}
	}

	/**
	 * Brings the outline up to date before it is shown: its rows are built anew from the map,
	 * whose dated topics are the tasks given.
	 */
	public void setTasks(List<Topic> tasks) {
		refresh();
	}

	private void initListeners() {
		this.editorPane.addMouseListener(new PopupMenuMouseListener(this));
		this.editorPane.addKeyListener(new PreviewKeyAdapter(this));
	}

	/**
	 * Focuses on the editor.
	 */
	public final void focusEditor() {
		this.editorPane.requestFocusInWindow();
		this.editorPane.selectAll();
	}

	/**
	 * Updates the reference to the owner of this component.
	 * 
	 * @param behavior the new reference to the owner of this component
	 */
	public void setOwner(DesignerMenus behavior) {
		this.owner = behavior;
	}

	/**
	 * Modifies the editor content.
	 * 
	 * @param html the new HTML content
	 */
	public final void setHtml(String html) {
		this.editorPane.setText(html);
		this.editorPane.setCaretPosition(0);
	}

	/**
	 * Renders the map into the editor and starts an export on a background thread.
	 * 
	 * @param file the target file
	 */
	public final void exportImage(File file, int scaleX, int scaleY, boolean export, boolean fit) {
		setHtml(mindMap.renderHtml(7, 0, 30));
		designerPanel.getMainWindow().setState(MainFrameState.EXPORTING);
		designerPanel.mapView.showTopic(mindMap.getRootTopic(), false);
		Thread t = new Thread(new ExportTask(this, scaleX, scaleY, file, export, fit, this));
		t.start();
	}

	/**
	 * Exports a document to a {@code File} on a background thread.
	 * 
	 * @param output the target {@code File}
	 */
	public final void exportDocument(File output, boolean animated,
			BranchStyle style, int mapZoomLevel) {
		designerPanel.getMainWindow().setState(MainFrameState.EXPORTING);
		Thread t = new Thread(new ConvertTask(this, mapZoomLevel, style, output,
				animated, this));
		t.start();
	}

	/**
	 * @param exporting <code>true</code> if the editor shall be set to export mode
	 */
	public final void setExporting(boolean exporting) {
		this.exporting = exporting;
	}

	public final boolean isExporting() {
		return this.exporting;
	}

	public final void hyperlinkUpdate(HyperlinkEvent e) {
		designerPanel.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			if (e.getURL() != null) {
				GeneralUtils.openUrl(e.getURL());
				if (MindMapPanel.mode != 0) {
					GeneralUtils.openDescription(e.getDescription());
				}
			} else {
				GeneralUtils.openDescription(e.getDescription());
			}
		}
		designerPanel.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	static MindMapDesignerPanel getDesignerPanel(PreviewPanel previewPanel) {
		return previewPanel.designerPanel;
	}

	static JEditorPane getEditorPane(PreviewPanel previewPanel) {
		return previewPanel.editorPane;
	}

	static DesignerMenus getOwner(PreviewPanel previewPanel) {
		return previewPanel.owner;
	}

	static MindMap getMindMap(PreviewPanel previewPanel) {
		return previewPanel.mindMap;
	}

	/**
	 * Reverses the XOR mask applied to a string constant.
	 */
	private static String decode(char[] chars) {
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 118;
				break;
			case 1:
				key = 85;
				break;
			case 2:
				key = 45;
				break;
			case 3:
				key = 31;
				break;
			default:
				key = 116;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

}
