/*
 * Int codes for how a slide advances: minus two, then one and two.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpAdvanceMode {
  // PpAdvanceMode enumeration type values
  public static final int ppAdvanceModeMixed = -2;
  /**
   * No zero code exists, so an int left at its default matches neither mode.
   */
  public static final int ppAdvanceOnClick = 1;
  public static final int ppAdvanceOnTime = 2;
}
