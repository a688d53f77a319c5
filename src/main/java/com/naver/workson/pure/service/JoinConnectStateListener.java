/*
 * Watches the socket once during a password or invite-code join. On the first connect it
 * unregisters itself, installs a reconnect policy that refreshes the messaging URL, and then
 * fetches conference info, which goes to JoinConnectedResult. A disconnect or error before that
 * also unregisters it, fails the join's listener with UNKNOWN and publishes status 34.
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

public class JoinConnectStateListener implements SessionIoManager.OnConnectStateListener {
    /**
     * Gives access to the JoinSession that holds the service, user id, room id, password and join
     * listener.
     */
    public final JoinMessagingUrlCallback joinCallback;

    public JoinConnectStateListener(JoinMessagingUrlCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void onConnected(String url) {
        JoinSession joinSession = joinCallback.joinState;
        // Unregistering first keeps later reconnects from running this join step again.
        joinSession.conferenceService.sessionIoManager.unregisterConnectStateListener(this);
        ModelManagerImpl modelManager = joinSession.conferenceService.modelManager;
        WhaleOnInvalidateMessagingUrlRequest request = new WhaleOnInvalidateMessagingUrlRequest();
        request.setClientId(joinSession.userId);
        request.setRoomId(joinSession.roomId);
        request.setPassword(joinSession.password);
        // The Single is passed on without being subscribed here. MessagingUrlMapper(1) maps each
        // response when the socket manager uses it.
        Single<WhaleOnInvalidateMessagingUrlResponse> retryPolicy =
                ((RequestorWhaleOnApi) modelManager.requestor).invalidateSessionIoUrlRx(request);
        // 60000 is the backoff in milliseconds that setRetryPolicy also passes as its first
        // argument.
        joinSession.conferenceService.sessionIoManager.reconnectPolicy(60000L,
                retryPolicy.flatMap(new MessagingUrlMapper(1)));

        // A missing room id is only logged, and the conference info request is still sent.
        if (TextUtils.isEmpty(joinSession.roomId)) {
            ConferenceConstants.sendLogToNelo(joinSession.conferenceService.conferenceState.getConferenceInfo(), null,
                    Pair.create("class", "ConferenceServiceImpl"),
                    Pair.create("method", "join.onConnected"),
                    Pair.create("message", "[ConferenceId] is null"));
        }
        // 접속완료시에만 회의정보 수신.
        ModelManagerImpl infoModelManager = joinSession.conferenceService.modelManager;
        ((RequestorWhaleOnApi) infoModelManager.requestor).getConferenceInfo(joinSession.roomId, joinSession.userId,
                new GetConferenceInfoCallback(infoModelManager, new JoinConnectedResult(this)));
    }

    @Override
    public void onDisconnected(String url, boolean fromUserRequested) {
        ConferenceConstants.sendLogToNelo(joinCallback.joinState.conferenceService.conferenceState.getConferenceInfo(), null,
                Pair.create("class", "ConferenceServiceImpl"),
                Pair.create("roomId", joinCallback.joinState.roomId),
                Pair.create("method", "join.onDisconnected"),
                Pair.create("message", new StringBuilder().append("fromUserRequested : ").append(fromUserRequested).toString()),
                Pair.create("url", url));

        joinCallback.joinState.conferenceService.sessionIoManager.unregisterConnectStateListener(this);
        // The join listener is failed before status 34 reaches observers. The code is 3 for a
        // disconnect and 4 for an error, where the message comes from formatIndexed.
        joinCallback.joinState.completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "")));
        joinCallback.joinState.conferenceService.setStatusWithError(34, 3, "");
    }

    @Override
    public void onError(String url, int errCode, String errMsg) {
        ConferenceConstants.sendLogToNelo(joinCallback.joinState.conferenceService.conferenceState.getConferenceInfo(), null,
                Pair.create("class", "ConferenceServiceImpl"),
                Pair.create("roomId", joinCallback.joinState.roomId),
                Pair.create("method", "join.onError"),
                Pair.create("message", errCode + " " + errMsg),
                Pair.create("url", url));

        joinCallback.joinState.conferenceService.sessionIoManager.unregisterConnectStateListener(this);
        joinCallback.joinState.completeListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "")));
        joinCallback.joinState.conferenceService.setStatusWithError(34, 4, LogFormatter.formatIndexed(errCode, errMsg));
    }
}
