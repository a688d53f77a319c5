package com.navercorp.nid.login.nelo.domain.usecase

import android.util.Log
import com.navercorp.nid.core.nelo.domain.repository.NeloRepository
import com.navercorp.nid.login.NidLoginFeatureModule
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object InternalNelo {
    private val repository: NeloRepository = NidLoginFeatureModule.createNeloRepository()

    /**
     * Failures in launched sends go to this handler and are dropped, so a failed upload never
     * reaches the default handler and crashes the app.
     */
    private val scope = CoroutineScope(
        context = Dispatchers.Default + object : CoroutineExceptionHandler, AbstractCoroutineContextElement(key = CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Do nothing.
            }
        },
    )

    fun debug(logTag: String, message: String) {
        val log = "NID_LOG | $logTag"
        // Sending runs on Dispatchers.Default, so the caller returns at once and sends from
        // separate calls may finish in any order.
        scope.launch {
            // The repository gets tag and message joined, e.g. "Login" and "start" become
            // "Login::start".
            repository.debug("$logTag::$message")
        }
    }

    /**
     * Send an error log with the specified exception.
     *
     * @param logTag tag of log
     * @param e the exception to be included in the error log.
     */
    fun errorWithException(logTag: String, e: Exception, message: String) {
        val log = "NID_LOG | $logTag"
        // Logcat is written on the caller's thread before the remote send is queued.
        Log.e(log, message)

        scope.launch {
            repository.error("$logTag::$message", e)
        }
    }

    /**
     * Send an error log with the specified throwable.
     *
     * @param logTag tag of log
     * @param t the throwable to be included in the error log.
     */
    fun errorWithThrowable(logTag: String, t: Throwable, message: String) {
        val log = "NID_LOG | $logTag"
        Log.e(log, message)

        scope.launch {
            // Wrapping keeps t as the cause of the Exception that is sent.
            repository.error("$logTag::$message", Exception(t))
        }
    }

    /**
     * Send an info log.
     *
     * @param logTag tag of log
     * @param message the message to be included in the info log.
     */
    fun info(logTag: String, message: String) {
        val log = "NID_LOG | $logTag"
        Log.i(log, message)
        scope.launch {
            repository.info("$logTag::$message")
        }
    }

    // Only builds the log tag; nothing is logged or sent.
    fun debugStub(logTag: String, message: String): Int {
        val log = "NID_LOG | $logTag"
        return 0
    }

    fun warn(logTag: String, message: String) {
        val log = "NID_LOG | $logTag"
        Log.w(log, message)
        scope.launch {
            repository.warn("$logTag::$message")
        }
    }
}
