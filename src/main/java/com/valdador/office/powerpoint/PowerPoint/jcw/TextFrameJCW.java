/*
 * Wraps a COM text-frame object behind the TextFrame interface, turning each Java accessor or
 * action into one vtblCall on the wrapped pointer. Each call builds a Variant array, passes it
 * with a method-specific number and TextFrame.IID, reads any result from args[0], then releases
 * every Variant. Margins travel as floats; Orientation, HasText, the anchors, AutoSize and
 * WordWrap travel as VT_I4 ints. getTextRange and getRuler pass the returned pointer to
 * TextRangeJCW and RulerJCW, so access to the frame's text and ruler goes through those wrappers.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Ruler;
import com.valdador.office.powerpoint.PowerPoint.TextFrame;
import com.valdador.office.powerpoint.PowerPoint.TextRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Holds no fields of its own; all pointer state lives in IDispatchJCW.
 */
public class TextFrameJCW extends IDispatchJCW implements TextFrame, IDispatch
{
	// interface-specific factory methods:

	public static TextFrame getTextFrameFromComPtr(int comPtr, 
			boolean bAddRef) throws ComJniException
	{
		// A zero pointer gives null; otherwise bAddRef is forwarded and no IID is passed, unlike
		// the one-argument overload.
		return ((comPtr == 0) ? null : new TextFrameJCW(comPtr, bAddRef));		
	}

	public static TextFrame getTextFrameFromComPtr(int comPtr) throws ComJniException
	{
		// Same null rule, but the superclass receives TextFrame.IID.
		return ((comPtr == 0) ? null : new TextFrameJCW(comPtr));		
	}

	public static TextFrame getTextFrameFromUnknown(IUnknown unk) throws ComJniException
	{
		// A null IUnknown gives null; otherwise the wrapper is built from it with TextFrame.IID.
		return ((unk == null) ? null : new TextFrameJCW(unk));		
	}

	public static TextFrame convertComPtrToTextFrame(int comPtr, 
			boolean releaseComPtr) throws ComJniException
	{
		// Passes true as the middle constructor argument and forwards releaseComPtr; a zero
		// pointer still yields null.
		return ((comPtr == 0) ? null : new TextFrameJCW(comPtr, true, releaseComPtr));		
	}

	// these constructors are used when dealing with a coclass's interface other than it's default interface.
	// if these will not be used for your case, use the getXXXFromComPtr() methods instead.
	protected TextFrameJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected TextFrameJCW(int comPtr) throws ComJniException
	{
		super(comPtr, TextFrame.IID);		
	}

	protected TextFrameJCW(int comPtr, Guid guid) throws ComJniException
	{
		// Lets the pointer be bound under an IID other than TextFrame.IID.
		super(comPtr, guid);
	}

	protected TextFrameJCW(IUnknown unk) throws ComJniException
	{
		super(unk, TextFrame.IID);		
	}

	protected TextFrameJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected TextFrameJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, TextFrame.IID, releaseComPtr);		
	}

	protected TextFrameJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);		
	}

	// method implementations:

	// Returns - (IDispatch**)
	public IDispatch getApplication() throws ComJniException
	{
		IDispatch result = null;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		// Numbers here rise by 4 in declaration order, from 28 to 124 in deleteText, each used
		// once, so every method must keep its own value.
		vtblCall(28, args, TextFrame.IID);
		// Detaching before the release loop keeps that loop from releasing the returned pointer,
		// which the wrapper takes with bAddRef false.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		// Results are read before this loop, since it releases every Variant in args.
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
		vtblCall(32, args, TextFrame.IID);
		// Uses getInt, where the other int getters in this class use toInt.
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
		vtblCall(36, args, TextFrame.IID);
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (float*)
	public float getMarginBottom() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		// The four margins take adjacent pairs: Bottom 40/44, Left 48/52, Right 56/60, Top 64/68.
		vtblCall(40, args, TextFrame.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setMarginBottom(float MarginBottom) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(MarginBottom, false), 
		};
		vtblCall(44, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (float*)
	public float getMarginLeft() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(48, args, TextFrame.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setMarginLeft(float MarginLeft) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(MarginLeft, false), 
		};
		vtblCall(52, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (float*)
	public float getMarginRight() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(56, args, TextFrame.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setMarginRight(float MarginRight) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(MarginRight, false), 
		};
		vtblCall(60, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (float*)
	public float getMarginTop() throws ComJniException
	{
		float result = 0.0f;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(64, args, TextFrame.IID);
		result = args[0].getFloat();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setMarginTop(float MarginTop) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(MarginTop, false), 
		};
		vtblCall(68, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getOrientation() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// Orientation is exchanged as a raw VT_I4 int; no mapping to named values happens here.
		vtblCall(72, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setOrientation(int Orientation) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(Orientation, (short)Variant.VT_I4, false), 
		};
		vtblCall(76, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getHasText() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// HasText has a getter only, so the next number, 84, belongs to getTextRange rather than
		// to a setter.
		vtblCall(80, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (TextRange**)
	public TextRange getTextRange() throws ComJniException
	{
		TextRange result = null;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(84, args, TextFrame.IID);
		// The detached pointer goes to TextRangeJCW with bAddRef false, so the returned TextRange
		// wraps it without the release loop touching it.
		result = TextRangeJCW.getTextRangeFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (Ruler**)
	public Ruler getRuler() throws ComJniException
	{
		Ruler result = null;
		Variant[] args =
		{
			new Variant(result, true), 
		};
		vtblCall(88, args, TextFrame.IID);
		// Same handoff as getTextRange, but the pointer is wrapped by RulerJCW.
		result = RulerJCW.getRulerFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (int*)
	public int getHorizontalAnchor() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// The two anchors use 92/96 for horizontal and 100/104 for vertical, each getter followed
		// by its setter.
		vtblCall(92, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setHorizontalAnchor(int HorizontalAnchor) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(HorizontalAnchor, (short)Variant.VT_I4, false), 
		};
		vtblCall(96, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getVerticalAnchor() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(100, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setVerticalAnchor(int VerticalAnchor) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(VerticalAnchor, (short)Variant.VT_I4, false), 
		};
		vtblCall(104, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getAutoSize() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		// AutoSize and WordWrap follow the same VT_I4 pair pattern at 108/112 and 116/120.
		vtblCall(108, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setAutoSize(int AutoSize) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(AutoSize, (short)Variant.VT_I4, false), 
		};
		vtblCall(112, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (int*)
	public int getWordWrap() throws ComJniException
	{
		int result = 0;
		Variant[] args =
		{
			new Variant(result, (short)Variant.VT_I4, true), 
		};
		vtblCall(116, args, TextFrame.IID);
		result = args[0].toInt();
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
		return result;
	}

	// Returns - (void)
	public void setWordWrap(int WordWrap) throws ComJniException
	{
		Variant[] args =
		{
			new Variant(WordWrap, (short)Variant.VT_I4, false), 
		};
		vtblCall(120, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

	// Returns - (void)
	public void deleteText() throws ComJniException
	{
		Variant[] args =
		{
		};
		// With an empty args array the release loop runs zero times; the call passes only the
		// number, 124, and the IID.
		vtblCall(124, args, TextFrame.IID);
		for (int i=0; i < args.length; i++ )
		{
  		args[i].release();
		}
	}

}
