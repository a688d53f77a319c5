package com.naver.zentemex.utils

import android.content.Context

/**
 * One way of loading a native library (ReLinker, System.loadLibrary, a mapped file); Linker tries
 * them in turn.
 */
interface NativeLibraryLoader {
    val name: String

    /** true when the library is loaded. */
    fun loadLibrary(context: Context, label: String): Boolean
}
