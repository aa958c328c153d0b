package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.BulletFormat;
import com.valdador.office.powerpoint.PowerPoint.Font;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a PowerPoint BulletFormat COM object. The getter and setter pairs sit in adjacent vtable
 * slots, each pair 4 bytes apart, with the setter directly after its getter.
 */
public class BulletFormatJCW extends IDispatchJCW implements BulletFormat, IDispatch {

	/**
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by BulletFormat.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 * @return new BulletFormat object, or <code>null</code> for a 0 comPtr.
	 */
	public static BulletFormat getBulletFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// A 0 pointer gives null, so callers must check the result before use.
		return comPtr == 0 ? null : new BulletFormatJCW(comPtr, bAddRef);
	}

	/**
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by BulletFormat. Caller looses all rights over <code>comPtr</code>.
	 * @return new BulletFormat object, or <code>null</code> for a 0 comPtr.
	 */
	public static BulletFormat getBulletFormatFromComPtr(int comPtr) throws ComJniException {
		// The wrapper takes over the caller's single reference, and the caller must not release
		// comPtr afterwards.
		return comPtr == 0 ? null : new BulletFormatJCW(comPtr);
	}

	/**
	 * Returns a new BulletFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement BulletFormat. Caller looses all rights over <code>unk</code>.
	 * @return new BulletFormat object, or <code>null</code> for a null unk.
	 */
	public static BulletFormat getBulletFormatFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new BulletFormatJCW(unk);
	}

	/**
	 * Returns a new BulletFormat that encapsulates the given com pointer. <br>
	 * 
	 * This method will return <code>null</code> for 0 comPtr; <code>releaseComPtr</code> controls whether the com pointer is released with this object.
	 */
	public static BulletFormat convertComPtrToBulletFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
		// The true value only selects the overload, and the pointer is cast to BulletFormat.IID
		// whatever it is.
		return comPtr == 0 ? null : new BulletFormatJCW(comPtr, true, releaseComPtr);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by BulletFormat.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 */
	protected BulletFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by BulletFormat. Caller looses all rights over <code>comPtr</code>.
	 */
	protected BulletFormatJCW(int comPtr) throws ComJniException {
		// Typing to BulletFormat.IID is what keeps the byte offsets passed to vtblCall aligned
		// with this interface.
		super(comPtr, BulletFormat.IID);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by BulletFormat. Caller looses all rights over <code>comPtr</code>.
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 */
	protected BulletFormatJCW(int comPtr, Guid castingIid) throws ComJniException {
		super(comPtr, castingIid);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement BulletFormat. Caller looses all rights over <code>unk</code>.
	 */
	protected BulletFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, BulletFormat.IID);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement BulletFormat. Caller looses all rights over <code>unk</code>.
	 * @param castingIid the iid of the interface com pointer <code>unk</code> gets typed to
	 */
	protected BulletFormatJCW(IUnknown unk, Guid castingIid) throws ComJniException {
		super(unk, castingIid);
	}

	/** 
	 * Returns a new BulletFormat object from a com pointer, typed to the BulletFormat interface. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param useQI not used
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this BulletFormat object
	 */
	protected BulletFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, BulletFormat.IID, releaseComPtr);
	}

	/**
	 * Returns a new BulletFormat object from a com pointer. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this BulletFormat object
	 */
	protected BulletFormatJCW(int comPtr, Guid castingIid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, castingIid, releaseComPtr);
	}

	/**
	 * [PowerPoint] Application.
	 * 
	 * @return Application
	 */
	public Application getApplication() throws ComJniException {
		Application result = null;
		Variant args[] = { new Variant((IDispatch) result, true) };
		// Offset 28 is slot 7, the first slot after the three IUnknown and four IDispatch methods.
		vtblCall(28, args, BulletFormat.IID); 
		// The detached pointer's reference passes to the new Application without an AddRef, so the
		// release loop below does not drop it.
		result = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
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
		vtblCall(32, args, BulletFormat.IID); 
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Visible.
	 * 
	 * @return Visible
	 */
	public int getVisible() throws ComJniException {
		int result = 0;
		// Type code 3 (VT_I4) matches the 4-byte int the property returns. The true flag makes
		// this Variant the receiving slot.
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(36, args, BulletFormat.IID); 
		// toInt converts the received value into a Java int.
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Visible.
	 * 
	 * @param Visible Visible
	 */
	public void setVisible(int Visible) throws ComJniException {
		Variant args[] = { new Variant(Visible, (short) 3, false) };
		// Each setter's offset is its getter's plus 4. For example Visible is read at 36 and
		// written at 40. Swapping them would call the wrong method.
		vtblCall(40, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Character.
	 * 
	 * @return Character
	 */
	public int getCharacter() throws ComJniException {
		int result = 0;
		// Character uses type code 22 (VT_INT) rather than 3, so the Variant type must stay 22 to
		// match the slot signature.
		Variant args[] = { new Variant(result, (short) 22, true) };
		vtblCall(44, args, BulletFormat.IID); 
		// getInt reads the value as stored, where the VT_I4 getters use toInt.
		result = args[0].getInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Character.
	 * 
	 * @param Character Character
	 */
	public void setCharacter(int Character) throws ComJniException {
		// The value is sent as VT_INT to match what the getter at offset 44 reads.
		Variant args[] = { new Variant(Character, (short) 22, false) };
		vtblCall(48, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] RelativeSize.
	 * 
	 * @return RelativeSize
	 */
	public float getRelativeSize() throws ComJniException {
		float result = 0;
		// The float constructor fixes the Variant type, so no type code is passed. This holds for
		// all float properties.
		Variant args[] = { new Variant(result, true) };
		vtblCall(52, args, BulletFormat.IID); 
		result = args[0].getFloat();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] RelativeSize.
	 * 
	 * @param RelativeSize RelativeSize
	 */
	public void setRelativeSize(float RelativeSize) throws ComJniException {
		// RelativeSize is passed through as given, and no range is checked on the Java side.
		Variant args[] = { new Variant(RelativeSize, false) };
		vtblCall(56, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] UseTextColor.
	 * 
	 * @return UseTextColor
	 */
	public int getUseTextColor() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(60, args, BulletFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] UseTextColor.
	 * 
	 * @param UseTextColor UseTextColor
	 */
	public void setUseTextColor(int UseTextColor) throws ComJniException {
		Variant args[] = { new Variant(UseTextColor, (short) 3, false) };
		vtblCall(64, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] UseTextFont.
	 * 
	 * @return UseTextFont
	 */
	public int getUseTextFont() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(68, args, BulletFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] UseTextFont.
	 * 
	 * @param UseTextFont UseTextFont
	 */
	public void setUseTextFont(int UseTextFont) throws ComJniException {
		Variant args[] = { new Variant(UseTextFont, (short) 3, false) };
		vtblCall(72, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Font.
	 * 
	 * @return Font
	 */
	public Font getFont() throws ComJniException {
		Font result = null;
		Variant args[] = { new Variant(result, true) };
		// The Font comes back through the same out slot, detach and wrap steps as the other object
		// getters.
		vtblCall(76, args, BulletFormat.IID); 
		// The false flag adopts the reference that was detached from the Variant, and a 0 pointer
		// yields null.
		result = FontJCW.getFontFromComPtr(args[0].detachUnknownPtr(), false);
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
		vtblCall(80, args, BulletFormat.IID); 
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
		vtblCall(84, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Style.
	 * 
	 * @return Style
	 */
	public int getStyle() throws ComJniException {
		int result = 0;
		Variant args[] = { new Variant(result, (short) 3, true) };
		vtblCall(88, args, BulletFormat.IID); 
		result = args[0].toInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Style.
	 * 
	 * @param Style Style
	 */
	public void setStyle(int Style) throws ComJniException {
		Variant args[] = { new Variant(Style, (short) 3, false) };
		vtblCall(92, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] StartValue.
	 * 
	 * @return StartValue
	 */
	public int getStartValue() throws ComJniException {
		int result = 0;
		// StartValue is read and written as VT_INT (22), like Character and Number.
		Variant args[] = { new Variant(result, (short) 22, true) };
		vtblCall(96, args, BulletFormat.IID); 
		result = args[0].getInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] StartValue.
	 * 
	 * @param StartValue StartValue
	 */
	public void setStartValue(int StartValue) throws ComJniException {
		// The write offset 100 directly follows the read offset 96.
		Variant args[] = { new Variant(StartValue, (short) 22, false) };
		vtblCall(100, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Picture.
	 * 
	 * @param Picture Picture
	 */
	public void picture(String Picture) throws ComJniException {
		// Type code 8 is VT_BSTR. The Java String is converted to a COM string for the call and
		// freed by the release loop.
		Variant args[] = { new Variant(Picture, (short) 8, false) };
		// This slot only takes the picture argument and has no matching getter.
		vtblCall(104, args, BulletFormat.IID); 
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
	}

	/**
	 * [PowerPoint] Number.
	 * 
	 * @return Number
	 */
	public int getNumber() throws ComJniException {
		int result = 0;
		// Number is read only, so no setter slot follows offset 108.
		Variant args[] = { new Variant(result, (short) 22, true) };
		vtblCall(108, args, BulletFormat.IID); 
		result = args[0].getInt();
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	
}
