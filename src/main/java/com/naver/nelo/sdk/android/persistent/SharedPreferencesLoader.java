/*
 * Loads SharedPreferences off the caller's thread: loadPreferences wraps a LoadSharedPreferences
 * callable in a FutureTask, hands it to a single-thread executor and returns the task at once, and
 * the Future's get() blocks until call() has opened the file.
 */
package com.naver.nelo.sdk.android.persistent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesLoader {
    /**
     * One worker thread, so loads run one at a time in the order they were requested.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    @NotNull
    public final Future<SharedPreferences> loadPreferences(@NotNull Context context, @Nullable String file) {
        LoadSharedPreferences loadOptions = new LoadSharedPreferences(context, file);
        FutureTask future = new FutureTask<>(loadOptions);
        executor.execute(future);
        // Any exception thrown by call() surfaces from the Future's get() as an
        // ExecutionException.
        return future;
    }

    public static final class LoadSharedPreferences implements Callable<SharedPreferences> {
        public final Context context;
        public final String file;

        public LoadSharedPreferences(@NotNull Context context, @Nullable String file) {
            this.context = context;
            this.file = file;
        }

        @Override
        @NotNull
        public SharedPreferences call() {
            // The file is private to this app.
            return this.context.getSharedPreferences(this.file, Context.MODE_PRIVATE);
        }
    }
}
