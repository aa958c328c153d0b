/*
 * Pairs a topic with its plain-text label, which is prefixed by spaces whose count grows
 * exponentially with the indent, and keeps a stored maximum width.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

public class IndentedLabel {
    private String text;
    private int maxWidth = 9999;
    private Topic node;

    public IndentedLabel() {
    }

    public IndentedLabel(int indent, Topic node) {
        String indentChars;
        boolean controlFlag = MindMapPanel2.controlFlag;
        this.node = node;
        indentChars = " ";
        this.text = GeneralUtils.toPlainText(node.getText(), true);
        // Division truncates toward zero, so 0–29 gives no prefix. 90 gives three steps: 1 + 2 + 4
        // = 7 spaces, and in general n steps give 2^n − 1.
        indent /= 30;
        // With the shared flag set, the loop runs at least once, so an indent of 0 still gets one
        // space.
        if (indent == 0 && !controlFlag) return;
        // Each step prepends the current indent and then doubles it.
        boolean checkBound = !controlFlag;
        for (int x = 0;; x++) {
            if (checkBound && x >= indent) break;
            checkBound = true;
            this.text = indentChars + this.text;
            indentChars = indentChars + indentChars;
        }
    }

    public final void setMaxWidth(int maxWIDTH) {
        this.maxWidth = maxWIDTH;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final Topic getNode() {
        return this.node;
    }
}
