/*
 * Overrides no handler, so every mouse move or drag event is ignored.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseMotionAdapter;

final class DragMotionAdapter extends MouseMotionAdapter {
}
