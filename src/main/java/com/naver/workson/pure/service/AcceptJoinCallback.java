/*
 * Handles the result of a bulk accept-join request made through HostCommandUserControllerImpl. On
 * success it splits the requested userIds by the response and sends an accept message to those
 * that succeeded. It then sends a disabled-waiting-room command when the conference has no waiting
 * room enabled, and finally reports to the optional listener. On error it only reports the error.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;

public final class AcceptJoinCallback implements ModelApiResult {
    public final List userIds;
    public final CompleteListener listener;
    public final HostCommandUserControllerImpl controller;

    public AcceptJoinCallback(HostCommandUserControllerImpl hostCommandUserControllerImpl, List list, CompleteListener completeListener) {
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
        WhaleOnUpdateProfileResponseBulk whaleOnUpdateProfileResponseBulk = (WhaleOnUpdateProfileResponseBulk) obj;
        // Receives the requested userIds before getSuccessIds is read below.
        whaleOnUpdateProfileResponseBulk.makeSuccessAndFailedIds(this.userIds);
        // The accept message goes only to the ids the response marks as successful; with none,
        // nothing is sent, since an empty target list would reach everyone.
        if (!whaleOnUpdateProfileResponseBulk.getSuccessIds().isEmpty()) {
            this.controller.conferenceService.sendMessage("host.accept_join", "", whaleOnUpdateProfileResponseBulk.getSuccessIds(), null);
        }
        // This check runs on every successful response, whether or not any id succeeded, so the
        // command can go out even when no accept message was sent.
        if (!this.controller.conferenceHolder.service.conferenceState.getConferenceInfo().isEnabledWaitingRoom()) {
            this.controller.sendCommand("host.disabled_waiting_room", "", null);
        }
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            // The listener gets the whole bulk response as the result, even when no id succeeded.
            completeListener.onResult(new TaskImpl(whaleOnUpdateProfileResponseBulk));
        }
    }
}
