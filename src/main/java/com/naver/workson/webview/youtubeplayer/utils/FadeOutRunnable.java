/*
 * Runs fadeViewHelper.fade(0.0f) as a Runnable, so the call can be handed to code that takes
 * Runnables; each run makes the same call.
 */
package com.naver.workson.webview.youtubeplayer.utils;

public final class FadeOutRunnable implements Runnable {

    public final FadeViewHelper fadeViewHelper;

    public FadeOutRunnable(FadeViewHelper fadeViewHelper) {
        this.fadeViewHelper = fadeViewHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fadeViewHelper.fade(0.0f);
    }
}
