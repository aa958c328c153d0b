/*
 * Wraps a COM interface pointer for a font collection and exposes its count, indexed items and
 * enumerator as Java calls. The static factories turn a raw pointer or an IUnknown into a wrapper
 * and return null for a zero pointer or a null IUnknown. The protected constructors pass the
 * pointer, the interface ID and the reference flags on to the superclass. Each accessor builds a
 * Variant array whose last entry receives the result, calls vtblCall with a fixed offset and
 * WebPageFonts.IID, reads the result back, then releases every Variant in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebPageFont;
import com.valdador.office.powerpoint.Office.WebPageFonts;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class WebPageFontsJCW extends _IMsoDispObjJCW implements WebPageFonts {

    /**
     * bAddRef goes to the superclass as given, so the caller decides whether the wrapper takes a
     * new reference or adopts the one the caller already holds.
     */
    public static WebPageFonts getWebPageFontsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : (WebPageFonts) new com.valdador.office.powerpoint.Office.jcw.WebPageFontsJCW(comPtr, bAddRef);
    }

    public static WebPageFonts getWebPageFontsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : (WebPageFonts) new com.valdador.office.powerpoint.Office.jcw.WebPageFontsJCW(comPtr);
    }

    public static WebPageFonts getWebPageFontsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : (WebPageFonts) new com.valdador.office.powerpoint.Office.jcw.WebPageFontsJCW(unk);
    }

    public static WebPageFonts convertComPtrToWebPageFonts(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Passes useQI as true and hands releaseComPtr on; the constructor it calls uses
        // WebPageFonts.IID as the interface ID.
        return comPtr == 0 ? null : (WebPageFonts) new com.valdador.office.powerpoint.Office.jcw.WebPageFontsJCW(comPtr, true, releaseComPtr);
    }

    protected WebPageFontsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected WebPageFontsJCW(int comPtr) throws ComJniException {
        super(comPtr, WebPageFonts.IID);
    }

    protected WebPageFontsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected WebPageFontsJCW(IUnknown unk) throws ComJniException {
        super(unk, WebPageFonts.IID);
    }

    protected WebPageFontsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    /**
     * Forwards WebPageFonts.IID together with releaseComPtr to the superclass.
     */
    protected WebPageFontsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, WebPageFonts.IID, releaseComPtr);
    }

    protected WebPageFontsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    // *************************************************************************
    // * WebPageFonts Interface
    // *************************************************************************

    public int getCount() throws ComJniException {
        int result = 0;
        Variant[] args = new Variant[1];
        // The Variant starts at 0 and receives the count from vtblCall, which getInt reads back.
        args[0] = new Variant(result, (short) 22, true);
        // The offset picks which interface method runs; getItem and get_NewEnum use the next two
        // offsets, each 4 higher.
        vtblCall(36, args, WebPageFonts.IID);
        result = args[0].getInt();
        for (int i = 0; i < args.length; ++i)
            args[i].release();
        return result;
    }

    public WebPageFont getItem(int Index) throws ComJniException {
        WebPageFont result = null;
        Variant[] args = new Variant[2];
        // Index is passed unchanged, with no range check on the Java side.
        args[0] = new Variant(Index, (short) 3, false);
        args[1] = new Variant(result, true);
        vtblCall(40, args, WebPageFonts.IID);
        // The pointer is detached from the Variant and wrapped with bAddRef false, so the wrapper
        // keeps the reference that the call returned and the release loop below does not drop it.
        result = com.valdador.office.powerpoint.Office.jcw.WebPageFontJCW.getWebPageFontFromComPtr(args[1].detachUnknownPtr(),
                false);
        for (int i = 0; i < args.length; ++i)
            args[i].release();
        return result;
    }

    public IUnknown get_NewEnum() throws ComJniException {
        IUnknown result = null;
        Variant[] args = new Variant[1];
        args[0] = new Variant(result, true);
        vtblCall(44, args, WebPageFonts.IID);
        // This is the same detach-then-wrap step as in getItem, but the enumerator comes back as a
        // plain IUnknown.
        result = com.inzoom.comjni.jcw.IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; ++i)
            args[i].release();
        return result;
    }
}
