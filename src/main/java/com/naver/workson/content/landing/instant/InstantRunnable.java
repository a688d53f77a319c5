/*
 * Runnable that is posted to do a deferred close. Type 0 calls closeWebview on a StudyJsBridge.
 * Any other type expects an InstantWebViewClient: it destroys that fragment's child WebView, then
 * closes the fragment through closeWithDelegate. The object must match the type, or the cast
 * throws.
 */
package com.naver.workson.content.landing.instant;

public final class InstantRunnable implements Runnable {
    // 0: target is a StudyJsBridge, otherwise an InstantWebViewClient
    public final int type;

    public final Object object;

    public InstantRunnable(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                InstantWebViewClient client = (InstantWebViewClient) this.object;
                WhaleOnWebInstantFragment webFragment = client.fragment;

                webFragment.destroyChildWebView();

                WhaleOnWebInstantFragment.closeWithDelegate(webFragment);
                break;
            case 0:
                WhaleOnWebInstantFragment.StudyJsBridge jsBridge = (WhaleOnWebInstantFragment.StudyJsBridge) this.object;
                jsBridge.closeWebview();
                break;
        }
    }
}
