// Stand-in for com.inzoom.comjni.VarTypes of the ComJNI bridge: the COM VARTYPE codes of a Variant.
package com.inzoom.comjni;

public interface VarTypes {
	short VT_EMPTY = 0;
	short VT_I2 = 2;
	short VT_I4 = 3;
	short VT_R4 = 4;
	short VT_BSTR = 8;
	short VT_DISPATCH = 9;
	short VT_ERROR = 10;
	short VT_BOOL = 11;
	short VT_VARIANT = 12;
	short VT_UNKNOWN = 13;
	short VT_INT = 22;
	short VT_ARRAY = 0x2000;
}
