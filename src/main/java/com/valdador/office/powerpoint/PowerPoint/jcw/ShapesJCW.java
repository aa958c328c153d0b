package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.FreeformBuilder;
import com.valdador.office.powerpoint.PowerPoint.Placeholders;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.valdador.office.powerpoint.PowerPoint.Shapes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * JCW Implementation of the 'Shapes' interface.
 * Do not use the constructor directly,the static methods <code>getShapesFromComPtr()</code> and <code>getShapesFromUnknown()</code> will be used to create essential ComJni object wrapping instances.
 */
public class ShapesJCW extends IDispatchJCW  implements Shapes, IDispatch  {

	/**
	 * Retrieve a 'Shapes' object from a COM pointer and adjust the COM reference count if required.
	 * @param bAddRef If <code>true</code> the Object's ref count will be incremented. If <code>false</code> it assumes that ref count is already adjusted ready for the created Object to use.
	 * @return Newly created 'Shapes' Object or NULL if the passed COM pointer is 0.
	 */
	static public Shapes getShapesFromComPtr(int nComPtr, boolean bAddRef) throws ComJniException {
		// A zero pointer yields null rather than a wrapper, so callers must null-check the result.
		// With bAddRef false the wrapper takes over a reference the caller already holds.
		return (nComPtr == 0) ? null : new ShapesJCW(nComPtr, bAddRef);
	}

	/**
	 * Retrieve a 'Shapes' object from a COM pointer. COM pointer's reference count will be incremented.
	 * @return Newly created 'Shapes' Object or NULL if the passed COM pointer is 0.
	 */
	static public Shapes getShapesFromComPtr(int nComPtr) throws ComJniException {
		// This overload goes through the constructor that supplies Shapes.IID, so a zero pointer
		// still gives null and no wrapper is built.
		return (nComPtr == 0) ? null : new ShapesJCW(nComPtr);
	}

	/**
	 * Create a 'Shapes' object from any IUnknown object. The new object will hold it's own reference on the passed object, COM reference count of the passed object will be incremented as required.
	 * @return New 'Shapes' object or NULL if the passed pointer is null.
	 */
	static public Shapes getShapesFromUnknown(IUnknown unk) throws ComJniException {
		// A null IUnknown gives null. Otherwise the constructor asks the object for the Shapes
		// interface by Shapes.IID.
		return (unk == null) ? null : new ShapesJCW(unk);
	}

	/**
	 * Convert an existing C++ COM Pointer to a 'Shapes'.
	 * The Java object will now be responsible for the COM pointer reference, reference count of the COM object will be unaltered.
	 * @param bReleaseComPtr If <code>true</code> then the IUnknopwn COM pointer will also be released by the Java object, otherwise ownership of the passed COM pointer will be transfered to the Java object.
	 * @return New 'Shapes' object or NULL if the passed COM pointer is 0.
	 */
	static public Shapes convertComPtrToShapes(int nComPtr, boolean bReleaseComPtr) throws ComJniException {
		// The second constructor argument is always true here. Whether the passed pointer is also
		// released is decided only by bReleaseComPtr.
		return (nComPtr == 0) ? null : new ShapesJCW(nComPtr, true, bReleaseComPtr);
	}


	/**
	 * Constructor for ComJniJCW objects.
	 * @param nComPtr Pointer to the underlying COM object instance.
	 * @param bAddRef If <code>true</code> the Object's ref count will be incremented. If <code>false</code> it assumes that ref count is already adjusted ready for the created Object to use.
	 */
	protected ShapesJCW(int nComPtr, boolean bAddRef) throws ComJniException {
		// Used by the getShapesFromComPtr(int, boolean) factory so the caller can choose whether a
		// reference is added.
		super(nComPtr, bAddRef);
	}

	/**
	 * Standard Constructor for ComJniJCW objects.
	 * @param nComPtr Pointer to the underlying COM object instance.
	 */
	protected ShapesJCW(int nComPtr) throws ComJniException {
		// Binds the wrapper to Shapes.IID, the IID every vtblCall in this class also passes.
		super(nComPtr, Shapes.IID);
	}

	/**
	 * Constructor for sub IDispatchJCW derived objects (Used by derived classes to specify their default IID).
	 * @param nComPtr Pointer to the underlying COM object instance.
	 * @param iid This child class's default GUID/IID (an IDispatchJCW will not verify that the supplied IID derives from IDispatch).
	 */
	protected ShapesJCW(int nComPtr, Guid iid) throws ComJniException {
		// Lets a subclass bind a different default IID while reusing these call wrappers.
		super(nComPtr, iid);
	}	


	/**
	 * Constructor for ComJniJCW objects, Uses QueryInterface() to obtain a 'Shapes' pointer.
	 */
	protected ShapesJCW(IUnknown unk) throws ComJniException {
		// The interface lookup by Shapes.IID happens in the superclass, so a failed lookup
		// surfaces from this constructor as a ComJniException.
		super(unk, Shapes.IID);
	}	

	/**
	 * Constructor for sub IDispatchJCW derived objects, Uses QueryInterface() to obtain a pointer to the child class's default GUID/IID (An IDispatchJCW will not verify that the supplied IID derives from IDispatch).
	 * @param unk Pointer to the underlying COM object instance.
	 * @param iid This child class's default GUID/IID.
	 */
	protected ShapesJCW(IUnknown unk, Guid iid) throws ComJniException {
		super(unk, iid);
	}


