package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the one BackgroundThread that BackgroundThread's executor runs its tasks on.
 */
public final class LambdaBase implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        BackgroundThread thread = new BackgroundThread(runnable);
        thread.setDaemon(true);
        BackgroundThread.backgroundThread = thread;
        return thread;
    }
}
