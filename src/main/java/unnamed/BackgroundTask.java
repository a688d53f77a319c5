package unnamed;

/**
 * Runs a task posted to BackgroundThread and counts it off the pending tasks.
 */
public final class BackgroundTask implements Runnable {
    public final Runnable runnable;

    public BackgroundTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            synchronized (BackgroundThread.class) {
                BackgroundThread.pendingCount--;
            }
        }
    }
}
