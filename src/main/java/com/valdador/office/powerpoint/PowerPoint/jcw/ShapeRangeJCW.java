/*
 * Wraps a COM ShapeRange interface pointer so Java code can read and change a set of shapes
 * through calls into the native interface. The static factories and protected constructors pass a
 * raw pointer or an IUnknown to IDispatchJCW, which holds the interface for the life of the
 * wrapper. Every other method follows one pattern: it packs its arguments into a Variant array,
 * calls vtblCall with a fixed byte offset and ShapeRange.IID, reads any out value back, and then
 * releases every Variant in the array. Returned interface pointers are detached from their Variant
 * and given to the matching *JCW factory with bAddRef false. Overloads with fewer parameters only
 * supply default values and delegate to the full form.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.Office.Script;
import com.valdador.office.powerpoint.Office.jcw.ScriptJCW;
import com.valdador.office.powerpoint.PowerPoint.ActionSettings;
import com.valdador.office.powerpoint.PowerPoint.Adjustments;
import com.valdador.office.powerpoint.PowerPoint.AnimationSettings;
import com.valdador.office.powerpoint.PowerPoint.CalloutFormat;
import com.valdador.office.powerpoint.PowerPoint.CanvasShapes;
import com.valdador.office.powerpoint.PowerPoint.ConnectorFormat;
import com.valdador.office.powerpoint.PowerPoint.Diagram;
import com.valdador.office.powerpoint.PowerPoint.DiagramNode;
import com.valdador.office.powerpoint.PowerPoint.FillFormat;
import com.valdador.office.powerpoint.PowerPoint.GroupShapes;
import com.valdador.office.powerpoint.PowerPoint.LineFormat;
import com.valdador.office.powerpoint.PowerPoint.LinkFormat;
import com.valdador.office.powerpoint.PowerPoint.OLEFormat;
import com.valdador.office.powerpoint.PowerPoint.PictureFormat;
import com.valdador.office.powerpoint.PowerPoint.PlaceholderFormat;
import com.valdador.office.powerpoint.PowerPoint.ShadowFormat;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.ShapeNodes;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.valdador.office.powerpoint.PowerPoint.SoundFormat;
import com.valdador.office.powerpoint.PowerPoint.Table;
import com.valdador.office.powerpoint.PowerPoint.Tags;
import com.valdador.office.powerpoint.PowerPoint.TextEffectFormat;
import com.valdador.office.powerpoint.PowerPoint.TextFrame;
import com.valdador.office.powerpoint.PowerPoint.ThreeDFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Typed wrapper over a ShapeRange pointer. It holds no fields of its own: all state lives in
 * IDispatchJCW, and each method is one call through the interface, addressed by a byte offset. The
 * offsets rise by 4 from one method to the next in the order declared here, so each offset must
 * stay paired with its own method when methods are added or moved.
 */
public class ShapeRangeJCW extends IDispatchJCW implements ShapeRange, IDispatch
{

   /**
    * A zero pointer yields null rather than a wrapper, so callers can pass an out value straight
    * through. Methods in this class pass bAddRef false when they wrap a pointer a call has just
    * returned, leaving that reference to the new wrapper.
    */
   public static ShapeRange getShapeRangeFromComPtr(int iUnknownComPtr, boolean bAddRef) throws ComJniException
   {
      return iUnknownComPtr == 0 ? null : new ShapeRangeJCW(iUnknownComPtr, bAddRef);
   }

   /**
    * Also maps zero to null, but builds the wrapper through the constructor that passes
    * ShapeRange.IID to IDispatchJCW instead of an add-ref flag.
    */
   public static ShapeRange getShapeRangeFromComPtr(int iUnknownComPtr) throws ComJniException
   {
      return iUnknownComPtr == 0 ? null : new ShapeRangeJCW(iUnknownComPtr);
   }

   /**
    * Null in, null out. Otherwise the IUnknown is wrapped against ShapeRange.IID through the
    * IUnknown constructor.
    */
   public static ShapeRange getShapeRangeFromUnknown(IUnknown iUnknown) throws ComJniException
   {
      return iUnknown == null ? null : new ShapeRangeJCW(iUnknown);
   }

