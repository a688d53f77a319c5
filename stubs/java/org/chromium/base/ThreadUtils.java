// Stand-in for Chromium's org.chromium.base.ThreadUtils: the UI thread is the main looper's thread.
package org.chromium.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static boolean runningOnUiThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void assertOnUiThread() {
        assert runningOnUiThread() : "Must be called on the UI thread.";
    }

    public static Handler getUiThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static void postOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Runs the task now on the UI thread, or posts it there from another thread. */
    public static void runOnUiThread(Runnable task) {
        if (runningOnUiThread()) {
            task.run();
        } else {
            postOnUiThread(task);
        }
    }

    /** Posts the task to the UI thread after a delay (R8 name m, postOnUiThreadDelayed). */
    public static void m(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static Looper getUiThreadLooper() {
        return Looper.getMainLooper();
    }
}
