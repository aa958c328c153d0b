/*
 * Wraps a native tag collection as Tags, which stores string values under string names. Factories
 * create a TagsJCW from a raw pointer or an IUnknown, giving null for a zero pointer or a null
 * unknown. Every accessor packs its inputs and an optional result into a Variant array, calls
 * vtblCall with a fixed slot and Tags.IID, reads any result, and releases each Variant. Entries
 * can be looked up by name through item, or by position through name and value. A caller can
 * therefore walk the tags by passing the same Index to both.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Tags;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TagsJCW extends CollectionJCW implements Tags {
    /**
     * Zero yields null instead of a wrapper. bAddRef is forwarded unchanged, with no interface id.
     */
    public static Tags getTagsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TagsJCW(comPtr, bAddRef));
    }

    public static Tags getTagsFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TagsJCW(comPtr));
    }

    public static Tags getTagsFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TagsJCW(unk));
    }

    /**
     * Forwards releaseComPtr together with Tags.IID through the three-argument constructor.
     */
    public static Tags convertComPtrToTags(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TagsJCW(comPtr, true, releaseComPtr));
    }

    protected TagsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected TagsJCW(int comPtr) throws ComJniException {
        super(comPtr, Tags.IID);
    }

    protected TagsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected TagsJCW(IUnknown unk) throws ComJniException {
        super(unk, Tags.IID);
    }

    protected TagsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected TagsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Tags.IID, releaseComPtr);
    }

    protected TagsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        @SuppressWarnings("unused")
        Application rv = null;
        // The IDispatch cast selects the object overload of Variant for the null rv. The result is
        // wrapped as an Application with bAddRef false.
        Variant[] _v = { new Variant((IDispatch) rv, true) };        
        vtblCall(40, _v, Tags.IID);
        rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public IDispatch getParent() throws ComJniException {
        @SuppressWarnings("unused")
        IDispatch rv = null;
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(44, _v, Tags.IID);
        rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public String item(String Name) throws ComJniException {
        @SuppressWarnings("unused")
        String rv = null;
        // Both the name and the String result use type code 8. The result sits at _v[1] because
        // the name occupies _v[0].
        Variant[] _v = { new Variant(Name, (short) 8, false), new Variant(rv, (short) 8, true) };        
        vtblCall(48, _v, Tags.IID);
        rv = _v[1].getString();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public void add(String Name, String Value) throws ComJniException {
        // Nothing comes back, so both Variants are inputs flagged false, and the loop only frees
        // them.
        Variant[] _v = { new Variant(Name, (short) 8, false), new Variant(Value, (short) 8, false) };        
        vtblCall(52, _v, Tags.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

    public void delete(String Name) throws ComJniException {
        // Passes only the name as a code-8 string. No result slot is allocated.
        Variant[] _v = { new Variant(Name, (short) 8, false) };        
        vtblCall(56, _v, Tags.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

    public void addBinary(String Name, String FilePath) throws ComJniException {
        // Takes a file path rather than the data itself, and sends it as a code-8 string like the
        // name.
        Variant[] _v = { new Variant(Name, (short) 8, false), new Variant(FilePath, (short) 8, false) };        
        vtblCall(60, _v, Tags.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

    public int binaryValue(String Name) throws ComJniException {
        @SuppressWarnings("unused")
        int rv = 0;
        // Unlike item, the result slot is typed with code 3 and read with getInt, so the caller
        // gets an int, not a string.
        Variant[] _v = { new Variant(Name, (short) 8, false), new Variant(rv, (short) 3, true) };        
        vtblCall(64, _v, Tags.IID);
        rv = _v[1].getInt();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public String name(int Index) throws ComJniException {
        @SuppressWarnings("unused")
        String rv = null;
        // Index uses code 22, as in TabStops.item, and the name string is read from _v[1].
        Variant[] _v = { new Variant(Index, (short) 22, false), new Variant(rv, (short) 8, true) };        
        vtblCall(68, _v, Tags.IID);
        rv = _v[1].getString();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public String value(int Index) throws ComJniException {
        @SuppressWarnings("unused")
        String rv = null;
        // Marshalled exactly like name; only the slot passed to vtblCall differs, 72 against 68.
        Variant[] _v = { new Variant(Index, (short) 22, false), new Variant(rv, (short) 8, true) };        
        vtblCall(72, _v, Tags.IID);
        rv = _v[1].getString();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

}
