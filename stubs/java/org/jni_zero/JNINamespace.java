// Stand-in for jni_zero's org.jni_zero.JNINamespace: names the C++ namespace of a class's natives.
package org.jni_zero;

public @interface JNINamespace {
    String value();
}
