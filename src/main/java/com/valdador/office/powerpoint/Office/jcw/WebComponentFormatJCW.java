package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebComponentFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Vtable wrapper for WebComponentFormat: every accessor calls a fixed slot under
 * WebComponentFormat.IID instead of going through IDispatch name lookup.
 */
public class WebComponentFormatJCW
	extends IDispatchJCW
	implements WebComponentFormat, IDispatch
{
	/**
	 * Returns null for a 0 pointer; bAddRef true adds a reference, false adopts the caller's one.
	 */
	public static WebComponentFormat getWebComponentFormatFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new WebComponentFormatJCW(comPtr, bAddRef);
	}
	
	public static WebComponentFormat getWebComponentFormatFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new WebComponentFormatJCW(comPtr);
	}

	public static WebComponentFormat getWebComponentFormatFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new WebComponentFormatJCW(unk);
	}

	/**
	 * Null for a 0 pointer; releaseComPtr decides whether the caller's reference is released after
	 * the query for WebComponentFormat.IID.
	 */
	public static WebComponentFormat convertComPtrToWebComponentFormat(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new WebComponentFormatJCW(comPtr, true, releaseComPtr);
	}

	protected WebComponentFormatJCW(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected WebComponentFormatJCW(int comPtr)
		throws ComJniException
	{
		super(comPtr, WebComponentFormat.IID);
	}

	protected WebComponentFormatJCW(int comPtr, Guid guid)
		throws ComJniException
	{
		super(comPtr, guid);
	}

	protected WebComponentFormatJCW(IUnknown unk)
		throws ComJniException
	{
		super(unk, WebComponentFormat.IID);
	}

	protected WebComponentFormatJCW(IUnknown unk, Guid guid)
		throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI is ignored: this constructor always queries for WebComponentFormat.IID.
	 */
	protected WebComponentFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, WebComponentFormat.IID, releaseComPtr);
	}

	protected WebComponentFormatJCW(int comPtr, Guid iid, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * Returns the application of the WebComponent object.
	 *
	 * @return		The application object.
	 */

	public IDispatch getApplication()
		throws ComJniException
	{
		IDispatch result = null;

		// The out slot receives an interface pointer; result is null and only types the slot.
		Variant[] args =
		{
			new Variant(result, true)
		};

		// Slot offsets run from 28 to 84 in steps of 4, in declaration order; a wrong offset calls
		// a different method with no error from Java.
		vtblCall(28, args, WebComponentFormat.IID);

		// take over the returned reference without an extra AddRef
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

		// Once detached, the slot no longer holds the pointer, so releasing it here does not free
		// the returned object.
		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Returns the parent object of the WebComponent object.
	 *
	 * @return		The parent object of the WebComponent object.
	 */

	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch result = null;

		// Same ownership pattern as getApplication: the returned pointer is detached and adopted
		// without an extra AddRef.
		Variant[] args =
		{
			new Variant(result, true)
		};

		vtblCall(32, args, WebComponentFormat.IID);

		// take over the returned reference without an extra AddRef
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Gets the URL property of the Web control.
	 *
	 * @return		The uniform resource locator (URL) of the Web control. URL is a String.
	 */

	public String getURL()
		throws ComJniException
	{
		String result = null;

		// Type 8 is a string returned by reference; the native copy is freed by the release loop
		// after getString has read it.
		Variant[] args =
		{
			new Variant(result, (short) 8, true)
		};

		vtblCall(36, args, WebComponentFormat.IID);
		result = args[0].getString();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the URL property of the Web control.
	 *
	 * @param url 	rw String
	 */

	public void setURL(String url)
		throws ComJniException
	{
		// A by-value string in; the wrapper made for the call must be released afterwards, which
		// the loop does.
		Variant[] args =
		{
			new Variant(url, (short) 8, false)
		};

		vtblCall(40, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the HTML property of the Web control.
	 *
	 * @return		The HTML of the Web control. HTML is a String.
	 */

	public String getHTML()
		throws ComJniException
	{
		String result = null;

		Variant[] args =
		{
			new Variant(result, (short) 8, true)
		};

		vtblCall(44, args, WebComponentFormat.IID);
		result = args[0].getString();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the HTML property of the Web control.
	 *
	 * @param html 	rw String
	 */

	public void setHTML(String html)
		throws ComJniException
	{
		Variant[] args =
		{
			new Variant(html, (short) 8, false)
		};

		vtblCall(48, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the name of the Web control.
	 *
	 * @return		The name of the Web control. Name is a String.
	 */

	public String getName()
		throws ComJniException
	{
		String result = null;

		Variant[] args =
		{
			new Variant(result, (short) 8, true)
		};

		vtblCall(52, args, WebComponentFormat.IID);
		result = args[0].getString();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the name of the Web control.
	 *
	 * @param name 	rw String
	 */

	public void setName(String name)
		throws ComJniException
	{
		Variant[] args =
		{
			new Variant(name, (short) 8, false)
		};

		vtblCall(56, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the width of the Web control.
	 *
	 * @return		The width of the Web control. Width is an Integer.
	 */

	public int getWidth()
		throws ComJniException
	{
		int result = 0;

		// Type 3 out slot holding a 32-bit integer; getInt reads it before the release.
		Variant[] args =
		{
			new Variant(result, (short) 3, true)
		};

		vtblCall(60, args, WebComponentFormat.IID);
		result = args[0].getInt();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the width of the Web control.
	 *
	 * @param width 	rw Integer
	 */

	public void setWidth(int width)
		throws ComJniException
	{
		// The width goes in by value as a 32-bit integer; the out flag is false.
		Variant[] args =
		{
			new Variant(width, (short) 3, false)
		};

		vtblCall(64, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the height of the Web control.
	 *
	 * @return		The height of the Web control. Height is an Integer.
	 */

	public int getHeight()
		throws ComJniException
	{
		int result = 0;

		Variant[] args =
		{
			new Variant(result, (short) 3, true)
		};

		vtblCall(68, args, WebComponentFormat.IID);
		result = args[0].getInt();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the height of the Web control.
	 *
	 * @param height 	rw Integer
	 */

	public void setHeight(int height)
		throws ComJniException
	{
		Variant[] args =
		{
			new Variant(height, (short) 3, false)
		};

		vtblCall(72, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets a preview graphic for the Web control.
	 *
	 * @return		A preview graphic for the Web control. PreviewGraphic is a String.
	 */

	public String getPreviewGraphic()
		throws ComJniException
	{
		String result = null;

		// The preview graphic comes back as a string, not as image data.
		Variant[] args =
		{
			new Variant(result, (short) 8, true)
		};

		vtblCall(76, args, WebComponentFormat.IID);
		result = args[0].getString();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets a preview graphic for the Web control.
	 *
	 * @param previewGraphic 	rw String
	 */

	public void setPreviewGraphic(String previewGraphic)
		throws ComJniException
	{
		Variant[] args =
		{
			new Variant(previewGraphic, (short) 8, false)
		};

		vtblCall(80, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Opens the property window of the Web control.
	 *
	 */

	public void launchPropertiesWindow()
		throws ComJniException
	{
		// No arguments; the array stays empty so the shared release pattern still fits.
		Variant[] args =
		{
		};

		vtblCall(84, args, WebComponentFormat.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

}
