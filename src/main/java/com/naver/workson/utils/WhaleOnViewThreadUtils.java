/*
 * Keeps one lazily created Handler on the main looper and uses it to queue work to the UI thread
 * or run work there.
 */
package com.naver.workson.utils;

import android.os.Handler;
import android.os.Looper;

public class WhaleOnViewThreadUtils {
    public static Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void postOnUiThread(Runnable r) {
        getMainHandler().post(r);
    }

    public static void postOnUiThreadDelayed(Runnable r, long delayMillis) {
        getMainHandler().postDelayed(r, delayMillis);
    }

    public static void runOnUiThread(Runnable r) {
        // A caller already on the main thread runs r synchronously, before this method returns,
        // instead of queueing it.
        if (getMainHandler().getLooper() == Looper.myLooper()) {
            r.run();
        } else {
            getMainHandler().post(r);
        }
    }
}
