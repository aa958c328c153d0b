/*
 * Int codes for animation directions, forming one unbroken run from zero to forty-four with no
 * gaps and no negative value.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimDirection {

  /**
   * These fields have no modifiers, but interface fields are always implicitly public, static and
   * final, so they act exactly like the explicitly declared constants in the other files.
   */
  int msoAnimDirectionNone = 0;
  int msoAnimDirectionUp = 1;
  int msoAnimDirectionRight = 2;
  int msoAnimDirectionDown = 3;
  int msoAnimDirectionLeft = 4;
  /**
   * Five sits inside the unbroken run, so a check over zero to forty-four accepts it like any
   * other code.
   */
  int msoAnimDirectionOrdinalMask = 5;
  int msoAnimDirectionUpLeft = 6;
  int msoAnimDirectionUpRight = 7;
  int msoAnimDirectionDownRight = 8;
  int msoAnimDirectionDownLeft = 9;
  int msoAnimDirectionTop = 10;
  int msoAnimDirectionBottom = 11;
  int msoAnimDirectionTopLeft = 12;
  int msoAnimDirectionTopRight = 13;
  int msoAnimDirectionBottomRight = 14;
  int msoAnimDirectionBottomLeft = 15;
  int msoAnimDirectionHorizontal = 16;
  int msoAnimDirectionVertical = 17;
  int msoAnimDirectionAcross = 18;
  int msoAnimDirectionIn = 19;
  int msoAnimDirectionOut = 20;
  int msoAnimDirectionClockwise = 21;
  int msoAnimDirectionCounterclockwise = 22;
  int msoAnimDirectionHorizontalIn = 23;
  int msoAnimDirectionHorizontalOut = 24;
  int msoAnimDirectionVerticalIn = 25;
  int msoAnimDirectionVerticalOut = 26;
  int msoAnimDirectionSlightly = 27;
  int msoAnimDirectionCenter = 28;
  int msoAnimDirectionInSlightly = 29;
  int msoAnimDirectionInCenter = 30;
  int msoAnimDirectionInBottom = 31;
  int msoAnimDirectionOutSlightly = 32;
  int msoAnimDirectionOutCenter = 33;
  int msoAnimDirectionOutBottom = 34;
  /**
   * Codes thirty-five to forty, named after font styles, share this same int space with the
   * spatial directions before them, so one value can hold either kind.
   */
  int msoAnimDirectionFontBold = 35;
  int msoAnimDirectionFontItalic = 36;
  int msoAnimDirectionFontUnderline = 37;
  int msoAnimDirectionFontStrikethrough = 38;
  int msoAnimDirectionFontShadow = 39;
  int msoAnimDirectionFontAllCaps = 40;
  int msoAnimDirectionInstant = 41;
  int msoAnimDirectionGradual = 42;
  /**
   * The last two codes, forty-three and forty-four, close the run; a new code added after them
   * would be forty-five.
   */
  int msoAnimDirectionCycleClockwise = 43;
  int msoAnimDirectionCycleCounterclockwise = 44;
}
