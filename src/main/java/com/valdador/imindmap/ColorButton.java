package com.valdador.imindmap;

import com.zalbevio.mindmap.ColorSwatchIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A button that shows a colour and lets the user pick another one. A new colour is announced as
 * the bound property "selectedColor"; no colour (null) shows an empty button.
 */
public class ColorButton extends JButton implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private Color selectedColor;

	public ColorButton()
	{
		super();
		setPreferredSize(new Dimension(ColorSwatchIcon.SIZE.width + 12, ColorSwatchIcon.SIZE.height + 8));
		addActionListener(this);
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
		firePropertyChange("selectedColor", old, color);
	}

	public void actionPerformed(ActionEvent e)
	{
		Color color = JColorChooser.showDialog(this, getToolTipText(), selectedColor);
		if (color != null)
		{
			setSelectedColor(color);
		}
	}
}
