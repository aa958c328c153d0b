/*
 * Wraps a native COM interface pointer in a Java object that implements Timing, and forwards each
 * property read and write to the native object. Static factories turn a raw pointer or an IUnknown
 * into a wrapper. They yield null for a zero pointer or a null unknown, and otherwise call
 * protected constructors that hand the pointer, usually with Timing.IID, to IDispatchJCW. Every
 * accessor builds a Variant array, calls the inherited vtblCall with its own member number and
 * Timing.IID, reads any result from args[0], and then releases each Variant. The class declares no
 * fields, so all state sits in the native object reached through the superclass.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.inzoom.comjni.ComJniException;

public class TimingJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.PowerPoint.Timing, com.inzoom.comjni.IDispatch
{

   /**
    * Returns null instead of a wrapper when comPtr is 0. Otherwise bAddRef goes unchanged to the
    * two-argument superclass constructor, which, unlike the single-argument overload below, is
    * given no interface ID.
    */
   public static com.valdador.office.powerpoint.PowerPoint.Timing getTimingFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
   {
      if (comPtr == 0)
         return null;
      return new TimingJCW(comPtr, bAddRef);
   }

   /**
    * Same zero check as above, but the wrapper is built through the constructor that pairs the
    * pointer with Timing.IID.
    */
   public static com.valdador.office.powerpoint.PowerPoint.Timing getTimingFromComPtr(int comPtr) throws ComJniException
   {
      if (comPtr == 0)
         return null;
      return new TimingJCW(comPtr);
   }

   /**
    * A null IUnknown gives null; a non-null one is wrapped against Timing.IID rather than a
    * caller-supplied ID.
    */
   public static com.valdador.office.powerpoint.PowerPoint.Timing getTimingFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException
   {
      if (unk == null)
         return null;
      return new TimingJCW(unk);
   }

  /**
   * Returns null for a zero pointer; otherwise the true literal selects the three-argument
   * constructor, which passes releaseComPtr to the superclass together with Timing.IID.
   */
  public static com.valdador.office.powerpoint.PowerPoint.Timing convertComPtrToTiming(int comPtr, boolean releaseComPtr) throws ComJniException
  {
    if (comPtr == 0)
      return null;
    return new TimingJCW(comPtr, true, releaseComPtr);
  }

   /**
    * Being protected, the constructors are reached from outside the package only through the
    * static factories or subclasses. The zero and null checks live in the factories, so a direct
    * call here does not get them.
    */
   protected TimingJCW(int comPtr, boolean bAddRef) throws ComJniException
   {
      super(comPtr, bAddRef);
   }

   protected TimingJCW(int comPtr) throws ComJniException
   {
      super(comPtr, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
   }

   protected TimingJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException
   {
      super(comPtr, guid);
   }

   protected TimingJCW(com.inzoom.comjni.IUnknown unk) throws ComJniException
   {
      super(unk, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
   }

   protected TimingJCW(com.inzoom.comjni.IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException
   {
      super(unk, guid);
   }

  /**
   * This is the route used by convertComPtrToTiming; releaseComPtr is forwarded alongside the
   * fixed Timing.IID.
   */
  protected TimingJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
  {
    super(comPtr, com.valdador.office.powerpoint.PowerPoint.Timing.IID, releaseComPtr);
  }

  /**
   * Same as the previous constructor, but with a caller-chosen interface ID instead of Timing.IID.
   */
  protected TimingJCW(int comPtr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException
  {
    super(comPtr, iid, releaseComPtr);
  }

   public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException
   {
      com.valdador.office.powerpoint.PowerPoint.Application result = null;
      // Casting the null result to IDispatch selects the Variant constructor overload that takes
      // an IDispatch. Getters in this class pass true on the slot they read back after the call,
      // while setters pass false.
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant((com.inzoom.comjni.IDispatch) result, true) // arg[0] with VT_DISPATCH
      };
      // The number given to vtblCall picks which native member runs; each accessor here uses a
      // different one, and Timing.IID names the interface it is looked up on.
      vtblCall(28, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      // The pointer is detached from the Variant and handed to the Application factory with false
      // as its second argument, before the Variants are released.
      result = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
      // The release loop runs only after the result has been taken out of args[0], so the value is
      // read while the Variant still holds it. Every getter below keeps this read-then-release
      // order.
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public com.inzoom.comjni.IDispatch getParent() throws ComJniException
   {
      com.inzoom.comjni.IDispatch result = null;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_DISPATCH
      };
      // Unlike getApplication, the reference comes back wrapped only as a plain IDispatch, with no
      // typed interface.
      vtblCall(32, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * The 0f starting value only selects the float Variant overload, giving a VT_R4 slot; the value
    * written by the native call is then read with getFloat.
    */
   public float getDuration() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(36, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Setters pass their argument with the false flag and read nothing back. If vtblCall throws
    * ComJniException, the exception propagates and the release loop is not reached.
    */
   public void setDuration(float Duration) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Duration, false) // arg[0] with VT_R4
      };
      vtblCall(40, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Integer properties of this kind are sent with the explicit type code 3, which the inline
    * comments mark as VT_I4, and are read back with toInt.
    */
   public int getTriggerType() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(44, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * The int is passed as given, with no range check on the Java side.
    */
   public void setTriggerType(int TriggerType) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(TriggerType, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(48, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Same float round trip as getDuration, against its own vtblCall number.
    */
   public float getTriggerDelayTime() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(52, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Writes the float as a VT_R4 input Variant flagged false.
    */
   public void setTriggerDelayTime(float TriggerDelayTime) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(TriggerDelayTime, false) // arg[0] with VT_R4
      };
      vtblCall(56, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * The returned pointer is wrapped by ShapeJCW's factory, not by a factory on the interface type
    * as in getApplication.
    */
   public com.valdador.office.powerpoint.PowerPoint.Shape getTriggerShape() throws ComJniException
   {
      com.valdador.office.powerpoint.PowerPoint.Shape result = null;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_DISPATCH
      };
      vtblCall(60, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = com.valdador.office.powerpoint.PowerPoint.jcw.ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * The Shape wrapper object itself goes into the Variant as a VT_DISPATCH input; a null argument
    * is passed on without any check here.
    */
   public void setTriggerShape(com.valdador.office.powerpoint.PowerPoint.Shape TriggerShape) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(TriggerShape, false) // arg[0] with VT_DISPATCH
      };
      vtblCall(64, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Uses type code 22, commented as VT_INT, and is read with getInt rather than the toInt used
    * for the VT_I4 properties.
    */
   public int getRepeatCount() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)22, true) // arg[0] with VT_INT
      };
      vtblCall(68, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Uses the same type code 22 as getRepeatCount, so reads and writes of this property both
    * travel as VT_INT.
    */
   public void setRepeatCount(int RepeatCount) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(RepeatCount, (short)22, false) // arg[0] with VT_INT
      };
      vtblCall(72, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Float property read through a VT_R4 slot, like getDuration.
    */
   public float getRepeatDuration() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(76, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setRepeatDuration(float RepeatDuration) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(RepeatDuration, false) // arg[0] with VT_R4
      };
      vtblCall(80, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Same float pattern; the value is returned exactly as the native object reports it, with no
    * scaling in Java.
    */
   public float getSpeed() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(84, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setSpeed(float Speed) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Speed, false) // arg[0] with VT_R4
      };
      vtblCall(88, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Float read with getFloat from the single out-slot Variant.
    */
   public float getAccelerate() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(92, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setAccelerate(float Accelerate) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Accelerate, false) // arg[0] with VT_R4
      };
      vtblCall(96, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Float read with getFloat from the single out-slot Variant, using its own vtblCall number.
    */
   public float getDecelerate() throws ComJniException
   {
      float result = 0f;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, true) // arg[0] with VT_R4
      };
      vtblCall(100, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].getFloat();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setDecelerate(float Decelerate) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Decelerate, false) // arg[0] with VT_R4
      };
      vtblCall(104, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Returned as a raw int through VT_I4. The class does not map the number to a Java boolean or
    * enum, so callers see exactly what the native object wrote.
    */
   public int getAutoReverse() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(108, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setAutoReverse(int AutoReverse) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(AutoReverse, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(112, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Like getAutoReverse, this returns the raw VT_I4 integer through toInt.
    */
   public int getSmoothStart() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(116, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setSmoothStart(int SmoothStart) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(SmoothStart, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(120, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Raw VT_I4 integer, read with toInt after the call and before the release loop.
    */
   public int getSmoothEnd() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(124, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setSmoothEnd(int SmoothEnd) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(SmoothEnd, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(128, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Raw VT_I4 integer, read with toInt.
    */
   public int getRewindAtEnd() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(132, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   public void setRewindAtEnd(int RewindAtEnd) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(RewindAtEnd, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(136, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

   /**
    * Raw VT_I4 integer; its vtblCall number is the highest used in this class.
    */
   public int getRestart() throws ComJniException
   {
      int result = 0;
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(result, (short)3, true) // arg[0] with VT_I4
      };
      vtblCall(140, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      result = args[0].toInt();
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
      return result;
   }

   /**
    * Passes the int unchanged as a VT_I4 input flagged false.
    */
   public void setRestart(int Restart) throws ComJniException
   {
      com.inzoom.comjni.Variant[] args = new com.inzoom.comjni.Variant[] {
         new com.inzoom.comjni.Variant(Restart, (short)3, false) // arg[0] with VT_I4
      };
      vtblCall(144, args, com.valdador.office.powerpoint.PowerPoint.Timing.IID);
      for (int i = 0; i < args.length; ++i)
      {
         args[i].release();
      }
   }

}
