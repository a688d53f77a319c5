/*
 * Gathers logger settings through chained setters, then `build` checks them and returns a `Logger`
 * that either writes through a `NeloLogHandler` or does nothing. The `NeloLogHandler` receives
 * this builder's attribute map and removed-key set. Invalid input or any exception during `build`
 * gives a `Logger` with a `NoOpLogHandler` instead. If `AppLogger` is not yet initialized, `build`
 * initializes it, which needs a context set by `enableMultiProcess` first. `logInitEvent` depends
 * on the `logger` that `build` stores, so it has to come after a successful `build`.
 */
package com.naver.nelo.sdk.android.logger

import android.content.Context
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.LogLevel
import com.naver.nelo.sdk.android.SessionMode
import com.naver.nelo.sdk.android.buffer.EventBufferManager
import com.naver.nelo.sdk.android.buffer.StorageAdapter
import com.naver.nelo.sdk.android.logger.loghandler.LogHandler
import com.naver.nelo.sdk.android.logger.loghandler.LogcatLogHandler
import com.naver.nelo.sdk.android.logger.loghandler.NeloLogHandler
import com.naver.nelo.sdk.android.logger.loghandler.NoOpLogHandler
import com.naver.nelo.sdk.android.utils.AppInfoUtils
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import com.naver.nelo.sdk.android.utils.StringUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

/**
 * T is the concrete subclass type, so each setter can return `this as T` and chained calls keep
 * that subclass's methods.
 */
