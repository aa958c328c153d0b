/*
 * Mouse adapter that overrides nothing, so every mouse callback stays empty.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;

final class MouseHandler extends MouseAdapter {
}
