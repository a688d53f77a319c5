package com.naver.workson.content.conference;

import unnamed.qN2;

// 뒤로가기 핸들러
public final class WebActivityBackCallback extends qN2 {

    /**
     * Starts disabled (super(false)). WebNavigationClient passes canGoBack() to f(...) after every
     * history update and page finish.
     */
    public final WhaleOnConferenceWebActivity activity;

    public WebActivityBackCallback(
            WhaleOnConferenceWebActivity activity
    ) {
        super(false);
        this.activity = activity;
    }

    @Override
    public void b() {
        // Web history is consumed first. Otherwise f(false) runs before the dispatcher's b(), so
        // this callback is not run again.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            f(false);
            activity.getOnBackPressedDispatcher().b();
        }
    }
}
