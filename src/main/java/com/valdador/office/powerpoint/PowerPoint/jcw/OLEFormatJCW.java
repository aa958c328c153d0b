package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.OLEFormat;
import com.valdador.office.powerpoint.PowerPoint.ObjectVerbs;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
* Java wrapper for the OLEFormat COM interface.
*/
public class OLEFormatJCW extends IDispatchJCW implements OLEFormat, IDispatch {

    /**
     * Wraps the OLEFormat at the given COM pointer, optionally calling AddRef.
     * @param comPtr The COM pointer to the OLEFormat; 0 yields null.
     * @param bAddRef true to call AddRef for the OLEFormat.
     */
    public static OLEFormat getOLEFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // As in the other factories, a zero pointer yields null instead of a wrapper.
        return comPtr == 0 ? null : new OLEFormatJCW(comPtr, bAddRef);
    }
    /**
     * Wraps the OLEFormat at the given COM pointer.
     * @param comPtr The COM pointer to the OLEFormat; 0 yields null.
     */
    public static OLEFormat getOLEFormatFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new OLEFormatJCW(comPtr);
    }
    /**
     * Wraps an IUnknown as an OLEFormat.
     * @param unk The IUnknown to wrap; null yields null.
     */
    public static OLEFormat getOLEFormatFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new OLEFormatJCW(unk);
    }

    /**
     * Wraps the OLEFormat at the given COM pointer and optionally releases the
     * original COM pointer.
     * @param comPtr The COM pointer to the OLEFormat; 0 yields null.
     * @param releaseComPtr true to release the passed COM pointer.
     */
    public static OLEFormat convertComPtrToOLEFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new OLEFormatJCW(comPtr, true, releaseComPtr);
    }

    protected OLEFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected OLEFormatJCW(int comPtr) throws ComJniException {
        super (comPtr, OLEFormat.IID);
    }

    protected OLEFormatJCW(int comPtr, Guid guid) throws ComJniException {
        super (comPtr, guid);
    }

    protected OLEFormatJCW(IUnknown unk) throws ComJniException {
        super (unk, OLEFormat.IID);
    }

    protected OLEFormatJCW(IUnknown unk, Guid guid) throws ComJniException {
        super (unk, guid);
    }

  protected OLEFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super (comPtr, OLEFormat.IID, releaseComPtr);
  }

  protected OLEFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super (comPtr, iid, releaseComPtr);
  }

    /**
     * Gets the Application property.
     */
    public Application getApplication()
        throws ComJniException
    {
        Application rv = null;
        Variant[] _v = new Variant[1];
        // The cast picks the IDispatch Variant overload for a null Application reference; true
        // makes it an out slot.
        _v[0] = new Variant((IDispatch) rv, true);
        vtblCall(28, _v, OLEFormat.IID);
        // false skips AddRef because the wrapper takes over the reference the call returned. It is
        // detached so the release loop below does not drop it. A returned zero pointer yields
        // null.
        rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the Parent property.
     */
    public IDispatch getParent()
        throws ComJniException
    {
        IDispatch rv = null;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,true);
        vtblCall(32, _v, OLEFormat.IID);
        // Parent is wrapped as a plain IDispatch rather than a typed interface, with the same
        // no-AddRef hand-off.
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the ObjectVerbs property.
     */
    public ObjectVerbs getObjectVerbs()
        throws ComJniException
    {
        ObjectVerbs rv = null;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv, true);
        vtblCall(36, _v, OLEFormat.IID);
        // This uses the same ownership hand-off as Application: the detached pointer is wrapped
        // without AddRef.
        rv = ObjectVerbsJCW.getObjectVerbsFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the Object property.
     */
    public IDispatch getObject()
        throws ComJniException
    {
        IDispatch rv = null;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv, true);
        vtblCall(40, _v, OLEFormat.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the ProgID property.
     */
    public String getProgID()
        throws ComJniException
    {
        String rv = null;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,(short)8,true);
        vtblCall(44, _v, OLEFormat.IID);
        rv = _v[0].getString();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the FollowColors property.
     */
    public int getFollowColors()
        throws ComJniException
    {
        int rv = 0;
        Variant[] _v = new Variant[1];
        // Type 3 is VT_I4, and the value is read with toInt.
        _v[0] = new Variant(rv,(short)3,true);
        vtblCall(48, _v, OLEFormat.IID);
        rv = _v[0].toInt();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the FollowColors property.
     */
    public void setFollowColors(int FollowColors)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(FollowColors, (short)3, false);
        vtblCall(52, _v, OLEFormat.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Calls DoVerb with verb index 0.
     */
    public void doVerb()
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        // Verb index 0 is sent when no index is given; both overloads share slot 56.
        _v[0] = new Variant(0, (short)22, false);
        vtblCall(56, _v, OLEFormat.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Calls DoVerb with the given verb index.
     */
    public void doVerb(int Index)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(Index, (short)22, false);
        vtblCall(56, _v, OLEFormat.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Calls Activate.
     */
    public void activate()
        throws ComJniException
    {
        Variant[] _v = new Variant[0];
        // Activate takes no arguments, so nothing is passed or released.
        vtblCall(60, _v, OLEFormat.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

}
