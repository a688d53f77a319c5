// Stand-in for Chromium's org.jni_zero.NativeNamespace: names the C++ namespace of a class's
// native peer. It carries no behaviour.
package org.jni_zero;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NativeNamespace {
    String value();
}
