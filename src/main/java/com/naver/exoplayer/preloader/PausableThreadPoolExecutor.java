/*
 * Thread pool whose workers can be held before each task starts. pause() sets a flag under the
 * lock; every worker checks it in beforeExecute and waits on the condition until resume() clears
 * it and wakes all waiters. Tasks already running are not stopped; only tasks that have not yet
 * passed beforeExecute wait. close() shuts the pool down and blocks until the tasks finish.
 */
package com.naver.exoplayer.preloader;

import androidx.annotation.CallSuper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;


public class PausableThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {

    /**
     * Written by pause() and resume() and read in beforeExecute, always while holding lock.
     */
    public boolean paused;

    @NotNull
    public final ReentrantLock lock = new ReentrantLock();

    @NotNull
    public final Condition unpausedCondition = lock.newCondition();

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, @NotNull TimeUnit unit, @NotNull BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, @NotNull TimeUnit unit, @NotNull BlockingQueue<Runnable> workQueue, @NotNull ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, @NotNull TimeUnit unit, @NotNull BlockingQueue<Runnable> workQueue, @NotNull RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
    }

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, @NotNull TimeUnit unit, @NotNull BlockingQueue<Runnable> workQueue, @NotNull ThreadFactory threadFactory, @NotNull RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    @Override
    @CallSuper
    public void beforeExecute(@NotNull Thread t, @NotNull Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        try {
            // hold the task while the executor is paused
            while (paused) {
                // A loop rather than a single check, since await can return spuriously or after a
                // later pause().
                unpausedCondition.await();
            }
        } catch (InterruptedException ie) {
            // The wait ends and the worker's interrupt flag is set again, so the task then runs
            // even though the pool is still paused.
            t.interrupt();
        } finally {
            lock.unlock();
        }
    }

    // ExecutorService.close() of newer platforms: shut down and wait for the running tasks
    public void close() {
        shutdown();
        try {
            // Waits in one-day slices; a false return just starts another wait until termination.
            while (!awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS)) { }
        } catch (InterruptedException e) {
            // If the closing thread is interrupted, running tasks are interrupted through
            // shutdownNow and the flag is restored for the caller.
            shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * lets the waiting tasks run again
     */
    @CallSuper
    public void resume() {
        lock.lock();
        try {
            paused = false;
            unpausedCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @CallSuper
    public void pause() {
        lock.lock();
        try {
            paused = true;
        } finally {
            lock.unlock();
        }
    }
}
