/*
 * Exposes a COM object's web-publishing settings as Java getters and setters over the WebOptions
 * interface. Static factories turn a raw COM pointer or an IUnknown into a WebOptionsJCW and
 * return null for a zero pointer or a null reference. The constructors pass the pointer and an
 * interface id on to IDispatchJCW. Every accessor follows one pattern: build a Variant array, call
 * vtblCall with a fixed offset and WebOptions.IID, copy any result out of the first slot, then
 * release each Variant in the array. No fields are declared here, so all state lives in the
 * superclass.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.WebOptions;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/*
 * Java Wrappers for the Microsoft Office PowerPoint Interfaces
 */
public class WebOptionsJCW extends IDispatchJCW implements WebOptions, IDispatch {
    /**
     * Used by convertComPtrToWebOptions; binds the pointer to WebOptions.IID and forwards
     * releaseComPtr unchanged to IDispatchJCW.
     */
    protected WebOptionsJCW(int comPtr,boolean useQueryInterface,boolean releaseComPtr)
    throws ComJniException {
        super(comPtr, WebOptions.IID,releaseComPtr);
    }

    /**
     * Same as above, but with an interface id chosen by the caller instead of WebOptions.IID.
     */
    protected WebOptionsJCW(int comPtr, Guid refid,boolean releaseComPtr)
    throws ComJniException {
        super(comPtr, refid,releaseComPtr);
    }

