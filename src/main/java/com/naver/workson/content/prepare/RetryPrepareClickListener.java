/*
 * Retry action for the network alert raised by the four-argument prepare. When the network is back
 * it disables the create button and resends prepareConference with the stored channel settings and
 * the original mode 0 PrepareRoomCallback; otherwise the dismissed dialog just closes.
 */
package com.naver.workson.content.prepare;

import android.content.DialogInterface;

public final class RetryPrepareClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnPrepareRoomPresenter presenter;
    public final String channelName;
    public final boolean enableAudio;
    public final boolean enableVideo;
    public final boolean enableScreenShare;
    public final PrepareRoomCallback callback;

    public RetryPrepareClickListener(WhaleOnPrepareRoomPresenter presenter, String channelName, boolean enableAudio, boolean enableVideo, boolean enableScreenShare, PrepareRoomCallback callback) {
        this.presenter = presenter;
        this.channelName = channelName;
        this.enableAudio = enableAudio;
        this.enableVideo = enableVideo;
        this.enableScreenShare = enableScreenShare;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (presenter.checkNetworkConnected()) {
            presenter.view.setEnabledCreateButton(false);
            // A new six-digit password is drawn on every retry rather than reused from the first
            // attempt.
            presenter.conferenceService.prepareConference(channelName, "", WhaleOnPrepareRoomPresenter.generateRandomPassword(), enableAudio, enableVideo, enableScreenShare, callback);
        }
    }
}
