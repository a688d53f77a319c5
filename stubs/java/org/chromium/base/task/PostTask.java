// Stand-in for Chromium's org.chromium.base.task.PostTask: posts a task by its traits; the UI
// traits (6 and up) run on the main looper, the others on a background executor.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PostTask {
    private static final int UI_TRAITS_START = 6;
    private static final ExecutorService sBackground = Executors.newCachedThreadPool();
    private static Handler sMainHandler;

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
        return sMainHandler;
    }

    public static void postTask(int taskTraits, Runnable task) {
        postDelayedTask(taskTraits, task, 0);
    }

    public static void postDelayedTask(int taskTraits, Runnable task, long delay) {
        if (taskTraits >= UI_TRAITS_START) {
            mainHandler().postDelayed(task, delay);
        } else if (delay == 0) {
            sBackground.execute(task);
        } else {
            mainHandler().postDelayed(() -> sBackground.execute(task), delay);
        }
    }

    /** Runs the task now when already on its thread, else posts it. */
    public static void runOrPostTask(int taskTraits, Runnable task) {
        if (taskTraits >= UI_TRAITS_START && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postTask(taskTraits, task);
        }
    }
}
