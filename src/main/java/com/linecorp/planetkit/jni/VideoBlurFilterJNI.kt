/*
 * nCreate returns a native blur filter handle that nSetBlurFactor and nDestroy take.
 */
package com.linecorp.planetkit.jni

internal object VideoBlurFilterJNI {
    external fun nCreate(factor: Int): Long
    external fun nDestroy(instance: Long)
    external fun nSetBlurFactor(instance: Long, factor: Int)
}
