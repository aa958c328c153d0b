package com.valdador.imindmap;

/**
 * The place a context menu of the map is opened for.
 */
public interface ActionContext {
}
