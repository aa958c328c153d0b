package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppChange constants specifies the case into which ITextRange.ChangeCaseMethod method changes a text string.
 * @see {@link ITextRange}
 */
public interface PpChangeCase {

    /* Constants */

    /**
     * Change the text case to sentence case, meaning that the first letter of the first word is capitalized.
     */
    int ppCaseSentence = 1;

    /**
     * Change the text case to all lowercase letters.
     */
    int ppCaseLower = 2;

    /**
     * Change the text case to all uppercase letters.
     */
    int ppCaseUpper = 3;

    /**
     * Change the text case to title case, meaning that the first letter of every word is capitalized.
     */
    int ppCaseTitle = 4;

    /**
     * Change the text case to the opposite case. All uppercase letter changes to lowercase and all lowercase letters change to uppercase.
     */
    int ppCaseToggle = 5;
}
