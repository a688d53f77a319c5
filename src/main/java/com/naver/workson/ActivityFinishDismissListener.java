/*
 * Dismiss listener that finishes the activity reached through the ServiceInitListener's
 * connection, so closing the dialog in any way ends that activity.
 */
package com.naver.workson;

import android.content.DialogInterface;

/**
 * 다이얼로그가 닫히면 {@link WhaleOnMainActivity}를 종료한다.
 */
public final class ActivityFinishDismissListener implements DialogInterface.OnDismissListener {
    public final ServiceInitListener dialogHolder;

    public ActivityFinishDismissListener(final ServiceInitListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        dialogHolder.connection.activity.finish();
    }
}
