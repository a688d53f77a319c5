/*
 * Puts an in-memory cache in front of a slower string map. The delegate's contents are copied into
 * the cache once, by whichever gets the lock first: an IO-thread task started at construction, or
 * the first read. Reads and writes touch only the cache under one shared lock. A burst of writes
 * schedules a single background flush that copies the whole cache into the delegate and then runs
 * syncCallback. Writing SYNC_KEY flushes at once on the calling thread and stores nothing.
 */
package com.naver.zentemex

import androidx.annotation.VisibleForTesting
import com.naver.zentemex.scheduler.subscribeOnIoThread
import com.naver.zentemex.utils.SimpleHashMap
import com.naver.zentemex.utils.SimpleMap
import java.util.concurrent.atomic.AtomicBoolean

internal class AsyncPreferenceMap(
    private val delegate: SimpleMap<String, String>
) : SimpleMap<String, String> {
    private val lock = Any()
    private val cache = SimpleHashMap<String, String>()
    private val initialized = AtomicBoolean(false)
    /**
     * True while a flush is queued, so many writes lead to one background copy instead of one per
     * write.
     */
    private val syncScheduled = AtomicBoolean(false)

    /**
     * Invoked after every flush, while the lock is still held.
     */
    var syncCallback: (() -> Unit)? = null

    init {
        subscribeOnIoThread { ensureLoaded("init") }
    }

    override fun get(key: String): String? {
        ensureLoaded("get")
        return synchronized(lock) { cache[key] }
    }

    override fun clear() {
        synchronized(lock) {
            delegate.clear()
            cache.clear()
        }
    }

    override fun toPairs(): List<Pair<String, String>> {
        ensureLoaded("entries")
        return synchronized(lock) { cache.toPairs() }
    }

    private fun ensureLoaded(from: String) {
        // Only the first caller, from init or a read, copies the delegate into the cache; the
        // lock makes later callers wait until the copy is done.
        synchronized(lock) {
            if (initialized.getAndSet(true)) {
                return
            }
            cache.putAll(delegate)
        }
    }

    override fun putAll(map: SimpleMap<String, String>) {
        super.putAll(map)
    }

    override fun putOrRemove(key: String, value: String?) {
        // This key never reaches the cache; it only forces an immediate flush on the calling
        // thread.
        if (key == SYNC_KEY) {
            flushToDelegate(fromScheduler = true)
        } else {
            synchronized(lock) {
                cache.putOrRemove(key, value)
            }
            flushToDelegate()
        }
    }

    private fun flushToDelegate(fromScheduler: Boolean = false) {
        if (fromScheduler) {
            synchronized(lock) {
                delegate.putAll(cache)
                // The flag is cleared before the callback runs, so a write arriving after this
                // point queues a new flush.
                syncScheduled.set(false)
                syncCallback?.invoke()
            }
        } else if (syncScheduled.compareAndSet(false, true)) {
            subscribeOnIoThread {
                flushToDelegate(fromScheduler = true)
            }
        }
    }

    companion object {
        const val SYNC_KEY = "AsyncPreferenceMap.SYNC"

        @VisibleForTesting
        fun resetForTesting() {
        }
    }
}
