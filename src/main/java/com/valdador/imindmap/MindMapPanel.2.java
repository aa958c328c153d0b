package com.valdador.imindmap;
import com.zalbevio.mindmap.MainFrameState;
import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.MindMapGraph;
import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.EditModes;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.SinglePixelPackedSampleModel;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.undo.UndoableEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

public class MindMapPanel extends JPanel implements KeyListener, ValueListener
{
	private static Logger logger;

	public JGraph graph;

	protected MindMapUndoManager		undoManager;

	private final Map<UndoableEdit, String>	editNames;

	protected Action action;

	public MindMap		mindMap = null;

	protected MindMapDesignerPanel	designer = null;

	protected DefaultEdge primaryEdge;
	protected DefaultEdge secondaryEdge;
	private BasicMarqueeHandler marqueeHandler;
	private boolean autoSize;
	private boolean locked;
	public static int mode;

	public CellGroup renderImage(boolean background, int width) {
		String[] stringtable = stringTable;

		graph.releaseOffscreenResources();
		graph.getModel();
		Rectangle2D bounds = ((MindMapGraph) graph).getHighlightBounds();
		DirectColorModel cm = (DirectColorModel) ColorModel.getRGBdefault();
		if (width == -1) {
			width = (int) (bounds.getWidth() + 200);
		}
		// Padding of 200 (100 on each side) is part of the full width, so the default width of -1
		// gives a ratio of exactly 1; e.g. bounds 800 wide and width 504 gives 504 / 1000 = 0.504.
		float ratio = width / ((float) bounds.getWidth() + 200);
		// Ratios within 2% of full size are snapped to 1 so a near-native export is drawn
		// unscaled.
		if (ratio > 0.98F) {
			ratio = 1;
		}

		// Origin and size include the 100-pixel margin before scaling; the int casts truncate, so
		// scaled sizes can lose up to a pixel.
		int x = (int) bounds.getX() - 100;
		int y = (int) bounds.getY() - 100;
		int dw = (int) bounds.getWidth() + 200;
		int dh = (int) bounds.getHeight() + 200;
		x *= ratio;
		y *= ratio;
		dw *= ratio;
		dh *= ratio;

		// Packs one ARGB pixel per int using the masks of the default RGB color model, so the
		// buffer matches cm.
		SinglePixelPackedSampleModel sm = new SinglePixelPackedSampleModel(DataBuffer.TYPE_INT, dw, dh, new int[] {
				cm.getRedMask(), cm.getGreenMask(), cm.getBlueMask(), cm.getAlphaMask() });
		CellGroup vbi = null;
		try {
			vbi = new CellGroup(cm, sm, 128, 128);
		} catch (IOException e) {
			Logger.getLogger(MindMapPanel.class.getName()).log(Level.SEVERE, null, e);
		}

		// If the CellGroup constructor threw, vbi is still null here and this call throws.
		Graphics2D g2 = vbi.createGraphics();

		g2.setColor(new Color(graph.getBackground().getRGB()));

		g2.fillRect(0, 0, dw, dh);
		// Translate comes before scale, so x and y are already in scaled pixels while later
		// drawing uses graph coordinates.
		g2.translate(-x, -y);
		g2.scale(ratio, ratio);

		// Selection state and this client property are cleared so handles and highlights are not
		// painted into the image, then put back right after painting.
		Object isSelectable = graph.getClientProperty(stringtable[64]);
		Object[] selection = graph.getSelectionCells();
		graph.putClientProperty(stringtable[64], null);
		graph.setSelectionCells(new Object[0]);

		// paint with the general settings, then restore the graph's own properties
		Boolean rounded = (Boolean) graph.getClientProperty(stringtable[66]);
		Boolean nodeAlpha = (Boolean) graph.getClientProperty(stringtable[61]);
		Boolean boldFontS = (Boolean) graph.getClientProperty(stringtable[62]);
		Boolean autoSize = (Boolean) graph.getClientProperty(stringtable[65]);
		Boolean gradient = (Boolean) graph.getClientProperty(stringtable[63]);
		Boolean shadow = GeneralSettings.isShadowEnabled();
		graph.putClientProperty(stringtable[66], shadow);
		Boolean bev = GeneralSettings.isBevelEnabled();
		graph.putClientProperty(stringtable[61], bev);

		Boolean bold = GeneralSettings.isBoldEnabled();
		graph.putClientProperty(stringtable[62], bold);
		// Bevel setting also drives these two properties during export, not their own general
		// settings.
		graph.putClientProperty(stringtable[63], bev);
		graph.putClientProperty(stringtable[65], bev);
		MindMapUI mindMapUi = ((MindMapUI) graph.getUI());

		mindMapUi.paintGraph(g2);
		// Restored after painting regardless of the background option, so the live view is back to
		// its prior state before the logo is drawn.
		graph.putClientProperty(stringtable[64], isSelectable);
		graph.setSelectionCells(selection);

		graph.putClientProperty(stringtable[66], rounded);
		graph.putClientProperty(stringtable[61], nodeAlpha);
		graph.putClientProperty(stringtable[63], gradient);
		graph.putClientProperty(stringtable[62], boldFontS);
		graph.putClientProperty(stringtable[65], autoSize);
		if (background) {
			try {
				// read the image from a resource
				BufferedImage img;
				img = ImageIO.read(getClass().getResource(
						Messages.getString(stringtable[88])));

				// Logo width is 20% of the requested width with its height kept in proportion;
				// e.g. width 1000 gives 200 wide and a 400x100 source becomes 200x50.
				int imageWidth = (int) (width * 0.2F);
				double imagefactor = (double) imageWidth / img.getWidth();
				int imageheight = (int) (img.getHeight() * imagefactor);

				Image scaleImage = img.getScaledInstance(imageWidth,
						imageheight, Image.SCALE_SMOOTH);
				new BufferedImage(imageWidth,
						imageheight, BufferedImage.TYPE_INT_RGB);

				// Draws the logo so its bottom edge sits on the top of the highlight bounds,
				// inside the 100-pixel margin.
				g2.translate(bounds.getX(), bounds.getY() - imageheight);
				g2.drawImage(scaleImage, 0, 0, null);
				// Undoes only the bounds offset; the imageheight offset stays in g2, which is
				// disposed right after.
				g2.translate(-bounds.getX(), -bounds.getY());
			}
			catch (IOException e) {
				GeneralUtils.reportError(e);
			}
		}
		g2.dispose();
		return vbi;
	}

