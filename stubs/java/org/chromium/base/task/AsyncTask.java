// Stand-in for Chromium's org.chromium.base.task.AsyncTask (work off the UI thread, its result back on it): only the members the project calls.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public abstract class AsyncTask<Result> {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "AsyncTask");
        t.setDaemon(true);
        return t;
    };
    public static final Executor THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool(DAEMON);
    /** Runs tasks one at a time, in order. */
    public static final Executor SERIAL_EXECUTOR = Executors.newSingleThreadExecutor(DAEMON);

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FutureTask<Result> mFuture = new FutureTask<>(this::doInBackground);

    /** The work, off the UI thread. */
    public abstract Result doInBackground();

    /** The result, back on the UI thread. */
    public void onPostExecute(Result result) {}

    /** Runs the work on an executor, then hands the result on. */
    public AsyncTask<Result> executeOnExecutor(Executor executor) {
        executor.execute(() -> {
            mFuture.run();
            mHandler.post(() -> {
                try {
                    onPostExecute(mFuture.get());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        });
        return this;
    }

    public Result get() throws Exception {
        return mFuture.get();
    }
}
