// Stand-in for com.inzoom.comjni.IDispatch of the ComJNI bridge: the Java type of a COM automation interface.
package com.inzoom.comjni;

public interface IDispatch extends IUnknown {
}
