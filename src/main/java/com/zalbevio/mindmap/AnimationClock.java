package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The presentation controller: walks through the topics of a map in their order (the central
 * topic, then each branch depth first, siblings in their order), one step at a time, with
 * the animated tools of the presentation.
 * <p>
 * While it runs it takes these keys in the map's window: Right or Down (or a click on the map)
 * steps to the next topic, Left or Up back to the one before, Page Down to the next main
 * branch, End plays the current branch through, Home goes back to the start, Pause pauses and
 * Escape ends the presentation. Pausing and ending are handed to the listeners it is given;
 * the frame that holds it then calls {@link #resume()} and {@link #stop()}.
 */
public class AnimationClock extends MouseAdapter implements KeyEventDispatcher {
	/** Time the view takes to travel one unit of distance across the map, in milliseconds. */
	private static final int TIME_PER_UNIT = 1;

	/** Control-flow flag that code elsewhere reads on branches that do not run; 0 here. */
	static int flowState;

	private final MindMapPanel panel;
	private final MapCanvas canvas;
	private final ActionListener pauseListener;
	private final ActionListener endListener;
	private final BaseActionFactory factory = new MindMapActionFactory();

	/** The topics of the map in presentation order, the central topic first. */
	private final List<Topic> topics = new ArrayList<Topic>();

	private Topic currentTopic;
	private int currentIndex;
	private PresentationState state = PresentationState.PresentationNotStarted;
	private AbstractTool activeTool;
	private boolean paused;

	/**
	 * @param mindMaps the panels of the open maps; the walk stays on the given one
	 * @param mapPanel the panel of the map to present
	 * @param pauseListener told when the user pauses the presentation
	 * @param endListener told when the user ends the presentation
	 */
	public AnimationClock(List mindMaps, MindMapPanel mapPanel, ActionListener pauseListener,
			ActionListener endListener) {
		this.panel = mapPanel;
		this.canvas = new MapCanvas(mapPanel);
		this.pauseListener = pauseListener;
		this.endListener = endListener;
		// The order is fixed here: topics added or removed later are not in the walk, and indexOf
		// gives -1 for them.
		addInOrder(getRootTopic(), topics);
		currentTopic = getRootTopic();
	}

	/**
	 * Depth first: A with children B (child C) and D gives A, B, C, D.
	 */
	private static void addInOrder(Topic topic, List<Topic> list) {
		list.add(topic);
		for (Topic child : topic.getSubtopics()) {
			addInOrder(child, list);
		}
	}

	/**
	 * @return the time the view takes to travel one unit of distance, in milliseconds
	 */
	public static int getTimePerUnit() {
		return TIME_PER_UNIT;
	}

	// ------------------------------------------------------------ running the presentation

	/**
	 * Starts the presentation: takes the keys and clicks, and sets the map up for the start.
	 */
	public void start() {
		// A key event dispatcher sees the application's key events before their components do;
		// dispatchKeyEvent keeps only those of the map's window.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		panel.graph.addMouseListener(this);
		panel.graph.requestFocusInWindow();
		// run, not step: the start ignores pause and any running step.
		run(factory.createPresentationStarter(this));
	}

	/**
	 * Pauses the presentation: no step is taken until it is resumed.
	 */
	public void pause() {
		// Only the first Pause tells the listener; more presses do nothing until resume.
		if (!paused) {
			paused = true;
			pauseListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
		}
	}

	/**
	 * Resumes a paused presentation.
	 */
	public void resume() {
		paused = false;
		panel.graph.requestFocusInWindow();
	}

	/**
	 * Ends the presentation: the running step is brought to its end, the keys and clicks are
	 * let go and the map is given back its normal view.
	 */
	public void stop() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		panel.graph.removeMouseListener(this);
		if (activeTool != null) {
			// activeTool is cleared before attach, so a report from the tool while it is brought
			// to its end finds nothing left to clear.
			AbstractTool tool = activeTool;
			activeTool = null;
			tool.attach();
		}
		canvas.release();
	}

	private void end() {
		endListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
	}

	private void run(AbstractTool tool) {
		// Set before execute, so a tool that finishes inside execute clears it again through
		// toolFinished; set after, it would stay active.
		activeTool = tool;
		tool.execute();
	}

	/**
	 * Takes a step with the given tool; while a step is still running, that step is brought to
	 * its end at once instead.
	 */
	private void step(AbstractTool tool) {
		// While paused, not even a running step is hurried on.
		if (paused) {
			return;
		}
		if (activeTool != null) {
			// The press that hurries a step is used up: the new step starts only on a further
			// press.
			activeTool.attach();
			return;
		}
		run(tool);
	}

	private void forward() {
		// Past the last topic, forward ends the presentation, but only when idle and not paused.
		if (!paused && activeTool == null && state == PresentationState.PresentationFinished) {
			end();
			return;
		}
		step(new AnimatedTransition(this));
	}

	public boolean dispatchKeyEvent(KeyEvent e) {
		// Keys from other windows pass through untouched, so dialogs keep them.
		if (!SwingUtilities.isDescendingFrom(e.getComponent(), SwingUtilities.getWindowAncestor(panel))) {
			return false;
		}
		// Only a press acts, though a handled key's release is consumed too; KEY_TYPED events
		// carry VK_UNDEFINED and reach default.
		boolean pressed = e.getID() == KeyEvent.KEY_PRESSED;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_DOWN:
			if (pressed) {
				forward();
			}
			return true;
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_UP:
			if (pressed) {
				step(new AnimatedTransition2(this));
			}
			return true;
		case KeyEvent.VK_PAGE_DOWN:
			if (pressed) {
				step(new PresentationAnimator(this));
			}
			return true;
		case KeyEvent.VK_END:
			if (pressed) {
				step(factory.createPresentationPlayer(this));
			}
			return true;
		case KeyEvent.VK_HOME:
			if (pressed) {
				step(factory.createPresentationStarter(this));
			}
			return true;
		case KeyEvent.VK_PAUSE:
			if (pressed) {
				pause();
			}
			return true;
		case KeyEvent.VK_ESCAPE:
			if (pressed) {
				end();
			}
			return true;
		default:
			return false;
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)) {
			forward();
		}
	}

	// ------------------------------------------------------------ the tools report back

	/**
	 * A tool has finished its step.
	 */
	public void toolFinished(AbstractTool tool) {
		// A report from a tool no longer active, such as one let go by stop, changes nothing.
		if (tool == activeTool) {
			activeTool = null;
		}
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void toolCompleted(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void removeTool(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void register(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void recordAction(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has been stopped (see {@link #toolFinished(AbstractTool)}). */
	public void attachTool(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void runTool(AbstractTool tool) {
		toolFinished(tool);
	}

	/** A tool has finished its step (see {@link #toolFinished(AbstractTool)}). */
	public void perform(AbstractTool tool) {
		toolFinished(tool);
	}

	public void setState(PresentationState state) {
		this.state = state;
	}

	public void setPresentationState(PresentationState state) {
		setState(state);
	}

	public MapCanvas getCanvas() {
		return canvas;
	}

	// ------------------------------------------------------------ topics

	public Topic getRootTopic() {
		// Read anew on each call; topics keeps the central topic of construction time.
		return panel.getDocument().getCentralTopic();
	}

	public Topic getRoot() {
		return getRootTopic();
	}

	public Topic getStartTopic() {
		return getRootTopic();
	}

	public Topic getCentralTopic() {
		return getRootTopic();
	}

	public Topic getSelectedTopic() {
		return panel.getSelectedTopic();
	}

	public Topic getCurrentTopic() {
		return currentTopic;
	}

	public Topic getCurrentSlide() {
		return currentTopic;
	}

	public Topic getTarget() {
		return currentTopic;
	}

	public void setCurrentTopic(Topic topic) {
		currentTopic = topic;
	}

	public void setCurrentSlide(Topic topic) {
		setCurrentTopic(topic);
	}

	public void setCurrent(Topic topic) {
		setCurrentTopic(topic);
	}

	public void selectTopic(Topic topic) {
		setCurrentTopic(topic);
	}

	/**
	 * @param index the index of the current topic among its siblings
	 */
	public void setCurrentIndex(int index) {
		currentIndex = index;
	}

	/**
	 * @return the topic after the given one, the central topic after the last one
	 */
	public Topic getNextTopic(Topic topic) {
		// topics always holds the central topic, so % never divides by zero. Of 5 topics the last
		// gives (4 + 1) % 5 = 0; an unknown one (-1) also gives 0.
		return topics.get((topics.indexOf(topic) + 1) % topics.size());
	}

	/**
	 * @return the topic after the given one; the last topic for the last one
	 */
	public Topic getNextSlide(Topic topic) {
		int index = topics.indexOf(topic);
		// An unknown topic (-1) also gives the central topic, at index 0.
		return index < topics.size() - 1 ? topics.get(index + 1) : topic;
	}

	/**
	 * @return the topic before the given one; the central topic for the central topic
	 */
	public Topic getCurrent(Topic topic) {
		int index = topics.indexOf(topic);
		return index > 0 ? topics.get(index - 1) : topic;
	}

	public Topic getLastSlide() {
		return topics.get(topics.size() - 1);
	}

	/**
	 * @return the topics in presentation order, the central topic first
	 */
	public Iterator<Topic> topicIterator() {
		return topics.iterator();
	}

	public Iterator<Topic> getStepIterator() {
		return topicIterator();
	}
}
