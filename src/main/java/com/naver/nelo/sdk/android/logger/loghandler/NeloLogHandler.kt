/*
 * Filters log calls against a per-handler level, snapshots the handler's attributes and
 * removed-key set, and queues a NeloNormalLogRunnable on EventBufferManager. Before any of that,
 * each call is passed to the optional delegate. Attribute edits, snapshots and crash-log creation
 * all lock on the handler instance, so each snapshot sees attributes and removals in step. A
 * removed key is recorded in removedAttributes, which hides it from getAttribute and travels with
 * every snapshot; adding the key again clears that mark. Crash logs are built at once at FATAL,
 * enqueued on NeloMessages and sent blocking, while session logs queue a Runnable that builds a
 * NORMAL log.
 */
package com.naver.nelo.sdk.android.logger.loghandler

import com.naver.nelo.sdk.android.LogLevel
import com.naver.nelo.sdk.android.buffer.EventBufferManager
import com.naver.nelo.sdk.android.buffer.NeloNormalLogRunnable
import com.naver.nelo.sdk.android.flush.NeloMessages
import com.naver.nelo.sdk.android.log.BasicInfoManager
import com.naver.nelo.sdk.android.log.Log
import com.naver.nelo.sdk.android.log.LogGenerator
import com.naver.nelo.sdk.android.log.LogType
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import java.util.concurrent.ConcurrentHashMap

internal class NeloLogHandler(
    private val name: String,
    private var level: LogLevel = LogLevel.DEBUG,
    private val attributes: ConcurrentHashMap<String, Any> = ConcurrentHashMap(),
    private val removedAttributes: MutableSet<String>,
    private val delegate: LogHandler? = null
) : LogHandler {

    override fun handleLog(
        logLevel: LogLevel,
        message: String,
        throwable: Throwable?,
        attrs: Map<String, Any>,
        timestamp: Long?,
    ) {
        try {
            // The delegate runs before the level check, so it also receives messages this handler
            // then drops.
            delegate?.handleLog(logLevel, message, throwable, attrs, timestamp)

            synchronized(this) {
                // A call below the configured level stops here; this return exits handleLog from
                // inside the lock.
                if (logLevel.priority < this.level.priority) {
                    RuntimeUtils.logger.debug(
                        "The log's level is lower than the logger setting, ignored",
                    )
                    return
                }

                var messageToUse = message
                // For example, a 600000-character message is cut to its first 512000 characters.
                if (message.length > 512000) {
                    RuntimeUtils.logger.debug(
                        "The msg is too long, maximum supported length 512000, msg Length: ${message.length}",
                    )
                    messageToUse = message.substring(0, 512000)
                }

                // Fresh copies are taken under the lock, so attribute changes made after this call
                // do not reach this event when its task runs.
                val attrCopy = attributes.toMap()
                val removedAttrsCopy = removedAttributes.toSet()
                val loggerName = name
                EventBufferManager
                    .addEventTask(
                        NeloNormalLogRunnable(
                            loggerName,
                            attrCopy,
                            removedAttrsCopy,
                            timestamp,
                            attrs,
                            logLevel,
                            messageToUse,
                            throwable,
                        ),
                    )
            }
        } catch (t: Throwable) {
            RuntimeUtils.logger.debug(
                "handleLog, handleLog error",
                t,
            )
        }
    }

    override fun addAttribute(
        key: String,
        value: String?,
    ) {
        try {
            synchronized(this) {
                // A null value is stored as the string "null", because ConcurrentHashMap does not
                // accept null values.
                attributes[key] = value ?: "null"
                // Adding a key again clears its removal mark, so getAttribute returns it again.
                removedAttributes.remove(key)
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.debug(
                "addAttribute error",
                e,
            )
        }
    }

    // ConcurrentHashMap.contains looks among the values, not the keys
    fun hasAttributeValue(key: String): Boolean {
        return attributes.contains(key)
    }

    fun createCrashLog(
        message: String,
        throwable: Throwable?,
        attrs: Map<String, Any> = emptyMap(),
    ): Log {
        // sendCrashLog calls this while it already holds the lock, which works because Java
        // monitors are reentrant. The timestamp is passed as null.
        synchronized(this) {
            return LogGenerator.instance.generateLog(
                name,
                LogType.CRASH,
                attributes.toMap(),
                removedAttributes.toSet(),
                null,
                attrs,
                LogLevel.FATAL,
                message,
                throwable,
            )
        }
    }

    /**
     * Counts only this handler's own attributes, not BasicInfoManager values or the "logLevel"
     * key.
     */
    fun getAttributeCount(): Int {
        return attributes.size
    }

    override fun getAttribute(key: String): String? {
        try {
            synchronized(this) {
                // Lookup order is "logLevel" first, then removed keys, which return null even when
                // BasicInfoManager has a value, then this handler's attributes. Anything else
                // falls through to BasicInfoManager outside the lock.
                when {
                    "logLevel" == key -> {
                        return level.toString()
                    }

                    removedAttributes.contains(key) -> {
                        return null
                    }

                    attributes.containsKey(key) -> {
                        // Values are stored as Any and returned through toString.
                        return attributes[key].toString()
                    }
                }
            }
            return BasicInfoManager.instance.getAttribute(key)
        } catch (e: Exception) {
            RuntimeUtils.logger.debug("removeAttribute error", e)
            return null
        }
    }

    fun sendCrashLog(
        message: String,
        throwable: Throwable?,
        attrs: Map<String, Any> = emptyMap(),
    ) {
        synchronized(this) {
            // The crash log is enqueued and then sent blocking on the calling thread. There is no
            // catch here, so failures reach the caller.
            val crashLog = createCrashLog(message, throwable, attrs)
            NeloMessages.INSTANCE.enqueueEvent(crashLog)
            NeloMessages.INSTANCE.sendCrashBlocking()
        }
    }

    fun handleSessionLog(
        logLevel: LogLevel,
        message: String,
        attrs: Map<String, Any>,
    ) {
        try {
            synchronized(this) {
                val attrCopy = attributes.toMap()
                val removedAttrsCopy = removedAttributes.toSet()
                // Log generation happens inside the task. Errors there are caught by the task's
                // own catch, apart from the outer catch that covers queuing.
                EventBufferManager.addEventTask(
                    task = Runnable {
                        try {
                            val log =
                                LogGenerator.instance.generateLog(
                                    name,
                                    LogType.NORMAL,
                                    attrCopy,
                                    removedAttrsCopy,
                                    null,
                                    attrs,
                                    logLevel,
                                    message,
                                    null,
                                )
                            NeloMessages.INSTANCE.enqueueEvent(log)
                        } catch (t: Throwable) {
                            RuntimeUtils.logger.debug(
                                "addTrackEventTask, handleSessionLog error",
                                t,
                            )
                        }
                    },
                )
            }
        } catch (t: Throwable) {
            RuntimeUtils.logger.debug(
                "handleSessionLog, handleSessionLog error",
                t,
            )
        }
    }

    fun setLogLevel(newLevel: LogLevel?) {
        try {
            // Passing null leaves the current level unchanged.
            newLevel?.let {
                this.level = it
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.debug("setLogLevel, error", e)
        }
    }

    override fun removeAttribute(key: String) {
        try {
            synchronized(this) {
                // The key is both deleted and recorded as removed. That keeps getAttribute
                // returning null for it even when BasicInfoManager has a value, and later
                // snapshots carry the removal.
                attributes.remove(key)
                removedAttributes.add(key)
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.debug("removeAttribute error", e)
        }
    }
}