   /**
    * Passes the caller's release flag through to the three-argument constructor. The true given
    * for bTryQueryInterface does not reach IDispatchJCW, because that constructor forwards only
    * the pointer, ShapeRange.IID and the release flag.
    */
   public static ShapeRange convertComPtrToShapeRange(int iUnknownComPtr, boolean bReleaseIUnknownComPtr) throws ComJniException
   {
      return iUnknownComPtr == 0 ? null : new ShapeRangeJCW(iUnknownComPtr, true, bReleaseIUnknownComPtr);
   }

   /**
    * Hands the pointer and the add-ref choice unchanged to IDispatchJCW, with no interface id.
    */
   protected ShapeRangeJCW(int iUnknownComPtr, boolean bAddRef) throws ComJniException
   {
      super(iUnknownComPtr, bAddRef);
   }

   /**
    * Binds the pointer to ShapeRange.IID, the same id every method below passes to vtblCall.
    */
   protected ShapeRangeJCW(int iUnknownComPtr) throws ComJniException
   {
      super(iUnknownComPtr, ShapeRange.IID);
   }

   /**
    * Lets a caller supply a different interface id for the same pointer.
    */
   protected ShapeRangeJCW(int iUnknownComPtr, Guid iidPassedIn) throws ComJniException
   {
      super(iUnknownComPtr, iidPassedIn);
   }

   /**
    * IUnknown form of the ShapeRange.IID constructor. The public factory for IUnknown input uses
    * this one.
    */
   protected ShapeRangeJCW(IUnknown iUnknown) throws ComJniException
   {
      super(iUnknown, ShapeRange.IID);
   }

   /**
    * IUnknown form that takes a caller-chosen interface id.
    */
   protected ShapeRangeJCW(IUnknown iUnknown, Guid iidPassedIn) throws ComJniException
   {
      super(iUnknown, iidPassedIn);
   }

   /**
    * bTryQueryInterface is accepted but not forwarded. Only the pointer, ShapeRange.IID and
    * bReleaseIUnknownComPtr reach the superclass.
    */
   protected ShapeRangeJCW(int iUnknownComPtr, boolean bTryQueryInterface, boolean bReleaseIUnknownComPtr) throws ComJniException
   {
      super(iUnknownComPtr, ShapeRange.IID, bReleaseIUnknownComPtr);
   }

   /**
    * Same as the previous constructor, but with a caller-chosen interface id.
    */
   protected ShapeRangeJCW(int iUnknownComPtr, Guid iidPassedIn, boolean bReleaseIUnknownComPtr) throws ComJniException
   {
      super(iUnknownComPtr, iidPassedIn, bReleaseIUnknownComPtr);
   }

