package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;

public class AnimatedTransition extends AbstractTool implements TimingTarget {
    private static final String statusText;

    static {
        final char[] chars = ""
            .toCharArray();
        int i = 0;
        if (chars.length != 0) do {
            int key;
            switch (i % 5) {
            case 0: {
                key = 27;
                break;
            }
            case 1: {
                key = 60;
                break;
            }
            case 2: {
                key = 118;
                break;
            }
            case 3: {
                key = 64;
                break;
            }
            default: {
                key = 117;
                break;
            }
            }
            chars[i] ^= (char) key;
            i++;
        } while (i < chars.length);
        statusText = new String(chars).intern();
    }
    protected Animator           animator;
    private boolean             animating  = false;
    
    protected CompositeTimer     transition;
    
    /**
     * Returns a new animated transition tool
     * @param controller the controller for the tool
     */
    public AnimatedTransition(final AnimationClock controller) {
        super(controller);
    }
    
    /**
     * Returns the slide at the start of the
     * transition (the current position of the presentation)
     * @return the slide at the start of the transition
     */
    protected Topic getSourceSlide() {
        return controller.getCurrentSlide();
    }
    
    /**
     * Returns the slide at the end of the transition
     * (the target of the transition)
     * @return the slide at the end of the transition
     */
    protected Topic getTargetSlide() {
        return controller.getNextSlide(controller.getCurrentSlide());
    }
    
    /**
     * Starts executing the animated transition
     */
    @Override
    public void execute() {
        if (animating) {
            System.err.println( statusText );
        }
        
        final Topic target = getTargetSlide();
        final Topic source = getSourceSlide();
        
        if (target.equals(source)) {
            if (source.equals(controller.getLastSlide())) {
                controller.setState( PresentationState.PresentationFinished );
            }
            controller.removeTool(this);
            if (!AnimationTarget.enabled) {
                return;
            }
        }
        ScaleAnimation s = null;
        ItemAnimation v = null;
        PointTravelAnimation p = null;

        final PositionedPoint tp = computeProgress(target);
        final PositionedPoint sp = computeProgress(source);

        if (tp != null && sp != null) {
            p = new PointTravelAnimation(getModel(), sp.location, tp.location);
            s = new ScaleAnimation(this.getModel(), this.getModel().getScale(), tp.scale);
        }

        if (!target.isShown()) {
            v = new ItemAnimation(getModel(), target, 0, 1f);
        }
        
        transition = new CompositeTimer(p, s, v);
        animator = new Animator(transition.getDuration(), this);
        animator.setAcceleration(0.22f);
        animator.setDeceleration(0.25f);
        animator.setStartFraction(0);

        animating = true;
        animator.start();
    }

    /**
     * Finishes the animation and cause the view to jump to the target slide.
     */
    @Override
    public void detach() {

        final boolean enabled = AnimationTarget.enabled;
        final Topic target = getTargetSlide();
        final Topic source = getSourceSlide();

        if (target.equals(source)) {
            if (source.equals(controller.getLastSlide())) {
                controller.setState( PresentationState.PresentationFinished );
            }
            controller.removeTool(this);
            return;
        }

        if (transition == null) {
            ScaleAnimation s = null;
            ItemAnimation v = null;
            PointTravelAnimation p = null;

            final PositionedPoint tp = computeProgress(target);
            final PositionedPoint sp = computeProgress(source);

            if (tp != null && sp != null) {
                p = new PointTravelAnimation(getModel(), sp.location, tp.location);
                s = new ScaleAnimation(getModel(), getModel().getScale(), tp.scale);
            }

            if (!target.isShown()) {
                v = new ItemAnimation(getModel(), target, 0, 1f);
            }

            transition = new CompositeTimer(p, s, v);
        }

        transition.reset();
        transition = null;

        getModel().centerOn(target);
        controller.setCurrentSlide( target );

        if (target.getParent() != null && !target.getParent().isShown()) {
            getModel().centerOn(target.getParent());
            if (enabled) {
                getModel().centerOn(target);
            }
        } else {
            getModel().centerOn(target);
        }

        if (getSourceSlide().equals(controller.getLastSlide())) {
            controller.setState( PresentationState.PresentationFinished );
            if (enabled) {
                controller.setState( PresentationState.PresentationRunning );
            }
        } else {
            controller.setState( PresentationState.PresentationRunning );
        }

        if (animating) {
            controller.removeTool(this);
        }
    }
    
    /**
     * Stops the animator if it is running
     */
    @Override
    public void attach() {
        if (animator != null && animator.isRunning()) {
            animator.stop();
        }
    }
    
    /**
     * Passes progress through the animation to the timer so that it can update
     * the animations
     * @param fraction the progress through the animation
     */
    @Override
    public void timingEvent(final float fraction) {
        transition.timingEvent(fraction);
    }
    
    /**
     * Ends the animation
     * @see org.jdesktop.animation.timing.TimingTarget#end()
     */
    @Override
    public void end() {
        detach();
        animator = null;
        transition = null;
        animating = false;
    }
    
    /**
     * Does nothing
     * @see org.jdesktop.animation.timing.TimingTarget#begin()
     */
    @Override
    public void begin() {
    }
    
    /**
     * does nothing.
     * @see org.jdesktop.animation.timing.TimingTarget#repeat()
     */
    @Override
    public void repeat() {
    }
    
    /**
     * Computes the view position and scale for the given slide. Without a
     * computed position the scale is 1; for a shown slide the scale is capped at 1.
     * @param target the target slide
     * @return the position and scale for the slide
     */
    protected PositionedPoint computeProgress(final Topic target) {
        final List<Topic> l = new ArrayList<Topic>();
        l.add(target);
        final PositionedPoint position = getModel().computePosition(l);
        if (position == null) {
            return new PositionedPoint(1f, target.getCenter());
        }
        if (target.isShown()) {
            double scale = position.scale;
            scale = scale > 1 ? 1d : scale;
            return new PositionedPoint(scale, target.getVisibleCenter());
        }
        return position;
    }
}
