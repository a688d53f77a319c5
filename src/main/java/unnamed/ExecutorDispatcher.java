/*
 * Dispatches each Callback3 by running a DispatchTask, built from this dispatcher and that
 * callback, on the supplied executor. The work therefore runs on the executor's threads, not the
 * caller's.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Dispatcher {
    public final CacheStore cache;
    public final Executor executor;
    public final Callback3 url;

    public ExecutorDispatcher(Executor executor, CacheStore cache, Callback3 url) {
        this.executor = executor;
        this.cache = cache;
        this.url = url;
    }

    @Override // unnamed.Dispatcher
    public final void dispatch(Callback3 callback3) {
        this.executor.execute(new DispatchTask(this, callback3));
    }
}
