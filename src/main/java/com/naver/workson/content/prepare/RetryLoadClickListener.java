/*
 * Retry action for the network alerts raised by the presenter's two load methods. Mode 0 reloads
 * the user's own-room data and any other value (the presenter passes 1) reloads the product
 * policy, each with the original PrepareRoomCallback. If the network is still down, the failure is
 * logged and the view returns to the landing fragment instead of offering another retry.
 */
package com.naver.workson.content.prepare;

import android.content.DialogInterface;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class RetryLoadClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final WhaleOnPrepareRoomPresenter presenter;
    public final CompleteListener listener;

    public RetryLoadClickListener(WhaleOnPrepareRoomPresenter presenter, CompleteListener listener, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // The cast requires the stored listener to be a PrepareRoomCallback, which is what
                // both load methods create.
                PrepareRoomCallback callback = (PrepareRoomCallback) listener;
                WhaleOnPrepareRoomContract.View view = presenter.view;
                dialog.dismiss();

                if (presenter.checkNetworkConnected()) {
                    // Same disabling as loadMyUserData; the mode 1 callback re-enables the switch
                    // when data arrives.
                    view.setEnableOwnRoomSwitch(false);
                    view.setEnabledCreateButton(false);
                    presenter.conferenceService.getUser(callback);
                } else {
                    ConferenceConstants.sendLogToNelo(null, null,
                            new Pair<>("class", "WhaleOnPrepareRoomPresenter"),
                            new Pair<>("method", "loadMyUserData"),
                            new Pair<>("message", "network is not connected"));
                    // Only one retry is offered: a second offline click leaves the screen rather
                    // than showing the alert again.
                    view.popToLandingFragment();
                }
                break;
            }
            default: {
                PrepareRoomCallback callback = (PrepareRoomCallback) listener;
                dialog.dismiss();
                if (presenter.checkNetworkConnected()) {
                    presenter.conferenceService.getProductPolicy(callback);
                } else {
                    ConferenceConstants.sendLogToNelo(null, null,
                            new Pair<>("class", "WhaleOnPrepareRoomPresenter"),
                            new Pair<>("method", "loadProductPolicy"),
                            new Pair<>("message", "network is not connected"));
                    presenter.view.popToLandingFragment();
                }
                break;
            }
        }
    }
}
