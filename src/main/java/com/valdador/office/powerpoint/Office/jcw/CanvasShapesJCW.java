/*
 * Wraps a native COM collection of shapes in Java, turning each call into a call through the
 * object's function table by slot offset. Each method follows one pattern: it builds a Variant
 * array of inputs with false as the last constructor argument, then appends an output slot built
 * with true. It calls vtblCall with the offset and CanvasShapes.IID, wraps any returned pointer in
 * the matching Java wrapper, and releases every Variant. The add methods create a shape and return
 * it as a Shape, buildFreeform returns a FreeformBuilder, and range returns a ShapeRange.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CanvasShapes;
import com.valdador.office.powerpoint.Office.FreeformBuilder;
import com.valdador.office.powerpoint.Office.Shape;
import com.valdador.office.powerpoint.Office.ShapeRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class CanvasShapesJCW extends _IMsoDispObjJCW implements CanvasShapes {

    /**
     * A zero pointer yields null rather than a wrapper, and bAddRef goes unchanged to the base
     * constructor, so the caller decides whether the wrapper takes its own reference.
     */
    public static CanvasShapes getCanvasShapesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0 ? null : new CanvasShapesJCW(comPtr, bAddRef));
    }
    /**
     * Also maps zero to null, but passes CanvasShapes.IID to the base class instead of an add-ref
     * flag, through the constructor that takes only a pointer.
     */
    public static CanvasShapes getCanvasShapesFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0 ? null : new CanvasShapesJCW(comPtr));
    }
    /**
     * A null IUnknown yields null; otherwise the wrapper is built from it with CanvasShapes.IID.
     */
    public static CanvasShapes getCanvasShapesFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null ? null : new CanvasShapesJCW(unk));
    }
    /**
     * Passes true as the second constructor argument together with the caller's releaseComPtr,
     * which the chosen constructor forwards to the base class along with CanvasShapes.IID.
     */
    public static CanvasShapes convertComPtrToCanvasShapes(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new CanvasShapesJCW(comPtr, true, releaseComPtr));
    }
    
    protected CanvasShapesJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected CanvasShapesJCW(int comPtr) throws ComJniException {
        super(comPtr, CanvasShapes.IID);
    }
    protected CanvasShapesJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }
    protected CanvasShapesJCW(IUnknown unk) throws ComJniException {
        super(unk, CanvasShapes.IID);
    }
    protected CanvasShapesJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }
    protected CanvasShapesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, CanvasShapes.IID, releaseComPtr);
    }
    /**
     * Same as the constructor above, but the caller supplies the interface id instead of
     * CanvasShapes.IID.
     */
    protected CanvasShapesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The one output Variant receives the parent pointer, which is detached and wrapped as an
     * IDispatch before the release loop runs.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch rv = null;
        Variant[] args = {
            new Variant(rv, true)
        };
        // The offsets used in this class run from 36 to 104 in steps of 4, in the order the
        // methods are declared, except that all three addPicture overloads share 72.
        this.vtblCall(36, args, CanvasShapes.IID);
        // The pointer is taken out of the Variant first, and the wrapper gets false in the
        // position this class's own factory passes on as bAddRef, so the Variant's release below
        // does not cover it.
        rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The output slot is built from rv with type code 22 and read back with getInt once the call
     * returns.
     */
    public int getCount() throws ComJniException {
        int rv = 0;
        Variant[] args = {
            new Variant(rv, (short) 22, true)
        };
        this.vtblCall(40, args, CanvasShapes.IID);
        rv = args[0].getInt();
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The caller's Index Variant goes through createVTblVArg rather than a new Variant, and the
     * resulting shape comes back in args[1].
     */
    public Shape item(Variant Index) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            createVTblVArg(Index), 
            new Variant(rv, true)
        };
        this.vtblCall(44, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    public IUnknown get_NewEnum() throws ComJniException {
        IUnknown rv = null;
        Variant[] args = {
            new Variant(rv, true)
        };
        this.vtblCall(48, args, CanvasShapes.IID);
        rv = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Type is sent with type code 3 and the four floats follow in order, so the sixth Variant, at
     * args[5], is the output slot read after the call.
     */
    public Shape addCallout(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(Type, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(Height, false), 
            new Variant(rv, true)
        };
        this.vtblCall(52, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Same layout as addCallout, with the begin and end points in place of a bounding box, and it
     * calls slot 56 instead of 52.
     */
    public Shape addConnector(int Type, float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(Type, (short) 3, false), 
            new Variant(BeginX, false), 
            new Variant(BeginY, false), 
            new Variant(EndX, false), 
            new Variant(EndY, false), 
            new Variant(rv, true)
        };
        this.vtblCall(56, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Takes one prepared Variant, passed through createVTblVArg, and calls slot 60; addPolyline
     * uses the same layout at slot 76.
     */
    public Shape addCurve(Variant SafeArrayOfPoints) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            createVTblVArg(SafeArrayOfPoints), 
            new Variant(rv, true)
        };
        this.vtblCall(60, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Orientation is sent with type code 3 and the result sits at args[5], the same layout as
     * addTextbox but at slot 64.
     */
    public Shape addLabel(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(Orientation, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(Height, false), 
            new Variant(rv, true)
        };
        this.vtblCall(64, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * With no leading int, the four coordinates fill args[0] to args[3] and the result lands at
     * args[4].
     */
    public Shape addLine(float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(BeginX, false), 
            new Variant(BeginY, false), 
            new Variant(EndX, false), 
            new Variant(EndY, false), 
            new Variant(rv, true)
        };
        this.vtblCall(68, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[4].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Fills Width and Height with -1.0F, so a call such as addPicture("a.png", 0, 1, 10f, 20f)
     * sends eight Variants: the name with type code 8, the two ints with code 3, then 10, 20, -1,
     * -1, and the output at args[7].
     */
    public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(FileName, (short) 8, false), 
            new Variant(LinkToFile, (short) 3, false), 
            new Variant(SaveWithDocument, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(-1.0F, false), 
            new Variant(-1.0F, false), 
            new Variant(rv, true)
        };
        this.vtblCall(72, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[7].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }
    /**
     * Supplies the caller's Width and keeps -1.0F only for Height, so the call to slot 72 still
     * carries eight Variants with the result at args[7].
     */
    public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(FileName, (short) 8, false), 
            new Variant(LinkToFile, (short) 3, false), 
            new Variant(SaveWithDocument, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(-1.0F, false), 
            new Variant(rv, true)
        };
        this.vtblCall(72, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[7].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }
    /**
     * All seven inputs come from the caller, so no -1.0F fill-in is sent.
     */
    public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width, float Height) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(FileName, (short) 8, false), 
            new Variant(LinkToFile, (short) 3, false), 
            new Variant(SaveWithDocument, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(Height, false), 
            new Variant(rv, true)
        };
        this.vtblCall(72, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[7].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The point array arrives already wrapped in a Variant and is passed through createVTblVArg,
     * and the shape is read from args[1].
     */
    public Shape addPolyline(Variant SafeArrayOfPoints) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            createVTblVArg(SafeArrayOfPoints), 
            new Variant(rv, true)
        };
        this.vtblCall(76, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Same six-slot layout as addCallout, with Type sent as a code-3 int and the result at
     * args[5], but it calls slot 80.
     */
    public Shape addShape(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(Type, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(Height, false), 
            new Variant(rv, true)
        };
        this.vtblCall(80, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Eight inputs precede the output: Text and FontName are sent with type code 8, and the preset
     * and bold and italic ints with code 3. That places the result at args[8].
     */
    public Shape addTextEffect(int PresetTextEffect, String Text, String FontName, float FontSize, int FontBold, int FontItalic, float Left, float Top) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(PresetTextEffect, (short) 3, false), 
            new Variant(Text, (short) 8, false), 
            new Variant(FontName, (short) 8, false), 
            new Variant(FontSize, false), 
            new Variant(FontBold, (short) 3, false), 
            new Variant(FontItalic, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(rv, true)
        };
        this.vtblCall(84, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[8].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Identical argument layout to addLabel, differing only in the slot offset, 88.
     */
    public Shape addTextbox(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(Orientation, (short) 3, false), 
            new Variant(Left, false), 
            new Variant(Top, false), 
            new Variant(Width, false), 
            new Variant(Height, false), 
            new Variant(rv, true)
        };
        this.vtblCall(88, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[5].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The result is wrapped with FreeformBuilderJCW rather than ShapeJCW, and it comes from
     * args[3] after the three inputs.
     */
    public FreeformBuilder buildFreeform(int EditingType, float X1, float Y1) throws ComJniException {
        FreeformBuilder rv = null;
        Variant[] args = {
            new Variant(EditingType, (short) 3, false), 
            new Variant(X1, false), 
            new Variant(Y1, false), 
            new Variant(rv, true)
        };
        this.vtblCall(92, args, CanvasShapes.IID);
        rv = FreeformBuilderJCW.getFreeformBuilderFromComPtr(args[3].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Like item, Index is passed through createVTblVArg, but the pointer in args[1] is wrapped as
     * a ShapeRange.
     */
    public ShapeRange range(Variant Index) throws ComJniException {
        ShapeRange rv = null;
        Variant[] args = {
            createVTblVArg(Index), 
            new Variant(rv, true)
        };
        this.vtblCall(96, args, CanvasShapes.IID);
        rv = ShapeRangeJCW.getShapeRangeFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The argument array is empty, so no value returns and the release loop does nothing.
     */
    public void selectAll() throws ComJniException {
        Variant[] args = {
        };
        this.vtblCall(100, args, CanvasShapes.IID);
        for (int i = 0; i < args.length; i++) args[i].release();
    }

    /**
     * Reads a single output pointer, like getParent, but wraps it as a Shape; a zero pointer gives
     * null through the factory.
     */
    public Shape getBackground() throws ComJniException {
        Shape rv = null;
        Variant[] args = {
            new Variant(rv, true)
        };
        this.vtblCall(104, args, CanvasShapes.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }
    
}