open class BaseBuilder<T : BaseBuilder<T>>(
    private val reportServer: String?,
    val txtToken: String?,
    val projectVersion: String?
) {
    /**
     * Read only when `AppLogger` is not yet initialized, and only its application context is
     * passed on.
     */
    open var context: Context? = null
    private var tag: String? = null
    private var logcatEnabled = false
    private var logLevel: LogLevel = LogLevel.VERBOSE
    /**
     * With NONE, the task queued by `logInitEvent` returns without logging.
     */
    private var sessionMode: SessionMode = SessionMode.NONE

    /**
     * `ConcurrentHashMap` rejects null values, so every write goes through `putAttributeValue`,
     * which stores the string "null" for a null value. The one exception is `build`, which writes
     * the token and version only after they pass the emptiness checks.
     */
    private val attributes = ConcurrentHashMap<String, Any?>()
    /**
     * A key sits here after `removeAttribute` and leaves again when `putAttributeValue` stores it.
     */
    private val removedKeys: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    /**
     * Starts as a no-op logger and is replaced only when `build` gets past every check.
     */
    var logger: Logger = Logger(NoOpLogHandler())

    /**
     * The checks run in this order: version pattern, non-blank report server, non-blank token,
     * then the AppLogger setup. The first one that fails returns a no-op `Logger` and leaves
     * `logger` unchanged.
     */
    open fun build(): Logger {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.build")
            if (!StringUtils.matchesIdentifierPattern(projectVersion)) {
                RuntimeUtils.logger.warn("BaseBuilder, Logger build failed, projectVersion is invalid! projectVersion: $projectVersion")
                return Logger(NoOpLogHandler())
            }
            // Trimming first means a whitespace-only value such as "  " becomes "" and is rejected
            // just like null.
            if (StringUtils.isEmpty(reportServer?.trim())) {
                RuntimeUtils.logger.warn("BaseBuilder, Logger build failed, reportServer is invalid! reportServer: $reportServer")
                return Logger(NoOpLogHandler())
            }
            if (StringUtils.isEmpty(txtToken?.trim())) {
                RuntimeUtils.logger.warn("BaseBuilder, Logger build failed, txtToken is invalid! txtToken: $txtToken")
                return Logger(NoOpLogHandler())
            }
            if (!AppLogger.initialized.get()) {
                RuntimeUtils.logger.debug("BaseBuilder, not init yet")
                if (context == null) {
                    RuntimeUtils.logger.warn("BaseBuilder, Logger build failed, please call enableMultiProcess(context) if in a ContentProvider or not in main process")
                    return Logger(NoOpLogHandler())
                }
                RuntimeUtils.logger.debug("BaseBuilder, start init...")
                // The `context` check just above guarantees a value here.
                AppLogger.internalInit(context!!.applicationContext)
            }

            // These direct writes skip `addAttribute`'s length, count and name checks. They are
            // stored even when 20 custom keys already exist, and they replace any value set
            // earlier under the same key.
            attributes["txtToken"] = txtToken
            attributes["projectVersion"] = projectVersion

            // The logcat flag is read here, so `enableLogcat` has to be called before `build` to
            // take effect.
            val handler = createNeloHandler(logcatEnabled)
            logger = Logger(handler)

            return logger
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("build logger error", e)
            return Logger(NoOpLogHandler())
        }
    }

    fun createLogcatHandler(): LogHandler {
        // Uses the tag from the latest `setTag` call, or null if it was never called.
        return LogcatLogHandler(tag)
    }

    /**
     * The cast to a non-null value type holds because stored values are never null.
     */
    internal fun createNeloHandler(logcat: Boolean): NeloLogHandler {
        if (logcat) {
            return NeloLogHandler(
                reportServer.toString(),
                logLevel,
                this.attributes as ConcurrentHashMap<String, Any>,
                removedKeys,
                createLogcatHandler()
            )
        } else {
            return NeloLogHandler(reportServer.toString(), logLevel, this.attributes as ConcurrentHashMap<String, Any>, removedKeys)
        }
    }

    fun enableLogcat(): T {
        try {
            logcatEnabled = true
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("enableLogcat error", e)
            return this as T
        }
    }

    fun enableMultiProcess(context: Context?): T {
        try {
            this.context = context
            RuntimeUtils.logger.debug("BaseBuilder.enableMultiProcess")
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("enableMultiProcess error", e)
            return this as T
        }
    }

    /**
     * Same as `addAttribute` with special-name protection left on.
     */
    fun putAttribute(key: String?, value: String?): T {
        addAttribute(key, value, true)
        return this as T
    }

    fun addAttribute(
        key: String?,
        value: String?,
        protectSpecialNames: Boolean = true
    ): T {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.addAttribute, {$key, $value}")
            if (key == null) {
                RuntimeUtils.logger.warn("addAttribute, The key is null, ignored")
                return this as T
            }
            // A 65-character key, for example, is dropped with only a warning.
            if (key.length > 64) {
                RuntimeUtils.logger.warn("The key [" + RuntimeUtils.truncateForLog(key) + "] name is too long, maximum supported length 64")
                return this as T
            }
            // At 20 or more attributes, new keys are refused, but an existing key can still be
            // overwritten.
            if (attributes.size >= 20) {
                if (!attributes.containsKey(key)) {
                    RuntimeUtils.logger.warn("can't contain more than 20 custom attrs, $key ignored")
                    return this as T
                }
            }
            // `setTag` and `setUserId` pass false, so they can write their reserved keys here.
            if (protectSpecialNames && StringUtils.isSpecialName(key)) {
                RuntimeUtils.logger.warn("The key [$key] can not be override!")
                return this as T
            }
            if (!StringUtils.matchesWordPattern(key)) {
                RuntimeUtils.logger.warn("The key [$key] is invalid!")
                return this as T
            }
            // A 40,000-character value is stored as its first 30,720 characters, and the warning
            // reports the original length of 40,000.
            if (value != null && value.length > 30 * 1024) {
                putAttributeValue(key, value.substring(0, 30 * 1024))
                RuntimeUtils.logger.warn("[addAttribute] The attr value is too long, maximum supported length 30720 attr: $key, value length: ${value.length}")
                return this as T
            }
            putAttributeValue(key, value)
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.error("addAttribute error", e)
            return this as T
        }
    }

    /**
     * Returns at once if `build` never succeeded. Otherwise the work is queued and runs later, so
     * `sessionMode` is read when the task runs, not at call time.
     */
    fun logInitEvent() {
        if (logger.handler is NoOpLogHandler) {
            RuntimeUtils.logger.warn("BaseBuilder, NoOpLogHandler logInitEvent canceled")
            return
        }
        EventBufferManager.addEventTask {
            if (sessionMode == SessionMode.NONE) {
                RuntimeUtils.logger.debug("BaseBuilder, sessionMode == SessionMode.NONE")
                return@addEventTask
            }
            // Session events come only from the main process. A non-main process logs a debug line
            // and does not mark the pair as collected.
            if (AppLogger.initialized.get() && AppInfoUtils.isMainProcess(AppLogger.context)) {
                if (reportServer + " " + txtToken in collectedSessions) {
                    RuntimeUtils.logger.error("BaseBuilder, the project has already collected session log: url = $reportServer, txtToken =$txtToken")
                    return@addEventTask
                }
                // The exact string "NoSavedVersion" means nothing is stored yet for this token.
                val savedVersion = StorageAdapter.getSavedProjectVersion(txtToken.toString())

                val message: String
                val layer: String
                if (savedVersion == "NoSavedVersion") {
                    StorageAdapter.saveProjectVersion(projectVersion.toString(), txtToken.toString())
                    message = "SessionCreated > App Installed"
                    layer = "AppInstalled"
                } else {
                    // For example, a saved "1.0" with a current "1.1" logs "App Updated : 1.0 ->
                    // 1.1" and saves "1.1". Because the comparison ignores case, "1.0A" and "1.0a"
                    // count as the same version.
                    if (!projectVersion.equals(savedVersion, ignoreCase = true)) {
                        message =
                            "SessionCreated > App Updated : $savedVersion -> $projectVersion"
                        StorageAdapter.saveProjectVersion(
                            projectVersion.toString(),
                            txtToken.toString()
                        )
                        layer = "AppUpdated"
                    } else {
                        message = "SessionCreated"
                        layer = "SessionCreated"
                    }
                }
                logger.handleSessionLog(layer, message, sessionMode)
                // The pair is recorded only after the session log is handed off, so a later
                // builder with the same server and token is refused.
                collectedSessions.add(reportServer + " " + txtToken)
            } else {
                RuntimeUtils.logger.debug("BaseBuilder, logInitEvent is not in the Main process")
            }
        }
    }

    /**
     * Removal is guarded by `isNeloKeyword`, not the `isSpecialName` check that `addAttribute`
     * uses. A key that was never present is still added to `removedKeys`.
     */
    fun removeAttribute(key: String?): T {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.removeAttribute, key = $key")
            if (key == null) {
                RuntimeUtils.logger.warn("removeAttribute, key is null, ignored")
                return this as T
            }
            if (StringUtils.isNeloKeyword(key)) {
                RuntimeUtils.logger.warn("The key [$key] can not be removed!")
                return this as T
            }
            attributes.remove(key)
            removedKeys.add(key)
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.error("removeAttribute error", e)
            return this as T
        }
    }

    /**
     * Does none of `addAttribute`'s validation, so callers here skip the 20-key limit and the key
     * rules.
     */
    fun putAttributeValue(key: String, value: Any?) {
        attributes[key] = value ?: "null"
        removedKeys.remove(key)
    }

    fun setLogLevel(logLevel: LogLevel?): T {
        // Null keeps the previous level.
        if (logLevel != null) {
            try {
                this.logLevel = logLevel
                RuntimeUtils.logger.debug("BaseBuilder.setLogLevel logLevel = $logLevel")
                return this as T
            } catch (e: Exception) {
                RuntimeUtils.logger.warn("setLogLevel error", e)
                return this as T
            }
        }
        return this as T
    }

    fun setSessionMode(mode: SessionMode?): T {
        try {
            RuntimeUtils.logger.debug("Builder.setSessionMode $mode")
            // The `let` assigns only a non-null mode, so null leaves the current mode in place.
            // Both branches return the builder.
            if (mode?.let { this.sessionMode = it } != null) {
                return this as T
            }
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("setSessionMode error", e)
            return this as T
        }
    }

    fun setTag(tag: String?): T {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.setTag tag = $tag")
            // The raw tag goes to the logcat handler, while the attribute map stores a null tag as
            // the string "null".
            this.tag = tag
            addAttribute("Tag", tag, false)
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("setTag error", e)
            return this as T
        }
    }

    fun setUserId(userId: String?): T {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.setUserId userId = $userId")
            addAttribute("UserId", userId, false)
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("setUserId error", e)
            return this as T
        }
    }

    fun setVersionCode(versionCode: Int): T {
        try {
            RuntimeUtils.logger.debug("BaseBuilder.setVersionCode versionCode = $versionCode")
            // Stored as an `Int`, not a string, and it bypasses the attribute count limit.
            putAttributeValue("VersionCode", versionCode)
            return this as T
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("setVersionCode error", e)
            return this as T
        }
    }

    /**
     * Shared by every builder in the process. A concurrent set is used because the queued event
     * tasks read and add to it.
     */
    companion object {
        // "<reportServer> <txtToken>" of projects that already logged their session event
        val collectedSessions: MutableSet<String> = ConcurrentSkipListSet()
    }
}
