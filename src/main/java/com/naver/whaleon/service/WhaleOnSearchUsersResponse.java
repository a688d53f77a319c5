/*
 * Response model for a user search. It holds the found participants keyed by string and the ids
 * that matched nothing, exposed through SearchUsersResult. Extending WhaleOnDefaultResponse means
 * it also carries the error code that StudyModelManagerImpl.handleCommonError inspects.
 */
package com.naver.whaleon.service;

import androidx.annotation.Keep;

import com.naver.whaleon.api.model.WhaleOnDefaultResponse;
import com.naver.whaleon.api.model.WhaleOnParticipantsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParticipantInfo;
import unnamed.SearchUsersResult;

@Keep
public class WhaleOnSearchUsersResponse extends WhaleOnDefaultResponse implements SearchUsersResult {

    /**
     * Values are WhaleOnParticipantsResponse objects that getFoundParticipants hands out as
     * ParticipantInfo.
     */
    Map<String, WhaleOnParticipantsResponse> foundParticipants;

    List<String> notFoundClientId;

    /**
     * Builds a new HashMap on each call, so callers can add or remove entries without touching the
     * stored map; the participant objects themselves are shared.
     */
    @Override
    public Map<String, ParticipantInfo> getFoundParticipants() {
        return new HashMap<>(foundParticipants);
    }

    @Override
    public List<String> getNotFoundClientIds() {
        // Returns the stored list itself rather than a copy, so changes by the caller affect this
        // response.
        return notFoundClientId;
    }
}
