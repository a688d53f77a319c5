/*
 * Runs submitted jobs one at a time on a lazily created single-thread pool whose work queue is the
 * shared jobQueue, so waiting jobs start in submission order. shutdownExecutor discards waiting
 * jobs and clears executor, so the next submitJob builds a fresh pool on the same queue.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.WorksOn;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class JobExecutor {
    /**
     * Serializes creating, using and clearing executor.
     */
    public static final Object lock = new Object();
    public static ThreadPoolExecutor executor;
    public static final LinkedBlockingQueue<Runnable> jobQueue = new LinkedBlockingQueue<>();

    public static void submitJob(Runnable runnable) {
        // Only the newest job of update type 3 is kept in the queue
        if (runnable instanceof MemberUpdateJob && ((MemberUpdateJob) runnable).updateType == 3) {
            // Only jobs still waiting in the queue are removed; a type-3 job that is already
            // running is not affected.
            Iterator<Runnable> iterator = jobQueue.iterator();
            while (iterator.hasNext()) {
                Runnable queued = iterator.next();
                if (queued instanceof MemberUpdateJob && ((MemberUpdateJob) queued).updateType == 3) {
                    iterator.remove();
                }
            }
        }
        synchronized (lock) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, jobQueue);
            }
            executor.execute(runnable);
        }
    }


    public static void shutdownExecutor() {
        synchronized (lock) {
            if (executor != null && !executor.isShutdown()) {
                List<Runnable> drainedJobs = executor.shutdownNow();
                if (WorksOn.envParameter.isLoggingMode) {
                    Log.e("member_log", "shutdown executor now drain jobs size " + drainedJobs.size());
                }
                executor = null;
            }
        }
    }
}
