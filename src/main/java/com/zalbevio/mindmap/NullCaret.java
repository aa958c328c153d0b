/*
 * Caret whose every method either does nothing or returns a fixed value: dot and mark stay at 0,
 * blink rate is 0, it is never visible and never shows a selection, and listeners are neither
 * stored nor notified.
 */
package com.zalbevio.mindmap;

import java.awt.Graphics;
import java.awt.Point;

import javax.swing.event.ChangeListener;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

/**
 * NullCaret is a caret object that does nothing and is never visible.
 */
final class NullCaret implements Caret {
	final HtmlTextPane editor;
	NullCaret(HtmlTextPane editor) {
		this.editor = editor;
	}
		public void addChangeListener(@SuppressWarnings("unused") ChangeListener arg0) {
		}

		public void deinstall(@SuppressWarnings("unused") JTextComponent arg0) {
		}

		public int getBlinkRate() {
			return 0;
		}

		/**
		 * Dot and mark both report 0, so the caret always describes an empty selection at offset
		 * 0.
		 */
		public int getDot() {
			return 0;
		}

		/**
		 * No remembered horizontal position is kept, so null is always returned.
		 */
		public Point getMagicCaretPosition() {
			return null;
		}

		public int getMark() {
			return 0;
		}

		/**
		 * Install and deinstall do nothing, so no listeners are attached to the text component.
		 */
		public void install(@SuppressWarnings("unused") JTextComponent arg0) {
		}

		public boolean isSelectionVisible() {
			return false;
		}

		public boolean isVisible() {
			return false;
		}

		public void moveDot(@SuppressWarnings("unused") int arg0) {
		}

		public void paint(@SuppressWarnings("unused") Graphics arg0) {
		}

		public void removeChangeListener(
				@SuppressWarnings("unused") ChangeListener arg0) {
		}

		public void setBlinkRate(@SuppressWarnings("unused") int arg0) {
		}

		public void setDot(@SuppressWarnings("unused") int arg0) {
		}

		public void setMagicCaretPosition(
				@SuppressWarnings("unused") Point arg0) {
		}

		public void setSelectionVisible(
				@SuppressWarnings("unused") boolean arg0) {
		}

		public void setVisible(@SuppressWarnings("unused") boolean arg0) {
		}
	}
