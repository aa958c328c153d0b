package com.zalbevio.mindmap;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * Tree which renders itself as a cell of a table.
 */
class TableTreeRenderer extends JTree implements TableCellRenderer {

	private static final String EXPANDED_ICON = decode("");
	private static final String COLLAPSED_ICON = decode("");

	public TableTreeRenderer(ContextMenuHost map, TreeModel model) {
		super(model);
		table = map;
		
        // Replace the expand/collapse icons
        TreeUI treeUI = this.getUI();
        if (treeUI instanceof BasicTreeUI) {
            BasicTreeUI basicTreeUI = (BasicTreeUI)treeUI;
            ImageIcon expandedIcon =
                new ImageIcon(this.getClass().getResource(EXPANDED_ICON));
            ImageIcon collapsedIcon =
                new ImageIcon(this.getClass().getResource(COLLAPSED_ICON));
            basicTreeUI.setExpandedIcon(expandedIcon);
            basicTreeUI.setCollapsedIcon(collapsedIcon);
        }

	}

	private static final long serialVersionUID = 1L;

    @Override
	public final void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, 0, w, table.getHeight());
	}
	
    @Override
	public final void paint(Graphics g) {
		int adj = 0;
		
		//// HACK: work out how far we need to translate back by ///////////
		if (currentRow != 0) {
			int totalHeight = 0;
			for (int i = 0; i < currentRow; ++i) {
				totalHeight += table.getRowHeight(i);
			}
			adj = -1 * totalHeight;
		} ///////////////////////////////////////////////////////////////////
		
		g.translate(0, adj);

		super.paint(g);
	}

	/**
	 * The table this tree is rendered in.
	 */
	final ContextMenuHost table;

	public final Component getTableCellRendererComponent(JTable jtable,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
        if (isSelected) {
            setBackground(jtable.getSelectionBackground());
        } else {
            setBackground(jtable.getBackground());
        }
		
		currentRow = row;
		
		return this;
	}
	
	/**
	 * Information about which row this tree is in, used to compensate 
	 * when re-rendering the tree.
	 */
	protected int currentRow;

	protected Object cellValue;

	/**
	 * Indentation in pixels for the given tree level.
	 * 
	 * @param level
	 * @return
	 */
	private int indentForLevel(int level) {
        switch (level) {
        case 0:
        	return 20;
        case 1:
        	return 18;
        case 2:
        	return 16;
        case 3:
        	return 14;
        default:
        	return 12;
        }
	}

	/**
	 * Decodes a string constant.
	 */
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 9;
				break;
			case 1:
				key = 3;
				break;
			case 2:
				key = 68;
				break;
			case 3:
				key = 123;
				break;
			default:
				key = 95;
				break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}

}
