/*
 * Wraps a native COM paragraph-format object: static factories turn a raw interface pointer or an
 * IUnknown into a ParagraphFormatJCW, and each accessor makes one vtable call on it. Every
 * accessor builds a one-element Variant array, calls vtblCall with a fixed byte offset and
 * ParagraphFormat.IID, reads any result back from the array, then releases each Variant. A
 * property's getter and setter sit at adjacent offsets four apart, getter first, so the offsets
 * must stay in step with the native interface's slot order. Returned COM objects are handed to the
 * factories of their own wrapper classes.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ParagraphFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ParagraphFormatJCW extends IDispatchJCW implements ParagraphFormat, IDispatch {
   /**
    * Returns null for a zero pointer instead of wrapping it; otherwise bAddRef is passed through
    * to IDispatchJCW, so the caller decides whether the wrapper adds its own COM reference.
    */
   static public com.valdador.office.powerpoint.PowerPoint.ParagraphFormat getParagraphFormatFromComPtr (int ptr,
                                                                                                             boolean bAddRef)
      throws ComJniException {
      return ((ptr == 0) ? null : new ParagraphFormatJCW (ptr, bAddRef));
   }

   /**
    * Zero still maps to null; a nonzero pointer goes to the constructor that supplies
    * ParagraphFormat.IID, so the base class receives the interface id rather than an add-ref flag.
    */
   static public com.valdador.office.powerpoint.PowerPoint.ParagraphFormat getParagraphFormatFromComPtr (
      int ptr)
      throws ComJniException {
      return ((ptr == 0) ? null : new ParagraphFormatJCW (ptr));
   }

   /**
    * Null in gives null out; otherwise the IUnknown is wrapped under ParagraphFormat.IID, the same
    * interface id every accessor below passes to vtblCall.
    */
   static public com.valdador.office.powerpoint.PowerPoint.ParagraphFormat getParagraphFormatFromUnknown (
      IUnknown unknown)
      throws ComJniException {
      return ((unknown == null) ? null : new ParagraphFormatJCW (unknown));
   }

   /**
    * Unlike the other factories, this one forwards releaseComPtr, along with ParagraphFormat.IID,
    * to the base class through the three-argument constructor; a zero pointer again yields null.
    */
   static public com.valdador.office.powerpoint.PowerPoint.ParagraphFormat convertComPtrToParagraphFormat (int ptr,
                                                                                                               boolean releaseComPtr)
      throws ComJniException {
      return ((ptr == 0) ? null : new ParagraphFormatJCW (ptr, true, releaseComPtr));
   }

   /**
    * Hands the pointer and add-ref flag straight to IDispatchJCW without naming an interface id.
    */
   protected ParagraphFormatJCW (int ptr, boolean bAddRef)
      throws ComJniException {
      super (ptr, bAddRef);
   }

   /**
    * Default when only a pointer is given: ParagraphFormat.IID is supplied as the interface id.
    */
   protected ParagraphFormatJCW (int ptr)
      throws ComJniException {
      super (ptr, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
   }

   /**
    * Lets a caller wrap the pointer under another interface id, though the accessors below still
    * pass ParagraphFormat.IID to vtblCall.
    */
   protected ParagraphFormatJCW (int ptr, Guid iid)
      throws ComJniException {
      super (ptr, iid);
   }

   protected ParagraphFormatJCW (IUnknown unknown)
      throws ComJniException {
      super (unknown, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
   }

   protected ParagraphFormatJCW (IUnknown unknown, Guid iid)
      throws ComJniException {
      super (unknown, iid);
   }

   /**
    * Fixes the interface id to ParagraphFormat.IID and forwards releaseComPtr; this is the
    * constructor convertComPtrToParagraphFormat goes through.
    */
   protected ParagraphFormatJCW (int ptr, boolean useQI, boolean releaseComPtr)
      throws ComJniException {
      super (ptr, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID, releaseComPtr);
   }

   protected ParagraphFormatJCW (int ptr, Guid iid, boolean releaseComPtr)
      throws ComJniException {
      super (ptr, iid, releaseComPtr);
   }

   /**
    * Makes the call at offset 28 and wraps the returned pointer with Application's own factory,
    * giving a typed Application rather than the plain IDispatch that getParent returns.
    */
   public com.valdador.office.powerpoint.PowerPoint.Application getApplication () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         com.valdador.office.powerpoint.PowerPoint.Application _r = null;

         // The result slot starts as a null dispatch reference; the true flag, used on every
         // result slot in this class, marks it as one the call fills and the code reads back.
         Variant[] _v = new Variant[] { new Variant ((IDispatch)null, true), };
         vtblCall (28, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         // The pointer is detached from the Variant before the loop below releases it, and is
         // wrapped with bAddRef false rather than taking a second reference.
         _r = Application.getApplicationFromComPtr (_v[0].detachUnknownPtr(), false);

         // Each Variant is released only after the result has been taken out of it, since until
         // then the value lives in the Variant.
         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Same shape as getApplication at the next slot, offset 32, but the result is wrapped as a
    * plain IDispatch, leaving the caller to work out the parent's concrete type.
    */
   public IDispatch getParent () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         com.inzoom.comjni.IDispatch _r = null;

         Variant[] _v = new Variant[] { new Variant ((IDispatch)_r, true), };
         vtblCall (32, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = IDispatchJCW.getIDispatchFromComPtr (_v[0].detachUnknownPtr(), false);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Integer properties are read back through toInt after the call; for example getAlignment uses
    * offset 36 and its setter the next slot, 40.
    */
   public int getAlignment () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         // Every int property in this class uses this same (short)3 type code for both its result
         // slot and its setter argument, so a new int property here should match.
         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (36, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setAlignment (int Alignment) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         // The argument Variant is built with the flag false, as in every setter here, since it
         // only carries a value in and nothing is read back.
         Variant[] _v = new Variant[] { new Variant (Alignment, (short)3, false), };
         vtblCall (40, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Returns the nested bullet settings as their own wrapper; the slot is seeded with a typed null
    * BulletFormat, and the detached pointer goes to BulletFormatJCW with bAddRef false.
    */
   public com.valdador.office.powerpoint.PowerPoint.BulletFormat getBullet () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         com.valdador.office.powerpoint.PowerPoint.BulletFormat _r = null;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (44, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = BulletFormatJCW.getBulletFormatFromComPtr (_v[0].detachUnknownPtr(), false);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Line-rule getters and setters fill offsets 48 through 68 in before, after, within order, each
    * getter directly followed by its setter.
    */
   public int getLineRuleBefore () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (48, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setLineRuleBefore (int LineRuleBefore) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (LineRuleBefore, (short)3, false), };
         vtblCall (52, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public int getLineRuleAfter () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (56, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setLineRuleAfter (int LineRuleAfter) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (LineRuleAfter, (short)3, false), };
         vtblCall (60, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public int getLineRuleWithin () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (64, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setLineRuleWithin (int LineRuleWithin) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (LineRuleWithin, (short)3, false), };
         vtblCall (68, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Float properties use the float Variant constructor, with no explicit type code, and read back
    * through getFloat; the spacing trio spans offsets 72 to 92.
    */
   public float getSpaceBefore () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (72, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setSpaceBefore (float SpaceBefore) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         // Sends the float by value at offset 76, one slot after its getter, with nothing read
         // back.
         Variant[] _v = new Variant[] { new Variant (SpaceBefore, false), };
         vtblCall (76, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public float getSpaceAfter () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (80, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setSpaceAfter (float SpaceAfter) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (SpaceAfter, false), };
         vtblCall (84, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public float getSpaceWithin () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (88, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setSpaceWithin (float SpaceWithin) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (SpaceWithin, false), };
         vtblCall (92, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Resumes the int pattern at offset 96, right after the float spacing properties end at 92.
    */
   public int getBaseLineAlignment () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (96, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setBaseLineAlignment (int BaseLineAlignment) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (BaseLineAlignment, (short)3, false), };
         vtblCall (100, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Offsets 104 through 132 cover the last four int properties, each getter/setter pair starting
    * eight bytes after the previous pair.
    */
   public int getFarEastLineBreakControl () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (104, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setFarEastLineBreakControl (int FarEastLineBreakControl) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (FarEastLineBreakControl, (short)3, false), };
         vtblCall (108, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public int getWordWrap () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (112, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setWordWrap (int WordWrap) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (WordWrap, (short)3, false), };
         vtblCall (116, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public int getHangingPunctuation () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (120, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setHangingPunctuation (int HangingPunctuation) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (HangingPunctuation, (short)3, false), };
         vtblCall (124, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Last getter in the class, at offset 128; its setter at 132 is the highest offset used here.
    */
   public int getTextDirection () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (128, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setTextDirection (int TextDirection) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (TextDirection, (short)3, false), };
         vtblCall (132, _v, com.valdador.office.powerpoint.PowerPoint.ParagraphFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }


}
