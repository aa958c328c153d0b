/*
 * Animates the presentation view between the controller's current topic and its target topic, then
 * settles the view once the run ends. execute builds up to three animations: point travel, scale
 * and showing a hidden target. It combines them in a CompositeTimer and runs that through a
 * timing-framework Animator, which calls timingEvent with each eased fraction. When the animator
 * ends, end calls detach. detach resets the transition (building one first if none exists),
 * centres the model, updates the presentation state and reports toolFinished, but only if execute
 * ran. attach stops an animator that is still running.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;

public class AnimatedTransition2 extends AbstractTool implements TimingTarget {

    /**
     * Combined animations; null until execute or detach builds one, and set back to null by detach
     * after its reset.
     */
    protected CompositeTimer transition;
    protected Animator animator;
    /**
     * Set by execute and cleared by end; detach calls toolFinished only while it is true.
     */
    private boolean started = false;

    public AnimatedTransition2(AnimationClock controller) {
        super(controller);
        started = false;
    }

    protected Topic getTargetItem() {
        return controller.getTarget();
    }

    protected Topic getCurrentItem() {
        // The current topic is asked of the controller relative to the present target.
        return controller.getCurrent(controller.getTarget());
    }

    /**
     * If we need to travel to a present point, we need to run the required
     * animations to show any items with lineage etc.
     */
    @Override
    public void execute() {
        // A second execute without an intervening end only writes the warning; the animations are
        // still rebuilt and a new animator started.
        if (started) {
            System.err.println(AnimatedTransition2.message);
        }
        started = true;
        Topic current = getCurrentItem();
        Topic target = getTargetItem();
        // The controller is told the tool finished at once, but execution returns only when
        // AnimationTarget.enabled is false; otherwise the animations are still built and run.
        if (current.equals(target)) {
            controller.toolFinished(this);
            if (!AnimationTarget.enabled) {
                return;
            }
        }

        ScaleAnimation targetScale = null;
        ItemAnimation showItem = null;
        PointTravelAnimation pointTravel = null;

        PositionedPoint currentPosition = measure(current);
        PositionedPoint targetPosition = measure(target);
        // Travel and scale are added only when both positions were measured; otherwise
        // CompositeTimer receives null for them.
        if (currentPosition != null && targetPosition != null) {
            pointTravel = new PointTravelAnimation(getModel(), targetPosition
                    .location, currentPosition.location);
            // Scales from the model's present zoom to the scale measured for the current topic.
            targetScale = new ScaleAnimation(getModel(), getModel().getZoom(),
                    currentPosition.scale);
        }

        if (!target.isVisible()) {
            // Implement the show target animation
            showItem = new ItemAnimation(getModel(), target, 1.0f, 0.0f);
        }

        transition = new CompositeTimer(pointTravel, targetScale, showItem);
        // The duration comes from the composite, and this object receives the callbacks;
        // acceleration 0.22 and deceleration 0.25 ease in over the first 22% and out over the last
        // 25% of the run.
        animator = new Animator(transition.getDuration(), this);
        animator.setAcceleration(0.22f);
        animator.setDeceleration(0.25f);
        animator.setStartFraction(0.0f);
        animator.start();
    }

    @Override
    public void detach() {
        // Read once so every branch below sees the same value.
        final boolean enabled = AnimationTarget.enabled;
        Topic current = getCurrentItem();
        Topic target = getTargetItem();
        // Already at the target, so nothing is settled; toolFinished fires only if execute ran.
        if (current.equals(target)) {
            if (started) {
                controller.toolFinished(this);
            }
            return;
        }

        // Yep, we're going to need those transitions
        if (transition == null) {

            ScaleAnimation targetScale = null;
            ItemAnimation showItem = null;
            PointTravelAnimation pointTravel = null;

            PositionedPoint currentPosition = measure(current);
            PositionedPoint targetPosition = measure(target);
            if (currentPosition != null && targetPosition != null) {
                pointTravel = new PointTravelAnimation(getModel(),
                        targetPosition.location, currentPosition
                                .location);
                targetScale = new ScaleAnimation(getModel(), getModel()
                        .getZoom(), currentPosition.scale);
            }

            if (!target.isVisible()) {
                // Implement the show target animation
                showItem = new ItemAnimation(getModel(), target, 1.0f, 0.0f);
            }

            transition = new CompositeTimer(pointTravel, targetScale, showItem);
        }
        // Force, then clear the transitions.
        transition.reset();
        transition = null;

        // Move to our centered position too.
        if (current.getParent() != null && !current.getParent().isVisible()) {
            getModel().centerOn(current.getParent());
            if (enabled) {
                getModel().centerOn(current);
            }
        } else {
            getModel().centerOn(current);
        }

        controller.setCurrent(current);
        // Reaching the start topic sets PresentationNotStarted, which is replaced by
        // PresentationRunning right away when enabled; any other target leaves the presentation
        // running.
        if (getTargetItem().equals(controller.getStartTopic())) {
            controller.setState(PresentationState.PresentationNotStarted);
            if (enabled) {
                controller.setState(PresentationState.PresentationRunning);
            }
        } else {
            controller.setState(PresentationState.PresentationRunning);
        }
        if (started) {
            controller.toolFinished(this);
        }

    }

    @Override
    public void attach() {
        // In the timing framework, stopping a running animator triggers end, which in turn runs
        // detach.
        if (animator != null && animator.isRunning()) {
            animator.stop();
        }
    }

    public void begin() {
    }

    /**
     * Called by the animator when the run completes; detach settles the view before the animator
     * and transition are dropped and started is cleared, so a later execute starts fresh.
     */
    public void end() {
        detach();
        animator = null;
        transition = null;
        started = false;
    }

    public void repeat() {
    }

    /*
         * (non-Javadoc)
         *
         * @see org.jdesktop.animation.timing.TimingTarget#timingEvent(float)
         */
    public void timingEvent(float fraction) {
        // Forwards each eased fraction, from 0 to 1, to the composite, which advances its member
        // animations.
        transition.timingEvent(fraction);
    }

    /**
     * Fits the model to a one-topic list. With no fit, the topic's default location at scale 1.0
     * is used. A visible topic keeps its own location with the fitted scale capped at 1: a fit of
     * 2.5 becomes 1, and 0.6 stays 0.6. A hidden topic returns the fitted point unchanged.
     */
    protected PositionedPoint measure(Topic topic) {
        List<Topic> topics = new ArrayList<Topic>();
        topics.add(topic);

        PositionedPoint point = getModel().fitTopics(topics);

        if (point == null) {
            return new PositionedPoint(1.0, topic.getDefaultLocation());
        } else {
            if (topic.isVisible()) {
                double scale = point.scale;
                if (scale > 1.0)
                    scale = 1;
                return new PositionedPoint(scale, topic.getLocation());
            } else {
                return point;
            }
        }
    }

    /**
     * Built once in the static block by XOR with a five-character key cycled by index; used only
     * by execute's warning.
     */
    private static final String message;

    static {
        char[] charArray = "".toCharArray();
        String key = "r}1&\f";
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] = (char) (charArray[i] ^ key.charAt(i % 5));
        }
        message = new String(charArray).intern();
    }
}
