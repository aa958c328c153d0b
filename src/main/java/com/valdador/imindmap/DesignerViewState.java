package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * The owner of the topic search's helpers: a panel with a button that runs the search, a progress
 * bar, and the list of topics found in the maps of its main frame.
 */
public abstract class DesignerViewState extends JPanel {
	private static final long serialVersionUID = 1L;

	/** The button that runs the search. */
	protected AbstractButton actionButton;

	/**
	 * Shows how far the search has got.
	 */
	protected JProgressBar progressBar;

	/**
	 * The main frame whose maps are searched.
	 */
	protected abstract IMindMapMainFrame getController();

	/** Shows these topics as the ones found. */
	protected abstract void setTopics(List topics);

	/** Called before a new list of topics is made. */
	protected abstract void beginUpdate();

	/** Called once the new list of topics is made. */
	protected abstract void endUpdate();

	/**
	 * Static forms of the abstract methods, for the search helpers. Each calls the state's own
	 * implementation.
	 */
	static IMindMapMainFrame getController(DesignerViewState state) {
		return state.getController();
	}

	static void setTopics(DesignerViewState state, List topics) {
		state.setTopics(topics);
	}

	static void beginUpdate(DesignerViewState state) {
		state.beginUpdate();
	}

	static void endUpdate(DesignerViewState state) {
		state.endUpdate();
	}
}
