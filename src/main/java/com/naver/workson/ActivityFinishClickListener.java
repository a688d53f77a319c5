/*
 * Dialog button listener that finishes the activity held by the given WhaleOnServiceConnection,
 * whichever button is pressed, since it ignores both dialog and which.
 */
package com.naver.workson;

import android.content.DialogInterface;

/**
 * 다이얼로그의 버튼을 누르면 {@link WhaleOnMainActivity}를 종료한다.
 */
public final class ActivityFinishClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnServiceConnection activityHolder;

    public ActivityFinishClickListener(final WhaleOnServiceConnection activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The activity is read through the holder when the click happens.
        activityHolder.activity.finish();
    }
}
