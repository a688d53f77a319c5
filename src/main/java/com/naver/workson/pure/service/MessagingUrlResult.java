/*
 * Second step of the join chain: handles the result of invalidating the messaging URL. On error it
 * logs, reports an error task to the caller's listener through the parent JoinResult and sets
 * error status. On success it registers a MessagingUrlConnectStateListener on the session I/O
 * manager and then connects to the returned messaging URL. That listener leads on to
 * ConferenceJoinResult.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import unnamed.StringConcat;

public final class MessagingUrlResult implements ModelApiResult {
    public final String roomId;
    public final String password;
    public final WhaleOnJoinResponse joinResponse;
    public final JoinResult parent;

    public MessagingUrlResult(JoinResult parent, String roomId, String password, WhaleOnJoinResponse joinResponse) {
        this.roomId = roomId;
        this.password = password;
        this.joinResponse = joinResponse;
        this.parent = parent;
    }

    @Override
    public final void onError(String path, String code) {
        JoinResult parent = this.parent;
        String log = StringConcat.concat(path, " ", code);
        Pair<String, String>[] pairs = new Pair[4];
        pairs[0] = new Pair<>("class", "ConferenceServiceImpl");
        pairs[1] = new Pair<>("roomId", roomId);
        pairs[2] = new Pair<>("method", "join.onMessagingUrlFailure");
        pairs[3] = new Pair<>("message", log);
        ConferenceConstants.sendLogToNelo(parent.service.conferenceState.getConferenceInfo(), null, pairs);
        WhaleOnException exception = new WhaleOnException(path, code);
        parent.listener.onResult(new ErrorTaskImpl<>(exception));
        // This step passes 2 as the second value, after the listener has been told.
        parent.service.setStatusWithError(34, 2, LogFormatter.formatTagged(path, code));
    }

    @Override
    public final void onResult(Object obj) {
        String messagingUrl = ((WhaleOnInvalidateMessagingUrlResponse) obj).getMessagingUrl();
        ConferenceServiceImpl service = parent.service;
        MessagingUrlConnectStateListener listener = new MessagingUrlConnectStateListener(this);
        // The listener is registered before connect, so it is already in place for any state
        // change the connection produces.
        service.sessionIoManager.registerConnectStateListener(listener);
        service.sessionIoManager.connect(messagingUrl);
    }
}
