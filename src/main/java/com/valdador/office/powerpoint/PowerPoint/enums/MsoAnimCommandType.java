/*
 * Three int codes, zero to two, that pick the kind of animation command.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimCommandType {
  // Values for the MsoAnimCommandType enumeration
  public static final int msoAnimCommandTypeEvent = 0;
  public static final int msoAnimCommandTypeCall = 1;
  public static final int msoAnimCommandTypeVerb = 2;
}
