package com.naver.workson.content.landing;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Network alert click listener used by {@link WhaleOnLandingPresenter#getScheduledRooms()}
 * that retries fetching the user when the network is available.
 */
public final class RetryGetUserClickListener implements DialogInterface.OnClickListener {
    @NonNull
    public final WhaleOnLandingPresenter presenter;

    @NonNull
    public final RoomCallbackListener listener;

    /**
     * @param listener is passed to the conference service of {@link #presenter}.
     * @see #onClick(DialogInterface, int)
     */
    public RetryGetUserClickListener(@NonNull WhaleOnLandingPresenter presenter,
                                     @NonNull RoomCallbackListener listener) {
        this.presenter = presenter;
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
        // Dismissed before the check; if the network is still down, the fetch is dropped with no
        // new alert.
        dialog.dismiss();
        if (this.presenter.isNetworkAvailable()) {
            ConferenceService conferenceService = this.presenter.conferenceService;
            CompleteListener listener = this.listener;
            // Reuses the mode 1 listener, so the result refreshes the created and scheduled room
            // caches as a normal fetch does.
            conferenceService.getUser(listener);
        }
    }
}
