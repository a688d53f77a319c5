/*
 * Deferred fragment action. Action 0 builds the WebView and loads the start page. Any other value
 * tears down the child WebView that was opened for a page popup.
 */
package com.naver.workson.content.landing.instant;

public final class FragmentActionRunnable implements Runnable {
    public final int action;
    public final WhaleOnWebInstantFragment fragment;

    public FragmentActionRunnable(WhaleOnWebInstantFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                WhaleOnWebInstantFragment fragment = this.fragment;
                // Action 0 can run after the fragment has been detached, so it does nothing unless
                // the fragment is still added.
                if (fragment.isAdded()) {
                    fragment.createWebView();
                    fragment.loadInitialUrl();
                }
                break;
            }
            default:
                fragment.destroyChildWebView();
                break;
        }
    }
}
