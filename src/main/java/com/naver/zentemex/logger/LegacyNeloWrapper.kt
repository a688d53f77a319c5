/*
 * Forwards log records and attributes to a NeloLogger, doing all logger work on one dedicated
 * handler thread. The constructor queues the logger build on that thread, and putAttributes and
 * log queue their work behind it. Because that thread runs posted work first in, first out, the
 * logger exists before any later call uses it. Every failure inside that work is caught and
 * dropped, so a failed build leaves later calls doing nothing.
 */
package com.naver.zentemex.logger

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.logger.Logger as NeloLogger

class LegacyNeloWrapper(
    application: Application,
    serverUrl: String,
    logKey: String,
    appName: String,
    appVersion: String,
    playerId: String
) : NeloWrapper {

    private val thread by lazy {
        HandlerThread("LoggerThread").apply { start() }
    }
    private val handler by lazy {
        Handler(thread.looper)
    }


    private lateinit var logger: NeloLogger

    init {
        fun safeInvoke(block: () -> Unit) {
            try {
                block()
            } catch (e: Throwable) {

            }
        }
        val initialize = {
            safeInvoke {
                logger = NeloLogger.Builder(serverUrl, logKey, appVersion).build()
                logger.addAttribute("AppName", appName)
                logger.addAttribute("AppVersion", appVersion)
                logger.addAttribute("PlayerId", playerId)
            }
        }

        // Building inline when already on the logger thread, or posting otherwise, puts the build
        // ahead of any work queued by later calls.
        if (Looper.myLooper() == thread.looper) {
            initialize()
        } else {
            handler.post { initialize() }
        }

    }


    /**
     * Runs block with this wrapper as receiver, directly when already on the logger thread and
     * otherwise by posting, so calls keep their order and follow the build; any throwable from
     * block is dropped.
     */
    private inline fun runSafely(crossinline block: NeloWrapper.() -> Unit) {
        val safeBlock = {
            try {
                block()
            } catch (e: Throwable) {

            }
        }
        if (Looper.myLooper() == thread.looper) {
            safeBlock()
        } else {
            handler.post { safeBlock() }
        }
    }

    override fun putAttributes(vararg attributes: Pair<String, String?>) {
        runSafely {
            // A null value removes the key and a non-null one adds it; pairs are applied in order,
            // so for a repeated key the last pair wins.
            attributes.forEach { (key, value) ->
                if (value == null) {
                    logger.removeAttribute(key)
                } else {
                    logger.addAttribute(key, value)
                }
            }
        }
    }

    override fun log(priority: Int, tag: String, message: String, detail: String, throwable: Throwable?) {
        runSafely {
            // Tag is stored as a logger attribute, so it stays set until the next log call changes
            // it; detail travels as the errorCode field.
            logger.addAttribute("Tag", tag)
            // Only debug through assert are sent, so verbose sends nothing, though Tag is still
            // set.
            when (priority) {
                Logger.debugLevel -> logger.debug(message, throwable, mapOf("errorCode" to detail))
                Logger.infoLevel -> logger.info(message, throwable, mapOf("errorCode" to detail))
                Logger.warnLevel -> logger.warn(message, throwable, mapOf("errorCode" to detail))
                Logger.errorLevel -> logger.error(message, throwable, mapOf("errorCode" to detail))
                Logger.assertLevel -> logger.wtf(message, throwable, mapOf("errorCode" to detail))
            }
            // Both the error and assert levels are sent at once.
            if (priority >= Logger.errorLevel) {
                AppLogger.flush()
            }
        }
    }

    companion object {
        const val projectName = "neonplayer-android"
        const val logSourceName = "neonplayer-android"
    }
}
