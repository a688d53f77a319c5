/*
 * Runs scheduled Runnables in order, one at a time, on an Executor: immediate tasks are queued and
 * the wip counter ensures only one drain pass of run is submitted at once. Delayed tasks are timed
 * by the executor when it is a ScheduledExecutorService, else by a fallback scheduler, and are
 * tracked in tasks so dispose can cancel them. Once the volatile disposed flag is set, new
 * schedules return an empty disposable and the queue is cleared.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorWorker extends SchedulerWorker implements Runnable {
   public final Executor executor;
   public final TaskQueue queue;
   public final DisposableSet tasks = new DisposableSet();
   public final AtomicInteger wip = new AtomicInteger();
   public volatile boolean disposed;

   public ExecutorWorker(Executor executor) {
      this.executor = executor;
      this.queue = new TaskQueue();
   }

   @Override
   public final Disposable schedule(Runnable runnable) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (this.disposed) {
         return empty;
      } else {
         QueuedTask task = new QueuedTask(runnable);
         this.queue.offer(task);
         // Only the call that moves wip from 0 submits a drain; later calls just queue and bump
         // wip, e.g. to 2, for the running drain to see.
         if (this.wip.getAndIncrement() == 0) {
            try {
               this.executor.execute(this);
            } catch (RejectedExecutionException e) {
               // With wip stuck above 0 no drain would ever be submitted again, so the worker
               // marks itself disposed and drops the queue.
               this.disposed = true;
               this.queue.clear();
               ErrorHooks.onError(e);
               return EmptyDisposable.INSTANCE;
            }
         }

         return task;
      }
   }

   @Override
   public final Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (delay <= 0L) {
         return this.schedule(runnable);
      } else if (this.disposed) {
         return empty;
      } else {
         ReplaceableDisposable first = new ReplaceableDisposable();
         // The caller receives handle, which wraps first; first gets the scheduled task once it is
         // submitted.
         ReplaceableDisposable handle = new ReplaceableDisposable(first);
         ScheduledTask scheduled = new ScheduledTask(new DelayedTask(this, handle, runnable), this.tasks);
         this.tasks.add(scheduled);
         Executor executor = this.executor;
         if (executor instanceof ScheduledExecutorService) {
            try {
               scheduled.setFuture(((ScheduledExecutorService)executor).schedule((Callable)scheduled, delay, unit));
            } catch (RejectedExecutionException e) {
               this.disposed = true;
               ErrorHooks.onError(e);
               return empty;
            }
         } else {
            Disposable delayed = FallbackScheduler.DELAY_SCHEDULER.scheduleDirect(scheduled, delay, unit);
            scheduled.setFuture(new DisposableFuture(delayed));
         }

         Disposables.replace(first, scheduled);
         return handle;
      }
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.tasks.dispose();
         // As in schedule: with no drain running the queue is cleared here, otherwise the drain
         // clears it on seeing disposed.
         if (this.wip.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public final void run() {
      TaskQueue queue = this.queue;

      // missed starts at 1 for the increment that submitted this pass.
      int missed = 1;
      while(true) {
         if (this.disposed) {
            break;
         }

         Runnable task;
         do {
            task = (Runnable)queue.poll();
            if (task == null) {
               if (this.disposed) {
                  queue.clear();
                  return;
               }

               // Give back the work already drained; stop once none is left.
               missed = this.wip.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }

               continue;
            }

            task.run();
         } while(!this.disposed);

         queue.clear();
         return;
      }

      queue.clear();
   }
}
