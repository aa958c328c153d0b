package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import javax.swing.AbstractButton;

/**
 * The main window's hold on the designer's tool bars: the size of their icons, the buttons that move
 * the selected topic among its siblings (Alt and the arrow keys) and the document popup (Alt+D).
 * All of it is served by the menus of the window.
 */
public class ToolbarPanel {

	/**
	 * Only the frame is held; each call reads mainFrame.menuFactory anew, so the factory in place
	 * at call time is the one used.
	 */
	private final IMindMapMainFrame mainFrame;

	public ToolbarPanel(IMindMapMainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	/** Gives the tool bar buttons icons of the given size (24 or 48). */
	public void setIconSize(int size) {
		mainFrame.menuFactory.applyIconSize(size);
	}

	/**
	 * The move buttons are the factory's items; this class makes no buttons of its own.
	 */
	public AbstractButton getUpButton() {
		return mainFrame.menuFactory.getMoveUpItem();
	}

	public AbstractButton getDownButton() {
		return mainFrame.menuFactory.getMoveDownItem();
	}

	public AbstractButton getRightButton() {
		return mainFrame.menuFactory.getMoveRightItem();
	}

	public AbstractButton getLeftButton() {
		return mainFrame.menuFactory.getMoveLeftItem();
	}

	/** Shows the popup of the focused topic beside it. */
	public void showDocumentMenu() {
		mainFrame.menuFactory.showMenuAtSelection();
	}
}
