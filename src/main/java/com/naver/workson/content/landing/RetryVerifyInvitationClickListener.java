package com.naver.workson.content.landing;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Network alert click listener used by {@link WhaleOnLandingPresenter#verifyInvitation(String, String)}
 * that retries the invitation check when the network is available.
 */
public final class RetryVerifyInvitationClickListener implements DialogInterface.OnClickListener {

    @NonNull
    public final WhaleOnLandingPresenter presenter;

    @NonNull
    public final String roomId;

    @NonNull
    public final String password;

    @NonNull
    public final RoomCallbackListener listener;

    /**
     * @param listener is passed to the conference service of {@link #presenter}.
     * @see #onClick(DialogInterface, int)
     */
    public RetryVerifyInvitationClickListener(@NonNull WhaleOnLandingPresenter presenter,
                                              @NonNull String roomId,
                                              @NonNull String password,
                                              @NonNull RoomCallbackListener listener) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.password = password;
        this.listener = listener;
    }

    /**
     * Dismisses the dialog and retries if the network is connected.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked or the position of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the check, so if the network is still down the retry is
        // dropped with no new alert.
        dialog.dismiss();
        if (this.presenter.isNetworkAvailable()) {
            ConferenceService conferenceService = this.presenter.conferenceService;
            String roomId = this.roomId;
            String password = this.password;
            CompleteListener listener = this.listener;
            // Reuses the mode 0 listener and the id and password captured when the alert was
            // shown, so the result goes through the invitation-check handling.
            conferenceService.verifyInvitationWithPassword(roomId, password, listener);
        }
    }
}
