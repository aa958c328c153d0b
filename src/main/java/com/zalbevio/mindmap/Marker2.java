/*
 * Public interface that declares no methods or constants of its own.
 */
package com.zalbevio.mindmap;

public interface Marker2 {
}
