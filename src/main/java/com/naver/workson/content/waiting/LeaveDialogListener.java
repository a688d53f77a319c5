/*
 * Positive-button handler for the leave confirmation: it asks the fragment's presenter for a
 * non-kicked exit from the waiting room, then closes the dialog.
 */
package com.naver.workson.content.waiting;

import android.content.DialogInterface;

public class LeaveDialogListener implements DialogInterface.OnClickListener {
    public final WhaleOnWaitingRoomFragment fragment;

    public LeaveDialogListener(WhaleOnWaitingRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.exitWaitingRoom(false);
        dialog.dismiss();
    }
}
