/*
 * Wraps a native diagram node interface pointer as a Java DiagramNode, turning each Java call into
 * a vtblCall against DiagramNode.IID. Every member follows the same sequence: pack the input
 * arguments and, where there is a result, an output slot into a Variant array; invoke a slot
 * number; read the result back; then release every Variant in the array. Pointer results are
 * detached from their output Variant and wrapped by a static factory from this class or a sibling
 * wrapper, which yields null when the native side returns a zero pointer. Overloads that omit
 * arguments send fixed values in their place.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DiagramNode;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Pointer holding, vtblCall and argument helpers come from _IMsoDispObjJCW; this class adds only
 * the static factories and the marshalling for each member.
 */
public class DiagramNodeJCW extends _IMsoDispObjJCW implements com.valdador.office.powerpoint.Office.DiagramNode {
    
    /**
     * A zero pointer gives null instead of a wrapper. bAddRef goes straight to the superclass, and
     * every call site in this file passes false with a pointer it has just detached from an output
     * Variant.
     */
    public static DiagramNode getDiagramNodeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new DiagramNodeJCW(comPtr, bAddRef);
    }
    
    /**
     * Unlike the two-argument form, this hands DiagramNode.IID to the superclass, so the pointer
     * is bound to that interface id.
     */
    public static DiagramNode getDiagramNodeFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new DiagramNodeJCW(comPtr);
    }
    
    /**
     * Binds an existing IUnknown against DiagramNode.IID; a null unknown gives null rather than a
     * wrapper.
     */
    public static DiagramNode getDiagramNodeFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new DiagramNodeJCW(unk);
    }
    
    /**
     * Uses the three-argument constructor, which forwards releaseComPtr to the superclass together
     * with DiagramNode.IID.
     */
    public static DiagramNode convertComPtrToDiagramNode(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new DiagramNodeJCW(comPtr, true, releaseComPtr));
    }
    
    /**
     * The constructors are protected, so instances come from the static factories, which screen
     * out zero pointers and null unknowns first; each constructor only chooses which superclass
     * constructor and interface id to use.
     */
    protected DiagramNodeJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
    
    protected DiagramNodeJCW(int comPtr) throws ComJniException {
        super(comPtr, DiagramNode.IID);
    }
    
    protected DiagramNodeJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }
    
    protected DiagramNodeJCW(IUnknown unk) throws ComJniException {
        super(unk, DiagramNode.IID);
    }
    
    protected DiagramNodeJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }
    
    protected DiagramNodeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, DiagramNode.IID, releaseComPtr);
    }
    
    protected DiagramNodeJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }
    
    /**
     * Sends 2 as Pos and 1 as NodeType, the same as calling addNode(2, 1), so all three overloads
     * reach slot 36 with an identical three-Variant layout.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode addNode
            (
            ) throws com.inzoom.comjni.ComJniException {
        // rv starts as null only to build the output slot at index 2; it is replaced after the
        // call.
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        // Each int is tagged with VARIANT type 3 (VT_I4) and false, marking it as an input; the
        // third Variant, built with true, is the slot the result is read from.
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(2, (short) 3, false), 
            new Variant(1, (short) 3, false), 
            new Variant(rv, true)
        };
        vtblCall(36, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        // Index 2 is the output slot's position. The pointer is detached before the release loop
        // and wrapped with bAddRef false, so the wrapper takes the reference the call returned
        // rather than adding one. A zero pointer makes rv null.
        rv = getDiagramNodeFromComPtr(_v[2].detachUnknownPtr(), false);
        // Releases every Variant, inputs included, only after the result has been taken out of the
        // output slot.
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Pos comes from the caller, while NodeType stays fixed at 1 as in the no-argument form.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode addNode
            (
            int Pos
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(Pos, (short) 3, false), 
            new Variant(1, (short) 3, false), 
            new Variant(rv, true)
        };
        vtblCall(36, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[2].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Neither value is checked here; both go into the call as given, in Pos-then-NodeType order.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode addNode
            (
            int Pos,
            int NodeType
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(Pos, (short) 3, false), 
            new Variant(NodeType, (short) 3, false), 
            new Variant(rv, true)
        };
        vtblCall(36, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[2].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * With no arguments and no result the array is empty, so the release loop runs zero times.
     */
    public void delete() throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            
        };
        vtblCall(40, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * TargetNode is wrapped as an input Variant ahead of Pos, and the array order is the argument
     * order slot 44 receives. There is no output slot.
     */
    public void moveNode
            (
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode,
            int Pos
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(TargetNode, false), 
            new Variant(Pos, (short) 3, false)
        };
        vtblCall(44, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * Takes a single input Variant and has no result to read back.
     */
    public void replaceNode
            (
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(TargetNode, false)
        };
        vtblCall(48, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * Sends true for SwapChildren, so this overload behaves like swapNode(TargetNode, true).
     */
    public void swapNode
            (
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(TargetNode, false), 
            new Variant(true, false)
        };
        vtblCall(52, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    public void swapNode
            (
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode,
            boolean SwapChildren
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(TargetNode, false), 
            new Variant(SwapChildren, false)
        };
        vtblCall(52, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * Sends 2 for Pos. The result sits at index 3 because three inputs precede it, and both
     * cloneNode overloads use slot 56.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode cloneNode
            (
            boolean CopyChildren,
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(CopyChildren, false), 
            new Variant(TargetNode, false), 
            new Variant(2, (short) 3, false), 
            new Variant(rv, true)
        };
        vtblCall(56, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[3].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Same as the shorter overload, except that Pos comes from the caller instead of the fixed 2.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode cloneNode
            (
            boolean CopyChildren,
            com.valdador.office.powerpoint.Office.DiagramNode TargetNode,
            int Pos
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(CopyChildren, false), 
            new Variant(TargetNode, false), 
            new Variant(Pos, (short) 3, false), 
            new Variant(rv, true)
        };
        vtblCall(56, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[3].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * ReceivingNode is the only Variant, an input, so nothing is read back after slot 60.
     */
    public void transferChildren
            (
            com.valdador.office.powerpoint.Office.DiagramNode ReceivingNode
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(ReceivingNode, false)
        };
        vtblCall(60, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * The output slot is the only Variant, so the result is read from index 0; a zero pointer from
     * the native side comes back as null.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode nextNode
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(64, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Mirrors nextNode on slot 68, with the same null result for a zero pointer.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode prevNode
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(68, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * The parent is typed only as IDispatch and is wrapped by IDispatchJCW, not by a DiagramNode
     * factory, so callers get no node-specific methods on it.
     */
    public com.inzoom.comjni.IDispatch getParent
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IDispatch rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(72, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Wrapped by DiagramNodeChildrenJCW's factory with bAddRef false, after the pointer is
     * detached from index 0.
     */
    public com.valdador.office.powerpoint.Office.DiagramNodeChildren getChildren
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNodeChildren rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(76, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = DiagramNodeChildrenJCW.getDiagramNodeChildrenFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Uses ShapeJCW with the same detach-then-wrap pattern; getTextShape differs only in using
     * slot 100 instead of 80.
     */
    public com.valdador.office.powerpoint.Office.Shape getShape
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.Shape rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(80, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = ShapeJCW.getShapeFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Returns the root through this class's own factory, so a zero pointer becomes null just as
     * with nextNode.
     */
    public com.valdador.office.powerpoint.Office.DiagramNode getRoot
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.DiagramNode rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(84, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = getDiagramNodeFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Wrapped by IMsoDiagramJCW's factory, with the same detach-then-wrap pattern.
     */
    public com.valdador.office.powerpoint.Office.IMsoDiagram getDiagram
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.IMsoDiagram rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(88, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = IMsoDiagramJCW.getIMsoDiagramFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * The output slot is tagged type 3 and read back with toInt after slot 92.
     */
    public int getLayout
            (
            ) throws com.inzoom.comjni.ComJniException {
        int rv = 0;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(92, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = _v[0].toInt();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Type goes in as a type 3 input on slot 96; there is no output slot, so nothing is read back.
     */
    public void setLayout
            (
            final int Type
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(Type, (short) 3, false)
        };
        vtblCall(96, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * Same marshalling as getShape, using slot 100.
     */
    public com.valdador.office.powerpoint.Office.Shape getTextShape
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.valdador.office.powerpoint.Office.Shape rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(100, _v, com.valdador.office.powerpoint.Office.DiagramNode.IID);
        rv = ShapeJCW.getShapeFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    
}
