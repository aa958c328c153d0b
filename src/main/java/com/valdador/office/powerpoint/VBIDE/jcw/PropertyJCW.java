/*
 * Wraps an interface pointer as the VBIDE Property interface. It reads and writes the property's
 * value, either plainly or with up to four indices, and it reaches the related Application,
 * Properties, VBE and underlying object. Each method builds an array of argument variants, calls
 * vtblCall with a fixed slot argument and Property.IID, copies any output out of its variant, and
 * then releases every variant in the array. Object results are taken with detachUnknownPtr and
 * wrapped by the matching factory, with false as its second argument.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.Variant;

/**
 * Wraps a JNI COM pointer, creating a strongly-typed jComWrapper for interface com.valdador.office.powerpoint.VBIDE.Property.
 * This class is used internally: applications will normally work with interface types like Property rather than the concrete implementations.<BR><BR>
 **/
public class PropertyJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.VBIDE.Property, com.inzoom.comjni.IDispatch {
	public static com.valdador.office.powerpoint.VBIDE.Property getPropertyFromComPtr(int ptr, boolean bAddRef) throws ComJniException {
		return (ptr == 0 ? null : new PropertyJCW(ptr,bAddRef));
	}
	public static com.valdador.office.powerpoint.VBIDE.Property getPropertyFromComPtr(int ptr) throws ComJniException {
		return (ptr == 0 ? null : new PropertyJCW(ptr));
	}

