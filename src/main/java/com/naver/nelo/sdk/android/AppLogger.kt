/*
 * Holds the process-wide NELO logger and its settings. internalInit runs once under the AppLogger
 * class lock: it stores the application context, records whether the app is debuggable, and hands
 * a chain of SDK setup calls to EventBufferManager as one task. Builder gathers crash-dialog,
 * flush and cache settings. Its build() installs the built Logger into this object, pushes the
 * crash settings to CrashConfig, and queues applyConfig, which bounds the numbers and writes them
 * into NeloConfig. The static entry points forward to SDK singletons and log any exception instead
 * of throwing it.
 */
package com.naver.nelo.sdk.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import com.naver.nelo.sdk.android.buffer.EventBufferManager
import com.naver.nelo.sdk.android.buffer.NeloSecurity
import com.naver.nelo.sdk.android.buffer.StorageAdapter
import com.naver.nelo.sdk.android.config.CrashConfig
import com.naver.nelo.sdk.android.config.NeloConfig
import com.naver.nelo.sdk.android.crash.CrashHandler
import com.naver.nelo.sdk.android.crash.NeloCrashCallback
import com.naver.nelo.sdk.android.flush.FlushBroadcastReceiver
import com.naver.nelo.sdk.android.flush.NeloMessages
import com.naver.nelo.sdk.android.flush.NetworkChangeReceiver
import com.naver.nelo.sdk.android.log.BasicInfoManager
import com.naver.nelo.sdk.android.logger.BaseBuilder
import com.naver.nelo.sdk.android.logger.Logger
import com.naver.nelo.sdk.android.logger.loghandler.LogcatLogHandler
import com.naver.nelo.sdk.android.logger.loghandler.NoOpLogHandler
import com.naver.nelo.sdk.android.utils.AppInfoUtils
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The lint warning is suppressed because this singleton holds a Context field.
 */
@SuppressLint("StaticFieldLeak")
public object AppLogger {
    /**
     * Reading this lateinit before internalInit sets it throws, which is why applyConfig checks
     * isInitialized first.
     */
    lateinit var context: Context
    
    /**
     * Set only when build produces a logger whose handler is NoOpLogHandler; the failed builder is
     * kept here.
     */
    internal var builder: Builder? = null
    /**
     * Starts with a NoOpLogHandler and is replaced by build(). get() returns whatever is here,
     * even before a successful build.
     */
    private var logger: Logger = Logger(NoOpLogHandler())
    
    /**
     * Both flags are read and set only while holding the AppLogger class lock, so each check and
     * its set happen as one step. built becomes true only after a build whose handler is not
     * NoOpLogHandler.
     */
    internal val built: AtomicBoolean = AtomicBoolean(false)
    internal val initialized: AtomicBoolean = AtomicBoolean(false)



    /**
     * Here and in the crash setters below, exceptions are caught and reported through the SDK's
     * internal logger, so callers never see them.
     */
    @JvmStatic
    public fun clearLocalLogs() {
        try {
            RuntimeUtils.logger.info("AppLogger.clearLocalLogs")
            NeloMessages.INSTANCE.requestDeleteAll()
        } catch (e: Exception) {
            RuntimeUtils.logger.crash("AppLogger.clearLocalLogs error", e)
        }
    }

    @JvmStatic
    public fun flush() {
        try {
            RuntimeUtils.logger.info("AppLogger.flush")
            NeloMessages.INSTANCE.markFlushInProgress()
            NeloMessages.INSTANCE.requestFlush()
        } catch (e: Exception) {
            RuntimeUtils.logger.crash("AppLogger.flush error", e)
        }
    }

    /**
     * Gets the Logger instance created by AppLogger.
     */
    @JvmStatic
    public fun get(): Logger =
        synchronized(AppLogger::class.java) {
            // An unbuilt state only logs an error. The call still returns the current logger,
            // which has the no-op handler until build() has run.
            if (!built.get()) {
                RuntimeUtils.logger.error(
                    "AppLogger has not been built, please first call the AppLogger.Builder().build() to build AppLogger",
                )
            }
            logger
        }

    /**
     * Sets a callback to be triggered after a crash occurs.
     */
    @JvmStatic
    public fun setCrashCallback(callback: NeloCrashCallback?) {
        try {
            RuntimeUtils.logger.info("AppLogger.setCrashCallback $callback")
            CrashHandler.crashCallback = callback
        } catch (e: Exception) {
            RuntimeUtils.logger.crash("AppLogger.setCrashCallback error", e)
        }
    }

