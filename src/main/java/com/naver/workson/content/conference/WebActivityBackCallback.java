package com.naver.workson.content.conference;

import androidx.activity.OnBackPressedCallback;

// 뒤로가기 핸들러
public final class WebActivityBackCallback extends OnBackPressedCallback {

    /**
     * Starts disabled (super(false)). WebNavigationClient passes canGoBack() to setEnabled(...) after every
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
    public void handleOnBackPressed() {
        // Web history is consumed first. Otherwise setEnabled(false) runs before the dispatcher's onBackPressed(), so
        // this callback is not run again.
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
