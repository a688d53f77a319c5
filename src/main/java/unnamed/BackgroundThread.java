package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A single background thread for running tasks.
 */
public final class BackgroundThread extends Thread {
    public static final LambdaBase threadFactory = new LambdaBase();
    public static BackgroundThread backgroundThread;
    public static ExecutorService executor;
    public static int pendingCount;

    public BackgroundThread(Runnable runnable) {
        super(runnable);
    }

    /**
     * Runs the runnable directly when already on the background thread, otherwise posts it there.
     * @param runnable runnable to be executed in the background thread.
     */
    public static void runImmediateOrPost(Runnable runnable) {
        if (currentThread() == backgroundThread) {
            runnable.run();
            return;
        }
        postToBackground(runnable);
    }

    public static void postToBackground(Runnable runnable) {
        Executor currentExecutor;
        synchronized (BackgroundThread.class) {
            pendingCount++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            currentExecutor = executor;
        }
        currentExecutor.execute(new BackgroundTask(runnable));
    }
}
