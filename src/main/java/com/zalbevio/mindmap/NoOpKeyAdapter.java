package com.zalbevio.mindmap;

import java.awt.event.KeyAdapter;

/**
 * A key adapter that ignores all key events.
 */
final class NoOpKeyAdapter extends KeyAdapter
{
}
