package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * Values start at 1, so 0 is not a valid restart mode.
 */
public interface MsoAnimEffectRestart {
  // Values for the MsoAnimEffectRestart enumeration type
  public static final int msoAnimEffectRestartAlways = 1;
  public static final int msoAnimEffectRestartWhenOff = 2;
  public static final int msoAnimEffectRestartNever = 3;
}
