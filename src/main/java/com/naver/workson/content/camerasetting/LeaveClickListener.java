/*
 * Dialog button handler that closes the dialog and then asks the presenter to enter the
 * conference.
 */
package com.naver.workson.content.camerasetting;

import android.content.DialogInterface;

public final class LeaveClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnCameraSettingPresenter presenter;

    public LeaveClickListener(WhaleOnCameraSettingPresenter whaleOnCameraSettingPresenter) {
        this.presenter = whaleOnCameraSettingPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        final WhaleOnCameraSettingPresenter presenter = this.presenter;
        // The dialog is dismissed before enterConference runs, so it is gone whatever that call
        // does.
        dialogInterface.dismiss();
        presenter.enterConference();
    }
}
