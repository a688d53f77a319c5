/*
 * One-shot session listener for a join. It is added just before the messaging socket connects, and
 * it removes itself on the first connect, disconnect or error. On connect it sets up reconnection
 * with a URL source built from a fresh messaging URL request, then fetches the conference through
 * JoinConferenceInfoHandler. A disconnect fails the join with error 34 of type 3, and an error
 * fails it with error 34 of type 4. In both cases the callback gets an "UNKNOWN" WhaleOnException.
 */
package com.naver.whaleon.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whaleon.session_io.SessionIoManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import unnamed.ErrorDescriptions;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.NonNull2;
import unnamed.WhaleOnException;

class JoinSessionStateListener implements SessionIoManager.OnConnectStateListener {
    public final MessagingUrlHandler parent;

    public JoinSessionStateListener(MessagingUrlHandler parent) {
        this.parent = parent;
    }

    /**
     * An unsuccessful response becomes "", and a successful one becomes its messaging URL.
     */
    public static SingleSource toMessagingUrl(WhaleOnInvalidateMessagingUrlResponse response) throws Exception {
        if (!response.isSuccess()) {
            return Single.just("");
        }
        return Single.just(response.getMessagingUrl());
    }

    @Override
    public void onError(@NonNull2 String url, int code, @NonNull2 String errorMessage) {
        ErrorReporter.report(parent.parent.conferenceService.getCurrentConference(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", parent.parent.conferenceId), new Pair("method", "join.onError"), new Pair("message", code + " " + errorMessage), new Pair("url", url));
        // Removing itself keeps later session events from failing a join that has already been
        // reported.
        ConferenceServiceImpl.sessionIoManagerOf(parent.parent.conferenceService).removeStateListener(this);
        // The callback gets a generic "UNKNOWN" error with an empty message; the socket details go
        // only into the report and the error broadcast.
        parent.parent.callback.onComplete(new Failure(new WhaleOnException("UNKNOWN", "")));
        ConferenceServiceImpl.dispatchError(parent.parent.conferenceService, 34, 4, ErrorDescriptions.fromCode(code, errorMessage));
    }

    @Override
    public void onDisconnected(@NonNull2 String url, boolean fromUserRequested) {
        ErrorReporter.report(parent.parent.conferenceService.getCurrentConference(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", parent.parent.conferenceId), new Pair("method", "join.onDisconnected"), new Pair("message", "fromUserRequested : " + fromUserRequested), new Pair("url", url));
        ConferenceServiceImpl.sessionIoManagerOf(parent.parent.conferenceService).removeStateListener(this);
        parent.parent.callback.onComplete(new Failure(new WhaleOnException("UNKNOWN", "")));
        // A disconnect carries no error code, so the default description is used.
        ConferenceServiceImpl.dispatchError(parent.parent.conferenceService, 34, 3, ErrorDescriptions.DEFAULT_DESCRIPTION);
    }

    @Override
    public void onConnected(@NonNull2 String urlStr) {
        // After removing itself, this listener does not react to later reconnects; those are
        // handled by the service's own connect state listener.
        ConferenceServiceImpl.sessionIoManagerOf(parent.parent.conferenceService).removeStateListener(this);
        ModelManagerImpl modelManager = ConferenceServiceImpl.modelManagerOf(parent.parent.conferenceService);
        JoinResponseHandler joinHandler = parent.parent;
        // This URL request passes null in its fourth position and false for reconnect. The Single
        // it returns is used only when a reconnect needs a new URL.
        Single urlSingle = modelManager.invalidateMessagingUrlSingle(joinHandler.userId, joinHandler.conferenceId, joinHandler.inviteCode, null, false);
        // The reconnect setup gets the timeout value 60000 and the URL source mapped through
        // toMessagingUrl.
        ConferenceServiceImpl.sessionIoManagerOf(parent.parent.conferenceService)
                .configureReconnect(60000L,
                        urlSingle.flatMap((Function<WhaleOnInvalidateMessagingUrlResponse, SingleSource>) response -> toMessagingUrl(response)));
        // An empty conference ID is only reported; the fetch below still runs with it.
        if (TextUtils.isEmpty(parent.parent.conferenceId)) {
            ErrorReporter.report(parent.parent.conferenceService.getCurrentConference(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("method", "join.onConnected"), new Pair("message", "[ConferenceId] is null"));
        }
        ModelManagerImpl conferenceModelManager = ConferenceServiceImpl.modelManagerOf(parent.parent.conferenceService);
        JoinResponseHandler handler = parent.parent;
        conferenceModelManager.getConference(handler.userId, handler.conferenceId, new JoinConferenceInfoHandler(this));
    }
}
