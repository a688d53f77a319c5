package com.naver.workson.content.conference;

import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;

/**
 * Finishes a join. It reports the outcome, attaches video receivers for remote members, then
 * refreshes the share buttons.
 */
public final class ConferenceJoinTask implements Runnable {
    public final WhaleOnConferencePresenter presenter;
    public final boolean joinSucceeded;

    public ConferenceJoinTask(WhaleOnConferencePresenter whaleOnConferencePresenter, boolean success) {
        this.presenter = whaleOnConferencePresenter;
        this.joinSucceeded = success;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WhaleOnConferencePresenter whaleOnConferencePresenter = this.presenter;
        WhaleOnConferenceContract.View view = whaleOnConferencePresenter.view;
        view.onSuccessJoiningOnPlanetKit(this.joinSucceeded);
        // Set up video receivers for every member except the local user.
        for (WhaleOnMemberWrapper whaleOnMemberWrapper : ViewMemberManager.instance.members) {
            // Null entries are skipped, and the local user is excluded by matching client ids.
            if (whaleOnMemberWrapper != null && !whaleOnMemberWrapper.member.getClientId().equals(whaleOnConferencePresenter.inConferenceService.getMyUserId())) {
                whaleOnConferencePresenter.updateVideoReceiver(whaleOnMemberWrapper);
            }
        }
        view.updateShareButtons();
    }
}
