/*
 * Wraps a COM connector-format object so that Java code can read and change how a connector's two
 * ends attach to shapes. Every method follows one pattern. It builds an array of Variant slots,
 * calls vtblCall with a slot number and ConnectorFormat.IID, reads any result out of slot 0, and
 * then releases every Variant. The static factories return null for a zero pointer or a null
 * IUnknown instead of building a wrapper. Shape results are wrapped through ShapeJCW, and the
 * begin and end connect calls each take a Shape and a connection-site number.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ConnectorFormat;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Keeps no fields of its own, so every value is fetched or stored through a fresh vtblCall and
 * nothing is cached between calls.
 */
public class ConnectorFormatJCW extends IDispatchJCW implements ConnectorFormat, IDispatch {

	// factory methods
	public static ConnectorFormat getConnectorFormatFromComPtr(int comPtr, boolean bAddRef ) throws ComJniException {
		// A zero pointer gives null without calling a constructor, so callers must check for null,
		// and bAddRef is passed unchanged to the base.
		return (comPtr == 0) ? null : new ConnectorFormatJCW( comPtr, bAddRef );
	}
	public static ConnectorFormat getConnectorFormatFromComPtr(int comPtr) throws ComJniException {
		// Goes through the constructor that supplies ConnectorFormat.IID to the base.
		return (comPtr == 0) ? null : new ConnectorFormatJCW( comPtr );
	}
	public static ConnectorFormat getConnectorFormatFromUnknown( IUnknown unk ) throws ComJniException {
		return (unk == null) ? null : new ConnectorFormatJCW( unk );
	}
	public static ConnectorFormat convertComPtrToConnectorFormat( int comPtr, boolean releaseComPtr ) throws ComJniException {
		// The literal true fills the useQI slot, which the three-argument constructor ignores, so
		// only releaseComPtr reaches the base.
		return (comPtr == 0) ? null : new ConnectorFormatJCW( comPtr, true, releaseComPtr );
	}	
	
	// base constructors
	protected ConnectorFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super( comPtr, bAddRef );
	}
	protected ConnectorFormatJCW(int comPtr) throws ComJniException {
		super( comPtr, ConnectorFormat.IID );
	}	
	protected ConnectorFormatJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException {
		super( comPtr, guid );
	}
	protected ConnectorFormatJCW(IUnknown unk) throws ComJniException {
		super( unk, ConnectorFormat.IID );
	}
	protected ConnectorFormatJCW(IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException {
		super( unk, guid );
	}
	/**
	 * useQI is never forwarded, and the interface id is always ConnectorFormat.IID.
	 */
	protected ConnectorFormatJCW(int comPtr, boolean useQI /* ignored param */, boolean releaseComPtr ) throws ComJniException {
		super( comPtr, ConnectorFormat.IID, releaseComPtr );
	}	
	protected ConnectorFormatJCW(int comPtr, com.inzoom.util.Guid guid, boolean releaseComPtr) throws ComJniException {
		super( comPtr, guid, releaseComPtr );
	}	
	
	public IDispatch getApplication() throws ComJniException {
		IDispatch rv = null;				
		Variant[] variants = {
			new Variant( rv, true ) // ret: com.inzoom.comjni:IDispatch
		};
		// The true flag marks slot 0 as a return slot that vtblCall fills. Each method in this
		// class uses its own slot number, rising by 4 from 28 here to 84 in setType.
		this.vtblCall( 28, variants, ConnectorFormat.IID );
		// The pointer is detached from slot 0 before the release loop below, then wrapped with
		// bAddRef false, so the read must stay ahead of the loop.
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public int getCreator() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 32, variants, ConnectorFormat.IID );
		// Reads with getInt, while getBeginConnected, getEndConnected and getType read with toInt.
		rv = variants[0].getInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;				
		Variant[] variants = {
			new Variant( rv, true ) // ret: com.inzoom.comjni:IDispatch
		};
		this.vtblCall( 36, variants, ConnectorFormat.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Both arguments are inputs, marked by the false flag, and they are passed in the order shape
	 * then site. The Shape wrapper goes into its Variant directly.
	 */
	public void beginConnect(Shape ConnectedShape, int ConnectionSite) throws ComJniException {		
		Variant[] variants = {
			new Variant( ConnectedShape, false ),// arg: com.valdador.office.powerpoint.PowerPoint:Shape
			new Variant( ConnectionSite, (short) 22, false )// arg: int
		};
		this.vtblCall( 40, variants, ConnectorFormat.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	public void beginDisconnect() throws ComJniException {		
		Variant[] variants = {
		};
		// The array is empty, so the release loop runs zero times and vtblCall receives no
		// arguments.
		this.vtblCall( 44, variants, ConnectorFormat.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Mirrors beginConnect with the same argument layout, but uses slot 48 instead of 40.
	 */
	public void endConnect(Shape ConnectedShape, int ConnectionSite) throws ComJniException {		
		Variant[] variants = {
			new Variant( ConnectedShape, false ),// arg: com.valdador.office.powerpoint.PowerPoint:Shape
			new Variant( ConnectionSite, (short) 22, false )// arg: int
		};
		this.vtblCall( 48, variants, ConnectorFormat.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	public void endDisconnect() throws ComJniException {		
		Variant[] variants = {
		};
		this.vtblCall( 52, variants, ConnectorFormat.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	public int getBeginConnected() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 56, variants, ConnectorFormat.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public com.valdador.office.powerpoint.PowerPoint.Shape getBeginConnectedShape() throws ComJniException {
		com.valdador.office.powerpoint.PowerPoint.Shape rv = null;				
		Variant[] variants = {
			new Variant( rv, true ) // ret: com.valdador.office.powerpoint.PowerPoint:Shape
		};
		this.vtblCall( 60, variants, ConnectorFormat.IID );
		// As in getApplication, the pointer is detached before release and then wrapped by
		// ShapeJCW with bAddRef false.
		rv = ShapeJCW.getShapeFromComPtr(variants[0].detachUnknownPtr(), false);
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Uses the same Variant type code, 22, as the site arguments of beginConnect and endConnect,
	 * and reads it back with getInt.
	 */
	public int getBeginConnectionSite() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 22, true ) // ret: int
		};
		this.vtblCall( 64, variants, ConnectorFormat.IID );
		rv = variants[0].getInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public int getEndConnected() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 68, variants, ConnectorFormat.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public com.valdador.office.powerpoint.PowerPoint.Shape getEndConnectedShape() throws ComJniException {
		com.valdador.office.powerpoint.PowerPoint.Shape rv = null;				
		Variant[] variants = {
			new Variant( rv, true ) // ret: com.valdador.office.powerpoint.PowerPoint:Shape
		};
		this.vtblCall( 72, variants, ConnectorFormat.IID );
		// Same detach-then-wrap order as getBeginConnectedShape, on slot 72.
		rv = ShapeJCW.getShapeFromComPtr(variants[0].detachUnknownPtr(), false);
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public int getEndConnectionSite() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 22, true ) // ret: int
		};
		this.vtblCall( 76, variants, ConnectorFormat.IID );
		rv = variants[0].getInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public int getType() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 80, variants, ConnectorFormat.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Type is sent as a single input Variant on slot 84, right after the getter's 80, and nothing
	 * is read back.
	 */
	public void setType(int Type) throws ComJniException {		
		Variant[] variants = {
			new Variant( Type, (short) 3, false )// arg: int
		};
		this.vtblCall( 84, variants, ConnectorFormat.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
}
