package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ObjectVerbs;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
* Java wrapper for the ObjectVerbs COM interface.
*/
public class ObjectVerbsJCW extends CollectionJCW implements ObjectVerbs {

    /**
     * Wraps the ObjectVerbs at the given COM pointer, optionally calling AddRef.
     * @param comPtr The COM pointer to the ObjectVerbs; 0 yields null.
     * @param bAddRef true to call AddRef for the ObjectVerbs.
     */
    public static ObjectVerbs getObjectVerbsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new ObjectVerbsJCW(comPtr, bAddRef);
    }
    /**
     * Wraps the ObjectVerbs at the given COM pointer.
     * @param comPtr The COM pointer to the ObjectVerbs; 0 yields null.
     */
    public static ObjectVerbs getObjectVerbsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new ObjectVerbsJCW(comPtr);
    }
    /**
     * Wraps an IUnknown as an ObjectVerbs.
     * @param unk The IUnknown to wrap; null yields null.
     */
    public static ObjectVerbs getObjectVerbsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new ObjectVerbsJCW(unk);
    }

    /**
     * Wraps the ObjectVerbs at the given COM pointer and optionally releases the
     * original COM pointer.
     * @param comPtr The COM pointer to the ObjectVerbs; 0 yields null.
     * @param releaseComPtr true to release the passed COM pointer.
     */
    public static ObjectVerbs convertComPtrToObjectVerbs(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new ObjectVerbsJCW(comPtr, true, releaseComPtr);
    }

    protected ObjectVerbsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected ObjectVerbsJCW(int comPtr) throws ComJniException {
        super (comPtr, ObjectVerbs.IID);
    }

    protected ObjectVerbsJCW(int comPtr, Guid guid) throws ComJniException {
        super (comPtr, guid);
    }

    protected ObjectVerbsJCW(IUnknown unk) throws ComJniException {
        super (unk, ObjectVerbs.IID);
    }

    protected ObjectVerbsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super (unk, guid);
    }

  protected ObjectVerbsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super (comPtr, ObjectVerbs.IID, releaseComPtr);
  }

  protected ObjectVerbsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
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
        _v[0] = new Variant((IDispatch) rv, true);
        // Offsets here start at 40, not 28, because the slots of the collection interface this
        // extends come before ObjectVerbs's own.
        vtblCall(40, _v, ObjectVerbs.IID);
        // Ownership moves to the wrapper without AddRef, and a returned zero pointer yields null.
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
        vtblCall(44, _v, ObjectVerbs.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Returns the verb at the given index.
     */
    public String item(int Index)
        throws ComJniException
    {
        String rv = null;
        Variant[] _v = new Variant[2];
        // Arguments go in order: first the index in _v[0] as VT_INT (22), then the out slot for
        // the result in _v[1].
        _v[0] = new Variant(Index, (short)22, false);
        _v[1] = new Variant(rv,(short)8,true);
        vtblCall(48, _v, ObjectVerbs.IID);
        // Read from _v[1], the out slot, not _v[0], which holds the index.
        rv = _v[1].getString();
        // Both the index Variant and the result Variant are released.
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

}
