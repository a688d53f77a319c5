/*
 * Drains log tasks from the shared EventBufferManager and hands them to a single-thread executor
 * whose queue limits both the number of tasks and their estimated size. run blocks on
 * takeEventTask until stop sets the volatile flag. It then polls whatever tasks remain, submits
 * them, and shuts the pool down so queued work still completes. stop posts an empty task when the
 * buffer is empty, so a blocked take returns and the loop sees the flag. Tasks the pool cannot
 * queue, because the count or memory limit is reached, are dropped and logged by
 * DiscardPolicyWithLog.
 */
package com.naver.nelo.sdk.android.buffer;

import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventBufferConsumer implements Runnable {

    @NotNull
    public static final EventBufferConsumer INSTANCE = new EventBufferConsumer();

    /**
     * Used as both core and maximum size, so exactly one worker runs tasks, one at a time, in the
     * order they were queued.
     */
    public static final int corePoolSize = 1;
    /**
     * Entry limit passed to MaxMemQueue; run also compares the pool queue size against it to warn
     * that further submissions will be rejected.
     */
    public static final int queueCapacity = 2000;
    /**
     * 10 * 1024 * 1024 = 10,485,760; once the estimated total reaches this, MaxMemQueue.offer
     * refuses new tasks.
     */
    public static final long maxQueueMemBytes = 10 * 1024 * 1024;

    public static final EventBufferManager bufferManager = EventBufferManager.INSTANCE;

    public static ThreadPoolExecutor pool;
    /**
     * Volatile so a stop written by another thread is seen by the loop in run on its next check.
     */
    public static volatile boolean stopped = false;

    public final boolean isStopped() {
        return stopped;
    }

    public final void stop() {
        stopped = true;
        // If tasks are pending, takeEventTask returns one of them anyway, so a wake-up task is
        // needed only when the buffer is empty.
        if (bufferManager.isQueueEmpty()) {
            // make it unblock
            bufferManager.addEventTask(()->{});
        }
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                // Blocks until a task is available; the empty task posted by stop is what releases
                // it after shutdown is requested.
                Runnable handleLog = bufferManager.takeEventTask();
                pool.execute(handleLog);
                // Checked after execute: a full queue means the next submission goes to the
                // discard policy and is lost.
                if (pool.getQueue().size() == queueCapacity) {
                    Logger.warn$default(RuntimeUtils.getLogger(), "run: mPool.getQueue().size() is full", null, null, 6, null);
                }
            }
            Runnable handleLog;
            // Non-blocking drain after stop; the loop ends at the first null, meaning the buffer
            // is empty.
            while ((handleLog = bufferManager.pollEventTask()) != null) {
                pool.execute(handleLog);
            }
            // shutdown accepts no new tasks but lets the ones already queued in the pool run to
            // completion.
            pool.shutdown();
            return;
        } catch (Exception e) {
            Logger.error$default(RuntimeUtils.getLogger(), "run EventBufferConsumer error", e, null, 4, null);
        }
    }

    static {
        try {
            // Zero keep-alive has no effect here because the only thread is a core thread; the
            // rejection handler receives tasks refused by MaxMemQueue.offer.
            pool = new ThreadPoolExecutor(corePoolSize, corePoolSize, 0L, TimeUnit.MILLISECONDS,
                new MaxMemQueue<>(),
                new ThreadFactoryWithName("Nelo.BufferConsumerThread"),
                new DiscardPolicyWithLog());
        } catch(Exception e) {
            Logger.error$default(RuntimeUtils.getLogger(), "init EventBufferConsumer error", e, null, 4, null);
        }
    }

    /**
     * Bounded LinkedBlockingQueue that also keeps totalMemBytes, a running estimate of queued
     * NeloNormalLogRunnable sizes. take, poll and remove subtract an element's estimate, and reset
     * the total to zero whenever the queue becomes empty, so any drift cannot persist past an
     * empty queue.
     */
    public static final class MaxMemQueue<E> extends LinkedBlockingQueue<E> {

        public MaxMemQueue() {
            super(queueCapacity);
        }

        public volatile long totalMemBytes;

        public final long getTotalMemBytes() {
            return this.totalMemBytes;
        }

        public int queueSize() {
            return super.size();
        }

        public final synchronized void setTotalMemBytes(long totalMemBytes) {
            this.totalMemBytes = totalMemBytes;
        }

        @Override
        public synchronized boolean offer(E element) {
            // The check happens before adding, so the task that crosses the limit is still
            // accepted: at 10,485,000 a 2,000-char task is admitted, giving 10,487,000, and only
            // the next offer is refused.
            if (this.totalMemBytes >= maxQueueMemBytes) {
                Logger.error$default(RuntimeUtils.getLogger(), "MaxMemQueue meets total max mem " + this.totalMemBytes + " >= " + maxQueueMemBytes, null, null, 6, null);
                return false;
            }
            boolean added = super.offer(element);
            if (added) {
                try {
                    // Only this task type adds to the estimate; other runnables, such as the empty
                    // wake-up task, count only toward the entry limit.
                    if (element instanceof NeloNormalLogRunnable) {
                        totalMemBytes += ((NeloNormalLogRunnable) element).estimateBytes();
                    }
                } catch (Exception e) {
                    Logger.error$default(RuntimeUtils.getLogger(), "MaxMemQueue offer error", e, null ,4, null);
                }
            }
            return added;
        }

        @Override
        public E poll(long timeout, @Nullable TimeUnit unit) throws InterruptedException {
            // The wait happens outside the monitor so offer is not blocked meanwhile; a timeout
            // returns null, which matches no instanceof, so only the empty check can change the
            // total.
            E e = super.poll(timeout, unit);
            synchronized (this) {
                try {
                    if (isEmpty()) {
                        totalMemBytes = 0;
                    } else if (e instanceof NeloNormalLogRunnable) {
                        totalMemBytes -= ((NeloNormalLogRunnable) e).estimateBytes();
                    }
                } catch (Exception ex) {
                    Logger.error$default(RuntimeUtils.getLogger(), "MaxMemQueue poll error", ex, null ,4, null);
                }
            }
            return e;
        }

        @Override
        public synchronized boolean remove(@Nullable Object o) {
            boolean removed = super.remove(o);
            try {
                // Resetting to zero on empty takes priority over subtraction, so the estimate
                // cannot stay above zero once nothing is queued.
                if (removed && isEmpty()) {
                    totalMemBytes = 0;
                } else if (removed && (o instanceof NeloNormalLogRunnable)) {
                    totalMemBytes -= ((NeloNormalLogRunnable) o).estimateBytes();
                }
            } catch (Exception ex) {
                Logger.error$default(RuntimeUtils.getLogger(), "MaxMemQueue remove error", ex, null ,4, null);
            }
            return removed;
        }

        @Override
        public final int size() {
            return queueSize();
        }

        @Override
        public E take() throws InterruptedException {
            // Same accounting as poll, done after the blocking take returns so waiting does not
            // hold the monitor.
            E e = super.take();
            synchronized (this) {
                try {
                    if (isEmpty()) {
                        totalMemBytes = 0;
                    } else if (e instanceof NeloNormalLogRunnable) {
                        totalMemBytes -= ((NeloNormalLogRunnable) e).estimateBytes();
                    }
                } catch (Exception ex) {
                    Logger.error$default(RuntimeUtils.getLogger(), "MaxMemQueue take error", ex, null ,4, null);
                }
            }
            return e;
        }
    }


    /**
     * Plain DiscardPolicy drops the task silently; this subclass adds an error log naming the task
     * and the executor.
     */
    public static final class DiscardPolicyWithLog extends ThreadPoolExecutor.DiscardPolicy {
        @Override
        public void rejectedExecution(@NotNull Runnable r, @NotNull ThreadPoolExecutor e) {
            super.rejectedExecution(r, e);
            Logger.error$default(RuntimeUtils.getLogger(), "rejectedExecution: Task " + r.toString() + " rejected from " + e.toString(), null, null, 6, null);
        }
    }



}
