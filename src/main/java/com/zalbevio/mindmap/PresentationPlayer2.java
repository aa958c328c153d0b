/*
 * Jumps a presentation straight to a chosen step: playToStep walks the controller's step iterator
 * to that step, moves the canvas to a position computed from the step topic's children and the
 * central topic, shows the visited topics at once by finishing an ItemAnimation without running
 * it, then focuses that topic and records it on the controller.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Presentation player that can jump directly to a given step.
 */
public class PresentationPlayer2 extends PresentationPlayer implements StepController {

	public PresentationPlayer2(final AnimationClock context) {
		super(context);
	}

	/**
	 * Show a presentation stopped at the specified step.
	 * 
	 * @param stepToPreview
	 *            the number of the step to stop on
	 */
	public void playToStep(int stepToPreview) {
		// Step 0 resets to the not-started state instead of showing a topic.
		if (stepToPreview == 0) {
			new PresentationStarter(controller).detach();
			controller.setPresentationState(PresentationState.PresentationNotStarted);
			return;
		}
		Iterator iterator;

		new PresentationStarter(controller).detach();

		List<Topic> nodesVisited = new LinkedList<Topic>();
		List<Topic> spokes = new ArrayList<Topic>();
		Topic currentTopic = null;

		Object start = null;
		Object prev = null;
		Topic current = null;
		iterator = controller.getStepIterator();
		// Walks topics 0 through stepToPreview inclusive, so step 2 visits three topics and the
		// third becomes currentTopic; if the iterator runs out first, the method returns with
		// nothing shown.
		for (int i = 0; i <= stepToPreview; i++) {
			if (!iterator.hasNext()) {
				return;
			} else {
				current = (Topic) iterator.next();
				if (i == stepToPreview) {
					currentTopic = current;
				}

				nodesVisited.add(current);

			}

		}

		nodesVisited.remove(0);

		nodesVisited.addAll(currentTopic.getChildTopics());

		List<Topic> allChildNodes = currentTopic.getChildTopics();
		allChildNodes.add(controller.getCentralTopic());
		PositionedPoint result = getModel().computePosition(allChildNodes);

		getModel().moveTo(result);

		ItemAnimation popup = new ItemAnimation(getModel(), nodesVisited, 0f, 1f);
		// An end value of 1 passes the 0.98 test, so finish marks each listed topic shown without
		// any animation frames.
		popup.finish();

		getModel().focusTopic(currentTopic);
		controller.setCurrentTopic(currentTopic);
		controller.setCurrentIndex(currentTopic.getIndex());
		controller.setPresentationState(PresentationState.PresentationRunning);
	}

	@Override
	public void detach() {

	}

	@Override
	public void execute() {

	}
}
