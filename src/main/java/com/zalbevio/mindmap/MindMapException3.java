/*
 * Exception with a no-message constructor and one that passes its message to BaseException.
 */
package com.zalbevio.mindmap;

public class MindMapException3
extends BaseException {
    private static final long serialVersionUID = 4963753560920223976L;

    public MindMapException3() {
    }

    public MindMapException3(String string) {
        super(string);
    }
}
