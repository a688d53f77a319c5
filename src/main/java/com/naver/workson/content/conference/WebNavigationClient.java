/*
 * Keeps the back callback in step with web history. After each history update and page finish, the
 * callback is enabled exactly when the activity's webView exists and can go back.
 */
package com.naver.workson.content.conference;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// 웹뷰 페이지 이동 Listener
public final class WebNavigationClient extends WebViewClient {

    public final WhaleOnConferenceWebActivity activity;

    public WebNavigationClient(WhaleOnConferenceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Reads activity.webView instead of the view argument; a null webView disables the
        // callback.
        WebView webView = activity.webView;
        activity.backPressCallback.setEnabled(webView != null && webView.canGoBack());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebView webView = activity.webView;
        activity.backPressCallback.setEnabled(webView != null && webView.canGoBack());
    }

}
