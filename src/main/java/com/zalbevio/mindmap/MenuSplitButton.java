/*
 * Split button whose constructor places its text relative to the icon according to a style code.
 * Its add methods force the popup into a single-column GridLayout, and buttons added as components
 * also get a SplitButtonSelectionListener for this button.
 */
package com.zalbevio.mindmap;

import com.jidesoft.swing.JideSplitButton;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * A split button whose popup lays its entries out in a single column.
 */
public class MenuSplitButton extends JideSplitButton {
	
	private final int flag = 0;

	public MenuSplitButton(String text, Icon icon, int style) {
		super(text, icon);
		int debugFlag = Config2.debugFlag;
		// text and style are static, so each new instance overwrites the values stored by the one
		// built before it.
		MenuSplitButton.text = text;
		MenuSplitButton.style = style;
		setPopupMenuCustomizer(new PopupCustomizer(this));

		// Using the SwingConstants values, style 0 puts the text centered below the icon and style
		// 1 puts it to the right with left alignment. Any other style, and style 1 when
		// Config2.debugFlag is nonzero, ends with the text centered below.
		switch (style) {
		case 0:
			setVerticalTextPosition(3);
			setHorizontalTextPosition(0);
			setHorizontalAlignment(0);
			break;
		case 1:
			setVerticalTextPosition(0);
			setHorizontalTextPosition(4);
			setHorizontalAlignment(2);
			if (debugFlag == 0) {
				break;
			}
			// falls through when the debug flag is set
		case 2:
			setVerticalTextPosition(3);
			setHorizontalTextPosition(0);
			setHorizontalAlignment(0);
			// falls through
		default:
			setVerticalTextPosition(3);
			setHorizontalTextPosition(0);
			setHorizontalAlignment(0);
			break;
		}
	}
	
	   @Override
	   public final Component add(Component component)
	   {
	      // The layout is reset on every add; GridLayout(0, 1) allows any number of rows in one
	      // column.
	      getPopupMenu().setLayout(new GridLayout(0, 1));
	      if (component instanceof AbstractButton) {
	         			((AbstractButton) component).addActionListener(new SplitButtonSelectionListener(this));
	      }
	      return super.add(component);
	   }
	   
	   @Override
	   public final JMenuItem add(JMenuItem menuItem)
	   {
	      // Unlike add(Component), no selection listener is attached, and the item passed in is
	      // returned instead of super's result.
	      getPopupMenu().setLayout(new GridLayout(0, 1));
	      super.add(menuItem);
	      return menuItem;
	   }

	private static final long serialVersionUID = -6621573188566789475L;
 
	@SuppressWarnings("unused")
	private static String text;
 
	@SuppressWarnings("unused")
	private static int style = 0;
}
