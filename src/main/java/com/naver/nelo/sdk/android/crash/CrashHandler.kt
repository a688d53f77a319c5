/*
 * Installs a process-wide uncaught-exception handler on first access. It remembers the previous
 * default handler and casts AppLogger.context to Application, so that context must be an
 * Application. On a crash it first runs the optional callback, then routes the throwable by the
 * configured report mode. SILENT sends the crash log from a background task and waits up to three
 * seconds before passing the crash on. DIALOG starts a report activity and kills the process. NONE
 * passes the crash straight to the previous handler, as does any crash that arrives before
 * AppLogger is built.
 */
package com.naver.nelo.sdk.android.crash

import android.app.Application
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.CrashReportMode
import com.naver.nelo.sdk.android.config.CrashConfig
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import com.naver.nelo.sdk.android.utils.StringUtils

import java.lang.Thread.UncaughtExceptionHandler
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

internal object CrashHandler : UncaughtExceptionHandler {
    var crashCallback: NeloCrashCallback? = null
    /**
     * Handler that was the default before this object replaced it. The silent, none, not-built and
     * error paths all end by passing the crash to it.
     */
    var defaultHandler: UncaughtExceptionHandler? = null

    init {
        RuntimeUtils.logger.debug("CrashHandler created")
        (AppLogger.context as Application).registerActivityLifecycleCallbacks(ActivityDetector.instance)
        // Capture must come before the replacement below; reading the default afterwards would
        // return this object, and passToDefaultHandler would call back into itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * Without a previous handler this does nothing, so the crash ends here. An Exception thrown by
     * the previous handler is logged and not rethrown.
     */
    private fun passToDefaultHandler(thread: Thread, ex: Throwable) {
        try {
            if (this.defaultHandler != null) {
                this.defaultHandler!!.uncaughtException(thread, ex)
            }
        } catch (e: Exception) {
            RuntimeUtils
                .logger
                .debug(
                    "[handCrashBack] inner error occur : " + Log.getStackTraceString(e) +
                            " / message : " + e.message
                )
        }
    }

    private fun handleDialogMode(thread: Thread, ex: Throwable) {
        RuntimeUtils.logger.debug("handleDialogMode start")
        val appLogger = AppLogger

        // Stops a restart loop: if RuntimeUtils reports a recent crash, the dialog is skipped and
        // the crash is passed on instead.
        if (RuntimeUtils.isRecentCrash(appLogger.context)) {
            RuntimeUtils.logger.error("App already crashed recently, not starting dialog because we may enter a restart loop.")
            passToDefaultHandler(thread, ex)
            return
        }

        // Stamped before the reporter-process check, so even a crash in the reporter itself counts
        // as recent for the next crash.
        RuntimeUtils.setLastCrashTimestamp(appLogger.context, Date().time)

        if (RuntimeUtils.isCrashReporterProcess(ex)) {
            RuntimeUtils.logger.error("Application class or the error activity have crashed, the dialog will not be launched!")
            passToDefaultHandler(thread, ex)
            return
        }

        RuntimeUtils.logger.debug("Launching dialog!")
        showCrashReportDialog(ex)
        // Killing the process here means the previous handler is never called in dialog mode.
        RuntimeUtils.finishAndKillProcess()
    }

    fun onCrashHandled() {
    }

    /**
     * Builds the crash log on the crashing thread before the activity starts. The log source is
     * ex.toString(), or "Nelo Crash Log" when that is empty.
     */
    private fun showCrashReportDialog(ex: Throwable) {
        val appLogger = AppLogger
        val i = Intent(appLogger.context, CrashReportDialog::class.java)

        try {
            val source = StringUtils.defaultIfEmpty(ex.toString(), "Nelo Crash Log")
            val data = AppLogger.get().handleGenerateCrashLog(source, ex)

            val errorInfo = BrokenInfo()
            errorInfo.throwable = ex
            errorInfo.detail = data
            errorInfo.code = android.R.drawable.ic_dialog_alert
            errorInfo.title = CrashConfig.instance.getTitle()
            errorInfo.summary = CrashConfig.instance.getMessage()
            i.putExtra("BROKEN_INFO", errorInfo)
            // NEW_TASK is needed because the activity is started from the Application context
            // rather than an Activity. CLEAR_TASK clears any existing activities in that task.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            (appLogger.context as Application).startActivity(i)
        } catch (e: Exception) {
            RuntimeUtils
                .logger
                .warn("[notifyDialog] : " + e.toString() + " / message : " + e.message)
            // Rethrown so the outer catch in uncaughtException falls back to the previous handler.
            throw e
        }
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {

        try {
            RuntimeUtils
                .logger
                .debug(
                    "[uncaughtException] error occur : " + Log.getStackTraceString(ex) +
                            " / message : " + ex.message
                )

            // The callback runs before the built check, so it fires even when AppLogger is not
            // built yet. Its exceptions are logged and do not stop the handling that follows.
            if (crashCallback != null) {
                RuntimeUtils
                    .logger
                    .debug("[uncaughtException] neloCrashCallback not null, handling callback")

                try {
                    crashCallback!!.onCrash(ex)
                } catch (e: Exception) {
                    RuntimeUtils.logger.error("neloCrashCallback error", e)
                }
            }

            if (!AppLogger.built.get()) {
                RuntimeUtils
                    .logger
                    .error("[uncaughtException] AppLogger not built yet, handing crash back")
                passToDefaultHandler(thread, ex)
            } else {
                when (CrashConfig.instance.getReportMode()) {
                    CrashReportMode.SILENT -> {
                        RuntimeUtils
                            .logger
                            .debug("[uncaughtException] CrashReportMode is SILENT.")
                        val crashSilentTransport = CrashSilentTransport(this, ex)
                        // Blocks the crashing thread for at most three seconds. A timeout throws
                        // TimeoutException, which the outer catch logs before still passing the
                        // crash on.
                        crashSilentTransport.execute().get(3, TimeUnit.SECONDS)
                        passToDefaultHandler(thread, ex)
                    }

                    CrashReportMode.DIALOG -> {
                        RuntimeUtils
                            .logger
                            .debug("[uncaughtException] CrashReportMode is DIALOG.")
                        handleDialogMode(thread, ex)
                    }

                    CrashReportMode.NONE -> {
                        RuntimeUtils
                            .logger
                            .debug("[uncaughtException] CrashReportMode is NONE.")
                        passToDefaultHandler(thread, ex)
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Any failure during mode handling, including a timed-out silent send or a failed
            // dialog launch, still ends in the previous handler.
            RuntimeUtils.logger.debug("uncaughtException error", e)
            passToDefaultHandler(thread, ex)
        }
    }

    /**
     * Sends the crash log off the crashing thread through AppLogger.handleCrash. It holds the
     * handler only weakly and always returns null; the caller uses the task just to wait for it to
     * finish.
     */
    private class CrashSilentTransport(
        handler: CrashHandler,
        private val throwable: Throwable
    ) : AsyncTask<Void?, Any?, Any?>() {
        private val handlerRef = WeakReference(handler)

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg voids: Void?): Any? {
            try {
                if (handlerRef.get() == null) {
                    RuntimeUtils
                        .logger
                        .error("[CrashSilentTransport] CrashHandler obj is null")
                    return null
                }

                val source = StringUtils.defaultIfEmpty(throwable.toString(), "Nelo Crash Log")
                val appLogger = AppLogger.get()
                appLogger.handleCrash(source, throwable)
            } catch (e: Exception) {
                RuntimeUtils
                    .logger
                    .error("CrashSilentTransport doInBackground error", e)
            }
            return null
        }
    }

}
