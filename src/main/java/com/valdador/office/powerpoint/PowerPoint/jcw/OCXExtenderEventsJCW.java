package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.OCXExtenderEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
* Java wrapper for the OCXExtenderEvents COM interface.
*/
public class OCXExtenderEventsJCW extends IDispatchJCW implements OCXExtenderEvents, IDispatch {

    /**
     * Wraps the OCXExtenderEvents at the given COM pointer, optionally calling AddRef.
     * @param comPtr The COM pointer to the OCXExtenderEvents; 0 yields null.
     * @param bAddRef true to call AddRef for the OCXExtenderEvents.
     */
    public static OCXExtenderEvents getOCXExtenderEventsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // Zero maps to null, so no wrapper built by these factories holds a zero pointer.
        return comPtr == 0 ? null : new OCXExtenderEventsJCW(comPtr, bAddRef);
    }
    /**
     * Wraps the OCXExtenderEvents at the given COM pointer.
     * @param comPtr The COM pointer to the OCXExtenderEvents; 0 yields null.
     */
    public static OCXExtenderEvents getOCXExtenderEventsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new OCXExtenderEventsJCW(comPtr);
    }
    /**
     * Wraps an IUnknown as an OCXExtenderEvents.
     * @param unk The IUnknown to wrap; null yields null.
     */
    public static OCXExtenderEvents getOCXExtenderEventsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new OCXExtenderEventsJCW(unk);
    }

    /**
     * Wraps the OCXExtenderEvents at the given COM pointer and optionally releases the
     * original COM pointer.
     * @param comPtr The COM pointer to the OCXExtenderEvents; 0 yields null.
     * @param releaseComPtr true to release the passed COM pointer.
     */
    public static OCXExtenderEvents convertComPtrToOCXExtenderEvents(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new OCXExtenderEventsJCW(comPtr, true, releaseComPtr);
    }

    protected OCXExtenderEventsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected OCXExtenderEventsJCW(int comPtr) throws ComJniException {
        super (comPtr, OCXExtenderEvents.IID);
    }

    protected OCXExtenderEventsJCW(int comPtr, Guid guid) throws ComJniException {
        super (comPtr, guid);
    }

    protected OCXExtenderEventsJCW(IUnknown unk) throws ComJniException {
        super (unk, OCXExtenderEvents.IID);
    }

    protected OCXExtenderEventsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super (unk, guid);
    }

  protected OCXExtenderEventsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super (comPtr, OCXExtenderEvents.IID, releaseComPtr);
  }

  protected OCXExtenderEventsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super (comPtr, iid, releaseComPtr);
  }

    /**
     * Fires the GotFocus event.
     */
    public void gotFocus()
        throws ComJniException
    {
        // GotFocus takes no arguments, so the array is empty and the release loop below runs zero
        // times.
        Variant[] _v = new Variant[0];
        // The offset is a byte position in the vtable at 4 bytes per slot: 28 is slot 7, the first
        // after the three IUnknown and four IDispatch methods.
        vtblCall(28, _v, OCXExtenderEvents.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Fires the LostFocus event.
     */
    public void lostFocus()
        throws ComJniException
    {
        Variant[] _v = new Variant[0];
        // LostFocus is the next slot, 28 + 4 = 32. The offsets follow the interface's method
        // order, so reordering the methods there shifts every number here.
        vtblCall(32, _v, OCXExtenderEvents.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

}
