/*
 * Shows the soft keyboard for a view by requesting focus at once and asking the InputMethodManager
 * to show input 300 ms later.
 */
package com.naver.whale.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.UiThread;

public class KeyboardUtils {
    @UiThread
    public static void showKeyboard(final View view) {
        view.requestFocus();
        // The no-argument Handler posts to the calling thread's Looper, so the caller needs a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager) view.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        }, 300L); // 300ms
    }
}