	/**
	 * Constructor for ComJniJCW objects, constructed from a C++ COM pointer. Uses QueryInterface() to obtain a 'Shapes' pointer.
	 */
	protected ShapesJCW(int nComPtr, boolean bUseQI, boolean bReleaseComPtr) throws ComJniException {
		// The bUseQI argument is not forwarded. The superclass receives only the pointer,
		// Shapes.IID and bReleaseComPtr.
		super(nComPtr, Shapes.IID, bReleaseComPtr);
	}	

	/**
	 * Constructor for sub IDispatchJCW derived objects, constructed from a C++ COM pointer. Uses QueryInterface() to obtain a pointer to the child class's default GUID/IID (An IDispatchJCW will not verify that the supplied IID derives from IDispatch).
	 * @param iid This child class's default GUID/IID.
	 */
	protected ShapesJCW(int nComPtr, Guid iid, boolean bReleaseComPtr) throws ComJniException {
		super(nComPtr, iid, bReleaseComPtr);
	}




	/**
	 * Returns the parent application.
	 * Read-only 'Application'.
	 *
	 * @return Application
	 */
	public IDispatch getApplication() throws ComJniException {
		// Every wrapper method below follows the same sequence: build a Variant array whose last
		// element is the out slot, call the slot by its vtable offset, wrap the detached out
		// pointer, then release every Variant.
		IDispatch __rv = null;

		// The true flag marks this Variant as the by-reference out slot that the COM method fills
		// in.
		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		// The vtable offsets in this class rise by 4 per method in declaration order, from 28 up
		// to 152. They must match the layout of the Shapes interface exactly, or the wrong method
		// is invoked.
		vtblCall(28, _PARAMS, Shapes.IID);
		// detachUnknownPtr hands the returned reference to the new wrapper, and false means no
		// extra AddRef is taken. A zero pointer gives a null result.
		__rv = IDispatchJCW.getIDispatchFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		// This runs after the pointer has been detached, so releasing the out Variant does not
		// release the object just returned.
		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Return the creator of this object.
	 * Read-only 'int'.
	 *
	 * @return The creator code.
	 */
	public int getCreator() throws ComJniException {
		int __rv = 0;

		// Variant type 3 is VT_I4, the 32-bit integer out slot for the creator code.
		Variant _PARAMS[] = { new Variant((int) 0, (short) 3, true) } ;
		vtblCall(32, _PARAMS, Shapes.IID);
		__rv = _PARAMS[0].getInt();

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Return the parent of this object.
	 * Read-only 'IDispatch'.
	 *
	 * @return The container of the object.
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch __rv = null;

		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		vtblCall(36, _PARAMS, Shapes.IID);
		__rv = IDispatchJCW.getIDispatchFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Returns the number of shapes in the specified range.
	 * Read-only 'int'.
	 *
	 * @return Count of shapes in the range.
	 */
	public int getCount() throws ComJniException {
		int __rv = 0;

		// The count is read through type 22, VT_INT, not VT_I4 like getCreator. The out type must
		// match what the interface declares for this slot.
		Variant _PARAMS[] = { new Variant((int) 0, (short) 22, true) } ;
		vtblCall(40, _PARAMS, Shapes.IID);
		__rv = _PARAMS[0].getInt();

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Returns a member of a collection based on its position in the collection.
	 * Dispatch Parameters: Index-[VT_VARIANT]
	 * <b>Index</b> The number corresponding to the position of the member of the collection object.
	 *
	 * @return Item
	 */
	public Shape item(Variant Index) throws ComJniException {
		Shape __rv = null;

		// createVTblVArg wraps the caller's Index Variant, so either a number or a name can be
		// passed through unchanged. The out slot is element 1, so the result is read from
		// _PARAMS[1].
		Variant _PARAMS[] = { createVTblVArg(Index), new Variant(__rv, true) };
		vtblCall(44, _PARAMS, Shapes.IID);
		// The index read here must follow the out slot's position in the array. In every method
		// below it is the last element.
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[1].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Read-only 'IUnknown' (Unknown).
	 *
	 * @return the enumarator for the collection.
	 */
	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown __rv = null;

		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		vtblCall(48, _PARAMS, Shapes.IID);
		// The enumerator comes back as a plain IUnknown wrapper, not as a typed collection
		// wrapper.
		__rv = IUnknownJCW.getIUnknownFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a callout and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The specified callout type.
	 * <b>Left</b> The left position specified if the horizontal anchor point is msoAnchorNone.
	 * <b>Top</b> The top position specified if the vertical anchor point is msoAnchorNone.
	 * <b>Width</b> The width of the callout in points.
	 * <b>Height</b> The height of the callout in points.
	 *
	 * @return The new Shape
	 */
	public Shape addCallout(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Parameter order and types must match the interface: Type as VT_I4, then four floats. The
		// out Shape sits at index 5.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(52, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a connector and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: Type-[VT_I4], BeginX-[VT_R4], BeginY-[VT_R4], EndX-[VT_R4], EndY-[VT_R4]
	 * <b>Type</b> The specified type of connector.
	 * <b>BeginX</b> The x coordinate for the beginning of the connector. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>BeginY</b> The y coordinate for the beginning of the connector. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>EndX</b> The x coordinate for the end of the connector. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>EndY</b> The y coordinate for the end of the connector. The coordinate is measured from the top left - hand corner of the slide.
	 *
	 * @return The new Shape
	 */
	public Shape addConnector(int Type, float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
		Shape __rv = null;

		// Same layout as addCallout: one VT_I4 followed by four floats, with the result at index
		// 5.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(BeginX, false), new Variant(BeginY, false), new Variant(EndX, false), new Variant(EndY, false), new Variant(__rv, true) };
		vtblCall(56, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a built - in shape defined by the coordinates accepted in SafeArrayOfPoints.
	 * Dispatch Parameters: SafeArrayOfPoints-[VT_VARIANT]
	 * <b>SafeArrayOfPoints</b> The coordinates accepted to create the shape.
	 *
	 * @return Shape
	 */
	public Shape addCurve(Variant SafeArrayOfPoints) throws ComJniException {
		Shape __rv = null;

		// The point array is forwarded as a Variant, so its shape and element type are checked by
		// the COM side, not here.
		Variant _PARAMS[] = { createVTblVArg(SafeArrayOfPoints), new Variant(__rv, true) };
		vtblCall(60, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[1].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a text label and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: Orientation-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Orientation</b> The orientation of the text in the label.
	 * <b>Left</b> The left position of the label in points.
	 * <b>Top</b> The top position of the label in points.
	 * <b>Width</b> The width of the label in points.
	 * <b>Height</b> The height of the label in points.
	 *
	 * @return The new Shape
	 */
	public Shape addLabel(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Orientation is sent as VT_I4. The out slot is at index 5.
		Variant _PARAMS[] = { new Variant(Orientation, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(64, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a line and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: BeginX-[VT_R4], BeginY-[VT_R4], EndX-[VT_R4], EndY-[VT_R4]
	 * <b>BeginX</b> The x coordinate for the beginning of the line. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>BeginY</b> The y coordinate for the beginning of the line. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>EndX</b> The x coordinate for the end of the line. The coordinate is measured from the top left - hand corner of the slide.
	 * <b>EndY</b> The y coordinate for the end of the line. The coordinate is measured from the top left - hand corner of the slide.
	 *
	 * @return The new Shape
	 */
	public Shape addLine(float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
		Shape __rv = null;

		// addLine has no leading type argument, so the out slot moves down to index 4.
		Variant _PARAMS[] = { new Variant(BeginX, false), new Variant(BeginY, false), new Variant(EndX, false), new Variant(EndY, false), new Variant(__rv, true) };
		vtblCall(68, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a picture and adds it to the collection of shapes in the specified range.
	 * Width and Height are passed as -1.
	 *
	 * @return The new Shape
	 */
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Width and Height are sent as -1f, which these wrappers use throughout for an omitted
		// size. The eighth element, index 7, is the out slot.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(LinkToFile, (short) 3, false), new Variant(SaveWithDocument, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(72, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[7].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a picture and adds it to the collection of shapes in the specified range.
	 * Height is passed as -1.
	 *
	 * @return The new Shape
	 */
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Only Height is replaced by -1f here. The argument count stays at seven plus the out
		// slot, because all overloads call the same vtable slot 72.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(LinkToFile, (short) 3, false), new Variant(SaveWithDocument, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(72, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[7].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a picture and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: FileName-[VT_BSTR], LinkToFile-[VT_I4], SaveWithDocument-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> The name of the graphics file.
	 * <b>LinkToFile</b> Specifies whether to link the picture to the shape. msoTrue links the picture to the shape.
	 * <b>SaveWithDocument</b> Specifies whether to save the linked picture with the document. msoTrue saves the linked picture with the document.
	 * <b>Left</b> The left position of the new picture in points.
	 * <b>Top</b> The top position of the new picture in points.
	 * <b>Width</b> The width of the new picture.
	 * <b>Height</b> The height of the new picture.
	 *
	 * @return The new Shape
	 */
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Full form of slot 72. The shorter overloads must keep this exact parameter order and
		// count.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(LinkToFile, (short) 3, false), new Variant(SaveWithDocument, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(72, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[7].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a freeform and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: SafeArrayOfPoints-[VT_VARIANT]
	 * <b>SafeArrayOfPoints</b> The points the freeform is to contain. Each point is specified by its x and y coordinates.
	 *
	 * @return The new Shape
	 */
	public Shape addPolyline(Variant SafeArrayOfPoints) throws ComJniException {
		Shape __rv = null;

		// Same layout as addCurve but calls slot 76.
		Variant _PARAMS[] = { createVTblVArg(SafeArrayOfPoints), new Variant(__rv, true) };
		vtblCall(76, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[1].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds an AutoShape of the specified type to the collection of shapes in the specified range.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> A MsoAutoShapeType constant specifying the type of shape to add to the document.
	 * <b>Left</b> The left position of the shape in points.
	 * <b>Top</b> The top position of the shape in points.
	 * <b>Width</b> The width of the shape in points.
	 * <b>Height</b> The height of the shape in points.
	 *
	 * @return The new Shape
	 */
	public Shape addShape(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Type is sent as VT_I4. The result is read from index 5.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(80, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a text effect to the collection of shapes in the specified range.
	 * Dispatch Parameters: PresetTextEffect-[VT_I4], Text-[VT_BSTR], FontName-[VT_BSTR], FontSize-[VT_R4], FontBold-[VT_I4], FontItalic-[VT_I4], Left-[VT_R4], Top-[VT_R4]
	 * <b>PresetTextEffect</b> The WordArt shape style on the page.
	 * <b>Text</b> The text to convert to a WordArt shape object.
	 * <b>FontName</b> The WordArt font name.
	 * <b>FontSize</b> The WordArt font size.
	 * <b>FontBold</b> Specifies whether the WordArt font is bold.
	 * <b>FontItalic</b> Specifies whether the WordArt font is italic.
	 * <b>Left</b> The left position of the shape in points.
	 * <b>Top</b> The top position of the shape in points.
	 *
	 * @return The new Shape
	 */
	public Shape addTextEffect(int PresetTextEffect, String Text, String FontName, float FontSize, int FontBold, int FontItalic, float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// The strings are sent as type 8, VT_BSTR, and the flags as VT_I4, in the order given in
		// the javadoc. The out slot is index 8.
		Variant _PARAMS[] = { new Variant(PresetTextEffect, (short) 3, false), new Variant(Text, (short) 8, false), new Variant(FontName, (short) 8, false), new Variant(FontSize, false), new Variant(FontBold, (short) 3, false), new Variant(FontItalic, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(__rv, true) };
		vtblCall(84, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[8].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a text box and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: Orientation-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Orientation</b> The orientation of the text in the text box.
	 * <b>Left</b> The left position of the shape in points.
	 * <b>Top</b> The top position of the shape in points.
	 * <b>Width</b> The width of the text box.
	 * <b>Height</b> The height of the text box.
	 *
	 * @return The new Shape
	 */
	public Shape addTextbox(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Same five-argument layout as addLabel on slot 88.
		Variant _PARAMS[] = { new Variant(Orientation, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(88, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Returns a FreeformBuilder object that will be used to specify the geometry for a freeform shape.
	 * Dispatch Parameters: EditingType-[VT_I4], X1-[VT_R4], Y1-[VT_R4]
	 * <b>EditingType</b> One of the MsoEditingType constants indicating how segments are going to be treated automatically. See MsoEditingType.
	 * <b>X1</b> Optional if EditingType is either msoEditingAuto or msoEditingCorner. Specifies the x coordinate of the first vertex point. Required if EditingType is msoEditingSmooth or msoEditingSymmetric.
	 * <b>Y1</b> Optional if EditingType is either msoEditingAuto or msoEditingCorner. Specifies the y coordinate of the first vertex point. Required if EditingType is msoEditingSmooth or msoEditingSymmetric.
	 *
	 * @return A FreeformBuilder object
	 */
	public FreeformBuilder buildFreeform(int EditingType, float X1, float Y1) throws ComJniException {
		FreeformBuilder __rv = null;

		// The out slot is index 3 and is wrapped as a FreeformBuilder, not as a Shape.
		Variant _PARAMS[] = { new Variant(EditingType, (short) 3, false), new Variant(X1, false), new Variant(Y1, false), new Variant(__rv, true) };
		vtblCall(92, _PARAMS, Shapes.IID);
		__rv = FreeformBuilderJCW.getFreeformBuilderFromComPtr(_PARAMS[3].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/** Select all items in this collection. */
	public void selectAll() throws ComJniException {
		// The slot takes no arguments, so the array is empty and the release loop does nothing.
		Variant _PARAMS[] = {} ;
		vtblCall(96, _PARAMS, Shapes.IID);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return ;
	}
	
	/**
	 * Returns a collection of ShapeRange items representing a subset of the members in the Shapes collection.
	 * Dispatch Parameters: Index-[VT_VARIANT]
	 * <b>Index</b> Determines the shapes to be included in the ShapeRange.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange range() throws ComJniException {
		// Variant.createNoParam stands in for the omitted Index, so this overload still calls slot
		// 100 with the same arity.
		Variant noParam = Variant.createNoParam();
		return range(noParam);
	}

	/**
	 * Shared by range(). Index may be a "no parameter" Variant.
	 */
	public ShapeRange range(Variant Index) throws ComJniException {
		ShapeRange __rv = null;

		Variant _PARAMS[] = { createVTblVArg(Index), new Variant(__rv, true) };
		vtblCall(100, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[1].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Returns a Boolean indicating whether the slide's AutoLayout object has a title.
	 * Read-only 'MsoTriState' (int).
	 *
	 * @return Whether or not the slide's AutoLayout object has a title.
	 */
	public int getHasTitle() throws ComJniException {
		int __rv = 0;

		Variant _PARAMS[] = { new Variant((int) 0, (short) 3, true) } ;
		vtblCall(104, _PARAMS, Shapes.IID);
		// This getter reads its result with toInt, where the other integer getters use getInt.
		__rv = _PARAMS[0].toInt();

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a title to the slide.
	 *
	 * @return Title
	 */
	public Shape addTitle() throws ComJniException {
		Shape __rv = null;

		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		// Takes only the out argument. The result is the title shape that was added.
		vtblCall(108, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Retrieves the title placeholder from the slide. Read-only.
	 *
	 * @return Title
	 */
	public Shape getTitle() throws ComJniException {
		Shape __rv = null;

		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		vtblCall(112, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Retrieves the collection of placeholders from the slide. Read-only.
	 *
	 * @return Placeholders
	 */
	public Placeholders getPlaceholders() throws ComJniException {
		Placeholders __rv = null;

		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		vtblCall(116, _PARAMS, Shapes.IID);
		// The out pointer is wrapped as Placeholders.
		__rv = PlaceholdersJCW.getPlaceholdersFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject() throws ComJniException {
		Shape __rv = null;

		// Every optional argument is filled in explicitly: positions 0/0, sizes -1f, empty
		// strings, and zeros for DisplayAsIcon, IconIndex (type 22) and Link. This keeps the call
		// at eleven arguments plus the out slot at index 11.
		Variant _PARAMS[] = { new Variant(0f, false), new Variant(0f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left) throws ComJniException {
		Shape __rv = null;

		// Each longer addOLEObject overload swaps one more default for the caller's value, in
		// parameter order. The defaults for the remaining positions must stay identical across all
		// of them.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(0f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Left and Top are supplied. Width and Height remain -1f.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(-1f, false), new Variant(-1f, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Height alone remains -1f.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(-1f, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// From here on only the string and flag arguments keep their defaults.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName) throws ComJniException {
		Shape __rv = null;

		// ClassName is supplied. FileName, the icon fields and Link keep their defaults.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName) throws ComJniException {
		Shape __rv = null;

		// ClassName and FileName are both supplied. DisplayAsIcon stays 0.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName, int DisplayAsIcon) throws ComJniException {
		Shape __rv = null;

		// DisplayAsIcon is sent as VT_I4. The icon fields still keep their defaults.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName, int DisplayAsIcon, String IconFileName) throws ComJniException {
		Shape __rv = null;

		// IconFileName is supplied. IconIndex keeps 0 as VT_INT.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName, int DisplayAsIcon, String IconFileName, int IconIndex) throws ComJniException {
		Shape __rv = null;

		// IconIndex is sent as type 22, VT_INT, matching the javadoc, not VT_I4.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel) throws ComJniException {
		Shape __rv = null;

		// Only Link still keeps its default of 0.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant(IconLabel, (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds an empty OLE object to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4], ClassName-[VT_BSTR], FileName-[VT_BSTR], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>Left</b> The left position of the new object in points.
	 * <b>Top</b> The top position of the new object in points.
	 * <b>Width</b> The width of the object in points. The default is determined by the object's server.
	 * <b>Height</b> The height of the object in points. The default is determined by the object's server.
	 * <b>ClassName</b> The programmatic ID of the object. Defaults to an empty string.
	 * <b>FileName</b> The name of an existing file from which the new object is to be created. The object is embedded or linked to the document according to the Link argument. The default value is an empty string. If a file is specified, then a programmatic ID must be specified. If ClassName is specified, then FileName must be specified.
	 * <b>DisplayAsIcon</b> Specifies whether the object is active or represented as an icon. msoTrue displays the object as an icon. Default is msoFalse.
	 * <b>IconFileName</b> An optional argument. Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> An optional argument. The index of the icon within IconFileName. Defaults to 0.
	 * <b>IconLabel</b> An optional argument. The label for the icon if DisplayAsIcon is True. Defaults to the base file name without an extension.
	 * <b>Link</b> If msoTrue, the object is linked to the file specified under FileName. Default is msoFalse, which embeds the file instead.
	 *
	 * @return The new Shape
	 */
	public Shape addOLEObject(float Left, float Top, float Width, float Height, String ClassName, String FileName, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel, int Link) throws ComJniException {
		Shape __rv = null;

		// Every argument is caller-supplied. The out Shape remains at index 11.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(ClassName, (short) 8, false), new Variant(FileName, (short) 8, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant(IconLabel, (short) 8, false), new Variant(Link, (short) 3, false), new Variant(__rv, true) };
		vtblCall(120, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[11].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a comment to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position of the new comment in points.
	 * <b>Top</b> The vertical position of the new comment in points.
	 * <b>Width</b> The width of the comment in points.
	 * <b>Height</b> The height of the comment in points.
	 *
	 * @return Comment
	 */
	public Shape addComment() throws ComJniException {
		Shape __rv = null;

		// The omitted comment geometry defaults to 1.25f for the position and 145.25f for the
		// size, not the -1f used elsewhere. The shorter overloads reuse these same values.
		Variant _PARAMS[] = { new Variant(1.25f, false), new Variant(1.25f, false), new Variant(145.25f, false), new Variant(145.25f, false), new Variant(__rv, true) };
		vtblCall(124, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a comment to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position of the new comment in points.
	 * <b>Top</b> The vertical position of the new comment in points.
	 * <b>Width</b> The width of the comment in points.
	 * <b>Height</b> The height of the comment in points.
	 *
	 * @return Comment
	 */
	public Shape addComment(float Left) throws ComJniException {
		Shape __rv = null;

		// Left is supplied. Top, Width and Height keep the 1.25f and 145.25f defaults.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(1.25f, false), new Variant(145.25f, false), new Variant(145.25f, false), new Variant(__rv, true) };
		vtblCall(124, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a comment to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position of the new comment in points.
	 * <b>Top</b> The vertical position of the new comment in points.
	 * <b>Width</b> The width of the comment in points.
	 * <b>Height</b> The height of the comment in points.
	 *
	 * @return Comment
	 */
	public Shape addComment(float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Left and Top are supplied. Both sizes stay at 145.25f.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(145.25f, false), new Variant(145.25f, false), new Variant(__rv, true) };
		vtblCall(124, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a comment to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position of the new comment in points.
	 * <b>Top</b> The vertical position of the new comment in points.
	 * <b>Width</b> The width of the comment in points.
	 * <b>Height</b> The height of the comment in points.
	 *
	 * @return Comment
	 */
	public Shape addComment(float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Height alone keeps its 145.25f default.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(145.25f, false), new Variant(__rv, true) };
		vtblCall(124, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a comment to the collection of shapes in the specified range.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position of the new comment in points.
	 * <b>Top</b> The vertical position of the new comment in points.
	 * <b>Width</b> The width of the comment in points.
	 * <b>Height</b> The height of the comment in points.
	 *
	 * @return Comment
	 */
	public Shape addComment(float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// All four values are caller-supplied. The out slot is index 4.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(124, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a placeholder to the slide.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of placeholder to add to the slide.
	 * <b>Left</b> Specifies the horizontal position of the new placeholder, in points.
	 * <b>Top</b> Specifies the vertical position of the new placeholder, in points.
	 * <b>Width</b> Specifies the width of the new placeholder, in points.
	 * <b>Height</b> Specifies the height of the new placeholder, in points.
	 *
	 * @return The new placeholder Shape
	 */
	public Shape addPlaceholder(int Type) throws ComJniException {
		Shape __rv = null;

		// All four geometry values default to -1f, including Left and Top.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(128, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a placeholder to the slide.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of placeholder to add to the slide.
	 * <b>Left</b> Specifies the horizontal position of the new placeholder, in points.
	 * <b>Top</b> Specifies the vertical position of the new placeholder, in points.
	 * <b>Width</b> Specifies the width of the new placeholder, in points.
	 * <b>Height</b> Specifies the height of the new placeholder, in points.
	 *
	 * @return The new placeholder Shape
	 */
	public Shape addPlaceholder(int Type, float Left) throws ComJniException {
		Shape __rv = null;

		// Top, Width and Height stay -1f.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(128, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a placeholder to the slide.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of placeholder to add to the slide.
	 * <b>Left</b> Specifies the horizontal position of the new placeholder, in points.
	 * <b>Top</b> Specifies the vertical position of the new placeholder, in points.
	 * <b>Width</b> Specifies the width of the new placeholder, in points.
	 * <b>Height</b> Specifies the height of the new placeholder, in points.
	 *
	 * @return The new placeholder Shape
	 */
	public Shape addPlaceholder(int Type, float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Width and Height stay -1f.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(128, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a placeholder to the slide.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of placeholder to add to the slide.
	 * <b>Left</b> Specifies the horizontal position of the new placeholder, in points.
	 * <b>Top</b> Specifies the vertical position of the new placeholder, in points.
	 * <b>Width</b> Specifies the width of the new placeholder, in points.
	 * <b>Height</b> Specifies the height of the new placeholder, in points.
	 *
	 * @return The new placeholder Shape
	 */
	public Shape addPlaceholder(int Type, float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Height alone stays -1f.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(128, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a placeholder to the slide.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of placeholder to add to the slide.
	 * <b>Left</b> Specifies the horizontal position of the new placeholder, in points.
	 * <b>Top</b> Specifies the vertical position of the new placeholder, in points.
	 * <b>Width</b> Specifies the width of the new placeholder, in points.
	 * <b>Height</b> Specifies the height of the new placeholder, in points.
	 *
	 * @return The new placeholder Shape
	 */
	public Shape addPlaceholder(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Full form of slot 128.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(128, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a media object to the slide.
	 * Dispatch Parameters: FileName-[VT_BSTR], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> A path to an existing media clip to be added to the slide.
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the media object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the media object.
	 * <b>Width</b> The width, in points, of the media object.
	 * <b>Height</b> The height, in points, of the media object.
	 *
	 * @return The newly added media object Shape.
	 */
	public Shape addMediaObject(String FileName) throws ComJniException {
		Shape __rv = null;

		// The omitted position defaults to 0f and the omitted size to -1f. The file name is sent
		// as VT_BSTR.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(0f, false), new Variant(0f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(132, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a media object to the slide.
	 * Dispatch Parameters: FileName-[VT_BSTR], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> A path to an existing media clip to be added to the slide.
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the media object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the media object.
	 * <b>Width</b> The width, in points, of the media object.
	 * <b>Height</b> The height, in points, of the media object.
	 *
	 * @return The newly added media object Shape.
	 */
	public Shape addMediaObject(String FileName, float Left) throws ComJniException {
		Shape __rv = null;

		// Top stays 0f, and both sizes stay -1f.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(Left, false), new Variant(0f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(132, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a media object to the slide.
	 * Dispatch Parameters: FileName-[VT_BSTR], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> A path to an existing media clip to be added to the slide.
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the media object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the media object.
	 * <b>Width</b> The width, in points, of the media object.
	 * <b>Height</b> The height, in points, of the media object.
	 *
	 * @return The newly added media object Shape.
	 */
	public Shape addMediaObject(String FileName, float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Both sizes stay -1f.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(Left, false), new Variant(Top, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(132, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a media object to the slide.
	 * Dispatch Parameters: FileName-[VT_BSTR], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> A path to an existing media clip to be added to the slide.
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the media object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the media object.
	 * <b>Width</b> The width, in points, of the media object.
	 * <b>Height</b> The height, in points, of the media object.
	 *
	 * @return The newly added media object Shape.
	 */
	public Shape addMediaObject(String FileName, float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Height alone stays -1f.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(132, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Adds a media object to the slide.
	 * Dispatch Parameters: FileName-[VT_BSTR], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>FileName</b> A path to an existing media clip to be added to the slide.
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the media object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the media object.
	 * <b>Width</b> The width, in points, of the media object.
	 * <b>Height</b> The height, in points, of the media object.
	 *
	 * @return The newly added media object Shape.
	 */
	public Shape addMediaObject(String FileName, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Full form of slot 132.
		Variant _PARAMS[] = { new Variant(FileName, (short) 8, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(132, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange paste() throws ComJniException {
		ShapeRange __rv = null;

		// The result is a ShapeRange of the pasted shapes, not a single Shape.
		Variant _PARAMS[] = { new Variant(__rv, true) } ;
		vtblCall(136, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[0].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Creates a table and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: NumRows-[VT_INT], NumColumns-[VT_INT], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>NumRows</b> The number of table rows.
	 * <b>NumColumns</b> The number of table columns.
	 * <b>Left</b> The horizontal position of the table on the slide.
	 * <b>Top</b> The vertical position of the table on the slide.
	 * <b>Width</b> The width of the table in points.
	 * <b>Height</b> The height of the table.
	 *
	 * @return The new Shape
	 */
	public Shape addTable(int NumRows, int NumColumns) throws ComJniException {
		Shape __rv = null;

		// NumRows and NumColumns go as VT_INT (22). All four geometry values default to -1f, and
		// the out slot is index 6.
		Variant _PARAMS[] = { new Variant(NumRows, (short) 22, false), new Variant(NumColumns, (short) 22, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(140, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Creates a table and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: NumRows-[VT_INT], NumColumns-[VT_INT], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>NumRows</b> The number of table rows.
	 * <b>NumColumns</b> The number of table columns.
	 * <b>Left</b> The horizontal position of the table on the slide.
	 * <b>Top</b> The vertical position of the table on the slide.
	 * <b>Width</b> The width of the table in points.
	 * <b>Height</b> The height of the table.
	 *
	 * @return The new Shape
	 */
	public Shape addTable(int NumRows, int NumColumns, float Left) throws ComJniException {
		Shape __rv = null;

		// Top, Width and Height stay -1f.
		Variant _PARAMS[] = { new Variant(NumRows, (short) 22, false), new Variant(NumColumns, (short) 22, false), new Variant(Left, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(140, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Creates a table and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: NumRows-[VT_INT], NumColumns-[VT_INT], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>NumRows</b> The number of table rows.
	 * <b>NumColumns</b> The number of table columns.
	 * <b>Left</b> The horizontal position of the table on the slide.
	 * <b>Top</b> The vertical position of the table on the slide.
	 * <b>Width</b> The width of the table in points.
	 * <b>Height</b> The height of the table.
	 *
	 * @return The new Shape
	 */
	public Shape addTable(int NumRows, int NumColumns, float Left, float Top) throws ComJniException {
		Shape __rv = null;

		// Width and Height stay -1f.
		Variant _PARAMS[] = { new Variant(NumRows, (short) 22, false), new Variant(NumColumns, (short) 22, false), new Variant(Left, false), new Variant(Top, false), new Variant(-1f, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(140, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Creates a table and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: NumRows-[VT_INT], NumColumns-[VT_INT], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>NumRows</b> The number of table rows.
	 * <b>NumColumns</b> The number of table columns.
	 * <b>Left</b> The horizontal position of the table on the slide.
	 * <b>Top</b> The vertical position of the table on the slide.
	 * <b>Width</b> The width of the table in points.
	 * <b>Height</b> The height of the table.
	 *
	 * @return The new Shape
	 */
	public Shape addTable(int NumRows, int NumColumns, float Left, float Top, float Width) throws ComJniException {
		Shape __rv = null;

		// Height alone stays -1f.
		Variant _PARAMS[] = { new Variant(NumRows, (short) 22, false), new Variant(NumColumns, (short) 22, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(-1f, false), new Variant(__rv, true) };
		vtblCall(140, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Creates a table and adds it to the collection of shapes in the specified range.
	 * Dispatch Parameters: NumRows-[VT_INT], NumColumns-[VT_INT], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>NumRows</b> The number of table rows.
	 * <b>NumColumns</b> The number of table columns.
	 * <b>Left</b> The horizontal position of the table on the slide.
	 * <b>Top</b> The vertical position of the table on the slide.
	 * <b>Width</b> The width of the table in points.
	 * <b>Height</b> The height of the table.
	 *
	 * @return The new Shape
	 */
	public Shape addTable(int NumRows, int NumColumns, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Full form of slot 140.
		Variant _PARAMS[] = { new Variant(NumRows, (short) 22, false), new Variant(NumColumns, (short) 22, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(140, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial() throws ComJniException {
		ShapeRange __rv = null;

		// DataType, DisplayAsIcon and Link default to 0. The icon strings default to empty, and
		// IconIndex is sent as VT_INT 0. The out ShapeRange is index 6.
		Variant _PARAMS[] = { new Variant((int) 0, (short) 3, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType) throws ComJniException {
		ShapeRange __rv = null;

		// Each longer pasteSpecial overload replaces the next default in parameter order. All of
		// them keep six arguments for slot 144.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant((int) 0, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType, int DisplayAsIcon) throws ComJniException {
		ShapeRange __rv = null;

		// DataType and DisplayAsIcon are supplied. The icon fields and Link keep their defaults.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName) throws ComJniException {
		ShapeRange __rv = null;

		// IconFileName is supplied. IconIndex keeps 0 as VT_INT.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant((int) 0, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex) throws ComJniException {
		ShapeRange __rv = null;

		// IconIndex is sent as VT_INT, matching the javadoc.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant("", (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel) throws ComJniException {
		ShapeRange __rv = null;

		// Only Link still keeps its default of 0.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant(IconLabel, (short) 8, false), new Variant((int) 0, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

	/**
	 * Inserts shapes from the Clipboard into the collection. Returns the range of new shapes.
	 * Dispatch Parameters: DataType-[VT_I4], DisplayAsIcon-[VT_I4], IconFileName-[VT_BSTR], IconIndex-[VT_INT], IconLabel-[VT_BSTR], Link-[VT_I4]
	 * <b>DataType</b> Specifies the data format to be pasted.
	 * <b>DisplayAsIcon</b> Specifies whether the data is active or displayed as an icon. msoTrue displays the data as an icon.
	 * <b>IconFileName</b> Defaults to the name of an external file containing the icon. If IconFileName is specified but DisplayAsIcon is not, then IconFileName will be ignored.
	 * <b>IconIndex</b> The index of the icon within IconFileName.
	 * <b>IconLabel</b> The label for the icon if DisplayAsIcon is True.
	 * <b>Link</b> If msoTrue, the data is linked to the original file.
	 *
	 * @return A ShapeRange object
	 */
	public ShapeRange pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel, int Link) throws ComJniException {
		ShapeRange __rv = null;

		// Every argument is caller-supplied.
		Variant _PARAMS[] = { new Variant(DataType, (short) 3, false), new Variant(DisplayAsIcon, (short) 3, false), new Variant(IconFileName, (short) 8, false), new Variant(IconIndex, (short) 22, false), new Variant(IconLabel, (short) 8, false), new Variant(Link, (short) 3, false), new Variant(__rv, true) };
		vtblCall(144, _PARAMS, Shapes.IID);
		__rv = ShapeRangeJCW.getShapeRangeFromComPtr(_PARAMS[6].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a new diagram node to the specified range.
	 * Dispatch Parameters: Type-[VT_I4], Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Type</b> The type of diagram node to add. Must be an integer that corresponds to an MsoDiagram Constant.
	 * <b>Left</b> The left position of the object in points.
	 * <b>Top</b> The top position of the object in points.
	 * <b>Width</b> The width of the object in points.
	 * <b>Height</b> The height of the object in points.
	 *
	 * @return Diagram
	 */
	public Shape addDiagram(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Type must be a value the COM side accepts for a diagram, since it is passed through
		// unchecked as VT_I4.
		Variant _PARAMS[] = { new Variant(Type, (short) 3, false), new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(148, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[5].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}
	
	/**
	 * Adds a new canvas to the specified range at a particular location and with a particular size.
	 * Dispatch Parameters: Left-[VT_R4], Top-[VT_R4], Width-[VT_R4], Height-[VT_R4]
	 * <b>Left</b> The horizontal position, in points, of the top-left corner of the object.
	 * <b>Top</b> The vertical position, in points, of the top-left corner of the object.
	 * <b>Width</b> The width, in points, of the object.
	 * <b>Height</b> The height, in points, of the object.
	 *
	 * @return Canvas
	 */
	public Shape addCanvas(float Left, float Top, float Width, float Height) throws ComJniException {
		Shape __rv = null;

		// Four floats with the out slot at index 4. This is the last slot, at offset 152.
		Variant _PARAMS[] = { new Variant(Left, false), new Variant(Top, false), new Variant(Width, false), new Variant(Height, false), new Variant(__rv, true) };
		vtblCall(152, _PARAMS, Shapes.IID);
		__rv = ShapeJCW.getShapeFromComPtr(_PARAMS[4].detachUnknownPtr(), false);

		for (int _i=0; _i<_PARAMS.length; ++_i) _PARAMS[_i].release();
		return __rv;
	}

}
