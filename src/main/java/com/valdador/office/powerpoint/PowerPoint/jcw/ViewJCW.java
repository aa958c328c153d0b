/*
 * Wraps a native COM interface pointer as a Java object that implements View, and forwards each
 * call to the native object through the inherited vtblCall with View.IID. The static factories and
 * protected constructors follow the same scheme as TimingJCW: null for a zero pointer or a null
 * IUnknown, and otherwise the pointer, usually with View.IID, goes to IDispatchJCW. Property
 * getters read their result from a single Variant flagged true, while setters and actions pass
 * inputs flagged false. Each method releases all its Variants after the call. The pasteSpecial and
 * printOut overloads fill omitted trailing arguments with fixed values, so every overload of one
 * method sends the same number of arguments to the same vtblCall number.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.inzoom.comjni.ComJniException;

public class ViewJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.PowerPoint.View, com.inzoom.comjni.IDispatch
{

   /**
    * Returns null when comPtr is 0. Otherwise bAddRef goes unchanged to the two-argument
    * superclass constructor, which receives no interface ID.
    */
   public static com.valdador.office.powerpoint.PowerPoint.View getViewFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
   {
      if (comPtr == 0)
         return null;
      return new ViewJCW(comPtr, bAddRef);
   }

   /**
    * Same zero check, but the pointer is paired with View.IID through the single-argument
    * constructor.
    */
   public static com.valdador.office.powerpoint.PowerPoint.View getViewFromComPtr(int comPtr) throws ComJniException
   {
      if (comPtr == 0)
         return null;
      return new ViewJCW(comPtr);
   }

   /**
    * A null IUnknown gives null; a non-null one is wrapped against View.IID.
    */
   public static com.valdador.office.powerpoint.PowerPoint.View getViewFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException
   {
      if (unk == null)
         return null;
      return new ViewJCW(unk);
   }

  /**
   * Returns null for a zero pointer; otherwise the true literal selects the three-argument
   * constructor, which forwards releaseComPtr with View.IID.
   */
  public static com.valdador.office.powerpoint.PowerPoint.View convertComPtrToView(int comPtr, boolean releaseComPtr) throws ComJniException
  {
    if (comPtr == 0)
      return null;
    return new ViewJCW(comPtr, true, releaseComPtr);
  }

   /**
    * Protected, so code outside the package reaches these constructors only through the factories
    * above or subclasses, and a direct call skips the factories' zero and null checks.
    */
   protected ViewJCW(int comPtr, boolean bAddRef) throws ComJniException
   {
      super(comPtr, bAddRef);
   }

   protected ViewJCW(int comPtr) throws ComJniException
   {
      super(comPtr, com.valdador.office.powerpoint.PowerPoint.View.IID);
   }

   protected ViewJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException
   {
      super(comPtr, guid);
   }

   protected ViewJCW(com.inzoom.comjni.IUnknown unk) throws ComJniException
   {
      super(unk, com.valdador.office.powerpoint.PowerPoint.View.IID);
   }

   protected ViewJCW(com.inzoom.comjni.IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException
   {
      super(unk, guid);
   }

  /**
   * The route used by convertComPtrToView; releaseComPtr is forwarded together with the fixed
   * View.IID.
   */
  protected ViewJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
  {
    super(comPtr, com.valdador.office.powerpoint.PowerPoint.View.IID, releaseComPtr);
  }

  protected ViewJCW(int comPtr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException
  {
    super(comPtr, iid, releaseComPtr);
  }

   /**
    * Reads an Application reference back through the single out-slot Variant, then wraps the
    * detached pointer with false as the factory's second argument.
    */
   public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException
   {
      com.valdador.office.powerpoint.PowerPoint.Application result = null;
      // The cast on the null result selects the IDispatch overload of the Variant constructor.
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant((com.inzoom.comjni.IDispatch) result, true) // arg[0] with VT_DISPATCH
      };
      vtblCall(28, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Returns the reference wrapped only as a plain IDispatch, with no typed interface.
    */
   public com.inzoom.comjni.IDispatch getParent() throws ComJniException
   {
      com.inzoom.comjni.IDispatch result = null;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_DISPATCH
      };
      vtblCall(32, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * There is no matching setter in this class, so the VT_I4 value can only be read here.
    */
   public int getType() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(36, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Uses type code 22, commented as VT_INT, and reads with getInt rather than toInt.
    */
   public int getZoom() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)22, true) // arg[0] with VT_INT
      };
      vtblCall(40, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = args[0].getInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Sends the int unchanged as a VT_INT input, the same type code getZoom reads with.
    */
   public void setZoom(int Zoom) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Zoom, (short)22, false) // arg[0] with VT_INT
      };
      vtblCall(44, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Takes no arguments, so the Variant array is empty and the release loop runs zero times; only
    * vtblCall does any work.
    */
   public void paste() throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
      };
      vtblCall(48, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * The slot comes back as a generic IDispatch wrapper, not as a typed interface.
    */
   public com.inzoom.comjni.IDispatch getSlide() throws ComJniException
   {
      com.inzoom.comjni.IDispatch result = null;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_DISPATCH
      };
      vtblCall(52, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * The given IDispatch goes in as a VT_DISPATCH input flagged false; a null argument is passed
    * on without a check here.
    */
   public void setSlide(com.inzoom.comjni.IDispatch Slide) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Slide, false) // arg[0] with VT_DISPATCH
      };
      vtblCall(56, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Index is sent as a VT_INT input with no bounds check in Java; a failure of the native call
    * reaches the caller as ComJniException.
    */
   public void gotoSlide(int Index) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Index, (short)22, false) // arg[0] with VT_INT
      };
      vtblCall(60, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Raw VT_I4 integer read with toInt, with no conversion to a Java boolean.
    */
   public int getDisplaySlideMiniature() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(64, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Writes the int unchanged as a VT_I4 input.
    */
   public void setDisplaySlideMiniature(int DisplaySlideMiniature) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DisplaySlideMiniature, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(68, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Raw VT_I4 integer read with toInt after the call.
    */
   public int getZoomToFit() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(72, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Writes the int unchanged as a VT_I4 input.
    */
   public void setZoomToFit(int ZoomToFit) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(ZoomToFit, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(76, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Sends all six arguments even though the caller gives none: 0 in both VT_I4 slots, 0 in the
    * VT_INT slot, 0 in the final VT_I4 slot, and an empty string in both VT_BSTR slots.
    */
   public void pasteSpecial() throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(0, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(0, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      // All seven pasteSpecial overloads use vtblCall number 80. They differ only in how many
      // leading arguments come from the caller rather than from the fixed values.
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Example: pasteSpecial(5) sends 5, 0, an empty string, 0, an empty string and 0, in argument
    * order.
    */
   public void pasteSpecial(int DataType) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(0, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * The caller now supplies the first two VT_I4 slots; the last four still take their fixed
    * values.
    */
   public void pasteSpecial(int DataType, int DisplayAsIcon) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(DisplayAsIcon, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * IconFileName goes straight into a VT_BSTR Variant, and a null String is not replaced by the
    * empty string used when the argument is omitted.
    */
   public void pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(DisplayAsIcon, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant(IconFileName, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * IconIndex fills the VT_INT slot, leaving only IconLabel and Link at their fixed values.
    */
   public void pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(DisplayAsIcon, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant(IconFileName, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(IconIndex, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * IconLabel fills the second VT_BSTR slot; only the final VT_I4 slot keeps its fixed 0.
    */
   public void pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(DisplayAsIcon, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant(IconFileName, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(IconIndex, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(IconLabel, (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Full form: every one of the six slots comes from the caller, so no fixed values remain.
    */
   public void pasteSpecial(int DataType, int DisplayAsIcon, String IconFileName, int IconIndex, String IconLabel, int Link) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(DataType, (short)3, false), // arg[0] with VT_I4
         new com.inzoom.comjni.Variant(DisplayAsIcon, (short)3, false), // arg[1] with VT_I4
         new com.inzoom.comjni.Variant(IconFileName, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(IconIndex, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(IconLabel, (short)8, false), // arg[4] with VT_BSTR
         new com.inzoom.comjni.Variant(Link, (short)3, false) // arg[5] with VT_I4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * The pointer is detached and wrapped by PrintOptionsJCW's factory with false as its second
    * argument.
    */
   public com.valdador.office.powerpoint.PowerPoint.PrintOptions getPrintOptions() throws ComJniException
   {
      com.valdador.office.powerpoint.PowerPoint.PrintOptions result = null;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_DISPATCH
      };
      vtblCall(84, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      result = com.valdador.office.powerpoint.PowerPoint.jcw.PrintOptionsJCW.getPrintOptionsFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * With no caller arguments, the five slots carry -1, -1, an empty string, 0 and -99, in that
    * order.
    */
   public void printOut() throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(-1, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(-1, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(-99, (short)3, false) // arg[4] with VT_I4
      };
      // All six printOut overloads use vtblCall number 88 and always send five Variants.
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Example: printOut(3) sends 3, -1, an empty string, 0 and -99.
    */
   public void printOut(int From) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(From, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(-1, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(-99, (short)3, false) // arg[4] with VT_I4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Example: printOut(2, 5) sends 2, 5, an empty string, 0 and -99.
    */
   public void printOut(int From, int To) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(From, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(To, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant("", (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(-99, (short)3, false) // arg[4] with VT_I4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * PrintToFile is passed as given into the VT_BSTR slot; a null String is not swapped for the
    * empty default.
    */
   public void printOut(int From, int To, String PrintToFile) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(From, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(To, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant(PrintToFile, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(0, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(-99, (short)3, false) // arg[4] with VT_I4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Copies replaces the 0 in the VT_INT slot; the last slot still carries -99.
    */
   public void printOut(int From, int To, String PrintToFile, int Copies) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(From, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(To, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant(PrintToFile, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(Copies, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(-99, (short)3, false) // arg[4] with VT_I4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Collate fills the final VT_I4 slot, replacing the -99 that every shorter overload sends.
    */
   public void printOut(int From, int To, String PrintToFile, int Copies, int Collate) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(From, (short)22, false), // arg[0] with VT_INT
         new com.inzoom.comjni.Variant(To, (short)22, false), // arg[1] with VT_INT
         new com.inzoom.comjni.Variant(PrintToFile, (short)8, false), // arg[2] with VT_BSTR
         new com.inzoom.comjni.Variant(Copies, (short)22, false), // arg[3] with VT_INT
         new com.inzoom.comjni.Variant(Collate, (short)3, false) // arg[4] with VT_I4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.View.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

}