    /**
     * Sets how a dialog will show after a crash occurs.
     */
    @JvmStatic
    public fun setCrashReportMode(mode: CrashReportMode?) {
        try {
            RuntimeUtils.logger.info("AppLogger.setCrashReportMode $mode")
            // A null mode is logged but otherwise ignored, leaving CrashConfig unchanged.
            if (mode != null) {
                CrashConfig.instance.setReportMode(mode)
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.crash("AppLogger.setCrashReportMode error", e)
        }
    }

    /**
     * Initializes the SDK once.
     */
    internal fun internalInit(context: Context) {
        try {
            // The lock and the initialized flag make repeat calls do nothing. The flag is set
            // last, so if a step above throws, the catch logs it and a later call runs the steps
            // again.
            synchronized(AppLogger::class.java) {
                if (!initialized.get()) {
                    // Keeping the application context, not the caller's, avoids holding a
                    // shorter-lived Context in this singleton.
                    this.context = context.applicationContext
                    detectDebuggable(context)
                    EventBufferManager.doNothing()
                    CrashHandler.onCrashHandled()
                    // These six calls are passed as one lambda to EventBufferManager.addEventTask
                    // instead of being called directly here.
                    EventBufferManager.addEventTask {
                        NeloSecurity.INSTANCE.initialize()
                        NetworkChangeReceiver.onNetworkIdle()
                        StorageAdapter.doNothing()
                        BasicInfoManager.instance.noop()
                        NeloMessages.INSTANCE.onIdle()
                        FlushBroadcastReceiver.onFlushIdle()
                    }
                    initialized.set(true)
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.error("internalInit error", e)
        }
    }

    private fun detectDebuggable(context: Context): Boolean {
        // Infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit of the
        // application flags. The result is stored in debuggable and also returned.
        debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (debuggable) {
            LogcatLogHandler.ignoredClassNames
        }
        return debuggable
    }

    internal var debuggable: Boolean = false

    internal var internalLogEnabled: Boolean = false

    /**
     * Settings are plain fields with defaults. The setters store values unchecked and return this
     * for chaining; range checks happen only in applyConfig, after build() queues it.
     */
    public class Builder(projectVersion: String?, projectKey: String?, endpointKey: String?) :
        BaseBuilder<Builder>(projectVersion, projectKey, endpointKey) {
        private var internalLog: Boolean = false
        private var flushTriggerSize: Int = 100
        private var flushInterval: Long = 5000
        /**
         * This is 16 MiB, 16 * 1024 * 1024. applyConfig compares against the same number to tell
         * whether the caller changed it.
         */
        private var maxCacheSize: Long = 16777216
        private var crashReportMode: CrashReportMode = CrashReportMode.SILENT
        private var crashDialogTitle: String = "App has crashed."
        private var crashDialogText: String =
            "An unexpected error occurred forcing the application to stop. Please help us fix this by sending us error data, all you have to do is click OK."

        /**
         * Enables NELO SDK internal logs.
         */
        public fun enableInternalLog(): Builder =
            try {
                internalLog = true
                // This takes effect immediately for the internal logger, and build() later sets
                // logAllLevels again from internalLog.
                RuntimeUtils.logger.logAllLevels = true
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("enableInternalLog error", e)
                this
            }

        /**
         * Public, and also called by build() whether or not the build succeeds.
         */
        public fun applyCrashConfig() {
            CrashConfig.instance.setReportMode(this.crashReportMode)
            CrashConfig.instance.setTitle(this.crashDialogTitle)
            CrashConfig.instance.setMessage(this.crashDialogText)
        }

        /**
         * Sets the dialog text that shows after a crash occurs.
         * The default text is "An unexpected error occurred forcing the application to stop.
         * Please help us fix this by sending us error data, all you have to do is click OK."
         */
        public fun setCrashDialogText(crashDialogText: String): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setCrashDialogText $crashDialogText")
                this.crashDialogText = crashDialogText
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setCrashDialogText error", e)
                this
            }

        public fun setCrashDialogTitle(crashDialogTitle: String): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setCrashDialogTitle $crashDialogTitle")
                this.crashDialogTitle = crashDialogTitle
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setCrashDialogTitle error", e)
                this
            }

        /**
         * Sets how a dialog will show after a crash occurs.
         */
        public fun setCrashReportMode(crashReportMode: CrashReportMode): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setCrashReportMode $crashReportMode")
                this.crashReportMode = crashReportMode
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setCrashReportMode error", e)
                this
            }

        /**
         * flushTriggerSize determines the size of the log queue (number of logs) that triggers an automatic flush.
         * Default: 100, minimum: 50, maximum: 200.
         *
         * @param flushTriggerSize Value to set the size of the log queue (number of logs) that triggers an automatic flush.
         */
        public fun setFlushTriggerSize(flushTriggerSize: Int): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setFLushTriggerSize $flushTriggerSize")
                this.flushTriggerSize = flushTriggerSize
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setFLushTriggerSize error", e)
                this
            }