    /**
     * Wraps a pointer received from another call; the caller's releaseIncomingReferenceCount
     * becomes the constructor's releaseComPtr. A zero pointer yields null rather than a wrapper,
     * so callers must check the result before use.
     */
    public static WebOptions convertComPtrToWebOptions(int comPtr,
                                              boolean releaseIncomingReferenceCount)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new WebOptionsJCW(comPtr, true, releaseIncomingReferenceCount);
    }

    /**
     * Uses the two-argument constructor, which hands addReference to the superclass but no
     * interface id; zero yields null.
     */
    public static WebOptions getWebOptionsFromComPtr(int comPtr,
                                                                 boolean addReference)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new WebOptionsJCW(comPtr, addReference);
    }

    /**
     * Single-argument form that binds the pointer to WebOptions.IID; zero yields null.
     */
    public static WebOptions getWebOptionsFromComPtr(int comPtr)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new WebOptionsJCW(comPtr);
    }

    /**
     * Builds the wrapper from an existing IUnknown bound to WebOptions.IID; a null argument gives
     * null back instead of a wrapper.
     */
    public static WebOptions getWebOptionsFromUnknown(IUnknown unknown)
    throws ComJniException {
        if (unknown == null) return null;

        return new WebOptionsJCW(unknown);
    }

    /**
     * Unlike the other pointer constructors, this one passes no interface id, only the
     * addReference flag.
     */
    protected WebOptionsJCW(int comPtr, boolean addReference)
    throws ComJniException {
        super(comPtr, addReference);
    }

    protected WebOptionsJCW(int comPtr)
    throws ComJniException {
        super(comPtr, WebOptions.IID);
    }

    protected WebOptionsJCW(int comPtr, Guid refid)
    throws ComJniException {
        super(comPtr, refid);
    }

    protected WebOptionsJCW(IUnknown unknown)
    throws ComJniException {
        // Binds the IUnknown to WebOptions.IID, as getWebOptionsFromUnknown expects.
        super(unknown, WebOptions.IID);
    }

    protected WebOptionsJCW(IUnknown unknown, Guid refid)
    throws ComJniException {
        super(unknown, refid);
    }

    /**
     * Reads an int setting: the single Variant starts at 0 with type code 3, and its third
     * argument is true, which marks it as the slot vtblCall writes back into.
     */
    public int getIncludeNavigation() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        // Offsets rise by 4 in declaration order, from 28 here to 128 in setHTMLVersion, without
        // gaps. The number, not the method name, decides which interface call is made.
        vtblCall(28, parArray,WebOptions.IID);
        // The result has to be taken here, before the loop below releases the Variant that holds
        // it.
        returnValue = parArray[0].toInt();
        // Releases every Variant built for this call, so nothing created here outlives the method.
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * Writes an int setting: the value is the only Variant, and its third argument is false
     * because nothing is read back.
     */
    public void setIncludeNavigation(int IncludeNavigation) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(IncludeNavigation,(short)3,false)
        };
        // Each setter's offset sits 4 above its getter's, so 28 and 32 form one pair.
        vtblCall(32, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Same read pattern as getIncludeNavigation; the raw int is returned with no mapping to named
     * values.
     */
    public int getFrameColors() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(36, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * No range check happens on the Java side; any int, for example -1, is forwarded unchanged.
     */
    public void setFrameColors(int FrameColors) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(FrameColors,(short)3,false)
        };
        vtblCall(40, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Same single-slot read; 0 is both the starting value and what toInt sees if nothing is
     * written.
     */
    public int getResizeGraphics() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(44, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * Forwards the value as is, with the same release-after-call order as the other setters.
     */
    public void setResizeGraphics(int ResizeGraphics) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(ResizeGraphics,(short)3,false)
        };
        vtblCall(48, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Int getter at offset 52, paired with the setter at 56.
     */
    public int getShowSlideAnimation() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(52, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * Same input-only Variant pattern as the other int setters.
     */
    public void setShowSlideAnimation(int ShowSlideAnimation) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(ShowSlideAnimation,(short)3,false)
        };
        vtblCall(56, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Same read pattern; the int comes back as given, with no interpretation here.
     */
    public int getOrganizeInFolder() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(60, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setOrganizeInFolder(int OrganizeInFolder) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(OrganizeInFolder,(short)3,false)
        };
        vtblCall(64, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Reads the setting through the offset pair 68 and 72 shared with its setter.
     */
    public int getUseLongFileNames() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(68, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setUseLongFileNames(int UseLongFileNames) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(UseLongFileNames,(short)3,false)
        };
        vtblCall(72, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Same read-back slot pattern as the other int getters.
     */
    public int getRelyOnVML() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(76, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setRelyOnVML(int RelyOnVML) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(RelyOnVML,(short)3,false)
        };
        vtblCall(80, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Int getter whose setter follows at offset 88.
     */
    public int getAllowPNG() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(84, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setAllowPNG(int AllowPNG) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(AllowPNG,(short)3,false)
        };
        vtblCall(88, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * The screen size comes back as a plain int code; any meaning of the code is left to the
     * caller.
     */
    public int getScreenSize() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(92, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setScreenSize(int ScreenSize) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(ScreenSize,(short)3,false)
        };
        vtblCall(96, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Encoding is handled as an int like the other settings; nothing here converts it to a
     * charset.
     */
    public int getEncoding() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(100, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setEncoding(int Encoding) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(Encoding,(short)3,false)
        };
        vtblCall(104, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * The only String getter: its slot uses type code 8 and starts as null, and getString reads
     * the text back. The returned value is passed on without a null check.
     */
    public String getFolderSuffix() throws ComJniException {
        String returnValue=null;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)8,true)
        };
        vtblCall(108, parArray,WebOptions.IID);
        returnValue = parArray[0].getString();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * Takes no arguments, so the array is empty and the release loop runs zero times; the call
     * only triggers the action at offset 112.
     */
    public void useDefaultFolderSuffix() throws ComJniException {
        Variant[] parArray=new Variant[] {
            };
        vtblCall(112, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    /**
     * Int getter at 116; the offset count continues past useDefaultFolderSuffix without a gap.
     */
    public int getTargetBrowser() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(116, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    public void setTargetBrowser(int TargetBrowser) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(TargetBrowser,(short)3,false)
        };
        vtblCall(120, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }

    public int getHTMLVersion() throws ComJniException {
        int returnValue=0;
        Variant[] parArray=new Variant[] {
                    new Variant(returnValue,(short)3,true)
        };
        vtblCall(124, parArray,WebOptions.IID);
        returnValue = parArray[0].toInt();
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
        return returnValue;
    }

    /**
     * Last accessor; 128 is the highest offset this class uses.
     */
    public void setHTMLVersion(int HTMLVersion) throws ComJniException {
        Variant[] parArray=new Variant[] {
                    new Variant(HTMLVersion,(short)3,false)
        };
        vtblCall(128, parArray,WebOptions.IID);
        for(int idx=0;idx<parArray.length;idx++) parArray[idx].release();
    }
}
