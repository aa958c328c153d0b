package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Adjustments;
import com.valdador.office.powerpoint.Office.CalloutFormat;
import com.valdador.office.powerpoint.Office.CanvasShapes;
import com.valdador.office.powerpoint.Office.ConnectorFormat;
import com.valdador.office.powerpoint.Office.DiagramNode;
import com.valdador.office.powerpoint.Office.FillFormat;
import com.valdador.office.powerpoint.Office.GroupShapes;
import com.valdador.office.powerpoint.Office.IMsoDiagram;
import com.valdador.office.powerpoint.Office.LineFormat;
import com.valdador.office.powerpoint.Office.PictureFormat;
import com.valdador.office.powerpoint.Office.Script;
import com.valdador.office.powerpoint.Office.ShadowFormat;
import com.valdador.office.powerpoint.Office.Shape;
import com.valdador.office.powerpoint.Office.ShapeNodes;
import com.valdador.office.powerpoint.Office.ShapeRange;
import com.valdador.office.powerpoint.Office.TextEffectFormat;
import com.valdador.office.powerpoint.Office.TextFrame;
import com.valdador.office.powerpoint.Office.ThreeDFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * This class represents a range of shapes on a slide in a presentation.
 * Each method calls the corresponding entry of the ShapeRange COM interface
 * through its vtable.
 */
public class ShapeRangeJCW extends _IMsoDispObjJCW implements ShapeRange {
    
    public static ShapeRange getShapeRangeFromComPtr(int iUnknown, boolean bAddRef) 
        throws ComJniException 
    {
        return iUnknown == 0 ? null : new ShapeRangeJCW(iUnknown, bAddRef);
    }

    /**
     * This factory goes through the constructor that asks for ShapeRange.IID, so the pointer is
     * checked against the interface instead of being taken as it is.
     */
    public static ShapeRange getShapeRangeFromComPtr(int iUnknown) 
        throws ComJniException 
    {
        return iUnknown == 0 ? null : new ShapeRangeJCW(iUnknown);
    }
    
    /**
     * A null IUnknown gives null. Otherwise the interface is requested as ShapeRange.IID.
     */
    public static ShapeRange getShapeRangeFromUnknown(IUnknown unk) 
        throws ComJniException 
    {
        return unk == null ? null : new ShapeRangeJCW(unk);
    }
    
    /**
     * The useQI argument passed here is always true, but the matching constructor ignores it. The
     * releaseComPtr flag is handed to the base class unchanged.
     */
    public static ShapeRange convertComPtrToShapeRange(
        int iUnknown, boolean releaseComPtr) throws ComJniException 
    {
        return iUnknown == 0 ? null : new ShapeRangeJCW(iUnknown, true, releaseComPtr);
    }

    /* Constructors */
    protected ShapeRangeJCW(int iUnknown, boolean bAddRef) throws ComJniException {
        super(iUnknown, bAddRef);
    }
    
    protected ShapeRangeJCW(int iUnknown) throws ComJniException {
        super(iUnknown, ShapeRange.IID);
        
    }
    
    protected ShapeRangeJCW(int iUnknown, Guid iid) throws ComJniException {
        super(iUnknown, iid);
    }

    protected ShapeRangeJCW(IUnknown unknown) throws ComJniException {
        super(unknown, ShapeRange.IID);
    }

    protected ShapeRangeJCW(IUnknown unknown, Guid iid) throws ComJniException {
        super(unknown, iid);
    }
    
    /**
     * useQI is not read. Only ShapeRange.IID and releaseComPtr reach the base class.
     */
    protected ShapeRangeJCW(int iUnknown, boolean useQI, boolean releaseComPtr)
        throws ComJniException 
    {
        super(iUnknown, ShapeRange.IID, releaseComPtr);
    }
    
    protected ShapeRangeJCW(int iUnknown, Guid iid, boolean releaseComPtr)
    throws ComJniException 
    {
        super(iUnknown, iid, releaseComPtr);
    }

    /* Implementation of ShapeRange interface */

