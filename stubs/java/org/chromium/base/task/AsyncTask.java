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
    /** Runs tasks one at a time, in order (obfuscated name of SERIAL_EXECUTOR). */
    public static final Executor i = Executors.newSingleThreadExecutor(DAEMON);

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FutureTask<Result> mFuture = new FutureTask<>(this::g);

    /** The work, off the UI thread (obfuscated name of doInBackground). */
    public abstract Result g();

    /** The result, back on the UI thread (obfuscated name of onPostExecute). */
    public void v(Result result) {}

    /** Runs the work on an executor, then hands the result on (obfuscated name of executeOnExecutor). */
    public AsyncTask<Result> h(Executor executor) {
        executor.execute(() -> {
            mFuture.run();
            mHandler.post(() -> {
                try {
                    v(mFuture.get());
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
