/*
 * Wraps a COM collection of hyperlinks, giving Java access to its application, its parent and each
 * item by index. The factories and constructors mirror HyperlinkJCW's but pass Hyperlinks.IID, and
 * the class extends CollectionJCW instead of IDispatchJCW. item passes the index in and wraps the
 * returned pointer with HyperlinkJCW.getHyperlinkFromComPtr, so callers get Hyperlink wrappers
 * built by the same path as the single-object class.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Hyperlink;
import com.valdador.office.powerpoint.PowerPoint.Hyperlinks;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class HyperlinksJCW extends CollectionJCW implements Hyperlinks {
	public static Hyperlinks getHyperlinksFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new HyperlinksJCW( comPtr, bAddRef );
	}

	public static Hyperlinks getHyperlinksFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new HyperlinksJCW( comPtr );
	}

	public static Hyperlinks getHyperlinksFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new HyperlinksJCW( unk );
	}

    /*
        Converts a raw comptr into a JCW
     */
    public static Hyperlinks convertComPtrToHyperlinks( int comPtr, boolean releaseComPtr ) throws ComJniException {
        // A zero pointer yields null; otherwise releaseComPtr is passed on together with
        // Hyperlinks.IID.
        return (comPtr == 0) ? null : new HyperlinksJCW( comPtr, true, releaseComPtr);
    }

	protected HyperlinksJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected HyperlinksJCW(int comPtr) throws ComJniException {
		super(comPtr, Hyperlinks.IID);
	}

	protected HyperlinksJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected HyperlinksJCW(IUnknown unk) throws ComJniException {
		super(unk, Hyperlinks.IID);
	}

	protected HyperlinksJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

    protected HyperlinksJCW( int comPtr, boolean useQI, boolean releaseComPtr ) throws ComJniException {
        super( comPtr, Hyperlinks.IID, releaseComPtr);
    }

    protected HyperlinksJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException {
        super( comPtr, iid, releaseComPtr );
    }

	public Application getApplication() throws ComJniException {
		Application rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( (IDispatch) rv, true );

		// Slots here belong to Hyperlinks.IID and differ from HyperlinkJCW's: getApplication is 40
		// here but 28 there, so slot numbers cannot be copied between the wrappers.
		vtblCall( 40, args, Hyperlinks.IID );

		// Get the return value(s)
		rv = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(),false);

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;

		// Setup params
		Variant args[] = new Variant[1];
		args[0] = new Variant( rv, true );

		vtblCall( 44, args, Hyperlinks.IID );

		// Get the return value(s)
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(),false);

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		return rv;
	}

	public Hyperlink item( int Index ) throws ComJniException {
		Hyperlink rv = null;

		// Setup params
		Variant args[] = new Variant[2];
		// The index goes in with type code 22, not the 3 used by HyperlinkJCW's integer
		// properties; args[1] is the out slot the call fills with the item.
		args[0] = new Variant( Index, (short) 22, false );
		args[1] = new Variant( rv, true );

		vtblCall( 48, args, Hyperlinks.IID );

		// Get the return value(s)
		rv = HyperlinkJCW.getHyperlinkFromComPtr(args[1].detachUnknownPtr(),false);

		// Cleanup variants
		for (int i = 0; i < args.length; i++)
			args[i].release();

		// The item pointer was detached before cleanup, so releasing args[1] leaves the reference
		// with the new HyperlinkJCW, which was created with bAddRef false; a zero pointer gives
		// null.
		return rv;
	}

}
