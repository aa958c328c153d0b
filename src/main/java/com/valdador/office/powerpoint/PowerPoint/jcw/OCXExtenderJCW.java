package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.OCXExtender;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
* Java wrapper for the OCXExtender COM interface.
*/
public class OCXExtenderJCW extends IDispatchJCW implements OCXExtender, IDispatch {

    /**
     * Wraps the OCXExtender at the given COM pointer, optionally calling AddRef.
     * @param comPtr The COM pointer to the OCXExtender; 0 yields null.
     * @param bAddRef true to call AddRef for the OCXExtender.
     */
    public static OCXExtender getOCXExtenderFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // Zero maps to null, so no wrapper built by these factories holds a zero pointer.
        return comPtr == 0 ? null : new OCXExtenderJCW(comPtr, bAddRef);
    }
    /**
     * Wraps the OCXExtender at the given COM pointer.
     * @param comPtr The COM pointer to the OCXExtender; 0 yields null.
     */
    public static OCXExtender getOCXExtenderFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new OCXExtenderJCW(comPtr);
    }
    /**
     * Wraps an IUnknown as an OCXExtender.
     * @param unk The IUnknown to wrap; null yields null.
     */
    public static OCXExtender getOCXExtenderFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new OCXExtenderJCW(unk);
    }

    /**
     * Wraps the OCXExtender at the given COM pointer and optionally releases the
     * original COM pointer.
     * @param comPtr The COM pointer to the OCXExtender; 0 yields null.
     * @param releaseComPtr true to release the passed COM pointer.
     */
    public static OCXExtender convertComPtrToOCXExtender(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new OCXExtenderJCW(comPtr, true, releaseComPtr);
    }

    protected OCXExtenderJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected OCXExtenderJCW(int comPtr) throws ComJniException {
        super (comPtr, OCXExtender.IID);
    }

    protected OCXExtenderJCW(int comPtr, Guid guid) throws ComJniException {
        super (comPtr, guid);
    }

    protected OCXExtenderJCW(IUnknown unk) throws ComJniException {
        super (unk, OCXExtender.IID);
    }

    protected OCXExtenderJCW(IUnknown unk, Guid guid) throws ComJniException {
        super (unk, guid);
    }

  protected OCXExtenderJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super (comPtr, OCXExtender.IID, releaseComPtr);
  }

  protected OCXExtenderJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super (comPtr, iid, releaseComPtr);
  }

    /**
     * Gets the Visible property.
     */
    public boolean getVisible()
        throws ComJniException
    {
        // The initial false only selects the boolean Variant constructor; the call overwrites it.
        boolean rv = false;
        Variant[] _v = new Variant[1];
        // true makes this an out slot that the call fills; setters pass false for input values.
        _v[0] = new Variant(rv,true);
        // The getter and setter of one property sit in adjacent slots, 4 bytes apart: Visible
        // reads at 28 and writes at 32, Left at 36 and 40, and so on up to Width at 64.
        vtblCall(28, _v, OCXExtender.IID);
        // Read the result before the loop below releases the Variant.
        rv = _v[0].getBoolean();
        // Every Variant in the array is released, whether in or out, so none may be used after
        // this loop.
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Visible property.
     */
    public void setVisible(boolean Visible)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        // Visible goes in by value (false); the call writes nothing back, so nothing is read after
        // it.
        _v[0] = new Variant(Visible,false);
        vtblCall(32, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the Left property.
     */
    public float getLeft()
        throws ComJniException
    {
        float rv = 0.0f;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,true);
        vtblCall(36, _v, OCXExtender.IID);
        rv = _v[0].getFloat();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Left property.
     */
    public void setLeft(float Left)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(Left, false);
        vtblCall(40, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the Top property.
     */
    public float getTop()
        throws ComJniException
    {
        float rv = 0.0f;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,true);
        vtblCall(44, _v, OCXExtender.IID);
        rv = _v[0].getFloat();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Top property.
     */
    public void setTop(float Top)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(Top, false);
        vtblCall(48, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the Height property.
     */
    public float getHeight()
        throws ComJniException
    {
        float rv = 0.0f;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,true);
        vtblCall(52, _v, OCXExtender.IID);
        rv = _v[0].getFloat();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Height property.
     */
    public void setHeight(float Height)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(Height, false);
        vtblCall(56, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the Width property.
     */
    public float getWidth()
        throws ComJniException
    {
        float rv = 0.0f;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,true);
        vtblCall(60, _v, OCXExtender.IID);
        rv = _v[0].getFloat();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Width property.
     */
    public void setWidth(float Width)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(Width, false);
        vtblCall(64, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the ZOrderPosition property.
     */
    public int getZOrderPosition()
        throws ComJniException
    {
        int rv = 0;
        Variant[] _v = new Variant[1];
        // Type 22 is VT_INT, and the value is read back with getInt.
        _v[0] = new Variant(rv,(short)22,true);
        // ZOrderPosition has only a getter, so slot 72 goes straight to Name with no setter
        // between.
        vtblCall(68, _v, OCXExtender.IID);
        rv = _v[0].getInt();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Gets the Name property.
     */
    public String getName()
        throws ComJniException
    {
        String rv = null;
        Variant[] _v = new Variant[1];
        // A null String carries no type, so VT_BSTR (8) is named explicitly; the returned string
        // replaces the null.
        _v[0] = new Variant(rv,(short)8,true);
        vtblCall(72, _v, OCXExtender.IID);
        rv = _v[0].getString();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the Name property.
     */
    public void setName(String Name)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        // The string goes in as VT_BSTR (8), with false marking it as input.
        _v[0] = new Variant(Name, (short)8, false);
        vtblCall(76, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

    /**
     * Gets the AltHTML property.
     */
    public String getAltHTML()
        throws ComJniException
    {
        String rv = null;
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(rv,(short)8,true);
        vtblCall(80, _v, OCXExtender.IID);
        rv = _v[0].getString();
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }
        return rv;
    }

    /**
     * Sets the AltHTML property.
     */
    public void setAltHTML(String AltHTML)
        throws ComJniException
    {
        Variant[] _v = new Variant[1];
        _v[0] = new Variant(AltHTML, (short)8, false);
        vtblCall(84, _v, OCXExtender.IID);
        for (int i=0;i<_v.length;i++) {
            _v[i].release();
        }

    }

}
