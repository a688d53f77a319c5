/*
 * Loads a native library by trying three loaders in a fixed order and stopping at the first one
 * that succeeds.
 */
package com.naver.zentemex.utils

import android.content.Context
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex

object Linker {
    private const val TAG = "Linker"

    /**
     * Because this is lazy, the loaders are built and logged on the first loadLibrary call.
     */
    private val loaders : List<NativeLibraryLoader> by lazy {
        listOf(ReLinkerLibraryLoader(), SystemLibraryLoader(), MappedLibraryLoader()).also {
           Logger.d(TAG, "loaders: ${it.joinToString(prefix = "[", postfix = "]"){it.name}}")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadLibrary(libName : String, context: Context? = null): Boolean {
        // With no context given, the configured application's context is used.
        val appContext = context
            ?: ZenteMex.config.application.applicationContext
        loaders.forEach {
            if(it.loadLibrary(appContext, libName)) {
                return true
            }
        }
        return false
    }
}
