/*
 * Routes tagged log messages to a process-wide list of Appender objects, gated by a global
 * isEnabled flag that only LEVEL_FORCE messages bypass. Each Logger instance carries only its tag;
 * the appenders, current user id and phase, and the pending-open flag all live in the companion.
 * log and the appender add and remove methods all lock the companion object. The first message
 * that passes the gate after a phase is set opens the registered appenders before any entry is
 * appended.
 */
package com.naver.chatting.library.helper

import android.util.Log
import com.naver.chatting.library.engine.ChatEngine
import java.io.IOException

class Logger private constructor(var tag: String) {

    fun debug(s: String): Unit = log(LEVEL_DEBUG, s)

    /**
     * Log.getStackTraceString returns an empty string for a null throwable, so these overloads
     * accept null. trimIndent drops the blank first and last lines and strips the indent the
     * non-blank lines share, leaving the message and the trace on separate lines.
     */
    fun debug(s: String, e: Throwable?): Unit = log(LEVEL_DEBUG, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )

    /**
     * A null message is logged as an empty string.
     */
    fun error(s: String?): Unit = log(LEVEL_ERROR, s ?: "")

    fun error(s: String, e: Throwable?): Unit = log(LEVEL_ERROR, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )

    /**
     * LEVEL_FORCE is above every Android level, so these entries are written even while isEnabled
     * is false.
     */
    fun force(s: String): Unit = log(LEVEL_FORCE, s)

    fun force(s: String, e: Throwable?): Unit = log(LEVEL_FORCE, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )

    fun info(s: String): Unit = log(LEVEL_INFO, s)

    fun info(s: String?, e: Throwable?): Unit = log(LEVEL_INFO, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )

    /**
     * Example: with isEnabled false, an error call (level 6) is dropped while force (level 8)
     * still reaches every appender. Locking the companion serializes this with addAppender and
     * removeAppender, so the list does not change during the loops.
     */
    fun log(level: Int, s: String): Unit = synchronized(Companion) {
        if (isEnabled || level >= LEVEL_FORCE) {
            // The first message that passes the gate once a phase is set opens every appender
            // registered at that moment, using the current user id and phase. Nothing here sets
            // the flag back to true, so appenders added later are not opened here, and later user
            // or phase changes do not reach open appenders.
            if (appendersNotified && currentPhase != null) {
                for (appender in appenders) {
                    try {
                        appender.open(
                                currentUserId ?: "null", currentPhase ?: continue,
                                (currentPhase?.baseUrl ?: "null"),
                                "4.7.0-SNAPSHOT"
                        )
                    } catch (e: IOException) {
                        // keep opening the remaining appenders
                    }

                }
                appendersNotified = false
            }
            for (appender in appenders) {
                appender.append(level, tag, s)
            }
        }
    }

    fun verbose(s: String): Unit = log(LEVEL_VERBOSE, s)

    fun verbose(s: String?, e: Throwable?): Unit = log(LEVEL_VERBOSE, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )


    fun warn(s: String): Unit = log(LEVEL_WARN, s)

    fun warn(s: String?, e: Throwable?): Unit = log(LEVEL_WARN, (
            "\n" +
                    "     " + s + "\n" +
                    "     " + Log.getStackTraceString(e) + "\n" +
                    "     ").trimIndent()
    )


    companion object {

        const val LEVEL_DEBUG = Log.DEBUG
        const val LEVEL_WARN = Log.WARN
        const val LEVEL_ERROR = Log.ERROR
        const val LEVEL_INFO = Log.INFO
        const val LEVEL_VERBOSE = Log.VERBOSE
        const val LEVEL_ASSERT = Log.ASSERT
        // One above LEVEL_ASSERT, the highest Android level, so only this level passes the >=
        // LEVEL_FORCE test in log.
        const val LEVEL_FORCE = 8

        private val appenders = ArrayList<Appender>(4)

        private var currentUserId: String? = null

        private var currentPhase: ChatEngine.Phase? = null

        // Starts true, meaning the appenders still need opening; log clears it after its single
        // open pass.
        private var appendersNotified = true

        // When false, log passes only LEVEL_FORCE entries.
        var isEnabled = false

        @Synchronized
        fun addAppender(appender: Appender?) {
            if (appender == null) {
                throw IllegalArgumentException("Appender is null")
            } else if (!appenders.contains(appender)) {
                appenders.add(appender)
            }
        }

        @Synchronized
        fun removeAllAppenders() {
            // Iterates a copy because removeAppender removes from the list being walked.
            appenders.toList().forEach { removeAppender(it) }
        }

        @Synchronized
        fun removeAppender(appender: Appender?) {
            if (appender == null) {
                throw IllegalArgumentException("Appender is null")
            }
            if (appender.isOpen) {
                try {
                    appender.close()
                } catch (ignored: IOException) {
                }

            }
            appenders.remove(appender)
        }

        fun getLogger(clazz: Class<*>): Logger = getLogger(clazz.simpleName)

        // Creates a new Logger on every call; instances differ only in their tag.
        fun getLogger(s: String): Logger = Logger(s).also { it.tag = s }

        fun getCurrentPhase(): ChatEngine.Phase? {
            return currentPhase
        }

        fun getCurrentUserId(): String? {
            return currentUserId
        }

        fun setCurrentPhase(currentPhase: ChatEngine.Phase?) {
            Logger.currentPhase = currentPhase
        }

        fun setCurrentUserId(currentUserId: String?) {
            Logger.currentUserId = currentUserId
        }
    }

}
