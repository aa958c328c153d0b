/*
 * Wraps a COM interface pointer bound to LineFormat.IID and exposes its line properties as Java
 * getters and setters. Each accessor makes one call through a fixed virtual-table offset. Every
 * accessor follows the same sequence: build an array of Variant slots, run vtblCall with that
 * array and LineFormat.IID, read the result slot if there is one, then release every slot. Static
 * factories turn a raw pointer or an IUnknown into a wrapper and return null for a zero pointer or
 * a null reference. The constructors pass the pointer and interface id on to _IMsoDispObjJCW,
 * which supplies vtblCall. The getter and setter of one property use offsets four apart, starting
 * at 36 and ending at 156.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ColorFormat;
import com.valdador.office.powerpoint.Office.LineFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class LineFormatJCW extends _IMsoDispObjJCW implements LineFormat {


	/**
	 * Returns null for a zero pointer, so an empty result can be passed straight through.
	 * Otherwise bAddRef goes to the base constructor unchanged.
	 */
	public static LineFormat getLineFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new LineFormatJCW(comPtr, bAddRef);
	}

	/**
	 * Without a Guid the wrapper is bound to LineFormat.IID, unlike the two-argument overload
	 * above, which passes no interface id.
	 */
	public static LineFormat getLineFormatFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new LineFormatJCW(comPtr);
	}

	/**
	 * Same null rule for an IUnknown: a null reference yields null rather than a wrapper.
	 */
	public static LineFormat getLineFormatFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new LineFormatJCW(unk);
	}
	
	/**
	 * Builds through the three-argument constructor with true as its second argument, so the base
	 * receives LineFormat.IID together with releaseComPtr.
	 */
	public static LineFormat convertComPtrToLineFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new LineFormatJCW(comPtr, true, releaseComPtr);
	}

	protected LineFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	/**
	 * Binds to LineFormat.IID; the Guid overloads below let a caller choose another interface id
	 * for the same pointer.
	 */
	protected LineFormatJCW(int comPtr) throws ComJniException {
		super(comPtr, LineFormat.IID);
	}

	protected LineFormatJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected LineFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, LineFormat.IID);
	}

	protected LineFormatJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected LineFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, LineFormat.IID, releaseComPtr);
	}

	protected LineFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * Offset 36 is the lowest slot this class calls. The single variant is built with true, and
	 * after the call it is the slot read back. Its interface pointer is detached and handed to the
	 * IDispatch wrapper factory with false as the second argument before the release loop runs.
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(36, _v, LineFormat.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		// The result has already been taken out of the array, so this loop is the last use of
		// every variant, the result slot included.
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * Same pattern as getParent at offset 40, but the detached pointer is wrapped as a
	 * ColorFormat. The matching setter at 44 passes a ColorFormat in a variant built with false.
	 */
	public ColorFormat getBackColor() throws ComJniException {
		ColorFormat rv = null;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(40, _v, LineFormat.IID);
		rv = ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * One input slot built with false and no result slot, so nothing is read back after the call.
	 */
	public void setBackColor(ColorFormat BackColor) throws ComJniException {
		Variant _v[] = { new Variant(BackColor, false) };
		vtblCall(44, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Integer properties build their variant with type code 0x03 in both the getter and the
	 * setter, so the two sides match, and the value is read back through toInt. This getter uses
	 * offset 48 and its setter 52, the pattern each int property below repeats with the next pair
	 * of offsets.
	 */
	public int getBeginArrowheadLength() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(48, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setBeginArrowheadLength(int BeginArrowheadLength) throws ComJniException {
		Variant _v[] = { new Variant(BeginArrowheadLength, (short) 0x03, false) };
		vtblCall(52, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public int getBeginArrowheadStyle() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(56, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setBeginArrowheadStyle(int BeginArrowheadStyle) throws ComJniException {
		Variant _v[] = { new Variant(BeginArrowheadStyle, (short) 0x03, false) };
		vtblCall(60, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public int getBeginArrowheadWidth() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(64, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setBeginArrowheadWidth(int BeginArrowheadWidth) throws ComJniException {
		Variant _v[] = { new Variant(BeginArrowheadWidth, (short) 0x03, false) };
		vtblCall(68, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * DashStyle sits at 72 and 76, right after the three begin-arrowhead pairs at 48 through 68.
	 */
	public int getDashStyle() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(72, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setDashStyle(int DashStyle) throws ComJniException {
		Variant _v[] = { new Variant(DashStyle, (short) 0x03, false) };
		vtblCall(76, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * The end-arrowhead pairs mirror the begin ones shifted by 32: length 48 to 80, style 56 to
	 * 88, width 64 to 96.
	 */
	public int getEndArrowheadLength() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(80, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setEndArrowheadLength(int EndArrowheadLength) throws ComJniException {
		Variant _v[] = { new Variant(EndArrowheadLength, (short) 0x03, false) };
		vtblCall(84, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public int getEndArrowheadStyle() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(88, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setEndArrowheadStyle(int EndArrowheadStyle) throws ComJniException {
		Variant _v[] = { new Variant(EndArrowheadStyle, (short) 0x03, false) };
		vtblCall(92, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public int getEndArrowheadWidth() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(96, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setEndArrowheadWidth(int EndArrowheadWidth) throws ComJniException {
		Variant _v[] = { new Variant(EndArrowheadWidth, (short) 0x03, false) };
		vtblCall(100, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * ForeColor follows the BackColor pattern at offsets 104 and 108 instead of 40 and 44.
	 */
	public ColorFormat getForeColor() throws ComJniException {
		ColorFormat rv = null;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(104, _v, LineFormat.IID);
		rv = ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setForeColor(ColorFormat ForeColor) throws ComJniException {
		Variant _v[] = { new Variant(ForeColor, false) };
		vtblCall(108, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Pattern and Style are plain int pairs at 112/116 and 120/124.
	 */
	public int getPattern() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(112, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setPattern(int Pattern) throws ComJniException {
		Variant _v[] = { new Variant(Pattern, (short) 0x03, false) };
		vtblCall(116, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public int getStyle() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(120, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setStyle(int Style) throws ComJniException {
		Variant _v[] = { new Variant(Style, (short) 0x03, false) };
		vtblCall(124, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Float properties build the variant from a float with no type code and read it back with
	 * getFloat instead of toInt.
	 */
	public float getTransparency() throws ComJniException {
		float rv = 0.0f;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(128, _v, LineFormat.IID);
		rv = _v[0].getFloat();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * Transparency is written at 132, the slot right after its getter at 128.
	 */
	public void setTransparency(float Transparency) throws ComJniException {
		Variant _v[] = { new Variant(Transparency, false) };
		vtblCall(132, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Visible travels as an int with code 0x03 rather than as a boolean, at offsets 136 and 140.
	 */
	public int getVisible() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(136, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setVisible(int Visible) throws ComJniException {
		Variant _v[] = { new Variant(Visible, (short) 0x03, false) };
		vtblCall(140, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Weight is the second float property, at 144 and 148, read with getFloat like Transparency.
	 */
	public float getWeight() throws ComJniException {
		float rv = 0.0f;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(144, _v, LineFormat.IID);
		rv = _v[0].getFloat();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setWeight(float Weight) throws ComJniException {
		Variant _v[] = { new Variant(Weight, false) };
		vtblCall(148, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * InsetPen holds the highest offsets, 152 and 156, and uses the int pattern.
	 */
	public int getInsetPen() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x03, true) };
		vtblCall(152, _v, LineFormat.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setInsetPen(int InsetPen) throws ComJniException {
		Variant _v[] = { new Variant(InsetPen, (short) 0x03, false) };
		vtblCall(156, _v, LineFormat.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

}
