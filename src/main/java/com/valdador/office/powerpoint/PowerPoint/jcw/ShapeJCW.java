/*
 * Wraps a native COM interface pointer for a PowerPoint shape and exposes each of its properties
 * and actions as a Java method. Every method follows one path: it packs its arguments into an
 * array of Variant objects, calls vtblCall with a fixed byte offset into the interface's function
 * table plus the Shape IID, reads any output back from the first Variant, then releases every
 * Variant in the array. Methods that return another interface detach the raw pointer from the
 * Variant and hand it to the matching wrapper factory, such as getShapeFromComPtr here, which maps
 * a zero pointer to null. The only state is the interface pointer held by the IDispatchJCW base
 * class, which all calls share. The wrapper must be built through a factory or constructor before
 * any call is made.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.Office.jcw.ScriptJCW;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Each interface member maps to one 4-byte slot in the function table, matching the int-sized
 * comPtr. Offset 28 is slot 7, the first slot after the three IUnknown and four IDispatch methods.
 * Each following member adds 4, up to 372 for setRTF, which is slot 93. Overloads that supply
 * default arguments reuse the offset of their full form. Offsets must stay in step with the native
 * interface layout, because a shifted offset calls a different native method with arguments of the
 * wrong shape.
 */
public class ShapeJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.PowerPoint.Shape, com.inzoom.comjni.IDispatch
{
    /**
     * Returns null for a zero pointer instead of wrapping it. bAddRef is passed unchanged to the
     * base constructor, which decides whether to add a reference of its own. The getters in this
     * class use the sibling factories with false, so they take over the reference the native call
     * already handed out.
     */
    public static com.valdador.office.powerpoint.PowerPoint.Shape getShapeFromComPtr(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
    {
        return (comPtr == 0) ? null : new ShapeJCW(comPtr, bAddRef);
    }

    /**
     * A zero pointer again gives null. Any other pointer is wrapped against Shape.IID through the
     * single-argument protected constructor.
     */
    public static com.valdador.office.powerpoint.PowerPoint.Shape getShapeFromComPtr(int comPtr) throws com.inzoom.comjni.ComJniException
    {
        return (comPtr == 0) ? null : new ShapeJCW(comPtr);
    }

    /**
     * Wraps an IUnknown the caller already holds, passing it to the base class with Shape.IID. A
     * null argument returns null rather than failing inside the base constructor.
     */
    public static com.valdador.office.powerpoint.PowerPoint.Shape getShapeFromUnknown(com.inzoom.comjni.IUnknown unk) throws com.inzoom.comjni.ComJniException
    {
        return (unk == null) ? null : new ShapeJCW(unk);
    }

    /**
     * Converts a raw pointer and forwards releaseComPtr to the base constructor together with
     * Shape.IID, so the caller chooses whether the original reference is dropped. A zero pointer
     * returns null before any native work is done.
     */
    public static com.valdador.office.powerpoint.PowerPoint.Shape convertComPtrToShape(int comPtr, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
    {
        return (comPtr == 0) ? null : new ShapeJCW(comPtr, true, releaseComPtr);
    }

    /**
     * Stores the pointer as given. bAddRef chooses whether the base class adds a reference; false
     * means the new wrapper adopts a reference the caller already owns.
     */
    protected ShapeJCW(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
    {
        super(comPtr, bAddRef);
    }

    /**
     * Binds the pointer to the Shape interface identifier. The Guid overloads below let a caller
     * supply a different identifier instead.
     */
    protected ShapeJCW(int comPtr) throws com.inzoom.comjni.ComJniException
    {
        super(comPtr, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
    }

    protected ShapeJCW(int comPtr, Guid guid) throws com.inzoom.comjni.ComJniException
    {
        super(comPtr, guid);
    }

    /**
     * Goes through the base class with Shape.IID, so the wrapper's pointer is the Shape interface
     * obtained from unk.
     */
    protected ShapeJCW(com.inzoom.comjni.IUnknown unk) throws com.inzoom.comjni.ComJniException
    {
        super(unk, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
    }

    protected ShapeJCW(com.inzoom.comjni.IUnknown unk, Guid guid) throws com.inzoom.comjni.ComJniException
    {
        super(unk, guid);
    }

    /**
     * Forwards Shape.IID and releaseComPtr to the base class. convertComPtrToShape is the factory
     * that reaches this constructor.
     */
    protected ShapeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
    {
        super(comPtr, com.valdador.office.powerpoint.PowerPoint.Shape.IID, releaseComPtr);
    }

    /**
     * Same as the constructor above, but the interface identifier comes from the caller.
     */
    protected ShapeJCW(int comPtr, Guid guid, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
    {
        super(comPtr, guid, releaseComPtr);
    }

    /**
     * Template for every getter that returns an interface. The single Variant is created with the
     * flag set to true, marking it as the value the native slot at offset 28 writes back. Its
     * pointer is then detached before the release loop, so releasing the Variant does not also
     * drop the reference that the returned wrapper now owns.
     */
    public com.inzoom.comjni.IDispatch getApplication() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.IDispatch result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(28, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        // false is passed because the detached pointer already carries a reference; the wrapper
        // adopts that reference rather than adding a second one.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        // The release step comes only after the result has been extracted, since releasing clears
        // the Variants the value is read from. If vtblCall throws a ComJniException, the exception
        // leaves this method before this loop is reached.
        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Integer getters send one VT_I4 Variant flagged for write-back. Here the value is read with
     * getInt, whereas most of the enum-style getters below read it with toInt.
     */
    public int getCreator() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(32, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Same steps as getApplication but at offset 36. The parent comes back as a plain IDispatch
     * wrapper rather than a typed PowerPoint interface, so the caller must query it for a richer
     * type.
     */
    public com.inzoom.comjni.IDispatch getParent() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.IDispatch result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(36, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Actions that take no arguments pass a zero-length array, so the release loop body never
     * runs. The only observable outcome is success, or a ComJniException raised by vtblCall.
     */
    public void apply() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(40, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 44 immediately follows apply's 40. Nothing is read back after the call.
     */
    public void delete() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(44, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The command value is sent as an input VT_I4 Variant, with the flag set to false. The int
     * goes to the native side as given, with no range check in Java.
     */
    public void flip(int FlipCmd) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(FlipCmd, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(48, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Float arguments use the Variant(float, boolean) constructor with no explicit type code. The
     * three increment actions occupy the consecutive slots 52, 56 and 60, in the order left,
     * rotation, top.
     */
    public void incrementLeft(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(52, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 56 sits between incrementLeft and incrementTop; the float is sent unchanged.
     */
    public void incrementRotation(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(56, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    public void incrementTop(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(60, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * No arguments are sent to offset 64; the zero-length array keeps the shared release loop a
     * no-op.
     */
    public void pickUp() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(64, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 68; again no argument or result Variants.
     */
    public void rerouteConnections() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(68, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Shorter form of the three-argument overload that fills the third argument with 0. For
     * example, scaleHeight(1.5f, r) sends {1.5, r, 0} to offset 72, exactly as scaleHeight(1.5f,
     * r, 0) does.
     */
    public void scaleHeight(float Factor, int RelativeToOriginalSize) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Factor, false),
                                             new Variant(RelativeToOriginalSize, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(0, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(72, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Full form. All three Variants are always sent, in the order Factor, RelativeToOriginalSize,
     * fScale, which the native slot expects positionally.
     */
    public void scaleHeight(float Factor, int RelativeToOriginalSize, int fScale) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Factor, false),
                                             new Variant(RelativeToOriginalSize, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(fScale, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(72, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Mirrors the two-argument scaleHeight at offset 76, defaulting the third argument to 0.
     */
    public void scaleWidth(float Factor, int RelativeToOriginalSize) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Factor, false),
                                             new Variant(RelativeToOriginalSize, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(0, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(76, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Full form of scaleWidth. It shares offset 76 with the shorter overload, so only the third
     * Variant differs between the two.
     */
    public void scaleWidth(float Factor, int RelativeToOriginalSize, int fScale) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Factor, false),
                                             new Variant(RelativeToOriginalSize, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(fScale, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(76, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 80, with no arguments sent and nothing read back.
     */
    public void setShapesDefaultProperties() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The resulting shapes come back as a ShapeRange wrapper built from the detached pointer, with
     * the same ownership handoff as getApplication.
     */
    public com.valdador.office.powerpoint.PowerPoint.ShapeRange ungroup() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ShapeRange result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(84, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The command is sent as VT_I4 to offset 88, the last action slot before the property
     * accessors begin at 92.
     */
    public void zOrder(int ZOrderCmd) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(ZOrderCmd, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The typed sub-object getters from here on all repeat getApplication's steps. They differ
     * only in their offset and in which sibling factory wraps the pointer. A new getter must pair
     * the right offset with the right factory, otherwise the pointer is wrapped as the wrong
     * interface.
     */
    public com.valdador.office.powerpoint.PowerPoint.Adjustments getAdjustments() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.Adjustments result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(92, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = AdjustmentsJCW.getAdjustmentsFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read and write accessors for a property sit in adjacent slots with the read first.
     * AutoShapeType is read at 96 and written at 100. The same +4 step holds for BlackWhiteMode
     * (104/108), Height (136/140), Left (148/152), LockAspectRatio (160/164), Name (168/172),
     * Rotation (180/184), Top (208/212), Visible (228/232), Width (236/240) and AlternativeText
     * (304/308).
     */
    public int getAutoShapeType() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(96, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The value is sent as an input VT_I4 with no validation on the Java side.
     */
    public void setAutoShapeType(int AutoShapeType) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(AutoShapeType, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(100, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Read at 104 with toInt. The matching write is setBlackWhiteMode at 108.
     */
    public int getBlackWhiteMode() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(104, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setBlackWhiteMode(int BlackWhiteMode) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(BlackWhiteMode, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(108, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 112; the pointer is wrapped by CalloutFormatJCW after being detached.
     */
    public com.valdador.office.powerpoint.PowerPoint.CalloutFormat getCallout() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.CalloutFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(112, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = CalloutFormatJCW.getCalloutFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The Variant is created as VT_INT rather than VT_I4 and read with getInt, the same pairing
     * that getZOrderPosition and getId use.
     */
    public int getConnectionSiteCount() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_INT, true) };
        vtblCall(116, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * A VT_I4 flag read with toInt. The raw int is returned, so callers compare it themselves.
     */
    public int getConnector() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(120, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 124 follows getConnector's 120. The pointer goes to ConnectorFormatJCW with false,
     * adopting the returned reference.
     */
    public com.valdador.office.powerpoint.PowerPoint.ConnectorFormat getConnectorFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ConnectorFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(124, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ConnectorFormatJCW.getConnectorFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.FillFormat getFill() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.FillFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(128, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = FillFormatJCW.getFillFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 132. The group members come back as a GroupShapes wrapper.
     */
    public com.valdador.office.powerpoint.PowerPoint.GroupShapes getGroupItems() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.GroupShapes result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(132, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = GroupShapesJCW.getGroupShapesFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Float getters start from 0.0f, and after the call they read the written value with getFloat.
     * If the call throws, no value is returned.
     */
    public float getHeight() throws com.inzoom.comjni.ComJniException
    {
        float result = 0.0f;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(136, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getFloat();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The height is sent as an input float at 140, the slot directly after the getter's 136.
     */
    public void setHeight(float Height) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Height, false) };
        vtblCall(140, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * This property is read-only here. The next slot, 148, belongs to getLeft, so there is no
     * setter slot between them.
     */
    public int getHorizontalFlip() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(144, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public float getLeft() throws com.inzoom.comjni.ComJniException
    {
        float result = 0.0f;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(148, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getFloat();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setLeft(float Left) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Left, false) };
        vtblCall(152, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 156; the line settings are wrapped by LineFormatJCW.
     */
    public com.valdador.office.powerpoint.PowerPoint.LineFormat getLine() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.LineFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(156, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = LineFormatJCW.getLineFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read with toInt at 160. setLockAspectRatio writes at 164.
     */
    public int getLockAspectRatio() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(160, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setLockAspectRatio(int LockAspectRatio) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(LockAspectRatio, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(164, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * String results travel as VT_BSTR. The text is read with getString before the release loop
     * runs.
     */
    public java.lang.String getName() throws com.inzoom.comjni.ComJniException
    {
        java.lang.String result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_BSTR, true) };
        vtblCall(168, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getString();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The Java string is passed as an input VT_BSTR at offset 172, directly after the getter's
     * 168.
     */
    public void setName(java.lang.String Name) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Name, (short)com.inzoom.comjni.Variant.VT_BSTR, false) };
        vtblCall(172, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 176; the node collection is wrapped by ShapeNodesJCW.
     */
    public com.valdador.office.powerpoint.PowerPoint.ShapeNodes getNodes() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ShapeNodes result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(176, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ShapeNodesJCW.getShapeNodesFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read at 180 with getFloat. setRotation writes at 184.
     */
    public float getRotation() throws com.inzoom.comjni.ComJniException
    {
        float result = 0.0f;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(180, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getFloat();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setRotation(float Rotation) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Rotation, false) };
        vtblCall(184, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The typed getters in slots 188 through 204 (picture, shadow, text effect, text frame,
     * three-D) all follow the same detach-then-wrap sequence.
     */
    public com.valdador.office.powerpoint.PowerPoint.PictureFormat getPictureFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.PictureFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(188, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = PictureFormatJCW.getPictureFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.ShadowFormat getShadow() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ShadowFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(192, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ShadowFormatJCW.getShadowFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.TextEffectFormat getTextEffect() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.TextEffectFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(196, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = TextEffectFormatJCW.getTextEffectFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 200. The text frame is wrapped by TextFrameJCW from the detached pointer.
     */
    public com.valdador.office.powerpoint.PowerPoint.TextFrame getTextFrame() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.TextFrame result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(200, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = TextFrameJCW.getTextFrameFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.ThreeDFormat getThreeD() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ThreeDFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(204, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ThreeDFormatJCW.getThreeDFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read at 208. setTop writes at 212.
     */
    public float getTop() throws com.inzoom.comjni.ComJniException
    {
        float result = 0.0f;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(208, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getFloat();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setTop(float Top) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Top, false) };
        vtblCall(212, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The type is returned as the raw int from toInt, with no mapping to a Java enum.
     */
    public int getType() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(216, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Another read-only flag. Offset 224 after it belongs to getVertices.
     */
    public int getVerticalFlip() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(220, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Unlike the other getters, the placeholder here is a fresh Variant. The value returned is the
     * Variant obtained from args[0] with getVariant, and the caller interprets its contents.
     */
    public com.inzoom.comjni.Variant getVertices() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant result = new Variant();
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(224, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getVariant();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read at 228 with toInt. setVisible writes at 232.
     */
    public int getVisible() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(228, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The int is sent as VT_I4, unchanged.
     */
    public void setVisible(int Visible) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Visible, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(232, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Read at 236. setWidth writes at 240.
     */
    public float getWidth() throws com.inzoom.comjni.ComJniException
    {
        float result = 0.0f;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(236, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getFloat();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public void setWidth(float Width) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Width, false) };
        vtblCall(240, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Uses VT_INT with getInt, like getConnectionSiteCount.
     */
    public int getZOrderPosition() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_INT, true) };
        vtblCall(244, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The slots from 248 to 268 return format and settings objects (OLE, link, placeholder,
     * animation, action, tags), each wrapped by its own factory.
     */
    public com.valdador.office.powerpoint.PowerPoint.OLEFormat getOLEFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.OLEFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(248, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = OLEFormatJCW.getOLEFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.LinkFormat getLinkFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.LinkFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(252, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = LinkFormatJCW.getLinkFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.PlaceholderFormat getPlaceholderFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.PlaceholderFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(256, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = PlaceholderFormatJCW.getPlaceholderFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.AnimationSettings getAnimationSettings() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.AnimationSettings result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(260, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = AnimationSettingsJCW.getAnimationSettingsFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    public com.valdador.office.powerpoint.PowerPoint.ActionSettings getActionSettings() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ActionSettings result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(264, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ActionSettingsJCW.getActionSettingsFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 268, the last of the sub-object getters before cut and copy.
     */
    public com.valdador.office.powerpoint.PowerPoint.Tags getTags() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.Tags result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(268, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = TagsJCW.getTagsFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 272; no arguments or results.
     */
    public void cut() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(272, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 276, directly after cut.
     */
    public void copy() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[0];
        vtblCall(276, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Sends -1 as the single argument, so select() and select(-1) pass identical Variants to
     * offset 280.
     */
    public void select() throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(-1, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(280, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Replace is forwarded unchanged as VT_I4 to the same slot as the no-argument form.
     */
    public void select(int Replace) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Replace, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(280, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 284. The copy comes back as a ShapeRange wrapper, as with ungroup.
     */
    public com.valdador.office.powerpoint.PowerPoint.ShapeRange duplicate() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.ShapeRange result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(284, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read with toInt from slot 288 and returned as the raw int.
     */
    public int getMediaType() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(288, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * These Has-style flags return the raw int. No boolean conversion happens here, so callers
     * test the value themselves.
     */
    public int getHasTextFrame() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(292, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 296; wrapped by SoundFormatJCW.
     */
    public com.valdador.office.powerpoint.PowerPoint.SoundFormat getSoundFormat() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.SoundFormat result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(296, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = SoundFormatJCW.getSoundFormatFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The one getter whose wrapper comes from the Office package, through the imported ScriptJCW
     * factory.
     */
    public com.valdador.office.powerpoint.Office.Script getScript() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.Office.Script result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(300, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ScriptJCW.getScriptFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Read as VT_BSTR at 304. setAlternativeText writes at 308.
     */
    public java.lang.String getAlternativeText() throws com.inzoom.comjni.ComJniException
    {
        java.lang.String result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_BSTR, true) };
        vtblCall(304, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getString();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The text is sent as an input VT_BSTR.
     */
    public void setAlternativeText(java.lang.String AlternativeText) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(AlternativeText, (short)com.inzoom.comjni.Variant.VT_BSTR, false) };
        vtblCall(308, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * A flag read at 312. getTable at 316 follows it.
     */
    public int getHasTable() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(312, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The table object is wrapped by TableJCW from the detached pointer.
     */
    public com.valdador.office.powerpoint.PowerPoint.Table getTable() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.Table result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(316, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = TableJCW.getTableFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Every overload sends five Variants to offset 320. This form fills ScaleWidth and ScaleHeight
     * with 0 and ExportMode with 1, so export(p, f) equals export(p, f, 0, 0, 1).
     */
    public void export(java.lang.String PathName, int Filter) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(PathName, (short)com.inzoom.comjni.Variant.VT_BSTR, false),
                                             new Variant(Filter, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(0, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(0, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(1, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(320, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Defaults ScaleHeight to 0 and ExportMode to 1. For example, export(p, f, 640) sends {p, f,
     * 640, 0, 1}.
     */
    public void export(java.lang.String PathName, int Filter, int ScaleWidth) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(PathName, (short)com.inzoom.comjni.Variant.VT_BSTR, false),
                                             new Variant(Filter, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(ScaleWidth, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(0, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(1, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(320, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Only ExportMode is defaulted here, to 1.
     */
    public void export(java.lang.String PathName, int Filter, int ScaleWidth, int ScaleHeight) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(PathName, (short)com.inzoom.comjni.Variant.VT_BSTR, false),
                                             new Variant(Filter, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(ScaleWidth, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(ScaleHeight, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(1, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(320, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * The two scale values go as VT_INT while Filter and ExportMode go as VT_I4. The shorter
     * overloads use the same tags, so all four produce argument lists with identical types.
     */
    public void export(java.lang.String PathName, int Filter, int ScaleWidth, int ScaleHeight, int ExportMode) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(PathName, (short)com.inzoom.comjni.Variant.VT_BSTR, false),
                                             new Variant(Filter, (short)com.inzoom.comjni.Variant.VT_I4, false),
                                             new Variant(ScaleWidth, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(ScaleHeight, (short)com.inzoom.comjni.Variant.VT_INT, false),
                                             new Variant(ExportMode, (short)com.inzoom.comjni.Variant.VT_I4, false) };
        vtblCall(320, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Read with toInt at 324. getDiagram at 328 returns the object itself.
     */
    public int getHasDiagram() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(324, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 328; wrapped by DiagramJCW.
     */
    public com.valdador.office.powerpoint.PowerPoint.Diagram getDiagram() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.Diagram result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(328, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = DiagramJCW.getDiagramFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * A flag at 332, paired with getDiagramNode at 336.
     */
    public int getHasDiagramNode() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(332, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The node is wrapped by DiagramNodeJCW after the pointer is detached.
     */
    public com.valdador.office.powerpoint.PowerPoint.DiagramNode getDiagramNode() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.DiagramNode result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(336, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = DiagramNodeJCW.getDiagramNodeFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * A raw int flag read at 340.
     */
    public int getChild() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_I4, true) };
        vtblCall(340, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].toInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Wraps the result with this class's own factory. If the native call yields a zero pointer,
     * that factory's comPtr == 0 check returns null instead of an empty wrapper.
     */
    public com.valdador.office.powerpoint.PowerPoint.Shape getParentGroup() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.Shape result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(344, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Offset 348; wrapped by CanvasShapesJCW.
     */
    public com.valdador.office.powerpoint.PowerPoint.CanvasShapes getCanvasItems() throws com.inzoom.comjni.ComJniException
    {
        com.valdador.office.powerpoint.PowerPoint.CanvasShapes result = null;
        com.inzoom.comjni.Variant[] args = { new Variant(result, true) };
        vtblCall(348, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = CanvasShapesJCW.getCanvasShapesFromComPtr(args[0].detachUnknownPtr(), false);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * Uses VT_INT with getInt at slot 352.
     */
    public int getId() throws com.inzoom.comjni.ComJniException
    {
        int result = 0;
        com.inzoom.comjni.Variant[] args = { new Variant(result, (short)com.inzoom.comjni.Variant.VT_INT, true) };
        vtblCall(352, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);
        result = args[0].getInt();

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

        return result;
    }

    /**
     * The four canvas crop actions occupy consecutive slots 356, 360, 364 and 368 in the order
     * left, top, right, bottom. Each sends one input float.
     */
    public void canvasCropLeft(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(356, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 360; one float input and nothing read back.
     */
    public void canvasCropTop(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(360, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 364, third of the crop slots.
     */
    public void canvasCropRight(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(364, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Offset 368, the last crop slot.
     */
    public void canvasCropBottom(float Increment) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(Increment, false) };
        vtblCall(368, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

    /**
     * Write-only, and the last slot at 372. No getter in this class reads the value back.
     */
    public void setRTF(java.lang.String rhs) throws com.inzoom.comjni.ComJniException
    {
        com.inzoom.comjni.Variant[] args = { new Variant(rhs, (short)com.inzoom.comjni.Variant.VT_BSTR, false) };
        vtblCall(372, args, com.valdador.office.powerpoint.PowerPoint.Shape.IID);

        for(int i = 0; i < args.length; i++)
        {
            args[i].release();
        }

    }

}
