/*
 * Click handler for the network alert's retry button, built by the presenter with mode 0 and by
 * the session-check listener with mode 1. Each branch re-tests connectivity. If connected, it
 * re-runs the matching presenter request; otherwise it logs, alerts a network error and sends the
 * view back to landing, which stops the standby flow.
 */
package com.naver.workson.content.standby;

import android.content.DialogInterface;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;

import unnamed.StringResourceIds;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final WhaleOnStandByPresenter presenter;

    // 0 retries the session check, anything else retries the invitation check
    public final int mode;

    public RetryClickListener(WhaleOnStandByPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                WhaleOnStandByView view = presenter.view;
                // Unlike the presenter's checkSession, this calls the request directly, because
                // connectivity was just tested here.
                if (presenter.isNetworkConnected()) {
                    presenter.checkSessionWithInviteCodeOrPassword();
                } else {
                    ConferenceConstants.sendLogToNelo(null, null,
                        new Pair<>("class", "WhaleOnStandByPresenter"),
                        new Pair<>("method", "checkSession"),
                        new Pair<>("message", "network is not connected"));
                    view.alert(StringResourceIds.works_on_alert_network_error);
                    view.goToLandingFragmentAndClear();
                }
                break;
            // Any mode other than 0 lands here, so mode 1 and any unexpected value both retry
            // invitation verification.
            default:
                WhaleOnStandByView view2 = presenter.view;
                if (presenter.isNetworkConnected()) {
                    presenter.verifyInvitationWithInviteCodeOrPassword();
                } else {
                    ConferenceConstants.sendLogToNelo(null, null,
                        new Pair<>("class", "WhaleOnStandByPresenter"),
                        new Pair<>("method", "verifyInvitationToJoin"),
                        new Pair<>("message", "network is not connected"));
                    view2.alert(StringResourceIds.works_on_alert_network_error);
                    view2.goToLandingFragmentAndClear();
                }
        }
    }
}
