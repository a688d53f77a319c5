/*
 * Applies window insets to the activity's content view. When the activity's status bar is
 * transparent, the view is padded down by the top inset; otherwise its top padding is reset to
 * zero.
 */
package com.naver.workson;

import android.view.View;

import com.naver.workson.utils.ThemeUtil;

import androidx.core.graphics.Insets;

public final class EdgeToEdgeInsetsListener implements ThemeUtil.EdgeToEdgeCallback {

    public final View contentView;
    public final WhaleOnMainActivity activity;

    public EdgeToEdgeInsetsListener(WhaleOnMainActivity whaleOnMainActivity, View view) {
        this.contentView = view;
        this.activity = whaleOnMainActivity;
    }

    @Override
    public final boolean isStatusBarTransparent() {
        return this.activity.statusBarTransparent;
    }

    @Override
    public final void onInsetsApplied(Insets insets) {
        int statusBarHeight = 0;
        if (activity.statusBarTransparent) {
            statusBarHeight = insets.top;
        }
        // Example: with a transparent bar and insets.top of 63, padding becomes (0, 63, 0, 0); any
        // left, right or bottom padding the view had is replaced by 0.
        contentView.setPadding(0, statusBarHeight, 0, 0);
    }
}
