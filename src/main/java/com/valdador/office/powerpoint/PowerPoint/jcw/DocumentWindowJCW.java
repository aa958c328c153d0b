package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.DocumentWindow;
import com.valdador.office.powerpoint.PowerPoint.Pane;
import com.valdador.office.powerpoint.PowerPoint.Panes;
import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.Selection;
import com.valdador.office.powerpoint.PowerPoint.View;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wrapper for the document window interface; methods call by vtable slot against
 * DocumentWindow.IID, four bytes per slot, so getters and setters of one property sit in adjacent
 * slots, for example ViewType at 48 and 52.
 */
public class DocumentWindowJCW extends IDispatchJCW implements DocumentWindow, IDispatch
{
	/**
	 * A zero pointer yields null; bAddRef chooses between taking a new reference and adopting the
	 * caller's.
	 */
	public static DocumentWindow getDocumentWindowFromComPtr( int comPtr, boolean bAddRef )
		throws ComJniException
	{
		return ( comPtr == 0 ) ? null : new DocumentWindowJCW( comPtr, bAddRef );
	}
	
	public static DocumentWindow getDocumentWindowFromComPtr( int comPtr )
		throws ComJniException
	{
		return ( comPtr == 0 ) ? null : new DocumentWindowJCW( comPtr );
	}
	
	public static DocumentWindow getDocumentWindowFromUnknown( IUnknown unk )
		throws ComJniException
	{
		return ( unk == null ) ? null : new DocumentWindowJCW( unk );
	}
	
	public static DocumentWindow convertComPtrToDocumentWindow( int comPtr, boolean releaseComPtr )
		throws ComJniException
	{
		// The true argument lands in the unused useQI parameter; the interface id is always
		// DocumentWindow.IID.
		return ( comPtr == 0 ) ? null : new DocumentWindowJCW( comPtr, true, releaseComPtr );
	}
	
	protected DocumentWindowJCW( int comPtr, boolean bAddRef )
		throws ComJniException{ super( comPtr, bAddRef ); }
	
	protected DocumentWindowJCW( int comPtr )
		throws ComJniException{ super( comPtr, DocumentWindow.IID ); }
	
	protected DocumentWindowJCW( int comPtr, Guid guid )
		throws ComJniException{ super( comPtr, guid ); }
	
	protected DocumentWindowJCW( IUnknown unk )
		throws ComJniException{ super( unk, DocumentWindow.IID ); }
	
	protected DocumentWindowJCW( IUnknown unk, Guid guid )
		throws ComJniException{ super( unk, guid ); }
	
	/**
	 * useQI is ignored; only releaseComPtr is passed on with the fixed DocumentWindow.IID.
	 */
	protected DocumentWindowJCW( int comPtr, boolean useQI, boolean releaseComPtr )
		throws ComJniException{ super( comPtr, DocumentWindow.IID, releaseComPtr ); }
	
	protected DocumentWindowJCW( int comPtr, Guid iid, boolean releaseComPtr )
		throws ComJniException{ super( comPtr, iid, releaseComPtr ); }
	
