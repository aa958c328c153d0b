/*
 * Table cell renderer that keeps the default look but right-aligns every cell's text.
 */
package com.valdador.imindmap;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class RightAlignedCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;
  final MindMapPanel2 table;
  
  private RightAlignedCellRenderer(MindMapPanel2 table) {
    super();
    this.table = table;
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
        column);
    ((JLabel) c).setHorizontalAlignment(JLabel.RIGHT);
    
    return c;
  }

  /**
   * Package-visible route to the private constructor; only the table argument is stored.
   */
  RightAlignedCellRenderer(MindMapPanel2 table, RightAlignedCellRenderer ignored) {
    this(table);
  }
}
