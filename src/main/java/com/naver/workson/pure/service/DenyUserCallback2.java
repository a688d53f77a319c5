/*
 * Handles the result of a host's deny-join request for one user. It removes the user from the wait
 * list held by the MemberBridge. When a member was removed, it sends a deny message, reports
 * success to the optional listener, and tells each observer of the in-conference service about the
 * removal. An API error is passed to the listener as an error task.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnDenyUserResponse;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DenyUserCallback2 implements ModelApiResult {
    public final String userId;
    public final List userIds;
    public final CompleteListener listener;
    public final HostCommandUserControllerImpl controller;

    public DenyUserCallback2(HostCommandUserControllerImpl hostCommandUserControllerImpl, String str, List list, CompleteListener completeListener) {
        this.userId = str;
        this.userIds = list;
        this.listener = completeListener;
        this.controller = hostCommandUserControllerImpl;
    }

    @Override
    public final void onError(String str, String str2) {
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            completeListener.onResult(new ErrorTaskImpl(new WhaleOnException(str, str2)));
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The response is not inspected; it is only forwarded to the listener as the task result.
        WhaleOnDenyUserResponse whaleOnDenyUserResponse = (WhaleOnDenyUserResponse) obj;
        HostCommandUserControllerImpl hostCommandUserControllerImpl = this.controller;
        // Only a member actually removed from the wait list leads to the message and the observer
        // update; the listener is called in either case.
        WhaleOnMemberImpl removeWaitMember = ((MemberBridge) hostCommandUserControllerImpl.bridgeProvider.get()).removeWaitMember(this.userId);
        if (removeWaitMember != null) {
            // The deny message targets only the userId removed.
            hostCommandUserControllerImpl.conferenceService.sendMessage("host.deny_join", "", Collections.singletonList(this.userId), null);
            CompleteListener completeListener = this.listener;
            if (completeListener != null) {
                completeListener.onResult(new TaskImpl(whaleOnDenyUserResponse));
            }
            List singletonList = Collections.singletonList(removeWaitMember);
            // bridgeSource.owner must be an InConferenceServiceImpl, and its observers list is
            // iterated directly.
            for (InConferenceServiceListener listener : ((InConferenceServiceImpl) hostCommandUserControllerImpl.bridgeSource.owner).observers) {
                // Each observer receives an empty list first and a one-element list holding the
                // removed member second.
                listener.onWaitingMemberUpdated(Collections.EMPTY_LIST, singletonList);
            }
        } else if (this.listener != null) {
            this.listener.onResult(new TaskImpl(whaleOnDenyUserResponse));
        }
    }
}
