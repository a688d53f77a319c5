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

    /** Obfuscated name its callers use for assertOnUiThread(). */
    public static void b() {
        assertOnUiThread();
    }

    public static void postOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Obfuscated name its callers use for postOnUiThread(). */
    public static void d(Runnable task) {
        postOnUiThread(task);
    }
}