	/**
	 * Export runs on a new thread; the main window stays in the exporting state until the task
	 * changes it.
	 */
	public void exportImageInBackground(File chooseFile, String ftype,
			int	imageQuality)
	{
		IMindMapMainFrame designerMainWindow = this.designer.getMainWindow();
		designerMainWindow.setState(MainFrameState.EXPORTING);
		Thread imageWriterThread = new Thread(new ImageExportTask(this, imageQuality, chooseFile, ftype, designerMainWindow));
		imageWriterThread.start();
	}


	/**
	 * With mode 0 only the first matching format branch writes; otherwise a later branch writes
	 * the same file again, ending with JPEG.
	 */
	private void writeImage(File chooseFile, String ftype, RenderedImage vbi)
	{
		String[] stringtable = stringTable;
		int modeInt = mode;

		FileOutputStream out;
		try
		{
			// stringtable entries are regular expressions matched against the lower-cased format
			// name.
			if (ftype.toLowerCase().matches(stringtable[37]))
			{
				ImageIO.write(vbi, ftype, chooseFile);
				if (modeInt == 0) {
					return;
				}
			}
			if (ftype.toLowerCase().matches(stringtable[59]))
			{
				BitmapWriter bwriter = new BitmapWriter(new RenderedImageAdapter(vbi));
				out = new FileOutputStream(chooseFile);
				BufferedOutputStream bos = new BufferedOutputStream(out);
				bwriter.writeTo(bos);
				// Closing the buffered stream also closes the file stream under it.
				bos.close();
				if (modeInt == 0) {
					return;
				}
			}
			JpegEncoder jpegenc = new JpegEncoder(new RenderedImageAdapter(vbi));
			out = new FileOutputStream(chooseFile);
			BufferedOutputStream bos = new BufferedOutputStream(out);
			jpegenc.write(bos);
			bos.close();
		}
		catch (IOException ex)
		{
			logger.log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Style properties are read on the calling thread before the export thread starts, so later
	 * changes in the UI do not affect this export.
	 */
	public void exportStyledInBackground(File chooseFile, int imageType)
	{
		IMindMapMainFrame designerMainWindow = this.designer.getMainWindow();
		designerMainWindow.setState(MainFrameState.EXPORTING);

		Boolean shadow = (Boolean) graph.getClientProperty(stringTable[66]);
		Boolean bevel = (Boolean) graph.getClientProperty(stringTable[61]);
		Boolean bold = (Boolean) graph.getClientProperty(stringTable[62]);
		Boolean autoSize = (Boolean) graph.getClientProperty(stringTable[65]);
		Boolean gradient = (Boolean) graph.getClientProperty(stringTable[63]);

		Thread imageWriterThread = new Thread(new ImageLoadTask(this, shadow, bevel, bold, autoSize, gradient, chooseFile, imageType, designerMainWindow));

		imageWriterThread.start();
	}

	/**
	 * Graph mode is switched to 3 while rendering and set back to the saved value afterwards, also
	 * when writing fails with an IOException.
	 */
	public ScaledExport exportScaledImage(File chooseFile, String ftype,
			int width, boolean insertTable) {
		int m = ((MindMapGraph) graph).getMode();
		((MindMapGraph) graph).setMode(3);
		ScaledExport export = new ScaledExport(mindMap, graph);
		CellGroup vbi;
		try {
			if (width == -1) {
				vbi = renderImage(true, -1);
				export.setScale(1.0);
				// For width -1 with a non-zero mode, the render is done again with width -1,
				// replacing the full-size image, and the scale becomes -1 divided by the roots'
				// width.
				if (mode != 0) {
					vbi = renderImage(true, width);
					Rectangle2D bbc = graph.getCellBounds(graph.getRoots());
					// Scale relates the requested width to the cell bounds without the 200 margin,
					// so it is a little larger than the ratio used by renderImage.
					double d = width / bbc.getWidth();
					export.setScale(d);
				}
			}
			else {
				vbi = renderImage(true, width);
				Rectangle2D bbc = graph.getCellBounds(graph.getRoots());
				double d = width / bbc.getWidth();
				export.setScale(d);
			}
			// Only the ImageIO writer is used here, so ftype must name a format ImageIO can write.
			ImageIO.write(vbi, ftype, chooseFile);
		}
		catch (IOException e) {
			GeneralUtils.reportError(e);
		}
		((MindMapGraph) graph).setMode(m);
		return export;
	}

	// ////////////////////////Handle Cell formatting ///////////////////////////
	public void setCellColor(Color color)
	{
		int modeInt = mode;

		Map changed = new AttributeMap();
		Object[] lc = getActiveGraph().getSelectionCells();
		// With more than one cell selected, each topic gets the color without asking for its
		// scope.
		boolean continueEdit = lc.length > 1;
		// with a non-zero mode the first cell is handled before the bounds check
		for (int i = 0; i < lc.length || (i == 0 && modeInt != 0); i++)
		{
			if (lc[i] == null)
			{
				continue;
			}
			if (GeneralUtils.isCellType(lc[i], 100))
			{
				Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(lc[i]));
				if (topic == null)
				{
					continue;
				}
				if (continueEdit)
				{
					applyColorRecursive(lc[i], color, changed, false);
					if (modeInt == 0)
					{
						continue;
					}
				}
				// Only custom topics ask for a scope; 4 colors the topic and its connected cells,
				// 2 colors the topic alone, any other choice skips the topic.
				int choice = (topic.isCustom()) ? EditModes.askColorScope(this) : 2;
				if (choice == 4)
				{
					applyColorRecursive(lc[i], color, changed, true);
					if (modeInt == 0)
					{
						continue;
					}
				}
				if (choice != 2)
				{
					continue;
				}
				applyColorRecursive(lc[i], color, changed, false);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(lc[i], 106))
			{
				AttributeMap map = new AttributeMap();
				if (mindMap.isTextColorable())
				{
					GraphConstants.setForeground(map, color);
				}
				GraphConstants.setBackground(map, color);
				GraphConstants.setLineColor(map, color);
				changed.put(lc[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (!GeneralUtils.isCellType(lc[i], 101))
			{
				GeneralUtils.isCellType(lc[i], 104);
			}
		}
		// All changes are applied in one layout-cache edit, so the whole recolor is a single step.
		graph.getGraphLayoutCache().edit(changed);
	}

	public void setTextColor2(Color color)
	{
		int modeInt = mode;

		Map changed = new AttributeMap();
		Object[] selection = getActiveGraph().getSelectionCells();
		boolean continueEdit = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null)
			{
				continue;
			}
			if (GeneralUtils.isCellType(selection[i], 100))
			{
				Topic xc = AttributeUtils.getTopic(graph.getModel().getAttributes(selection[i]));
				if (xc == null)
				{
					continue;
				}
				applyTextColorRecursive(selection[i], color, changed, false);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 106))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				changed.put(selection[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 101))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				// Changing the Topic here also changes the cell's stored model object before the
				// edit is applied.
				Topic top = AttributeUtils.getTopic(((DefaultGraphCell) selection[i]).getAttributes());
				top.setTextColor(color);
				String label = GeneralUtils.createLabel(top);
				AttributeUtils.applyAttributes(map, top.getAttributeMap());
				GraphConstants.setValue(map, label);
				changed.put(selection[i], map);
				if (modeInt == 0)
				{
					continue;
				}
			}
			if (GeneralUtils.isCellType(selection[i], 104))
			{
				AttributeMap map = new AttributeMap();
				GraphConstants.setForeground(map, color);
				changed.put(selection[i], map);
			}
		}
		graph.getGraphLayoutCache().edit(changed);
	}

