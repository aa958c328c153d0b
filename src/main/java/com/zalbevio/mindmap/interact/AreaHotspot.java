package com.zalbevio.mindmap.interact;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Shape;

public class AreaHotspot
{
  private final Shape shape;
  private final int originX;
  private final int originY;
  
  public AreaHotspot(Shape shape, int originX, int originY)
  {
    boolean areaHotspotEnabled1 = ScriptEntry.enabled;
    this.shape = shape;
    this.originX = originX;
    this.originY = originY;
    if (areaHotspotEnabled1) {
      IMindMapMainFrame.lb = !IMindMapMainFrame.lb;
    }
  }
  
  public final Shape getShape()
  {
    return shape;
  }
  
  public final int getOriginX()
  {
    return originX;
  }
  
  public final int getOriginY()
  {
    return originY;
  }
}
