/*
 * An Executor that runs each task synchronously on the calling thread, inside execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor
{
    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
