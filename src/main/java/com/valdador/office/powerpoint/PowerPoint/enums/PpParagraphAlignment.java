package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppParagraphAlignment enumerations specify the alignment of a paragraph.
 * @see {@link ITextRange}
 */
public interface PpParagraphAlignment {

    /* Constants */

    /**
     * Specifies mixed paragraph alignment in a text range. This is a read-only value.
     */
    int ppAlignmentMixed = -2;

    /**
     * Paragraph alignment is left aligned.
     */
    int ppAlignLeft = 1;

    /**
     * Paragraph alignment is centered.
     */
    int ppAlignCenter = 2;

    /**
     * Paragraph alignment is right aligned.
     */
    int ppAlignRight = 3;

    /**
     * Paragraph alignment is justified.
     */
    int ppAlignJustify = 4;

    /**
     * Paragraph alignment is distributed.
     */
    int ppAlignDistribute = 5;

    /**
     * Paragraph alignment for Thai text is added space in the middle of the line.
     */
    int ppAlignThaiDistribute = 6;

    /**
     * Paragraph alignment is asian justified low.
     */
    int ppAlignJustifyLow = 7;

}
