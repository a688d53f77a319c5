/*
 * Handles the join API response, the first step of the join chain. On success it records the
 * subgroup and breakout-room feature flags in the room state and requests a messaging URL, passing
 * itself and the response on to MessagingUrlCallback. On failure it reports, posts a FailureResult
 * and raises error 34 with sub-code 1.
 */
package com.naver.whale.whaleon.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.whale.api.model.WhaleOnJoinResponse;

import unnamed.ApiException;
import unnamed.Callback2;
import unnamed.ErrorDetail;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;
import unnamed.ResultCallback;

/**
 * All fields are the join request's inputs. Later callbacks in the chain reach them through this
 * object, so they stay fixed for the whole join.
 */
public class JoinCallback implements ResultCallback<WhaleOnJoinResponse> {
    public final String userId;
    public final String roomId;
    public final String roomCode;
    public final String displayName;
    public final boolean videoEnabled;
    public final boolean audioEnabled;
    public final boolean autoJoin;
    public final Callback2 callback;
    public final ConferenceServiceImpl service;

    public JoinCallback(final ConferenceServiceImpl service, final String userId,
                 final String roomId, final String roomCode, final String displayName,
                 final boolean videoEnabled, final boolean audioEnabled, final boolean autoJoin,
                 final Callback2 callback) {
        this.service = service;
        this.userId = userId;
        this.roomId = roomId;
        this.roomCode = roomCode;
        this.displayName = displayName;
        this.videoEnabled = videoEnabled;
        this.audioEnabled = audioEnabled;
        this.autoJoin = autoJoin;
        this.callback = callback;
    }

    @Override
    public void onResult(@NonNull final WhaleOnJoinResponse joinResponse) {
        ConferenceServiceImpl.roomStateOf(service).setSubgroupsFeatureEnabled(joinResponse.isEnabledSubgroupsFeature());
        ConferenceServiceImpl.roomStateOf(service).setBreakoutRoomsFeatureEnabled(joinResponse.isEnabledBreakoutRoomsFeature());

        // The fifth argument is true when roomCode is null or empty.
        ConferenceServiceImpl.modelManagerOf(service).requestMessagingUrl(userId, roomId, roomCode, displayName, TextUtils.isEmpty(roomCode), new MessagingUrlCallback(this, joinResponse));
    }

    @Override
    public void onError(@NonNull final String errorCode, @NonNull final String errorMessage) {
        ErrorReporter.report(service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", roomId),
                new Pair<>("method", "join.onJoinFailure"),
                new Pair<>("message", errorCode + " " + errorMessage));

        // Here the caller's callback is posted before the service's error notification, the
        // reverse of the order in ConferenceInfoCallback.onError.
        callback.post(new FailureResult<>(new ApiException(errorCode, errorMessage)));
        ConferenceServiceImpl.notifyErrorFrom(service, 34, 1, ErrorDetail.ofApiError(errorCode, errorMessage));
    }
}
