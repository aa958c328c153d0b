/*
 * Gives Java access to two boolean AutoCorrect options over a COM pointer held by IDispatchJCW.
 * Static factories build the wrapper, or return null for a zero pointer or null IUnknown, and each
 * getter and setter calls vtblCall with AutoCorrect.IID. Each getter sends a single output Variant
 * and reads it with getBoolean. Each setter sends a single input Variant, and both kinds release
 * their Variants afterwards.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AutoCorrect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java/COM-JNI(JCW) version of AutoCorrect.
 */
public class AutoCorrectJCW extends IDispatchJCW implements AutoCorrect, IDispatch
{
    // static methods
    public static AutoCorrect getAutoCorrectFromComPtr(int pDisp, boolean bAddRef)
        throws ComJniException
    {
        // A zero pointer gives null. Otherwise bAddRef is forwarded, letting the caller decide
        // whether the wrapper adds its own reference.
        return (pDisp == 0) ? null : new AutoCorrectJCW(pDisp, bAddRef);
    }
    
    public static AutoCorrect getAutoCorrectFromComPtr(int pDisp)
        throws ComJniException
    {
        return (pDisp == 0) ? null : new AutoCorrectJCW(pDisp);
    }
    
    public static AutoCorrect getAutoCorrectFromUnknown(IUnknown unk)
        throws ComJniException
    {
        // A null IUnknown gives null. Otherwise the object is wrapped against AutoCorrect.IID.
        return (unk == null) ? null : new AutoCorrectJCW(unk);
    }
    
    public static AutoCorrect convertComPtrToAutoCorrect(int pDisp, boolean releaseComPtr)
        throws ComJniException
    {
        // Uses the constructor with useQI true. That constructor forwards AutoCorrect.IID and
        // releaseComPtr to IDispatchJCW.
        return (pDisp == 0) ?
          null : (AutoCorrect)new AutoCorrectJCW(pDisp, true, releaseComPtr);
    }
    
    // ctors
    
    /**
      * Constructor is protected so that conversion must be done via
      * the static getAutoCorrectFromXXX() methods.
      */
    protected AutoCorrectJCW(int pComPtr, boolean bAddRef) throws ComJniException
    {
        super(pComPtr, bAddRef);
    }
    
    protected AutoCorrectJCW(int pComPtr) throws ComJniException
    {
        super(pComPtr, AutoCorrect.IID);
    }
    
    protected AutoCorrectJCW(int pComPtr, Guid iid) throws ComJniException
    {
        super(pComPtr, iid);
    }
    
    protected AutoCorrectJCW(IUnknown unk) throws ComJniException
    {
        super(unk, AutoCorrect.IID);
    }
    
    protected AutoCorrectJCW(IUnknown unk, Guid iid) throws ComJniException
    {
        super(unk, iid);
    }
    
    protected AutoCorrectJCW(int pUnk, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(pUnk, AutoCorrect.IID, releaseComPtr);
    }
    
    protected AutoCorrectJCW(int pUnk, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(pUnk, iid, releaseComPtr);
    }
    
    // properties
    
    /**
      * 
      * <p>Returns the value of the {@code DisplayAutoCorrectOptions} property.</p>
      */
    public boolean getDisplayAutoCorrectOptions() throws ComJniException
    {
        boolean  ret = false;
        // A boolean ret selects the boolean overload of Variant, and true marks it as the slot
        // that vtblCall fills.
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(28, args, AutoCorrect.IID);
        // getBoolean reads the filled slot. The result is copied into ret before the loop releases
        // the Variant.
        ret = args[0].getBoolean();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code DisplayAutoCorrectOptions} property.</p>
      *
      * @param DisplayAutoCorrectOptions
      *    [in] <b>bool</b>
      */
    public void setDisplayAutoCorrectOptions(boolean DisplayAutoCorrectOptions) throws ComJniException
    {
        // The boolean value is sent with false as the flag, so it is an input and nothing is read
        // back.
        Variant [] args = new Variant[] {
            new Variant(DisplayAutoCorrectOptions, false)
        };
        vtblCall(32, args, AutoCorrect.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code DisplayAutoLayoutOptions} property.</p>
      */
    public boolean getDisplayAutoLayoutOptions() throws ComJniException
    {
        boolean  ret = false;
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        // Offset 36 belongs to the getter and 40 to its setter, continuing the step of 4 from the
        // 28 and 32 pair above.
        vtblCall(36, args, AutoCorrect.IID);
        ret = args[0].getBoolean();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code DisplayAutoLayoutOptions} property.</p>
      *
      * @param DisplayAutoLayoutOptions
      *    [in] <b>bool</b>
      */
    public void setDisplayAutoLayoutOptions(boolean DisplayAutoLayoutOptions) throws ComJniException
    {
        // Same as the first setter, but it writes DisplayAutoLayoutOptions at offset 40.
        Variant [] args = new Variant[] {
            new Variant(DisplayAutoLayoutOptions, false)
        };
        vtblCall(40, args, AutoCorrect.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
}
