package com.naver.zentemex.logger

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.navercorp.nelo2.android.HTTPSFactory
import com.navercorp.nelo2.android.NeloLog

/**
 * Setup and every later log call run on a single background thread, and any failure inside them is
 * swallowed.
 */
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


    init {
        // Construction throws IllegalStateException when this call returns true for the project
        // name.
        check(!NeloLog.x1(projectName))
        // Any Throwable from setup is swallowed, so a logging failure never reaches the
        // constructing code.
        fun safeInvoke(block: () -> Unit) {
            try {
                block()
            } catch (e: Throwable) {

            }
        }
        val initialize = {
            safeInvoke {
                NeloLog.u1(projectName, application, serverUrl, HTTPSFactory(), logSourceName, logKey)
                NeloLog.z1(projectName, "AppName", appName)
                NeloLog.z1(projectName, "AppVersion", appVersion)
                NeloLog.z1(projectName, "PlayerId", playerId)
            }
        }

        // Setup is queued on the logger thread. Log and attribute blocks use the same handler, so
        // its first-in, first-out queue runs setup before any of them.
        if (Looper.myLooper() == thread.looper) {
            initialize()
        } else {
            handler.post { initialize() }
        }

    }


    private inline fun runSafely(crossinline block: NeloWrapper.() -> Unit) {
        val safeBlock = {
            try {
                block()
            } catch (e: Throwable) {

            }
        }
        // A block already on the logger thread runs inline. Otherwise it is queued, so callers
        // never wait for the work and never see a Throwable from it.
        if (Looper.myLooper() == thread.looper) {
            safeBlock()
        } else {
            handler.post { safeBlock() }
        }
    }

    override fun putAttributes(vararg attributes: Pair<String, String?>) {
        runSafely {
            attributes.forEach { (key, value) ->
                if (value == null) {
                    NeloLog.B1(projectName, key)
                } else {
                    NeloLog.z1(projectName, key, value)
                }
            }
        }
    }

    override fun log(priority: Int, tag: String, message: String, detail: String, throwable: Throwable?) {
        runSafely {
            NeloLog.z1(projectName, "Tag", tag)
            // verboseLevel and unknown priorities have no branch, so only the "Tag" call above
            // runs for them.
            when (priority) {
                Logger.debugLevel -> NeloLog.x(projectName, throwable, detail, message)
                Logger.infoLevel -> NeloLog.n1(projectName, throwable, detail, message)
                Logger.warnLevel -> NeloLog.J2(projectName, throwable, detail, message)
                Logger.errorLevel -> NeloLog.F(projectName, throwable, detail, message)
                Logger.assertLevel -> NeloLog.N(projectName, throwable, detail, message)
            }
            // Both the error and assert levels also make the Q call.
            if (priority >= Logger.errorLevel) {
                NeloLog.Q(projectName)
            }
        }
    }

    companion object {
        const val projectName = "neonplayer-android"
        const val logSourceName = "neonplayer-android"
    }
}
