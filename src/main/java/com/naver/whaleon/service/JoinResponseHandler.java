/*
 * First step of the join chain started by ConferenceServiceImpl.joinRoom. It holds the join's
 * inputs and the caller's callback, and the later handlers read them back through their parent
 * links. A successful join response is broadcast to observers and followed by a messaging URL
 * request that MessagingUrlHandler handles. A failed one completes the callback with the API error
 * and then sends error 34 of type 1.
 */
package com.naver.whaleon.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnJoinResponse;

import unnamed.ApiCallback;
import unnamed.ErrorDescriptions;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.NonNull2;
import unnamed.ResultCallback;
import unnamed.WhaleOnException;

public class JoinResponseHandler implements ApiCallback<WhaleOnJoinResponse> {
    /**
     * These fields are public and final so the later handlers in the chain can read them after
     * this handler has returned.
     */
    public final ConferenceServiceImpl conferenceService;
    public final String userId;
    public final String conferenceId;
    public final String inviteCode;
    public final String password;
    public final boolean mic;
    public final boolean camera;
    public final boolean guest;
    public final ResultCallback callback;

    public JoinResponseHandler(final ConferenceServiceImpl conferenceService, final String userId, final String conferenceId, final String inviteCode, final String password, final boolean mic, final boolean camera, final boolean guest, final ResultCallback callback) {
        this.conferenceService = conferenceService;
        this.userId = userId;
        this.conferenceId = conferenceId;
        this.inviteCode = inviteCode;
        this.password = password;
        this.mic = mic;
        this.camera = camera;
        this.guest = guest;
        this.callback = callback;
    }

    @Override
    public void onResult(@NonNull2 WhaleOnJoinResponse response) {
        // Observers receive the join response before the messaging URL is requested.
        ConferenceServiceImpl.dispatchEvent(this.conferenceService, response);
        ModelManagerImpl modelManagerImpl = ConferenceServiceImpl.modelManagerOf(this.conferenceService);
        String userId = this.userId;
        String roomId = this.conferenceId;
        String inviteCode = this.inviteCode;
        // The reconnect flag is true exactly when there is no invite code. For example, a password
        // join passes true, and an invite code join passes false.
        modelManagerImpl.invalidateMessagingUrl(userId, roomId, inviteCode, this.password, TextUtils.isEmpty(inviteCode), new MessagingUrlHandler(this, response));
    }

    @Override
    public void onError(@NonNull2 String code, @NonNull2 String message) {
        ErrorReporter.report(this.conferenceService.getCurrentConference(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", this.conferenceId), new Pair("method", "join.onJoinFailure"), new Pair("message", code + " " + message));
        // The caller hears of the failure before error 34 of type 1 is broadcast.
        this.callback.onComplete(new Failure(new WhaleOnException(code, message)));
        ConferenceServiceImpl.dispatchError(this.conferenceService, 34, 1, ErrorDescriptions.fromApiError(code, message));
    }
}
