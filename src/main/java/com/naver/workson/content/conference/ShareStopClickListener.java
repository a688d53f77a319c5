/*
 * Dialog button handler that stops one of my active shares and then dismisses the dialog. It
 * checks screen share first, then whiteboard, then the third share flag. If several flags are set,
 * only the first that is true is stopped. If none is set, the dialog is simply dismissed.
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnIntentUtils;

public final class ShareStopClickListener implements DialogInterface.OnClickListener {

    public final boolean screenShareActive;
    public final boolean whiteBoardShareActive;
    public final boolean youtubeShareActive;
    public final WhaleOnConferenceFragment fragment;

    public ShareStopClickListener(WhaleOnConferenceFragment fragment, boolean screenShareActive, boolean whiteBoardShareActive, boolean youtubeShareActive) {
        this.fragment = fragment;
        this.screenShareActive = screenShareActive;
        this.whiteBoardShareActive = whiteBoardShareActive;
        this.youtubeShareActive = youtubeShareActive;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = fragment.getContext();
        if (screenShareActive) {
            // Screen share also sends command 16 to the foreground service before the view model
            // is told to stop sharing. The context is read from the fragment each time the button
            // is clicked.
            Intent serviceIntent = new Intent(context, WhaleOnService.class);
            WhaleOnIntentUtils.putCommand(serviceIntent, 16);
            context.startForegroundService(serviceIntent);

            fragment.shareStateViewModel.stopMyScreenShare();
        } else if (whiteBoardShareActive) {
            fragment.shareStateViewModel.stopMyWhiteBoardShare();
        } else if (youtubeShareActive) {
            fragment.shareStateViewModel.stopMyYoutubeShare();
        }
        dialog.dismiss();
    }
}
