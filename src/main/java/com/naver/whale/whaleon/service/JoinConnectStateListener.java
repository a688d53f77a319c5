/*
 * Watches the messaging socket during a join. On connect it unregisters itself, sets up
 * reconnection with a source of fresh messaging URLs, and requests the conference info, handing
 * control to ConferenceInfoCallback. A disconnect or socket error also unregisters it and fails
 * the join with error 34, sub-code 3 or 4. Because every callback unregisters it, it reacts to one
 * connection event only.
 */
package com.naver.whale.whaleon.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import unnamed.ApiException;
import unnamed.ErrorDetail;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;

class JoinConnectStateListener implements SessionIoManager.OnConnectStateListener {

    public final MessagingUrlCallback messagingCallback;

    public JoinConnectStateListener(final MessagingUrlCallback callback) {
        this.messagingCallback = callback;
    }

    @Override
    public void onConnected(@NonNull final String url) {
        // Removed first so that later socket events during the conference no longer reach the
        // join's callback.
        ConferenceServiceImpl.sessionIoManagerOf(messagingCallback.joinCallback.service).removeConnectStateListener(this);

        // This request passes null and false as its last two arguments, unlike the first URL
        // request in JoinCallback. It uses the same user, room and room code.
        final Single<WhaleOnInvalidateMessagingUrlResponse> getInvalidateMessagingUrl = ConferenceServiceImpl.modelManagerOf(messagingCallback.joinCallback.service)
                .invalidateMessagingUrl(messagingCallback.joinCallback.userId,
                        messagingCallback.joinCallback.roomId,
                        messagingCallback.joinCallback.roomCode,
                        null,
                        false);

        // 60000L is passed to configureReconnect together with the URL source. Each invalidate
        // response is mapped to a URL string through getMessagingUrlSource.
        ConferenceServiceImpl.sessionIoManagerOf(messagingCallback.joinCallback.service)
                .configureReconnect(60000L, getInvalidateMessagingUrl.flatMap(JoinConnectStateListener::getMessagingUrlSource));
        final String tempLog = "[ConferenceId] is null";

        // An empty or null room id is only reported; the conference info request below still goes
        // out with it.
        if (TextUtils.isEmpty(messagingCallback.joinCallback.roomId)) {
            ErrorReporter.report(messagingCallback.joinCallback.service.getContext(), null, new Pair<>("class", "ConferenceServiceImpl"),
                    new Pair<>("method", "join.onConnected"), new Pair<>("message", tempLog));
        }


        ConferenceServiceImpl.modelManagerOf(messagingCallback.joinCallback.service)
                .getConferenceInfo(messagingCallback.joinCallback.userId, messagingCallback.joinCallback.roomId,
                        new ConferenceInfoCallback(this));
    }

    /**
     * A failed response yields a Single of the empty string instead of an error, so the flatMap
     * chain still emits a value.
     */
    public static SingleSource<String> getMessagingUrlSource(final WhaleOnInvalidateMessagingUrlResponse response) throws Exception {
        if (!response.isSuccess()) {
            return Single.just("");
        }
        return Single.just(response.getMessagingUrl());
    }

    @Override
    public void onDisconnected(@NonNull final String url, final boolean byClientRequest) {
        ErrorReporter.report(messagingCallback.joinCallback.service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", messagingCallback.joinCallback.roomId),
                new Pair<>("method", "join.onDisconnected"),
                new Pair<>("message", "fromUserRequested : " + byClientRequest),
                new Pair<>("url", url));

        ConferenceServiceImpl.sessionIoManagerOf(messagingCallback.joinCallback.service).removeConnectStateListener(this);

        // The join fails with the fixed code UNKNOWN and an empty message. The disconnect details
        // go only to the report, and the error notification carries ErrorDetail.NONE.
        messagingCallback.joinCallback.callback.post(new FailureResult<>(new ApiException("UNKNOWN", "")));
        ConferenceServiceImpl.notifyErrorFrom(messagingCallback.joinCallback.service, 34, 3, ErrorDetail.NONE);
    }

    @Override
    public void onError(@NonNull final String url, final int errorCode, @NonNull final String error) {
        ErrorReporter.report(messagingCallback.joinCallback.service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", messagingCallback.joinCallback.roomId),
                new Pair<>("method", "join.onError"),
                new Pair<>("message", errorCode + " " + error),
                new Pair<>("url", url));

        ConferenceServiceImpl.sessionIoManagerOf(messagingCallback.joinCallback.service).removeConnectStateListener(this);
        // The posted failure is still UNKNOWN, while the socket's error code and text go to the
        // error notification through ErrorDetail.ofError.
        messagingCallback.joinCallback.callback.post(new FailureResult<>(new ApiException("UNKNOWN", "")));
        ConferenceServiceImpl.notifyErrorFrom(messagingCallback.joinCallback.service, 34, 4,
                ErrorDetail.ofError(errorCode, error));
    }
}
