package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.valdador.office.powerpoint.PowerPoint.Shapes;
import com.valdador.office.powerpoint.PowerPoint._Slide;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Slide interface, the base of the Slide coclass.
 */
public class _SlideJCW extends IDispatchJCW implements _Slide
{
	protected _SlideJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _SlideJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Slide.IID);
	}

	protected _SlideJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Slide.IID);
	}

	protected _SlideJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Slide.IID, releaseComPtr);
	}

	// The tree holds no vtable layout of _Slide: the offsets below are those of the same members
	// in SlideRangeJCW, whose first slots (up to Export) _Slide shares.

	/* read-only property Shapes */
	public Shapes getShapes() throws ComJniException
	{
		Shapes result = null;
		// The single Variant is the out slot the call fills with the returned interface pointer.
		Variant v[] = {new Variant(result, true)};
		vtblCall(36, v, _Slide.IID);
		// The pointer is detached before the Variants are released, so the reference it carries
		// passes to the new wrapper, made with bAddRef false.
		result = ShapesJCW.getShapesFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* read-only property Background */
	public ShapeRange getBackground() throws ComJniException
	{
		ShapeRange result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(56, v, _Slide.IID);
		// Same handover as in getShapes: detach first, then release.
		result = ShapeRangeJCW.getShapeRangeFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* write property DisplayMasterShapes, an MsoTriState */
	public void setDisplayMasterShapes(int DisplayMasterShapes) throws ComJniException
	{
		// Type code 3 is VT_I4: the MsoTriState goes across as a 32-bit integer.
		Variant v[] = {new Variant(DisplayMasterShapes, (short)3, false)};
		vtblCall(120, v, _Slide.IID);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
	}

	/* write property FollowMasterBackground, an MsoTriState */
	public void setFollowMasterBackground(int FollowMasterBackground) throws ComJniException
	{
		Variant v[] = {new Variant(FollowMasterBackground, (short)3, false)};
		vtblCall(128, v, _Slide.IID);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
	}
}
