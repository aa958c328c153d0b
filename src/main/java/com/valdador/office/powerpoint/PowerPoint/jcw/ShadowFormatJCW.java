package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.ShadowFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a ShadowFormat COM interface pointer and calls its methods by vtable slot. Each call
 * builds a Variant array, calls the slot, reads any out value, then releases every Variant in the
 * array.
 */
public class ShadowFormatJCW extends IDispatchJCW implements ShadowFormat, IDispatch
{
	// Safe factory methods(COM pointers may or may not be identical )
	public static ShadowFormat getShadowFormatFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer gives null rather than a wrapper, so callers must check the result.
		return (comPtr == 0 ? null : new ShadowFormatJCW(comPtr, bAddRef));
	}
	public static ShadowFormat getShadowFormatFromComPtr(int comPtr)
		throws ComJniException
	{
		// Here the single-argument constructor is used, which passes ShadowFormat.IID to the base
		// class; a zero pointer still gives null.
		return (comPtr == 0 ? null : new ShadowFormatJCW(comPtr));
	}
	public static ShadowFormat getShadowFormatFromUnknown(IUnknown unk)
		throws ComJniException
	{
		// A null IUnknown gives null. Otherwise the wrapper is built against ShadowFormat.IID.
		return (unk == null ? null : new ShadowFormatJCW(unk));
	}
	
	/**
	 * Cast the supplied IUnknown COM pointer to a ShadowFormat object.
     * @param comPtr is a COM pointer of any type 
     * @param releaseComPtr indicates whether to release the COM pointer
     */
	public static ShadowFormat convertComPtrToShadowFormat(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// The useQI argument is always true here, but the constructor it reaches ignores it; only
		// releaseComPtr is passed on.
		return (comPtr == 0 ? null : new ShadowFormatJCW(comPtr, true, releaseComPtr));
	}
	
	protected ShadowFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	protected ShadowFormatJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ShadowFormat.IID);
	}
	protected ShadowFormatJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	protected ShadowFormatJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ShadowFormat.IID);
	}
	protected ShadowFormatJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	// Constructor called to cast a COM pointer that may be reclaimed 
	protected ShadowFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ShadowFormat.IID, releaseComPtr);
	}
	
	protected ShadowFormatJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, guid, releaseComPtr);
	}
	
	/**
	 * Returns a reference to the application
	 */
	public IDispatch getApplication() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		// Slot offsets rise by 4 per method, starting at 28, so this order must match the
		// interface layout exactly. Reordering or inserting a method shifts every later offset.
		vtblCall(28, args, ShadowFormat.IID);
		// The pointer is detached from the Variant before the release loop runs, so the release
		// does not also free the returned interface. The false passed here means no extra AddRef.
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns an integer that contains a 4-character code indicating the application in which this object was created.
	 */
	public int getCreator() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		// Variant type 3 is the 32-bit int form; the true flag marks the slot as an out value
		// filled by the call.
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(32, args, ShadowFormat.IID);
		// This getter reads with getInt, while getObscured, getType and getVisible read with
		// toInt.
		rv = args[0].getInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns the parent object.
	 */
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(36, args, ShadowFormat.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * The IncrementOffsetX method makes incremental changes to the horizontal offset of the specified shadow.
	 */
	public void incrementOffsetX(float Increment) throws ComJniException
	{
		Variant[] args = new Variant[1];
		// The false flag marks an input argument, not a return slot.
		args[0] = new Variant(Increment, false);		//0: Increment
		vtblCall(40, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * The IncrementOffsetY method makes incremental changes to the vertical offset of the specified shadow.
	 */
	public void incrementOffsetY(float Increment) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Increment, false);		//0: Increment
		vtblCall(44, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets a ColorFormat object that represents the color of the shadow. 
	 */
	public ColorFormat getForeColor() throws ComJniException
	{
		ColorFormat rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(48, args, ShadowFormat.IID);
		// A zero pointer comes back as null here, because the factory maps 0 to null.
		rv = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets a ColorFormat object that represents the color of the shadow. 
	 */
	public void setForeColor(ColorFormat ForeColor) throws ComJniException
	{
		Variant[] args = new Variant[1];
		// The ColorFormat object goes in as the only input argument.
		args[0] = new Variant(ForeColor, false);		//0: ForeColor
		vtblCall(52, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * The Obscured property returns msoTrue if the specified shape intersects with its shadow.
	 */
	public int getObscured() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(56, args, ShadowFormat.IID);
		rv = args[0].toInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * The Obscured property returns msoTrue if the specified shape intersects with its shadow.
	 */
	public void setObscured(int Obscured) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Obscured, (short) 3, false);		//0: Obscured
		vtblCall(60, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets the horizontal offset of the shadow from the shape. 
	 */
	public float getOffsetX() throws ComJniException
	{
		// Float getters create the return Variant from a float, so no explicit type code is
		// passed.
		float rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(64, args, ShadowFormat.IID);
		rv = args[0].getFloat();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets the horizontal offset of the shadow from the shape. 
	 */
	public void setOffsetX(float OffsetX) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(OffsetX, false);		//0: OffsetX
		vtblCall(68, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets the vertical offset of the shadow from the shape. 
	 */
	public float getOffsetY() throws ComJniException
	{
		float rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(72, args, ShadowFormat.IID);
		rv = args[0].getFloat();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets the vertical offset of the shadow from the shape. 
	 */
	public void setOffsetY(float OffsetY) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(OffsetY, false);		//0: OffsetY
		vtblCall(76, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets the degree of transparency of the specified shadow, as a value from 0.0 (opaque) through 1.0 (clear).
	 */
	public float getTransparency() throws ComJniException
	{
		float rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(80, args, ShadowFormat.IID);
		rv = args[0].getFloat();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets the degree of transparency of the specified shadow, as a value from 0.0 (opaque) through 1.0 (clear).
	 */
	public void setTransparency(float Transparency) throws ComJniException
	{
		Variant[] args = new Variant[1];
		// The value is passed on unchanged, with no range check against the 0.0 to 1.0 range the
		// comment above describes.
		args[0] = new Variant(Transparency, false);		//0: Transparency
		vtblCall(84, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets the type of shadow.
	 */
	public int getType() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(88, args, ShadowFormat.IID);
		rv = args[0].toInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets the type of shadow.
	 */
	public void setType(int Type) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Type, (short) 3, false);		//0: Type
		vtblCall(92, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Returns or sets a value indicating whether the shadow is visible.
	 */
	public int getVisible() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(96, args, ShadowFormat.IID);
		rv = args[0].toInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	/**
	 * Returns or sets a value indicating whether the shadow is visible.
	 */
	public void setVisible(int Visible) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Visible, (short) 3, false);		//0: Visible
		vtblCall(100, args, ShadowFormat.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
}
