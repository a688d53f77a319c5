/*
 * Copies each received page title into the activity's title view. titleHolder has no constructor
 * assignment, so it must be set before the first title arrives.
 */
package com.naver.workson.content.conference;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebTitleChromeClient extends WebChromeClient {
    public WebActivityHolder titleHolder;

    // 페이지 타이틀 변경 감지
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        titleHolder.activity.titleView.setText(title);
    }

}
