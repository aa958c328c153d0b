/*
 * Wraps a COM comment object as a Java Comment. The author name, initials, text, a date-time
 * value, an author index and the position are fetched through successive vtblCall slots from 36 to
 * 60 under Comment.IID, and delete uses slot 64. There are no setters: each accessor makes one
 * call, reads its single output Variant with the accessor that matches its type, and releases the
 * array. The factories return null for a zero pointer or a null IUnknown, and CommentsJCW builds
 * instances through getCommentFromComPtr.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Comment;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class CommentJCW extends IDispatchJCW implements Comment, IDispatch {
    /**
     * bAddRef passes straight to IDispatchJCW. A zero pointer gives null, which CommentsJCW relies
     * on when an item or add call returns no object.
     */
    public static Comment getCommentFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new CommentJCW(comPtr, bAddRef);
    }

    public static Comment getCommentFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommentJCW(comPtr);
    }

    public static Comment getCommentFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new CommentJCW(unk);
    }

    /**
     * The three-argument constructor binds Comment.IID and forwards releaseComPtr.
     */
    public static Comment convertComPtrToComment(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommentJCW(comPtr, true, releaseComPtr);
    }

    protected CommentJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected CommentJCW(int comPtr) throws ComJniException {
        super(comPtr, Comment.IID);
    }

    protected CommentJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected CommentJCW(IUnknown unk) throws ComJniException {
        super(unk, Comment.IID);
    }

    protected CommentJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected CommentJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Comment.IID, releaseComPtr);
    }

    protected CommentJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = {
                            new Variant((IDispatch) result, true)
                        };
        vtblCall(28, args, Comment.IID);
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
        vtblCall(32, args, Comment.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public String getAuthor() throws ComJniException {
        String result = null;
        Variant[] args = {
                            new Variant(result, (short) 8, true)
                        };
        vtblCall(36, args, Comment.IID);
        result = args[0].getString();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public String getAuthorInitials() throws ComJniException {
        String result = null;
        Variant[] args = {
                            new Variant(result, (short) 8, true)
                        };
        vtblCall(40, args, Comment.IID);
        result = args[0].getString();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public String getText() throws ComJniException {
        String result = null;
        Variant[] args = {
                            new Variant(result, (short) 8, true)
                        };
        vtblCall(44, args, Comment.IID);
        result = args[0].getString();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public double getDateTime() throws ComJniException {
        double result = 0.0;
        Variant[] args = {
                            new Variant(result, (short) 7, true)
                        };
        vtblCall(48, args, Comment.IID);
        result = args[0].getDouble();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public int getAuthorIndex() throws ComJniException {
        int result = 0;
        Variant[] args = {
                            new Variant(result, (short) 22, true)
                        };
        vtblCall(52, args, Comment.IID);
        result = args[0].getInt();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public float getLeft() throws ComJniException {
        float result = (float) 0.0;
        Variant[] args = {
                            new Variant(result, true)
                        };
        vtblCall(56, args, Comment.IID);
        result = args[0].getFloat();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public float getTop() throws ComJniException {
        float result = (float) 0.0;
        Variant[] args = {
                            new Variant(result, true)
                        };
        vtblCall(60, args, Comment.IID);
        result = args[0].getFloat();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void delete() throws ComJniException {
        // delete sends an empty array. Nothing in this class marks the wrapper as deleted
        // afterwards, so later calls still go through vtblCall on the same pointer.
        Variant[] args = {
                        };
        vtblCall(64, args, Comment.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
}