	//	An Application object representing the Microsoft PowerPoint application...
	//	[propget, helpcontext] HRESULT Application([out, retval] Application** Application);
	public Application getApplication()
		throws ComJniException
	{
		//	vtbl index: 28
		Application rv = null;
		// The cast to IDispatch selects the object-pointer Variant constructor, because
		// Application alone does not match a constructor overload.
		Variant[] vargs = { new Variant( (IDispatch)rv, true ) };		//	[out, retval] Application** Application
		vtblCall( 28, vargs, DocumentWindow.IID );
		// Application and Presentation are built through static factories on their interface
		// types, unlike the other returns here, which go through JCW classes.
		rv = Application.getApplicationFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The immediate container of an object.
	//	[propget] HRESULT Parent([out, retval] IDispatch** Parent);
	public IDispatch getParent()
		throws ComJniException
	{
		//	vtbl index: 32
		IDispatch rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] IDispatch** Parent
		vtblCall( 32, vargs, DocumentWindow.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	A Selection object representing the user selection in the document window...
	//	[propget] HRESULT Selection([out, retval] Selection** Selection);
	public Selection getSelection()
		throws ComJniException
	{
		//	vtbl index: 36
		Selection rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] Selection** Selection
		vtblCall( 36, vargs, DocumentWindow.IID );
		rv = SelectionJCW.getSelectionFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Represents a View object associated with the given presentation...
	//	[propget] HRESULT View([out, retval] View** Pane);
	public View getView()
		throws ComJniException
	{
		//	vtbl index: 40
		View rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] View** Pane
		vtblCall( 40, vargs, DocumentWindow.IID );
		rv = ViewJCW.getViewFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Returns the presentation for this document window...
	//	[propget] HRESULT Presentation([out, retval] _Presentation** pVal);
	public Presentation getPresentation()
		throws ComJniException
	{
		//	vtbl index: 44
		Presentation rv = null;
		// The cast to IDispatch selects the object-pointer Variant overload, in the same way as
		// getApplication.
		Variant[] vargs = { new Variant( (IDispatch)rv, true ) };		//	[out, retval] _Presentation** pVal
		vtblCall( 44, vargs, DocumentWindow.IID );
		rv = Presentation.getPresentationFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Specifies/returns the current view for this document window...
	//	[propget] HRESULT ViewType([out, retval] PpViewType* ViewType);
	public int getViewType()
		throws ComJniException
	{
		//	vtbl index: 48
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] PpViewType* ViewType
		vtblCall( 48, vargs, DocumentWindow.IID );
		// This getter reads the result with toInt, while others such as getHWND use getInt; both
		// take it from the type-3 out slot.
		rv = vargs[0].toInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Specifies/returns the current view for this document window...
	//	[propput] HRESULT ViewType([in] PpViewType ViewType);
	public void setViewType( int ViewType )
		throws ComJniException
	{
		//	vtbl index: 52
		Variant[] vargs = { new Variant( ViewType, (short)3, false ) };		//	[in] PpViewType ViewType
		vtblCall( 52, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Determines if the document window is in the black-and-white view of the presentation.
	//	This differs from the grayscale view where the colors are actually converted to their gray equivalent...
	//	[propget] HRESULT BlackAndWhite([out, retval] long* Flags);
	public int getBlackAndWhite()
		throws ComJniException
	{
		//	vtbl index: 56
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] long* Flags
		vtblCall( 56, vargs, DocumentWindow.IID );
		rv = vargs[0].toInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Determines if the document window is in the black-and-white view of the presentation.
	//	This differs from the grayscale view where the colors are actually converted to their gray equivalent...
	//	[propput] HRESULT BlackAndWhite([in] long Flags);
	public void setBlackAndWhite( int BlackAndWhite )
		throws ComJniException
	{
		//	vtbl index: 60
		Variant[] vargs = { new Variant( BlackAndWhite, (short)3, false ) };		//	[in] long Flags
		vtblCall( 60, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	True if the document window is the current active window...
	//	[propget] HRESULT Active([out, retval] long* IsActive);
	public int getActive()
		throws ComJniException
	{
		//	vtbl index: 64
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] long* IsActive
		vtblCall( 64, vargs, DocumentWindow.IID );
		rv = vargs[0].toInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Specifies/returns the state (maximized, minimized or normal) of the active document window...
	//	[propget] HRESULT WindowState([out, retval] int* WindowState);
	public int getWindowState()
		throws ComJniException
	{
		//	vtbl index: 68
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] int* WindowState
		vtblCall( 68, vargs, DocumentWindow.IID );
		rv = vargs[0].toInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Specifies/returns the state (maximized, minimized or normal) of the active document window...
	//	[propput] HRESULT WindowState([in] int WindowState);
	public void setWindowState( int WindowState )
		throws ComJniException
	{
		//	vtbl index: 72
		Variant[] vargs = { new Variant( WindowState, (short)3, false ) };		//	[in] int WindowState
		vtblCall( 72, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	The document window title as it appears in the application window title bar.
	//	[propget] HRESULT Caption([out, retval] BSTR* Caption);
	public String getCaption()
		throws ComJniException
	{
		//	vtbl index: 76
		String rv = null;
		// Tag 8 marks a BSTR out slot; getString reads it back before release frees the string.
		Variant[] vargs = { new Variant( rv, (short)8, true ) };		//	[out, retval] BSTR* Caption
		vtblCall( 76, vargs, DocumentWindow.IID );
		rv = vargs[0].getString();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The horizontal position of the upper-left corner of the document window....
	//	[propget] HRESULT Left([out, retval] float* Left);
	public float getLeft()
		throws ComJniException
	{
		//	vtbl index: 80
		float rv = 0;
		// The float overload of Variant picks the float type, so no type tag is passed.
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] float* Left
		vtblCall( 80, vargs, DocumentWindow.IID );
		rv = vargs[0].getFloat();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The horizontal position of the upper-left corner of the document window....
	//	[propput] HRESULT Left([in] float Left);
	public void setLeft( float Left )
		throws ComJniException
	{
		//	vtbl index: 84
		Variant[] vargs = { new Variant( Left, false ) };		//	[in] float Left
		vtblCall( 84, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	The vertical position of the upper-left corner of the document window....
	//	[propget] HRESULT Top([out, retval] float* Top);
	public float getTop()
		throws ComJniException
	{
		//	vtbl index: 88
		float rv = 0;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] float* Top
		vtblCall( 88, vargs, DocumentWindow.IID );
		rv = vargs[0].getFloat();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The vertical position of the upper-left corner of the document window....
	//	[propput] HRESULT Top([in] float Top);
	public void setTop( float Top )
		throws ComJniException
	{
		//	vtbl index: 92
		Variant[] vargs = { new Variant( Top, false ) };		//	[in] float Top
		vtblCall( 92, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	The width of the document window at the OS level, in points...
	//	[propget] HRESULT Width([out, retval] float* Width);
	public float getWidth()
		throws ComJniException
	{
		//	vtbl index: 96
		float rv = 0;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] float* Width
		vtblCall( 96, vargs, DocumentWindow.IID );
		rv = vargs[0].getFloat();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The width of the document window at the OS level, in points...
	//	[propput] HRESULT Width([in] float Width);
	public void setWidth( float Width )
		throws ComJniException
	{
		//	vtbl index: 100
		Variant[] vargs = { new Variant( Width, false ) };		//	[in] float Width
		vtblCall( 100, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	The height of the document window at the OS level, in points...
	//	[propget] HRESULT Height([out, retval] float* Height);
	public float getHeight()
		throws ComJniException
	{
		//	vtbl index: 104
		float rv = 0;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] float* Height
		vtblCall( 104, vargs, DocumentWindow.IID );
		rv = vargs[0].getFloat();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The height of the document window at the OS level, in points...
	//	[propput] HRESULT Height([in] float Height);
	public void setHeight( float Height )
		throws ComJniException
	{
		//	vtbl index: 108
		Variant[] vargs = { new Variant( Height, false ) };		//	[in] float Height
		vtblCall( 108, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Resizes the active document window to fit on one slide, or to only a few paragraphs from the outline...
	//	HRESULT FitToPage();
	public void fitToPage()
		throws ComJniException
	{
		//	vtbl index: 112
		Variant[] vargs = {
			};
		vtblCall( 112, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Makes this window the active window...
	//	HRESULT Activate();
	public void activate()
		throws ComJniException
	{
		//	vtbl index: 116
		Variant[] vargs = {
			};
		vtblCall( 116, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of slides in the indicated direction...
	//	HRESULT LargeScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	//	Defaults: Down = 1, all other directions 0.
	public void largeScroll()throws ComJniException
	{
		// Four explicit values are always sent, so the optional parameters are never left missing:
		// 1 down and 0 for up, right and left.
		Variant[] vargs = { new Variant( 1, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		// LargeScroll is at slot 120, the next slot after Activate at 116, although no vtbl index
		// comment marks it.
		vtblCall( 120, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of slides in the indicated direction...
	//	HRESULT LargeScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void largeScroll(int Down)
		throws ComJniException
	{
		// Any direction not supplied is sent as 0, so largeScroll(3) scrolls down 3 and nowhere
		// else.
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 120, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of slides in the indicated direction...
	//	HRESULT LargeScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void largeScroll(int Down, int Up)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 120, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of slides in the indicated direction...
	//	HRESULT LargeScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void largeScroll(int Down, int Up, int ToRight)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( ToRight, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 120, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of slides in the indicated direction...
	//	HRESULT LargeScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void largeScroll(int Down, int Up, int ToRight, int ToLeft)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( ToRight, (short)22, false ), new Variant( ToLeft, (short)22, false ) };
		vtblCall( 120, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of small ticks or bullet slides in the indicated direction...
	//	HRESULT SmallScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	//	Defaults: Down = 1, all other directions 0.
	public void smallScroll()throws ComJniException
	{
		// Same defaults as largeScroll, 1 down and 0 elsewhere, but sent to SmallScroll at slot
		// 124.
		Variant[] vargs = { new Variant( 1, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 124, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of small ticks or bullet slides in the indicated direction...
	//	HRESULT SmallScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void smallScroll(int Down)
		throws ComJniException
	{
		// Missing directions are sent as 0, so smallScroll(2) scrolls down 2 only.
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 124, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of small ticks or bullet slides in the indicated direction...
	//	HRESULT SmallScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void smallScroll(int Down, int Up)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( 0, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 124, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of small ticks or bullet slides in the indicated direction...
	//	HRESULT SmallScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void smallScroll(int Down, int Up, int ToRight)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( ToRight, (short)22, false ), new Variant( 0, (short)22, false ) };
		vtblCall( 124, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Scrolls the document window a specified number of small ticks or bullet slides in the indicated direction...
	//	HRESULT SmallScroll([in, optional] VARIANT* down, [in, optional] VARIANT* Up, [in, optional] VARIANT*
	//	ToRight, [in, optional] VARIANT* ToLeft);
	public void smallScroll(int Down, int Up, int ToRight, int ToLeft)
		throws ComJniException
	{
		Variant[] vargs = { new Variant( Down, (short)22, false ), new Variant( Up, (short)22, false ), new Variant( ToRight, (short)22, false ), new Variant( ToLeft, (short)22, false ) };
		vtblCall( 124, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	A DocumentWindow object representing the newly created window...
	//	HRESULT NewWindow([out, retval] DocumentWindow** Window);
	public DocumentWindow newWindow()
		throws ComJniException
	{
		//	vtbl index: 128
		DocumentWindow rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] DocumentWindow** Window
		vtblCall( 128, vargs, DocumentWindow.IID );
		// The new window reuses this class's own factory; false adopts the detached reference
		// instead of adding another.
		rv = DocumentWindowJCW.getDocumentWindowFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Closes the document window...
	//	HRESULT Close();
	public void close()
		throws ComJniException
	{
		//	vtbl index: 132
		Variant[] vargs = {
			};
		vtblCall( 132, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Specifies the handle of the document window...
	//	[propget] HRESULT HWND([out, retval] HWND* HWND);
	public int getHWND()
		throws ComJniException
	{
		//	vtbl index: 136
		int rv = 0;
		// The window handle comes back as a 32-bit int; it is not a COM pointer and is never
		// wrapped.
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] HWND* HWND
		vtblCall( 136, vargs, DocumentWindow.IID );
		rv = vargs[0].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	A Pane object representing the active pane in the document window...
	//	[propget] HRESULT ActivePane([out, retval] Pane** Pane);
	public Pane getActivePane()
		throws ComJniException
	{
		//	vtbl index: 140
		Pane rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] Pane** Pane
		vtblCall( 140, vargs, DocumentWindow.IID );
		rv = PaneJCW.getPaneFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	A Panes collection representing the panes in the document window...
	//	[propget] HRESULT Panes([out, retval] Panes** Panes);
	public Panes getPanes()
		throws ComJniException
	{
		//	vtbl index: 144
		Panes rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] Panes** Panes
		vtblCall( 144, vargs, DocumentWindow.IID );
		rv = PanesJCW.getPanesFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The position of the vertical split in the document window...
	//	[propget] HRESULT SplitVertical([out, retval] long* Position);
	public int getSplitVertical()
		throws ComJniException
	{
		//	vtbl index: 148
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] long* Position
		vtblCall( 148, vargs, DocumentWindow.IID );
		rv = vargs[0].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The position of the vertical split in the document window...
	//	[propput] HRESULT SplitVertical([in] long Position);
	public void setSplitVertical( int SplitVertical )
		throws ComJniException
	{
		//	vtbl index: 152
		Variant[] vargs = { new Variant( SplitVertical, (short)3, false ) };		//	[in] long Position
		vtblCall( 152, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	The position of the horizontal split in the document window...
	//	[propget] HRESULT SplitHorizontal([out, retval] long* Position);
	public int getSplitHorizontal()
		throws ComJniException
	{
		//	vtbl index: 156
		int rv = 0;
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] long* Position
		vtblCall( 156, vargs, DocumentWindow.IID );
		rv = vargs[0].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	The position of the horizontal split in the document window...
	//	[propput] HRESULT SplitHorizontal([in] long Position);
	public void setSplitHorizontal( int SplitHorizontal )
		throws ComJniException
	{
		//	vtbl index: 160
		Variant[] vargs = { new Variant( SplitHorizontal, (short)3, false ) };		//	[in] long Position
		vtblCall( 160, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Given an X and Y point, this method returns the topmost text range (word, bullet, title, etc) at this point...
	//	HRESULT RangeFromPoint([in] long X, [in] long Y, [out, retval] IDispatch** TextRange);
	public IDispatch rangeFromPoint( int X, int Y )
		throws ComJniException
	{
		//	vtbl index: 164
		IDispatch rv = null;
		// The coordinates use tag 22 although they are declared long; the result sits at index 2,
		// after the two inputs.
		Variant[] vargs = { new Variant( X, (short)22, false ),		//	[in] long X
			new Variant( Y, (short)22, false ),		//	[in] long Y
			new Variant( rv, true ) };		//	[out, retval] IDispatch** TextRange
		vtblCall( 164, vargs, DocumentWindow.IID );
		// A text range can come back as a zero pointer, for example at an empty point, and then
		// null is returned.
		rv = IDispatchJCW.getIDispatchFromComPtr( vargs[2].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Converts points to screen pixels on the x-axis (horizontal axis)...
	//	HRESULT PointsToScreenPixelsX([in] float Points, [out, retval] long* ScreenPixels);
	public int pointsToScreenPixelsX( float Points )
		throws ComJniException
	{
		//	vtbl index: 168
		int rv = 0;
		// The pixel result is read from vargs[1]; slot 0 holds the points argument.
		Variant[] vargs = { new Variant( Points, false ),		//	[in] float Points
			new Variant( rv, (short)22, true ) };		//	[out, retval] long* ScreenPixels
		vtblCall( 168, vargs, DocumentWindow.IID );
		rv = vargs[1].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Converts points to screen pixels on the y-axis (vertical axis)...
	//	HRESULT PointsToScreenPixelsY([in] float Points, [out, retval] long* ScreenPixels);
	public int pointsToScreenPixelsY( float Points )
		throws ComJniException
	{
		//	vtbl index: 172
		int rv = 0;
		Variant[] vargs = { new Variant( Points, false ),		//	[in] float Points
			new Variant( rv, (short)22, true ) };		//	[out, retval] long* ScreenPixels
		vtblCall( 172, vargs, DocumentWindow.IID );
		rv = vargs[1].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Method causes the parameterized object to be scrolled into view...
	//	HRESULT ScrollIntoView([in] float Left, [in] float Top, [in] float Width, [in] float Height, [in, optional]
	//	VARIANT* Start);
	public void scrollIntoView( float Left, float Top, float Width, float Height )
		throws ComJniException
	{
		//	vtbl index: 176
		Variant[] vargs = { new Variant( Left, false ),		//	[in] float Left
			new Variant( Top, false ),		//	[in] float Top
			new Variant( Width, false ),		//	[in] float Width
			new Variant( Height, false ),		//	[in] float Height
			new Variant( -1, (short)3, false ) };		//	[in, optional] VARIANT* Start
		// Both scrollIntoView overloads use slot 176; only the value placed in Start differs.
		vtblCall( 176, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Method causes the parameterized object to be scrolled into view...
	//	HRESULT ScrollIntoView([in] float Left, [in] float Top, [in] float Width, [in] float Height, [in, optional]
	//	VARIANT* Start);
	public void scrollIntoView( float Left, float Top, float Width, float Height, int Start )
		throws ComJniException
	{
		//	vtbl index: 176
		Variant[] vargs = { new Variant( Left, false ),		//	[in] float Left
			new Variant( Top, false ),		//	[in] float Top
			new Variant( Width, false ),		//	[in] float Width
			new Variant( Height, false ),		//	[in] float Height
			new Variant( Start, (short)3, false ) };		//	[in, optional] VARIANT* Start
		// Start is sent as a type-3 long; the four float arguments use the untagged float
		// overload.
		vtblCall( 176, vargs, DocumentWindow.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
}
