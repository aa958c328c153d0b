/*
 * Abstract action that holds an animation clock as its owner and a name; subclasses supply
 * execute().
 */
package com.zalbevio.mindmap;

abstract class NamedAction {
    protected final AnimationClock owner;
    private final String name;
    public abstract void execute();    
    /**
     * Private, so other classes reach it only through the three-argument constructor.
     */
    private NamedAction(AnimationClock animationClock,
		String name)
    {
	this.owner=animationClock;
	this.name=name;
    }

    // access constructor; the last argument is ignored
    NamedAction(AnimationClock animationClock, String name, NamedAction ignored)
    {
	this(animationClock, name);
    }
}
