/*
 * Int codes for what triggers an animation: minus one, then zero to four.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimTriggerType {
  // Values for the MsoAnimTriggerType enumeration type
  public static final int msoAnimTriggerMixed = -1;
  public static final int msoAnimTriggerNone = 0;
  public static final int msoAnimTriggerOnPageClick = 1;
  public static final int msoAnimTriggerWithPrevious = 2;
  public static final int msoAnimTriggerAfterPrevious = 3;
  /**
   * Four is the highest trigger code; anything above four lies outside this set.
   */
  public static final int msoAnimTriggerOnShapeClick = 4;
}
