/*
 * Runs a list of PendingJobs one after another off the calling thread. runJobs seeds a one-slot
 * queue with the first job and starts a new thread running a PendingJobWorker with the queue,
 * counter and callback. JobCompleteNotifier queues each later job from the same counter and clears
 * running after the last one.
 */
package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.Looper;

import com.naver.workson.pure.sdk.PendingJob;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobRunner {

  /**
   * Volatile so that a change made by one thread is seen by the others.
   */
  public volatile boolean running = false;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final ArrayList<PendingJob> jobs;

  public JobRunner(ArrayList<PendingJob> jobs) {
    // The caller's list is copied, so later changes to it do not alter the jobs that run.
    this.jobs = new ArrayList<>(jobs.size());
    this.jobs.addAll(jobs);
  }

  /**
   * 순차적으로 모든 작업이 실행된 이후에 콜백을 호출합니다.
   *
   * @param callback 모든 작업이 완료된 이후 호출될 콜백
   */
  public void runJobs(CompletionCallback callback) {
    // With no jobs the callback fires at once on the calling thread, and running stays false.
    if (jobs.isEmpty()) {
      callback.onComplete();
      return;
    }

    final AtomicInteger counter = new AtomicInteger(0);
    final ArrayBlockingQueue<PendingJob> queue = new ArrayBlockingQueue<>(1);
    // Index 0 is consumed here, so the counter already reads 1 when the worker starts.
    queue.add(jobs.get(counter.getAndIncrement()));

    running = true;
    new Thread(new PendingJobWorker(
        this,
        queue,
        counter,
        callback
    )).start();
  }
}
