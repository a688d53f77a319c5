package com.naver.workson;

import unnamed.BackPressHandler;

/**
 * Forwards each back press it handles to the activity's onBackPressed.
 */
public final class BackPressCallback extends BackPressHandler {

    public final WhaleOnMainActivity activity;

    public BackPressCallback(WhaleOnMainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleBackPress() {
        this.activity.onBackPressed();
    }
}
