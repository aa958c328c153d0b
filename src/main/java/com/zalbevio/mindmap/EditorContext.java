package com.zalbevio.mindmap;

/**
 * The owner of the named presentation actions: the place they are offered from.
 */
interface EditorContext {
}
