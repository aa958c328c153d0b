/*
 * Moves the presentation view from the current topic to the next topic that is the root or a
 * direct child of it, animating view centre, scale and a fade of the old topic's items together.
 * execute picks the destination, computes start and end view states with computeTarget, combines
 * three animations in a CompositeTimer and drives it through an Animator that feeds each fraction
 * to timingEvent. end then commits the destination and sets the presentation state. The busy flag
 * rejects another execute until end or an early return clears it.
 */
package com.zalbevio.mindmap;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * PresentationAnimator performs the animation that links the beginning state of
 * view to the next one.
 */
public class PresentationAnimator extends AbstractTool implements TimingTarget {

	/** 
	 * @param clock is the clock that launches this animation.
	 */
	public PresentationAnimator(AnimationClock clock) {
		super(clock);
		busy = false;
	}

	private boolean busy = false;
	
	@Override
	public void execute() {
		// A second execute before end has cleared busy throws IllegalStateException.
		if (busy)
			throw new IllegalStateException(busyMessage);

		busy = true;
		
		Topic current = this.controller.getCurrentTopic();
		Topic proposed = this.controller.getNextTopic(current);

		// Skips topics deeper than the second level: a grandchild of the root is passed over,
		// while the root or a root child ends the search. The loop only stops when getNextTopic
		// yields such a topic.
		while (true) {
			
			if (!proposed.isRoot() && ! proposed.getParent().isRoot()) {
				proposed = this.controller.getNextTopic(proposed);
				continue;
			} else {
				this.destination = proposed;
				break;
			}
			
		}
		
		// Already at the destination: no animation is built, so busy is cleared here because end
		// will not run; the tool re-registers with the controller only when starting is enabled.
		if (this.destination.equals(current)) {
			busy = false;
			if (!this.startEnabled) {
				return;
			} else {
				this.controller.register(this);
				return;
			}
		}
		
		// working out where to go to...
		this.targetState = this.computeTarget(this.destination);

		this.startCenter = this.computeTarget(current).location;
		this.endCenter = this.targetState.location;

		PointTravelAnimation moveAnim = new PointTravelAnimation(this.getModel(),
				this.startCenter, this.endCenter);
		ScaleAnimation scaleAnim = new ScaleAnimation(this.getModel(), this
				.getModel().getScale(), this.targetState.scale);

		List<Topic> topicSet = new ArrayList<Topic>();

		// At the root nothing fades; otherwise the current topic and its children are animated
		// from 1.0 to 0.0.
		if (!current.isRoot())
			topicSet.addAll(current.getChildren());
		if (!current.isRoot())
			topicSet.add(current);
		ItemAnimation crossFade = new ItemAnimation(this.getModel(), topicSet, 1.0f, 0.0f);
		
		compositeTarget = new CompositeTimer(moveAnim, scaleAnim, crossFade);

		// The animator runs for the combined duration of the three animations and reports to this
		// object's timingEvent and end.
		Animator animator = new Animator(this.compositeTarget.getDuration(), this);

		animator.setAcceleration(0.220f);
		animator.setDeceleration(0.250f);

		animator.setStartFraction(0.0f);

		// During detach startEnabled is false, so the animator is built and stored but not
		// started.
		if (this.startEnabled)
			animator.start();

		this.animator = animator;
	}
	
	/**
	 * Stops the running animation.
	 */
	@Override
	public void attach() {
		// The animator is null until execute has built one, hence the check.
		if (this.animator != null)
			this.animator.stop();
	}

	public void timingEvent(float fraction) {

		if (compositeTarget != null) {
			compositeTarget.timingEvent(fraction);
		}

	}
	
	/**
	 * End the presentation animation.
	 */
	public void end() {
		this.busy = false;

		this.compositeTarget.reset();

		this.controller.setCurrent(this.destination);
		this.getModel().setCurrentTopic(this.destination);

		// Arriving back at the root means the presentation is not started; any other destination
		// means it is running.
		if (this.destination.isRoot()) {

			this.controller.setState(PresentationState.PresentationNotStarted);

		} else {
			this.controller.setState(PresentationState.PresentationRunning);
		}

		if (this.startEnabled)
			this.controller.register(this);

	}

	protected Animator animator;
	private Topic destination;
	protected PositionedPoint targetState;
	protected CompositeTimer compositeTarget;

	protected Point2D startCenter;
	protected Point2D endCenter;

	private boolean startEnabled = true;

	protected PositionedPoint computeTarget(Topic target) {

		// THE 'ROOT' PAGE IS A SPECIAL CASE
		if (target.isRoot()) {
			// For the root the view fits the root plus all its topics, with a fitted scale above 1
			// capped at 1.0. If computeBounds returns null, control falls through to the generic
			// fit below.
			Topic root = this.controller.getRoot();

			List<Topic> topics = new ArrayList<Topic>();
			topics.add(root);
			topics.addAll(root.getTopics());

			PositionedPoint bounds = this.getModel().computeBounds(topics);

			// Never zoom in beyond a scale of 1
			if (bounds != null && bounds.scale > 1.0) {
				return new PositionedPoint(1.0, bounds.location);
			} else if (bounds != null) {
				return bounds;
			}

		}
		
		// Fit the view to the topic and its children.
		List<Topic> topics = new ArrayList<Topic>();
		// Fits the target and its direct children; without bounds, scale 1.0 centred on the topic
		// is used.
		topics.add(target);
		topics.addAll(target.getChildren());
		PositionedPoint bounds = this.getModel().computeBounds(topics);

		if (bounds != null) {
			return bounds;
		} else {
			// No bounds: center on the topic's own location.
			return new PositionedPoint(1.0d, target.getLocation());
		}

	}

	public void repeat() {
	}


	public void begin() {
	}

	@Override
	public void detach() {
		// startEnabled is restored in finally, so an exception from execute, such as the busy
		// check, still leaves later runs able to start.
		this.startEnabled = false;
		try {
			this.execute();
			this.attach();
		} finally {
			this.startEnabled = true;
		}
	}
	
	/////////////// VALIDATION MESSAGES //////////////////////////////////////////////////
	private static final String busyMessage = decode("");

	/**
	 * Decodes a string constant.
	 */
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 17;
				break;
			case 1:
				key = 114;
				break;
			case 2:
				key = 60;
				break;
			case 3:
				key = 104;
				break;
			default:
				key = 78;
				break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
}
