/*
 * Handles the result of a user search for the in-conference service. On success it pushes every
 * found participant to the member bridge and then hands the whole response to the listener. On
 * failure it logs the error with the room id and passes an error task to the listener. A null
 * listener skips only the notification, not the bridge update.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Search-users-by-userId API callback. On error, forwards an
 * {@link ErrorTaskImpl} to the caller-supplied listener (if any); on success,
 * passes the returned participant list to the member bridge and forwards a
 * {@link TaskImpl} carrying the response.
 */
public final class LoadUserDataCallback implements ModelApiResult {

    public final CompleteListener listener;
    public final InConferenceServiceImpl service;

    public LoadUserDataCallback(InConferenceServiceImpl service, CompleteListener listener) {
        this.listener = listener;
        this.service = service;
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        ConferenceInfo conferenceInfo = this.service.getConferenceInfo();
        // The room id is read through the conference holder's state, separately from the
        // conference info passed as the first argument.
        ConferenceConstants.sendLogToNelo(conferenceInfo, null, new Pair<>("class", "InConferenceServiceImpl"), new Pair<>("roomId", service.conferenceHolder.service.conferenceState.getConferenceInfo().getConferenceId()), new Pair<>("method", "loadMyUserData"), new Pair<>("message", errorCode + " " + errorMessage));
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            completeListener.onResult(new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage)));
        }
    }

    @Override
    public void onResult(Object result) {
        WhaleOnSearchUsersResponse whaleOnSearchUsersResponse = (WhaleOnSearchUsersResponse) result;

        Map<String, WhaleOnParticipantsResponse> foundParticipants = whaleOnSearchUsersResponse.getFoundParticipantsAsInternal();
        // The cast needs the map to be a HashMap at runtime; any other Map type throws
        // ClassCastException here.
        HashMap<String, WhaleOnParticipantsResponse> found = (HashMap) foundParticipants;
        ArrayList<WhaleOnParticipantsResponse> mems = new ArrayList<>(found.size());
        // Only the values are kept, in HashMap iteration order, which has no defined sequence. An
        // empty map yields an empty list, which is still passed to updateMembers.
        for (String id : found.keySet()) {
            mems.add(found.get(id));
        }
        ((MemberBridge) this.service.memberHolder.get()).updateMembers(mems);
        // The listener is notified after the bridge update, so the members are already applied
        // when it runs.
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            completeListener.onResult(new TaskImpl(whaleOnSearchUsersResponse));
        }
    }
}
