package com.valdador;

import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;

import javax.swing.text.View;

/**
 * Action to modify rectangle size
 *
 */
final class CellSizeUpdater implements Runnable {
    CellSizeUpdater(TextCellEditor2 placeHolder) {
		super();
		cellHolder = placeHolder;
	}

	final TextCellEditor2 cellHolder;

	public void run() {
	    boolean d = DebugFlags.enabled;
		Rectangle2D cBounds = cellHolder.textArea.getBounds().getBounds2D();
		
		// get the height of the text area
		float height = cellHolder.textArea.getUI().getRootView(cellHolder.textArea).getPreferredSpan(View.Y_AXIS);
		FontMetrics fm = cellHolder.textArea.getFontMetrics(cellHolder.textArea.getFont());
		float width;
		if(cellHolder.textArea.getText().trim().length() <= 0){
			width = 125;
		}
		else{
			width = (float)(fm.getStringBounds(cellHolder.textArea.getText(), cellHolder.textArea.getGraphics()).getWidth() / TextCellEditor2.getGraphScale()) + 50.0F;
			width = d ? 125 : width;
		}
		
		// reset the underlying node's size
		TextCellEditor2.getNode(cellHolder).setWidth(width);

		// if the node will fit on the screen, resize it to fit the new text
		if(height / TextCellEditor2.getGraphScale() <= 500.0 ) {
			cellHolder.textArea.setBounds((int)cBounds.getX()
					, (int)cBounds.getY()
					, cellHolder.textArea.getPreferredSize().width
					, (int)height);
			if(!d) return;
		}

		// otherwise cap the height of the node at the maximum height
		final double remainingBase = 
			(500.0 - 
					(((cellHolder.textArea.getFont()).getSize() * 2 ) 
							/ TextCellEditor2.getGraphScale()));
		if(cBounds.getHeight() / TextCellEditor2.getGraphScale() < remainingBase){
			float newHeight = 500.0F
			                  * (float)TextCellEditor2.getGraphScale();
			cellHolder.textArea.setBounds((int)cBounds.getX()
					, (int)cBounds.getY()
					, cellHolder.textArea.getPreferredSize().width
					, (int)newHeight);
		}
	}
}
