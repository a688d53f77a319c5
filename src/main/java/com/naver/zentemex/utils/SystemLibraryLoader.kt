package com.naver.zentemex.utils

import android.content.Context
import com.naver.zentemex.logger.Logger

/**
 * 기본 [System.loadLibrary]를 사용하는 로딩
 */
class SystemLibraryLoader : NativeLibraryLoader {
    override val name = TAG

    override fun loadLibrary(context: Context, label: String): Boolean {
        Logger.debug(TAG, "[load] called.`$label`")
        return try {
            // The label is the bare library name, without the "lib" prefix or ".so" suffix.
            System.loadLibrary(label)
            Logger.info(TAG, "[load] success. `$label`")
            true
        } catch (e: Throwable) {
            Logger.error(TAG, "[load] failure. `$label` ${e.message}")
            false
        }
    }

    companion object {
        const val TAG = "SystemLibraryLoader"
    }
}
