package com.zalbevio.mindmap;

import java.awt.Component;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * The owner of the animation menu's listeners: a component with a popup menu shown at its anchor,
 * one button per kind of animation, what the chosen kind is given to, and the views its actions
 * refresh.
 */
abstract class MenuController extends JComponent {
	private static final long serialVersionUID = 1L;

	/** A tree of the presentation that can be built again. */
	interface Tree {
		void rebuild();
	}

	/** What takes the kind of animation chosen. */
	interface AnimationSetting {
		void setAnimation(AnimationType type);
	}

	/**
	 * One entry per animation kind; a kind without an entry has no button in the menu.
	 */
	protected abstract Map<AnimationType, AbstractButton> getAnimationButtons();

	protected abstract AnimationSetting getAnimationTarget();

	protected abstract JPopupMenu getPopupMenu();

	/** Where the popup menu is shown, in this component's coordinates. */
	protected abstract Component getAnchor();

	protected abstract Tree getTree();

	protected abstract TreeController getTarget();

	protected abstract TreeController getContent();

	/**
	 * Static forms of the protected getters, so that listener classes elsewhere in the package can
	 * reach them through their owner.
	 */
	static Map<AnimationType, AbstractButton> getAnimationButtons(MenuController owner) {
		return owner.getAnimationButtons();
	}

	static AnimationSetting getAnimationTarget(MenuController owner) {
		return owner.getAnimationTarget();
	}

	static JPopupMenu getPopupMenu(MenuController owner) {
		return owner.getPopupMenu();
	}

	static Component getAnchor(MenuController owner) {
		return owner.getAnchor();
	}

	static Tree getTree(MenuController owner) {
		return owner.getTree();
	}

	static TreeController getTarget(MenuController owner) {
		return owner.getTarget();
	}

	static TreeController getContent(MenuController owner) {
		return owner.getContent();
	}
}
