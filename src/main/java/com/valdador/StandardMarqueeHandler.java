package com.valdador;

import org.jgraph.graph.BasicMarqueeHandler;

/**
 * The plain marquee handler of the graph: a drag on empty space selects the cells inside the
 * rubber band.
 */
public class StandardMarqueeHandler extends BasicMarqueeHandler {
}
