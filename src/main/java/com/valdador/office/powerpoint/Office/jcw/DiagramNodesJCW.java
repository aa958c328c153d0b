/*
 * Wraps a native collection of diagram nodes as a Java DiagramNodes. Each member packs its
 * arguments and output slot into Variants, calls vtblCall against DiagramNodes.IID, reads the
 * result and then releases the array. item hands back nodes through DiagramNodeJCW's factory, and
 * get_NewEnum returns the enumerator as a bare IUnknown. Every pointer result becomes null when
 * the native side returns zero.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DiagramNodes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class DiagramNodesJCW extends _IMsoDispObjJCW implements com.valdador.office.powerpoint.Office.DiagramNodes {
    
    /**
     * A zero pointer gives null; otherwise the wrapper binds to the pointer with the given bAddRef
     * and no interface id.
     */
    public static DiagramNodes getDiagramNodesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new DiagramNodesJCW(comPtr, bAddRef);
    }
    
    public static DiagramNodes getDiagramNodesFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new DiagramNodesJCW(comPtr);
    }
    
    public static DiagramNodes getDiagramNodesFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new DiagramNodesJCW(unk);
    }
    
    /**
     * Forwards releaseComPtr together with DiagramNodes.IID through the three-argument
     * constructor.
     */
    public static DiagramNodes convertComPtrToDiagramNodes(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new DiagramNodesJCW(comPtr, true, releaseComPtr));
    }
    
    /**
     * The constructors are protected, so instances come from the static factories above, which
     * reject zero pointers and null unknowns first.
     */
    protected DiagramNodesJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
    
    protected DiagramNodesJCW(int comPtr) throws ComJniException {
        super(comPtr, DiagramNodes.IID);
    }
    
    protected DiagramNodesJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }
    
    protected DiagramNodesJCW(IUnknown unk) throws ComJniException {
        super(unk, DiagramNodes.IID);
    }
    
    protected DiagramNodesJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }
    
    protected DiagramNodesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, DiagramNodes.IID, releaseComPtr);
    }
    
    protected DiagramNodesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }
    
    /**
     * Only IUnknown is offered here, wrapped by IUnknownJCW; nothing in this method queries it for
     * another interface.
     */
    public com.inzoom.comjni.IUnknown get_NewEnum
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IUnknown rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(36, _v, com.valdador.office.powerpoint.Office.DiagramNodes.IID);
        rv = IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    public com.valdador.office.powerpoint.Office.DiagramNode item
            (
            com.inzoom.comjni.Variant Index
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        // createVTblVArg converts the caller's Index Variant into the argument form the call
        // takes. Because that Variant is index 0, the result is read from index 1.
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            createVTblVArg(Index), 
            new Variant(rv, true)
        };
        vtblCall(40, _v, com.valdador.office.powerpoint.Office.DiagramNodes.IID);
        rv = DiagramNodeJCW.getDiagramNodeFromComPtr(_v[1].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * No arguments and no result, so the array is empty and the release loop does nothing.
     */
    public void selectAll
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            
        };
        vtblCall(44, _v, com.valdador.office.powerpoint.Office.DiagramNodes.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    public com.inzoom.comjni.IDispatch getParent
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IDispatch rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(48, _v, com.valdador.office.powerpoint.Office.DiagramNodes.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Unlike the int results in the sibling classes, the output slot here is tagged type 22
     * (VT_INT) and read back with getInt after slot 52.
     */
    public int getCount
            (
            ) throws com.inzoom.comjni.ComJniException {
        int rv = 0;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, (short) 22, true)
        };
        vtblCall(52, _v, com.valdador.office.powerpoint.Office.DiagramNodes.IID);
        rv = _v[0].getInt();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    
}
