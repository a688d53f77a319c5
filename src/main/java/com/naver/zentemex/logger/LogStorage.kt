/*
 * Keeps a bounded in-memory history of formatted log lines that can be dumped as plain text or
 * passed through toJson. println drops priorities below MIN_STORED_LEVEL and blank messages. It
 * packs the rest into a Bundle and sends it to a handler on a dedicated thread, so callers never
 * format or take the lock. The handler formats the lines and appends them to buffer under lock,
 * and dumpLogs reads buffer under the same lock from any thread.
 */
package com.naver.zentemex.logger

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.naver.zentemex.api.toJson
import java.util.Calendar
import java.util.LinkedList

object LogStorage : Logger.Printer {
    const val WHAT_LOG_MESSAGE = 2024
    const val MIN_STORED_LEVEL = Logger.verboseLevel
    const val MAX_ENTRIES = 1500

    const val timestampKey = "KEY_TIMESTAMP"
    const val levelKey = "KEY_LEVEL"
    const val tagKey = "KEY_TAG"
    const val messageKey = "KEY_MESSAGE"
    const val throwableKey = "KEY_THROWABLE"

    private val lock = Any()
    private val buffer = LinkedList<String>()
    /**
     * This calendar is mutable and shared, but only formatTime uses it, and only on the handler
     * thread. Hours come from the default time zone.
     */
    private val calendar = Calendar.getInstance()
    private val loggerThread by lazy {
        HandlerThread("LogStorage.Thread").apply { start() }
    }
    private val logHandler by lazy {
        LogHandler(loggerThread.looper)
    }

    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (priority < MIN_STORED_LEVEL) {
            return
        }
        if (message.isBlank()) {
            return
        }
        val msg = logHandler.obtainMessage(WHAT_LOG_MESSAGE)
        val bundle = msg.data
        bundle.putLong(timestampKey, System.currentTimeMillis())
        bundle.putInt(levelKey, priority)
        bundle.putString(tagKey, tag)
        bundle.putString(messageKey, message)
        throwable?.let {
            bundle.putSerializable(throwableKey, it)
        }
        logHandler.sendMessage(msg)
    }

    /**
     * A count of 1500 or more returns the whole buffer, and a smaller count takes the newest
     * lines. A count of 0 gives an empty string, and a negative count makes takeLast throw.
     */
    fun dumpLogs(count: Int = MAX_ENTRIES, asJson: Boolean = false): String {
        val logs = synchronized(lock) {
            (if (count < MAX_ENTRIES) buffer.takeLast(count) else buffer).joinToString("\n")
        }

        return if (asJson) {
            logs.toJson()
        } else {
            logs
        }
    }

    private fun formatTime(timestamp: Long): String {
        calendar.timeInMillis = timestamp
        // For 9:05:03 and 42 ms this yields 09:05:03.042.
        return "%02d:%02d:%02d.%03d".format(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            calendar.get(Calendar.MILLISECOND)
        )
    }

    class LogHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what != WHAT_LOG_MESSAGE) return
            runCatching {
                val bundle = msg.data
                val timestamp = bundle.getLong(timestampKey, System.currentTimeMillis())
                // Missing keys fall back to the current time, the verbose level and empty strings.
                // Any failure while reading or formatting drops the whole message.
                val level = bundle.getInt(levelKey, MIN_STORED_LEVEL)
                val tag = bundle.getString(tagKey, "")
                val message = bundle.getString(messageKey, "")
                val throwable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(throwableKey, Throwable::class.java)
                } else {
                    bundle.getSerializable(throwableKey) as? Throwable
                }
                val time = formatTime(timestamp)
                synchronized(lock) {
                    // Each line of the message becomes its own entry with the same prefix, so a
                    // three-line message with a throwable adds four entries. Only the throwable's
                    // toString is kept, not its stack trace.
                    message.lines().forEach { line ->
                        appendLine("$time | ${levelToString(level)} | $tag | $line")
                    }
                    throwable?.let {
                        appendLine(it.toString())
                    }
                }
            }
        }

        private fun appendLine(line: String) {
            buffer.add(line)
            // Dropping from the front keeps only the newest MAX_ENTRIES lines. This runs under the
            // caller's lock.
            while (buffer.size > MAX_ENTRIES) {
                buffer.removeFirst()
            }
        }
    }
}

/** The one-letter level of a stored line (V, D, I, W, E, A). */
internal fun levelToString(level: Int): String = when (level) {
    // A level outside the six known ones is shown as its number, so 9 becomes "9".
    Logger.verboseLevel -> "V"
    Logger.debugLevel -> "D"
    Logger.infoLevel -> "I"
    Logger.warnLevel -> "W"
    Logger.errorLevel -> "E"
    Logger.assertLevel -> "A"
    else -> level.toString()
}