        /**
         * flushInterval indicates the minimum cycle of log flush. Default: 5secs, minimum: 5secs, maximum: 30secs.
         *
         * @param flushInterval Flush interval in milliseconds.
         */
        public fun setFlushInterval(flushInterval: Long): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setFlushInterval $flushInterval")
                this.flushInterval = flushInterval
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setFlushInterval error", e)
                this
            }

        /**
         * Sets the storage capacity in bytes that keeps the logs.
         * Default: 16 * 1024 * 1024(= 16MB), minimum: 10MB, maximum: 30MB.
         *
         * @param maxCacheSize The maximum size of the storage (bytes) used by the logger.
         */
        public fun setMaxCacheSize(maxCacheSize: Long): Builder =
            try {
                RuntimeUtils.logger.info("Builder.setMaxCacheSize $maxCacheSize")
                this.maxCacheSize = maxCacheSize
                this
            } catch (e: Exception) {
                RuntimeUtils.logger.error("setMaxCacheSize error", e)
                this
            }

        private fun applyConfig() {
            // Cache size is applied only in the main process. The second test reads
            // AppLogger.context only after isInitialized confirms it has been set.
            if (AppInfoUtils.isMainProcess(context) ||
                (AppLogger::context.isInitialized && AppInfoUtils.isMainProcess(AppLogger.context))
            ) {
                // The value is bounded to [10485760, 31457280] bytes. For example, an input of
                // 5242880 is below the lower bound, so the stored setting differs from the input
                // and the range error below is logged.
                NeloConfig.maxFileSizeSetting = NeloConfig.instance.clampLong(maxCacheSize, 10L * 1024 * 1024, 30L * 1024 * 1024)

                if (NeloConfig.maxFileSizeSetting != maxCacheSize) {
                    RuntimeUtils.logger.error("cacheSize configurable range is [10485760, 31457280], input = $maxCacheSize")
                }
                // The bounded value, not the raw input, is persisted.
                StorageAdapter.saveCacheSize(NeloConfig.maxFileSizeSetting)
            } else if (16L * 1024 * 1024 != maxCacheSize) {
                RuntimeUtils.logger.crash("cacheSize can only be set in the main process, ignored")
            }
            // Unlike cache size, batch size and flush interval are set in every process.
            // flushTriggerSize is bounded to [50, 200], and any input outside that range triggers
            // the error below.
            NeloConfig.batchSize = NeloConfig.instance.clampInt(flushTriggerSize, 50, 200)
            if (NeloConfig.batchSize != flushTriggerSize) {
                RuntimeUtils.logger.error("flushTriggerSize configurable range is [50, 200], input = $flushTriggerSize")
            }
            // The value is in milliseconds and bounded to [5000, 30000], which is 5 to 30 seconds.
            NeloConfig.flushInterval = NeloConfig.instance.clampLong(flushInterval, 5000, 30000)
            if (NeloConfig.flushInterval != flushInterval) {
                RuntimeUtils.logger.error("flushInterval configurable range is [5000, 30000], input = $flushInterval")
            }
            RuntimeUtils.logger.info(
                "config set: cacheSize = ${NeloConfig.maxFileSizeSetting}, " +
                    "flushTriggerSize = ${NeloConfig.batchSize}, flushInterval = ${NeloConfig.flushInterval}",
            )
        }

        /**
         * Returns AppLogger's logger on every path. On a second call it logs an error and returns
         * the logger from the first build; if an exception is caught, the current logger is
         * returned.
         */
        override fun build(): Logger {
            try {
                synchronized(AppLogger::class.java) {
                    if (built.get()) {
                        RuntimeUtils.logger.error(
                            "AppLogger has already been built, " +
                                "please use Logger instead of AppLogger if you want build another~",
                        )
                    } else {
                        // This overrides any earlier value, so internal logging follows
                        // internalLog.
                        RuntimeUtils.logger.logAllLevels = internalLog
                        RuntimeUtils.logger.info("Start building App Logger")
                        // The logger is assigned before the handler check, so even a failed build
                        // leaves it in place for get().
                        AppLogger.logger = super.build()
                        applyCrashConfig()
                        // A NoOpLogHandler handler marks the build as failed. In that case config
                        // is not queued, built stays false and the builder is kept, so build() can
                        // be called again.
                        if (logger.handler !is NoOpLogHandler) {
                            // applyConfig is handed to EventBufferManager as a task rather than
                            // run inline under the lock.
                            EventBufferManager.addEventTask {
                                applyConfig()
                            }
                            logInitEvent()
                            built.set(true)
                        } else {
                            RuntimeUtils.logger.error("Builder App Logger failed~")
                            AppLogger.builder = this
                        }
                    }
                }
            } catch (e: Exception) {
                RuntimeUtils.logger.error("build AppLogger error", e)
            }
            return logger
        }
    }
}
