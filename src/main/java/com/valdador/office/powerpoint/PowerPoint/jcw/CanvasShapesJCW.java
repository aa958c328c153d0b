package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.CanvasShapes;
import com.valdador.office.powerpoint.PowerPoint.FreeformBuilder;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;

/**
 * Java wrapper that forwards each call to the COM CanvasShapes interface by vtable offset; every
 * method builds a Variant array of in-arguments followed by one out-slot for the return value.
 */
public class CanvasShapesJCW extends IDispatchJCW implements CanvasShapes, IDispatch {
  /**
   * A zero pointer yields null rather than a wrapper, so callers must check the result; bAddRef is
   * passed straight to the base class.
   */
  public static CanvasShapes getCanvasShapesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr!=0) ? new CanvasShapesJCW(comPtr, bAddRef) : null;
  }
  public static CanvasShapes getCanvasShapesFromComPtr(int comPtr) throws ComJniException {
    return (comPtr!=0) ? new CanvasShapesJCW(comPtr) : null;
  }
  /**
   * A null IUnknown yields null; otherwise the object is queried for the CanvasShapes interface.
   */
  public static CanvasShapes getCanvasShapesFromUnknown(IUnknown obj) throws ComJniException {
    return (obj!=null) ? new CanvasShapesJCW(obj) : null;
  }
  /**
   * The second constructor argument is always true here, and the constructor it reaches ignores
   * that flag and always asks for CanvasShapes.IID.
   */
  public static CanvasShapes convertComPtrToCanvasShapes(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr!=0) ? new CanvasShapesJCW(comPtr, true, releaseComPtr) : null;
  }

  protected CanvasShapesJCW(int comPtr,boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected CanvasShapesJCW(int comPtr) throws ComJniException {
    super(comPtr,com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
  }
  protected CanvasShapesJCW(int comPtr, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(comPtr, interfaceID);
  }
  protected CanvasShapesJCW(IUnknown obj) throws ComJniException {
    super(obj, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
  }
  protected CanvasShapesJCW(IUnknown obj, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(obj, interfaceID);
  }
  /**
   * getInterface is not read; only releaseComPtr reaches the base class, which decides whether the
   * incoming pointer is released after the interface is obtained.
   */
  protected CanvasShapesJCW(int comPtr, boolean getInterface, boolean releaseComPtr) throws ComJniException {
    super(comPtr, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID, releaseComPtr);
  }
  protected CanvasShapesJCW(int comPtr, com.inzoom.util.Guid interfaceID, boolean releaseComPtr) throws ComJniException {
    super(comPtr, interfaceID, releaseComPtr);
  }

	public IDispatch getApplication() throws ComJniException {
		IDispatch retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		// Offsets step by 4 bytes per slot, so 28 is slot 7, the first slot after the seven
		// IUnknown and IDispatch methods (7 * 4 = 28); reordering the interface breaks every
		// offset below.
		vtblCall(28, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		// The pointer is detached from the Variant before release, so the loop below does not
		// release the reference the new wrapper now owns; false means no extra AddRef is taken.
		retval=(IDispatch) IDispatchJCW.getIDispatchFromComPtr(vars[0].detachUnknownPtr(),false);
		// Every Variant is released even when the call produced nothing, but an exception from
		// vtblCall skips this loop.
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	public int getCreator() throws ComJniException {
		int retval=0;
		Variant[] vars=new Variant[] {
			new Variant(retval,(short) 3,true)
		};
		vtblCall(32, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=vars[0].getInt();
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(36, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(IDispatch) IDispatchJCW.getIDispatchFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	public int getCount() throws ComJniException {
		int retval=0;
		Variant[] vars=new Variant[] {
			new Variant(retval,(short) 22,true)
		};
		vtblCall(40, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=vars[0].getInt();
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	 * Index is forwarded as a raw Variant, so either a number or a name may be given; the
	 * out-Shape is at position 1 because it follows the single argument.
	 */
	public Shape item(Variant Index) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			createVTblVArg(Index),
			new Variant(retval,true)
		};
		vtblCall(44, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		// A zero result pointer becomes null rather than a wrapper.
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[1].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	 * Returns the raw enumerator object as IUnknown; the caller owns it and no wrapper for a typed
	 * enumerator is made.
	 */
	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(48, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(IUnknown) IUnknownJCW.getIUnknownFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a callout shape to a document, slide, or group.
	* @param Type - The type of the added callout.
	* @param Left - Spatial position of the added callout.
	* @param Top - Spatial position of the added callout.
	* @param Width - Size of the added callout.
	* @param Height - Size of the added callout.
	*/
	public Shape addCallout(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Type,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(Height,false),
			new Variant(retval,true)
		};
		vtblCall(52, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[5].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a connector to a shape container.
	* @param Type - The type of the added connector.
	* @param BeginX - Position at which connector is attached to the starting shape.
	* @param BeginY - Position at which connector is attached to the starting shape.
	* @param EndX - Position at which connector is attached to the ending shape.
	* @param EndY - Position at which connector is attached to the ending shape.
	*/
	public Shape addConnector(int Type, float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Type,(short) 3,false),
			new Variant(BeginX,false),
			new Variant(BeginY,false),
			new Variant(EndX,false),
			new Variant(EndY,false),
			new Variant(retval,true)
		};
		vtblCall(56, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[5].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a curve shape to a document, slide, or group.
	* @param SafeArrayOfPoints - A curve shape is composed of one or more line segments and Bezier curves strung together. SafeArrayOfPoints represents a two-dimensional array of points for the sequence of line segments, and optionally Bezier curve control points, of the curve shape.
	*/
	public Shape addCurve(Variant SafeArrayOfPoints) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			createVTblVArg(SafeArrayOfPoints),
			new Variant(retval,true)
		};
		// SafeArrayOfPoints is passed through unchanged; its shape and contents are checked only
		// by the COM side.
		vtblCall(60, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[1].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a label shape to a document, slide, or group.
	* @param Orientation - Specifies whether the added label is vertical or horizontal in orientation.
	* @param Left - Spatial position of the added label.
	* @param Top - Spatial position of the added label.
	* @param Width - Size of the added label.
	* @param Height - Size of the added label.
	*/
	public Shape addLabel(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Orientation,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(Height,false),
			new Variant(retval,true)
		};
		vtblCall(64, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[5].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a line to a slide.
	* @param BeginX - Starting point of the line.
	* @param BeginY - Starting point of the line.
	* @param EndX - Ending point of the line.
	* @param EndY - Ending point of the line.
	*/
	public Shape addLine(float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(BeginX,false),
			new Variant(BeginY,false),
			new Variant(EndX,false),
			new Variant(EndY,false),
			new Variant(retval,true)
		};
		vtblCall(68, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[4].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a picture to a document or slide.
	* @param FileName - Path and file name of the picture.
	* @param LinkToFile - msoTrue to create a link to the file.
	* @param SaveWithDocument - msoTrue to save the picture with the document.
	* @param Left - Position of the picture.
	* @param Top - Position of the picture.
	* @param Width - Size of the picture.
	* @param Height - Size of the picture.
	*/
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(FileName,(short) 8,false),
			new Variant(LinkToFile,(short) 3,false),
			new Variant(SaveWithDocument,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(Height,false),
			new Variant(retval,true)
		};
		// All three addPicture overloads reach the same slot at offset 72 with eight Variants, so
		// the out-slot is always at index 7.
		vtblCall(72, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[7].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a picture to a document or slide; the height is passed as -1.
	* @param FileName - Path and file name of the picture.
	* @param LinkToFile - msoTrue to create a link to the file.
	* @param SaveWithDocument - msoTrue to save the picture with the document.
	* @param Left - Position of the picture.
	* @param Top - Position of the picture.
	* @param Width - Size of the picture.
	*/
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(FileName,(short) 8,false),
			new Variant(LinkToFile,(short) 3,false),
			new Variant(SaveWithDocument,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(-1.0F,false),
			new Variant(retval,true)
		};
		vtblCall(72, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[7].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a picture to a document or slide; width and height are passed as -1.
	* @param FileName - Path and file name of the picture.
	* @param LinkToFile - msoTrue to create a link to the file.
	* @param SaveWithDocument - msoTrue to save the picture with the document.
	* @param Left - Position of the picture.
	* @param Top - Position of the picture.
	*/
	public Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(FileName,(short) 8,false),
			new Variant(LinkToFile,(short) 3,false),
			new Variant(SaveWithDocument,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(-1.0F,false),
			new Variant(-1.0F,false),
			new Variant(retval,true)
		};
		vtblCall(72, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[7].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a polyline shape to a document, slide, or group.
	* @param SafeArrayOfPoints - A polyline shape is composed of one or more line segments strung together. SafeArrayOfPoints represents a two-dimensional array of points for the sequence of line segments of the polyline shape.
	*/
	public Shape addPolyline(Variant SafeArrayOfPoints) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			createVTblVArg(SafeArrayOfPoints),
			new Variant(retval,true)
		};
		vtblCall(76, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[1].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds an AutoShape to a shape container. See the MsoAutoShapeType enumeration for a list of available shapes.
	* @param Type - The type of AutoShape for the added shape.
	* @param Left - Spatial position of the added shape.
	* @param Top - Spatial position of the added shape.
	* @param Width - Size of the added shape.
	* @param Height - Size of the added shape.
	*/
	public Shape addShape(int Type, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Type,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(Height,false),
			new Variant(retval,true)
		};
		vtblCall(80, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[5].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a text effect to a document, slide, or group.
	* @param PresetTextEffect - The text effect [msoPresetTextEffect].
	* @param Text - Text for the effect.
	* @param FontName - Font to be used for the effect.
	* @param FontSize - Font size in points.
	* @param FontBold - msoTrue displays bold text.
	* @param FontItalic - msoTrue displays italic text.
	* @param Left - Spatial position of the added text effect, measured in points (1/72 in the x direction).
	* @param Top - Spatial position of the added text effect, measured in points (1/72 in the y direction).
	*/
	public Shape addTextEffect(int PresetTextEffect, String Text, String FontName, float FontSize, int FontBold, int FontItalic, float Left, float Top) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(PresetTextEffect,(short) 3,false),
			new Variant(Text,(short) 8,false),
			new Variant(FontName,(short) 8,false),
			new Variant(FontSize,false),
			new Variant(FontBold,(short) 3,false),
			new Variant(FontItalic,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(retval,true)
		};
		vtblCall(84, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[8].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Adds a text box to a slide.
	* @param Orientation - The orientation of the text box.
	* @param Left - The horizontal position of the text box on the slide, measured from the upper-left corner of the slide to the upper-left corner of the text box. The Left property uses points as the unit of measure.
	* @param Top - The vertical position of the text box on the slide, measured from the upper-left corner of the slide to the upper-left corner of the text box. The Top property uses points as the unit of measure.
	* @param Width - The width of the text box.
	* @param Height - The height of the text box.
	*/
	public Shape addTextbox(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Orientation,(short) 3,false),
			new Variant(Left,false),
			new Variant(Top,false),
			new Variant(Width,false),
			new Variant(Height,false),
			new Variant(retval,true)
		};
		vtblCall(88, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[5].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	 * Starts a freeform at point (X1, Y1); the returned builder is wrapped the same way as shapes,
	 * with null on a zero pointer.
	 */
	public FreeformBuilder buildFreeform(int EditingType, float X1, float Y1) throws ComJniException {
		FreeformBuilder retval=null;
		Variant[] vars=new Variant[] {
			new Variant(EditingType,(short) 3,false),
			new Variant(X1,false),
			new Variant(Y1,false),
			new Variant(retval,true)
		};
		vtblCall(92, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(FreeformBuilder) FreeformBuilderJCW.getFreeformBuilderFromComPtr(vars[3].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Returns a ShapeRange object, which represents either a single shape or a range of shapes. The range of shapes can be specified by name or by index.
	* @param Index Either the name of the shape, or an array of shape name or indexes.
	*/
	public ShapeRange range(Variant Index) throws ComJniException {
		ShapeRange retval=null;
		Variant[] vars=new Variant[] {
			createVTblVArg(Index),
			new Variant(retval,true)
		};
		// Index is forwarded unchanged, so a name, a number or an array of either may be given.
		vtblCall(96, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(ShapeRange) ShapeRangeJCW.getShapeRangeFromComPtr(vars[1].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Selects all canvas shapes in a canvas.
	*/
	public void selectAll() throws ComJniException {
		// The array is empty, so the release loop does nothing; it is kept only so this method
		// matches the shape of the others.
		Variant[] vars=new Variant[] {
		};
		vtblCall(100, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		for (int i=0;i<vars.length;i++) vars[i].release();
	}

	/**
	* @return The background shape of the canvas.
	*/
	public Shape getBackground() throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(104, vars, com.valdador.office.powerpoint.PowerPoint.CanvasShapes.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

}
