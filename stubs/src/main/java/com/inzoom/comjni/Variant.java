// Stand-in for com.inzoom.comjni.Variant of the ComJNI bridge: a COM VARIANT (type, value, and whether it is an
// out slot the call fills). Values stay in Java; an interface out slot receives a pointer from Recorder.
package com.inzoom.comjni;

public class Variant implements VarTypes {
	/** DISP_E_PARAMNOTFOUND, the error value COM reads as an omitted optional argument. */
	private static final int PARAM_NOT_FOUND = 0x80020004;

	short vt;
	Object value;
	boolean out;

	private Variant(short vt, Object value, boolean out) {
		this.vt = vt;
		this.value = value;
		this.out = out;
	}

	public Variant() {
		this(VT_EMPTY, null, false);
	}

	public Variant(int value) {
		this(VT_I4, new Integer(value), false);
	}

	public Variant(int value, short vt, boolean out) {
		this(vt, new Integer(value), out);
	}

	public Variant(double value, short vt, boolean out) {
		this(vt, new Double(value), out);
	}

	public Variant(String value, short vt, boolean out) {
		this(vt, value, out);
	}

	public Variant(float value, boolean out) {
		this(VT_R4, new Float(value), out);
	}

	public Variant(boolean value, boolean out) {
		this(VT_BOOL, Boolean.valueOf(value), out);
	}

	public Variant(Variant value, boolean out) {
		this(VT_VARIANT, value, out);
	}

	public Variant(IDispatch value, boolean out) {
		this(VT_DISPATCH, value, out);
	}

	public Variant(IUnknown value, boolean out) {
		this(VT_UNKNOWN, value, out);
	}

	public static Variant createNoParam() {
		return new Variant(VT_ERROR, new Integer(PARAM_NOT_FOUND), false);
	}

	public static Variant wrapCStyleArray(float[] values) {
		return new Variant((short) (VT_ARRAY | VT_R4), values.clone(), true);
	}

	public static Variant wrapCStyleArray(boolean[] values) {
		return new Variant((short) (VT_ARRAY | VT_BOOL), values.clone(), true);
	}

	public static Variant wrapCStyleArray(int[] values, short vt) {
		return new Variant((short) (VT_ARRAY | vt), values.clone(), true);
	}

	public void getCStyleArrayValues(float[] values) throws ComJniException {
		System.arraycopy(value, 0, values, 0, values.length);
	}

	public void getCStyleArrayValues(boolean[] values) throws ComJniException {
		System.arraycopy(value, 0, values, 0, values.length);
	}

	public void getCStyleArrayValues(int[] values) throws ComJniException {
		System.arraycopy(value, 0, values, 0, values.length);
	}

	public void release() throws ComJniException {
		vt = VT_EMPTY;
		value = null;
	}

	/** Hands the interface pointer over to the caller and leaves the Variant empty. */
	public int detachUnknownPtr() throws ComJniException {
		int ptr = value instanceof Integer ? ((Integer) value).intValue() : 0;
		release();
		return ptr;
	}

	/** Converts any numeric or boolean value (VARIANT_TRUE is -1). */
	public int toInt() throws ComJniException {
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? -1 : 0;
		return ((Number) value).intValue();
	}

	public int getInt() throws ComJniException {
		return ((Number) value).intValue();
	}

	public short getShort() throws ComJniException {
		return ((Number) value).shortValue();
	}

	public float getFloat() throws ComJniException {
		return ((Number) value).floatValue();
	}

	public double getDouble() throws ComJniException {
		return ((Number) value).doubleValue();
	}

	public boolean getBoolean() throws ComJniException {
		return ((Boolean) value).booleanValue();
	}

	public String getString() throws ComJniException {
		return (String) value;
	}

	public Variant getVariant() throws ComJniException {
		return (Variant) value;
	}
}
