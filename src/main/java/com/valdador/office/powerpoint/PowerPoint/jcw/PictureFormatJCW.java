/*
 * Wraps a native COM picture-format object the same way as ParagraphFormatJCW: static factories
 * wrap a raw pointer or an IUnknown, and each accessor makes one vtable call under
 * PictureFormat.IID through a one-element Variant array that is released afterwards. Float
 * properties such as brightness, contrast and the four crop edges are read with getFloat, int
 * properties travel with the (short)3 type code, and the two increment methods pass a float and
 * read nothing back. Offsets rise by four per method in the interface's slot order.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PictureFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PictureFormatJCW extends IDispatchJCW implements PictureFormat, IDispatch {
   /**
    * Zero maps to null; otherwise bAddRef goes straight to IDispatchJCW without naming an
    * interface id.
    */
   static public com.valdador.office.powerpoint.PowerPoint.PictureFormat getPictureFormatFromComPtr (int ptr,
                                                                                                         boolean bAddRef)
      throws ComJniException {
      return ((ptr == 0) ? null : new PictureFormatJCW (ptr, bAddRef));
   }

   /**
    * Pointer-only form: supplies PictureFormat.IID to the base class, again returning null for
    * zero.
    */
   static public com.valdador.office.powerpoint.PowerPoint.PictureFormat getPictureFormatFromComPtr (
      int ptr)
      throws ComJniException {
      return ((ptr == 0) ? null : new PictureFormatJCW (ptr));
   }

   /**
    * A null IUnknown gives null; otherwise it is wrapped under PictureFormat.IID.
    */
   static public com.valdador.office.powerpoint.PowerPoint.PictureFormat getPictureFormatFromUnknown (
      IUnknown unknown)
      throws ComJniException {
      return ((unknown == null) ? null : new PictureFormatJCW (unknown));
   }

   /**
    * Wraps a nonzero pointer through the constructor that also forwards releaseComPtr, so the
    * caller's choice for that flag reaches the base class.
    */
   static public com.valdador.office.powerpoint.PowerPoint.PictureFormat convertComPtrToPictureFormat (int ptr,
                                                                                                           boolean releaseComPtr)
      throws ComJniException {
      return ((ptr == 0) ? null : new PictureFormatJCW (ptr, true, releaseComPtr));
   }

   protected PictureFormatJCW (int ptr, boolean bAddRef)
      throws ComJniException {
      super (ptr, bAddRef);
   }

   protected PictureFormatJCW (int ptr)
      throws ComJniException {
      super (ptr, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
   }

   /**
    * Allows another interface id for the wrapper, though every accessor below still calls under
    * PictureFormat.IID.
    */
   protected PictureFormatJCW (int ptr, Guid iid)
      throws ComJniException {
      super (ptr, iid);
   }

   protected PictureFormatJCW (IUnknown unknown)
      throws ComJniException {
      super (unknown, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
   }

   protected PictureFormatJCW (IUnknown unknown, Guid iid)
      throws ComJniException {
      super (unknown, iid);
   }

   protected PictureFormatJCW (int ptr, boolean useQI, boolean releaseComPtr)
      throws ComJniException {
      super (ptr, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID, releaseComPtr);
   }

   protected PictureFormatJCW (int ptr, Guid iid, boolean releaseComPtr)
      throws ComJniException {
      super (ptr, iid, releaseComPtr);
   }

   /**
    * Unlike ParagraphFormatJCW, the application comes back as a plain IDispatch, taken from offset
    * 28.
    */
   public IDispatch getApplication () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         com.inzoom.comjni.IDispatch _r = null;

         Variant[] _v = new Variant[] { new Variant ((IDispatch)_r, true), };
         vtblCall (28, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         // Detached from the Variant and wrapped with bAddRef false before the release loop runs
         // on that Variant.
         _r = IDispatchJCW.getIDispatchFromComPtr (_v[0].detachUnknownPtr(), false);

         // Releasing comes after the read, because the result is held in the Variant until it has
         // been taken out.
         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Reads offset 32 with getInt rather than the toInt used by most int getters here;
    * getTransparencyColor is the only other one that does.
    */
   public int getCreator () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (32, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Offset 36 sits after getCreator, so here the parent follows the creator rather than the
    * application directly.
    */
   public IDispatch getParent () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         com.inzoom.comjni.IDispatch _r = null;

         Variant[] _v = new Variant[] { new Variant ((IDispatch)_r, true), };
         vtblCall (36, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = IDispatchJCW.getIDispatchFromComPtr (_v[0].detachUnknownPtr(), false);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   /**
    * Sends one float at offset 40 and reads nothing back, so the resulting brightness is only
    * visible through getBrightness.
    */
   public void incrementBrightness (float Increment) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         // False flag: this Variant only carries the increment in.
         Variant[] _v = new Variant[] { new Variant (Increment, false), };
         vtblCall (40, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Same shape at offset 44; these two methods sit before the brightness property, so offsets
    * here are not grouped by property name.
    */
   public void incrementContrast (float Increment) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (Increment, false), };
         vtblCall (44, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Float getters seed the slot with 0.0f and read it back through getFloat; brightness uses
    * offsets 48 and 52.
    */
   public float getBrightness () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         // True flag marks the slot that vtblCall fills and the next line reads.
         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (48, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setBrightness (float Brightness) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (Brightness, false), };
         vtblCall (52, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * ColorType is an int property at offsets 56 and 60, placed between brightness and contrast.
    */
   public int getColorType () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (56, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setColorType (int ColorType) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (ColorType, (short)3, false), };
         vtblCall (60, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Contrast reads at 64 and writes at 68, separate from incrementContrast at 44.
    */
   public float getContrast () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (64, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setContrast (float Contrast) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (Contrast, false), };
         vtblCall (68, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * The four crop edges run bottom, left, right, top at offsets 72 through 100, each getter
    * followed by its setter.
    */
   public float getCropBottom () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (72, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setCropBottom (float CropBottom) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (CropBottom, false), };
         vtblCall (76, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public float getCropLeft () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (80, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setCropLeft (float CropLeft) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (CropLeft, false), };
         vtblCall (84, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public float getCropRight () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (88, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setCropRight (float CropRight) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (CropRight, false), };
         vtblCall (92, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   public float getCropTop () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         float _r = 0.0f;

         Variant[] _v = new Variant[] { new Variant (_r, true), };
         vtblCall (96, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getFloat ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setCropTop (float CropTop) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (CropTop, false), };
         vtblCall (100, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Transparency color at 104 and 108 is read with getInt and written with the (short)3 code,
    * like the other int values.
    */
   public int getTransparencyColor () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (104, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].getInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setTransparencyColor (int TransparencyColor) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (TransparencyColor, (short)3, false), };
         vtblCall (108, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }

   /**
    * Last pair, offsets 112 and 116, reads through toInt; nothing in this class uses a higher
    * offset.
    */
   public int getTransparentBackground () 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         int _r = 0;

         Variant[] _v = new Variant[] { new Variant (_r, (short)3, true), };
         vtblCall (112, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);
         _r = _v[0].toInt ();

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }

         return _r;
      } // END OF COMMON PART
   }

   public void setTransparentBackground (int TransparentBackground) 
      throws ComJniException {
      { // COMMON PART OF DISPATCH
         Variant[] _v = new Variant[] { new Variant (TransparentBackground, (short)3, false), };
         vtblCall (116, _v, com.valdador.office.powerpoint.PowerPoint.PictureFormat.IID);

         for (int i = 0; i < _v.length; i++) {
            _v[i].release();
         }
      } // END OF COMMON PART
   }


}
