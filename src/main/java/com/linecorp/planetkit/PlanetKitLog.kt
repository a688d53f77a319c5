/*
 * Sends leveled log messages to Android logcat and to a native file logger, filtered by a user-set
 * level. Each one-letter public method fixes a level and delegates to log. log drops messages
 * whose level priority is above the threshold and prefixes the caller's identity. It then writes
 * to the console and the file, each only when enabled.
 */
package com.linecorp.planetkit

import android.util.Log
import androidx.annotation.Keep
import unnamed.LogLevel

@Keep
object PlanetKitLog {
    /**
     * These defaults leave console and file output off until other code in the module sets them.
     */
    internal var isConsoleEnabled = false
    internal var userLogLevel: LogLevel = LogLevel.NONE
    internal var isFileLogEnabled = false

    private fun getCallerInfo(caller: Any?): String {
        val classSimpleName = caller?.javaClass?.simpleName ?: ""
        // For example, a caller of class Foo with hash 42 yields the prefix "Foo@42 : ", and a
        // null caller yields no prefix.
        val subName = if(caller == null) "" else "@${caller.hashCode()}"
        return if(caller == null) "" else "$classSimpleName$subName : "
    }

    private external fun nLogToFile(level: Int, message: String)

    private fun log(logLevel: LogLevel, caller: Any?, message: String, throwable: Throwable?) {
        // A message passes only when its level's priority is at or below the user level's
        // priority.
        if(userLogLevel.priority() < logLevel.priority())
            return

        val logMessage = "${getCallerInfo(caller)}$message"
        if (isConsoleEnabled) {
            when(logLevel) {
                LogLevel.WARN -> Log.w("PlanetLog", logMessage, throwable)
                LogLevel.INFO -> Log.i("PlanetLog", logMessage, throwable)
                LogLevel.ERROR, LogLevel.CRITICAL -> Log.e("PlanetLog", logMessage, throwable)
                else -> {}
            }
        }

        if(isFileLogEnabled)
            // The file logger receives the level's value(), not the priority used for filtering
            // above.
            nLogToFile(logLevel.value(), logMessage)
    }

    @Keep
    @JvmStatic
    @JvmOverloads
    fun c(caller: Any?, message: String, throwable: Throwable? = null) {
        log(LogLevel.CRITICAL, caller, message, throwable)
    }

    @Keep
    @JvmStatic
    @JvmOverloads
    fun e(caller: Any?, message: String, throwable: Throwable? = null) {
        log(LogLevel.ERROR, caller, message, throwable)
    }

    @Keep
    @JvmStatic
    @JvmOverloads
    fun i(caller: Any?, message: String, throwable: Throwable? = null) {
        log(LogLevel.INFO, caller, message, throwable)
    }

    @Keep
    @JvmStatic
    @JvmOverloads
    fun v(caller: Any?, message: String, throwable: Throwable? = null) {
        log(LogLevel.VERBOSE, caller, message, throwable)
    }

    @Keep
    @JvmStatic
    @JvmOverloads
    fun w(caller: Any?, message: String, throwable: Throwable? = null) {
        log(LogLevel.WARN, caller, message, throwable)
    }
}
