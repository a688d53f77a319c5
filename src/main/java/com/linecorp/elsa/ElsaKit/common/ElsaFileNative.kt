/*
 * Reads a file at a given path through native code and returns its contents as raw bytes or as a
 * string; the instance methods forward to companion statics, which call the external functions
 * directly.
 */
package com.linecorp.elsa.ElsaKit.common

class ElsaFileNative {
  /**
   * Any null result comes straight from the native call, since no Kotlin-side check is made on the
   * path or the result.
   */
  fun readFileBytes(path: String): ByteArray? = Companion.readBytes(path)
  fun readFileString(path: String): String? = Companion.readString(path)

  companion object {
    const val TAG = "ElsaFileNative"
    @JvmStatic
    external fun native_readFileByByteArray(path: String): ByteArray?
    @JvmStatic
    external fun native_readFileByString(path: String): String?
    @JvmStatic
    fun readBytes(path: String): ByteArray? = native_readFileByByteArray(path)
    @JvmStatic
    fun readString(path: String): String? = native_readFileByString(path)
  }
}
