/*
 * Wraps a COM hyperlink object so Java code can read and change its address, sub-address, e-mail
 * subject, screen tip, display text and show-and-return value, and can ask it to follow, add to
 * favorites, create a new document or delete itself. Static factories turn a raw pointer or an
 * IUnknown into a wrapper, and return null for a zero pointer or a null reference. Every member
 * method follows one pattern: build a Variant array, call vtblCall with a fixed slot number under
 * Hyperlink.IID, read any result back from the array, then release each Variant. Returned objects
 * are wrapped through the Application and IDispatchJCW factories.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Hyperlink;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class HyperlinkJCW extends IDispatchJCW implements Hyperlink, IDispatch {
	/**
	 * Passes bAddRef straight to the base constructor, so the caller decides whether the wrapper
	 * takes an extra reference on comPtr.
	 */
	public static Hyperlink getHyperlinkFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new HyperlinkJCW( comPtr, bAddRef );
	}

	/**
	 * Unlike the overload above, this binds the pointer to Hyperlink.IID through the base
	 * constructor.
	 */
	public static Hyperlink getHyperlinkFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new HyperlinkJCW( comPtr );
	}

	public static Hyperlink getHyperlinkFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new HyperlinkJCW( unk );
	}

    /*
        Converts a raw comptr into a JCW
     */
    public static Hyperlink convertComPtrToHyperlink(int comPtr, boolean releaseComPtr) throws ComJniException {
        // A zero pointer yields null; otherwise releaseComPtr is handed to the base constructor
        // together with Hyperlink.IID.
        return (comPtr == 0) ? null : new HyperlinkJCW( comPtr, true, releaseComPtr);
    }

	protected HyperlinkJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected HyperlinkJCW(int comPtr) throws ComJniException {
		super(comPtr, Hyperlink.IID);
	}

	protected HyperlinkJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected HyperlinkJCW(IUnknown unk) throws ComJniException {
		super(unk, Hyperlink.IID);
	}

	protected HyperlinkJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

    /**
     * Always binds to Hyperlink.IID; use the Guid overload below to bind another interface.
     */
    protected HyperlinkJCW( int comPtr, boolean useQI, boolean releaseComPtr ) throws ComJniException {
        super( comPtr, Hyperlink.IID, releaseComPtr);
    }

    protected HyperlinkJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException {
        super( comPtr, iid, releaseComPtr );
    }

	public Application getApplication() throws ComJniException {
		Application rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		// The true flag marks this Variant as the slot that vtblCall fills in; every getter here
		// passes true and every setter passes false.
		args[0] = new Variant( (IDispatch) rv, true );

		// Slot numbers belong to Hyperlink.IID and rise by 4 with each member in declaration order
		// (28, 32, 36 and so on), so a wrong number calls a different member.
		vtblCall( 28, args, Hyperlink.IID );

		// Get the return value(s)
		rv = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(),false);

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		// The pointer was detached from args[0] before the release loop, so releasing the Variant
		// does not drop the reference now held by rv, which was built with bAddRef false.
		return rv;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		// Uses the same out-slot pattern as getApplication, but the result is wrapped as a plain
		// IDispatch because the member returns it untyped.
		args[0] = new Variant( rv, true );

		vtblCall( 32, args, Hyperlink.IID );

		// Get the return value(s)
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(),false);

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public int getType() throws ComJniException {
		int rv = 0;

		// Setup params
		Variant args[] = new Variant[1];
		// rv only gives the Variant its starting value; the integer result is read back with toInt
		// after the call.
		args[0] = new Variant( rv, (short) 3, true );

		vtblCall( 36, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].toInt();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public String getAddress() throws ComJniException {
		String rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		// Strings use type code 8 in both directions; here the true flag lets the call store the
		// text, which getString then reads.
		args[0] = new Variant( rv, (short) 8, true );

		vtblCall( 40, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].getString();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setAddress( String Address ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		// The caller's text goes in as an input Variant (flag false), and nothing is read back
		// after the call.
		args[0] = new Variant( Address, (short) 8, false );

		vtblCall( 44, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public String getSubAddress() throws ComJniException {
		String rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, (short) 8, true );

		// The sub-address getter and setter use adjacent slots 48 and 52, like every property pair
		// after it.
		vtblCall( 48, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].getString();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setSubAddress( String SubAddress ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( SubAddress, (short) 8, false );

		vtblCall( 52, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public void addToFavorites() throws ComJniException {

		// Setup params
		Variant args[] = new Variant[0];

		// With an empty array the cleanup loop below runs zero times; the array is built only
		// because vtblCall takes one.
		vtblCall( 56, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public String getEmailSubject() throws ComJniException {
		String rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, (short) 8, true );

		vtblCall( 60, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].getString();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setEmailSubject( String EmailSubject ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( EmailSubject, (short) 8, false );

		vtblCall( 64, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public String getScreenTip() throws ComJniException {
		String rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, (short) 8, true );

		vtblCall( 68, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].getString();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setScreenTip( String ScreenTip ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( ScreenTip, (short) 8, false );

		vtblCall( 72, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public String getTextToDisplay() throws ComJniException {
		String rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, (short) 8, true );

		vtblCall( 76, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].getString();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setTextToDisplay( String TextToDisplay ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( TextToDisplay, (short) 8, false );

		vtblCall( 80, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public int getShowAndReturn() throws ComJniException {
		int rv = 0;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, (short) 3, true );

		vtblCall( 84, args, Hyperlink.IID );

		// Get the return value(s)
		rv = args[0].toInt();

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public void setShowAndReturn( int ShowAndReturn ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[1];
		// The value is written with the same type code 3 that getShowAndReturn and getType use to
		// read integers.
		args[0] = new Variant( ShowAndReturn, (short) 3, false );

		vtblCall( 88, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public void follow() throws ComJniException {

		// Setup params
		Variant args[] = new Variant[0];

		vtblCall( 92, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public void createNewDocument( String FileName, int EditNow, int Overwrite ) throws ComJniException {

		// Setup params
		Variant args[] = new Variant[3];
		// Arguments are positional, so FileName, EditNow and Overwrite must stay in this order to
		// match the callee's parameter list.
		args[0] = new Variant( FileName, (short) 8, false );
		args[1] = new Variant( EditNow, (short) 3, false );
		args[2] = new Variant( Overwrite, (short) 3, false );

		vtblCall( 96, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

	public void delete() throws ComJniException {

		// Setup params
		Variant args[] = new Variant[0];

		// Like follow and addToFavorites, this sends an empty argument array and reads nothing
		// back.
		vtblCall( 100, args, Hyperlink.IID );

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}

}
