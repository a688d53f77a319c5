/*
 * Creates non-daemon, normal-priority threads named "qoe-sender-pool-N-thread-M". N counts factory
 * instances across the process through the shared companion counter, and M counts threads within
 * one factory, both starting at 1.
 */
package com.naver.zentemex.analytics.qoe

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class QoeThreadFactory : ThreadFactory {
    private val threadGroup: ThreadGroup?
    private val namePrefix: String
    private val threadNumber = AtomicInteger(1)

    companion object {
        private val poolNumber = AtomicInteger(1)
    }

    init {
        val s = System.getSecurityManager()
        // Uses the security manager's thread group when one is installed, otherwise the group of
        // the thread constructing the factory.
        threadGroup = s?.threadGroup ?: Thread.currentThread().threadGroup
        namePrefix = "qoe-sender-pool-${poolNumber.getAndIncrement()}-thread-"
    }

    override fun newThread(runnable: Runnable): Thread {
        val t = Thread(threadGroup, runnable, namePrefix + threadNumber.getAndIncrement(), 0)
        // A new thread copies daemon status and priority from the thread that creates it, so both
        // are reset here.
        if (t.isDaemon) {
            t.isDaemon = false
        }
        if (t.priority != Thread.NORM_PRIORITY) {
            t.priority = Thread.NORM_PRIORITY
        }
        return t
    }
}
