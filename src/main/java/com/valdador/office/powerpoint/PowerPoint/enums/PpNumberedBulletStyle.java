package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppNumberedBulletStyle enumerations specify the type of label preceding each line in a numbered list.
 * @see {@link IBullet}.
 */
public interface PpNumberedBulletStyle {

    /* Constants */

    /**
     * Specifies that more than one numbered bullet format are used
     */
    int ppBulletStyleMixed = -2;


    /**
     * Specifies bullets using the format a.
     */
    int ppBulletAlphaLCPeriod = 0;

    /**
     * Specifies bullets using the format A.
     */
    int ppBulletAlphaUCPeriod = 1;

    /**
     * Specifies bullets using the format 1).
     */
    int ppBulletArabicParenRight = 2;

    /**
     * Specifies bullets using the format 1.
     */
    int ppBulletArabicPeriod = 3;

    /**
     * Specifies bullets using the format (i).
     */
    int ppBulletRomanLCParenBoth = 4;

    /**
     * Specifies bullets using the format i).
     */
    int ppBulletRomanLCParenRight = 5;

    /**
     * Specifies bullets using the format i.
     */
    int ppBulletRomanLCPeriod = 6;

    /**
     * Specifies bullets using the format I.
     */
    int ppBulletRomanUCPeriod = 7;

    /**
     * Specifies bullets using the format (a).
     */
    int ppBulletAlphaLCParenBoth = 8;

    /**
     * Specifies bullets using the format a).
     */
    int ppBulletAlphaLCParenRight = 9;

    /**
     * Specifies bullets using the format (A).
     */
    int ppBulletAlphaUCParenBoth = 10;

    /**
     * Specifies bullets using the format A).
     */
    int ppBulletAlphaUCParenRight = 11;

    /**
     * Specifies bullets using the format (1).
     */
    int ppBulletArabicParenBoth = 12;

    /**
     * Specifies bullets using the format 1
     */
    int ppBulletArabicPlain = 13;

    /**
     * Specifies bullets using the format (I).
     */
    int ppBulletRomanUCParenBoth = 14;

    /**
     * Specifies bullets using the format I).
     */
    int ppBulletRomanUCParenRight = 15;

    /**
     * Specifies bullets using the format 0.
     */
    int ppBulletSimpChinPlain = 16;

    /**
     * Specifies bullets using the format 0.
     */
    int ppBulletSimpChinPeriod = 17;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletCircleNumDBPlain = 18;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletCircleNumWDWhitePlain = 19;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletCircleNumWDBlackPlain = 20;

    /**
     * Specifies bullets using the format 0.
     */
    int ppBulletTradChinPlain = 21;

    /**
     * Specifies bullets using the format 0.
     */
    int ppBulletTradChinPeriod = 22;

    /**
     * Specifies bullets using the format -1.
     */
    int ppBulletArabicAlphaDash = 23;

    /**
     * Specifies bullets using the format -1.
     */
    int ppBulletArabicAbjadDash = 24;

    /**
     * Specifies bullets using the format -!.
     */
    int ppBulletHebrewAlphaDash = 25;

    /**
     * Specifies bullets using the format 1.
     */
    int ppBulletKanjiKoreanPlain = 26;

    /**
     * Specifies bullets using the format 1.
     */
    int ppBulletKanjiKoreanPeriod = 27;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletArabicDBPlain = 28;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletArabicDBPeriod = 29;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletThaiAlphaPeriod = 30;

    /**
     * Specifies bullets using the format ?)
     */
    int ppBulletThaiAlphaParenRight = 31;

    /**
     * Specifies bullets using the format (?)
     */
    int ppBulletThaiAlphaParenBoth = 32;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletThaiNumPeriod = 33;

    /**
     * Specifies bullets using the format ?)
     */
    int ppBulletThaiNumParenRight = 34;

    /**
     * Specifies bullets using the format (?)
     */
    int ppBulletThaiNumParenBoth = 35;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletHindiAlphaPeriod = 36;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletHindiNumPeriod = 37;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletKanjiSimpChinDBPeriod = 38;

    /**
     * Specifies bullets using the format ?)
     */
    int ppBulletHindiNumParenRight = 39;

    /**
     * Specifies bullets using the format ?
     */
    int ppBulletHindiAlpha1Period = 40;

}