	public static com.valdador.office.powerpoint.VBIDE.Property getPropertyFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		return (unk == null ? null : new PropertyJCW(unk));
	}
	public static com.valdador.office.powerpoint.VBIDE.Property convertComPtrToProperty(int ptr, boolean releaseComPtr) throws ComJniException {
		return (ptr == 0 ? null : new PropertyJCW(ptr,true,releaseComPtr));
	}

	protected PropertyJCW(int ptr, boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}
	/**
	 * Without an explicit id, the pointer and IUnknown constructors supply Property.IID to the
	 * superclass.
	 */
	protected PropertyJCW(int ptr) throws ComJniException {
		super(ptr,com.valdador.office.powerpoint.VBIDE.Property.IID);
	}
	protected PropertyJCW(int ptr, com.inzoom.util.Guid guid) throws ComJniException {
		super(ptr, guid);
	}
	protected PropertyJCW(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		super(unk,com.valdador.office.powerpoint.VBIDE.Property.IID);
	}
	protected PropertyJCW(com.inzoom.comjni.IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException {
		super(unk,guid);
	}
	protected PropertyJCW(int ptr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(ptr, com.valdador.office.powerpoint.VBIDE.Property.IID, releaseComPtr);
	}
	protected PropertyJCW(int ptr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException {
		super(ptr, iid, releaseComPtr);
	}
	
	/**
	 * Starts from an empty Variant that serves as the by-reference output. After vtblCall with
	 * slot argument 28, the result is copied with getVariant before the release loop frees the
	 * argument array.
	 */
	public com.inzoom.comjni.Variant getValue() throws ComJniException {
		com.inzoom.comjni.Variant rv = new com.inzoom.comjni.Variant();
		Variant[] _v = {
				new Variant(rv,true) };
		vtblCall(28, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[0].getVariant();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * The value is wrapped by createVTblVArg rather than passed as a by-reference output, and it
	 * is sent through slot argument 32; nothing is read back.
	 */
	public void setValue(com.inzoom.comjni.Variant lppvReturn) throws ComJniException {
		Variant[] _v = {
				createVTblVArg(lppvReturn) };
		vtblCall(32, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	
	/**
	 * The call always takes four index variants, so unused positions are filled with a no-param
	 * marker. With one index the array is Index1, noParam, noParam, noParam, followed by the
	 * output variant at position 4, which is where getVariant reads the result.
	 */
	public com.inzoom.comjni.Variant getIndexedValue(com.inzoom.comjni.Variant Index1) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		com.inzoom.comjni.Variant rv = new com.inzoom.comjni.Variant();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				new Variant(rv,true) };
		vtblCall(36, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[4].getVariant();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * With two indices the array becomes Index1, Index2, noParam, noParam and then the output,
	 * which is still read from position 4.
	 */
	public com.inzoom.comjni.Variant getIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		com.inzoom.comjni.Variant rv = new com.inzoom.comjni.Variant();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				new Variant(rv,true) };
		vtblCall(36, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[4].getVariant();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Three indices leave only the fourth position padded with the no-param marker.
	 */
	public com.inzoom.comjni.Variant getIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2, com.inzoom.comjni.Variant Index3) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		com.inzoom.comjni.Variant rv = new com.inzoom.comjni.Variant();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(Index3),
				createVTblVArg(noParam),
				new Variant(rv,true) };
		vtblCall(36, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[4].getVariant();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * All four positions come from the caller, so no no-param marker is created.
	 */
	public com.inzoom.comjni.Variant getIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2, com.inzoom.comjni.Variant Index3, com.inzoom.comjni.Variant Index4) throws ComJniException {
		com.inzoom.comjni.Variant rv = new com.inzoom.comjni.Variant();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(Index3),
				createVTblVArg(Index4),
				new Variant(rv,true) };
		vtblCall(36, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[4].getVariant();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Mirrors getIndexedValue but uses slot argument 40. Here the fifth variant carries the new
	 * value in through createVTblVArg instead of receiving an output, and missing indices are
	 * padded with the no-param marker.
	 */
	public void setIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant lppvReturn) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				createVTblVArg(lppvReturn) };
		vtblCall(40, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	
	public void setIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2, com.inzoom.comjni.Variant lppvReturn) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(noParam),
				createVTblVArg(noParam),
				createVTblVArg(lppvReturn) };
		vtblCall(40, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	
	public void setIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2, com.inzoom.comjni.Variant Index3, com.inzoom.comjni.Variant lppvReturn) throws ComJniException {
		com.inzoom.comjni.Variant noParam = com.inzoom.comjni.Variant.createNoParam();
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(Index3),
				createVTblVArg(noParam),
				createVTblVArg(lppvReturn) };
		vtblCall(40, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	
	/**
	 * Every index is supplied, so the array holds the four indices and the new value with no
	 * padding.
	 */
	public void setIndexedValue(com.inzoom.comjni.Variant Index1, com.inzoom.comjni.Variant Index2, com.inzoom.comjni.Variant Index3, com.inzoom.comjni.Variant Index4, com.inzoom.comjni.Variant lppvReturn) throws ComJniException {
		Variant[] _v = {
				createVTblVArg(Index1),
				createVTblVArg(Index2),
				createVTblVArg(Index3),
				createVTblVArg(Index4),
				createVTblVArg(lppvReturn) };
		vtblCall(40, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	
	/**
	 * The output variant is typed VT_I2, so the result comes back as a short through getShort; the
	 * initial zero only seeds the variant.
	 */
	public short getNumIndices() throws ComJniException {
		short rv = 0;
		Variant[] _v = {
				new Variant(rv,Variant.VT_I2,true) };
		vtblCall(44, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[0].getShort();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Wraps the detached pointer with ApplicationJCW, passing false for bAddRef; a zero pointer
	 * from the call gives null instead of a wrapper.
	 */
	public com.valdador.office.powerpoint.VBIDE.Application getApplication() throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.Application rv = null;
		Variant[] _v = {
				new Variant(rv,true) };
		vtblCall(48, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = com.valdador.office.powerpoint.VBIDE.jcw.ApplicationJCW.getApplicationFromComPtr(_v[0].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * The output variant is built from the null Properties cast to IDispatch, and the detached
	 * pointer is wrapped by the Properties factory. getCollection below uses the same steps with
	 * slot argument 64.
	 */
	public com.valdador.office.powerpoint.VBIDE.Properties getParent() throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.Properties rv = null;
		Variant[] _v = {
				new Variant((com.inzoom.comjni.IDispatch)rv,true) };
		vtblCall(52, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = com.valdador.office.powerpoint.VBIDE.Properties.getPropertiesFromComPtr(_v[0].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Reads a BSTR output the same way as getVersion in ApplicationJCW, using slot argument 56.
	 */
	public java.lang.String getName() throws ComJniException {
		java.lang.String rv = null;
		Variant[] _v = {
				new Variant(rv,Variant.VT_BSTR,true) };
		vtblCall(56, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = _v[0].getString();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * The detached pointer is wrapped by VBEJCW, with false as the second argument.
	 */
	public com.valdador.office.powerpoint.VBIDE.VBE getVBE() throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.VBE rv = null;
		Variant[] _v = {
				new Variant(rv,true) };
		vtblCall(60, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = com.valdador.office.powerpoint.VBIDE.jcw.VBEJCW.getVBEFromComPtr(_v[0].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	public com.valdador.office.powerpoint.VBIDE.Properties getCollection() throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.Properties rv = null;
		Variant[] _v = {
				new Variant((com.inzoom.comjni.IDispatch)rv,true) };
		vtblCall(64, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = com.valdador.office.powerpoint.VBIDE.Properties.getPropertiesFromComPtr(_v[0].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * The result is typed only as IUnknown and wrapped by IUnknownJCW, so no richer interface is
	 * attached here.
	 */
	public com.inzoom.comjni.IUnknown getObject() throws ComJniException {
		com.inzoom.comjni.IUnknown rv = null;
		Variant[] _v = {
				new Variant(rv,true) };
		vtblCall(68, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		rv = com.inzoom.comjni.jcw.IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Sends the object in a variant built with false, the same flag used for input objects in
	 * EventsJCW, through slot argument 72; nothing is read back.
	 */
	public void setRefObject(com.inzoom.comjni.IUnknown lppunk) throws ComJniException {
		Variant[] _v = {
				new Variant(lppunk,false) };
		vtblCall(72, _v, com.valdador.office.powerpoint.VBIDE.Property.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}
	

}
