/*
 * WebViewClient whose behavior depends on the type code. Type 0 reads the page's theme or
 * background color after each load and hands it to ColorParseCallback. Type 1 stops any load of
 * the login page, tells the delegate, and posts an InstantRunnable that closes the fragment. All
 * other callbacks, and all other types, keep WebViewClient's default behavior.
 */
package com.naver.workson.content.landing.instant;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InstantWebViewClient extends WebViewClient {
    // 0: reads the page's theme color when loading finishes, 1: intercepts the login page
    public final int type;

    public final WhaleOnWebInstantFragment fragment;

    public InstantWebViewClient(WhaleOnWebInstantFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                String decodedUrl = url;
                if (!decodedUrl.contains("nidlogin.login?")) {
                    super.onPageStarted(view, url, favicon);
                    return;
                }

                view.stopLoading();
                if (fragment.delegate != null) {
                    fragment.delegate.onRequestLogin();
                }

                // Posting the close makes it run after this callback returns rather than inside
                // it. The runnable destroys the child WebView before closing the fragment.
                view.post(new InstantRunnable(this, 1));
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                super.onPageFinished(view, url);
                WebView webView = fragment.webView;
                // The script runs on the fragment's own WebView, not on the view passed in. It is
                // skipped once the fragment no longer has one.
                if (null != webView) {
                    String js = "(function(){" +
                            "var m=document.querySelector('meta[name=\"theme-color\"]');" +
                            "if(m&&m.content)return m.content;" +
                            "return window.getComputedStyle(document.body).backgroundColor;" +
                            "})();";
                    webView.evaluateJavascript(js, new ColorParseCallback(fragment));
                }
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }
}
