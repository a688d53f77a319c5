/*
 * Retry action for the network alert raised by the seven-argument prepare. It holds every request
 * argument and, if the network is now up, resends the same prepareConference call with the same
 * CreateRoomCallback, so the inMeeting choice carries over.
 */
package com.naver.workson.content.prepare;

import android.content.DialogInterface;

public final class RetryCreateRoomClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnPrepareRoomPresenter presenter;
    public final String channelName;
    public final String password;
    public final boolean enableAudio;
    public final boolean enableVideo;
    public final boolean enableScreenShare;
    public final boolean enableRecording;
    public final CreateRoomCallback listener;

    public RetryCreateRoomClickListener(WhaleOnPrepareRoomPresenter presenter, String channelName, String password, boolean enableAudio, boolean enableVideo, boolean enableScreenShare, boolean enableRecording, CreateRoomCallback listener) {
        this.presenter = presenter;
        this.channelName = channelName;
        this.password = password;
        this.enableAudio = enableAudio;
        this.enableVideo = enableVideo;
        this.enableScreenShare = enableScreenShare;
        this.enableRecording = enableRecording;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so when the network is still down the dialog simply closes and no new
        // alert or request follows.
        dialog.dismiss();

        if (presenter.checkNetworkConnected()) {
            // Disabled while the request is in flight; CreateRoomCallback refreshes the create
            // state when the result arrives.
            presenter.view.setEnabledCreateButton(false);
            presenter.conferenceService.prepareConference(channelName, password, enableAudio, enableVideo, enableScreenShare, enableRecording, listener);
        }
    }
}
