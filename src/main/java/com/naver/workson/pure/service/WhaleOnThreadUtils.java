package com.naver.workson.pure.service;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the engine's listener notifications to the main thread.
 */
public final class WhaleOnThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
