package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * Both values start at 1, so 0 is not a valid additive mode.
 */
public interface MsoAnimAdditive {
  // Values for MsoAnimAdditive enumeration type
  public static final int msoAnimAdditiveAddBase = 1;
  public static final int msoAnimAdditiveAddSum = 2;
}
