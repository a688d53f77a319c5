/*
 * Loads a native library by probing candidate directories for the platform-mapped file name. It
 * calls System.load on the first file that exists and reports success as a Boolean. Errors in one
 * directory are swallowed so the next directory is tried.
 */
package com.naver.zentemex.utils

import android.content.Context
import android.os.Build

import com.naver.zentemex.logger.Logger

import java.io.File

/**
 * Loads a native library by searching the app's native library and data directories.
 */
internal class MappedLibraryLoader : NativeLibraryLoader {
    companion object {
        private const val TAG = "MappedLibraryLoader"
    }

    override val name: String = TAG

    override fun loadLibrary(context: Context, libraryName: String): Boolean {
        Logger.debug(TAG, "[load] called. `$libraryName`")
        try {
            val applicationInfo = context.applicationInfo ?: run {
                Logger.error(TAG, "[load] `ApplicationInfo` must not be null. `$libraryName`")
                return false
            }

            val nativeLibraryDir = applicationInfo.nativeLibraryDir
            val dataDir = applicationInfo.dataDir

            // Probe order is the app's native library directory, then dataDir/lib and
            // dataDir/libs, then one libs subdirectory per supported ABI in Build.SUPPORTED_ABIS
            // order.
            val dirs = buildList {
                add(nativeLibraryDir)
                add("$dataDir/lib")
                add("$dataDir/libs")
                Build.SUPPORTED_ABIS.forEach { abi ->
                    add("$dataDir/libs/$abi")
                }
            }

            // On Android "foo" usually maps to "libfoo.so"; the same pattern is the fallback when
            // mapping yields nothing.
            var libFileName = System.mapLibraryName(libraryName)
            if (libFileName.isNullOrEmpty()) {
                libFileName = "lib$libraryName.so"
            }
            // Returning from inside forEach exits loadLibrary at the first successful load.
            dirs.forEach { dir ->
                try {
                    val file = File(dir, libFileName)
                    if (file.exists()) {
                        System.load(file.absolutePath)
                        Logger.info(TAG, "[load] success. `${file.absolutePath}`")
                        return true
                    }
                } catch (e: Throwable) {
                    // try the next directory
                }
            }
        } catch (e: Throwable) {
            Logger.error(TAG, "[load] failure. `$libraryName` ${e.message}")
            return false
        }

        Logger.error(TAG, "[load] failure. `$libraryName`")
        return false
    }
}
