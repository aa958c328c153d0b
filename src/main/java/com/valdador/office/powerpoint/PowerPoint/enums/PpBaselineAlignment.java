/*
 * Int codes for baseline alignment: minus two for mixed, then one to four, with no zero code.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpBaselineAlignment {
  // PpBaselineAlignment enumeration values
  public static final int ppBaselineAlignMixed = -2;
  public static final int ppBaselineAlignBaseline = 1;
  public static final int ppBaselineAlignTop = 2;
  public static final int ppBaselineAlignCenter = 3;
  /**
   * Four is the highest alignment code.
   */
  public static final int ppBaselineAlignFarEast50 = 4;
}
