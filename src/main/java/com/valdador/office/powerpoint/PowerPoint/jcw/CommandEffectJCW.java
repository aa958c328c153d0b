/*
 * Exposes a COM command effect as a Java CommandEffect by mapping its type and command-string
 * properties to getter and setter pairs on consecutive vtblCall slots under CommandEffect.IID. The
 * factories and constructors work as in ColumnJCW: a zero pointer or a null IUnknown gives null,
 * and the base class IDispatchJCW holds the pointer. Every accessor builds a Variant array, makes
 * the call, reads any output and then releases each Variant. The setters only send a value and
 * read nothing back.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.CommandEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class CommandEffectJCW extends IDispatchJCW implements CommandEffect, IDispatch {
    /**
     * bAddRef is passed unchanged to IDispatchJCW, so the caller decides whether the wrapper adds
     * a reference.
     */
    public static CommandEffect getCommandEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new CommandEffectJCW(comPtr, bAddRef);
    }

    public static CommandEffect getCommandEffectFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommandEffectJCW(comPtr);
    }

    public static CommandEffect getCommandEffectFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new CommandEffectJCW(unk);
    }

    /**
     * The three-argument constructor binds CommandEffect.IID and forwards releaseComPtr.
     */
    public static CommandEffect convertComPtrToCommandEffect(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new CommandEffectJCW(comPtr, true, releaseComPtr);
    }

    protected CommandEffectJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected CommandEffectJCW(int comPtr) throws ComJniException {
        super(comPtr, CommandEffect.IID);
    }

    protected CommandEffectJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected CommandEffectJCW(IUnknown unk) throws ComJniException {
        super(unk, CommandEffect.IID);
    }

    protected CommandEffectJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected CommandEffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, CommandEffect.IID, releaseComPtr);
    }

    protected CommandEffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = {
                            new Variant((IDispatch) result, true)
                        };
        vtblCall(28, args, CommandEffect.IID);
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
        vtblCall(32, args, CommandEffect.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public int getType() throws ComJniException {
        int result = 0;
        Variant[] args = {
                            new Variant(result, (short) 3, true)
                        };
        vtblCall(36, args, CommandEffect.IID);
        result = args[0].toInt();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setType(int Type) throws ComJniException {
        Variant[] args = {
                            new Variant(Type, (short) 3, false)
                        };
        // The setter's slot is 40, directly after the getter's slot 36. The pair must stay in this
        // order to match the interface.
        vtblCall(40, args, CommandEffect.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

    public String getCommand() throws ComJniException {
        String result = null;
        Variant[] args = {
                            new Variant(result, (short) 8, true)
                        };
        vtblCall(44, args, CommandEffect.IID);
        result = args[0].getString();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setCommand(String Command) throws ComJniException {
        Variant[] args = {
                            new Variant(Command, (short) 8, false)
                        };
        vtblCall(48, args, CommandEffect.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
}
