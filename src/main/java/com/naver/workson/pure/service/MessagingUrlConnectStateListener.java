/*
 * Handles the socket's first connection during a message-room join and mirrors the password/invite
 * flow. On connect it unregisters itself, sets a 60000 ms reconnect policy that refreshes the
 * messaging URL through MessagingUrlMapper(0), and fetches conference info, which goes to
 * ConferenceJoinResult. Room id and password come from the MessagingUrlResult, and the user id
 * from the service's initParameter. A disconnect or error unregisters it, fails the join listener
 * with UNKNOWN and publishes status 34 with code 3 or 4.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.model.v1.request.WhaleOnInvalidateMessagingUrlRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.session_io.SessionIoManager;

import io.reactivex.Single;

public class MessagingUrlConnectStateListener implements SessionIoManager.OnConnectStateListener {
    /**
     * Holds the room id and password resolved for the message room, and its parent JoinResult
     * holds the service and the caller's listener.
     */
    public final MessagingUrlResult messagingUrlResult;

    public MessagingUrlConnectStateListener(MessagingUrlResult messagingUrlResult) {
        this.messagingUrlResult = messagingUrlResult;
    }

    @Override
    public void onConnected(String url) {
        final JoinResult joinResult = messagingUrlResult.parent;
        // Unregistering at once means later reconnects do not fetch conference info again.
        joinResult.service.sessionIoManager.unregisterConnectStateListener(this);
        ModelManagerImpl modelManager = joinResult.service.modelManager;
        WhaleOnInvalidateMessagingUrlRequest request = new WhaleOnInvalidateMessagingUrlRequest();
        request.setClientId(joinResult.service.initParameter.getUserId());
        request.setRoomId(messagingUrlResult.roomId);
        request.setPassword(messagingUrlResult.password);
        Single<WhaleOnInvalidateMessagingUrlResponse> retryPolicy =
                ((RequestorWhaleOnApi) modelManager.requestor).invalidateSessionIoUrlRx(request);
        // The mapper is built with 0 here, while the password/invite join listener uses 1.
        joinResult.service.sessionIoManager.reconnectPolicy(60000L,
                retryPolicy.flatMap(new MessagingUrlMapper(0)));

        if (TextUtils.isEmpty(messagingUrlResult.roomId)) {
            ConferenceConstants.sendLogToNelo(joinResult.service.conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "join.onConnected"),
                    Pair.create("message", "[ConferenceId] is null"));
        }
        // 접속완료시에만 회의정보 수신.
        ModelManagerImpl infoModelManager = joinResult.service.modelManager;
        ((RequestorWhaleOnApi) infoModelManager.requestor).getConferenceInfo(messagingUrlResult.roomId, joinResult.service.initParameter.getUserId(),
                new GetConferenceInfoCallback(infoModelManager, new ConferenceJoinResult(this)));
    }

    @Override
    public void onDisconnected(String url, boolean fromUserRequested) {
        final JoinResult joinResult = messagingUrlResult.parent;

        ConferenceConstants.sendLogToNelo(joinResult.service.conferenceState.getConferenceInfo(), null,
                Pair.create("class", "ConferenceServiceImpl"),
                Pair.create("roomId", messagingUrlResult.roomId),
                Pair.create("method", "join.onDisconnected"),
                Pair.create("message", new StringBuilder().append("fromUserRequested : ").append(fromUserRequested).toString()),
                Pair.create("url", url));

        joinResult.service.sessionIoManager.unregisterConnectStateListener(this);
        // The caller hears the failure before observers see status 34 with code 3.
        joinResult.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "")));
        joinResult.service.setStatusWithError(34, 3, "");
    }

    @Override
    public void onError(String url, int errCode, String errMsg) {
        final JoinResult joinResult = messagingUrlResult.parent;
        ConferenceConstants.sendLogToNelo(joinResult.service.conferenceState.getConferenceInfo(), null,
                Pair.create("class", "ConferenceServiceImpl"),
                Pair.create("roomId", messagingUrlResult.roomId),
                Pair.create("method", "join.onError"),
                Pair.create("message", errCode + " " + errMsg),
                Pair.create("url", url));

        joinResult.service.sessionIoManager.unregisterConnectStateListener(this);
        // As on disconnect, the listener fails first. The status then carries code 4 and the
        // socket's formatted error.
        joinResult.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "")));
        joinResult.service.setStatusWithError(34, 4, LogFormatter.formatIndexed(errCode, errMsg));
    }
}
