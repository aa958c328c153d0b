package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Permission;
import com.valdador.office.powerpoint.Office.UserPermission;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Permission Wrapper Class
 */
public class PermissionJCW extends _IMsoDispObjJCW 
                                 implements Permission
{
    ////////////////////////////
    //// Creation methods start
    ////////////////////////////
    static public Permission getPermissionFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
    {
        // Returns null for a zero pointer; otherwise the wrapper is built with bAddRef passed
        // through.
        return comPtr == 0?null:new PermissionJCW(comPtr,bAddRef);
    }
    static public Permission getPermissionFromComPtr(int comPtr) throws ComJniException
    {
        return comPtr == 0?null:new PermissionJCW(comPtr);
    }
    static public Permission getPermissionFromUnknown(IUnknown unk) throws ComJniException
    {
        return unk == null?null:new PermissionJCW(unk);
    }
    static public Permission convertComPtrToPermission(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // The constructor ignores the true given for useQI; only releaseComPtr is passed on to the
        // base wrapper.
        return comPtr == 0?null:new PermissionJCW(comPtr, true, releaseComPtr);
    }
    
    /**Constructor that calls AddRef() if it is needed to increment com reference of comPtr
       @param comPtr COM pointer to wrap
        @param bAddRef add reference count if true
       */
    protected PermissionJCW(int comPtr, boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }
    /**Constructs a PermissionJCW wrapper for comPtr using the Permission IID.
       @param comPtr com pointer to wrap.
        @exception ComJniException If the interface cannot be obtained.
       */
    protected PermissionJCW(int comPtr) throws ComJniException
    {
        super(comPtr, Permission.IID);
    }
    /**Constructs a PermissionJCW wrapper for comPtr using the given iid.
       @param comPtr com pointer to wrap.
        @param iid IID of the interface this constructor will try and create
        @exception ComJniException If the interface cannot be obtained.
       */
    protected PermissionJCW(int comPtr, Guid iid) throws ComJniException
    {
        super(comPtr, iid);
    }
    /**Constructs a PermissionJCW wrapper for unk using the Permission IID.
       @param unk IUnknown interface pointer to wrap.
       @exception ComJniException If the interface cannot be obtained.
       */
    protected PermissionJCW(IUnknown unk) throws ComJniException
    {
        super(unk, Permission.IID);
    }
    /**Constructs a PermissionJCW wrapper for unk using the given iid.
       @param unk IUnknown interface pointer to wrap.
        @param iid IID of the interface this constructor will try and create
       @exception ComJniException If the interface cannot be obtained.
       */
    protected PermissionJCW(IUnknown unk, Guid iid) throws ComJniException
    {
        super(unk, iid);
    }

    /**Constructs a wrapper for comPtr using the Permission IID.
       @param comPtr COM pointer to wrap
        @param useQI not used
        @param releaseComPtr passed on to the base wrapper
       */
    protected PermissionJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, Permission.IID, releaseComPtr);
    }
    /**Constructs a wrapper for comPtr using the given iid.
       @param comPtr COM pointer to wrap
        @param iid IID of wrapper interface
        @param releaseComPtr passed on to the base wrapper
       */
    protected PermissionJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

    
    //////////////////////////////
    // Creation methods end 
    //////////////////////////////
    //////////////////////////////
    // Methods
    //////////////////////////////

    public UserPermission getItem(Variant Index)
         throws ComJniException
    {
        UserPermission result = null;
        // Index is converted with createVTblVArg; the new item comes back through the by-reference
        // argument at index 1.
        Variant args[] = {createVTblVArg(Index), new Variant(result, true)};
        vtblCall(36, args, Permission.IID);
        // The pointer is detached before the release loop so the returned UserPermission still
        // holds it; the false flag means no extra AddRef.
        result = UserPermissionJCW.getUserPermissionFromComPtr(args[1].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public int getCount()
         throws ComJniException
    {
        int result = 0; // ByRef int is being marshalled
        Variant args[] = {new Variant(result, (short) 3, true)};
        vtblCall(40, args, Permission.IID);
        result = args[0].getInt();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public boolean getEnableTrustedBrowser()
         throws ComJniException
    {
        // The boolean is passed by reference and read back with getBoolean after the call.
        boolean result = false; // ByRef VARIANT_BOOL is being marshalled
        Variant args[] = {new Variant(result, true)};
        vtblCall(44, args, Permission.IID);
        result = args[0].getBoolean();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setEnableTrustedBrowser(boolean Enable)
         throws ComJniException
    {
        Variant args[] = {new Variant(Enable, false)};
        vtblCall(48, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public UserPermission add(String UserId)
         throws ComJniException
    {
        // A no-param Variant fills both the Permission and ExpirationDate positions, so those
        // optional arguments count as omitted rather than set to a value.
        Variant noParam = Variant.createNoParam();
        UserPermission result = null;
        // There are four arguments and the result is the last one, so it is read from index 3.
        Variant args[] = {new Variant(UserId, (short) 8, false), createVTblVArg(noParam), createVTblVArg(noParam), new Variant(result, true)};
        vtblCall(52, args, Permission.IID);
        result = UserPermissionJCW.getUserPermissionFromComPtr(args[3].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public UserPermission add(String UserId, Variant Permission1)
         throws ComJniException
    {
        // Only the expiration date is omitted here; Permission1 is passed through createVTblVArg
        // as the caller gave it.
        Variant vIsNull_ExpirationDate = Variant.createNoParam();
        UserPermission result = null;
        Variant args[] = {new Variant(UserId, (short) 8, false), createVTblVArg(Permission1), createVTblVArg(vIsNull_ExpirationDate), new Variant(result, true)};
        vtblCall(52, args, Permission.IID);
        result = UserPermissionJCW.getUserPermissionFromComPtr(args[3].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public UserPermission add(String UserId, Variant Permission1, Variant ExpirationDate)
         throws ComJniException
    {
        UserPermission result = null;
        // All optional values come from the caller; the slot and result index are the same as in
        // the shorter add overloads.
        Variant args[] = {new Variant(UserId, (short) 8, false), createVTblVArg(Permission1), createVTblVArg(ExpirationDate), new Variant(result, true)};
        vtblCall(52, args, Permission.IID);
        result = UserPermissionJCW.getUserPermissionFromComPtr(args[3].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void applyPolicy(String FileName)
         throws ComJniException
    {
        Variant args[] = {new Variant(FileName, (short) 8, false)};
        vtblCall(56, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public IDispatch getParent()
         throws ComJniException
    {
        IDispatch result = null;
        Variant args[] = {new Variant(result, true)};
        vtblCall(60, args, Permission.IID);
        // The parent comes back as a plain IDispatch wrapper; a null or zero pointer is handled by
        // getIDispatchFromComPtr.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void removeAll()
         throws ComJniException
    {
        Variant args[] = {};
        vtblCall(64, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public boolean getEnabled()
         throws ComJniException
    {
        boolean result = false; // ByRef VARIANT_BOOL is being marshalled
        Variant args[] = {new Variant(result, true)};
        vtblCall(68, args, Permission.IID);
        result = args[0].getBoolean();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setEnabled(boolean Enabled)
         throws ComJniException
    {
        Variant args[] = {new Variant(Enabled, false)};
        vtblCall(72, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public String getRequestPermissionURL()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(76, args, Permission.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setRequestPermissionURL(String Contact)
         throws ComJniException
    {
        Variant args[] = {new Variant(Contact, (short) 8, false)};
        vtblCall(80, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public String getPolicyName()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(84, args, Permission.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public String getPolicyDescription()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(88, args, Permission.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public boolean getStoreLicenses()
         throws ComJniException
    {
        boolean result = false; // ByRef VARIANT_BOOL is being marshalled
        Variant args[] = {new Variant(result, true)};
        vtblCall(92, args, Permission.IID);
        result = args[0].getBoolean();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setStoreLicenses(boolean Enabled)
         throws ComJniException
    {
        Variant args[] = {new Variant(Enabled, false)};
        vtblCall(96, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public String getDocumentAuthor()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(100, args, Permission.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setDocumentAuthor(String Author)
         throws ComJniException
    {
        Variant args[] = {new Variant(Author, (short) 8, false)};
        vtblCall(104, args, Permission.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public boolean getPermissionFromPolicy()
         throws ComJniException
    {
        boolean result = false; // ByRef VARIANT_BOOL is being marshalled
        Variant args[] = {new Variant(result, true)};
        vtblCall(108, args, Permission.IID);
        result = args[0].getBoolean();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public IUnknown get_NewEnum()
         throws ComJniException
    {
        IUnknown result = null;
        Variant args[] = {new Variant(result, true)};
        vtblCall(112, args, Permission.IID);
        // The enumerator comes back as a bare IUnknown; the pointer is detached before the args
        // are released so it outlives this call.
        result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

}
