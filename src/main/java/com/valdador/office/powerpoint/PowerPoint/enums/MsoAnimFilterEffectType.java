/*
 * Int codes for filter effect types, an unbroken run from zero for none to eighteen, nineteen
 * values in all.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimFilterEffectType {
  // Constants for the MsoAnimFilterEffectType enumeration
  public static final int msoAnimFilterEffectTypeNone = 0;
  public static final int msoAnimFilterEffectTypeBarn = 1;
  /**
   * Blinds is two here, while the effect constant with the same word is three, so the two sets
   * cannot be exchanged by value.
   */
  public static final int msoAnimFilterEffectTypeBlinds = 2;
  public static final int msoAnimFilterEffectTypeBox = 3;
  public static final int msoAnimFilterEffectTypeCheckerboard = 4;
  public static final int msoAnimFilterEffectTypeCircle = 5;
  public static final int msoAnimFilterEffectTypeDiamond = 6;
  public static final int msoAnimFilterEffectTypeDissolve = 7;
  public static final int msoAnimFilterEffectTypeFade = 8;
  public static final int msoAnimFilterEffectTypeImage = 9;
  public static final int msoAnimFilterEffectTypePixelate = 10;
  public static final int msoAnimFilterEffectTypePlus = 11;
  public static final int msoAnimFilterEffectTypeRandomBar = 12;
  public static final int msoAnimFilterEffectTypeSlide = 13;
  public static final int msoAnimFilterEffectTypeStretch = 14;
  public static final int msoAnimFilterEffectTypeStrips = 15;
  public static final int msoAnimFilterEffectTypeWedge = 16;
  public static final int msoAnimFilterEffectTypeWheel = 17;
  /**
   * Wipe closes the run at eighteen, whereas the effect constant of the same name is twenty-two.
   */
  public static final int msoAnimFilterEffectTypeWipe = 18;
}
