/*
 * Exposes the animation settings of a PowerPoint object through a COM pointer held by
 * IDispatchJCW. Through it, Java code can read the Application, Parent, DimColor, SoundEffect and
 * PlaySettings objects, and get or set the integer effect, order and advance values and the float
 * AdvanceTime. Factories and protected constructors only build the wrapper. Each accessor then
 * packs its value into a Variant array, calls vtblCall with its own offset and
 * AnimationSettings.IID, unpacks any output, and releases the array. Offsets rise in steps of 4
 * from 28 to 132 across the accessors in declaration order, and each getter sits just below its
 * setter.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationSettings;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.PlaySettings;
import com.valdador.office.powerpoint.PowerPoint.SoundEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java/COM-JNI(JCW) version of AnimationSettings.
 */
public class AnimationSettingsJCW extends IDispatchJCW implements AnimationSettings, IDispatch
{
    // static methods
    
    public static AnimationSettings getAnimationSettingsFromComPtr(int pDisp, boolean bAddRef)
        throws ComJniException
    {
        // Returns null for a zero pointer. Otherwise bAddRef is passed through, so the caller
        // decides whether the new wrapper adds a reference of its own.
        return (pDisp == 0) ? null : new AnimationSettingsJCW(pDisp, bAddRef);
    }
    
    public static AnimationSettings getAnimationSettingsFromComPtr(int pDisp)
        throws ComJniException
    {
        // This overload supplies AnimationSettings.IID to the superclass instead of an add-ref
        // flag.
        return (pDisp == 0) ? null : new AnimationSettingsJCW(pDisp);
    }
    
    public static AnimationSettings getAnimationSettingsFromUnknown(IUnknown unk)
        throws ComJniException
    {
        // A null IUnknown produces null. Any other IUnknown is wrapped against
        // AnimationSettings.IID.
        return (unk == null) ? null : new AnimationSettingsJCW(unk);
    }
    
    public static AnimationSettings convertComPtrToAnimationSettings(int pDisp, boolean releaseComPtr)
        throws ComJniException
    {
        // Chooses the three-argument constructor with useQI true. That constructor forwards
        // releaseComPtr together with AnimationSettings.IID.
        return (pDisp == 0) ?
          null : (AnimationSettings)new AnimationSettingsJCW(pDisp, true, releaseComPtr);
    }
    
    // ctors
    
    /**
      * Constructor is protected so that conversion must be done via
      * the static getAnimationSettingsFromXXX() methods.
      */
    protected AnimationSettingsJCW(int pComPtr, boolean bAddRef) throws ComJniException
    {
        // Hands the raw pointer and add-ref flag to IDispatchJCW without naming an interface ID.
        super(pComPtr, bAddRef);
    }
    
    protected AnimationSettingsJCW(int pComPtr) throws ComJniException
    {
        super(pComPtr, AnimationSettings.IID);
    }
    
    protected AnimationSettingsJCW(int pComPtr, Guid iid) throws ComJniException
    {
        super(pComPtr, iid);
    }
    
    protected AnimationSettingsJCW(IUnknown unk) throws ComJniException
    {
        super(unk, AnimationSettings.IID);
    }
    
    protected AnimationSettingsJCW(IUnknown unk, Guid iid) throws ComJniException
    {
        super(unk, iid);
    }
    
    protected AnimationSettingsJCW(int pUnk, boolean useQI, boolean releaseComPtr)
        throws ComJniException
    {
        // Sends AnimationSettings.IID and releaseComPtr to the superclass.
        super(pUnk, AnimationSettings.IID, releaseComPtr);
    }
    
    protected AnimationSettingsJCW(int pUnk, Guid iid, boolean releaseComPtr)
        throws ComJniException
    {
        super(pUnk, iid, releaseComPtr);
    }
    
    // properties
    
