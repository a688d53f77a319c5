/*
 * Sends queued NLog payloads to a server in batches, using one DeliveryQueue per QueueType.
 * enqueueLog routes each log to its queue and appends the type to pendingTypes, which sets the
 * order in which queues are drained. After start2, a single-thread scheduled executor runs
 * DeliveryTask, which blocks on a lock condition while all queues are empty or the network is
 * down; signal, called for flush-now logs and by the default-network callback, wakes it. Each run
 * sends at most one batch of 50 entries and reschedules itself, backing off after failures; stop
 * shuts the executor down and persists the queues.
 */
package com.navercorp.ntracker.ntrackersdk.system

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.text.TextUtils
import com.navercorp.ntracker.ntrackersdk.NTrackerContext
import com.navercorp.ntracker.ntrackersdk.log.NLog
import com.navercorp.ntracker.ntrackersdk.model.Entry
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkClient
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkRequest
import com.navercorp.ntracker.ntrackersdk.system.DeliveryQueue.QueueType
import com.navercorp.ntracker.ntrackersdk.util.ExponentialBackoffCounter
import com.navercorp.ntracker.ntrackersdk.util.GLog
import com.navercorp.ntracker.ntrackersdk.util.NetworkUtil
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class EventDelivery(
    private val context: Context?,
    private val url: String?,
    private val path: String?,
    platformNetworkClient: NTrackerNetworkClient?
) {
    private var executor: ScheduledExecutorService? = null
    private val lock: ReentrantLock = ReentrantLock()
    private val condition: Condition = lock.newCondition()
    private val networkClient: NTrackerNetworkClient? = platformNetworkClient
    /**
     * Built from QueueType.values() in order, so queues[type.ordinal] is the queue for that type.
     */
    private val queues: Array<DeliveryQueue>
    /**
     * Types in drain order; addType collapses consecutive repeats and nextQueueType takes from the
     * head. Guarded by its own monitor, not by lock.
     */
    private val pendingTypes = ArrayDeque<QueueType>()

    init {
        if (context == null) {
            throw NullPointerException("context")
        }
        if (url == null || path == null) {
            throw NullPointerException("url")
        }
        if (networkClient == null) {
            throw NullPointerException("networkClient")
        }
        queues = QueueType.values()
            .map { DeliveryQueue(context, it) }
            .toTypedArray()
    }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // A new default network wakes a waiting DeliveryTask if data is queued; onLost only
            // logs, since the task checks connectivity itself before sending.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                GLog.debug(TAG, "network onAvailable")
                signal()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                GLog.debug(TAG, "network onLost")
            }
        }

    fun enqueueLog(log: NLog) {
        // LIFECYCLE, EVENT and PERFORMANCE logs share the EVENT queue.
        val type = when (log.logType) {
            NLog.LogType.LIFECYCLE,
            NLog.LogType.EVENT,
            NLog.LogType.PERFORMANCE -> QueueType.EVENT

            NLog.LogType.ANONYMOUS -> QueueType.ANONYMOUS
        }
        addType(type)

        queues[type.ordinal].enqueue(log.bytes)

        // Only flush-now logs wake a waiting task here; other entries go out when the task next
        // runs or is signalled.
        if (log.isFlushNow) {
            signal()
        }
    }

    fun start2() {
        try {
            // A second call while running is ignored; stop resets executor to null so start2 can
            // run again.
            if (executor != null) {
                GLog.debug(TAG, "delivery executor is not terminated")
                return
            }

            registerNetworkCallback()
            executor = Executors.newSingleThreadScheduledExecutor()
            // The first delivery attempt comes 1000 ms after start; setup exceptions are
            // swallowed, and the started message is logged either way.
            scheduleTask(DeliveryTask(), INITIAL_DELAY_MS)
        } catch (ignored: Exception) {
        }
        GLog.debug(TAG, "event delivery started!")
    }

    fun stop() {
        if (executor == null) {
            GLog.info(TAG, "event delivery is already closed")
            return
        }

        try {
            unregisterNetworkCallback2()
            // shutdownNow interrupts the worker, whose interruptible lock or condition await then
            // throws InterruptedException so run returns; the 10 ms wait bounds how long stop
            // blocks.
            executor!!.shutdownNow()
            executor!!.awaitTermination(10, TimeUnit.MILLISECONDS)
        } catch (ignored: Exception) {
        } finally {
            executor = null
        }

        try {
            // Queued entries are written to the database on a separate thread so stop returns
            // without waiting for disk I/O; flush skips entries already stored.
            Thread(Runnable {
                for (queue in queues) {
                    queue.flush()
                }
            }).start()
        } catch (ignored: Exception) {
        }

        GLog.debug(TAG, "event delivery stopped.")
    }

    private fun signal() {
        // Skips signalling when nothing can be sent, so the worker is only woken when delivery can
        // proceed.
        if (areQueuesEmpty() || !isNetworkAvailable) {
            return
        }

        try {
            lock.lockInterruptibly()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        } catch (ignored: InterruptedException) {
        }
    }

    @Throws(InterruptedException::class)
    private fun await() {
        lock.lockInterruptibly()
        try {
            // The lock is held across the check and the await, so a signal cannot fall between
            // them; run rechecks in its while loop after every wake-up.
            if (areQueuesEmpty() || !isNetworkAvailable) {
                condition.await()
            }
        } finally {
            lock.unlock()
        }
    }

    private val isNetworkAvailable: Boolean
        get() = NetworkUtil.INSTANCE.isNetworkAvailable(context)

    private fun scheduleTask(task: Runnable?, delayMs: Long) {
        if (task == null) return
        val exec = executor
        // Once stop has run, scheduling does nothing, which ends the task's self-rescheduling
        // chain.
        if (exec == null || exec.isShutdown()) {
            GLog.debug(TAG, "scheduleTask : executor is shutdown.")
            return
        }
        try {
            exec.schedule(task, delayMs, TimeUnit.MILLISECONDS)
        } catch (ignored: Exception) {
        }
    }

    private fun areQueuesEmpty(): Boolean {
        for (queue in queues) {
            if (!queue.isEmpty()) {
                return false
            }
        }
        return true
    }

    private fun addType(type: QueueType) {
        synchronized(pendingTypes) {
            // Consecutive duplicates collapse: enqueuing EVENT, EVENT, ANONYMOUS, EVENT yields
            // [EVENT, ANONYMOUS, EVENT].
            if (pendingTypes.isEmpty() || pendingTypes.last() != type) {
                pendingTypes.add(type)
            }
        }
    }

    private fun pushFrontType(type: QueueType) {
        synchronized(pendingTypes) {
            if (pendingTypes.isEmpty() || pendingTypes.first() != type) {
                pendingTypes.addFirst(type)
            }
        }
    }

    private fun clearPending() {
        synchronized(pendingTypes) {
            pendingTypes.clear()
        }
    }

    private fun nextQueueType(): QueueType {
        synchronized(pendingTypes) {
            // An exhausted order list is rebuilt from the non-empty queues in enum order; with
            // nothing queued the result defaults to EVENT.
            if (pendingTypes.isEmpty()) {
                for (type in QueueType.values()) {
                    if (!queues[type.ordinal].isEmpty()) {
                        pendingTypes.add(type)
                    }
                }
            }
            return pendingTypes.removeFirstOrNull() ?: QueueType.EVENT
        }
    }

    @Throws(Exception::class)
    private fun sendRequest(headers: Map<String, String>, content: String, type: QueueType) {
        if (TextUtils.isEmpty(content)) {
            throw IllegalArgumentException("content")
        }
        GLog.debug(TAG, "Request Header : $headers")
        GLog.debug(TAG, "Request Data : $content")

        val pathSuffix: String? = type.getPathSuffix()
        // EVENT has no suffix and uses the constructor's path; ANONYMOUS sends to /anonymous
        // instead.
        val requestPath: String? = pathSuffix ?: path
        val request = NTrackerNetworkRequest(url, requestPath, headers.toMutableMap(), content)
        GLog.debug(TAG, "url -> " + request.toUrl())

        request.compress()

        val client = networkClient ?: throw RuntimeException("networkResponse is null.")
        val response = client.execute(request)
        // A non-success response throws, which consumeBatch turns into a requeue and
        // InterruptedException.
        if (!response.isSuccess()) {
            GLog.warn(TAG, "sendRequest process failed : " + response.toErrorString())
            throw RuntimeException(response.toErrorString())
        } else {
            GLog.debug(TAG, "sendRequest process success")
        }
    }

    private fun registerNetworkCallback() {
        GLog.debug(TAG, "registerDefaultNetworkCallback")
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun unregisterNetworkCallback2() {
        GLog.debug(TAG, "unregisterNetworkCallback")
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private inner class DeliveryTask : Runnable, DeliveryQueue.Consumer {
        /**
         * Constructed with 5000 ms, BACKOFF_MULTI_VALUE and MAX_RETRY_DELAY_MS; nextDelay gives
         * the wait after each failed batch, and reset runs after a success.
         */
        private val backoffCounter: ExponentialBackoffCounter =
            ExponentialBackoffCounter(5000L, BACKOFF_MULTI_VALUE, MAX_RETRY_DELAY_MS)
        private var currentType = QueueType.EVENT

        override fun run() {
            // Returns when executor is null or shut down; the != false check covers both.
            if (executor?.isShutdown() != false) {
                return
            }

            while (areQueuesEmpty() || !NetworkUtil.INSTANCE.isNetworkAvailable(context)) {
                GLog.debug(TAG, ">>>>>>>> deliveryTask start wait <<<<<<<<")
                try {
                    // The pending order is cleared before each wait, and nextQueueType rebuilds it
                    // from the queues' real contents after waking.
                    clearPending()
                    await()
                } catch (e: InterruptedException) {
                    return
                }
            }

            currentType = nextQueueType()

            GLog.debug(TAG, ">>>>>>>> deliveryTask end wait <<<<<<<< ")
            // A type taken from a stale pending entry may point at an empty queue, so the task
            // retries in 500 ms instead of waiting.
            if (queues[currentType.ordinal].isEmpty()) {
                scheduleTask(this, 500)
                return
            }

            try {
                queues[currentType.ordinal].consumeBatch(this, DEFAULT_COLLECT_SIZE)
            } catch (e: InterruptedException) {
                // consumeBatch has already put the batch back; re-adding the type keeps this queue
                // in the drain order, and the next try waits out the backoff delay.
                addType(currentType)
                scheduleTask(this, backoffCounter.nextDelay())
                return
            }

            backoffCounter.reset()
            // After a success the next batch follows 1000 ms later, so a backlog drains at no more
            // than 50 entries per second.
            scheduleTask(this, INITIAL_DELAY_MS)
        }

        @Throws(Exception::class)
        override fun consume(entries: List<Entry>, type: QueueType) {
            val jsonArray = Entry.toJsonArray(entries)
            if (jsonArray.length() == 0) {
                // Returning without sending counts as success, so consumeBatch deletes these
                // entries' rows.
                return
            }
            val data = NTrackerNetworkRequest.toContent(jsonArray)
            // Headers come from currentType, which equals type here because run passes the queue
            // at currentType.ordinal.
            sendRequest(
                NTrackerContext.getInstance().getHeaders(currentType).toMap(),
                data,
                type
            )
        }
    }

    companion object {
        private val TAG: String = EventDelivery::class.java.simpleName
        private const val INITIAL_DELAY_MS: Long = 1000L
        /**
         * Five minutes, 300000 ms.
         */
        private const val MAX_RETRY_DELAY_MS: Long = 1000L * 60 * 5
        private const val BACKOFF_MULTI_VALUE = 3f
        private const val DEFAULT_COLLECT_SIZE = 50
    }
}
