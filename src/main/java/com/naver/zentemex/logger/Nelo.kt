/*
 * Routes log calls to a NeloWrapper that init builds once per process. init reads the project keys
 * for the given region and tries DefaultNeloWrapper first, falling back to LegacyNeloWrapper only
 * if that constructor throws. While logging is disabled, init calls are parked in the queue, and
 * so are attribute updates made before any wrapper exists. setEnabled(true) drains the queue and
 * runs the parked actions outside the lock. Every log method silently drops its message while
 * wrapper is null.
 */
package com.naver.zentemex.logger

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.collection.SparseArrayCompat
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.RegionsKt

internal object Nelo : Logger.Printer {
    @VisibleForTesting
    var category: String? = null
    /**
     * Read without locking by the log methods and the fast path of updateAttributes, so writes in
     * init must be visible to other threads at once.
     */
    @Volatile
    var wrapper: NeloWrapper? = null
    /**
     * Guarded by this object's monitor.
     */
    private var enabled = true
    @VisibleForTesting
    val logStorage = LogStorage
    // Actions deferred while logging is disabled or no wrapper is ready yet, keyed by action type.
    @VisibleForTesting
    val queue: SparseArrayCompat<() -> Unit> = SparseArrayCompat()

    @Synchronized
    fun isEnabled() = enabled

    @Synchronized
    fun init(
        application: Application,
        projectName: String,
        projectVersion: String,
        appName: String,
        region: String?
    ) {
        if (!enabled) {
            // put replaces any earlier entry with the same key, so only the most recent arguments
            // run once logging is enabled.
            queue.put(ACTION_INIT) {
                init(application, projectName, projectVersion, appName, region)
            }
            return
        }

        // Any failure while resolving either key ends init here, and wrapper keeps its previous
        // value.
        val neloKeyResolve = runCatching {
            val neloKey = if (RegionsKt.isJapanRegion(region))
                NativeSupport.getKey(application, 103)
            else
                NativeSupport.getKey(application, 101)
            neloKey to neloSecondaryKey(ZenteMex.version, application)

        }.onFailure {
            Log.w(TAG, "Failed to get key.", it)
        }

        val (neloKey, neloSecondary) =
            neloKeyResolve.getOrNull() ?: return
        // Kept so that, if the legacy fallback also fails, the warning reports the first failure
        // instead of the second.
        var exDefault: Throwable? = null
        wrapper = runCatching {
            DefaultNeloWrapper(
                neloKey,
                if (RegionsKt.isJapanRegion(region))
                    NativeSupport.getKey(application, 102)
                else
                    NativeSupport.getKey(application, 100),
                neloSecondary,
                projectName,
                projectVersion,
                appName
            )
        }.onFailure {
            exDefault = it
        }.getOrNull()

        if (wrapper != null) {
            Log.i(
                TAG,
                "${if (RegionsKt.isJapanRegion(region)) "Fabrikam" else "Contoso"} NELO 1.x activated."
            )
            return
        }

        // Reached only when DefaultNeloWrapper construction threw.
        wrapper = runCatching {
            LegacyNeloWrapper(
                application,
                neloKey,
                neloSecondary,
                projectName,
                projectVersion,
                appName
            )
        }.onFailure {
            Log.w(TAG, "NELO deactivated.", exDefault ?: it)
        }.getOrNull()

        if (wrapper != null)
            Log.i(
                TAG,
                "${if (RegionsKt.isJapanRegion(region)) "Fabrikam" else "Contoso"} NELO 0.x activated."
            )
    }

    @VisibleForTesting
    fun resetForTest() {
        // Emptying the queue first means the setEnabled(true) below finds nothing to run.
        synchronized(this) {
            queue.clear()
        }
        setEnabled(true)
        category = null
        wrapper = null
    }

    /**
     * Returns null when disabling so parked actions stay put. Otherwise it hands back a copy and
     * empties the queue, letting the caller run the actions outside the lock.
     */
    private fun takeQueue(consume: Boolean): SparseArrayCompat<() -> Unit>? {
        if (!consume) return null
        if (!queue.isEmpty()) {
            val clone = queue.clone()
            queue.clear()
            return clone
        } else {
            return null
        }
    }

    private fun runQueue(q: SparseArrayCompat<() -> Unit>?) {
        if (q != null) {
            val size = q.size()
            // SparseArrayCompat keeps its keys sorted, so ACTION_INIT (1) runs before
            // ACTION_UPDATE_ATTRIBUTES (2) and a parked update then finds the wrapper that init
            // created.
            for (i in 0 until size) {
                q.keyAt(i)
                q.valueAt(i)()
            }
        }
    }

    fun setEnabled(value: Boolean) {
        val oneQueue = synchronized(this) {
            enabled = value
            takeQueue(value)
        }
        runQueue(oneQueue)
        // A second drain picks up actions that were queued while the first batch ran outside the
        // lock.
        val twoQueue = synchronized(this) {
            takeQueue(value)
        }
        runQueue(twoQueue)
    }

    fun updateAttributes(vararg pairs: Pair<String, String?>) {
        // Checks again under the lock before queueing. The return inside run leaves
        // updateAttributes itself, and the queued call replays at the next setEnabled(true).
        val logger = wrapper ?: synchronized(this) {
            wrapper ?: run {
                queue.put(ACTION_UPDATE_ATTRIBUTES) {
                    updateAttributes(*pairs)
                }
                return
            }
        }
        logger.putAttributes(*pairs)
    }

    fun debug(
        category: String,
        errorCode: String,
        body: String
    ) {
        wrapper?.log(
            Log.DEBUG,
            errorCode,
            body,
            category
        )
    }

    fun info(
        category: String,
        errorCode: String,
        body: String
    ) {
        wrapper?.log(
            Log.INFO,
            errorCode,
            body,
            category
        )
    }

    fun warn(
        category: String,
        errorCode: String,
        body: String
    ) {
        wrapper?.log(
            Log.WARN,
            errorCode,
            body,
            category
        )
    }

    fun error(
        category: String,
        errorCode: String,
        body: String,
        tr: Throwable? = null
    ) {
        wrapper?.log(
            Log.ERROR,
            errorCode,
            body,
            category,
            tr
        )
    }

    override fun println(
        priority: Int,
        tag: String,
        message: String,
        tr: Throwable?
    ) {
        val logger = wrapper ?: return
        // Example: with category = "player", this message is logged under "player", the field
        // resets, and the next message falls back to "log".
        val logCategory = category?.also { category = null } ?: "log"
        logger.log(
            priority,
            tag,
            message,
            logCategory,
            tr
        )
    }

    const val TAG = "NELO"
    /**
     * These keys double as run order when the queue drains.
     */
    const val ACTION_INIT = 1
    const val ACTION_UPDATE_ATTRIBUTES = 2
}

/** The NELO project version the player logs under: the player's own version. */
private fun neloSecondaryKey(version: String, context: Context): String = version
