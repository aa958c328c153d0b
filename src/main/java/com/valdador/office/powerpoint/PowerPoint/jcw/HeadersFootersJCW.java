/*
 * Wraps a COM headers-and-footers interface pointer as a Java HeadersFooters. Its accessors return
 * the date-and-time, slide-number, header and footer entries, each as a HeaderFooterJCW wrapper;
 * it also offers a display-on-title-slide flag and a clear operation. The factories map a zero
 * pointer or a null IUnknown to null and otherwise pass the pointer, interface id and reference
 * flags to IDispatchJCW. Each member makes one vtblCall against HeadersFooters.IID at offset 8
 * plus 4 times its multiplier, using the same build, call, read and release sequence over a
 * Variant array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.HeaderFooter;
import com.valdador.office.powerpoint.PowerPoint.HeadersFooters;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// HeadersFooters == dual
public class HeadersFootersJCW extends IDispatchJCW implements HeadersFooters, IDispatch {
	public static HeadersFooters getHeadersFootersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeadersFootersJCW(comPtr, bAddRef);
		}
	}
	public static HeadersFooters getHeadersFootersFromComPtr(int comPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeadersFootersJCW(comPtr);
		}
	}
	public static HeadersFooters getHeadersFootersFromUnknown(IUnknown unk) throws ComJniException {
		return (unk==null)?null:(new HeadersFootersJCW(unk));
	}
	/**
	 * A zero pointer yields null. Otherwise releaseComPtr travels with HeadersFooters.IID through
	 * the three-argument constructor.
	 */
	public static HeadersFooters convertComPtrToHeadersFooters(int comPtr, boolean releaseComPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new HeadersFootersJCW(comPtr, true, releaseComPtr);
		}
	}

	protected HeadersFootersJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected HeadersFootersJCW(int comPtr) throws ComJniException {
		super(comPtr, HeadersFooters.IID);
	}
	protected HeadersFootersJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected HeadersFootersJCW(IUnknown iu) throws ComJniException {
		super(iu, HeadersFooters.IID);
	}
	protected HeadersFootersJCW(IUnknown iu, Guid guid) throws ComJniException {
		super(iu, guid);
	}
	protected HeadersFootersJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, HeadersFooters.IID, releaseComPtr);
	}
	protected HeadersFootersJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, guid, releaseComPtr);
	}

	public Application getApplication() throws ComJniException {
		Application result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*5  ,vav,HeadersFooters.IID);
		// The pointer is detached from the out Variant before the release loop and turned into a
		// typed Application by Application's factory, with bAddRef false.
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
		vtblCall(riOff+4*6  ,vav,HeadersFooters.IID);
		result = IDispatchJCW.getIDispatchFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public HeaderFooter getDateAndTime() throws ComJniException {
		HeaderFooter result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*7  ,vav,HeadersFooters.IID);
		// The four HeaderFooter getters differ only in offset: date and time uses 8+4*7=36, slide
		// number 40, header 44 and footer 48. Each detaches the pointer before the release loop
		// and wraps it through HeaderFooterJCW with bAddRef false. A nonzero pointer therefore
		// yields a new wrapper on every call.
		result = HeaderFooterJCW.getHeaderFooterFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public HeaderFooter getSlideNumber() throws ComJniException {
		HeaderFooter result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*8  ,vav,HeadersFooters.IID);
		result = HeaderFooterJCW.getHeaderFooterFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public HeaderFooter getHeader() throws ComJniException {
		HeaderFooter result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*9  ,vav,HeadersFooters.IID);
		result = HeaderFooterJCW.getHeaderFooterFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public HeaderFooter getFooter() throws ComJniException {
		HeaderFooter result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*10 ,vav,HeadersFooters.IID);
		result = HeaderFooterJCW.getHeaderFooterFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public int getDisplayOnTitleSlide() throws ComJniException {
		int result = 0;
		final int riOff = 8;
		// The flag is declared with type code 3 and read through toInt at offset 8+4*11=52. The
		// setter below writes it back at offset 56.
		Variant[] vav = {new Variant(result,(short) 3,true)};
		vtblCall(riOff+4*11 ,vav,HeadersFooters.IID);
		result = (int)vav[0].toInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public void setDisplayOnTitleSlide(int DisplayOnTitleSlide) throws ComJniException {
		final int riOff = 8;
		Variant[] vav = {new Variant(DisplayOnTitleSlide,(short) 3,false)};
		vtblCall(riOff+4*12 ,vav,HeadersFooters.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}
	public void clear() throws ComJniException {
		final int riOff = 8;
		// clear takes no arguments and returns nothing, so the array is empty and the release loop
		// runs zero times. Only the offset 8+4*13=60 sets this call apart.
		Variant[] vav = new Variant[0];
		vtblCall(riOff+4*13 ,vav,HeadersFooters.IID);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
	}

}
