/*
 * Wraps a COM scope-folder pointer so Java code can read its name and path, fetch its child folder
 * collection as a ScopeFolders wrapper, and call addToSearchFolders. Factories return null for a 0
 * pointer or null IUnknown and otherwise bind to ScopeFolder.IID through _IMsoDispObjJCW. Each
 * method packs a Variant array, calls vtblCall with its own number and ScopeFolder.IID, reads
 * element 0 when there is a result, then releases every Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ScopeFolder;
import com.valdador.office.powerpoint.Office.ScopeFolders;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

// Wrapper for the COM interface "com.valdador.office.powerpoint.Office.ScopeFolder".
public class ScopeFolderJCW extends _IMsoDispObjJCW implements ScopeFolder
{
    //
    // FACTORIES
    //
    
    public static ScopeFolder getScopeFolderFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
    {
        // Null for a 0 pointer; bAddRef is forwarded so the base decides whether to add a
        // reference.
        return (comPtr == 0) ? null : new ScopeFolderJCW(comPtr, bAddRef);
    }
    
    public static ScopeFolder getScopeFolderFromComPtr(int comPtr) throws ComJniException
    {
        return (comPtr == 0) ? null : new ScopeFolderJCW(comPtr);
    }
    
    public static ScopeFolder getScopeFolderFromUnknown(IUnknown unk) throws ComJniException
    {
        return (unk == null) ? null : new ScopeFolderJCW(unk);
    }
    
    public static ScopeFolder convertComPtrToScopeFolder(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // releaseComPtr is forwarded to the base and the interface is fixed to ScopeFolder.IID.
        return (comPtr == 0) ? null : new ScopeFolderJCW(comPtr, true, releaseComPtr);
    }

    protected ScopeFolderJCW(int comPtr, boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }
    
    protected ScopeFolderJCW(int comPtr) throws ComJniException
    {
        super(comPtr, ScopeFolder.IID);
    }
    
    protected ScopeFolderJCW(int comPtr, Guid guid) throws ComJniException
    {
        super(comPtr, guid);
    }
    
    protected ScopeFolderJCW(IUnknown unk) throws ComJniException
    {
        super(unk, ScopeFolder.IID);
    }
    
    protected ScopeFolderJCW(IUnknown unk, Guid guid) throws ComJniException
    {
        super(unk, guid);
    }
    
    protected ScopeFolderJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, ScopeFolder.IID, releaseComPtr);
    }
    
    protected ScopeFolderJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

	//
    // PROPERTIES
    //

    public String getName() throws ComJniException
    {
		String result = null;
        
        // 8 = VT_BSTR
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, (short)8, true) }; 
        vtblCall(36, vtblCallArgs, ScopeFolder.IID);
        // The string is read before the release loop runs; the loop must stay after this read.
        result = vtblCallArgs[0].getString();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


	//
    // PROPERTIES
    //

    public String getPath() throws ComJniException
    {
		String result = null;
        
        // Same BSTR out pattern as getName, using its own vtblCall value of 40.
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, (short)8, true) }; 
        vtblCall(40, vtblCallArgs, ScopeFolder.IID);
        result = vtblCallArgs[0].getString();
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


	//
    // PROPERTIES
    //

    public ScopeFolders getScopeFolders() throws ComJniException
    {
		ScopeFolders result = null;
        
        final Variant[] vtblCallArgs = new Variant[] { new Variant(result, true) }; 
        vtblCall(44, vtblCallArgs, ScopeFolder.IID);
        // Detaches the returned pointer and wraps it with bAddRef false, so the ScopeFolders
        // wrapper takes the reference the call produced; a 0 pointer yields null.
        result = ScopeFoldersJCW.getScopeFoldersFromComPtr(vtblCallArgs[0].detachUnknownPtr(), false);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
        
        return result;
    }


	//
    // FUNCTIONS
    //

    public void addToSearchFolders() throws ComJniException
    {
        // The call takes no arguments, so the array is empty and the release loop below does
        // nothing.
        final Variant[] vtblCallArgs = new Variant[] {}; 
        vtblCall(48, vtblCallArgs, ScopeFolder.IID);
        for (int i=0; i<vtblCallArgs.length; i++) vtblCallArgs[i].release(); 
    }

}
