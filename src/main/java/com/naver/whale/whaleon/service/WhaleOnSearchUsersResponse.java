/*
 * Search-users response that maps found participants by string key and lists the client ids that
 * were not found.
 */
package com.naver.whale.whaleon.service;

import androidx.annotation.Keep;

import com.naver.whale.api.model.WhaleOnDefaultResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParticipantInfo;
import unnamed.SearchUsersResult;

@Keep
public class WhaleOnSearchUsersResponse extends WhaleOnDefaultResponse implements SearchUsersResult {

    public Map<String, WhaleOnParticipantsResponse> foundParticipants;
    public List<String> notFoundClientId;

    @Override
    public Map<String, ParticipantInfo> getFoundParticipants() {
        // Returns a new map that callers may change freely; foundParticipants must not be null,
        // since the HashMap copy constructor throws on null.
        return new HashMap<>(foundParticipants);
    }

    @Override
    public List<String> getNotFoundClientIds() {
        return notFoundClientId;
    }

}
