package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

/**
 * Applies the animation type whose button fired the event.
 */
final class ButtonActionListener implements ActionListener
{
	final MenuController owner;

	ButtonActionListener(MenuController owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent arg0)
	{
		int breakFlag = Config2.flag;
		// when breakFlag is set, the first pass runs before the hasNext check
		boolean firstPass = breakFlag != 0;
		for (Iterator<AnimationType> it = MenuController.getAnimationButtons(owner).keySet().iterator(); firstPass || it.hasNext();) {
			firstPass = false;
			AnimationType group = it.next();
			if (MenuController.getAnimationButtons(owner).get(group) == arg0.getSource()) {
				if (group != null) {
					MenuController.getAnimationTarget(owner).setAnimation(group);
				}
				break;
			} 
		}
	}
}
