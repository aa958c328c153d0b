/*
 * Holds a shape together with a width and height, with getters only; InteractionTable keeps one of
 * these as its current hotspot.
 */
package com.zalbevio.mindmap.interact;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Shape;

public class AreaHotspot
{
  private final Shape shape;
  private final int width;
  private final int height;
  
  public AreaHotspot(Shape shape, int width, int height)
  {
    boolean areaHotspotEnabled1 = ScriptEntry.enabled;
    this.shape = shape;
    this.width = width;
    this.height = height;
    // When ScriptEntry.enabled was set at the start of construction, each new hotspot flips the
    // shared IMindMapMainFrame.lb flag.
    if (areaHotspotEnabled1) {
      IMindMapMainFrame.lb = !IMindMapMainFrame.lb;
    }
  }
  
  public final Shape getShape()
  {
    return shape;
  }
  
  public final int getWidth()
  {
    return width;
  }
  
  public final int getHeight()
  {
    return height;
  }
}
