/*
 * Runs queued PendingJobs for a JobRunner. Mode 0 is the dispatcher loop: while the runner's
 * running flag is set, it polls the shared queue and starts each job on a new thread as a mode-1
 * worker. Once the flag drops, it clears the runner's jobs and posts the completion callback to
 * the runner's handler. Mode 1 runs one job and passes it a JobCompleteNotifier built from the
 * same runner, counter and queue.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.PendingJob;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job runner work chosen by {@code mode}:
 *
 * <ul>
 *   <li>0: takes jobs from the queue while the runner is running and starts each on
 *       its own thread, then clears the runner and posts the completion callback
 *   <li>1: runs a single pending job
 * </ul>
 */
public final class PendingJobWorker implements Runnable {

    public final int mode;
    public final JobRunner pool;
    public final AtomicInteger pendingCount;
    public final ArrayBlockingQueue queue;
    public final Object context;

    /**
     * Builds a mode-1 worker, with the job stored in context and the counter argument stored in
     * pendingCount.
     */
    public PendingJobWorker(JobRunner pool, PendingJob context, AtomicInteger completedCount, ArrayBlockingQueue queue) {
        this.mode = 1;
        this.pool = pool;
        this.context = context;
        this.pendingCount = completedCount;
        this.queue = queue;
    }

    public PendingJobWorker(JobRunner pool, ArrayBlockingQueue queue, AtomicInteger completedCount, CompletionCallback callback) {
        this.mode = 0;
        this.pool = pool;
        this.queue = queue;
        this.pendingCount = completedCount;
        this.context = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                JobRunner m = this.pool;
                ArrayBlockingQueue<PendingJob> jobQueue = this.queue;
                AtomicInteger atomicInteger = this.pendingCount;
                CompletionCallback cb = (CompletionCallback) context;

                while (m.running) {
                    PendingJob pendingJob = null;
                    try {
                        // Because of the 300 ms timeout, a cleared running flag is noticed within
                        // about 300 ms even when no job arrives.
                        pendingJob = jobQueue.poll(300L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed and the loop goes on, so it does not end
                        // the dispatcher.
                        e.printStackTrace();
                    }
                    if (pendingJob == null) {
                        continue;
                    } else {
                        new Thread(new PendingJobWorker(m, pendingJob, atomicInteger, jobQueue)).start();
                    }
                }
                // Clearing jobs and posting the callback happen once, after the loop, on this
                // dispatcher thread; jobs started earlier may still be running at this point.
                m.jobs.clear();
                m.handler.post(new CallbackRunnable(cb));
                break;
            }
            default: {
                JobRunner m = this.pool;
                PendingJob pendingJob = (PendingJob) context;
                AtomicInteger atomicInteger = this.pendingCount;
                ArrayBlockingQueue q = this.queue;

                pendingJob.run(new JobCompleteNotifier(m, atomicInteger, q));
                break;
            }
        }
    }
}
