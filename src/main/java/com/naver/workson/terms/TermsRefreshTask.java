/*
 * Retry action handed to the web view factory: if the fragment is still attached, it recreates the
 * terms web view and loads the terms page again.
 */
package com.naver.workson.terms;

public final class TermsRefreshTask implements Runnable {
    public final WhaleOnTermsFragment fragment;

    public TermsRefreshTask(WhaleOnTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnTermsFragment fragment = this.fragment;
        // Work is skipped once the fragment is detached, since its views and context may no longer
        // be usable.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.loadTermsWebView();
        fragment.loadTermsUrl();
    }
}
