/*
 * Loads a native library through ReLinker and reports the outcome as a Boolean instead of
 * throwing. ReLinker's own log output is routed to Logger at debug level.
 */
package com.naver.zentemex.utils

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.naver.zentemex.logger.Logger

/**
 * [ReLinker](https://github.com/KeepSafe/ReLinker)를 사용하는 로딩
 */
class ReLinkerLibraryLoader : NativeLibraryLoader {
    override val name = TAG

    override fun loadLibrary(context: Context, label: String): Boolean {
        Logger.debug(TAG, "[load] called. `$label`")
        return try {
            // force() makes ReLinker redo the load even if an earlier copy exists, and
            // recursively() also loads the libraries this one depends on.
            ReLinker.log(::log)
                .force()
                .recursively()
                .loadLibrary(context, label)
            Logger.info(TAG, "[load] success. `$label`")
            true
        } catch (e: Throwable) {
            Logger.error(TAG, "[load] failure. `$label` ${e.message}")
            false
        }
    }

    companion object {
        const val TAG = "ReLinkerLibraryLoader"

        private fun log(message: String) {
            Logger.debug(TAG, message)
        }
    }
}
