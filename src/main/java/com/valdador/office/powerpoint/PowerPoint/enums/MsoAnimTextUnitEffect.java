/*
 * Int codes for how text is split for an effect: minus one, then zero to two.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimTextUnitEffect {
  // Values for the MsoAnimTextUnitEffect enumeration type
  public static final int msoAnimTextUnitEffectMixed = -1;
  /**
   * By paragraph is zero, the default for an int field.
   */
  public static final int msoAnimTextUnitEffectByParagraph = 0;
  public static final int msoAnimTextUnitEffectByCharacter = 1;
  public static final int msoAnimTextUnitEffectByWord = 2;
 
}
