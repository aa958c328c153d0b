package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * Values start at 1, so 0 is not a valid arrange style.
 */
public interface PpArrangeStyle {
  // Values for the PpArrangeStyle enumeration type

  public static final int ppArrangeTiled = 1;
  public static final int ppArrangeCascade = 2;
}
