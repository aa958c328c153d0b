/*
 * Records a change to a canvas image as a Swing undoable edit that holds the image from before and
 * the image from after. Undo and redo first let AbstractUndoableEdit check and flip its state,
 * which throws if the step is not allowed. They then clear the canvas selection and put back the
 * matching image. Exception messages and the presentation name come from a static string table
 * that is filled once when the class loads.
 */
package com.zalbevio.mindmap;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

class ImageUndoableEdit extends AbstractUndoableEdit
{

    public ImageUndoableEdit(DiagramPanel canvas, BufferedImage beforeImage, BufferedImage afterImage)
    {
        // All three arguments are required, checked in the order canvas, before, after; each null
        // argument gets its own message from the string table.
        if(canvas == null)
        {
            throw new IllegalArgumentException(strings[2]);
        }
        if(beforeImage == null)
        {
            throw new IllegalArgumentException(strings[1]);
        }
        if(afterImage == null)
        {
            throw new IllegalArgumentException(strings[0]);
        } else
        {
            this.canvas = canvas;
            this.beforeImage = beforeImage;
            this.afterImage = afterImage;
            return;
        }
    }

    public void undo()
        throws CannotUndoException
    {
        // If the edit cannot be undone, super.undo throws here, before the canvas is touched.
        super.undo();
        // The selection is cleared first so that none is carried over onto the restored image.
        canvas.setSelection(null);
        canvas.setImage(beforeImage);
    }

    public void redo()
        throws CannotRedoException
    {
        super.redo();
        canvas.setSelection(null);
        canvas.setImage(afterImage);
    }

    public String getPresentationName()
    {
        return strings[3];
    }

    private static final long serialVersionUID = -3182405157600601807L;
    private final DiagramPanel canvas;
    private final BufferedImage beforeImage;
    private final BufferedImage afterImage;
    private static final String strings[];

    static 
    {
        String as[] = new String[4];
        String encoded[] = { "", "", "", "" };
        // each character is XORed with a key that repeats every five characters
        for(int k = 0; k < as.length; k++)
        {
            char ac[] = encoded[k].toCharArray();
            for(int i1 = 0; i1 < ac.length; i1++)
            {
                ac[i1] = (char)(ac[i1] ^ (i1 % 5 == 0 ? 'd' : i1 % 5 != 1 ? i1 % 5 != 2 ? i1 % 5 != 3 ? 't' : '_' : '\033' : 'L'));
            }
            as[k] = (new String(ac)).intern();
        }
        strings = as;
    }
}
