package com.zalbevio.mindmap;

/**
 * The styling of a Word document export, chosen by DocumentStyler for the styles the document
 * brings: its headings (HeadingStyler) or plain paragraphs (PlainStyler).
 */
public interface DocumentSupplier {
}
