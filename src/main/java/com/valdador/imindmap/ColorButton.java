package com.valdador.imindmap;

import com.zalbevio.mindmap.ColorSwatchIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A button that shows a colour and lets the user pick another one. A new colour is announced as
 * the bound property "selectedColor"; no colour (null) shows an empty button. The action listeners
 * hear of a click once a colour is picked, so they read the new one.
 */
public class ColorButton extends JButton
{
	private static final long serialVersionUID = 1L;

	private Color selectedColor;

	public ColorButton()
	{
		super();
		// Leaves room around the swatch: 12 pixels wider and 8 taller than the icon.
		setPreferredSize(new Dimension(ColorSwatchIcon.SIZE.width + 12, ColorSwatchIcon.SIZE.height + 8));
	}

	public Color getSelectedColor()
	{
		return selectedColor;
	}

	public void setSelectedColor(Color color)
	{
		Color old = selectedColor;
		selectedColor = color;
		setIcon(color == null ? null : new ColorSwatchIcon(color));
		// Fired after the icon changes. Listeners hear nothing when the old and new colours are
		// equal and not null.
		firePropertyChange("selectedColor", old, color);
	}

	protected void fireActionPerformed(ActionEvent e)
	{
		// A cancelled chooser answers null, so the colour stays and the action listeners never
		// hear of the click.
		Color color = JColorChooser.showDialog(this, getToolTipText(), selectedColor);
		if (color != null)
		{
			setSelectedColor(color);
			super.fireActionPerformed(e);
		}
	}
}
