/*
 * Runs a copied list of PendingJobs one at a time, in list order, where each job starts only after
 * the previous one calls its completion callback. consume puts the first job in a one-slot queue
 * and starts a loop thread. The loop polls the queue and starts each job it takes on a new thread.
 * A job's callback either queues the next job or clears running. The loop then exits, clears the
 * list and posts onConsumed to the main thread.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.PendingJob;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

class PendingJobConsumer {

    public interface OnConsumeResult {
        void onConsumed();
    }

    /**
     * Bounds each poll, so the loop checks running again at least this often.
     */
    public static final long POLL_TIMEOUT_MILLIS = 300L;

    public final List<PendingJob> pendingJobs;
    /**
     * Volatile because job threads write it and the loop thread reads it.
     */
    public volatile boolean running = false;

    public final Handler mainHandler;

    public PendingJobConsumer(@NonNull List<PendingJob> pendingJobs) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Copies the caller's list, so later changes to that list do not affect the run.
        this.pendingJobs = new ArrayList<>(pendingJobs.size());
        this.pendingJobs.addAll(pendingJobs);
    }
    /**
     * Runs from a job's completion callback on that job's thread. The queue holds one slot, which
     * keeps only one job in flight.
     */
    public final void enqueueNextJob(Iterator<PendingJob> iterator, BlockingQueue<PendingJob> queue) {
        if (iterator.hasNext()) {
            queue.add(iterator.next());
        } else {
            running = false;
        }
    }
    public final void runJob( PendingJob job, Iterator<PendingJob> iterator, BlockingQueue<PendingJob> queue) {
        job.run(() -> enqueueNextJob(iterator, queue));
    }

    public final void consumeLoop(BlockingQueue<PendingJob> queue, Iterator<PendingJob> iterator, @Nullable final OnConsumeResult onConsumeResult) {
        // Ends only after enqueueNextJob finds the iterator exhausted and clears running.
        while (running) {
            PendingJob job;
            try {
                job = queue.poll(POLL_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                job = null;
            }

            if (job == null) {
                continue;
            }

            final PendingJob finalJob = job;
            new Thread(
                    () -> runJob(finalJob, iterator, queue))
                    .start();
        }

        pendingJobs.clear();
        mainHandler.post(() -> {
            if (onConsumeResult != null) {
                onConsumeResult.onConsumed();
            }
        });
    }

    public void consume(@Nullable OnConsumeResult onConsumeResult) {
        // With no jobs, the callback runs synchronously on the caller's thread instead of being
        // posted to the main thread.
        if (pendingJobs.isEmpty()) {
            if (onConsumeResult != null) {
                onConsumeResult.onConsumed();
            }
            return;
        }

        final Iterator<PendingJob> iterator = pendingJobs.iterator();
        final BlockingQueue<PendingJob> pendingJobQueue = new ArrayBlockingQueue<>(1);
        pendingJobQueue.add(iterator.next());
        running = true;

        new Thread(() -> consumeLoop(pendingJobQueue, iterator, onConsumeResult)).start();
    }

}
