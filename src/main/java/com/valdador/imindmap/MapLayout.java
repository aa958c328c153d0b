package com.valdador.imindmap;

/**
 * The layout engine under the name the map dialog uses; it is {@link MindMapLayouter}.
 */
public class MapLayout extends MindMapLayouter {
}
