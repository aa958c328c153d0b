/*
 * Drives up to three animations as one: their durations are averaged, each timing fraction is
 * forwarded to them, and reset jumps every component to its end. A component counts only when it
 * is non-null and its enabled flag is true; the flags start true and this class has no setter for
 * them.
 */
package com.zalbevio.mindmap;

public class CompositeTimer extends AnimationTarget {
    protected PointTravelAnimation primaryComponent;
    protected ScaleAnimation secondaryComponent;
    protected ItemAnimation tertiaryComponent;

    private boolean secondaryEnabled = true;
    private boolean tertiaryEnabled = true;
    private boolean primaryEnabled = true;

	
    public CompositeTimer(PointTravelAnimation primary,
			  ScaleAnimation secondary,
			  ItemAnimation tertiary)
    {
	primaryComponent=primary;
	secondaryComponent=secondary;
	tertiaryComponent=tertiary;
    }
	
    @Override
    public int getDuration() {
		// Averages the enabled durations, e.g. 300 and 600 give 450. With none counted, count is 0
		// and the integer division throws ArithmeticException.
		int count=0;
		int total=0;
		if (primaryComponent!=null && isPrimaryEnabled())
			{
				count++;
				total+=primaryComponent.getDuration();
			}

		if (secondaryComponent!=null && isSecondaryEnabled())
			{
				count++;
				total+=secondaryComponent.getDuration();
			}

		if (tertiaryComponent!=null && isTertiaryEnabled())
			{
				count++;
				total+=tertiaryComponent.getDuration();
			}

		return total/count;
    }
	
    public void timingEvent(float fraction)
    {
		if (primaryComponent!=null && isPrimaryEnabled())
			{
				primaryComponent.timingEvent(fraction);
			}

		if (secondaryComponent!=null && isSecondaryEnabled())
			{
				secondaryComponent.timingEvent(fraction);
			}

		if (tertiaryComponent!=null && isTertiaryEnabled())
			{
				tertiaryComponent.timingEvent(fraction);
			}
    }
	
    public void reset()
    {
		// Unlike the other methods, reset ignores the enabled flags and finishes every non-null
		// component, the secondary one first.
		if (secondaryComponent!=null)
			{
				secondaryComponent.applyEndValue();
			}

		if (primaryComponent!=null)
			{				
				primaryComponent.snapToEnd();
			}

		if (tertiaryComponent!=null)
			{				
				tertiaryComponent.finish();
			}
    }

    public boolean isSecondaryEnabled() {
		return secondaryEnabled;
    }

    public boolean isTertiaryEnabled() {
		return tertiaryEnabled;
    }

    public boolean isPrimaryEnabled() {
		return primaryEnabled;
    }

}
