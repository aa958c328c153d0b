/*
 * Provides a Java object for the CodePane COM class. It either creates an instance through
 * ComLib.coCreateInstance with ClassID and _CodePane.IID, or wraps an existing pointer or IUnknown
 * through the static factories. Interface calls come from _CodePaneJCW.
 */
package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._CodePaneJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * Wrapper class for a CodePane object.
 *
 */
public class CodePane extends _CodePaneJCW implements _CodePane {
    /**
     * Class id used by both public constructors and filled in by the static block at class load.
     * Being public and non-final, it can be replaced before construction.
     */
    public static Guid ClassID;

    static {
        // The eight trailing Guid components are built as chars; all but the first and last are
        // zero.
        char[] data = new char[8];  
        data[0] = (char)0x00C0; /* = C0 */    
        data[1] = 0;
        data[2] = 0;
        data[3] = 0;
        data[4] = 0;
        data[5] = 0;
        data[6] = 0;
        data[7] = (char)0x0046; /* = 46 */    
        ClassID = new Guid(0x0002E178,(short)0x0000,(short)0x0000,data);  
    }
    
    /**
     * Returns null for a zero pointer; otherwise it forwards true and the release flag to the
     * three-argument constructor.
     */
    public static CodePane convertComPtrToCodePane(int comPtr,
                                              boolean releaseIncomingReferenceCount)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodePane(comPtr, true, releaseIncomingReferenceCount);
    }

    public static CodePane getCodePaneFromComPtr(int comPtr,
                                                                 boolean addReference)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodePane(comPtr, addReference);
    }

    public static CodePane getCodePaneFromComPtr(int comPtr)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodePane(comPtr);
    }

    /**
     * Null in gives null out; otherwise the IUnknown goes to the single-argument superclass
     * constructor.
     */
    public static CodePane getCodePaneFromUnknown(IUnknown unknown)
    throws ComJniException {
        if (unknown == null) return null;

        return new CodePane(unknown);
    }

    protected CodePane(int comPtr, boolean addReference)
    throws ComJniException {
        super(comPtr, addReference);
    }

    protected CodePane(int comPtr)
    throws ComJniException {
        super(comPtr);
    }

    protected CodePane(IUnknown unknown)
    throws ComJniException {
        super(unknown);
    }

    protected CodePane(int comPtr,boolean useQueryInterface,boolean releaseComPtr)
    throws ComJniException {
        super(comPtr,useQueryInterface, releaseComPtr);
    }
/**
 * This constructor will create a CodePane object by calling
 * the instantiation method with the given context.
 */
	public CodePane(short context)
		throws ComJniException {
			// The new pointer from coCreateInstance, made in the given context, reaches the
			// superclass together with false.
			super(ComLib.coCreateInstance(ClassID,_CodePane.IID,context),false);
		}
/**
 * This constructor will create a CodePane object by calling
 * the default instantiation method to create the new object.
 */
	public CodePane()
		throws ComJniException {
			// Uses the default form of coCreateInstance when no context is given.
			super(ComLib.coCreateInstance(ClassID,_CodePane.IID),false);
		}
}
