/*
 * Wraps a native COM interface pointer as WebComponentProperties, exposing shape, name, URL, HTML,
 * preview graphic, preview HTML, width, height and tag as accessors. It is built the same way as
 * WebComponentJCW. The factories return null for a zero pointer or a null IUnknown. Each accessor
 * fills a one-element Variant array and calls vtblCall with a fixed slot and
 * WebComponentProperties.IID; a getter reads its result back, and every accessor then releases the
 * array. Slots for properties with the same names differ from WebComponentJCW's: getURL is 40 here
 * but 32 there. Code copied between the two classes without renumbering would therefore call a
 * different native member, such as getHTML in place of getURL.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebComponentProperties;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * There are no fields here. The native pointer is held by IDispatchJCW, and
 * WebComponentProperties.IID goes into every vtblCall.
 */
public class WebComponentPropertiesJCW extends IDispatchJCW implements WebComponentProperties, IDispatch {
	/**
	 * A zero pointer returns null; otherwise bAddRef is passed to the superclass with the pointer
	 * and no interface identifier.
	 */
	public static WebComponentProperties getWebComponentPropertiesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentPropertiesJCW(comPtr, bAddRef);
	}

	/**
	 * Unlike the overload with bAddRef, this one gives WebComponentProperties.IID to the
	 * superclass.
	 */
	public static WebComponentProperties getWebComponentPropertiesFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentPropertiesJCW(comPtr);
	}

	/**
	 * A null IUnknown returns null; any other is wrapped against WebComponentProperties.IID.
	 */
	public static WebComponentProperties getWebComponentPropertiesFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new WebComponentPropertiesJCW(unk);
	}
	
    /**
     * This method is used to create a WebComponentProperties from a raw COM pointer
     * (ie. int type). 
     */
    public static WebComponentProperties convertComPtrToWebComponentProperties(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Zero still gives null; releaseComPtr reaches the superclass through the three-argument
        // constructor.
        return (comPtr == 0) ? null : new WebComponentPropertiesJCW(comPtr, true, releaseComPtr);
    }

	
	protected WebComponentPropertiesJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected WebComponentPropertiesJCW(int comPtr) throws ComJniException {
		super(comPtr, WebComponentProperties.IID);
	}

	protected WebComponentPropertiesJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected WebComponentPropertiesJCW(IUnknown unk) throws ComJniException {
		super(unk, WebComponentProperties.IID);
	}

	protected WebComponentPropertiesJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

    /**
     * This constructor is used by {@link #convertComPtrToWebComponentProperties}.
     *
     * @see #convertComPtrToWebComponentProperties
     */
    protected WebComponentPropertiesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, WebComponentProperties.IID, releaseComPtr);
    }
    
    /**
     * Accepts an explicit interface identifier in place of WebComponentProperties.IID, together
     * with releaseComPtr.
     */
    protected WebComponentPropertiesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

	
	
	// Interface properties and methods
	
	public IDispatch getShape() throws ComJniException {
		IDispatch rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,true),
		};
		// This getShape uses slot 28, the same number WebComponentJCW uses for its getShape; past
		// this point the two classes' numbering diverges.
		vtblCall(28, _v, WebComponentProperties.IID);
		// The object pointer is detached before the release loop and wrapped with bAddRef false.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public String getName() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// Name comes first here, at slots 32 and 36, whereas WebComponentJCW reaches its name pair
		// only at 48 and 52.
		vtblCall(32, _v, WebComponentProperties.IID);
		// Strings are sent with type code 8 and read back with getString once vtblCall returns.
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setName(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		// Setters build their Variant with the trailing flag false, and nothing is read from it
		// after the call.
		vtblCall(36, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getURL() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// getURL sits at 40 and setURL at 44, eight above the name pair.
		vtblCall(40, _v, WebComponentProperties.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setURL(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(44, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getHTML() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		vtblCall(48, _v, WebComponentProperties.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setHTML(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(52, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getPreviewGraphic() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// The preview graphic pair occupies 56 and 60, between HTML at 48 and 52 and preview HTML
		// at 64 and 68.
		vtblCall(56, _v, WebComponentProperties.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setPreviewGraphic(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(60, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getPreviewHTML() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		vtblCall(64, _v, WebComponentProperties.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setPreviewHTML(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(68, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public int getWidth() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		// Ints use type code 3 and getInt, so a width read returns whatever the native side wrote
		// into the Variant.
		vtblCall(72, _v, WebComponentProperties.IID);
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setWidth(int RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)3,false),
		};
		vtblCall(76, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public int getHeight() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		vtblCall(80, _v, WebComponentProperties.IID);
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setHeight(int RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)3,false),
		};
		vtblCall(84, _v, WebComponentProperties.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getTag() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// Tag is the last pair, at 88 and 92. The slots run without gaps from 28 to 92, one for
		// each of the 17 accessors: (92 - 28) / 4 + 1 = 17.
		vtblCall(88, _v, WebComponentProperties.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setTag(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(92, _v, WebComponentProperties.IID);
		// The loop releases the single input Variant after the call, even though the setter
		// returns nothing.
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

}
