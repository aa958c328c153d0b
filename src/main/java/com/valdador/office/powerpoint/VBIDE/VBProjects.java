/*
 * Wraps the VBProjects COM class for Java. The static factories turn a raw interface pointer or an
 * IUnknown into a VBProjects instance, and each returns null instead of a wrapper for a zero
 * pointer or a null IUnknown. The two public constructors create a new COM object through
 * coCreateInstance, using ClassID and the _VBProjects interface id. The class adds no members
 * beyond creation, so all calls go through the _VBProjectsJCW superclass.
 */
package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.ComJniException;

public class VBProjects extends com.valdador.office.powerpoint.VBIDE.jcw._VBProjectsJCW implements com.valdador.office.powerpoint.VBIDE._VBProjects {
	public static com.inzoom.util.Guid ClassID = new com.inzoom.util.Guid(0x2e101, (short)0x0000, (short)0x0000,
					new char[]{(char)0x00c0,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0046 });

	public static VBProjects getVBProjectsFromComPtr(int ptr, boolean bAddRef) throws ComJniException {
		return (ptr == 0 ? null : new VBProjects(ptr,bAddRef));
	}
	public static VBProjects getVBProjectsFromComPtr(int ptr) throws ComJniException {
		return (ptr == 0 ? null : new VBProjects(ptr));
	}

	public static VBProjects getVBProjectsFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		return (unk == null ? null : new VBProjects(unk));
	}
	/**
	 * Passes true as the useQI argument and forwards the caller's releaseComPtr flag unchanged.
	 */
	public static VBProjects convertComPtrToVBProjects(int ptr, boolean releaseComPtr) throws ComJniException {
		return (ptr == 0 ? null : new VBProjects(ptr,true,releaseComPtr));
	}

	protected VBProjects(int ptr, boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}
	protected VBProjects(int ptr) throws ComJniException {
		super(ptr);
	}
	protected VBProjects(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		super(unk);
	}
	protected VBProjects(int ptr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(ptr, useQI, releaseComPtr);
	}
	public VBProjects(short Context) throws ComJniException {
		// Hands the created pointer to the superclass with false as the second argument, the same
		// position the two-argument pointer constructor uses for bAddRef.
		super(com.inzoom.comjni.ComLib.coCreateInstance(ClassID, com.valdador.office.powerpoint.VBIDE._VBProjects.IID, Context), false);
	}
	public VBProjects() throws ComJniException {
		super(com.inzoom.comjni.ComLib.coCreateInstance(ClassID, com.valdador.office.powerpoint.VBIDE._VBProjects.IID), false);
	}

}
