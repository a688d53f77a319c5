/*
 * Thread factory for the executor that gives every thread the same fixed name and installs a
 * handler that reports uncaught throwables via Logger.crash.
 */
package com.naver.nelo.sdk.android.buffer;

import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.util.concurrent.ThreadFactory;

import org.jetbrains.annotations.NotNull;

public final class ThreadFactoryWithName implements ThreadFactory {

    public final String threadName;

    public ThreadFactoryWithName(@NotNull String threadName) {
        this.threadName = threadName;
    }

    @Override
    @NotNull
    public Thread newThread(@NotNull Runnable r) {
        // The name carries no counter, so a replacement thread has the same name as the one it
        // replaces.
        Thread th = new Thread(r, this.threadName);
        th.setUncaughtExceptionHandler(new ThreadPoolExceptionHandler());
        return th;
    }

    /**
     * Runs when a task throws out of the worker thread; the pool then starts a new worker through
     * this factory.
     */
    public static final class ThreadPoolExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(@NotNull Thread t, @NotNull Throwable e) {
            Logger.crash$default(RuntimeUtils.getLogger(), "ThreadPoolException: thread = " + t, e, null, 4, null);
        }
    }
}
