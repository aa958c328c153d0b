/*
 * Wraps a COM picture-format interface pointer so Java code can read and set brightness, contrast,
 * the four crop edges, color type and transparency settings, and apply brightness or contrast
 * increments. Static factories turn a raw pointer or an IUnknown into a wrapper, and the protected
 * constructors forward the pointer and an interface ID to _IMsoDispObjJCW. Every member method
 * follows one pattern: pack the arguments into a Variant array, invoke vtblCall with a fixed
 * number and PictureFormat.IID, read any out value from element 0, then release each Variant in
 * the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.PictureFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// Wrapper for the COM interface "com.valdador.office.powerpoint.Office.PictureFormat".
public class PictureFormatJCW extends _IMsoDispObjJCW implements PictureFormat
{
    //
    // FACTORIES
    //
    
    public static PictureFormat getPictureFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
    {
        // Returns null rather than a wrapper when the pointer is 0; bAddRef goes straight to the
        // base constructor, which decides whether the wrapper adds its own reference.
        return (comPtr == 0) ? null : new PictureFormatJCW(comPtr, bAddRef);
    }
    
    public static PictureFormat getPictureFormatFromComPtr(int comPtr) throws ComJniException
    {
        // Binds to PictureFormat.IID; a 0 pointer yields null instead of reaching the constructor.
        return (comPtr == 0) ? null : new PictureFormatJCW(comPtr);
    }
    
    public static PictureFormat getPictureFormatFromUnknown(IUnknown unk) throws ComJniException
    {
        // A null IUnknown gives null; otherwise the wrapper is built from the given object against
        // PictureFormat.IID.
        return (unk == null) ? null : new PictureFormatJCW(unk);
    }
    
    public static PictureFormat convertComPtrToPictureFormat(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // releaseComPtr is handed through to the base, which controls what happens to the supplied
        // pointer once it is wrapped; 0 gives null.
        return (comPtr == 0) ? null : new PictureFormatJCW(comPtr, true, releaseComPtr);
    }

    protected PictureFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }
    
    protected PictureFormatJCW(int comPtr) throws ComJniException
    {
        super(comPtr, PictureFormat.IID);
    }
    
    protected PictureFormatJCW(int comPtr, Guid guid) throws ComJniException
    {
        super(comPtr, guid);
    }
    
    protected PictureFormatJCW(IUnknown unk) throws ComJniException
    {
        super(unk, PictureFormat.IID);
    }
    
    protected PictureFormatJCW(IUnknown unk, Guid guid) throws ComJniException
    {
        super(unk, guid);
    }
    
    protected PictureFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        // The interface is always PictureFormat.IID here, and releaseComPtr is forwarded to the
        // base constructor.
        super(comPtr, PictureFormat.IID, releaseComPtr);
    }
    
    protected PictureFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

	//
    // PROPERTIES
    //

    public IDispatch getParent() throws ComJniException
    {
		IDispatch result = null;
        
        // The true flag marks this Variant as the slot the call writes into, which the lines below
        // read back; the null initial value only fixes the slot's shape.
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        // The number given to vtblCall selects which member is invoked, so it must stay paired
        // with this method; getter and setter of one property use neighbouring values 4 apart, for
        // example 48 and 52 for brightness.
        vtblCall(36, vtblCallArgs, PictureFormat.IID);
        // The pointer is detached from the Variant before the release loop and wrapped with
        // bAddRef false, so the returned IDispatch holds the reference the call produced; a 0
        // pointer gives null.
        result = IDispatchJCW.getIDispatchFromComPtr(vtblCallArgs[0].detachUnknownPtr(), false);
        // Every Variant is released only after its value has been copied out, so this loop must
        // stay after the read.
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


	//
    // FUNCTIONS
    //

    public void incrementBrightness(float Increment) throws ComJniException
    {
        // The increment is passed as an input Variant (false flag) and nothing is read back;
        // incrementContrast has the same shape with its own number.
        final Variant[] vtblCallArgs = new Variant[] { new Variant(Increment, false) }; 
        vtblCall(40, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public void incrementContrast(float Increment) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(Increment, false) }; 
        vtblCall(44, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

	//
    // PROPERTIES
    //

    public float getBrightness() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(48, vtblCallArgs, PictureFormat.IID);
        // getFloat copies the value the call wrote into element 0 before the release loop below
        // runs.
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setBrightness(float Brightness) throws ComJniException
    {
        // Setter shape: the new value is the only, input Variant, and no result is read.
        final Variant[] vtblCallArgs = new Variant[] { new Variant(Brightness, false) }; 
        vtblCall(52, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public int getColorType() throws ComJniException
    {
		int result = 0;
        
        // 3 = VT_I4
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, (short)3, true) }; 
        vtblCall(56, vtblCallArgs, PictureFormat.IID);
        // toInt turns the VT_I4 value the call wrote into the returned int.
        result = vtblCallArgs[0].toInt();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setColorType(int ColorType) throws ComJniException
    {
        // The int is sent typed as VT_I4, the same type code the getter uses, so both directions
        // agree on a 4-byte integer.
        final Variant[] vtblCallArgs = new Variant[] { new Variant(ColorType, (short)3, false) }; 
        vtblCall(60, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public float getContrast() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(64, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setContrast(float Contrast) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(Contrast, false) }; 
        vtblCall(68, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public float getCropBottom() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        // The crop getters and setters for bottom, left, right and top repeat the float pattern of
        // getBrightness, using the values 72 through 100 in steps of 4.
        vtblCall(72, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setCropBottom(float CropBottom) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(CropBottom, false) }; 
        vtblCall(76, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public float getCropLeft() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(80, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setCropLeft(float CropLeft) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(CropLeft, false) }; 
        vtblCall(84, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public float getCropRight() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(88, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setCropRight(float CropRight) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(CropRight, false) }; 
        vtblCall(92, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public float getCropTop() throws ComJniException
    {
		float result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(96, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].getFloat();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setCropTop(float CropTop) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(CropTop, false) }; 
        vtblCall(100, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public int getTransparencyColor() throws ComJniException
    {
		int result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, (short)3, true) }; 
        vtblCall(104, vtblCallArgs, PictureFormat.IID);
        // This getter reads the VT_I4 result with getInt, while getColorType and
        // getTransparentBackground use toInt.
        result = vtblCallArgs[0].getInt();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setTransparencyColor(int TransparencyColor) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(TransparencyColor, (short)3, false) }; 
        vtblCall(108, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

    public int getTransparentBackground() throws ComJniException
    {
		int result = 0;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, (short)3, true) }; 
        vtblCall(112, vtblCallArgs, PictureFormat.IID);
        result = vtblCallArgs[0].toInt();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


    public void setTransparentBackground(int TransparentBackground) throws ComJniException
    {
        final Variant[] vtblCallArgs = new Variant[] { new Variant(TransparentBackground, (short)3, false) }; 
        // Last member of the interface handled here, at value 116; like the other setters it reads
        // nothing back.
        vtblCall(116, vtblCallArgs, PictureFormat.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

}
