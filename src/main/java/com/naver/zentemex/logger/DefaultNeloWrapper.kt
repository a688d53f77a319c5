/*
 * Sends player logs and attributes to a Nelo Logger configured at DEBUG level. All logger work
 * goes through runSafely onto one lazily created HandlerThread, so calls from any thread run there
 * in posting order and any exception is thrown away. The init block attaches app and player
 * attributes, and putAttributes replaces or removes further ones.
 */
package com.naver.zentemex.logger

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.LogLevel
import com.naver.nelo.sdk.android.logger.Logger

internal class DefaultNeloWrapper(
        projectName: String,
        projectVersion: String,
        logSource: String,
        appName: String,
        appVersion: String,
        playerId: String
) : NeloWrapper {
    /**
     * The thread is created and started on first use, which is the init block's runSafely call.
     */
    private val thread by lazy {
        HandlerThread("DefaultNeloWrapperThread").also {
            it.start()
        }
    }
    private val handler by lazy {
        Handler(thread.looper)
    }

    private val logger: Logger = Logger.Builder(projectName, projectVersion, logSource).apply {
        setLogLevel(LogLevel.DEBUG)
    }.build()

    init {
        runSafely {
            logger.addAttribute("AppName", appName)
            logger.addAttribute("AppVersion", appVersion)
            logger.addAttribute("PlayerId", playerId)
        }
    }

    /**
     * The key is removed before adding, so a value replaces the old one. Example: ("A","1") then
     * ("A",null) leaves A unset.
     */
    override fun putAttributes(vararg attributes: Pair<String, String?>) {
        runSafely {
            attributes.forEach { (k, v) ->
                logger.removeAttribute(k)
                if(v != null) {
                    logger.addAttribute(k, v)
                }
            }
        }
    }

    override fun log(priority: Int, tag: String, message: String, errorCode: String, throwable: Throwable?) {
        runSafely {
            val map = createErrorMap(errorCode, tag)
            // The values 3 to 7 match android.util.Log DEBUG through ASSERT. Other priorities,
            // such as 2, are not logged, although any value of 6 or more still flushes.
            when (priority) {
                3 -> logger.debug(message, throwable, map)
                4 -> logger.info(message, throwable, map)
                5 -> logger.warn(message, throwable, map)
                6 -> logger.error(message, throwable, map)
                7 -> logger.wtf(message, throwable, map)
            }

            // Send priority 6 and above right away
            if (priority >= 6) {
                AppLogger.flush()
            }
        }
    }

    private fun createErrorMap(errorCode: String, tag: String) = mapOf(
            "errorCode" to errorCode,
            "Tag" to tag
    )

    // Runs the block on the logger thread, swallowing any error it throws
    private fun runSafely(function: NeloWrapper.() -> Unit) {
        val safeBlock = {
            runCatching {
                function.invoke(this)
            }
        }
        // On the logger thread the block runs inline instead of being posted again, which keeps
        // nested calls in order.
        if (Looper.myLooper() == thread.looper) {
            safeBlock()
        } else {
            handler.post {
                safeBlock()
            }
        }
    }
}
