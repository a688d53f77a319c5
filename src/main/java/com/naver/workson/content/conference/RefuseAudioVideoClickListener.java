/*
 * Dialog listener for declining a host request to turn the mic on (action 0) or the camera on (any
 * other action). Both branches clear the presenter's pending-host-request flag and close the
 * dialog. A refusal goes back to the requesting client only when the command targeted this user
 * alone.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.manager.WhaleOnConferenceManager;

public final class RefuseAudioVideoClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnConferencePresenter presenter;
    public final WhaleOnConferenceManager.VideoAudioCommand command;
    public final int action;

    public RefuseAudioVideoClickListener(WhaleOnConferencePresenter presenter, WhaleOnConferenceManager.VideoAudioCommand command, int action){
        this.action = action;
        this.presenter = presenter;
        this.command = command;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0 : {
                presenter.pendingHostRequest = false;
                // A command sent to all participants is dropped locally, with no message back to
                // its sender.
                if (!command.commandForAll) {
                    presenter.inConferenceService.refuseMicOn(command.senderId);
                }
                dialogInterface.dismiss();
                break;
            }
            default: {
                presenter.pendingHostRequest = false;
                if (!command.commandForAll) {
                    presenter.inConferenceService.refuseVideoOn(command.senderId);
                }
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
