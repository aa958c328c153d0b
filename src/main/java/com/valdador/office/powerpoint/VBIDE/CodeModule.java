/*
 * Provides a Java object for the CodeModule COM class. It either creates a new instance through
 * ComLib.coCreateInstance using ClassID and _CodeModule.IID, or wraps an existing pointer or
 * IUnknown through the static factories. All interface calls are inherited from _CodeModuleJCW.
 */
package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._CodeModuleJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * Wrapper class for a CodeModule object.
 *
 */
public class CodeModule extends _CodeModuleJCW implements _CodeModule {
    /**
     * Read by both public constructors and set once by the static block when the class loads.
     * Because the field is public and not final, reassigning it changes what later constructors
     * create.
     */
    public static Guid ClassID;

    static {
        // The Guid's last eight components come as a char array in which only the first and last
        // entries are nonzero.
        char[] data = new char[8];  
        data[0] = (char)0x00C0; /* = C0 */    
        data[1] = 0;
        data[2] = 0;
        data[3] = 0;
        data[4] = 0;
        data[5] = 0;
        data[6] = 0;
        data[7] = (char)0x0046; /* = 46 */    
        ClassID = new Guid(0x0002E170,(short)0x0000,(short)0x0000,data);  
    }
    
    /**
     * A zero pointer gives null; otherwise true and the caller's release flag go to the
     * three-argument constructor.
     */
    public static CodeModule convertComPtrToCodeModule(int comPtr,
                                              boolean releaseIncomingReferenceCount)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodeModule(comPtr, true, releaseIncomingReferenceCount);
    }

    public static CodeModule getCodeModuleFromComPtr(int comPtr,
                                                                 boolean addReference)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodeModule(comPtr, addReference);
    }

    public static CodeModule getCodeModuleFromComPtr(int comPtr)
    throws ComJniException {
        if (comPtr == 0) return null;

        return new CodeModule(comPtr);
    }

    public static CodeModule getCodeModuleFromUnknown(IUnknown unknown)
    throws ComJniException {
        if (unknown == null) return null;

        return new CodeModule(unknown);
    }

    protected CodeModule(int comPtr, boolean addReference)
    throws ComJniException {
        super(comPtr, addReference);
    }

    protected CodeModule(int comPtr)
    throws ComJniException {
        super(comPtr);
    }

    protected CodeModule(IUnknown unknown)
    throws ComJniException {
        super(unknown);
    }

    protected CodeModule(int comPtr,boolean useQueryInterface,boolean releaseComPtr)
    throws ComJniException {
        super(comPtr,useQueryInterface, releaseComPtr);
    }
/**
 * This constructor will create a CodeModule object by calling
 * the instantiation method with the given context.
 */
	public CodeModule(short context)
		throws ComJniException {
			// Creates a new instance in the given context and hands the pointer on with false, the
			// same two-argument form the protected addReference constructor uses.
			super(ComLib.coCreateInstance(ClassID,_CodeModule.IID,context),false);
		}
/**
 * This constructor will create a CodeModule object by calling
 * the default instantiation method to create the new object.
 */
	public CodeModule()
		throws ComJniException {
			// Same as above, but without a context argument.
			super(ComLib.coCreateInstance(ClassID,_CodeModule.IID),false);
		}
}