   /**
    * Returns the owning application as a plain IDispatch, since no typed wrapper is chosen here.
    */
   public IDispatch getApplication() throws ComJniException
   {
      IDispatch rv=null;
      // The out slot is built from a null IDispatch with the flag true. Slots that are read back
      // after the call use true, while input-only arguments below use false.
      Variant[] args = {new Variant(rv, true)};
      vtblCall(28, args, ShapeRange.IID);
      // The pointer is detached before the release loop, so releasing the Variant does not drop
      // the reference now owned by the returned wrapper.
      rv = getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
   
      // Releases every Variant the method created, whether it was input or output. The out value
      // has already been copied or detached above.
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Reads the result with getInt, where most other integer getters in this class use toInt.
    */
   public int getCreator() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(32, args, ShapeRange.IID);
      rv = args[0].getInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Same shape as getApplication, but at the next offset. The parent object is also returned
    * untyped, as an IDispatch.
    */
   public IDispatch getParent() throws ComJniException
   {
      IDispatch rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(36, args, ShapeRange.IID);
      rv = getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Takes no arguments, so the args array is empty and the release loop does nothing. The same
    * holds for delete, pickUp, rerouteConnections, setShapesDefaultProperties, cut and copy.
    */
   public void apply() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(40, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void delete() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(44, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * The command is passed as a 32-bit integer Variant. No value is checked on the Java side; the
    * native call decides which values are valid.
    */
   public void flip(final int FlipCmd) throws ComJniException
   {
      Variant[] args = {new Variant(FlipCmd, Variant.VT_I4, false)};
      vtblCall(48, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * The float goes in through the Variant(float, boolean) overload, so the wire type follows from
    * the Java type rather than from an explicit type code. The same holds for incrementRotation,
    * incrementTop and the canvas crop methods.
    */
   public void incrementLeft(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(52, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void incrementRotation(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(56, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void incrementTop(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(60, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void pickUp() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(64, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void rerouteConnections() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(68, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Two-argument form that passes 0 for fScale and delegates to the three-argument form.
    */
   public void scaleHeight(final float Factor, final int RelativeToOriginalSize) throws ComJniException
   {
      scaleHeight(Factor, RelativeToOriginalSize, 0);
   }
   
   public void scaleHeight(final float Factor, final int RelativeToOriginalSize, final int fScale) throws ComJniException
   {
      // The arguments go in the order the native method declares: factor first, then the two
      // integer flags. Swapping them would send the wrong value into each parameter.
      Variant[] args = {new Variant(Factor, false), new Variant(RelativeToOriginalSize, Variant.VT_I4, false), new Variant(fScale, Variant.VT_I4, false)};
      vtblCall(72, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Passes 0 for fScale, mirroring scaleHeight. The full form calls a different offset.
    */
   public void scaleWidth(final float Factor, final int RelativeToOriginalSize) throws ComJniException
   {
      scaleWidth(Factor, RelativeToOriginalSize, 0);
   }
   
   public void scaleWidth(final float Factor, final int RelativeToOriginalSize, final int fScale) throws ComJniException
   {
      Variant[] args = {new Variant(Factor, false), new Variant(RelativeToOriginalSize, Variant.VT_I4, false), new Variant(fScale, Variant.VT_I4, false)};
      vtblCall(76, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void setShapesDefaultProperties() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(80, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Returns the ungrouped shapes as a new ShapeRange. If the call leaves the out pointer at zero,
    * getShapeRangeFromComPtr returns null instead of a wrapper.
    */
   public ShapeRange ungroup() throws ComJniException
   {
      ShapeRange rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(84, args, ShapeRange.IID);
      rv = getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The z-order command is sent as a 32-bit integer. The new position can be read afterwards with
    * getZOrderPosition.
    */
   public void zOrder(final int ZOrderCmd) throws ComJniException
   {
      Variant[] args = {new Variant(ZOrderCmd, Variant.VT_I4, false)};
      vtblCall(88, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Each formatting getter follows this path: offset call, detach, typed factory with bAddRef
    * false. Whether null comes back for a zero pointer depends on that factory.
    */
   public Adjustments getAdjustments() throws ComJniException
   {
      Adjustments rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(92, args, ShapeRange.IID);
      rv = AdjustmentsJCW.getAdjustmentsFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Enumerated properties come back as plain ints read with toInt. Callers compare them against
    * the interface's constants themselves.
    */
   public int getAutoShapeType() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(96, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Setters for enumerated properties sit at the offset just after their getter, here 100 after
    * 96, and send the value as a 32-bit integer.
    */
   public void setAutoShapeType(final int AutoShapeType) throws ComJniException
   {
      Variant[] args = {new Variant(AutoShapeType, Variant.VT_I4, false)};
      vtblCall(100, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public int getBlackWhiteMode() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(104, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setBlackWhiteMode(final int BlackWhiteMode) throws ComJniException
   {
      Variant[] args = {new Variant(BlackWhiteMode, Variant.VT_I4, false)};
      vtblCall(108, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public CalloutFormat getCallout() throws ComJniException
   {
      CalloutFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(112, args, ShapeRange.IID);
      rv = CalloutFormatJCW.getCalloutFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * This out slot is typed with VT_INT rather than VT_I4, as are the ones in getZOrderPosition,
    * getId and _Index. The value is then read with getInt.
    */
   public int getConnectionSiteCount() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_INT, true)};
      vtblCall(116, args, ShapeRange.IID);
      rv = args[0].getInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns an int flag rather than a ConnectorFormat. The format object comes from
    * getConnectorFormat at the next offset.
    */
   public int getConnector() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(120, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public ConnectorFormat getConnectorFormat() throws ComJniException
   {
      ConnectorFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(124, args, ShapeRange.IID);
      rv = ConnectorFormatJCW.getConnectorFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public FillFormat getFill() throws ComJniException
   {
      FillFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(128, args, ShapeRange.IID);
      rv = FillFormatJCW.getFillFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public GroupShapes getGroupItems() throws ComJniException
   {
      GroupShapes rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(132, args, ShapeRange.IID);
      rv = GroupShapesJCW.getGroupShapesFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The float out slot is created from a float 0, so the Variant constructor overload picks the
    * float type. The result is read back with getFloat.
    */
   public float getHeight() throws ComJniException
   {
      float rv=0;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(136, args, ShapeRange.IID);
      rv = args[0].getFloat();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Position and size setters each take one float and sit at the offset right after their getter.
    * For example, getHeight is at 136 and setHeight at 140.
    */
   public void setHeight(final float Height) throws ComJniException
   {
      Variant[] args = {new Variant(Height, false)};
      vtblCall(140, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Flip state can only be read here. Changing it goes through flip with a command value.
    */
   public int getHorizontalFlip() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(144, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public float getLeft() throws ComJniException
   {
      float rv=0;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(148, args, ShapeRange.IID);
      rv = args[0].getFloat();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setLeft(final float Left) throws ComJniException
   {
      Variant[] args = {new Variant(Left, false)};
      vtblCall(152, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public LineFormat getLine() throws ComJniException
   {
      LineFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(156, args, ShapeRange.IID);
      rv = LineFormatJCW.getLineFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public int getLockAspectRatio() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(160, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setLockAspectRatio(final int LockAspectRatio) throws ComJniException
   {
      Variant[] args = {new Variant(LockAspectRatio, Variant.VT_I4, false)};
      vtblCall(164, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Strings pass through with the explicit type code 8 on both the out slot and the setter input.
    * getString copies the text out before the release loop runs.
    */
   public String getName() throws ComJniException
   {
      String rv=null;
      Variant[] args = {new Variant(rv, (short) 8, true)};
      vtblCall(168, args, ShapeRange.IID);
      rv = args[0].getString();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The name is sent as an input string Variant built with false. A null Name is handed to the
    * Variant constructor unchanged.
    */
   public void setName(final String Name) throws ComJniException
   {
      Variant[] args = {new Variant(Name, (short) 8, false)};
      vtblCall(172, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public ShapeNodes getNodes() throws ComJniException
   {
      ShapeNodes rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(176, args, ShapeRange.IID);
      rv = ShapeNodesJCW.getShapeNodesFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public float getRotation() throws ComJniException
   {
      float rv=0;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(180, args, ShapeRange.IID);
      rv = args[0].getFloat();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Rotation is set as an absolute float. incrementRotation, at offset 56, instead adds a delta.
    */
   public void setRotation(final float Rotation) throws ComJniException
   {
      Variant[] args = {new Variant(Rotation, false)};
      vtblCall(184, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public PictureFormat getPictureFormat() throws ComJniException
   {
      PictureFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(188, args, ShapeRange.IID);
      rv = PictureFormatJCW.getPictureFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public ShadowFormat getShadow() throws ComJniException
   {
      ShadowFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(192, args, ShapeRange.IID);
      rv = ShadowFormatJCW.getShadowFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public TextEffectFormat getTextEffect() throws ComJniException
   {
      TextEffectFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(196, args, ShapeRange.IID);
      rv = TextEffectFormatJCW.getTextEffectFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public TextFrame getTextFrame() throws ComJniException
   {
      TextFrame rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(200, args, ShapeRange.IID);
      rv = TextFrameJCW.getTextFrameFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public ThreeDFormat getThreeD() throws ComJniException
   {
      ThreeDFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(204, args, ShapeRange.IID);
      rv = ThreeDFormatJCW.getThreeDFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public float getTop() throws ComJniException
   {
      float rv=0;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(208, args, ShapeRange.IID);
      rv = args[0].getFloat();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setTop(final float Top) throws ComJniException
   {
      Variant[] args = {new Variant(Top, false)};
      vtblCall(212, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Returns the shape type as a raw int read with toInt, with no mapping on the Java side.
    */
   public int getType() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(216, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public int getVerticalFlip() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(220, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns the vertex data as a Variant, not as a Java array. The new Variant() in rv only seeds
    * the out slot, and getVariant replaces rv with the value the call wrote.
    */
   public Variant getVertices() throws ComJniException
   {
      Variant rv=new Variant();
      Variant[] args = {new Variant(rv, true)};
      vtblCall(224, args, ShapeRange.IID);
      rv = args[0].getVariant();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Visible is exchanged as an int in both directions, so callers supply the interface's own
    * integer flag values rather than a boolean.
    */
   public int getVisible() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(228, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setVisible(final int Visible) throws ComJniException
   {
      Variant[] args = {new Variant(Visible, Variant.VT_I4, false)};
      vtblCall(232, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public float getWidth() throws ComJniException
   {
      float rv=0;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(236, args, ShapeRange.IID);
      rv = args[0].getFloat();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setWidth(final float Width) throws ComJniException
   {
      Variant[] args = {new Variant(Width, false)};
      vtblCall(240, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Reads the position with getInt from a VT_INT slot. zOrder, at offset 88, is the way to change
    * it.
    */
   public int getZOrderPosition() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_INT, true)};
      vtblCall(244, args, ShapeRange.IID);
      rv = args[0].getInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public OLEFormat getOLEFormat() throws ComJniException
   {
      OLEFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(248, args, ShapeRange.IID);
      rv = OLEFormatJCW.getOLEFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public LinkFormat getLinkFormat() throws ComJniException
   {
      LinkFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(252, args, ShapeRange.IID);
      rv = LinkFormatJCW.getLinkFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public PlaceholderFormat getPlaceholderFormat() throws ComJniException
   {
      PlaceholderFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(256, args, ShapeRange.IID);
      rv = PlaceholderFormatJCW.getPlaceholderFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public AnimationSettings getAnimationSettings() throws ComJniException
   {
      AnimationSettings rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(260, args, ShapeRange.IID);
      rv = AnimationSettingsJCW.getAnimationSettingsFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public ActionSettings getActionSettings() throws ComJniException
   {
      ActionSettings rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(264, args, ShapeRange.IID);
      rv = ActionSettingsJCW.getActionSettingsFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns the tag collection through TagsJCW. Like the other object getters, the wrapper takes
    * over the reference the call returned.
    */
   public Tags getTags() throws ComJniException
   {
      Tags rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(268, args, ShapeRange.IID);
      rv = TagsJCW.getTagsFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void cut() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(272, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void copy() throws ComJniException
   {
      Variant[] args = {};
      vtblCall(276, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * The no-argument form passes -1 as Replace to the one-argument form.
    */
   public void select() throws ComJniException
   {
      select(-1);
   }
   
   public void select(final int Replace) throws ComJniException
   {
      Variant[] args = {new Variant(Replace, Variant.VT_I4, false)};
      vtblCall(280, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Returns the copies as a new ShapeRange through this class's own factory, so a zero result
    * pointer becomes null.
    */
   public ShapeRange duplicate() throws ComJniException
   {
      ShapeRange rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(284, args, ShapeRange.IID);
      rv = getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public int getMediaType() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(288, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The has-text-frame flag is an int. It can be checked before getTextFrame is called.
    */
   public int getHasTextFrame() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(292, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public SoundFormat getSoundFormat() throws ComJniException
   {
      SoundFormat rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(296, args, ShapeRange.IID);
      rv = SoundFormatJCW.getSoundFormatFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Takes the index as a Variant, so the caller decides whether to pass a number or a name. The
    * result is a single Shape.
    */
   public Shape item(final Variant Index) throws ComJniException
   {
      Shape rv=null;
      // createVTblVArg wraps the caller's Variant as the input argument. The out slot comes
      // second, so the result is read from args[1], not args[0].
      Variant[] args = {createVTblVArg(Index), new Variant(rv, true)};
      vtblCall(300, args, ShapeRange.IID);
      rv = ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns the raw enumerator as an IUnknown wrapped with bAddRef false. No typed enumerator is
    * built here.
    */
   public IUnknown get_NewEnum() throws ComJniException
   {
      IUnknown rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(304, args, ShapeRange.IID);
      rv = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The int index goes in at args[0] and the Variant result comes back in args[1]. As in
    * getVertices, the initial new Variant() only seeds the out slot.
    */
   public Variant _Index(final int Index) throws ComJniException
   {
      Variant rv=new Variant();
      Variant[] args = {new Variant(Index, Variant.VT_INT, false), new Variant(rv, true)};
      vtblCall(308, args, ShapeRange.IID);
      rv = args[1].getVariant();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns the number of shapes in the range, read with getInt. It can bound a loop that calls
    * item.
    */
   public int getCount() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(312, args, ShapeRange.IID);
      rv = args[0].getInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Grouping returns one Shape, not a ShapeRange. ungroup goes the other way and returns a
    * ShapeRange.
    */
   public Shape group() throws ComJniException
   {
      Shape rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(316, args, ShapeRange.IID);
      rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Same return path as group, but through the next offset.
    */
   public Shape regroup() throws ComJniException
   {
      Shape rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(320, args, ShapeRange.IID);
      rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Both commands are sent as 32-bit integers in the order AlignCmd, RelativeTo. distribute uses
    * the same layout at the next offset.
    */
   public void align(final int AlignCmd, final int RelativeTo) throws ComJniException
   {
      Variant[] args = {new Variant(AlignCmd, Variant.VT_I4, false), new Variant(RelativeTo, Variant.VT_I4, false)};
      vtblCall(324, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void distribute(final int DistributeCmd, final int RelativeTo) throws ComJniException
   {
      Variant[] args = {new Variant(DistributeCmd, Variant.VT_I4, false), new Variant(RelativeTo, Variant.VT_I4, false)};
      vtblCall(328, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Fills caller-supplied arrays in place, since Java has no out parameters. Each array of length
    * 1 is sent as a single scalar out slot. Any other array, including null, goes through
    * wrapCStyleArray. For example, float[1] sends one float Variant and receives into pPoints[0],
    * while float[20] sends the whole buffer.
    */
   public void getPolygonalRepresentation(final int maxPointsInBuffer, float[] pPoints, int[] numPointsInPolygon, int[] IsOpen) throws ComJniException
   {
      // maxPointsInBuffer is an input, built with false and the type code 19. The three arrays
      // follow in positions 1 to 3, each on the scalar or array path chosen by its own length.
      // numPointsInPolygon uses type code 19 and IsOpen uses VT_I4.
      Variant[] args = {new Variant(maxPointsInBuffer, (short) 19, false),
      (pPoints != null && pPoints.length == 1)? new Variant(pPoints[0], true) : Variant.wrapCStyleArray(pPoints),
      (numPointsInPolygon != null && numPointsInPolygon.length == 1)? new Variant(numPointsInPolygon[0], (short) 19, true) : Variant.wrapCStyleArray(numPointsInPolygon, (short) 19),
      (IsOpen != null && IsOpen.length == 1)? new Variant(IsOpen[0], Variant.VT_I4, true) : Variant.wrapCStyleArray(IsOpen, Variant.VT_I4)};
      vtblCall(332, args, ShapeRange.IID);
      // The length test is repeated with the same condition used to build the argument, so each
      // array is read back the same way it was sent. Length 1 copies one float into pPoints[0];
      // other lengths copy the C-style array back into the caller's buffer.
      if (pPoints != null && pPoints.length == 1) {
         pPoints[0] = args[1].getFloat();
      } else {
         args[1].getCStyleArrayValues(pPoints);
   
      }
      // The same scalar-or-array choice for the point-count output, read with getInt when the
      // length is 1.
      if (numPointsInPolygon != null && numPointsInPolygon.length == 1) {
         numPointsInPolygon[0] = args[2].getInt();
      } else {
         args[2].getCStyleArrayValues(numPointsInPolygon);
   
      }
      // The same choice for IsOpen, but the scalar case reads with toInt where the count above
      // uses getInt.
      if (IsOpen != null && IsOpen.length == 1) {
         IsOpen[0] = args[3].toInt();
      } else {
         args[3].getCStyleArrayValues(IsOpen);
   
      }
   
      // Releases all four Variants only after every output has been copied into the caller's
      // arrays.
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * The Script wrapper comes from the Office package's ScriptJCW, not from this package.
    */
   public Script getScript() throws ComJniException
   {
      Script rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(336, args, ShapeRange.IID);
      rv = ScriptJCW.getScriptFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Alternative text uses the same type code 8 string exchange as getName and setName, at its own
    * pair of offsets.
    */
   public String getAlternativeText() throws ComJniException
   {
      String rv=null;
      Variant[] args = {new Variant(rv, (short) 8, true)};
      vtblCall(340, args, ShapeRange.IID);
      rv = args[0].getString();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public void setAlternativeText(final String AlternativeText) throws ComJniException
   {
      Variant[] args = {new Variant(AlternativeText, (short) 8, false)};
      vtblCall(344, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Checking this int flag before calling getTable lets the caller know whether the range has a
    * table.
    */
   public int getHasTable() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(348, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public Table getTable() throws ComJniException
   {
      Table rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(352, args, ShapeRange.IID);
      rv = TableJCW.getTableFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Shortest export form: it passes 0 for both scale sizes and 1 for ExportMode. The three- and
    * four-argument forms fill only the values they lack with the same defaults.
    */
   public void export(final String PathName, final int Filter) throws ComJniException
   {
      export(PathName, Filter, 0, 0, 1);
   }
   
   public void export(final String PathName, final int Filter, final int ScaleWidth) throws ComJniException
   {
      export(PathName, Filter, ScaleWidth, 0, 1);
   }
   
   public void export(final String PathName, final int Filter, final int ScaleWidth, final int ScaleHeight) throws ComJniException
   {
      export(PathName, Filter, ScaleWidth, ScaleHeight, 1);
   }
   
   public void export(final String PathName, final int Filter, final int ScaleWidth, final int ScaleHeight, final int ExportMode) throws ComJniException
   {
      // PathName goes in as a string with type code 8, Filter and ExportMode as VT_I4, and both
      // scale sizes as VT_INT. Their order must match the native parameter order.
      Variant[] args = {new Variant(PathName, (short) 8, false), new Variant(Filter, Variant.VT_I4, false), new Variant(ScaleWidth, Variant.VT_INT, false), new Variant(ScaleHeight, Variant.VT_INT, false), new Variant(ExportMode, Variant.VT_I4, false)};
      vtblCall(356, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Integer flag for diagram presence. getDiagram follows it at the next offset; the node pair
    * getHasDiagramNode and getDiagramNode works the same way further down.
    */
   public int getHasDiagram() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(360, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public Diagram getDiagram() throws ComJniException
   {
      Diagram rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(364, args, ShapeRange.IID);
      rv = DiagramJCW.getDiagramFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public int getHasDiagramNode() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(368, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public DiagramNode getDiagramNode() throws ComJniException
   {
      DiagramNode rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(372, args, ShapeRange.IID);
      rv = DiagramNodeJCW.getDiagramNodeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Returns an int flag read with toInt, not a Shape. getParentGroup at the next offset returns
    * the group as a Shape.
    */
   public int getChild() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_I4, true)};
      vtblCall(376, args, ShapeRange.IID);
      rv = args[0].toInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public Shape getParentGroup() throws ComJniException
   {
      Shape rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(380, args, ShapeRange.IID);
      rv = ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   public CanvasShapes getCanvasItems() throws ComJniException
   {
      CanvasShapes rv=null;
      Variant[] args = {new Variant(rv, true)};
      vtblCall(384, args, ShapeRange.IID);
      rv = CanvasShapesJCW.getCanvasShapesFromComPtr(args[0].detachUnknownPtr(), false);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * The id is read from a VT_INT slot with getInt, like getCount reads its value.
    */
   public int getId() throws ComJniException
   {
      int rv=0;
      Variant[] args = {new Variant(rv, Variant.VT_INT, true)};
      vtblCall(388, args, ShapeRange.IID);
      rv = args[0].getInt();
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return rv;
   }
   
   /**
    * Each canvas crop method sends one float increment. The four sides use consecutive offsets
    * 392, 396, 400 and 404.
    */
   public void canvasCropLeft(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(392, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void canvasCropTop(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(396, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void canvasCropRight(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(400, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   public void canvasCropBottom(final float Increment) throws ComJniException
   {
      Variant[] args = {new Variant(Increment, false)};
      vtblCall(404, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   
   /**
    * Write-only: the text is sent as a type code 8 string, and no matching getter is defined in
    * this class.
    */
   public void setRTF(final String rhs) throws ComJniException
   {
      Variant[] args = {new Variant(rhs, (short) 8, false)};
      vtblCall(408, args, ShapeRange.IID);
   
      for (int i=0; i<args.length; i++) {
         args[i].release();
      }
      
      return;
   }
   

}
