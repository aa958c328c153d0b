/*
 * Wraps a COM command-bar controls collection as a Java CommandBarControls object. Static
 * factories turn a raw interface pointer or an IUnknown into a wrapper, returning null for a zero
 * pointer or a null reference. The protected constructors pass the pointer, the interface id and
 * the reference flags on to the base class. Each accessor builds a Variant argument array whose
 * last slot receives the result, calls a numbered slot of the CommandBarControls interface through
 * vtblCall, takes the returned pointer or value out of that slot, and then releases every Variant
 * in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CommandBar;
import com.valdador.office.powerpoint.Office.CommandBarControl;
import com.valdador.office.powerpoint.Office.CommandBarControls;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Holds no fields of its own; all pointer state lives in the base class, so every method depends
 * on the wrapper having been built through one of these constructors.
 */
public class CommandBarControlsJCW extends _IMsoDispObjJCW implements CommandBarControls {
    /**
     * The addRef flag is handed to the base constructor unchanged, so the caller decides whether
     * the wrapper takes a new reference on the pointer or takes over an existing one.
     */
    public static CommandBarControls getCommandBarControlsFromComPtr(int pIUnknown, boolean addRef) throws ComJniException {
        if (pIUnknown == 0) return null;
        return new CommandBarControlsJCW(pIUnknown, addRef);
    }

    /**
     * Without a flag, the pointer goes to the base class together with CommandBarControls.IID
     * instead of an addRef choice.
     */
    public static CommandBarControls getCommandBarControlsFromComPtr(int pIUnknown) throws ComJniException {
        if (pIUnknown == 0) return null;
        return new CommandBarControlsJCW(pIUnknown);
    }

    public static CommandBarControls getCommandBarControlsFromUnknown(IUnknown iunk) throws ComJniException {
        if (iunk == null) return null;
        return new CommandBarControlsJCW(iunk);
    }

    /**
     * The true passed here only fills the unused middle argument of the three-argument
     * constructor; releaseComPtr is the value that reaches the base class.
     */
    public static CommandBarControls convertComPtrToCommandBarControls(int pComPtr, boolean releaseComPtr) throws ComJniException {
        if(pComPtr == 0) return null;
        return new CommandBarControlsJCW(pComPtr, true, releaseComPtr);
    }

    protected CommandBarControlsJCW(int pComPtr, boolean addRefComPtr) throws ComJniException {
        super(pComPtr, addRefComPtr);
    }

    protected CommandBarControlsJCW(int pComPtr) throws ComJniException {
        super(pComPtr, CommandBarControls.IID);
    }

    protected CommandBarControlsJCW(int pComPtr, Guid iid) throws ComJniException {
        super(pComPtr, iid);
    }

    protected CommandBarControlsJCW(IUnknown other) throws ComJniException {
        super(other, CommandBarControls.IID);
    }

    protected CommandBarControlsJCW(IUnknown other, Guid iid) throws ComJniException {
        super(other, iid);
    }

    /**
     * The middle boolean is never read; it only makes this signature differ from the two-argument
     * (int, boolean) constructor, and the interface id is fixed to CommandBarControls.IID.
     */
    protected CommandBarControlsJCW(int pComPtr, boolean ignoredParam, boolean releaseComPtr) throws ComJniException {
        super(pComPtr, com.valdador.office.powerpoint.Office.CommandBarControls.IID, releaseComPtr);
    }

    protected CommandBarControlsJCW(int pComPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(pComPtr, iid, releaseComPtr);
    }

    /**
     * Every add overload fills the same six-slot layout: five inputs in the order Type, Id,
     * Parameter, Before, Temporary, then one out slot. Inputs the caller omits are filled with a
     * no-param Variant, so add(Type, Id) sends Type and Id followed by three no-param slots.
     */
    public CommandBarControl add() throws ComJniException {
        // One no-param Variant is shared by all the empty input slots.
        Variant tempVar0 = Variant.createNoParam();
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            new Variant(result,true)
        };
        // All six add overloads call slot 36, so they differ only in which inputs carry real
        // values.
        vtblCall(36, args, CommandBarControls.IID);
        // The control pointer is detached from the out slot before the release loop runs and is
        // wrapped with addRef false, so the wrapper holds the reference the call handed back.
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        // Releases the argument Variants, including the out slot whose pointer was already
        // detached.
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    public CommandBarControl add(Variant Type) throws ComJniException {
        Variant tempVar0 = Variant.createNoParam();
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Type),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            new Variant(result,true)
        };
        vtblCall(36, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    public CommandBarControl add(Variant Type, Variant Id) throws ComJniException {
        Variant tempVar0 = Variant.createNoParam();
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Type),
            createVTblVArg(Id),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            new Variant(result,true)
        };
        vtblCall(36, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    public CommandBarControl add(Variant Type, Variant Id, Variant Parameter) throws ComJniException {
        Variant tempVar0 = Variant.createNoParam();
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Type),
            createVTblVArg(Id),
            createVTblVArg(Parameter),
            createVTblVArg(tempVar0),
            createVTblVArg(tempVar0),
            new Variant(result,true)
        };
        vtblCall(36, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    public CommandBarControl add(Variant Type, Variant Id, Variant Parameter, Variant Before) throws ComJniException {
        Variant tempVar0 = Variant.createNoParam();
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Type),
            createVTblVArg(Id),
            createVTblVArg(Parameter),
            createVTblVArg(Before),
            createVTblVArg(tempVar0),
            new Variant(result,true)
        };
        vtblCall(36, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    /**
     * Here every input comes from the caller, so no no-param Variant is created.
     */
    public CommandBarControl add(Variant Type, Variant Id, Variant Parameter, Variant Before, Variant Temporary) throws ComJniException {
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Type),
            createVTblVArg(Id),
            createVTblVArg(Parameter),
            createVTblVArg(Before),
            createVTblVArg(Temporary),
            new Variant(result,true)
        };
        vtblCall(36, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    public int getCount() throws ComJniException {
        int result = 0;
        // The out slot starts at zero and is marked with the short 22; the call writes the count
        // into it and getInt reads it back.
        Variant [] args = {
            new Variant(result,(short) 22,true)
        };
        vtblCall(40, args, CommandBarControls.IID);
        result = args[0].getInt();
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    /**
     * Index is passed through as given, with no checking on the Java side; the returned control is
     * wrapped the same way as in add.
     */
    public CommandBarControl getItem(Variant Index) throws ComJniException {
        CommandBarControl result = null;
        Variant [] args = {
            createVTblVArg(Index),
            new Variant(result,true)
        };
        vtblCall(44, args, CommandBarControls.IID);
        result = CommandBarControlJCW.getCommandBarControlFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    /**
     * The enumerator comes back as a plain IUnknown wrapper rather than a typed collection
     * wrapper.
     */
    public IUnknown get_NewEnum() throws ComJniException {
        IUnknown result = null;
        Variant [] args = {
            new Variant(result,true)
        };
        vtblCall(48, args, CommandBarControls.IID);
        result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

    /**
     * The parent command bar comes back through the single out slot and is wrapped by
     * CommandBarJCW with addRef false, as the control pointers are.
     */
    public CommandBar getParent() throws ComJniException {
        CommandBar result = null;
        Variant [] args = {
            new Variant(result,true)
        };
        vtblCall(52, args, CommandBarControls.IID);
        result = CommandBarJCW.getCommandBarFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i=0;i<args.length; i++) args[i].release();
        return result;
    }

}