    /**
     * Returns the parent object for the specified ShapeRange object. Read-only. 
     * 
     * @return com.inzoom.comjni.IDispatch
     * @exception com.inzoom.comjni.ComJniException
     */
    public IDispatch getParent() 
        throws ComJniException 
    {
        IDispatch rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        // Vtable arguments are byte offsets into the ShapeRange vtable. Each entry sits 4 bytes
        // after the one before, in interface declaration order, and this offset of 36 is the first
        // ShapeRange entry. A property getter is always followed by its setter at the next offset,
        // for example Height at 172 and 176. Inserting, removing or reordering an offset shifts
        // every call that comes after it onto the wrong method.
        vtblCall(36, args, ShapeRange.IID);
        // The returned pointer is detached from the out Variant before the release loop runs. The
        // wrapper is built with bAddRef false, so it owns that reference. If these two steps were
        // swapped, release would drop the pointer before it could be wrapped. A zero pointer gives
        // null.
        rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        
        // Every argument Variant is released after the call, including the out slot whose pointer
        // has already been detached. That slot no longer holds the reference, so the loop does not
        // free the object that is returned.
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the number of shapes in the specified shape range. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getCount() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 22, true)
        };
        vtblCall(40, args, ShapeRange.IID);
        // The count is read only after vtblCall returns. If the call fails, the exception skips
        // both this read and the release loop.
        rv = args[0].getInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a Shape object that represents a single shape. Read-only. 
     * 
     * @param Index
     * @return Shape
     * @exception com.inzoom.comjni.ComJniException
     */
    public Shape item(Variant Index) 
        throws ComJniException 
    {
        Shape rv = null;
        Variant[] args = new Variant[] {
            createVTblVArg(Index),
            new Variant(rv, true)
        };
        vtblCall(44, args, ShapeRange.IID);
        // The out pointer is in args[1], not args[0], because the index comes first in the
        // argument list.
        rv = ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns an enumerator. 
     * 
     * @return com.inzoom.comjni.IUnknown
     * @exception com.inzoom.comjni.ComJniException
     */
    public IUnknown get_NewEnum() 
        throws ComJniException 
    {
        IUnknown rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(48, args, ShapeRange.IID);
        // The enumerator comes back as a plain IUnknown. The caller must query it for an
        // enumeration interface itself.
        rv = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Aligns the specified shapes or the range of OLE objects relative to a specified 
     * edge of the slide or relative to the corresponding edge of the range of shapes 
     * on the slide. 
     * 
     * @param AlignCmd
     * @param RelativeTo
     * @exception com.inzoom.comjni.ComJniException
     */
    public void align(int AlignCmd, int RelativeTo) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(AlignCmd, (short) 3, false),
            new Variant(RelativeTo, (short) 3, false)
        };
        vtblCall(52, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Applies the formatting previously copied with the PickUp method to the 
     * specified shapes. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void apply() 
        throws ComJniException 
    {
        // Methods with no parameters still pass an empty array. The release loop then does
        // nothing.
        Variant[] args = new Variant[] {
        };
        vtblCall(56, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Deletes the specified shapes. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void delete() 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
        };
        vtblCall(60, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Distributes the specified shapes or the range of OLE objects either horizontally 
     * or vertically so that they are spread equally between the two outermost shapes 
     * in the range. 
     * 
     * @param DistributeCmd
     * @param RelativeTo
     * @exception com.inzoom.comjni.ComJniException
     */
    public void distribute(int DistributeCmd, int RelativeTo) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(DistributeCmd, (short) 3, false),
            new Variant(RelativeTo, (short) 3, false)
        };
        vtblCall(64, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Duplicates each item in the specified range and returns the new duplicate shapes 
     * in a new shape range. 
     * 
     * @return ShapeRange
     * @exception com.inzoom.comjni.ComJniException
     */
    public ShapeRange duplicate() 
        throws ComJniException 
    {
        ShapeRange rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(68, args, ShapeRange.IID);
        // duplicate returns a new range whose reference is owned by the wrapper, the same way as
        // the other object getters.
        rv = ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Flips the shapes or OLE objects in a shape range. 
     * 
     * @param FlipCmd
     * @exception com.inzoom.comjni.ComJniException
     */
    public void flip(int FlipCmd) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(FlipCmd, (short) 3, false)
        };
        vtblCall(72, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Moves the specified shapes or OLE objects horizontally a specified distance. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void incrementLeft(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(76, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Rotates the specified shapes or OLE objects about the z-axis. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void incrementRotation(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(80, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Move the specified shapes or OLE objects vertically a specified distance. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void incrementTop(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(84, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Creates a new grouped object from the specified shape range and returns a 
     * Shape object that represents the group. 
     * 
     * @return Shape
     * @exception com.inzoom.comjni.ComJniException
     */
    public Shape group() 
        throws ComJniException 
    {
        Shape rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(88, args, ShapeRange.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Copies all attributes of the selected shape, except for its location on the slide, 
     * to an area of memory called the pickup well. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void pickUp() 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
        };
        vtblCall(92, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns a Shape object that represents a single previously grouped shape. 
     * 
     * @return Shape
     * @exception com.inzoom.comjni.ComJniException
     */
    public Shape regroup() 
        throws ComJniException 
    {
        Shape rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(96, args, ShapeRange.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Reconnects OLE objects to their shortest connection site after each one has been 
     * moved within the range of shapes that has been formed. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void rerouteConnections() 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
        };
        vtblCall(100, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Scales the height of the specified shapes. 
     * 
     * @param Factor
     * @param RelativeToOriginalSize
     * @exception com.inzoom.comjni.ComJniException
     */
    public void scaleHeight(float Factor, int RelativeToOriginalSize) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Factor, false),
            new Variant(RelativeToOriginalSize, (short) 3, false),
            new Variant(0, (short) 3, false)
        };
        vtblCall(104, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Scales the height of the specified shapes. 
     * 
     * @param Factor
     * @param RelativeToOriginalSize
     * @param fScale
     * @exception com.inzoom.comjni.ComJniException
     */
    public void scaleHeight(float Factor, int RelativeToOriginalSize, int fScale) 
        throws ComJniException 
    {
        // This is the same vtable entry, 104, as the shorter overload, with the caller choosing
        // fScale.
        Variant[] args = new Variant[] {
            new Variant(Factor, false),
            new Variant(RelativeToOriginalSize, (short) 3, false),
            new Variant(fScale, (short) 3, false)
        };
        vtblCall(104, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Scales the width of the specified shapes. 
     * 
     * @param Factor
     * @param RelativeToOriginalSize
     * @exception com.inzoom.comjni.ComJniException
     */
    public void scaleWidth(float Factor, int RelativeToOriginalSize) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Factor, false),
            new Variant(RelativeToOriginalSize, (short) 3, false),
            new Variant(0, (short) 3, false)
        };
        vtblCall(108, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Scales the width of the specified shapes. 
     * 
     * @param Factor
     * @param RelativeToOriginalSize
     * @param fScale
     * @exception com.inzoom.comjni.ComJniException
     */
    public void scaleWidth(float Factor, int RelativeToOriginalSize, int fScale) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Factor, false),
            new Variant(RelativeToOriginalSize, (short) 3, false),
            new Variant(fScale, (short) 3, false)
        };
        vtblCall(108, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Selects the specified shapes, passing no Replace argument. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void select() 
        throws ComJniException 
    {
        // The optional Replace argument is filled with a no-param Variant. This lets the server
        // apply its own default instead of receiving an explicit value.
        Variant noParam = Variant.createNoParam();
        Variant[] args = new Variant[] {
            createVTblVArg(noParam),
        };
        vtblCall(112, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Selects the specified shapes. 
     * 
     * @param Replace - Optional Variant
     * @exception com.inzoom.comjni.ComJniException
     */
    public void select(Variant Replace) 
        throws ComJniException 
    {
        // The caller's Replace Variant goes through createVTblVArg. Passing
        // Variant.createNoParam() here is the same as calling select().
        Variant[] args = new Variant[] {
            createVTblVArg(Replace),
        };
        vtblCall(112, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Allows a ShapeRange object to set a shape's default properties to its current 
     * property values. 
     * 
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setShapesDefaultProperties() 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
        };
        vtblCall(116, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Ungroups the specified shapes. 
     * 
     * @return ShapeRange
     * @exception com.inzoom.comjni.ComJniException
     */
    public ShapeRange ungroup() 
        throws ComJniException 
    {
        ShapeRange rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(120, args, ShapeRange.IID);
        // ungroup returns the ungrouped shapes as a new range that the returned wrapper owns.
        rv = ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Moves the specified shape in the z-order. 
     * 
     * @param ZOrderCmd
     * @exception com.inzoom.comjni.ComJniException
     */
    public void zOrder(int ZOrderCmd) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(ZOrderCmd, (short) 3, false)
        };
        vtblCall(124, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns an Adjustments object that contains information about the adjustment 
     * values for the specified shape range. 
     * 
     * @return Adjustments
     * @exception com.inzoom.comjni.ComJniException
     */
    public Adjustments getAdjustments() 
        throws ComJniException 
    {
        Adjustments rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(128, args, ShapeRange.IID);
        rv = AdjustmentsJCW.getAdjustmentsFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns an autoshape type for the specified autoshapes. Read/write. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getAutoShapeType() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(132, args, ShapeRange.IID);
        // This is a VT_I4 out value read through toInt. Tri-state or enum results such as this one
        // are returned as raw ints, with no mapping.
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Sets the autoshape type for the specified autoshapes. Read/write. 
     * 
     * @param AutoShapeType
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setAutoShapeType(int AutoShapeType) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(AutoShapeType, (short) 3, false)
        };
        vtblCall(136, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns or sets the way in which the specified object is shown when the presentation 
     * is viewed in black and white. Read/write. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getBlackWhiteMode() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(140, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the way in which the specified object is shown when the presentation 
     * is viewed in black and white. Read/write. 
     * 
     * @param BlackWhiteMode
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setBlackWhiteMode(int BlackWhiteMode) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(BlackWhiteMode, (short) 3, false)
        };
        vtblCall(144, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns a CalloutFormat object that's used to manage the styles for the callout 
     * in a shape range. 
     * 
     * @return CalloutFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public CalloutFormat getCallout() 
        throws ComJniException 
    {
        CalloutFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(148, args, ShapeRange.IID);
        rv = CalloutFormatJCW.getCalloutFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the number of connection sites on the specified shape range. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getConnectionSiteCount() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 22, true)
        };
        vtblCall(152, args, ShapeRange.IID);
        rv = args[0].getInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns whether the specified shapes are connectors. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getConnector() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(156, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a ConnectorFormat object that can then be manipulated to construct 
     * connectors. 
     * 
     * @return ConnectorFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public ConnectorFormat getConnectorFormat() 
        throws ComJniException 
    {
        ConnectorFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(160, args, ShapeRange.IID);
        rv = ConnectorFormatJCW.getConnectorFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a FillFormat object that can be used to manipulate the fill for the 
     * specified shape range. 
     * 
     * @return FillFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public FillFormat getFill() 
        throws ComJniException 
    {
        FillFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(164, args, ShapeRange.IID);
        rv = FillFormatJCW.getFillFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a GroupShapes object that represents the shapes within the specified 
     * grouped object. Read-only. 
     * 
     * @return GroupShapes
     * @exception com.inzoom.comjni.ComJniException
     */
    public GroupShapes getGroupItems() 
        throws ComJniException 
    {
        GroupShapes rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(168, args, ShapeRange.IID);
        rv = GroupShapesJCW.getGroupShapesFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the height, in points, of the object. Read/write. 
     * 
     * @return float
     * @exception com.inzoom.comjni.ComJniException
     */
    public float getHeight() 
        throws ComJniException 
    {
        float rv = 0.0f;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(172, args, ShapeRange.IID);
        rv = args[0].getFloat();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the height, in points, of the object. Read/write. 
     * 
     * @param Height
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setHeight(float Height) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Height, false)
        };
        vtblCall(176, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns the horizontal flip state for a shape or a range of shapes. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getHorizontalFlip() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(180, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the distance, in points, from the left edge of the object to the 
     * left edge of the slide. Read/write. 
     * 
     * @return float
     * @exception com.inzoom.comjni.ComJniException
     */
    public float getLeft() 
        throws ComJniException 
    {
        float rv = 0.0f;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(184, args, ShapeRange.IID);
        rv = args[0].getFloat();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the distance, in points, from the left edge of the object to the 
     * left edge of the slide. Read/write. 
     * 
     * @param Left
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setLeft(float Left) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Left, false)
        };
        vtblCall(188, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns a LineFormat object that contains line formatting properties for the 
     * specified shape range. 
     * 
     * @return LineFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public LineFormat getLine() 
        throws ComJniException 
    {
        LineFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(192, args, ShapeRange.IID);
        rv = LineFormatJCW.getLineFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the preserve-aspect-ratio setting for the specified shapes. 
     * Read/write. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getLockAspectRatio() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(196, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the preserve-aspect-ratio setting for the specified shapes. 
     * Read/write. 
     * 
     * @param LockAspectRatio
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setLockAspectRatio(int LockAspectRatio) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(LockAspectRatio, (short) 3, false)
        };
        vtblCall(200, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns or sets the name of the shape range. Read/write. 
     * 
     * @return java.lang.String
     * @exception com.inzoom.comjni.ComJniException
     */
    public String getName() 
        throws ComJniException 
    {
        String rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 8, true)
        };
        vtblCall(204, args, ShapeRange.IID);
        rv = args[0].getString();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the name of the shape range. Read/write. 
     * 
     * @param Name
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setName(String Name) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Name, (short) 8, false)
        };
        vtblCall(208, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns a ShapeNodes collection that represents the set of vertices that defines 
     * a freeform shape. Each ShapeNode object in the set represents a vertex. Read-only. 
     * 
     * @return ShapeNodes
     * @exception com.inzoom.comjni.ComJniException
     */
    public ShapeNodes getNodes() 
        throws ComJniException 
    {
        ShapeNodes rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(212, args, ShapeRange.IID);
        rv = ShapeNodesJCW.getShapeNodesFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the rotation, in degrees, of the specified object. Read/write. 
     * 
     * @return float
     * @exception com.inzoom.comjni.ComJniException
     */
    public float getRotation() 
        throws ComJniException 
    {
        float rv = 0.0f;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(216, args, ShapeRange.IID);
        rv = args[0].getFloat();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the rotation, in degrees, of the specified object. Read/write. 
     * 
     * @param Rotation
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setRotation(float Rotation) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Rotation, false)
        };
        vtblCall(220, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns a PictureFormat object. Read-only. 
     * 
     * @return PictureFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public PictureFormat getPictureFormat() 
        throws ComJniException 
    {
        PictureFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(224, args, ShapeRange.IID);
        rv = PictureFormatJCW.getPictureFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a ShadowFormat object that contains the shadow formatting for the 
     * specified shape range. Read-only. 
     * 
     * @return ShadowFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public ShadowFormat getShadow() 
        throws ComJniException 
    {
        ShadowFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(228, args, ShapeRange.IID);
        rv = ShadowFormatJCW.getShadowFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a TextEffectFormat object that contains text effect formatting properties 
     * for the specified shape range. Read-only. 
     * 
     * @return TextEffectFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public TextEffectFormat getTextEffect() 
        throws ComJniException 
    {
        TextEffectFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(232, args, ShapeRange.IID);
        rv = TextEffectFormatJCW.getTextEffectFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a TextFrame object that contains the text for a shape. 
     * 
     * @return TextFrame
     * @exception com.inzoom.comjni.ComJniException
     */
    public TextFrame getTextFrame() 
        throws ComJniException 
    {
        TextFrame rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(236, args, ShapeRange.IID);
        rv = TextFrameJCW.getTextFrameFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a ThreeDFormat object that contains the three-dimensional (3-D) effect 
     * properties for the specified shape range. Read-only. 
     * 
     * @return ThreeDFormat
     * @exception com.inzoom.comjni.ComJniException
     */
    public ThreeDFormat getThreeD() 
        throws ComJniException 
    {
        ThreeDFormat rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(240, args, ShapeRange.IID);
        rv = ThreeDFormatJCW.getThreeDFormatFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the distance, in points, from the top edge of the object to the 
     * top of the slide. Read/write. 
     * 
     * @return float
     * @exception com.inzoom.comjni.ComJniException
     */
    public float getTop() 
        throws ComJniException 
    {
        float rv = 0.0f;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(244, args, ShapeRange.IID);
        rv = args[0].getFloat();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the distance, in points, from the top edge of the object to the 
     * top of the slide. Read/write. 
     * 
     * @param Top
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setTop(float Top) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Top, false)
        };
        vtblCall(248, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns the shape type. Read-only. Can be one of the MsoShapeType constants. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getType() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(252, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the vertical flip state for a shape or a range of shapes. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getVerticalFlip() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(256, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a Variant containing an array of vertices for a freeform. 
     * Read-only. 
     * 
     * @return Variant
     * @exception com.inzoom.comjni.ComJniException
     */
    public Variant getVertices() 
        throws ComJniException 
    {
        // A new empty Variant seeds the out slot instead of null, because the result is itself a
        // Variant. The caller receives the value taken from the slot, which is usually an array of
        // vertices.
        Variant rv = new Variant();
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(260, args, ShapeRange.IID);
        // The result is taken from the slot before the release loop clears it.
        rv = args[0].getVariant();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets a value that indicates whether the object is visible. Read/write. 
     * Can be one of the MsoTriState constants. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getVisible() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(264, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets a value that indicates whether the object is visible. Read/write. 
     * Can be one of the MsoTriState constants. 
     * 
     * @param Visible
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setVisible(int Visible) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Visible, (short) 3, false)
        };
        vtblCall(268, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns or sets the width, in points, of the object. Read/write. 
     * 
     * @return float
     * @exception com.inzoom.comjni.ComJniException
     */
    public float getWidth() 
        throws ComJniException 
    {
        float rv = 0.0f;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(272, args, ShapeRange.IID);
        rv = args[0].getFloat();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the width, in points, of the object. Read/write. 
     * 
     * @param Width
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setWidth(float Width) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Width, false)
        };
        vtblCall(276, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns the position of the shape in the z-order. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getZOrderPosition() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 22, true)
        };
        vtblCall(280, args, ShapeRange.IID);
        rv = args[0].getInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a Script object that provides scripting support for the specified object. 
     * Read-only. 
     * 
     * @return Script
     * @exception com.inzoom.comjni.ComJniException
     */
    public Script getScript() 
        throws ComJniException 
    {
        Script rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(284, args, ShapeRange.IID);
        rv = ScriptJCW.getScriptFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the alternative text associated with a shape. Read/write. 
     * 
     * @return java.lang.String
     * @exception com.inzoom.comjni.ComJniException
     */
    public String getAlternativeText() 
        throws ComJniException 
    {
        String rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 8, true)
        };
        vtblCall(288, args, ShapeRange.IID);
        rv = args[0].getString();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns or sets the alternative text associated with a shape. Read/write. 
     * 
     * @param AlternativeText
     * @exception com.inzoom.comjni.ComJniException
     */
    public void setAlternativeText(String AlternativeText) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(AlternativeText, (short) 8, false)
        };
        vtblCall(292, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Returns whether the specified shape is a diagram. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getHasDiagram() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(296, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns an IMsoDiagram object that represents the diagram of the specified shape. 
     * 
     * @return IMsoDiagram
     * @exception com.inzoom.comjni.ComJniException
     */
    public IMsoDiagram getDiagram() 
        throws ComJniException 
    {
        IMsoDiagram rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(300, args, ShapeRange.IID);
        rv = IMsoDiagramJCW.getIMsoDiagramFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns whether the shape or shape range is a diagram node. 
     * Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getHasDiagramNode() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(304, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the DiagramNode object for the specified shapes. 
     * 
     * @return DiagramNode
     * @exception com.inzoom.comjni.ComJniException
     */
    public DiagramNode getDiagramNode() 
        throws ComJniException 
    {
        DiagramNode rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(308, args, ShapeRange.IID);
        rv = DiagramNodeJCW.getDiagramNodeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns whether the specified shapes are child shapes. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getChild() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(312, args, ShapeRange.IID);
        rv = args[0].toInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the parent group for a shape. 
     * 
     * @return Shape
     * @exception com.inzoom.comjni.ComJniException
     */
    public Shape getParentGroup() 
        throws ComJniException 
    {
        Shape rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(316, args, ShapeRange.IID);
        rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns a CanvasShapes object that represents a collection of the shapes 
     * contained in the specified object of the msoGroup or msoCanvas type. Read-only. 
     * 
     * @return com.valdador.office.powerpoint.Office.CanvasShapes
     * @exception com.inzoom.comjni.ComJniException
     */
    public CanvasShapes getCanvasItems() 
        throws ComJniException 
    {
        CanvasShapes rv = null;
        Variant[] args = new Variant[] {
            new Variant(rv, true)
        };
        vtblCall(320, args, ShapeRange.IID);
        rv = CanvasShapesJCW.getCanvasShapesFromComPtr(args[0].detachUnknownPtr(), false);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Returns the identifier of the shape range. Read-only. 
     * 
     * @return int
     * @exception com.inzoom.comjni.ComJniException
     */
    public int getId() 
        throws ComJniException 
    {
        int rv = 0;
        Variant[] args = new Variant[] {
            new Variant(rv, (short) 22, true)
        };
        vtblCall(324, args, ShapeRange.IID);
        rv = args[0].getInt();
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
        
        return rv;
    }
    
    /**
     * Crops a single shape, or adjusts the defining vertices for the nodes of a 
     * single freeform shape, by changing the left side of the rectangle that bounds 
     * the shape or freeform. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void canvasCropLeft(float Increment) 
        throws ComJniException 
    {
        // The crop methods share a single float argument, the increment, at offsets 328 to 340, in
        // the order left, top, right, bottom.
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(328, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Crops a single shape, or adjusts the defining vertices for the nodes of a 
     * single freeform shape, by changing the top side of the rectangle that bounds 
     * the shape or freeform. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void canvasCropTop(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(332, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Crops a single shape, or adjusts the defining vertices for the nodes of a 
     * single freeform shape, by changing the right side of the rectangle that bounds 
     * the shape or freeform. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void canvasCropRight(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(336, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
    
    /**
     * Crops a single shape, or adjusts the defining vertices for the nodes of a 
     * single freeform shape, by changing the bottom side of the rectangle that bounds 
     * the shape or freeform. 
     * 
     * @param Increment
     * @exception com.inzoom.comjni.ComJniException
     */
    public void canvasCropBottom(float Increment) 
        throws ComJniException 
    {
        Variant[] args = new Variant[] {
            new Variant(Increment, false)
        };
        vtblCall(340, args, ShapeRange.IID);
        
        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

    /* (non-Javadoc)
     * @see com.valdador.office.powerpoint.Office.ShapeRange#setRTF(java.lang.String)
     */
    public void setRTF(String rhs) 
        throws ComJniException 
    {
        // setRTF takes its text as a BSTR at offset 344, the last entry used here. Any new method
        // appended to the interface would begin at 348.
        Variant[] args = new Variant[] {
            new Variant(rhs, (short) 8, false)
        };
        vtblCall(344, args, ShapeRange.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
}
