package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.CalloutFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a PowerPoint CalloutFormat COM object. The methods map onto vtable byte offsets from 28 to
 * 116 in steps of 4.
 */
public class CalloutFormatJCW extends IDispatchJCW implements CalloutFormat, IDispatch {

	/**
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by CalloutFormat.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 * @return new CalloutFormat object, or <code>null</code> for a 0 comPtr.
	 */
	public static CalloutFormat getCalloutFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// A 0 pointer gives null instead of a wrapper.
		return comPtr == 0 ? null : new CalloutFormatJCW(comPtr, bAddRef);
	}

	/**
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by CalloutFormat. Caller looses all rights over <code>comPtr</code>.
	 * @return new CalloutFormat object, or <code>null</code> for a 0 comPtr.
	 */
	public static CalloutFormat getCalloutFormatFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new CalloutFormatJCW(comPtr);
	}

	/**
	 * Returns a new CalloutFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement CalloutFormat. Caller looses all rights over <code>unk</code>.
	 * @return new CalloutFormat object, or <code>null</code> for a null unk.
	 */
	public static CalloutFormat getCalloutFormatFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new CalloutFormatJCW(unk);
	}

	/**
	 * Returns a new CalloutFormat that encapsulates the given com pointer. <br>
	 * 
	 * This method will return <code>null</code> for 0 comPtr; <code>releaseComPtr</code> controls whether the com pointer is released with this object.
	 */
	public static CalloutFormat convertComPtrToCalloutFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
		// The true value only selects the overload, and the pointer is always cast to
		// CalloutFormat.IID.
		return comPtr == 0 ? null : new CalloutFormatJCW(comPtr, true, releaseComPtr);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by CalloutFormat.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 */
	protected CalloutFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by CalloutFormat. Caller looses all rights over <code>comPtr</code>.
	 */
	protected CalloutFormatJCW(int comPtr) throws ComJniException {
		// The offsets below are only valid once the pointer is typed to CalloutFormat.IID.
		super(comPtr, CalloutFormat.IID);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by CalloutFormat. Caller looses all rights over <code>comPtr</code>.
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 */
	protected CalloutFormatJCW(int comPtr, Guid castingIid) throws ComJniException {
		super(comPtr, castingIid);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement CalloutFormat. Caller looses all rights over <code>unk</code>.
	 */
	protected CalloutFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, CalloutFormat.IID);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement CalloutFormat. Caller looses all rights over <code>unk</code>.
	 * @param castingIid the iid of the interface com pointer <code>unk</code> gets typed to
	 */
	protected CalloutFormatJCW(IUnknown unk, Guid castingIid) throws ComJniException {
		super(unk, castingIid);
	}

	/** 
	 * Returns a new CalloutFormat object from a com pointer, typed to the CalloutFormat interface. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param useQI not used
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this CalloutFormat object
	 */
	protected CalloutFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, CalloutFormat.IID, releaseComPtr);
	}

	/**
	 * Returns a new CalloutFormat object from a com pointer. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this CalloutFormat object
	 */
	protected CalloutFormatJCW(int comPtr, Guid castingIid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, castingIid, releaseComPtr);
	}

	/**
	 * [PowerPoint] Application.
	 * 
	 * @return Application
	 */
	public IDispatch getApplication() throws ComJniException {
		// Unlike the other wrappers, Application is returned as a plain IDispatch here and is not
		// wrapped as an Application.
		IDispatch result = null;
		Variant args[] = { new Variant(result, true) };
		// Offset 28 is slot 7, the first one after the IUnknown and IDispatch methods.
		vtblCall(28, args, CalloutFormat.IID); 
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Creator.
	 * 
	 * @return Creator
	 */
	public int getCreator() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(32, args, CalloutFormat.IID); 
		// getInt reads the int exactly as the VT_I4 out slot received it.
		result = args[0].getInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Parent.
	 * 
	 * @return Parent
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;
		Variant args[] = { new Variant(result, true) };
		vtblCall(36, args, CalloutFormat.IID); 
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] AutomaticLength.
	 */
	public void automaticLength() throws ComJniException {
		// The array is empty because this slot takes no arguments. The release loop then does
		// nothing.
		Variant args[] = {  };
		// Offsets 40 to 52 are action methods that take at most one input and return nothing.
		vtblCall(40, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] CustomDrop.
	 * 
	 * @param Drop Drop
	 */
	public void customDrop(float Drop) throws ComJniException {
		// The float is passed by value as an input, and no range is checked on the Java side.
		Variant args[] = { new Variant(Drop, false) };
		vtblCall(44, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] CustomLength.
	 * 
	 * @param Length Length
	 */
	public void customLength(float Length) throws ComJniException {
		Variant args[] = { new Variant(Length, false) };
		vtblCall(48, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] PresetDrop.
	 * 
	 * @param DropType DropType
	 */
	public void presetDrop(int DropType) throws ComJniException {
		// DropType is sent as VT_I4 (code 3) by value.
		Variant args[] = { new Variant(DropType, (short) 3, false) };
		vtblCall(52, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Accent.
	 * 
	 * @return Accent
	 */
	public int getAccent() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(56, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Accent.
	 * 
	 * @param Accent Accent
	 */
	public void setAccent(int Accent) throws ComJniException {
		Variant args[] = { new Variant(Accent, (short) 3, false) };
		// Accent is written at 60, directly after its getter at 56.
		vtblCall(60, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Angle.
	 * 
	 * @return Angle
	 */
	public int getAngle() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(64, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Angle.
	 * 
	 * @param Angle Angle
	 */
	public void setAngle(int Angle) throws ComJniException {
		Variant args[] = { new Variant(Angle, (short) 3, false) };
		vtblCall(68, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] AutoAttach.
	 * 
	 * @return AutoAttach
	 */
	public int getAutoAttach() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(72, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] AutoAttach.
	 * 
	 * @param AutoAttach AutoAttach
	 */
	public void setAutoAttach(int AutoAttach) throws ComJniException {
		Variant args[] = { new Variant(AutoAttach, (short) 3, false) };
		vtblCall(76, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] AutoLength.
	 * 
	 * @return AutoLength
	 */
	public int getAutoLength() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		// AutoLength is read only, so the next slot, 84, belongs to the Border getter.
		vtblCall(80, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Border.
	 * 
	 * @return Border
	 */
	public int getBorder() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(84, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Border.
	 * 
	 * @param Border Border
	 */
	public void setBorder(int Border) throws ComJniException {
		Variant args[] = { new Variant(Border, (short) 3, false) };
		vtblCall(88, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Drop.
	 * 
	 * @return Drop
	 */
	public float getDrop() throws ComJniException {
		float result = 0;
		Variant args[] = { new Variant(result, true) };
		// Drop is read only, so the next slot, 96, is DropType.
		vtblCall(92, args, CalloutFormat.IID); 
		result = args[0].getFloat();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] DropType.
	 * 
	 * @return DropType
	 */
	public int getDropType() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(96, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Gap.
	 * 
	 * @return Gap
	 */
	public float getGap() throws ComJniException {
		float result = 0;
		Variant args[] = { new Variant(result, true) };
		// Gap is read at 100 and written at 104.
		vtblCall(100, args, CalloutFormat.IID); 
		result = args[0].getFloat();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Gap.
	 * 
	 * @param Gap Gap
	 */
	public void setGap(float Gap) throws ComJniException {
		Variant args[] = { new Variant(Gap, false) };
		vtblCall(104, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Length.
	 * 
	 * @return Length
	 */
	public float getLength() throws ComJniException {
		float result = 0;
		Variant args[] = { new Variant(result, true) };
		// Length is read only. A length is set through customLength or automaticLength.
		vtblCall(108, args, CalloutFormat.IID); 
		result = args[0].getFloat();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Type.
	 * 
	 * @return Type
	 */
	public int getType() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(112, args, CalloutFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Type.
	 * 
	 * @param Type Type
	 */
	public void setType(int Type) throws ComJniException {
		Variant args[] = { new Variant(Type, (short) 3, false) };
		// Offset 116 is the last slot used for this interface.
		vtblCall(116, args, CalloutFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	
}
