/*
 * Writes log entries to Android logcat and, when AppLogger.debuggable is set, appends the method,
 * file and line of the frame that made the log call. That frame is found by taking a fresh stack
 * trace and skipping every frame whose class is in ignoredClassNames. The list stays empty until
 * collectIgnoredClassNames runs, so until then the first frame, this handler's own
 * getCallerElement, is reported. The attribute methods do nothing, and any failure becomes a
 * logcat warning under a fixed tag instead of an exception.
 */
package com.naver.nelo.sdk.android.logger.loghandler

import android.util.Log
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.LogLevel
import com.naver.nelo.sdk.android.logger.InternalLogger
import com.naver.nelo.sdk.android.logger.Logger

internal class LogcatLogHandler(private val tag: String? = null) : LogHandler {

    override fun handleLog(
        logLevel: LogLevel,
        message: String,
        throwable: Throwable?,
        attrs: Map<String, Any>,
        timestamp: Long?
    ) {
        kotlin.runCatching {
            val callerElement: StackTraceElement? = getCallerElement()
            val currentTag = getTag()
            // Priorities above Log.ASSERT are clamped to it
            val level = minOf(logLevel.priority, Log.ASSERT)
            // Only messages shorter than 4096 characters get the caller suffix; longer ones are
            // printed as they are.
            if (message.length < 4096) {
                Log.println(level, currentTag, message + formatCallerElement(callerElement)) // use tag
            } else {
                Log.println(level, currentTag, message) // use tag
            }
            if (throwable != null) {
                // The stack trace goes out as a separate entry with the same priority and tag.
                Log.println(level, currentTag, Log.getStackTraceString(throwable))
            }
        }.onFailure {
            // The fallback warning is wrapped too, so even a failing logcat call cannot throw out
            // of handleLog.
            kotlin.runCatching {
                Log.w("[NeloIn]", "LogcatLogHandler error", it)
            }
        }
    }

    override fun addAttribute(key: String, value: String?) {
    }

    override fun getAttribute(key: String): String? {
        return null
    }

    override fun removeAttribute(key: String) {
    }

    private fun getTag(): String {
        return tag ?: "[NeloLog]"
    }

    /**
     * For example, this yields "\t| at .onCreate(MainActivity.kt:42)"; the class name is left out.
     */
    private fun formatCallerElement(element: StackTraceElement?): String {
        return if (element == null) {
            ""
        } else {
            "\t| at .${element.methodName}(${element.fileName}:${element.lineNumber})"
        }
    }

    private fun getCallerElement(): StackTraceElement? {
        // A stack trace is captured only in debuggable apps; otherwise there is no suffix.
        return if (AppLogger.debuggable) {
            Throwable().stackTrace.findCallerElement()
        } else {
            null
        }
    }

    private fun Array<StackTraceElement>.findCallerElement(): StackTraceElement? {
        return this.firstOrNull { element ->
            !ignoredClassNames.contains(element.className)
        }
    }

    companion object {
        private const val MIN_API_LEVEL = 23

        // Classes skipped when looking for the frame that made the log call
        var ignoredClassNames: Array<String> = arrayOf()

        /**
         * This must run before logging starts if caller frames are to skip the logger and handler
         * classes.
         */
        fun collectIgnoredClassNames() {
            val loggerClass = Logger::class.java.canonicalName
            val internalLoggerClass = InternalLogger::class.java.canonicalName
            val logHandlerClass = LogHandler::class.java.canonicalName
            val logcatLogHandlerClass = LogcatLogHandler::class.java.canonicalName
            val neloLogHandlerClass = NeloLogHandler::class.java.canonicalName
            val noOpLogHandlerClass = NoOpLogHandler::class.java.canonicalName
            ignoredClassNames = arrayOf(
                loggerClass, internalLoggerClass, logHandlerClass,
                logcatLogHandlerClass, neloLogHandlerClass, noOpLogHandlerClass
            )
        }
    }
}
