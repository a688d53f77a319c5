/*
 * Button listener that finishes the activity reached through a ServiceInitListener's connection
 * for any button, rather than through a WhaleOnServiceConnection held directly.
 */
package com.naver.workson;

import android.content.DialogInterface;

/**
 * 다이얼로그의 버튼을 누르면 {@link WhaleOnMainActivity}를 종료한다.
 */
public final class NestedActivityFinishClickListener implements DialogInterface.OnClickListener {
    public final ServiceInitListener dialogHolder;

    public NestedActivityFinishClickListener(final ServiceInitListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialogHolder.connection.activity.finish();
    }
}
