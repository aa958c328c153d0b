// Stand-in for com.inzoom.comjni.IUnknown of the ComJNI bridge: the Java type of any COM interface pointer.
package com.inzoom.comjni;

public interface IUnknown {
}
