/*
 * Handles the server reply to a raise-hand or lower-hand update for one member. On success it
 * broadcasts "raise_hand.up" or "raise_hand.down" with the memberId, then passes the response to
 * the listener. It then stamps the member's raiseHandAt with the server clock, or sets it to 0
 * when the hand is lowered. On error it sends the code and message to the remote log under
 * "updateMyRaiseHand" and passes an error task to the listener.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.Collections;

import unnamed.StringConcat;

public final class RaiseHandCallback implements ModelApiResult {
    public final boolean isRaised;
    public final String memberId;
    public final InConferenceServiceImpl service;
    /**
     * Called on both paths without a null check, so it must be non-null.
     */
    public final CompleteListener listener;
    public final String roomId;

    public RaiseHandCallback(InConferenceServiceImpl service, boolean isRaised, String memberId, CompleteListener listener, String roomId) {
        this.isRaised = isRaised;
        this.memberId = memberId;
        this.listener = listener;
        this.roomId = roomId;
        this.service = service;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        ConferenceConstants.sendLogToNelo(this.service.getConferenceInfo(), null, new Pair("class", "InConferenceServiceImpl"), new Pair("roomId", this.roomId), new Pair("method", "updateMyRaiseHand"), new Pair("message", StringConcat.concat(errorCode, " ", errorMessage)));
        Task localTask = new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage));
        this.listener.onResult(localTask);
    }

    @Override
    public final void onResult(Object obj) {
        WhaleOnUpdateProfileResponse response = (WhaleOnUpdateProfileResponse) obj;
        // isRaised selects both the broadcast message name and the raiseHandAt value below.
        String messageName = this.isRaised ? "raise_hand.up" : "raise_hand.down";
        this.service.sendMessage(messageName, this.memberId, Collections.EMPTY_LIST, null, null);
        Task localTask = new TaskImpl(response);
        // The listener runs before raiseHandAt is updated, so during its callback the member still
        // holds the previous value.
        this.listener.onResult(localTask);
        // The member is looked up through the memberHolder bridge, and no timestamp is set when
        // the memberId is not found.
        WhaleOnMemberImpl member = ((MemberBridge) this.service.memberHolder.get()).getMemberImpl(this.memberId);
        if (member != null) {
            long time = this.isRaised ? WhaleOnServerClock.now() : 0;
            member.raiseHandAt = time;
        }
    }
}
