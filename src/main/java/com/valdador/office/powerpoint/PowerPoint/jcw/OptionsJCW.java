package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Options;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
* Java wrapper for the Options COM interface.
*/
public class OptionsJCW extends IDispatchJCW implements Options, IDispatch {

    /**
     * Wraps the Options at the given COM pointer, optionally calling AddRef.
     * @param comPtr The COM pointer to the Options; 0 yields null.
     * @param bAddRef true to call AddRef for the Options.
     */
    public static Options getOptionsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // Zero maps to null, so no wrapper built by these factories holds a zero pointer.
        return comPtr == 0 ? null : new OptionsJCW(comPtr, bAddRef);
    }
    /**
     * Wraps the Options at the given COM pointer.
     * @param comPtr The COM pointer to the Options; 0 yields null.
     */
    public static Options getOptionsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new OptionsJCW(comPtr);
    }
    /**
     * Wraps an IUnknown as an Options.
     * @param unk The IUnknown to wrap; null yields null.
     */
    public static Options getOptionsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new OptionsJCW(unk);
    }

    /**
     * Wraps the Options at the given COM pointer and optionally releases the
     * original COM pointer.
     * @param comPtr The COM pointer to the Options; 0 yields null.
     * @param releaseComPtr true to release the passed COM pointer.
     */
    public static Options convertComPtrToOptions(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new OptionsJCW(comPtr, true, releaseComPtr);
    }

    protected OptionsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected OptionsJCW(int comPtr) throws ComJniException {
        super (comPtr, Options.IID);
    }

    protected OptionsJCW(int comPtr, Guid guid) throws ComJniException {
        super (comPtr, guid);
    }

    protected OptionsJCW(IUnknown unk) throws ComJniException {
        super (unk, Options.IID);
    }

    protected OptionsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super (unk, guid);
    }

  protected OptionsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super (comPtr, Options.IID, releaseComPtr);
  }

  protected OptionsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super (comPtr, iid, releaseComPtr);
  }

    /**
     * Gets the DisplayPasteOptions property.
     */
    public int getDisplayPasteOptions()
        throws ComJniException
    {
        int rv = 0;
        Variant[] _v = new Variant[1];
        // Type 3 is VT_I4. The starting 0 only selects the int overload and is overwritten by the
        // call.
        _v[0] = new Variant(rv,(short)3,true);
        // DisplayPasteOptions is the first method after IDispatch's seven slots, so its getter is
        // at 28 and its setter at 32.
        vtblCall(28, _v, Options.IID);
        // Read the result before the loop below releases the Variant.
        rv = _v[0].toInt();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the DisplayPasteOptions property.
     */
    public void setDisplayPasteOptions(int DisplayPasteOptions)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        // The value goes in by value (false) as VT_I4, the same type the getter reads back.
        _v[0] = new Variant(DisplayPasteOptions, (short)3, false);
        vtblCall(32, _v, Options.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

}
