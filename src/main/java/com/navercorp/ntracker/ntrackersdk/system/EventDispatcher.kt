/*
 * Passes NLog objects on to EventDelivery, either directly through dispatch or through a 256-slot
 * blocking queue that one worker thread drains after start. The first dispatch also calls
 * NTrackerContext.updateAdid, once.
 */
package com.navercorp.ntracker.ntrackersdk.system

import android.content.Context
import com.navercorp.ntracker.ntrackersdk.NTrackerContext
import com.navercorp.ntracker.ntrackersdk.log.NLog
import com.navercorp.ntracker.ntrackersdk.util.GLog
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EventDispatcher(private val context: Context?, private val delivery: EventDelivery?) {
    init {
        if (context == null) {
            throw NullPointerException("context")
        }
        if (delivery == null) {
            throw NullPointerException("deliveryQueue")
        }
    }

    /**
     * Bounded at 256; enqueue uses offer, so when the queue is full the log is dropped without
     * error.
     */
    private val logQueue: BlockingQueue<NLog> = ArrayBlockingQueue(256)
    private var executor: ExecutorService? = null
    private var started = false

    fun dispatch(log: NLog) {
        if (!started) {
            NTrackerContext.getInstance().updateAdid()
            started = true
        }
        delivery?.enqueueLog(log)
    }

    fun enqueue(log: NLog) {
        logQueue.offer(log)
    }

    fun start() {
        try {
            // A repeated start keeps the existing worker instead of launching another.
            if (executor != null) {
                GLog.debug(TAG, "dispatcher executor is not terminated")
                return
            }
            executor = Executors.newSingleThreadExecutor()
            executor!!.execute(DispatcherTask())
        } catch (ignored: Exception) {
        }
        GLog.debug(TAG, "event dispatcher started!")
    }

    private inner class DispatcherTask : Runnable {
        override fun run() {
            GLog.debug(TAG, ">>>>>>>> start dispatcher task <<<<<<<<")
            while (!Thread.interrupted()) {
                try {
                    // take blocks until a log arrives; an interrupt ends the loop through the
                    // catch or the loop check.
                    dispatch(logQueue.take())
                } catch (e: InterruptedException) {
                    GLog.debug(TAG, "dispatcher task thread interrupted")
                    break
                }
            }
            GLog.debug(TAG, ">>>>>>>> exit dispatcher task <<<<<<<<")
        }
    }

    companion object {
        private val TAG: String = EventDispatcher::class.java.simpleName
    }
}
