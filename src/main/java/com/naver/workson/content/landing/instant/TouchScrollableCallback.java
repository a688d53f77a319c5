/*
 * Receives the page's answer on whether the touched element can scroll, and records it on the
 * fragment for the swipe check.
 */
package com.naver.workson.content.landing.instant;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class TouchScrollableCallback implements ValueCallback {
    public final WhaleOnWebInstantFragment fragment;
    public final int touchId;
    public final WebView webView;

    public TouchScrollableCallback(WhaleOnWebInstantFragment fragment, int touchId, WebView webView) {
        this.fragment = fragment;
        this.touchId = touchId;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object o) {
        String str = (String) o;
        WhaleOnWebInstantFragment fragment = this.fragment;
        // The answer is dropped if a newer touch has started (sequence mismatch) or the main
        // WebView was replaced, so a late reply cannot overwrite current state.
        if (this.touchId == fragment.touchSequence && fragment.webView == this.webView) {
            fragment.scrollableUnderTouch = "true".equals(str);
        }
    }
}
