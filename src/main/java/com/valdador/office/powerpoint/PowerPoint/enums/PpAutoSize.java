package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * Mixed is -2 and None is 0, the same as an unset int.
 */
public interface PpAutoSize {
  // Constants for the PpAutoSize enumeration type
  public static final int ppAutoSizeMixed = -2;
  public static final int ppAutoSizeNone = 0;
  public static final int ppAutoSizeShapeToFitText = 1;
}
