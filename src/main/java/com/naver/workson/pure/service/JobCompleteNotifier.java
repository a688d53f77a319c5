/*
 * Advances a JobRunner's sequential job chain each time a PendingJob reports completion. It claims
 * the next index from the shared counter and puts that job in the one-slot queue, or marks the
 * runner as not running once the index is past the end of the list.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.PendingJob;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobCompleteNotifier implements PendingJob.CompleteNotifier {

  public final JobRunner jobs;
  public final AtomicInteger counter;
  public final ArrayBlockingQueue<PendingJob> queue;

  public JobCompleteNotifier(
      JobRunner jobs,
      AtomicInteger counter,
      ArrayBlockingQueue<PendingJob> queue
  ) {
    this.jobs = jobs;
    this.counter = counter;
    this.queue = queue;
  }

  @Override public void complete() {
    JobRunner runner = jobs;
    AtomicInteger i = counter;
    ArrayBlockingQueue<PendingJob> q = queue;

    // Example with three jobs: runJobs already took index 0, so the completions of jobs 0 and 1
    // queue indexes 1 and 2, and the third completion gets 3 and stops the runner.
    int next = i.getAndIncrement();

    if (next < runner.jobs.size()) {
      // add throws IllegalStateException if the single slot is still full, so the worker must have
      // taken the previous job before this completion arrives.
      q.add(runner.jobs.get(next));
    } else {
      runner.running = false;
    }
  }

}
