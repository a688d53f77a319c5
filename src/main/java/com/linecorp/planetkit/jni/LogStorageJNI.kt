/*
 * Declares, through JNI, native log-storage functions. nCreate takes a type and a maximum size,
 * and flush takes a compress flag and a ByteBuffer and returns an Int.
 */
package com.linecorp.planetkit.jni

import java.nio.ByteBuffer

internal object LogStorageJNI {

    external fun nCreate(type: Int, maxSize: Int): Long

    external fun nDestroy(instance: Long)

    external fun flush(instance: Long, compress: Boolean, buffer: ByteBuffer): Int
}
