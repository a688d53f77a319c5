/*
 * Builds a JavaScript call from a function name and an argument list and evaluates it in the
 * WebView. The result is ignored.
 */
package com.naver.workson.webview.youtubeplayer.iframe;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;


public final class JavascriptEvalRunnable implements Runnable {

    public final WebView webView;
    public final String functionName;
    public final ArrayList args;

    public JavascriptEvalRunnable(WebView webView, String functionName, ArrayList args) {
        this.webView = webView;
        this.functionName = functionName;
        this.args = args;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.functionName);
        sb.append('(');
        // The args are joined with commas using their string forms, with no quoting. So "f" with
        // [1.5, true] becomes "f(1.5,true)", and an empty list becomes "f()". String arguments
        // must already carry their quotes.
        sb.append(TextUtils.join(",", this.args));
        sb.append(')');
        this.webView.evaluateJavascript(sb.toString(), null);
    }
}
