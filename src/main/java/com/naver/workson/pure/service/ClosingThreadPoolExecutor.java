/*
 * A ThreadPoolExecutor that works in try-with-resources. close() shuts the pool down and blocks
 * until termination. Each worker's interrupt flag is cleared after every task, so an interrupt
 * from one task does not leak into the next task on that thread.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {

	@Override
	public final void afterExecute(Runnable runnable, Throwable throwable) {
		// Thread.interrupted() reads and clears the current worker's interrupt status. The
		// returned value is discarded.
		Thread.interrupted();
	}

	@Override
	public final void close() {
		if (!this.equals(ForkJoinPool.commonPool())) {
			boolean terminated;
			if (!(terminated = this.isTerminated())) {
				boolean interrupted = false;
				this.shutdown();

				// Waits in one-day slices until the pool terminates. The first interrupt escalates
				// to shutdownNow, and later interrupts are swallowed. Once termination is reached,
				// the interrupt is set again on the calling thread so the caller can still see it.
				while (!terminated) {
					try {
						terminated = this.awaitTermination(1L, TimeUnit.DAYS);
					} catch (InterruptedException e) {
						if (!interrupted) {
							this.shutdownNow();
							interrupted = true;
						}
					}
				}

				if (interrupted) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	public ClosingThreadPoolExecutor(int corePoolSize,
	                                 int maximumPoolSize,
	                                 long keepAliveTime,
	                                 TimeUnit unit,
	                                 BlockingQueue workQueue,
	                                 ThreadFactory threadFactory) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
	}
}
