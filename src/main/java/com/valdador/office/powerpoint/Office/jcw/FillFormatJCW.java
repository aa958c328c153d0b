/*
 * Wraps a COM fill-format interface pointer so Java code can read and change fill settings through
 * the FillFormat interface. The static factories turn a raw pointer or an IUnknown into a wrapper,
 * and the constructors pass the pointer, an interface ID and reference options on to
 * _IMsoDispObjJCW. Each interface method follows one pattern. It builds a Variant array of
 * arguments, calls vtblCall with a fixed slot number and FillFormat.IID, reads any result back
 * from the array, then releases every Variant. Getters that return objects detach the returned
 * pointer from its Variant and wrap it in a Java wrapper.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ColorFormat;
import com.valdador.office.powerpoint.Office.FillFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FillFormatJCW extends _IMsoDispObjJCW implements FillFormat { 

	/**
	 * Returns null for a zero pointer instead of building a wrapper. Otherwise bAddRef goes to the
	 * base constructor unchanged.
	 */
	public static FillFormat getFillFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new FillFormatJCW(comPtr, bAddRef);
	}	

	/**
	 * Uses the one-argument constructor, which binds the pointer to FillFormat.IID in the base
	 * class.
	 */
	public static FillFormat getFillFormatFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new FillFormatJCW(comPtr);
	}	
	
	public static FillFormat getFillFormatFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new FillFormatJCW(unk);
	}	

	/**
	 * This is the only factory that forwards releaseComPtr. It goes to the base constructor
	 * together with FillFormat.IID.
	 */
	public static FillFormat convertComPtrToFillFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new FillFormatJCW(comPtr, true, releaseComPtr);
	}	
	
	protected FillFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}	

	protected FillFormatJCW(int comPtr) throws ComJniException {
		super(comPtr, FillFormat.IID);
	}		

	protected FillFormatJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}	

	protected FillFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, FillFormat.IID);
	}		

	protected FillFormatJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}	

	/**
	 * Binds to FillFormat.IID and forwards releaseComPtr. convertComPtrToFillFormat reaches the
	 * base class through this constructor.
	 */
	protected FillFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, FillFormat.IID, releaseComPtr);
	}

	protected FillFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	/**
	 * Slot 36 fills a single out Variant created with true. The pointer is detached from it and
	 * wrapped with bAddRef false, and only after that does the release loop free the Variant.
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(36, variants, FillFormat.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Takes no arguments, so the array is empty and the release loop runs zero times.
	 */
	public void background() throws ComJniException {
		Variant[] variants = new Variant[] {  };
		vtblCall(40, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	/**
	 * Arguments go in the order Style, variant, Degree. Style carries type code 3 but variant
	 * carries 22, and presetGradient and twoColorGradient split them the same way. Degree is a
	 * float Variant with no explicit type code.
	 */
	public void oneColorGradient(int Style, int variant, float Degree) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Style, (short) 3, false), new Variant(variant, (short) 22, false), new Variant(Degree, false) };
		vtblCall(44, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public void patterned(int Pattern) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Pattern, (short) 3, false) };
		vtblCall(48, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	/**
	 * Same argument layout as oneColorGradient, except that the third value is an int with type
	 * code 3 instead of a float.
	 */
	public void presetGradient(int Style, int variant, int PresetGradientType) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Style, (short) 3, false), new Variant(variant, (short) 22, false), new Variant(PresetGradientType, (short) 3, false) };
		vtblCall(52, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public void presetTextured(int PresetTexture) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(PresetTexture, (short) 3, false) };
		vtblCall(56, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public void solid() throws ComJniException {
		Variant[] variants = new Variant[] {  };
		vtblCall(60, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public void twoColorGradient(int Style, int variant) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Style, (short) 3, false), new Variant(variant, (short) 22, false) };
		vtblCall(64, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	/**
	 * The path is sent as a single string Variant with type code 8, and nothing is read back.
	 */
	public void userPicture(String PictureFile) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(PictureFile, (short) 8, false) };
		vtblCall(68, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public void userTextured(String TextureFile) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(TextureFile, (short) 8, false) };
		vtblCall(72, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	/**
	 * Follows the same out-pointer pattern as getParent at slot 76. The detached pointer is
	 * wrapped through ColorFormatJCW.getColorFormatFromComPtr with bAddRef false.
	 */
	public ColorFormat getBackColor() throws ComJniException {
		ColorFormat rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(76, variants, FillFormat.IID);
		rv = ColorFormatJCW.getColorFormatFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Sends the ColorFormat object itself as the only input Variant. Slot 80 follows the getter's
	 * slot 76, and the ForeColor pair uses 84 and 88 in the same way.
	 */
	public void setBackColor(ColorFormat BackColor) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(BackColor, false) };
		vtblCall(80, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public ColorFormat getForeColor() throws ComJniException {
		ColorFormat rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(84, variants, FillFormat.IID);
		rv = ColorFormatJCW.getColorFormatFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public void setForeColor(ColorFormat ForeColor) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(ForeColor, false) };
		vtblCall(88, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	/**
	 * The out Variant starts at 0 with type code 3, and the value is read back with toInt after
	 * the call.
	 */
	public int getGradientColorType() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(92, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Float getters create the out Variant from 0f with no explicit type code and read the result
	 * with getFloat.
	 */
	public float getGradientDegree() throws ComJniException {
		float rv = 0f;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(96, variants, FillFormat.IID);
		rv = variants[0].getFloat();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public int getGradientStyle() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(100, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Unlike the other int getters, this one uses type code 22 and reads the result with getInt.
	 * That matches the code the gradient methods use when they send their variant argument.
	 */
	public int getGradientVariant() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 22, true) };
		vtblCall(104, variants, FillFormat.IID);
		rv = variants[0].getInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public int getPattern() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(108, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public int getPresetGradientType() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(112, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public int getPresetTexture() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(116, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Reads a string out Variant with type code 8 using getString.
	 */
	public String getTextureName() throws ComJniException {
		String rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 8, true) };
		vtblCall(120, variants, FillFormat.IID);
		rv = variants[0].getString();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public int getTextureType() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(124, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public float getTransparency() throws ComJniException {
		float rv = 0f;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(128, variants, FillFormat.IID);
		rv = variants[0].getFloat();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Sends the float as the only input Variant. Slot 132 pairs with getTransparency at 128.
	 */
	public void setTransparency(float Transparency) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Transparency, false) };
		vtblCall(132, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
	public int getType() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(136, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Returns the raw int rather than a boolean. setVisible sends the caller's int unchanged with
	 * the same type code 3.
	 */
	public int getVisible() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(140, variants, FillFormat.IID);
		rv = variants[0].toInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	public void setVisible(int Visible) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(Visible, (short) 3, false) };
		vtblCall(144, variants, FillFormat.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}
	
}
