/*
 * Confirm-button handler for the close dialog: it returns the fragment to landing, tearing down
 * the standby state, and then dismisses the dialog.
 */
package com.naver.workson.content.standby;

import android.content.DialogInterface;

public final class LeaveRoomClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnStandByFragment fragment;

    public LeaveRoomClickListener(WhaleOnStandByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.goToLandingFragmentAndClear();
        dialog.dismiss();
    }
}
