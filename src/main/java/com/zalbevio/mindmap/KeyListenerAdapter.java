/*
 * A key adapter that overrides nothing, so every key event it gets is ignored.
 */
package com.zalbevio.mindmap;

import java.awt.event.KeyAdapter;

final class KeyListenerAdapter extends KeyAdapter {
}
