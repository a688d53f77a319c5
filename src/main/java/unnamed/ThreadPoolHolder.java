/*
 * Holds a cached-style pool: no core threads, no thread limit, a SynchronousQueue that hands each
 * task straight to a thread, idle threads ending after 60 seconds, and threads made by the given
 * factory.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {

    public final ThreadPoolExecutor executor;

    public ThreadPoolHolder(WorkerThreadFactory workerThreadFactory) {
        // The SynchronousQueue stores no tasks, so a task that finds no idle thread starts a new
        // one and the thread count grows with the number of concurrent tasks.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), workerThreadFactory);
        this.executor = threadPoolExecutor;
    }
}
