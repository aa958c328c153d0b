/*
 * Int codes for animated properties, split into three separate numeric bands with gaps between
 * them: general properties from zero to eight, text properties from one hundred, and shape
 * properties from one thousand. Because of the gaps, callers should use switch statements or range
 * tests rather than array indexing by code.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimProperty {
  // Constants for the MsoAnimProperty enumeration
  public static final int msoAnimNone = 0;
  /**
   * Codes one to eight cover position, size, opacity, rotation, colour and visibility.
   */
  public static final int msoAnimX = 1;
  public static final int msoAnimY = 2;
  public static final int msoAnimWidth = 3;
  public static final int msoAnimHeight = 4;
  public static final int msoAnimOpacity = 5;
  public static final int msoAnimRotation = 6;
  /**
   * Color here is seven, distinct from the text font colour at one hundred one and the shape fill
   * colour at one thousand five.
   */
  public static final int msoAnimColor = 7;
  public static final int msoAnimVisibility = 8;
  /**
   * The text band runs from one hundred to one hundred seventeen, eighteen codes counted
   * inclusively, so a text check is 100 ≤ code ≤ 117; for example 106 passes and 118 fails.
   */
  public static final int msoAnimTextFontBold = 100;
  public static final int msoAnimTextFontColor = 101;
  public static final int msoAnimTextFontEmboss = 102;
  public static final int msoAnimTextFontItalic = 103;
  public static final int msoAnimTextFontName = 104;
  public static final int msoAnimTextFontShadow = 105;
  public static final int msoAnimTextFontSize = 106;
  public static final int msoAnimTextFontSubscript = 107;
  public static final int msoAnimTextFontSuperscript = 108;
  public static final int msoAnimTextFontUnderline = 109;
  public static final int msoAnimTextFontStrikeThrough = 110;
  /**
   * Bullet properties follow the font properties, from one hundred eleven to one hundred
   * seventeen.
   */
  public static final int msoAnimTextBulletCharacter = 111;
  public static final int msoAnimTextBulletFontName = 112;
  public static final int msoAnimTextBulletNumber = 113;
  public static final int msoAnimTextBulletColor = 114;
  public static final int msoAnimTextBulletRelativeSize = 115;
  public static final int msoAnimTextBulletStyle = 116;
  public static final int msoAnimTextBulletType = 117;
  /**
   * The shape band runs from one thousand to one thousand fifteen, sixteen codes counted
   * inclusively; for example 1009 falls inside and 1016 falls outside.
   */
  public static final int msoAnimShapePictureContrast = 1000;
  public static final int msoAnimShapePictureBrightness = 1001;
  public static final int msoAnimShapePictureGamma = 1002;
  public static final int msoAnimShapePictureGrayscale = 1003;
  public static final int msoAnimShapeFillOn = 1004;
  public static final int msoAnimShapeFillColor = 1005;
  public static final int msoAnimShapeFillOpacity = 1006;
  public static final int msoAnimShapeFillBackColor = 1007;
  public static final int msoAnimShapeLineOn = 1008;
  public static final int msoAnimShapeLineColor = 1009;
  public static final int msoAnimShapeShadowOn = 1010;
  public static final int msoAnimShapeShadowType = 1011;
  public static final int msoAnimShapeShadowColor = 1012;
  public static final int msoAnimShapeShadowOpacity = 1013;
  public static final int msoAnimShapeShadowOffsetX = 1014;
  public static final int msoAnimShapeShadowOffsetY = 1015;
}
