/*
 * Forwards system back presses to the owning activity's onBackPressed; it is created enabled, so
 * it intercepts back presses from the start.
 */
package com.naver.workson;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final WhaleOnMainActivity activity;

    public BackPressCallback(WhaleOnMainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.onBackPressed();
    }
}
