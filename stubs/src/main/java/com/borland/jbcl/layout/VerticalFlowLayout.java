/*
 * Stand-in for com.borland.jbcl.layout.VerticalFlowLayout of the JBuilder component library (not served):
 * lays the visible components out top to bottom in one column, each as high as it likes and as wide as the
 * container (less the gaps), with the vertical gap between them and the horizontal gap at the sides.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

public class VerticalFlowLayout extends FlowLayout
{
	private static final long serialVersionUID = 1L;

	public VerticalFlowLayout()
	{
	}

	public Dimension preferredLayoutSize(Container target)
	{
		return layoutSize(target, true);
	}

	public Dimension minimumLayoutSize(Container target)
	{
		return layoutSize(target, false);
	}

	private Dimension layoutSize(Container target, boolean preferred)
	{
		synchronized (target.getTreeLock())
		{
			Dimension size = new Dimension(0, 0);
			int count = 0;

			for (int i = 0; i < target.getComponentCount(); i++)
			{
				Component c = target.getComponent(i);

				if (c.isVisible())
				{
					Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();

					size.width = Math.max(size.width, d.width);
					size.height += d.height;
					count++;
				}
			}

			Insets insets = target.getInsets();

			size.width += insets.left + insets.right + 2 * getHgap();
			size.height += insets.top + insets.bottom + (count + 1) * getVgap();

			return size;
		}
	}

	public void layoutContainer(Container target)
	{
		synchronized (target.getTreeLock())
		{
			Insets insets = target.getInsets();
			int x = insets.left + getHgap();
			int y = insets.top + getVgap();
			int width = target.getWidth() - insets.left - insets.right - 2 * getHgap();

			for (int i = 0; i < target.getComponentCount(); i++)
			{
				Component c = target.getComponent(i);

				if (c.isVisible())
				{
					int height = c.getPreferredSize().height;

					c.setBounds(x, y, Math.max(width, 0), height);
					y += height + getVgap();
				}
			}
		}
	}
}
