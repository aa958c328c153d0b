/*
 * Int codes for animation behaviour types: minus two, then zero to eight.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimType {
  // Constants for the MsoAnimType enumeration type
  public static final int msoAnimTypeMixed = -2;
  public static final int msoAnimTypeNone = 0;
  public static final int msoAnimTypeMotion = 1;
  public static final int msoAnimTypeColor = 2;
  public static final int msoAnimTypeScale = 3;
  public static final int msoAnimTypeRotation = 4;
  public static final int msoAnimTypeProperty = 5;
  public static final int msoAnimTypeCommand = 6;
  public static final int msoAnimTypeFilter = 7;
  /**
   * Eight is the highest type code.
   */
  public static final int msoAnimTypeSet = 8;
}
