package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppIndentControl enumerations specify the space between a paragraph and its body text if the paragraph takes up more than one line and can be copied between controls with different indent settings.
 * @see {@link ITextStyle}
 */
public interface PpIndentControl {

    /* Constants */

    /**
     * Specifies that indent control is not consistent for the given text range. This is a read-only value.
     */
    int ppIndentControlMixed = -2;

    /**
     * The destination control sets the indent attribute during copy. In other words, the copied text will match the destination text's Indent attribute.
     */
    int ppIndentReplaceAttr = 1;

    /**
     * The control keeps the indent attribute during copy. In other words, the copied text will match the source text's Indent attribute.
     */
    int ppIndentKeepAttr = 2;

}
