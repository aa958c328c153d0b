/*
 * Base for tools driven by an AnimationClock: each tool keeps the clock given at construction,
 * registers itself with it through attach, and reaches the canvas it works on through that clock.
 * Subclasses supply execute and detach.
 */
package com.zalbevio.mindmap;

public abstract class AbstractTool {
    protected final AnimationClock controller;
  
    private static final String err;
    static {
        // Builds the message used by the null-controller exception by XOR-ing each character of a
        // literal with a key picked by its position modulo 5, then interning the result.
        char[] array = "".toCharArray();
        int index = 0;
        char[] buffer = array;
        int n = array.length;
        for (boolean isContinue = n > 1;;) {
            if (isContinue == false) {
                if (n <= index) {
                    err = new String(buffer).intern();
                    break;
                }
                isContinue = false;
            } else {
                int k = 0;
                array = buffer;
                do {
                    char c = array[k];
                    int key = 1;
                    switch (index % 5) {
                        case 0:
                            key = 'k';
                            break;
                        case 1:
                            key = 'u';
                            break;
                        case 2:
                            key = 26;
                            break;
                        case 3:
                            key = '<';
                            break;
                        default:
                            key = 'r';
                            break;
                    }
                    array[k] = (char)(c ^ key);
                    ++index;
                } while ((n = index) == 0);
                isContinue = true;
            }
        }
    }

	/**
	 * Rejects a null clock here because attach and getModel call it without any further check.
	 */
	public AbstractTool(final AnimationClock controller) {
		if (controller == null) {
			throw new NullPointerException(err);
		} else {
			this.controller = controller;
		}
	}

	public abstract void execute();

	/**
	 * Registration goes through the clock, so the clock holds the attached tool; undoing it is
	 * left to each subclass's detach.
	 */
	public void attach() {
		this.controller.attachTool(this);
	}

	public abstract void detach();

	/**
	 * Asks the clock on every call; the canvas is not cached in the tool.
	 */
	protected MapCanvas getModel() {
		return this.controller.getCanvas();
	}
}
