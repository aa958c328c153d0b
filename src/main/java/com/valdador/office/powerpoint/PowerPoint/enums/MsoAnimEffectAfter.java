/*
 * Four int codes, one to four, for what an effect does once it ends.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimEffectAfter {
  // MsoAnimEffectAfter enumeration type values
  public static final int msoAnimEffectAfterFreeze = 1;
  public static final int msoAnimEffectAfterRemove = 2;
  public static final int msoAnimEffectAfterHold = 3;
  public static final int msoAnimEffectAfterTransition = 4;
}
