/*
 * Dialog button handler for the presenter, chosen by action type. Type 0 accepts a host request to
 * turn my mic on, 1 accepts one to turn my video on, and any other value finishes the conference
 * activity before dismissing.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

public final class PresenterDialogClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final WhaleOnConferencePresenter presenter;

    public PresenterDialogClickListener(WhaleOnConferencePresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // The flag is cleared before the dialog closes. The observer queues later host mic
                // or video requests and shows their alert only while this flag is false.
                presenter.pendingHostRequest = false;
                dialog.dismiss();
                presenter.setMyMicMuted(false, true);
                break;
            case 1:
                presenter.pendingHostRequest = false;
                dialog.dismiss();
                presenter.setMyVideoPaused(false, true);
                break;
            default:
                presenter.view.finishWhaleOnActivity(0);
                dialog.dismiss();
                break;
        }
    }
}
