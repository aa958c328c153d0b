package com.valdador.imindmap.utils;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Lays out the components of a container in a grid with SpringLayout.
 */
public class SpringLayoutUtils {
	private SpringLayoutUtils() {
	}

	/**
	 * Lays out the first rows * cols components of the container in a grid: each column as wide
	 * as its widest component, each row as tall as its tallest one. The container is given a
	 * SpringLayout.
	 */
	public static void makeCompactGrid(Container parent, int rows, int cols, int initialX, int initialY,
			int xPad, int yPad) {
		SpringLayout layout = new SpringLayout();
		// The layout is set on the container before any constraints are read from it.
		parent.setLayout(layout);

		Spring x = Spring.constant(initialX);
		for (int c = 0; c < cols; c++) {
			// A column is as wide as the largest width spring of its cells, so it follows their
			// sizes when they change.
			Spring width = Spring.constant(0);
			for (int r = 0; r < rows; r++) {
				width = Spring.max(width, layout.getConstraints(cell(parent, r, c, cols)).getWidth());
			}
			for (int r = 0; r < rows; r++) {
				SpringLayout.Constraints constraints = layout.getConstraints(cell(parent, r, c, cols));
				constraints.setX(x);
				constraints.setWidth(width);
			}
			// The next column starts after this one plus xPad. With initialX 5, widths 40 and 60
			// and xPad 5, the columns start at 5 and 50, and x ends at 115.
			x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
		}

		Spring y = Spring.constant(initialY);
		for (int r = 0; r < rows; r++) {
			Spring height = Spring.constant(0);
			for (int c = 0; c < cols; c++) {
				height = Spring.max(height, layout.getConstraints(cell(parent, r, c, cols)).getHeight());
			}
			for (int c = 0; c < cols; c++) {
				SpringLayout.Constraints constraints = layout.getConstraints(cell(parent, r, c, cols));
				constraints.setY(y);
				constraints.setHeight(height);
			}
			y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
		}

		SpringLayout.Constraints parentConstraints = layout.getConstraints(parent);
		// The container's south and east edges follow the last y and x, so its size includes the
		// trailing padding.
		parentConstraints.setConstraint(SpringLayout.SOUTH, y);
		parentConstraints.setConstraint(SpringLayout.EAST, x);
	}

	private static Component cell(Container parent, int row, int col, int cols) {
		// Components are taken row by row. With 3 columns, row 1 column 2 is component 5. Fewer
		// than rows * cols components makes getComponent throw.
		return parent.getComponent(row * cols + col);
	}
}