	/**
	 * When cont is true, walks the edges at the cell's target port and recolors each cell found,
	 * except the cell itself; a cycle among those cells would recurse without end.
	 */
	private void applyColorRecursive(Object cell, Color color, Map map, boolean cont)
	{
		int modeInt = mode;

		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeMap nodeattrs;
			if (map.containsKey(cell))
			{
				nodeattrs = (AttributeMap) map.get(cell);
				// With a non-zero mode, attributes already gathered for this cell are replaced
				// instead of added to.
				if (modeInt != 0)
				{
					nodeattrs = new AttributeMap();
				}
			}
			else
			{
				nodeattrs = new AttributeMap();
			}
			if (mindMap.isTextColorable())
			{
				GraphConstants.setForeground(nodeattrs, color);
			}
			GraphConstants.setBackground(nodeattrs, color);
			GraphConstants.setLineColor(nodeattrs, color);
			map.put(cell, nodeattrs);
			if (cont)
			{
				Iterator ec = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				// With a non-zero mode the first next() runs without a hasNext() check and throws
				// on an empty edge list.
				while (skipCheck || ec.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) ec.next();
					if (next != cell)
					{
						applyColorRecursive(next, color, map, cont);
					}
				}
			}
		}
	}

	private void applyTextColorRecursive(Object cell, Color color, Map map, boolean cont)
	{
		int modeInt = mode;

		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeMap nodeattrs;
			if (map.containsKey(cell))
			{
				nodeattrs = (AttributeMap) map.get(cell);
				if (modeInt != 0)
				{
					nodeattrs = new AttributeMap();
				}
			}
			else
			{
				nodeattrs = new AttributeMap();
			}
			GraphConstants.setForeground(nodeattrs, color);
			map.put(cell, nodeattrs);
			if (cont)
			{
				Iterator edges = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				while (skipCheck || edges.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) edges.next();
					if (next != cell)
					{
						// Connected cells get the full color, background and line included, not
						// just the text color.
						applyColorRecursive(next, color, map, cont);
					}
				}
			}
		}
	}

	public void setFontFamily(String fontFamily)
	{
		// Family and size changes reuse the primary edge's current font for the parts not being
		// changed.
		Font edgeFont1 = GraphConstants.getFont(this.primaryEdge.getAttributes());
		setDefaultFont(new Font(fontFamily, edgeFont1.getStyle(), edgeFont1.getSize()));
	}

	public void setFontSize(int fontSize)
	{
		Font edgeFont1 = GraphConstants.getFont(this.primaryEdge.getAttributes());
		setDefaultFont(new Font(edgeFont1.getFamily(), edgeFont1.getStyle(), fontSize));
	}

	public void setDefaultFont(Font font)
	{
		GraphConstants.setFont(this.primaryEdge.getAttributes(), font);
		GraphConstants.setFont(this.secondaryEdge.getAttributes(), font);
	}

	public void setSelectionFontFamily(String fontFamilyName)
	{
		int modeInt = mode;

		Map attrs = new AttributeMap();
		Object[] selection = getActiveGraph().getSelectionCells();
		GraphModel model = graph.getModel();
		boolean allcells = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;

			Font orgFont = GraphConstants.getFont(model.getAttributes(selection[i]));
			Font font = new Font(fontFamilyName, orgFont.getStyle(), orgFont.getSize());
			applyFontToCellWithEdges(font, selection[i], attrs, allcells);
		}
		// Edits only when something was gathered; the other font setters edit even with an empty
		// map.
		if (attrs.size() > 0) {
			graph.getGraphLayoutCache().edit(attrs);
		}
	}

	public void setSelectionFontSize(int fontSize)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] selection = getActiveGraph().getSelectionCells();
		GraphModel model = graph.getModel();

		boolean allcells = selection.length > 1;
		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;

			Font orgFont = GraphConstants.getFont(model.getAttributes(selection[i]));
			Font font = new Font(orgFont.getFamily(), orgFont.getStyle(), fontSize);
			applyFontToCellWithEdges(font, selection[i], attrs, allcells);
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void setSelectionFont(Font fontFamilyName, boolean noLinks)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] selection = getActiveGraph().getSelectionCells();
		// When noLinks is false, no scope is asked and connected cells are not updated.
		boolean allcells = selection.length > 1 || !noLinks;

		for (int i = 0; i < selection.length || (i == 0 && modeInt != 0); i++)
		{
			if (selection[i] == null) continue;
			applyFontToCellWithEdges(fontFamilyName, selection[i], attrs, allcells);
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void applyFontToCell(Font font, Object cell, Map map)
	{
		int modeInt = mode;

		AttributeMap nodeAttrs = new AttributeMap();
		if (GeneralUtils.isAnyCellType(cell, new int[] { 100, 101, 104, 106 }))
		{
			GraphConstants.setFont(nodeAttrs, font);
		}
		if (GeneralUtils.isCellType(cell, 100))
		{
			// Inset is half the font size, at most 10; e.g. size 14 gives 7 and size 30 gives 10.
			AttributeUtils.setInset(nodeAttrs, Math.min(10, font.getSize() / 2));
			Topic xc = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
			if (xc != null)
			{
				Iterator edges = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
				boolean skipCheck = modeInt != 0;
				while (skipCheck || edges.hasNext())
				{
					skipCheck = false;
					DebugFlags next = (DebugFlags) edges.next();
					if (next != cell)
					{
						applyFontToCell(font, next, map);
					}
				}
			}
		}
		if (GeneralUtils.isCellType(cell, 101))
		{
			Topic top = AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes());
			top.setFont(font);
			String label = GeneralUtils.createLabel(top);
			AttributeUtils.applyAttributes(nodeAttrs, top.getAttributeMap());
			GraphConstants.setValue(nodeAttrs, label);
		}

		map.put(cell, nodeAttrs);
	}

	public void applyFontToCellWithEdges(Font font, Object cell, Map map, boolean allcells)
	{
		int modeInt = mode;

		AttributeMap nodeAttrs = new AttributeMap();
		if (GeneralUtils.isAnyCellType(cell, new int[] { 100, 101, 104, 106 }))
		{
			GraphConstants.setFont(nodeAttrs, font);
		}
		if (GeneralUtils.isCellType(cell, 100))
		{
			AttributeUtils.setInset(nodeAttrs, Math.min(10, font.getSize() / 2));
			Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
			if (topic != null && !allcells) {
				int choice = 2;
				if (topic.isCustom()) {
					choice = EditModes.askFontScope(this);
				}
				// A choice of -1 throws away every change gathered so far, cells from earlier in
				// the selection included, and the caller still applies the empty map.
				if (choice == -1)
				{
					map.clear();
					return;
				}
				if (choice == 4)
				{
					Iterator ec = ((DefaultPort) ((DebugFlags) cell).getTarget()).getEdges().iterator();
					boolean skipCheck = modeInt != 0;
					while (skipCheck || ec.hasNext())
					{
						skipCheck = false;
						DebugFlags next = (DebugFlags) ec.next();
						if (next != cell)
						{
							applyFontToCell(font, next, map);
						}
					}
				}
			}
		}
		if (GeneralUtils.isCellType(cell, 101))
		{
			Topic top = AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes());
			top.setFont(font);
			String label = GeneralUtils.createLabel(top);
			AttributeUtils.applyAttributes(nodeAttrs, top.getAttributeMap());
			GraphConstants.setValue(nodeAttrs, label);
		}

		map.put(cell, nodeAttrs);
	}

	public void setSelectionFontStyle(int style)
	{
		int modeInt = mode;

		AttributeMap attrs = new AttributeMap();
		Object[] lc = getActiveGraph().getSelectionCells();
		boolean allcells = lc.length > 1;
		for (int i = 0; i < lc.length || (i == 0 && modeInt != 0); i++)
		{
			if (lc[i] == null) continue;
			Font font = GraphConstants.getFont(graph.getModel().getAttributes(lc[i]));
			if (font != null)
			{
				font = new Font(font.getName(), style, font.getSize());
				applyFontToCellWithEdges(font, lc[i], attrs, allcells);
			}
		}
		graph.getGraphLayoutCache().edit(attrs);
	}

	public void setLayoutSpacing(int interNodes, int intraNodes) {

		// Thickness entries are put in a new map and the spacing entries added to it; the primary
		// and secondary edges get the same values after the edit.
		Map map = applySpacing(intraNodes, createThicknessMap(interNodes, new Hashtable()));

		graph.getGraphLayoutCache().edit(map);

		setEdgeThickness(interNodes);
		setEdgeSpacing(intraNodes);

	}

	public void setEdgeThickness(int thickness) {
		AttributeUtils.setThickness(primaryEdge.getAttributes(), thickness);
		AttributeUtils.setThickness(secondaryEdge.getAttributes(), thickness);

	}

	// ////////////////////////Handle Cell formatting END ///////////////////////////
}
