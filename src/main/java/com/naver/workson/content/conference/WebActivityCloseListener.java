/*
 * Click listener that closes the web activity by calling finish, with no check or confirmation.
 */
package com.naver.workson.content.conference;

import android.view.View;

public final class WebActivityCloseListener implements View.OnClickListener {

    public final WhaleOnConferenceWebActivity activity;

    public WebActivityCloseListener(WhaleOnConferenceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
