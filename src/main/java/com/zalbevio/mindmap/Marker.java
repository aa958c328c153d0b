package com.zalbevio.mindmap;

/**
 * markerinterface. No methods.
 */
public interface Marker {
}
