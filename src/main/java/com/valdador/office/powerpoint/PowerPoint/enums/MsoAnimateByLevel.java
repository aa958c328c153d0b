/*
 * Int codes for how text, charts and diagrams are animated in levels or parts, from minus one up
 * to twenty-six in one unbroken run. Text codes come first, then chart codes, then diagram codes,
 * so the kind of target follows from the range a code falls in.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimateByLevel {
  /**
   * Minus one is mixed and zero is none; both lie below the text band that starts at one.
   */
  public static final int msoAnimateLevelMixed = -1;
  public static final int msoAnimateLevelNone = 0;
  /**
   * Text codes run from one for all levels through six; the level named n maps to code n plus one,
   * so the third level is four and the fifth is six.
   */
  public static final int msoAnimateTextByAllLevels = 1;
  public static final int msoAnimateTextByFirstLevel = 2;
  public static final int msoAnimateTextBySecondLevel = 3;
  public static final int msoAnimateTextByThirdLevel = 4;
  public static final int msoAnimateTextByFourthLevel = 5;
  public static final int msoAnimateTextByFifthLevel = 6;
  /**
   * Chart codes run from seven to eleven, five codes in all.
   */
  public static final int msoAnimateChartAllAtOnce = 7;
  public static final int msoAnimateChartByCategory = 8;
  public static final int msoAnimateChartByCategoryElements = 9;
  public static final int msoAnimateChartBySeries = 10;
  public static final int msoAnimateChartBySeriesElements = 11;
  /**
   * Diagram codes run from twelve to twenty-six, fifteen codes counted inclusively; for example
   * twenty lies inside and eleven falls in the chart band.
   */
  public static final int msoAnimateDiagramAllAtOnce = 12;
  public static final int msoAnimateDiagramDepthByNode = 13;
  public static final int msoAnimateDiagramDepthByBranch = 14;
  public static final int msoAnimateDiagramBreadthByNode = 15;
  public static final int msoAnimateDiagramBreadthByLevel = 16;
  public static final int msoAnimateDiagramClockwise = 17;
  public static final int msoAnimateDiagramClockwiseIn = 18;
  public static final int msoAnimateDiagramClockwiseOut = 19;
  public static final int msoAnimateDiagramCounterClockwise = 20;
  public static final int msoAnimateDiagramCounterClockwiseIn = 21;
  public static final int msoAnimateDiagramCounterClockwiseOut = 22;
  public static final int msoAnimateDiagramInByRing = 23;
  public static final int msoAnimateDiagramOutByRing = 24;
  public static final int msoAnimateDiagramUp = 25;
  public static final int msoAnimateDiagramDown = 26;
}
