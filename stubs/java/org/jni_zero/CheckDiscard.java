// Stand-in for jni_zero's org.jni_zero.CheckDiscard: marks generated glue that R8 should remove.
package org.jni_zero;

public @interface CheckDiscard {
    String value();
}
