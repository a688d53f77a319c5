/*
 * Keeps the terms title clear of the system bars. It sets the title's top padding to a fixed base
 * plus the current system-bar top inset and keeps the left, right and bottom paddings.
 */
package com.naver.workson.terms;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TermsInsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final WhaleOnTermsFragment fragment;
    /**
     * The base is captured once, so repeated inset passes add to it rather than to an already
     * padded value.
     */
    public final int topPadding;

    public TermsInsetsPaddingListener(WhaleOnTermsFragment fragment, int topPadding) {
        this.fragment = fragment;
        this.topPadding = topPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systembarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        WhaleOnTermsFragment fragment = this.fragment;
        // For example, a base of 16 px with a 24 px status bar gives a top padding of 40 px, and a
        // later pass with 0 px gives 16 px again.
        fragment.titleView.setPadding(fragment.titleView.getPaddingLeft(), this.topPadding + systembarInsets.top, fragment.titleView.getPaddingRight(), fragment.titleView.getPaddingBottom());
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
