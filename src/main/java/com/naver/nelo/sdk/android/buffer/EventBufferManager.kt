/*
 * Buffers log tasks in a bounded in-memory queue between callers and one background worker thread.
 * addEventTask admits a task only while the summed size estimate of queued NeloNormalLogRunnable
 * tasks is under maxMemory and the queue has room. takeEventTask and pollEventTask remove tasks
 * and subtract their estimates, so trackedBytes is shared state that rises on enqueue and falls on
 * dequeue. The initializer starts EventBufferConsumer.INSTANCE on the one-thread executor as soon
 * as the object is first used.
 */
package com.naver.nelo.sdk.android.buffer

import com.naver.nelo.sdk.android.logger.Logger
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object EventBufferManager {
    private const val QUEUE_CAPACITY = 1_000
    /**
     * Offer fails instead of blocking once 1,000 tasks are waiting.
     */
    private val queue = LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
    var executor: ExecutorService = createExecutor()

    // Estimated size of the log tasks currently waiting in the queue
    var trackedBytes = 0L
    /**
     * 10,485,760 bytes is 10 MiB; at or above it new tasks are dropped even when the queue still
     * has free slots.
     */
    var maxMemory = 10485760L

    init {
        executor.execute(EventBufferConsumer.INSTANCE)
    }

    fun addEventTask(task: Runnable) {
        try {
            if (trackedBytes >= maxMemory) {
                RuntimeUtils.logger.warn("mTrackEventTasks meets total max mem $trackedBytes >= $maxMemory"
                )
                return
            }

            if (queue.offer(task)) {
                // Only NeloNormalLogRunnable tasks count toward trackedBytes; other runnables take
                // a slot but add no bytes.
                if (task is NeloNormalLogRunnable) {
                    trackedBytes += task.estimateBytes()
                }
            } else {
                RuntimeUtils.logger.warn(String.format("addTrackEventTask: The queue is full, size is %s, add failed", queue.size)
                )
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("addTrackEventTask error", e)

        }
    }

    fun createExecutor(): ThreadPoolExecutor {
        // This unbounded queue feeds the executor's single fixed thread and is separate from the
        // event queue.
        val queue = LinkedBlockingQueue<Runnable>()
        return ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            queue,
            ThreadFactoryWithName("Nelo.BufferQueueThread")
        )
    }

    fun doNothing() {}

    fun isQueueEmpty(): Boolean {
        return queue.isEmpty()
    }

    fun takeEventTask(): Runnable? {
        try {
            val runnable = queue.take()
            val size = queue.size

            // Resetting to zero when the queue drains discards any drift between added and
            // subtracted estimates; for example, queue one 300-byte task, take it, and size 0 sets
            // trackedBytes to 0 directly.
            if (size == 0) {
                trackedBytes = 0
            } else {
                if (runnable is NeloNormalLogRunnable) {
                    trackedBytes -= runnable.estimateBytes()
                }
            }
            return runnable
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("takeTrackEventTask error", e)
            return null
        }
    }

    fun pollEventTask(): Runnable? {
        try {
            // Unlike take, poll returns null at once on an empty queue, and that case also resets
            // trackedBytes to 0.
            val runnable = queue.poll()
            val size = queue.size

            if (size == 0) {
                trackedBytes = 0
            } else {
                if (runnable is NeloNormalLogRunnable) {
                    trackedBytes -= runnable.estimateBytes()
                }
            }
            return runnable
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("pollTrackEventTask error", e)
            return null
        }
    }
}
