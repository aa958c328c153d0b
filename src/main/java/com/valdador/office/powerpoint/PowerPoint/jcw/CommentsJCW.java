/*
 * Wraps a COM comments collection as a Java Comments object on top of CollectionJCW, with its own
 * slots starting at 40 under Comments.IID. item and add pass the pointer written into the last
 * Variant to CommentJCW.getCommentFromComPtr, so each returns a new CommentJCW, or null when that
 * pointer is zero. add sends the position, author, initials and text in one call and returns the
 * wrapper built from the output slot.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Comment;
import com.valdador.office.powerpoint.PowerPoint.Comments;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class CommentsJCW extends CollectionJCW implements Comments {
    /**
     * bAddRef goes unchanged to CollectionJCW, and a zero pointer gives null.
     */
    public static Comments getCommentsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new CommentsJCW(comPtr, bAddRef);
    }

    public static Comments getCommentsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommentsJCW(comPtr);
    }

    public static Comments getCommentsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new CommentsJCW(unk);
    }

    /**
     * The three-argument constructor binds Comments.IID and forwards releaseComPtr.
     */
    public static Comments convertComPtrToComments(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommentsJCW(comPtr, true, releaseComPtr);
    }

    protected CommentsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected CommentsJCW(int comPtr) throws ComJniException {
        super(comPtr, Comments.IID);
    }

    protected CommentsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected CommentsJCW(IUnknown unk) throws ComJniException {
        super(unk, Comments.IID);
    }

    protected CommentsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected CommentsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Comments.IID, releaseComPtr);
    }

    protected CommentsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = {
                            new Variant((IDispatch) result, true)
                        };
        vtblCall(40, args, Comments.IID);
        result = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = {
                            new Variant(result, true)
                        };
        vtblCall(44, args, Comments.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public Comment item(int Index) throws ComJniException {
        Comment result = null;
        // The index is an input with type code 22, and the output is at args[1], so the result is
        // read from index 1.
        Variant[] args = {
                            new Variant(Index, (short) 22, false), new Variant(result, true)
                        };
        vtblCall(48, args, Comments.IID);
        result = CommentJCW.getCommentFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public Comment add(float Left, float Top, String Author, String AuthorInitials, String Text) throws ComJniException {
        Comment result = null;
        // There are six slots, in this order: Left, Top, Author, AuthorInitials, Text, then the
        // output. For example, add(10f, 20f, a, b, c) fills slots 0 to 4 with those values and
        // leaves slot 5 for the result, which is why args[5] is read afterwards.
        Variant[] args = {
                            new Variant(Left, false), new Variant(Top, false),
                            new Variant(Author, (short) 8, false),
                            new Variant(AuthorInitials, (short) 8, false),
                            new Variant(Text, (short) 8, false), new Variant(result, true)
                        };
        vtblCall(52, args, Comments.IID);
        result = CommentJCW.getCommentFromComPtr(args[5].detachUnknownPtr(), false);

        // The loop releases all six Variants, including the three string inputs, after the result
        // has been detached.
        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }
}
