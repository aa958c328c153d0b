/*
 * Wraps a COM Window interface pointer, giving Java getters, setters and actions on it. The static
 * factories turn a raw pointer or an IUnknown into a WindowJCW, and return null for a zero pointer
 * or a null IUnknown. Every member builds a Variant array, calls vtblCall with its own slot number
 * and Window.IID, and then releases each Variant in that array. Getters flag their Variant true
 * and read the value back after the call. Setters flag the new value false and read nothing back.
 * Actions pass an empty array. Getters that return objects detach the returned pointer and hand it
 * to a factory, so the caller receives a wrapper object rather than a raw pointer.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE.LinkedWindows;
import com.valdador.office.powerpoint.VBIDE.Window;
import com.valdador.office.powerpoint.VBIDE.Windows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

public class WindowJCW extends IDispatchJCW implements Window, com.inzoom.comjni.IDispatch
{

	/////////////////////////////////////////////////////////////////////
	// STATIC METHODS (Convert ComPtr to Window)

	public static Window getWindowFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return comPtr==0 ? null : new WindowJCW(comPtr, bAddRef);
	}

	/**
	 * Same null rule, but the wrapper is built against Window.IID.
	 */
	public static Window getWindowFromComPtr(int comPtr) throws ComJniException
	{
		return comPtr==0 ? null : new WindowJCW(comPtr);
	}

	/**
	 * Returns null for a null IUnknown; otherwise wraps it against Window.IID.
	 */
	public static Window getWindowFromUnknown(IUnknown unk) throws ComJniException
	{
		return unk==null ? null : new WindowJCW(unk);
	}

	/**
	 * Returns null for a zero pointer; otherwise builds the wrapper through the three-argument
	 * constructor, which always requests Window.IID and forwards releaseComPtr.
	 */
	public static Window convertComPtrToWindow(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return comPtr==0 ? null : new WindowJCW(comPtr, true, releaseComPtr);
	}


	/////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS

	protected WindowJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected WindowJCW(int comPtr) throws ComJniException
	{
		super(comPtr, Window.IID);
	}

	protected WindowJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected WindowJCW(IUnknown unk) throws ComJniException
	{
		super(unk, Window.IID);
	}

	protected WindowJCW(IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected WindowJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, Window.IID, releaseComPtr);
	}

	protected WindowJCW(int comPtr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	/////////////////////////////////////////////////////////////////////
	// PROPERTIES AND METHODS

	public com.valdador.office.powerpoint.VBIDE.VBE getVBE() throws ComJniException
	{
		com.valdador.office.powerpoint.VBIDE.VBE result = null;

		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		// Slot numbers rise by 4 per member, from 28 here to 120 in getHWnd, so each getter and
		// setter pair uses adjacent slots.
		vtblCall(28, vlparg, Window.IID);
		// The detached pointer goes to VBEJCW.getVBEFromComPtr with false as its second argument;
		// detaching happens before the release loop below runs.
		result = com.valdador.office.powerpoint.VBIDE.jcw.VBEJCW.getVBEFromComPtr(vlparg[0].detachUnknownPtr(), false);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public com.valdador.office.powerpoint.VBIDE.Windows getCollection() throws ComJniException
	{
		com.valdador.office.powerpoint.VBIDE.Windows result = null;

		// The null result is cast to IDispatch so that the IDispatch Variant overload is chosen,
		// as for the other collection getters.
		Variant vlparg[] = new Variant[]{ new Variant((com.inzoom.comjni.IDispatch)result, true) };
		vtblCall(32, vlparg, Window.IID);
		result = Windows.getWindowsFromComPtr(vlparg[0].detachUnknownPtr(), false);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void close() throws ComJniException
	{
		// No arguments are passed, so the array is empty and the release loop below does nothing.
		Variant vlparg[] = new Variant[]{ };
		vtblCall(36, vlparg, Window.IID);

		// If vtblCall throws, the exception reaches the caller and this loop is skipped.
		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}

	public String getCaption() throws ComJniException
	{
		String result = null;

		// The caption is declared as VT_BSTR and read back with getString.
		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_BSTR, true) };
		vtblCall(40, vlparg, Window.IID);
		result = vlparg[0].getString();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public boolean getVisible() throws ComJniException
	{
		boolean result = false;

		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		vtblCall(44, vlparg, Window.IID);
		result = vlparg[0].getBoolean();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setVisible(boolean pfVisible) throws ComJniException
	{
		// The new value is passed with the flag false, whereas getters pass true; nothing is read
		// back afterward.
		Variant vlparg[] = new Variant[]{ new Variant(pfVisible, false) };
		vtblCall(48, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}


	public int getLeft() throws ComJniException
	{
		int result = 0;

		// Position and size are VT_I4 ints. Left uses slots 52 and 56, Top uses 60 and 64, Width
		// uses 68 and 72, and Height uses 76 and 80.
		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(52, vlparg, Window.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setLeft(int plLeft) throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ new Variant(plLeft, Variant.VT_I4, false) };
		vtblCall(56, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}


	public int getTop() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(60, vlparg, Window.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setTop(int plTop) throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ new Variant(plTop, Variant.VT_I4, false) };
		vtblCall(64, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}



	public int getWidth() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(68, vlparg, Window.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setWidth(int plWidth) throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ new Variant(plWidth, Variant.VT_I4, false) };
		vtblCall(72, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}


	public int getHeight() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(76, vlparg, Window.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setHeight(int plHeight) throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ new Variant(plHeight, Variant.VT_I4, false) };
		vtblCall(80, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}




	public int getWindowState() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(84, vlparg, Window.IID);
		// Read through toInt, as in getType, while the position and size getters use getInt.
		result = vlparg[0].toInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setWindowState(int plWindowState) throws ComJniException
	{
		// Writes the VT_I4 value to slot 88, the slot just after getWindowState's slot 84.
		Variant vlparg[] = new Variant[]{ new Variant(plWindowState, Variant.VT_I4, false) };
		vtblCall(88, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}



	public void setFocus() throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ };
		// Takes no arguments, like close and detach.
		vtblCall(92, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}


	public int getType() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(96, vlparg, Window.IID);
		// Reads slot 96 through toInt; setKind writes the slot just after this one.
		result = vlparg[0].toInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public void setKind(int eKind) throws ComJniException
	{
		// Sends eKind as VT_I4 to slot 100, in the same form the other int setters use.
		Variant vlparg[] = new Variant[]{ new Variant(eKind, Variant.VT_I4, false) };
		vtblCall(100, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}



	public com.valdador.office.powerpoint.VBIDE.LinkedWindows getLinkedWindows() throws ComJniException
	{
		com.valdador.office.powerpoint.VBIDE.LinkedWindows result = null;

		// As with getCollection, the null result is cast to IDispatch before the Variant is built.
		Variant vlparg[] = new Variant[]{ new Variant((com.inzoom.comjni.IDispatch)result, true) };
		vtblCall(104, vlparg, Window.IID);
		result = LinkedWindows.getLinkedWindowsFromComPtr(vlparg[0].detachUnknownPtr(), false);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public Window getLinkedWindowFrame() throws ComJniException
	{
		Window result = null;

		// Here result is a Window passed without an IDispatch cast, so its static type decides the
		// Variant overload.
		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		vtblCall(108, vlparg, Window.IID);
		// getWindowFromComPtr returns null when the detached pointer is 0. Otherwise it builds a
		// new WindowJCW through the two-argument constructor with bAddRef false.
		result = getWindowFromComPtr(vlparg[0].detachUnknownPtr(), false);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


	public void detach() throws ComJniException
	{
		Variant vlparg[] = new Variant[]{ };
		vtblCall(112, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}


	public void attach(int lWindowHandle) throws ComJniException
	{
		// The handle is sent as a VT_I4 value, and the flag is false, as in the other setters.
		Variant vlparg[] = new Variant[]{ new Variant(lWindowHandle, Variant.VT_I4, false) };
		vtblCall(116, vlparg, Window.IID);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}
	}

	public int getHWnd() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(120, vlparg, Window.IID);
		// Read with getInt, like the position getters, rather than toInt as in getType and
		// getWindowState.
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


}