    /**
      * 
      * <p>Returns the value of the {@code Application} property.</p>
      */
    public Application getApplication() throws ComJniException
    {
        Application  ret = null;
        // Casting the null to IDispatch selects the IDispatch overload of Variant for the output
        // slot. The true flag marks the Variant that vtblCall writes.
        Variant [] args = new Variant[] {
            new Variant((IDispatch) ret, true)
        };
        vtblCall(28, args, AnimationSettings.IID);
        // Reads the pointer out with detachUnknownPtr before the release loop runs, and wraps it
        // with false as bAddRef.
        ret = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code Parent} property.</p>
      */
    public IDispatch getParent() throws ComJniException
    {
        IDispatch  ret = null;
        // Here ret is already typed IDispatch, so no cast is needed to choose the Variant
        // overload.
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(32, args, AnimationSettings.IID);
        // Wraps the result as a generic IDispatch, because the Parent's concrete type is not fixed
        // by this interface.
        ret = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code DimColor} property.</p>
      */
    public ColorFormat getDimColor() throws ComJniException
    {
        ColorFormat  ret = null;
        // The object-valued getters DimColor, SoundEffect and PlaySettings share one pattern: one
        // output Variant, then a typed factory wraps the detached pointer.
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(36, args, AnimationSettings.IID);
        // Wraps the pointer through ColorFormatJCW with false as bAddRef. The Variant is released
        // after the pointer has been taken out.
        ret = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code SoundEffect} property.</p>
      */
    public SoundEffect getSoundEffect() throws ComJniException
    {
        SoundEffect  ret = null;
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(40, args, AnimationSettings.IID);
        // Same flow as getDimColor, with SoundEffectJCW doing the wrapping.
        ret = SoundEffectJCW.getSoundEffectFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code EntryEffect} property.</p>
      */
    public int getEntryEffect() throws ComJniException
    {
        int  ret = 0;
        // Integer properties are sent with type code 3, read back with toInt, and each has a
        // setter at the next offset. For example, EntryEffect is read at 44 and written at 48.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(44, args, AnimationSettings.IID);
        // The value is read with toInt after vtblCall has filled args[0].
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code EntryEffect} property.</p>
      *
      * @param EntryEffect
      *    [in] <b>int</b>
      */
    public void setEntryEffect(int EntryEffect) throws ComJniException
    {
        // The single input Variant carries false, so vtblCall treats it as a value to send rather
        // than a slot to fill.
        Variant [] args = new Variant[] {
            new Variant(EntryEffect, (short) 3, false)
        };
        // Offset 48 sits 4 above the getter's 44, the same spacing that every getter and setter
        // pair in the class keeps.
        vtblCall(48, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AfterEffect} property.</p>
      */
    public int getAfterEffect() throws ComJniException
    {
        int  ret = 0;
        // AfterEffect uses the same type code and read path as EntryEffect, at offsets 52 and 56.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(52, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AfterEffect} property.</p>
      *
      * @param AfterEffect
      *    [in] <b>int</b>
      */
    public void setAfterEffect(int AfterEffect) throws ComJniException
    {
        // Passes AfterEffect as the only argument, and the call returns nothing.
        Variant [] args = new Variant[] {
            new Variant(AfterEffect, (short) 3, false)
        };
        vtblCall(56, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AnimationOrder} property.</p>
      */
    public int getAnimationOrder() throws ComJniException
    {
        int  ret = 0;
        // AnimationOrder is the only integer property here that uses type code 22 instead of 3.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 22, true)
        };
        vtblCall(60, args, AnimationSettings.IID);
        // Read with getInt, which differs from the toInt used for the properties that carry type
        // code 3.
        ret = args[0].getInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AnimationOrder} property.</p>
      *
      * @param AnimationOrder
      *    [in] <b>int</b>
      */
    public void setAnimationOrder(int AnimationOrder) throws ComJniException
    {
        // The setter uses the same type code 22 as its getter, so reads and writes agree on the
        // Variant type.
        Variant [] args = new Variant[] {
            new Variant(AnimationOrder, (short) 22, false)
        };
        vtblCall(64, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AdvanceMode} property.</p>
      */
    public int getAdvanceMode() throws ComJniException
    {
        int  ret = 0;
        // AdvanceMode returns to type code 3 and toInt, at offsets 68 and 72.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(68, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AdvanceMode} property.</p>
      *
      * @param AdvanceMode
      *    [in] <b>int</b>
      */
    public void setAdvanceMode(int AdvanceMode) throws ComJniException
    {
        Variant [] args = new Variant[] {
            new Variant(AdvanceMode, (short) 3, false)
        };
        vtblCall(72, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AdvanceTime} property.</p>
      */
    public float getAdvanceTime() throws ComJniException
    {
        float  ret = 0;
        // A float ret selects the float overload of Variant, so no type code is passed.
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(76, args, AnimationSettings.IID);
        // Read with getFloat to match the float overload used to build the slot.
        ret = args[0].getFloat();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AdvanceTime} property.</p>
      *
      * @param AdvanceTime
      *    [in] <b>float</b>
      */
    public void setAdvanceTime(float AdvanceTime) throws ComJniException
    {
        // The float setter passes only the value and false; the Variant overload fixes the type.
        Variant [] args = new Variant[] {
            new Variant(AdvanceTime, false)
        };
        vtblCall(80, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code PlaySettings} property.</p>
      */
    public PlaySettings getPlaySettings() throws ComJniException
    {
        PlaySettings  ret = null;
        // Same shape as the other object getters, at offset 84, and it has no setter.
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(84, args, AnimationSettings.IID);
        // PlaySettingsJCW wraps the detached pointer with false as bAddRef.
        ret = PlaySettingsJCW.getPlaySettingsFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code TextLevelEffect} property.</p>
      */
    public int getTextLevelEffect() throws ComJniException
    {
        int  ret = 0;
        // TextLevelEffect uses type code 3 and toInt, at offsets 88 and 92.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(88, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code TextLevelEffect} property.</p>
      *
      * @param TextLevelEffect
      *    [in] <b>int</b>
      */
    public void setTextLevelEffect(int TextLevelEffect)
        throws ComJniException
    {
        // The value is sent as an input Variant, then released after vtblCall.
        Variant [] args = new Variant[] {
            new Variant(TextLevelEffect, (short) 3, false)
        };
        vtblCall(92, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code TextUnitEffect} property.</p>
      */
    public int getTextUnitEffect() throws ComJniException
    {
        int  ret = 0;
        // TextUnitEffect follows the same integer pattern, at offsets 96 and 100.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(96, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code TextUnitEffect} property.</p>
      *
      * @param TextUnitEffect
      *    [in] <b>int</b>
      */
    public void setTextUnitEffect(int TextUnitEffect) throws ComJniException
    {
        Variant [] args = new Variant[] {
            new Variant(TextUnitEffect, (short) 3, false)
        };
        vtblCall(100, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code Animate} property.</p>
      */
    public int getAnimate() throws ComJniException
    {
        int  ret = 0;
        // Animate is an int in this interface, not a boolean, and it travels with type code 3 at
        // offsets 104 and 108.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(104, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code Animate} property.</p>
      *
      * @param Animate
      *    [in] <b>int</b>
      */
    public void setAnimate(int Animate) throws ComJniException
    {
        // Any int is passed through unchecked; range checks, if any, are left to the COM side.
        Variant [] args = new Variant[] {
            new Variant(Animate, (short) 3, false)
        };
        vtblCall(108, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AnimateBackground} property.</p>
      */
    public int getAnimateBackground() throws ComJniException
    {
        int  ret = 0;
        // AnimateBackground also uses an int with type code 3, at offsets 112 and 116.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(112, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AnimateBackground} property.</p>
      *
      * @param AnimateBackground
      *    [in] <b>int</b>
      */
    public void setAnimateBackground(int AnimateBackground) throws ComJniException
    {
        Variant [] args = new Variant[] {
            new Variant(AnimateBackground, (short) 3, false)
        };
        vtblCall(116, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code AnimateTextInReverse} property.</p>
      */
    public int getAnimateTextInReverse() throws ComJniException
    {
        int  ret = 0;
        // AnimateTextInReverse follows the same int pattern, at offsets 120 and 124.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(120, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code AnimateTextInReverse} property.</p>
      *
      * @param AnimateTextInReverse
      *    [in] <b>int</b>
      */
    public void setAnimateTextInReverse(int AnimateTextInReverse)
        throws ComJniException
    {
        // Sends the int with false as the flag and reads nothing back.
        Variant [] args = new Variant[] {
            new Variant(AnimateTextInReverse, (short) 3, false)
        };
        vtblCall(124, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
    
    /**
      * 
      * <p>Returns the value of the {@code ChartUnitEffect} property.</p>
      */
    public int getChartUnitEffect() throws ComJniException
    {
        int  ret = 0;
        // ChartUnitEffect is the last pair, at offsets 128 and 132.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(128, args, AnimationSettings.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code ChartUnitEffect} property.</p>
      *
      * @param ChartUnitEffect
      *    [in] <b>int</b>
      */
    public void setChartUnitEffect(int ChartUnitEffect) throws ComJniException
    {
        // Releases the only Variant once vtblCall returns.
        Variant [] args = new Variant[] {
            new Variant(ChartUnitEffect, (short) 3, false)
        };
        vtblCall(132, args, AnimationSettings.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
}
