/*
 * Wraps a COM header/footer interface pointer as a Java HeaderFooter. It exposes the visible,
 * text, use-format and format properties, each readable and writable, plus application and parent
 * lookups, all as vtblCall invocations against HeaderFooter.IID. The factories return null for a
 * zero pointer or a null IUnknown; otherwise they pass the pointer, interface id and reference
 * flags to IDispatchJCW. Each getter passes a single out Variant built with true and reads it back
 * after the call. Each setter passes its value in a Variant built with false. Both kinds release
 * every Variant in the array before returning.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.HeaderFooter;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// HeaderFooter == dual
public class HeaderFooterJCW extends IDispatchJCW implements HeaderFooter, IDispatch {
	public static HeaderFooter getHeaderFooterFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeaderFooterJCW(comPtr, bAddRef);
		}
	}
	public static HeaderFooter getHeaderFooterFromComPtr(int comPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeaderFooterJCW(comPtr);
		}
	}
	public static HeaderFooter getHeaderFooterFromUnknown(IUnknown unk) throws ComJniException {
		return (unk==null)?null:(new HeaderFooterJCW(unk));
	}
	/**
	 * A zero pointer yields null. Otherwise releaseComPtr is forwarded with HeaderFooter.IID
	 * through the three-argument constructor.
	 */
	public static HeaderFooter convertComPtrToHeaderFooter(int comPtr, boolean releaseComPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeaderFooterJCW(comPtr, true, releaseComPtr);
		}
	}

	protected HeaderFooterJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected HeaderFooterJCW(int comPtr) throws ComJniException {
		super(comPtr, HeaderFooter.IID);
	}
	protected HeaderFooterJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected HeaderFooterJCW(IUnknown iu) throws ComJniException {
		super(iu, HeaderFooter.IID);
	}
	protected HeaderFooterJCW(IUnknown iu, Guid guid) throws ComJniException {
		super(iu, guid);
	}
	protected HeaderFooterJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, HeaderFooter.IID, releaseComPtr);
	}
	protected HeaderFooterJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, guid, releaseComPtr);
	}
	public Application getApplication() throws ComJniException {
		Application result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*5  ,vav,HeaderFooter.IID);
		// Unlike the generic parent lookup below, this pointer goes through Application's own
		// factory, which gives a typed Application. It is detached first because the loop that
		// follows releases the out Variant.
		result = Application.getApplicationFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*6  ,vav,HeaderFooter.IID);
		// The parent comes back as a plain IDispatch wrapper with bAddRef false, since no more
		// specific type is declared for it.
		result = IDispatchJCW.getIDispatchFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public int getVisible() throws ComJniException {
		int result = 0;
		final int riOff = 8;
		// Each getter and its setter use adjacent offsets: getVisible uses 8+4*7=36 and setVisible
		// uses 40. The same pairing holds for Text (44/48), UseFormat (52/56) and Format (60/64),
		// so changing one multiplier changes which offset that member passes.
		Variant[] vav = {new Variant(result,(short) 3,true)};
		vtblCall(riOff+4*7  ,vav,HeaderFooter.IID);
		result = (int)vav[0].toInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public void setVisible(int Visible) throws ComJniException {
		final int riOff = 8;
		Variant[] vav = {new Variant(Visible,(short) 3,false)};
		vtblCall(riOff+4*8  ,vav,HeaderFooter.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}
	public String getText() throws ComJniException {
		String result = null;
		final int riOff = 8;
		// The out slot starts from a null String with type code 8. The text is taken with
		// getString before the loop releases the Variant.
		Variant[] vav = {new Variant(result,(short) 8,true)};
		vtblCall(riOff+4*9  ,vav,HeaderFooter.IID);
		result = vav[0].getString();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public void setText(String text) throws ComJniException {
		final int riOff = 8;
		// The caller's text goes straight into an input Variant with type code 8, with no null
		// check here. That Variant is released after the call returns.
		Variant[] vav = {new Variant(text,(short) 8,false)};
		vtblCall(riOff+4*10 ,vav,HeaderFooter.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}
	public int getUseFormat () throws ComJniException {
		int result = 0;
		final int riOff = 8;
		Variant[] vav = {new Variant(result,(short) 3,true)};
		vtblCall(riOff+4*11 ,vav,HeaderFooter.IID);
		result = (int)vav[0].toInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public void setUseFormat (int UseFormat) throws ComJniException {
		final int riOff = 8;
		// Like every setter here, this builds its one Variant with false, where getters use true
		// for their out slot, and it reads nothing back after the call.
		Variant[] vav = {new Variant(UseFormat, (short) 3,false)};
		vtblCall(riOff+4*12 ,vav,HeaderFooter.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}
	public int getFormat() throws ComJniException {
		int result = 0;
		final int riOff = 8;
		Variant[] vav = {new Variant(result,(short) 3,true)};
		vtblCall(riOff+4*13 ,vav,HeaderFooter.IID);
		result = (int)vav[0].toInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public void setFormat(int format) throws ComJniException {
		final int riOff = 8;
		Variant[] vav = {new Variant(format, (short) 3,false)};
		vtblCall(riOff+4*14 ,vav,HeaderFooter.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}
}
