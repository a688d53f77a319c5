/*
 * Receives a resolved web invite link and starts the join flow. It uses the resolved room id and
 * password-prompt flag, plus the password and auto-join flag given at construction. The resolved
 * invite code is preferred, with the code parsed from the original link as a fallback.
 */
package com.naver.workson;

import android.text.TextUtils;

import com.naver.workson.manager.WhaleOnWebInviteLinkResolver;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.utils.WhaleOnWebInviteLink;

import io.reactivex.functions.Consumer;

public final class ResolvedLinkConsumer implements Consumer {

    public final WhaleOnMainActivity activity;
    public final WhaleOnWebInviteLink inviteLink;
    public final boolean autoJoin;
    public final String password;

    public ResolvedLinkConsumer(WhaleOnMainActivity activity, WhaleOnWebInviteLink inviteLink, boolean autoJoin, String password) {
        this.activity = activity;
        this.inviteLink = inviteLink;
        this.autoJoin = autoJoin;
        this.password = password;
    }

    @Override
    public final void accept(Object obj) {
        WhaleOnWebInviteLinkResolver.Resolved resolved = (WhaleOnWebInviteLinkResolver.Resolved) obj;
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        WhaleOnWebInviteLink whaleOnWebInviteLink = this.inviteLink;
        // Example: a null or empty resolved code falls back to the link's code; when both are
        // present, the resolved one is used.
        String inviteCode = TextUtils.isEmpty(resolved.getInviteCode()) ? whaleOnWebInviteLink.getInviteCode() : resolved.getInviteCode();
        WhaleOnService.ServiceBinder serviceBinder = whaleOnMainActivity.serviceBinder;
        // An already started conference service makes the whole result ignored; a null binder does
        // not block the join.
        if (serviceBinder != null && serviceBinder.getConferenceService().isStarted()) {
            return;
        }
        whaleOnMainActivity.startJoinFlow(null, resolved.getRoomId(), inviteCode, null, resolved.getPromptPassword(), this.password, this.autoJoin);
    }
}
