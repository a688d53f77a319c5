/*
 * Click handler for the network alert shown when preparation starts offline. It dismisses the
 * dialog and, if the network is now connected, restarts prepareConference with the original
 * password and the same completion listener.
 */
package com.naver.workson.main;

import android.content.Context;
import android.content.DialogInterface;

import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.pure.sdk.ConferenceService;

public final class RetryPrepareClickListener implements DialogInterface.OnClickListener {
    public final MainPresenter presenter;
    public final ConferenceService conferenceService;
    public final String password;
    public final PrepareCompleteListener prepareListener;

    public RetryPrepareClickListener(MainPresenter presenter, ConferenceService conferenceService, String password, PrepareCompleteListener prepareListener) {
        this.presenter = presenter;
        this.conferenceService = conferenceService;
        this.password = password;
        this.prepareListener = prepareListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WhaleOnMainContract.View view = this.presenter.fragment;
        Context applicationContext = view.getParentActivity().getApplicationContext();
        boolean hasNetworkConnected = applicationContext != null && ViewNetworkStateManager.getInstance(applicationContext).isNetworkConnected();
        // While still offline, the click only closes the dialog and no new alert is shown, so this
        // handler offers no further retry.
        if (hasNetworkConnected)
            this.conferenceService.prepareConference(this.password, null, false, false, false, false, this.prepareListener);
    }
}
