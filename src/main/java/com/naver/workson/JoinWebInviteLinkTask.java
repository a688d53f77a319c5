/*
 * Starts a join from a parsed web invite link, taking the room id and invite code from the link
 * and the password and auto-join flag from the constructor. It does nothing if the conference
 * service is bound and already started.
 */
package com.naver.workson;

import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnWebInviteLink;

public final class JoinWebInviteLinkTask implements Runnable {
    public final WhaleOnMainActivity activity;
    public final WhaleOnWebInviteLink inviteLink;
    public final boolean autoJoin;
    public final String password;

    public JoinWebInviteLinkTask(WhaleOnMainActivity activity, WhaleOnWebInviteLink inviteLink, boolean autoJoin, String password) {
        this.activity = activity;
        this.inviteLink = inviteLink;
        this.autoJoin = autoJoin;
        this.password = password;
    }

    @Override
    public final void run() {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnWebInviteLink whaleOnWebInviteLink = this.inviteLink;
        String roomId = whaleOnWebInviteLink.getRoomId();
        String inviteCode = whaleOnWebInviteLink.getInviteCode();
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        WhaleOnService.ServiceBinder serviceBinder = whaleOnMainActivity.serviceBinder;
        // The join is skipped only when a binder exists and the service reports started; a null
        // binder still lets the join go ahead.
        if (serviceBinder != null && serviceBinder.getConferenceService().isStarted()) {
            return;
        }
        whaleOnMainActivity.startJoinFlow(null, roomId, inviteCode, null, false, this.password, this.autoJoin);
    }
}
