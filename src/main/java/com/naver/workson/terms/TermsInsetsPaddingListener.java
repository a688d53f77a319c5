package com.naver.workson.terms;

import android.view.View;

import unnamed.InsetBounds;
import unnamed.InsetsListener;
import unnamed.WindowInsetsHolder;

/**
 * Adds the top system inset to the title's base top padding.
 */
public final class TermsInsetsPaddingListener implements InsetsListener {

    public final WhaleOnTermsFragment fragment;
    public final int topPadding;

    public TermsInsetsPaddingListener(WhaleOnTermsFragment fragment, int topPadding) {
        this.fragment = fragment;
        this.topPadding = topPadding;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        InsetBounds systembarInsets = windowInsets.impl.getInsets(519);
        WhaleOnTermsFragment fragment = this.fragment;
        // With base 16 and inset 24, top padding becomes 40 on every dispatch.
        fragment.titleView.setPadding(fragment.titleView.getPaddingLeft(), this.topPadding + systembarInsets.top, fragment.titleView.getPaddingRight(), fragment.titleView.getPaddingBottom());
        // The insets are returned as CONSUMED rather than passed on.
        return WindowInsetsHolder.CONSUMED;
    }
}
