/*
 * Wraps a COM text-effect object behind the TextEffectFormat interface, turning each Java getter,
 * setter or action into one vtblCall on the wrapped pointer. The static factories map a zero
 * pointer or a null IUnknown to null and otherwise pick a constructor, which hands the pointer
 * and, in most cases, TextEffectFormat.IID to IDispatchJCW. Each member call builds a Variant
 * array, passes it with a method-specific number and the IID, reads any result out of args[0],
 * then releases every Variant. The class keeps no fields of its own, so after construction its
 * calls need no set order.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.TextEffectFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Object-valued properties (Application, Parent) come back wrapped as IDispatch, while numeric and
 * text properties come back as Java int, float or String.
 */
public class TextEffectFormatJCW extends IDispatchJCW implements TextEffectFormat, IDispatch
{
	// interface-specific factory methods:

	public static TextEffectFormat getTextEffectFormatFromComPtr(int comPtr, 
			boolean bAddRef) throws ComJniException
	{
		// A zero pointer yields null without constructing anything; otherwise bAddRef is forwarded
		// unchanged and no IID reaches the superclass, unlike the one-argument overload below.
		return ((comPtr == 0) ? null : new TextEffectFormatJCW(comPtr, bAddRef));		
	}

	public static TextEffectFormat getTextEffectFormatFromComPtr(int comPtr) throws ComJniException
	{
		// Same null rule, but the superclass receives TextEffectFormat.IID instead of a bAddRef
		// flag.
		return ((comPtr == 0) ? null : new TextEffectFormatJCW(comPtr));		
	}

	public static TextEffectFormat getTextEffectFormatFromUnknown(IUnknown unk) throws ComJniException
	{
		// A null IUnknown gives null; otherwise the wrapper is built from it with
		// TextEffectFormat.IID.
		return ((unk == null) ? null : new TextEffectFormatJCW(unk));		
	}

	public static TextEffectFormat convertComPtrToTextEffectFormat(int comPtr, 
			boolean releaseComPtr) throws ComJniException
	{
		// Passes true as the middle constructor argument and forwards releaseComPtr; a zero
		// pointer still yields null.
		return ((comPtr == 0) ? null : new TextEffectFormatJCW(comPtr, true, releaseComPtr));		
	}

	// these constructors are used when dealing with a coclass's interface other than it's default interface.
	// if these will not be used for your case, use the getXXXFromComPtr() methods instead.
	protected TextEffectFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected TextEffectFormatJCW(int comPtr) throws ComJniException
	{
		super(comPtr, TextEffectFormat.IID);		
	}

	protected TextEffectFormatJCW(int comPtr, Guid guid) throws ComJniException
	{
		// Lets a subclass or caller bind the pointer under an IID other than TextEffectFormat.IID.
		super(comPtr, guid);
	}

	protected TextEffectFormatJCW(IUnknown unk) throws ComJniException
	{
		super(unk, TextEffectFormat.IID);		
	}

	protected TextEffectFormatJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected TextEffectFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		// Forwards TextEffectFormat.IID and releaseComPtr to the superclass.
		super(comPtr, TextEffectFormat.IID, releaseComPtr);		
	}

	protected TextEffectFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);		
	}

	// method implementations:

	// Returns - (IDispatch**)
	public IDispatch getApplication() throws ComJniException
	{
		// The null value only gives the out Variant its static type; it is replaced after the
		// call.
		IDispatch result = null;
		// Every getter in this class passes true with its out Variant, and every setter passes
		// false with its input value.
		Variant[] args =
		{
			new Variant(result, true), 
		};
		// The number and the IID together select what vtblCall invokes; the numbers in this class
		// rise by 4 in declaration order, from 28 here to 136 in setTracking, with no value used
		// twice, so each method must keep its own.
		vtblCall(28, args, TextEffectFormat.IID);
		// The pointer is detached from the Variant before the release loop, so that loop does not
		// release it; the IDispatch wrapper then takes it with bAddRef false.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		// Results are read out of args[0] before this loop, because the loop releases every
		// Variant in the array.
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (int*)
	public int getCreator() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(32, args, TextEffectFormat.IID);
		// Reads the value with getInt, where the other int getters in this class use toInt.
		result = args[0].getInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (IDispatch**)
	public IDispatch getParent() throws ComJniException
	{
		IDispatch result = null;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		// Same out-pointer handling as getApplication, with the next number, 36.
		vtblCall(36, args, TextEffectFormat.IID);
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void toggleVerticalText() throws ComJniException
	{
		Variant[] args =
		{
		};
		// With an empty args array the release loop runs zero times; only the number and IID go to
		// the call.
		vtblCall(40, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getAlignment() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// Getter and setter of one property sit on adjacent numbers: Alignment reads at 44 and
		// writes at 48.
		vtblCall(44, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setAlignment(int Alignment) throws ComJniException
	{
		// The int is tagged VT_I4 and passed with false, as an input; nothing is read back.
		Variant[] args =
		{
			new Variant(Alignment, (short)Variant.VT_I4, false), 
		};
		vtblCall(48, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getFontBold() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(52, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setFontBold(int FontBold) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(FontBold, (short)Variant.VT_I4, false), 
		};
		vtblCall(56, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getFontItalic() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// FontItalic follows the same pattern as FontBold, one pair higher: 60 to read and 64 to
		// write.
		vtblCall(60, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setFontItalic(int FontItalic) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(FontItalic, (short)Variant.VT_I4, false), 
		};
		vtblCall(64, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (BSTR*)
	public String getFontName() throws ComJniException
	{
		String result = null;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_BSTR, true), 
		};
		vtblCall(68, args, TextEffectFormat.IID);
		result = args[0].getString();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setFontName(String FontName) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(FontName, (short)Variant.VT_BSTR, false), 
		};
		vtblCall(72, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (float*)
	public float getFontSize() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(76, args, TextEffectFormat.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setFontSize(float FontSize) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(FontSize, false), 
		};
		vtblCall(80, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getKernedPairs() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(84, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setKernedPairs(int KernedPairs) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(KernedPairs, (short)Variant.VT_I4, false), 
		};
		vtblCall(88, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getNormalizedHeight() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(92, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setNormalizedHeight(int NormalizedHeight) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(NormalizedHeight, (short)Variant.VT_I4, false), 
		};
		vtblCall(96, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getPresetShape() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// PresetShape is exchanged as a plain VT_I4 int; no mapping to named values happens in
		// this class.
		vtblCall(100, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setPresetShape(int PresetShape) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(PresetShape, (short)Variant.VT_I4, false), 
		};
		vtblCall(104, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getPresetTextEffect() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(108, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setPresetTextEffect(int Preset) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(Preset, (short)Variant.VT_I4, false), 
		};
		vtblCall(112, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getRotatedChars() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(116, args, TextEffectFormat.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setRotatedChars(int RotatedChars) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(RotatedChars, (short)Variant.VT_I4, false), 
		};
		vtblCall(120, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (BSTR*)
	public String getText() throws ComJniException
	{
		String result = null;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_BSTR, true), 
		};
		vtblCall(124, args, TextEffectFormat.IID);
		result = args[0].getString();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setText(String Text) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(Text, (short)Variant.VT_BSTR, false), 
		};
		vtblCall(128, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (float*)
	public float getTracking() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(132, args, TextEffectFormat.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setTracking(float Tracking) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(Tracking, false), 
		};
		// This setter uses the highest number in the class, 136.
		vtblCall(136, args, TextEffectFormat.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

}
