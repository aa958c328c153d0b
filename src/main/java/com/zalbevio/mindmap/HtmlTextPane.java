package com.zalbevio.mindmap;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLEditorKit;

/**
 * The read-only HTML text of a scrolling text panel: transparent, without a caret, with the panel's
 * painter drawing behind and in front of the text.
 */
final class HtmlTextPane extends JEditorPane {
	private static final long serialVersionUID = 1L;

	final ScrollingTextPanel owner;

	HtmlTextPane(ScrollingTextPanel owner, String text) {
		this.owner = owner;
		setEditorKit(new HTMLEditorKit());
		setText(text);
		setCaret(new NullCaret(this));
		// Not opaque, so what the owner's painter draws behind the text shows through.
		setOpaque(false);
	}

	protected void paintComponent(Graphics g) {
		// The order matters: back layer first, then the text over it, then the front layer over
		// the text.
		ScrollingTextPanel.paintBackOf(owner, (Graphics2D) g, getVisibleRect());
		super.paintComponent(g);
		ScrollingTextPanel.paintFrontOf(owner, (Graphics2D) g, getVisibleRect());
	}
}
